/*
 * Read-only Serializable snapshot for a user's own page: profile basics such as avatar, nick,
 * gender and erbanNo; counts of fans, follows, moments, visits and visitors; flags that decide
 * whether anchor and guild entries are shown; and nested decoration, level, wallet, VIP and
 * nameplate objects plus banners and tags. Getters return the stored fields unchanged and there
 * are no initializers, so the list and object getters return null until assigned. Serializing an
 * instance succeeds only if each non-null referenced object is itself serializable.
 */
package com.bravatro.xchat_android_core.user.bean;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import java.io.Serializable;
import java.util.List;

public class MinePageInfo implements Serializable {
    private String avatar;
    private List<BannerBean> banners;
    /**
     * erbanNo is a long here, while UserDataCardInfo holds it as a String, so moving the value
     * between the two needs a conversion.
     */
    private long erbanNo;
    private int fansNum;
    private int followNum;
    private int gender;
    /**
     * infoCompleteRate is a plain int with no range check in this class.
     */
    private int infoCompleteRate;
    private int momentCount;
    private String nick;
    private boolean showAnchorCenter;
    private boolean showGuildAnchor;
    private boolean showGuildIntegral;
    private HeadWearInfo userHeadwear;
    private UserLevelVo userLevelVo;
    private UserNamePlateInfo userNamePlate;
    private WalletInfo userPurse;
    private List<String> userTagList;
    private UserVipInfo userVipInfo;
    private int visitedNum;
    private long visitorCounter;

    public String getAvatar() {
        return avatar;
    }

    public List<BannerBean> getBanners() {
        return banners;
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

    public int getInfoCompleteRate() {
        return infoCompleteRate;
    }

    public int getMomentCount() {
        return momentCount;
    }

    public String getNick() {
        return nick;
    }

    public boolean isShowAnchorCenter() {
        return showAnchorCenter;
    }

    public boolean isShowGuildAnchor() {
        return showGuildAnchor;
    }

    public boolean isShowGuildIntegral() {
        return showGuildIntegral;
    }

    public HeadWearInfo getUserHeadwear() {
        return userHeadwear;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public UserNamePlateInfo getUserNamePlate() {
        return userNamePlate;
    }

    public WalletInfo getUserPurse() {
        return userPurse;
    }

    public List<String> getUserTagList() {
        return userTagList;
    }

    public UserVipInfo getUserVipInfo() {
        return userVipInfo;
    }

    public int getVisitedNum() {
        return visitedNum;
    }

    public long getVisitorCounter() {
        return visitorCounter;
    }
}
