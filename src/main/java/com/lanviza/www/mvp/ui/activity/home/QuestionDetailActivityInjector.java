/*
 * Stores the given ImageLoader2 in a QuestionDetailActivity's imageLoader field, with no null
 * check.
 */
package com.lanviza.www.mvp.ui.activity.home;

import com.lanviza.arms.http.imageloader.ImageLoader2;

public final class QuestionDetailActivityInjector {
  public static void injectImageLoader(QuestionDetailActivity questionDetailActivity, ImageLoader2 imageLoader) {
    questionDetailActivity.imageLoader = imageLoader;
  }
}
