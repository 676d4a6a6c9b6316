/*
 * Read-only view of one image request: five protected fields that subclasses or classes in this
 * package fill, exposed through plain getters with no setters.
 */
package com.lanviza.arms.http.imageloader;

import android.widget.ImageView;

/**
 * What to load and where: built by the app's image request builder and handed to
 * ImageLoader2.loadImage/load. Resource ids of 0 mean "none"; a radius of 0 means square corners.
 */
public class ImageConfig {
    protected String url;
    protected ImageView imageView;
    protected int placeholder;
    protected int errorPic;
    /**
     * GlideImageLoaderStrategy reads this as pixels and rounds corners only for values above 0, so
     * negative values also give square corners.
     */
    protected int imageRadius;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }

    public int getImageRadius() {
        return imageRadius;
    }
}
