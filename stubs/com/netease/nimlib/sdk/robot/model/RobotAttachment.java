// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.robot.model): a message to or from a robot account.
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class RobotAttachment implements MsgAttachment {
    private String robotAccount;
    private boolean fromRobot;
    private String content;

    public RobotAttachment(String robotAccount, boolean fromRobot, String content) {
        this.robotAccount = robotAccount;
        this.fromRobot = fromRobot;
        this.content = content;
    }

    public String getFromRobotAccount() {
        return fromRobot ? robotAccount : null;
    }

    public String getTargetRobotAccount() {
        return fromRobot ? null : robotAccount;
    }

    public boolean isRobotSend() {
        return fromRobot;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject o = new JSONObject();
        try {
            o.put("robotAccid", robotAccount);
            o.put("clientMsg", fromRobot ? 0 : 1);
            o.put("content", content);
        } catch (JSONException ignored) {
        }
        return o.toString();
    }

    public static RobotAttachment fromJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            return new RobotAttachment(o.optString("robotAccid"), o.optInt("clientMsg") == 0, o.optString("content"));
        } catch (JSONException e) {
            return null;
        }
    }
}
