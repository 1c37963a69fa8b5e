/*
 * Holds a high-multiplier crit notice: the room open time, how long the notice stays valid, the
 * marquee broadcast time, the marquee interval, the current crit egg count and the server time.
 * parseData and packData use the same six keys.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * Description:暴击高倍出击通知
 */
public class RoomCritAttachment extends CustomAttachment {
    public long critRoomOpenTime;
    public int critEffectiveTime;//:暴击通知有效时长,
    public long critRoomNoticeTime;//:暴击房间走马灯广播时间,
    public int critNoticeEffectiveTime;//:走马灯开关打开有效间隔
    public long critEggNum;//当前暴击蛋蛋数
    public long systemTime;//: 系统时间（当前时间）

    public RoomCritAttachment() {
    }

    /**
     * Every instance built here uses 48 as its first type, with the caller choosing the second.
     */
    public RoomCritAttachment(int second) {
        super(48, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // The get*Value readers give 0 for a missing key, so a partial payload leaves the absent
        // fields at zero rather than failing.
        critRoomOpenTime = data.getLongValue("critRoomOpenTime");
        critEffectiveTime = data.getIntValue("critEffectiveTime");
        critRoomNoticeTime = data.getLongValue("critRoomNoticeTime");
        critNoticeEffectiveTime = data.getIntValue("critNoticeEffectiveTime");
        critEggNum=data.getLongValue("critEggNum");
        // The server time is sent alongside the other times so they can be measured against the
        // server clock instead of the device clock.
        systemTime=data.getLongValue("systemTime");

    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("critRoomOpenTime", critRoomOpenTime);
        data.put("critEffectiveTime", critEffectiveTime);
        data.put("critRoomNoticeTime", critRoomNoticeTime);
        data.put("critNoticeEffectiveTime", critNoticeEffectiveTime);
        data.put("critEggNum", critEggNum);
        data.put("systemTime", systemTime);
        return data;
    }
}
