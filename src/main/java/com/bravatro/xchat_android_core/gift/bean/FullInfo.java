/*
 * Serializable pair of ints, a reference id and a reference type, kept as context for a received
 * gift; both stay zero until set.
 */
package com.bravatro.xchat_android_core.gift.bean;

import java.io.Serializable;

/**
 * 语音会议室，收取礼物上下文
 */
public class FullInfo implements Serializable {
    private int referenceId;
    private int referenceType;

    public int getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(int referenceId) {
        this.referenceId = referenceId;
    }

    public int getReferenceType() {
        return referenceType;
    }

    public void setReferenceType(int referenceType) {
        this.referenceType = referenceType;
    }
}
