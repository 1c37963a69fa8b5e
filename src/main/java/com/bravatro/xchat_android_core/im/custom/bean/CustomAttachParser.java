/*
 * Turns custom IM message attachment JSON into typed attachment objects, and builds that JSON
 * back. parse reads the envelope's integer first and second, then picks a CustomAttachment
 * subclass with a two-level switch: the outer switch is on first and most branches switch again on
 * second. When nothing matches it falls back to BaseCustomAttachment. It then passes the data
 * object to that attachment's fromJson, decrypting it first when encryFlag is set. packData writes
 * the same first/second/data envelope without encryption. The class keeps no state between calls;
 * parse depends only on its argument and on the key read from BasicConfig.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.codec.AESUtils;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.circle.bean.ShareCircleAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitFriendsAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitMeAttachment;

/**
 * 自定义附件解析器,对应{@link MsgAttachment}
 */

public class CustomAttachParser implements MsgAttachmentParser {
    /**
     * Passed as the first argument to the L calls in parse that take a tag; the single-argument
     * calls in cases 56, 624, 890 and the default branch do not use it.
     */
    private static final String TAG = "CustomAttachParser";

    /**
     * The result is null when the input can't be read as a JSON object with integer first and
     * second, because the exception is caught below. Otherwise it is non-null, since unmatched
     * pairs fall back to BaseCustomAttachment, unless a constructor itself throws. A failure after
     * that point, in decryption or fromJson, still returns the attachment already chosen, possibly
     * without its data.
     */
    @Override
    public MsgAttachment parse(String json) {
        L.i(TAG, json);
        // Stays null through any outer or inner branch with no match, which the fallback after the
        // switch relies on. It is declared outside the try so the catch path can still return
        // whatever was assigned.
        CustomAttachment attachment = null;
        try {
            JSONObject jsonObject = JSON.parseObject(json);
            // getInteger returns an Integer that is unboxed here and on the next line. A missing
            // first or second key therefore throws NullPointerException, which the outer catch
            // absorbs, and parse returns null rather than a BaseCustomAttachment.
            int first = jsonObject.getInteger("first");
            int second = jsonObject.getInteger("second");
            L.d(TAG, "first:" + first + ",second:" + second +
                    ",object:" + jsonObject);
            // Only some inner switches have a default (first 3, 26, 51, 53, 80). In the others, an
            // unknown second leaves attachment null. For example, first 12 with second 122 matches
            // no inner case and ends as BaseCustomAttachment(12, 122). Families such as 1, 2, 6,
            // 10 and 11 accept every second. Many constructors take no numbers or only second, so
            // whether those objects hold first and second depends on their own classes.
            switch (first) {
                case 1:
                    attachment = new AuctionAttachment(first, second);
                    break;
                case 2:
                    attachment = new RoomTipAttachment(first, second);
                    break;
                case 3:
                    // The inner default makes this family always typed. Second 32 and seconds
                    // 34/37 get their own types, and every other second, e.g. 31, becomes
                    // GiftAttachment(3, 31).
                    switch (second) {
                        case 32:
                            attachment = new AllGiftDialogAttachment(first, second);
                            break;
                        case 34:
                        // 34 and 37 share one type, which receives the actual second so the two
                        // remain distinguishable.
                        case 37:
                            attachment = new AllGiftAttachment(first, second);
                            break;
                        default:
                            attachment = new GiftAttachment(first, second);
                            break;
                    }
                    break;
                case 6:
                    attachment = new OpenRoomNotiAttachment(first, second);
                    break;
                // RoomQueueMsgAttachment is also built for first 18 with seconds 181 to 185, so
                // the first value passed in is what separates the two routes.
                case 8:
                    attachment = new RoomQueueMsgAttachment(first, second);
                    break;
                case 10:
                    attachment = new NoticeAttachment(first, second);
                    break;
                case 11:
                    attachment = new RedPacketAttachment(first, second);
                    break;
                case 12:
                    // There is no default here: seconds other than 121, 123, 126 and 127 fall
                    // through to BaseCustomAttachment. MultiGiftAttachment is also produced for
                    // first 26 with second 266.
                    switch (second) {
                        case 121:
                        case 123:
                            attachment = new MultiGiftAttachment(first, second);
                            break;
                        case 126:
                            attachment = new MultiLuckyGiftAttachment(first, second);
                            break;
                        case 127:
                            attachment = new AuctionGiftAttachment(first, second);
                            break;
                    }
                    break;
                case 13: //抽奖
                    attachment = new LotteryAttachment(first, second);
                    break;
                case 14://贵族信息
                    attachment = new NobleAttachment(first, second);
                    break;
                case 15:
                    attachment = new CarAttachment(first, second);
                    break;
                case 16:
                    // Both magic types are built without first or second, and only 161 and 162 are
                    // matched.
                    switch (second) {
                        case 162:
                            attachment = new MagicAllMicAttachment();
                            break;
                        case 161:
                            attachment = new MagicAttachment();
                            break;
                    }
                    break;
                case 17:
                    // Seconds 171 and 172 share one type, and all three types here receive only
                    // second, not first.
                    switch (second) {
                        case 171:
                        case 172:
                            attachment = new PushMsgAttachment(second);
                            break;
                        case 173:
                            attachment = new SpecialFocusPushMsgAttachment(second);
                            break;
                    }
                    break;
                case 18:
                    // Same type as first 8, but restricted here to five seconds; 180 or 186 fall
                    // back.
                    switch (second) {
                        case 181:
                        case 182:
                        case 183:
                        case 184:
                        case 185:
                            attachment = new RoomQueueMsgAttachment(first, second);
                            break;
                    }
                    break;
                case 19:
                    // Single-value families like this one use an if instead of a switch. Any other
                    // second, e.g. 192, leaves attachment null for the fallback.
                    if (second == 191) {
                        attachment = new MonsterAwardAttachment();
                    }
                    break;
                case 20:
                    // RoomInfoAttachment is also reached from first 22 with second 221.
                    // RoomSysMsgAttachment is also built by first 46 for every second, while here
                    // only 206 gets it.
                    switch (second) {
                        case 201:
                        case 202:
                        case 205:
                            attachment = new RoomInfoAttachment(first, second);
                            break;
                        case 206:
                            attachment = new RoomSysMsgAttachment(first, second);
                            break;
                    }
                    break;
                case 21:
                    switch (second) {
                        case 211:
                            attachment = new LuckyMoneyAttachment();
                            break;
                        case 212:
                            attachment = new LuckyMoneyTipsAttachment();
                            break;
                    }
                    break;
                case 22:
                    // 222 is not matched and falls back. 225 builds ShareCircleAttachment from the
                    // circle package, and the other matched seconds use no-argument constructors
                    // except 221.
                    switch (second) {
                        case 221:
                            attachment = new RoomInfoAttachment(first, second);
                            break;
                        case 223:
                            attachment = new InAppSharingTeamAttachment();
                            break;
                        case 224:
                            attachment = new InAppSharingVoiceAttachment();
                            break;
                        case 225:
                            attachment = new ShareCircleAttachment();
                            break;
                        case 226:
                            attachment = new InAppSharingLinkAttachment();
                            break;
                    }
                    break;
                case 23:
                    // Every second is accepted, and only second is passed on.
                    attachment = new SysMsgAttachment(second);
                    break;
                case 24:
                    // The literal 24 equals first on this branch, so this is the same as passing
                    // first. Family 53 reuses this type with the literal 53.
                    attachment = new LevelUpAttachment(24, second);
                    break;
                case 26:
                    // The default catches every second outside 265 to 269 as
                    // RoomBoxPrizeAttachment, e.g. 264 or 270. Second 266 shares
                    // MultiGiftAttachment with first 12.
                    switch (second) {
                        case 265:
                            attachment = new RoomBoxGiftAttachment(first, second);
                            break;
                        case 266:
                            attachment = new MultiGiftAttachment(first, second);
                            break;
                        case 267:
                        case 268:
                        case 269:
                            attachment = new RoomBoxCritAttachment(first, second);
                            break;
                        default:
                            attachment = new RoomBoxPrizeAttachment(first, second);
                            break;
                    }
                    break;
                case 27:
                    attachment = new MusicInfoAttachment(first, second);
                    break;
                case 28:
                    // 281 reuses GiftAttachment under first 28. Second 283 is not matched and
                    // falls back.
                    switch (second) {
                        case 281:
                            attachment = new GiftAttachment(first, second);
                            break;
                        case 282:
                            attachment = new AitFriendsAttachment();
                            break;
                        case 284:
                            attachment = new AitMeAttachment();
                            break;
                    }
                    break;
                case 38:
                    // Three seconds map to three distinct types, each given first and second.
                    // Other seconds such as 384 fall back.
                    switch (second) {
                        case 381:
                            attachment = new SysMsgMengShengCommunityAttachment(first, second);
                            break;
                        case 382:
                            attachment = new SysMsgMengShengTopicAttachment(first, second);
                            break;
                        case 383:
                            attachment = new SysMsgMengShengH5Attachment(first, second);
                            break;
                    }
                    break;
                case 39:
                    // The cases are not in numeric order, and switching on distinct constants
                    // makes the order irrelevant. Seconds 392 and 394 are not matched.
                    switch (second) {
                        case 393:
                            attachment = new MomentAuditPassAttachment();
                            break;
                        case 395:
                            attachment = new MomentGiftSendAttachment();
                            break;
                        case 396:
                            attachment = new MomentCommentAttachment();
                            break;
                        case 397:
                            attachment = new InvitePublishAttachment();
                            break;
                        case 391:
                            attachment = new FCMsgCounterAttachment();
                            break;
                    }
                    break;
                case 42:
                    // 421 and 422 map to one no-argument type, so the constructor is not told
                    // which of the two arrived.
                    if (second == 421 || second == 422) {
                        attachment = new RoomGiftValueAttachment();
                    }
                    break;
                case 43:
                    if (second == 431) {
                        attachment = new LeaveModeAttachment();
                    }
                    break;
                case 44:
                    // 441 to 443 share one type built with second.
                    switch (second) {
                        case 441:
                        case 442:
                        case 443:
                            attachment = new BoxCatActAttachment(second);
                            break;
                    }
                    break;
                case 45:
                    // 451 and 454 share BlindDateAttachment, which receives second. Second 453 is
                    // not matched and falls back.
                    switch (second) {
                        case 451:
                        case 454:
                            attachment = new BlindDateAttachment(second);
                            break;
                        case 452:
                            attachment = new BlindSvgaAttachment();
                            break;
                        case 455:
                            attachment = new BlindDateVipChangedAttachment();
                            break;
                    }
                    break;
                case 46:
                    // Any second under first 46 becomes RoomSysMsgAttachment, unlike first 20,
                    // where only 206 does.
                    attachment = new RoomSysMsgAttachment(first, second);
                    break;
                case 48:
                    // 481/485 share one type and 482 to 484 share another, each built with second.
                    // 486 also gets second, and 487 gets nothing.
                    switch (second) {
                        case 481:
                        case 485:
                            attachment = new RoomTurnTableAttachment(second);
                            break;
                        case 482:
                        case 483:
                        case 484:
                            attachment = new RoomCritAttachment(second);
                            break;
                        case 486:
                            attachment = new RoomCritStopCountTimeAttachment(second);
                            break;
                        case 487:
                            attachment = new RoomActLuckMsgAttachment();
                            break;
                    }
                    break;
                case 50:
                    // 503 and 505 are not matched and fall back. 504 and 506 to 508 share
                    // GiftRedPacketAttachment, built with second.
                    switch (second) {
                        case 501:
                            attachment = new RedPacket3Attachment(first, second);
                            break;
                        case 502:
                            attachment = new OpenRedPacketAttachment();
                            break;
                        case 504:
                        case 506:
                        case 507:
                        case 508:
                            attachment = new GiftRedPacketAttachment(second);
                            break;
                    }
                    break;
                case 51:
                    // This family's default makes it always typed. Any second without a case, e.g.
                    // 515 or 539, becomes PkAttachment(second). 540 appears before 518 here, which
                    // has no effect on a switch over distinct constants.
                    switch (second) {
                        case 514:
                            attachment = new PkVoteAttachment();
                            break;
                        case 540:
                            attachment = new HomePkRankAttachment();
                            break;
                        case 518:
                        case 519:
                            attachment = new TeamPkAddTimeAttachment(second);
                            break;
                        case 520:
                            attachment = new MultiRoomPkInviteAttachment();
                            break;
                        case 521:
                        case 526:
                            attachment = new MultiRoomPkInviteFailAttachment(second);
                            break;
                        case 522:
                        case 523:
                        case 524:
                        case 525:
                        // These ten seconds share MultiRoomPkAttachment and are not contiguous:
                        // 526 and 528 go to other types.
                        case 527:
                        case 529:
                        case 530:
                        case 531:
                        case 532:
                        case 533:
                            attachment = new MultiRoomPkAttachment(second);
                            break;
                        case 528:
                            attachment = new RoomPkNotifyAttachment();
                            break;
                        case 534:
                            attachment = new HomePkRankMakeUpMsgAttachment();
                            break;
                        case 535:
                            attachment = new HomePkRankRuleMsgAttachment();
                            break;
                        case 536:
                            attachment = new RankRoomPkInviteAttachment();
                            break;
                        case 537:
                            attachment = new HomePkMsgAttachment();
                            break;
                        case 538:
                            attachment = new RankRoomPkRejectAttachment();
                            break;
                        default:
                            attachment = new PkAttachment(second);
                            break;
                    }
                    break;
                case 52:
                    // 521 and 522 also appear under first 51 with different types, and the outer
                    // switch keeps them apart. First 52 with 521 gives HomeDynamicAttachment,
                    // while first 51 with 521 gives MultiRoomPkInviteFailAttachment(521).
                    switch (second) {
                        case 521:
                            attachment = new HomeDynamicAttachment();
                            break;
                        case 522:
                            attachment = new HomeGangUpAttachment();
                            break;
                    }
                    break;
                case 53:
                    // Only 535 has its own type. Every other second reuses LevelUpAttachment with
                    // the literal 53, the same type built for first 24.
                    switch (second) {
                        case 535:
                            attachment = new GuestCardAttachment();
                            break;
                        default:
                            attachment = new LevelUpAttachment(53, second);
                            break;
                    }
                    break;
                case 54:
                    // The literal 54 equals first, and every second is accepted.
                    attachment = new NameplateAttachment(54, second);
                    break;
                case 55:
                    // 551, 554 and 555 share a type. All three types here are given the literal
                    // 55, which equals first.
                    switch (second) {
                        case 551:
                        case 554:
                        case 555:
                            attachment = new GiftPackageAttachment(55, second);
                            break;
                        case 552:
                            attachment = new DatingGiftPackageAttachment(55, second);
                            break;
                        case 553:
                            attachment = new GetMedalAttachment(55, second);
                            break;
                    }
                    break;
                case 56:
                    L.w(getClass().getSimpleName() + " WWS CUSTOM_ROOM_GUARD second = " + second);
                    // Seconds here are not all three digits: 5691 is its own case between 569 and
                    // 570, and 562 is not matched.
                    switch (second) {
                        case 561:
                            attachment = new RoomGuardMicroAttachment();
                            break;
                        case 563:
                            attachment = new RoomGuardOpenAttachment();
                            break;
                        case 564:
                            attachment = new GoldGuardOpenAttachment();
                            break;
                        case 565:
                            attachment = new LivePauseAttachment();
                            break;
                        case 566:
                            attachment = new LivePauseForAudienceAttachment();
                            break;
                        case 567:
                            attachment = new FmLiveBackAttachment();
                            break;
                        case 568:
                            attachment = new FmRoomPushRankOneAttachment();
                            break;
                        case 569:
                            attachment = new FmRoomPushRankAttachment();
                            break;
                        case 5691:
                            attachment = new FmRoomPushRankValueAttachment();
                            break;
                        // 570 to 575 share one type and 576 to 578 another, each built with
                        // second.
                        case 570:
                        case 571:
                        case 572:
                        case 573:
                        case 574:
                        case 575:
                            attachment = new FmRoomAuthorWishAttachment(second);
                            break;
                        case 576:
                        case 577:
                        case 578:
                            attachment = new FmAuthorGiftAttachment(second);
                            break;
                    }
                    break;
                case 57:
                    // Every second under 57 becomes GuildAttachment with both numbers.
                    attachment = new GuildAttachment(first, second);
                    break;
                case 58://私密房
                    // The literal 58 equals first; every second is accepted.
                    attachment = new RoomBlockAttachment(58, second);
                    break;
                case 59:
                    // Every second is accepted, and the constructor takes no numbers.
                    attachment = new RoomOnlineNumAttachment();
                    break;
                case 60:
                    switch (second) {
                        case 601:
                            attachment = new ConveneMessageAttachment();
                            break;
                        case 602:
                            attachment = new ConvenePeopleChangedAttachment();
                            break;
                    }
                    break;
                case 62:
                    // Families 62, 70 and 71 accept every second and pass both numbers.
                    attachment = new HitMonsterAttachment(first, second);
                    break;
                case 63:
                    if (second == 631) {
                        attachment = new UserSecurityModeChangeAttachment();
                    }
                    break;
                case 64:
                    if (second == 641) {
                        // Plain CustomAttachment, not a subclass, is built for 64/641, every
                        // second of 78, 92/921, 93 with 937/9311/9312, 200/2001 and 1000/10010. It
                        // receives first and second like the BaseCustomAttachment fallback, but it
                        // is a distinct class.
                        attachment = new CustomAttachment(first, second);
                    }
                    break;
                case 65:
                    switch (second) {
                        case 651:
                            attachment = new RoomNewCarAttachment();
                            break;
                        case 652:
                            attachment = new RoomGuildMemberAttachment();
                            break;
                    }
                    break;
                case 67:
                    if (second == 671) {
                        attachment = new PurseLockChangedAttachment();
                    }
                    break;
                case 69:
                    switch (second) {
                        case 691:
                        case 692:
                            // 691 and 692 share NobleKnockAttachment, built with second.
                            attachment = new NobleKnockAttachment(second);
                            break;
                    }
                    break;
                case 70:
                    attachment = new RoomTopAttachment(first, second);
                    break;
                case 71:
                    attachment = new HitMonsterResultAttachment(first, second);
                    break;
                case 72:
                    // 721 to 723 pass both numbers, 724/725 pass only second, and 726/727 pass
                    // nothing.
                    switch (second) {
                        case 721:
                            attachment = new VipSendFriendAttachment(first, second);
                            break;
                        case 722:
                        case 723:
                            attachment = new VipRoomOpenAttachment(first, second);
                            break;
                        case 724:
                        case 725:
                            attachment = new VipStateChangedAttachment(second);
                            break;
                        case 726:
                            attachment = new OpenV3TipAttachment();
                            break;
                        case 727:
                            attachment = new OpenV3TipMessageAttachment();
                            break;
                    }
                    break;
                case 75:
                    if (second == 751) {
                        attachment = new WholeMicRuleAttachment(first, second);
                    }
                    break;
                case 76:
                    // 761 and 764 share a type built with second. 762, 763 and 765 each have a
                    // no-argument type.
                    switch (second) {
                        case 761:
                        case 764:
                            attachment = new RoomRocketUpdateAttachment(second);
                            break;
                        case 762:
                            attachment = new AllRoomRocketUpdateAttachment();
                            break;
                        case 763:
                            attachment = new RoomRocketMarqueeUpdateAttachment();
                            break;
                        case 765:
                            attachment = new RoomRocketLaunchAttachment();
                            break;
                    }
                    break;
                case 77:
                    if (second == 771) {
                        attachment = new MessageContentViolationAttachment(first, second);
                    }
                    break;
                case 78:
                    // The whole of family 78 maps to plain CustomAttachment, whatever the second.
                    attachment = new CustomAttachment(first, second);
                    break;
                case 79:
                    attachment = new RoomManagerChangedAttachment(first, second);
                    break;
                case 80:
                    // The default means only 803 becomes MatchGameAttachment. Any other second,
                    // e.g. 801, becomes GameMatchResultAttachment, so this family never reaches
                    // the fallback.
                    switch (second) {
                        case 803:
                            attachment = new MatchGameAttachment(first, second);
                            break;
                        default:
                            attachment = new GameMatchResultAttachment(first, second);
                            break;
                    }
                    break;
                case 81:
                    if (second == 811) {
                        attachment = new RoomRiskWarnAttachment();
                    }
                    break;
                case 85:
                    // 851 and 853 both build LuckyTreeAttachment, the first through the
                    // no-argument constructor and the other with 853.
                    switch (second) {
                        case 851:
                            attachment = new LuckyTreeAttachment();
                            break;
                        case 852:
                            attachment = new LuckyTreeNormalAttachment();
                            break;
                        case 853:
                            attachment = new LuckyTreeAttachment(853);
                            break;
                    }
                    break;
                case 86:
                    // Families 86 and 90 accept every second and pass both numbers; 91 accepts
                    // every second with no numbers.
                    attachment = new VideoRoomAttachment(first, second);
                    break;
                case 88:
                    if (second == 881) {
                        attachment = new YidunSpecialUserChangedAttachment();
                    }
                    break;
                case 90:
                    attachment = new RoomHeatAttachment(first, second);
                    break;
                case 91:
                    attachment = new EmoticonAttachment();
                    break;
                case 92:
                    if (second == 921) {
                        attachment = new CustomAttachment(first, second);
                    }
                    break;
                case 93:
                    // 937 appears between 939 and 9311, and the four-digit seconds 9311 to 9313
                    // share this family with the three-digit ones. 934 and 935 are not matched.
                    switch (second) {
                        case 931:
                            attachment = new OrderMatchSuccessAttachment();
                            break;
                        case 932:
                            attachment = new OrderNewMatchAttachment();
                            break;
                        case 933:
                            attachment = new OrderMatchEndAttachment();
                            break;
                        case 936:
                            attachment = new OrderMatchDataChangedAttachment();
                            break;
                        case 938:
                            attachment = new OrderMatchChangedPlayAttachment();
                            break;
                        case 939:
                            attachment = new OrderMatchCenterVisibleChangedAttachment();
                            break;
                        case 937:
                        case 9311:
                        case 9312:
                            attachment = new CustomAttachment(first, second);
                            break;
                        case 9313:
                            attachment = new OrderMatchInviteAgainAttachment();
                            break;
                    }
                    break;
                case 94:
                    // This family mixes three- and four-digit seconds (941 to 949, 9411 to 9417,
                    // 9477); 944 and 9410 are not matched. 949 and 9412 share one type built with
                    // second.
                    switch (second) {
                        case 941:
                            attachment = new WorkBenchNewMsgDotsAttachment();
                            break;
                        case 942:
                            attachment = new WorkBenchInviteAttachment();
                            break;
                        case 943:
                            attachment = new WorkBenchPlayerValueAttachment();
                            break;
                        case 947:
                            attachment = new WorkBenchSystemMsgAttachment();
                            break;
                        case 946:
                            attachment = new WorkBenchMomentAttachment();
                            break;
                        case 945:
                            attachment = new WorkBenchOnlineAttachment();
                            break;
                        case 948:
                            attachment = new WorkBenchTopAttachment();
                            break;
                        case 949:
                        case 9412:
                            attachment = new WorkBenchBlindInviteFeedbackAttachment(second);
                            break;
                        case 9411:
                            attachment = new BindBoxComplaintAttachment();
                            break;
                        case 9416:
                            attachment = new WorkBenchExclusiveChangedAttachment();
                            break;
                        case 9414:
                            attachment = new WorkBenchUnclaimedAttachment();
                            break;
                        case 9413:
                            attachment = new WorkBenchInviteAgainAttachment();
                            break;
                        case 9415:
                            attachment = new WorkBenchFriendOnlineAttachment();
                            break;
                        case 9417:
                            attachment = new WorkBenchClearFloatAttachment();
                            break;
                        case 9477:
                            attachment = new WelcomeGuildNewerAttachment(first, second);
                            break;
                    }
                    break;
                case 95:
                    switch (second) {
                        case 952:
                            attachment = new UserRelationshipNewestAttachment();
                            break;
                        case 953:
                            attachment = new UserRelationshipLineAttachment();
                            break;
                        case 951:
                            attachment = new UserRelationshipBindAttachment();
                            break;
                        case 954:
                            attachment = new UnBindCpMsgAttachment();
                            break;
                    }
                    break;
                case 96:
                    // AllGiftDialogAttachment is reached here with 967/968, as well as from first
                    // 3 with second 32.
                    switch (second) {
                        case 963:
                        case 964:
                            attachment = new AuctionStateAttachment(first, second);
                            break;
                        case 965:
                            attachment = new AuctionResultAttachment(first, second);
                            break;
                        case 967:
                        case 968:
                            attachment = new AllGiftDialogAttachment(first, second);
                            break;
                    }
                    break;
                case 97:
                    if (second == 971) {
                        attachment = new SendGoldBeanAttachment();
                    }
                    break;
                case 98:
                    switch (second) {
                        case 981:
                            attachment = new VxUnlockAttachment();
                            break;
                        case 982:
                            attachment = new VxCloseAttachment();
                            break;
                        case 983:
                            attachment = new VxOpenAttachment();
                            break;
                    }
                    break;
                case 100:
                    attachment = new TheOneCardAttachment();
                    break;
                case 105:
                    // 1051 to 1055 share EnergyRoomAttachment. 1050 and 1056 fall back.
                    switch (second) {
                        case 1051:
                        case 1052:
                        case 1053:
                        case 1054:
                        case 1055:
                            attachment = new EnergyRoomAttachment(first, second);
                            break;
                    }
                    break;
                case 107:
                    // 1071 and 1073 each get both numbers, and 1072 is not matched.
                    switch (second) {
                        case 1073:
                            attachment = new OpenSongAttachment(first, second);
                            break;
                        case 1071:
                            attachment = new SongAttachment(first, second);
                            break;
                    }
                    break;
                case 108:
                    if (second == 1081) {
                        attachment = new FriendWallResAttachment();
                    }
                    break;
                case 109:
                    switch (second) {
                        case 1091:
                            attachment = new V5RocketAttachment();
                            break;
                        case 1092:
                            attachment = new V5MicAttachment();
                            break;
                    }
                    break;
                case 200:
                    if (second == 2001) {
                        attachment = new CustomAttachment(first, second);
                    }
                    break;
                case 624:
                    // Besides the top-level default, this is the only branch that logs an unknown
                    // second.
                    switch (second) {
                        case 625:
                            attachment = new HGLeafAttachment();
                            break;
                        case 626:
                            attachment = new HGWinAttachment();
                            break;
                        case 627:
                            attachment = new HGNotWinAttachment();
                            break;
                        // An unknown second such as 628 is logged here. Attachment stays null, so
                        // the result is BaseCustomAttachment(624, 628).
                        default:
                            L.e("未知MsgAttachment--狩猎场,请检查是否在CustomAttachParser中加入该消息的Parser方式!!first=" + first + "&&second=" + second);
                            break;
                    }
                    break;
                case 800:
                    attachment = new RoomSingStatusAttachment();
                    break;
                case 880:
                    // 885 and 886 share a type given first and second. The other matched seconds
                    // use no-argument constructors.
                    switch (second) {
                        case 883:
                            attachment = new FmPlayStateAttachment();
                            break;
                        case 882:
                            attachment = new AnchorOpenLiveAttachment();
                            break;
                        case 884:
                            attachment = new FmPlayMicroUpdateAttachment();
                            break;
                        case 881:
                            attachment = new FmAudienceUpdateAttachment();
                            break;
                        case 885:
                        case 886:
                            attachment = new FmStartLiveAttachment(first, second);
                            break;
                        case 887:
                            attachment = new FmMicroModeChangedAttachment();
                            break;
                    }
                    break;
                case 890:
                    L.w("WWS TEST CUSTOM_ROOM_LOCK_ROOM second = " + second);
                    switch (second) {
                        case 891:
                        case 892:
                        case 893:
                            // 891 to 893 share LockRoomAttachment, which receives both numbers.
                            attachment = new LockRoomAttachment(first, second);
                            break;
                    }
                    break;
                case 900:
                    attachment = new RoomFanProcessAttachment(first, second);
                    break;
                case 1000:
                    // 10012 gets GameAttachment and 10010 plain CustomAttachment. 10011 is not
                    // matched and falls back.
                    switch (second) {
                        case 10012:
                            attachment = new GameAttachment(first, second);
                            break;
                        case 10010:
                            attachment = new CustomAttachment(first, second);
                            break;
                    }
                    break;
                case 1100:
                    switch (second) {
                        case 1102:
                            attachment = new InteractionMessageAttachment();
                            break;
                        case 1101:
                            attachment = new InteractionStateChangedAttachment();
                            break;
                    }
                    break;
                case 1200:
                    // 1201 to 1204 and 1213 share KtvImNotifyAttachment, and 1209 to 1212 share
                    // KtvSongStateNotifyAttachment. Every Ktv type here except the 1214 one
                    // receives second, and 1207 is not matched.
                    switch (second) {
                        case 1201:
                        case 1202:
                        case 1203:
                        case 1204:
                        case 1213:
                            attachment = new KtvImNotifyAttachment(second);
                            break;
                        case 1206:
                            attachment = new KtvStartNotifyAttachment(second);
                            break;
                        case 1208:
                            attachment = new KtvShareTokenNotifyAttachment(second);
                            break;
                        case 1205:
                            attachment = new KtvImListNotifyAttachment(second);
                            break;
                        case 1209:
                        case 1210:
                        case 1211:
                        case 1212:
                            attachment = new KtvSongStateNotifyAttachment(second);
                            break;
                        case 1214:
                            attachment = new KtvImDaCallAttachment();
                            break;
                    }
                    break;
                case 1300:
                    switch (second) {
                        case 1301:
                            attachment = new FmHeadlinesAttachment();
                            break;
                        case 1302:
                            attachment = new FmHeadlinesCancelAttachment();
                            break;
                        case 1303:
                            attachment = new FmHeadlinesGuardianAttachment();
                            break;
                    }
                    break;
                case 1400:
                    if (second == 1401) {
                        attachment = new RoomBanImageChangedAttachment();
                    }
                    break;
                case 1800:
                    if (second == 1801) {
                        attachment = new HeadlineAttachment();
                    }
                    break;
                case 1900:
                    if (second == 1901) {
                        attachment = new FoodieMessageAttachment();
                    }
                    break;
                case 1904:
                    switch (second) {
                        case 1905:
                            attachment = new XingShiBannerAttachment();
                            break;
                        case 1906:
                            attachment = new XingShiMessageAttachment();
                            break;
                    }
                    break;
                case 3000:
                    // Here the second has five digits (30001), so other values under 3000 fall
                    // back.
                    if (second == 30001) {
                        attachment = new GameStateAttchment(first, second);
                    }
                    break;
                case 4000:
                    // Families 4000 and 6000 accept every second. 4000 passes both numbers and
                    // 6000 passes only second.
                    attachment = new MovieSyncAttachment(first, second);
                    break;
                case 6000:
                    attachment = new TheOneSyncAttachment(second);
                    break;
                default:
                    // Reached only for first values with no case. Attachment stays null, so the
                    // fallback below still returns a BaseCustomAttachment and loads its data.
                    L.e("未知MsgAttachment,请检查是否在CustomAttachParser中加入该消息的Parser方式!!first=" + first + "&&second=" + second);
                    break;
            }
            // Ensures a non-null result for any envelope whose first and second were read. For
            // example, first 999 with second 1 becomes BaseCustomAttachment(999, 1), and its data
            // is still passed to fromJson below.
            if (attachment == null) {
                attachment = new BaseCustomAttachment(first, second);
            }
            // Declared as Object so both branches can assign into it. It stays null when there is
            // no payload or when decrypted text fails to parse, and then fromJson is skipped.
            Object data = null;
            //消息加密时先解密再解析
            if (jsonObject.getBooleanValue("encryFlag")){
                // In the encrypted form, data is read as a string, not as a nested object.
                String originStr = jsonObject.getString("data");
                // The key is read from BasicConfig at call time. If decrypt throws, the outer
                // catch handles it, and the attachment chosen above is returned without data.
                String decryText = AESUtils.decrypt(BasicConfig.INSTANCE.getParamsKey(),originStr);
                L.i(TAG, decryText);
                // This inner try keeps a bad decrypted payload from dropping the attachment. On
                // failure data stays null, and the typed attachment is returned without fromJson
                // being called.
                try {
                    data = JSON.parseObject(decryText);
                }catch (Exception e){
                    L.e(TAG, "JSON parse failed :%s origin:%s", decryText, originStr);
                }
            }else {
                // In the plain form, data is read as a JSON object. A missing data key gives null,
                // and fromJson is not called.
                data = jsonObject.getJSONObject("data");
            }
            // fromJson runs at most once, and only with a non-null value. The cast holds because
            // both branches assign only JSONObject values to data.
            if (data != null) {
                attachment.fromJson((JSONObject) data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            L.e(TAG, "解析出错 " + e.getMessage() + "json :" + json);
        }
        return attachment;
    }

    /**
     * Builds the envelope that parse reads, with first from type, second from value, and data only
     * when non-null. It never sets encryFlag, so parse takes the plain branch. For example,
     * packData(3, 31, obj) gives first 3, second 31 and data obj, which parse turns into
     * GiftAttachment(3, 31) and then fromJson(obj).
     */
    public static String packData(int type, int value, JSONObject data) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("first", type);
        jsonObj.put("second", value);
        // For a null data argument the key is left out entirely, so parse's getJSONObject returns
        // null and fromJson is skipped rather than given null.
        if (data != null) {
            jsonObj.put("data", data);
        }
        return jsonObj.toJSONString();
    }

}
