/*
 * Holds the state a client gets when it enters a room, as a Serializable bean that a JSON library
 * fills and UI code reads through getters and setters. Outside the members noted below, each
 * accessor reads or writes one field unchanged. A few members derive or guard values: the PK
 * checks compare int flags with 1, setPkMatchRemainingTime also computes pkInviteEndTime from the
 * current clock, and the live-room, game-config and gift-rocket accessors translate, create or
 * replace their fields. Nested types group sub-objects: InteractionSwitchVo,
 * ScreenHeadlineSettingVO and BusiData are static nested classes, while RoomPunchDetailsVo and
 * RoomConveneInfo are inner classes tied to an enclosing RoomInInfo.
 */
package com.bravatro.xchat_android_core.room.bean;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import com.bravatro.xchat_android_core.bean.ChooseSong;
import com.bravatro.xchat_android_core.bean.HitMonsterInfo;
import com.bravatro.xchat_android_core.bean.RoomGameInfo;
import com.bravatro.xchat_android_core.bean.RoomMvpAndVipInfo;
import com.bravatro.xchat_android_core.bean.RoomPlayingInfo;
import com.bravatro.xchat_android_core.bean.WebGameConfigInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftListInfo;
import com.bravatro.xchat_android_core.headlines.bean.FmHeadlinesBean;
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomPushRankAttachment;
import com.bravatro.xchat_android_core.ktv.bean.api.DownLoadSongBean;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanClubInfo;
import com.bravatro.xchat_android_core.room.ordertaking.OrderDataInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so Java serialization writes every non-null field. Each referenced bean
 * type (RoomPlayingInfo, GiftListInfo, RoomRocketInfo and the rest) must also be serializable, or
 * writing an instance fails with NotSerializableException.
 */
public class RoomInInfo implements Serializable {
    private int uid;
    private String title;
    private String roomId; //房间显示ID
    private int role;
    private boolean isFavor;
    private RoomPlayingInfo gameInfo;
    private List<String> miniRank;
    private int isPermitRoom;//是否允许加入房间,1不允许，0允许
    private long pkInviteEndTime;
    private int pkMatchFlag;
    private long pkMatchRemainingTime;
    /**
     * Starts false, so a room is treated as a non-ranked PK until a value is written.
     */
    private boolean isRankPk = false;
    private String volcToken;
    private int isGuildMember;   //是否为公会成员,1为不是,0为是
    private int chooseRtc;
    private FmRoomPushRankAttachment fmRoomPushRankAttachment;
    /**
     * 0:否
     * 1:已开播
     * 2:未开播
     */
    private int isLiveRoom = 0;
    /**
     * Both temporary-leave times start at 0, which is what a caller reads when the server sends
     * neither value.
     */
    private long tempLeaveEndTime = 0;
    private long tempLeaveExpireTime = 0;
    private boolean subscribeAnchor;

    private int rankLevel = 0;//房间排名0:无层级 1 2 3：前3
    /**
     * These two fields are public and have no accessors, so callers read and write them directly
     * rather than through get/set methods.
     */
    public String playToken;
    public long playRoomId;

    /**
     * Returns the raw int rather than a boolean. By the field's convention 0 means a member and 1
     * means not a member, so a caller must not treat 1 as "is a member".
     */
    public int getGuildMember() {
        return isGuildMember;
    }

    public void setGuildMember(int guildMember) {
        isGuildMember = guildMember;
    }

    public boolean isRankPk() {
        return isRankPk;
    }

    public void setRankPk(boolean rankPk) {
        isRankPk = rankPk;
    }

    public long getPkInviteEndTime() {
        return pkInviteEndTime;
    }

    /**
     * A later call to setPkMatchRemainingTime replaces this value with one computed from the
     * clock, so the last of the two calls decides pkInviteEndTime.
     */
    public void setPkInviteEndTime(long pkInviteEndTime) {
        this.pkInviteEndTime = pkInviteEndTime;
    }

    public boolean isShowUnlockVX() {
        return isShowUnlockVX;
    }

    public void setShowUnlockVX(boolean showUnlockVX) {
        isShowUnlockVX = showUnlockVX;
    }

    private boolean isShowUnlockVX; //是否显示解锁房间按钮

    private boolean specialGiftLimitSwitch;

    public boolean isSpecialGiftLimitSwitch() {
        return specialGiftLimitSwitch;
    }

    public void setSpecialGiftLimitSwitch(boolean specialGiftLimitSwitch) {
        this.specialGiftLimitSwitch = specialGiftLimitSwitch;
    }

    public int getChooseRtc() {
        return chooseRtc;
    }

    public void setChooseRtc(int chooseRtc) {
        this.chooseRtc = chooseRtc;
    }

    /**
     * True only when pkMatchInitiator is exactly 1. A value of 0 gives false, and so does any
     * other value, for example 2.
     */
    public boolean isPkInviteCreator() {
        return pkMatchInitiator == 1;
    }

    /**
     * True only when pkMatchFlag is exactly 1. Any other value gives false, and the raw flag stays
     * readable through getPkMatchFlag.
     */
    public boolean isPkMatching() {
        return pkMatchFlag == 1;
    }

    private int pkMatchInitiator;  //pk是否为自己发起,1为自己发起,0为不是

    public boolean isDriveTraffic() {
        return isDriveTraffic;
    }

    public void setDriveTraffic(boolean driveTraffic) {
        isDriveTraffic = driveTraffic;
    }

    private boolean isDriveTraffic;  //是否是套路从引导店开的房间 true 是; false 否;

    private boolean hasScreenHeadline;

    public boolean isHasScreenHeadline() {
        return hasScreenHeadline;
    }

    public void setHasScreenHeadline(boolean hasScreenHeadline) {
        this.hasScreenHeadline = hasScreenHeadline;
    }

    public ScreenHeadlineSettingVO getScreenHeadlineSettingVO() {
        return screenHeadlineSettingVO;
    }

    public void setScreenHeadlineSettingVO(ScreenHeadlineSettingVO screenHeadlineSettingVO) {
        this.screenHeadlineSettingVO = screenHeadlineSettingVO;
    }

    private ScreenHeadlineSettingVO screenHeadlineSettingVO;

    @SerializedName("interationSwithVo")
    @JSONField(name = "interationSwithVo")
    private InteractionSwitchVo interactionSwitchVo;


    private ArrayList<RedPacketInfoV3> redPacketList;


    public RoomInfo.AliRtcInfo getAliRtcAuthInfo() {
        return aliRtcAuthInfo;
    }

    public void setAliRtcAuthInfo(RoomInfo.AliRtcInfo aliRtcAuthInfo) {
        this.aliRtcAuthInfo = aliRtcAuthInfo;
    }

    private RoomInfo.AliRtcInfo aliRtcAuthInfo;

    /**
     * The backing field starts as true, so a new instance reports the camera open until a value is
     * written.
     */
    public boolean isAvatarCameraOpen() {
        return avatarCameraOpen;
    }

    public void setAvatarCameraOpen(boolean avatarCameraOpen) {
        this.avatarCameraOpen = avatarCameraOpen;
    }

    /**
     * 相亲房
     * 麦上的相亲形象
     */
    private boolean avatarCameraOpen = true;//0-true,1-false

    private boolean giftTaskIconClose;

    public boolean isGiftTaskIconClose() {
        return giftTaskIconClose;
    }

    public void setGiftTaskIconClose(boolean giftTaskIconClose) {
        this.giftTaskIconClose = giftTaskIconClose;
    }

    /**
     * Reads the same field as getAlertSendGiftTips further down. Either name gives the same
     * result.
     */
    public boolean isAlertSendGiftTips() {
        return alertSendGiftTips;
    }

    public void setAlertSendGiftTips(boolean alertSendGiftTips) {
        this.alertSendGiftTips = alertSendGiftTips;
    }

    private boolean alertSendGiftTips;

    public boolean isAllFinished() {
        return allFinished;
    }

    public void setAllFinished(boolean allFinished) {
        this.allFinished = allFinished;
    }

    private boolean allFinished;

    public FmHeadlinesBean getHeadlinesBaseInfoVo() {
        return headlinesBaseInfoVo;
    }

    public void setHeadlinesBaseInfoVo(FmHeadlinesBean headlinesBaseInfoVo) {
        this.headlinesBaseInfoVo = headlinesBaseInfoVo;
    }

    private FmHeadlinesBean headlinesBaseInfoVo;
    private String playEnum;//保密类型标识 （取值范围：SECURITY_CABINET-保密柜, KVS_MESSAGE-xkv消息）

    public String getPlayEnum() {
        return playEnum;
    }

    public void setPlayEnum(String playEnum) {
        this.playEnum = playEnum;
    }

    public boolean isShowNewUserSpecialGift() {
        return showNewUserSpecialGift;
    }

    public void setShowNewUserSpecialGift(boolean showNewUserSpecialGift) {
        this.showNewUserSpecialGift = showNewUserSpecialGift;
    }

    /**
     * 新人限时特惠 true显示
     */
    private boolean showNewUserSpecialGift;

    //保密房显示文字
    private String playName;

    public String getPlayName() {
        return playName;
    }

    public void setPlayName(String playName) {
        this.playName = playName;
    }

    public long getConnectStartTime() {
        return connectStartTime;
    }

    public void setConnectStartTime(long connectStartTime) {
        this.connectStartTime = connectStartTime;
    }

    private long connectStartTime;

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    private int playType;

    public InteractionSwitchVo getInteractionSwitchVo() {
        return interactionSwitchVo;
    }

    public void setInteractionSwitchVo(InteractionSwitchVo interactionSwitchVo) {
        this.interactionSwitchVo = interactionSwitchVo;
    }

    public long getTempLeaveEndTime() {
        return tempLeaveEndTime;
    }

    public void setTempLeaveEndTime(long tempLeaveEndTime) {
        this.tempLeaveEndTime = tempLeaveEndTime;
    }

    public long getTempLeaveExpireTime() {
        return tempLeaveExpireTime;
    }

    public void setTempLeaveExpireTime(long tempLeaveExpireTime) {
        this.tempLeaveExpireTime = tempLeaveExpireTime;
    }

    public boolean isSubscribeAnchor() {
        return subscribeAnchor;
    }

    public void setSubscribeAnchor(boolean subscribeAnchor) {
        this.subscribeAnchor = subscribeAnchor;
    }

    /**
     * roomHeat and roomHeatRank are independent fields. Setting one does not recompute the other.
     */
    public long getRoomHeat() {
        return roomHeat;
    }

    public void setRoomHeat(long roomHeat) {
        this.roomHeat = roomHeat;
    }

    public int getRoomHeatRank() {
        return roomHeatRank;
    }

    public void setRoomHeatRank(int roomHeatRank) {
        this.roomHeatRank = roomHeatRank;
    }

    private long roomHeat;
    private int roomHeatRank;           //房间热度名次
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Starts as an empty RoomRocketInfo rather than null, so a caller can read rocket data from a
     * fresh instance without a null check.
     */
    private RoomRocketInfo giftRocketVo = new RoomRocketInfo();

    public RoomRocketInfo getGiftRocketVo() {
        return giftRocketVo;
    }

    /**
     * A null argument is replaced by a new empty RoomRocketInfo before it is stored. For example,
     * after setGiftRocketVo(null), getGiftRocketVo() returns an empty object, not null.
     */
    public void setGiftRocketVo(RoomRocketInfo giftRocketVo) {
        if (giftRocketVo == null) {
            giftRocketVo = new RoomRocketInfo();
        }
        this.giftRocketVo = giftRocketVo;
    }

    public int getPkMatchFlag() {
        return pkMatchFlag;
    }

    public int getPkMatchInitiator() {
        return pkMatchInitiator;
    }

    public void setPkMatchInitiator(int pkMatchInitiator) {
        this.pkMatchInitiator = pkMatchInitiator;
    }

    public void setPkMatchFlag(int pkMatchFlag) {
        this.pkMatchFlag = pkMatchFlag;
    }

    public long getPkMatchRemainingTime() {
        return pkMatchRemainingTime;
    }

    /**
     * Also derives the absolute end time of the PK invite from the relative remaining time. The
     * field keeps the raw value as given.
     */
    public void setPkMatchRemainingTime(long pkMatchRemainingTime) {
        this.pkMatchRemainingTime = pkMatchRemainingTime;
        // The time is computed from the wall clock at the moment of the call. For example, with
        // currentTimeMillis = 1,000,000 and a remaining time of 30,000 ms, pkInviteEndTime becomes
        // 1,030,000. That value is correct only if pkMatchRemainingTime is in milliseconds, and a
        // late call shifts the end time later. Gson fills fields directly and does not call this
        // setter, so after Gson parsing the end time is set only if the JSON carries
        // pkInviteEndTime itself.
        this.pkInviteEndTime = System.currentTimeMillis() + pkMatchRemainingTime;
    }

    public String getVolcToken() {
        return volcToken;
    }

    public void setVolcToken(String volcToken) {
        this.volcToken = volcToken;
    }

    /**
     * Static, so a JSON library can create it without an enclosing RoomInInfo. Its three flags are
     * independent booleans that start false.
     */
    public static class InteractionSwitchVo implements Serializable {
        private boolean firstShow; // 是否第一次收到消息
        private boolean has;       // 是否记录过缓存
        private boolean hide;      // 收到消息后显示（true 显示 需要刷新动态入口） (false 隐藏 收到消息就隐藏入口）

        public boolean isFirstShow() {
            return firstShow;
        }

        public void setFirstShow(boolean firstShow) {
            this.firstShow = firstShow;
        }

        public boolean isHas() {
            return has;
        }

        public void setHas(boolean has) {
            this.has = has;
        }

        public boolean isHide() {
            return hide;
        }

        public void setHide(boolean hide) {
            this.hide = hide;
        }
    }

    /**
     * Static nested holder for two long amounts. It does no validation, so the values are stored
     * exactly as received.
     */
    public static class ScreenHeadlineSettingVO implements Serializable {
        private long startingPrice;
        private long minimumMarkup;

        public long getStartingPrice() {
            return startingPrice;
        }

        public void setStartingPrice(long startingPrice) {
            this.startingPrice = startingPrice;
        }

        public long getMinimumMarkup() {
            return minimumMarkup;
        }

        public void setMinimumMarkup(long minimumMarkup) {
            this.minimumMarkup = minimumMarkup;
        }
    }


    /**
     * Duplicate reader of alertSendGiftTips, alongside isAlertSendGiftTips. Both return the same
     * field.
     */
    public boolean getAlertSendGiftTips() {
        return alertSendGiftTips;
    }

    public RoomFanClubInfo getFansTeamVo() {
        return fansTeamVo;
    }

    public void setFansTeamVo(RoomFanClubInfo fansTeamVo) {
        this.fansTeamVo = fansTeamVo;
    }

    private RoomFanClubInfo fansTeamVo;

    public GiftListInfo getExcGiftListInfo() {
        return excGiftListInfo;
    }

    public void setExcGiftListInfo(GiftListInfo excGiftListInfo) {
        this.excGiftListInfo = excGiftListInfo;
    }

    private GiftListInfo excGiftListInfo;

    public boolean isShowXingShi() {
        return isShowXingShi;
    }

    public void setShowXingShi(boolean showXingShi) {
        isShowXingShi = showXingShi;
    }

    private boolean isShowXingShi;//是否显示星势入口

    public boolean isShowStake() {
        return isShowStake;
    }

    public void setShowStake(boolean showStake) {
        isShowStake = showStake;
    }

    private boolean isShowStake;//是否显示打赢赠送入口

    /**
     * 是否显示许愿池宝箱, 也叫钻石宝箱
     */
    private boolean isShowDiamondBox;

    /**
     * 是否显示 许愿盲盒入口
     */
    private boolean isShowOpenBox;

    /**
     * 是否显示盲盒
     */
    private boolean isShowBlindBox;

    /**
     * The three box flags below are separate fields that start false. Their setters for diamond
     * box and blind box are declared further down, next to setIsLiveRoom.
     */
    public boolean isShowDiamondBox() {
        return isShowDiamondBox;
    }

    public boolean isShowOpenBox() {
        return isShowOpenBox;
    }

    public boolean isShowBlindBox() {
        return isShowBlindBox;
    }

    public void setShowOpenBox(boolean showOpenBox) {
        isShowOpenBox = showOpenBox;
    }


    public boolean isShowMagicBall() {
        return isShowMagicBall;
    }

    public void setShowMagicBall(boolean showMagicBall) {
        isShowMagicBall = showMagicBall;
    }

    private boolean isShowMagicBall;

    public RoomPlayingInfo getGameInfo() {
        return gameInfo;
    }

    /**
     * Unlike the other setters, returns this so calls can be chained. It stores the argument as
     * given, including null.
     */
    public RoomInInfo setGameInfo(RoomPlayingInfo gameInfo) {
        this.gameInfo = gameInfo;
        return this;
    }


    public List<String> getMiniRank() {
        return miniRank;
    }

    public void setMiniRank(List<String> miniRank) {
        this.miniRank = miniRank;
    }


    public boolean isFavor() {
        return isFavor;
    }

    public void setFavor(boolean favor) {
        isFavor = favor;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getIsPermitRoom() {
        return isPermitRoom;
    }

    public void setIsPermitRoom(int isPermitRoom) {
        this.isPermitRoom = isPermitRoom;
    }

    public ArrayList<RedPacketInfoV3> getRedPacketList() {
        return redPacketList;
    }

    public void setRedPacketList(ArrayList<RedPacketInfoV3> redPacketList) {
        this.redPacketList = redPacketList;
    }


    /**
     * Returns null when gameInfo is null. Otherwise it reads gameConfig from the stored
     * RoomPlayingInfo, which may itself be null.
     */
    public WebGameConfigInfo getGameConfig() {
        if (gameInfo == null)
            return null;
        return gameInfo.gameConfig;
    }

    /**
     * The null check runs first, so with no gameInfo the result is false and isGameStarted is
     * never called on a null object.
     */
    public boolean isGameStarted() {
        return gameInfo != null && gameInfo.isGameStarted();
    }


    /**
     * Starts as an empty BusiData so getBusiData on a fresh instance is non-null.
     */
    private BusiData busiData = new BusiData();

    public BusiData getBusiData() {
        return busiData;
    }

    /**
     * Stores the argument as given. Unlike setGiftRocketVo, it does not replace null with an empty
     * instance.
     */
    public void setBusiData(BusiData busiData) {
        this.busiData = busiData;
    }

    private RoomConveneInfo conveneVO;

    public RoomConveneInfo getConveneVO() {
        return conveneVO;
    }

    public void setConveneVO(RoomConveneInfo conveneVO) {
        this.conveneVO = conveneVO;
    }

    /**
     * Creates a RoomPlayingInfo on demand when none exists, so the config is kept even if no game
     * info was set first. getGameConfig then returns the config that was just set.
     */
    public void setGameConfig(WebGameConfigInfo gameConfig) {
        if (gameInfo == null) {
            gameInfo = new RoomPlayingInfo();
        }
        // Writes into the existing gameInfo object. Any other holder of that same RoomPlayingInfo
        // sees the new config too.
        this.gameInfo.gameConfig = gameConfig;
    }

    private WholeMicRuleBean wholemicRule;

    public WholeMicRuleBean getWholemicRule() {
        return wholemicRule;
    }

    public void setWholemicRule(WholeMicRuleBean wholemicRule) {
        this.wholemicRule = wholemicRule;
    }

    /**
     * True only when the stored value is 1. By the field's documented codes, 2 (not yet started)
     * and 0 (not a live room) both give false.
     */
    public boolean isLiveRoom() {
        return isLiveRoom == 1;
    }

    /**
     * Maps true to 1 and false to 0. It can never store 2, so after this call the "not yet
     * started" state is lost.
     */
    public void setLiveRoom(boolean liveRoom) {
        setLiveRoom(liveRoom ? 1 : 0);
    }

    /**
     * Stores the int as given, with no range check. It does the same as setIsLiveRoom, so either
     * can restore a 2.
     */
    public void setLiveRoom(int liveRoom) {
        isLiveRoom = liveRoom;
    }

    //麦位 - 直播间
    private long fmLiveStartTime;

    public long getFmLiveStartTime() {
        return fmLiveStartTime;
    }

    public void setFmLiveStartTime(long fmLiveStartTime) {
        this.fmLiveStartTime = fmLiveStartTime;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * May be null when the server sends no punch details. Callers must check for null before
     * iterating.
     */
    @Nullable
    private List<RoomPunchDetailsVo> roomPunchDetailsVoList;

    @Nullable
    public List<RoomPunchDetailsVo> getRoomPunchDetailsVoList() {
        return roomPunchDetailsVoList;
    }

    public void setRoomPunchDetailsVoList(@Nullable List<RoomPunchDetailsVo> roomPunchDetailsVoList) {
        this.roomPunchDetailsVoList = roomPunchDetailsVoList;
    }

    public int getRankLevel() {
        return rankLevel;
    }

    public void setRankLevel(int rankLevel) {
        this.rankLevel = rankLevel;
    }

    public String getRoomErbanNo() {
        return roomErbanNo;
    }

    public void setRoomErbanNo(String roomErbanNo) {
        this.roomErbanNo = roomErbanNo;
    }

    private String roomErbanNo;

    public boolean isShowActivityGift() {
        return showActivityGift;
    }

    public void setShowActivityGift(boolean showActivityGift) {
        this.showActivityGift = showActivityGift;
    }

    private boolean showActivityGift;

    /**
     * Returns the raw code (0, 1 or 2 by the field's convention). Use this instead of isLiveRoom
     * when the "not yet started" case matters.
     */
    public int getIsLiveRoom() {
        return isLiveRoom;
    }

    public void setIsLiveRoom(int isLiveRoom) {
        this.isLiveRoom = isLiveRoom;
    }

    public void setShowDiamondBox(boolean showDiamondBox) {
        isShowDiamondBox = showDiamondBox;
    }

    public void setShowBlindBox(boolean showBlindBox) {
        isShowBlindBox = showBlindBox;
    }

    /**
     * ===================电台=================================
     */
    private long fmPlayingRoomUid;//房间里正在直播的Uid

    private boolean isRandomRadio;//true 随机连麦 false 普通排麦

    /**
     * Stores the list object as given. Changes made through the reference returned by the getter
     * change this instance's state.
     */
    private List<Long> radioRoomMicUserList;

    public long getFmPlayingRoomUid() {
        return fmPlayingRoomUid;
    }

    public void setFmPlayingRoomUid(long fmPlayingRoomUid) {
        this.fmPlayingRoomUid = fmPlayingRoomUid;
    }

    public boolean isRandomRadio() {
        return isRandomRadio;
    }

    public void setRandomRadio(boolean randomRadio) {
        isRandomRadio = randomRadio;
    }

    public List<Long> getRadioRoomMicUserList() {
        return radioRoomMicUserList;
    }

    public void setRadioRoomMicUserList(List<Long> radioRoomMicUserList) {
        this.radioRoomMicUserList = radioRoomMicUserList;
    }


    public String getFmRoomRankMsg() {
        return fmRoomRankMsg;
    }

    public void setFmRoomRankMsg(String fmRoomRankMsg) {
        this.fmRoomRankMsg = fmRoomRankMsg;
    }


    private String fmRoomRankMsg;

    public FmRoomPushRankAttachment getFmRoomPushRankAttachment() {
        return fmRoomPushRankAttachment;
    }

    public void setFmRoomPushRankAttachment(FmRoomPushRankAttachment fmRoomPushRankAttachment) {
        this.fmRoomPushRankAttachment = fmRoomPushRankAttachment;
    }


    /**
     * Static container for business sub-objects. Each one is null until it is set, except
     * marqueeOpen, which starts false.
     */
    public static class BusiData implements Serializable {
        private FmGuardInfo fmGuardInfo;
        private RoomGameInfo roomGameInfo;
        private RoomMvpAndVipInfo roomMvpAndVip;
        private HitMonsterInfo hitMonster;
        private OrderDataInfo matchConsumeInfoMsg;

        public OrderDataInfo getMatchConsumeInfoMsg() {
            return matchConsumeInfoMsg;
        }

        public void setMatchConsumeInfoMsg(OrderDataInfo matchConsumeInfoMsg) {
            this.matchConsumeInfoMsg = matchConsumeInfoMsg;
        }

        private ChooseSong chooseSong;


        public HitMonsterInfo getHitMonster() {
            return hitMonster;
        }

        public void setHitMonster(HitMonsterInfo hitMonster) {
            this.hitMonster = hitMonster;
        }

        public RoomMvpAndVipInfo getRoomMvpAndVip() {
            return roomMvpAndVip;
        }

        public void setRoomMvpAndVip(RoomMvpAndVipInfo roomMvpAndVip) {
            this.roomMvpAndVip = roomMvpAndVip;
        }


        public RoomGameInfo getRoomGameInfo() {
            return roomGameInfo;
        }

        public void setRoomGameInfo(RoomGameInfo roomGameInfo) {
            this.roomGameInfo = roomGameInfo;
        }


        public FmGuardInfo getFmGuardInfo() {
            return fmGuardInfo;
        }

        public void setFmGuardInfo(FmGuardInfo fmGuardInfo) {
            this.fmGuardInfo = fmGuardInfo;
        }

        public ChooseSong getChooseSong() {
            return chooseSong;
        }

        public void setChooseSong(ChooseSong chooseSong) {
            this.chooseSong = chooseSong;
        }

        /**
         * Creates a ChooseSong when none is stored, then overwrites only uid, nick and avatar in
         * place. Any other state already on an existing ChooseSong is kept, and callers holding
         * that object see the change.
         */
        public void setChooseSong(long uid, String nick, String avatar) {
            if (chooseSong == null) {
                chooseSong = new ChooseSong();
            }
            chooseSong.setUid(uid);
            chooseSong.setNick(nick);
            chooseSong.setAvatar(avatar);
        }

        private boolean marqueeOpen = false;

        public boolean isMarqueeOpen() {
            return marqueeOpen;
        }

        public void setMarqueeOpen(boolean marqueeOpen) {
            this.marqueeOpen = marqueeOpen;
        }
    }

    /**
     * A non-static inner class, so each instance holds a hidden reference to its enclosing
     * RoomInInfo. Creating one with new needs an outer instance, and Java serialization of it also
     * writes that outer object.
     */
    public class RoomPunchDetailsVo implements Serializable {
        private String punchDetailId;
        private int seqNo;
        private String punchId;
        private int punchStatus;
        private String remark;
        /**
         * Stored as a plain int. The unit is not fixed by this class.
         */
        private int roomCountDown; //打卡持续时间

        public int getRoomCountDown() {
            return roomCountDown;
        }

        public void setRoomCountDown(int roomCountDown) {
            this.roomCountDown = roomCountDown;
        }

        public String getPunchDetailId() {
            return punchDetailId;
        }

        public void setPunchDetailId(String punchDetailId) {
            this.punchDetailId = punchDetailId;
        }

        public int getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(int seqNo) {
            this.seqNo = seqNo;
        }

        public String getPunchId() {
            return punchId;
        }

        public void setPunchId(String punchId) {
            this.punchId = punchId;
        }

        public int getPunchStatus() {
            return punchStatus;
        }

        public void setPunchStatus(int punchStatus) {
            this.punchStatus = punchStatus;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

    }


    /**
     * 当前已下载的歌曲列表
     */
    private List<DownLoadSongBean> downLoadSongList;

    /**
     * Returns the stored list reference itself, which may be null when no songs were set.
     */
    public List<DownLoadSongBean> getDownLoadSongList() {
        return downLoadSongList;
    }

    public void setDownLoadSongList(List<DownLoadSongBean> downLoadSongList) {
        this.downLoadSongList = downLoadSongList;
    }

    /**
     * A raw int code with no validation. The meaning of its values is decided by callers.
     */
    public int getFmRoomTaskType() {
        return fmRoomTaskType;
    }

    public void setFmRoomTaskType(int fmRoomTaskType) {
        this.fmRoomTaskType = fmRoomTaskType;
    }

    private int fmRoomTaskType;

    /**
     * 是否显示累充大转盘入口
     */
    public boolean isShowTotalRechargeAct() {
        return isShowTotalRechargeAct;
    }

    public void setShowTotalRechargeAct(boolean showTotalRechargeAct) {
        isShowTotalRechargeAct = showTotalRechargeAct;
    }

    private boolean isShowTotalRechargeAct;


    public boolean isSongV2() {
        return isSongV2;
    }

    public void setSongV2(boolean songV2) {
        isSongV2 = songV2;
    }

    private boolean isSongV2;

    /**
     * Also a non-static inner class, so it carries a reference to the enclosing RoomInInfo and
     * needs one to be created with new. Serializing it also writes that outer object.
     */
    public class RoomConveneInfo implements Serializable {
        /**
         * 昵称
         */
        private String nick;

        /**
         * 头像
         */
        private String avatar;

        /**
         * 是否有效的召集者
         */
        private boolean validConvene;

        /**
         * 当前召集数
         */
        private int totalCount;

        /**
         * 召集者id
         */
        private String publishUid;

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


        /**
         * A plain stored flag. It is not derived from totalCount or publishUid.
         */
        public boolean isValidConvene() {
            return validConvene;
        }

        public void setValidConvene(boolean validConvene) {
            this.validConvene = validConvene;
        }


        /**
         * The count is stored as received. Nothing here keeps it in step with validConvene.
         */
        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }


        public String getPublishUid() {
            return publishUid;
        }

        public void setPublishUid(String publishUid) {
            this.publishUid = publishUid;
        }
    }
}
