// Stand-in for Aliyun face verify (com.aliyun.aliyunface), which no registry serves: no face-check service here, so every verify answers "system error" (code 1001) through the app's callback.
package com.aliyun.aliyunface.api;

import android.content.Context;

public class ZIMFacade {
    static final int CODE_SYSTEM_ERROR = 1001;

    public static void install(Context context) {
    }

    /** Without the service there is no device meta info to hand to the server. */
    public static String getMetaInfos(Context context) {
        return "";
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        if (callback != null) {
            ZIMResponse response = new ZIMResponse();
            response.code = CODE_SYSTEM_ERROR;
            response.reason = "face check is not available";
            callback.response(response);
        }
    }
}
