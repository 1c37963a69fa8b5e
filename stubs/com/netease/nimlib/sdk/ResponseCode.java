// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk): the result codes the local stand-in answers with.
package com.netease.nimlib.sdk;

public final class ResponseCode {
    public static final int RES_SUCCESS = 200;
    public static final int RES_EXCEPTION = 1000;
    public static final int RES_EUNKNOWN = 400;
    public static final int RES_ENONEXIST = 404;
    public static final int RES_EPARAM = 414;
    public static final int RES_EUIDPASS = 302;
    public static final int RES_FORBIDDEN = 403;
    public static final int RES_CHATROOM_MUTED = 13004;
    public static final int RES_ENOT_LOGIN = 13003;

    private ResponseCode() {
    }
}
