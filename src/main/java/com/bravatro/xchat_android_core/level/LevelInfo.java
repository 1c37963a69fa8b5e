package com.bravatro.xchat_android_core.level;

import java.io.Serializable;

public class LevelInfo implements Serializable {
    private String levelName;
    private String levelUrl;
    private int type;

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getLevelUrl() {
        return levelUrl;
    }

    public void setLevelUrl(String levelUrl) {
        this.levelUrl = levelUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
