package com.bravatro.xchat_android_core.initial;

import java.io.Serializable;

public class SplashComponent implements Serializable {
    private String bannerDoc;
    private String cantSkipAppPageTip;
    private long endTime;
    private String link;
    private String path;
    private String pict;
    private long startTime;
    private int type;

    public String getBannerDoc() {
        return bannerDoc;
    }

    public String getCantSkipAppPageTip() {
        return cantSkipAppPageTip;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getLink() {
        return link;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPict() {
        return pict;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }
}
