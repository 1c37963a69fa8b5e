package com.bravatro.xchat_android_core.manager;

import com.bravatro.xchat_android_core.DemoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Private-message helpers over the IM SDK: unread counts, per-contact notify (mute) switches and
 * the filter for loaded messages.
 */
public class IMMessageManager {
    private static final IMMessageManager INSTANCE = new IMMessageManager();

    public static IMMessageManager get() {
        return INSTANCE;
    }

    /**
     * Drops messages from accounts on the black list.
     */
    public static List<IMMessage> filterMessage(List<IMMessage> messages) {
        List<IMMessage> result = new ArrayList<>();
        FriendService friendService = NIMClient.getService(FriendService.class);
        for (IMMessage message : messages) {
            if (message != null && !friendService.isInBlackList(message.getFromAccount())) {
                result.add(message);
            }
        }
        return result;
    }

    /**
     * Total unread private messages over all sessions.
     */
    public int queryUnreadMsg(boolean channelLimit) {
        return NIMClient.getService(MsgService.class).getTotalUnreadCount();
    }

    public int queryUnreadRecent(String account) {
        RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(account, SessionTypeEnum.P2P);
        return recent == null ? 0 : recent.getUnreadCount();
    }

    /**
     * Counts the unread messages of muted contacts and stores the count (DemoCache.readMuteMsgCount).
     */
    public void refreshMuteMsgCount() {
        int count = 0;
        FriendService friendService = NIMClient.getService(FriendService.class);
        List<RecentContact> recents = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        if (recents != null) {
            for (RecentContact recent : recents) {
                if (recent.getSessionType() == SessionTypeEnum.P2P && !friendService.isNeedMessageNotify(recent.getContactId())) {
                    count += recent.getUnreadCount();
                }
            }
        }
        DemoCache.saveMuteMsgCount(count);
    }

    public void setMessageNotify(String account, boolean notify) {
        setMessageNotify(account, notify, null);
    }

    public void setMessageNotify(String account, boolean notify, RequestCallback<Void> callback) {
        NIMClient.getService(FriendService.class).setMessageNotify(account, notify).setCallback(callback);
    }
}
