/*
 * Writes the given ImageLoader2 straight into a PublishActivity's imageLoader field, with no
 * checks.
 */
package com.lanviza.www.mvp.ui.activity.home;

import com.lanviza.arms.http.imageloader.ImageLoader2;

public final class PublishActivityInjector {
  public static void injectImageLoader(PublishActivity publishActivity, ImageLoader2 imageLoader) {
    publishActivity.imageLoader = imageLoader;
  }
}
