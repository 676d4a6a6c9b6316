/*
 * Holds only a phone number string returned by the server.
 */
package com.lanviza.www.mvp.entity;

public class ExsitEntity {

    public String phone;
}
