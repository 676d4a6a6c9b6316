/*
 * Thin front for image loading that keeps one replaceable strategy and forwards each request to it
 * unchanged.
 */
package com.lanviza.arms.http.imageloader;

import android.content.Context;

/**
 * The app's image loader (written ImageLoader in some files of the first commit; those now use
 * this class): loads images through a strategy (the image library). loadImage and load are the
 * same call.
 */
public class ImageLoader2 {
    /**
     * Replaced by setLoadImgStrategy without locking; a null strategy, from the constructor or the
     * setter, makes the next load fail with NullPointerException.
     */
    private BaseImageLoaderStrategy strategy;

    public ImageLoader2(BaseImageLoaderStrategy strategy) {
        this.strategy = strategy;
    }

    /**
     * The call goes through a raw type, hence the suppression; a strategy declared for a narrower
     * config type gets a ClassCastException when handed a config it does not accept.
     */
    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        strategy.loadImage(context, config);
    }

    public <T extends ImageConfig> void load(Context context, T config) {
        loadImage(context, config);
    }

    public void setLoadImgStrategy(BaseImageLoaderStrategy strategy) {
        this.strategy = strategy;
    }

    public BaseImageLoaderStrategy getLoadImgStrategy() {
        return strategy;
    }
}
