/*
 * Carries a single read-only avatar string; with no setter it stays null unless filled externally.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class UerIconResult implements Serializable {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
