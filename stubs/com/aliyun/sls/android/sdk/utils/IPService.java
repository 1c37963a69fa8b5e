// Stand-in for the Aliyun SLS log SDK (com.aliyun.sls.android.sdk), which no registry serves: public-IP lookup; no outside network here, so no address is ever posted to the handler.
package com.aliyun.sls.android.sdk.utils;

import android.os.Handler;

public class IPService {
    private static final IPService INSTANCE = new IPService();

    public static IPService getInstance() {
        return INSTANCE;
    }

    public void asyncGetIp(String url, Handler handler) {
    }
}
