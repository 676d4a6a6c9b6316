/*
 * Public-field record for one trade interaction message: trade_money is a double kept beside a
 * separate trade_money_desc String, interact_type is an int code, and two Strings hold button
 * labels.
 */
package com.lanviza.www.mvp.entity;

public class TradeMessageEntity {
    public String interact_message_id;
    public String trade_at;
    public String trade_id;
    public int interact_type;
    public String trade_image;
    public String trade_title;
    public double trade_money;
    public String interact_player_headimgurl;
    public String interact_player_nickname;
    public String trade_money_desc;
    public String interact_message_desc;
    public String interact_message_content;
    public String interact_at;
    public String btn_left_txt;
    public String btn_right_txt;
}
