/*
 * Folds long text to a fixed number of lines with an end ellipsis and switches between that and
 * unlimited lines on tap. The constructor installs the toggle but leaves the view unclickable.
 * onLayout then makes it clickable only while the last laid-out line is ellipsized or the text is
 * unfolded, and setText folds it back when new text arrives.
 */
package com.lanviza.www.commonres.widget;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Comment text folded to its first lines, ending in "…" when there is more. While the text is cut
 * (or unfolded), a tap unfolds / folds it again; text that fits takes no taps, so they reach the
 * row around it.
 */
public class FolderTextView extends TextView {

    /**
     * Lines shown while folded.
     */
    private static final int FOLDED_LINES = 4;

    private final int foldedLines;
    /**
     * True while maxLines is lifted to Integer.MAX_VALUE; the click listener flips it and setText
     * resets it.
     */
    private boolean unfolded;

    public FolderTextView(Context context) {
        this(context, null);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, FOLDED_LINES);
    }

    protected FolderTextView(Context context, AttributeSet attrs, int foldedLines) {
        super(context, attrs);
        this.foldedLines = foldedLines;
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(foldedLines);
        setOnClickListener(v -> {
            unfolded = !unfolded;
            setMaxLines(unfolded ? Integer.MAX_VALUE : this.foldedLines);
        });
        // setOnClickListener makes the view clickable, so this call must come after it; taps are
        // not taken until a layout shows a cut.
        setClickable(false);
    }

    /**
     * New text (a recycled row) starts folded again.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Also called by TextView's constructor, before foldedLines is set.
        if (foldedLines > 0 && unfolded) {
            unfolded = false;
            setMaxLines(foldedLines);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        boolean foldable = unfolded || isCut();
        if (foldable != isClickable()) {
            setClickable(foldable);
        }
    }

    private boolean isCut() {
        Layout layout = getLayout();
        if (layout == null || layout.getLineCount() == 0) {
            return false;
        }
        // Only the last line can carry the END ellipsis, so a positive ellipsis count there means
        // the text was cut at the folded line count.
        return layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
    }
}
