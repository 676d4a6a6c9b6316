/*
 * Represents one menu channel and gives it an order and an identity: sorting uses position alone,
 * while equality and hashing combine menu_id, menu_title, isEnable and position, so icon and jump
 * fields affect neither.
 */
package com.lanviza.www.mvp.entity;

import io.reactivex.annotations.NonNull;

/**
 * Channel entity for the menu.
 */
public class ChannelEntity implements Comparable<ChannelEntity> {

    public String menu_id;
    public String menu_title;
    public String menu_icon;
    public int jump_type;
    public String jump_url;
    public int isEnable;
    public int position;

    @Override
    public int compareTo(@NonNull ChannelEntity another) {
        // Negative when this channel has the smaller position; for example, positions 2 and 5 give
        // -3, so the channel at 2 sorts first.
        return this.position - another.position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChannelEntity that = (ChannelEntity) o;

        if (isEnable != that.isEnable) return false;
        if (position != that.position) return false;
        // A null menu_id matches only another null menu_id; otherwise the ids must be equal
        // strings.
        if (menu_id != null ? !menu_id.equals(that.menu_id) : that.menu_id != null)
            return false;
        return menu_title != null ? menu_title.equals(that.menu_title) : that.menu_title == null;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal channels always get equal
        // hash codes.
        int result = menu_id != null ? menu_id.hashCode() : 0;
        result = 31 * result + (menu_title != null ? menu_title.hashCode() : 0);
        result = 31 * result + isEnable;
        result = 31 * result + position;
        return result;
    }
}
