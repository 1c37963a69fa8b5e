package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class SimpleLevelUserInfo implements Serializable {
    private String userLevelVo;

    public String getUserLevelVo() {
        return userLevelVo;
    }
}
