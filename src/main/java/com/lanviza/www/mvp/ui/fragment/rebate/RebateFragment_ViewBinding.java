/*
 * Binds RebateFragment's segment tab layout, toolbar and pager fields to views found by id in the
 * inflated layout, and clears all three on unbind. The lookup fails if any of the three views is
 * missing or has another type.
 */
package com.lanviza.www.mvp.ui.fragment.rebate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.lanviza.www.R;

public class RebateFragment_ViewBinding implements Unbinder {
  private RebateFragment target;

  @UiThread
  public RebateFragment_ViewBinding(RebateFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SegmentTabLayout.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.viewPagerOpenService = Utils.findRequiredViewAsType(source, R.id.view_pager_open_service, "field 'viewPagerOpenService'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RebateFragment target = this.target;
    // Setting target to null right after this check means unbind works once, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.publicToolbar = null;
    target.viewPagerOpenService = null;
  }
}
