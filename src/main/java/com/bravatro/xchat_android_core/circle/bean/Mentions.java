/*
 * Mention entry with a text and a uid, readable both as public fields and through getters.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

public class Mentions implements Serializable {
    public String text;
    /**
     * A String, not a number, so callers comparing it with numeric ids must convert it.
     */
    public String uid;

    public String getText() {
        return text;
    }

    public String getUid() {
        return uid;
    }
}
