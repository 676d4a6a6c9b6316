/*
 * Holds a fabulous count, an is_fabulous flag and a state code, all as integers.
 */
package com.lanviza.www.mvp.entity;

public class FabulousEntity {

    public int fabulous;
    public int is_fabulous;
    public int state;
}
