/*
 * Combines a HeadBean header with a list of ListBean comment rows; the rows keep counters and a
 * state code as ints, and ids and text as Strings.
 */
package com.lanviza.www.mvp.entity;

import java.util.List;

public class MyCommentEntity {

    public HeadBean head;
    public List<ListBean> list;

    public static class HeadBean {
        public String head_title;
        public String head_desc;
        public String player_headimgurl;
    }

    public static class ListBean {
        public String comment_id;
        public String game_icon;
        public String game_name;
        public String comment_content;
        public String time;
        public int fabulous;
        public String game_id;
        public int reply;
        public int state;
        public String jump_id;
    }
}
