/*
 * Holds a single int count, which is 0 when never assigned.
 */
package com.lanviza.www.mvp.entity;

public class MessageCountEntity {
    public int message_count;
}
