/*
 * Carries an answers page: a header with title, description and player image URL, plus a list of
 * answer rows, each tied to a question id and a game.
 */
package com.lanviza.www.mvp.entity;

import java.util.List;

public class AnswerEntity {

    public HeadBean head;
    public List<ListBean> list;

    public static class HeadBean {

        public String head_desc;
        public String head_title;
        public String player_headimgurl;
    }

    public static class ListBean {

        public String answer_content;
        public String answer_desc;
        public String answer_id;
        public String answer_time;
        public String game_icon;
        public String game_name;
        public String question_id;
    }
}
