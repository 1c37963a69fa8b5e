/*
 * Holds gift-task state under main type 56, with the subtype given by the caller: a uid, a round
 * number and two flags. Parsing updates only the keys present in the payload, so a partial message
 * leaves the other fields as they were. Packing always writes all four keys.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class FmAuthorGiftAttachment extends CustomAttachment {
    /**
     * Boxed, so it stays null until a payload supplies it; packData then writes a null uid.
     */
    private Long uid;
    private int round;
    private boolean allFinished;
    private boolean giftTaskIconClose;

    public boolean isGiftTaskIconClose() {
        return giftTaskIconClose;
    }

    public void setGiftTaskIconClose(boolean giftTaskIconClose) {
        this.giftTaskIconClose = giftTaskIconClose;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public boolean isAllFinished() {
        return allFinished;
    }

    public void setAllFinished(boolean allFinished) {
        this.allFinished = allFinished;
    }

    /**
     * type becomes the subtype; the main type is always 56.
     */
    public FmAuthorGiftAttachment(int type) {
        super(56, type);
    }

    @Override
    public void parseData(JSONObject data) {
        if(data!=null){
            if(data.containsKey("uid")){
                this.uid = data.getLong("uid");
            }

            if(data.containsKey("round")){
                this.round = data.getInteger("round");
            }

            if(data.containsKey("allFinished")){
                // A key that is present with a null value yields false here.
                this.allFinished = data.getBooleanValue("allFinished");
            }

            if(data.containsKey("giftTaskIconClose")){
                this.giftTaskIconClose = data.getBooleanValue("giftTaskIconClose");
            }
        }
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid",uid);
        data.put("round",round);
        data.put("allFinished",allFinished);
        data.put("giftTaskIconClose",giftTaskIconClose);
        return data;
    }
}
