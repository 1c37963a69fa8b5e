// Stand-in for the Aliyun SLS log SDK (com.aliyun.sls.android.sdk), which no registry serves: a post of one log group to a project's store.
package com.aliyun.sls.android.sdk.request;

import com.aliyun.sls.android.sdk.model.LogGroup;

public class PostLogRequest {
    public final String mProject, mLogStoreName;
    public final LogGroup mLogGroup;

    public PostLogRequest(String project, String logStore, LogGroup logGroup) {
        mProject = project;
        mLogStoreName = logStore;
        mLogGroup = logGroup;
    }
}
