/*
 * Writes the supplied ImageLoader2 into the given FooterPrintActivity's mImageLoader field,
 * replacing any loader already stored there.
 */
package com.lanviza.www.mvp.ui.activity.mine;

import com.lanviza.arms.http.imageloader.ImageLoader2;

public final class FooterPrintActivityMembersInjector {
  public static void injectImageLoader(FooterPrintActivity instance, ImageLoader2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
