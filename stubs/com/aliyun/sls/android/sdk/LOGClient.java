// Stand-in for the Aliyun SLS log SDK (com.aliyun.sls.android.sdk), which no registry serves: no log service is reachable from here, so every post reports a failure to its callback.
package com.aliyun.sls.android.sdk;

import android.content.Context;

import com.aliyun.sls.android.sdk.core.auth.StsTokenCredentialProvider;
import com.aliyun.sls.android.sdk.core.callback.CompletedCallback;
import com.aliyun.sls.android.sdk.request.PostLogRequest;
import com.aliyun.sls.android.sdk.result.PostLogResult;

public class LOGClient {
    private final String endpoint;

    public LOGClient(Context context, String endpoint, StsTokenCredentialProvider credentials, ClientConfiguration conf) {
        this.endpoint = endpoint;
    }

    public void asyncPostLog(PostLogRequest request, CompletedCallback<PostLogRequest, PostLogResult> callback) throws LogException {
        if (request == null) throw new LogException("NullRequest", "request is null", "");
        if (callback != null) {
            callback.onFailure(request, new LogException("ServiceUnavailable", "log service " + endpoint + " is not reachable", ""));
        }
    }
}
