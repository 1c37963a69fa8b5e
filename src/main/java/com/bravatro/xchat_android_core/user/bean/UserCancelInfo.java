package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class UserCancelInfo implements Serializable {
    private String result;
    private String text;

    public String getResult() {
        return result;
    }

    public String getText() {
        return text;
    }
}
