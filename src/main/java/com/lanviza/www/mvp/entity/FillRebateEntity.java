/*
 * Holds rebate form details as FillRebateContract fetches and checks them: game, recharge amount
 * and time, player, role, server and an error_msg string.
 */
package com.lanviza.www.mvp.entity;

public class FillRebateEntity {

    public String rebate_id;
    public String game_category_id;
    public String game_name;
    public String game_icon;
    public String desc;
    public String recharge_money;
    public String recharge_time;
    public int game_category;
    public String player_username;
    public String role_name;
    public String game_server;
    public String game_role_id;
    public String error_msg;
}
