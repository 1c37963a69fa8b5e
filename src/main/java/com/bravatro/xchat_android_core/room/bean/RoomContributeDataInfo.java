/*
 * Holds one room's contribution leaderboard: a room summary plus either three period lists (day,
 * week, total) or one rankings list, depending on which constructor filled it. Every list holds
 * RoomContributeUserInfo entries, and the whole tree is Serializable so it can travel as one
 * object. Equality and hashing look only at the room and the three period lists.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 房间贡献榜基础数据
 */
public class RoomContributeDataInfo implements Serializable {
    /**
     * These public string constants are not read anywhere in this class, so they do not decide
     * which list a getter returns.
     */
    public static final String TYPE_ROOM_DAY_RANKING = "day";
    public static final String TYPE_ROOM_WEEK_RANKING = "week";
    public static final String TYPE_ROOM_TOTAL_RANKING = "total";

    private RoomContributeRoomInfo room;
    private ArrayList<RoomContributeUserInfo> dayRankings;
    private ArrayList<RoomContributeUserInfo> weekRankings;
    private ArrayList<RoomContributeUserInfo> totalRankings;

    /**
     * Set by the two-argument constructor or setRankings; the four-argument constructor leaves it
     * null.
     */
    private ArrayList<RoomContributeUserInfo> rankings;

    public RoomContributeDataInfo() {
    }

    /**
     * Stores the list references as given, without copying, so later changes to a caller's list
     * show up through this object's getters.
     */
    public RoomContributeDataInfo(RoomContributeRoomInfo room, ArrayList<RoomContributeUserInfo> dayRankings, ArrayList<RoomContributeUserInfo> weekRankings, ArrayList<RoomContributeUserInfo> totalRankings) {
        this.room = room;
        this.dayRankings = dayRankings;
        this.weekRankings = weekRankings;
        this.totalRankings = totalRankings;
    }

    /**
     * Leaves dayRankings, weekRankings and totalRankings null, so readers of those getters must
     * handle null when this constructor was used.
     */
    public RoomContributeDataInfo(RoomContributeRoomInfo room, ArrayList<RoomContributeUserInfo> rankings) {
        this.room = room;
        this.rankings = rankings;
    }

    public RoomContributeRoomInfo getRoom() {
        return room;
    }

    public void setRoom(RoomContributeRoomInfo room) {
        this.room = room;
    }

    public ArrayList<RoomContributeUserInfo> getDayRankings() {
        return dayRankings;
    }

    public void setDayRankings(ArrayList<RoomContributeUserInfo> dayRankings) {
        this.dayRankings = dayRankings;
    }

    public ArrayList<RoomContributeUserInfo> getWeekRankings() {
        return weekRankings;
    }

    public void setWeekRankings(ArrayList<RoomContributeUserInfo> weekRankings) {
        this.weekRankings = weekRankings;
    }

    public ArrayList<RoomContributeUserInfo> getTotalRankings() {
        return totalRankings;
    }

    public void setTotalRankings(ArrayList<RoomContributeUserInfo> totalRankings) {
        this.totalRankings = totalRankings;
    }

    public ArrayList<RoomContributeUserInfo> getRankings() {
        return rankings;
    }

    public void setRankings(ArrayList<RoomContributeUserInfo> rankings) {
        this.rankings = rankings;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RoomContributeDataInfo)) return false;

        RoomContributeDataInfo that = (RoomContributeDataInfo) o;

        // Each field is compared null-safely: two nulls match, exactly one null does not.
        // ArrayList.equals compares element by element in order, so the same users in a different
        // order are unequal.
        if (getRoom() != null ? !getRoom().equals(that.getRoom()) : that.getRoom() != null)
            return false;
        if (getDayRankings() != null ? !getDayRankings().equals(that.getDayRankings()) : that.getDayRankings() != null)
            return false;
        if (getWeekRankings() != null ? !getWeekRankings().equals(that.getWeekRankings()) : that.getWeekRankings() != null)
            return false;
        // rankings is not compared, so two objects built with the two-argument constructor and
        // equal rooms count as equal whatever their rankings hold.
        return getTotalRankings() != null ? getTotalRankings().equals(that.getTotalRankings()) : that.getTotalRankings() == null;

    }

    @Override
    public int hashCode() {
        // Mixes the same four fields as equals, with null counted as 0, so equal objects get equal
        // hashes; changing any of them while the object is a hash set member or map key makes it
        // unfindable.
        int result = getRoom() != null ? getRoom().hashCode() : 0;
        result = 31 * result + (getDayRankings() != null ? getDayRankings().hashCode() : 0);
        result = 31 * result + (getWeekRankings() != null ? getWeekRankings().hashCode() : 0);
        result = 31 * result + (getTotalRankings() != null ? getTotalRankings().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Unlike equals and hashCode, this prints all five fields, including rankings.
        return "RoomContributeDataInfo{" +
                "room=" + room +
                ", dayRankings=" + dayRankings +
                ", weekRankings=" + weekRankings +
                ", totalRankings=" + totalRankings +
                ", rankings=" + rankings +
                '}';
    }
}
