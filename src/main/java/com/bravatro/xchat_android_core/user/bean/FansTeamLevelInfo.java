/*
 * Realm-storable, Serializable record of a level number, a level icon string and an integer state,
 * each with a plain getter and setter; because it extends RealmObject, it can be stored in Realm
 * and referenced from other Realm models.
 */
package com.bravatro.xchat_android_core.user.bean;

import io.realm.RealmObject;

import java.io.Serializable;

public class FansTeamLevelInfo extends RealmObject implements Serializable {
    private int level;
    private String levelIcon;
    private int state;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
