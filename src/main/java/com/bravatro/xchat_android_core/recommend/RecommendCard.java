/*
 * Serializable description of a card: its name, an int count, days and status, plus two time
 * windows, one for use and one for validity, each a start and an end long. It has only getters,
 * and nothing here checks that a start comes before its end or that status holds a particular
 * value.
 */
package com.bravatro.xchat_android_core.recommend;

import java.io.Serializable;

public class RecommendCard implements Serializable {
    private String cardName;
    private int count;
    private int days;
    private int status;
    private long useEndTime;
    private long useStartTime;
    private long validEndTime;
    private long validStartTime;

    public String getCardName() {
        return cardName;
    }

    public int getCount() {
        return count;
    }

    public int getDays() {
        return days;
    }

    public int getStatus() {
        return status;
    }

    public long getUseEndTime() {
        return useEndTime;
    }

    public long getUseStartTime() {
        return useStartTime;
    }

    public long getValidEndTime() {
        return validEndTime;
    }

    public long getValidStartTime() {
        return validStartTime;
    }
}
