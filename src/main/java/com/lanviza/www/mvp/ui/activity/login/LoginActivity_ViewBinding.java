/*
 * Looks up each view that LoginActivity declares in the inflated source view, stores it in the
 * activity's fields, and routes clicks on the login, register and find-password views to one
 * onViewClicked handler. The constructor runs on the UI thread once the layout exists. unbind
 * reverses the work by clearing the fields and detaching the listeners. The three clickable views
 * are also kept in this object's own fields, so unbind can still reach them after the activity's
 * references are nulled.
 */
package com.lanviza.www.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnLoginView;

  private View registerView;

  private View findPasswordView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field when the id is absent or
    // the view has another type, so a layout change fails here instead of as a later null.
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", ClearEditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", ClearEditText.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    // A clickable view is fetched once untyped and then cast for the field, so the field and the
    // listener use the same instance.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // The debouncing listener collapses rapid repeat taps into one call. All three views share
    // onViewClicked, which tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_password, "field 'findPassword' and method 'onViewClicked'");
    target.findPassword = Utils.castView(view, R.id.find_password, "field 'findPassword'", TextView.class);
    findPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eyesCheckbox = Utils.findRequiredViewAsType(source, R.id.eyes_checkbox, "field 'eyesCheckbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarBack = null;
    target.publicToolbar = null;
    target.username = null;
    target.password = null;
    target.txtInfo = null;
    target.btnLogin = null;
    target.register = null;
    target.findPassword = null;
    target.eyesCheckbox = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    findPasswordView.setOnClickListener(null);
    findPasswordView = null;
  }
}
