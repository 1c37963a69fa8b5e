/*
 * Carries one public-screen notice for the egg-smashing feature. It holds the room it belongs to,
 * an image, and a banner given as a placement code, MP4 and SVG sources, and how long the banner
 * and the scrolling chat text last. All fields are private and plain, and none is derived or
 * checked.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * <p> 砸蛋公屏通知 </p>
 *
 */

public class HitMonsterNoticeInfo implements Serializable {

    /**
     * Long room identifier; zero when never set.
     */
    private long roomUid;
    private String imgUrl;                  //图片地址

    /**
     * Plain int with no enum or range check, so a value outside the listed codes is stored
     * unchanged.
     */
    private int bannerAppearType;           //横幅 1-전체 스크린  2-즁간 스크린 3-업방 스크린
    /**
     * The MP4 source, svgUrl and imgUrl are independent fields. This class never chooses between
     * them or requires any of them to be non-null.
     */
    private String bannerMp4Url;            //横幅
    private String svgUrl;                  //横幅地址
    private int duration;                   //多久后消失  xx秒

    /**
     * Raw int with no unit enforced here; it defaults to zero if the source omits it.
     */
    private int textScrollTime;             //公聊流转时间

    public HitMonsterNoticeInfo() {
    }

    public String getBannerMp4Url() {
        return bannerMp4Url;
    }

    public void setBannerMp4Url(String bannerMp4Url) {
        this.bannerMp4Url = bannerMp4Url;
    }

    public int getBannerAppearType() {
        return bannerAppearType;
    }

    public void setBannerAppearType(int bannerAppearType) {
        this.bannerAppearType = bannerAppearType;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public String getSvgUrl() {
        return svgUrl;
    }

    public void setSvgUrl(String svgUrl) {
        this.svgUrl = svgUrl;
    }

    public int getTextScrollTime() {
        return textScrollTime;
    }

    public void setTextScrollTime(int textScrollTime) {
        this.textScrollTime = textScrollTime;
    }
}
