/*
 * Stand-in for previewlibrary's IZoomMediaLoader (com.previewlibrary.loader), which is not served
 * by the registry: the app's way of putting the picture at path into the preview's ImageView.
 */
package com.previewlibrary.loader;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

public interface IZoomMediaLoader {

    void displayImage(@NonNull Context context, @NonNull String path, @NonNull ImageView imageView);
}
