/*
 * Holds two double amounts, a minimum and a fee, both 0.0 by default.
 */
package com.lanviza.www.mvp.entity;

public class MinMoneyEntity {
    public double trade_min_money;
    public double trade_fee;
}
