// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.media.record): RecordType constants.
package com.netease.nimlib.sdk.media.record;

public enum RecordType {
    AMR(0), AAC(1);

    private final int value;

    RecordType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static RecordType typeOfValue(int value) {
        for (RecordType e : values()) if (e.value == value) return e;
        return AAC;
    }
}
