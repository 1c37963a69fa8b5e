/*
 * Carries one week-star ranking result: the caller's own entry, the featured gift and the ranked
 * list. Values are held as set, and the getters return the stored references, so a caller that
 * edits the returned list edits this object's list.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.List;

public class RoomRankWeekStarDataInfo implements Serializable {

    private RoomRankWeekStarMeInfo me;

    private RoomRankWeekStarGiftInfo gift;

    private List<RoomRankWeekStarRankInfo> weekStarRankList;

    public RoomRankWeekStarMeInfo getMe() {
        return me;
    }

    public void setMe(RoomRankWeekStarMeInfo me) {
        this.me = me;
    }

    public RoomRankWeekStarGiftInfo getGift() {
        return gift;
    }

    public void setGift(RoomRankWeekStarGiftInfo gift) {
        this.gift = gift;
    }

    public List<RoomRankWeekStarRankInfo> getWeekStarRankList() {
        return weekStarRankList;
    }

    public void setWeekStarRankList(List<RoomRankWeekStarRankInfo> weekStarRankList) {
        this.weekStarRankList = weekStarRankList;
    }
}
