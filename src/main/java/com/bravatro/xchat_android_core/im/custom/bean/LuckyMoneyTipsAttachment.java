/*
 * Carries a lucky-money tip as a custom attachment whose payload is one LuckyMoneyInfo. parseData
 * rebuilds that info from the incoming JSON through JsonUtil, and packData writes a fixed set of
 * its fields back out under named keys. uid sits beside the payload; neither method reads or
 * writes it, so only its setter fills it.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;

/*红包提醒消息*/
public class LuckyMoneyTipsAttachment extends CustomAttachment {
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

    public LuckyMoneyTipsAttachment() {
        // Every instance gets the same fixed pair of type values in the superclass.
        super(21, 212);
    }

    @Override
    public void parseData(JSONObject data) {
        // Assigns a freshly decoded object, so nothing from an earlier info survives a second
        // parse.
        luckyMoneyInfo = JsonUtil.fromJson(data.toJSONString(), LuckyMoneyInfo.class);
    }

    @Override
    public JSONObject packData() {
        // Every put below reads luckyMoneyInfo, so parseData or the setter must have filled it
        // before packing.
        JSONObject jsonObject = new JSONObject();
        /*红包详情Info*/
        jsonObject.put("nick", luckyMoneyInfo.getNick());
        jsonObject.put("avatar", luckyMoneyInfo.getAvatar());
        jsonObject.put("claimStatus", luckyMoneyInfo.getClaimStatus());
        jsonObject.put("id", luckyMoneyInfo.getId());
        jsonObject.put("senderUid", luckyMoneyInfo.getSenderUid());
        jsonObject.put("receiveUid", luckyMoneyInfo.getReceiveUid());
        jsonObject.put("receiveNick", luckyMoneyInfo.getReceiveNick());
        jsonObject.put("familyId", luckyMoneyInfo.getFamilyId());
        jsonObject.put("amount", luckyMoneyInfo.getAmount());
        jsonObject.put("num", luckyMoneyInfo.getNum());
        jsonObject.put("coinName", luckyMoneyInfo.getCoinName());
        jsonObject.put("message", luckyMoneyInfo.getMessage());
        // This is the only key whose name differs from its getter: the gettId value is sent as
        // teamId.
        jsonObject.put("teamId", luckyMoneyInfo.gettId());
        return jsonObject;
    }
}
