/*
 * Carries one user's row in a room contribution leaderboard: identity ints, display strings such
 * as nick and avatar, two seq numbers with their url strings, noble data, badge and micDecorate
 * strings, a gold amount, a hide flag and a ranking. Instances are plain mutable beans that
 * RoomContributeDataInfo keeps in ArrayLists, so its list comparisons rely on the equals defined
 * here. equals, hashCode and toString all cover the same sixteen fields.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * 用户信息
 */
public class RoomContributeUserInfo implements Serializable {
    private int uid;
    private int erbanNo;
    private String nick;
    private String avatar;
    private int gender;
    private int experSeq;
    private String experUrl;
    private int charmSeq;
    private String charmUrl;
    private int nobleId;
    private String nobleName;
    private String badge;
    private String micDecorate;
    /**
     * Held as an int, so amounts above Integer.MAX_VALUE cannot be stored here.
     */
    private int goldAmount;
    //是否隐身
    private boolean hide;
    /**
     * Stored as given; nothing here checks it against the entry's index in the list that holds it.
     */
    private int ranking;

    public RoomContributeUserInfo() {
    }

    /**
     * Parameters follow field declaration order. Several neighbours share a type (uid and erbanNo
     * are ints; nobleName, badge and micDecorate are consecutive Strings), so swapped arguments
     * still compile and quietly put values in the wrong fields.
     */
    public RoomContributeUserInfo(int uid, int erbanNo, String nick, String avatar, int gender, int experSeq, String experUrl, int charmSeq, String charmUrl, int nobleId, String nobleName, String badge, String micDecorate, int goldAmount, boolean hide, int ranking) {
        this.uid = uid;
        this.erbanNo = erbanNo;
        this.nick = nick;
        this.avatar = avatar;
        this.gender = gender;
        this.experSeq = experSeq;
        this.experUrl = experUrl;
        this.charmSeq = charmSeq;
        this.charmUrl = charmUrl;
        this.nobleId = nobleId;
        this.nobleName = nobleName;
        this.badge = badge;
        this.micDecorate = micDecorate;
        this.goldAmount = goldAmount;
        this.hide = hide;
        this.ranking = ranking;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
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

    public int getExperSeq() {
        return experSeq;
    }

    public void setExperSeq(int experSeq) {
        this.experSeq = experSeq;
    }

    public String getExperUrl() {
        return experUrl;
    }

    public void setExperUrl(String experUrl) {
        this.experUrl = experUrl;
    }

    public int getCharmSeq() {
        return charmSeq;
    }

    public void setCharmSeq(int charmSeq) {
        this.charmSeq = charmSeq;
    }

    public String getCharmUrl() {
        return charmUrl;
    }

    public void setCharmUrl(String charmUrl) {
        this.charmUrl = charmUrl;
    }

    public int getNobleId() {
        return nobleId;
    }

    public void setNobleId(int nobleId) {
        this.nobleId = nobleId;
    }

    public String getNobleName() {
        return nobleName;
    }

    public void setNobleName(String nobleName) {
        this.nobleName = nobleName;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getMicDecorate() {
        return micDecorate;
    }

    public void setMicDecorate(String micDecorate) {
        this.micDecorate = micDecorate;
    }

    public int getGoldAmount() {
        return goldAmount;
    }

    public void setGoldAmount(int goldAmount) {
        this.goldAmount = goldAmount;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * A boolean getter named isHide, so JavaBeans introspection exposes it as the property hide.
     */
    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RoomContributeUserInfo)) return false;

        RoomContributeUserInfo that = (RoomContributeUserInfo) o;

        // Primitive fields are compared before the string ones, and the first mismatch returns
        // false.
        if (getUid() != that.getUid()) return false;
        if (getErbanNo() != that.getErbanNo()) return false;
        if (getGender() != that.getGender()) return false;
        if (getExperSeq() != that.getExperSeq()) return false;
        if (getCharmSeq() != that.getCharmSeq()) return false;
        if (getNobleId() != that.getNobleId()) return false;
        if (getGoldAmount() != that.getGoldAmount()) return false;
        if (isHide() != that.isHide()) return false;
        if (getRanking() != that.getRanking()) return false;
        // String fields use the null-safe pattern: both null counts as equal, exactly one null as
        // unequal.
        if (getNick() != null ? !getNick().equals(that.getNick()) : that.getNick() != null)
            return false;
        if (getAvatar() != null ? !getAvatar().equals(that.getAvatar()) : that.getAvatar() != null)
            return false;
        if (getExperUrl() != null ? !getExperUrl().equals(that.getExperUrl()) : that.getExperUrl() != null)
            return false;
        if (getCharmUrl() != null ? !getCharmUrl().equals(that.getCharmUrl()) : that.getCharmUrl() != null)
            return false;
        if (getNobleName() != null ? !getNobleName().equals(that.getNobleName()) : that.getNobleName() != null)
            return false;
        if (getBadge() != null ? !getBadge().equals(that.getBadge()) : that.getBadge() != null)
            return false;
        return getMicDecorate() != null ? getMicDecorate().equals(that.getMicDecorate()) : that.getMicDecorate() == null;

    }

    @Override
    public int hashCode() {
        // Starts from uid and folds in each later field as result = 31 * result + value, in a
        // fixed order, so reordering these lines changes every hash. Null strings count as 0.
        // Example: uid 5 with every other field 0, false or null gives 5 multiplied by 31 fifteen
        // times, wrapped on int overflow.
        int result = getUid();
        result = 31 * result + getErbanNo();
        result = 31 * result + (getNick() != null ? getNick().hashCode() : 0);
        result = 31 * result + (getAvatar() != null ? getAvatar().hashCode() : 0);
        result = 31 * result + getGender();
        result = 31 * result + getExperSeq();
        result = 31 * result + (getExperUrl() != null ? getExperUrl().hashCode() : 0);
        result = 31 * result + getCharmSeq();
        result = 31 * result + (getCharmUrl() != null ? getCharmUrl().hashCode() : 0);
        result = 31 * result + getNobleId();
        result = 31 * result + (getNobleName() != null ? getNobleName().hashCode() : 0);
        result = 31 * result + (getBadge() != null ? getBadge().hashCode() : 0);
        result = 31 * result + (getMicDecorate() != null ? getMicDecorate().hashCode() : 0);
        result = 31 * result + getGoldAmount();
        // hide adds 1 when true and 0 when false, matching equals, which treats it as its own
        // field.
        result = 31 * result + (isHide() ? 1 : 0);
        result = 31 * result + getRanking();
        return result;
    }

    @Override
    public String toString() {
        // String fields print inside single quotes, so a null one shows as 'null'.
        return "RoomContributeUserInfo{" +
                "uid=" + uid +
                ", erbanNo=" + erbanNo +
                ", nick='" + nick + '\'' +
                ", avatar='" + avatar + '\'' +
                ", gender=" + gender +
                ", experSeq=" + experSeq +
                ", experUrl='" + experUrl + '\'' +
                ", charmSeq=" + charmSeq +
                ", charmUrl='" + charmUrl + '\'' +
                ", nobleId=" + nobleId +
                ", nobleName='" + nobleName + '\'' +
                ", badge='" + badge + '\'' +
                ", micDecorate='" + micDecorate + '\'' +
                ", goldAmount=" + goldAmount +
                ", hide=" + hide +
                ", ranking=" + ranking +
                '}';
    }
}
