/*
 * Carries the account and mic seat a user info dialog is for; both are public and set by the
 * constructor.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class ShowUserInfoDialog implements Serializable {

    public static final int MARK = -2;
    public static final int RANK_CLICK = -3;

    public int micPosition;
    public String acount;

    public ShowUserInfoDialog(String acount, int micPosition) {
        this.acount = acount;
        this.micPosition = micPosition;
    }
}
