/*
 * Fills TradeRuleActivity's three toolbar fields from the given root view, and unbind clears them
 * again. No listeners are attached, so unbind only resets fields. unbind works once; a second call
 * throws.
 */
package com.lanviza.www.mvp.ui.activity.transaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviza.www.R;

public class TradeRuleActivity_ViewBinding implements Unbinder {
  private TradeRuleActivity target;

  @UiThread
  public TradeRuleActivity_ViewBinding(TradeRuleActivity target, View source) {
    // Each required lookup throws if its id is missing or the view is of another class.
    this.target = target;

    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeRuleActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbar = null;
  }
}
