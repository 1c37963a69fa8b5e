/*
 * Pairs a user with a lover user, each carrying an avatar string and an int gender. The two nested
 * classes have identical fields but are distinct types, so neither can be assigned where the other
 * is expected, and copying between them must be done field by field.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;

public class DatingRank implements Serializable {
    private DatingRank.LoverUserBean loverUser;
    private DatingRank.UserBean user;

    public DatingRank.LoverUserBean getLoverUser() {
        return loverUser;
    }

    public DatingRank.UserBean getUser() {
        return user;
    }

    public static class LoverUserBean implements Serializable {
        private String avatar;
        private int gender;

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }
    }

    public static class UserBean implements Serializable {
        private String avatar;
        private int gender;

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }
    }
}
