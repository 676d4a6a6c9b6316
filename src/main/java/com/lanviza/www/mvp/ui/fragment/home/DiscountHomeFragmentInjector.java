/*
 * Static setters that store a supplied CustomDialog in a DiscountHomeFragment's loadingDialog
 * field and an ImageLoader2 in its imageLoader field, replacing earlier values.
 */
package com.lanviza.www.mvp.ui.fragment.home;

import com.lanviza.arms.base.CustomDialog;
import com.lanviza.arms.http.imageloader.ImageLoader2;

public final class DiscountHomeFragmentInjector {
  public static void setDialog(DiscountHomeFragment instance, CustomDialog dialog) {
    instance.loadingDialog = dialog;
  }

  public static void setImageLoader(DiscountHomeFragment instance, ImageLoader2 imageLoader2) {
    instance.imageLoader = imageLoader2;
  }
}
