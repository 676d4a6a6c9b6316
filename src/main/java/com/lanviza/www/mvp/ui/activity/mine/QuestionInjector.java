/*
 * Writes the supplied ImageLoader2 into the given QuestionActivity's imageLoader field,
 * overwriting any earlier value.
 */
package com.lanviza.www.mvp.ui.activity.mine;

import com.lanviza.arms.http.imageloader.ImageLoader2;

public final class QuestionInjector {
  public static void injectImageLoader(QuestionActivity instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
