/*
 * Looks up each view of the trade search screen in the given source view and stores it in the
 * matching field of the activity. It also wires the search button and the delete-history button to
 * the activity's onViewClicked through debouncing listeners. The binding keeps the activity and
 * the two clickable views so that unbind can later null every field and detach both listeners.
 * Unbind may run only once.
 */
package com.lanviza.www.mvp.ui.activity.transaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TradeSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private TradeSearchActivity target;

  /**
   * Kept apart from the activity's field so its click listener can still be removed in unbind
   * after that field is nulled.
   */
  private View viewRlDeleteLocal;

  private View viewPublicToolbarSearch;

  @UiThread
  public TradeSearchActivity_ViewBinding(final TradeSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.editQuery = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'editQuery'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_search, "field 'publicToolbarSearch' and method 'onViewClicked'");
    target.publicToolbarSearch = Utils.castView(view, R.id.public_toolbar_search, "field 'publicToolbarSearch'", RelativeLayout.class);
    viewPublicToolbarSearch = view;
    // Clicks go through a debouncing listener, which drops rapid repeat clicks before passing the
    // view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rl_delete_local, "field 'rlDeleteLocal' and method 'onViewClicked'");
    target.rlDeleteLocal = Utils.castView(view, R.id.rl_delete_local, "field 'rlDeleteLocal'", RelativeLayout.class);
    viewRlDeleteLocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llHistoryTitle = Utils.findRequiredViewAsType(source, R.id.ll_history_title, "field 'llHistoryTitle'", LinearLayout.class);
    target.hisRecycler = Utils.findRequiredViewAsType(source, R.id.his_recycler, "field 'hisRecycler'", RecyclerView.class);
    target.recentRecycler = Utils.findRequiredViewAsType(source, R.id.recent_recycler, "field 'recentRecycler'", RecyclerView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", NestedScrollView.class);
    target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'searchRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeSearchActivity target = this.target;
    // A second call throws here instead of reaching the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarBack = null;
    target.editQuery = null;
    target.publicToolbarSearch = null;
    target.publicToolbar = null;
    target.rlDeleteLocal = null;
    target.llHistoryTitle = null;
    target.hisRecycler = null;
    target.recentRecycler = null;
    target.llRecommend = null;
    target.searchRecycler = null;
    target.refreshLayout = null;

    // Listeners are detached through the saved views, since the activity's fields were nulled just
    // above.
    viewPublicToolbarSearch.setOnClickListener(null);
    viewPublicToolbarSearch = null;
    viewRlDeleteLocal.setOnClickListener(null);
    viewRlDeleteLocal = null;
  }
}
