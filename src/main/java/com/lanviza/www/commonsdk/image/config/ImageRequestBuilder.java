/*
 * Collects a url, a target ImageView and a corner radius through chained setters, and build()
 * turns them into an ImageConfig. The private constructor leaves the static factories as the only
 * way to get a builder. The alias methods all forward to the same three setters.
 */
package com.lanviza.www.commonsdk.image.config;

import android.widget.ImageView;

import com.lanviza.arms.http.imageloader.ImageConfig;

/**
 * Builds the request handed to the app's ImageLoader ({@code loadImage/load(context, config)}):
 * which url goes into which ImageView, with which corner radius.
 * <pre>
 * imageLoader.loadImage(context, ImageRequestBuilder.builder().url(url).imageView(view).imageRadius(40).build());
 * </pre>
 * builder(), create(), newBuilder() and getInstance() each start a new request; into() is
 * imageView(), cornerRadius() and radius() are imageRadius() (px).
 */
public class ImageRequestBuilder {

    /**
     * Fields never set stay null, null and 0 in the built request.
     */
    private String url;
    private ImageView imageView;
    private int imageRadius;

    private ImageRequestBuilder() {
    }

    public static ImageRequestBuilder builder() {
        return new ImageRequestBuilder();
    }

    public static ImageRequestBuilder create() {
        return builder();
    }

    public static ImageRequestBuilder newBuilder() {
        return builder();
    }

    public static ImageRequestBuilder getInstance() {
        return builder();
    }

    public ImageRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public ImageRequestBuilder imageView(ImageView imageView) {
        this.imageView = imageView;
        return this;
    }

    public ImageRequestBuilder into(ImageView imageView) {
        return imageView(imageView);
    }

    /**
     * Rounds the image's corners by radius px (0: square corners).
     */
    public ImageRequestBuilder imageRadius(int radius) {
        this.imageRadius = radius;
        return this;
    }

    public ImageRequestBuilder cornerRadius(int radius) {
        return imageRadius(radius);
    }

    public ImageRequestBuilder radius(int radius) {
        return imageRadius(radius);
    }

    /**
     * Values are copied at this call, so later setter calls on the same builder change neither
     * this request nor one built earlier. Building twice gives two separate configs.
     */
    public ImageConfig build() {
        return new ImageRequest(this);
    }

    /**
     * The built request: an ImageConfig holding what the builder was given.
     */
    private static final class ImageRequest extends ImageConfig {
        ImageRequest(ImageRequestBuilder builder) {
            // Writes the inherited ImageConfig fields straight from the builder's private fields,
            // which this nested class can read.
            this.url = builder.url;
            this.imageView = builder.imageView;
            this.imageRadius = builder.imageRadius;
        }
    }
}
