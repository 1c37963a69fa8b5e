/*
 * One banner entry: id, picture, remake text, an int seqNo, skip settings (skipType, skipUri and a
 * separate h5Skip flag) and a list of FunBaseRankBean. Access is mixed: bannerPic, remake, seqNo,
 * skipType and skipUri are public and can be written directly, and skipType and skipUri also have
 * setters.
 */
package com.bravatro.xchat_android_core.home;

import com.bravatro.xchat_android_core.home.bean.FunBaseRankBean;

import java.io.Serializable;
import java.util.List;

public class BannerBean implements Serializable {
    private String bannerId;
    public String bannerPic;
    private List<FunBaseRankBean> rank;
    public String remake;
    /**
     * seqNo has no getter; code reaches it only as the public field.
     */
    public int seqNo;
    public int skipType;
    private boolean h5Skip;
    public String skipUri;

    public String getBannerId() {
        return bannerId;
    }

    public String getBannerPic() {
        return bannerPic;
    }

    public boolean isH5Skip() {
        return h5Skip;
    }

    public List<FunBaseRankBean> getRank() {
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
