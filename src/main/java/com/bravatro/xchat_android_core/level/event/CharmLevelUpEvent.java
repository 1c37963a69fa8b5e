package com.bravatro.xchat_android_core.level.event;

public class CharmLevelUpEvent {
    public String image;
    private String levelName;

    public String getLevelName() {
        return levelName;
    }
}
