/*
 * Holds the lists shown on one tab: PK rank entries, two FunHeadlinesInfo lists (confession wall
 * and headlines), two FunRoomInfo lists (top and list), and hourly rank entries. Each list is
 * stored and returned as the same reference, with no copying and no null-to-empty conversion. Any
 * list never set comes back null, so callers must check before iterating.
 */
package com.bravatro.xchat_android_core.home.bean;

import com.bravatro.xchat_android_core.bean.FmRoomPushRankBean;

import java.io.Serializable;
import java.util.List;

public class TagTabInfo implements Serializable {


    public List<FunRoomRankPk> getPkRankList() {
        return pkRankList;
    }

    public void setPkRankList(List<FunRoomRankPk> pkRankList) {
        this.pkRankList = pkRankList;
    }

    private List<FunRoomRankPk> pkRankList;

    /**
     * confessionWall and headlines share the FunHeadlinesInfo element type, so the same code can
     * render entries from either list.
     */
    private List<FunHeadlinesInfo> confessionWall;
    private List<FunHeadlinesInfo> headlines;
    private List<FunRoomInfo> top;
    private List<FunRoomInfo> list;
    private List<FmRoomPushRankBean> hourRankList;


    public List<FunHeadlinesInfo> getConfessionWall() {
        return confessionWall;
    }

    public void setConfessionWall(List<FunHeadlinesInfo> confessionWall) {
        this.confessionWall = confessionWall;
    }

    public List<FunHeadlinesInfo> getHeadlines() {
        return headlines;
    }

    public void setHeadlines(List<FunHeadlinesInfo> headlines) {
        this.headlines = headlines;
    }

    public List<FunRoomInfo> getTop() {
        return top;
    }

    public void setTop(List<FunRoomInfo> top) {
        this.top = top;
    }

    public List<FunRoomInfo> getList() {
        return list;
    }

    public void setList(List<FunRoomInfo> list) {
        this.list = list;
    }

    public List<FmRoomPushRankBean> getHourRankList() {
        return hourRankList;
    }

    public void setHourRankList(List<FmRoomPushRankBean> hourRankList) {
        this.hourRankList = hourRankList;
    }



}
