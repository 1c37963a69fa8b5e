/*
 * Holds one user's profile as a Realm object that is also Serializable, with a JSON name mapping
 * on one field. Most members are plain getters and setters, but a few derive values. The phone
 * getter masks digits, the nick getter never returns null, the emotion code maps to a display
 * label, and age is computed from a birth time in milliseconds. Setting the security mode on the
 * signed-in user's object can post a teenager-mode event on the default EventBus. The toMap
 * overloads fill property maps under the static key constants, the copy constructor copies the
 * profile field by field, and equality rests on uid alone.
 */
package com.bravatro.xchat_android_core.user.bean;

import android.text.TextUtils;

import com.tordarel.log.L;
import com.google.gson.annotations.SerializedName;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.noble.NobleInfo;
import com.bravatro.xchat_android_core.room.event.TeenagerModeEvent;
import com.bravatro.xchat_android_core.utils.CurrentTimeUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;

/**
 * <p> 用户信息 </p>
 *
 */
@SuppressWarnings("javadoc")
public class UserInfo extends RealmObject implements Serializable {

    /**
     * These public keys are not final; toMap uses GENDER, HAS_PRETTY, USER_ID, USER_AVATAR,
     * USER_TAG_LIST, IS_OFFICIAL, IS_DEF_USER and IS_NEW_USER as map keys, so reassigning one
     * changes the key that toMap writes.
     */
    public static String GENDER = "gender";

    public static String HAS_PRETTY = "hasPrettyErbanNo";

    public static String RICH_LEVEL = "wealthLevelSeq";

    public static String USER_ID = "erbanNo";

    public static String USER_AVATAR = "avatar";

    public static String USER_TAG_LIST = "userTagList";

    public static String IS_OFFICIAL = "official";

    public static String IS_DEF_USER = "defUser";

    public static String IS_NEW_USER = "newUser";

    /**
     * toMap compares defUser with this value, so defUser 2 is reported as official and any other
     * value as not.
     */
    public static final int USER_TYPE_OFFICIAL = 2;

    /**
     * GENDER_ALL is 0, which is also the value an unset int gender field holds.
     */
    public static final int GENDER_FEMALE = 2;

    public static final int GENDER_MALE = 1;

    public static final int GENDER_ALL = 0;

    /**
     * Public field with a setter but no getter; the copy constructor copies its reference
     * directly.
     */
    public GuildInfo guildInfo;
    //是否是超级会员
    private UserVipInfo userVipInfo;

    /**
     * Realm primary key; equals, hashCode and the current-user check in setSecurityMode all
     * compare only this value.
     */
    @PrimaryKey
    private long uid;
    private long erbanNo;
    private String nick;
    private String avatar;
    private int gender;
    /**
     * Kept as a String, but getBirth and getAge parse it as epoch milliseconds through
     * JavaUtil.str2long, and setBirth(long) writes the decimal text of a long.
     */
    private String birth;
    private String birthStr;
    private String signture;
    private String userVoice;
    private int voiceDura;
    private int userVoiceLegality;
    private int listenCount;
    private long followNum;// 关注数目
    private long fansNum;// 粉丝数目
    private long fortune;
    private int defUser;
    private String region;

    //关注状态:-1:互关，1：已关注，0：未关注
    private int focusStatus;


    //房间内关注字段 1是已经关注了，否则, 0:未关注
    private int isFollowInRoom;

    private long roomUid;
    private int online;

    private String familyId;

    //送礼滑窗用户标签
    private RealmList<String> userTagList;

    //公聊关注按钮
    private int isLike;

    //加入房间的uid
    private long userInRoomUid;

    /**
     * 备注名字
     */
    private String remarkNick;

    /**
     * 签约时间(天)
     */
    private long signTime;

    /**
     * 签约是否到期
     */
    private boolean isSignContract;

    /**
     * 是否特别关注
     */
    private boolean isSpecialFocus;

    private boolean isSendGoldWhite;

    /**
     * 个人背景
     */
    private String cover;
    private UserAttachInfo privateVideo;
    private UserAttachInfo privateSound;

    private UserBackgroundInfo personalBackground;

    private String userDesc;

    private int bindType;


    /**
     * Cleared to null by clearNotSerializableObject; the copy constructor shares the same list
     * reference.
     */
    private RealmList<UserPhoto> privatePhoto;

    /**
     * Has a setter but no getter, so the copy constructor assigns this field directly.
     */
    private RealmList<UserRankInfo> userRankList;


    /**
     * Gson fills this from the JSON name "carport"; getCarInfo and setCarInfo are its accessors.
     */
    @SerializedName("carport")
    private CarInfo mCarInfo;

    private UserInRoomInfo userInRoom;

    private UserLevelVo userLevelVo;
    private UserRankPkLevelBean pkRankLevel;

    private int guestCardButton; // 点击哪个按钮进入资料卡

    private UserGuestCardInfo userGuestCard;//用户游客资料卡数据

    private HeadWearInfo userHeadwear; // 用户头饰

    private UserNamePlateInfo userNamePlate; //用户名称牌

    // 是否绑定过手机
    private boolean isBindPhone;
    // 是否设置过登录密码
    private boolean isBindPasswd;
    //是否设置过支付密码
    private boolean isBindPaymentPwd;
    //是否绑定过支付宝
    private boolean isBindAlipay;
    //是否已经认证
    private boolean isCertified;
    private boolean isAdult;
    private boolean isBindSecurityPwd;
    // 是否公显年龄(0:否,1:是)
    private int isPubBirth;
    // 是否是提现白名单
    private boolean isCashWhite;

    private boolean isOpenLocationShow;

    /**
     * Realm does not persist this field, so it exists only on in-memory and Java-serialized
     * instances.
     */
    @Ignore
    private List<UserDetail.HobbyLabelListBean> hobbyLabelList;

    public String getRemarkNick() {return remarkNick;}

    public void setRemarkNick(String remarkNick) {this.remarkNick = remarkNick;}

    public long getSignTime() {
        return signTime;
    }

    public void setSignTime(long signTime) {
        this.signTime = signTime;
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

    /**
     * Stores the full number; masking happens only in getPhone, so the stored value stays
     * complete.
     */
    private String phone;

    /**
     * Masks four characters from index 3 to 6 when the string has at least 11 characters, e.g.
     * "abcdefghijk" becomes "abc****hijk"; shorter or empty values come back unchanged, and null
     * stays null.
     */
    public String getPhone() {
        // 隐藏手机号中间四位
        if (!TextUtils.isEmpty(phone) && phone.length() >= 11) {
            StringBuffer sbf = new StringBuffer(phone);
            sbf.replace(3, 7, "****");
            return sbf.toString();
        } else {
            return phone;
        }
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns whatever JavaUtil.str2long yields for the stored birth string; setBirth(String) can
     * store text that is not a number.
     */
    public long getBirth() {
        return JavaUtil.str2long(birth);
    }

    /**
     * Concatenation stores the long as decimal text, e.g. 0 becomes "0", which getBirth later
     * parses back.
     */
    public void setBirth(long birth) {
        this.birth = birth + "";
    }

    /**
     * Null and empty both read as "", so callers never get null; the field itself can still hold
     * null.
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

    /**
     * A value of 1 means teenager mode is open; isTeenagerModeOpen and the posted event both test
     * exactly 1, so every other value reads as closed.
     */
    private int securityMode;

    public int getSecurityMode() {
        return securityMode;
    }

    /**
     * 获取是否是青少年模式open
     */
    public boolean isTeenagerModeOpen() {
        return securityMode == 1;
    }

    /**
     * Posts an event only when the mode actually changes, because it passes false for
     * isAbsentlyExact.
     */
    public void setSecurityMode(int securityMode) {
        setSecurityMode(securityMode, false);
    }

    /**
     * isAbsentlyExact 为 true 时, 即使模式未变化也会发送青少年模式事件
     */
    public void setSecurityMode(int securityMode, boolean isAbsentlyExact) {
        // The old value is captured before the overwrite so a change can be detected; the field is
        // updated in every case, even when no event is sent.
        int oldSecurityMode = this.securityMode;
        this.securityMode = securityMode;
        //青少年模式状态切换时发送
        if (uid == AuthModel.get().getCurrentUid() && (isAbsentlyExact || oldSecurityMode != securityMode)) {
            TeenagerModeEvent teenagerModeEvent = new TeenagerModeEvent(securityMode == 1);
            EventBus.getDefault().post(teenagerModeEvent);
            L.w(getClass().getSimpleName() + " Teenager setSecurityMode open = " + teenagerModeEvent.open);
        }
    }

    /**
     * A separate flag from isPrettyNumber; toMap reports this one under HAS_PRETTY.
     */
    private boolean hasPrettyErbanNo;      //是否有靓号

    public boolean isHasPrettyErbanNo() {
        return hasPrettyErbanNo;
    }

    public void setHasPrettyErbanNo(boolean hasPrettyErbanNo) {
        this.hasPrettyErbanNo = hasPrettyErbanNo;
    }

    private boolean hasRegPacket; //新用户福利有无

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

    public int getGuestCardButton() {
        return guestCardButton;
    }

    public void setGuestCardButton(int guestCardButton) {
        this.guestCardButton = guestCardButton;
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
        } catch (Exception e){}

    }

    public boolean isAdult() {
        return isAdult;
    }

    public void setAdult(boolean adult) {
        isAdult = adult;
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

    public void setIsPubBirth(int ispubbirth) {
        isPubBirth = ispubbirth;
    }

    public boolean isCashWhite() {
        return isCashWhite;
    }

    public void setCashWhite(boolean leader) {
        isCashWhite = leader;
    }

    public int getBindType() {
        return bindType;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }
    private boolean newUser;    //是否新用户
    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    //获赞数
    private int likedCount;
    //情感状态
    private int emotion;


    public int getLikedCount() {
        return likedCount;
    }

    public void setLikedCount(int likedCount) {
        this.likedCount = likedCount;
    }

    /**
     * Codes 0 to 5 each map to a label; any other value, including negatives, falls back to the
     * same label as 0.
     */
    public String getEmotion() {
        if (emotion == 0) {
            return "保密";
        } else if (emotion == 1) {
            return "热恋中";
        } else if (emotion == 2) {
            return "有基友";
        } else if (emotion == 3) {
            return "有闺蜜";
        } else if (emotion == 4) {
            return "单身汪";
        } else if (emotion == 5) {
            return "暗恋";
        } else {
            return "保密";
        }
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
        return this.birthStr;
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


    /**
     * Paired with updateUserGenderAmount below; both are plain stored values with no logic in this
     * class.
     */
    private boolean isAllowUpdateGender;
    private long updateUserGenderAmount;

    public boolean isAllowUpdateGender() {
        return isAllowUpdateGender;
    }

    public void setAllowUpdateGender(boolean allowUpdateGender) {
        isAllowUpdateGender = allowUpdateGender;
    }

    public long getUpdateUserGenderAmount() {
        return updateUserGenderAmount;
    }

    public void setUpdateUserGenderAmount(long updateUserGenderAmount) {
        this.updateUserGenderAmount = updateUserGenderAmount;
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
     * Starts at -1 rather than the int default of 0; the copy constructor carries the value across
     * unchanged.
     */
    private int remainDay = -1;        //vip身份剩余几天过期

    public int getRemainDay() {
        return remainDay;
    }

    public void setRemainDay(int remainDay) {
        this.remainDay = remainDay;
    }

    private boolean isPrettyNumber = false;         //是否自靓号

    /**
     * Backs both getNobleUsers/setNobleUsers and getNobleInfo/setNobleInfo, so writing through
     * either pair replaces the same value.
     */
    private NobleInfo nobleUsers;

    public NobleInfo getNobleUsers() {
        return nobleUsers;
    }

    public void setNobleUsers(NobleInfo nobleUsers) {
        this.nobleUsers = nobleUsers;
    }

    public NobleInfo getNobleInfo() {
        return nobleUsers;
    }

    public void setNobleInfo(NobleInfo nobleInfo) {
        this.nobleUsers = nobleInfo;
    }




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

    private UserLocationInfo userLocationInfo;

    public UserLocationInfo getUserLocationInfo() {
        return userLocationInfo;
    }

    public void setUserLocationInfo(UserLocationInfo userLocationInfo) {
        this.userLocationInfo = userLocationInfo;
    }

    public boolean isOpenLocationShow() {
        return isOpenLocationShow;
    }

    public void setOpenLocationShow(boolean openLocationShow) {
        isOpenLocationShow = openLocationShow;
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

    private UserDetailMedalVo userMedal;

    public UserDetailMedalVo getUserMedal() {
        return userMedal;
    }

    public void setUserMedal(UserDetailMedalVo userMedal) {
        this.userMedal = userMedal;
    }

    public String getCover() {
        return cover;
    }

    /**
     * Returns this so calls can be chained, unlike the other setters, which return void.
     */
    public UserInfo setCover(String cover) {
        this.cover = cover;
        return this;
    }


    // 是否绑定微信
    private boolean isBindWx;

    public void setBindWx(boolean bindWx) {
        isBindWx = bindWx;
    }

    public boolean isBindWx() {
        return isBindWx;
    }

    /**
     * Stores the text as given with no parsing; getBirth and getAge parse it later.
     */
    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setUserRankList(RealmList<UserRankInfo> userRankList) {
        this.userRankList = userRankList;
    }

    private String gameTicket;

    public String getGameTicket() {
        return gameTicket;
    }

    public void setGameTicket(String gameTicket) {
        this.gameTicket = gameTicket;
    }

    public void setGuildInfo(GuildInfo guildInfo) {
        this.guildInfo = guildInfo;
    }

    @Ignore
    private SimpleUserInfo userGuildPartnerVo;

    public SimpleUserInfo getUserGuildPartnerVo() {
        return userGuildPartnerVo;
    }

    public void setUserGuildPartnerVo(SimpleUserInfo userGuildPartnerVo) {
        this.userGuildPartnerVo = userGuildPartnerVo;
    }

    /**
     * Whole calendar years between birth and now, with both treated as epoch milliseconds: the
     * year difference, less one if this year's birthday (month and day) has not yet come.
     */
    public int getAge() {
        // Both Calendars use the default time zone and locale, so month and day boundaries follow
        // the device settings.
        Calendar now = Calendar.getInstance();
        // The current time comes from CurrentTimeUtils rather than the system clock, so the age
        // follows whatever time that helper reports.
        now.setTimeInMillis(CurrentTimeUtils.getCurrentTime());
        Calendar born = Calendar.getInstance();
        born.setTimeInMillis(JavaUtil.str2long(birth));
        int retAge = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        // Subtracts one while this year's birthday is still ahead; e.g. a year difference of 24
        // with the current month before the birth month yields 23.
        if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
            retAge--;
        }
        // A birth time in the future gives a negative difference, which is clamped to 0.
        return retAge >= 0 ? retAge : 0;
    }

    public static final String SP_KEY_LAST_SELECTED_GENDER = "last_selected_gender";
    public static final String SP_KEY_SHOW_LOCATION = "show_location";

    /**
     * 最近一次的性别显示
     */
    public String getSpGenderKey() {
        // Prefixes the key with uid so each account gets its own entry, e.g. uid 42 gives
        // "42last_selected_gender".
        return uid + SP_KEY_LAST_SELECTED_GENDER;
    }

    /**
     * 位置显示
     */
    public String getSpShowLocationKey() {
        // Built the same way as getSpGenderKey, e.g. uid 42 gives "42show_location".
        return uid + SP_KEY_SHOW_LOCATION;
    }
    /**
     * <p> 0表示手机号注册 </p>
     * <p> 2-4表示 QQ、微信、微博 </p>
     * <p> 6-9 PC端；在添加 10-13 表示小程序 </p>
     * <p>在添加 14-16 表示 APP苹果、安卓、PC端</p>
     */
    private int accountType;

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    /**
     * 动态头像
     */
    private boolean avatarAnime;

    public boolean isAvatarAnime() {
        return avatarAnime;
    }

    public void setAvatarAnime(boolean avatarAnime) {
        this.avatarAnime = avatarAnime;
    }

    public UserVipInfo getUserVipInfo() {
        return userVipInfo;
    }

    public void setUserVipInfo(UserVipInfo userVipInfo) {
        this.userVipInfo = userVipInfo;
    }

    private BubbleInfo userChatBubble;

    public BubbleInfo getUserChatBubble() {
        return userChatBubble;
    }

    public void setUserChatBubble(BubbleInfo userChatBubble) {
        this.userChatBubble = userChatBubble;
    }


    private UserMicLightInfo userMicLightRing;
    public UserMicLightInfo getUserMicLightRing() {
        return userMicLightRing;
    }

    public void setUserMicLightRing(UserMicLightInfo avatarDecoration) {
        this.userMicLightRing = avatarDecoration;
    }

    private boolean isHideUserId; // 是否隐藏id,true 表示隐藏

    public boolean isHideUserId() { return isHideUserId; }

    public void setHideUserId(boolean hideUserId) { isHideUserId = hideUserId; }

    private boolean isForbidFollowing;

    public boolean isForbidFollowing() { return isForbidFollowing; }

    public void setForbidFollowing(boolean forbidFollowing) {
        isForbidFollowing = forbidFollowing;
    }

    public boolean isPrettyNumber() {
        return isPrettyNumber;
    }

    public void setPrettyNumber(boolean prettyNumber) {
        isPrettyNumber = prettyNumber;
    }

    public boolean isSignContract() { return isSignContract; }

    public void setSignContract(boolean signContract) { isSignContract = signContract; }

    /**
     * Reuses the given map, or a new HashMap when it is null, adds only the IS_NEW_USER key taken
     * from this object, and returns the same map instance.
     */
    public Map<String,Object> toMap(Map<String, Object> properties) {
        if (null == properties) {
            properties = new HashMap<>();
        }
        properties.put(UserInfo.IS_NEW_USER, isNewUser());
        return properties;
    }

    /**
     * Reads every value from the userInfo argument, not from this object; it overwrites existing
     * entries with the same keys and throws if userInfo is null.
     */
    public Map<String,Object> toMap(Map<String,Object> properties, UserInfo userInfo) {
        if (null == properties) {
            properties = new HashMap<>();
        }
        // True only when defUser equals USER_TYPE_OFFICIAL (2); the raw defUser value is also
        // stored under IS_DEF_USER.
        properties.put(UserInfo.IS_OFFICIAL, userInfo.getDefUser() == UserInfo.USER_TYPE_OFFICIAL);
        properties.put(UserInfo.IS_NEW_USER, userInfo.isNewUser());
        properties.put(UserInfo.IS_DEF_USER, userInfo.getDefUser());
        // The tag key is written only for a non-empty list; filterNotNull returns a new list
        // without null entries, so the map does not hold the RealmList itself.
        if (!ListUtils.isListEmpty(userInfo.getUserTagList())) {
            properties.put(UserInfo.USER_TAG_LIST, CollectionsKt.filterNotNull(userInfo.getUserTagList()));
        }
        properties.put(UserInfo.HAS_PRETTY, userInfo.isHasPrettyErbanNo());
        properties.put(UserInfo.GENDER, userInfo.getGender());
        properties.put(UserInfo.USER_ID, userInfo.getErbanNo());
        properties.put(UserInfo.USER_AVATAR, userInfo.getAvatar());
        return properties;
    }

    @Override
    public String toString() {
        // Lists a subset of fields only; phone is left out, and birth prints as its raw stored
        // string.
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
                ", userLevelVo="+ userLevelVo +
                ", userHeadwear=" + userHeadwear +
                ", mCarInfo=" + mCarInfo +
                ", newUser=" + newUser +
                ", securityMode = " + securityMode +
                '}';
    }

    /**
     * Sets the three RealmList fields (userRankList, privatePhoto, userTagList) to null; every
     * other field, including hobbyLabelList, is left as it is.
     */
    public void clearNotSerializableObject() {
        setUserRankList(null);
        setPrivatePhoto(null);
        setUserTagList(null);
    }

    /**
     * Realm requires a public no-argument constructor on its model classes.
     */
    public UserInfo() {
        super();
    }

    /**
     * Shallow copy: nested objects and lists are shared references, not cloned. Several fields are
     * assigned directly so that getter or setter logic does not alter the copied value.
     */
    public UserInfo(UserInfo userInfo) {
        super();
        this.setUid(userInfo.getUid());
        this.setErbanNo(userInfo.getErbanNo());
        // Direct read so the copy keeps the full number instead of the masked form from getPhone.
        this.phone = userInfo.phone;
        // Copies the raw string, so a value that does not parse as a number survives unchanged.
        this.birth = userInfo.birth;
        // Keeps null as null instead of the "" that getNick would return.
        this.nick = userInfo.nick;
        this.setDefUser(userInfo.getDefUser());
        this.setGender(userInfo.getGender());
        this.setAvatar(userInfo.getAvatar());
        this.setUserDesc(userInfo.getUserDesc());
        this.setFollowNum(userInfo.getFollowNum());
        this.setFansNum(userInfo.getFansNum());
        // Direct assignment skips setSecurityMode, so copying the current user's object posts no
        // teenager-mode event.
        this.securityMode = userInfo.securityMode;
        this.setHasPrettyErbanNo(userInfo.isHasPrettyErbanNo());
        this.setHasRegPacket(userInfo.isHasRegPacket());
        this.setCarInfo(userInfo.getCarInfo());
        this.setUserLevelVo(userInfo.getUserLevelVo());
        this.setGuestCardButton(userInfo.getGuestCardButton());
        this.setUserGuestCard(userInfo.getUserGuestCard());
        this.setUserHeadwear(userInfo.getUserHeadwear());
        this.setUserNamePlate(userInfo.getUserNamePlate());
        this.setBindPhone(userInfo.isBindPhone());
        this.setBindPasswd(userInfo.isBindPasswd());
        this.setBindPaymentPwd(userInfo.isBindPaymentPwd());
        this.setBindAlipay(userInfo.isBindAlipay());
        this.setCertified(userInfo.isCertified());
        this.setBindSecurityPwd(userInfo.isBindSecurityPwd());
        this.setIsPubBirth(userInfo.getIsPubBirth());
        this.setCashWhite(userInfo.isCashWhite());
        this.setBindType(userInfo.getBindType());
        this.setNewUser(userInfo.isNewUser());
        this.setLikedCount(userInfo.getLikedCount());
        // Copied as the int code because getEmotion returns a label, not the code.
        this.emotion = userInfo.emotion;
        // No getter exists, so the list reference is taken straight from the field.
        this.userRankList = userInfo.userRankList;
        this.setPrivatePhoto(userInfo.getPrivatePhoto());
        this.setOnline(userInfo.getOnline());
        this.setRoomUid(userInfo.getRoomUid());
        this.setBirthStr(userInfo.getBirthStr());
        this.setSignture(userInfo.getSignture());
        this.setUserVoice(userInfo.getUserVoice());
        this.setVoiceDura(userInfo.getVoiceDura());
        this.setUserVoiceLegality(userInfo.getUserVoiceLegality());
        this.setListenCount(userInfo.getListenCount());
        this.setFortune(userInfo.getFortune());
        this.setRegion(userInfo.getRegion());
        this.setUserInRoomUid(userInfo.getUserInRoomUid());
        this.setRemainDay(userInfo.getRemainDay());
        this.setNobleUsers(userInfo.getNobleUsers());
        this.setFamilyId(userInfo.getFamilyId());
        this.setUserTagList(userInfo.getUserTagList());
        this.setUserInRoom(userInfo.getUserInRoom());
        this.setIsLike(userInfo.getIsLike());
        this.setFocusStatus(userInfo.getFocusStatus());
        this.setIsFollowInRoom(userInfo.getIsFollowInRoom());
        // guildInfo is a public field with no getter, so the reference is copied directly.
        this.guildInfo = userInfo.guildInfo;
        this.setCover(userInfo.getCover());
        this.setPersonalBackground(userInfo.getPersonalBackground());
        this.setUserMedal(userInfo.getUserMedal());
        this.setAccountType(userInfo.getAccountType());
        this.setAvatarAnime(userInfo.isAvatarAnime());
        this.setUserVipInfo(userInfo.getUserVipInfo());
        this.setUserChatBubble(userInfo.getUserChatBubble());
        this.setUserMicLightRing(userInfo.getUserMicLightRing());
        this.setHideUserId(userInfo.isHideUserId());
        this.setForbidFollowing(userInfo.isForbidFollowing());
        this.setPrettyNumber(userInfo.isPrettyNumber());
        this.setRemarkNick(userInfo.getRemarkNick());
        this.setSignContract(userInfo.isSignContract());
        this.setSpecialFocus(userInfo.isSpecialFocus());
        this.setBlockStatus(userInfo.getBlockStatus());
        this.setSchoolName(userInfo.getSchoolName());
        this.setSchoolCode(userInfo.getSchoolCode());
        this.setShuMeiIM(userInfo.isShuMeiIM());
        this.setExclusiveVx(userInfo.getExclusiveVx());
        this.setUnlockWX(userInfo.isUnlockWX());
        this.setSinger(userInfo.isSinger());
        this.setHasSongPlaylist(userInfo.isHasSongPlaylist());
    }

    public UserRankPkLevelBean getPkRankLevel() { return pkRankLevel; }

    public void setPkRankLevel(UserRankPkLevelBean pkRankLevel) { this.pkRankLevel = pkRankLevel; }

    private UserMoodBean userEmotion;

    public UserMoodBean getUserEmotion() { return userEmotion; }

    public void setUserEmotion(UserMoodBean userEmotion) { this.userEmotion = userEmotion; }

    private int blockStatus;

    public int getBlockStatus() { return blockStatus; }

    public void setBlockStatus(int blockStatus) { this.blockStatus = blockStatus; }

    private int songPrice;

    public int getSongPrice() { return songPrice; }

    public void setSongPrice(int songPrice) { this.songPrice = songPrice; }

    private boolean hasSongPlaylist;

    public boolean isHasSongPlaylist() { return hasSongPlaylist; }

    public void setHasSongPlaylist(boolean hasSongPlaylist) { this.hasSongPlaylist = hasSongPlaylist; }

    private boolean isSinger;

    public boolean isSinger() { return isSinger; }

    public void setSinger(boolean singer) { isSinger = singer; }

    private boolean isUnlockWX;

    public boolean isUnlockWX() { return isUnlockWX; }

    public void setUnlockWX(boolean unlockWX) { isUnlockWX = unlockWX; }

    private boolean isShuMeiIM;

    public boolean isShuMeiIM() { return isShuMeiIM; }

    public void setShuMeiIM(boolean shuMeiIM) { isShuMeiIM = shuMeiIM; }

    private String exclusiveVx;
    
    public String getExclusiveVx() { return exclusiveVx; }

    public void setExclusiveVx(String exclusiveVx) { this.exclusiveVx = exclusiveVx; }

    private String schoolCode;

    public String getSchoolCode() { return schoolCode; }

    public void setSchoolCode(String schoolCode) { this.schoolCode = schoolCode; }

    private String schoolName;

    public String getSchoolName() { return schoolName; }

    public void setSchoolName(String schoolName) { this.schoolName = schoolName; }

    public boolean isSpecialFocus() { return isSpecialFocus; }

    public void setSpecialFocus(boolean specialFocus) { isSpecialFocus = specialFocus; }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // The instanceof check accepts subclasses too, and any two instances with the same uid
        // compare equal whatever their other fields hold.
        if (obj instanceof UserInfo) {
            UserInfo another = (UserInfo) obj;
            return uid == another.uid;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 17;
        // Computes 17*31 + uid and casts to int, e.g. uid 100 gives 627; uids beyond the int range
        // keep only their low 32 bits, and equal uids always give equal hashes, matching equals.
        hash = (int) (hash * 31 + uid);
        return hash;
    }

    private String yidunSpecialUser;

    public String getYidunSpecialUser() {
        return yidunSpecialUser;
    }

    public void setYidunSpecialUser(String yidunSpecialUser) {
        this.yidunSpecialUser = yidunSpecialUser;
    }

    //钱包锁
    private boolean purseLockState;

    /**
     * Uses a get prefix rather than is, unlike the other boolean getters, so callers must use this
     * name.
     */
    public boolean getPurseLockState() {
        return purseLockState;
    }

    public void setPurseLockState(boolean purseLockState) {
        this.purseLockState = purseLockState;
    }
    private int roomType;

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }
    /**
     * Defaults to false; the copy constructor does not set it, so a copy starts with false.
     */
    private boolean isComicAvatar; // 是否漫画头像,默认false

    public boolean isComicAvatar() {
        return isComicAvatar;
    }

    public void setComicAvatar(boolean comicAvatar) {
        isComicAvatar = comicAvatar;
    }
}
