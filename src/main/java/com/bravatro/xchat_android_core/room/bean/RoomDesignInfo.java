/*
 * Serializable name and URL pair, both strings, exposed through getters only.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomDesignInfo implements Serializable {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
