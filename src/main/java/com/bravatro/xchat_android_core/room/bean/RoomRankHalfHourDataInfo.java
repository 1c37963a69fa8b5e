/*
 * Carries one half-hour room ranking result: the caller's own entry in me and the ranked entries
 * in rankVoList. Both are filled only through the setters and are read back exactly as stored.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.List;

public class RoomRankHalfHourDataInfo implements Serializable {

    private RoomRankHalfHourMeInfo me;

    private List<RoomRankHalfHourRankInfo> rankVoList;

    public RoomRankHalfHourMeInfo getMe() {
        return me;
    }

    public void setMe(RoomRankHalfHourMeInfo me) {
        this.me = me;
    }

    public List<RoomRankHalfHourRankInfo> getRankVoList() {
        return rankVoList;
    }

    public void setRankVoList(List<RoomRankHalfHourRankInfo> rankVoList) {
        this.rankVoList = rankVoList;
    }
}
