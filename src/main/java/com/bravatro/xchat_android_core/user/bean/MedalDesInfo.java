/*
 * Serializable, read-only holder that pairs a gift pack with a user medal. The gift pack carries
 * an id and a list of prizes, each prize having a name and an image URL; the medal carries a
 * lit-up flag, description, id, name, picture URL and an integer type. No setters exist, and every
 * getter returns the stored reference directly, so callers share the same lists and nested
 * objects, and a getter returns null for any part that was never assigned.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;
import java.util.List;

public class MedalDesInfo implements Serializable {
    private GiftPackVOBean giftPackVO;
    private MedalDesInfo.UserMedalVoBean userMedalVo;

    public GiftPackVOBean getGiftPackVO() {
        return giftPackVO;
    }

    public MedalDesInfo.UserMedalVoBean getUserMedalVo() {
        return userMedalVo;
    }

    public static class GiftPackVOBean implements Serializable {
        private int id;
        private List<PrizesBean> prizes;

        public int getId() {
            return id;
        }

        public List<PrizesBean> getPrizes() {
            return prizes;
        }

        public static class PrizesBean implements Serializable {
            private String prizeName;
            private String prizeImgUrl;
        
            public String getPrizeName() {
                return prizeName;
            }
        
            public String getPrizeImgUrl() {
                return prizeImgUrl;
            }
        }
    }

    public static class UserMedalVoBean implements Serializable {
        private boolean isLightUp;
        private String medalDesc;
        private int medalId;
        private String medalName;
        private String picUrl;
        private int type;

        /**
         * The getter keeps the field's is prefix, which gives isIsLightUp rather than isLightUp.
         */
        public boolean isIsLightUp() {
            return isLightUp;
        }

        public String getMedalDesc() {
            return medalDesc;
        }

        public int getMedalId() {
            return medalId;
        }

        public String getMedalName() {
            return medalName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getType() {
            return type;
        }
    }
}
