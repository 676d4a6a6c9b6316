/*
 * Pairs one TradeBean with a like list that reuses TransactionEntity, so those rows carry only
 * TransactionEntity's fields. TradeBean holds trade_money as a double and has image and tag lists
 * that stay null until assigned. Its flags is_collection and is_bargaining, along with
 * trade_status and game_category, are ints.
 */
package com.lanviza.www.mvp.entity;

import java.util.List;

public class TradeDetailEntity {

    public TradeBean trade;
    public List<TransactionEntity> like;

    public static class TradeBean {
        public String trade_desc;
        public String time;
        public String game_id;
        public String trade_title;
        public String server_name;
        public String status_name;
        public List<String> trade_images;
        public String accouut_name;
        public int is_collection;
        public int game_category;
        public String trade_id;
        public String package_name;
        public double trade_money;
        public String game_icon;
        public String game_name;
        public String game_download;
        public List<String> game_tags;
        public String game_size;
        public String accounnt_desc;
        public int trade_status;
        public int is_bargaining;
    }
}
