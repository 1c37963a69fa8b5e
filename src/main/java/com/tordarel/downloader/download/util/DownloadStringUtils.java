/*
 * Null-safe string checks: a null counts as empty, and equal treats two nulls as equal but a null
 * never equals a non-null.
 */
package com.tordarel.downloader.download.util;

import android.text.TextUtils;

public class DownloadStringUtils {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotNullOrEmpty(String s) {
        return !isNullOrEmpty(s);
    }

    public static boolean equal(String a, String b) {
        return TextUtils.equals(a, b);
    }
}
