/*
 * Holds one name string that is only readable; it stays null unless set from outside.
 */
package com.bravatro.xchat_android_core.home;

import java.io.Serializable;

public class FriendFilterBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
