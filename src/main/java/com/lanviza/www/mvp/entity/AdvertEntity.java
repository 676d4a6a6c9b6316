/*
 * Holds one advert's description, image, name and target URL, plus integer game_category and
 * jump_type codes.
 */
package com.lanviza.www.mvp.entity;

public class AdvertEntity {

    public String advert_desc;
    public String advert_id;
    public String advert_image;
    public String advert_name;
    public String advert_url;
    public int game_category;
    public int jump_type;
}
