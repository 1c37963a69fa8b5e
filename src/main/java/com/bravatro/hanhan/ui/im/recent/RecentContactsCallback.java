package com.bravatro.hanhan.ui.im.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * What the host of a recent conversations list does on its events, and the digest text it gives
 * for custom and tip messages (null: the default digest).
 */
public interface RecentContactsCallback {

    void onRecentContactsLoaded();

    void onUnreadCountChange(int unreadCount);

    void onItemClick(RecentContact recent);

    default void onItemAvatarClick(String account) {
    }

    /** position of the fixed entries above the list. */
    default void onHeaderItemClick(int position) {
    }

    String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment);

    default String getDigestOfTipMsg(RecentContact recent) {
        return null;
    }
}
