/*
 * Gathers profile, balance and counter values and a list of ModelBean menu entries into one
 * public-field holder; all counts and balances are Strings, so callers must parse them before
 * doing arithmetic.
 */
package com.lanviza.www.mvp.entity;

import java.util.List;

public class MineEntity {

    public String player_username;
    public String player_phone;
    public String headimgurl;
    public String money_balance;
    public String integral_balance;
    public String answer_count;
    public String comment_count;
    public String message_count;
    public String footprint_count;
    public String sign_link;
    public String mall_link;
    public String recharge_link;
    public String player_nickname;
    public List<ModelBean> model;

    public static class ModelBean {
        public String menu_title;
        public String menu_icon;
        public int jump_type;
        public String jump_url;
    }
}
