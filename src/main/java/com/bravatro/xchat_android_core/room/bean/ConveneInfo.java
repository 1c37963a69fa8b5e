/*
 * Describes a convene state: whether one was sent, a total count, a countdown timestamp, and a
 * list of entries, each with an avatar, nick, uid and count. ConveneInfo holds the list, and each
 * ConveneItemInfo is a plain holder with getters and setters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.List;

public class ConveneInfo implements Serializable {
    //是否已发送召集
    private boolean ifSendConvene;
    //召集人数
    private int totalCount;
    //倒计时时间
    private long countDownTimeStamp;
    /**
     * conveneItems is not copied on set or get, so changes made to the returned list are visible
     * through this object.
     */
    private List<ConveneItemInfo> conveneItems;

    public boolean isIfSendConvene() {
        return ifSendConvene;
    }

    public void setIfSendConvene(boolean ifSendConvene) {
        this.ifSendConvene = ifSendConvene;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public long getCountDownTimeStamp() {
        return countDownTimeStamp;
    }

    public void setCountDownTimeStamp(long countDownTimeStamp) {
        this.countDownTimeStamp = countDownTimeStamp;
    }

    public List<ConveneItemInfo> getConveneItems() {
        return conveneItems;
    }

    public void setConveneItems(List<ConveneItemInfo> conveneItems) {
        this.conveneItems = conveneItems;
    }

    /**
     * ConveneItemInfo is an inner class, not a static one. Every instance therefore holds a
     * reference to an enclosing ConveneInfo, and code outside needs an outer instance to create
     * one with new.
     */
    public  class ConveneItemInfo{
        //召集兔子头像
        private String avatar;
        //召集兔子数
        private int conveneCount;
        //召集兔子昵称
        private String nick;
        //召集兔子uid
        private String uid;

        public int getConveneCount() {
            return conveneCount;
        }

        public void setConveneCount(int conveneCount) {
            this.conveneCount = conveneCount;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
