/*
 * Public-field record for one rebate application; recharge_money is held as a String, and status
 * is an int code beside status_desc.
 */
package com.lanviza.www.mvp.entity;

public class RebateApplyEntity {
    public String rebate_id;
    public int game_category;
    public String game_category_id;
    public String game_icon;
    public String game_name;
    public String game_role;
    public String game_server;
    public String apply_time;
    public String recharge_money;
    public String rebate_code;
    public int status;
    public String status_desc;
}
