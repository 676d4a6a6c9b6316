/*
 * Stand-in for FlycoTabLayout's MsgView (com.flyco.tablayout.widget, 2.1.x API), which is not served
 * by the registry: a small badge TextView on a rounded background whose colour setBackgroundColor
 * sets.
 */
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class MsgView extends TextView {

    private final GradientDrawable background = new GradientDrawable();

    public MsgView(Context context) {
        this(context, null);
    }

    /**
     * This stub does not read the library's mv_ attributes (corner radius, stroke, colours); every
     * badge is a red pill with white text.
     */
    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        background.setCornerRadius(100 * density);
        background.setColor(Color.RED);
        setBackground(background);
        setTextColor(Color.WHITE);
        int padding = (int) (4 * density);
        setPadding(padding, 0, padding, 0);
    }

    @Override
    public void setBackgroundColor(int color) {
        background.setColor(color);
        invalidate();
    }
}
