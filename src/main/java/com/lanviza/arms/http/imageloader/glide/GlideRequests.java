/*
 * Extends Glide's RequestManager so that the requests it starts are GlideRequest builders and the
 * default options it stores are CustomRequestOptions. The override of as(Class) is the entry point
 * and builds a GlideRequest directly. The casts in the named starters (bitmapRequest, loadX,
 * gifRequest, fileRequest and others) hold only while the superclass creates its builders through
 * as. As in GlideRequest, each override forwards to a named method that calls super, so the two
 * never call each other in a loop.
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
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * The fields glide and context, used in asResource, belong to the superclass.
 */
public class GlideRequests extends RequestManager {
    /**
     * The lifecycle and tree node tie each request to its Activity or Fragment, so Glide can
     * pause, resume and clear requests along with it.
     */
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                         @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // A plain RequestOptions is wrapped in a new CustomRequestOptions holding the same
        // settings, so new builders inherit defaults of the custom type. An instance that is
        // already a CustomRequestOptions is stored as given.
        super.setRequestOptions(
                toSet instanceof CustomRequestOptions
                        ? toSet
                        : new CustomRequestOptions().apply((RequestOptions) toSet));
    }

    @NonNull
    @Override
    public RequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        return applyDefaultOptions(requestOptions);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Bitmap> bitmapRequest() {
        // The cast holds because super.asBitmap creates its builder through the overridden
        // as(Bitmap.class).
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> loadBitmap(@Nullable Bitmap bitmap) {
        // Loads started from the manager deliver a Drawable, because the superclass starts them
        // from asDrawable. For a Bitmap result, use bitmapRequest().loadBitmap instead.
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    /**
     * @see #load(Drawable)
     */
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> loadDrawable(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    /**
     * @see #load(Uri)
     */
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> loadUri(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    /**
     * @see #load(File)
     */
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> loadFile(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    /**
     * @see #load(Integer)
     */
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> loadResId(@DrawableRes @RawRes @Nullable Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    /**
     * @see #load(Object)
     */
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> loadObject(@Nullable Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    /**
     * @see #load(String)
     */
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> loadString(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @CheckResult
    @Deprecated
    @SuppressWarnings("CheckResult")
    public GlideRequest<Drawable> loadUrl(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> loadBytes(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @NonNull
    @CheckResult
    public GlideRequest<GifDrawable> gifRequest() {
        // Decodes as an animated GIF only; a source that is not a GIF makes the load fail.
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> drawableRequest() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    public GlideRequest<File> downloadOnlyRequest() {
        // Asks for the source data saved to the disk cache and delivers it as a File, not as a
        // decoded image.
        return (GlideRequest<File>) super.downloadOnly();
    }

    @CheckResult
    @NonNull
    public GlideRequest<File> fileRequest() {
        return (GlideRequest<File>) super.asFile();
    }

    @CheckResult
    @NonNull
    public GlideRequest<File> downloadObject(@Nullable Object model) {
        // Same as downloadOnlyRequest followed by load(model).
        return (GlideRequest<File>) super.download(model);
    }

    @NonNull
    public GlideRequests applyDefaultOptions(@NonNull RequestOptions requestOptions) {
        // Merges the given options into the existing defaults instead of replacing them. Only
        // requests started after this call see the change.
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @NonNull
    public GlideRequests setDefaultOptions(@NonNull RequestOptions requestOptions) {
        // Replaces the defaults outright. The superclass stores them through setRequestOptions,
        // which wraps them in a CustomRequestOptions.
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    @CheckResult
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> asResource(@NonNull Class<ResourceType> resourceType) {
        // Every typed builder starts here. Passing this manager ties the request to the manager's
        // lifecycle.
        return new GlideRequest<>(glide, this, resourceType, context);
    }

    @Override
    @CheckResult
    @NonNull
    public <ResourceType> RequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceType) {
        // Both as and asResource return the same GlideRequest. The override keeps the superclass's
        // typed starters producing GlideRequest builders.
        return asResource(resourceType);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Bitmap> asBitmap() {
        return bitmapRequest();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Drawable> asDrawable() {
        return drawableRequest();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<File> asFile() {
        return fileRequest();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<GifDrawable> asGif() {
        return gifRequest();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<File> download(@Nullable Object model) {
        return downloadObject(model);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<File> downloadOnly() {
        return downloadOnlyRequest();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        // Each load overload forwards to its loadX partner. That partner calls super.load, so
        // control never comes back into these overrides.
        return loadBitmap(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return loadDrawable(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Drawable> load(@Nullable Uri uri) {
        return loadUri(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Drawable> load(@Nullable File file) {
        return loadFile(file);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Drawable> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
        return loadResId(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Drawable> load(@Nullable Object model) {
        return loadObject(model);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Drawable> load(@Nullable String string) {
        return loadString(string);
    }

    @Override
    @Deprecated
    @CheckResult
    public RequestBuilder<Drawable> load(@Nullable URL url) {
        return loadUrl(url);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Drawable> load(@Nullable byte[] model) {
        return loadBytes(model);
    }

    @Override
    @NonNull
    public RequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Forwards to setDefaultOptions, which calls super directly to avoid re-entering this
        // override.
        return setDefaultOptions(requestOptions);
    }

}
