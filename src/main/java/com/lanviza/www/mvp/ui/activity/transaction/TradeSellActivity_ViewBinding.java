/*
 * Wires a sell-form activity's views from an inflated source view into its fields and sends taps
 * on four views to the activity's onViewClicked. The constructor looks up each required view by id
 * and casts it. For the clickable views, it also keeps the view in a private field so unbind can
 * later detach the listener. unbind is meant to run once after the constructor: it nulls every
 * injected field on the activity and clears the four click listeners.
 */
package com.lanviza.www.mvp.ui.activity.transaction;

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
import com.lanviza.www.commonres.widget.imgpickerview.ImageShowPickerView;

public class TradeSellActivity_ViewBinding implements Unbinder {
  private TradeSellActivity target;

  /**
   * These four clickable views are held only so unbind can remove their listeners. The activity's
   * own fields are nulled separately.
   */
  private View accountNameView;

  private View selectGameView;

  private View bargingView;

  private View publishView;

  /**
   * Every lookup is required: Butterknife's findRequiredView helpers throw if the id is missing
   * from source, and the quoted description names the field or method in the error message.
   */
  @UiThread
  public TradeSellActivity_ViewBinding(final TradeSellActivity target, View source) {
    this.target = target;

    View view;
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.account_name, "field 'accountName' and method 'onViewClicked'");
    target.accountName = Utils.castView(view, R.id.account_name, "field 'accountName'", TextView.class);
    accountNameView = view;
    // DebouncingOnClickListener ignores rapid repeat taps. All four listeners pass the tapped view
    // to the same handler, which tells them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_select_game, "field 'txtSelectName' and method 'onViewClicked'");
    target.txtSelectName = Utils.castView(view, R.id.txt_select_game, "field 'txtSelectName'", TextView.class);
    selectGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_barging, "field 'txtBarging' and method 'onViewClicked'");
    target.txtBarging = Utils.castView(view, R.id.txt_barging, "field 'txtBarging'", TextView.class);
    bargingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.itPickerView = Utils.findRequiredViewAsType(source, R.id.it_picker_view, "field 'itPickerView'", ImageShowPickerView.class);
    target.ling = Utils.findRequiredViewAsType(source, R.id.ling, "field 'ling'", TextView.class);
    target.serverName = Utils.findRequiredViewAsType(source, R.id.server_name, "field 'serverName'", ClearEditText.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", ClearEditText.class);
    target.editGetMoney = Utils.findRequiredViewAsType(source, R.id.edit_get_money, "field 'editGetMoney'", ClearEditText.class);
    target.edittitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'edittitle'", ClearEditText.class);
    target.editdesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'editdesc'", ClearEditText.class);
    target.secondaryPassword = Utils.findRequiredViewAsType(source, R.id.secondary_password, "field 'secondaryPassword'", ClearEditText.class);
    // The publish button is bound only for clicks, and no activity field holds it.
    view = Utils.findRequiredView(source, R.id.txt_publish, "method 'onViewClicked'");
    publishView = view;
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
    TradeSellActivity target = this.target;
    // A second unbind finds target already null and throws, so this may be called only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbar = null;
    target.accountName = null;
    target.txtSelectName = null;
    target.txtBarging = null;
    target.itPickerView = null;
    target.ling = null;
    target.serverName = null;
    target.editMoney = null;
    target.editGetMoney = null;
    target.edittitle = null;
    target.editdesc = null;
    target.secondaryPassword = null;

    // Listeners are removed through the cached views because the activity fields above no longer
    // point to them. publishView never had a field at all.
    accountNameView.setOnClickListener(null);
    accountNameView = null;
    selectGameView.setOnClickListener(null);
    selectGameView = null;
    bargingView.setOnClickListener(null);
    bargingView = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
