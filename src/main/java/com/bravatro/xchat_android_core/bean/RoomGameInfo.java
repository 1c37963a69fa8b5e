/*
 * Read-only game settings for a room: channel, int type, URL, game id, remark, and the app id and
 * key; all values come from parsing.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class RoomGameInfo implements Serializable {
    private String gameChannel;
    private int type;
    private String url;
    /**
     * gameId is a String even though type is an int.
     */
    private String gameId;
    private String remark;
    private String appId;
    private String appKey;

    public String getGameChannel() {
        return gameChannel;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getGameId() {
        return gameId;
    }

    public String getRemark() {
        return remark;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }
}
