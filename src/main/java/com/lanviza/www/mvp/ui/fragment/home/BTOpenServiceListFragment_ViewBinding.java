/*
 * Connects BTOpenServiceListFragment's list and refresh layout to views in an inflated layout, and
 * clears them again on unbind.
 */
package com.lanviza.www.mvp.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BTOpenServiceListFragment_ViewBinding implements Unbinder {
    private BTOpenServiceListFragment target;

    @UiThread
    public BTOpenServiceListFragment_ViewBinding(BTOpenServiceListFragment target, View source) {
        this.target = target;
        // Each lookup throws with the quoted field name when the id is missing from source or the
        // view is of another type.
        target.mainRecyclerview = Utils.findRequiredViewAsType(source, R.id.main_recyclerview, "field 'mainRecyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BTOpenServiceListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target before the fields means a repeated unbind throws above instead of
            // clearing twice.
            this.target = null;
            target.mainRecyclerview = null;
            target.refreshLayout = null;
        }
    }
}
