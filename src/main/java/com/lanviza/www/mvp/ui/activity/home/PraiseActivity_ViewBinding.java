/*
 * Looks up a PraiseActivity's list, refresh layout and toolbar in a root view and stores them in
 * the activity's fields. unbind sets those fields back to null. Each lookup fails when the id is
 * missing or the view has a different type, and the quoted field name appears in that error.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PraiseActivity_ViewBinding implements Unbinder {
  private PraiseActivity target;

  @UiThread
  public PraiseActivity_ViewBinding(PraiseActivity target, View source) {
    this.target = target;

    // Nothing is listened to here; the three views are only assigned, so the activity must not
    // touch them before this constructor runs.
    target.recyclerPraise = Utils.findRequiredViewAsType(source, R.id.recycler_praise, "field 'recyclerPraise'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PraiseActivity target = this.target;
    // Nulling target before clearing the fields makes a second unbind call throw, so the fields
    // are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerPraise = null;
    target.refreshLayout = null;
    target.publicToolbar = null;
  }
}
