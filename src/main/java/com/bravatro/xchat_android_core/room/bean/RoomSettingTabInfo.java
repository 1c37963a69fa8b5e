/*
 * Serializable bean with a single int id, which can be read but can be set only by reflection.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomSettingTabInfo implements Serializable {
    private int id;

    public int getId() {
        return id;
    }
}
