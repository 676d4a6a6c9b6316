/*
 * Stand-in for previewlibrary's ZoomMediaLoader under the obfuscated name the code uses
 * (com.previewlibrary.a_2; a() = getInstance, a(loader) = init). Not served by the registry:
 * holds the app's image loader, which the preview uses to show each picture.
 */
package com.previewlibrary;

import com.previewlibrary.loader.IZoomMediaLoader;

public class a_2 {

    private static final a_2 INSTANCE = new a_2();

    private IZoomMediaLoader loader;

    private a_2() {
    }

    /** getInstance(). */
    public static a_2 a() {
        return INSTANCE;
    }

    /** init(IZoomMediaLoader). */
    public void a(IZoomMediaLoader loader) {
        this.loader = loader;
    }

    public IZoomMediaLoader getLoader() {
        if (loader == null) {
            throw new IllegalStateException("ZoomMediaLoader must be initialised with an image loader first");
        }
        return loader;
    }
}
