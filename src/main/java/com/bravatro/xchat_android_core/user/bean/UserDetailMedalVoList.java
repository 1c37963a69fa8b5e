/*
 * Serializable medal listing grouped under titles, where each UserDetailMedalInfoList holds one
 * title and its medals. medalCount is a String here, unlike the int in UserDetailMedalVo, so
 * numeric use needs parsing.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;
import java.util.List;

public class UserDetailMedalVoList implements Serializable {
    private String medalCount;
    private List<UserDetailMedalInfoList> userMedalVos;

    public String getMedalCount() {
        return medalCount;
    }

    public List<UserDetailMedalInfoList> getUserMedalVos() {
        return userMedalVos;
    }

    public static class UserDetailMedalInfoList implements Serializable {
        private List<UserDetailMedalInfo> medalList;
        private String title;

        public List<UserDetailMedalInfo> getMedalList() {
            return medalList;
        }

        public String getTitle() {
            return title;
        }
    }
}
