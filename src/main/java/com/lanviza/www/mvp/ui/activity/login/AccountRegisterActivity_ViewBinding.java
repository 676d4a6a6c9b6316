/*
 * Wires AccountRegisterActivity to its layout. The constructor looks up each required view under
 * source by id and stores it in the activity's matching field. It also gives btn_register,
 * txt_register, send_code and user_agent a click listener that forwards to target.onViewClicked.
 * Those four views are kept in this object's own fields so unbind can later detach their listeners
 * after nulling the activity's fields. unbind works once; a second call throws.
 */
package com.lanviza.www.mvp.ui.activity.login;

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

public class AccountRegisterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private AccountRegisterActivity target;

  /**
   * Untyped handles on the clickable views, kept apart from the activity's fields because unbind
   * clears those fields first and still needs these views afterwards.
   */
  private View btnRegisterView;

  private View txtRegisterView;

  private View sendCodeView;

  private View userAgentView;

  @UiThread
  public AccountRegisterActivity_ViewBinding(AccountRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent or the view has the wrong class. A layout missing any of these ids therefore fails at
    // bind time, not later with a NullPointerException.
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    // Clickable views are fetched untyped first so the same View can be cast into the field and
    // also receive the listener. The description names both field and method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    // The debouncing listener drops clicks that arrive in quick succession. All four listeners
    // call the same onViewClicked, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_register, "field 'txtRegister' and method 'onViewClicked'");
    target.txtRegister = Utils.castView(view, R.id.txt_register, "field 'txtRegister'", TextView.class);
    txtRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", ClearEditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", ClearEditText.class);
    target.eyesPassword = Utils.findRequiredViewAsType(source, R.id.eyes_password, "field 'eyesPassword'", CheckBox.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", ClearEditText.class);
    target.eyesConfirm = Utils.findRequiredViewAsType(source, R.id.eyes_confirm, "field 'eyesConfirm'", CheckBox.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", ClearEditText.class);
    target.smscode = Utils.findRequiredViewAsType(source, R.id.smscode, "field 'smscode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.send_code, "field 'sendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.phonePassword = Utils.findRequiredViewAsType(source, R.id.phone_password, "field 'phonePassword'", ClearEditText.class);
    target.eyesPhonePassword = Utils.findRequiredViewAsType(source, R.id.eyes_phone_password, "field 'eyesPhonePassword'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.user_agent, "field 'userAgent' and method 'onViewClicked'");
    target.userAgent = Utils.castView(view, R.id.user_agent, "field 'userAgent'", TextView.class);
    userAgentView = view;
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
    AccountRegisterActivity target = this.target;
    // target is read and cleared before anything else, so a second call finds null and throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarBack = null;
    target.publicToolbar = null;
    target.llAccount = null;
    target.llPhone = null;
    target.btnRegister = null;
    target.txtRegister = null;
    target.username = null;
    target.password = null;
    target.eyesPassword = null;
    target.confirm = null;
    target.eyesConfirm = null;
    target.phone = null;
    target.smscode = null;
    target.sendCode = null;
    target.phonePassword = null;
    target.eyesPhonePassword = null;
    target.userAgent = null;

    // Removing each listener releases the anonymous class that captured the activity as target, so
    // the view no longer keeps the activity reachable.
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    txtRegisterView.setOnClickListener(null);
    txtRegisterView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    userAgentView.setOnClickListener(null);
    userAgentView = null;
  }
}
