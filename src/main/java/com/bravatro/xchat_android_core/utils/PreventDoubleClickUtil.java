/*
 * Detects clicks that come too soon after the previous one, either through ViewUtils with a 500 ms
 * window or through isQuickClick's own static timestamp.
 */
package com.bravatro.xchat_android_core.utils;

import com.bravatro.xchat_android_library.utils.ViewUtils;

public class PreventDoubleClickUtil {

    private static long lastClickTime;

    private final static int FAST_CLICK_DELAY_TIME = 500;

    public static  boolean isFastClick() {
        return ViewUtils.isFastDoubleClick(FAST_CLICK_DELAY_TIME);
    }


    public static boolean isQuickClick(long fastClickDelay) {
        long time = System.currentTimeMillis();
        // The timestamp is updated on both paths, so with a 500 ms delay, clicks 300 ms apart keep
        // counting as quick indefinitely.
        long timeD = time - lastClickTime;
        if (timeD >= fastClickDelay) {
            lastClickTime = time;
            return false;
        } else {
            lastClickTime = time;
            return true;
        }
    }

}
