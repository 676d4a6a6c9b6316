/*
 * Butter Knife binding for MyChannelActivity: the constructor stores the toolbar and the two grids
 * in the activity's fields, and unbind clears them. Every lookup is required, so a layout without
 * one of these ids makes the constructor throw an error that names the field.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviza.www.R;

public class MyChannelActivity_ViewBinding implements Unbinder {
  private MyChannelActivity target;

  @UiThread
  public MyChannelActivity_ViewBinding(MyChannelActivity target, View source) {
    this.target = target;

    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    // Both RecyclerViews must exist before initView sets their layout managers.
    target.recyclerMy = Utils.findRequiredViewAsType(source, R.id.recycler_my, "field 'recyclerMy'", RecyclerView.class);
    target.recyclerAll = Utils.findRequiredViewAsType(source, R.id.recycler_all, "field 'recyclerAll'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChannelActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbar = null;
    target.recyclerMy = null;
    target.recyclerAll = null;
  }
}
