/*
 * Finds TradeMessageActivity's toolbar back area, toolbar title, toolbar, RecyclerView and refresh
 * layout in the given root view by id and stores them, cast to their expected types, in the
 * activity's fields. unbind sets all five fields back to null and can succeed only once per
 * binding.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TradeMessageActivity_ViewBinding implements Unbinder {
  private TradeMessageActivity target;

  @UiThread
  public TradeMessageActivity_ViewBinding(TradeMessageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class, and the error
    // message names the field, so a layout change that drops one of these ids fails when the view
    // is bound.
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.recyclerPraise = Utils.findRequiredViewAsType(source, R.id.recycler_praise, "field 'recyclerPraise'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMessageActivity target = this.target;
    // Clearing target before the fields means a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbar = null;
    target.recyclerPraise = null;
    target.refreshLayout = null;
  }
}
