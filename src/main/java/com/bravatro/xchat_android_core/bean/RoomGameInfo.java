package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class RoomGameInfo implements Serializable {
    private String gameChannel;
    private int type;
    private String url;

    public String getGameChannel() {
        return gameChannel;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
