/*
 * Read-only room listing: owner and room display fields, an online count, a lock flag, optional
 * avatar lists and an optional match record. Every field has a getter and no setter, so values
 * come only from parsing, and any list or nested object absent from the data stays null.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;
import java.util.List;

public class RecreationSquareGameRoomInfo implements Serializable {
    private String avatar;
    /**
     * Plain avatar addresses, separate from the vistors list, which wraps each avatar in a Vistors
     * object.
     */
    private List<String> avatarList;
    private String erbanNo;
    private boolean lock;
    private MatchInfo matchRecord;
    private String message;
    private String nick;
    /**
     * A long, while randomNum is an int; nothing here relates the two.
     */
    private long onlineNum;
    private int randomNum;
    private String tagPict;
    private String title;
    private long uid;
    private String userAvatar;
    private String vipBgImg;
    private String vipNewImg;
    /**
     * Spelled vistors as written; Gson matches JSON keys to field names, so renaming this field
     * stops the list from being filled.
     */
    private List<RecreationSquareGameRoomInfo.Vistors> vistors;

    public String getAvatar() {
        return avatar;
    }

    public List<String> getAvatarList() {
        return avatarList;
    }

    public String getErbanNo() {
        return erbanNo;
    }

    public boolean isLock() {
        return lock;
    }

    public MatchInfo getMatchRecord() {
        return matchRecord;
    }

    public String getMessage() {
        return message;
    }

    public String getNick() {
        return nick;
    }

    public long getOnlineNum() {
        return onlineNum;
    }

    public int getRandomNum() {
        return randomNum;
    }

    public String getTagPict() {
        return tagPict;
    }

    public String getTitle() {
        return title;
    }

    public long getUid() {
        return uid;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getVipBgImg() {
        return vipBgImg;
    }

    public String getVipNewImg() {
        return vipNewImg;
    }

    public List<RecreationSquareGameRoomInfo.Vistors> getVistors() {
        return vistors;
    }

    /**
     * Pairs two parties, a user and a worker, each with an avatar, an int gender and a nick, all
     * read-only.
     */
    public static class MatchInfo implements Serializable {
        private String userAvatar;
        private int userGender;
        private String userNick;
        private String workerAvatar;
        private int workerGender;
        private String workerNick;

        public String getUserAvatar() {
            return userAvatar;
        }

        public int getUserGender() {
            return userGender;
        }

        public String getUserNick() {
            return userNick;
        }

        public String getWorkerAvatar() {
            return workerAvatar;
        }

        public int getWorkerGender() {
            return workerGender;
        }

        public String getWorkerNick() {
            return workerNick;
        }
    }

    /**
     * Wraps one avatar address per visitor.
     */
    public static class Vistors implements Serializable {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
