/*
 * Holds an int sign flag and an int integral amount, both 0 by default.
 */
package com.lanviza.www.mvp.entity;

public class SignEntity {
    public int is_sign;
    public int sign_integral;
}
