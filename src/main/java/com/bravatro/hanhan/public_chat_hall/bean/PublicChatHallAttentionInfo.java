/*
 * Pairs a UserInfo with an isSelected flag that starts false and changes only through setSelected.
 * Java serialization of an instance needs UserInfo to be serializable as well.
 */
package com.bravatro.hanhan.public_chat_hall.bean;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;

public class PublicChatHallAttentionInfo implements Serializable {

    private UserInfo attentionInfo;

    private boolean isSelected;

    public UserInfo getAttentionInfo() {
        return attentionInfo;
    }

    public void setAttentionInfo(UserInfo attentionInfo) {
        this.attentionInfo = attentionInfo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
