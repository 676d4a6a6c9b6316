/*
 * Serializable advert record with int game_category and jump_type codes; it has no explicit
 * serialVersionUID, so changing its fields changes the computed default.
 */
package com.lanviza.www.mvp.entity;

import java.io.Serializable;

public class SplshBean implements Serializable{

    public String advert_id;
    public String advert_name;
    public String advert_image;
    public String advert_desc;
    public int game_category;
    public String game_category_id;
    public String game_category_name;
    public int jump_type;
    public String advert_url;
}
