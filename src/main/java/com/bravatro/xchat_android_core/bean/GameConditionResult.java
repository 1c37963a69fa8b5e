/*
 * Serializable result holding two lists of GameAttr, areas and personNum, with plain accessors.
 * Either list stays null until it is set, and the getters return the stored list itself.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;
import java.util.List;

public class GameConditionResult implements Serializable {
    private List<GameAttr> areas;
    private List<GameAttr> personNum;

    public List<GameAttr> getAreas() {
        return areas;
    }

    public void setAreas(List<GameAttr> areas) {
        this.areas = areas;
    }

    public List<GameAttr> getPersonNum() {
        return personNum;
    }

    public void setPersonNum(List<GameAttr> personNum) {
        this.personNum = personNum;
    }
}
