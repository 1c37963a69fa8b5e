/*
 * Application entry point that installs the crash handler, records the app context in BasicConfig,
 * and flushes the MXLog logger on terminate.
 */
package com.tordarel.core.base;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.tordarel.core.app.UncaughtExceptionHandler;
import com.tordarel.log.L;
import com.tordarel.log.MXLog;
import com.tordarel.utils.BasicConfig;

public class BaseApp extends Application {
    public static Handler gMainHandle = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        // Posting to the main looper installs the handler after onCreate returns, not during it.
        gMainHandle.post(UncaughtExceptionHandler::init);
        BasicConfig.INSTANCE.setAppContext(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (L.getActuallyLog() instanceof MXLog) {
            MXLog.flushToDisk();
        }
    }
}
