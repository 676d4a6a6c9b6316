/*
 * Stand-in for ImageSelector's ImageLoader (com.yuyh.library.imgsel.common, 2.x API), which is not
 * served by the registry: the app's way of showing a picture file in the picker's cells.
 */
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {

    void displayImage(Context context, String path, ImageView imageView);
}
