/*
 * One apply record in ApplyContract's paged list, with the rebate id, game, role server and
 * recharge details.
 */
package com.lanviza.www.mvp.entity;

public class ApplyEntity {

    public String rebate_id;
    public String game_category_id;
    public String recharge_money;
    public String recharge_time;
    public String role_server;
    public int game_category;
    public String game_name;
    public String game_icon;
}
