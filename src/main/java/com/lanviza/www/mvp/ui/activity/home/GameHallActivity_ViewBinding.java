/*
 * Binds GameHallActivity's search area, toolbar, tab strip and pager into its fields. Clicks on
 * the search area and the ll_filter view go to the activity's onViewClicked, which tells them
 * apart by id. unbind clears the fields and listeners and may run only once.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.GradientTabLayout;
import com.lanviza.www.commonres.widget.NoScrollViewPager;

public class GameHallActivity_ViewBinding implements Unbinder {
  private GameHallActivity target;

  /**
   * Kept so unbind can detach listeners; ll_filter has no activity field and is held only here.
   */
  private View viewPublicToolbarSearch;

  private View viewLlFilter;

  @UiThread
  public GameHallActivity_ViewBinding(final GameHallActivity target, View source) {
    this.target = target;

    View view;
    // The search area is both a field and a click target, so one lookup feeds both the cast and
    // the listener; a missing or mistyped view fails here.
    view = Utils.findRequiredView(source, R.id.public_toolbar_search, "field 'publicToolbarSearch' and method 'onViewClicked'");
    target.publicToolbarSearch = Utils.castView(view, R.id.public_toolbar_search, "field 'publicToolbarSearch'", RelativeLayout.class);
    viewPublicToolbarSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", GradientTabLayout.class);
    target.viewPagerHall = Utils.findRequiredViewAsType(source, R.id.view_pager_hall, "field 'viewPagerHall'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_filter, "method 'onViewClicked'");
    viewLlFilter = view;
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
    GameHallActivity target = this.target;
    // The nulled target marks the binding as cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarSearch = null;
    target.publicToolbar = null;
    target.tabLayout = null;
    target.viewPagerHall = null;

    // Each listener captures the activity, so listeners are removed before the view references are
    // dropped.
    viewPublicToolbarSearch.setOnClickListener(null);
    viewPublicToolbarSearch = null;
    viewLlFilter.setOnClickListener(null);
    viewLlFilter = null;
  }
}
