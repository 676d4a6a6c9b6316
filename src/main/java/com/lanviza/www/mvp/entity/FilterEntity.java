/*
 * One filter option with an id and a name; checked is mutable selection state kept on the object.
 */
package com.lanviza.www.mvp.entity;

public class FilterEntity {

    public String filter_id;
    public String filter_name;
    public boolean checked;
}
