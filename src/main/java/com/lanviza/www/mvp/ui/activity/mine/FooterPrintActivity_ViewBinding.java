/*
 * Connects FooterPrintActivity's view fields to the views of its inflated layout by resource id,
 * and releases them again. The constructor looks up each id and assigns the cast view to the
 * matching field; unbind reverses this once. No click handlers are attached here, since the
 * activity registers its own listeners in initListeners.
 */
package com.lanviza.www.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FooterPrintActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and it doubles as the flag that stops a second
   * unbind.
   */
  private FooterPrintActivity target;

  @UiThread
  public FooterPrintActivity_ViewBinding(FooterPrintActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted field name is used in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.playerHeadimgurl = Utils.findRequiredViewAsType(source, R.id.player_headimgurl, "field 'playerHeadimgurl'", CircleImageView.class);
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headDesc = Utils.findRequiredViewAsType(source, R.id.head_desc, "field 'headDesc'", TextView.class);
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FooterPrintActivity target = this.target;
    // A second unbind fails at once instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected once the activity is done with them. Any
    // later dereference of these fields in the activity throws a NullPointerException.
    target.recyclerView = null;
    target.playerHeadimgurl = null;
    target.headTitle = null;
    target.headDesc = null;
    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.refreshLayout = null;
    target.imgBack = null;
  }
}
