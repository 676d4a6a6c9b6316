package com.lanviza.www.mvp.ui.activity.home;

import com.lanviza.arms.http.imageloader.ImageLoader;

public final class CommentDetailActivityMembersInjector {

    public static void injectImageLoader(CommentDetailActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
