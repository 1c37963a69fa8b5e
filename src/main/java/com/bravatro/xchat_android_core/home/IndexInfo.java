/*
 * Serializable holder for home index data: top banners, adverts, recommended rooms and a centre
 * list of game banners.
 */
package com.bravatro.xchat_android_core.home;

import com.bravatro.xchat_android_core.home.bean.AdvInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;

import java.io.Serializable;
import java.util.List;

/**
 * The fields are public and also have accessors, so values can be set either way; every list is
 * null until it is assigned.
 */
public class IndexInfo implements Serializable {
    public List<BannerBean> banner;
    public List<AdvInfo> advertises;
    public List<FunRoomInfo> recommendRoom;
    /**
     * Declared last, but its accessors come first; it is the only list typed with HomeGameBanner.
     */
    public List<HomeGameBanner> centerBanner;

    public List<HomeGameBanner> getCenterBanner() {
        return centerBanner;
    }

    public void setCenterBanner(List<HomeGameBanner> centerBanner) {
        this.centerBanner = centerBanner;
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
}
