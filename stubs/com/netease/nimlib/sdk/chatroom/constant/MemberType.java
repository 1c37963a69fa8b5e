// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom.constant): MemberType constants.
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberType {
    UNKNOWN(-2), LIMITED(-1), NORMAL(0), CREATOR(1), ADMIN(2), GUEST(4), ANONYMOUS(5);

    private final int value;

    MemberType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MemberType typeOfValue(int value) {
        for (MemberType e : values()) if (e.value == value) return e;
        return UNKNOWN;
    }
}
