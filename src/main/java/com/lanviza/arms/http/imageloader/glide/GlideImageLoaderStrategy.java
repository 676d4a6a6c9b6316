/*
 * Turns an ImageConfig into one Glide request. It checks the inputs, builds RequestOptions from
 * only the values that are set, and starts the load into the config's image view.
 */
package com.lanviza.arms.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanviza.arms.http.imageloader.BaseImageLoaderStrategy;
import com.lanviza.arms.http.imageloader.ImageConfig;

/**
 * Loads an ImageConfig with Glide: the url into the image view, with the placeholder, error
 * image and corner radius the config carries.
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfig> {

    @Override
    public void loadImage(Context context, ImageConfig config) {
        // Fails fast with NullPointerException before Glide is touched; the url itself is not
        // checked.
        if (context == null) throw new NullPointerException("Context is required");
        if (config == null) throw new NullPointerException("ImageConfig is required");
        if (config.getImageView() == null) throw new NullPointerException("ImageView is required");
        RequestOptions options = new RequestOptions();
        // Options are added only for values that are set: e.g. placeholder 0, errorPic 0 and
        // radius 12 give just a 12-pixel RoundedCorners transform.
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        if (config.getImageRadius() > 0) {
            options = options.transform(new RoundedCorners(config.getImageRadius()));
        }
        // Glide.with(context) ties the request to that context's lifecycle, so a load started from
        // an activity stops when the activity is destroyed.
        Glide.with(context).load(config.getUrl()).apply(options).into(config.getImageView());
    }
}
