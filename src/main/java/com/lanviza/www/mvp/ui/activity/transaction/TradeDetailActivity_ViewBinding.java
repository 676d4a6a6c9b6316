/*
 * Wires a TradeDetailActivity to its layout. The constructor looks up each required view under the
 * source root by id, casts it into the matching activity field, and gives five of those views a
 * debounced click listener. All five listeners forward to the activity's single onViewClicked
 * method. unbind reverses this work: it nulls every field it set and detaches the five listeners,
 * and it may run only once per binding. The private view fields exist so unbind can still reach
 * the clickable views after the activity fields are cleared.
 */
package com.lanviza.www.mvp.ui.activity.transaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TradeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private TradeDetailActivity target;

  /**
   * Each of the five view fields below keeps one clickable view so its listener can be removed in
   * unbind. Each is assigned in the constructor right after its view is found.
   */
  private View viewTxtDown;

  private View viewLlCollection;

  private View viewBtnPurchase;

  private View viewLlService;

  private View viewTxtBarging;

  @UiThread
  public TradeDetailActivity_ViewBinding(final TradeDetailActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup, its cast and its listener setup.
    View view;
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.recyclerTradeImages = Utils.findRequiredViewAsType(source, R.id.recycler_trade_images, "field 'recyclerTradeImages'", RecyclerView.class);
    target.recyclerLike = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'recyclerLike'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.txtGameSize = Utils.findRequiredViewAsType(source, R.id.txt_game_size, "field 'txtGameSize'", TextView.class);
    // Bound as a plain View with no cast, so any view class is accepted under this id.
    target.viewDivide = Utils.findRequiredView(source, R.id.view_divide, "field 'viewDivide'");
    target.txtGameTags = Utils.findRequiredViewAsType(source, R.id.txt_game_tags, "field 'txtGameTags'", TextView.class);
    // Found once as a plain View, then checked by castView to be a TextView. The same object is
    // also kept in viewTxtDown for unbind.
    view = Utils.findRequiredView(source, R.id.txt_down, "field 'animBtn' and method 'onViewClicked'");
    target.animBtn = Utils.castView(view, R.id.txt_down, "field 'animBtn'", TextView.class);
    viewTxtDown = view;
    // DebouncingOnClickListener drops extra clicks that arrive while one is still being handled,
    // so a rapid double tap reaches onViewClicked once. The activity receives the clicked view and
    // can tell the five sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.accouutName = Utils.findRequiredViewAsType(source, R.id.accouut_name, "field 'accouutName'", TextView.class);
    target.serverName = Utils.findRequiredViewAsType(source, R.id.server_name, "field 'serverName'", TextView.class);
    target.tradeMoney = Utils.findRequiredViewAsType(source, R.id.trade_money, "field 'tradeMoney'", TextView.class);
    target.accounntDesc = Utils.findRequiredViewAsType(source, R.id.accounnt_desc, "field 'accounntDesc'", TextView.class);
    target.tradeTitle = Utils.findRequiredViewAsType(source, R.id.trade_title, "field 'tradeTitle'", TextView.class);
    target.tradeDesc = Utils.findRequiredViewAsType(source, R.id.trade_desc, "field 'tradeDesc'", TextView.class);
    target.imgCollection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'imgCollection'", ImageView.class);
    // Same pattern as the txt_down view: an activity field, a kept reference, and a debounced
    // forwarder to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
    target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    viewLlCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_purchase, "field 'btnPurchase' and method 'onViewClicked'");
    target.btnPurchase = Utils.castView(view, R.id.btn_purchase, "field 'btnPurchase'", Button.class);
    viewBtnPurchase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    viewLlService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The lookups are independent of each other, so their order only decides which missing id is
    // reported first.
    target.gameIcon = Utils.findRequiredViewAsType(source, R.id.game_icon, "field 'gameIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_barging, "field 'txtBarging' and method 'onViewClicked'");
    target.txtBarging = Utils.castView(view, R.id.txt_barging, "field 'txtBarging'", TextView.class);
    viewTxtBarging = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the rest of the method can
    // still reach the activity.
    TradeDetailActivity target = this.target;
    // A second call finds target already null and fails here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding on to these views after unbind.
    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbar = null;
    target.recyclerTradeImages = null;
    target.recyclerLike = null;
    target.refreshLayout = null;
    target.gameName = null;
    target.txtGameSize = null;
    target.viewDivide = null;
    target.txtGameTags = null;
    target.animBtn = null;
    target.time = null;
    target.accouutName = null;
    target.serverName = null;
    target.tradeMoney = null;
    target.accounntDesc = null;
    target.tradeTitle = null;
    target.tradeDesc = null;
    target.imgCollection = null;
    target.llCollection = null;
    target.btnPurchase = null;
    target.llService = null;
    target.gameIcon = null;
    target.txtBarging = null;

    // The listeners are removed through the kept view references because each anonymous listener
    // captures the activity. Each reference is then dropped.
    viewTxtDown.setOnClickListener(null);
    viewTxtDown = null;
    viewLlCollection.setOnClickListener(null);
    viewLlCollection = null;
    viewBtnPurchase.setOnClickListener(null);
    viewBtnPurchase = null;
    viewLlService.setOnClickListener(null);
    viewLlService = null;
    viewTxtBarging.setOnClickListener(null);
    viewTxtBarging = null;
  }
}
