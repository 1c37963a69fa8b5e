// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api), not served: told when the unread count changes.
package com.qiyukf.unicorn.api;

public interface UnreadCountChangeListener {
    void onUnreadCountChange(int count);
}
