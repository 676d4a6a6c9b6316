/*
 * Serializable record of one search hit; it has no explicit serialVersionUID, so changing its
 * fields changes the computed default.
 */
package com.lanviza.www.mvp.entity;

import java.io.Serializable;

public class SearchResultEntity implements Serializable {
    public String game_id;
    public int game_category;
    public String game_category_name;
    public String game_category_id;
    public String game_discount;
    public String game_name;
}
