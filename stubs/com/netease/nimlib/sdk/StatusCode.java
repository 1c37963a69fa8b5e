// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk): login/connection status.
package com.netease.nimlib.sdk;

public enum StatusCode {
    INVALID(0, "invalid"), UNLOGIN(1, "unlogin"), NET_BROKEN(2, "net broken"), CONNECTING(3, "connecting"),
    LOGINING(4, "logining"), SYNCING(5, "syncing"), LOGINED(6, "logined"), KICKOUT(7, "kickout"),
    KICK_BY_OTHER_CLIENT(8, "kick by other client"), FORBIDDEN(9, "forbidden"), VER_ERROR(10, "version error"),
    PWD_ERROR(11, "password error");

    private final int value;
    private final String desc;

    StatusCode(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    public boolean wontAutoLogin() {
        return this == KICKOUT || this == KICK_BY_OTHER_CLIENT || this == FORBIDDEN || this == PWD_ERROR;
    }

    public boolean shouldReLogin() {
        return this == UNLOGIN || this == NET_BROKEN;
    }
}
