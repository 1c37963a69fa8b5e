/*
 * Parses a guest-card attachment into a nested DataInfo bean by passing the whole JSON object
 * through JsonUtil, after CustomAttachment handles its part. packData converts the bean back the
 * same way, so the packed keys are whatever DataInfo serializes to.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;

import java.io.Serializable;

public class GuestCardAttachment extends CustomAttachment {

    /**
     * dataInfo is public and is replaced on each parseData call.
     */
    public DataInfo dataInfo; // 数据详情

    public GuestCardAttachment() {
        // The type pair is fixed at 53 and 535.
        super(53, 535);
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        super.parseData(jsonObject);
        dataInfo = JsonUtil.fromJson(jsonObject.toJSONString(), DataInfo.class);
    }

    @Override
    public JSONObject packData() {
        return JSON.parseObject(JsonUtil.toJson(dataInfo));
    }

    /**
     * Serializable plain bean holding one guest card: the user's uid, nick and avatar, an amount,
     * a room uid and title, and level display data. The sample below shows the room and background
     * fields arriving as null.
     */
    public static class DataInfo implements Serializable {
        /**
         * uid : 10030
         * nick : 昵称
         * avatar : https://img.example/avatar.jpg
         * amount : 1266
         * roomUid : null
         * roomTitle : null
         * levelupBackgroundImg : null
         * levelupBackgroundSvga : null
         * levelName : 八重桜
         */

        private int uid;
        private String nick;
        private String avatar;
        private int amount;//推荐金币
        private int roomUid;
        private String roomTitle;
        /**
         * The two level-up background fields hold an image link and an svga link, both null in the
         * sample above.
         */
        private String levelupBackgroundImg;
        private String levelupBackgroundSvga;
        private String levelName;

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

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getRoomUid() {
            return roomUid;
        }

        public void setRoomUid(int roomUid) {
            this.roomUid = roomUid;
        }

        public String getRoomTitle() {
            return roomTitle;
        }

        public void setRoomTitle(String roomTitle) {
            this.roomTitle = roomTitle;
        }

        public String getLevelupBackgroundImg() {
            return levelupBackgroundImg;
        }

        public void setLevelupBackgroundImg(String levelupBackgroundImg) {
            this.levelupBackgroundImg = levelupBackgroundImg;
        }

        public String getLevelupBackgroundSvga() {
            return levelupBackgroundSvga;
        }

        public void setLevelupBackgroundSvga(String levelupBackgroundSvga) {
            this.levelupBackgroundSvga = levelupBackgroundSvga;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }
    }
}
