/*
 * Wraps a single content String, which is null until assigned.
 */
package com.lanviza.www.mvp.entity;

public class NoticeEntity {
    public String content;
}
