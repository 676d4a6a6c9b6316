/*
 * Two independent setters write an RxPermissions instance and an ImageLoader2 into the matching
 * fields of a PersonInfoActivity; neither reads the other's field, so they may be called in either
 * order.
 */
package com.lanviza.www.mvp.ui.activity.mine;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.tbruyelle.rxpermissions2.RxPermissions;

public final class PersonInfoActivityMembersInjector {
  public static void injectRxPermissions(PersonInfoActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectImageLoader(PersonInfoActivity instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
