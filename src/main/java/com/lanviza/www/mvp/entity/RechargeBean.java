/*
 * Holds recharge options as Strings, an int minimum and a nested PlayerBean, whose money_balance
 * is a String while proportion is an int.
 */
package com.lanviza.www.mvp.entity;

import java.util.List;

public class RechargeBean {
    public List<String> recharge_option;
    public int min_coin;
    public PlayerBean player;

    public static class PlayerBean {
        public String player_id;
        public String username;
        public String headimgurl;
        public String nickname;
        public String money_balance;
        public int proportion;
    }
}
