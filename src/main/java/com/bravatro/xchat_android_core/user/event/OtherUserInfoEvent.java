/*
 * Event that wraps the UserInfo passed to its constructor; there is no setter, and null is stored
 * as given.
 */
package com.bravatro.xchat_android_core.user.event;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class OtherUserInfoEvent {
    private UserInfo data;

    public UserInfo getData() {
        return data;
    }

    public OtherUserInfoEvent(UserInfo data) {
        this.data = data;
    }
}
