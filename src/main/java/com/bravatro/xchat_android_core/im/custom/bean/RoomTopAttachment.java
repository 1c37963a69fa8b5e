/*
 * Carries a room top-ranking notice, with both type numbers supplied by the caller. The payload is
 * mapped directly onto the nested RoomTopData bean through fastjson, and the bean is turned back
 * into a JSONObject for sending. RoomTopData holds the user's identity and avatar, experience and
 * charm levels with their image links, and the ranking and rank value, all as strings. A failed
 * parse leaves roomTopData null, and packData then returns null, so callers of either the getter
 * or packData must handle null.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;

import java.io.Serializable;

public class RoomTopAttachment extends CustomAttachment {

    /**
     * Null until a parse succeeds, and null again after a failed one.
     */
    private RoomTopData roomTopData;

    public RoomTopData getRoomTopData() {
        return roomTopData;
    }

    public RoomTopAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        try {
            // toJavaObject fills the bean through its setters, matching payload keys to property
            // names such as uid, nick and ranking.
            roomTopData = data.toJavaObject(RoomTopData.class);
        } catch (Exception e) {
            // Cleared so that data from an earlier message is not shown after a bad payload.
            roomTopData = null;
            L.e(data.toJSONString());
            L.e(e.getMessage());
        }
    }

    @Override
    public JSONObject packData() {
        if (roomTopData != null) {
           // For a bean, JSON.toJSON builds a JSONObject from its getters, which makes the cast
           // hold.
           return (JSONObject) JSON.toJSON(roomTopData);
        }
        // There is no fallback payload, so the result is null when nothing was parsed.
        return null;
    }


    /**
     * A plain bean whose getters and setters are what fastjson uses to read and write it. Every
     * field is a String, so numeric values in the payload are kept as their text. It implements
     * Serializable so it can go through Java serialization.
     */
    public static class RoomTopData implements Serializable {
        private String uid;
        private String erbanNo;
        private String nick;
        private String avatar;
        private String gender;
        private String experSeq;
        private String experUrl;
        private String charmSeq;
        private String charmUrl;
        private String charmLarge;
        private String wealthLarge;
        private String goldAmount;
        private String ranking;
        /**
         * Kept as text like the other fields, so any numeric comparison has to convert it first.
         */
        private String rankValue;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getErbanNo() {
            return erbanNo;
        }

        public void setErbanNo(String erbanNo) {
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

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getExperSeq() {
            return experSeq;
        }

        public void setExperSeq(String experSeq) {
            this.experSeq = experSeq;
        }

        public String getExperUrl() {
            return experUrl;
        }

        public void setExperUrl(String experUrl) {
            this.experUrl = experUrl;
        }

        public String getCharmSeq() {
            return charmSeq;
        }

        public void setCharmSeq(String charmSeq) {
            this.charmSeq = charmSeq;
        }

        public String getCharmUrl() {
            return charmUrl;
        }

        public void setCharmUrl(String charmUrl) {
            this.charmUrl = charmUrl;
        }

        public String getCharmLarge() {
            return charmLarge;
        }

        public void setCharmLarge(String charmLarge) {
            this.charmLarge = charmLarge;
        }

        public String getWealthLarge() {
            return wealthLarge;
        }

        public void setWealthLarge(String wealthLarge) {
            this.wealthLarge = wealthLarge;
        }

        public String getGoldAmount() {
            return goldAmount;
        }

        public void setGoldAmount(String goldAmount) {
            this.goldAmount = goldAmount;
        }

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public String getRankValue() {
            return rankValue;
        }

        public void setRankValue(String rankValue) {
            this.rankValue = rankValue;
        }
    }
}
