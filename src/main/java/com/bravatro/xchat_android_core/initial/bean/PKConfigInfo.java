/*
 * Holds three cross-room PK rule-page addresses as a Serializable string bean, which InitInfo
 * carries in roomPkStyleConfigVo. Each address is set and read through its own accessor pair and
 * is null if never set.
 */
package com.bravatro.xchat_android_core.initial.bean;

import java.io.Serializable;

/**
 * Serializable so that an InitInfo holding a non-null instance can itself be serialized.
 */
public class PKConfigInfo implements Serializable {
    /**
     * 跨房pk排行榜规则页
     */
    private String crossRoomPkRankRuleUrl;
    /**
     * 跨房pk规则页
     */
    private String crossRoomPkRuleUrl;
    /**
     * 跨房虚拟房间pk规则页
     */
    private String crossFictitiousRoomPkRuleUrl;

    public String getCrossRoomPkRankRuleUrl() {
        return crossRoomPkRankRuleUrl;
    }

    public void setCrossRoomPkRankRuleUrl(String crossRoomPkRankRuleUrl) {
        this.crossRoomPkRankRuleUrl = crossRoomPkRankRuleUrl;
    }

    public String getCrossRoomPkRuleUrl() {
        return crossRoomPkRuleUrl;
    }

    public void setCrossRoomPkRuleUrl(String crossRoomPkRuleUrl) {
        this.crossRoomPkRuleUrl = crossRoomPkRuleUrl;
    }

    public String getCrossFictitiousRoomPkRuleUrl() {
        return crossFictitiousRoomPkRuleUrl;
    }

    public void setCrossFictitiousRoomPkRuleUrl(String crossFictitiousRoomPkRuleUrl) {
        this.crossFictitiousRoomPkRuleUrl = crossFictitiousRoomPkRuleUrl;
    }
}
