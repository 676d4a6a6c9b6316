/*
 * Butter Knife binding for OpenServiceActivity: the constructor stores the toolbar, the segment
 * tab strip and the pager in the activity's fields, and unbind clears them. The lookups are
 * required, so a missing id makes the constructor throw, naming the field.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.lanviza.www.R;

public class OpenServiceActivity_ViewBinding implements Unbinder {
  private OpenServiceActivity target;

  @UiThread
  public OpenServiceActivity_ViewBinding(OpenServiceActivity target, View source) {
    this.target = target;

    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    // The tab strip must be a SegmentTabLayout, or the typed lookup fails.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SegmentTabLayout.class);
    target.viewPagerOpenService = Utils.findRequiredViewAsType(source, R.id.view_pager_open_service, "field 'viewPagerOpenService'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenServiceActivity target = this.target;
    // unbind can run only once; after that, target is null and it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbar = null;
    target.tabLayout = null;
    target.viewPagerOpenService = null;
  }
}
