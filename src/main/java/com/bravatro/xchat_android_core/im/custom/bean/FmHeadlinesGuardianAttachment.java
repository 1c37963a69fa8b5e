/*
 * Holds a user name, an anchor name and a room uid as a 1300/1303 attachment. They are read key by
 * key and written back as a flat object.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class FmHeadlinesGuardianAttachment extends CustomAttachment {

    private String userName;
    private String anchorName;
    private long roomUid;

    public FmHeadlinesGuardianAttachment() {
        super(1300, 1303);
    }

    @Override
    public void parseData(JSONObject data) {
        // The superclass parse runs before the null check, so it also receives a null payload.
        super.parseData(data);
        if (data == null) {
            return;
        }

        // Each field is overwritten only when its key is present, so a payload with some keys
        // missing keeps the earlier values for those fields.
        if (data.containsKey("roomUid")) {
            roomUid = data.getLong("roomUid");
        }
        if (data.containsKey("userName")) {
            userName = data.getString("userName");
        }
        if (data.containsKey("anchorName")) {
            anchorName = data.getString("anchorName");
        }
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("userName", userName);
        data.put("anchorName", anchorName);
        // roomUid is written as 0 when no payload has set it; the names are written as null in
        // that case.
        data.put("roomUid", roomUid);
        return data;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }
}
