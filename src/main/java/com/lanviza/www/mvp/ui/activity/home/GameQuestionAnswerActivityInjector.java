/*
 * Assigns the given ImageLoader2 to a GameQuestionAnswerActivity's imageLoader field as is, with
 * no null check.
 */
package com.lanviza.www.mvp.ui.activity.home;

import com.lanviza.arms.http.imageloader.ImageLoader2;

public final class GameQuestionAnswerActivityInjector {
  public static void injectImageLoader(GameQuestionAnswerActivity gameQuestionAnswerActivity, ImageLoader2 imageLoader) {
    gameQuestionAnswerActivity.imageLoader = imageLoader;
  }
}
