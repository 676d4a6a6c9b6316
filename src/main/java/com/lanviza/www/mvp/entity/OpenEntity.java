/*
 * Flat public-field record for one server opening and its game; game_tags is a List that stays
 * null until assigned, and game_category is an int code.
 */
package com.lanviza.www.mvp.entity;

import java.util.List;

public class OpenEntity {

    public String service_name;
    public String service_id;
    public String start_time;
    public String game_name;
    public String game_size;
    public String game_icon;
    public int game_category;
    public String game_desc;
    public List<String> game_tags;
    public String game_discount;
    public String game_download;
    public String game_id;
    public String package_name;
}
