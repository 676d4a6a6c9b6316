/*
 * Holds a list of ListBean task categories plus an int integral and a mall_link String; each row's
 * is_complete and jump_type are int codes.
 */
package com.lanviza.www.mvp.entity;

import java.util.List;

public class TaskCateGoryEntity {
    public List<ListBean> list;
    public int integral;
    public String mall_link;

    public static class ListBean {
        public String task_category_id;
        public String title;
        public String desc;
        public String image;
        public int jump_type;
        public String jump_url;
        public int is_complete;
    }
}
