// Stand-in for the Alipay SDK (com.alipay.sdk.app), which no registry serves: no Alipay here, so every payment answers UNPAID (resultStatus 4000, "failed"); only a test may set the next answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String STATUS_FAILED = "4000";
    private static String nextStatusForTest;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextStatusForTest != null ? nextStatusForTest : STATUS_FAILED;
            nextStatusForTest = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", STATUS_FAILED.equals(status) ? "Alipay is not available" : "");
        result.put("result", "");
        return result;
    }

    /** Test hook (nothing in the app calls it): the resultStatus the next payV2 returns. */
    public static synchronized void setNextResultStatusForTest(String resultStatus) {
        nextStatusForTest = resultStatus;
    }
}
