/*
 * Sets the ImageLoader2 field of a GameDetailActivity directly, with no checks on the value.
 */
package com.lanviza.www.mvp.ui.activity.home;

import com.lanviza.arms.http.imageloader.ImageLoader2;

public final class GameDetailActivityInjector {
  public static void injectImageLoader(GameDetailActivity gameDetailActivity, ImageLoader2 imageLoader) {
    gameDetailActivity.imageLoader = imageLoader;
  }
}
