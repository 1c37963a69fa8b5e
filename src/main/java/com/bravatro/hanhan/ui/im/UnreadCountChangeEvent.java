package com.bravatro.hanhan.ui.im;

/**
 * Posted when the total unread count of the recent contacts changes (drives the tab badge).
 */
public class UnreadCountChangeEvent {
    private final int unreadCount;

    public UnreadCountChangeEvent(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
