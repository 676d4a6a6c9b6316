/*
 * Stand-in for OkServer's XExecutor (com.lzy.okserver 2.0.5 API), which is not served by the
 * registry: the download thread pool (3 at a time, higher priority first, then first come), which
 * tells its OnAllTaskEndListeners on the main thread when the last running task ends.
 */
package com.lzy.okserver.task;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class XExecutor extends ThreadPoolExecutor {

    public interface OnAllTaskEndListener {
        void onAllTaskEnd();
    }

    private final List<OnAllTaskEndListener> allTaskEndListeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public XExecutor() {
        super(3, 3, 60, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>());
    }

    public void addOnAllTaskEndListener(OnAllTaskEndListener listener) {
        allTaskEndListeners.add(listener);
    }

    public void removeOnAllTaskEndListener(OnAllTaskEndListener listener) {
        allTaskEndListeners.remove(listener);
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        if (getActiveCount() == 1 && getQueue().isEmpty()) {
            mainHandler.post(() -> {
                for (OnAllTaskEndListener listener : allTaskEndListeners) {
                    listener.onAllTaskEnd();
                }
            });
        }
    }
}
