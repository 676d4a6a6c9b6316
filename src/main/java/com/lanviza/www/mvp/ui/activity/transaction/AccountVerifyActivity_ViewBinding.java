/*
 * Connects AccountVerifyActivity to its layout. The constructor looks up each annotated view in
 * source by id, casts it to the field's type and stores it on the activity. It also routes clicks
 * on the send-code and next buttons to the activity's single onViewClicked handler. unbind
 * reverses all of this and may run only once per binding.
 */
package com.lanviza.www.mvp.ui.activity.transaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.ClearEditText;

public class AccountVerifyActivity_ViewBinding implements Unbinder {
  private AccountVerifyActivity target;

  private View sendCodeView;

  private View btnNextView;

  @UiThread
  public AccountVerifyActivity_ViewBinding(final AccountVerifyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has the wrong type; the
    // quoted text names the field in that error.
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", ClearEditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", ClearEditText.class);
    target.eyesPassword = Utils.findRequiredViewAsType(source, R.id.eyes_password, "field 'eyesPassword'", CheckBox.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    target.txtPhoneInfo = Utils.findRequiredViewAsType(source, R.id.txt_phone_info, "field 'txtPhoneInfo'", TextView.class);
    target.smscode = Utils.findRequiredViewAsType(source, R.id.smscode, "field 'smscode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.send_code, "field 'sendCode'", TextView.class);
    // Kept so unbind can detach the listener from this exact view after the activity field has
    // been cleared.
    sendCodeView = view;
    // DebouncingOnClickListener drops a second click that comes right after the first, so a fast
    // double tap sends one request; the view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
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
    AccountVerifyActivity target = this.target;
    // Because target is cleared first, a second call fails here instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarBack = null;
    target.publicToolbar = null;
    target.username = null;
    target.password = null;
    target.eyesPassword = null;
    target.llAccount = null;
    target.txtPhoneInfo = null;
    target.smscode = null;
    target.sendCode = null;
    target.llPhone = null;
    target.btnNext = null;

    // Removing the listeners drops the reference to the activity that each anonymous listener
    // captured.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
