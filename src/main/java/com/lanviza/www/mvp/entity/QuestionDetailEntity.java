/*
 * Groups a GameBean, one QuestionBean and a list of ListBean answer rows under one root. GameBean
 * repeats the fields of GameQuestionEntity.GameBean, and QuestionBean repeats
 * GameQuestionEntity.ListBean without answer_total_count. They are still separate types, so values
 * cannot be assigned across them and must be copied field by field.
 */
package com.lanviza.www.mvp.entity;

import java.util.List;

public class QuestionDetailEntity {

    public GameBean game;
    public QuestionBean question;
    public List<ListBean> list;

    public static class GameBean {
        public String game_id;
        public String game_name;
        public String game_icon;
        public int game_players;
        public int amswer_count;
        public int question_count;
    }

    public static class QuestionBean {
        public String question_id;
        public String question_time;
        public String question_tag_title;
        public String question_tag_font_color;
        public String question_tag_bg_color;
        public String question_content;
        public String answer_tag_title;
        public String answer_tag_font_color;
        public String answer_tag_bg_color;
        public String answer_content;
    }

    public static class ListBean {
        public String answer_id;
        public String content;
        public String create_at;
        public String player_headimg_url;
        public String player_name;
        /**
         * state and fabulous are ints and are 0 when the source omits them.
         */
        public int state;
        public int fabulous;
    }
}
