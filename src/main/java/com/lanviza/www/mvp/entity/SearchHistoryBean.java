/*
 * Holds one search entry: an int type plus keyword and time Strings.
 */
package com.lanviza.www.mvp.entity;

public class SearchHistoryBean {
    public int type;
    public String keyWord;
    public String time;
}
