// Stand-in for the Sand pay SDK (com.sand.qzf.paytypesdk), which no registry serves: no cashier here, so every payment answers UNPAID (status "ERROR") to the callback on the main thread; only a test may set the next status.
package com.sand.qzf.paytypesdk.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PayTypeSdk {
    private static final PayTypeSdk INSTANCE = new PayTypeSdk();
    private static String nextStatusForTest;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static PayTypeSdk getInstance() {
        return INSTANCE;
    }

    public void cashierPay(Activity activity, String url, PayCallback callback) {
        final PayResp resp = new PayResp();
        synchronized (PayTypeSdk.class) {
            resp.status = nextStatusForTest != null ? nextStatusForTest : "ERROR";
            nextStatusForTest = null;
        }
        if ("ERROR".equals(resp.status)) {
            resp.errCode = "-1";
            resp.errMsg = "Sand cashier is not available";
        }
        if (callback != null) mainHandler.post(() -> callback.onResult(resp));
    }

    /** Test hook (nothing in the app calls it): the status the next payment reports. */
    public static synchronized void setNextStatusForTest(String status) {
        nextStatusForTest = status;
    }

    public interface PayCallback {
        void onResult(PayResp resp);
    }

    public static class PayResp {
        public String status;
        public String errCode;
        public String errMsg;
    }
}
