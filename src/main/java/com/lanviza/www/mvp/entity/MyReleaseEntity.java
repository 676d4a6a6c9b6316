/*
 * Public-field record for one released trade, with trade_money as a double and trade_status as an
 * int code.
 */
package com.lanviza.www.mvp.entity;

public class MyReleaseEntity {
    public String trade_id;
    public String trade_title;
    public String platform;
    public String game_name;
    public String server_name;
    public String trade_image;
    public double trade_money;
    public String release_at;
    public int trade_status;
}
