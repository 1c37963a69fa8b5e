/*
 * Holds one sender's unread-message state; the account is fixed at construction and is the only
 * field that cannot change, while avatar, unread count and time stay mutable through their
 * setters.
 */
package com.bravatro.hanhan.ui.im.recent.redpoiint;

/**
 * A friend with unread private messages, shown as an avatar on the room's message button.
 */
public class RedPointUserInfo {
    private final String fromAccount;
    /**
     * Not set by the constructor, so it stays null until setAvatar is called.
     */
    private String avatar;
    private int unreadCount;
    private long time;

    public RedPointUserInfo(String fromAccount, int unreadCount, long time) {
        this.fromAccount = fromAccount;
        this.unreadCount = unreadCount;
        this.time = time;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
