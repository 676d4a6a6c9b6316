/*
 * Hands a supplied image loader to a comment detail activity by writing it straight into that
 * activity's field, with no checks and no stored state.
 */
package com.lanviza.www.mvp.ui.activity.home;

import com.lanviza.arms.http.imageloader.ImageLoader2;

public final class CommentDetailActivityMembersInjector {

    public static void injectImageLoader(CommentDetailActivity instance, ImageLoader2 imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
