/*
 * Stand-in for ImageSelector's ISNav under the obfuscated name the code uses
 * (com.yuyh.library.imgsel.a_2; a() = getInstance, a(loader) = init, a(activity, ISListConfig, req)
 * = toListActivity, a(activity, ISCameraConfig, req) = toCameraActivity). Not served by the
 * registry. Opens ui.ISListActivity (which must be in the manifest); the activity answers the
 * request code with extra "result": ArrayList<String> of paths from the list, String path from
 * the camera.
 */
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISListActivity;

public class a_2 {

    private static final a_2 INSTANCE = new a_2();

    private ImageLoader imageLoader;

    private a_2() {
    }

    /** getInstance(). */
    public static a_2 a() {
        return INSTANCE;
    }

    /** init(ImageLoader). */
    public void a(ImageLoader loader) {
        this.imageLoader = loader;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    /** toListActivity. */
    public void a(Activity activity, ISListConfig config, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ISListActivity.class)
                .putExtra(ISListActivity.EXTRA_LIST_CONFIG, config), requestCode);
    }

    /** toCameraActivity. */
    public void a(Activity activity, ISCameraConfig config, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ISListActivity.class)
                .putExtra(ISListActivity.EXTRA_CAMERA_CONFIG, config), requestCode);
    }
}
