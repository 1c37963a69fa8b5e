/*
 * Holds one gift-send event: sender and receiver ids, nicknames and avatars, the gift and its
 * count, coin and value totals, lottery and combo results, and the room seats it targets. Most
 * fields are public and also have plain getters and setters, so reads and writes through either
 * path see the same value. Three accessors add logic: getTargetUid falls back to the first entry
 * of targetUids, getGoldNum turns null into an empty string, and isKnapGift derives the backpack
 * flag from sourceType. equals compares a chosen subset of fields, and the nested GiftBatterVo
 * carries the combo display data.
 */
package com.bravatro.xchat_android_core.gift.bean;

import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftSuitVo;
import com.bravatro.xchat_android_core.room.giftvalue.bean.IndexGiftValue;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class GiftReceiveInfo implements Serializable {

    public long uid;
    /**
     * A value of 0 makes getTargetUid read targetUids instead, but equals still compares this raw
     * field.
     */
    public long targetUid;
    public int giftId;
    public int giftNum;
    public String targetNick;
    public String targetAvatar;
    public String nick;
    public String avatar;
    public int personCount;
    /**
     * Compared in equals through Objects.equals, so GiftInfo's own equals decides whether two
     * gifts match.
     */
    public GiftInfo gift;
    public int totalCoin;
    public List<IndexGiftValue> giftValueVos;
    public long currentTime;
    public String sendGiftName;
    public String sendGiftVggUrl;
    public int keyNum;
    //游戏结果，抽到的奖励名字
    public String lotteryTypeName;
    //是否暴击
    public boolean isCirt;
    //抽奖概率是否提高
    public String isWinningRate;
    //是否抽中现金
    public int isOpenMoney;
    //金额
    public String goldNum;
    // 来源类型 1：送礼  2：背包
    public int sourceType;
    //麦上人员
    public List<Long> targetUids;

    public List<GiftSuitVo> giftSuitVoList;

    /**
     * 普通信息等级
     */
    private int notifyLevelId;
    /**
     * 总共价值
     */
    private int totalGiftValue;
    /**
     * 是否是盲盒中奖
     */
    private boolean blind;
    /**
     * Combo display data, null until set. GiftBatterVo does not override equals, so equals here
     * matches only when both sides hold the same instance or both are null.
     */
    private GiftBatterVo giftBatter;
    /**
     * 是否显示新用户首次赠送礼物的特效
     */
    private boolean showNewUserSpecialGift;
    //是否是动态礼物
    private boolean actionGift = false;

    public boolean isActionGift() {
        return actionGift;
    }

    public void setActionGift(boolean actionGift) {
        this.actionGift = actionGift;
    }

    /**
     * The only write path for sourceType besides the public field; no getter exists, so isKnapGift
     * is how this class reads it.
     */
    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public boolean isCirt() {
        return isCirt;
    }

    public void setCirt(boolean cirt) {
        isCirt = cirt;
    }

    /**
     * Stored as a String, not a flag, and returned unchanged, so callers get null when it was
     * never set.
     */
    public String getIsWinningRate() {
        return isWinningRate;
    }

    public void setIsWinningRate(String isWinningRate) {
        this.isWinningRate = isWinningRate;
    }

    public int getIsOpenMoney() {
        return isOpenMoney;
    }

    public void setIsOpenMoney(int isOpenMoney) {
        this.isOpenMoney = isOpenMoney;
    }

    /**
     * Never returns null: an unset goldNum comes back as "", so callers can test its length or
     * concatenate it without a null check. The field itself, read directly, may still be null.
     */
    public String getGoldNum() {
        return goldNum == null ? "" : goldNum;
    }


    public void setGoldNum(String goldNum) {
        this.goldNum = goldNum;
    }

    //背包礼物
    public boolean isKnapGift() {
        // True only for sourceType 2; 1, the unset 0 and any other value all give false.
        return sourceType == 2;
    }


    public boolean isShowNewUserSpecialGift() {
        return showNewUserSpecialGift;
    }

    public void setShowNewUserSpecialGift(boolean showNewUserSpecialGift) {
        this.showNewUserSpecialGift = showNewUserSpecialGift;
    }

    public long getTargetUid() {
        // Falls back to the first listed target when the single id is 0. For example, targetUid 0
        // with targetUids [42, 7] gives 42, while targetUid 5 gives 5 whatever the list holds. A
        // null list, an empty list or a null first element throws inside the try, and the catch
        // then returns the raw field, which is 0.
        try {
            //targetUid 为 0 时取 targetUids 的第一个
            return targetUid == 0 ? targetUids.get(0) : targetUid;
        } catch (Exception e) {
            return targetUid;
        }
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    /**
     * Compares ids, counts, totals, time, keyNum, blind, the nick, avatar, send-name, url and
     * lottery-name strings, the gift, the value, target and suit lists, and giftBatter. It leaves
     * out sourceType, isCirt, isWinningRate, isOpenMoney, goldNum, notifyLevelId,
     * showNewUserSpecialGift and actionGift, so two events that differ only in those fields are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a MultiGiftReceiveInfo never equals a
        // GiftReceiveInfo, even when every field is identical.
        if (o == null || getClass() != o.getClass()) return false;
        GiftReceiveInfo that = (GiftReceiveInfo) o;
        // Uses the raw targetUid, not getTargetUid: targetUid 0 with targetUids [42] is unequal to
        // targetUid 42 with targetUids [42].
        return uid == that.uid &&
                targetUid == that.targetUid &&
                giftId == that.giftId &&
                giftNum == that.giftNum &&
                personCount == that.personCount &&
                totalCoin == that.totalCoin &&
                currentTime == that.currentTime &&
                keyNum == that.keyNum &&
                totalGiftValue == that.totalGiftValue &&
                blind == that.blind &&
                Objects.equals(targetNick, that.targetNick) &&
                Objects.equals(targetAvatar, that.targetAvatar) &&
                Objects.equals(nick, that.nick) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(gift, that.gift) &&
                Objects.equals(giftValueVos, that.giftValueVos) &&
                Objects.equals(sendGiftName, that.sendGiftName) &&
                Objects.equals(sendGiftVggUrl, that.sendGiftVggUrl) &&
                Objects.equals(lotteryTypeName, that.lotteryTypeName) &&
                Objects.equals(targetUids, that.targetUids) &&
                Objects.equals(giftSuitVoList, that.giftSuitVoList) &&
                Objects.equals(giftBatter, that.giftBatter);
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public void setTargetAvatar(String targetAvatar) {
        this.targetAvatar = targetAvatar;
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

    public int getPersonCount() {
        return personCount;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }

    public GiftInfo getGift() {
        return gift;
    }

    public void setGift(GiftInfo gift) {
        this.gift = gift;
    }

    public int getTotalCoin() {
        return totalCoin;
    }

    public void setTotalCoin(int totalCoin) {
        this.totalCoin = totalCoin;
    }

    public List<IndexGiftValue> getGiftValueVos() {
        return giftValueVos;
    }

    public void setGiftValueVos(List<IndexGiftValue> giftValueVos) {
        this.giftValueVos = giftValueVos;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }


    public String getSendGiftName() {
        return sendGiftName;
    }

    public void setSendGiftName(String sendGiftName) {
        this.sendGiftName = sendGiftName;
    }

    public String getSendGiftVggUrl() {
        return sendGiftVggUrl;
    }

    public void setSendGiftVggUrl(String sendGiftVggUrl) {
        this.sendGiftVggUrl = sendGiftVggUrl;
    }


    public int getKeyNum() {
        return keyNum;
    }

    public void setKeyNum(int keyNum) {
        this.keyNum = keyNum;
    }

    public String getLotteryTypeName() {
        return lotteryTypeName;
    }

    public void setLotteryTypeName(String lotteryTypeName) {
        this.lotteryTypeName = lotteryTypeName;
    }

    public List<Long> getTargetUids() {
        return targetUids;
    }

    public void setTargetUids(List<Long> targetUids) {
        this.targetUids = targetUids;
    }

    public List<GiftSuitVo> getGiftSuitVoList() {
        return giftSuitVoList;
    }

    public void setGiftSuitVoList(List<GiftSuitVo> giftSuitVoList) {
        this.giftSuitVoList = giftSuitVoList;
    }

    public int getNotifyLevelId() {
        return notifyLevelId;
    }

    public void setNotifyLevelId(int notifyLevelId) {
        this.notifyLevelId = notifyLevelId;
    }

    public int getTotalGiftValue() {
        return totalGiftValue;
    }

    public void setTotalGiftValue(int totalGiftValue) {
        this.totalGiftValue = totalGiftValue;
    }

    public boolean isBlind() {
        return blind;
    }

    public void setBlind(boolean blind) {
        this.blind = blind;
    }

    public GiftBatterVo getGiftBatter() {
        return giftBatter;
    }

    public void setGiftBatter(GiftBatterVo giftBatter) {
        this.giftBatter = giftBatter;
    }

    /**
     * Plain holder for the combo count, banner, text, run flag and three image resources; it
     * overrides toString but not equals or hashCode.
     */
    public static class GiftBatterVo {
        //连击数
        private int curBatterNum;
        //连击横幅
        private String batterBanner;
        //连击文案
        private String text;
        /**
         * 连击动画开始
         * false==>静止状态，无任何动画
         * true==>持续更新动态状态
         */
        private boolean start;

        /**
         * 动态场景连击配置的 mp 图
         */
        private String mpUrl;
        /**
         * 静态场景连击配置的 png 图
         */
        private String picUrl;
        /**
         * 动效场景连击配置(Svga资源)
         */
        private String svgUrl;

        public int getCurBatterNum() {
            return curBatterNum;
        }

        public void setCurBatterNum(int curBatterNum) {
            this.curBatterNum = curBatterNum;
        }

        public String getBatterBanner() {
            return batterBanner;
        }

        public void setBatterBanner(String batterBanner) {
            this.batterBanner = batterBanner;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * Per the field's note, false means no animation and true keeps the combo updating; the
         * class itself only stores the flag.
         */
        public boolean isStart() {
            return start;
        }

        public void setStart(boolean start) {
            this.start = start;
        }

        public String getMpUrl() {
            return mpUrl;
        }

        public void setMpUrl(String mpUrl) {
            this.mpUrl = mpUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getSvgUrl() {
            return svgUrl;
        }

        public void setSvgUrl(String svgUrl) {
            this.svgUrl = svgUrl;
        }

        @Override
        public String toString() {
            // Prints the text field under the label batterText, so in logs that label corresponds
            // to getText.
            return "GiftBatterVo{" +
                    "curBatterNum=" + curBatterNum +
                    ", batterBanner='" + batterBanner + '\'' +
                    ", batterText='" + text + '\'' +
                    ", start=" + start +
                    ", mpUrl='" + mpUrl + '\'' +
                    ", picUrl='" + picUrl + '\'' +
                    ", svgUrl='" + svgUrl + '\'' +
                    '}';
        }
    }
}
