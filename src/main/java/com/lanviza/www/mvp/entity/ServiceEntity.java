/*
 * Holds two contact Strings, each null until assigned.
 */
package com.lanviza.www.mvp.entity;

public class ServiceEntity {
    public String qq_group;
    public String qq;
}
