/*
 * Public-field coupon record whose status, type and jump_type are int codes.
 */
package com.lanviza.www.mvp.entity;

public class VoucherEntity {
    public String coupon_id;
    public String coupon_title;
    public String coupon_expired;
    public String coupon_desc;
    public int coupon_status;
    public int coupon_type;
    public int jump_type;
    public String junp_url;
}
