/*
 * Binds a PublishActivity's views from a root view. Six fields are looked up by id and checked for
 * type, and three views get click listeners. The publish button calls onViewClicked(), and the
 * txt_shehe and txt_rule links call onViewClicked(View) with the clicked view. Each listener is a
 * DebouncingOnClickListener, which drops a click that follows another too closely. unbind nulls
 * the fields and detaches the listeners, and it may run only once.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanviza.www.R;

public class PublishActivity_ViewBinding implements Unbinder {
  private PublishActivity target;

  /**
   * Kept so unbind can remove the publish listener after the activity field for the same view has
   * been nulled.
   */
  private View publishView;

  /**
   * txt_shehe has no field on the activity, so this reference is the only way unbind can reach it.
   */
  private View sheheView;

  private View ruleView;

  @UiThread
  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_img, "field 'publicToolbarTitle'", ImageView.class);
    // The view is found first and then cast, because the same view is both a field and a click
    // target; the error text names both.
    view = Utils.findRequiredView(source, R.id.public_toolbar_publish, "field 'publicToolbarPublish' and method 'onViewClicked'");
    target.publicToolbarPublish = Utils.castView(view, R.id.public_toolbar_publish, "field 'publicToolbarPublish'", TextView.class);
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, which reads editContent and publishes.
        target.onViewClicked();
      }
    });
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    // Like txt_rule below, this view only gets a listener; its id later picks the dialog in
    // onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.txt_shehe, "method 'onViewClicked'");
    sheheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_rule, "method 'onViewClicked'");
    ruleView = view;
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
    PublishActivity target = this.target;
    // A second unbind call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbarPublish = null;
    target.publicToolbar = null;
    target.editContent = null;
    target.txtNum = null;

    // Detaching the listeners drops their references to the activity; the views are then released.
    publishView.setOnClickListener(null);
    publishView = null;
    sheheView.setOnClickListener(null);
    sheheView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
