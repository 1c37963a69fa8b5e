package com.bravatro.xchat_android_core.im.moment;

import java.io.Serializable;

public class MomentMsgBean implements Serializable {
    private String momentId;
    private String msg;
    private long uid;

    public String getMomentId() {
        return momentId;
    }

    public String getMsg() {
        return msg;
    }

    public long getUid() {
        return uid;
    }
}
