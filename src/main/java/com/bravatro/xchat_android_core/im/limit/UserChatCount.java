package com.bravatro.xchat_android_core.im.limit;

/** A user's private-chat message count, as kept in PrivateChatLimitModel's record file. */
public class UserChatCount {
    private long uid;
    private long count;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }
}
