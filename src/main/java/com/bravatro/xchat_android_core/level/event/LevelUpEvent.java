/*
 * Carries a level name and an image; setLevelName sets both together and returns this so it can be
 * chained.
 */
package com.bravatro.xchat_android_core.level.event;

public class LevelUpEvent {

    private String levelName;
    public String image;
    public LevelUpEvent setLevelName(String levelName, String image) {
        this.levelName = levelName;
        this.image = image;
        return this;
    }

    public String getLevelName() {
        return levelName;
    }

}
