/*
 * Holds back runnables while the app counts as paused and runs them on resume, from one
 * process-wide instance. The pause flag follows ApplicationObserver's live data at once. A check
 * 500 ms later on the main looper re-reads isAppStop and calls pause or resume. post runs a
 * runnable at once on the caller's thread unless paused.
 */
package com.bravatro.hanhan.ui.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.collection.ArrayMap;

import com.tordarel.log.L;
import com.bravatro.hanhan.application.ApplicationObserver;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class PauseWorkerHandler {

    private static final String TAG = "PauseWorkerHandler";

    public static final int CHECK_VISIBLE_INTERVAL = 500;

    private static final PauseWorkerHandler sInstance = new PauseWorkerHandler();

    private final Queue<Runnable> mRunnableQueueBuffer = new ConcurrentLinkedQueue<>();
    private final Map<String, Runnable> mSingleRunnableQueueBuffer = new ArrayMap<>();

    private boolean mPaused = false;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private PauseWorkerHandler() {
        ApplicationObserver.Companion.getMAppLiveData().observeForever(o -> {
            mPaused = o;
            // Removing the pending check before posting again means several changes within 500 ms
            // lead to one check.
            mHandler.removeCallbacks(mCheckAppVisible);
            mHandler.postDelayed(mCheckAppVisible, CHECK_VISIBLE_INTERVAL);
        });
    }

    private Runnable mCheckAppVisible = () -> {
        boolean isVisible = ApplicationObserver.Companion.isAppStop();
        L.i(TAG, "onAppVisibleChangeEvent %b", isVisible);
        if (isVisible) {
            pause();
        }else {
            resume();
        }
    };

    public static PauseWorkerHandler instance() {
        return sInstance;
    }

    public void post(Runnable runnable) {

        if (mPaused) {
            mRunnableQueueBuffer.add(runnable);
        } else {
            runnable.run();
        }
    }

    public void resume() {
        mPaused = false;

        Runnable runnable;
        // Runs in FIFO order on the thread that called resume, then runs the keyed runnables and
        // clears them.
        while ((runnable = mRunnableQueueBuffer.poll()) != null) {
            runnable.run();
        }

        for (Map.Entry<String, Runnable> entry : mSingleRunnableQueueBuffer.entrySet()) {
            entry.getValue().run();
        }
        mSingleRunnableQueueBuffer.clear();
    }

    public void pause() {
        mPaused = true;
    }
}
