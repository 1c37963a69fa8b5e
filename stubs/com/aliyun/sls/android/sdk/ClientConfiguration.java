// Stand-in for the Aliyun SLS log SDK (com.aliyun.sls.android.sdk), which no registry serves: client settings.
package com.aliyun.sls.android.sdk;

public class ClientConfiguration {
    private int connectionTimeout, socketTimeout, maxConcurrentRequest, maxErrorRetry;

    public void setConnectionTimeout(int ms) { connectionTimeout = ms; }
    public void setSocketTimeout(int ms) { socketTimeout = ms; }
    public void setMaxConcurrentRequest(int n) { maxConcurrentRequest = n; }
    public void setMaxErrorRetry(int n) { maxErrorRetry = n; }
}
