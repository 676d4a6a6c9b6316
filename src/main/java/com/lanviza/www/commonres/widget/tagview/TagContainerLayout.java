/*
 * Makes one styled TextView per tag and places the tags in rows that wrap. setTags rebuilds the
 * children. onMeasure walks them to find where each row breaks and the total size. onLayout walks
 * them again with the same break rule to place them, so both loops must keep the same gap and wrap
 * test. All sizes use the density read once in the constructor.
 */
package com.lanviza.www.commonres.widget.tagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Small rounded tags laid out left to right, wrapping to a new line when a row is full (game
 * descriptions, activity / voucher / release labels).
 */
public class TagContainerLayout extends ViewGroup {

    private final float density;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    /**
     * Replaces the tags. colors.get(i) styles tags.get(i) as {background, border, text, selected
     * background} (the last is not used: tags are not selectable); a tag without colours is grey.
     */
    public void setTags(List<String> tags, List<int[]> colors) {
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (int i = 0; i < tags.size(); i++) {
            // Colours are matched by index. Tags past the end of colors, or all tags when colors
            // is null, get no array and use the defaults.
            int[] color = colors != null && i < colors.size() ? colors.get(i) : null;
            addView(createTag(tags.get(i), color));
        }
    }

    private TextView createTag(String text, int[] color) {
        // Each slot falls back on its own: an array {c} alone gives background c, a transparent
        // border and the default text colour.
        int background = color != null && color.length > 0 ? color[0] : Color.parseColor("#f5f5f5");
        int border = color != null && color.length > 1 ? color[1] : Color.TRANSPARENT;
        int textColor = color != null && color.length > 2 ? color[2] : Color.parseColor("#999999");

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(background);
        // The border is half a dp but never under 1 px. Density 1.5 gives (int) 0.75 = 0, which is
        // raised to 1, and density 4 gives 2.
        drawable.setStroke(Math.max(1, (int) (0.5f * density)), border);
        drawable.setCornerRadius(2 * density);

        TextView tag = new TextView(getContext());
        tag.setText(text);
        tag.setSingleLine(true);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tag.setTextColor(textColor);
        tag.setGravity(Gravity.CENTER);
        tag.setBackground(drawable);
        tag.setPadding(dp(4), dp(1), dp(4), dp(1));
        return tag;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // When the width is UNSPECIFIED, maxWidth is effectively unlimited, so every tag stays on
        // one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int gap = dp(4);
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each tag may be as wide as a row but no wider, and as tall as it needs.
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth == Integer.MAX_VALUE ? 0 : maxWidth,
                    maxWidth == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            // The x > 0 test keeps the first tag of a row from wrapping, so a very wide tag never
            // leaves an empty row before it. Example with maxWidth 100, gap 4 and widths 40, 50,
            // 30: x becomes 44, then 98. Then 98 + 30 > 100, so the third tag wraps and x ends at
            // 34.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + gap;
                x = 0;
                rowHeight = 0;
            }
            // x carries a trailing gap after every tag, and widest subtracts it again, so the
            // widest row in the example is 94.
            x += w + gap;
            widest = Math.max(widest, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The last row never reaches the wrap step, so it is added here. With no visible tags, the
        // height is just the padding.
        height += rowHeight;
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int gap = dp(4);
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // This is the same wrap test as onMeasure. Rows are separated by the same dp(4) gap
            // used between tags.
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight + gap;
                x = 0;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x;
            int top = getPaddingTop() + y;
            child.layout(left, top, left + w, top + h);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    /**
     * The result is truncated: at density 1.5, dp(1) is 1 and dp(4) is 6.
     */
    private int dp(int value) {
        return (int) (value * density);
    }
}
