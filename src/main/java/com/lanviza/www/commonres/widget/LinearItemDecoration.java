/*
 * Reserves lineHeight px in the item offsets and then paints a rectangle into exactly that space
 * in onDraw. Both use the same position tests, so the lines never overlap row content. The first
 * row gets a line above it and every row a line below, except the last when showLastDivideLine is
 * off. In the anonymous-subclass setup the instance initializer runs after this constructor, so
 * its calls override the defaults.
 */
package com.lanviza.www.commonres.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 1px divider lines between the rows of a vertical list, in the colour given (grey by default).
 * The line above the first row and the one below the last row are drawn only when switched on.
 * Screens configure it in an anonymous subclass:
 * <pre>
 * new LinearItemDecoration() {{ setColor(0xffebebeb); setShowFirstDivideLine(false); setShowLastDivideLine(false); }}
 * </pre>
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private int lineHeight = 1;
    private boolean showFirstDivideLine = true;
    private boolean showLastDivideLine = true;

    public LinearItemDecoration() {
        paint.setColor(0xffebebeb);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setShowFirstDivideLine(boolean show) {
        this.showFirstDivideLine = show;
    }

    public void setShowLastDivideLine(boolean show) {
        this.showLastDivideLine = show;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (position == 0 && showFirstDivideLine) {
            outRect.top = lineHeight;
        }
        // isLast compares against the adapter count in the State, so with 5 items only position 4
        // can skip its bottom line.
        if (!isLast(position, state) || showLastDivideLine) {
            outRect.bottom = lineHeight;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The lines span the list's width inside its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (position == 0 && showFirstDivideLine) {
                // The top line fills the offset just above the row, outside its top margin.
                int bottom = child.getTop() - params.topMargin;
                canvas.drawRect(left, bottom - lineHeight, right, bottom, paint);
            }
            if (!isLast(position, state) || showLastDivideLine) {
                // The bottom line starts right below the row's bottom margin.
                int top = child.getBottom() + params.bottomMargin;
                canvas.drawRect(left, top, right, top + lineHeight, paint);
            }
        }
    }

    private static boolean isLast(int position, RecyclerView.State state) {
        return position == state.getItemCount() - 1;
    }
}
