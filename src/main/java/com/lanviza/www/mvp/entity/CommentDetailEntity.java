/*
 * Carries a comment detail page: the top comment with its reply and fabulous counts, and a list of
 * child entries.
 */
package com.lanviza.www.mvp.entity;

import java.util.List;

public class CommentDetailEntity {

    public CommentBean comment;
    public List<ListBean> list;

    public static class CommentBean {

        public String comment_id;
        public String game_id;
        public String player_id;
        public String player_name;
        public String player_headimgurl;
        public String content;
        public String time;
        public String game_icon;
        public int reply;
        public int fabulous;
        public int state;
    }

    public static class ListBean {

        public String comment_id;
        public String game_id;
        public String player_id;
        public String player_name;
        public String player_headimgurl;
        public String content;
        public String time;
        public int fabulous;
        public int state;
        /**
         * Unlike the top comment, list entries carry a parent field and have no reply count or
         * game icon.
         */
        public String parent;
    }
}
