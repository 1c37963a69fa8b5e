/*
 * A serializable bean for one user's profile: identity, counts, account flags, decorations, media
 * and location, mostly as plain getter and setter pairs over private fields. A few readers work
 * out their answer: getAge turns the birth timestamp string into whole years, getBirth parses that
 * same string, getNick never returns null and getEmotion maps a code to a label. The copy
 * constructor shares every object and list field with its source. The two toMap methods fill a map
 * under the static key names. equals and hashCode both look only at uid, so instances with the
 * same uid count as one in sets and maps.
 */
package com.bravatro.xchat_android_core.user.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.noble.NobleInfo;
import com.bravatro.xchat_android_core.utils.CurrentTimeUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.realm.RealmList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户信息的实体类
 */

public class NearbyUserInfo implements Serializable {
    /**
     * 这里定义了用户信息实体里面属性的名称，用作 map 的键名
     */
    public static String USER_ID = "erbanNo";
    public static String USER_AVATAR = "avatar";
    public static String GENDER = "gender";
    /**
     * Under IS_OFFICIAL, toMap(map, userInfo) writes a boolean computed from getDefUser() compared
     * with USER_TYPE_OFFICIAL, not a stored field of that name.
     */
    public static String IS_OFFICIAL = "official";
    public static String IS_NEW_USER = "newUser";
    public static String IS_DEF_USER = "defUser";
    public static String USER_TAG_LIST = "userTagList";
    public static String HAS_PRETTY = "hasPrettyErbanNo";

    /**
     * Reads isOpenLocationShow, declared further down. The copy constructor carries this flag
     * over.
     */
    public boolean isOpenLocationShow() {
        return isOpenLocationShow;
    }

    /**
     * Changes only this instance; a copy made earlier keeps its own boolean, since primitives are
     * copied by value.
     */
    public void setOpenLocationShow(boolean openLocationShow) {
        isOpenLocationShow = openLocationShow;
    }

    /**
     * 用户类型 -- 运营
     */
    public static final int USER_TYPE_OFFICIAL = 2;//运营

    /**
     * 性别 0 全部, 1 男, 2 女
     */
    public static final int GENDER_ALL = 0;
    /**
     * gender starts at 0, the GENDER_ALL value, until setGender or the copy constructor sets it,
     * so a fresh instance matches neither GENDER_MALE nor GENDER_FEMALE.
     */
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;

    /**
     * 用户id
     */
    private long uid;
    /**
     * 豆豆号
     */
    private long erbanNo;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 生日时间,时间戳(毫秒)
     */
    private String birth;

    /**
     * 昵称
     */
    private String nick;

    /**
     * 默认用户,1是,0否
     */
    private int defUser;

    /**
     * 性别，1男, 2女
     */
    private int gender;

    /**
     * 头像
     */
    private String avatar;

    /**
     * 人生格言
     */
    private String userDesc;

    /**
     * 关注人数
     * */
    private long followNum;

    /**
     * 粉丝人数
     * */
    private long fansNum;

    /**
     * 安全模式 : 0-关闭\1-打开
     * */
    private int securityMode;

    /**
     * 标识是否有靓号, true是 false否
     */
    private boolean hasPrettyErbanNo;

    /**
     *是否已抽取注册红包,true是 false否
     */
    private boolean hasRegPacket;

    /**
     * 车辆信息
     * */
    @SerializedName("carport")
    private CarInfo mCarInfo;

    /**
     * 用户等级信息
     * */
    private UserLevelVo userLevelVo;

    /**
     * 用户贵宾卡信息
     * */
    private UserGuestCardInfo userGuestCard;

    /**
     * 用户头饰信息
     * */
    private HeadWearInfo userHeadwear;

    /**
     * 用户铭牌信息
     * */
    private UserNamePlateInfo userNamePlate;

    /**
     * 是否绑定手机号，true-是 false-否
     * */
    private boolean isBindPhone;

    /**
     * 是否设置密码true是 false否
     */

    private boolean isBindPasswd;

    /**
     * 是否设置了支付密码true是 false否
     */

    private boolean isBindPaymentPwd;

    /**
     * 是否绑定了支付宝true是 false否
     */

    private boolean isBindAlipay;

    /**
     * 是否实名认证true是 false否
     */
    private boolean isCertified;

    /**
     * 是否设置安全中心true是 false否
     */

    private boolean isBindSecurityPwd;

    /**
     * 年龄是否公开 1为不公开 2为公开
     */

    private int isPubBirth;

    /**
     * 是否为提现白名单
     */
    private boolean isCashWhite;

    /**
     * 1为手机号码登录
     *  2为QQ登录
     *  3为微信登录
     */
    private int bindType;


    /**
     * 是否是新人，true是，false不是
     */
    private boolean newUser;

    /**
     * 被喜欢数
     */
    private int likedCount;

    /**
     * 情感状态 0为保密, 1为热恋中, 2有基友, 3有闺蜜, 4单身, 5暗恋
     */
    private int emotion;

    /**
     * 收到的礼物排行
     */
    private RealmList<UserRankInfo> userRankList;

    /**
     * 私房照片列表
     */
    private RealmList<UserPhoto> privatePhoto;

    /**
     * 用户在线状态(0在线,1离开,2离线)
     */
    private int online;

    /**
     * 所在房间ID
     */
    private long roomUid;

    /**
     * 用户生日
     */
    private String birthStr;

    /**
     * 个性签名
     */
    private String signture;
    /**
     * 录音-个人原声
     */
    private String userVoice;
    /**
     * 原声时长
     */
    private int voiceDura;
    /**
     * 原声合法结果(1通过，2未审核，3不通过)
     */
    private int userVoiceLegality;
    /**
     * 原声收听数
     */
    private int listenCount;
    /**
     * 个人财富值
     */
    private long fortune;
    /**
     * 地区
     */
    private String region;
    /**
     * 是否允许修改性别
     * true:可以修改,false:不能修改
     */
    private boolean isAllowUpdateGender;

    /**
     * 用户所在房间ID
     */
    private long userInRoomUid;

    /**
     * 贵族的过期时间
     */
    private int remainDay = -1;

    /**
     * 贵族 类型1为青铜，2为白银，3为黄金，4为铂金，5为钻石，6为至尊
     */
    private NobleInfo nobleUsers;

    /**
     * 家族id
     */
    private String familyId;

    /**
     * 个人标签
     */
    private RealmList<String> userTagList;

    /**
     * 房间内信息(nickInRoom-房间内昵称, position-坐麦排位, managerType-管理权限, admires-魅力值)
     */
    private UserInRoomInfo userInRoom;

    /**
     * 喜欢状态(0-未设置/未喜欢, 1-喜欢, 2-已喜欢)
     */
    private int isLike;

    /**
     * 0:被关注者没有关注我, 1:被关注者关注了我
     */
    private int focusStatus;

    /**
     * 能否修改性别(true-可以, false-不可以)
     */
    private boolean canModifyGender;

    /**
     * 房间内是不是关注他 0为不是，大于1为是
     */

    private int isFollowInRoom;

    /**
     * 视频内容信息(视频url、视频缩略图)
     * */
    private UserAttachInfo privateVideo;

    /**
     * 语音内容信息(语音url、语音时长)
     * */
    private UserAttachInfo privateSound;

    /**
     * 赠送的钻石是否在提现白名单
     * */
    private boolean isSendGoldWhite;

    /**
     * 用户所在位置信息
     * */
    private UserLocationInfo userLocationInfo;

    /**
     * 是否开启位置展示
     * */
    private boolean isOpenLocationShow;

    /**
     * 用户标签
     */
    private List<UserDetail.HobbyLabelListBean> hobbyLabelList;

    /**
     * 用户房间背景
     */
    private UserBackgroundInfo personalBackground;

    /**
     * 勋章
     * */
    private UserDetailMedalVo userMedal;

    /**
     * VIP配置
     * */
    private UserVipInfo userVipInfo;

    private java.lang.String cover;//主播列表封面

    /**
     * Public and without accessors, so callers read and write it directly; the copy constructor
     * gives the copy the same GuildInfo object.
     */
    public GuildInfo guildInfo;

    public java.lang.String getCover() {
        return cover;
    }

    /**
     * Returns this so calls can be chained, for example new NearbyUserInfo().setCover(url); every
     * other setter here returns void.
     */
    public NearbyUserInfo setCover(java.lang.String cover) {
        this.cover = cover;
        return this;
    }

    /**
     * Leaves each field at its Java default of 0, false or null, except remainDay, whose
     * initializer sets it to -1 before this body runs.
     */
    public NearbyUserInfo() {
    }

    /**
     * Shallow copy: object and list fields (RealmList, CarInfo, NobleInfo, accostTexts and the
     * rest) are shared with the source, so mutating one through the copy changes the original too.
     * Every instance field is assigned here. A new
     * field must be added to this list to survive the copy. A null argument throws
     * NullPointerException on the first read.
     */
    public NearbyUserInfo(NearbyUserInfo userInfo) {
        uid = userInfo.uid;
        erbanNo = userInfo.erbanNo;
        phone = userInfo.phone;
        // birth is copied as its raw string, so getBirth and getAge on the copy parse exactly the
        // same text as on the source.
        birth = userInfo.birth;
        nick = userInfo.nick;
        defUser = userInfo.defUser;
        gender = userInfo.gender;
        avatar = userInfo.avatar;
        userDesc = userInfo.userDesc;
        followNum = userInfo.followNum;
        fansNum = userInfo.fansNum;
        securityMode = userInfo.securityMode;
        hasPrettyErbanNo = userInfo.hasPrettyErbanNo;
        hasRegPacket = userInfo.hasRegPacket;
        // CarInfo, level, guest card, headwear and name plate objects are shared, not rebuilt:
        // setting a new object on the copy leaves the source alone, but changing fields inside a
        // shared one shows in both.
        mCarInfo = userInfo.mCarInfo;
        userLevelVo = userInfo.userLevelVo;
        userGuestCard = userInfo.userGuestCard;
        userHeadwear = userInfo.userHeadwear;
        userNamePlate = userInfo.userNamePlate;
        isBindPhone = userInfo.isBindPhone;
        isBindPasswd = userInfo.isBindPasswd;
        isBindPaymentPwd = userInfo.isBindPaymentPwd;
        isBindAlipay = userInfo.isBindAlipay;
        isCertified = userInfo.isCertified;
        isBindSecurityPwd = userInfo.isBindSecurityPwd;
        isPubBirth = userInfo.isPubBirth;
        isCashWhite = userInfo.isCashWhite;
        bindType = userInfo.bindType;
        newUser = userInfo.newUser;
        likedCount = userInfo.likedCount;
        emotion = userInfo.emotion;
        // Both RealmLists are the source's own list objects, so adding or removing photos or rank
        // entries through either instance is seen by the other.
        userRankList = userInfo.userRankList;
        privatePhoto = userInfo.privatePhoto;
        online = userInfo.online;
        roomUid = userInfo.roomUid;
        birthStr = userInfo.birthStr;
        signture = userInfo.signture;
        userVoice = userInfo.userVoice;
        voiceDura = userInfo.voiceDura;
        userVoiceLegality = userInfo.userVoiceLegality;
        listenCount = userInfo.listenCount;
        fortune = userInfo.fortune;
        region = userInfo.region;
        userInRoomUid = userInfo.userInRoomUid;
        // remainDay is copied as is, so a source still holding its initial -1 gives a copy with -1
        // too, not 0.
        remainDay = userInfo.remainDay;
        nobleUsers = userInfo.nobleUsers;
        familyId = userInfo.familyId;
        userTagList = userInfo.userTagList;
        userInRoom = userInfo.userInRoom;
        isLike = userInfo.isLike;
        focusStatus = userInfo.focusStatus;
        canModifyGender = userInfo.canModifyGender;
        isFollowInRoom = userInfo.isFollowInRoom;
        guildInfo = userInfo.guildInfo;
        cover = userInfo.cover;
        personalBackground = userInfo.personalBackground;
        userMedal = userInfo.userMedal;
        // accostTexts is declared below this constructor, but as an instance field it is still
        // copied here, sharing the same List.
        accostTexts = userInfo.accostTexts;
        userVipInfo = userInfo.userVipInfo;
        isAllowUpdateGender = userInfo.isAllowUpdateGender;
        privateVideo = userInfo.privateVideo;
        privateSound = userInfo.privateSound;
        isSendGoldWhite = userInfo.isSendGoldWhite;
        userLocationInfo = userInfo.userLocationInfo;
        isOpenLocationShow = userInfo.isOpenLocationShow;
        hobbyLabelList = userInfo.hobbyLabelList;
    }

    //打招呼文案
    private List<String> accostTexts;

    /**
     * Returns the stored list itself, so a caller that changes it changes this object and any copy
     * built from it.
     */
    public List<String> getAccostTexts() {
        return accostTexts;
    }

    public void setAccostTexts(List<String> accostTexts) {
        this.accostTexts = accostTexts;
    }

    //根据生日时间戳计算周岁，结果为负时返回0
    public int getAge(){
        // Uses calendar years: the year difference, less one if this year's birthday (month and
        // day) has not yet come. A birth time in the future
        // gives a negative value, which is clamped to 0.
        Calendar now = Calendar.getInstance();
        // The current moment comes from CurrentTimeUtils rather than Calendar's own clock; both
        // Calendars use the default time zone, so years, months and days are compared in the same
        // zone.
        now.setTimeInMillis(CurrentTimeUtils.getCurrentTime());
        Calendar born = Calendar.getInstance();
        // birth is parsed from its string form on every call and read as milliseconds, the unit
        // setTimeInMillis takes.
        born.setTimeInMillis(JavaUtil.str2long(birth));
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        // Example: born in month 6 on day 15, and now month 6 on day 14 of a year 24 later; the
        // year difference 24 drops to 23 because the birthday has not come. On day 15 or later it
        // stays 24. Calendar.MONTH counts from 0, which does not matter since both sides use it.
        if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age >= 0 ? age : 0;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Parses the stored string through JavaUtil.str2long each time it is called; the value is not
     * cached.
     */
    public long getBirth() {
        return JavaUtil.str2long(birth);
    }

    /**
     * Stores the number as decimal text, for example 12345 becomes "12345", which getBirth and
     * getAge later pass to JavaUtil.str2long.
     */
    public void setBirth(long birth) {
        this.birth = birth + "";
    }

    /**
     * A null or empty nick comes back as "", so callers can use the result without a null check;
     * the field itself is left unchanged.
     */
    public String getNick() {
        return TextUtils.isEmpty(nick) ? "" : nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getDefUser() {
        return defUser;
    }

    public void setDefUser(int defUser) {
        this.defUser = defUser;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public long getFollowNum() {
        return followNum;
    }

    public void setFollowNum(long followNum) {
        this.followNum = followNum;
    }

    public long getFansNum() {
        return fansNum;
    }

    public void setFansNum(long fansNum) {
        this.fansNum = fansNum;
    }

    public int getSecurityMode() {
        return securityMode;
    }

    public void setSecurityMode(int securityMode) {
        this.securityMode = securityMode;
    }

    public boolean isHasPrettyErbanNo() {
        return hasPrettyErbanNo;
    }

    public void setHasPrettyErbanNo(boolean hasPrettyErbanNo) {
        this.hasPrettyErbanNo = hasPrettyErbanNo;
    }

    public boolean isHasRegPacket() {
        return hasRegPacket;
    }

    public void setHasRegPacket(boolean hasRegPacket) {
        this.hasRegPacket = hasRegPacket;
    }

    public CarInfo getCarInfo() {
        return mCarInfo;
    }

    public void setCarInfo(CarInfo carInfo) {
        this.mCarInfo = carInfo;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

    public UserGuestCardInfo getUserGuestCard() {
        return userGuestCard;
    }

    public void setUserGuestCard(UserGuestCardInfo userGuestCard) {
        this.userGuestCard = userGuestCard;
    }

    public HeadWearInfo getUserHeadwear() {
        return userHeadwear;
    }

    public void setUserHeadwear(HeadWearInfo userHeadwear) {
        this.userHeadwear = userHeadwear;
    }

    public UserNamePlateInfo getUserNamePlate() {
        return userNamePlate;
    }

    public void setUserNamePlate(UserNamePlateInfo userNamePlate) {
        this.userNamePlate = userNamePlate;
    }

    public boolean isBindPhone() {
        return isBindPhone;
    }

    public void setBindPhone(boolean bindPhone) {
        isBindPhone = bindPhone;
    }

    public boolean isBindPasswd() {
        return isBindPasswd;
    }

    public void setBindPasswd(boolean bindPasswd) {
        isBindPasswd = bindPasswd;
    }

    public boolean isBindPaymentPwd() {
        return isBindPaymentPwd;
    }

    public void setBindPaymentPwd(boolean bindPaymentPwd) {
        isBindPaymentPwd = bindPaymentPwd;
    }

    public boolean isBindAlipay() {
        return isBindAlipay;
    }

    public void setBindAlipay(boolean bindAlipay) {
        isBindAlipay = bindAlipay;
    }

    public boolean isCertified() {
        return isCertified;
    }

    public void setCertified(boolean certified) {
        try {
            isCertified = certified;
        } catch (Exception e) {

        }
    }

    public boolean isBindSecurityPwd() {
        return isBindSecurityPwd;
    }

    public void setBindSecurityPwd(boolean bindSecurityPwd) {
        isBindSecurityPwd = bindSecurityPwd;
    }

    public int getIsPubBirth() {
        return isPubBirth;
    }

    public void setIsPubBirth(int isPubBirth) {
        this.isPubBirth = isPubBirth;
    }

    public boolean isCashWhite() {
        return isCashWhite;
    }

    public void setCashWhite(boolean cashWhite) {
        isCashWhite = cashWhite;
    }

    public int getBindType() {
        return bindType;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public int getLikedCount() {
        return likedCount;
    }

    public void setLikedCount(int likedCount) {
        this.likedCount = likedCount;
    }

    /**
     * Turns the int code into a display label; any code outside 0 to 5, such as -1 or 6, falls
     * through every branch and keeps the starting "保密", the same label as 0. Example: 4 gives
     * "单身汪". The field stays an int, so getEmotion returns a String while setEmotion takes an int.
     */
    public String getEmotion() {
        String str = "保密";
        if (emotion == 0) {
            str = "保密";
        } else if (emotion == 1) {
            str = "热恋中";
        } else if (emotion == 2) {
            str = "有基友";
        } else if (emotion == 3) {
            str = "有闺蜜";
        } else if (emotion == 4) {
            str = "单身汪";
        } else if (emotion == 5) {
            str = "暗恋";
        }
        return str;
    }

    public void setEmotion(int emotion) {
        this.emotion = emotion;
    }

    public RealmList<UserPhoto> getPrivatePhoto() {
        return privatePhoto;
    }

    public void setPrivatePhoto(RealmList<UserPhoto> privatePhoto) {
        this.privatePhoto = privatePhoto;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public String getBirthStr() {
        return birthStr;
    }

    public void setBirthStr(String birthStr) {
        this.birthStr = birthStr;
    }

    public String getSignture() {
        return signture;
    }

    public void setSignture(String signture) {
        this.signture = signture;
    }

    public String getUserVoice() {
        return userVoice;
    }

    public void setUserVoice(String userVoice) {
        this.userVoice = userVoice;
    }

    public int getVoiceDura() {
        return voiceDura;
    }

    public void setVoiceDura(int voiceDura) {
        this.voiceDura = voiceDura;
    }

    public int getUserVoiceLegality() {
        return userVoiceLegality;
    }

    public void setUserVoiceLegality(int userVoiceLegality) {
        this.userVoiceLegality = userVoiceLegality;
    }

    public int getListenCount() {
        return listenCount;
    }

    public void setListenCount(int listenCount) {
        this.listenCount = listenCount;
    }

    public long getFortune() {
        return fortune;
    }

    public void setFortune(long fortune) {
        this.fortune = fortune;
    }

    public String getRegion() {
        return region;
    }

    public boolean isAllowUpdateGender() {
        return isAllowUpdateGender;
    }

    public void setAllowUpdateGender(boolean allowUpdateGender) {
        isAllowUpdateGender = allowUpdateGender;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public long getUserInRoomUid() {
        return userInRoomUid;
    }

    public void setUserInRoomUid(long userInRoomUid) {
        this.userInRoomUid = userInRoomUid;
    }

    /**
     * Starts at -1 from the field initializer, so -1 is what callers see until setRemainDay or a
     * copied source supplies another value.
     */
    public int getRemainDay() {
        return remainDay;
    }

    public void setRemainDay(int remainDay) {
        this.remainDay = remainDay;
    }

    public NobleInfo getNobleUsers() {
        return nobleUsers;
    }

    public void setNobleUsers(NobleInfo nobleUsers) {
        this.nobleUsers = nobleUsers;
    }

    /**
     * getNobleInfo/setNobleInfo and getNobleUsers/setNobleUsers all read and write the one
     * nobleUsers field, so a value set through either pair is seen through both.
     */
    public NobleInfo getNobleInfo() {
        return nobleUsers;
    }

    public void setNobleInfo(NobleInfo nobleUsers) {
        this.nobleUsers = nobleUsers;
    }

    /**
     * Returns the RealmList itself; the copy constructor shares it too, so changes through this
     * reference reach every instance holding it.
     */
    public RealmList<String> getUserTagList() {
        return userTagList;
    }

    public void setUserTagList(RealmList<String> userTagList) {
        this.userTagList = userTagList;
    }

    public UserInRoomInfo getUserInRoom() {
        return userInRoom;
    }

    public void setUserInRoom(UserInRoomInfo userInRoom) {
        this.userInRoom = userInRoom;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getFocusStatus() {
        return focusStatus;
    }

    public void setFocusStatus(int focusStatus) {
        this.focusStatus = focusStatus;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public boolean isCanModifyGender() {
        return canModifyGender;
    }

    public void setCanModifyGender(boolean canModifyGender) {
        this.canModifyGender = canModifyGender;
    }

    public int getIsFollowInRoom() {
        return isFollowInRoom;
    }

    public void setIsFollowInRoom(int isFollowInRoom) {
        this.isFollowInRoom = isFollowInRoom;
    }

    public UserAttachInfo getPrivateVideo() {
        return privateVideo;
    }

    public void setPrivateVideo(UserAttachInfo privateVideo) {
        this.privateVideo = privateVideo;
    }

    public UserAttachInfo getPrivateSound() {
        return privateSound;
    }

    public void setPrivateSound(UserAttachInfo privateSound) {
        this.privateSound = privateSound;
    }

    public boolean isSendGoldWhite() {
        return isSendGoldWhite;
    }

    public void setSendGoldWhite(boolean sendGoldWhite) {
        isSendGoldWhite = sendGoldWhite;
    }

    public UserLocationInfo getUserLocationInfo() {
        return userLocationInfo;
    }

    public void setUserLocationInfo(UserLocationInfo userLocationInfo) {
        this.userLocationInfo = userLocationInfo;
    }

    public List<UserDetail.HobbyLabelListBean> getHobbyLabelList() {
        return hobbyLabelList;
    }

    public void setHobbyLabelList(List<UserDetail.HobbyLabelListBean> hobbyLabelList) {
        this.hobbyLabelList = hobbyLabelList;
    }

    public UserBackgroundInfo getPersonalBackground() {
        return personalBackground;
    }

    public void setPersonalBackground(UserBackgroundInfo personalBackground) {
        this.personalBackground = personalBackground;
    }

    public UserDetailMedalVo getUserMedal() {
        return userMedal;
    }

    public void setUserMedal(UserDetailMedalVo userMedal) {
        this.userMedal = userMedal;
    }

    public UserVipInfo getUserVipInfo() {
        return userVipInfo;
    }

    public void setUserVipInfo(UserVipInfo userVipInfo) {
        this.userVipInfo = userVipInfo;
    }

    /**
     * Writes only IS_NEW_USER, taken from this object's newUser; a passed-in map is filled and
     * returned as the same instance, replacing any earlier value under that key.
     */
    public Map<String, Object> toMap(Map<String, Object> map) {
        // On a null map a fresh HashMap is made and returned, so the caller must use the return
        // value rather than the argument.
        if (map == null) {
            map = new HashMap<>();
        }
        map.put(IS_NEW_USER, isNewUser());
        return map;
    }

    /**
     * 把传入用户的展示信息写入 map，map 为空时新建
     */
    public Map<String, Object> toMap(Map<String, Object> map, UserInfo userInfo) {
        // Every value here is read from the userInfo argument, none from this object; a null
        // userInfo throws NullPointerException at the first getter call. Keys the map already
        // holds are replaced.
        if (map == null) {
            map = new HashMap<>();
        }
        // Example: getDefUser() of 2 equals USER_TYPE_OFFICIAL and stores true, while 0 or 1
        // stores false; IS_DEF_USER below keeps the raw int as well.
        map.put(IS_OFFICIAL, userInfo.getDefUser() == USER_TYPE_OFFICIAL);
        map.put(IS_NEW_USER, userInfo.isNewUser());
        map.put(IS_DEF_USER, userInfo.getDefUser());
        // The tag list is written only when ListUtils.isListEmpty returns false, so a reused map
        // keeps whatever USER_TAG_LIST value it already had; the new ArrayList puts a separate
        // list of the tag elements in the map.
        if (!ListUtils.isListEmpty(userInfo.getUserTagList())) {
            map.put(USER_TAG_LIST, new ArrayList<>(userInfo.getUserTagList()));
        }
        map.put(HAS_PRETTY, userInfo.isHasPrettyErbanNo());
        map.put(GENDER, userInfo.getGender());
        // The USER_ID key holds getErbanNo(), not getUid(), so readers of this map get the erbanNo
        // number under that name.
        map.put(USER_ID, userInfo.getErbanNo());
        // A null avatar is still written as a null value, which a freshly made HashMap accepts, so
        // the key is present either way.
        map.put(USER_AVATAR, userInfo.getAvatar());
        return map;
    }

    @Override
    public String toString() {
        // Covers only some fields; birth appears as its raw string rather than parsed, and nested
        // objects such as nobleUsers and mCarInfo print through their own toString, or as null.
        return "UserInfo{" +
                "uid=" + uid +
                ", erbanNo=" + erbanNo +
                ", nick='" + nick + '\'' +
                ", avatar='" + avatar + '\'' +
                ", gender=" + gender +
                ", birth=" + birth +
                ", birthStr='" + birthStr + '\'' +
                ", signture='" + signture + '\'' +
                ", userVoice='" + userVoice + '\'' +
                ", voiceDura=" + voiceDura +
                ", userVoiceLegality=" + userVoiceLegality +
                ", listenCount=" + listenCount +
                ", followNum=" + followNum +
                ", fansNum=" + fansNum +
                ", fortune=" + fortune +
                ", defUser=" + defUser +
                ", region='" + region + '\'' +
                ", userDesc='" + userDesc + '\'' +
                ", privatePhoto=" + privatePhoto +
                ", hasPrettyErbanNo=" + hasPrettyErbanNo +
                ", remainDay=" + remainDay +
                ", nobleUsers=" + nobleUsers +
                ", userLevelVo=" + userLevelVo +
                ", userHeadwear=" + userHeadwear +
                ", mCarInfo=" + mCarInfo +
                ", newUser=" + newUser +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal when their uids match, whatever their other fields hold; for
        // example uid 7 with nick A equals uid 7 with nick B. A subclass instance also passes the
        // instanceof check.
        if (obj == null) {// 比较对象是否为空
            return false;
        }
        // The identity check is a shortcut; the uid comparison below would also return true for
        // the same object.
        if (this == obj) {// 比较两对象的地址是否相同
            return true;
        }
        if (obj instanceof NearbyUserInfo) {
            NearbyUserInfo p = (NearbyUserInfo) obj;
            return this.uid == p.uid;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Depends on uid alone, matching equals, which also compares only uid: the result is 17 *
        // 31 = 527 plus the int cast of uid, so uid 10 gives 537.
        int hashno = 31;
        int hashcode = 17;
        // The cast keeps the low 32 bits: uid 4294967306, which is 2^32 + 10, also becomes 10 and
        // shares hash 537 with uid 10, while equals still tells the two apart.
        hashcode = (hashcode * hashno) + (int) uid;
        return hashcode;
    }

}
