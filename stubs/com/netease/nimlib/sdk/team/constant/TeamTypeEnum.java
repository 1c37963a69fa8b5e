// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.team.constant): TeamTypeEnum constants.
package com.netease.nimlib.sdk.team.constant;

public enum TeamTypeEnum {
    Normal(0), Advanced(1);

    private final int value;

    TeamTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static TeamTypeEnum typeOfValue(int value) {
        for (TeamTypeEnum e : values()) if (e.value == value) return e;
        return Normal;
    }
}
