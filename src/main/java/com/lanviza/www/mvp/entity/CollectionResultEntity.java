/*
 * Holds the integer status returned by TradeDetailContract's collect call.
 */
package com.lanviza.www.mvp.entity;

public class CollectionResultEntity {

    public int status;
}
