/*
 * Shows a comment's replies as a vertical stack of TextViews built in code. setDatas removes the
 * old lines, has each reply build its span with this view's context, and adds one clickable line
 * per reply. The single listener from setOnItemClickListener receives the tapped line's index in
 * the list that was passed.
 */
package com.lanviza.www.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanviza.www.mvp.entity.ChildrenBean;

import java.util.List;

/**
 * The replies under a comment, one line each with the reply's span (name and text, or name,
 * replied-to name and text). A tap on a line gives its position to the listener.
 */
public class CommentListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Replaces the lines shown with these replies. */
    public void setDatas(List<ChildrenBean> datas) {
        removeAllViews();
        // datas must not be null; an empty list just leaves the view with no lines.
        for (int i = 0; i < datas.size(); i++) {
            ChildrenBean reply = datas.get(i);
            // Runs for every reply on every setDatas call, before its span is read on the next
            // lines.
            reply.build(getContext());
            TextView line = new TextView(getContext());
            line.setText(reply.getCommentContentSpan());
            // Copied into a local for the lambda. The listener field is read at tap time, so a
            // listener set after setDatas still gets the taps.
            int position = i;
            line.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
            addView(line);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
