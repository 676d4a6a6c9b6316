/*
 * Fills MyTradeActivity's toolbar, tab strip and pager fields from the layout by id, and clears
 * them again in unbind; it attaches no click handlers.
 */
package com.lanviza.www.mvp.ui.activity.transaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.GradientTabLayout;

public class MyTradeActivity_ViewBinding implements Unbinder {
  private MyTradeActivity target;

  @UiThread
  public MyTradeActivity_ViewBinding(MyTradeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view type does not match, and the error names
    // the field.
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", GradientTabLayout.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTradeActivity target = this.target;
    // target is cleared first, so unbinding twice fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarBack = null;
    target.tabLayout = null;
    target.publicToolbar = null;
    target.viewPager = null;
  }
}
