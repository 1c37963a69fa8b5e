/*
 * Describes the payload of a server-wide broadcast as one flat DataBean, which
 * AllServiceGiftProtocol passes to BaseProtocol as its type parameter. The bean holds several
 * unrelated field groups side by side: gift win results, card-draw prizes, couple-space openings,
 * and banner or animation urls. There is no constructor logic, so any field that is never set
 * keeps Java's default of null, 0 or false. Besides plain getters and setters, the bean derives a
 * few values. isLuckyBagType and isGiftType split giftType into two classes, getKiMeGift builds a
 * "name X count" label that falls back on that split, and getNoticeTimeFormat turns noticeTime
 * into a countdown caption.
 */
package com.bravatro.xchat_android_core.noble;

import android.text.TextUtils;

import com.bravatro.xchat_android_core.bean.BaseProtocol;
import com.bravatro.xchat_android_core.room.bean.FullBannerInfo;

import java.util.List;

/**
 * The protocol class adds no members of its own; it exists to bind BaseProtocol to DataBean.
 */
public class AllServiceGiftProtocol extends BaseProtocol<AllServiceGiftProtocol.DataBean>{

    /**
     * Flat bean shared by every broadcast kind, so callers must know which group of fields the
     * message they hold actually fills.
     */
    public static class DataBean{

        /**
         * Codes for giftType. Only TYPE_LUCKY_BAG (3) and TYPE_BOX_LUCKY_BAG (8) are tested by
         * isLuckyBagType, so 1, 2, 4 and any other value, including an unset 0, are classed as
         * gifts.
         */
        public static final int TYPE_COMMON = 1;/*普通礼物*/
        public static final int TYPE_MAGIC = 2;/*魔法礼物*/
        public static final int TYPE_LUCKY_BAG = 3;/*福袋礼物*/
        public static final int TYPE_CARDS = 4;/*中奖卡片*/
        public static final int TYPE_BOX_LUCKY_BAG = 8;/*box福袋礼物*/
        /**
         * 中奖结果播报消息
         */
        private String sendUserNick;/*中奖人名字*/
        private int giftId;/*礼物id*/
        private String giftName;/*礼物名字*/
        private int giftNum;/*礼物数量*/
        private String recvUserNick;/*送礼物人名字*/
        private int recvUserUid;/*送礼物人uid*/
        private int sendUserUid;/*中奖人uid*/
        private String recvUserAvatar;/*送礼物人头像*/
        private String giftUrl;/*礼物url*/
        private String sendUserAvatar;/*中奖人头像*/
        /**
         * Stored as a long, like the room number and room uid below, while the user uids in this
         * group are int.
         */
        private long notifyStaySecond;/*全服通知展示时间*/
        private long roomErbanNo;/*房间的二百号*/
        private boolean isSkipRoom;/*是否跳转房间*/
        private boolean isFullScreen;/*是否采用全屏通知*/
        private boolean isSendMsg;/*是否采用方大展示通知*/
        private String msg;/*要展示的消息*/
        /**
         * Held apart from roomErbanNo; the two are separate values and one cannot be derived from
         * the other here.
         */
        private long roomUid;/*房间的真实Uid*/
        private String roomTitle;/*房间标题*/
        /**
         * Kept as text rather than a number, so callers must parse it before comparing levels.
         */
        private String levelNum;/*用户等级文字，如31级，则传“31”*/
        private String baseImg;/*底图*/
        private String gotoImg;/*去房间图标*/
        private String closeImg;/*关闭按钮*/
        private String floatImg;/*烟花图标*/
        private String giveImg;/*立即赠送图标*/
        /**
         * Read by isLuckyBagType, isGiftType and getKiMeGift. Its setter sits further down, after
         * setMpUrl, instead of next to getGiftType.
         */
        private int giftType;/*礼物类型 1=普通礼物 2=魔法礼物 3=福袋中奖 4=砸蛋中奖*/
        /**
         * 抽卡神器中奖播报
         */
        private int uid;/*用户uid*/
        /**
         * An int here, while the room-level roomErbanNo above is a long.
         */
        private int erbanNo;/*用户号*/
        private String nick;/*用户昵称*/
        private String avatar;/*用户头像*/
        private String prizeImgUrl;/*奖品图片*/
        private String prizeName;/*奖品名字*/
        private int prizeId;/*奖品id*/
        private int platformValue;/*平台价值*/
        private int actualValue;/*实际价值*/
        private int returnGoldNum;/*返还金币数量*/
        private String svgaImgUrl;/*奖品动效url*/
        private String createTime;/*中奖时间*/

        /**
         * Treated as a count of seconds by getNoticeTimeFormat, which appends "s" straight after
         * the number.
         */
        private long noticeTime;/*跨房间全服广播飘屏时长*/
        /**
         * Nested object kept as-is; it is null whenever the message carries no banner data.
         */
        private FullBannerInfo fullBannerPushMsg;//礼物飘屏消息
        private String content;
        /**
         * 中奖结果播报消息
         */
        private String svga;
        /**
         * avatar1, nick1 and uid1 form one side of a pair, and avatar2, nick2 and uid2 the other;
         * the bean does not link them, so each getter must be read separately.
         */
        private String avatar1;
        private String avatar2;
        private String nick1;
        private String nick2;
        private int loveValue;
        /**
         * Plain ints with no unit conversion anywhere in this class; the sender and the reader
         * must agree on the unit themselves.
         */
        private int duration;
        private int textScrollTime;
        private String vggUrl;
        private String scene;//礼物特效url
        private String mpUrl;//礼物特效url
        private String bannerMp4Url;//礼物特效url
        private boolean isBlack;//是否是黑名单
        /**
         * Null when absent, not an empty list, so iterate only after a null check.
         */
        private List<String> avatarItem;// 组队头像列表
        /**
         * A long, unlike the int uid, recvUserUid and sendUserUid fields.
         */
        private long uid1;// 情侣开通情侣空间 男mic用户uid
        private long uid2;// 情侣开通情侣空间 女mic用户uid
        private int relationType;// 情侣开通情侣空间 关系类型
        private boolean isCpType;// 情侣开通情侣空间 是否为情侣开通的关系类型 true 代表是
        private boolean isLockRoom;
        private String datingMatchSvgaUrl;/*竖版动画地址*/
        private String datingMatchMp4Url;/*横版动画地址*/
        private boolean wholeMicro;/*true-全麦（全服通知） false-个人（房内展示）*/
        /**
         * Raw int code with no constants defined in this class, so the numbers listed in this
         * comment are the only mapping shown.
         */
        private int triggerType;//触发形式 0-送礼 1-开通VIP 2-开通贵族 3-开通情侣空间
        private int notifyLevelId;//等级或者类型 (0普通 1情侣)
        /**
         * An int flag despite its is-prefix; compare it with 1 instead of treating it as a
         * boolean.
         */
        private int isPermitRoom;//是否拥有进入房间全服提醒权限 0无 1有

        private boolean isGoldDragon;//是否是金龙
        /**
         * Boxed Double, so it is null when unset, and auto-unboxing it into a double would throw a
         * NullPointerException.
         */
        private Double sendGoldNum;//金龙礼物需要的值

        /**
         * As with the other is-prefixed booleans, the field keeps its prefix while the accessors
         * are named isGoldDragon and setGoldDragon.
         */
        public boolean isGoldDragon() {
            return isGoldDragon;
        }

        public void setGoldDragon(boolean goldDragon) {
            isGoldDragon = goldDragon;
        }

        /**
         * May return null; see the field note before doing arithmetic with it.
         */
        public Double getSendGoldNum() {
            return sendGoldNum;
        }

        public void setSendGoldNum(Double sendGoldNum) {
            this.sendGoldNum = sendGoldNum;
        }


        /**
         * Returns the raw 0/1 int, so the getter name keeps the "Is" that the boolean accessors
         * drop.
         */
        public int getIsPermitRoom() {
            return isPermitRoom;
        }

        public void setIsPermitRoom(int isPermitRoom) {
            this.isPermitRoom = isPermitRoom;
        }

        public int getNotifyLevelId() {
            return notifyLevelId;
        }

        public void setNotifyLevelId(int notifyLevelId) {
            this.notifyLevelId = notifyLevelId;
        }


        public int getTriggerType() {
            return triggerType;
        }

        public void setTriggerType(int triggerType) {
            this.triggerType = triggerType;
        }

        public boolean isWholeMicro() {
            return wholeMicro;
        }

        public void setWholeMicro(boolean wholeMicro) {
            this.wholeMicro = wholeMicro;
        }

        public String getDatingMatchSvgaUrl() {
            return datingMatchSvgaUrl;
        }

        public void setDatingMatchSvgaUrl(String datingMatchSvgaUrl) {
            this.datingMatchSvgaUrl = datingMatchSvgaUrl;
        }

        public String getDatingMatchMp4Url() {
            return datingMatchMp4Url;
        }

        public void setDatingMatchMp4Url(String datingMatchMp4Url) {
            this.datingMatchMp4Url = datingMatchMp4Url;
        }

        public int getRelationType() {
            return relationType;
        }

        public void setRelationType(int relationType) {
            this.relationType = relationType;
        }

        public boolean isCpType() {
            return isCpType;
        }

        public void setCpType(boolean cpType) {
            isCpType = cpType;
        }

        public boolean isLockRoom() {
            return isLockRoom;
        }

        public void setLockRoom(boolean lockRoom) {
            isLockRoom = lockRoom;
        }

        public String getSendUserNick() {
            return sendUserNick;
        }

        public void setSendUserNick(String sendUserNick) {
            this.sendUserNick = sendUserNick;
        }

        public int getGiftId() {
            return giftId;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public String getRecvUserNick() {
            return recvUserNick;
        }

        public void setRecvUserNick(String recvUserNick) {
            this.recvUserNick = recvUserNick;
        }

        public int getRecvUserUid() {
            return recvUserUid;
        }

        public void setRecvUserUid(int recvUserUid) {
            this.recvUserUid = recvUserUid;
        }

        public int getSendUserUid() {
            return sendUserUid;
        }

        public void setSendUserUid(int sendUserUid) {
            this.sendUserUid = sendUserUid;
        }

        public String getRecvUserAvatar() {
            return recvUserAvatar;
        }

        public void setRecvUserAvatar(String recvUserAvatar) {
            this.recvUserAvatar = recvUserAvatar;
        }

        public String getGiftUrl() {
            return giftUrl;
        }

        public void setGiftUrl(String giftUrl) {
            this.giftUrl = giftUrl;
        }

        public String getSendUserAvatar() {
            return sendUserAvatar;
        }

        public void setSendUserAvatar(String sendUserAvatar) {
            this.sendUserAvatar = sendUserAvatar;
        }

        public long getNotifyStaySecond() {
            return notifyStaySecond;
        }

        public void setNotifyStaySecond(long notifyStaySecond) {
            this.notifyStaySecond = notifyStaySecond;
        }

        public long getRoomErbanNo() {
            return roomErbanNo;
        }

        public void setRoomErbanNo(long roomErbanNo) {
            this.roomErbanNo = roomErbanNo;
        }

        /**
         * Defaults to false, so a message without this flag is treated as not asking for a room
         * jump.
         */
        public boolean isSkipRoom() {
            return isSkipRoom;
        }

        public void setSkipRoom(boolean skipRoom) {
            isSkipRoom = skipRoom;
        }

        public boolean isFullScreen() {
            return isFullScreen;
        }

        public void setFullScreen(boolean fullScreen) {
            isFullScreen = fullScreen;
        }

        public boolean isSendMsg() {
            return isSendMsg;
        }

        public void setSendMsg(boolean sendMsg) {
            isSendMsg = sendMsg;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public long getRoomUid() {
            return roomUid;
        }

        public void setRoomUid(long roomUid) {
            this.roomUid = roomUid;
        }

        public String getRoomTitle() {
            return roomTitle;
        }

        public void setRoomTitle(String roomTitle) {
            this.roomTitle = roomTitle;
        }

        public String getLevelNum() {
            return levelNum;
        }

        public void setLevelNum(String levelNum) {
            this.levelNum = levelNum;
        }

        public String getBaseImg() {
            return baseImg;
        }

        public void setBaseImg(String baseImg) {
            this.baseImg = baseImg;
        }

        public String getGotoImg() {
            return gotoImg;
        }

        public void setGotoImg(String gotoImg) {
            this.gotoImg = gotoImg;
        }

        public String getCloseImg() {
            return closeImg;
        }

        public void setCloseImg(String closeImg) {
            this.closeImg = closeImg;
        }

        public String getFloatImg() {
            return floatImg;
        }

        public void setFloatImg(String floatImg) {
            this.floatImg = floatImg;
        }

        public String getGiveImg() {
            return giveImg;
        }

        public void setGiveImg(String giveImg) {
            this.giveImg = giveImg;
        }

        /**
         * Uses TextUtils.isEmpty, so both a null and an empty giftName trigger the fallback. The
         * fallback is "福袋" for lucky-bag types and "礼物" otherwise; the local variable shadows the
         * field, so the stored name is never changed. For example, giftName "Rose" with giftNum 5
         * gives "Rose X 5", and an empty name with giftType 8 and giftNum 2 gives "福袋 X 2". A
         * giftNum of 0 is still printed as "X 0".
         */
        public String getKiMeGift() {
            String giftName = getGiftName();
            if (TextUtils.isEmpty(giftName)) {
                if (isLuckyBagType()) {
                    giftName = "福袋";
                } else {
                    giftName = "礼物";
                }
            }
            return giftName + " X " + getGiftNum();
        }

        public int getLoveValue() {
            return loveValue;
        }

        public void setLoveValue(int loveValue) {
            this.loveValue = loveValue;
        }

        public long getUid1() {
            return uid1;
        }

        public void setUid1(long uid1) {
            this.uid1 = uid1;
        }

        public long getUid2() {
            return uid2;
        }

        public void setUid2(long uid2) {
            this.uid2 = uid2;
        }

        /**
         * Returns the raw code; use isLuckyBagType or isGiftType when only the two-way split
         * matters.
         */
        public int getGiftType() {
            return giftType;
        }

        /**
         * Defined as the exact negation of isLuckyBagType, so the two methods never agree. An
         * unset giftType of 0 counts as a gift.
         */
        public boolean isGiftType() {
            return !isLuckyBagType();
        }

        /**
         * True only for 3 or 8; TYPE_CARDS (4) and TYPE_MAGIC (2) return false.
         */
        public boolean isLuckyBagType() {
            return giftType == TYPE_BOX_LUCKY_BAG || giftType == TYPE_LUCKY_BAG;
        }

        /**
         * Prints only the first field group, from sendUserNick to giftType. The prize, couple,
         * banner and later fields never appear in log output.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "sendUserNick='" + sendUserNick + '\'' +
                    ", giftId=" + giftId +
                    ", giftName='" + giftName + '\'' +
                    ", giftNum=" + giftNum +
                    ", recvUserNick='" + recvUserNick + '\'' +
                    ", recvUserUid=" + recvUserUid +
                    ", sendUserUid=" + sendUserUid +
                    ", recvUserAvatar='" + recvUserAvatar + '\'' +
                    ", giftUrl='" + giftUrl + '\'' +
                    ", sendUserAvatar='" + sendUserAvatar + '\'' +
                    ", notifyStaySecond=" + notifyStaySecond +
                    ", roomErbanNo=" + roomErbanNo +
                    ", isSkipRoom=" + isSkipRoom +
                    ", isFullScreen=" + isFullScreen +
                    ", isSendMsg=" + isSendMsg +
                    ", msg='" + msg + '\'' +
                    ", roomUid=" + roomUid +
                    ", roomTitle='" + roomTitle + '\'' +
                    ", levelNum='" + levelNum + '\'' +
                    ", baseImg='" + baseImg + '\'' +
                    ", gotoImg='" + gotoImg + '\'' +
                    ", closeImg='" + closeImg + '\'' +
                    ", floatImg='" + floatImg + '\'' +
                    ", giveImg='" + giveImg + '\'' +
                    ", giftType='" + giftType + '\'' +
                    '}';
        }

        /**
         * This uid belongs to the card-draw prize group and is separate from sendUserUid and
         * recvUserUid.
         */
        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getErbanNo() {
            return erbanNo;
        }

        public void setErbanNo(int erbanNo) {
            this.erbanNo = erbanNo;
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

        public String getPrizeImgUrl() {
            return prizeImgUrl;
        }

        public void setPrizeImgUrl(String prizeImgUrl) {
            this.prizeImgUrl = prizeImgUrl;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public int getPrizeId() {
            return prizeId;
        }

        public void setPrizeId(int prizeId) {
            this.prizeId = prizeId;
        }

        public int getPlatformValue() {
            return platformValue;
        }

        public void setPlatformValue(int platformValue) {
            this.platformValue = platformValue;
        }

        public int getActualValue() {
            return actualValue;
        }

        public void setActualValue(int actualValue) {
            this.actualValue = actualValue;
        }

        public int getReturnGoldNum() {
            return returnGoldNum;
        }

        public void setReturnGoldNum(int returnGoldNum) {
            this.returnGoldNum = returnGoldNum;
        }

        public String getSvgaImgUrl() {
            return svgaImgUrl;
        }

        public void setSvgaImgUrl(String svgaImgUrl) {
            this.svgaImgUrl = svgaImgUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public long getNoticeTime() {
            return noticeTime;
        }

        /**
         * Concatenates the raw number with a fixed suffix; for example, noticeTime 30 gives
         * "30s后将触发". No rounding or unit conversion is applied, and a value of 0 gives "0s后将触发".
         */
        public String getNoticeTimeFormat() {
            return noticeTime + "s" + "后将触发";
        }

        public void setNoticeTime(long noticeTime) {
            this.noticeTime = noticeTime;
        }

        /**
         * Returns the stored object itself, so changes made through it show up in this bean.
         */
        public FullBannerInfo getFullBannerPushMsg() {
            return fullBannerPushMsg;
        }

        public void setFullBannerPushMsg(FullBannerInfo fullBannerPushMsg) {
            this.fullBannerPushMsg = fullBannerPushMsg;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSvga() {
            return svga;
        }

        public void setSvga(String svga) {
            this.svga = svga;
        }

        public String getAvatar1() {
            return avatar1;
        }

        public void setAvatar1(String avatar1) {
            this.avatar1 = avatar1;
        }

        public String getAvatar2() {
            return avatar2;
        }

        public void setAvatar2(String avatar2) {
            this.avatar2 = avatar2;
        }

        public String getNick1() {
            return nick1;
        }

        public void setNick1(String nick1) {
            this.nick1 = nick1;
        }

        public String getNick2() {
            return nick2;
        }

        public void setNick2(String nick2) {
            this.nick2 = nick2;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getTextScrollTime() {
            return textScrollTime;
        }

        public void setTextScrollTime(int textScrollTime) {
            this.textScrollTime = textScrollTime;
        }

        public void setVggUrl(String vggUrl) {
            this.vggUrl = vggUrl;
        }

        public String getVggUrl() {
            return vggUrl;
        }

        public String getScene() {
            return scene;
        }

        public void setScene(String scene) {
            this.scene = scene;
        }

        public String getMpUrl() {
            return mpUrl;
        }

        public void setMpUrl(String mpUrl) {
            this.mpUrl = mpUrl;
        }

        /**
         * Changing the code here flips the results of isLuckyBagType, isGiftType and the
         * getKiMeGift fallback label.
         */
        public void setGiftType(int giftType) {
            this.giftType = giftType;
        }

        public boolean isBlack() {
            return isBlack;
        }

        public void setBlack(boolean black) {
            isBlack = black;
        }

        /**
         * Returns the stored list reference, not a copy, so a caller that edits it also changes
         * this bean; the result may be null.
         */
        public List<String> getAvatarItem() {
            return avatarItem;
        }

        /**
         * Stores the caller's list reference as given; later changes to that list are visible
         * through getAvatarItem.
         */
        public void setAvatarItem(List<String> avatarItem) {
            this.avatarItem = avatarItem;
        }

        /**
         * Independent of mpUrl and scene; each effect url has its own getter, and none falls back
         * to another.
         */
        public String getBannerMp4Url() {
            return bannerMp4Url;
        }

        public void setBannerMp4Url(String bannerMp4Url) {
            this.bannerMp4Url = bannerMp4Url;
        }
    }
}
