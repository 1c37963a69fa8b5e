package com.bravatro.xchat_android_core.home;

import java.io.Serializable;

public class NewUserJumpInfo implements Serializable {
    private String actionCode;
    private int actionType;
    private String source;
    private int uid;

    public String getActionCode() {
        return actionCode;
    }

    public int getActionType() {
        return actionType;
    }

    public String getSource() {
        return source;
    }

    public int getUid() {
        return uid;
    }
}
