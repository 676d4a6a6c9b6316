/*
 * Single-method contract that loads one image into a context, using a config type chosen by the
 * implementation.
 */
package com.lanviza.arms.http.imageloader;

import android.content.Context;

/**
 * The image library behind ImageLoader2 (the framework uses Glide, see
 * glide.GlideImageLoaderStrategy).
 */
public interface BaseImageLoaderStrategy<T extends ImageConfig> {

    void loadImage(Context context, T config);
}
