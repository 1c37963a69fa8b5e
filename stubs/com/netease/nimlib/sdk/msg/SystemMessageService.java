// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.msg): system messages (friend/team requests).
package com.netease.nimlib.sdk.msg;

public interface SystemMessageService {
    void resetSystemMessageUnreadCount();

    int querySystemMessageUnreadCountBlock();
}
