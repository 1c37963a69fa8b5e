/*
 * Carries a room-opening reward notice between the message layer and the app. It holds the user
 * id, the list of prizes, a notify level and several display flags. parseData reads each key only
 * when present, while showingAll and isLockRoom fall back to false when absent. packData writes
 * the same keys back, plus notifyLevelId taken from the level. setLevel and parseData both go
 * through checkNotifyLevelId, so the inherited notify level id always follows the current level.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.im.IRechargeLimitAttachment;
import com.bravatro.xchat_android_core.room.bean.GiftNotifyLevel;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;

import java.util.ArrayList;

/**
 * 开房奖励自定义消息
 */
public class RoomBoxPrizeAttachment extends IRechargeLimitAttachment {

    public int uid;// 用户uid
    public ArrayList<PrizeBean> msgList;
    public GiftNotifyLevel level;
    public boolean sendMessage;//是否发房间公告
    public boolean isBlack;//是否黑名单用户
    public static final int ACT_TYPE_DANDAN = 0x01;//蛋蛋活动
    public static final int ACT_TYPE_WHEEL_SURF = 0x02;//抽奖活动
    private boolean showingAll;//是否用最大量效果
    /**
     * Read from and written to the key "isLockRoom", not "lockRoom".
     */
    private boolean lockRoom;//预约麦位锁住房间(是否开启麦序)

    /**
     * first and second are passed straight to the parent and identify the message type.
     */
    public RoomBoxPrizeAttachment(int first, int second) {
        super(first, second);
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public ArrayList<PrizeBean> getMsgList() {
        return msgList;
    }

    public void setMsgList(ArrayList<PrizeBean> msgList) {
        this.msgList = msgList;
    }

    public GiftNotifyLevel getLevel() {
        return level;
    }

    /**
     * Setting the level also refreshes the inherited notify level id, so the two cannot drift
     * apart.
     */
    public void setLevel(GiftNotifyLevel level) {
        this.level = level;
        checkNotifyLevelId();
    }

    public boolean isSendMessage() {
        return sendMessage;
    }

    public void setSendMessage(boolean sendMessage) {
        this.sendMessage = sendMessage;
    }

    public boolean isShowingAll() {
        return showingAll;
    }

    public boolean isLockRoom() {
        return lockRoom;
    }

    @Override
    public void parseData(JSONObject data) {
        // The parent parses its own fields first; the keys below are read afterwards from the same
        // object.
        super.parseData(data);
        // uid is assigned only when the key exists, so a value already set is kept when the
        // payload omits it.
        if (data.containsKey("uid")) {
            uid = data.getInteger("uid");
        }
        if (data.containsKey("msgList")) {
            msgList = new ArrayList<>();
            // The array is turned back into text and parsed as PrizeBean items, which gives typed
            // objects instead of raw JSON maps.
            ArrayList<PrizeBean> list = (ArrayList<PrizeBean>) JSON.parseArray(data.getJSONArray("msgList")
                    .toString(), PrizeBean.class);
            msgList = list;
        }
        if (data.containsKey("level")) {
            level = JSON.parseObject(data.getJSONObject("level").toString(), GiftNotifyLevel.class);
            // Keeps the notify level id in line with the level that was just parsed.
            checkNotifyLevelId();
        }

        if (data.containsKey("sendMessage")) {
            sendMessage = data.getBoolean("sendMessage");
        }

        if (data.containsKey("isBlack")) {
            isBlack = data.getBoolean("isBlack");
        }

        // getBooleanValue gives false for a missing key, so unlike the fields above, these two are
        // reset on every parse.
        showingAll = data.getBooleanValue("showingAll");

        lockRoom = data.getBooleanValue("isLockRoom");
    }

    /**
     * Copies the level's notify level id into the parent, or sets 0 when there is no level.
     */
    public void checkNotifyLevelId() {
        if (level != null) {
            setNotifyLevelId(level.getNotifyLevelId());
        } else {
            setNotifyLevelId(0);
        }
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        // uid is written only when positive, so 0 and negative ids are left out of the payload.
        if (uid > 0) {
            data.put("uid", uid);
        }

        if (msgList != null) {
            // The list goes through a JSON string and back, so the payload holds a plain JSON
            // array rather than the Java list.
            data.put("msgList", JSON.parseArray(JSON.toJSONString(msgList)));
        }

        if (level != null) {
            data.put("level", level);
        }
        data.put("sendMessage", sendMessage);
        data.put("isBlack", isBlack);
        data.put("showingAll", showingAll);
        data.put("isLockRoom", lockRoom);
        // notifyLevelId is written only alongside a non-null level, mirroring checkNotifyLevelId.
        if (level != null) {
            data.put("notifyLevelId", level.getNotifyLevelId());
        }
        return data;
    }
}
