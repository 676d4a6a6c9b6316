/*
 * Holds a game list item with descriptions, tags, images, package and category data; show_type
 * selects how the item is laid out.
 */
package com.lanviza.www.mvp.entity;

import java.util.List;

public class GameEntity {

    public String game_id;
    public String game_name;
    public String game_icon;
    public List<String> game_desc;
    public List<String> game_tags;
    public String game_big_image;
    public int is_collection; //是否已经收藏
    public String game_size;
    public String game_download;
    public String package_name;
    public String game_propagat;
    public String game_publish;
    public String game_activity;
    public String game_voucher;
    public String game_trait;
    public String game_discount;
    public String game_category_id;
    public String game_category_name;
    public int game_category;
    public int show_type; //1 普通  2 单张富图  其余 普通

    /**
     * online_time is a string, while sort is an integer value carried with the item.
     */
    public String online_time;
    public int sort;

    /**
     * Named show_type values; compare against these constants rather than raw numbers.
     */
    public static final int SINGLE_NORMAL = 1;
    public static final int SINGLE_IMG = 2;
}
