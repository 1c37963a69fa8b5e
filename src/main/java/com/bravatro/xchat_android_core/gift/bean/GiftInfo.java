/*
 * Carries one gift's catalogue and display data. This covers identity and type, price and
 * currency, image and animation urls, noble, backpack, combo, tag and explanation details, and a
 * few wish and toast fields. Type codes are the public int constants, and currency is a string
 * code compared as text. Most members are plain accessors. The derived checks read only this
 * instance's fields, so an object needs nothing beyond its fields being filled. Under Gson those
 * fields map by their Java names, except where SerializedName gives another key.
 */
package com.bravatro.xchat_android_core.gift.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import java.io.Serializable;
import java.util.List;

public class GiftInfo implements Serializable {

    /**
     * Values for giftType. Three codes (3, 8 and 9) are all marked as lucky gifts, but
     * isLuckPacket and isHasGiftTool below treat them differently.
     */
    public static final int NOMARL = 1;       //普通礼物
    public static final int LUCK = 3;   //幸运礼物
    public static final int LUCK2 = 8;   //幸运礼物
    public static final int LUCK3 = 9;   //幸运礼物
    public static final int QUAN = 5;   //全服礼物
    public static final int FAN_GIFT = 10;
    public static final int VIP = 11;
    public static final int BLIND_BOX = 13; //盲盒类型

    private int giftId;         //正常商店礼物 背包礼物都有
    private int giftType;
    private String giftName;
    /**
     * One field with two meanings: a price for shop gifts and a count for backpack gifts. Check
     * currency (3 means backpack) before doing arithmetic on it.
     */
    private int goldPrice;          //所需要的白银 或 背包礼物数量
    private int actualGoldPrice;    //福袋实际发送金额，福袋不为0，背包礼物为0
    private String giftUrl;         //礼物图片地址
    private int seqNo;              //升序
    private boolean hasGifPic;          //是否播放gif
    private String gifUrl;           //顶部播放的gif路径
    private String gifFile;          //动画礼物对应的u3d动画zip包路径
    private boolean hasTimeLimit;    //是否限时礼物
    private boolean hasEffect;      //是否是特效礼物
    /**
     * Gson keys plain fields by their Java name, so this value is read from isNobleGift, not
     * nobleGift, even though the setter is setNobleGift.
     */
    private boolean isNobleGift;    //当前社贵族等级是非能赠送该礼物
    /**
     * Under Gson the JSON key nobleId fills level. The field can be renamed without breaking
     * parsing, but changing the annotation moves the key.
     */
    @SerializedName("nobleId")
    private int level;             //自己的爵位
    /**
     * The annotation repeats the field name, so the key stays nobleName even if the field is
     * renamed.
     */
    @SerializedName("nobleName")
    private String nobleName;       //自己的爵位名
    /**
     * A separate field from count further down; neither one is derived from the other or kept in
     * step with it.
     */
    private int giftNum; //当前礼物数量，可能背包中没有
    private boolean isWholeServer;          //全服飘屏
    private boolean isSkipRoom;             //是否允许跳转房间
    private boolean isSendMsg;              //是否发送房间公屏
    private String tagUrl;                  //标签图片url
    private String tagDesc;                 //标签标题
    private String tagSecondDesc;           //标签副标题
    private String tagSkipUrl;              //标签跳转Url
    /**
     * Stored as a string, so every check below compares text such as "1" or "5"; a null currency
     * fails each check without throwing.
     */
    private String currency;    //支持货币种类, 1-> 金币, 2-> 银币, 3-> 背包礼物, 5-> 红钻
    private boolean isBatter;               //是否是暴击礼物
    private boolean isCombo;                //礼物是否支持连击
    private int comboCount;                 //经典且支持连击礼物的最大连击数
    private String giftBatterUrl;           //礼物VAP地址
    private InsertInfo insertInfo;          //礼物插屏信息
    private List<String> giftTagList;       //礼物标签列表
    private long roomUids; //特例逻辑，减少耦合，安卓本地记录下
    private String vggUrl;         //vap地址
    private String mpUrl;         //mp地址
    private boolean hasVggPic;
    private String explainUrl;   //礼物说明链接
    private boolean hasLatest;         //是否已经播放
    private int backpackAttribute; //背包礼物1自己背包/默认,2全服,4开发票，3，要求土豪等级

    private String explainDesc;    //礼物说明描述
    private String explainSkipUrl; //礼物说明跳转链接
    private int count;//背包礼物数量 - 这个字段是兼容麒麟臂，cp用的
    private boolean isInterest;//趣味爆点礼物
    private String interestUrl;
    private int referenceValue; //btn 背景颜色 1橙色 2旺仔蓝色 3灰色
    private int wealthLevelLimit;

    public int getBackpackAttribute() {
        return backpackAttribute;
    }

    public void setBackpackAttribute(int backpackAttribute) {
        this.backpackAttribute = backpackAttribute;
    }

    private int second;

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    private int phase;

    public int getPhase() {
        return phase;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    /**
     * True only when currency is exactly "1". Putting the constant first in equals means a null
     * currency gives false and does not throw.
     */
    public boolean isGoldGift() {
        return "1".equals(currency);
    }

    /**
     * Formats goldPrice through JavaUtil.transformBigPrice and appends a unit. Currency "5" gives
     * the red-diamond suffix; "1", "2", null or anything else gets the coin suffix.
     */
    public String getPriceStr() {
        return JavaUtil.transformBigPrice(goldPrice) + ("5".equals(currency) ? " 红钻" : " 淘乐币");
    }

    /**
     * Instance form of the static check at the bottom, applied to this object's giftType.
     */
    public boolean isLuckPacket() {
        return isLuckPacket(giftType);
    }

    /**
     * Needs hasEffect and at least one non-empty animation url. For example, hasEffect true with
     * vggUrl "" and mpUrl null gives false, since TextUtils.isEmpty treats null and "" alike.
     */
    public boolean havingEffect() {
        return hasEffect && (!TextUtils.isEmpty(vggUrl) || !TextUtils.isEmpty(mpUrl));
    }

    public int getWealthLevelLimit() {
        return wealthLevelLimit;
    }

    public void setWealthLevelLimit(int wealthLevelLimit) {
        this.wealthLevelLimit = wealthLevelLimit;
    }

    /**
     * True for types 13, 9 and 5 (BLIND_BOX, LUCK3 and QUAN). Type 9 counts here even though
     * isLuckPacket returns false for it.
     */
    public boolean isHasGiftTool() {
        return giftType == GiftInfo.BLIND_BOX || giftType == GiftInfo.LUCK3 || giftType == GiftInfo.QUAN;
    }

    /**
     * Both parts must hold: isInterest set with a null or empty interestUrl still gives false.
     */
    public boolean isFunGift() {
        return isInterest && !TextUtils.isEmpty(interestUrl);
    }

    public String getExplainUrl() {
        return explainUrl;
    }

    public void setExplainUrl(String explainUrl) {
        this.explainUrl = explainUrl;
    }

    public String getExplainDesc() {
        return explainDesc;
    }

    public void setExplainDesc(String explainDesc) {
        this.explainDesc = explainDesc;
    }

    public String getExplainSkipUrl() {
        return explainSkipUrl;
    }

    public void setExplainSkipUrl(String explainSkipUrl) {
        this.explainSkipUrl = explainSkipUrl;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGoldPrice() {
        return goldPrice;
    }

    public void setGoldPrice(int goldPrice) {
        this.goldPrice = goldPrice;
    }

    public int getActualGoldPrice() {
        return actualGoldPrice;
    }

    public void setActualGoldPrice(int actualGoldPrice) {
        this.actualGoldPrice = actualGoldPrice;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public boolean isHasGifPic() {
        return hasGifPic;
    }

    public void setHasGifPic(boolean hasGifPic) {
        this.hasGifPic = hasGifPic;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public String getGifFile() {
        return gifFile;
    }

    public void setGifFile(String gifFile) {
        this.gifFile = gifFile;
    }

    public boolean isHasVggPic() {
        return hasVggPic;
    }

    public void setHasVggPic(boolean hasVggPic) {
        this.hasVggPic = hasVggPic;
    }

    public String getVggUrl() {
        return vggUrl;
    }

    public void setVggUrl(String vggUrl) {
        this.vggUrl = vggUrl;
    }

    public String getMpUrl() {
        return mpUrl;
    }

    public void setMpUrl(String mpUrl) {
        this.mpUrl = mpUrl;
    }

    public long getRoomUids() {
        return roomUids;
    }

    public void setRoomUids(long roomUids) {
        this.roomUids = roomUids;
    }

    public List<String> getGiftTagList() {
        return giftTagList;
    }

    public void setGiftTagList(List<String> giftTagList) {
        this.giftTagList = giftTagList;
    }

    public boolean isHasLatest() {
        return hasLatest;
    }

    public void setHasLatest(boolean hasLatest) {
        this.hasLatest = hasLatest;
    }

    public boolean isHasTimeLimit() {
        return hasTimeLimit;
    }

    public void setHasTimeLimit(boolean hasTimeLimit) {
        this.hasTimeLimit = hasTimeLimit;
    }

    public boolean isHasEffect() {
        return hasEffect;
    }

    public void setHasEffect(boolean hasEffect) {
        this.hasEffect = hasEffect;
    }

    /**
     * Reads the same hasEffect field as isHasEffect, so the two always agree.
     */
    public boolean getHasEffect() {
        return hasEffect;
    }

    public boolean isNobleGift() {
        return isNobleGift;
    }

    public void setNobleGift(boolean nobleGift) {
        isNobleGift = nobleGift;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getNobleName() {
        return nobleName;
    }

    public void setNobleName(String nobleName) {
        this.nobleName = nobleName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public boolean isWholeServer() {
        return isWholeServer;
    }

    public void setWholeServer(boolean wholeServer) {
        isWholeServer = wholeServer;
    }

    public boolean isSkipRoom() {
        return isSkipRoom;
    }

    public void setSkipRoom(boolean skipRoom) {
        isSkipRoom = skipRoom;
    }

    public boolean isSendMsg() {
        return isSendMsg;
    }

    public void setSendMsg(boolean sendMsg) {
        isSendMsg = sendMsg;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    public String getTagDesc() {
        return tagDesc;
    }

    public void setTagDesc(String tagDesc) {
        this.tagDesc = tagDesc;
    }

    public String getTagSkipUrl() {
        return tagSkipUrl;
    }

    public void setTagSkipUrl(String tagSkipUrl) {
        this.tagSkipUrl = tagSkipUrl;
    }

    public String getTagSecondDesc() {
        return tagSecondDesc;
    }

    public void setTagSecondDesc(String tagSecondDesc) {
        this.tagSecondDesc = tagSecondDesc;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }


    public boolean isBatter() {
        return isBatter;
    }

    public void setBatter(boolean batter) {
        isBatter = batter;
    }

    public boolean isCombo() {
        return isCombo;
    }

    public void setCombo(boolean combo) {
        isCombo = combo;
    }

    public int getComboCount() {
        return comboCount;
    }

    public void setComboCount(int comboCount) {
        this.comboCount = comboCount;
    }

    public String getGiftBatterUrl() {
        return giftBatterUrl;
    }

    public void setGiftBatterUrl(String giftBatterUrl) {
        this.giftBatterUrl = giftBatterUrl;
    }

    public InsertInfo getInsertInfo() {
        return insertInfo;
    }

    public void setInsertInfo(InsertInfo insertInfo) {
        this.insertInfo = insertInfo;
    }

    private int finishedWishNum;//已完成的愿望数量

    public int getFinishedWishNum() {
        return finishedWishNum;
    }

    public void setFinishedWishNum(int finishedWishNum) {
        this.finishedWishNum = finishedWishNum;
    }

    private int totalWishNum; //全部的愿望数量

    public int getTotalWishNum() {
        return totalWishNum;
    }

    public void setTotalWishNum(int totalWishNum) {
        this.totalWishNum = totalWishNum;
    }

    private boolean isShowSuccessToast;// 测算类特殊：点击开始测算 显示toast 仅显示一次

    public boolean isShowSuccessToast() {
        return isShowSuccessToast;
    }

    public void setShowSuccessToast(boolean showSuccessToast) {
        isShowSuccessToast = showSuccessToast;
    }

    /**
     * Same test that getPriceStr uses to pick its suffix, here reached through getCurrency: true
     * only for "5".
     */
    public boolean isRedDiamondGift(){
        return "5".equals(getCurrency());
    }

    public boolean isInterest() {
        return isInterest;
    }

    public void setInterest(boolean interest) {
        isInterest = interest;
    }

    public String getInterestUrl() {
        return interestUrl;
    }

    public void setInterestUrl(String interestUrl) {
        this.interestUrl = interestUrl;
    }

    public int getReferenceValue() {
        return referenceValue;
    }

    public void setReferenceValue(int referenceValue) {
        this.referenceValue = referenceValue;
    }

    /**
     * True only when backpackAttribute is 2. The other listed values 1, 3 and 4, and the default
     * 0, all give false.
     */
    public boolean isPrizeGift() { //是否是中奖奖励,此部分弹窗不显示，且中奖动画播放比较有规律
       return backpackAttribute == 2;
    }

    /**
     * Static, so a caller with only a type code can test it. Only LUCK (3) and LUCK2 (8) pass; for
     * example 9 (LUCK3) gives false.
     */
    public static boolean isLuckPacket(int giftType) {
        return giftType == GiftInfo.LUCK || giftType == GiftInfo.LUCK2;
    }
}
