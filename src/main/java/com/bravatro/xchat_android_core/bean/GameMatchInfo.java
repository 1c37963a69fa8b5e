/*
 * Serializable set of game-match filters: whether the user made the choice, the GameInfo tag,
 * GameAttr values for area and player count, and two int timings. It is built either with all six
 * values, or empty and then filled through setters. It keeps the GameInfo and GameAttr references
 * it is given, so later changes to those objects show through here.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

/**
 * 匹配游戏筛选信息
 */
public class GameMatchInfo implements Serializable {
    /**
     * Defaults to false when the empty constructor is used.
     */
    private boolean byUser;
    private GameInfo gameInfo;
    private GameAttr gameArea;
    private GameAttr personCount;
    private int totalTime;
    private int countDownTime;

    public GameMatchInfo() {
    }

    /**
     * Arguments follow the field order; the two trailing ints are totalTime then countDownTime,
     * and both are plain ints, so swapping them compiles without complaint.
     */
    public GameMatchInfo(boolean byUser, GameInfo gameInfo, GameAttr gameArea, GameAttr personCount, int totalTime, int countDownTime) {
        this.byUser = byUser;
        this.gameInfo = gameInfo;
        this.gameArea = gameArea;
        this.personCount = personCount;
        this.totalTime = totalTime;
        this.countDownTime = countDownTime;
    }

    public boolean isByUser() {
        return byUser;
    }

    public void setByUser(boolean byUser) {
        this.byUser = byUser;
    }

    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public GameAttr getGameArea() {
        return gameArea;
    }

    public void setGameArea(GameAttr gameArea) {
        this.gameArea = gameArea;
    }

    public GameAttr getPersonCount() {
        return personCount;
    }

    public void setPersonCount(GameAttr personCount) {
        this.personCount = personCount;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public int getCountDownTime() {
        return countDownTime;
    }

    public void setCountDownTime(int countDownTime) {
        this.countDownTime = countDownTime;
    }
}
