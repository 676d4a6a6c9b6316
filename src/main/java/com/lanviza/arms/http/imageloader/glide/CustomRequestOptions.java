/*
 * Wraps Glide's RequestOptions so that every builder call keeps the CustomRequestOptions type.
 * Each override passes its arguments unchanged to the superclass and narrows the returned
 * RequestOptions with a cast. The class declares no fields, so all settings and rules live in the
 * superclass. This includes the lock and autoClone rules on whether a call changes this object or
 * a copy.
 */
package com.lanviza.arms.http.imageloader.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link RequestOptions} subclass whose builder methods return this type so calls can be chained.
 */
public final class CustomRequestOptions extends RequestOptions implements Cloneable {

    /**
     * The cast succeeds because cloning through Object.clone keeps the runtime class, so the copy
     * is still a CustomRequestOptions.
     */
    @Override
    @CheckResult
    public CustomRequestOptions clone() {
        return (CustomRequestOptions) super.clone();
    }

    /**
     * Merges the options that other has set into this object. Like every cast in this class, it
     * holds only while the superclass returns this instance or a clone of it. A plain
     * RequestOptions result would throw ClassCastException.
     */
    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions apply(@NonNull RequestOptions other) {
        return (CustomRequestOptions) super.apply(other);
    }

    /**
     * After this call, Glide applies later builder calls to a copy instead of this object. Callers
     * must therefore keep each returned value rather than reuse the receiver.
     */
    @NonNull
    @Override
    public CustomRequestOptions autoClone() {
        return (CustomRequestOptions) super.autoClone();
    }

    /**
     * Chooses the resource class the load decodes into, for example Bitmap.class.
     */
    @NonNull
    @Override
    @CheckResult
    public CustomRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (CustomRequestOptions) super.decode(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions disallowHardwareConfig() {
        return (CustomRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (CustomRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (CustomRequestOptions) super.downsample(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (CustomRequestOptions) super.encodeFormat(format);
    }

    /**
     * The annotation marks 0 to 100 as the accepted range for the quality used when Glide encodes
     * bitmaps.
     */
    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (CustomRequestOptions) super.encodeQuality(quality);
    }

    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions error(@DrawableRes int resourceId) {
        return (CustomRequestOptions) super.error(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions error(@Nullable Drawable drawable) {
        return (CustomRequestOptions) super.error(drawable);
    }

    /**
     * Shown when the model being loaded is null, whereas error covers loads that fail.
     */
    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions fallback(@DrawableRes int resourceId) {
        return (CustomRequestOptions) super.fallback(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions fallback(@Nullable Drawable drawable) {
        return (CustomRequestOptions) super.fallback(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions format(@NonNull DecodeFormat format) {
        return (CustomRequestOptions) super.format(format);
    }

    /**
     * Picks the video frame to decode by time; the annotation forbids negative values.
     */
    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions frame(@IntRange(from = 0) long value) {
        return (CustomRequestOptions) super.frame(value);
    }

    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions centerCrop() {
        return (CustomRequestOptions) super.centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions centerInside() {
        return (CustomRequestOptions) super.centerInside();
    }

    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions circleCrop() {
        return (CustomRequestOptions) super.circleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions fitCenter() {
        return (CustomRequestOptions) super.fitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public CustomRequestOptions dontAnimate() {
        return (CustomRequestOptions) super.dontAnimate();
    }

    @NonNull
    @Override
    @CheckResult
    public CustomRequestOptions dontTransform() {
        return (CustomRequestOptions) super.dontTransform();
    }

    /**
     * With true, the load fails instead of fetching from the source whenever the resource is not
     * already cached.
     */
    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (CustomRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    /**
     * Freezes these options. Glide rejects later changes with an exception unless autoClone was
     * called first, in which case each change goes to a copy.
     */
    @NonNull
    @Override
    public CustomRequestOptions lock() {
        return (CustomRequestOptions) super.lock();
    }

    /**
     * Unlike centerCrop, the optional variants skip resource types with no matching transformation
     * instead of failing the load.
     */
    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions optionalCenterCrop() {
        return (CustomRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions optionalCenterInside() {
        return (CustomRequestOptions) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions optionalCircleCrop() {
        return (CustomRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions optionalFitCenter() {
        return (CustomRequestOptions) super.optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (CustomRequestOptions) super.optionalTransform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public <T> CustomRequestOptions optionalTransform(@NonNull Class<T> resourceType,
            @NonNull Transformation<T> transformation) {
        return (CustomRequestOptions) super.optionalTransform(resourceType, transformation);
    }

    /**
     * Uses size for both width and height, so override(200) gives the same target as override(200,
     * 200).
     */
    @Override
    @NonNull
    @CheckResult
    public final CustomRequestOptions override(int size) {
        return (CustomRequestOptions) super.override(size);
    }

    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions override(int width, int height) {
        return (CustomRequestOptions) super.override(width, height);
    }

    /**
     * Shown while the load is running, until the result or the error drawable replaces it.
     */
    @Override
    @NonNull
    @CheckResult
    public final CustomRequestOptions placeholder(@DrawableRes int resourceId) {
        return (CustomRequestOptions) super.placeholder(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public final CustomRequestOptions placeholder(@Nullable Drawable drawable) {
        return (CustomRequestOptions) super.placeholder(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions priority(@NonNull Priority priority) {
        return (CustomRequestOptions) super.priority(priority);
    }

    /**
     * The generic signature ties value to the Option's type T, so a mismatched value is caught at
     * compile time rather than during decoding.
     */
    @Override
    @NonNull
    @CheckResult
    public <T> CustomRequestOptions set(@NonNull Option<T> option, @NonNull T value) {
        return (CustomRequestOptions) super.set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions signature(@NonNull Key signature) {
        return (CustomRequestOptions) super.signature(signature);
    }

    /**
     * Scales the target size before decoding. For example, 0.5 on a 400 by 300 target decodes at
     * 200 by 150. The annotation limits values to the range 0 through 1.
     */
    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (CustomRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (CustomRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions theme(@Nullable Resources.Theme theme) {
        return (CustomRequestOptions) super.theme(theme);
    }

    /**
     * The annotation requires zero or more; the value is passed on unchanged.
     */
    @NonNull
    @Override
    @CheckResult
    public CustomRequestOptions timeout(@IntRange(from = 0) int timeout) {
        return (CustomRequestOptions) super.timeout(timeout);
    }

    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (CustomRequestOptions) super.transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public <T> CustomRequestOptions transform(@NonNull Class<T> resourceType,
            @NonNull Transformation<T> transformation) {
        return (CustomRequestOptions) super.transform(resourceType, transformation);
    }

    @Override
    @SafeVarargs
    @NonNull
    @CheckResult
    public final CustomRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (CustomRequestOptions) super.transforms(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions useAnimationPool(boolean useAnimationPool) {
        return (CustomRequestOptions) super.useAnimationPool(useAnimationPool);
    }

    /**
     * Like the other flag setters, this may return a new object when autoClone is on, so callers
     * must use the returned value.
     */
    @Override
    @NonNull
    @CheckResult
    public CustomRequestOptions useUnlimitedSourceGeneratorsPool(boolean useUnlimitedSourceGeneratorsPool) {
        return (CustomRequestOptions) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
    }
}
