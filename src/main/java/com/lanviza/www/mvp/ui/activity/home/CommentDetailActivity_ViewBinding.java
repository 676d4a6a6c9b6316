/*
 * Connects CommentDetailActivity's view fields to the views of its layout, and sends clicks on the
 * input box, the like icon and the message frame to onViewClicked. The constructor must run after
 * the layout exists. It looks up each id in source and casts the view to the field's type. unbind
 * reverses this, clearing the fields and listeners so the views stop referencing the activity.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.CircleImageView;
import com.lanviza.www.commonres.widget.FolderTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Setting it to null marks the binding as cleared.
   */
  private CommentDetailActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are already nulled.
   */
  private View editContentView;
  private View imgFabulousView;
  private View flMessageView;

  @UiThread
  public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a click listener.
    View view;
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarImg = Utils.findRequiredViewAsType(source, R.id.public_toolbar_img, "field 'publicToolbarImg'", ImageView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgPlayerHead = Utils.findRequiredViewAsType(source, R.id.img_player_head, "field 'imgPlayerHead'", CircleImageView.class);
    target.playerName = Utils.findRequiredViewAsType(source, R.id.player_name, "field 'playerName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", FolderTextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.fabulous = Utils.findRequiredViewAsType(source, R.id.fabulous, "field 'fabulous'", TextView.class);
    target.reply = Utils.findRequiredViewAsType(source, R.id.reply, "field 'reply'", TextView.class);
    // The view is first found without a cast so the same instance can be stored, cast into the
    // field and given a listener. If the id is absent from the layout, the lookup fails at bind
    // time rather than later at a click.
    view = Utils.findRequiredView(source, R.id.edit_content, "field 'editContent' and method 'onViewClicked'");
    target.editContent = Utils.castView(view, R.id.edit_content, "field 'editContent'", EditText.class);
    editContentView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a double tap on the input box
    // does not open two reply dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgReply = Utils.findRequiredViewAsType(source, R.id.img_reply, "field 'imgReply'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_fabulous, "field 'imgFabulous' and method 'onViewClicked'");
    target.imgFabulous = Utils.castView(view, R.id.img_fabulous, "field 'imgFabulous'", ImageView.class);
    imgFabulousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_message, "field 'flMessage' and method 'onViewClicked'");
    target.flMessage = Utils.castView(view, R.id.fl_message, "field 'flMessage'", FrameLayout.class);
    flMessageView = view;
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
    CommentDetailActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released, since the activity no longer points at them
    // after unbind.
    target.publicToolbarBack = null;
    target.publicToolbarImg = null;
    target.publicToolbar = null;
    target.recyclerView = null;
    target.imgPlayerHead = null;
    target.playerName = null;
    target.time = null;
    target.txtContent = null;
    target.linearLayout = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.refreshLayout = null;
    target.fabulous = null;
    target.reply = null;
    target.editContent = null;
    target.imgReply = null;
    target.imgFabulous = null;
    target.flMessage = null;

    // Listeners are removed because each one captures target. Otherwise the views would keep the
    // activity alive through onViewClicked.
    editContentView.setOnClickListener(null);
    editContentView = null;
    imgFabulousView.setOnClickListener(null);
    imgFabulousView = null;
    flMessageView.setOnClickListener(null);
    flMessageView = null;
  }
}
