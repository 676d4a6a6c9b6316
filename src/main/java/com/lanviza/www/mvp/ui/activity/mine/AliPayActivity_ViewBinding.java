/*
 * Looks up every view that AliPayActivity declares for its toolbar and its two form sections,
 * stores each one in the activity's fields, and sends clicks on both submit buttons to
 * onViewClicked. unbind undoes this once: it forgets the activity, nulls the activity's view
 * fields and detaches the two listeners, so any later call throws. The button views are held here
 * separately because the activity's own fields are cleared before the listeners are removed.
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

public class AliPayActivity_ViewBinding implements Unbinder {
  private AliPayActivity target;

  private View btnAlipayView;

  private View btnUnbindAlipayView;

  @UiThread
  public AliPayActivity_ViewBinding(AliPayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the id is missing or the view has
    // another type.
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.realName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'realName'", ClearEditText.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", ClearEditText.class);
    // The button is fetched once untyped and cast for the field, so the same instance receives the
    // listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.btn_alipay, "field 'btnAlipay' and method 'onViewClicked'");
    target.btnAlipay = Utils.castView(view, R.id.btn_alipay, "field 'btnAlipay'", Button.class);
    btnAlipayView = view;
    // The debouncing listener collapses rapid repeat taps on the button into a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBindAlipay = Utils.findRequiredViewAsType(source, R.id.ll_bind_alipay, "field 'llBindAlipay'", LinearLayout.class);
    target.unbindAccountInfo = Utils.findRequiredViewAsType(source, R.id.unbind_account_info, "field 'unbindAccountInfo'", TextView.class);
    target.unbindRealName = Utils.findRequiredViewAsType(source, R.id.unbind_real_name, "field 'unbindRealName'", ClearEditText.class);
    target.unbindAccount = Utils.findRequiredViewAsType(source, R.id.unbind_account, "field 'unbindAccount'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_unbind_alipay, "field 'btnUnbindAlipay' and method 'onViewClicked'");
    target.btnUnbindAlipay = Utils.castView(view, R.id.btn_unbind_alipay, "field 'btnUnbindAlipay'", Button.class);
    btnUnbindAlipayView = view;
    // Routes to the same handler as the bind button; onViewClicked separates the two by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUnbindAlipay = Utils.findRequiredViewAsType(source, R.id.ll_unbind_alipay, "field 'llUnbindAlipay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AliPayActivity target = this.target;
    // Guards against a second unbind, since the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbar = null;
    target.realName = null;
    target.account = null;
    target.btnAlipay = null;
    target.llBindAlipay = null;
    target.unbindAccountInfo = null;
    target.unbindRealName = null;
    target.unbindAccount = null;
    target.btnUnbindAlipay = null;
    target.llUnbindAlipay = null;

    // Clearing the listeners drops the anonymous classes that capture the activity, so the buttons
    // no longer reference it.
    btnAlipayView.setOnClickListener(null);
    btnAlipayView = null;
    btnUnbindAlipayView.setOnClickListener(null);
    btnUnbindAlipayView = null;
  }
}
