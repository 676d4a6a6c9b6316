/*
 * Binds RebateChildFragment's tab layout and pager fields to views found by id in the inflated
 * layout, and sets them to null on unbind.
 */
package com.lanviza.www.mvp.ui.fragment.rebate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.GradientTabLayout;

public class RebateChildFragment_ViewBinding implements Unbinder {
  private RebateChildFragment target;

  @UiThread
  public RebateChildFragment_ViewBinding(RebateChildFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", GradientTabLayout.class);
    target.viewPagerHome = Utils.findRequiredViewAsType(source, R.id.view_pager_home, "field 'viewPagerHome'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RebateChildFragment target = this.target;
    // Only the first unbind gets past this check, since target is cleared just after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPagerHome = null;
  }
}
