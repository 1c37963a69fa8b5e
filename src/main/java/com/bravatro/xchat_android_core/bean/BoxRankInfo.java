/*
 * Ranking list of users, each with display data and the best prize they got; all fields are
 * read-only and filled when the reply is parsed. Each Item bundles nested decoration and VIP
 * objects, any of which may be null if absent from the data.
 */
package com.bravatro.xchat_android_core.bean;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import java.io.Serializable;
import java.util.List;

public class BoxRankInfo implements Serializable {
    /**
     * Null, not empty, when the list is missing from the data, so check before iterating.
     */
    private List<Item> rankVos;

    public List<Item> getRankVos() {
        return rankVos;
    }

    public static class Item implements Serializable {
        private String avatar;
        private String charmUrl;
        /**
         * Gender is an int code here, unlike the String gender of ThirdUserInfo.
         */
        private int gender;
        /**
         * MaxPrize adds nothing to PrizeBean; the subtype only names the role of this prize.
         */
        private MaxPrize maxPrize;
        private String nick;
        private HeadWearInfo userHeadwear;
        private UserInRoomInfo userInRoomVo;
        private UserNamePlateInfo userNamePlate;
        private UserVipInfo userVipInfo;
        private String wealthUrl;

        public String getAvatar() {
            return avatar;
        }

        public String getCharmUrl() {
            return charmUrl;
        }

        public int getGender() {
            return gender;
        }

        public MaxPrize getMaxPrize() {
            return maxPrize;
        }

        public String getNick() {
            return nick;
        }

        public HeadWearInfo getUserHeadwear() {
            return userHeadwear;
        }

        public UserInRoomInfo getUserInRoomVo() {
            return userInRoomVo;
        }

        public UserNamePlateInfo getUserNamePlate() {
            return userNamePlate;
        }

        public UserVipInfo getUserVipInfo() {
            return userVipInfo;
        }

        public String getWealthUrl() {
            return wealthUrl;
        }

        /** The best prize of a ranked user. */
        public static class MaxPrize extends PrizeBean {
        }
    }
}
