/*
 * Turns the end states of a download task into app actions. A finish posts event 4 on the event
 * bus and then tries to install the downloaded file. A removal posts event 4 only. An error only
 * prints its exception. Start and progress do nothing here.
 */
package com.lanviza.www.app.utils.download;

import com.lanviza.arms.integration.EventBusManager;
import com.lanviza.arms.utils.AppContext;
import com.lanviza.arms.utils.DeviceUtils;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;

import java.io.File;

/**
 * The app's own listener on every game download, registered beside the screen's progress
 * listener. It stays on the task after the screen unregisters its own one: when the file is
 * complete it starts the install, and a finished or removed task posts event 4 so the download
 * counts are worked out again. One tag for all, so registering it again on a task replaces it
 * instead of adding a second one (one install prompt per download).
 */
public class AppDownloadListener extends DownloadListener {

    public static final String TAG = "AppDownloadListener";

    /**
     * Event type of "the download state changed".
     */
    private static final int EVENT_DOWNLOAD_CHANGED = 4;

    public AppDownloadListener() {
        super(TAG);
    }

    @Override
    public void onStart(Progress progress) {
    }

    @Override
    public void onProgress(Progress progress) {
    }

    @Override
    public void onError(Progress progress) {
        // The exception can be null on an error, hence the check; nothing else is done.
        if (progress.exception != null) {
            progress.exception.printStackTrace();
        }
    }

    @Override
    public void onFinish(File file, Progress progress) {
        // Posted before the install attempt, so the counts refresh even when installApk throws.
        EventBusManager.getInstance().post(new EventBusEntity(EVENT_DOWNLOAD_CHANGED));
        // A finish with no file on disk (null or already deleted) skips the install, but the event
        // above has already gone out.
        if (file != null && file.exists()) {
            try {
                DeviceUtils.installApk(AppContext.getContext(), file);
            } catch (RuntimeException e) {
                // No installer or no file provider path for the file: the user installs from the
                // button instead.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRemove(Progress progress) {
        EventBusManager.getInstance().post(new EventBusEntity(EVENT_DOWNLOAD_CHANGED));
    }
}
