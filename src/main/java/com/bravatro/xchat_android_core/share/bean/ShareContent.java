/*
 * Serializable read-only trio of avatar, text and title, which only reflection such as JSON
 * parsing can fill.
 */
package com.bravatro.xchat_android_core.share.bean;

import java.io.Serializable;

public class ShareContent implements Serializable {
    private String avatar;
    private String text;
    private String title;

    public String getAvatar() {
        return avatar;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }
}
