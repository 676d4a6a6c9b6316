/*
 * Assigns the two BindView fields of BTHomeFragment, the game list and the refresh layout, and
 * nulls them on unbind. The header views are not bound here. A missing or wrongly typed view makes
 * findRequiredViewAsType throw, and a second unbind throws IllegalStateException.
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

public class BTHomeFragment_ViewBinding implements Unbinder {
  private BTHomeFragment target;

  @UiThread
  public BTHomeFragment_ViewBinding(BTHomeFragment target, View source) {
    this.target = target;

    target.mainRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_recyclerview, "field 'mainRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BTHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRecyclerView = null;
    target.refreshLayout = null;
  }
}
