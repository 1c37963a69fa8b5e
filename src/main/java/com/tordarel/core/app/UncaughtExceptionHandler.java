/*
 * Installs a process-wide default uncaught-exception handler that logs each crash through L and
 * then passes it on to the default handler that was in place before, so existing crash handling
 * still runs. A TimeoutException thrown on the FinalizerWatchdogDaemon thread is dropped without
 * being logged or forwarded.
 */
package com.tordarel.core.app;

import com.tordarel.log.L;

import java.util.concurrent.TimeoutException;

public class UncaughtExceptionHandler {
    public static class MyUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
        public Thread.UncaughtExceptionHandler mHandler = null;

        private MyUncaughtExceptionHandler() {
            mHandler = Thread.getDefaultUncaughtExceptionHandler();
        }

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            /**
             * FinalizerWatchdogDaemon 线程抛出的 TimeoutException 不采集,
             * 其余异常记录后交给原来的默认处理器.
             */
            if (t.getName().equals("FinalizerWatchdogDaemon") && e instanceof TimeoutException) {
                // do nothing
            } else {
                L.uncaughtException(e);
                mHandler.uncaughtException(t, e);
            }
        }
    }

    public static void init() {
        L.i("UncaughtExceptionHandler", "init UncaughtExceptionHandler", new Object[0]);
        // The handler is constructed before setDefaultUncaughtExceptionHandler runs, so its
        // constructor captures the previous default and not itself.
        Thread.setDefaultUncaughtExceptionHandler(new MyUncaughtExceptionHandler());
    }
}
