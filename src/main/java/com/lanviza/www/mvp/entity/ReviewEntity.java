/*
 * Public-field record for one comment with its nested children list; fabulous, is_reply, reply and
 * state are ints that are 0 by default.
 */
package com.lanviza.www.mvp.entity;

import java.util.List;

public class ReviewEntity {
    public String comment_id;
    public String player_id;
    public String player_headimgurl;
    public String player_name;
    public String content;
    public int fabulous;
    public int is_reply;
    public List<ChildrenBean> children;
    public String time;
    public String img_icon;
    public int reply;
    public int state;
    public String game_id;
}
