/*
 * Holds a phone number and the verify_id that TradeOrderContract's account check returns.
 */
package com.lanviza.www.mvp.entity;

public class AccountVerifyEntity {

    public String phone;
    public String verify_id;

}
