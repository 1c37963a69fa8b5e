/*
 * Keeps the gap between the device clock and a given reference time, so getCurrentTime returns the
 * device clock shifted by that gap.
 */
package com.bravatro.xchat_android_core.utils;

public class CurrentTimeUtils {

    private static long offsetTime = 0;

    public static void initTime(long currentTime) {
        if (currentTime == 0) return;
        // Example: local 1000 and reference 400 give offset 600, so a later local 1500 yields 900.
        // Zero is ignored and the old offset is kept.
        offsetTime = System.currentTimeMillis() - currentTime;
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis() - offsetTime;
    }
}
