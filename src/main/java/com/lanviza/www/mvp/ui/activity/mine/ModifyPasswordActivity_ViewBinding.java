/*
 * Binds ModifyPasswordActivity's view fields to the views of its layout by resource id, and wires
 * the forgot-password text and the commit button to the activity's onViewClicked. The constructor
 * assigns each field and both listeners; unbind clears the fields and detaches the listeners, and
 * it may run only once. The two clickable views are kept in their own fields because unbind still
 * needs them after the activity's fields are nulled.
 */
package com.lanviza.www.mvp.ui.activity.mine;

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

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value means the bindings were already
   * released.
   */
  private ModifyPasswordActivity target;

  /**
   * Held so unbind can remove the click listener from the forgot-password view, as commitView does
   * for the button.
   */
  private View forgetPasswordView;

  private View commitView;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.nowPassword = Utils.findRequiredViewAsType(source, R.id.now_password, "field 'nowPassword'", ClearEditText.class);
    target.checkNowPassword = Utils.findRequiredViewAsType(source, R.id.check_now_password, "field 'checkNowPassword'", CheckBox.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", ClearEditText.class);
    target.checkNewPassword = Utils.findRequiredViewAsType(source, R.id.check_new_password, "field 'checkNewPassword'", CheckBox.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmPassword'", ClearEditText.class);
    target.checkConfirmPassword = Utils.findRequiredViewAsType(source, R.id.check_confirm_password, "field 'checkConfirmPassword'", CheckBox.class);
    // For the two clickable views the plain View is looked up first and then cast, so the same
    // object can both take the listener and fill the typed field. The message names both the field
    // and the method for the missing-view error.
    view = Utils.findRequiredView(source, R.id.txt_forget_password, "field 'txtForgetPassword' and method 'onViewClicked'");
    target.txtForgetPassword = Utils.castView(view, R.id.txt_forget_password, "field 'txtForgetPassword'", TextView.class);
    forgetPasswordView = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables on the next main-thread
    // pass, so a fast double tap on commit is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id; target is final so
        // this anonymous listener can reach it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // Calling unbind twice throws rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbar = null;
    target.nowPassword = null;
    target.checkNowPassword = null;
    target.newPassword = null;
    target.checkNewPassword = null;
    target.confirmPassword = null;
    target.checkConfirmPassword = null;
    target.txtForgetPassword = null;
    target.btnCommit = null;

    // The anonymous listeners hold the activity, so removing them breaks that link from the views.
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
