/*
 * Stand-in for SmartRefreshLayout's ClassicsFooter. Not served by the registry: a line of text at
 * the bottom, used only where the layout's own load-more is enabled.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends TextView implements RefreshFooter {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
        // Fixed text in this stub; the library's ClassicsFooter changes its text with the loading
        // state.
        setText("上拉加载更多");
    }

    @Override
    public View getView() {
        return this;
    }
}
