/*
 * Finds the tab strip and the view pager in the fragment's inflated view and stores them on its
 * tabLayout and viewPagerHome fields. unbind later clears both fields, so the fragment holds no
 * views after teardown.
 */
package com.lanviza.www.mvp.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.GradientTabLayout;

public class DiscountOpenServiceFragment_ViewBinding implements Unbinder {
  private DiscountOpenServiceFragment target;

  @UiThread
  public DiscountOpenServiceFragment_ViewBinding(DiscountOpenServiceFragment target, View source) {
    // The target is kept only so that unbind can reach these fields and clear them later.
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field if the id is missing from
    // the layout or the view has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", GradientTabLayout.class);
    target.viewPagerHome = Utils.findRequiredViewAsType(source, R.id.view_pager_home, "field 'viewPagerHome'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountOpenServiceFragment target = this.target;
    // The target is set to null before the fields are cleared, so a second unbind call fails here
    // instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPagerHome = null;
  }
}
