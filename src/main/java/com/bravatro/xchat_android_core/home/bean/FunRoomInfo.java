/*
 * Holds one room as shown in home lists: ids, host and compere details, counts, flags, members,
 * VIP, design and guard data, and a nested PK partner room. Most members are plain getters and
 * setters. A few derive display values: avatar and nick fall back from the first mic user to the
 * room's own fields, and picture URLs are read from roomTagVo and angleMark, giving null when
 * those are absent. Equality rests on uid alone, and the PkInfo inner type carries the two avatar
 * lists of a PK.
 */
package com.bravatro.xchat_android_core.home.bean;

import android.text.TextUtils;

import com.bravatro.xchat_android_core.room.bean.RoomDesignInfo;
import com.bravatro.xchat_android_core.room.bean.RoomFmGuardInfo;
import com.bravatro.xchat_android_core.room.bean.RoomMemberInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

import java.io.Serializable;
import java.util.List;

public class FunRoomInfo implements Serializable {
    /**
     * 房间 ID
     */
    private long roomId;
    /**
     * erbanNo
     */
    private long erbanNo;
    /**
     * 所在城市
     */
    private String city;
    /**
     * 主播 ID
     */
    private long uid;
    /**
     * 主持人 ID
     */
    private long compereUid;
    /**
     * 主持人头像
     */
    private String compereAvatar;
    /**
     * 主持人昵称
     */
    private String compereNick;
    /**
     * 房主头像
     */
    private String avatar;
    /**
     * 头像
     */
    private String userAvatar;
    /**
     * 昵称
     */
    private String nick;
    /**
     * 房间标签
     */
    private String roomTag;
    /**
     * 详情图片地址
     */
    private String coverPicUrl;
    /**
     * 房间类型tag图片
     */
    private String tagPict;
    /**
     * 房间标题
     */
    private String title;
    /**
     * 房间成员 list
     */
    private List<RoomMemberInfo> members;
    /**
     * mvp and vip are single RoomMemberInfo entries kept apart from the members list, and each is
     * null until set.
     */
    private RoomMemberInfo mvp;
    private RoomMemberInfo vip;
    private boolean valid;
    private boolean isGuard;
    private boolean isAttention;
    private String vipBgImg;
    private boolean showGuide;
    /**
     * 房间内是否有礼物红包
     */
    private boolean hasGiftRedPacket;
    /**
     * 房间简介
     */
    private String introduction;
    private String badge;
    private int gender;
    /**
     * An int code rather than a boolean; its getter returns the raw number unchanged.
     */
    private int isPermitRoom;
    private int operatorStatus;
    /**
     * 房间类型
     */
    private int type;
    /**
     * pkType and isPking are set independently, and nothing here derives one from the other.
     */
    private int pkType;
    /**
     * PK状态
     */
    private boolean isPking;
    private boolean isHourRankFirst;
    private String firstMicAvatar;
    private String firstMicNick;
    private long firstMicUid;
    /**
     * 在线人数
     */
    private int onlineNum;
    private String roomPwd;
    private String userDesc;
    /**
     * A double, while onlineNum is an int; the two are set separately and nothing here keeps them
     * in step.
     */
    private double realOnlineNum;
    private RoomDesignInfo design;
    private UserVipInfo userVipInfo; //用户VIP信息
    private AngleMark angleMark;
    private PkInfo pkInfo;

    /**
     * Returns the room-level avatarList declared below, a different field from PkInfo's own
     * avatarList.
     */
    public List<String> getAvatarList() {
        return avatarList;
    }

    public void setAvatarList(List<String> avatarList) {
        this.avatarList = avatarList;
    }

    private List<String> avatarList;

    /**
     * Returns the PK avatar lists, or null when no PkInfo was set.
     */
    public PkInfo getPkInfo() {
        return pkInfo;
    }

    public void setPkInfo(PkInfo pkInfo) {
        this.pkInfo = pkInfo;
    }

    /**
     * Returns firstMicAvatar when it is neither null nor empty, else avatar. For example,
     * firstMicAvatar "" with avatar set yields avatar. The fallback can itself be null.
     */
    public String getNeedAvatar() {
        if (!TextUtils.isEmpty(firstMicAvatar))
            return firstMicAvatar;
        return avatar;
    }

    /**
     * Delegates to roomTagVo.getPlayPict(), returning null instead of throwing when roomTagVo is
     * unset.
     */
    public String getLivePkBgUrl() {
        if (roomTagVo != null)
            return roomTagVo.getPlayPict();
        return null;
    }


    /**
     * Same fallback rule as getNeedAvatar: firstMicNick when it is non-empty, otherwise nick.
     */
    public String getNeedNick() {
        if (!TextUtils.isEmpty(firstMicNick))
            return firstMicNick;
        return nick;
    }

    /**
     * 房间 tag
     */
    private int tagId;
    /**
     * 推荐的顺序
     */
    private int recomSeq;
    private int score;
    /**
     * pk对象的房间信息
     */
    private FunRoomInfo pkRoomData;
    private int recommendType;

    /**
     * Has no getter or setter here; only getLivePkBgUrl reads it.
     */
    private RoomTagVo roomTagVo;

    /**
     * Returns angleMark's picture URL, or null when angleMark is unset.
     */
    public String getAngleMarkUrl() {
        if (angleMark != null)
            return angleMark.getPicUrl();
        return null;
    }

    /**
     * pkRoomData is itself a FunRoomInfo, so an opponent room can nest another in turn, and Java
     * serialization writes the whole nested chain along with this object.
     */
    public FunRoomInfo getPkRoomData() {
        return pkRoomData;
    }

    public void setPkRoomData(FunRoomInfo pkRoomData) {
        this.pkRoomData = pkRoomData;
    }

    public int getPkType() {
        return pkType;
    }

    public void setPkType(int pkType) {
        this.pkType = pkType;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getCompereAvatar() {
        return compereAvatar;
    }

    public void setCompereAvatar(String compereAvatar) {
        this.compereAvatar = compereAvatar;
    }

    public String getCompereNick() {
        return compereNick;
    }

    public void setCompereNick(String compereNick) {
        this.compereNick = compereNick;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getRoomTag() {
        return roomTag;
    }

    public void setRoomTag(String roomTag) {
        this.roomTag = roomTag;
    }

    public String getTagPict() {
        return tagPict;
    }

    public void setTagPict(String tagPict) {
        this.tagPict = tagPict;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVipBgImg() {
        return vipBgImg;
    }

    public void setVipBgImg(String vipBgImg) {
        this.vipBgImg = vipBgImg;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getRoomPwd() {
        return roomPwd;
    }

    public void setRoomPwd(String roomPwd) {
        this.roomPwd = roomPwd;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getCompereUid() {
        return compereUid;
    }

    public void setCompereUid(long compereUid) {
        this.compereUid = compereUid;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getIsPermitRoom() {
        return isPermitRoom;
    }

    public void setIsPermitRoom(int isPermitRoom) {
        this.isPermitRoom = isPermitRoom;
    }

    /**
     * Boxes the int field into an Integer, so the result is never null; a room with no value set
     * reports 0.
     */
    public Integer getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOperatorStatus() {
        return operatorStatus;
    }

    public void setOperatorStatus(int operatorStatus) {
        this.operatorStatus = operatorStatus;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public int getRecomSeq() {
        return recomSeq;
    }

    public void setRecomSeq(int recomSeq) {
        this.recomSeq = recomSeq;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public double getRealOnlineNum() {
        return realOnlineNum;
    }

    public void setRealOnlineNum(double realOnlineNum) {
        this.realOnlineNum = realOnlineNum;
    }

    public boolean isPking() {
        return isPking;
    }

    public void setPking(boolean pking) {
        isPking = pking;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean isGuard() {
        return isGuard;
    }

    public void setGuard(boolean guard) {
        isGuard = guard;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public boolean isShowGuide() {
        return showGuide;
    }

    public void setShowGuide(boolean showGuide) {
        this.showGuide = showGuide;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this room.
     */
    public List<RoomMemberInfo> getMembers() {
        return members;
    }

    public void setMembers(List<RoomMemberInfo> members) {
        this.members = members;
    }

    public List<RoomFmGuardInfo> getFmUserGuards() {
        return fmUserGuards;
    }

    public void setFmUserGuards(List<RoomFmGuardInfo> fmUserGuards) {
        this.fmUserGuards = fmUserGuards;
    }

    private List<RoomFmGuardInfo> fmUserGuards;

    public UserVipInfo getUserVipInfo() {
        return userVipInfo;
    }

    public void setUserVipInfo(UserVipInfo userVipInfo) {
        this.userVipInfo = userVipInfo;
    }

    public RoomMemberInfo getMvp() {
        return mvp;
    }

    public void setMvp(RoomMemberInfo mvp) {
        this.mvp = mvp;
    }

    public RoomMemberInfo getVip() {
        return vip;
    }

    public void setVip(RoomMemberInfo vip) {
        this.vip = vip;
    }

    public RoomDesignInfo getDesign() {
        return design;
    }

    public void setDesign(RoomDesignInfo design) {
        this.design = design;
    }

    public long getFirstMicUid() {
        return firstMicUid;
    }

    public void setFirstMicUid(long firstMicUid) {
        this.firstMicUid = firstMicUid;
    }

    public String getFirstMicAvatar() {
        return firstMicAvatar;
    }

    public void setFirstMicAvatar(String firstMicAvatar) {
        this.firstMicAvatar = firstMicAvatar;
    }

    public String getFirstMicNick() {
        return firstMicNick;
    }

    public void setFirstMicNick(String firstMicNick) {
        this.firstMicNick = firstMicNick;
    }

    public boolean isHasGiftRedPacket() {
        return hasGiftRedPacket;
    }

    public void setHasGiftRedPacket(boolean hasGiftRedPacket) {
        this.hasGiftRedPacket = hasGiftRedPacket;
    }

    public boolean isHourRankFirst() {
        return isHourRankFirst;
    }

    public void setHourRankFirst(boolean hourRankFirst) {
        isHourRankFirst = hourRankFirst;
    }

    public AngleMark getAngleMark() {
        return angleMark;
    }

    public void setAngleMark(AngleMark angleMark) {
        this.angleMark = angleMark;
    }

    public String getCoverPicUrl() {
        return coverPicUrl;
    }

    public void setCoverPicUrl(String coverPicUrl) {
        this.coverPicUrl = coverPicUrl;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * isHourRankLabel and isHourRankFirst are separate flags with separate setters; setting one
     * leaves the other unchanged.
     */
    public boolean isHourRankLabel() {
        return isHourRankLabel;
    }

    public void setHourRankLabel(boolean hourRankLabel) {
        isHourRankLabel = hourRankLabel;
    }

    public boolean isHotTopLabel() {
        return isHotTopLabel;
    }

    public void setHotTopLabel(boolean hotTopLabel) {
        isHotTopLabel = hotTopLabel;
    }

    private boolean isHourRankLabel;

    /**
     * 是否上了首页热门
     */
    private boolean isHotTopLabel;

    public int getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    /**
     * Checks only uid after an exact class match. Two rooms with uid 100 but roomIds 1 and 2 are
     * therefore equal, while a subclass instance never equals a plain FunRoomInfo. Titles, counts
     * and every other field are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        FunRoomInfo that = (FunRoomInfo) o;
        return uid == that.uid;
    }

    /**
     * As a non-static inner class, each PkInfo holds a hidden reference to its enclosing
     * FunRoomInfo. Creating one needs an outer instance, and serializing it also writes that outer
     * room.
     */
    public class PkInfo implements Serializable {
        private List<String> avatarList;
        private List<String> targetAvatarList;
        public List<String> getAvatarList() {
            return avatarList;
        }

        public void setAvatarList(List<String> avatarList) {
            this.avatarList = avatarList;
        }

        public List<String> getTargetAvatarList() {
            return targetAvatarList;
        }

        public void setTargetAvatarList(List<String> targetAvatarList) {
            this.targetAvatarList = targetAvatarList;
        }
    }
}
