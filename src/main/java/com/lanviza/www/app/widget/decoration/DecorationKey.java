/*
 * Holds the single string that RecyclerDecoration matches against the ends of holder field names.
 * It is set once in the constructor and never changed.
 */
package com.lanviza.www.app.widget.decoration;

/**
 * Names the view of a row that a {@link RecyclerDecoration} slides: the public View field of the
 * row's holder whose name ends with this key, ignoring case ("itemView" finds the holder's own
 * "slideItemView" before RecyclerView.ViewHolder's whole "itemView").
 */
public class DecorationKey {

    private final String key;

    public DecorationKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
