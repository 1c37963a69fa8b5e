// Stand-in for the Aliyun SLS log SDK (com.aliyun.sls.android.sdk), which no registry serves: the answer to a post.
package com.aliyun.sls.android.sdk.result;

public class PostLogResult {
    private final int statusCode;
    private final String requestId;

    public PostLogResult(int statusCode, String requestId) {
        this.statusCode = statusCode;
        this.requestId = requestId;
    }

    public int getStatusCode() { return statusCode; }
    public String getRequestId() { return requestId; }
}
