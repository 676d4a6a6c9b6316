/*
 * One collected game as the server returns it, with its collection id, game details, category
 * fields and a list of tag strings.
 */
package com.lanviza.www.mvp.entity;

import java.util.List;

public class CollectionGameEntity {

    public String collection_id;
    public String game_id;
    public String game_name;
    public String game_icon;
    public String game_players;
    public String game_category_id;
    public String game_category_name;
    public int game_category;
    public List<String> game_tags;
}
