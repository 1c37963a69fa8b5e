package com.bravatro.xchat_android_core.home;

import java.io.Serializable;

public class BannerBean implements Serializable {
    private String bannerId;
    public String bannerPic;
    private int rank;
    public String remake;
    public String seqNo;
    public int skipType;
    public String skipUri;

    public String getBannerId() {
        return bannerId;
    }

    public String getBannerPic() {
        return bannerPic;
    }

    public int getRank() {
        return rank;
    }

    public String getRemake() {
        return remake;
    }

    public int getSkipType() {
        return skipType;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public String getSkipUri() {
        return skipUri;
    }

    public void setSkipUri(String skipUri) {
        this.skipUri = skipUri;
    }
}
