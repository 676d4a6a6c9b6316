/*
 * Connects the preview library's loader interface to the app's image loader. displayImage gets the
 * loader from the app component reached through the context. It then asks the loader to load path
 * into imageView with a request that names only the URL and the target view.
 */
package com.lanviza.www.app.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.previewlibrary.loader.IZoomMediaLoader;

/**
 * The big-picture preview's image loader (set up in GameApplication): shows each picture through
 * the app's ImageLoader.
 */
public class PreviewImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(@NonNull Context context, @NonNull String path, @NonNull ImageView imageView) {
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader()
                .loadImage(context, ImageRequestBuilder.builder().url(path).imageView(imageView).build());
    }
}
