/*
 * Stores the views of BindPhoneActivity's two forms, bind and unbind, in the activity's fields and
 * sends clicks on the four action views to one handler, target.onViewClicked. The constructor must
 * run after the layout is inflated; unbind then clears the fields and removes the listeners.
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
import com.lanviza.www.commonres.widget.ClearEditText;

/**
 * Butter Knife view binding for BindPhoneActivity: fills its fifteen view fields and routes the two
 * send-code texts and the two buttons to onViewClicked.
 */
public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Kept apart from the fields so unbind can still reach the four views to remove their listeners
   * after the fields are nulled.
   */
  private View[] clickViews;

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or wrong view type throws, and the message quotes the
    // description string.
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", ClearEditText.class);
    // Descriptions that name 'onViewClicked' mark the views that also get the click listener
    // below.
    target.sendCode = Utils.findRequiredViewAsType(source, R.id.send_code, "field 'sendCode' and method 'onViewClicked'", TextView.class);
    target.smscode = Utils.findRequiredViewAsType(source, R.id.smscode, "field 'smscode'", ClearEditText.class);
    target.bindSmsCode = Utils.findRequiredViewAsType(source, R.id.bind_smscode, "field 'bindSmsCode'", ClearEditText.class);
    target.btnBind = Utils.findRequiredViewAsType(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClicked'", Button.class);
    target.llBindPhone = Utils.findRequiredViewAsType(source, R.id.ll_bind_phone, "field 'llBindPhone'", LinearLayout.class);
    target.unbindPhone = Utils.findRequiredViewAsType(source, R.id.unbind_phone, "field 'unbindPhone'", ClearEditText.class);
    target.unbindAccount = Utils.findRequiredViewAsType(source, R.id.unbind_account, "field 'unbindAccount'", ClearEditText.class);
    target.unbindSendCode = Utils.findRequiredViewAsType(source, R.id.unbind_send_code, "field 'unbindSendCode' and method 'onViewClicked'", TextView.class);
    target.btnUnbind = Utils.findRequiredViewAsType(source, R.id.btn_unbind, "field 'btnUnbind' and method 'onViewClicked'", Button.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    target.llUnbindPhone = Utils.findRequiredViewAsType(source, R.id.ll_unbind_phone, "field 'llUnbindPhone'", LinearLayout.class);
    // The array holds exactly the four views whose descriptions mention the click method.
    clickViews = new View[] {target.sendCode, target.unbindSendCode, target.btnBind, target.btnUnbind};
    for (View view : clickViews) {
      // Butter Knife's DebouncingOnClickListener drops clicks that come right after another
      // debounced click, before the next frame, so a fast double tap runs the handler only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on, so the activity can tell the four sources apart by id.
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind stops here, before touching the already cleared fields or the nulled
    // clickViews.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbar = null;
    target.phone = null;
    target.sendCode = null;
    target.smscode = null;
    target.bindSmsCode = null;
    target.btnBind = null;
    target.llBindPhone = null;
    target.unbindPhone = null;
    target.unbindAccount = null;
    target.unbindSendCode = null;
    target.btnUnbind = null;
    target.llAccount = null;
    target.llUnbindPhone = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // listener.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
