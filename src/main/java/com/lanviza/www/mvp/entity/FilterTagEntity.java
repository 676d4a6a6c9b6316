/*
 * A filter tag with an integer sort value, a title and a mutable checked flag.
 */
package com.lanviza.www.mvp.entity;

public class FilterTagEntity {

    public int sort;
    public String title;
    public boolean checked;
}
