/*
 * Public-field record for one interaction message; interact_type is an int code, and every other
 * value, ids and timestamps included, is a String.
 */
package com.lanviza.www.mvp.entity;

public class ReplyMessageEntity {
    public String interact_message_id;
    public int interact_type;
    public String game_name;
    public String interact_player_headimgurl;
    public String interact_player_nickname;
    public String player_content;
    public String interact_message_content;
    public String interact_at;
    public String game_id;
    public String jump_id;
}
