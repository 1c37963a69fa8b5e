// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.chatroom.constant): MemberQueryType constants.
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberQueryType {
    UNKNOWN(-1), NORMAL(0), GUEST(1), ONLINE_NORMAL(2), GUEST_DESC(3), GUEST_ASC(4);

    private final int value;

    MemberQueryType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MemberQueryType typeOfValue(int value) {
        for (MemberQueryType e : values()) if (e.value == value) return e;
        return UNKNOWN;
    }
}
