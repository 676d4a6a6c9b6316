/*
 * Generated view binding for RebateDetailActivity: the constructor finds each annotated view in
 * the source view by id, casts it to the field's declared type and assigns it on the activity,
 * then attaches a debounced click listener to the commit view that calls onViewClicked. unbind
 * undoes this by nulling every bound field and removing the listener, and it may run only once per
 * binding.
 */
package com.lanviza.www.mvp.ui.activity.rebate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RebateDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private RebateDetailActivity target;

  /**
   * The commit view is kept here because unbind must detach its listener after target.txtCommit
   * has been nulled.
   */
  private View commitView;

  @UiThread
  public RebateDetailActivity_ViewBinding(final RebateDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view is not of
    // the given class; the quoted string names the field in that error.
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.playerUsername = Utils.findRequiredViewAsType(source, R.id.player_username, "field 'playerUsername'", TextView.class);
    target.rechargeTime = Utils.findRequiredViewAsType(source, R.id.recharge_time, "field 'rechargeTime'", TextView.class);
    target.rechargeMoney = Utils.findRequiredViewAsType(source, R.id.recharge_money, "field 'rechargeMoney'", TextView.class);
    target.gameServer = Utils.findRequiredViewAsType(source, R.id.game_server, "field 'gameServer'", TextView.class);
    target.roleName = Utils.findRequiredViewAsType(source, R.id.role_name, "field 'roleName'", TextView.class);
    target.errorMsg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'errorMsg'", TextView.class);
    target.gameRoleId = Utils.findRequiredViewAsType(source, R.id.game_role_id, "field 'gameRoleId'", ClearEditText.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", ClearEditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // txt_commit is looked up once and then cast, because the same view backs both the txtCommit
    // field and the click binding; the message names both.
    view = Utils.findRequiredView(source, R.id.txt_commit, "field 'txtCommit' and method 'onViewClicked'");
    target.txtCommit = Utils.castView(view, R.id.txt_commit, "field 'txtCommit'", TextView.class);
    commitView = view;
    // Rapid repeated clicks are dropped by DebouncingOnClickListener, so a quick double tap
    // submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RebateDetailActivity target = this.target;
    // Calling unbind twice throws here rather than failing later on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity no longer reach the views after unbinding.
    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbar = null;
    target.txtInfo = null;
    target.gameName = null;
    target.playerUsername = null;
    target.rechargeTime = null;
    target.rechargeMoney = null;
    target.gameServer = null;
    target.roleName = null;
    target.errorMsg = null;
    target.gameRoleId = null;
    target.desc = null;
    target.refreshLayout = null;
    target.txtCommit = null;

    // Removing the listener drops its captured reference to the activity.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
