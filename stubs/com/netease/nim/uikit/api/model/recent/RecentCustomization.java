// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): digest text of a recent contact's last message.
package com.netease.nim.uikit.api.model.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

public class RecentCustomization {
    public String getDefaultDigest(RecentContact recent) {
        switch (recent.getMsgType()) {
            case text:
                return recent.getContent();
            case image:
                return "[图片]";
            case audio:
                return "[语音消息]";
            case video:
                return "[视频]";
            case location:
                return "[位置]";
            case file:
                return "[文件]";
            case tip:
            case notification:
                return recent.getContent() == null ? "" : recent.getContent();
            case robot:
                return "[机器人消息]";
            default:
                return "[自定义消息]";
        }
    }
}
