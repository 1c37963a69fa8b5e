/*
 * Serializable pair of a user level object and an avatar URL, both read through getters and null
 * until assigned.
 */
package com.bravatro.xchat_android_core.user.bean;

import com.bravatro.xchat_android_core.level.UserLevelVo;

import java.io.Serializable;

public class SimpleLevelUserInfo implements Serializable {
    private UserLevelVo userLevelVo;
    private String avatar;

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public String getAvatar() {
        return avatar;
    }
}
