// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk): shortcuts to the IM services.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

public final class NIMSDK {
    private NIMSDK() {
    }

    public static AuthService getAuthService() {
        return NIMClient.getService(AuthService.class);
    }

    public static AuthServiceObserver getAuthServiceObserve() {
        return NIMClient.getService(AuthServiceObserver.class);
    }

    public static MsgService getMsgService() {
        return NIMClient.getService(MsgService.class);
    }

    public static MsgServiceObserve getMsgServiceObserve() {
        return NIMClient.getService(MsgServiceObserve.class);
    }
}
