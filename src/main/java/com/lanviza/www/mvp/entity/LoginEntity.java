/*
 * Plain String-only record of player identity and profile fields.
 */
package com.lanviza.www.mvp.entity;

public class LoginEntity {
    public String player_id;
    public String headimgurl;
    public String username;
    public String nickname;
    public String phone;
}
