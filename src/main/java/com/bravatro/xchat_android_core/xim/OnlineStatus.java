/*
 * Serializable pair of an int code and a text description. Both are set once in the constructor
 * and afterwards only read through getters, so an instance does not change.
 */
package com.bravatro.xchat_android_core.xim;

import java.io.Serializable;

public class OnlineStatus implements Serializable {
    private int code;
    private String desc;

    public OnlineStatus(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
