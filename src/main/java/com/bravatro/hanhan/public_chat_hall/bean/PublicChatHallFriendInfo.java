package com.bravatro.hanhan.public_chat_hall.bean;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

/**
 * A friend in the "@ friends" picker of the public chat hall, and whether it is ticked.
 */
public class PublicChatHallFriendInfo {
    private UserInfo userInfo;
    private boolean selected;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
