/*
 * Groups a list of FunRoomRankInfo under an int rankType. Both fields have setters, and
 * setRankInfo stores the given list reference itself, so later changes to that list show through
 * getRankInfo.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;
import java.util.List;

public class FunRoomRankList implements Serializable {
    private List<FunRoomRankInfo> rankInfo;
    private int rankType;

    public List<FunRoomRankInfo> getRankInfo() {
        return rankInfo;
    }

    public void setRankInfo(List<FunRoomRankInfo> rankInfo) {
        this.rankInfo = rankInfo;
    }

    public int getRankType() {
        return rankType;
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }
}
