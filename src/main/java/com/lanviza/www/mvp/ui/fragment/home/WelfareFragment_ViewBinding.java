/*
 * Binds WelfareFragment's view fields to views found by id in the fragment layout, and wires the
 * apply-rebate and my-gift buttons to onViewClicked with debouncing listeners. The constructor
 * does every lookup and throws if a required view is missing or of the wrong type. unbind undoes
 * the binding by clearing the fields and listeners, and it can run only once.
 */
package com.lanviza.www.mvp.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.ExpandableTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WelfareFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private WelfareFragment target;

  /**
   * The button views are kept so that unbind can remove the listeners set on them.
   */
  private View viewApplyRebate;

  private View viewMyGift;

  @UiThread
  public WelfareFragment_ViewBinding(final WelfareFragment target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field or method in its message, when the id is
    // absent or the view has another type.
    View view;
    target.expandWelfare = Utils.findRequiredViewAsType(source, R.id.expand_welfare, "field 'expandWelfare'", ExpandableTextView.class);
    target.expandRebate = Utils.findRequiredViewAsType(source, R.id.expand_welfare_rebate, "field 'expandRebate'", ExpandableTextView.class);
    target.recyclerActivity = Utils.findRequiredViewAsType(source, R.id.recycler_activity, "field 'recyclerActivity'", RecyclerView.class);
    target.recyclerPic = Utils.findRequiredViewAsType(source, R.id.recycler_pic, "field 'recyclerPic'", RecyclerView.class);
    target.expandGameInfo = Utils.findRequiredViewAsType(source, R.id.expand_game_info, "field 'expandGameInfo'", ExpandableTextView.class);
    target.recyclerLike = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'recyclerLike'", RecyclerView.class);
    target.recyclerOpen = Utils.findRequiredViewAsType(source, R.id.recycler_open, "field 'recyclerOpen'", RecyclerView.class);
    target.recyclerGift = Utils.findRequiredViewAsType(source, R.id.recycler_gift, "field 'recyclerGift'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llWealFare = Utils.findRequiredViewAsType(source, R.id.ll_weal_fare, "field 'llWealFare'", LinearLayout.class);
    target.recyclerWealFare = Utils.findRequiredViewAsType(source, R.id.recycler_weal_fare, "field 'recyclerWealFare'", RecyclerView.class);
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_apply_rebate, "method 'onViewClicked'");
    viewApplyRebate = view;
    // Debounced, so that rapid repeat taps do not call onViewClicked more than once for a single
    // press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_my_gift, "method 'onViewClicked'");
    viewMyGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareFragment target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandWelfare = null;
    target.expandRebate = null;
    target.recyclerActivity = null;
    target.recyclerPic = null;
    target.expandGameInfo = null;
    target.recyclerLike = null;
    target.recyclerOpen = null;
    target.recyclerGift = null;
    target.refreshLayout = null;
    target.llWealFare = null;
    target.recyclerWealFare = null;
    target.llActivity = null;

    // Removing the listeners means the buttons no longer reference the fragment through their
    // click handlers.
    viewApplyRebate.setOnClickListener(null);
    viewApplyRebate = null;
    viewMyGift.setOnClickListener(null);
    viewMyGift = null;
  }
}
