/*
 * Public-field record of account details; is_alipay, is_phone, is_validate and is_phone_register
 * are ints rather than booleans and default to 0.
 */
package com.lanviza.www.mvp.entity;

public class UserEntity {
    public String player_id;
    public String player_username;
    public String player_phone;
    public String alipay;
    public int is_alipay;
    public String alipay_account;
    public String player_nickname;
    public int is_phone;
    public int is_validate;
    public String player_headimgurl;
    public int is_phone_register;
    public String validate;
}
