/*
 * Stand-in for FlycoTabLayout's SegmentTabLayout (com.flyco.tablayout, 2.1.x API), which is not
 * served by the registry: a row of equal segments in a rounded frame, the current one filled.
 * Tapping another segment calls OnTabSelectListener.a (onTabSelect), the current one .b
 * (onTabReselect). Colours may come from the layout's tl_indicator_color, tl_textSelectColor and
 * tl_textUnselectColor attributes (read by name), else Flyco's defaults.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SegmentTabLayout extends LinearLayout {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final int indicatorColor;
    private final int textSelectColor;
    private final int textUnselectColor;
    private final float radius;

    private OnTabSelectListener listener;
    private int currentTab;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        indicatorColor = readColor(attrs, "tl_indicator_color", Color.parseColor("#222831"));
        textSelectColor = readColor(attrs, "tl_textSelectColor", Color.WHITE);
        textUnselectColor = readColor(attrs, "tl_textUnselectColor", indicatorColor);
        GradientDrawable frame = new GradientDrawable();
        frame.setCornerRadius(radius);
        frame.setStroke((int) Math.max(1, density), indicatorColor);
        setBackground(frame);
    }

    private int readColor(AttributeSet attrs, String name, int defaultColor) {
        if (attrs == null) {
            return defaultColor;
        }
        int resId = attrs.getAttributeResourceValue(APP_NS, name, 0);
        if (resId != 0) {
            return ContextCompat.getColor(getContext(), resId);
        }
        String value = attrs.getAttributeValue(APP_NS, name);
        if (value != null && value.startsWith("#")) {
            return Color.parseColor(value);
        }
        return defaultColor;
    }

    public void setTabData(String[] titles) {
        // A null array throws NullPointerException at titles.length, and an empty one leaves no
        // segments; the library's setTabData throws IllegalStateException for both.
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tab.setOnClickListener(v -> {
                if (currentTab != position) {
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                } else if (listener != null) {
                    listener.onTabReselect(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (currentTab >= titles.length) {
            currentTab = 0;
        }
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
    }

    private void updateTabs() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? textSelectColor : textUnselectColor);
            if (selected) {
                GradientDrawable fill = new GradientDrawable();
                fill.setColor(indicatorColor);
                float left = i == 0 ? radius : 0;
                float right = i == count - 1 ? radius : 0;
                fill.setCornerRadii(new float[]{left, left, right, right, right, right, left, left});
                tab.setBackground(fill);
            } else {
                tab.setBackground(null);
            }
        }
    }
}
