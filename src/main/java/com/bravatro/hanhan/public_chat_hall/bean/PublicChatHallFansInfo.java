/*
 * Pairs a UserInfo with an isSelected flag that starts false until setSelected. Serializing an
 * instance needs UserInfo to be serializable too.
 */
package com.bravatro.hanhan.public_chat_hall.bean;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;

public class PublicChatHallFansInfo implements Serializable {

    private UserInfo fansInfo;

    private boolean isSelected;

    public UserInfo getFansInfo() {
        return fansInfo;
    }

    public void setFansInfo(UserInfo fansInfo) {
        this.fansInfo = fansInfo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
