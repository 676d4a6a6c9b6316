/*
 * Stand-in for OkServer's OkDownload (com.lzy.okserver 2.0.5 API), which is not served by the
 * registry: the tasks of this process by tag, made from a request or restored from the records of
 * DownloadManager, run on one XExecutor. Files go to the app's own download folder.
 */
package com.lzy.okserver;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.task.XExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OkDownload {

    private static final OkDownload INSTANCE = new OkDownload();

    private final Map<String, DownloadTask> taskMap = new LinkedHashMap<>();
    private final XExecutor threadPool = new XExecutor();
    private String folder;

    private OkDownload() {
    }

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /** The task of this tag, made (not yet saved or started) if there is none. */
    public static DownloadTask request(String tag, GetRequest<File> request) {
        Map<String, DownloadTask> taskMap = getInstance().getTaskMap();
        DownloadTask task = taskMap.get(tag);
        if (task == null) {
            task = new DownloadTask(tag, request);
            taskMap.put(tag, task);
        }
        return task;
    }

    /** The tasks of these records (the task already in memory where there is one). */
    public static List<DownloadTask> restore(List<Progress> progressList) {
        Map<String, DownloadTask> taskMap = getInstance().getTaskMap();
        List<DownloadTask> tasks = new ArrayList<>();
        for (Progress progress : progressList) {
            DownloadTask task = taskMap.get(progress.tag);
            if (task == null) {
                task = new DownloadTask(progress);
                taskMap.put(progress.tag, task);
            }
            tasks.add(task);
        }
        return tasks;
    }

    /**
     * This stub defaults to the app's own download folder, falling back to internal storage, while
     * OkDownload defaults to a download folder in shared external storage.
     */
    public String getFolder() {
        if (folder == null) {
            Context context = OkGo.getInstance().getContext();
            File dir = context.getExternalFilesDir("download");
            if (dir == null) {
                dir = new File(context.getFilesDir(), "download");
            }
            folder = dir.getAbsolutePath();
        }
        return folder;
    }

    public XExecutor getThreadPool() {
        return threadPool;
    }

    public Map<String, DownloadTask> getTaskMap() {
        return taskMap;
    }

    public boolean hasTask(String tag) {
        return taskMap.containsKey(tag);
    }

    public DownloadTask getTask(String tag) {
        return taskMap.get(tag);
    }

    public DownloadTask removeTask(String tag) {
        return taskMap.remove(tag);
    }

    /** Pauses the waiting tasks first, so none of them starts when a running one stops. */
    public void pauseAll() {
        for (DownloadTask task : new ArrayList<>(taskMap.values())) {
            if (task.progress.status == Progress.WAITING) {
                task.pause();
            }
        }
        for (DownloadTask task : new ArrayList<>(taskMap.values())) {
            if (task.progress.status == Progress.LOADING) {
                task.pause();
            }
        }
    }

    public void addOnAllTaskEndListener(XExecutor.OnAllTaskEndListener listener) {
        threadPool.addOnAllTaskEndListener(listener);
    }

    public void removeOnAllTaskEndListener(XExecutor.OnAllTaskEndListener listener) {
        threadPool.removeOnAllTaskEndListener(listener);
    }
}
