/*
 * Holds a received code String and an int remaining count.
 */
package com.lanviza.www.mvp.entity;

public class ReceiveEntity {
    public String code;
    public int surplus_number;
}
