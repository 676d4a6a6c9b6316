/*
 * Holds a list of one-line texts and shows them one at a time. The constructor sets the flip
 * interval and the slide-up animations once. startWithList rebuilds the children from the entries
 * and flips only when there is more than one, so the animations run only between entries.
 */
package com.lanviza.www.commonres.widget.marqueeview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * One-line notice board (the home page's announcements): shows the entries one at a time, each
 * sliding up in place of the previous one every few seconds.
 */
public class MarqueeView extends ViewFlipper {

    private static final int INTERVAL_MS = 3000;
    private static final int ANIMATION_MS = 500;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each entry stays 3000 ms before the next flip, and each 500 ms slide happens at a flip.
        setFlipInterval(INTERVAL_MS);
        // The new entry comes in from one full height below, and the old one leaves one full
        // height upwards, so the text moves up.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Shows these entries (replacing earlier ones) and starts turning them when there are several.
     */
    public void startWithList(List<? extends IMarqueeItem> items) {
        // Stopping and clearing first means a second call never keeps old entries or an old flip
        // schedule. A null list leaves the view empty and still.
        stopFlipping();
        removeAllViews();
        if (items == null) {
            return;
        }
        for (IMarqueeItem item : items) {
            TextView textView = new TextView(getContext());
            textView.setText(item.marqueeMessage());
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // A single entry stays still, and an empty list shows nothing.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    /**
     * Deltas are fractions of the view's own height: 1f is one height below its place, -1f is one
     * height above, and 0f is its place. The x position never moves.
     */
    private static Animation slide(float fromYDelta, float toYDelta) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromYDelta, Animation.RELATIVE_TO_SELF, toYDelta);
        animation.setDuration(ANIMATION_MS);
        return animation;
    }
}
