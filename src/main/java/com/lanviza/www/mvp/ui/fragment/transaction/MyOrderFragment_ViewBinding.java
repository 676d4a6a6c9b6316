/*
 * Binds MyOrderFragment's tab layout and pager fields to views in an inflated layout, and clears
 * them on unbind.
 */
package com.lanviza.www.mvp.ui.fragment.transaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.GradientTabLayout;

public class MyOrderFragment_ViewBinding implements Unbinder {
  private MyOrderFragment target;

  @UiThread
  public MyOrderFragment_ViewBinding(MyOrderFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and the
    // message names the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", GradientTabLayout.class);
    target.viewPagerHome = Utils.findRequiredViewAsType(source, R.id.view_pager_home, "field 'viewPagerHome'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before the fields makes a second unbind call fail fast with the exception
    // below.
    MyOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPagerHome = null;
  }
}
