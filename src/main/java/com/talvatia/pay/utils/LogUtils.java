/*
 * Logs debug and info messages under the one tag "FUPay"; String.valueOf turns a null message into
 * "null".
 */
package com.talvatia.pay.utils;

import android.util.Log;

public final class LogUtils {

    public static final String TAG = "FUPay";

    private LogUtils() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
