/*
 * Wraps a single call: the app component reached through the context supplies the image loader,
 * which receives a request carrying the path as its url and the target ImageView.
 */
package com.lanviza.www.commonres.widget.imgpickerview;

import android.content.Context;
import android.widget.ImageView;

import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;

/**
 * Shows the pictures of an {@link ImageShowPickerView} through the app's ImageLoader (a local path
 * or a url).
 */
public class Loader {

    public void displayImage(Context context, String path, ImageView imageView) {
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader()
                .loadImage(context, ImageRequestBuilder.builder().url(path).imageView(imageView).build());
    }
}
