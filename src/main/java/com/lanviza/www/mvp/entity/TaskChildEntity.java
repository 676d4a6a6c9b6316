/*
 * Has the same outer fields as TaskCateGoryEntity (list, integral, mall_link), but around its own
 * ListBean, which adds int task_count, complete_count and status; the two ListBean types are
 * distinct.
 */
package com.lanviza.www.mvp.entity;

import java.util.List;

public class TaskChildEntity {
    public List<ListBean> list;
    public int integral;
    public String mall_link;

    public static class ListBean {
        public String task_id;
        public String title;
        public String desc;
        public String image;
        public int task_count;
        public int complete_count;
        public String reward_desc;
        public int jump_type;
        public String jump_url;
        public int status;
    }
}
