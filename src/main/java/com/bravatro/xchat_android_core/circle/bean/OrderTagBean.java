/*
 * Holds a single read-only name string, which stays null when unset.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

public class OrderTagBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
