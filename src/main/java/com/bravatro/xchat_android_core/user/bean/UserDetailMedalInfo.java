/*
 * Serializable, read-only medal entry: id, name, integer type, picture URL, banner and a lit-up
 * flag that defaults to false. Its lit-up getter is isLightUp, while the medal in MedalDesInfo
 * uses isIsLightUp.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class UserDetailMedalInfo implements Serializable {
    private String banner;
    private boolean lightUp;
    private int medalId;
    private String medalName;
    private int type;
    private String picUrl;

    public String getBanner() {
        return banner;
    }

    public boolean isLightUp() {
        return lightUp;
    }

    public int getMedalId() {
        return medalId;
    }

    public int getType() {
        return type;
    }

    public String getMedalName() {
        return medalName;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
