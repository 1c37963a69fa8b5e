/*
 * Builds the absolute addresses of the app's web pages by appending fixed paths to one of two
 * mutable static base URLs. initUri replaces both bases with the same value. Every getter reads
 * its field at call time and nothing is cached, so links built before initUri carry the default
 * host and links built after it carry the new one. Most paths point into the single-page bundle
 * under /h5/modules/project/index.html and pick a page through the '#/' fragment, so any query
 * text sits inside the fragment. getFmRoomFanUrl also reads the current room from
 * AvRoomDataManager.
 */
package com.bravatro.xchat_android_core;

import com.bravatro.xchat_android_core.manager.AvRoomDataManager;

/**
 * Uri提供类
 */

public class UriProvider {
    /**
     * Base used only by getLotteryActivityPage. It is public and non-final, so it can differ from
     * JAVA_WEB_URL only if a caller assigns it directly, because initUrl sets both fields to the
     * same value.
     */
    public static String IM_SERVER_URL = "http://api.sample-host.example";
    public static String JAVA_WEB_URL = "http://api.sample-host.example";

    public static void initUri(String userUri) {
        initUrl(userUri);
    }

    /**
     * Passing null makes every concat-based getter throw NullPointerException. getPurseLock and
     * getOnlineCustom, which use '+', instead return text starting with 'null'.
     */
    private static void initUrl(String userUrl) {
        JAVA_WEB_URL = userUrl;
        IM_SERVER_URL = userUrl;
    }
    /**
     * 抽奖活动页面
     */
    public static String getLotteryActivityPage() {
        // Reads IM_SERVER_URL rather than JAVA_WEB_URL, unlike all the other getters.
        String config = IM_SERVER_URL.concat("/bibi/modules/userDraw/index.html");
        return config;
    }

    /**
     * 创建家族
     */
    public static String getCreateFamilyUrl() {
        return JAVA_WEB_URL.concat("/bibi/modules/family/create.html");
    }
    /**
     * 公会说明书地址
     */
    public static String getFamilyInstructionUrl() {
        return JAVA_WEB_URL.concat("/bibi/modules/family/handbook.html");
    }

    /**
     * 庄园币说明
     */
    public static String getFamilyCurrencyHelpUrl() {
        return JAVA_WEB_URL.concat("/bibi/modules/family/faq.html");
    }
    /**
     * 实名认证页面
     */
    public static String getMengshengRealNamePage() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/identityNew");
    }
    /**
     * 举报墙
     */
    public static String getReportWallUrl() {
        return JAVA_WEB_URL.concat("/bibi/modules/inform/inform-list.html");
    }

    /**
     * 公聊大厅规则说明
     */
    public static String getPublicChatHallHelpUrl() {
        return JAVA_WEB_URL.concat("/bibi/modules/inform/help.html");
    }


    /**
     * 推荐规则说明
     */
    public static String getRecommendHelpUrl() {
        // The page is chosen by the id inside the fragment. It is id=2 here and id=1 in
        // getPrivacy, while getCharge, logoutNotice, getTeenagerRealNamePage, getSdkList and
        // getOnlineCustom pass text ids to the same h5Page route.
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/h5Page?id=2");
    }

    /**
     * 财富等级
     */
    public static String getLevelUrl() {
        // The result ends with a bare '?' and carries no parameters; getCharmLevelUrl does the
        // same on a /bibi path.
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/grade?");
        return number;
    }

    /**
     * 魅力等级
     */
    public static String getCharmLevelUrl() {
        String number = JAVA_WEB_URL.concat("/bibi/modules/myGrade/index.html?");
        return number;
    }

    /**
     * 排行榜
     */
    public static String getFunRank() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/rank");
    }

    public static String getAbout() {
        return JAVA_WEB_URL.concat("/bibi/modules/about/index.html");
    }

    public static String getHelp() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/rules/help");
    }

    public static String getCaptcha() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/rules/captcha");
    }

    public static String getGuestDesc() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/guestCard");
    }

    public static String getRules() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/rules/faq");
    }

    public static String getPrivacy() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/h5Page?id=1");
    }

    public static String getCharge() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/h5Page?id=hhyyura_android");
    }

    public static String getActivity() {
        // Uses the /h5/activity bundle instead of /h5/modules, as getRoomPunch does.
        // hitMonsterResule and getBlindBoxUrl use /h5/game instead.
        return JAVA_WEB_URL.concat("/h5/activity/project/index.html#/popular_activity");
    }


    public static String getPureRank() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/pureRank");
    }

    public static String getRoomPunch() {
        return JAVA_WEB_URL.concat("/h5/activity/project/index.html#/wishingElves");
    }

    public static String getRoomSerial() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/roomSerial");
    }

    public static String getFameRank() {
         return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/fameRank");
    }

    public static String getTeenagerForgotPassword() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/forgotPassword");
        }

    public static String hitMonsterResule() {
        return JAVA_WEB_URL.concat("/h5/game/project/index.html#/hitmonster/success");
    }

    public static String getMissionUrl() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/task");
    }

    public static String getTaskUrl() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/award");
    }

    public static String getAddAccount() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/account");
    }

    public static String getVip(){
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/vip");
    }

    /**
     * 神灯兑换
     */
    public static String getMagicBallExchange(){
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/magicBall");
    }

    /**
     * 我的 === 主播中心
     */
    public static String getMineCenter(){
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/anchorCentre");
    }

    /**
     * 我的 === 社群
     */
    public static String getCommunity(){
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/rules/community");
    }

    /**
     * 我的 === 道具
     */
    public static String getProp(){
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/vipOvertime");
    }


    public static String getTeenagerRealNamePage() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/h5Page?id=juvenile_protection_program");
    }

    public static String getFmRoomHourRank() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/hourRank");
    }


    public static String getFmRank() {
        // The query pairs follow the fragment route, so browsers do not send
        // fullScreen=1&from=native to the server and the page reads them itself. getLuckyTree
        // passes the same pair.
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/fmRank?fullScreen=1&from=native");
        return number;
    }

    public static String logoutNotice() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/h5Page?id=hhyylogout");
    }

    //好运树
    public static String getLuckyTree() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/luckyTree?fullScreen=1&from=native");
    }

    public static String getFmRoomFanUrl() {
        // The anchor uid is taken from AvRoomDataManager at the moment of the call and appended as
        // text, so the link follows whichever room the manager holds then.
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/fanClub?anchorUid=" + AvRoomDataManager.get().getRoomUid());
        return number;
    }
    public static String getUserFanUrl(boolean isAnchor) {
        // isAnchor true gives userType=2 and false gives userType=1, e.g.
        // '<base>/h5/modules/project/index.html#/fansgroup?userType=2'.
        String number = JAVA_WEB_URL.concat("/h5/modules/project/index.html#/fansgroup?userType=" + (isAnchor ? 2 : 1));
        return number;
    }

    //sdk数据获取方法
    public static String getSdkList() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/h5Page?id=sdk_list");
    }

    public static String getMyIncome() {
        String config = JAVA_WEB_URL.concat("/h5/modules/output/index.html#/");
        return config;
    }

    public static String getPurseLock() {
        // Built with '+' instead of concat, so a null base becomes the text 'null' here instead of
        // throwing; getOnlineCustom behaves the same way.
        String config = JAVA_WEB_URL + "/h5/modules/project/index.html#/walletLock";
        return config;
    }

    public static String getOnlineCustom() {
        String config = JAVA_WEB_URL + "/h5/modules/project/index.html#/h5Page?id=kefu";
        return config;
    }

    public static String getBlindBoxUrl() {
        return JAVA_WEB_URL.concat("/h5/game/project/index.html#/blindBox/room");
    }
    //游戏力说明
    public static String getPlayerExplain() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/playmateExplain");
    }

    //游戏力排行榜
    public static String getPlayerTop() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/closeValue/rankingList");
    }

    //游戏力详情
    public static String getPlayerValueDetail() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/closeValue");
    }

    //盲盒投诉
    public static String getBindBoxComplaintUrl() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/blindBoxComplain");
    }

    public static String getClearUserCharmVerify() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/vip/identity");
    }
    //亲密好友
    public static String getIntimateFriend() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/intimateFriend");
    }

    /** Intimate-friend page opened from an empty relationship card; complete 1 once all are shown. */
    public static String unbindFriendInfoUrl(int type, int complete) {
        // Appends to the full result of getIntimateFriend, so the query lands inside the fragment.
        // For example, type 3 and complete 0 give
        // '<base>/h5/modules/project/index.html#/intimateFriend?type=3&isShowComplete=0'. Both
        // ints are written as given, with no range check.
        return getIntimateFriend() + "?type=" + type + "&isShowComplete=" + complete;
    }

    //亲密好友规则
    public static String getIntimateFriendRule() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/intimateFriendRule");
    }

    //亲密空间规则
    public static String getIntimateSpaceRule() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/intimateSpace");
    }

    public static String getAuctionRank() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/biddingRank");
    }

    public static String getActivityCenter() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/activityArea");
    }

    public static String getHomePkHallRule() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/hallRankRule");
    }

    public static String getRankRank() {
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/fmAnchorRank");
    }

    public static String getCumulativeRecharge(){
        return JAVA_WEB_URL.concat("/h5/modules/project/index.html#/cumulativeRecharge");
    }

}
