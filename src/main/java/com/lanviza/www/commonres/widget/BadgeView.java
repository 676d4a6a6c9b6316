/*
 * Styles itself entirely in code, with no XML: a red GradientDrawable with rounded ends, white 10
 * sp text and an 18 dp minimum square. A one-digit count therefore draws as a circle, and longer
 * counts widen it into a pill. setBadgeCount is the only place that shows or hides it.
 */
package com.lanviza.www.commonres.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Red round badge with a count (unread messages, unfinished downloads). A count of 0 or less hides
 * it; a positive count shows it with the number.
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#ff3b30"));
        // 9 dp is half the 18 dp minimum height, which rounds the short ends fully.
        background.setCornerRadius(9 * density);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setMinWidth((int) (18 * density));
        setMinHeight((int) (18 * density));
        int padding = (int) (4 * density);
        setPadding(padding, 0, padding, 0);
    }

    public void setBadgeCount(int count) {
        // GONE frees the badge's layout space; the old text is kept but not seen. A new badge
        // stays visible and empty until the first setBadgeCount call.
        if (count <= 0) {
            setVisibility(GONE);
            return;
        }
        setText(String.valueOf(count));
        setVisibility(VISIBLE);
    }
}
