// Stand-in for the Qiyu customer-service SDK's bundled NIM copy (com.qiyukf.nimlib.sdk.msg.constant): message types.
package com.qiyukf.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef(-1), text(0), image(1), audio(2), video(3), location(4), notification(5), file(6), tip(10), custom(100);

    private final int value;

    MsgTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
