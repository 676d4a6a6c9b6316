/*
 * Pairs one GameBean with a list of ListBean question rows under a single root; all fields are
 * public and have no logic, so whatever fills it decides every value.
 */
package com.lanviza.www.mvp.entity;

import java.util.List;

public class GameQuestionEntity {

    public GameBean game;
    /**
     * Stays null until something assigns it, since nothing here initializes it.
     */
    public List<ListBean> list;

    public static class GameBean {
        public String game_id;
        public String game_name;
        public String game_icon;
        public int game_players;
        public int amswer_count;
        public int question_count;
    }

    public static class ListBean {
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
        public int answer_total_count;
    }
}
