/*
 * Pairs a UserInfo with an isSelected flag, and can also be rebuilt from a Parcel through its
 * Parcel constructor and the static CREATOR.
 */
package com.bravatro.hanhan.public_chat_hall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;

public class PublicChatHallSearchRoomInfo implements Serializable {

    private UserInfo userInfo;

    private boolean isSelected;

    public PublicChatHallSearchRoomInfo() {
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public static final Parcelable.Creator<PublicChatHallSearchRoomInfo> CREATOR = new Parcelable.Creator<PublicChatHallSearchRoomInfo>() {
        @Override
        public PublicChatHallSearchRoomInfo createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so the read order is defined there.
            return new PublicChatHallSearchRoomInfo(in);
        }

        @Override
        public PublicChatHallSearchRoomInfo[] newArray(int size) {
            // The new array holds only nulls until the caller fills it.
            return new PublicChatHallSearchRoomInfo[size];
        }
    };

    /**
     * Reads fields in a fixed order: the UserInfo parcelable first, then one byte in which any
     * nonzero value means selected. Whatever writes the Parcel must use the same order.
     */
    public PublicChatHallSearchRoomInfo(Parcel in) {
        userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        isSelected = in.readByte() != 0;
    }
}
