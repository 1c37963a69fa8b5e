package com.tordarel.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

public class ProcessUtils {
    /** Name of the current process, filled by {@link #isMainProcess}. */
    public static String sProcessName;

    /** True when the current process is the app's main process (named after the package). */
    public static boolean isMainProcess(Context context) {
        if (sProcessName == null) sProcessName = currentProcessName(context);
        return context.getPackageName().equals(sProcessName);
    }

    private static String currentProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) return info.processName;
            }
        }
        return context.getPackageName();
    }
}
