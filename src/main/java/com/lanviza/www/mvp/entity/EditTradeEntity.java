/*
 * Carries a trade listing loaded for editing, together with the trade_min_money and service_charge
 * values sent alongside it.
 */
package com.lanviza.www.mvp.entity;

import java.util.List;

public class EditTradeEntity {

    public TradeBean trade;
    public double trade_min_money;
    public double service_charge;

    public static class TradeBean {

        public String trade_id;
        public String trade_title;
        public double trade_money;
        public String trade_desc;
        /**
         * is_bargaining is an int code rather than a boolean.
         */
        public int is_bargaining;
        public String bargaining_desc;
        public String secondary_password;
        public String children_account_id;
        public String children_account_name;
        public String server_name;
        public String game_name;
        public String game_id;
        /**
         * Listing images are held as plain strings.
         */
        public List<String> trade_images;
    }
}
