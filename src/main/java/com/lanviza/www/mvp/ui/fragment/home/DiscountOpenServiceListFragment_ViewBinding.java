/*
 * Binds the RecyclerView and the SmartRefreshLayout from the list fragment's inflated view onto
 * its fields. unbind clears them both, so the fragment keeps no view references after its view is
 * gone.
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

public class DiscountOpenServiceListFragment_ViewBinding implements Unbinder {
  private DiscountOpenServiceListFragment target;

  @UiThread
  public DiscountOpenServiceListFragment_ViewBinding(DiscountOpenServiceListFragment target,
      View source) {
    this.target = target;

    // The call throws an exception that names the field if the id is absent or the view has
    // another type.
    target.mainRecyclerview = Utils.findRequiredViewAsType(source, R.id.main_recyclerview, "field 'mainRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountOpenServiceListFragment target = this.target;
    // Clearing target first makes a repeated unbind fail with this exception, so the fields are
    // never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRecyclerview = null;
    target.refreshLayout = null;
  }
}
