/*
 * Carries footprint data for FootprintContract: a header with title, description and player image
 * URL, and a list of game rows with size, download, package and version fields.
 */
package com.lanviza.www.mvp.entity;

import java.util.List;

public class FooterPrintEntity {

    public HeadBean head;
    public List<ListBean> list;

    public static class HeadBean {
        public String head_desc;
        public String head_title;
        public String player_headimgurl;
    }

    public static class ListBean {

        public String game_id;
        public String game_name;
        public String game_icon;
        /**
         * game_players is an int here, while CollectionGameEntity holds it as a String.
         */
        public int game_players;
        public String game_size;
        public String game_download;
        public String game_category_name;
        public String game_category_id;
        public int game_category;
        public List<String> game_tags;
        public String game_ver;
        public String package_name;
    }
}
