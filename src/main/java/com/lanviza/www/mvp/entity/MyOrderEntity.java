/*
 * Public-field record for one order; order_status is an int code paired with a status_desc String,
 * and trade_money is a double.
 */
package com.lanviza.www.mvp.entity;

public class MyOrderEntity {
    public int order_status;
    public String status_desc;
    public String trade_id;
    public String trade_title;
    public String platform;
    public String game_name;
    public String server_name;
    public String trade_image;
    public double trade_money;
    public String trade_at;
    public String trade_order_id;
    public String secondary_password;
}
