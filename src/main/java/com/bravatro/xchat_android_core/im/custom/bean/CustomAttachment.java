/*
 * Defines the base attachment for custom instant messages: each one carries a two-level integer
 * code in first and second plus an optional fastjson JSONObject payload, and implements the NIM
 * SDK's MsgAttachment so it can travel inside a message. On the way out, toJson passes first,
 * second and whatever packData returns to CustomAttachParser.packData and returns that string. On
 * the way in, fromJson hands a non-null payload to parseData, which is empty here so a subclass
 * overrides it to read its own fields, and any exception it throws is caught and passed to L.e
 * instead of propagating. Most of the class is a table of int constants for first and second
 * values, many of them built as header * 10 + n.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Instances are mutable: first, second and data are public fields with setters, so the code pair
 * and payload can change after construction and the next toJson call reflects the current values.
 */
public class CustomAttachment implements MsgAttachment {

    /**
     * Passed as the first argument to L.e in fromJson; it is one fixed string for every subclass,
     * so reports are told apart only by the getSimpleName() value passed alongside it.
     */
    private static final String TAG = "CustomAttachment";

    /**
     * Header values like this one go in first, and the matching second-level values are derived
     * from them by appending a digit: 100 * 10 + 1 gives 1001 for THE_ONE_CARD_SECOND.
     */
    public static final int THE_ONE_CARD_FIRST = 100;
    public static final int THE_ONE_CARD_SECOND = THE_ONE_CARD_FIRST * 10 + 1;

    /**
     * web远程下载文件
     */
    public static final int CUSTOM_WEB_FILE_FIRST = 200;
    /**
     * Same header * 10 + n rule: 200 * 10 + 1 = 2001.
     */
    public static final int CUSTOM_WEB_FILE_SECOND = CUSTOM_WEB_FILE_FIRST * 10 + 1;

    /**
     * 房间信息更新
     */
    public static final int CUSTOM_MSG_UPDATE_ROOM_INFO = 20;
    /**
     * Header 20 sub-codes are declared out of numeric order: GIFT is 201, AUDIO 202, CLOSE_SCREEN
     * 203, CHANG_ROOM 205 and SEND_SCREEN 206; nothing in this group evaluates to 204.
     */
    public static final int CUSTOM_MSG_UPDATE_ROOM_INFO_AUDIO = CUSTOM_MSG_UPDATE_ROOM_INFO * 10 + 2;
    public static final int CUSTOM_MSG_UPDATE_ROOM_INFO_GIFT = CUSTOM_MSG_UPDATE_ROOM_INFO * 10 + 1;
    public static final int CUSTOM_MSG_UPDATE_ROOM_INFO_CLOSE_SCREEN = CUSTOM_MSG_UPDATE_ROOM_INFO * 10 + 3;
    public static final int CUSTOM_MSG_UPDATE_CHANG_ROOM = CUSTOM_MSG_UPDATE_ROOM_INFO * 10 + 5;
    public static final int CUSTOM_MSG_UPDATE_ROOM_INFO_SEND_SCREEN = CUSTOM_MSG_UPDATE_ROOM_INFO * 10 + 6;
    /**
     * Toast提示
     */
    public static final int CUSTOM_MSG_SYSTEM_TOAST = 47;

    /**
     * 房间相关的常规 MSG
     */
    public static final int CUSTOM_MSG_HEADER_TYPE_GIFT = 3;
    /**
     * Header values in this block are small and unordered; a sub-code built as h * 10 + n with n
     * from 0 to 9 keeps its header as all but the last digit, so 82 / 10 recovers 8.
     */
    public static final int CUSTOM_MSG_HEADER_TYPE_NOTICE = 10;
    public static final int CUSTOM_MSG_HEADER_TYPE_OPEN_ROOM_NOTI = 6;
    public static final int CUSTOM_MSG_HEADER_TYPE_PACKET = 11;
    public static final int CUSTOM_MSG_HEADER_TYPE_QUEUE = 8;
    /**
     * 8 * 10 + 1 = 81 and 8 * 10 + 2 = 82.
     */
    public static final int CUSTOM_MSG_HEADER_TYPE_QUEUE_INVITE = CUSTOM_MSG_HEADER_TYPE_QUEUE * 10 + 1;
    public static final int CUSTOM_MSG_HEADER_TYPE_QUEUE_KICK = CUSTOM_MSG_HEADER_TYPE_QUEUE * 10 + 2;
    public static final int CUSTOM_MSG_HEADER_TYPE_ROOM_TIP = 2;
    public static final int CUSTOM_MSG_HEADER_TYPE_LOTTERY = 13;
    /**
     * Header 18 owns the derived sub-codes 181 to 185 declared a little further down.
     */
    public static final int CUSTOM_MSG_HEADER_TYPE_KICK_MIC = 18;
    public static final int CUSTOM_MSG_HEADER_TYPE_MULTI_GIFT = 12;
    public static final int CUSTOM_MSG_HEADER_TYPE_LUCKY_MONEY = 21;
    public static final int CUSTOM_MSG_HEADER_TYPE_SEND_MAGIC = 16;
    /**
     * With header 1 the derived sub-codes have only two digits, and 1 * 10 + 1, + 2, + 3 give 11,
     * 12 and 13, the same ints as CUSTOM_MSG_HEADER_TYPE_PACKET, CUSTOM_MSG_HEADER_TYPE_MULTI_GIFT
     * and CUSTOM_MSG_HEADER_TYPE_LOTTERY, so one switch statement cannot list both names of a pair
     * as case labels.
     */
    public static final int CUSTOM_MSG_HEADER_TYPE_AUCTION = 1; //竞拍房
    public static final int CUSTOM_MSG_HEADER_TYPE_ACCOUNT = 5; //账户
    public static final int CUSTOM_MSG_HEADER_COMMON_SYSTEM_MSG = 23; //房间系统消息
    /**
     * Header 80 yields 801, 802 and 803 for the match sub-codes; 801 is also the value of
     * CUSTOM_ROOM_SING_STATUS_SECOND.
     */
    public static final int CUSTOM_MSG_HEADER_TYPE_GAME_MATCH_INFO = 80; //匹配信息
    /**
     * The share codes 221 to 226 further down are written as literals, not derived from 22, so
     * changing this value does not move them.
     */
    public static final int CUSTOM_MSG_HEADER_TYPE_SHARE_IN_APP = 22;

    /**
     * 23 * 10 + 1 = 231 and 23 * 10 + 2 = 232.
     */
    public static final int CUSTOM_MSG_SUB_TYPE_COMMON_SYSTEM_MSG_TEXT = CUSTOM_MSG_HEADER_COMMON_SYSTEM_MSG * 10 + 1;
    public static final int CUSTOM_MSG_SUB_TYPE_COMMON_SYSTEM_MSG_APPROVAL = CUSTOM_MSG_HEADER_COMMON_SYSTEM_MSG * 10 + 2;

    public static final int CUSTOM_MSG_SUB_TYPE_PACKET_FIRST = CUSTOM_MSG_HEADER_TYPE_PACKET * 10 + 1;
    public static final int CUSTOM_MSG_SUB_TYPE_NOTI_LOTTERY = CUSTOM_MSG_HEADER_TYPE_LOTTERY * 10 + 1;

    //踢人、拉黑、禁言、锁房
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_KICK_ROOM = CUSTOM_MSG_HEADER_TYPE_KICK_MIC * 10 + 1;
    /**
     * 182 to 185 continue the 18x run begun by the kick-room code on the line above.
     */
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_ADD_BLACK = CUSTOM_MSG_HEADER_TYPE_KICK_MIC * 10 + 2;
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_USER_BAN_SPEAK = CUSTOM_MSG_HEADER_TYPE_KICK_MIC * 10 + 3;
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_LOCK_ROOM = CUSTOM_MSG_HEADER_TYPE_KICK_MIC * 10 + 4;
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_LOCK_UPDATE = CUSTOM_MSG_HEADER_TYPE_KICK_MIC * 10 + 5;

    //魔法
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_SINGLE_MAGIC = CUSTOM_MSG_HEADER_TYPE_SEND_MAGIC * 10 + 1;
    /**
     * 16 * 10 + 2 = 162, after 161 on the line above.
     */
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_MULTI_MAGIC = CUSTOM_MSG_HEADER_TYPE_SEND_MAGIC * 10 + 2;

    /**
     * Literal three-digit codes such as 142 are not tied to a header constant: 142 matches 14 * 10
     * + 2 with CUSTOM_MESS_HEAD_NOBLE = 14 only as a number, so changing 14 leaves 142 where it
     * is.
     */
    public static final int CUSTOM_MESS_SUB_OPENNOBLE = 142;

    //房间贵族过期消息
    public static final int CUSTOM_MSG_HEADER_TYPE_NOBLE_END = 144;

    //推荐到首页房间
    public static final int CUSTOM_MESS_SUB_RECOM_ROOM = 149;

    //房间热度
    public static final int ROOM_HEAT = 90;
    /**
     * The literal 901 is also ROOM_FAN_PROCESS_JOIN, so second alone does not tell these two
     * apart; their headers differ, 90 against 900.
     */
    public static final int ROOM_HEAT_MSG = 901;

    /**
     * 147 sits in the 14x range with 141 to 146 and is a literal like them.
     */
    public static final int CUSTOM_MSG_HEADER_TYPE_GOOD_NUMBER_INACTIVE = 147;

    public static final int CUSTOM_MESS_SUB_ROOM_INCOME = 148;

    /**
     * 消息类型
     */
    //竞拍房相关
    public static final int CUSTOM_MSG_SUB_TYPE_AUCTION_START = CUSTOM_MSG_HEADER_TYPE_AUCTION * 10 + 1;//开始
    /**
     * 1 * 10 + 2 = 12 and 1 * 10 + 3 = 13.
     */
    public static final int CUSTOM_MSG_SUB_TYPE_AUCTION_FINISH = CUSTOM_MSG_HEADER_TYPE_AUCTION * 10 + 2;//完成
    public static final int CUSTOM_MSG_SUB_TYPE_AUCTION_UPDATE = CUSTOM_MSG_HEADER_TYPE_AUCTION * 10 + 3;//列表更新

    //匹配相关
    public static final int CUSTOM_MSG_SUB_TYPE_GAME_MATCH_EXIT_MATCH = CUSTOM_MSG_HEADER_TYPE_GAME_MATCH_INFO * 10 + 2;//组队中退出
    /**
     * Declared out of order: EXIT_MATCH is 802, INVITE_FRIEND 803, and IN_ROOM, 801, comes after
     * them.
     */
    public static final int CUSTOM_MSG_SUB_TYPE_GAME_MATCH_INVITE_FRIEND = CUSTOM_MSG_HEADER_TYPE_GAME_MATCH_INFO * 10 + 3;//组队中邀请朋友
    public static final int CUSTOM_MSG_SUB_TYPE_GAME_MATCH_IN_ROOM = CUSTOM_MSG_HEADER_TYPE_GAME_MATCH_INFO * 10 + 1;//已经进房间了
    /**
     * Room-tip sub-codes use header 2, giving 21, 22 and later 23 and 26; 21 is also
     * CUSTOM_MSG_HEADER_TYPE_LUCKY_MONEY and 22 is CUSTOM_MSG_HEADER_TYPE_SHARE_IN_APP.
     */
    public static final int CUSTOM_MSG_SUB_TYPE_ROOM_TIP_SHARE_ROOM = CUSTOM_MSG_HEADER_TYPE_ROOM_TIP * 10 + 1;//分享房间
    public static final int CUSTOM_MSG_SUB_TYPE_ROOM_TIP_ATTENTION_ROOM_OWNER = CUSTOM_MSG_HEADER_TYPE_ROOM_TIP * 10 + 2;

    //礼物相關
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_GIFT = CUSTOM_MSG_HEADER_TYPE_GIFT * 10 + 1;//房间内送礼物
    /**
     * 12 * 10 + 1 = 121, then 123 to 127 below; nothing in this gift group evaluates to 122.
     */
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_MULTI_GIFT = CUSTOM_MSG_HEADER_TYPE_MULTI_GIFT * 10 + 1;
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_MULTI_GIFT_COMBO = CUSTOM_MSG_HEADER_TYPE_MULTI_GIFT * 10 + 3;
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_MULTI_GIFT_MULTI_PEPOLE = CUSTOM_MSG_HEADER_TYPE_MULTI_GIFT * 10 + 4;
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_LUCKY_MULTI_GIFT_MULTI_PEPOLE = CUSTOM_MSG_HEADER_TYPE_MULTI_GIFT * 10 + 5;
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_LUCKY_MULTI_GIFT = CUSTOM_MSG_HEADER_TYPE_MULTI_GIFT * 10 + 6;
    /**
     * 12 * 10 + 7 = 127.
     */
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_AUCTION_ROOM_GIFT = CUSTOM_MSG_HEADER_TYPE_MULTI_GIFT * 10 + 7;//竞拍房送礼物

    /**
     * 141, 143, 145 and 146 are literals in the same 14x range as CUSTOM_MESS_SUB_OPENNOBLE and
     * CUSTOM_MSG_HEADER_TYPE_NOBLE_END above.
     */
    public static final int CUSTOM_MESS_SUB_ROOM_WELCOME = 141; // 房间进入欢迎语
    public static final int CUSTOM_MESS_SUB_RENEWNOBLE = 143; // 房间贵族续费提醒
    public static final int CUSTOM_MESS_SUB_GOODNUM_OK = 146;
    public static final int CUSTOM_MESS_SUB_HADEXPIRE = 145; //贵族过期通知


    //送红包相關
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_LUCKY_MONEY = CUSTOM_MSG_HEADER_TYPE_LUCKY_MONEY * 10 + 1;
    //领红包相關
    public static final int CUSTOM_MSG_SUB_TYPE_RECEIVE_LUCKY_MONEY = CUSTOM_MSG_HEADER_TYPE_LUCKY_MONEY * 10 + 2;

    /**
     * 151 and 159 match CUSTOM_MESS_HEAD_CAR = 15 only numerically; both are literals.
     */
    public static final int CUSTOM_MESS_SUB_CAR_EXPIRE = 151;

    public static final int CUSTOM_MESS_SUB_CAR_ENTER_ROOM = 159;

    /**
     * 1092 equals 109 * 10 + 2 with CUSTOM_V5_ROCKET_FIRST = 109, written as a literal next to the
     * derived CUSTOM_V5_ROCKET_SECOND = 1091.
     */
    public static final int CUSTOM_V5_MIC_SECOND = 1092;

    //欢迎语
    public static final int CUSTOM_MSG_SUB_TYPE_ROOM_TIP_ROBOT_WELCOME = CUSTOM_MSG_HEADER_TYPE_ROOM_TIP * 10 + 3;


    /**
     * 171 to 173 equal 17 * 10 + 1 to + 3 with CUSTOM_MESS_HEAD_SECRETARY_PUSH = 17, but they are
     * written as literals.
     */
    public static final int CUSTOM_MESS_SUB_SECRETARY_INTRACTION_PUSH = 171;
    //消息提醒更新通知
    public static final int CUSTOM_MESS_SUB_SECRETARY_NOTIFY_PUSH = 172;
    public static final int CUSTOM_MESS_SUB_SECRETARY_NOTIFY_PUSH_SPECIAL_FOCUS = 173;

    /**
     * 2 * 10 + 6 = 26, the same int as CUSTOM_MSG_BOX.
     */
    public static final int CUSTOM_MSG_SUB_TYPE_ROOM_TIP_WELCOME_REMARK = CUSTOM_MSG_HEADER_TYPE_ROOM_TIP * 10 + 6;
    /**
     * 房间相关 Top 消息 : 70
     */
    public static final int CUSTOM_ROOM_TOP_NOTIFY = 70;
    /**
     * These literals share values with later groups: 531, 532, 534 and 535 are also
     * CUSTOM_HOME_PART_ROOM_PK_END, CUSTOM_HOME_PART_ROOM_PK_FAST_END,
     * CUSTOM_CRIT_ROOM_PK_JUMP_MAKEUP and CUSTOM_CRIT_ROOM_PK_JUMP_RULE, and 536 is
     * CUSTOM_CRIT_ROOM_PK_RANK_INVITE_RECEIVE, so second alone does not identify them.
     */
    public static final int CUSTOM_ROOM_EXPER_UPGRADE = 532;//经验升级
    public static final int CUSTOM_ROOM_WEALTH_UPGRADE = 534;//财富升级
    public static final int CUSTOM_ROOM_CHARM_UPGRADE = 531;//魅力升级
    public static final int CUSTOM_ROOM_GUEST_CARD = 535;
    public static final int CUSTOM_ROOM_TOFF_UPGRADE = 536;
    /**
     * 70 * 10 + 1 = 701 and 70 * 10 + 2 = 702.
     */
    public static final int CUSTOM_ROOM_TOP_NOTIFY_VIP = CUSTOM_ROOM_TOP_NOTIFY * 10 + 1;
    public static final int CUSTOM_ROOM_TOP_NOTIFY_MVP = CUSTOM_ROOM_TOP_NOTIFY * 10 + 2;

    /**
     * 日榜 MSG
     */
    public static final int CUSTOM_ROOM_FM_RANK_TOP = 569;//TOP榜单
    /**
     * CUSTOM_ROOM_FM_RANK_VALUE below is 5691, which is 569 * 10 + 1, the TOP code with one more
     * digit appended.
     */
    public static final int CUSTOM_ROOM_FM_RANK_TOP_ONE = 568;//日榜第一

    /**
     * 心愿 MSG
     */
    public static final int CUSTOM_ROOM_FM_AUTHOR_GIFT_DONE = 578;
    /**
     * A descending run of literals from 578 to 570; with the pause and rank codes, every value
     * from 565 to 578 is taken, so a new code here needs a value outside that span.
     */
    public static final int CUSTOM_ROOM_FM_AUTHOR_GIFT_REFRESH_GIFT = 577;
    public static final int CUSTOM_ROOM_FM_AUTHOR_GIFT_REFRESH_END = 576;
    public static final int CUSTOM_ROOM_FM_AUTHOR_WISH_REFRESH_END = 575;
    public static final int CUSTOM_ROOM_FM_AUTHOR_WISH_REFRESH_START = 574;
    public static final int CUSTOM_ROOM_FM_AUTHOR_WISH_REFRESH_ZERO = 573;
    public static final int CUSTOM_ROOM_FM_AUTHOR_WISH_REFRESH = 572;
    public static final int CUSTOM_ROOM_FM_AUTHOR_WISH_FINISH = 571;
    public static final int CUSTOM_ROOM_FM_AUTHOR_WISH_CHARGE_TOP_AVATAR = 570;
    /**
     * 5691 = 569 * 10 + 1, a four-digit literal rather than a derived expression.
     */
    public static final int CUSTOM_ROOM_FM_RANK_VALUE = 5691;

    /**
     * 自定义房间内暂停发广播消息
     */
    public static final int CUSTOM_ROOM_PAUSE_LIVE = 565;//主播暂停直播
    /**
     * 565 to 567 sit just below the rank and wish codes, closing the 565 to 578 span with no gaps.
     */
    public static final int CUSTOM_ROOM_PAUSE_LIVE_AUDIENCE = 566;//房间内观众暂停消息
    public static final int CUSTOM_ROOM_PAUSE_LIVE_BACK = 567;//房间内退出暂停消息

    /**
     * Header 24 has literal sub-codes 241 to 246, with 245 declared separately as
     * CUSTOM_MSG_MEDAL; 24 is also CUSTOM_ROOM_ATTENTION.
     */
    public static final int CUSTOM_MSG_LEVEL_UP = 24;
    public static final int CUSTOM_MSG_GUEST_CARD_LEVEL_UP = 244;
    public static final int CUSTOM_MSG_EXPER_LEVEL_UP = 241; // 用户经验等级
    public static final int CUSTOM_MSG_CHARM_LEVEL_UP = 242; // 魅力值等级
    public static final int CUSTOM_MSG_WEALTH_LEVEL_UP = 243; // 财富值等级
    public static final int CUSTOM_MSG_TOFF_UPGRADE = 246;
    /**
     * Header 56 gives 561, 563 and 564 below; nothing here evaluates to 562.
     */
    public static final int CUSTOM_ROOM_GUARD = 56;//守护
    public static final int CUSTOM_ROOM_GUARD_MICRO = CUSTOM_ROOM_GUARD * 10 + 1;
    public static final int CUSTOM_ROOM_GUARD_OPEN = CUSTOM_ROOM_GUARD * 10 + 3; //守护开通
    public static final int CUSTOM_ROOM_GUARD_OPEN_GOLD = CUSTOM_ROOM_GUARD * 10 + 4; //高级守护开通
    /**
     * FM literals here are 880, 881, 887 and 890 to 892; the later block adds 882 to 886 and 893,
     * and no constant uses 888 or 889.
     */
    public static final int CUSTOM_FM_AUDIENCE_UPDATE = 881;
    public static final int CUSTOM_FM_MSG = 880;
    public static final int CUSTOM_FM_MICRO_MODE_CHANGED = 887;
    public static final int CUSTOM_FM_ROOM_LIVE = 890;
    public static final int CUSTOM_ROOM_LOCK_ROOM_SECOND = 891;
    public static final int CUSTOM_ROOM_END_LIVE_SECOND = 892;

    //FM头条
    public static final int CUSTOM_FM_HEADLINES = 1300;
    /**
     * These use FIRST + n, not FIRST * 10 + n: 1300 + 1 = 1301, while 1300 * 10 + 1 would be
     * 13001.
     */
    public static final int CUSTOM_FM_HEADLINES_GET = 1301;
    public static final int CUSTOM_FM_HEADLINES_CANCEL = 1302;
    public static final int CUSTOM_FM_HEADLINES_GUARDIAN = 1303;

    /**
     * 主页相关 MSG
     */
    public static final int CUSTOM_MSG_HOME_PERSON = 52;
    /**
     * 52 * 10 + 1 = 521 and 52 * 10 + 2 = 522.
     */
    public static final int CUSTOM_MSG_HOME_PERSON_DIYNAMIC = CUSTOM_MSG_HOME_PERSON * 10 + 1;
    public static final int CUSTOM_MSG_HOME_PERSON_GANG_UP = CUSTOM_MSG_HOME_PERSON * 10 + 2;


    /**
     * 房间相关 MSG
     */
    public static final int CUSTOM_ROOM_LEVEL = 53;//等级变化通知
    /**
     * Header 54 with literal sub-codes declared as 543, 541 and 542.
     */
    public static final int CUSTOM_ROOM_NAMEPLATE = 54;//铭牌
    public static final int CUSTOM_ROOM_NAMEPLATE_GIVE_NEW_USER = 543;
    public static final int CUSTOM_ROOM_NAMEPLATE_GIVE_SEND = 541; //赠送人得到赠送铭牌的通知
    public static final int CUSTOM_ROOM_NAMEPLATE_GIVE_RECEIVE = 542;   //被赠送人得到赠送铭牌的通知
    public static final int CUSTOM_MSG_MEDAL = 245;

    /**
     * 64 * 10 + 1 = 641.
     */
    public static final int GIFT_FIRST = 64;
    public static final int GIFT_INFO_UPDATE = GIFT_FIRST * 10 + 1;

    //礼包
    public static final int CUSTOM_MSG_GIFT_PACKAGE = 55;
    /**
     * Header 55 mixes the literal 552 with derived 551, 553, 554 and 555; changing 55 moves the
     * derived ones but not 552.
     */
    public static final int CUSTOM_DATING_GIFT_PACK_GET = 552;//礼包领取
    public static final int CUSTOM_MEDAL_GET = CUSTOM_MSG_GIFT_PACKAGE * 10 + 3;//勋章领取
    public static final int CUSTOM_SHOW_GETMEDALDIALOG = CUSTOM_MSG_GIFT_PACKAGE * 10 + 4;
    public static final int CUSTOM_SHOW_GET_RANK_GIFT=  CUSTOM_MSG_GIFT_PACKAGE * 10 + 5;

    public static final int CUSTOM_MSG_GIFT_PACKAGE_MSG = CUSTOM_MSG_GIFT_PACKAGE * 10 + 1;

    /**
     * 109 * 10 + 1 = 1091.
     */
    public static final int CUSTOM_V5_ROCKET_FIRST = 109;
    public static final int CUSTOM_V5_ROCKET_SECOND = CUSTOM_V5_ROCKET_FIRST * 10 + 1;

    /**
     * Header 94 with literals 941 to 949, skipping 944, then 9411 and 9412, which equal 941 * 10 +
     * 1 and + 2.
     */
    public static final int CUSTOM_MESS_DATING_CENTER = 94;
    public static final int CUSTOM_MESS_DATING_NEW_RECEIVE = 941;
    public static final int CUSTOM_MESS_DATING_INVITE = 942;
    public static final int CUSTOM_MESS_DATING_PLAYMATE = 943;
    public static final int CUSTOM_MESS_DATING_ONLINE = 945;
    public static final int CUSTOM_MESS_DATING_MOMENT = 946;
    public static final int CUSTOM_MESS_DATING_SYSTEM = 947;
    public static final int CUSTOM_MESS_DATING_TOP = 948;
    public static final int CUSTOM_MESS_DATING_FEEDBACK = 949;
    public static final int CUSTOM_MESS_DATING_COMPLAINT = 9411;
    public static final int CUSTOM_MESS_DATING_FEEDBACK_EVENT = 9412;

    /**
     * 781 to 784 are literals in the 78 * 10 + n range.
     */
    public static final int CUSTOM_MESS_MAGIC_BALL = 78;
    public static final int CUSTOM_MESS_MAGIC_BALL_GREEN_LIGHT_ON = 781;
    public static final int CUSTOM_MESS_MAGIC_BALL_GREEN_LIGHT_OFF = 782;
    public static final int CUSTOM_MESS_MAGIC_BALL_PURPLE_LIGHT_ON = 783;
    public static final int CUSTOM_MESS_MAGIC_BALL_PURPLE_LIGHT_OFF = 784;

    /**
     * 951 to 955 are literals under 95.
     */
    public static final int CUSTOM_MESS_USER_RELATIONSHIP = 95;
    public static final int CUSTOM_MESS_USER_RELATIONSHIP_BIND = 951;
    public static final int CUSTOM_MESS_USER_RELATIONSHIP_NEWEST = 952;
    public static final int CUSTOM_MESS_USER_RELATIONSHIP_MIC_LINE = 953;
    public static final int CUSTOM_MESS_USER_RELATIONSHIP_UN_BIND_MSG = 954;
    public static final int CUSTOM_MESS_USER_RELATIONSHIP_BANNER_MSG = 955;

    /**
     * 92 * 10 + 1 = 921.
     */
    public static final int UPDATE_NOTIFY_RECHARGE_LIMIT_LIST = 92;
    public static final int UPDATE_NOTIFY_RECHARGE_LIMIT_LIST_SUB = UPDATE_NOTIFY_RECHARGE_LIMIT_LIST * 10 + 1;

    //公会消息
    public static final int CUSTOM_GUILD = 57;
    /**
     * 57 * 10 + 1 = 571 and 57 * 10 + 2 = 572, the same ints as CUSTOM_ROOM_FM_AUTHOR_WISH_FINISH
     * and CUSTOM_ROOM_FM_AUTHOR_WISH_REFRESH.
     */
    public static final int CUSTOM_GUILD_UPGRADE = CUSTOM_GUILD * 10 + 1;
    public static final int CUSTOM_JOIN_GUILD = CUSTOM_GUILD * 10 + 2;

    /**
     * 504 and 506 to 508 lie in the 50x range of the derived 501 and 502 below, but as literals
     * they stay put if header 50 changes.
     */
    public static final int CUSTOM_MSG_GIFT_SEND_RED_PACKET = 506;

    public static final int CUSTOM_MSG_GIFT_RED_PACKET = 504;
    public static final int CUSTOM_MSG_GIFT_COMPLETE_RED_PACKET = 507;
    //过期
    public static final int CUSTOM_MSG_GIFT_OVERDUE_RED_PACKET = 508;


    /**
     * 60 * 10 + 1 = 601 and 60 * 10 + 2 = 602.
     */
    public static final int CUSTOM_CONVENE = 60;
    public static final int CUSTOM_CONVENE_MESSAGE = CUSTOM_CONVENE * 10 + 1; //公屏消息
    public static final int CUSTOM_CONVENE_TOTAL_PEOPLE = CUSTOM_CONVENE * 10 + 2; //召集令人数

    /**
     * Header 48 gives 481 to 487 across this and the following lines.
     */
    public static final int CUSTOM_ROOM_ACT = 48;
    public static final int CUSTOM_ROOM_ACT_TURN_TABLE = CUSTOM_ROOM_ACT * 10 + 1;//转盘中奖广播
    public static final int CUSTOM_ROOM_ACT_CRIT_ROOM_NOTICE = CUSTOM_ROOM_ACT * 10 + 2;
    public static final int CUSTOM_ROOM_ACT_CRIT_ROOM_OPEN = CUSTOM_ROOM_ACT * 10 + 3;
    public static final int CUSTOM_ROOM_ACT_CRIT_ROOM_EGG = CUSTOM_ROOM_ACT * 10 + 4;
    public static final int CUSTOM_ROOM_ACT_COUNT_DOWN_TURN_TABLE = CUSTOM_ROOM_ACT * 10 + 5;//倒计时转盘中奖广播
    public static final int CUSTOM_ROOM_ACT_CRIT_ROOM_OVER = CUSTOM_ROOM_ACT * 10 + 6;

    public static final int CUSTOM_ROOM_ACT_LUCK_MSG= CUSTOM_ROOM_ACT * 10 + 7;


    /**
     * 17, 15 and 14 are plain header values; the 171 to 173, 151 and 159, and 141 to 147 codes are
     * literals and do not reference them.
     */
    public static final int CUSTOM_MESS_HEAD_SECRETARY_PUSH = 17;

    public static final int CUSTOM_MESS_HEAD_CAR = 15;
    public static final int CUSTOM_MESS_HEAD_NOBLE = 14;

    //公共聊天广场
    public static final int CUSTOM_MSG_PUBLIC_CHAT_HALL = 28;
    /**
     * 28 * 10 + 1 to + 4 = 281 to 284.
     */
    public static final int CUSTOM_MSG_SUB_PUBLIC_CHAT_HALL_GIFT = CUSTOM_MSG_PUBLIC_CHAT_HALL * 10 + 1; //礼物消息
    public static final int CUSTOM_MSG_SUB_PUBLIC_CHAT_HALL_AIT = CUSTOM_MSG_PUBLIC_CHAT_HALL * 10 + 2; //艾特所有人
    public static final int CUSTOM_MSG_SUB_PUBLIC_CHAT_HALL_FULL_SCREEN = CUSTOM_MSG_PUBLIC_CHAT_HALL * 10 + 3; //公聊广场全屏
    public static final int CUSTOM_MSG_SUB_PUBLIC_CHAT_HALL_AIT_ME = CUSTOM_MSG_PUBLIC_CHAT_HALL * 10 + 4; //艾特用户

    /**
     * 27 is also CUSTOM_MSG_KTV, so these two names hold one int and a switch can list only one of
     * them as a case label.
     */
    public static final int CUSTOM_ROOM__AIT = 27;
    /**
     * 221 to 226 equal 22 * 10 + 1 to + 6 but are literals.
     */
    public static final int CUSTOM_MSG_SHARE_ROOM = 221;
    public static final int CUSTOM_MSG_SHARE_FAMILY = 222;
    public static final int CUSTOM_MSG_SHARE_TEAM = 223;
    public static final int CUSTOM_MSG_SHARE_VOICE = 224;
    public static final int CUSTOM_MSG_SHARE_CIRCLE = 225;
    public static final int CUSTOM_MSG_SHARE_LINK = 226;

    //排麦相關变更
    public static final int CUSTOM_MSG_QUEUING_MIC = 30;
    /**
     * Declared out of numeric order: MODE_OPEN 303 and MODE_CLOSE 304 come before NON_EMPTY 301
     * and EMPTY 302; only the values matter.
     */
    public static final int CUSTOM_MSG_SUB_QUEUING_MIC_MODE_OPEN = CUSTOM_MSG_QUEUING_MIC * 10 + 3; //模式开启(文案：排麦模式已开启)
    public static final int CUSTOM_MSG_SUB_QUEUING_MIC_MODE_CLOSE = CUSTOM_MSG_QUEUING_MIC * 10 + 4; //模式关闭(文案：排麦模式已关闭)
    public static final int CUSTOM_MSG_SUB_QUEUING_MIC_NON_EMPTY = CUSTOM_MSG_QUEUING_MIC * 10 + 1; //排麦列表非空
    public static final int CUSTOM_MSG_SUB_QUEUING_MIC_EMPTY = CUSTOM_MSG_QUEUING_MIC * 10 + 2; //排麦列表为空
    public static final int CUSTOM_MSG_SUB_QUEUING_MIC_FREE_MIC_OPEN = CUSTOM_MSG_QUEUING_MIC * 10 + 5; //管理员可以不排麦上麦(文案：管理员可不排麦上麦)
    public static final int CUSTOM_MSG_SUB_QUEUING_MIC_FREE_MIC_CLOSE = CUSTOM_MSG_QUEUING_MIC * 10 + 6; //管理员不可以不排麦上麦（文案：管理员不可不排麦上麦）
    /**
     * 30 * 10 + 7 = 307.
     */
    public static final int CUSTOM_MSG_SUB_QUEUING_MIC_UP_MIC = CUSTOM_MSG_QUEUING_MIC * 10 + 7; //用户上麦

    //红包
    public static final int CUSTOM_MSG_RED_PACKET = 50;
    /**
     * 50 * 10 + 1 = 501 and 50 * 10 + 2 = 502.
     */
    public static final int CUSTOM_MSG_SEND_RED_PACKET = CUSTOM_MSG_RED_PACKET * 10 + 1; //发送红包
    public static final int CUSTOM_MSG_RECEIVE_RED_PACKET = CUSTOM_MSG_RED_PACKET * 10 + 2; //领取红包

    /**
     * 32 and 33 are consecutive two-digit values; CUSTOM_MSG_SUB_LUCKY_GIFT is not derived as 32 *
     * 10 + n.
     */
    public static final int CUSTOM_MSG_ALL_SERVICE_GIFT = 32;
    public static final int CUSTOM_MSG_SUB_LUCKY_GIFT = 33; //幸运礼物

    /**
     * 63 * 10 + 1 = 631.
     */
    public static final int CUSTOM_USER_INFO_NOTIFY = 63;
    public static final int CUSTOM_USER_INFO_NOTIFY_SECURITY_MODE = CUSTOM_USER_INFO_NOTIFY * 10 + 1;

    //指定透传消息
    public static final int CUSTOM_MSG_ALL_NOTICE = 61;
    /**
     * 61 * 10 + 2 = 612; no 611 is declared.
     */
    public static final int CUSTOM_MSG_ALL_NOTICE_HITMONSTER = CUSTOM_MSG_ALL_NOTICE * 10 + 2;

    //活动抽奖
    public static final int CUSTOM_MSG_ACTIVITY_LOTTERY = 62;
    /**
     * 62 * 10 + 1 to + 3 = 621 to 623.
     */
    public static final int CUSTOM_MSG_ACTIVITY_LOTTERY_WARM = CUSTOM_MSG_ACTIVITY_LOTTERY * 10 + 1; //提醒
    public static final int CUSTOM_MSG_ACTIVITY_LOTTERY_START = CUSTOM_MSG_ACTIVITY_LOTTERY * 10 + 2; //开始
    public static final int CUSTOM_MSG_ACTIVITY_LOTTERY_END = CUSTOM_MSG_ACTIVITY_LOTTERY * 10 + 3; //结束

    //猎场
    public static final int CUSTOM_HUNTING_GROUND_FIRST = 624;
    /**
     * The literals 624 to 627 continue right after 623, so the 62x codes run from 621 to 627
     * across two groups.
     */
    public static final int CUSTOM_HUNTING_GROUND_LEAF_SECOND = 625;
    public static final int CUSTOM_HUNTING_GROUND_WIN_SECOND = 626;
    public static final int CUSTOM_HUNTING_GROUND_NO_WIN_SECOND = 627;

    //火箭
    public static final int CUSTOM_ROCKET = 76;
    /**
     * 76 * 10 + 1 = 761, up to 76 * 10 + 5 = 765 for CUSTOM_ROCKET_LAUNCH.
     */
    public static final int CUSTOM_ROCKET_STATUS = CUSTOM_ROCKET * 10 + 1;  //当前房间的火箭状态消息
    public static final int CUSTOM_ROCKET_STATUS_ALL_ROOM = CUSTOM_ROCKET * 10 + 2;   //全服的火箭状态消息

    public static final int CUSTOM_ROCKET_MARQUEE_UPDATE = CUSTOM_ROCKET * 10 + 3;
    public static final int CUSTOM_ROCKET_SHOW_INFO_UPDATE = CUSTOM_ROCKET * 10 + 4;
    public static final int CUSTOM_ROCKET_LAUNCH = CUSTOM_ROCKET * 10 + 5; //火箭发射

    /**
     * 107 * 10 + 1 = 1071 and 107 * 10 + 3 = 1073.
     */
    public static final int CUSTOM_SONG_FIRST = 107;
    public static final int CUSTOM_SONG = CUSTOM_SONG_FIRST * 10 + 1;
    public static final int CUSTOM_SONG_OPEN = CUSTOM_SONG_FIRST * 10 + 3;

    /**
     * 85 * 10 + 1 to + 3 = 851 to 853.
     */
    public static final int LUCKY_TREE = 85;
    public static final int LUCKY_TREE_INVITE = LUCKY_TREE * 10 + 1;
    public static final int LUCKY_TREE_NORMAL = LUCKY_TREE * 10 + 2;
    public static final int LUCKY_TREE_WATER = LUCKY_TREE * 10 + 3;


    /**
     * 46 * 10 + 1 = 461 and 46 * 10 + 2 = 462.
     */
    public static final int CUSTOM_MSG_ROOM_NOTIFY = 46;
    public static final int CUSTOM_MSG_ROOM_NOTIFY_MSG = CUSTOM_MSG_ROOM_NOTIFY * 10 + 1;
    public static final int CUSTOM_MSG_ROOM_NOTIFY_ALLAPP = CUSTOM_MSG_ROOM_NOTIFY * 10 + 2;

    //分享圈子消息
    public static final int CUSTOM_MSG_HEADER_SYSTEM_MSG_MS_COMMUNITY = 38;
    /**
     * Declared as 381, 383 and 382.
     */
    public static final int CUSTOM_MSG_SUB_TYPE_SYSTEM_MSG_MS_COMMUNITY_WORKS = CUSTOM_MSG_HEADER_SYSTEM_MSG_MS_COMMUNITY * 10 + 1;
    public static final int CUSTOM_MSG_SUB_TYPE_SYSTEM_MSG_MS_COMMUNITY_H5 = CUSTOM_MSG_HEADER_SYSTEM_MSG_MS_COMMUNITY * 10 + 3;
    public static final int CUSTOM_MSG_SUB_TYPE_SYSTEM_MSG_MS_COMMUNITY_TOPIC = CUSTOM_MSG_HEADER_SYSTEM_MSG_MS_COMMUNITY * 10 + 2;

    /**
     * Header 39 yields 391, 392, 393, 395, 396 and 397; nothing here evaluates to 394.
     */
    public static final int CUSTOM_MSG_FC_MSG = 39;
    public static final int CUSTOM_MSG_SUB_FC_MSG_COUNTER = CUSTOM_MSG_FC_MSG * 10 + 1;
    public static final int CUSTOM_MSG_SUB_CIRCLE_THUMP = CUSTOM_MSG_FC_MSG * 10 + 2;
    public static final int CUSTOM_MSG_MOMENT_AUDIT_PASS = CUSTOM_MSG_FC_MSG * 10 + 3;
    public static final int CUSTOM_MSG_MOMENT_GIFT_SEND = CUSTOM_MSG_FC_MSG * 10 + 5;
    public static final int CUSTOM_MSG_MOMENT_COMMENT = CUSTOM_MSG_FC_MSG * 10 + 6;
    public static final int CUSTOM_MSG_MOMENT_INVITE_PUBLISH = CUSTOM_MSG_FC_MSG * 10 + 7;

    /**
     * KTV codes use FIRST + n: 1200 + 1 = 1201 up to 1200 + 14 = 1214, and no constant is 1200 +
     * 7.
     */
    public static final int CUSTOM_KTV_MESSAGE_FIRST = 1200;
    public static final int CUSTOM_KTV_MESSAGE_SECOND_ORDER = CUSTOM_KTV_MESSAGE_FIRST + 1;
    public static final int CUSTOM_KTV_MESSAGE_SECOND_SKIP = CUSTOM_KTV_MESSAGE_FIRST + 2;
    public static final int CUSTOM_KTV_MESSAGE_SECOND_TOP = CUSTOM_KTV_MESSAGE_FIRST + 3;
    public static final int CUSTOM_KTV_MESSAGE_SECOND_DELETE = CUSTOM_KTV_MESSAGE_FIRST + 4;
    public static final int CUSTOM_KTV_MESSAGE_SECOND_DELETE_LIST = CUSTOM_KTV_MESSAGE_FIRST + 5;
    public static final int CUSTOM_KTV_MESSAGE_SECOND_SYNC_START = CUSTOM_KTV_MESSAGE_FIRST + 6;
    public static final int CUSTOM_KTV_MESSAGE_SECOND_BROADCAST_ZEGO_TOKEN = CUSTOM_KTV_MESSAGE_FIRST + 8;


    /**
     * 1209 to 1214 continue the same FIRST + n run.
     */
    public static final int CUSTOM_KTV_MESSAGE_SONG_STATE_PAUSE = CUSTOM_KTV_MESSAGE_FIRST + 9;
    public static final int CUSTOM_KTV_MESSAGE_SONG_STATE_RESUME = CUSTOM_KTV_MESSAGE_FIRST + 10;
    public static final int CUSTOM_KTV_MESSAGE_SONG_STATE_ORIGINAL = CUSTOM_KTV_MESSAGE_FIRST + 11;
    public static final int CUSTOM_KTV_MESSAGE_SONG_STATE_ACCOMPANY = CUSTOM_KTV_MESSAGE_FIRST + 12;
    public static final int CUSTOM_KTV_MESSAGE_SONG_STATE_SONG_FINISH = CUSTOM_KTV_MESSAGE_FIRST + 13;
    public static final int CUSTOM_KTV_MESSAGE_SONG_DA_CALL = CUSTOM_KTV_MESSAGE_FIRST + 14;

    /**
     * 1100 + 1 = 1101 and 1100 + 2 = 1102.
     */
    public static final int CUSTOM_INTERACTION_FIRST = 1100;
    public static final int CUSTOM_INTERACTION_STATE_CHANGED = CUSTOM_INTERACTION_FIRST + 1;
    public static final int CUSTOM_INTERACTION_MESSAGE = CUSTOM_INTERACTION_FIRST + 2;

    //风控
    public static final int CUSTOM_RISK_FIRST = 81;
    /**
     * 81 * 10 + 1 = 811.
     */
    public static final int CUSTOM_RISK_ROOM_WARN = CUSTOM_RISK_FIRST * 10 + 1;//风控

    /**
     * 聊天室游戏消息
     */
    public static final int GAME_UNDERCOVER = 1000;
    /**
     * 10001 to 10012 equal 1000 * 10 + n for n from 1 to 12, written as literals.
     */
    public static final int GAME_UNDERCOVER_WORD = 10001;
    public static final int GAME_PLAYER_JOIN = 10002;
    public static final int GAME_BEGIN = 10003;
    public static final int GAME_ASSIGN = 10004;
    public static final int GAME_ADMIN_AGREE_VOTE = 10005;
    public static final int GAME_PLAYER_JOIN_VOTE = 10006;
    public static final int GAME_ADMIN_RESULT = 10007;
    public static final int GAME_ADMIN_AGAIN = 10008;
    public static final int GAME_CLOSE = 10009;
    public static final int GAME_DEL = 10010;
    public static final int GAME_NOT_BEGIN_NEW_ROUND = 10011;
    public static final int GAME_CONFIG = 10012;

    /**
     * Literals 1900, 1901 and then 1904 to 1906; 1902 and 1903 are not declared.
     */
    public static final int CUSTOM_ACTIVITY_FOODIE_FIRST = 1900; //吃货庆典
    public static final int CUSTOM_ACTIVITY_FOODIE_SECOND = 1901; //吃货庆典

    public static final int CUSTOM_XING_SHI_FIRST = 1904;
    public static final int CUSTOM_XING_SHI_TOAST_BANNER_SECOND = 1905;
    public static final int CUSTOM_XING_SHI_TOAST_MESSAGE_SECOND = 1906;

    /**
     * Header 72 with literal sub-codes 721 to 727.
     */
    public static final int CUSTOM_MSG_VIP = 72;//vip
    public static final int CUSTOM_MSG_VIP_SEND_FRIEND = 721; //送vip给朋友
    public static final int CUSTOM_MSG_VIP_ROOM_OPEN = 722; //该用户购买过vip
    public static final int CUSTOM_MSG_VIP_ROOM_OPEN_V3 = 723; //该用户购买过vip
    public static final int CUSTOM_MSG_VIP_OPEN = 724; //成功购买vip
    public static final int CUSTOM_MSG_VIP_EXPIRE = 725; //vip过期
    public static final int CUSTOM_MSG_VIP_ROOM_OPEN_V3_TIP = 726; //开通vip提示弹窗
    public static final int CUSTOM_MSG_VIP_ROOM_OPEN_V3_TIP_MESSAGE = 727; //vip只有文字的tip

    /**
     * 86 * 10 + 1 = 861.
     */
    public static final int VIDEO_ROOM = 86;//音视频房间
    public static final int VIDEO_ROOM_INVITE = VIDEO_ROOM * 10 + 1; //别人请求、自己请求


    /**
     * 261 to 263 are literals while 264 to 269 are derived from CUSTOM_MSG_BOX = 26; 2612 is 261 *
     * 10 + 2.
     */
    public static final int CUSTOM_MSG_SUB_BOX_IN_ROOM = 262;
    public static final int CUSTOM_MSG_SUB_BOX_ME = 261;
    public static final int CUSTOM_MSG_SUB_BOX_REWARD_DIALOG = 2612;


    public static final int CUSTOM_MSG_SUB_BOX_ALL_ROOM = 263;


    /**
     * 882 to 886 and 893 fill in the FM range begun by the 880s block above.
     */
    public static final int CUSTOM_FM_MSG_NOTIFY = 882;
    public static final int CUSTOM_FM_MSG_UNSTART = 893;
    public static final int CUSTOM_FM_MSG_PLAY_STATE = 883;
    public static final int CUSTOM_FM_MSG_MICRO_UPDATE = 884;//FM麦位信息更新
    public static final int CUSTOM_FM_MSG_START_LIVE = 885;//FM开播消息
    public static final int CUSTOM_FM_MSG_STOP_LIVE = 886;//FM停播消息

    /**
     * 105 * 10 + 1 = 1051 up to 105 * 10 + 5 = 1055.
     */
    public static final int CUSTOM_ENERGY = 105;
    public static final int CUSTOM_ENERGY_DATA = CUSTOM_ENERGY * 10 + 1;//活力值信息(直接请求)
    public static final int CUSTOM_ENERGY_ROOM = CUSTOM_ENERGY * 10 + 2;//活力值信息(房间接受)
    public static final int CUSTOM_ENERGY_ADD = CUSTOM_ENERGY * 10 + 3;//活力值增加
    public static final int CUSTOM_ENERGY_STATE = CUSTOM_ENERGY * 10 + 4;//活力值启用
    public static final int CUSTOM_ENERGY_STATE_ROOM = CUSTOM_ENERGY * 10 + 5;//房间活力值结束及开启


    /**
     * 108 * 10 + 1 = 1081.
     */
    public static final int CUSTOM_FRIEND_WALL = 108;
    public static final int CUSTOM_FRIEND_WALL_RES_MSG = CUSTOM_FRIEND_WALL * 10 + 1;

    /**
     * 9477 and 9413 to 9417 are four-digit literals in the 94x range; 9413 follows 9411 and 9412
     * above.
     */
    public static final int CUSTOM_MESS_NEWER_HALL_RED_POINT = 9477;

    public static final int CUSTOM_MESS_WORK_BENCH_INVITE_AGAIN = 9413;
    public static final int CUSTOM_MESS_WORK_BENCH_UNCLAIMED = 9414;
    public static final int CUSTOM_MESS_WORK_BENCH_FRIEND_ONLINE = 9415;
    public static final int CUSTOM_MESS_WORK_BENCH_EXCLUSIVE_CHANGED = 9416;
    public static final int CUSTOM_MESS_WORK_BENCH_CLEAR_FLOAT = 9417;

    /**
     * 进房欢迎礼
     */
    public static final int CUSTOM_SEND_GOLD_BEAN_FIRST = 97;
    /**
     * 97 * 10 + 1 = 971.
     */
    public static final int CUSTOM_SEND_GOLD_BEAN_SECOND = CUSTOM_SEND_GOLD_BEAN_FIRST * 10 + 1;

    public static final int CUSTOM_CRIT_ROOM_NOTICE = 49;
    /**
     * 49 * 10 + 1 = 491.
     */
    public static final int CUSTOM_CRIT_ROOM_NOTICE_FULL_NOTIFY = CUSTOM_CRIT_ROOM_NOTICE * 10 + 1;

    /**
     * Header 51 gives derived sub-codes from 511 upward on the next lines.
     */
    public static final int CUSTOM_CRIT_ROOM_PK = 51;
    public static final int CUSTOM_CRIT_ROOM_PK_END = CUSTOM_CRIT_ROOM_PK * 10 + 1;//玩法结束
    public static final int CUSTOM_CRIT_ROOM_PK_START = CUSTOM_CRIT_ROOM_PK * 10 + 2;//玩法开始
    public static final int CUSTOM_CRIT_ROOM_PK_EXEPTION = CUSTOM_CRIT_ROOM_PK * 10 + 3;//玩法异常结束
    public static final int CUSTOM_CRIT_ROOM_PK_VOTE = CUSTOM_CRIT_ROOM_PK * 10 + 4;//玩法发起投票
    public static final int CUSTOM_CRIT_ROOM_TEAM_PK_END = CUSTOM_CRIT_ROOM_PK * 10 + 5;//队PK玩法结束
    public static final int CUSTOM_CRIT_ROOM_TEAM_PK_START = CUSTOM_CRIT_ROOM_PK * 10 + 6;//队PK玩法开始
    public static final int CUSTOM_CRIT_ROOM_TEAM_PK_EXEPTION = CUSTOM_CRIT_ROOM_PK * 10 + 7;//队PK玩法异常
    public static final int CUSTOM_CRIT_ROOM_TEAM_PK_ADDTIME = CUSTOM_CRIT_ROOM_PK * 10 + 8;//队PK加时
    public static final int CUSTOM_CRIT_ROOM_PK_MODE_ADDTIME = CUSTOM_CRIT_ROOM_PK * 10 + 9;//单挑模式加时赛

    /**
     * From n = 10 on, header * 10 + n no longer appends one digit: 51 * 10 + 10 = 520 and 51 * 10
     * + 19 = 529, and 521 and 522 equal CUSTOM_MSG_HOME_PERSON_DIYNAMIC and
     * CUSTOM_MSG_HOME_PERSON_GANG_UP.
     */
    public static final int CUSTOM_CRIT_ROOM_PK_MULTI_INVITE_RECEIVE = CUSTOM_CRIT_ROOM_PK * 10 + 10;//多人PK邀请接收
    public static final int CUSTOM_CRIT_ROOM_PK_MULTI_INVITE_REJECT = CUSTOM_CRIT_ROOM_PK * 10 + 11;//多人PK邀请拒绝
    public static final int CUSTOM_CRIT_ROOM_PK_MULTI_START = CUSTOM_CRIT_ROOM_PK * 10 + 12;//多人PK开始

    public static final int CUSTOM_CRIT_ROOM_PK_MULTI_END = CUSTOM_CRIT_ROOM_PK * 10 + 13;//多人PK移除
    public static final int CUSTOM_CRIT_ROOM_PK_MULTI_FAST_END = CUSTOM_CRIT_ROOM_PK * 10 + 14;//多人PK异常结束

    public static final int CUSTOM_CRIT_ROOM_PK_MULTI_GIFT = CUSTOM_CRIT_ROOM_PK * 10 + 15;//多人PK礼物

    public static final int CUSTOM_CRIT_ROOM_PK_MULTI_INVITE_CANCEL = CUSTOM_CRIT_ROOM_PK * 10 + 16;//邀请取消
    /**
     * 51 * 10 + 17 = 527.
     */
    public static final int CUSTOM_CRIT_ROOM_PK_MULTI_RESULT = CUSTOM_CRIT_ROOM_PK * 10 + 17;
    public static final int CUSTOM_CRIT_ROOM_PK_MULTI_NOTICE = CUSTOM_CRIT_ROOM_PK * 10 + 18;
    public static final int CUSTOM_CRIT_ROOM_PK_MULTI_PUNISH_END = CUSTOM_CRIT_ROOM_PK * 10 + 19;

    /**
     * Literals 536, 537, 538 and 540; no 539 is declared.
     */
    public static final int CUSTOM_CRIT_ROOM_PK_RANK_INVITE_RECEIVE = 536;//排行榜邀请
    public static final int CUSTOM_CRIT_ROOM_PK_ROOM_MSG = 537;//房间内广播
    public static final int CUSTOM_CRIT_ROOM_PK_RANK_REJECT_RECEIVE = 538;//排行榜邀请拒绝
    public static final int CUSTOM_CRIT_ROOM_PK_ROOM_RANK_CHANGE = 540;//排行榜变化


    /**
     * 530 to 535 are literals; 531 and 532 also name CUSTOM_ROOM_CHARM_UPGRADE and
     * CUSTOM_ROOM_EXPER_UPGRADE.
     */
    public static final int CUSTOM_HOME_PART_ROOM_PK_START = 530;//玩法开始

    public static final int CUSTOM_HOME_PART_ROOM_PK_END = 531;//玩法结束

    public static final int CUSTOM_HOME_PART_ROOM_PK_FAST_END = 532;
    public static final int CUSTOM_HOME_PART_ROOM_PK_RESULT = 533;//玩法结果

    public static final int CUSTOM_CRIT_ROOM_PK_JUMP_MAKEUP = 534;

    public static final int CUSTOM_CRIT_ROOM_PK_JUMP_RULE = 535;//跳转规则


    /**
     * 98 * 10 + 1 to + 3 = 981 to 983.
     */
    public static final int CUSTOM_DRAINAGE = 98;
    public static final int CUSTOM_DRAINAGE_VX_UNLOCK = CUSTOM_DRAINAGE * 10 + 1;
    public static final int CUSTOM_DRAINAGE_VX_CLOSE = CUSTOM_DRAINAGE * 10 + 2;
    public static final int CUSTOM_DRAINAGE_VX_OPEN = CUSTOM_DRAINAGE * 10 + 3;

    /**
     * 34, 36 and 37 have no derived sub-codes here.
     */
    public static final int CUSTOM_MESS_GIFT_ALL = 34;

    /**
     * 27 * 10 + 1 = 271 through 27 * 10 + 9 = 279 on the following lines.
     */
    public static final int CUSTOM_MSG_KTV = 27;
    public static final int CUSTOM_MSG_SUB_KTV_ADD = CUSTOM_MSG_KTV * 10 + 1;
    public static final int CUSTOM_MSG_SUB_KTV_DELETE = CUSTOM_MSG_KTV * 10 + 2;
    public static final int CUSTOM_MSG_SUB_KTV_DELETE_USER_ALL = CUSTOM_MSG_KTV * 10 + 3;
    public static final int CUSTOM_MSG_SUB_KTV_SWITCH_NO_SEND = CUSTOM_MSG_KTV * 10 + 4;
    public static final int CUSTOM_MSG_SUB_KTV_TOP = CUSTOM_MSG_KTV * 10 + 5;
    public static final int CUSTOM_MSG_SUB_KTV_END = CUSTOM_MSG_KTV * 10 + 6;
    public static final int CUSTOM_MSG_SUB_KTV_STOP = CUSTOM_MSG_KTV * 10 + 7;
    public static final int CUSTOM_MSG_SUB_KTV_CONTINUE = CUSTOM_MSG_KTV * 10 + 8;
    public static final int CUSTOM_MSG_SUB_KTV_SWITCH = CUSTOM_MSG_KTV * 10 + 9;
    /**
     * Written as the literal 2710 because 27 * 10 + 10 would give 280; 2711 and 2712 follow.
     */
    public static final int CUSTOM_MSG_SUB_KTV_FINISH = 2710;
    public static final int CUSTOM_MSG_SUB_KTV_CLOSE = 2711;
    public static final int CUSTOM_MSG_SUB_KTV_OPEN = 2712;

    /**
     * 88 * 10 + 1 = 881, the same int as CUSTOM_FM_AUDIENCE_UPDATE.
     */
    public static final int YIDUN = 88;
    public static final int YIDUN_SPECIAL_USER = YIDUN * 10 + 1;

    public static final int CUSTOM_MESS_GIFT_COMBO = 36;


    /**
     * 26 * 10 + 5 = 265; with 264 and 266 to 269 below and literals 261 to 263, every 26x code
     * from 261 to 269 is used.
     */
    public static final int CUSTOM_MSG_BOX = 26;
    public static final int CUSTOM_MSG_SUB_BOX_ALL_GIFT = CUSTOM_MSG_BOX * 10 + 5;

    public static final int CUSTOM_MESS_GIFT_MESSAGE = 37;
    public static final int CUSTOM_MSG_SUB_BOX_ALL_ROOM_NOTIFY = CUSTOM_MSG_BOX * 10 + 4;

    /**
     * 43 * 10 + 1 = 431 below; 44 * 10 + 1 to + 4 = 441 to 444 for the cat codes.
     */
    public static final int CUSTOM_MSG_FORTUNE_CAT = 44; //招财猫
    public static final int CUSTOM_MSG_LEAVE_MODE = 43; //离开模式
    public static final int CUSTOM_MSG_LEAVE_MODE_NOTICE = CUSTOM_MSG_LEAVE_MODE * 10 + 1;
    public static final int CUSTOM_MSG_SUB_BOX_SEND_GIFT = CUSTOM_MSG_BOX * 10 + 6;
    /**
     * 269, 268 and 267, declared in descending order.
     */
    public static final int CUSTOM_MSG_SUB_BOX_CRIT_ACT_WIN = CUSTOM_MSG_BOX * 10 + 9;
    public static final int CUSTOM_MSG_SUB_BOX_CRIT_ACT_END = CUSTOM_MSG_BOX * 10 + 8;
    public static final int CUSTOM_MSG_SUB_BOX_CRIT_ACT_START = CUSTOM_MSG_BOX * 10 + 7;
    public static final int CUSTOM_MSG_SUB_BOX_CAT_ACT_START = CUSTOM_MSG_FORTUNE_CAT * 10 + 1;
    public static final int CUSTOM_MSG_SUB_BOX_CAT_ACT_END = CUSTOM_MSG_FORTUNE_CAT * 10 + 2;
    public static final int CUSTOM_MSG_SUB_BOX_CAT_ACT_WIN = CUSTOM_MSG_FORTUNE_CAT * 10 + 3;
    public static final int CUSTOM_MSG_SUB_BOX_CAT_NOTIFY = CUSTOM_MSG_FORTUNE_CAT * 10 + 4;

    /**
     * 45 * 10 + 1 to + 5 = 451 to 455.
     */
    public static final int CUSTOM_MSG_BLIND_DATE = 45; //相亲
    public static final int CUSTOM_MSG_BLIND_DATE_END = CUSTOM_MSG_BLIND_DATE * 10 + 1;
    public static final int CUSTOM_MSG_BLIND_DATE_SVGA = CUSTOM_MSG_BLIND_DATE * 10 + 2;
    public static final int CUSTOM_MSG_BLIND_DATE_BANNER = CUSTOM_MSG_BLIND_DATE * 10 + 3; //banner横幅
    public static final int CUSTOM_MSG_BLIND_DATE_END_FAIL = CUSTOM_MSG_BLIND_DATE * 10 + 4;
    public static final int CUSTOM_MSG_BLIND_DATE_VIP_CHANGED = CUSTOM_MSG_BLIND_DATE * 10 + 5;
    /**
     * 711 and 713 are literals under 71; no 712 is declared.
     */
    public static final int CUSTOM_MSG_LOTTERY = 71;
    public static final int CUSTOM_MSG_LOTTERY_USER_PRIZE = 711;
    public static final int CUSTOM_MSG_ACTIVITY_MONSTER_GIFT_RESULT = 713;

    /**
     * 9311 to 9313 equal 931 * 10 + n with 931 = CUSTOM_ORDER_MATCH_SUCCESS, but are literals.
     */
    public static final int CUSTOM_MATCH_AGAIN_REJECT = 9311; //拒绝邀约
    public static final int CUSTOM_MATCH_AGAIN_CANCEL = 9312; //取消邀约
    public static final int CUSTOM_MATCH_INVITE_AGAIN = 9313; //邀约回复

    //接单匹配
    public static final int CUSTOM_ORDER_FIRST = 93;
    /**
     * Header 93 with literals 931 to 933 and 936 to 939.
     */
    public static final int CUSTOM_ORDER_MATCH_SUCCESS = 931;
    public static final int CUSTOM_ORDER_NEW_MATCH = 932;
    public static final int CUSTOM_ORDER_MATCH_END = 933;
    public static final int CUSTOM_ORDER_MATCH_DATA_CHANGED = 936;
    public static final int CUSTOM_ORDER_MATCH_NEED_CERTIFY = 937;
    public static final int CUSTOM_ORDER_MATCH_TYPE_CHANGED = 938;
    public static final int CUSTOM_ORDER_CENTER_VISIBLE_CHANGED = 939;

    //房间关注
    public static final int CUSTOM_ROOM_ATTENTION = 24;
    /**
     * 24 and 25 also equal CUSTOM_MSG_LEVEL_UP and CUSTOM_MSG_DRAGON_BAR.
     */
    public static final int CUSTOM_ROOM_ATTENTION_ROOM = 25;

    //房间拍卖
    public static final int CUSTOM_ROOM_AUCTION_TYPE = 96;
    /**
     * Header 96 with literals 963 to 965, 967 and 968.
     */
    public static final int CUSTOM_ROOM_AUCTION_BIDDER_NUM_REFRESH = 963;
    public static final int CUSTOM_ROOM_AUCTION_STATE_START = 964;
    public static final int CUSTOM_ROOM_AUCTION_STATE_RESULT = 965;
    public static final int CUSTOM_ROOM_AUCTION_GIFT_BROAD = 967;
    public static final int CUSTOM_ROOM_AUCTION_SUCCESS_BROAD = 968;

    //房间礼物值
    public static final int CUSTOM_MSG_ROOM_GIFT_VALUE = 42;
    /**
     * 42 * 10 + 1 = 421 and 42 * 10 + 2 = 422.
     */
    public static final int CUSTOM_MSG_SUB_GIFT_VALUE_SYNC = CUSTOM_MSG_ROOM_GIFT_VALUE * 10 + 1;
    public static final int CUSTOM_MSG_SUB_BIDDER_VALUE_SYNC = CUSTOM_MSG_ROOM_GIFT_VALUE * 10 + 2;

    /**
     * 25 * 10 + 1 to + 4 = 251 to 254.
     */
    public static final int CUSTOM_MSG_DRAGON_BAR = 25;
    public static final int CUSTOM_MSG_DRAGON_BAR_START = CUSTOM_MSG_DRAGON_BAR * 10 + 1;
    public static final int CUSTOM_MSG_DRAGON_BAR_END = CUSTOM_MSG_DRAGON_BAR * 10 + 2;
    public static final int CUSTOM_MSG_DRAGON_BAR_CANCEL = CUSTOM_MSG_DRAGON_BAR * 10 + 3;
    public static final int CUSTOM_MSG_DRAGON_BAR_RUNAWAY = CUSTOM_MSG_DRAGON_BAR * 10 + 4;

    /**
     * 19 * 10 + 1 = 191.
     */
    public static final int CUSTOM_MSG_MONSTER_AWARD = 19;
    public static final int CUSTOM_MSG_MONSTER_AWARD_MSG = CUSTOM_MSG_MONSTER_AWARD * 10 + 1;

    /**
     * 77 * 10 + 1 = 771.
     */
    public static final int CUSTOM_IM_CONTENT_FIRST = 77;
    public static final int CUSTOM_IM_CONTENT_VIOLATION = CUSTOM_IM_CONTENT_FIRST * 10 + 1;

    /**
     * 69 * 10 + 1 = 691 and 69 * 10 + 2 = 692.
     */
    public static final int CUSTOM_MESS_NOBLE_KNOCK = 69;
    public static final int CUSTOM_MESS_NOBLE_KNOCK_NOTIFY_KNOCK = CUSTOM_MESS_NOBLE_KNOCK * 10 + 1;
    public static final int CUSTOM_MESS_NOBLE_KNOCK_NOTIFY_AGREE = CUSTOM_MESS_NOBLE_KNOCK * 10 + 2;

    /**
     * 58 * 10 + 1 = 581.
     */
    public static final int CUSTOM_MESS_ROOM_BLOCK = 58;
    public static final int CUSTOM_MESS_ROOM_BLOCK_REMIND = CUSTOM_MESS_ROOM_BLOCK * 10 + 1;

    /**
     * 59 * 10 + 1 = 591.
     */
    public static final int CUSTOM_ROOM_ONLINE_NUM = 59;
    public static final int CUSTOM_ROOM_ONLINE_NUM_ONE = CUSTOM_ROOM_ONLINE_NUM * 10 + 1;

    /**
     * 65 * 10 + 1 = 651 and 65 * 10 + 2 = 652; both names derive from ROOM_CAR.
     */
    public static final int ROOM_CAR = 65;
    public static final int ROOM_CAR_IN = ROOM_CAR * 10 + 1;
    public static final int ROOM_GUILD_MEMBER_IN = ROOM_CAR * 10 + 2;

    /**
     * 67 * 10 + 1 = 671.
     */
    public static final int USER_PURSE_LOCK_CHANGED = 67;
    public static final int USER_PURSE_LOCK_CHANGED_SECOND = USER_PURSE_LOCK_CHANGED * 10 + 1;

    /**
     * 75 * 10 + 1 = 751.
     */
    public static final int WHOLE_MIC_RULE_INFO = 75;
    public static final int WHOLE_MIC_RULE_INFO_UPDATA = WHOLE_MIC_RULE_INFO * 10 + 1;

    /**
     * 79 * 10 + 1 = 791 and 79 * 10 + 2 = 792.
     */
    public static final int ROOM_MANAGER_CHANGED = 79;
    public static final int ROOM_MANAGER_CHANGED_ADD = ROOM_MANAGER_CHANGED * 10 + 1;
    public static final int ROOM_MANAGER_CHANGED_REMOVE = ROOM_MANAGER_CHANGED * 10 + 2;

    /**
     * 91 * 10 + 1 = 911.
     */
    public static final int EMOTICON = 91;
    public static final int EMOTICON_MESSAGE = EMOTICON * 10 + 1;

    /**
     * 801 also equals CUSTOM_MSG_SUB_TYPE_GAME_MATCH_IN_ROOM, 80 * 10 + 1.
     */
    public static final int CUSTOM_ROOM_SING_STATUS = 800;
    public static final int CUSTOM_ROOM_SING_STATUS_SECOND = 801;

    /**
     * 900 to 903 follow FIRST + n; 901 is also ROOM_HEAT_MSG.
     */
    public static final int ROOM_FAN_PROCESS = 900;
    public static final int ROOM_FAN_PROCESS_JOIN = 901;
    public static final int ROOM_FAN_PROCESS_UPDATE = 902;
    public static final int ROOM_FAN_PROCESS_EXIT = 903;

    /**
     * 1400 + 1 = 1401.
     */
    public static final int CUSTOM_ROOM_SETTING_CHANGED_FIRST = 1400;
    public static final int CUSTOM_ROOM_SETTING_CHANGED_BAN_IMAGE = 1401;

    /**
     * 1800 + 1 = 1801.
     */
    public static final int CUSTOM_ROOM_PUBLISH_HEADLINE_TYPE = 1800;
    public static final int CUSTOM_ROOM_PUBLISH_HEADLINE_TYPE_SUB = 1801;

    /**
     * 30001 = 3000 * 10 + 1, while 1401 above is 1400 + 1: four-digit headers use both rules, so a
     * new code must copy the rule of its own group.
     */
    public static final int CUSTOM_ROOM_GAMESTATE_FIRST = 3000;
    public static final int CUSTOM_ROOM_GAMESTATE_SECOND = 30001;

    /**
     * 4000 + 1 and 4000 + 2.
     */
    public static final int MOVIE_SYNC = 4000;
    public static final int MOVIE_SYNC_INFO = 4001;
    public static final int MOVIE_SYNC_LIST = 4002;

    /**
     * 60001 to 60003 follow 6000 * 10 + n.
     */
    public static final int THE_ONE_SYNC = 6000;
    public static final int THE_ONE_SYNC_CANDY_NUM = 60001;
    public static final int THE_ONE_SYNC_LIGHT = 60002;
    public static final int THE_ONE_SYNC_RELINK = 60003;

    /**
     * Payload object; null after the no-argument constructor until setData or a subclass fills it.
     * packData returns it as is, so whatever it holds when toJson runs is what gets packed.
     */
    public JSONObject data;
    /**
     * Top-level code matched against the header constants; 0 after the no-argument constructor,
     * and no constant in this class is 0.
     */
    public int first;
    /**
     * Sub-code under first; the same int appears under several names (27, 531, 901), so only the
     * pair pins down a constant.
     */
    public int second;

    /**
     * Leaves first and second at 0 and data null; if nothing sets them, toJson hands 0, 0 and null
     * to CustomAttachParser.packData.
     */
    public CustomAttachment() {
    }

    /**
     * Sets only the code pair; data stays null until setData or a subclass assigns it.
     */
    public CustomAttachment(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public JSONObject getData() {
        return data;
    }

    /**
     * Stores the reference itself, so later changes to that JSONObject show up in the next
     * packData and toJson.
     */
    public void setData(JSONObject data) {
        this.data = data;
    }

    /**
     * Empty here, so fromJson on a plain CustomAttachment reads nothing; an override copies fields
     * out of the JSON, and fromJson catches anything it throws.
     */
    public void parseData(JSONObject data) {
    }

    @Override
    public String toJson(boolean send) {
        // packData() is resolved on the runtime class, so an override decides the payload; in this
        // class it is the data field, possibly null, passed with first and second.
        return CustomAttachParser.packData(first, second, packData());
    }

    public JSONObject packData() {
        // Returns the field itself, not a copy; an override can build the JSON from its own fields
        // instead.
        return data;
    }

    public JSONArray packArray() {
        // Returns null here; an override can supply a JSONArray.
        return null;
    }

    public void fromJson(JSONObject data) {
        // The parameter shadows the data field and is never stored, so after fromJson the field is
        // unchanged and packData still returns what was set before. A null argument skips parsing
        // with no report.
        if (data != null) {
            // Catching Exception covers runtime errors such as ClassCastException or
            // NullPointerException from parseData, so a malformed payload leaves the object partly
            // filled instead of throwing to the caller.
            try {
                parseData(data);
            } catch (Exception e) {
                // The guard above means data is non-null here, so toJSONString() cannot throw a
                // NullPointerException; getMessage() may be null, and getSimpleName() reports the
                // runtime subclass, not CustomAttachment.
                L.e(TAG, "自定义对象解析出错 json:%s msg:%s 类型:%s", data.toJSONString(), e.getMessage(), this.getClass().getSimpleName());
            }
        }
    }
}
