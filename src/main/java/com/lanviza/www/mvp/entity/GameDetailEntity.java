/*
 * Holds one game's full detail, including description lines, tags, collection flag, and comment
 * and trade counts; it implements Serializable so it can pass through Java serialization.
 */
package com.lanviza.www.mvp.entity;

import java.io.Serializable;
import java.util.List;

public class GameDetailEntity implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized data readable across builds as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 2072893447591548402L;

    public String game_id;
    public String game_name;
    public String game_icon;
    public String game_head;
    public List<String> game_desc;
    public String game_discount;
    public int game_players;
    public String game_size;
    public String game_download;
    public String package_name;
    public String game_propagat;
    public int is_collection;
    public int game_category;
    public List<String> game_tags;
    public int comment_count;
    public int trade_count;
    public String game_qa;
}
