/*
 * Assigns externally supplied RxPermissions and image loader instances into a sell activity's
 * fields. Each setter writes exactly one field, and the two can be called in either order.
 */
package com.lanviza.www.mvp.ui.activity.transaction;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.tbruyelle.rxpermissions2.RxPermissions;

public final class TradeSellInjector {
  public static void setPermissions(TradeSellActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void setImageLoader(TradeSellActivity instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
