/*
 * Stand-in for OkGo's Progress (com.lzy.okgo 3.0.4 API), which is not served by the registry: the
 * state of one download, kept by DownloadManager in OkGo's database. Status values are OkGo's.
 */
package com.lzy.okgo.model;

import com.lzy.okgo.request.GetRequest;

import java.io.Serializable;

public class Progress implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    public float fraction;
    public long totalSize = -1;
    public long currentSize;
    /** Bytes per second over the last interval. */
    public transient long speed;
    public int status = NONE;
    public int priority;
    public long date = System.currentTimeMillis();
    /**
     * OkGo's Progress holds a Request of any method here, not only a GetRequest.
     */
    public GetRequest<?> request;
    public Serializable extra1;
    public transient Throwable exception;

    @Override
    public String toString() {
        return "Progress{tag=" + tag + ", status=" + status + ", fraction=" + fraction
                + ", currentSize=" + currentSize + ", totalSize=" + totalSize + ", filePath=" + filePath + '}';
    }
}
