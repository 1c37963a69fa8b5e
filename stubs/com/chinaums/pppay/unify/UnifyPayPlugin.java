// Stand-in for the ChinaUMS unify pay plugin (com.chinaums.pppay.unify), which no registry serves: no pay client here, so every request answers UNPAID (failed) to the listener on the main thread; only a test may set the next answer.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnifyPayPlugin {
    private static final String CODE_FAILED = "2000";
    private static UnifyPayPlugin instance;
    private static String nextCodeForTest;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UnifyPayListener listener;

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) instance = new UnifyPayPlugin();
        return instance;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        final String code;
        synchronized (UnifyPayPlugin.class) {
            code = nextCodeForTest != null ? nextCodeForTest : CODE_FAILED;
            nextCodeForTest = null;
        }
        final String info = CODE_FAILED.equals(code) ? "支付失败：支付客户端不可用" : "";
        mainHandler.post(() -> {
            UnifyPayListener l = listener;
            if (l != null) l.onResult(code, info);
        });
    }

    /** Test hook (nothing in the app calls it): the result code the next request reports. */
    public static synchronized void setNextResultCodeForTest(String resultCode) {
        nextCodeForTest = resultCode;
    }
}
