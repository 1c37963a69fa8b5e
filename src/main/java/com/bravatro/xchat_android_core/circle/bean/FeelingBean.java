/*
 * Read-only name and int state pair; both have only getters, so the state defaults to 0.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

public class FeelingBean implements Serializable {
    private String name;
    private int state;

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }
}
