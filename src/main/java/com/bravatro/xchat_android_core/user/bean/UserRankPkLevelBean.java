/*
 * Serializable, read-only level data: icon URL, level name, an int for the experience needed and a
 * float for the current experience, so comparing the two mixes int and float.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class UserRankPkLevelBean implements Serializable {
    private String icon;
    private String levelName;
    private int needExperience;
    private float nowExperience;

    public String getIcon() {
        return icon;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getNeedExperience() {
        return needExperience;
    }

    public float getNowExperience() {
        return nowExperience;
    }
}
