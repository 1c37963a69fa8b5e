/*
 * Holds several image and page URLs. Two of its getters choose among fallback fields instead of
 * returning their own field.
 */
package com.bravatro.xchat_android_core.room.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ConfigImgUrl implements Serializable {

    private String exchangeCardUrl;
    //福袋
    private String luckyPiecesUrl;

    private String ruleUrl;
    private String backgroundUrl;

    private String diamondRuleUrl;
    private String diamondBackgroundUrl;
    private String rackgroundUrl;


    public String getExchangeCardUrl() {
        return exchangeCardUrl;
    }

    public void setExchangeCardUrl(String exchangeCardUrl) {
        this.exchangeCardUrl = exchangeCardUrl;
    }

    public String getLuckyPiecesUrl() {
        return luckyPiecesUrl;
    }

    public void setLuckyPiecesUrl(String luckyPiecesUrl) {
        this.luckyPiecesUrl = luckyPiecesUrl;
    }

    /**
     * Checks ruleUrl first, then diamondRuleUrl, and TextUtils.isEmpty treats null and the empty
     * string alike. If ruleUrl is empty and diamondRuleUrl is set, diamondRuleUrl is returned. If
     * both are empty, ruleUrl is returned as it is, so the result may be null or empty.
     */
    public String getRuleUrl() {
        if(!TextUtils.isEmpty(ruleUrl)){
            return ruleUrl;
        }else{
            if(!TextUtils.isEmpty(diamondRuleUrl)){
                return diamondRuleUrl;
            }else{
                return ruleUrl;
            }
        }
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }

    /**
     * The priority order is rackgroundUrl, then diamondBackgroundUrl, then backgroundUrl. A value
     * set through setBackgroundUrl is returned only when both other fields are empty.
     */
    public String getBackgroundUrl() {
        if(!TextUtils.isEmpty(rackgroundUrl)){
            return rackgroundUrl;
        }else{
            if(!TextUtils.isEmpty(diamondBackgroundUrl)){
                return diamondBackgroundUrl;
            }else{
                return backgroundUrl;
            }
        }
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getDiamondRuleUrl() {
        return diamondRuleUrl;
    }

    public void setDiamondRuleUrl(String diamondRuleUrl) {
        this.diamondRuleUrl = diamondRuleUrl;
    }

    public void setDiamondBackgroundUrl(String diamondBackgroundUrl) {
        this.diamondBackgroundUrl = diamondBackgroundUrl;
    }

    public void setRackgroundUrl(String rackgroundUrl) {
        this.rackgroundUrl = rackgroundUrl;
    }
}
