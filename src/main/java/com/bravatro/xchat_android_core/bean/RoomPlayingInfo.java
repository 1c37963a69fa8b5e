/*
 * Pairs a room's web game config with a read-only flag saying whether the game has started.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class RoomPlayingInfo implements Serializable {
    /**
     * Public and possibly null; callers should check it before reading h5Url or miniLogo.
     */
    public WebGameConfigInfo gameConfig;
    /**
     * Has no setter, so it keeps Java's default false unless filled by reflection or
     * deserialization.
     */
    private boolean gameStarted;

    public boolean isGameStarted() {
        return gameStarted;
    }
}
