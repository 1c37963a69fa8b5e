/*
 * Serializable pair of a medal count and a list of UserDetailMedalInfo; the count is stored
 * separately and not computed from the list.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;
import java.util.List;

public class UserDetailMedalVo implements Serializable {
    private int medalCount;
    private List<UserDetailMedalInfo> userMedalVos;

    public int getMedalCount() {
        return medalCount;
    }

    public List<UserDetailMedalInfo> getUserMedalVos() {
        return userMedalVos;
    }
}
