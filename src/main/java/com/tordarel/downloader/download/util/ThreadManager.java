package com.tordarel.downloader.download.util;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the downloader's work: type 2 on the main thread, any other type on a background pool.
 */
public class ThreadManager {
    public static final int THREAD_BACKGROUND = 0;
    public static final int THREAD_UI = 2;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    /** Delayed runnables (by the caller's runnable) that have not run yet, for removeRunnable. */
    private static final Map<Runnable, Runnable> PENDING = new ConcurrentHashMap<>();

    public static void post(int type, Runnable runnable) {
        postDelayed(type, runnable, 0L);
    }

    public static void postDelayed(int type, final Runnable runnable, long delayMillis) {
        if (runnable == null) return;
        if (delayMillis <= 0) {
            run(type, runnable);
            return;
        }
        Runnable wrapper = () -> {
            if (PENDING.remove(runnable) != null) run(type, runnable);
        };
        PENDING.put(runnable, wrapper);
        MAIN.postDelayed(wrapper, delayMillis);
    }

    /**
     * Runs pre on the calling thread, then task on the thread of the given type, then callback on
     * the main thread (callbackOnMain) or on the task's thread.
     */
    public static void post(int type, Runnable pre, Runnable task, Runnable callback, boolean callbackOnMain) {
        post(type, pre, task, callback, callbackOnMain, 0L);
    }

    public static void post(int type, Runnable pre, final Runnable task, final Runnable callback,
                            final boolean callbackOnMain, long delayMillis) {
        if (pre != null) pre.run();
        postDelayed(type, () -> {
            if (task != null) task.run();
            if (callback == null) return;
            if (callbackOnMain && Looper.myLooper() != Looper.getMainLooper()) {
                MAIN.post(callback);
            } else {
                callback.run();
            }
        }, delayMillis);
    }

    public static void removeRunnable(Runnable runnable) {
        if (runnable == null) return;
        Runnable wrapper = PENDING.remove(runnable);
        if (wrapper != null) MAIN.removeCallbacks(wrapper);
        MAIN.removeCallbacks(runnable);
    }

    private static void run(int type, Runnable runnable) {
        if (type == THREAD_UI) {
            MAIN.post(runnable);
        } else {
            POOL.execute(runnable);
        }
    }
}
