/*
 * A message payload: BaseProtocol typed with DataBean, which carries a user's nick, uid and
 * avatar, an int type, a room number and title, and that user's NobleInfo.
 */
package com.bravatro.xchat_android_core.noble;

import com.bravatro.xchat_android_core.bean.BaseProtocol;

public class NobleProtocol extends BaseProtocol<NobleProtocol.DataBean> {

    /**
     * A mutable holder with one getter and one setter per field and no checks; an unset field
     * keeps null or 0.
     */
    public static class DataBean {
        private String nick;
        private long uid;
        private String avatar;
        private int type;
        private long roomErbanNo;
        private String roomTitle;
        private NobleInfo nobleInfo;

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getRoomErbanNo() {
            return roomErbanNo;
        }

        public void setRoomErbanNo(long roomErbanNo) {
            this.roomErbanNo = roomErbanNo;
        }

        public String getRoomTitle() {
            return roomTitle;
        }

        public void setRoomTitle(String roomTitle) {
            this.roomTitle = roomTitle;
        }

        public NobleInfo getNobleInfo() {
            return nobleInfo;
        }

        public void setNobleInfo(NobleInfo nobleInfo) {
            this.nobleInfo = nobleInfo;
        }

        @Override
        public String toString() {
            // Prints every field. nobleInfo is rendered by its own toString, and any null field
            // prints as null.
            return "DataBean{" +
                    "nick='" + nick + '\'' +
                    ", uid=" + uid +
                    ", avatar='" + avatar + '\'' +
                    ", type=" + type +
                    ", roomErbanNo=" + roomErbanNo +
                    ", roomTitle='" + roomTitle + '\'' +
                    ", nobleInfo=" + nobleInfo +
                    '}';
        }
    }
}
