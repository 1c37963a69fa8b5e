package com.bravatro.xchat_android_core;

import com.bravatro.xchat_android_core.manager.AvRoomDataManager;

/**
 * Uri提供类
 */

public class UriProvider {
    /**
     * Both base URLs start as a placeholder host and are replaced only by initUri. Every getter
     * reads the field when it is called, so URLs built before initUri still use the placeholder
     * host.
     */
    public static String IM_SERVER_URL = "http://api.sample-host.example";
    public static String JAVA_WEB_URL = "http://api.sample-host.example";

    public static void initUri(String userUri) {
        initUrl(userUri);
    }

    private static void initUrl(String userUrl) {
        // concat throws NullPointerException on a null base, so passing null here makes most
        // getters throw later.
        JAVA_WEB_URL = userUrl;
        IM_SERVER_URL = userUrl;
    }
    /**
     * 抽奖活动页面
     */
    public static String getLotteryActivityPage() {
        // This is the only getter built on IM_SERVER_URL. After initUri it gives the same host as
        // the rest.
        String config = IM_SERVER_URL.concat("/bibi/modules/userDraw/index.html");
        return config;
    }

    /**
     * 创建家族
     */
    public static String getCreateFamilyUrl() {
        String chargUrl = JAVA_WEB_URL.concat("/bibi/modules/family/create.html");
        return chargUrl;
    }
    /**
     * 公会说明书地址
     */
    public static String getFamilyInstructionUrl() {
        String faqUrl = JAVA_WEB_URL.concat("/bibi/modules/family/handbook.html");
        return faqUrl;
    }

    /**
     * 庄园币说明
     */
    public static String getFamilyCurrencyHelpUrl() {
        String faqUrl = JAVA_WEB_URL.concat("/bibi/modules/family/faq.html");
        return faqUrl;
    }
    /**
     * 实名认证页面
     */
    public static String getMengshengRealNamePage() {
        String config = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/identityNew");
        return config;
    }
    /**
     * 举报墙
     */
    public static String getReportWallUrl() {
        String config = JAVA_WEB_URL.concat("/bibi/modules/inform/inform-list.html");
        return config;
    }

    /**
     * 公聊大厅规则说明
     */
    public static String getPublicChatHallHelpUrl() {
        String config = JAVA_WEB_URL.concat("/bibi/modules/inform/help.html");
        return config;
    }


    /**
     * 推荐规则说明
     */
    public static String getRecommendHelpUrl() {
        String config = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/h5Page?id=2");
        return config;
    }

    /**
     * 财富等级
     */
    public static String getLevelUrl() {
        // The result ends in "?", so whatever the caller appends becomes the query of the hash
        // route.
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/grade?");
        return number;
    }

    /**
     * 魅力等级
     */
    public static String getCharmLevelUrl() {
        // Ends in "?" like getLevelUrl, so caller-appended parameters become the query string.
        String number = JAVA_WEB_URL.concat("/bibi/modules/myGrade/index.html?");
        return number;
    }

    /**
     * 排行榜
     */
    public static String getFunRank() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/rank");
        return number;
    }

    public static String getAbout() {
        String number = JAVA_WEB_URL.concat("/bibi/modules/about/index.html");
        return number;
    }

    public static String getHelp() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/rules/help");
        return number;
    }

    public static String getCaptcha() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/rules/captcha");
        return number;
    }

    public static String getGuestDesc() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/guestCard");
        return number;
    }

    public static String getRules() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/rules/faq");
        return number;
    }

    public static String getPrivacy() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/h5Page?id=1");
        return number;
    }

    public static String getCharge() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/h5Page?id=hhyyura_android");
        return number;
    }

    public static String getActivity() {
        String number = JAVA_WEB_URL.concat("/h5/activity/project/index.html#/popular_activity");
        return number;
    }


    public static String getPureRank() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/pureRank");
        return number;
    }

    public static String getRoomPunch() {
        String number = JAVA_WEB_URL.concat("/h5/activity/project/index.html#/wishingElves");
        return number;
    }

    public static String getRoomSerial() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/roomSerial");
        return number;
    }

    public static String getFameRank() {
         String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/fameRank");
        return number;
    }

    public static String getTeenagerForgotPassword() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/forgotPassword");
        return number;
        }

    public static String hitMonsterResule() {
        String number = JAVA_WEB_URL.concat("/h5/game/project/index.html#/hitmonster/success");
        return number;
    }

    public static String getMissionUrl() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/task");
        return number;
    }

    public static String getTaskUrl() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/award");
        return number;
    }

    public static String getAddAccount() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/account");
        return number;
    }

    public static String getVip(){
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/vip");
        return number;
    }

    /**
     * 神灯兑换
     */
    public static String getMagicBallExchange(){
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/magicBall");
        return number;
    }

    /**
     * 我的 === 主播中心
     */
    public static String getMineCenter(){
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/anchorCentre");
        return number;
    }

    /**
     * 我的 === 社群
     */
    public static String getCommunity(){
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/rules/community");
        return number;
    }

    /**
     * 我的 === 道具
     */
    public static String getProp(){
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/vipOvertime");
        return number;
    }


    public static String getTeenagerRealNamePage() {
        String config = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/h5Page?id=juvenile_protection_program");
        return config;
    }

    public static String getFmRoomHourRank() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/hourRank");
        return number;
    }


    public static String getFmRank() {
        // The query sits after "#", so it belongs to the hash route and is not sent to the server.
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/fmRank?fullScreen=1&from=native");
        return number;
    }

    public static String logoutNotice() {
        String config = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/h5Page?id=hhyylogout");
        return config;
    }

    //好运树
    public static String getLuckyTree() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/luckyTree?fullScreen=1&from=native");
        return number;
    }

    public static String getFmRoomFanUrl() {
        // The room uid is read at call time. With room uid 123 this ends in
        // "#/fanClub?anchorUid=123".
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/fanClub?anchorUid=" + AvRoomDataManager.get().getRoomUid());
        return number;
    }
    public static String getUserFanUrl(boolean isAnchor) {
        // userType is 2 for an anchor and 1 for anyone else. For example, true gives
        // "...fansgroup?userType=2".
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/fansgroup?userType=" + (isAnchor ? 2 : 1));
        return number;
    }

    //sdk数据获取方法
    public static String getSdkList() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/h5Page?id=sdk_list");
        return number;
    }

    public static String getMyIncome() {
        // The path ends with "#/", which opens the root route of that page.
        String config = JAVA_WEB_URL.concat("/h5/modules/output/index.html#/");
        return config;
    }

    public static String getPurseLock() {
        // Unlike concat, + does not throw on a null base. It yields the text "null" followed by
        // the path.
        String config = JAVA_WEB_URL + "/h5/modules/project/index.html#/walletLock";
        return config;
    }

    public static String getOnlineCustom() {
        // Built with + like getPurseLock, so a null base gives "null..." instead of an exception.
        String config = JAVA_WEB_URL + "/h5/modules/project/index.html#/h5Page?id=kefu";
        return config;
    }

    public static String getBlindBoxUrl() {
        String config = JAVA_WEB_URL.concat("/h5/game/project/index.html#/blindBox/room");
        return config;
    }
    //游戏力说明
    public static String getPlayerExplain() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/playmateExplain");
        return number;
    }

    //游戏力排行榜
    public static String getPlayerTop() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/closeValue/rankingList");
        return number;
    }

    //游戏力详情
    public static String getPlayerValueDetail() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/closeValue");
        return number;
    }

    //盲盒投诉
    public static String getBindBoxComplaintUrl() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/blindBoxComplain");
        return number;
    }

    public static String getClearUserCharmVerify() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/vip/identity");
        return number;
    }
    //亲密好友
    public static String getIntimateFriend() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/intimateFriend");
        return number;
    }

    /** Intimate-friend page opened from an empty relationship card; complete 1 once all are shown. */
    public static String unbindFriendInfoUrl(int type, int complete) {
        return getIntimateFriend() + "?type=" + type + "&isShowComplete=" + complete;
    }

    //亲密好友规则
    public static String getIntimateFriendRule() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/intimateFriendRule");
        return number;
    }

    //亲密空间规则
    public static String getIntimateSpaceRule() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/intimateSpace");
        return number;
    }

    public static String getAuctionRank() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/biddingRank");
        return number;
    }

    public static String getActivityCenter() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/activityArea");
        return number;
    }

    public static String getHomePkHallRule() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/hallRankRule");
        return number;
    }

    public static String getRankRank() {
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/fmAnchorRank");
        return number;
    }

    public static String getCumulativeRecharge(){
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/cumulativeRecharge");
        return number;
    }

}
