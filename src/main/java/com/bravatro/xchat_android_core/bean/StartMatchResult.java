/*
 * Carries a single read-only uid for a match start reply; with no setter it defaults to 0.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class StartMatchResult implements Serializable {
    private long uid;

    public long getUid() {
        return uid;
    }
}
