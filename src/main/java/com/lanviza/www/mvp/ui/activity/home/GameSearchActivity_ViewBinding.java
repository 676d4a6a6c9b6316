/*
 * Binds the game search screen's views into the activity's fields and routes clicks on the toolbar
 * search button and the clear-history text to onViewClicked(View). Both clickable views are stored
 * in this binder, so unbind can detach their listeners. unbind nulls the activity's seven view
 * fields and may be called only once; a second call throws.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class GameSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value makes any further unbind call throw.
   */
  private GameSearchActivity target;

  private View toolbarSearchView;

  private View cleanHistoryView;

  @UiThread
  public GameSearchActivity_ViewBinding(final GameSearchActivity target, View source) {
    this.target = target;

    View view;
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.editQuery = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'editQuery'", ClearEditText.class);
    // The untyped lookup is kept because this view needs a listener and is stored for unbind, as
    // well as being cast into publicToolbarSearch.
    view = Utils.findRequiredView(source, R.id.public_toolbar_search, "field 'publicToolbarSearch' and method 'onViewClicked'");
    target.publicToolbarSearch = Utils.castView(view, R.id.public_toolbar_search, "field 'publicToolbarSearch'", RelativeLayout.class);
    toolbarSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both bound views share this handler, and the activity switches on v.getId().
        target.onViewClicked(v);
      }
    });
    target.hisRecycler = Utils.findRequiredViewAsType(source, R.id.his_recycler, "field 'hisRecycler'", RecyclerView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'searchRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The clear-history view has no field in the activity; only its click is bound, which is why
    // the description names just the method.
    view = Utils.findRequiredView(source, R.id.txt_clean_history, "method 'onViewClicked'");
    cleanHistoryView = view;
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
    GameSearchActivity target = this.target;
    // this.target is cleared before the fields, so a failure partway through still counts as
    // unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbar = null;
    target.editQuery = null;
    target.publicToolbarSearch = null;
    target.hisRecycler = null;
    target.llHistory = null;
    target.searchRecycler = null;
    target.refreshLayout = null;

    // These views are reached through this binder's own references, because the activity's fields
    // are already null.
    toolbarSearchView.setOnClickListener(null);
    toolbarSearchView = null;
    cleanHistoryView.setOnClickListener(null);
    cleanHistoryView = null;
  }
}
