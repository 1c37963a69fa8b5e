/*
 * Holds a single read-only location string, which stays null when unset.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

public class MomentLocationInfo implements Serializable {
    private String location;

    public String getLocation() {
        return location;
    }
}
