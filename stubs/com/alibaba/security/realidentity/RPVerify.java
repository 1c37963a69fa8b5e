// Stand-in for Aliyun RPVerify (com.alibaba.security.realidentity), which no registry serves: no real-person check service here, so start finishes as not verified (AUDIT_NOT).
package com.alibaba.security.realidentity;

import android.content.Context;

public class RPVerify {
    public static void init(Context context) {
    }

    public static void start(Context context, String token, RPEventListener listener) {
        if (listener != null) listener.onFinish(RPResult.AUDIT_NOT, "-1", "real-person check is not available");
    }
}
