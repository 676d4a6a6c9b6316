/*
 * Holds a game category record with its id, numeric category, title, is_action flag and time
 * string.
 */
package com.lanviza.www.mvp.entity;

public class CategoryBean {

    public String game_category_id;
    public int game_category;
    public String title;
    public int is_action;
    public String time;
}
