/*
 * Binds the voucher screen's back button, toolbar, list and refresh layout into the activity's
 * fields and routes taps on the toolbar edit view to the no-argument onViewClicked(). The edit
 * view has no field of its own in the activity and is held only by this binder, so unbind can
 * remove its listener. unbind works once; a second call throws.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GameVoucherActivity_ViewBinding implements Unbinder {
  private GameVoucherActivity target;

  private View toolbarEditView;

  @UiThread
  public GameVoucherActivity_ViewBinding(final GameVoucherActivity target, View source) {
    this.target = target;

    View view;
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.recyclerMessage = Utils.findRequiredViewAsType(source, R.id.recycler_message, "field 'recyclerMessage'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Only a click is bound here, so the description names the method and no field.
    view = Utils.findRequiredView(source, R.id.public_toolbar_edit, "method 'onViewClicked'");
    toolbarEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no View, since this is the only clickable view bound for this
        // activity.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameVoucherActivity target = this.target;
    // Clearing this.target first marks the bindings as used before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarBack = null;
    target.publicToolbar = null;
    target.recyclerMessage = null;
    target.refreshLayout = null;

    // The stored edit view is the only remaining reference through which its listener can be
    // removed.
    toolbarEditView.setOnClickListener(null);
    toolbarEditView = null;
  }
}
