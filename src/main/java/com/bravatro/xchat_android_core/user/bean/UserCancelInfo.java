/*
 * Serializable, read-only result: a boolean outcome, false by default, plus a text that may be
 * null.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class UserCancelInfo implements Serializable {
    private boolean result;
    private String text;

    public boolean getResult() {
        return result;
    }

    public String getText() {
        return text;
    }
}
