// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.msg.model): QueryDirectionEnum constants.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD(0), QUERY_NEW(1);

    private final int value;

    QueryDirectionEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static QueryDirectionEnum directionOfValue(int value) {
        for (QueryDirectionEnum e : values()) if (e.value == value) return e;
        return QUERY_OLD;
    }
}
