/*
 * Connects ForgetPasswordActivity's fields to the views of its layout. The constructor finds each
 * required id under source and casts it into the matching activity field. It gives
 * btn_account_commit, send_code and btn_password_commit a debouncing click listener that calls
 * target.onViewClicked. unbind reverses this once, nulling the activity's fields and removing the
 * three listeners; a second call throws.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets this to null to mark the bindings cleared.
   */
  private ForgetPasswordActivity target;

  /**
   * Untyped handles on the three clickable views. unbind still needs them after it has nulled the
   * activity's own fields.
   */
  private View btnAccountCommitView;

  private View sendCodeView;

  private View btnPasswordCommitView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing under
    // source or the view is not of the given class. A layout change that drops or retypes a view
    // therefore fails at bind time.
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.btnAccount = Utils.findRequiredViewAsType(source, R.id.btn_account, "field 'btnAccount'", Button.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", ClearEditText.class);
    // findRequiredView followed by castView lets the same View fill the typed field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.btn_account_commit, "field 'btnAccountCommit' and method 'onViewClicked'");
    target.btnAccountCommit = Utils.castView(view, R.id.btn_account_commit, "field 'btnAccountCommit'", Button.class);
    btnAccountCommitView = view;
    // The listener holds the activity through the captured target. Repeated clicks in quick
    // succession are dropped before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    target.txtPhoneInfo = Utils.findRequiredViewAsType(source, R.id.txt_phone_info, "field 'txtPhoneInfo'", TextView.class);
    target.btnSafe = Utils.findRequiredViewAsType(source, R.id.btn_safe, "field 'btnSafe'", Button.class);
    // smscode and send_code are bound separately: one is the input field, the other the button
    // that starts the countdown.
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
    target.btnPassword = Utils.findRequiredViewAsType(source, R.id.btn_password, "field 'btnPassword'", Button.class);
    target.phonePassword = Utils.findRequiredViewAsType(source, R.id.phone_password, "field 'phonePassword'", ClearEditText.class);
    target.eyesPhonePassword = Utils.findRequiredViewAsType(source, R.id.eyes_phone_password, "field 'eyesPhonePassword'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_password_commit, "field 'btnPasswordCommit' and method 'onViewClicked'");
    target.btnPasswordCommit = Utils.castView(view, R.id.btn_password_commit, "field 'btnPasswordCommit'", Button.class);
    btnPasswordCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Reading and clearing target before anything else makes unbind one-shot; a second call sees
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbar = null;
    target.btnAccount = null;
    target.username = null;
    target.btnAccountCommit = null;
    target.llAccount = null;
    target.txtPhoneInfo = null;
    target.btnSafe = null;
    target.smscode = null;
    target.sendCode = null;
    target.btnPassword = null;
    target.phonePassword = null;
    target.eyesPhonePassword = null;
    target.btnPasswordCommit = null;
    target.llPhone = null;

    // Removing each listener releases the anonymous class that captured the activity, so the view
    // no longer keeps it reachable.
    btnAccountCommitView.setOnClickListener(null);
    btnAccountCommitView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    btnPasswordCommitView.setOnClickListener(null);
    btnPasswordCommitView = null;
  }
}
