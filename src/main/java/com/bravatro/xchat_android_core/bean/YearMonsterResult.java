/*
 * Serializable result tying a room uid and server time to a rule id, an activity id and one
 * GiftPackInfo. GiftPackInfo holds a pack id, name, image URL, a count kept as a String, and a
 * list of PrizeList entries. Each PrizeList entry stores a prize id, name, two image fields and a
 * count, also as a String. All three types are plain getter and setter holders with no checks, so
 * unset fields stay null or zero.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;
import java.util.List;

public class YearMonsterResult implements Serializable {

    /**
     * Unset long fields read as 0, which cannot be told apart from a real zero value.
     */
    private long roomUid;
    private long serverTime;
    private String ruleId;
    private String activityId;
    /**
     * Null until setGiftPackInfo runs, so callers must check it before reading the prize list.
     */
    private GiftPackInfo giftPackInfo;

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public GiftPackInfo getGiftPackInfo() {
        return giftPackInfo;
    }

    public void setGiftPackInfo(GiftPackInfo giftPackInfo) {
        this.giftPackInfo = giftPackInfo;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }


    /**
     * Static nested class, so it can be built without a YearMonsterResult instance. Being
     * Serializable lets it travel with the outer object.
     */
    public static class GiftPackInfo implements Serializable {

        private String giftPackId;
        private String giftPackName;
        private String giftPackImgUrl;
        /**
         * Count is stored as text, so arithmetic needs parsing, and a non-numeric value would fail
         * at that step.
         */
        private String num;
        /**
         * setPrizeList stores the passed list reference directly, so later changes the caller
         * makes to that list show here.
         */
        private List<PrizeList> prizeList;

        public String getGiftPackId() {
            return giftPackId;
        }

        public void setGiftPackId(String giftPackId) {
            this.giftPackId = giftPackId;
        }

        public String getGiftPackName() {
            return giftPackName;
        }

        public void setGiftPackName(String giftPackName) {
            this.giftPackName = giftPackName;
        }

        public String getGiftPackImgUrl() {
            return giftPackImgUrl;
        }

        public void setGiftPackImgUrl(String giftPackImgUrl) {
            this.giftPackImgUrl = giftPackImgUrl;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public List<PrizeList> getPrizeList() {
            return prizeList;
        }

        public void setPrizeList(List<PrizeList> prizeList) {
            this.prizeList = prizeList;
        }
    }

    /**
     * Element type of GiftPackInfo's prize list. prizeImg and prizeImgUrl are separate fields set
     * independently.
     */
    public static class PrizeList implements Serializable {

        private String prizeId;
        private String prizeName;
        private String prizeImg;
        private String prizeImgUrl;
        /**
         * Like the pack count, this is text rather than a number.
         */
        private String prizeNum;

        public String getPrizeId() {
            return prizeId;
        }

        public void setPrizeId(String prizeId) {
            this.prizeId = prizeId;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public String getPrizeImg() {
            return prizeImg;
        }

        public void setPrizeImg(String prizeImg) {
            this.prizeImg = prizeImg;
        }

        public String getPrizeImgUrl() {
            return prizeImgUrl;
        }

        public void setPrizeImgUrl(String prizeImgUrl) {
            this.prizeImgUrl = prizeImgUrl;
        }

        public String getPrizeNum() {
            return prizeNum;
        }

        public void setPrizeNum(String prizeNum) {
            this.prizeNum = prizeNum;
        }
    }
}
