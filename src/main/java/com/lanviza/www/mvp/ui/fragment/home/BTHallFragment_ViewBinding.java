/*
 * Assigns the three BindView fields of BTHallFragment from the inflated layout and clears them on
 * unbind. findRequiredViewAsType throws when an id is missing or has the wrong type, so the layout
 * must contain all three views.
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

public class BTHallFragment_ViewBinding implements Unbinder {
  private BTHallFragment target;

  @UiThread
  public BTHallFragment_ViewBinding(BTHallFragment target, View source) {
    this.target = target;

    target.horizontalRecyclerview = Utils.findRequiredViewAsType(source, R.id.horizontal_recyclerview, "field 'horizontalRecyclerview'", RecyclerView.class);
    target.mainRecyclerview = Utils.findRequiredViewAsType(source, R.id.main_recyclerview, "field 'mainRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BTHallFragment target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizontalRecyclerview = null;
    target.mainRecyclerview = null;
    target.refreshLayout = null;
  }
}
