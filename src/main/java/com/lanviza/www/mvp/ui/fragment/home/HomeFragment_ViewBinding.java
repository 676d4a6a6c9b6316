/*
 * Wires the home layout's views into HomeFragment's fields. The message container, the download
 * container and the channel entry each forward their clicks to the same onViewClicked, which
 * dispatches on the view id. unbind clears the fields and removes all three click listeners.
 */
package com.lanviza.www.mvp.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.BadgeView;
import com.lanviza.www.commonres.widget.GradientTabLayout;

/**
 * Binds the home toolbar, tabs and pager, and routes the toolbar's channel entry and both containers to onViewClicked.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The three clickable views are kept only so that unbind can remove their listeners. The channel
   * entry has no field on the fragment, so this is its only reference.
   */
  private View toolbarMsgView;

  private View toolbarDownView;

  private View toolbarChannelView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is first looked up without a type, then cast to the
    // field's type where there is a field.
    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", GradientTabLayout.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.viewPagerHome = Utils.findRequiredViewAsType(source, R.id.view_pager_home, "field 'viewPagerHome'", ViewPager.class);
    target.imgToolbarDown = Utils.findRequiredViewAsType(source, R.id.img_toolbar_down, "field 'imgToolbarDown'", ImageView.class);
    target.txtMessageCount = Utils.findRequiredViewAsType(source, R.id.txt_message_count, "field 'txtMessageCount'", BadgeView.class);
    // The description names both the field and the method, so an error message says which of the
    // two needs this id.
    view = Utils.findRequiredView(source, R.id.public_toolbar_msg, "field 'publicToolbarMsg' and method 'onViewClicked'");
    target.publicToolbarMsg = Utils.castView(view, R.id.public_toolbar_msg, "field 'publicToolbarMsg'", ConstraintLayout.class);
    toolbarMsgView = view;
    // The debouncing listener drops a click that comes right after an earlier one, so a fast
    // double tap does not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgToolbarMsg = Utils.findRequiredViewAsType(source, R.id.img_toolbar_msg, "field 'imgToolbarMsg'", ImageView.class);
    target.txtDownCount = Utils.findRequiredViewAsType(source, R.id.txt_down_count, "field 'txtDownCount'", BadgeView.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_down, "field 'publicToolbarDown' and method 'onViewClicked'");
    target.publicToolbarDown = Utils.castView(view, R.id.public_toolbar_down, "field 'publicToolbarDown'", ConstraintLayout.class);
    toolbarDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a click handler is bound here, because HomeFragment has no field for the channel entry.
    view = Utils.findRequiredView(source, R.id.public_toolbar_channel, "method 'onViewClicked'");
    toolbarChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // target is set to null before anything else is cleared, so a second call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.publicToolbar = null;
    target.viewPagerHome = null;
    target.imgToolbarDown = null;
    target.txtMessageCount = null;
    target.publicToolbarMsg = null;
    target.imgToolbarMsg = null;
    target.txtDownCount = null;
    target.publicToolbarDown = null;

    // Removing the listeners stops them from calling onViewClicked on a fragment whose bindings
    // are gone.
    toolbarMsgView.setOnClickListener(null);
    toolbarMsgView = null;
    toolbarDownView.setOnClickListener(null);
    toolbarDownView = null;
    toolbarChannelView.setOnClickListener(null);
    toolbarChannelView = null;
  }
}
