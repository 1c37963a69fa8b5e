/*
 * Carries room block details in the nested ResRoomBlock, using the codes given to the constructor.
 * The whole payload is mapped onto ResRoomBlock through JsonUtil, and packData turns it back into
 * a fastjson object through JSON text. ResRoomBlock is a Serializable bean with getters and
 * setters, and isAutoBlock reports whether isRobot equals 1.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;

import java.io.Serializable;

public class RoomBlockAttachment extends CustomAttachment {

    public ResRoomBlock resRoomBlock;

    public RoomBlockAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // A mapping error logs the raw payload and the message and is then swallowed, so
        // resRoomBlock keeps its earlier value, which is null on a new object.
        try {
            resRoomBlock = JsonUtil.fromJson(data.toJSONString(), ResRoomBlock.class);
        }catch (Exception e){
            L.e(data.toJSONString());
            L.e(e.getMessage());
        }
    }

    @Override
    public JSONObject packData() {
        // Packs whatever the nested bean holds through JsonUtil text reparsed by fastjson.
        return (JSONObject) JSON.parseObject((JsonUtil.toJson(resRoomBlock)));
    }

    public ResRoomBlock getResRoomBlock() {
        return resRoomBlock;
    }




    /**
     * Plain holder of block data, Serializable so it can travel where Java serialization is used.
     */
    public static class ResRoomBlock implements Serializable {

        private int adminId;
        private String blockDesc;
        /**
         * Start, end and update times are kept as the strings the payload sends, and nothing here
         * parses them into dates.
         */
        private String blockEndTime;
        private String blockStartTime;
        private int blockStatus;
        /**
         * The number is kept as a string, so any leading zeros in the payload are preserved.
         */
        private String erbanNo;
        private String roomUid;
        private String updateTime;

        /**
         * Read only through the comparison in isAutoBlock and through its own getter and setter.
         */
        private int isRobot;

        /**
         * Returns true only when isRobot is exactly 1; for example, 0 and 2 both give false.
         */
        public boolean isAutoBlock() {  //是否是机器人
            return isRobot == 1;
        }

        public int getIsRobot() {
            return isRobot;
        }

        public void setIsRobot(int isRobot) {
            this.isRobot = isRobot;
        }

        public int getAdminId() {
            return adminId;
        }

        public void setAdminId(int adminId) {
            this.adminId = adminId;
        }

        public String getBlockDesc() {
            return blockDesc;
        }

        public void setBlockDesc(String blockDesc) {
            this.blockDesc = blockDesc;
        }

        public String getBlockEndTime() {
            return blockEndTime;
        }

        public void setBlockEndTime(String blockEndTime) {
            this.blockEndTime = blockEndTime;
        }

        public String getBlockStartTime() {
            return blockStartTime;
        }

        public void setBlockStartTime(String blockStartTime) {
            this.blockStartTime = blockStartTime;
        }

        public int getBlockStatus() {
            return blockStatus;
        }

        public void setBlockStatus(int blockStatus) {
            this.blockStatus = blockStatus;
        }

        public String getErbanNo() {
            return erbanNo;
        }

        public void setErbanNo(String erbanNo) {
            this.erbanNo = erbanNo;
        }

        public String getRoomUid() {
            return roomUid;
        }

        public void setRoomUid(String roomUid) {
            this.roomUid = roomUid;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }


    }



}
