/*
 * Connects TransactionFragment's RecyclerView and SmartRefreshLayout fields to views found by id
 * under the given root, and clears them again in unbind.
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

public class TransactionFragment_ViewBinding implements Unbinder {
  private TransactionFragment target;

  @UiThread
  public TransactionFragment_ViewBinding(TransactionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails during binding when the id is missing or the view is not of the
    // requested class.
    target.recyclerTrade = Utils.findRequiredViewAsType(source, R.id.recycler_trade, "field 'recyclerTrade'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionFragment target = this.target;
    // target is set to null before the fields are cleared, so only the first unbind succeeds and
    // any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTrade = null;
    target.refreshLayout = null;
  }
}
