package com.bravatro.xchat_android_core.xim;

import java.io.Serializable;

public class OnlineStatus implements Serializable {
    private int code;
    private String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
