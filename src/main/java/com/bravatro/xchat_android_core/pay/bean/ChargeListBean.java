/*
 * Serializable response holder for a charge screen: one banner (id, image URL, skip URL) plus a
 * list of ChargeBean products. Every field is a plain getter and setter pair with no checks, so
 * any unset field stays null.
 */
package com.bravatro.xchat_android_core.pay.bean;

import java.io.Serializable;
import java.util.List;

public class ChargeListBean implements Serializable {

    private String bannerId;

    private String bannerUrl;

    private String skipUrl;

    /**
     * The getter returns this same list reference, so changing it also changes the bean.
     */
    private List<ChargeBean> chargeProdVos;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public List<ChargeBean> getChargeProdVos() {
        return chargeProdVos;
    }

    public void setChargeProdVos(List<ChargeBean> chargeProdVos) {
        this.chargeProdVos = chargeProdVos;
    }

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }
}
