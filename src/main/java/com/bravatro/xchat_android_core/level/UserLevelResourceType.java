/*
 * Defines string constants used as keys for user level, decoration, VIP and follow or invite data;
 * as interface fields they are implicitly public static final. Several of them match keys that
 * UserLevelVo writes in both toMap and toMapForPublicChatHall: TOFF_URL, EXPER_URL, CHARM_URL,
 * CHARM_LEVEL_SEQ, WEALTH_LEVEL_SEQ, EXPER_LEVEL_BG and CAR_SVGA. Lookups with these constants
 * therefore read the entries of those maps.
 */
package com.bravatro.xchat_android_core.level;

/**
 * 定义用户等级所属资源类型
 * */
public interface UserLevelResourceType {
    String IN_PC_PLUG="in_pc_plug";

    String IS_MUTE_MIC="is_mute_mic";

    /**
     * 被点击后的皮肤
     */
    String CLICKED="clicked";

    /**
     * 房间名片框
     */
    String NAME_ROOM_FAN_BUBBLE="name_room_fan_bubble";

    /**
     * String keys compare case-sensitively, so the mixed-case values "guest_SEQ" and "guest_URL"
     * must be used exactly as written.
     */
    String GUEST_SEQ = "guest_SEQ";

    /**
     * 资源类型：小图标
     */
    String GUEST_URL="guest_URL";

    /**
     * 资源类型：大图标
     */
    String GUEST_URL_BIG="guest_URL_big";

    /**
     * 资源类型：背景图片
     */
    String GUEST_BG="guest_BG";

    /**
     * 资源类型，用户头像
     */
    String AVATAR="avatar";

    /**
     * 资源层：用户钻石等级小图标
     */
    String TOFF_URL="toffUrl";

    /**
     * 资源层：财富等级小图标
     */
    String EXPER_URL="wealthUrl";


    /**
     * 资源层：魅力等级小图标
     */
    String CHARM_URL="charmUrl";
    /**
     * 资源层：用户魅力等级
     */
    String CHARM_LEVEL_SEQ="charmLevelSeq";

    /**
     * 资源层：用户财富等级
     */
    String WEALTH_LEVEL_SEQ="wealthLevelSeq";

    /**
     * 资源层：财富等级背景
     */
    String EXPER_LEVEL_BG="wealthBackground";


    /**
     * 资源层：豪车类型
     */
    String CAR_SVGA="wealthVggCar";

    /** 资源类型，性别  数值类型 1 男,0 女*/
    String GENDER="gender";

    String NEED_SHOW_BUBBLE_TEXT="isNeedShowBubbleText";

    /**
     * Equals the key that only UserLevelVo.toMapForPublicChatHall writes, so a map built by toMap
     * has no entry for it.
     */
    String EXPER_LEVEL_SEQ="experLevelSeq";

    String LIVE_STATE="liveState";

    String NAME_PLATE_SVGA="name_plate_svga";

    /**
     * 名牌
     */
    String NAME_PLATE="name_plate_pic";

    String NAME_PLATE_LEVEL="name_level_plate_pic";

    String NAME_PLATE_TEXT="name_plate_textDesc";

    String USER_PROVINCE="user_province";

    /** 房间来源类型
     * 当来自私聊界面和播放器界面的收藏，
     * 按照该标记去区分对播放器的处理
     * */
    String FROM_TYPE="fromType";

    /**
     * 主播 直播间ID
     * */
    String LIVE_ROOM_UID="liveRoomUid";
    /**
     * 被关注人的RoomUid，该值仍然可能为空，需要根据UID转一次
     * */
    String FOLLOWER_UID="follower_uid";
    /**
     * 被关注人的nick
     * */
    String FOLLOWER_NICK="follower_nick";

    /**
     * 邀请者的uid
     * */
    String CONVENE_UID="convene_uid";
    /**
     * 邀请者的nick
     * */
    String CONVENE_NICK="convene_nick";
    /**
     * 收藏关系类型
     * */
    String RELATION="relation";

    /**
     * ios专享气泡
     * */
    String VIP_IOS_BUBBLE="vip_ios_bubble";

    /**
     * android专享气泡
     * */
    String VIP_ANDROID_BUBBLE="vip_android_bubble";

    /**
     * VIP ID
     * */
    String VIP_ID="vip_id";

    /**
     * VIP 房间外麦位光效
     * */
    String VIP_MIC_LIGHT="vip_mic_light";

    /**
     * VIP 房间内麦位光效
     * */
    String VIP_MIC_LIGHT_INNER="vip_mic_light_inner";

    /**
     * VIP 图片
     * */
    String VIP_URL="vip_logo";

    String IS_SILVER_GUARD="isSilverGuard";

    String IS_GOLD_GUARD="isGoldGuard";

    String ROOM_RANK_LEVEL_BUBBLE="room_rank_level_bubble";

}
