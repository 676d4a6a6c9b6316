/*
 * Static setters that store a supplied CustomDialog in a BTHomeFragment's helper field and an
 * ImageLoader2 in its imageLoader field, replacing earlier values.
 */
package com.lanviza.www.mvp.ui.fragment.home;

import com.lanviza.arms.base.CustomDialog;
import com.lanviza.arms.http.imageloader.ImageLoader2;

public final class BTHomeFragmentInjector {
    public static void setDialog(BTHomeFragment instance, CustomDialog helper) {
        instance.helper = helper;
    }

    public static void setImageLoader(BTHomeFragment instance, ImageLoader2 imageLoader2) {
        instance.imageLoader = imageLoader2;
    }
}
