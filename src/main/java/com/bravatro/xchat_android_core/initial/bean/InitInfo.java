/*
 * Carries the app's start-up configuration as one mutable bean. It holds payment and feature
 * switches, public-chat and red-packet limits, domains and page addresses, exchange rates, and
 * nested objects for dating mode, PK mode, splash screens, faces, noble resources and rights, home
 * tabs and tax. Every field has a plain getter and setter pair with no validation, conversion or
 * cross-field logic, so what each value means is decided by the code that reads it. When Gson
 * builds this object, it uses each field name as the JSON key unless @SerializedName overrides it.
 * Primitive fields absent from the input keep Java defaults (false, 0, 0.0) and object fields stay
 * null, so an absent switch and an explicit false read the same.
 */
package com.bravatro.xchat_android_core.initial.bean;

import com.google.gson.annotations.SerializedName;
import com.bravatro.xchat_android_core.initial.FaceComponent;
import com.bravatro.xchat_android_core.initial.NobleResourceComponent;
import com.bravatro.xchat_android_core.initial.SplashComponent;
import com.bravatro.xchat_android_core.noble.NobleRight;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so every non-transient field must hold a serializable value when non-null,
 * including the lists and component objects, or Java serialization throws
 * NotSerializableException. CapInfo and PKConfigInfo meet this by implementing Serializable.
 */
public class InitInfo implements Serializable {

    // 是否走微信支付
    private boolean wxZfSwitch;
    // 是否走支付宝支付
    private boolean aliZfSwitch;
    // 是否开启首充
    private boolean fastZfSwitch;

    // 锦鲤币转盘
    private boolean turnTableSwitch;

    // 开通/续费会员 小程序跳转
    private boolean miniAppZfSwitch;
    // 小程序跳转用的 appId
    private String miniAppId;
    /**
     * tbZfNo, xnzb and momentsCertificationSwitch carry no description. Like the other fields,
     * each is null or false when absent and is exposed only by its accessor pair.
     */
    private String tbZfNo;
    private boolean xnzb;
    private boolean momentsCertificationSwitch;

    // 认证类型
    private int certificationType;
    // redis 里面可抢公聊id
    private long publicChatRoomId;
    // redis 里面可抢公聊用户名
    private String publicChatRoomUid;
    //公聊可抢魅力等级
    private int publicChatRoomLevelNo;
    //公屏显示魅力等级
    private int showNoticeLevelInfo;

    /**
     * Stored as a String, unlike the long publicChatRoomId, so the two room ids cannot be compared
     * without converting one of them.
     */
    private String serverMessageRoomId;

    private String publicAppId;
    // 是否开启宝箱
    private boolean openBoxSwitch;
    // 开启宝箱的等级
    private int openBoxSwitchLevelNo;
    //闲置房间发言是否提示弹窗
    private boolean freeUserChat;
    //是否绿色模式
    private boolean greenMoment;

    /**
     * Stored exactly as received; nothing here checks that it is a well-formed address.
     */
    private String webSiteUrl;

    // 免费私聊次数
    private int freePrivateChatTimes;

    // 单包选择支付方式 true-使用支付方式选择弹窗  false-直接拉起，屏蔽支付方式选择弹窗
    private boolean isEnterSwitch;

    // 跳转用的域名
    private String webHostName;
    // 红包等级配置 普通房间 个数
    private int redPacketRoomCountMost;
    /**
     * Server-scope counterpart of redPacketRoomCountMost. The two values are independent, and each
     * is 0 when absent.
     */
    private int redPacketServerCountMost;
    // 金额
    private int redPacketRoomAmountLeast;
    /**
     * Server-scope counterpart of redPacketRoomAmountLeast. As an int it holds whole numbers only
     * and is 0 when absent.
     */
    private int redPacketServerAmountLeast;

    /**
     * These two snake_case fields take their JSON keys verbatim under Gson's default naming, so
     * the input must use public_chat_room_interval and public_chat_room_real_name. Their getters
     * and setters keep the underscores for the same reason.
     */
    private int public_chat_room_interval;
    private int public_chat_room_real_name;
    //公告弹窗
    private String announcementPopUrl;

    // 模拟器是否可注册
    private int emulatorRegisterable;
    /*
    贵族资源
     */
    @SerializedName("nobleZip")
    private NobleResourceComponent nobleResource;
    // 图片域名
    private String imgDomain;
    /**
     * Kept separate from imgDomain. Nothing here picks one over the other or falls back when one
     * is null.
     */
    private String imgDomainV2;
    // 实名认证平台类型
    private String realNamePlatformType;
    /**
     * Both switches are false when absent, so the feature each guards stays off unless the input
     * sets it to true.
     */
    private boolean mainpagePaleSwitch;
    private boolean momentsBindPhoneSwitch;
    // 多端登陆开关 0：关，1：开
    private int multiAccount;

    private boolean adolescentIdCardSwitch;//  青少年实名开关，true：开，false：关

    private boolean encryptionSwitch;//   加密开关，true：开，false：关

    /**
     * 房间相亲模式配置
     */
    private CapInfo roomDatingStyleConfigVo;

    /**
     * 房间PK模式配置
     */
    private PKConfigInfo roomPkStyleConfigVo;

    /**
     * Stored as received; null when the input has no icon.
     */
    private String popularActivitiesIcon;  /*新房间热门活动图标*/

    /**
     * 首页底部tab配置
     */
    private List<MainTabInfo> homePageBottomTab;

    //钱包金币弹窗
    private boolean goldenBeanWindow;

    /*
    闪屏相关
     */
    private SplashComponent splashVo;

    /*
    闪屏列表
     */
    private List<SplashComponent> splashVoList;

    /*
    表情包
     */
    private FaceComponent faceJson;

    /*
    贵族权益列表
     */
    private List<NobleRight> rights;

    /*
    兑换比例
     */
    private double exchangeRate;

    /**
     * Independent of exchangeRate, and both are 0.0 when absent. A reader dividing by an absent
     * rate gets Infinity or NaN instead of an exception, for example 100 / 0.0 is Infinity and 0 /
     * 0.0 is NaN.
     */
    private double exchangeGoldRate;

    /*
    tax，抽成
     */
    private TaxInfo tax;

    /**
     * Accessor names keep the field's underscores, so they do not follow the camelCase form of the
     * other accessors.
     */
    public int getPublic_chat_room_interval() {
        return public_chat_room_interval;
    }

    public void setPublic_chat_room_interval(int public_chat_room_interval) {
        this.public_chat_room_interval = public_chat_room_interval;
    }

    public int getPublic_chat_room_real_name() {
        return public_chat_room_real_name;
    }

    public void setPublic_chat_room_real_name(int public_chat_room_real_name) {
        this.public_chat_room_real_name = public_chat_room_real_name;
    }

    /**
     * The field is named isEnterSwitch, but the getter is isEnterSwitch() and the setter is
     * setEnterSwitch(). Bean-property tools therefore see a property called enterSwitch, while
     * Gson uses the key isEnterSwitch from the field name.
     */
    public boolean isEnterSwitch() {
        return isEnterSwitch;
    }

    /**
     * No this. prefix is needed because the parameter name differs from the field name.
     */
    public void setEnterSwitch(boolean enterSwitch) {
        isEnterSwitch = enterSwitch;
    }

    public String getAnnouncementPopUrl() {
        return announcementPopUrl;
    }

    public void setAnnouncementPopUrl(String announcementPopUrl) {
        this.announcementPopUrl = announcementPopUrl;
    }

    public boolean isXnzb() {
        return xnzb;
    }

    public void setXnzb(boolean xnzb) {
        this.xnzb = xnzb;
    }

    /**
     * Returns the FaceComponent object held here, not JSON text; it is null when the input has no
     * face data.
     */
    public FaceComponent getFaceJson() {
        return faceJson;
    }

    public void setFaceJson(FaceComponent faceJson) {
        this.faceJson = faceJson;
    }

    public SplashComponent getSplashVo() {
        return splashVo;
    }

    public void setSplashVo(SplashComponent splashVo) {
        this.splashVo = splashVo;
    }

    /**
     * Returns the field's own list reference, so changes a caller makes to the list show up in
     * this object. It is null, not empty, when absent. Nothing keeps this list consistent with the
     * single splashVo.
     */
    public List<SplashComponent> getSplashVoList() {
        return splashVoList;
    }

    public void setSplashVoList(List<SplashComponent> splashVoList) {
        this.splashVoList = splashVoList;
    }

    public List<NobleRight> getRights() {
        return rights;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * here too.
     */
    public void setRights(List<NobleRight> rights) {
        this.rights = rights;
    }

    public NobleResourceComponent getNobleResource() {
        return nobleResource;
    }

    public void setNobleResource(NobleResourceComponent nobleResource) {
        this.nobleResource = nobleResource;
    }

    public double getExchangeGoldRate() {
        return exchangeGoldRate;
    }

    public void setExchangeGoldRate(double exchangeGoldRate) {
        this.exchangeGoldRate = exchangeGoldRate;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getServerMessageRoomId() {
        return serverMessageRoomId;
    }

    public void setServerMessageRoomId(String serverMessageRoomId) {
        this.serverMessageRoomId = serverMessageRoomId;
    }

    /**
     * Returns null when the input has no tax object, so callers must check before reading from it.
     */
    public TaxInfo getTax() {
        return tax;
    }

    public void setTax(TaxInfo tax) {
        this.tax = tax;
    }

    public boolean isOpenBoxSwitch() {
        return openBoxSwitch;
    }

    public void setOpenBoxSwitch(boolean openBoxSwitch) {
        this.openBoxSwitch = openBoxSwitch;
    }

    /**
     * Independent of openBoxSwitch. The level is 0 when absent, and nothing here checks it against
     * the switch.
     */
    public int getOpenBoxSwitchLevelNo() {
        return openBoxSwitchLevelNo;
    }

    public void setOpenBoxSwitchLevelNo(int openBoxSwitchLevelNo) {
        this.openBoxSwitchLevelNo = openBoxSwitchLevelNo;
    }

    public String getWebHostName() {
        return webHostName;
    }

    public void setWebHostName(String webHostName) {
        this.webHostName = webHostName;
    }

    /**
     * 0 when absent, which cannot be told apart from a room whose id really is 0.
     */
    public long getPublicChatRoomId() {
        return publicChatRoomId;
    }

    public void setPublicChatRoomId(long publicChatRoomId) {
        this.publicChatRoomId = publicChatRoomId;
    }

    public String getPublicChatRoomUid() {
        return publicChatRoomUid;
    }

    public void setPublicChatRoomUid(String publicChatRoomUid) {
        this.publicChatRoomUid = publicChatRoomUid;
    }

    public int getPublicChatRoomLevelNo() {
        return publicChatRoomLevelNo;
    }

    public void setPublicChatRoomLevelNo(int publicChatRoomLevelNo) {
        this.publicChatRoomLevelNo = publicChatRoomLevelNo;
    }

    public int getCertificationType() {
        return certificationType;
    }

    public void setCertificationType(int certificationType) {
        this.certificationType = certificationType;
    }

    public boolean isWxZfSwitch() {
        return wxZfSwitch;
    }

    public void setWxZfSwitch(boolean wxZfSwitch) {
        this.wxZfSwitch = wxZfSwitch;
    }

    public boolean isAliZfSwitch() {
        return aliZfSwitch;
    }

    public void setAliZfSwitch(boolean aliZfSwitch) {
        this.aliZfSwitch = aliZfSwitch;
    }

    public boolean isFastZfSwitch() {
        return fastZfSwitch;
    }

    public void setFastZfSwitch(boolean fastZfSwitch) {
        this.fastZfSwitch = fastZfSwitch;
    }

    public boolean isTurnTableSwitch() {
        return turnTableSwitch;
    }

    public void setTurnTableSwitch(boolean turnTableSwitch) {
        this.turnTableSwitch = turnTableSwitch;
    }

    public boolean isMiniAppZfSwitch() {
        return miniAppZfSwitch;
    }

    public void setMiniAppZfSwitch(boolean miniAppZfSwitch) {
        this.miniAppZfSwitch = miniAppZfSwitch;
    }

    /**
     * Nothing here requires miniAppId to be set when miniAppZfSwitch is true, so readers must
     * check it for null themselves.
     */
    public String getMiniAppId() {
        return miniAppId;
    }

    public void setMiniAppId(String miniAppId) {
        this.miniAppId = miniAppId;
    }

    public String getTbZfNo() {
        return tbZfNo;
    }

    public void setTbZfNo(String tbZfNo) {
        this.tbZfNo = tbZfNo;
    }

    public boolean isMomentsCertificationSwitch() {
        return momentsCertificationSwitch;
    }

    public void setMomentsCertificationSwitch(boolean momentsCertificationSwitch) {
        this.momentsCertificationSwitch = momentsCertificationSwitch;
    }

    public String getPublicAppId() {
        return publicAppId;
    }

    public void setPublicAppId(String publicAppId) {
        this.publicAppId = publicAppId;
    }

    /**
     * The room and server red-packet counts and amounts are four separate ints with no ordering or
     * range enforced here; each reads 0 when absent.
     */
    public int getRedPacketRoomCountMost() {
        return redPacketRoomCountMost;
    }

    public void setRedPacketRoomCountMost(int redPacketRoomCountMost) {
        this.redPacketRoomCountMost = redPacketRoomCountMost;
    }

    public int getRedPacketServerCountMost() {
        return redPacketServerCountMost;
    }

    public void setRedPacketServerCountMost(int redPacketServerCountMost) {
        this.redPacketServerCountMost = redPacketServerCountMost;
    }

    public int getRedPacketRoomAmountLeast() {
        return redPacketRoomAmountLeast;
    }

    public void setRedPacketRoomAmountLeast(int redPacketRoomAmountLeast) {
        this.redPacketRoomAmountLeast = redPacketRoomAmountLeast;
    }

    public int getRedPacketServerAmountLeast() {
        return redPacketServerAmountLeast;
    }

    public void setRedPacketServerAmountLeast(int redPacketServerAmountLeast) {
        this.redPacketServerAmountLeast = redPacketServerAmountLeast;
    }

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public int getShowNoticeLevelInfo() {
        return showNoticeLevelInfo;
    }

    public void setShowNoticeLevelInfo(int showNoticeLevelInfo) {
        this.showNoticeLevelInfo = showNoticeLevelInfo;
    }

    public int getFreePrivateChatTimes() {
        return freePrivateChatTimes;
    }

    public void setFreePrivateChatTimes(int freePrivateChatTimes) {
        this.freePrivateChatTimes = freePrivateChatTimes;
    }

    /**
     * Held as an int rather than a boolean, so readers decide which values allow registration. It
     * is 0 when absent.
     */
    public int getEmulatorRegisterable() {
        return emulatorRegisterable;
    }

    public void setEmulatorRegisterable(int emulatorRegisterable) {
        this.emulatorRegisterable = emulatorRegisterable;
    }


    public String getRealNamePlatformType() {
        return realNamePlatformType;
    }

    public void setRealNamePlatformType(String realNamePlatformType) {
        this.realNamePlatformType = realNamePlatformType;
    }

    /**
     * Returns the nested dating-mode configuration, or null when the input has none. Callers must
     * check for null before calling its getters.
     */
    public CapInfo getRoomDatingStyleConfigVo() {
        return roomDatingStyleConfigVo;
    }

    public void setRoomDatingStyleConfigVo(CapInfo roomDatingStyleConfigVo) {
        this.roomDatingStyleConfigVo = roomDatingStyleConfigVo;
    }

    /**
     * Returns the nested PK-mode configuration, or null when absent. As with CapInfo, its string
     * fields may each be null.
     */
    public PKConfigInfo getRoomPkStyleConfigVo() {
        return roomPkStyleConfigVo;
    }

    public void setRoomPkStyleConfigVo(PKConfigInfo roomPkStyleConfigVo) {
        this.roomPkStyleConfigVo = roomPkStyleConfigVo;
    }

    public boolean isMomentsBindPhoneSwitch() {
        return momentsBindPhoneSwitch;
    }

    public void setMomentsBindPhoneSwitch(boolean momentsBindPhoneSwitch) {
        this.momentsBindPhoneSwitch = momentsBindPhoneSwitch;
    }

    /**
     * Per the field comment, 0 is off and 1 is on. Because this is a plain int, no other value is
     * rejected or clamped.
     */
    public int getMultiAccount() {
        return multiAccount;
    }

    public void setMultiAccount(int multiAccount) {
        this.multiAccount = multiAccount;
    }

    public boolean isAdolescentIdCardSwitch() {
        return adolescentIdCardSwitch;
    }

    public void setAdolescentIdCardSwitch(boolean adolescentIdCardSwitch) {
        this.adolescentIdCardSwitch = adolescentIdCardSwitch;
    }

    public String getPopularActivitiesIcon() {
        return popularActivitiesIcon;
    }

    public void setPopularActivitiesIcon(String popularActivitiesIcon) {
        this.popularActivitiesIcon = popularActivitiesIcon;
    }

    public boolean isEncryptionSwitch() {
        return encryptionSwitch;
    }

    public void setEncryptionSwitch(boolean encryptionSwitch) {
        this.encryptionSwitch = encryptionSwitch;
    }

    /**
     * Returns the list reference as stored. It is null, not empty, when the input has no tab
     * configuration.
     */
    public List<MainTabInfo> getHomePageBottomTab() {
        return homePageBottomTab;
    }

    public void setHomePageBottomTab(List<MainTabInfo> homePageBottomTab) {
        this.homePageBottomTab = homePageBottomTab;
    }

    public boolean isFreeUserChat() {
        return freeUserChat;
    }

    public void setFreeUserChat(boolean freeUserChat) {
        this.freeUserChat = freeUserChat;
    }

    public boolean isGreenMoment() {
        return greenMoment;
    }

    public void setGreenMoment(boolean greenMoment) {
        this.greenMoment = greenMoment;
    }

    public boolean isMainpagePaleSwitch() {
        return mainpagePaleSwitch;
    }

    public void setMainpagePaleSwitch(boolean mainpagePaleSwitch) {
        this.mainpagePaleSwitch = mainpagePaleSwitch;
    }

    public boolean isGoldenBeanWindow() {
        return goldenBeanWindow;
    }

    public void setGoldenBeanWindow(boolean goldenBeanWindow) {
        this.goldenBeanWindow = goldenBeanWindow;
    }

    /**
     * Returned independently of getImgDomain; either may be null while the other is set.
     */
    public String getImgDomainV2() {
        return imgDomainV2;
    }

    public void setImgDomainV2(String imgDomainV2) {
        this.imgDomainV2 = imgDomainV2;
    }

    public String getWebSiteUrl() {
        return webSiteUrl;
    }

    /**
     * Stores the address unchanged; null clears it.
     */
    public void setWebSiteUrl(String webSiteUrl) {
        this.webSiteUrl = webSiteUrl;
    }
}
