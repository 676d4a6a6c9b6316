/*
 * Stand-in for OkServer's DownloadListener (com.lzy.okserver 2.0.5 API), which is not served by the
 * registry: the callbacks of one task, on the main thread; a task keeps one listener per tag.
 * onFinish comes in two forms because the app overrides it as onFinish(File, Progress) in some
 * listeners and onFinish(Object, Progress) in another: the task calls the File form, which hands
 * on to the Object form unless overridden.
 */
package com.lzy.okserver.download;

import com.lzy.okgo.model.Progress;

import java.io.File;

public abstract class DownloadListener {

    public final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }

    public abstract void onStart(Progress progress);

    public abstract void onProgress(Progress progress);

    public abstract void onError(Progress progress);

    public void onFinish(File file, Progress progress) {
        onFinish((Object) file, progress);
    }

    /**
     * This body is empty, so a listener that overrides neither form ignores the finish, while in
     * OkServer onFinish(File, Progress) is abstract.
     */
    public void onFinish(Object file, Progress progress) {
    }

    public abstract void onRemove(Progress progress);
}
