/*
 * Plain public-field record for one voucher; the amount is an int, while ids, dates and colors
 * stay Strings.
 */
package com.lanviza.www.mvp.entity;

public class GameVoucherEntity {
    public String cash_coupon_id;
    public int voucher_money;
    public String voucher_title;
    public String voucher_where;
    public int voucher_status;
    public String game_id;
    public String game_limit;
    public String bg_color;
    public String validity_at;
}
