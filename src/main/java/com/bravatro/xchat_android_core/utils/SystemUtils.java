/*
 * Tells whether the caller runs on the main thread by comparing Loopers.
 */
package com.bravatro.xchat_android_core.utils;

import android.os.Looper;

public class SystemUtils {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
