// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.team.constant): TeamMessageNotifyTypeEnum constants.
package com.netease.nimlib.sdk.team.constant;

public enum TeamMessageNotifyTypeEnum {
    All(0), Manager(1), Mute(2);

    private final int value;

    TeamMessageNotifyTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static TeamMessageNotifyTypeEnum typeOfValue(int value) {
        for (TeamMessageNotifyTypeEnum e : values()) if (e.value == value) return e;
        return All;
    }
}
