/*
 * Serializable holder of seven string fields. Each field has its own getter and setter with no
 * validation, so unset fields stay null. The accessor names copy the field names exactly,
 * underscores included, so renaming a field means renaming its accessors as well. The class has no
 * behaviour beyond storing and printing these values.
 */
package com.bravatro.xchat_android_core.pay.bean;

import java.io.Serializable;

public class SandeExtInfo implements Serializable {
    private String mer_app_id;
    private String miniProgramType;
    private String openid;
    private String wx_app_id;
    private String gh_ori_id;
    private String buyer_id;
    private String path_url;

    public String getMer_app_id() {
        return mer_app_id;
    }

    public void setMer_app_id(String mer_app_id) {
        this.mer_app_id = mer_app_id;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }

    public void setMiniProgramType(String miniProgramType) {
        this.miniProgramType = miniProgramType;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getWx_app_id() {
        return wx_app_id;
    }

    public void setWx_app_id(String wx_app_id) {
        this.wx_app_id = wx_app_id;
    }

    public String getGh_ori_id() {
        return gh_ori_id;
    }

    public void setGh_ori_id(String gh_ori_id) {
        this.gh_ori_id = gh_ori_id;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public String getPath_url() {
        return path_url;
    }

    public void setPath_url(String path_url) {
        this.path_url = path_url;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation, with fields in declaration order, so a null
        // field prints inside quotes, e.g. openid='null'.
        return "SandeExtInfo{" +
                "mer_app_id='" + mer_app_id + '\'' +
                ", miniProgramType='" + miniProgramType + '\'' +
                ", openid='" + openid + '\'' +
                ", wx_app_id='" + wx_app_id + '\'' +
                ", gh_ori_id='" + gh_ori_id + '\'' +
                ", buyer_id='" + buyer_id + '\'' +
                ", path_url='" + path_url + '\'' +
                '}';
    }
}
