/*
 * Connects BarginActivity to its layout: each annotated view is found by id, cast and stored on
 * the activity, and clicks on the bargain button go to the no-argument onViewClicked. unbind
 * clears all of it, once.
 */
package com.lanviza.www.mvp.ui.activity.transaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.ClearEditText;

public class BarginActivity_ViewBinding implements Unbinder {
  private BarginActivity target;

  private View btnBarginView;

  @UiThread
  public BarginActivity_ViewBinding(final BarginActivity target, View source) {
    this.target = target;

    View view;
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", ClearEditText.class);
    // A lookup throws when the id is absent or the view has another type; the quoted text names
    // the field in that message.
    view = Utils.findRequiredView(source, R.id.btn_bargin, "field 'btnBargin' and method 'onViewClicked'");
    target.btnBargin = Utils.castView(view, R.id.btn_bargin, "field 'btnBargin'", Button.class);
    btnBarginView = view;
    // The debouncing listener ignores a repeat click that comes right after the first, so one tap
    // sends one bid; the view is not passed on because the handler takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarginActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbar = null;
    target.editPrice = null;
    target.btnBargin = null;
    target.txtPrice = null;

    // Detaching the listener releases the reference to the activity held by its anonymous class.
    btnBarginView.setOnClickListener(null);
    btnBarginView = null;
  }
}
