// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api.event): session actions; no staff is reachable to rate.
package com.qiyukf.unicorn.api.event;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qiyukf.nimlib.sdk.RequestCallbackWrapper;
import com.qiyukf.unicorn.api.Unicorn;

public final class EventService {
    private EventService() {
    }

    public static void openEvaluation(Context context, String sessionId, RequestCallbackWrapper callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(Unicorn.CODE_SERVICE_UNAVAILABLE));
    }

    public static void closeSession(String sessionId, String prompt) {
        Unicorn.closeSession(sessionId);
    }
}
