/*
 * Binds TaskCenterActivity's view fields to views found in a source view, and routes clicks on
 * img_refresh and txt_shop to its onViewClicked. unbind reverses all of it. The two clickable
 * views are kept in fields because their listeners must be detached later. The constructor is
 * marked for the UI thread, and unbind may run only once.
 */
package com.lanviza.www.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskCenterActivity_ViewBinding implements Unbinder {
  private TaskCenterActivity target;

  /**
   * Held only so unbind can clear its click listener.
   */
  private View imgRefreshView;

  private View txtShopView;

  @UiThread
  public TaskCenterActivity_ViewBinding(TaskCenterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the source view or the view has another type,
    // and the message names the field.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.txtIntegral = Utils.findRequiredViewAsType(source, R.id.txt_integral, "field 'txtIntegral'", TextView.class);
    // The same view serves as both field and click source, so it is looked up once and cast
    // separately.
    view = Utils.findRequiredView(source, R.id.img_refresh, "field 'imgRefresh' and method 'onViewClicked'");
    target.imgRefresh = Utils.castView(view, R.id.img_refresh, "field 'imgRefresh'", ImageView.class);
    imgRefreshView = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself, so a
    // fast double tap triggers only one refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the shop link, which also routes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.txt_shop, "field 'txtShop' and method 'onViewClicked'");
    target.txtShop = Utils.castView(view, R.id.txt_shop, "field 'txtShop'", TextView.class);
    txtShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.llCheckIn = Utils.findRequiredViewAsType(source, R.id.ll_check_in, "field 'llCheckIn'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
  }

  /**
   * Clears target first, so a second call throws instead of touching fields again. It then nulls
   * every bound field and removes both listeners, which hold the activity through their captured
   * target.
   */
  @Override
  @CallSuper
  public void unbind() {
    TaskCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.txtIntegral = null;
    target.imgRefresh = null;
    target.txtShop = null;
    target.llScore = null;
    target.llCheckIn = null;
    target.smartRefresh = null;
    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbar = null;
    target.imgBack = null;
    target.collapsingToolbar = null;
    target.appbar = null;

    imgRefreshView.setOnClickListener(null);
    imgRefreshView = null;
    txtShopView.setOnClickListener(null);
    txtShopView = null;
  }
}
