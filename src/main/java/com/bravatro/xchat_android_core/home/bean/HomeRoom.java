/*
 * Extends RoomInfo with home-list data: display and layout codes, user extras such as badge, noble
 * and level info, banner lists and flat banner fields, a score and a flowTop flag. Its adapter row
 * type comes from bannerInfos alone. itemStarType separately selects a grid, empty-grid or linear
 * layout and starts as linear. The gender and nick accessors are overridden onto the inherited
 * fields, and erbanNo onto a field of its own.
 */
package com.bravatro.xchat_android_core.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravatro.xchat_android_core.noble.NobleInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeRoom extends RoomInfo implements MultiItemEntity {

    /**
     * These are the values getItemType returns. The 4 to 6 constants below belong to itemStarType,
     * and getItemType never produces them.
     */
    public static final int BANNER = 1;
    public static final int NORMAL = 2;
    /**
     * 宫格
     */
    public static final int TYPE_GIRD = 4;
    /**
     * 宫格-空布局
     */
    public static final int TYPE_GIRD_EMPTY = 5;
    /**
     * 线性布局
     */
    public static final int TYPE_LINEAR = 6;

    /**
     * 默认线性要展示
     */
    private int itemStarType = TYPE_LINEAR;

    /**
     * 0 为默认用户 ，1 为非
     */
    private int defUser;

    /**
     * 1：默认头像 2： 在线的三条 3：默认背景 4：没有在线的
     */
    private int displayType;
    /**
     * Read and written only through the overridden getErbanNo and setErbanNo, so callers using
     * RoomInfo's accessors reach this field.
     */
    private long erbanNo;
    /**
     * These four fields are public and also have getters and setters, so direct field access and
     * accessor calls touch the same value.
     */
    public String badge;
    public boolean hasPrettyErbanNo;
    public NobleInfo nobleUsers;
    public com.bravatro.xchat_android_core.level.UserLevelVo userLevelVo;
    /**
     * Drives getItemType: a non-empty list makes this item a BANNER row.
     */
    private ArrayList<BannerInfo> bannerInfos;
    private double score;
    private List<BannerInfo> topBannerList;
    private List<RoomRecommendInfoPanelListBean> panelList;

    /** banner 信息 */
    private int bannerId;
    /**
     * bannerId through bannerType describe a single banner stored flat on the room, separate from
     * the bannerInfos and topBannerList lists.
     */
    private String bannerName;
    private String bannerPic;
    private int skipType;
    private String skipUri;
    private int seqNo;
    private int bannerType;
    //true 为首页推荐房间
    private boolean flowTop;
    public boolean newUser;

    /**
     * Delegates to the gender field inherited from RoomInfo, adding no logic.
     */
    @Override
    public int getGender() {
        return gender;
    }

    @Override
    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Layout code for this item, defaulting to TYPE_LINEAR (6). The setter accepts any int without
     * checking it against 4, 5 or 6.
     */
    public int getItemStarType() {
        return itemStarType;
    }

    public void setItemStarType(int itemStarType) {
        this.itemStarType = itemStarType;
    }

    @Override
    public String getNick() {
        return nick;
    }

    @Override
    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getDefUser() {
        return defUser;
    }

    public void setDefUser(int defUser) {
        this.defUser = defUser;
    }

    @Override
    public long getErbanNo() {
        return erbanNo;
    }

    @Override
    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public boolean isHasPrettyErbanNo() {
        return hasPrettyErbanNo;
    }

    public void setHasPrettyErbanNo(boolean hasPrettyErbanNo) {
        this.hasPrettyErbanNo = hasPrettyErbanNo;
    }

    public NobleInfo getNobleUsers() {
        return nobleUsers;
    }

    public void setNobleUsers(NobleInfo nobleUsers) {
        this.nobleUsers = nobleUsers;
    }

    public com.bravatro.xchat_android_core.level.UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public void setUserLevelVo(com.bravatro.xchat_android_core.level.UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }


    public ArrayList<BannerInfo> getBannerInfos() {
        return bannerInfos;
    }

    public void setBannerInfos(ArrayList<BannerInfo> bannerInfos) {
        this.bannerInfos = bannerInfos;
    }

    /**
     * Returns BANNER (1) when ListUtils finds bannerInfos non-empty, else NORMAL (2); for example,
     * a list with one BannerInfo gives 1. itemStarType, displayType and topBannerList have no
     * effect here.
     */
    @Override
    public int getItemType() {
        return ListUtils.isListEmpty(bannerInfos) ? NORMAL : BANNER;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public List<BannerInfo> getTopBannerList() {
        return topBannerList;
    }

    public void setTopBannerList(List<BannerInfo> topBannerList) {
        this.topBannerList = topBannerList;
    }

    public List<RoomRecommendInfoPanelListBean> getPanelList() {
        return panelList;
    }

    public void setPanelList(List<RoomRecommendInfoPanelListBean> panelList) {
        this.panelList = panelList;
    }

    public int getBannerId() {
        return bannerId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public String getBannerName() {
        return bannerName;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public String getBannerPic() {
        return bannerPic;
    }

    public void setBannerPic(String bannerPic) {
        this.bannerPic = bannerPic;
    }

    public int getSkipType() {
        return skipType;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public String getSkipUri() {
        return skipUri;
    }

    public void setSkipUri(String skipUri) {
        this.skipUri = skipUri;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    /**
     * The raw code described on the field, 1 to 4; no range check is applied.
     */
    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public boolean isFlowTop() {
        return flowTop;
    }

    public void setFlowTop(boolean flowTop) {
        this.flowTop = flowTop;
    }
}
