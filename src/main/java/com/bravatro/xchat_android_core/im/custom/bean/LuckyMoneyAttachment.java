/*
 * Wraps a LuckyMoneyInfo in an attachment of type pair 21 and 211. parseData maps the whole
 * payload onto the bean without calling the base parseData. packData copies eleven bean properties
 * into flat keys. uid is kept only through its accessors.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;

public class LuckyMoneyAttachment extends CustomAttachment {
    private String uid;
    private LuckyMoneyInfo luckyMoneyInfo;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public LuckyMoneyInfo getLuckyMoneyInfo() {
        return luckyMoneyInfo;
    }

    public void setLuckyMoneyInfo(LuckyMoneyInfo luckyMoneyInfo) {
        this.luckyMoneyInfo = luckyMoneyInfo;
    }

    public LuckyMoneyAttachment() {
        super(21, 211);
    }

    @Override
    public void parseData(JSONObject data) {
        luckyMoneyInfo = JsonUtil.fromJson(data.toJSONString(), LuckyMoneyInfo.class);
    }

    @Override
    public JSONObject packData() {
        // packData requires luckyMoneyInfo to be set, since every line calls one of its getters.
        JSONObject packData = new JSONObject();
        packData.put("nick",luckyMoneyInfo.getNick());
        packData.put("avatar",luckyMoneyInfo.getAvatar());
        packData.put("claimStatus",luckyMoneyInfo.getClaimStatus());
        packData.put("id",luckyMoneyInfo.getId());
        packData.put("senderUid",luckyMoneyInfo.getSenderUid());
        packData.put("familyId",luckyMoneyInfo.getFamilyId());
        packData.put("amount",luckyMoneyInfo.getAmount());
        packData.put("num",luckyMoneyInfo.getNum());
        packData.put("coinName",luckyMoneyInfo.getCoinName());
        packData.put("message",luckyMoneyInfo.getMessage());
        // The key is teamId, but its value comes from gettId, so the key name and getter name
        // differ here.
        packData.put("teamId",luckyMoneyInfo.gettId());
        return packData;
    }
}
