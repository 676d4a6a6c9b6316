/*
 * Holds the order id and URL returned when TradeOrderContract creates an order.
 */
package com.lanviza.www.mvp.entity;

public class CreateOrderEntity {

    public String orderId;
    public String url;
}
