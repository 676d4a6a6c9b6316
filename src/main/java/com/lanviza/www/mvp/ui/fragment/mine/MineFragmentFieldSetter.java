/*
 * Lets other code assign an ImageLoader2 directly into a MineFragment's imageLoader field.
 */
package com.lanviza.www.mvp.ui.fragment.mine;

import com.lanviza.arms.http.imageloader.ImageLoader2;

public final class MineFragmentFieldSetter {
  public static void injectImageLoader(MineFragment instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
