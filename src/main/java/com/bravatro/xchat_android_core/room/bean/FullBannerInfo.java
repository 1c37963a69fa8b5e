/*
 * Serializable bean describing a banner with three media URLs (mp4, image and svg), two timing
 * values and a reference type. Every accessor returns or stores its field directly.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class FullBannerInfo implements Serializable {
    private String bannerMp4Url;
    private String imgUrl;
    private String svgUrl;
    /**
     * 动效文件播放时长
     */
    private int duration;
    /**
     * 跑马灯播放时长
     */
    private int textScrollTime;
    /**
     * 跳转引用的类型
     */
    private int referenceType;

    public String getBannerMp4Url() {
        return bannerMp4Url;
    }

    public void setBannerMp4Url(String bannerMp4Url) {
        this.bannerMp4Url = bannerMp4Url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSvgUrl() {
        return svgUrl;
    }

    public void setSvgUrl(String svgUrl) {
        this.svgUrl = svgUrl;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getTextScrollTime() {
        return textScrollTime;
    }

    public void setTextScrollTime(int textScrollTime) {
        this.textScrollTime = textScrollTime;
    }

    public int getReferenceType() {
        return referenceType;
    }

    public void setReferenceType(int referenceType) {
        this.referenceType = referenceType;
    }
}
