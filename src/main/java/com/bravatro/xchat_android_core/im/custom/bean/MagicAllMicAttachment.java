/*
 * Wraps one user's magic sent to several receivers in a room as a custom attachment around a
 * MultiMagicReceivedInfo. parseData rebuilds that info from the incoming JSON with fastjson.
 * packData flattens it into a JSON object and also looks up the magic in the shared MagicModel by
 * id, so the outgoing message carries the animation details. uid is held apart from the payload
 * and is only set through its setter.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.magic.MagicModel;
import com.bravatro.xchat_android_core.magic.bean.MagicInfo;
import com.bravatro.xchat_android_core.magic.bean.MultiMagicReceivedInfo;

/*房间全麦魔法，接收someone向麦上所有人送出魔法*/
public class MagicAllMicAttachment extends CustomAttachment {
    private MultiMagicReceivedInfo mMultiMagicReceivedInfo;
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public MagicAllMicAttachment() {
        // The second value differs from the single-target MagicAttachment, 162 here against 161,
        // while the first value is the same.
        super(16, 162);
    }

    public MultiMagicReceivedInfo getMultiMagicReceivedInfo() {
        return mMultiMagicReceivedInfo;
    }

    public void setMultiMagicReceivedInfo(MultiMagicReceivedInfo multiMagicReceivedInfo) {
        this.mMultiMagicReceivedInfo = multiMagicReceivedInfo;
    }

    @Override
    public void parseData(JSONObject data) {
        // Assigns a freshly decoded object, so fields missing from the JSON do not carry over from
        // a previous info.
        mMultiMagicReceivedInfo = JSON.parseObject(data.toJSONString(), MultiMagicReceivedInfo.class);
    }


    @Override
    public JSONObject packData() {
        JSONObject jsonObject = new JSONObject();

        // Every read below goes through this alias, so the info must be set before packing.
        MultiMagicReceivedInfo info = mMultiMagicReceivedInfo;
        jsonObject.put("uid", info.getUid());

        jsonObject.put("avatar", info.getAvatar());

        jsonObject.put("nick", info.getNick());                // 赠送者昵称

        jsonObject.put("targetUids", info.getTargetUids());  // 多个礼物接收者id

        jsonObject.put("giftMagicId", info.getMagicId());       // 礼物魔法id

        jsonObject.put("giftMagicNum", info.getNumber());       // 礼物数量

        jsonObject.put("playEffect", info.isNeedShowExplode()); // 是否播放特效

        // The result depends on what MagicModel currently holds for this id; when it returns null,
        // the three animation keys are left out entirely instead of being written empty.
        MagicInfo giftInfo = MagicModel.get().getMagicInfo(info.getMagicId());
        if (null != giftInfo) {
            jsonObject.put("magicSvgUrl", giftInfo.getPathAnim());       // 魔法SVGA地址
            jsonObject.put("effectSvgUrl", giftInfo.getExplodeAnim());   // 特效SVGA地址
            jsonObject.put("playPosition", giftInfo.getPosition());
        }

        // When the info has no gift values, the key is omitted rather than sent as null. The put
        // reads the field, which is the same object as info.
        if (null != info.getGiftValueVos()) {
            jsonObject.put("giftValueVos", mMultiMagicReceivedInfo.getGiftValueVos());
        }


        jsonObject.put("currentTime", info.getCurrentTime());

        return jsonObject;
    }
}
