/*
 * Read-only Serializable data for a user card: identity fields, birth as a long, dating relation
 * and type codes, hobby labels, recent moments, mood and description. The nested CommonMomentsVo
 * lists the attachment URLs for one moment; its normal flag is the only field in the file that has
 * a setter. Getters return the stored lists themselves, so changes made through them affect this
 * object.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;
import java.util.List;

public class UserDataCardInfo implements Serializable {
    private String avatar;
    private long birth;
    private int datingRelation;
    private int datingType;
    /**
     * erbanNo is a String here, unlike the long used in UserDetail and MinePageInfo.
     */
    private String erbanNo;
    private int gender;
    private List<PersonLabelListBean> hobbyLabelList;
    private List<CommonMomentsVo> momentsVos;
    private String nick;
    private int playmateValue;
    private String recentlyPaly;
    private boolean signAnchor;
    private long uid;
    private String userDesc;
    private UserMoodBean userEmotion;

    public String getAvatar() {
        return avatar;
    }

    public long getBirth() {
        return birth;
    }

    public int getDatingRelation() {
        return datingRelation;
    }

    public int getDatingType() {
        return datingType;
    }

    public String getErbanNo() {
        return erbanNo;
    }

    public int getGender() {
        return gender;
    }

    public List<PersonLabelListBean> getHobbyLabelList() {
        return hobbyLabelList;
    }

    public List<CommonMomentsVo> getMomentsVos() {
        return momentsVos;
    }

    public String getNick() {
        return nick;
    }

    public int getPlaymateValue() {
        return playmateValue;
    }

    public String getRecentlyPaly() {
        return recentlyPaly;
    }

    public boolean isSignAnchor() {
        return signAnchor;
    }

    public long getUid() {
        return uid;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public UserMoodBean getUserEmotion() {
        return userEmotion;
    }

    public static class CommonMomentsVo implements Serializable {
        private List<String> attachmentsUrl;
        private String id;
        private boolean normal;
        private long uid;

        public List<String> getAttachmentsUrl() {
            return attachmentsUrl;
        }

        public String getId() {
            return id;
        }

        public boolean isNormal() {
            return normal;
        }

        /**
         * Because getMomentsVos returns the stored list itself, a caller can flip this flag on a
         * moment that is already inside a card.
         */
        public void setNormal(boolean normal) {
            this.normal = normal;
        }

        public long getUid() {
            return uid;
        }
    }
}
