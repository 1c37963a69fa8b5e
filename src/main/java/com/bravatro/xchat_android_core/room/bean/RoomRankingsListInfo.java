/*
 * Pairs the caller's own ranking entry (me) with the list of RoomRankingsInfo rows; the list is
 * kept exactly as set, including null or empty.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.List;

public class RoomRankingsListInfo implements Serializable {
    private RoomMeInfo me;
    private List<RoomRankingsInfo> rankings;

    public RoomMeInfo getMe() {
        return me;
    }

    public void setMe(RoomMeInfo me) {
        this.me = me;
    }

    public List<RoomRankingsInfo> getRankings() {
        return rankings;
    }

    public void setRankings(List<RoomRankingsInfo> rankings) {
        this.rankings = rankings;
    }
}
