/*
 * Binds the withdrawal screen's thirteen views from the source tree into
 * PlatformWithdrawalActivity's fields and sends taps on the submit button to its no-argument
 * onViewClicked. Only that button gets a listener, so it is the only view kept in a private field.
 * unbind may be called once: it nulls every field on the target and detaches that listener.
 */
package com.lanviza.www.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.CircleImageView;

public class PlatformWithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here makes a second unbind throw.
   */
  private PlatformWithdrawalActivity target;

  private View viewBtnCommit;

  /**
   * Each lookup is required: a missing id, or a view of another class, fails binding with the
   * quoted field name in the message.
   */
  @UiThread
  public PlatformWithdrawalActivity_ViewBinding(final PlatformWithdrawalActivity target,
      View source) {
    this.target = target;

    View view;
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
    target.txtMoneyBalance = Utils.findRequiredViewAsType(source, R.id.txt_money_balance, "field 'txtMoneyBalance'", TextView.class);
    target.c1 = Utils.findRequiredViewAsType(source, R.id.c1, "field 'c1'", ConstraintLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.recyclerCount = Utils.findRequiredViewAsType(source, R.id.recycler_count, "field 'recyclerCount'", RecyclerView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.llRecycler = Utils.findRequiredViewAsType(source, R.id.ll_recycler, "field 'llRecycler'", LinearLayout.class);
    target.txtWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.txt_withdraw_money, "field 'txtWithdrawMoney'", TextView.class);
    // The button is found untyped first so the same view can be cast for the field, kept for
    // unbind, and given a debounced listener. That listener calls onViewClicked without the view,
    // since the activity handles only this one button.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.txtProportion = Utils.findRequiredViewAsType(source, R.id.txt_proportion, "field 'txtProportion'", TextView.class);
  }

  /**
   * Nulls the target fields before removing the listener, which releases the listener's hold on
   * the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlatformWithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.imgHead = null;
    target.txtUserName = null;
    target.txtMoneyBalance = null;
    target.c1 = null;
    target.llInfo = null;
    target.recyclerCount = null;
    target.editMoney = null;
    target.llRecycler = null;
    target.txtWithdrawMoney = null;
    target.btnCommit = null;
    target.txtProportion = null;

    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
