/*
 * Holds a single int trade_status, which is 0 when unset.
 */
package com.lanviza.www.mvp.entity;

public class TradeResultEntity {
    public int trade_status;
}
