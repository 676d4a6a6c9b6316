/*
 * Binds RecordListFragment's recycler view and refresh layout fields to views found by id in the
 * inflated layout, and clears them on unbind.
 */
package com.lanviza.www.mvp.ui.fragment.rebate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecordListFragment_ViewBinding implements Unbinder {
  private RecordListFragment target;

  @UiThread
  public RecordListFragment_ViewBinding(RecordListFragment target, View source) {
    this.target = target;

    target.mainRecyclerview = Utils.findRequiredViewAsType(source, R.id.main_recyclerview, "field 'mainRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordListFragment target = this.target;
    // Guards against a second unbind: target is cleared just below, so only the first call reaches
    // the field reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRecyclerview = null;
    target.refreshLayout = null;
  }
}
