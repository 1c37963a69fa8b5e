// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.msg.attachment): a server notification (team / chat room event).
package com.netease.nimlib.sdk.msg.attachment;

import com.netease.nimlib.sdk.msg.constant.NotificationType;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationAttachment implements MsgAttachment {
    private NotificationType type = NotificationType.undefined;

    public NotificationType getType() {
        return type;
    }

    public void setType(NotificationType type) {
        this.type = type;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject o = new JSONObject();
        try {
            o.put("id", type.getValue());
        } catch (JSONException ignored) {
        }
        return o.toString();
    }
}
