/*
 * Event carrying one avatar URL string, fixed at construction because no setter exists.
 */
package com.bravatro.xchat_android_core.home;

public class EnterRoomAnimEvent {
    private String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public EnterRoomAnimEvent(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
