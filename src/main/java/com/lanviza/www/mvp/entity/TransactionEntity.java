/*
 * Public-field record for one trade listing; it is also the element type of
 * TradeDetailEntity.like.
 */
package com.lanviza.www.mvp.entity;

public class TransactionEntity {

    public String trade_id;
    public String trade_image;
    public String trade_title;
    public String game_name;
    public String online_at;
    public String finish_at;
    public double trade_money;
    public int trade_status;
}
