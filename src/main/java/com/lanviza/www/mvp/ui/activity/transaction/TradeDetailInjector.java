/*
 * Assigns an externally supplied image loader directly into a trade detail activity's imageLoader
 * field.
 */
package com.lanviza.www.mvp.ui.activity.transaction;

import com.lanviza.arms.http.imageloader.ImageLoader2;

public final class TradeDetailInjector {
  public static void injectImageLoader(TradeDetailActivity instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
