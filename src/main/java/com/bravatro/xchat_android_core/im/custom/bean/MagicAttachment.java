package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.magic.MagicModel;
import com.bravatro.xchat_android_core.magic.bean.MagicInfo;
import com.bravatro.xchat_android_core.magic.bean.MagicReceivedInfo;

/*房间内魔法礼物，接收someone送出魔法*/
public class MagicAttachment extends CustomAttachment {
    private MagicReceivedInfo mMagicReceivedInfo;
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Handles a magic sent to a single receiver in a room, as a custom attachment around a
     * MagicReceivedInfo. parseData rebuilds the info from the incoming JSON with fastjson.
     * packData flattens the sender and receiver fields, then adds animation details looked up in
     * MagicModel by magic id. uid is kept beside the payload and only set through its setter.
     */
    public MagicAttachment() {
        // Shares the first type value with MagicAllMicAttachment and differs in the second: 161
        // here, 162 there.
        super(16, 161);
    }

    public MagicReceivedInfo getMagicReceivedInfo() {
        return mMagicReceivedInfo;
    }

    public void setMagicReceivedInfo(MagicReceivedInfo magicReceivedInfo) {
        this.mMagicReceivedInfo = magicReceivedInfo;
    }

    @Override
    public void parseData(JSONObject data) {
        // Replaces the whole info, so an earlier parse leaves nothing behind.
        mMagicReceivedInfo = JSON.parseObject(data.toJSONString(), MagicReceivedInfo.class);
    }


    @Override
    public JSONObject packData() {
        JSONObject jsonObject = new JSONObject();

        // packData needs this info to be non-null, because every key below is read from it.
        final MagicReceivedInfo info = mMagicReceivedInfo;

        jsonObject.put("uid", info.getUid());

        jsonObject.put("avatar", info.getAvatar());

        jsonObject.put("nick", info.getNick());                // 赠送者昵称

        jsonObject.put("targetUid", info.getTargetUid());        // 礼物接收者id

        jsonObject.put("targetAvatar", info.getTargetAvatar());

        jsonObject.put("targetNick", info.getTargetNick());      // 礼物接收者昵称

        jsonObject.put("giftMagicId", info.getMagicId());       // 礼物魔法id

        jsonObject.put("giftMagicNum", info.getNumber());       // 礼物数量

        // The getter here is isNeedShowExplodeEffect. The multi-target class reads
        // isNeedShowExplode instead, but both write the same playEffect key.
        jsonObject.put("playEffect", info.isNeedShowExplodeEffect()); // 是否播放特效

        // When MagicModel has no entry for this id, magicSvgUrl, effectSvgUrl and playPosition are
        // absent from the packed JSON.
        MagicInfo giftInfo = MagicModel.get().getMagicInfo(info.getMagicId());
        if (null != giftInfo) {
            jsonObject.put("magicSvgUrl", giftInfo.getPathAnim());       // 魔法SVGA地址
            jsonObject.put("effectSvgUrl", giftInfo.getExplodeAnim());   // 特效SVGA地址
            jsonObject.put("playPosition", giftInfo.getPosition());      // 排序位置
        }
        // The giftValueVos key appears only when the info carries a value for it.
        if (null != info.getGiftValueVos()) {
            jsonObject.put("giftValueVos", info.getGiftValueVos());
        }
        jsonObject.put("currentTime", info.getCurrentTime());

        return jsonObject;
    }
}
