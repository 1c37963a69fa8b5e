// Stand-in for the Aliyun SLS log SDK (com.aliyun.sls.android.sdk), which no registry serves: switch for the SDK's own logging.
package com.aliyun.sls.android.sdk;

public class SLSLog {
    private static boolean enabled;

    public static void enableLog() { enabled = true; }
}
