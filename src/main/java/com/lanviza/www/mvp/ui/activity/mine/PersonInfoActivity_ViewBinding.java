/*
 * Binds the person-info screen's views to fields of a PersonInfoActivity and routes taps on seven
 * clickable views to its onViewClicked(View) method. The constructor looks up each view in the
 * given source tree by resource id, casts it to the field's declared type and stores it on the
 * target. Each view that also gets a click listener is kept in a private field here, so unbind can
 * detach it later. unbind may run only once after construction: it nulls every target field,
 * clears each stored listener, and throws if it is called a second time.
 */
package com.lanviza.www.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the bound activity and the seven clickable views from construction until unbind.
 */
public class PersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign that it has already
   * run.
   */
  private PersonInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in
   * target.llPlayerHeadimgurl, which unbind clears separately.
   */
  private View viewLlPlayerHeadimgurl;

  private View viewLlPlayerNickname;

  private View viewLlPhone;

  private View viewLlValidate;

  private View viewLlPassword;

  private View viewLlAlipay;

  private View viewBtnLoginout;

  /**
   * Every lookup is required, so a layout that lacks one of these ids, or holds a view of another
   * class, makes binding throw; the quoted description names the field in that error.
   */
  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the untyped view is found first, then cast for the field,
    // then remembered for unbind and given a listener.
    View view;
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_player_headimgurl, "field 'llPlayerHeadimgurl' and method 'onViewClicked'");
    target.llPlayerHeadimgurl = Utils.castView(view, R.id.ll_player_headimgurl, "field 'llPlayerHeadimgurl'", LinearLayout.class);
    viewLlPlayerHeadimgurl = view;
    // The debouncing listener drops clicks that arrive while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once; the view is passed on so one
    // method can tell the seven sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_player_nickname, "field 'llPlayerNickname' and method 'onViewClicked'");
    target.llPlayerNickname = Utils.castView(view, R.id.ll_player_nickname, "field 'llPlayerNickname'", LinearLayout.class);
    viewLlPlayerNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views get no listener, so they need no private field here.
    target.playerPhone = Utils.findRequiredViewAsType(source, R.id.player_phone, "field 'playerPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    viewLlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.validate = Utils.findRequiredViewAsType(source, R.id.validate, "field 'validate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_validate, "field 'llValidate' and method 'onViewClicked'");
    target.llValidate = Utils.castView(view, R.id.ll_validate, "field 'llValidate'", LinearLayout.class);
    viewLlValidate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_password, "field 'llPassword' and method 'onViewClicked'");
    target.llPassword = Utils.castView(view, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    viewLlPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.alipay = Utils.findRequiredViewAsType(source, R.id.alipay, "field 'alipay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    viewLlAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_loginout, "field 'btnLoginout' and method 'onViewClicked'");
    target.btnLoginout = Utils.castView(view, R.id.btn_loginout, "field 'btnLoginout'", Button.class);
    viewBtnLoginout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.playerHeadimgurl = Utils.findRequiredViewAsType(source, R.id.player_headimgurl, "field 'playerHeadimgurl'", CircleImageView.class);
    target.playerUsername = Utils.findRequiredViewAsType(source, R.id.player_username, "field 'playerUsername'", TextView.class);
    target.playerNickname = Utils.findRequiredViewAsType(source, R.id.player_nickname, "field 'playerNickname'", TextView.class);
  }

  /**
   * Nulls the target's fields before detaching listeners; because this.target is cleared first, a
   * second call throws IllegalStateException before it can reach the already-null private view
   * fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbar = null;
    target.llPlayerHeadimgurl = null;
    target.llPlayerNickname = null;
    target.playerPhone = null;
    target.llPhone = null;
    target.validate = null;
    target.llValidate = null;
    target.llPassword = null;
    target.alipay = null;
    target.llAlipay = null;
    target.btnLoginout = null;
    target.refreshLayout = null;
    target.playerHeadimgurl = null;
    target.playerUsername = null;
    target.playerNickname = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the view
    // no longer keeps it reachable.
    viewLlPlayerHeadimgurl.setOnClickListener(null);
    viewLlPlayerHeadimgurl = null;
    viewLlPlayerNickname.setOnClickListener(null);
    viewLlPlayerNickname = null;
    viewLlPhone.setOnClickListener(null);
    viewLlPhone = null;
    viewLlValidate.setOnClickListener(null);
    viewLlValidate = null;
    viewLlPassword.setOnClickListener(null);
    viewLlPassword = null;
    viewLlAlipay.setOnClickListener(null);
    viewLlAlipay = null;
    viewBtnLoginout.setOnClickListener(null);
    viewBtnLoginout = null;
  }
}
