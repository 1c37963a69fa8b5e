/*
 * Read-only Serializable profile of a user: identity, counts, flags, labels, photos, sound and
 * video attachments, medals, moments, mood, room, location, level, VIP, decorations and a gift
 * wall, each exposed through a getter that returns the stored value or reference unchanged. Only
 * privatePhoto and privateVideo have setters, so those two are the parts a caller can replace
 * after obtaining the object. Nested static classes group the gift wall, lucky-tree data, hobby
 * labels, moment summary and emotion, and they are Serializable and read-only as well. Serializing
 * a whole profile succeeds only if every non-null referenced object is itself serializable.
 */
package com.bravatro.xchat_android_core.user.bean;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.decoration.homepageanim.HomePageAnimInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import java.io.Serializable;
import java.util.List;

public class UserDetail implements Serializable {
    private boolean anchor;
    private String avatar;
    private long birth;
    /**
     * blockStatus and online are int codes; their values are neither checked nor interpreted in
     * this class.
     */
    private int blockStatus;
    private long erbanNo;
    private int fansNum;
    private int followNum;
    private int gender;
    private GiftWallVo giftWallVo;
    private GuildInfo guildInfo;
    private List<HobbyLabelListBean> hobbyLabelList;
    private HomePageAnimInfo homeAnimationVO;
    private int infoCompleteRate;
    /**
     * Boolean fields with an is prefix are read through getIsX methods, for example getIsSinger
     * for isSinger.
     */
    private boolean isCpLocationSwitch;
    /**
     * isFollowInRoom is an int rather than a boolean despite its prefix, and its getter returns
     * the raw int.
     */
    private int isFollowInRoom;
    private boolean isHideUserId;
    private boolean isOpenLocationShow;
    private boolean isPrettyNumber;
    private boolean isSendGoldWhite;
    private boolean isSinger;
    private LuckyTreeData luckyTreeData;
    private String nick;
    private int online;
    private List<PersonLabelListBean> personLabelList;
    private UserRankPkLevelBean pkRankLevel;
    /**
     * The getter returns this same list, so edits made through it change this object;
     * setPrivatePhoto replaces it wholesale.
     */
    private List<UserPhoto> privatePhoto;
    private UserAttachInfo privateSound;
    private UserAttachInfo privateVideo;
    private String remarkNick;
    private String schoolName;
    private long uid;
    private String userDesc;
    private UserDetailMedalVo userDetailMedalVo;
    private UserDetailMomentVoBean userDetailMomentVo;
    private UserEmotionBean userEmotion;
    private HeadWearInfo userHeadwear;
    private UserInRoomInfo userInRoom;
    private UserLevelVo userLevelVo;
    private UserLocationInfo userLocationInfo;
    private UserNamePlateInfo userNamePlate;
    private List<String> userTagList;
    private UserVipInfo userVipInfo;

    public boolean isAnchor() {
        return anchor;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getBirth() {
        return birth;
    }

    public int getBlockStatus() {
        return blockStatus;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public int getGender() {
        return gender;
    }

    public GiftWallVo getGiftWallVo() {
        return giftWallVo;
    }

    public GuildInfo getGuildInfo() {
        return guildInfo;
    }

    public List<HobbyLabelListBean> getHobbyLabelList() {
        return hobbyLabelList;
    }

    public HomePageAnimInfo getHomeAnimationVO() {
        return homeAnimationVO;
    }

    public int getInfoCompleteRate() {
        return infoCompleteRate;
    }

    /**
     * This and the other getIs methods return false when the field was never set, because Java
     * boolean fields default to false.
     */
    public boolean getIsCpLocationSwitch() {
        return isCpLocationSwitch;
    }

    public int getIsFollowInRoom() {
        return isFollowInRoom;
    }

    public boolean getIsHideUserId() {
        return isHideUserId;
    }

    public boolean getIsOpenLocationShow() {
        return isOpenLocationShow;
    }

    public boolean getIsPrettyNumber() {
        return isPrettyNumber;
    }

    public boolean getIsSendGoldWhite() {
        return isSendGoldWhite;
    }

    public boolean getIsSinger() {
        return isSinger;
    }

    public LuckyTreeData getLuckyTreeData() {
        return luckyTreeData;
    }

    public String getNick() {
        return nick;
    }

    public int getOnline() {
        return online;
    }

    public List<PersonLabelListBean> getPersonLabelList() {
        return personLabelList;
    }

    public UserRankPkLevelBean getPkRankLevel() {
        return pkRankLevel;
    }

    public List<UserPhoto> getPrivatePhoto() {
        return privatePhoto;
    }

    /**
     * Stores the reference as given with no copy, so later changes made by the caller show through
     * here; null is accepted.
     */
    public void setPrivatePhoto(List<UserPhoto> privatePhoto) {
        this.privatePhoto = privatePhoto;
    }

    public UserAttachInfo getPrivateSound() {
        return privateSound;
    }

    public UserAttachInfo getPrivateVideo() {
        return privateVideo;
    }

    /**
     * Replaces the video attachment; null is accepted and is then returned by getPrivateVideo.
     */
    public void setPrivateVideo(UserAttachInfo privateVideo) {
        this.privateVideo = privateVideo;
    }

    public String getRemarkNick() {
        return remarkNick;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public long getUid() {
        return uid;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public UserDetailMedalVo getUserDetailMedalVo() {
        return userDetailMedalVo;
    }

    public UserDetailMomentVoBean getUserDetailMomentVo() {
        return userDetailMomentVo;
    }

    public UserEmotionBean getUserEmotion() {
        return userEmotion;
    }

    public HeadWearInfo getUserHeadwear() {
        return userHeadwear;
    }

    public UserInRoomInfo getUserInRoom() {
        return userInRoom;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public UserLocationInfo getUserLocationInfo() {
        return userLocationInfo;
    }

    public UserNamePlateInfo getUserNamePlate() {
        return userNamePlate;
    }

    public List<String> getUserTagList() {
        return userTagList;
    }

    public UserVipInfo getUserVipInfo() {
        return userVipInfo;
    }

    /**
     * giftNum is stored separately and not computed from itemVos, so the two stay as independent
     * values.
     */
    public static class GiftWallVo implements Serializable {
        private int giftNum;
        private List<GiftWallInfo> itemVos;
    
        public int getGiftNum() {
            return giftNum;
        }
    
        public List<GiftWallInfo> getItemVos() {
            return itemVos;
        }
    }

    /**
     * Rows of LuckyTree with total and limit stored as plain ints; no method relates them, so rows
     * is not trimmed to limit here.
     */
    public static class LuckyTreeData implements Serializable {
        private int total;
        private int limit;
        private List<LuckyTree> rows;
    
        public int getTotal() {
            return total;
        }

        public int getLimit() {
            return limit;
        }
    
        public List<LuckyTree> getRows() {
            return rows;
        }
    }

    /**
     * Hobby label with a name and a picture URL; the PersonLabelListBean used by personLabelList
     * holds only a name.
     */
    public static class HobbyLabelListBean implements Serializable {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Moment summary: a count, two flags, and a full MedalDesInfo, so medal and gift-pack details
     * travel with it.
     */
    public static class UserDetailMomentVoBean implements Serializable {
        private boolean isFinContentExpertLv1;
        private MedalDesInfo contentExpertLv1;
        private boolean isInvitePublish;
        private int momentsCount;

        public MedalDesInfo getContentExpertLv1() {
            return contentExpertLv1;
        }

        public boolean getIsFinContentExpertLv1() {
            return isFinContentExpertLv1;
        }

        public boolean getIsInvitePublish() {
            return isInvitePublish;
        }

        public int getMomentsCount() {
            return momentsCount;
        }
    }

    /**
     * Emotion entry with an int id, a momentId string and text, all returned as stored.
     */
    public static class UserEmotionBean implements Serializable {
        private int emotionId;
        private String momentId;
        private String text;

        public int getEmotionId() {
            return emotionId;
        }

        public String getMomentId() {
            return momentId;
        }

        public String getText() {
            return text;
        }
    }
}
