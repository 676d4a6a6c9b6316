/*
 * Binds the view fields of SettingActivity by id and routes clicks on the five setting rows to
 * onViewClicked. The switches are bound only as fields; their change listeners are set by the
 * activity itself. Each clickable row is also kept in a private field so that unbind can remove
 * its click listener. unbind clears every field and listener and may be called only once.
 */
package com.lanviza.www.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanviza.www.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These five row views are kept only so that unbind can detach the click listeners set in the
   * constructor.
   */
  private View automaticDelView;

  private View downLoadView;

  private View receiveMsgView;

  private View updateView;

  private View cleanCacheView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable row: it is found, cast into the target's field,
    // stored for unbinding, and then given a listener.
    View view;
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.switchAutomaticDel = Utils.findRequiredViewAsType(source, R.id.switch_automatic_del, "field 'switchAutomaticDel'", Switch.class);
    // findRequiredView and castView are used separately here, so a failure message names both the
    // field and the onViewClicked method.
    view = Utils.findRequiredView(source, R.id.ll_automatic_del, "field 'llAutomaticDel' and method 'onViewClicked'");
    target.llAutomaticDel = Utils.castView(view, R.id.ll_automatic_del, "field 'llAutomaticDel'", LinearLayout.class);
    automaticDelView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every row calls the same method, which switches on v.getId() to choose the action.
        target.onViewClicked(v);
      }
    });
    target.switchDownload = Utils.findRequiredViewAsType(source, R.id.switch_download, "field 'switchDownload'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ll_down_load, "field 'llDownLoad' and method 'onViewClicked'");
    target.llDownLoad = Utils.castView(view, R.id.ll_down_load, "field 'llDownLoad'", LinearLayout.class);
    downLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.switchReceiveMsg = Utils.findRequiredViewAsType(source, R.id.switch_receive_msg, "field 'switchReceiveMsg'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ll_receive_msg, "field 'llReceiveMsg' and method 'onViewClicked'");
    target.llReceiveMsg = Utils.castView(view, R.id.ll_receive_msg, "field 'llReceiveMsg'", LinearLayout.class);
    receiveMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'txtVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_update, "field 'llUpdate' and method 'onViewClicked'");
    target.llUpdate = Utils.castView(view, R.id.ll_update, "field 'llUpdate'", LinearLayout.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtCacheSize = Utils.findRequiredViewAsType(source, R.id.txt_cache_size, "field 'txtCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clean_cache, "field 'llCleanCache' and method 'onViewClicked'");
    target.llCleanCache = Utils.castView(view, R.id.ll_clean_cache, "field 'llCleanCache'", LinearLayout.class);
    cleanCacheView = view;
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
    SettingActivity target = this.target;
    // A second unbind throws, because target is set to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer holds references to its views.
    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbar = null;
    target.switchAutomaticDel = null;
    target.llAutomaticDel = null;
    target.switchDownload = null;
    target.llDownLoad = null;
    target.switchReceiveMsg = null;
    target.llReceiveMsg = null;
    target.txtVersion = null;
    target.llUpdate = null;
    target.txtCacheSize = null;
    target.llCleanCache = null;

    // Each row's listener is removed before its reference is dropped, so the row no longer calls
    // into the activity after unbind.
    automaticDelView.setOnClickListener(null);
    automaticDelView = null;
    downLoadView.setOnClickListener(null);
    downLoadView = null;
    receiveMsgView.setOnClickListener(null);
    receiveMsgView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    cleanCacheView.setOnClickListener(null);
    cleanCacheView = null;
  }
}
