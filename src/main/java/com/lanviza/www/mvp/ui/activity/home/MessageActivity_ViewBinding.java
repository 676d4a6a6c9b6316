/*
 * Butter Knife binding for MessageActivity: the constructor looks up the toolbar, the tab strip
 * and the pager in the source view and stores them in the activity's fields, and unbind later
 * clears them. The constructor must run once the layout is inflated, and unbind only once.
 * Utils.findRequiredViewAsType throws if an id is missing or has the wrong type, and its
 * description string names the field in that error.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.GradientTabLayout;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", GradientTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // Clearing this.target before the fields makes a second unbind fail here, not silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once they are no longer in
    // use.
    target.publicToolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
