/*
 * Combines a HeadBean header with a list of ListBean question rows; HeadBean has the same three
 * fields as MyCommentEntity.HeadBean but is a distinct type.
 */
package com.lanviza.www.mvp.entity;

import java.util.List;

public class QuestionEntity {

    public HeadBean head;
    public List<ListBean> list;

    public static class HeadBean {
        public String head_title;
        public String head_desc;
        public String player_headimgurl;
    }

    public static class ListBean {
        public String question_id;
        public String question_desc;
        public String question_time;
        public String game_id;
        public String game_name;
        public String game_icon;
        public String question_content;
    }
}
