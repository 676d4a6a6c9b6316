/*
 * Plain public-field record for one received gift, with every value kept as a String.
 */
package com.lanviza.www.mvp.entity;

public class GiftPackageEntity {
    public String gift_record_id;
    public String gift_name;
    public String game_name;
    public String game_icon;
    public String gift_code;
    public String receive_time;
}
