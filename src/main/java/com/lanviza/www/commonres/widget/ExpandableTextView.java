/*
 * Uses FolderTextView's protected constructor to fold at 3 lines instead of 4. The ellipsis, the
 * tap toggle and the rules for when the view is clickable are all inherited.
 */
package com.lanviza.www.commonres.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Game welfare / rebate / introduction text: a {@link FolderTextView} collapsed to 3 lines, a tap
 * expands it to the full text and another tap collapses it.
 */
public class ExpandableTextView extends FolderTextView {

    private static final int COLLAPSED_LINES = 3;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs, COLLAPSED_LINES);
    }
}
