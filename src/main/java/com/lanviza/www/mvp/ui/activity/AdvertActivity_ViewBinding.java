/*
 * Connects AdvertActivity's image and skip-label fields to the views with matching ids inside the
 * given view, and sends taps on the skip label to onViewClicked; unbind undoes both.
 */
package com.lanviza.www.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanviza.www.R;

public class AdvertActivity_ViewBinding implements Unbinder {
  private AdvertActivity target;

  private View viewSplashSkipTxt;

  @UiThread
  public AdvertActivity_ViewBinding(final AdvertActivity target, View source) {
    this.target = target;

    View view;
    target.imgStart = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'imgStart'", ImageView.class);
    // One lookup serves both the skip_txt field and the click listener, and the view is kept so
    // that unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.splash_skip_txt, "field 'skip_txt' and method 'onViewClicked'");
    target.skip_txt = Utils.castView(view, R.id.splash_skip_txt, "field 'skip_txt'", TextView.class);
    viewSplashSkipTxt = view;
    // DebouncingOnClickListener drops taps that follow each other too quickly, then passes the
    // tapped view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertActivity target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStart = null;
    target.skip_txt = null;

    viewSplashSkipTxt.setOnClickListener(null);
    viewSplashSkipTxt = null;
  }
}
