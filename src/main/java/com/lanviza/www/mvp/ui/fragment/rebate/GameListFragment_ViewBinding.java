/*
 * Binds GameListFragment's annotated fields to views found by id in the inflated layout, and
 * clears them again on unbind. The lookup fails if either view is missing or has another type.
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

public class GameListFragment_ViewBinding implements Unbinder {
  private GameListFragment target;

  @UiThread
  public GameListFragment_ViewBinding(GameListFragment target, View source) {
    this.target = target;

    target.mainRecyclerview = Utils.findRequiredViewAsType(source, R.id.main_recyclerview, "field 'mainRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameListFragment target = this.target;
    // Because target is nulled right after this check, a second unbind throws here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRecyclerview = null;
    target.refreshLayout = null;
  }
}
