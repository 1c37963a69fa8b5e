/*
 * Couples an int page type with a RoomInfo; both come from the constructor and stay replaceable
 * through setters. The constructor does no null check, so readers of getRoomInfo must handle a
 * null value.
 */
package com.bravatro.xchat_android_core.room.event;

import com.bravatro.xchat_android_core.room.bean.RoomInfo;

public class RoomInfoEvent {
    private int pageType;
    private RoomInfo roomInfo;

    public RoomInfoEvent(int pageType, RoomInfo roomInfo) {
        this.pageType = pageType;
        this.roomInfo = roomInfo;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }
}
