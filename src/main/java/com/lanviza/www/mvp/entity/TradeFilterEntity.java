/*
 * Pairs an int sort with a title; its only constructor requires both values.
 */
package com.lanviza.www.mvp.entity;

public class TradeFilterEntity {
    public int sort;
    public String title;

    public TradeFilterEntity(int sort, String title) {
        this.sort = sort;
        this.title = title;
    }
}
