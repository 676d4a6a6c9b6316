/*
 * Connects DiscountHallFragment's tag strip, game list and refresh layout to views found in the
 * inflated layout, and clears them on unbind.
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

public class DiscountHallFragment_ViewBinding implements Unbinder {
    private DiscountHallFragment target;

    @UiThread
    public DiscountHallFragment_ViewBinding(DiscountHallFragment target, View view) {
        this.target = target;
        // Each lookup throws with the quoted field name if the id is absent from view or the found
        // view has another type, so all three ids must be in the layout.
        target.horizontalRecyclerview = Utils.findRequiredViewAsType(view, R.id.horizontal_recyclerview, "field 'horizontalRecyclerview'", RecyclerView.class);
        target.mainRecyclerview = Utils.findRequiredViewAsType(view, R.id.main_recyclerview, "field 'mainRecyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscountHallFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second unbind fail at the check above.
        this.target = null;
        target.horizontalRecyclerview = null;
        target.mainRecyclerview = null;
        target.refreshLayout = null;
    }
}
