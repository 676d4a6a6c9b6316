/*
 * Stand-in for OkServer's DownloadTask (com.lzy.okserver 2.0.5 API), which is not served by the
 * registry. Downloads its request's file with OkHttp into OkDownload's folder on the XExecutor,
 * going on from the bytes already there (Range) after a pause; keeps its Progress in
 * DownloadManager's records; tells its listeners (one per tag) on the main thread:
 * start -> onStart, waiting/loading/pause -> onProgress, done -> onProgress + onFinish,
 * failure -> onError, remove -> onRemove.
 */
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask {

    private static final long REFRESH_TIME = 300;
    private static final AtomicLong SEQUENCE = new AtomicLong();
    private static final Pattern FILE_NAME = Pattern.compile("filename\\*?=\"?(?:UTF-8'')?([^\";]+)", Pattern.CASE_INSENSITIVE);

    public Progress progress;

    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile TaskRunnable runnable;

    public DownloadTask(String tag, GetRequest<File> request) {
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
        progress.status = Progress.NONE;
        progress.totalSize = -1;
        progress.request = request;
    }

    public DownloadTask(Progress progress) {
        this.progress = progress;
    }

    public DownloadTask priority(int priority) {
        progress.priority = priority;
        return this;
    }

    public DownloadTask extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    /** Writes the record to DownloadManager. */
    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    /** Adds the listener, replacing one registered under the same tag. */
    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.put(listener.tag, listener);
            }
        }
        return this;
    }

    public void unRegister(String tag) {
        synchronized (listeners) {
            listeners.remove(tag);
        }
    }

    /**
     * This stub starts a task that was never saved, while OkServer's start throws
     * IllegalStateException unless save() came first.
     */
    public void start() {
        switch (progress.status) {
            case Progress.NONE:
            case Progress.PAUSE:
            case Progress.ERROR:
                progress.speed = 0;
                progress.exception = null;
                progress.status = Progress.WAITING;
                save();
                post(listener -> {
                    listener.onStart(progress);
                    listener.onProgress(progress);
                });
                runnable = new TaskRunnable();
                OkDownload.getInstance().getThreadPool().execute(runnable);
                break;
            // When the finished file is missing, this stub resets and downloads again, while
            // OkServer reports onError and leaves the restart to the caller.
            case Progress.FINISH:
                File file = progress.filePath == null ? null : new File(progress.filePath);
                if (file != null && file.exists()) {
                    postFinish(file);
                } else {
                    reset();
                    start();
                }
                break;
            default:
                // waiting or loading already
                break;
        }
    }

    public void pause() {
        TaskRunnable current = runnable;
        if (progress.status == Progress.WAITING) {
            OkDownload.getInstance().getThreadPool().remove(current);
            runnable = null;
            postPause();
        } else if (progress.status == Progress.LOADING) {
            // The running download sees this, stops and reports the pause.
            progress.speed = 0;
            progress.status = Progress.PAUSE;
        }
    }

    /** Drops what was downloaded and starts from the beginning. */
    public void restart() {
        pause();
        runnable = null;
        reset();
        start();
    }

    public DownloadTask remove(boolean deleteFile) {
        pause();
        runnable = null;
        if (deleteFile && progress.filePath != null) {
            new File(progress.filePath).delete();
        }
        DownloadManager.getInstance().delete(progress.tag);
        DownloadTask task = OkDownload.getInstance().removeTask(progress.tag);
        post(listener -> listener.onRemove(progress));
        return task;
    }

    private void reset() {
        if (progress.filePath != null) {
            new File(progress.filePath).delete();
        }
        progress.filePath = null;
        progress.fileName = null;
        progress.currentSize = 0;
        progress.totalSize = -1;
        progress.fraction = 0;
        progress.speed = 0;
        progress.exception = null;
        progress.status = Progress.NONE;
        save();
    }

    // ------------------------------------------------------------------ reports

    private interface Call {
        void on(DownloadListener listener);
    }

    private void post(final Call call) {
        mainHandler.post(() -> {
            List<DownloadListener> copy;
            synchronized (listeners) {
                copy = new ArrayList<>(listeners.values());
            }
            for (DownloadListener listener : copy) {
                call.on(listener);
            }
        });
    }

    private void postPause() {
        progress.speed = 0;
        progress.status = Progress.PAUSE;
        save();
        post(listener -> listener.onProgress(progress));
    }

    private void postFinish(final File file) {
        progress.speed = 0;
        progress.fraction = 1f;
        progress.status = Progress.FINISH;
        save();
        post(listener -> {
            listener.onProgress(progress);
            listener.onFinish(file, progress);
        });
    }

    // ------------------------------------------------------------------ the download

    private class TaskRunnable implements Runnable, Comparable<TaskRunnable> {

        private final int priority = progress.priority;
        private final long sequence = SEQUENCE.getAndIncrement();

        @Override
        public int compareTo(TaskRunnable other) {
            if (priority != other.priority) {
                return priority > other.priority ? -1 : 1;
            }
            return Long.compare(sequence, other.sequence);
        }

        private boolean current() {
            return runnable == this;
        }

        @Override
        public void run() {
            if (!current() || progress.status != Progress.WAITING) {
                return;
            }
            progress.status = Progress.LOADING;
            post(listener -> listener.onProgress(progress));
            try {
                download();
            } catch (Exception e) {
                if (current() && progress.status == Progress.LOADING) {
                    progress.speed = 0;
                    progress.status = Progress.ERROR;
                    progress.exception = e;
                    save();
                    post(listener -> listener.onError(progress));
                } else if (current() && progress.status == Progress.PAUSE) {
                    postPause();
                }
            }
        }

        private void download() throws IOException {
            File folder = new File(progress.folder == null ? OkDownload.getInstance().getFolder() : progress.folder);
            if (!folder.exists() && !folder.mkdirs() && !folder.exists()) {
                throw new IOException("Cannot create " + folder);
            }
            File file = progress.filePath == null ? null : new File(progress.filePath);
            long start = file != null && file.exists() ? progress.currentSize : 0;

            GetRequest<?> request = progress.request != null ? progress.request : OkGo.get(progress.url);
            request.headers("Range", "bytes=" + start + "-");
            Response response = execute(request);
            try {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + response.message() + " for " + progress.url);
                }
                ResponseBody body = response.body();
                if (body == null) {
                    throw new IOException("Empty response for " + progress.url);
                }
                boolean append = start > 0 && response.code() == 206;
                if (!append) {
                    start = 0;
                }
                if (file == null) {
                    String fileName = TextUtils.isEmpty(progress.fileName) ? netFileName(response) : progress.fileName;
                    file = new File(folder, fileName);
                    progress.fileName = fileName;
                    progress.filePath = file.getAbsolutePath();
                }
                long length = body.contentLength();
                progress.totalSize = length < 0 ? -1 : start + length;
                progress.currentSize = start;
                save();

                long lastTime = System.currentTimeMillis();
                long lastSize = start;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        if (!current() || progress.status != Progress.LOADING) {
                            break;
                        }
                        out.write(buffer, 0, count);
                        progress.currentSize += count;
                        progress.fraction = progress.totalSize > 0 ? progress.currentSize / (float) progress.totalSize : 0;
                        long now = System.currentTimeMillis();
                        if (now - lastTime >= REFRESH_TIME) {
                            progress.speed = (progress.currentSize - lastSize) * 1000 / (now - lastTime);
                            lastTime = now;
                            lastSize = progress.currentSize;
                            post(listener -> listener.onProgress(progress));
                        }
                    }
                }
            } finally {
                response.close();
            }
            if (!current()) {
                return;
            }
            if (progress.status == Progress.PAUSE) {
                postPause();
            } else if (progress.status == Progress.LOADING) {
                if (progress.totalSize < 0) {
                    progress.totalSize = progress.currentSize;
                }
                postFinish(file);
            }
        }

        /** Tries the connection again, as often as OkGo's retry count says. */
        private Response execute(GetRequest<?> request) throws IOException {
            int retries = OkGo.getInstance().getRetryCount();
            for (int attempt = 0; ; attempt++) {
                try {
                    return request.getRawCall().execute();
                } catch (IOException e) {
                    if (attempt >= retries || !current() || progress.status != Progress.LOADING) {
                        throw e;
                    }
                }
            }
        }

        private String netFileName(Response response) {
            String disposition = response.header("Content-Disposition");
            if (disposition != null) {
                Matcher matcher = FILE_NAME.matcher(disposition);
                if (matcher.find()) {
                    String name = new File(matcher.group(1).trim()).getName();
                    if (!name.isEmpty()) {
                        return name;
                    }
                }
            }
            HttpUrl url = HttpUrl.parse(progress.url);
            if (url != null) {
                List<String> segments = url.pathSegments();
                for (int index = segments.size() - 1; index >= 0; index--) {
                    if (!segments.get(index).isEmpty()) {
                        return segments.get(index);
                    }
                }
            }
            return "unknownfile_" + System.currentTimeMillis();
        }
    }
}
