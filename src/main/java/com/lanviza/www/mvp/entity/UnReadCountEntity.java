/*
 * Holds five unread counts as Strings, so callers must parse them before summing.
 */
package com.lanviza.www.mvp.entity;

public class UnReadCountEntity {
    public String fabulous_count;
    public String interact_count;
    public String reply_count;
    public String system_count;
    public String trade_count;
}
