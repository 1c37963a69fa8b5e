/*
 * Serializable holder for the home page response: banner and advert lists, recommended and top
 * room lists, rankings, chat messages, quick-entry tags and a last-page flag for recommendation
 * paging. HomeModel.Api uses it as the body type of getMainHotData.
 */
package com.bravatro.xchat_android_core.home;

import com.bravatro.xchat_android_core.home.bean.AdvInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;

import java.io.Serializable;
import java.util.List;

/**
 * <p> 首页信息 </p>
 *
 */
public class HomeInfo implements Serializable {
    /**
     * Each list is null until set and none has a default, so readers must check before iterating.
     */
    private List<BannerBean> banner;
    private List<AdvInfo> advertises;
    private List<FunRoomInfo> recommendRoom;
    private List<FunRoomInfo> topList;
    private List<HomeRankListInfo> hfoRankings;
    private List<HomeChatMsgInfo> chatMsgList;
    /**
     * A plain boolean, so it reads false until set.
     */
    private boolean recommendLastPage;
    /**
     * Typed by the nested FastTagBean of SquareViewBean; the getter and setter hand the list
     * reference straight through without copying.
     */
    private List<SquareViewBean.FastTagBean> fastTagV2;

    public List<SquareViewBean.FastTagBean> getFastTagV2() {
        return fastTagV2;
    }

    public void setFastTagV2(List<SquareViewBean.FastTagBean> fastTagV2) {
        this.fastTagV2 = fastTagV2;
    }

    public boolean isRecommendLastPage() {
        return recommendLastPage;
    }

    public void setRecommendLastPage(boolean recommendLastPage) {
        this.recommendLastPage = recommendLastPage;
    }

    public List<HomeChatMsgInfo> getChatMsgList() {
        return chatMsgList;
    }

    public void setChatMsgList(List<HomeChatMsgInfo> chatMsgList) {
        this.chatMsgList = chatMsgList;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<AdvInfo> getAdvertises() {
        return advertises;
    }

    public void setAdvertises(List<AdvInfo> advertises) {
        this.advertises = advertises;
    }

    public List<FunRoomInfo> getRecommendRoom() {
        return recommendRoom;
    }

    public void setRecommendRoom(List<FunRoomInfo> recommendRoom) {
        this.recommendRoom = recommendRoom;
    }

    public List<FunRoomInfo> getTopList() {
        return topList;
    }

    public void setTopList(List<FunRoomInfo> topList) {
        this.topList = topList;
    }

    public List<HomeRankListInfo> getHfoRankings() {
        return hfoRankings;
    }

    public void setHfoRankings(List<HomeRankListInfo> hfoRankings) {
        this.hfoRankings = hfoRankings;
    }
}
