/*
 * Collects one game's welfare page: scalar text fields, a List of image Strings, and five lists
 * that each use their own nested type. Every list stays null until assigned, so readers check
 * before iterating. The nested types share no base class, and GameLikeBean repeats some game
 * fields without being related to other entities here.
 */
package com.lanviza.www.mvp.entity;

import java.util.List;

public class WealFareEntity {

    public String game_id;
    public int game_category;
    public String game_rebate;
    public String game_intro;
    public String BT_welfare;
    public List<String> game_images;
    public List<ZKWelfareBean> ZK_welfare;
    public List<GameGiftBean> game_gift;
    public List<GameActivityBean> game_activity;
    public List<GameServerBean> game_server;
    public List<GameLikeBean> game_like;

    public static class ZKWelfareBean {
        public String id;
        public String title;
        public String content;
        public String font_color;
        public String bg_color;
        public int jump_type;
        public String jump_url;
        /**
         * is_time is an int flag that is 0 by default.
         */
        public int is_time;
    }

    public static class GameGiftBean {
        public String gift_id;
        public String gift_title;
        public String gift_desc;
        public String gift_content;
        public int surplus_number;
        public int gift_status;
    }

    public static class GameActivityBean {
        public String activity_id;
        public String activity_title;
        public String activity_category;
        public String jump_url;
        public int jump_type;
    }

    public static class GameServerBean {
        public String service_name;
        public String start_time;
        /**
         * is_today is an int, not a boolean.
         */
        public int is_today;
    }

    public static class GameLikeBean {
        public String game_id;
        public String game_name;
        public String game_category_id;
        public int game_category;
        public String game_icon;
    }
}
