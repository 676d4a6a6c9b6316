/*
 * Holds a title and content String pair, both null until set.
 */
package com.lanviza.www.mvp.entity;

public class UserAgentEntity {
    public String title;
    public String content;
}
