/*
 * Carries a notice that a room guard was opened or renewed, with type 56/563. It holds the user
 * id, nickname, guard name and an operator type. packData and parseData use the same four keys.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 房间守护开通/续费通知
 */
public class RoomGuardOpenAttachment extends CustomAttachment {

    private long uid;
    private String nick;
    private String guardName;
    /**
     * Its values are defined by the sender; this class only stores and forwards the number.
     */
    private int operatorType;

    public RoomGuardOpenAttachment() {
        super(56, 563);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("guardName", guardName);
        data.put("operatorType", operatorType);
        data.put("uid", uid);
        data.put("nick", nick);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // The parent parses first; the null check after it only guards the reads below.
        super.parseData(data);
        if (data == null) return;

        this.guardName = data.getString("guardName");
        // A missing operatorType or uid reads as 0, and a missing guardName or nick reads as null.
        this.operatorType = data.getIntValue("operatorType");
        this.uid = data.getLongValue("uid");
        this.nick = data.getString("nick");
    }

    public String getNick() {
        return nick;
    }

    public long getUid() {
        return uid;
    }

    public String getGuardName() {
        return guardName;
    }

    public int getOperatorType() {
        return operatorType;
    }
}
