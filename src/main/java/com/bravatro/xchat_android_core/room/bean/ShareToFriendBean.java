/*
 * Wraps one row of a share-to-friend list for a multi-type adapter, marked as a header or a
 * content row by itemType.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;

/**
 * getItemType returns itemType as set, so a new bean reports 0, matching neither HEAD (1) nor
 * CONTENT (2) until setItemType is called; typeName and isNimUserData are passed through
 * unchanged.
 */
public class ShareToFriendBean implements MultiItemEntity, Serializable {

    public static final int HEAD = 1;
    public static final int CONTENT = 2;
    private int itemType;
    private UserInfo userInfo;
    private String typeName;
    private boolean isNimUserData;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int type) {
        this.itemType = type;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isNimUserData() {
        return isNimUserData;
    }

    public void setNimUserData(boolean nimUserData) {
        isNimUserData = nimUserData;
    }
}
