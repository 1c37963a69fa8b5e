/*
 * Writes error messages to the Android log under one fixed tag.
 */
package com.zx.http;

import android.util.Log;

public class SdkLog {
    private static final String TAG = "ZxSdk";

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
