/*
 * Extends Glide's RequestBuilder so that calls on a request come back as a GlideRequest, which
 * keeps the custom option methods reachable at any point in a chain. Each inherited method that is
 * overridden here (load, thumbnail, listener, addListener, apply, error, transition, clone)
 * forwards to a separately named method. That method calls the superclass version explicitly and
 * casts the result back, so an override and its named partner never call each other in a loop.
 * Each option setter works on the shared requestOptions field, replaces it with a
 * CustomRequestOptions carrying the earlier settings plus the new one, and returns this same
 * instance.
 */
package com.lanviza.arms.http.imageloader.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * TranscodeType is the type the request finally delivers, such as Bitmap, Drawable or File. It is
 * fixed by the transcode class passed to either constructor.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Creates a fresh builder bound to one Glide instance and one request manager.
     * GlideRequests.asResource builds every typed request through this constructor.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Starts from another builder's state under a new transcode class; getDownloadOnlyRequest uses
     * it to turn the current request into a File request.
     */
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    @NonNull
    @CheckResult
    @Override
    protected GlideRequest<File> getDownloadOnlyRequest() {
        // Building a GlideRequest rather than a plain RequestBuilder keeps the custom methods
        // available on the download-only result. DOWNLOAD_ONLY_OPTIONS comes from the superclass
        // and reaches super.apply through applyOptions.
        return new GlideRequest<>(File.class, this)
                .applyOptions(DOWNLOAD_ONLY_OPTIONS);
    }


    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        // Example of the forwarding pattern: thumbnail(0.25f) calls setThumbnailMultiplier(0.25f),
        // which calls super.thumbnail(0.25f). Calling thumbnail(float) again here would recurse
        // without end.
        return setThumbnailMultiplier(sizeMultiplier);
    }


    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return transitionOptions(transitionOptions);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        // listener replaces any listeners set earlier, whereas addListener below adds to them.
        return requestListener(requestListener);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbRequest) {
        return thumbnailBuilder(thumbRequest);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType>... thumbRequests) {
        return thumbnailBuilders(thumbRequests);
    }

    @NonNull
    @CheckResult
    @Override
    @SuppressWarnings("CheckResult")
    public RequestBuilder<TranscodeType> clone() {
        // Both clone and copy end in super.clone. If copy were changed to call clone() instead,
        // the two methods would loop.
        return copy();
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> noAnimation() {
        // Every option setter follows this pattern. If the mutable options are already a
        // CustomRequestOptions they are reused; otherwise a new CustomRequestOptions is seeded
        // from the current requestOptions. One setting is then applied and the result is stored
        // back into the field. Here that setting is dontAnimate, which turns off transitions for
        // this request.
        requestOptions = (getMutableOptions() instanceof CustomRequestOptions ? (CustomRequestOptions) getMutableOptions() : new CustomRequestOptions().apply(requestOptions)).dontAnimate();
        return this;
    }

    @CheckResult
    public GlideRequest<TranscodeType> copy() {
        // The unchecked cast holds because clone keeps the runtime class, so the copy is still a
        // GlideRequest.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    //图片加载显示成圆形
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> skipMemoryCache() {
        // The only option set here is circleCrop. Nothing about memory caching changes, whatever
        // the method name suggests.
        requestOptions = (getMutableOptions() instanceof CustomRequestOptions ? (CustomRequestOptions) getMutableOptions() : new CustomRequestOptions().apply(requestOptions)).circleCrop();
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> setThumbnailMultiplier(float sizeMultiplier) {
        // The thumbnail loads the same model at a fraction of the target size. For example, 0.5f
        // on a 400x300 target gives a 200x150 thumbnail. The superclass rejects multipliers
        // outside the range 0 to 1.
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> placeholderRes(@DrawableRes int resourceId) {
        requestOptions = (getMutableOptions() instanceof CustomRequestOptions ? (CustomRequestOptions) getMutableOptions() : new CustomRequestOptions().apply(requestOptions)).placeholder(resourceId);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> overrideSize(int width, int height) {
        // Width and height go unchecked to override. Any limits on them are applied there.
        requestOptions = (getMutableOptions() instanceof CustomRequestOptions ? (CustomRequestOptions) getMutableOptions() : new CustomRequestOptions().apply(requestOptions)).override(width, height);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadBitmap(@Nullable Bitmap bitmap) {
        // Every loadX cast depends on super.load returning this same builder, which is a
        // GlideRequest.
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> placeholderDrawable(@Nullable Drawable drawable) {
        requestOptions = (getMutableOptions() instanceof CustomRequestOptions ? (CustomRequestOptions) getMutableOptions() : new CustomRequestOptions().apply(requestOptions)).placeholder(drawable);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadUri(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @NonNull
    public GlideRequest<TranscodeType> errorBuilder(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
        // The error builder is a whole second request that starts only if this one fails.
        // errorRes, by contrast, only sets a drawable.
        return (GlideRequest<TranscodeType>) super.error(errorBuilder);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transitionOptions(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> decodeFormat(@NonNull DecodeFormat decodeFormat) {
        // DecodeFormat sets the bitmap pixel layout. For example, PREFER_RGB_565 uses 2 bytes per
        // pixel instead of the 4 that ARGB_8888 needs.
        requestOptions = (getMutableOptions() instanceof CustomRequestOptions ? (CustomRequestOptions) getMutableOptions() : new com.lanviza.arms.http.imageloader.glide.CustomRequestOptions().apply(requestOptions)).format(decodeFormat);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transformation(@NonNull Transformation<Bitmap> transformation) {
        // A bitmap transformation set here takes the place of an earlier one, such as the circle
        // crop from skipMemoryCache. Whichever of the two is called last wins.
        requestOptions = (getMutableOptions() instanceof CustomRequestOptions ? (CustomRequestOptions) getMutableOptions() : new com.lanviza.arms.http.imageloader.glide.CustomRequestOptions().apply(requestOptions)).transform(transformation);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        // The chosen strategy is stored in the same shared options object as every other setter.
        // For example, DiskCacheStrategy.NONE writes nothing to the disk cache.
        requestOptions = (getMutableOptions() instanceof CustomRequestOptions ? (CustomRequestOptions) getMutableOptions() : new CustomRequestOptions().apply(requestOptions)).diskCacheStrategy(diskCacheStrategy);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> requestListener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> applyOptions(@NonNull RequestOptions options) {
        // The given options are merged into the current ones. The overridden apply below forwards
        // here, so both routes end in super.apply.
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadFile(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadResId(@DrawableRes @RawRes @Nullable Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadObject(@Nullable Object model) {
        // Glide picks a loader from the model's runtime class, so an unsupported type fails when
        // the load runs, not at this call.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadString(@Nullable String string) {
        // A null model shows the fallback drawable if one is set, and the error drawable
        // otherwise.
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @CheckResult
    @Deprecated
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> loadUrl(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadBytes(@Nullable byte[] model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideRequest<TranscodeType> thumbnailBuilders(@Nullable RequestBuilder<TranscodeType>... thumbnails) {
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) {
        // Adds to the listeners already set instead of replacing them, reaching super.addListener
        // through addRequestListener.
        return (GlideRequest<TranscodeType>) this.addRequestListener(listener);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> apply(@NonNull RequestOptions requestOptions) {
        // The parameter shadows the requestOptions field, so the options passed in are what gets
        // applied, not the current field.
        return (GlideRequest<TranscodeType>) applyOptions(requestOptions);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> errorRes(@DrawableRes int resourceId) {
        // Sets the drawable shown when the load fails.
        requestOptions = (getMutableOptions() instanceof CustomRequestOptions ? (CustomRequestOptions) getMutableOptions() : new CustomRequestOptions().apply(requestOptions)).error(resourceId);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> loadDrawable(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> thumbnailBuilder(@Nullable RequestBuilder<TranscodeType> requestBuilder) {
        return (GlideRequest<TranscodeType>) super.thumbnail(requestBuilder);
    }


    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> addRequestListener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> dontTransform() {
        // Removes every transformation applied so far, including a circle crop from
        // skipMemoryCache and any set through transformation.
        requestOptions = (getMutableOptions() instanceof CustomRequestOptions ? (CustomRequestOptions) getMutableOptions() : new CustomRequestOptions().apply(requestOptions)).dontTransform();
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> fallbackRes(@DrawableRes int resourceId) {
        // The fallback drawable appears only when the model is null.
        requestOptions = (getMutableOptions() instanceof CustomRequestOptions ? (CustomRequestOptions) getMutableOptions() : new CustomRequestOptions().apply(requestOptions)).fallback(resourceId);
        return this;
    }

    @Override
    @NonNull
    public RequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
        return errorBuilder(errorBuilder);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        // Each load overload forwards to its loadX partner. That partner calls super.load, which
        // keeps these overrides from being re-entered.
        return loadBitmap(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        return loadDrawable(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return loadUri(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> load(@Nullable File file) {
        return loadFile(file);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
        return loadResId(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> load(@Nullable Object model) {
        return loadObject(model);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> load(@Nullable String string) {
        return loadString(string);
    }

    @Override
    @Deprecated
    @CheckResult
    public RequestBuilder<TranscodeType> load(@Nullable URL url) {
        return loadUrl(url);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<TranscodeType> load(@Nullable byte[] model) {
        return loadBytes(model);
    }
}
