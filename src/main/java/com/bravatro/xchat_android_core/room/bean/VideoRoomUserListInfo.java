/*
 * The outer class has no members of its own and only scopes the nested LiveUsers bean, which holds
 * an avatar, an int gender, a nick and an int position read-only.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class VideoRoomUserListInfo implements Serializable {

    public static class LiveUsers implements Serializable {
        private String avatar;
        private int gender;
        private String nick;
        private int position;

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }

        public String getNick() {
            return nick;
        }

        public int getPosition() {
            return position;
        }
    }
}
