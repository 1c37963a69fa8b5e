/*
 * Holds one gift-sending record: the sender and receiver as UserInfo objects, the gift as a nested
 * GiftBean, how many were sent, the total cost and when it happened. GiftBean carries the gift's
 * catalogue attributes, such as price, type, status, images, tag texts and display flags. Both
 * classes are plain mutable holders. Their fields are private and reached only through getters and
 * setters, and no method here computes, validates or cross-checks a value. Fields never set keep
 * Java defaults: null references, zero numbers and false flags.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;

/**
 * <p> 打赏礼物记录、送礼物 </p>
 */

public class GiftRecordInfo implements Serializable {

    /**
     * Keeps the whole sender UserInfo object, not just a nickname; it stays null until setSendUser
     * is called.
     */
    private UserInfo sendUser;          //用户昵称
    /**
     * Receiver as a full UserInfo object, set and read the same way as sendUser.
     */
    private UserInfo receUser;          //主播昵称
    /**
     * The gift's catalogue data. The per-record quantity and total sit on the outer object, not in
     * GiftBean.
     */
    private GiftBean gift;              //礼物
    /**
     * Stored exactly as set and never derived. For giftNum 3 and a goldPrice of 20 this class does
     * not compute 60; it returns whatever value was given.
     */
    private int totalGoldNum;           //打赏多少金币
    private int giftNum;                //礼物的数量
    /**
     * A long timestamp whose unit and epoch are not defined by this class; it is returned
     * unchanged.
     */
    private long createTime;            //打赏时间

    /**
     * Leaves every field at its default; values are filled in afterwards through the setters.
     */
    public GiftRecordInfo() {
    }

    /**
     * Returns the stored reference itself, so changes made to the returned UserInfo also show
     * through this record.
     */
    public UserInfo getSendUser() {
        return sendUser;
    }

    public void setSendUser(UserInfo sendUser) {
        this.sendUser = sendUser;
    }

    public UserInfo getReceUser() {
        return receUser;
    }

    public void setReceUser(UserInfo receUser) {
        this.receUser = receUser;
    }

    /**
     * Returns the nested GiftBean itself, not a copy, so editing it edits this record's gift.
     */
    public GiftBean getGift() {
        return gift;
    }

    public void setGift(GiftBean gift) {
        this.gift = gift;
    }

    public int getTotalGoldNum() {
        return totalGoldNum;
    }

    public void setTotalGoldNum(int totalGoldNum) {
        this.totalGoldNum = totalGoldNum;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * "gift": {
     * "giftId": 3,//礼物ID
     * "giftName": "ddd",//礼物名称
     * "goldPrice": 30,//钻石 或 虎钻
     * "seqNo" : , //排序
     * "giftType": 1, //1 普通礼物 2 热门礼物 3 贵族礼物
     * "giftStatus": 2,//礼物状态 1 正常, 2 失效
     * "picUrl": "http://pic1",//图片
     * "isWholeServer": true,//是否全服礼物 true 是, false 否
     * "notifyStaySecond": 2,//礼物的显示时间
     * "isSkipRoom": false,//礼物是否可点击，跳转到所送的房间 true 是, false 否
     * "isSendMsg": false,//礼物是否点亮弹幕 true 是, false 否
     * "tagUrl": "http://pic1",//角标图片
     * "tagDesc": "超级有面儿",//浮空文字
     * "tagSkipUrl": "",//赠送提示点击地址
     * "tagSecondDesc": "超级有面儿"//浮空文字【第二部分】
     * }
     */
    public static class GiftBean {
        /**
         * Plain int identifier with no range check; zero means it was never set.
         */
        private int giftId;              //31, 礼物id
        private String giftName;         //幸运之星",// 礼物名
        private int goldPrice;           //20,// 钻战 或 虎钻
        private int seqNo;               //1, // 序号
        private int giftType;            //1, //1 普通礼物 2 热门礼物 3 贵族礼物
        /**
         * Stored as a raw int. No method here rejects values outside the listed status codes.
         */
        private int giftStatus;          //礼物状态 1 正常, 2 失效
        private String picUrl;           //,// 图片链接
        /**
         * The flag and vggUrl below are independent fields. Nothing here clears or requires vggUrl
         * based on this flag.
         */
        private boolean hasVggPic;       //false,// true 是 或者 false 否
        private String vggUrl;           //"",//vgg 特效图片地址
        private boolean isLatest;        //false,//true 是 false 否（最新）
        private boolean isTimeLimit;     //false,//（限时）true 是 false 否
        private boolean hasEffect;       //false,//是否有礼物特效 没有则使用 picUrl true 是 false 否
        private boolean isWholeServer;   //false,//是否全服滚动  true 是, false 否
        /**
         * Raw int count with no lower bound enforced; zero or a negative value is stored as given.
         */
        private int notifyStaySecond;    //3,//礼物滚动的时间
        private boolean isSkipRoom;      //false,//是否可点击跳转 true 是, false 否
        private boolean isSendMsg;       //false,//是否可点亮弹幕 true 是, false 否
        private String tagUrl;           //,//角标图片
        private String tagDesc;          //,//浮空文字
        private String tagSkipUrl;       //,//赠送提示点击地址
        private String tagSecondDesc;    //,//浮空文字【第二部分】
        /**
         * Raw int code, separate from goldPrice. The price field itself does not say which
         * currency it is in.
         */
        private int currency;            //1, 1:金币 2:钻石 3: 道具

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

        public int getGoldPrice() {
            return goldPrice;
        }

        public void setGoldPrice(int goldPrice) {
            this.goldPrice = goldPrice;
        }

        public int getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(int seqNo) {
            this.seqNo = seqNo;
        }

        public int getGiftType() {
            return giftType;
        }

        public void setGiftType(int giftType) {
            this.giftType = giftType;
        }

        public int getGiftStatus() {
            return giftStatus;
        }

        public void setGiftStatus(int giftStatus) {
            this.giftStatus = giftStatus;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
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

        /**
         * Accessor names are built from the full field name, so the field isLatest gives
         * isIsLatest and setIsLatest. The other is-prefixed flags follow the same pattern.
         */
        public boolean isIsLatest() {
            return isLatest;
        }

        /**
         * The parameter is named latest rather than isLatest, so the bare assignment reaches the
         * field without needing this.
         */
        public void setIsLatest(boolean latest) {
            isLatest = latest;
        }

        public boolean isIsTimeLimit() {
            return isTimeLimit;
        }

        public void setIsTimeLimit(boolean timeLimit) {
            isTimeLimit = timeLimit;
        }

        public boolean isHasEffect() {
            return hasEffect;
        }

        public void setHasEffect(boolean hasEffect) {
            this.hasEffect = hasEffect;
        }

        public boolean isIsWholeServer() {
            return isWholeServer;
        }

        public void setIsWholeServer(boolean wholeServer) {
            isWholeServer = wholeServer;
        }

        public int getNotifyStaySecond() {
            return notifyStaySecond;
        }

        public void setNotifyStaySecond(int notifyStaySecond) {
            this.notifyStaySecond = notifyStaySecond;
        }

        public boolean isIsSkipRoom() {
            return isSkipRoom;
        }

        public void setIsSkipRoom(boolean skipRoom) {
            isSkipRoom = skipRoom;
        }

        public boolean isIsSendMsg() {
            return isSendMsg;
        }

        public void setIsSendMsg(boolean sendMsg) {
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

        public int getCurrency() {
            return currency;
        }

        public void setCurrency(int currency) {
            this.currency = currency;
        }
    }
}
