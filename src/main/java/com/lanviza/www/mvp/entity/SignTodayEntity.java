/*
 * Holds a day String plus int continuity and integral_balance values.
 */
package com.lanviza.www.mvp.entity;

public class SignTodayEntity {
    public String day;
    public int continuity;
    public int integral_balance;
}
