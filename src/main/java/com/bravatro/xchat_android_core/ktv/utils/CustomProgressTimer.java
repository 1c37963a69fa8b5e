/*
 * Runs a Runnable on the Android main thread at a fixed rate. A java.util.Timer fires on its own
 * thread, and each tick posts the runnable to a main-looper Handler.
 */
package com.bravatro.xchat_android_core.ktv.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

public class CustomProgressTimer {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private TimerTask getTimerTask() {
        return new TimerTask() {
            @Override
            public void run() {
                HANDLER.post(runnable);
            }
        };
    }

    private Timer timer;
    private TimerTask timerTask;
    private final Runnable runnable;
    private boolean isRunning = false;

    public CustomProgressTimer(Runnable runnable) {
        this.runnable = runnable;
    }

    /**
     * Ignored while already running. After cancel, a new Timer and task are created on demand.
     */
    public void scheduleAtFixedRate(long delay, long period) {
        if (isRunning) {
            return;
        }
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = getTimerTask();
        }
        isRunning = true;
        timer.scheduleAtFixedRate(timerTask, delay, period);
    }

    /**
     * A cancelled Timer or TimerTask cannot be scheduled again, so both are dropped here and
     * rebuilt by the next start.
     */
    public void cancel() {
        if (isRunning) {
            timer.cancel();
            timerTask.cancel();
            isRunning = false;
            timer = null;
            timerTask = null;
        }
        // Runs even when stopped. The handler is static, so this clears queued ticks from every
        // instance.
        HANDLER.removeCallbacksAndMessages(null);
    }
}
