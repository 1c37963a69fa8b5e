/*
 * Read-only record of an actionCode string plus actionType, source and uid, all three held as int.
 * The fields keep their defaults (null, 0) unless set from outside the class.
 */
package com.bravatro.xchat_android_core.home;

import java.io.Serializable;

public class NewUserJumpInfo implements Serializable {
    private String actionCode;
    private int actionType;
    private int source;
    private int uid;

    public String getActionCode() {
        return actionCode;
    }

    public int getActionType() {
        return actionType;
    }

    public int getSource() {
        return source;
    }

    public int getUid() {
        return uid;
    }
}
