package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class UserDetailMedalInfo implements Serializable {
    private String banner;
    private boolean lightUp;
    private String medalName;
    private String picUrl;

    public String getBanner() {
        return banner;
    }

    public boolean isLightUp() {
        return lightUp;
    }

    public String getMedalName() {
        return medalName;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
