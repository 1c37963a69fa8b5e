/*
 * Attachment of fixed type 76/762. It parses a DataBean payload and then fills in its display
 * fields: avatar1 and avatar2 from the sender and receiver avatars. It also sets svga from the
 * nested full banner message, but only when that message is present.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;

/**
 * 房间内火箭进度变化通知
 */
public class AllRoomRocketUpdateAttachment extends CustomAttachment {

    public AllServiceGiftProtocol.DataBean allGiftInfo;

    public AllRoomRocketUpdateAttachment() {
        super(76, 762);
    }


    @Override
    public void parseData(JSONObject data) {
        // Any exception is printed and swallowed. If JsonUtil returns null, the next line throws a
        // NullPointerException that also ends here, leaving allGiftInfo null.
        try {
            allGiftInfo = JsonUtil.fromJson(data.toString(), AllServiceGiftProtocol.DataBean.class);
            allGiftInfo.setAvatar1(allGiftInfo.getSendUserAvatar());
            allGiftInfo.setAvatar2(allGiftInfo.getRecvUserAvatar());

            // Without this check, a body with no full banner message would throw before svga is
            // set; with it, svga simply keeps whatever the parse gave it.
            if (allGiftInfo.getFullBannerPushMsg() != null) {
                allGiftInfo.setSvga(allGiftInfo.getFullBannerPushMsg().getSvgUrl());//跑道底部svg动画的效果多了层 jsonobjec  full跑道
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public JSONObject packData() {
        return JSON.parseObject(JsonUtil.toJson(allGiftInfo));
    }
}
