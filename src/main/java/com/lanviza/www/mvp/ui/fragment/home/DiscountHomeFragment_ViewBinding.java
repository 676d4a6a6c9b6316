/*
 * Connects DiscountHomeFragment's game list and refresh layout to views in the inflated layout;
 * its header views are found by the fragment itself, so they are not handled here.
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

public class DiscountHomeFragment_ViewBinding implements Unbinder {
    private DiscountHomeFragment target;

    @UiThread
    public DiscountHomeFragment_ViewBinding(DiscountHomeFragment target, View source) {
        this.target = target;
        // A missing id or a view of another type makes this throw with the quoted field name.
        target.mainRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_recyclerview, "field 'mainRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscountHomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so a second unbind throws above.
            this.target = null;
            target.mainRecyclerView = null;
            target.refreshLayout = null;
        }
    }
}
