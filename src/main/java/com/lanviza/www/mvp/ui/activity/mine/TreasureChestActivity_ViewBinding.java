/*
 * Binds TreasureChestActivity's toolbar, tab layout and pager fields to views in a source view,
 * and unbind clears them. There are no click bindings, so only fields are touched.
 */
package com.lanviza.www.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.GradientTabLayout;

public class TreasureChestActivity_ViewBinding implements Unbinder {
  private TreasureChestActivity target;

  @UiThread
  public TreasureChestActivity_ViewBinding(TreasureChestActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has the wrong type, and the message names the
    // field.
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", GradientTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  /**
   * Throws on a second call because target is cleared first, then drops every field reference so
   * the activity holds none of these views.
   */
  @Override
  @CallSuper
  public void unbind() {
    TreasureChestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
