/*
 * Read-only activity record pairing content and a status/type with the sending user, a list of
 * liking users and a linked moment entity. The nested SendUserBean describes one user and serves
 * both as the sender and as each element of thumbsUsers. No fields have setters, so every value
 * comes from outside this class.
 */
package com.bravatro.xchat_android_core.circle.bean;

import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import java.io.Serializable;
import java.util.List;

public class RecordBean implements Serializable {
    private String content;
    private long createTime;
    private String fastEmoticonImg;
    /**
     * May be null; nothing here links it to type or status.
     */
    private MeCircleBean momentEntity;
    private SendUserBean sendUser;
    /**
     * Two independent int codes, status and type; this class gives no meaning to their values.
     */
    private int status;
    /**
     * Uses the same SendUserBean type as sendUser, so one renderer can display both.
     */
    private List<RecordBean.SendUserBean> thumbsUsers;
    private int type;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getFastEmoticonImg() {
        return fastEmoticonImg;
    }

    public MeCircleBean getMomentEntity() {
        return momentEntity;
    }

    public SendUserBean getSendUser() {
        return sendUser;
    }

    public int getStatus() {
        return status;
    }

    public List<RecordBean.SendUserBean> getThumbsUsers() {
        return thumbsUsers;
    }

    public int getType() {
        return type;
    }

    /**
     * Snapshot of one user: identity, nicknames, avatar, gender, online and follow flags, and room
     * and VIP info.
     */
    public static class SendUserBean implements Serializable {
        private String avatar;
        private int gender;
        /**
         * Int flags that default to 0 when absent.
         */
        private int isFollowInRoom;
        private String nick;
        private int online;
        /**
         * A second nickname kept alongside nick; nothing here picks between the two.
         */
        private String remarkNick;
        private long uid;
        /**
         * Both nested objects may be null and must be checked before use.
         */
        private UserInRoomInfo userInRoom;
        private UserVipInfo userVipInfo;

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }

        public int getIsFollowInRoom() {
            return isFollowInRoom;
        }

        public String getNick() {
            return nick;
        }

        public int getOnline() {
            return online;
        }

        public String getRemarkNick() {
            return remarkNick;
        }

        public long getUid() {
            return uid;
        }

        public UserInRoomInfo getUserInRoom() {
            return userInRoom;
        }

        public UserVipInfo getUserVipInfo() {
            return userVipInfo;
        }
    }
}
