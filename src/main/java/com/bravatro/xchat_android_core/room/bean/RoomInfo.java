/*
 * Serializable description of one room as a flat set of fields: the ids roomId, uid and erbanNo,
 * display text, many boolean switches and int-coded states, nested lists and objects, and the
 * nested AliRtcInfo and RoomBlockResult holders. Most fields are private and read through getters;
 * some also have setters, and a few are public and can be written directly. The static
 * existRoomType(int) check decides whether a type code is one of a fixed set, and the instance
 * form applies it to this room's type field, which setType can change. A static int field shares
 * the name existRoomType with those methods.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.auction.bean.AuctionBusiDataBean;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.xchat_android_core.user.bean.UserGuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import java.io.Serializable;
import java.util.List;

/**
 * No explicit constructor, so Java supplies a public no-argument one and every field starts at its
 * default of null, 0 or false.
 */
public class RoomInfo implements Serializable {
    private AliRtcInfo aliRtcAuthInfo;
    private int audioQuality;
    /**
     * Public with no getter or setter, so it is reached only by direct field access; an int that
     * defaults to 0.
     */
    public int autoInviteDelay;
    private String avatar;
    private BgInfo background;
    private boolean banSendPic;
    private boolean boxMsgClose;
    private AuctionBusiDataBean busiData;
    private long erbanNo;
    private int chooseRtc;
    private boolean closeScreen;
    /**
     * A long time value that pairs by name with closeScreen; it is 0 when not filled, and nothing
     * here ties it to the flag's value.
     */
    private long closeScreenTime;
    private boolean closeSendScreen;
    private boolean closeServerRedPacketNotice;
    private boolean closeSvga;
    private boolean crossRoomPKing;
    private int datingProcessState;
    private int defaultGiftTab;
    /**
     * Static, so one value is shared by every RoomInfo in the process, and Java serialization
     * skips it. It shares its name with the existRoomType methods, which Java allows because
     * fields and methods have separate namespaces, and neither method reads it.
     */
    public static int existRoomType;
    /**
     * Protected rather than private, so subclasses and classes in this package can write it
     * without going through setGender.
     */
    protected int gender;
    /**
     * This and the other List fields are null until filled, and their getters return the stored
     * list itself, so changes a caller makes to it show in this object.
     */
    private List<RoomManagerGiftInfo> giftWalls;
    private boolean hasAnimationEffect;
    private int hasWelcomeRobot;
    private String introduction;
    /**
     * An int despite the is prefix, and read through getIsPermitRoom.
     */
    private int isPermitRoom;
    private boolean kaihei;
    private boolean kickedRoom;
    private boolean leaveMode;
    /**
     * Public, like nick, onlineNum, roomPwd, tagId and title; each matching getter just returns
     * the field, so a direct write and the getter always see the same value.
     */
    public int loveProcessState;
    private int loveSignUpCount;
    private ShowLoverInfo chooseLover;
    private int lightMode;
    /**
     * hasRelove and canRelove are ints, not booleans, so callers compare them with numeric values
     * that this class does not define.
     */
    private int hasRelove;
    private int canRelove;
    private int micCount;
    public String nick;
    private String noticePicUrl;
    private int oldType;
    public int onlineNum;
    private boolean openKTV;
    private boolean openRobot;
    private String periodTime;
    private boolean pullOtherRoomStream;
    private List<UserInfo> richDetails;
    /**
     * A nested type written with its outer class name; it is null unless the data carries a block
     * result.
     */
    private RoomInfo.RoomBlockResult roomBlockResult;
    private String roomDesc;
    /**
     * A long here, while AttentionRoomInfo keeps its roomId as a String; setRoomId lets callers
     * overwrite it.
     */
    private long roomId;
    private int roomPKStatus;
    public String roomPwd;
    private boolean roomRedPacketClose;
    private String roomTag;
    private boolean showGiftValue;
    private int signupCount;
    private boolean startLiveVideo;
    public int tagId;
    private int targetOldType;
    private int targetWheatPositionPattern;
    public String title;
    /**
     * The int type code checked by existRoomType(). It defaults to 0, which is not in the accepted
     * set, so a room whose type was never filled or set reports false.
     */
    private int type;
    private long uid;
    private RoomDressInfo userDressupVo;
    private String userGameStatus;
    private UserGuestCardInfo userGuestCard;
    private boolean valid;
    private List<VideoInfo> videoInfos;
    private String welcomeContent;
    private String welcomeRemark;
    private String welcomeRobotName;
    private int wheatPositionPattern;
    private boolean winningBanner;

    public void setAliRtcAuthInfo(AliRtcInfo aliRtcAuthInfo) {
        this.aliRtcAuthInfo = aliRtcAuthInfo;
    }

    public int getAudioQuality() {
        return audioQuality;
    }

    public String getAvatar() {
        return avatar;
    }

    public BgInfo getBackground() {
        return background;
    }

    public boolean isBanSendPic() {
        return banSendPic;
    }

    public void setBanSendPic(boolean banSendPic) {
        this.banSendPic = banSendPic;
    }

    public boolean isBoxMsgClose() {
        return boxMsgClose;
    }

    public AuctionBusiDataBean getBusiData() {
        return busiData;
    }

    public int getChooseRtc() {
        return chooseRtc;
    }

    public boolean isCloseScreen() {
        return closeScreen;
    }

    public long getCloseScreenTime() {
        return closeScreenTime;
    }

    public boolean isCloseSendScreen() {
        return closeSendScreen;
    }

    public boolean isCloseServerRedPacketNotice() {
        return closeServerRedPacketNotice;
    }

    public boolean isCloseSvga() {
        return closeSvga;
    }

    public boolean isCrossRoomPKing() {
        return crossRoomPKing;
    }

    public int getDatingProcessState() {
        return datingProcessState;
    }

    public int getDefaultGiftTab() {
        return defaultGiftTab;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public List<RoomManagerGiftInfo> getGiftWalls() {
        return giftWalls;
    }

    public boolean isHasAnimationEffect() {
        return hasAnimationEffect;
    }

    public int getHasWelcomeRobot() {
        return hasWelcomeRobot;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getIsPermitRoom() {
        return isPermitRoom;
    }

    public boolean isKaihei() {
        return kaihei;
    }

    public boolean isKickedRoom() {
        return kickedRoom;
    }

    public boolean isLeaveMode() {
        return leaveMode;
    }

    public int getLoveProcessState() {
        return loveProcessState;
    }

    public int getLoveSignUpCount() {
        return loveSignUpCount;
    }

    public ShowLoverInfo getChooseLover() {
        return chooseLover;
    }

    public void setChooseLover(ShowLoverInfo chooseLover) {
        this.chooseLover = chooseLover;
    }

    public int getLightMode() {
        return lightMode;
    }

    public int getHasRelove() {
        return hasRelove;
    }

    public int getCanRelove() {
        return canRelove;
    }

    public int getMicCount() {
        return micCount;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getNoticePicUrl() {
        return noticePicUrl;
    }

    public int getOldType() {
        return oldType;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public boolean isOpenKTV() {
        return openKTV;
    }

    public boolean isOpenRobot() {
        return openRobot;
    }

    public void setOpenRobot(boolean openRobot) {
        this.openRobot = openRobot;
    }

    public String getPeriodTime() {
        return periodTime;
    }

    public boolean isPullOtherRoomStream() {
        return pullOtherRoomStream;
    }

    public List<UserInfo> getRichDetails() {
        return richDetails;
    }

    public RoomInfo.RoomBlockResult getRoomBlockResult() {
        return roomBlockResult;
    }

    public String getRoomDesc() {
        return roomDesc;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getRoomPKStatus() {
        return roomPKStatus;
    }

    public String getRoomPwd() {
        return roomPwd;
    }

    public boolean isRoomRedPacketClose() {
        return roomRedPacketClose;
    }

    public String getRoomTag() {
        return roomTag;
    }

    public void setRoomTag(String roomTag) {
        this.roomTag = roomTag;
    }

    public boolean isShowGiftValue() {
        return showGiftValue;
    }

    public int getSignupCount() {
        return signupCount;
    }

    public boolean isStartLiveVideo() {
        return startLiveVideo;
    }

    public int getTagId() {
        return tagId;
    }

    public int getTargetOldType() {
        return targetOldType;
    }

    public int getTargetWheatPositionPattern() {
        return targetWheatPositionPattern;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getUid() {
        return uid;
    }

    public RoomDressInfo getUserDressupVo() {
        return userDressupVo;
    }

    public String getUserGameStatus() {
        return userGameStatus;
    }

    public void setUserGameStatus(String userGameStatus) {
        this.userGameStatus = userGameStatus;
    }

    public UserGuestCardInfo getUserGuestCard() {
        return userGuestCard;
    }

    public boolean isValid() {
        return valid;
    }

    public List<VideoInfo> getVideoInfos() {
        return videoInfos;
    }

    public String getWelcomeContent() {
        return welcomeContent;
    }

    public String getWelcomeRemark() {
        return welcomeRemark;
    }

    public void setWelcomeRemark(String welcomeRemark) {
        this.welcomeRemark = welcomeRemark;
    }

    public String getWelcomeRobotName() {
        return welcomeRobotName;
    }

    public void setWelcomeRobotName(String welcomeRobotName) {
        this.welcomeRobotName = welcomeRobotName;
    }

    public int getWheatPositionPattern() {
        return wheatPositionPattern;
    }

    public void setWheatPositionPattern(int wheatPositionPattern) {
        this.wheatPositionPattern = wheatPositionPattern;
    }

    public boolean isWinningBanner() {
        return winningBanner;
    }

    /** Type of the home-party room, the default room screen. */
    public static final int ROOMTYPE_HOME_PARTY = 3;

    /**
     * Whether this client has a room screen for the type (see AVRoomActivity); 3, 10 and 26 are home-party rooms.
     */
    public static boolean existRoomType(int type) {
        // The fall-through case labels all reach the same return true, and any other value,
        // including 0 and negatives, returns false. For example, type 3, the home-party value,
        // returns true, while type 11 sits between 10 and 12 but is not listed, so it returns
        // false.
        switch (type) {
            case 3: case 4: case 5: case 6: case 7: case 10: case 12: case 13: case 15:
            case 17: case 18: case 19: case 22: case 23: case 25: case 26:
                return true;
            default:
                return false;
        }
    }

    /**
     * Applies the static check to this instance's type field: after setType(26) it returns true,
     * and after setType(8) it returns false.
     */
    public boolean existRoomType() {
        return existRoomType(type);
    }

    /**
     * Static nested and Serializable, so it serializes along with its enclosing RoomInfo and can
     * be created without one. It holds the gslb String array, a nonce, a long timestamp and a
     * token.
     */
    public static class AliRtcInfo implements Serializable {
        private String[] gslb;
        private String nonce;
        private long timestamp;
        private String token;

        /**
         * Returns the stored array itself, not a copy, so writing into the result changes this
         * object's data; it is null when not filled.
         */
        public String[] getGslb() {
            return gslb;
        }

        public String getNonce() {
            return nonce;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getToken() {
            return token;
        }
    }

    /**
     * Static nested Serializable holder of a block state: the blocked and autoBlock flags, an end
     * time as a long and a reason string.
     */
    public static class RoomBlockResult implements Serializable {
        private boolean autoBlock;
        /**
         * A long whose unit and epoch this class does not fix; it is 0 when not filled.
         */
        private long blockEndDate;
        private boolean blocked;
        private String reason;

        public boolean isAutoBlock() {
            return autoBlock;
        }

        public long getBlockEndDate() {
            return blockEndDate;
        }

        public boolean isBlocked() {
            return blocked;
        }

        public String getReason() {
            return reason;
        }
    }
}
