/*
 * Bridges the chat-room and private-message SDK with the rest of the app. The private constructor
 * registers SDK observers for room messages, kick-outs, online status and private messages, plus
 * an incoming-message filter. Custom attachments are decoded by their first and second type codes,
 * and the results update shared state in AvRoomDataManager, UserModel and other models. Results
 * are republished as RoomEvent objects on roomProcessor, or as displayable messages on
 * msgProcessor for the public screen. Outbound helpers wrap SDK send, queue poll, blacklist,
 * manager and kick calls as RxJava Singles or callbacks. Box-prize messages can be parked in
 * mGiftList until a BoxBall of type 1 arrives, and mCacheRoomQueueInfo with loginCount carries the
 * user's mic seat across a disconnect so that a later LOGINED status reconnects the room.
 */
package com.bravatro.xchat_android_core.manager;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.room.box.event.BoxBall;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;

import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.bravatro.xchat_android_core.UserUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.VxUnlockEvent;
import com.bravatro.xchat_android_core.giftpackage.GiftPackageEvent;
import com.bravatro.xchat_android_core.home.PushMsgEvent;
import com.bravatro.xchat_android_core.im.IRechargeLimitAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GameMatchResultAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftPackageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftRedPacketAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LivePauseAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LockRoomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyMoneyTipsAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiRoomPkInviteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiRoomPkInviteFailAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OpenV3TipAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchCenterVisibleChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchEndAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchInviteAgainAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchSuccessAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PurseLockChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PushMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RankRoomPkInviteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RankRoomPkRejectAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomFanProcessAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.UserSecurityModeChangeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.VipStateChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.VxUnlockAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchBlindInviteFeedbackAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchClearFloatAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchExclusiveChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchFriendOnlineAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchInviteAgainAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchInviteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchNewMsgDotsAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchPlayerValueAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchTopAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchUnclaimedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.YidunSpecialUserChangedAttachment;
import com.bravatro.xchat_android_core.im.event.V3TipEvent;
import com.bravatro.xchat_android_core.im.event.VipChangedEvent;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.bravatro.xchat_android_core.msg.sys.PushMsgBean;
import com.bravatro.xchat_android_core.ordertaking.event.OrderAgainRejectEvent;
import com.bravatro.xchat_android_core.ordertaking.event.OrderInviteAgainEvent;
import com.bravatro.xchat_android_core.ordertaking.event.OrderMatchEndEvent;
import com.bravatro.xchat_android_core.ordertaking.event.OrderMatchSuccessEvent;
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel;
import com.bravatro.xchat_android_core.ordertaking.workbench.BlindInviteEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.PlayerValueEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.SingleAcceptEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.TopFriendEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchClearFloatEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchFriendOnlineEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchInviteAgainEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchInviteFeedbackEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchUnclaimedEvent;
import com.bravatro.xchat_android_core.redPacket.GiftRedPacket;
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo;
import com.bravatro.xchat_android_core.room.bean.GameMatchEvent;
import com.bravatro.xchat_android_core.room.bean.LockRoomEvent;
import com.bravatro.xchat_android_core.room.event.AllGiftRedPacketEvent;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.ordertaking.OrderMatchInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.PurseLockChangedEvent;
import com.bravatro.xchat_android_core.user.event.RequestCurrentUserInfoEvent;
import com.bravatro.xchat_android_library.utils.ListUtils;
import java.util.Objects;
import org.greenrobot.eventbus.EventBus;
import android.text.TextUtils;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMemberUpdate;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.im.custom.bean.CarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.NobleKnockAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RedPacket3Attachment;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.AllRedEvent;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.nobleknock.NobleKnockModel;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.Map;
import android.util.Log;
import com.tordarel.toast.SingleToastUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTempMuteAddAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTempMuteRemoveAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.tencent.mmkv.MMKV;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.auction.bean.AuctionBidHighVal;
import com.bravatro.xchat_android_core.auction.bean.AuctionResultBean;
import com.bravatro.xchat_android_core.auction.model.AuctionBidderNumMrg;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionResultAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionResultFailedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionStateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.ConvenePeopleChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmAudienceUpdateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmMicroModeChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmPlayMicroUpdateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmPlayStateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomPushRankAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomPushRankValueAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmStartLiveAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GameAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GuestCardAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HomePkRankAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InteractionStateChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvImDaCallAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvImListNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvImNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvShareTokenNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvSongStateNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvStartNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LeaveModeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LivePauseForAudienceAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiRoomPkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchChangedPlayAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchDataChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBanImageChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGiftValueAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomHeatAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomManagerChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomNewCarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomRocketMarqueeUpdateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomRocketUpdateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomSingStatusAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomSysMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.TeamPkAddTimeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.UserRelationshipBindAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.UserRelationshipLineAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.UserRelationshipNewestAttachment;
import com.bravatro.xchat_android_core.ktv.manage.KtvRoomManager;
import com.bravatro.xchat_android_core.magic.MagicModel;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.room.bean.RocketMarqueeUpdateInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRocketInfo;
import com.bravatro.xchat_android_core.room.energy.EnergyEvent;
import com.bravatro.xchat_android_core.room.face.DynamicFaceModel;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import java.util.HashMap;
import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import com.tordarel.utils.JsonUtil;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.bravatro.xchat_android_core.bean.HitMonsterInfo;
import com.bravatro.xchat_android_core.bean.RoomGameInfo;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.im.custom.bean.GameStateAttchment;
import com.bravatro.xchat_android_core.im.custom.bean.HitMonsterAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.room.bean.GiftNotifyLevel;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import android.util.Pair;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.common.util.AntiSpamUtil;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.bravatro.xchat_android_core.exception.ErrorThrowable;
import com.bravatro.xchat_android_core.im.custom.bean.V5MicAttachment;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.BiConsumer;
import java.io.File;
import java.util.Random;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.nimlib.sdk.util.api.RequestResult;
import com.bravatro.xchat_android_core.im.custom.bean.NobleAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.noble.NobleInfo;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.risk.exception.RiskException;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.friendscircle.WorksInfo;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingRoomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingTeamAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingVoiceAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyMoneyAttachment;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.msg.sys.ErbanSysMsgInfo;
import com.bravatro.xchat_android_core.room.auction.bean.AuctionInfo;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.share.bean.InAppSharingRoomInfo;
import com.bravatro.xchat_android_core.share.bean.InAppSharingTeamInfo;
import com.bravatro.xchat_android_core.share.bean.InAppSharingVoiceInfo;
import com.bravatro.xchat_android_core.share.bean.SessionType;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import java.util.Iterator;
import com.bravatro.xchat_android_core.im.custom.bean.RoomOnlineNumAttachment;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanClubInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;

/**
 * Single instance reached through get(); every SDK observer is registered in the constructor, so
 * registration happens exactly once per process. Room-facing code subscribes to the two processors
 * rather than to the SDK, and code that changes state here (mic seats, member lists, fan clubs,
 * box prizes) relies on AvRoomDataManager holding the current room.
 */
public final class IMNetEaseManager {
    private static final String TAG = "IMNetEaseManager";
    /**
     * Same text as the key prefix used by saveCurrentDayRoomId and resetCurrentDayRoomId, which
     * append the current uid so each account keeps its own per-day list of entered rooms.
     */
    public final static String ROOM_ENTER_DAY = "current_day_room_id";
    /**
     * Literal tag reading "[Room introduction]", exposed for callers that mark introduction tips;
     * the methods shown here build their introduction text from XChatConstants instead.
     */
    public final static String ROOM_INTRO_TAG = "[房间介绍]";

    private long lastClickTime;

    // 该房间对应的队列信息
    public RoomQueueInfo mCacheRoomQueueInfo;

    /**
     * Stream of chat messages meant for the public screen. noticeReceiverMessage feeds it, and
     * getChatRoomMsgFlowable exposes it buffered on the main thread. It is created lazily by
     * getChatRoomMsgPublisher under the class lock.
     */
    private PublishSubject<ChatRoomMessage> msgProcessor;
    /**
     * Processor for relationship events; created on first use by getRelationShipEventObservable
     * and never emitted to from this class.
     */
    private PublishProcessor<RelationShipEvent> relationShipProcessor;
    /**
     * Processor for every RoomEvent produced here (member changes, mic changes, PK, auction, box
     * and live notices). It is created lazily by getChatRoomEventObservable, and all notice*
     * helpers and postRoomEvent emit on it.
     */
    private PublishProcessor<RoomEvent> roomProcessor;
    /**
     * Counts LOGINED status changes since the last clear(). The first one is the initial room
     * login; a count above 1 means the connection came back and the room must be reconnected.
     * volatile makes the reset in clear() visible to the status observer's thread.
     */
    private volatile int loginCount = 0;

    // Box prize messages held back until the box ball signals they may be shown
    private ArrayList<RoomBoxPrizeAttachment> mGiftList;

    /**
     * Registers the room-message, kick-out, online-status, private-message and filter observers
     * before the gift list is created and the BoxBall subscription is set up. Each register* call
     * passes true to the SDK observer API, which registers rather than unregisters.
     */
    private IMNetEaseManager() {
        registerInComingRoomMessage();
        registerKickoutEvent();
        registerOnlineStatusChange();
        registerServerMessage();
        registerMessageFilter();
        if (mGiftList == null) {
            mGiftList = new ArrayList<>();
        }

        // Releases parked box prizes. addBox parks prizes for the current user while the box
        // animation is on and the prize is not a single gift; this subscription replays them once
        // the animation side posts a BoxBall.
        RxBus.get().toFlowable(BoxBall.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(boxBall -> {
                    // Any other BoxBall type leaves the parked list untouched, so prizes stay
                    // queued until a type-1 signal arrives.
                    if (boxBall.getType() == 1) {//则对当前包着的礼物进行提示
                        for (int i = 0; i < mGiftList.size(); i++) {
                            RoomBoxPrizeAttachment roomBoxPrizeAttachment = mGiftList.get(i);
                            if (roomBoxPrizeAttachment != null) {
                                // The room id is read when the prize is released, not when it was
                                // parked, so the rebuilt message targets whichever room is current
                                // at release time.
                                long mCurrentRoomId = AvRoomDataManager.get().getRoomId();
                                ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(mCurrentRoomId), roomBoxPrizeAttachment);
                                addMessages(chatRoomMessage);
                            }
                        }
                        // Clearing after the loop ensures each parked prize is replayed once; a
                        // later type-1 BoxBall with nothing parked does nothing.
                        mGiftList.clear();
                    }
                });
    }

    /**
     * The first call loads Helper, whose static initialiser runs the private constructor and
     * therefore all SDK registrations; later calls return the same object.
     */
    public static IMNetEaseManager get() {
        return Helper.INSTANCE;
    }

    /**
     * Lazy holder: the JVM initialises INSTANCE once, the first time Helper is touched, and class
     * initialisation is synchronised by the JVM, so no explicit locking is needed.
     */
    public static final class Helper {
        private static final IMNetEaseManager INSTANCE = new IMNetEaseManager();
    }

    // 退出房间，清空数据
    public void clear() {
        // 临时队列信息清理
        mCacheRoomQueueInfo = null;

        // 登陆次数清零
        loginCount = 0;
    }

    /**
     * 注册收消息拦截器
     */
    private void registerMessageFilter() {
        // The SDK calls this filter for each incoming private message before storing or notifying.
        // Returning true filters the message out and false keeps it. Custom messages are
        // dispatched on getFirst() and then narrowed by getSecond(); branches that neither return
        // nor break fall into the next case.
        NIMClient.getService(MsgService.class).registerIMMessageFilter(message -> {
            // Only custom messages are examined; text, image and every other type always pass
            // through with false.
            if (message.getMsgType() == MsgTypeEnum.custom) {
                CustomAttachment customAttachment = (CustomAttachment) message.getAttachment();
                // A custom message whose attachment failed to decode is kept rather than filtered.
                if (customAttachment == null) return false;
                int second = customAttachment.getSecond();
                int type = customAttachment.getFirst();
                switch (type) {
                    // Type 17 carries push notices. Neither branch under 172 returns, so 172 falls
                    // through into the case-80 code below: it is logged there, matches neither 801
                    // nor 802, breaks, and finally reaches the recharge-limit check before being
                    // kept.
                    case 17: {
                        if (second == 172) {
                            //检测是否为前台 不在前台显示系统推送通知
                            if (!UserUtils.isAppOnForeground(BasicConfig.INSTANCE.getAppContext())
                                    && customAttachment instanceof PushMsgAttachment) {
                                PushMsgBean pushMsgBean = ((PushMsgAttachment) customAttachment).getPushMsgBean();
                                if (pushMsgBean != null && pushMsgBean.isPush()) {
                                    // A local broadcast stays inside the app process; receivers
                                    // registered for this action read the PushMsgBean from the
                                    // push_msg_bean extra. For 172 it is sent only while the app
                                    // is in the background and the bean asks to be pushed.
                                    Intent intent = new Intent("com.bravatro.hanhan.pushmsg");
                                    intent.putExtra("push_msg_bean", pushMsgBean);
                                    LocalBroadcastManager.getInstance(BasicConfig.INSTANCE.getAppContext()).sendBroadcast(intent);
                                }
                            }
                        } else if (second == 171) {
                            if (customAttachment instanceof PushMsgAttachment) {
                                PushMsgAttachment pushMsgAttachment = (PushMsgAttachment) customAttachment;
                                PushMsgBean pushMsgBean = pushMsgAttachment.getPushMsgBean();
                                if (pushMsgBean != null) {
                                    if (pushMsgBean.isSystem()) {
                                        Intent intent = new Intent("com.bravatro.hanhan.pushmsg");
                                        intent.putExtra("push_msg_bean", pushMsgAttachment.getPushMsgBean());
                                        LocalBroadcastManager.getInstance(BasicConfig.INSTANCE.getAppContext()).sendBroadcast(intent);
                                    } else {
                                        RxBus.get().post(new PushMsgEvent(pushMsgBean));
                                    }
                                }
                                return true;
                            }
                        }
                    }
                    // 未 return 时继续走下面的匹配消息处理
                    case 80:
                        L.i("game_matching", "收到匹配消息 " + IMNetEaseManager.class.getSimpleName() + "  " + second);
                        if (second == 801) {
                            long uid = ((GameMatchResultAttachment) customAttachment).getUid();
                            EventBus.getDefault().post(GameMatchEvent.build(2, uid));
                            return true;
                        } else if (second == 802) {
                            EventBus.getDefault().post(GameMatchEvent.build(1));
                            return true;
                        }
                        break;
                    // Multi-room and ranked PK notices received as private messages are turned
                    // into room events, using the same event numbers as the chat-room handling of
                    // type 51 in dealChatMessage. Apart from 534 and 535, every second of type 51
                    // ends at the return true below and is filtered, including seconds that match
                    // no case.
                    case 51: {
                        switch (second) {
                            case 520:
                                // The invite attachment itself is handed to room listeners as
                                // event 820. The cast assumes second 520 always carries a
                                // MultiRoomPkInviteAttachment.
                                noticeRoomCustomAttachment(820, (MultiRoomPkInviteAttachment) message.getAttachment());
                                break;
                            case 521: {
                                MultiRoomPkInviteFailAttachment attachment = (MultiRoomPkInviteFailAttachment) message.getAttachment();
                                if (attachment != null) {
                                    // Only the attachment's text is forwarded (event 821); a null
                                    // attachment is logged and the message is still filtered.
                                    noticeRoomMessage(821, attachment.getMsg());
                                } else {
                                    L.e("IMNetEaseManager", "MULTI_ROOM_PK_INVITE_REJECT fail, attachment NULL.");
                                }
                            }
                            break;
                            case 526: {
                                MultiRoomPkInviteFailAttachment attachment = (MultiRoomPkInviteFailAttachment) message.getAttachment();
                                if (attachment != null) {
                                    noticeRoomMessage(822, attachment.getMsg());
                                } else {
                                    L.e("IMNetEaseManager", "MULTI_ROOM_PK_INVITE_CANCEL fail, attachment NULL.");
                                }
                            }
                            break;
                            case 534:
                            // These two seconds are left for the normal message pipeline instead
                            // of being consumed here.
                            case 535:
                                return false;
                            case 536:
                                noticeRoomCustomAttachment(830, (RankRoomPkInviteAttachment) message.getAttachment());
                                break;
                            case 538:
                                noticeRoomCustomAttachment(831, (RankRoomPkRejectAttachment) message.getAttachment());
                                break;
                            default:
                                break;
                        }
                        // Reached for 520, 521, 526, 536, 538 and unknown seconds alike.
                        return true;
                    }
                    // Gift package notices. 554 becomes a GiftPackageEvent on RxBus and is
                    // filtered. 555 is stored in MultiRoomPkModel and posted as event 145 only
                    // when it has prizes. 555 and other seconds then break out to the
                    // recharge-limit check, so they can still be kept.
                    case 55: {
                        if (second == 554) {
                            GiftPackageAttachment giftAttachment = (GiftPackageAttachment) message.getAttachment();
                            GiftPackageEvent notify = new GiftPackageEvent().setData(giftAttachment, second);
                            RxBus.get().post(notify);
                            return true;
                        } else if (second == 555) {
                            GiftPackageAttachment giftAttachment = (GiftPackageAttachment) message.getAttachment();
                            if (giftAttachment != null && !ListUtils.isListEmpty(giftAttachment.prizes)) {
                                MultiRoomPkModel.get().setGiftPackageAttachment(giftAttachment);
                                noticeRoomCustomAttachment(145, giftAttachment);
                            }
                        }
                    }
                    break;
                    // Gift red packets. A missing info object filters the message at once. 504
                    // also announces the packet through AllGiftRedPacketEvent when it is of the
                    // all type and its expiry lies in the future; expiry is compared with
                    // System.currentTimeMillis, so it is read as epoch milliseconds.
                    case 50: {
                        if (customAttachment instanceof GiftRedPacketAttachment) {
                            GiftRedPacketAttachment giftRedPacketAttachment = (GiftRedPacketAttachment) customAttachment;
                            GiftRedPacketInfo info = giftRedPacketAttachment.getMInfo();
                            if (info == null) {
                                return true;
                            }
                            if (second == 504) {

                                // 红包激活事件
                                if (info.getType() == GiftRedPacket.Companion.getTYPE_ALL() && info.getExpireTime() > System.currentTimeMillis()) {
                                    RxBus.get().post(new AllGiftRedPacketEvent(info));
                                }
                            }
                            // With the server's red-packet message switch off, the message is
                            // deleted for this user through the SDK and filtered. With it on, or
                            // when the attachment is not a GiftRedPacketAttachment, processing
                            // breaks out to the recharge-limit check.
                            if (!giftRedPacketAttachment.getServerRedPacketMsgSwitch()) {
                                NIMClient.getService(MsgService.class).deleteMsgSelf(message, "");
                                return true;
                            }
                        }
                        break;
                    }
                    // 671 mirrors the purse lock into the cached login user, with state 1 mapped
                    // to true and anything else to false, and posts the shared
                    // PurseLockChangedEvent even when no user is cached. Other seconds fall to the
                    // break and the recharge-limit check.
                    case 67: {
                        if (second == 671) {
                            PurseLockChangedAttachment attachment = (PurseLockChangedAttachment) message.getAttachment();
                            UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                            if (userInfo != null) {
                                userInfo.setPurseLockState(attachment.getPurseLockState() == 1);
                            }
                            EventBus.getDefault().post(PurseLockChangedEvent.getInstance());
                            return true;
                        }
                    }
                    break;
                    // Every second of type 100 is forwarded to room listeners as event 118 with
                    // its attachment and then filtered.
                    case 100:
                        noticeRoomCustomAttachment(118, customAttachment);
                        return true;
                    // 921 deletes the message for this user and refreshes the full-server notice
                    // limit list. If the refresh fails, the cached list is reset to null and the
                    // error logged. Any other second of type 92 has no break, so it falls into the
                    // lucky-money check of case 21.
                    case 92: {
                        if (second == 921) {
                            NIMClient.getService(MsgService.class).deleteMsgSelf(message, "");
                            UserModel.get().requestGiftNoticeLimitList().doOnError(e -> {
                                UserModel.get().setCacheGiftNoticeLimitList(null);
                                L.e("IMNetEaseManager", "更新全服通知限制列表失败" + e.getMessage());
                            }).subscribe();
                            return true;
                        }
                    }
                    // 未 return 时继续走下面的红包提示处理
                    case 21: {
                        if (second == 212) {
                            LuckyMoneyTipsAttachment attachment = (LuckyMoneyTipsAttachment) customAttachment;
                            LuckyMoneyInfo luckyMoneyInfo = attachment.getLuckyMoneyInfo();
                            String currentUid = String.valueOf(AuthModel.get().getCurrentUid());
                            if (!Objects.equals(currentUid, String.valueOf(luckyMoneyInfo.getReceiveUid()))
                                    && !Objects.equals(currentUid, String.valueOf(luckyMoneyInfo.getSenderUid()))) {
                                L.e("IMNetEaseManager", "registerMessageFilter: ");
                                return true;
                            }
                        }
                    }
                    break;
                    // 631 copies the security mode into the cached login user only when the
                    // attachment uid is that user's; the message is filtered in both cases, and
                    // other seconds break out.
                    case 63: {
                        if (second == 631) {
                            UserSecurityModeChangeAttachment attachment = (UserSecurityModeChangeAttachment) customAttachment;
                            UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                            if (userInfo != null) {
                                if (userInfo.getUid() == attachment.getUid()) {// 登录者的状态改变
                                    userInfo.setSecurityMode(attachment.getSecurityMode());
                                }
                            }
                            return true;
                        }
                    }
                    break;
                    // 724 and 725 share VipStateChangedAttachment: an open notice stores the new
                    // vip info, an expire notice clears it, and neither changes it otherwise. A
                    // refresh of the current user and a VipChangedEvent are then posted. 726
                    // becomes a V3TipEvent. All three are filtered.
                    case 72: {
                        if (second == 724 || second == 725) {
                            VipStateChangedAttachment attachment = (VipStateChangedAttachment) message.getAttachment();
                            if (attachment.isOpen()) {
                                if (UserModel.get().getCacheLoginUserInfo() != null) {
                                    UserModel.get().getCacheLoginUserInfo().setUserVipInfo(attachment.getUserVipInfo());
                                }
                            } else if (attachment.isExpire()) {
                                if (UserModel.get().getCacheLoginUserInfo() != null) {
                                    UserModel.get().getCacheLoginUserInfo().setUserVipInfo(null);
                                }
                            }
                            EventBus.getDefault().post(new RequestCurrentUserInfoEvent());
                            EventBus.getDefault().post(new VipChangedEvent(attachment));
                            return true;
                        } else if (second == 726) {
                            V3TipEvent event = new V3TipEvent((OpenV3TipAttachment) message.getAttachment());
                            EventBus.getDefault().post(event);
                            return true;
                        }
                    }
                    break;
                    // Only 861 is forwarded, as IM event 861 carrying the whole message, but every
                    // type-86 message is filtered whatever its second.
                    case 86:
                        if (second == 861) {
                            noticeImMessage(861, message);
                        }
                        return true;
                    // 881 stores the special-user flag on the cached login user. sendTextMsg later
                    // attaches that value to outgoing chat-room messages, so a change here affects
                    // every later room text.
                    case 88: {
                        if (second == 881) {// 易盾用户状态改变
                            UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                            if (userInfo != null) {
                                userInfo.setYidunSpecialUser(((YidunSpecialUserChangedAttachment) customAttachment).getYidunSpecialUser());
                            }
                            return true;
                        }
                    }
                    break;
                    // Workbench notices. Each recognised second is mapped to its own EventBus
                    // event or OrderTakingModel update and filtered. Unrecognised seconds break
                    // out to the recharge-limit check and are normally kept.
                    case 94: {
                        if (second == 941) {// 新消息数
                            WorkBenchNewMsgDotsAttachment attachment = (WorkBenchNewMsgDotsAttachment) message.getAttachment();
                            // datingType 1 updates the single-mode count and 2 the blind-mode
                            // count (the false passed with the blind count goes straight to
                            // updateBlindCount). Any other value changes nothing, yet the message
                            // is still filtered.
                            if (attachment.getDatingType() == 1) {
                                OrderTakingModel.INSTANCE.updateSingleCount(attachment.getReceiveNum());
                            } else if (attachment.getDatingType() == 2) {
                                OrderTakingModel.INSTANCE.updateBlindCount(attachment.getReceiveNum(), false);
                            }
                            return true;
                        }
                        if (second == 942) {// 邀约
                            WorkBenchInviteAttachment attachment = (WorkBenchInviteAttachment) message.getAttachment();
                            if (attachment.getDatingType() == 1) {
                                EventBus.getDefault().post(new SingleAcceptEvent(attachment));
                            } else if (attachment.getDatingType() == 2) {
                                EventBus.getDefault().post(new BlindInviteEvent(attachment));
                            }
                            return true;
                        }
                        if (second == 943) {
                            WorkBenchPlayerValueAttachment attachment = (WorkBenchPlayerValueAttachment) message.getAttachment();
                            EventBus.getDefault().post(new PlayerValueEvent(attachment));
                            return true;
                        }
                        if (second == 948) {
                            WorkBenchTopAttachment attachment = (WorkBenchTopAttachment) message.getAttachment();
                            EventBus.getDefault().post(new TopFriendEvent(attachment.getUid()));
                            return true;
                        }
                        if (second == 9412) {
                            EventBus.getDefault().post(new WorkBenchInviteFeedbackEvent((WorkBenchBlindInviteFeedbackAttachment) customAttachment));
                            return true;
                        }
                        if (second == 9416) {
                            WorkBenchExclusiveChangedAttachment attachment = (WorkBenchExclusiveChangedAttachment) customAttachment;
                            if (attachment.isSingleMode()) {
                                OrderTakingModel.INSTANCE.getSingleHasExclusive().postValue(attachment.isHasExclusive());
                            } else {
                                OrderTakingModel.INSTANCE.getBlindHasExclusive().postValue(attachment.isHasExclusive());
                            }
                            return true;
                        }
                        if (second == 9414) {
                            EventBus.getDefault().post(new WorkBenchUnclaimedEvent((WorkBenchUnclaimedAttachment) message.getAttachment()));
                            return true;
                        }
                        if (second == 9413) {
                            EventBus.getDefault().post(new WorkBenchInviteAgainEvent((WorkBenchInviteAgainAttachment) customAttachment));
                            return true;
                        }
                        if (second == 9415) {
                            EventBus.getDefault().post(new WorkBenchFriendOnlineEvent((WorkBenchFriendOnlineAttachment) customAttachment));
                            return true;
                        }
                        if (second == 9417) {
                            EventBus.getDefault().post(new WorkBenchClearFloatEvent((WorkBenchClearFloatAttachment) customAttachment));
                            return true;
                        }
                    }
                    break;
                    // Order-match notices. Recognised seconds post their event or update
                    // OrderTakingModel and are filtered. 9312 is filtered with no action, and
                    // unknown seconds break out.
                    case 93: {
                        if (second == 931) {// 心动时刻开播成功
                            OrderMatchSuccessAttachment attachment = (OrderMatchSuccessAttachment) message.getAttachment();
                            EventBus.getDefault().post(new OrderMatchSuccessEvent(attachment));
                            return true;
                        }

                        if (second == 933) {// 心动时刻开播结束
                            OrderMatchEndAttachment attachment = (OrderMatchEndAttachment) message.getAttachment();
                            EventBus.getDefault().post(new OrderMatchEndEvent(attachment));
                            return true;
                        }

                        if (second == 939) {// 心动时刻入口显示开关
                            OrderMatchCenterVisibleChangedAttachment attachment = (OrderMatchCenterVisibleChangedAttachment) message.getAttachment();
                            boolean isAnchor = attachment.isAnchor();
                            OrderTakingModel.INSTANCE.setShowOrderOrder(isAnchor);// 修改选择入口
                            return true;
                        }

                        if (second == 9311) {
                            EventBus.getDefault().post(OrderAgainRejectEvent.Companion.getInstance());
                            return true;
                        }

                        if (second == 9313) {
                            OrderMatchInfo orderMatchInfo = ((OrderMatchInviteAgainAttachment) message.getAttachment()).getOrderMatchInfo();
                            // A null match info still filters the message, only without posting an
                            // event.
                            if (orderMatchInfo != null) {
                                EventBus.getDefault().post(new OrderInviteAgainEvent(orderMatchInfo));
                            }
                            return true;
                        }

                        if (second == 9312) {
                            return true;
                        }
                        break;
                    }
                    // 981 posts a VxUnlockEvent but does not return, so the message continues to
                    // the recharge-limit check and is kept unless that check deletes it.
                    case 98:
                        if (second == 981) {
                            RxBus.get().post(new VxUnlockEvent((VxUnlockAttachment) customAttachment));
                        }
                        break;
                    // 565 is forwarded to room listeners as event 565 with the LivePauseAttachment
                    // and filtered. Other type-56 seconds break out.
                    case 56: {
                        if (second == 565) {
                            LivePauseAttachment attachment = (LivePauseAttachment) customAttachment;
                            get().getChatRoomEventObservable().
                                    onNext(new RoomEvent().setEvent(565)
                                            .setCustomAttachment(attachment));
                            return true;
                        }
                    }
                    break;
                    // Live lock and end notices. A LockRoomAttachment for a room other than the
                    // current one is filtered; for 891 it also posts a LockRoomEvent while the
                    // room page is hidden or no room is loaded. Everything else is treated as
                    // concerning the current room.
                    case 890: {
                        // 判断下类型 是否是CUSTOM_ROOM_LOCK
                        if (customAttachment instanceof LockRoomAttachment) {
                            LockRoomAttachment attachment = (LockRoomAttachment) customAttachment;
                            // With no end info the room uid is taken as 0, which compares equal
                            // only when the current room uid is also 0.
                            long liveRoomId = attachment.getLiveEndInfo() != null ? attachment.getLiveEndInfo().getRoomUid() : 0;
                            if (liveRoomId != AvRoomDataManager.get().getRoomUid()) {
                                if ((!AvRoomDataManager.get().roomPageShow || AvRoomDataManager.get().mCurrentRoomInfo == null) && second == 891) {
                                    EventBus.getDefault().post(new LockRoomEvent(attachment));
                                }
                                return true;
                            }
                        }
                        // Reached for the current room, or when the attachment is not a
                        // LockRoomAttachment. The live flag and temporary-leave end time are
                        // cleared before any event is sent.
                        if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom()) {
                            AvRoomDataManager.get().mCurrentRoomInInfo.setTempLeaveEndTime(0);
                            AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(false);
                        }
                        // With the room page visible, all three seconds become room events 891,
                        // 892 or 893. With it hidden, 891 goes out as an EventBus LockRoomEvent
                        // instead, while 892 and 893 still reach room listeners.
                        if (AvRoomDataManager.get().roomPageShow && AvRoomDataManager.get().mCurrentRoomInfo != null) {
                            switch (second) {
                                case 891:
                                    get().getChatRoomEventObservable().
                                            onNext(new RoomEvent().setEvent(891)
                                                    .setCustomAttachment(customAttachment));
                                    break;
                                case 892:
                                    // Live end (892) also resets the FM live start time to 0 in
                                    // both branches.
                                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                        AvRoomDataManager.get().mCurrentRoomInInfo.setFmLiveStartTime(0);
                                    }
                                    get().getChatRoomEventObservable().
                                            onNext(new RoomEvent().setEvent(892)
                                                    .setCustomAttachment(customAttachment));
                                    break;
                                case 893:
                                    get().getChatRoomEventObservable().
                                            onNext(new RoomEvent().setEvent(893)
                                                    .setCustomAttachment(customAttachment));
                                    break;
                            }
                        } else {
                            if (second == 891) {
                                LockRoomAttachment attachment = (LockRoomAttachment) customAttachment;
                                EventBus.getDefault().post(new LockRoomEvent(attachment));
                            } else if (second == 892) {
                                if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                    AvRoomDataManager.get().mCurrentRoomInInfo.setFmLiveStartTime(0);
                                }
                                get().getChatRoomEventObservable().
                                        onNext(new RoomEvent().setEvent(892)
                                                .setCustomAttachment(customAttachment));
                            } else if (second == 893) {
                                get().getChatRoomEventObservable().
                                        onNext(new RoomEvent().setEvent(893)
                                                .setCustomAttachment(customAttachment));
                            }
                        }
                        // Every type-890 message is filtered, whichever branch handled it.
                        return true;
                    }
                    // 903 removes the current user's fan-club membership through removeRoomFan,
                    // the same handler used for type 900 in chat rooms. All type-900 private
                    // messages are filtered.
                    case 900:
                        if (second == 903 && message.getAttachment() != null
                                && message.getAttachment() instanceof RoomFanProcessAttachment) {
                            removeRoomFan((RoomFanProcessAttachment) message.getAttachment());
                        }
                        return true;
                    default:
                        break;
                }

                // Reached by any custom message not returned above. An attachment implementing
                // IRechargeLimitAttachment is kept only when isFilterGiftNoticeLimit returns true
                // for its notify level; otherwise it is deleted for this user and filtered.
                if (customAttachment instanceof IRechargeLimitAttachment) {
                    int notifyLevelId = ((IRechargeLimitAttachment) customAttachment).getNotifyLevelId();
                    boolean filterGiftNoticeLimit = UserModel.get().isFilterGiftNoticeLimit(notifyLevelId);// 检测是否需要过滤删除
                    if (!filterGiftNoticeLimit) {
                        NIMClient.getService(MsgService.class).deleteMsgSelf(message, "");
                        return true;
                    }
                }
            }
            // Anything not explicitly filtered is handed back to the SDK as a normal message.
            return false;
        });
    }


    /**
     * Observes incoming private messages. Only the list returned by IMMessageManager.filterMessage
     * is processed here: push content is cleared, recent V3 red packets are announced, and knock
     * agreements are recorded.
     */
    private void registerServerMessage() {
        //监听单聊
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage((messages) -> {
            //解析私聊消息通知业务单独处理
            List<IMMessage> unTaggedList = IMMessageManager.filterMessage(messages);
            // Each remaining message is inspected by attachment class; messages of other classes
            // pass unchanged.
            for (IMMessage message : unTaggedList) {
                // The push content on the received message object is blanked.
                if (!TextUtils.isEmpty(message.getPushContent())) {
                    message.setPushContent(null);
                }
                MsgAttachment attachment = message.getAttachment();
                if(attachment instanceof CarAttachment) {
                    CustomAttachment customAttachment = (CustomAttachment) attachment;
                    int first = customAttachment.getFirst();
                    if(first == 15){
                        customAttachment.getSecond();
                    }
                }else if (attachment instanceof RedPacket3Attachment){
                    L.e("RedPacket3Attachment");
                    RedPacketInfoV3 redPacketInfoV2 = ((RedPacket3Attachment) attachment).getRedPacketInfo();
                    // A V3 red packet is announced through AllRedEvent only when the message time
                    // lies within 30 minutes of the device clock (30 * 60 * 1000 = 1,800,000 ms).
                    // Math.abs makes the window symmetric, so a packet 10 minutes old or 10
                    // minutes in the future is announced and one 40 minutes old is not.
                    if (Math.abs(System.currentTimeMillis() - message.getTime()) < 30 * 60 * 1000){
                        RxBus.get().post(new AllRedEvent(redPacketInfoV2));
                    }
                } else if (attachment instanceof NobleKnockAttachment){
                    NobleKnockAttachment knockAttachment = (NobleKnockAttachment) attachment;
                    // A knock attachment without an agree bean is ignored.
                    if (knockAttachment.getAgreeBean() != null) {
                        NobleKnockModel.INSTANCE.addAgreeList(knockAttachment.getAgreeBean());
                    }
                }
            }
        }, true);
    }

    /**
     * desc: 更新自己在房间的角色信息
     */
    public void updateMyRoomRole(boolean isVoiceOpen) {
        // Pushes the current user's mic state (server mute, PC plug) and, when isVoiceOpen is set,
        // level fields into their member extension through the SDK. A logged-out user (uid 0 or
        // below) returns at once.
        final long currentUid = AuthModel.get().getCurrentUid();
        if (currentUid <= 0) {
            // 未登录，不处理
            return;
        }
        // Fetches the user info first, passing isVoiceOpen through to getUserInfo, and builds the
        // member update only after it arrives. The inner Single runs on the io scheduler.
        UserModel.get().getUserInfo(currentUid, isVoiceOpen)
                .flatMap(userInfo -> {
                            if (userInfo == null) return Single.error(new BaseException("获取用户的信息字段为空"));

                            return Single.create(emitter -> {
                                final RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;

                                // A room id of 0 counts as not being in a room; the chain errors
                                // out without touching the SDK.
                                if (mCurrentRoomInfo == null || mCurrentRoomInfo.getRoomId() == 0) {
                                    emitter.onError(new BaseException("不在房间内或房间信息为空"));
                                    return;
                                }

                                // When the current user is not in the local member cache, no
                                // update is sent.
                                final ChatRoomMember chatRoomMember = AvRoomDataManager.get().getChatRoomMember(currentUid+"");
                                if (chatRoomMember == null) return;

                                // The member extension is keyed by uid string; the value under the
                                // current uid is the role map that is modified in place and sent.
                                Map<String, Object> extension = chatRoomMember.getExtension();
                                final long roomId = mCurrentRoomInfo.getRoomId();
                                ChatRoomMemberUpdate update = new ChatRoomMemberUpdate();
                                // 扩展字段
                                Map<String, Object> roleMap = (Map<String, Object>) extension.get(currentUid + "");

                                // 自己在服务器中静麦还是开麦
                                roleMap.put("is_mute_mic", AudioEngineManager.get().isMute);
                                // 是否在PC耳机线那边插上了电脑
                                roleMap.put("in_pc_plug", AudioEngineManager.get().inPcPlug);

                                // UserLevelVo.toMap merges the level fields into the role map and
                                // returns the map used from here on.
                                if (isVoiceOpen) {
                                    if (userInfo != null && userInfo.getUserLevelVo() != null)
                                        roleMap = userInfo.getUserLevelVo().toMap(roleMap);
                                }

                                // Only a non-empty extension gets the role map written back and
                                // stored on the cached member; an empty one is sent as it is.
                                if (extension.size() > 0) {
                                    extension.put(String.valueOf(currentUid), roleMap);
                                    final ChatRoomMember dbRole = AvRoomDataManager.get().getChatRoomMember(currentUid+"");
                                    if (dbRole != null) dbRole.setExtension(extension);
                                }

                                update.setExtension(extension);
                                // The true flag asks the SDK to notify the room, with the role map
                                // as the notification extension, so other clients can read the new
                                // mute and plug state.
                                NIMChatRoomSDK.getChatRoomService().updateMyRoomRole(String.valueOf(roomId), update, true, roleMap);
                            }).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());
                        })
                .subscribe();
    }

    // ******************************注册聊天室监听回调*********************************

    /**
     * 监听聊天室在线状态改变
     */
    private void registerOnlineStatusChange() {
        // 聊天室在线状态改变
        NIMChatRoomSDK.getChatRoomServiceObserve().observeOnlineStatus(this::dealChatRoomOnlineStatus, true);
    }

    /**
     * 监听聊天室被踢事件
     */
    private void registerKickoutEvent() {
        // 聊天室被踢出事件
        NIMChatRoomSDK.getChatRoomServiceObserve().observeKickOutEvent(chatRoomKickOutEvent -> {
            // 过滤掉其他聊天室事件
            if (filterAnotherChatRoom(chatRoomKickOutEvent)) return;
            // Kick-outs from the public hall, the all-server room or a room other than the current
            // one have already returned. What remains leaves the user room (if one is loaded),
            // emits event 2 and releases the room data, in that order.
            L.e("IMNetEaseManager", "收到踢人信息");
            String account = null;
            Map<String, Object> stringObjectMap = chatRoomKickOutEvent.getExtension();
            // The kicking account is read from the kick extension; without an extension, the event
            // carries a null account.
            if (stringObjectMap != null)
                account = (String) stringObjectMap.get("account");

            // 退出用户房间
            if (AvRoomDataManager.get().mCurrentRoomInfo != null)
                AvRoomModel.get().quitUserRoom().subscribe();

            // 通知被踢
            noticeKickOutChatMember(chatRoomKickOutEvent, account);
            // 释放房间数据
            AvRoomDataManager.get().release();
        }, true);

    }

    /**
     * 监听房间内的消息到来
     */
    private void registerInComingRoomMessage() {
        //聊天室消息接收  聊天室消息的接收是即时的
        NIMChatRoomSDK.getChatRoomServiceObserve().observeReceiveMessage((List<ChatRoomMessage> list) -> {
            // Empty or null batches are ignored. Otherwise the whole batch goes to
            // dealChatMessage, which drops messages of other rooms one by one.
            if (ListUtils.isListEmpty(list)) {
                return;
            }

            dealChatMessage(list);
        }, true);
    }

    /**
     * 处理云信中状态改变
     *
     * @param chatRoomStatusChangeData data
     */
    private void dealChatRoomOnlineStatus(ChatRoomStatusChangeData chatRoomStatusChangeData) {
        // 过滤掉其他聊天室事件
        if (filterAnotherChatRoom(chatRoomStatusChangeData)) return;
        // Status changes of other rooms, the public hall and the all-server room returned on the
        // line above.
        L.d("RoomOnlineStatus", chatRoomStatusChangeData.status.name());
        long uid = AuthModel.get().getCurrentUid();
        if (chatRoomStatusChangeData.status == StatusCode.CONNECTING) {
            L.i("IMNetEaseManager", "连接中...");
        } else if (chatRoomStatusChangeData.status == StatusCode.UNLOGIN) {
            // 处理聊天室状态异常
            int errorCode = NIMChatRoomSDK.getChatRoomService().getEnterErrorCode(chatRoomStatusChangeData.roomId);
            // Error code 13002 is only logged; recovery relies on the cached seat saved next.
            if (errorCode == 13002) L.e("IMNetEaseManager", "聊天室状态异常！");
            L.e("IMNetEaseManager", "聊天室在线状态变为UNLOGIN！");
            // 记录上麦的人的麦位信息，供重新登录后恢复
            if (!AvRoomDataManager.get().isOnMic(uid)) {
                // A user not on a mic has no seat to restore, so the cache is cleared and a later
                // reconnect passes null.
                mCacheRoomQueueInfo = null;
            } else {
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(String.valueOf(uid));
                if (roomQueueInfo == null) {
                    mCacheRoomQueueInfo = null;
                } else {
                    // A new RoomQueueInfo is built from the seat's mic info and member, so
                    // AvRoomDataManager.reconnectRoom can put the user back on it after the
                    // connection returns.
                    mCacheRoomQueueInfo = new RoomQueueInfo(roomQueueInfo.mRoomMicInfo, roomQueueInfo.mChatRoomMember);
                }
            }
        } else if (chatRoomStatusChangeData.status == StatusCode.LOGINING) {
            L.i("IMNetEaseManager", "登录中...");
        } else if (chatRoomStatusChangeData.status == StatusCode.LOGINED) {
            L.i("IMNetEaseManager", "云信聊天室已登录成功");

            // The first LOGINED after clear() is the initial room login. From the second one on,
            // listeners get event 24 with the cached seat and the room is reconnected. Example:
            // enter a room (count 1), the network drops and returns (count 2), and reconnectRoom
            // runs with the seat saved at NET_BROKEN or UNLOGIN.
            loginCount ++;
            if (loginCount > 1) {
                // 通知该用户已经重新登录
                noticeImNetReLogin(mCacheRoomQueueInfo);
                // 重新连接房间
                AvRoomDataManager.get().reconnectRoom(mCacheRoomQueueInfo);
            }
        } else if (chatRoomStatusChangeData.status.wontAutoLogin()) {
            // 这里说明需要重新登录（被踢或验证信息错误）
            L.i("IMNetEaseManager", "需要重新登录（被踢或验证信息错误）...");
        } else if (chatRoomStatusChangeData.status == StatusCode.NET_BROKEN) {
            // Same seat caching as UNLOGIN. Whichever of the two arrives before the next LOGINED,
            // the seat is saved for the reconnect.
            L.i("IMNetEaseManager", "网络断开...");
            // 记录上麦的人的麦位信息
            if (!AvRoomDataManager.get().isOnMic(uid)) {
                mCacheRoomQueueInfo = null;
            } else {
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(String.valueOf(uid));
                if (roomQueueInfo == null) {
                    mCacheRoomQueueInfo = null;
                } else {
                    mCacheRoomQueueInfo = new RoomQueueInfo(roomQueueInfo.mRoomMicInfo, roomQueueInfo.mChatRoomMember);
                }
            }
        }
    }

    /**
     * 过滤掉不是房间内的聊天室事件消息, 如果用户自己切了聊天室，就把其余的事件都踢掉
     *
     * @param chatRoomStatusChangeData
     * @return true : 不是自己房间的消息
     */
    private boolean filterAnotherChatRoom(ChatRoomStatusChangeData chatRoomStatusChangeData) {
        // A null status change is never treated as foreign.
        return chatRoomStatusChangeData != null && filterAnotherChatRoomInternal(chatRoomStatusChangeData.roomId);
    }

    private boolean filterAnotherChatRoom(ChatRoomKickOutEvent chatRoomKickOutEvent) {
        return chatRoomKickOutEvent != null && filterAnotherChatRoomInternal(chatRoomKickOutEvent.getRoomId());
    }

    private boolean filterAnotherChatRoom(ChatRoomMessage message) {
        return message != null && filterAnotherChatRoomInternal(message.getSessionId());
    }

    private boolean filterAnotherChatRoomInternal(String chatRoomId) {
        // 过滤公聊大厅
        if (java.util.Objects.equals(chatRoomId, String.valueOf(PublicChatHallDataManager.get().getPublicChatHallId()))) return true;
        // The public hall (checked on the line above) and the all-server room are always treated
        // as foreign to the current room, so their events never reach room handling here.
        if (java.util.Objects.equals(chatRoomId, AllServerChatRoomUtils.getInstance().getRoomId())) return true;
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // With no current room, nothing is filtered, so events from any room pass.
        if (mCurrentRoomInfo == null) return false;

        String roomId = String.valueOf(mCurrentRoomInfo.getRoomId());
        System.out.println("roomId: " + roomId + ", sessionId: " +chatRoomId);
        // result is true when the event's room differs from the current one; with current room
        // 1001, an event from room 2002 gives true and one from 1001 gives false.
        boolean result = !java.util.Objects.equals(roomId, chatRoomId);
        if (result) {
            // 如果用户切房了，就把其他房间踢掉
            if (!java.util.Objects.equals(AllServerChatRoomUtils.getInstance().getRoomId(), chatRoomId)) {// 如果全服房不能退
                // Side effect: a differing room that is not the all-server room is exited, which
                // keeps the user in one ordinary chat room at a time. The public hall returned
                // earlier, so it is never exited here.
                NIMChatRoomSDK.getChatRoomService().exitChatRoom(chatRoomId);
            }
        }
        // An empty event room id is never reported as foreign, even though it differs from the
        // current room.
        return !TextUtils.isEmpty(chatRoomId) && !TextUtils.isEmpty(roomId) && result;
    }

    private void dealChatMessage(List<ChatRoomMessage> messages) {
        // Set once any gift-like message is collected; GiftModel then receives the collected list
        // once, after the whole batch.
        boolean saveGiftMessage = false;// 收到礼物消息时置为true
        List<ChatRoomMessage> giftMessages = new ArrayList<>();
        for (ChatRoomMessage message : messages) {
            //过滤房间
            if (filterAnotherChatRoom(message)) {
                // Messages of other rooms are skipped; see filterAnotherChatRoomInternal for the
                // exit it may trigger.
                continue;
            }
            Log.d("IMNetEaseManager", "dealChatMessage: " + message.getMsgType());
            if (message.getMsgType() == MsgTypeEnum.notification) { //通知
                NotificationAttachment attachment = (NotificationAttachment) message.getAttachment();
                // A notification without an attachment is skipped.
                if (attachment == null) {
                    continue;
                }

                if (attachment.getType() == NotificationType.ChatRoomQueueChange) { // 麦序变化通知
                    // Queue changes (OFFER and POLL) update the mic seats; see
                    // chatRoomQueueChangeNotice.
                    chatRoomQueueChangeNotice(message);
                } else if (attachment.getType() == NotificationType.ChatRoomInfoUpdated) { //聊天室信息变化通知
                    chatRoomInfoUpdate(message);
                } else if (attachment.getType() == NotificationType.ChatRoomMemberIn) { //聊天室成员进入
                    // Member-in is handled only when the sender extension is present, and only the
                    // first target and first nick are used. The nick travels through
                    // chatRoomMemberIn's avatar parameter and ends up as the member's nick in
                    // noticeRoomMemberChange.
                    if (message.getChatRoomMessageExtension().getSenderExtension() != null) {
                        // sendDescMessage runs first, so for the user's own entry the introduction
                        // tips are queued ahead of the enter message itself.
                        sendDescMessage(message);
                        ChatRoomNotificationAttachment attach = (ChatRoomNotificationAttachment) attachment;
                        chatRoomMemberIn(attach.getTargets().get(0), message, attach.getTargetNicks().get(0));
                    }
                } else if (attachment.getType() == NotificationType.ChatRoomMemberExit) { //聊天室成员退出
                    if (message.getChatRoomMessageExtension().getSenderExtension() != null) {
                        ChatRoomNotificationAttachment attach = (ChatRoomNotificationAttachment) attachment;
                        chatRoomMemberExit(attach.getTargets().get(0));
                    }
                } else if (attachment.getType() == NotificationType.ChatRoomManagerAdd) { //管理员权限设置
                    ChatRoomNotificationAttachment attach = (ChatRoomNotificationAttachment) attachment;
                    // Adding a manager fetches the member from the server asynchronously before
                    // local state changes; removal below updates local state immediately.
                    addManagerMember(attach.getTargets().get(0));

                } else if (attachment.getType() == NotificationType.ChatRoomManagerRemove) { //管理员权限移除
                    ChatRoomNotificationAttachment attach = (ChatRoomNotificationAttachment) attachment;
                    removeManagerMember(attach.getTargets().get(0));

                } else if (attachment.getType() == NotificationType.ChatRoomMemberBlackAdd) { //管理员加入黑名单
                    ChatRoomNotificationAttachment attach = (ChatRoomNotificationAttachment) attachment;
                    noticeChatMemberBlackAdd(attach.getTargets().get(0));
                } else if (attachment.getType() == NotificationType.ChatRoomMyRoomRoleUpdated) {
                    // Role updates: the extension comes from the queue-change attachment when it
                    // is one, otherwise from the sender extension. It is stored under the sender's
                    // account before a seat refresh (event 32) is emitted.
                    Map<String, Object> extension = null;
                    ChatRoomMessageExtension chatRoomMessageExtension = message.getChatRoomMessageExtension();
                    if (attachment instanceof ChatRoomQueueChangeAttachment) {
                        ChatRoomQueueChangeAttachment chatRoomQueueChangeAttachment = (ChatRoomQueueChangeAttachment) attachment;
                        extension = chatRoomQueueChangeAttachment.getExtension();
                    }

                    if (extension == null && chatRoomMessageExtension != null) {
                        extension = chatRoomMessageExtension.getSenderExtension();
                    }

                    if (extension != null) {
                        // Wrapped as account to extension, matching the per-uid layout of member
                        // extensions that updateQueueChatRoomMemberExtension receives.
                        Map<String, Object> mapExtension = new HashMap<>(1);
                        if (!mapExtension.containsKey(message.getFromAccount())) {
                            mapExtension.put(message.getFromAccount(), extension);
                        }
                        AvRoomDataManager.get().updateQueueChatRoomMemberExtension(message.getFromAccount(), mapExtension);
                        noticeQueueMemberInfoUpdate(message.getFromAccount());
                    }
                } else if (attachment.getType() == NotificationType.ChatRoomMemberKicked) {
                    // Kicked members are removed from the member list with an empty remark and
                    // reported as event 23.
                    noticeRoomMemberChange(false, ((ChatRoomNotificationAttachment) attachment).getTargets().get(0), "", message);
                } else if (attachment.getType() == NotificationType.ChatRoomMemberTempMuteAdd) { //禁言
                    // Each non-empty target is flagged as temp-muted with the notification's
                    // duration when cached, and is added to the mute set even when not cached.
                    ChatRoomTempMuteAddAttachment chatRoomTempMuteAddAttachment = (ChatRoomTempMuteAddAttachment) attachment;
                    ArrayList<String> targets = chatRoomTempMuteAddAttachment.getTargets();
                    if (ListUtils.isListEmpty(targets)) {
                        // This skips only this message; later messages in the list are still
                        // handled.
                        continue;
                    }
                    for (String target : targets) {
                        if (TextUtils.isEmpty(target)) {
                            continue;
                        }
                        ChatRoomMember chatRoomMember = AvRoomDataManager.get().getChatRoomMember(target);
                        if (chatRoomMember != null) {
                            chatRoomMember.setTempMuted(true);
                            chatRoomMember.setTempMuteDuration(chatRoomTempMuteAddAttachment.getMuteDuration());
                        }
                        AvRoomDataManager.get().addMuteMember(target);
                    }
                } else if (attachment.getType() == NotificationType.ChatRoomMemberTempMuteRemove) { //取消禁言
                    // Each non-empty target gets the mute flag cleared and the notification's
                    // duration stored when cached, and is removed from the limit set either way.
                    ChatRoomTempMuteRemoveAttachment chatRoomTempMuteRemoveAttachment = (ChatRoomTempMuteRemoveAttachment) attachment;
                    ArrayList<String> targets = chatRoomTempMuteRemoveAttachment.getTargets();
                    if (ListUtils.isListEmpty(targets)) {
                        // As with the mute-add branch, this skips only this message.
                        continue;
                    }
                    for (String target : targets) {
                        if (TextUtils.isEmpty(target)) {
                            continue;
                        }
                        ChatRoomMember chatRoomMember = AvRoomDataManager.get().getChatRoomMember(target);
                        if (chatRoomMember != null) {
                            chatRoomMember.setTempMuted(false);
                            chatRoomMember.setTempMuteDuration(chatRoomTempMuteRemoveAttachment.getMuteDuration());
                        }
                        AvRoomDataManager.get().removeLimitChatRoomMember(target);
                    }
                }
            } else if (message.getMsgType() == MsgTypeEnum.text) {
                // Text and images go straight to the screen stream, subject to addMessages'
                // close-screen and hide checks.
                addMessages(message);
            } else if (message.getMsgType() == MsgTypeEnum.image) {
                addMessages(message);
            }
            else if (message.getMsgType() == MsgTypeEnum.custom) {  // 自定义消息
                MsgAttachment msgAttachment = message.getAttachment();
                if (msgAttachment == null) {
                    continue;
                }
                // The cast assumes every custom chat-room attachment extends CustomAttachment.
                final CustomAttachment customAttachment = (CustomAttachment) message.getAttachment();
                // In real-debug builds the raw attachment JSON is kept in MMKV under first and
                // second joined as text. Example: first 3 and second 31 give key "331"; later
                // messages of the same kind overwrite it.
                if (Env.isRealDebug()) {
                    MMKV.defaultMMKV().putString(customAttachment.getFirst() + "" + customAttachment.getSecond(), message.getAttachStr());
                }
                // Type 2 with subtype 24 is dropped in some room types; see filterMessage.
                if (filterMessage(customAttachment.getFirst(), customAttachment.getSecond())) {// 过滤
                    continue;
                }
                // Types 1, 2, 16 and 18 always reach addMessages before type-specific handling, so
                // magic (16) and kick or blacklist (18) notices are shown as well as triggering
                // their events below.
                if (customAttachment.getFirst() == 1
                        || customAttachment.getFirst() == 2
                        || customAttachment.getFirst() == 16
                        || customAttachment.getFirst() == 18) {
                    addMessages(message);
                }
                L.i("自定义消息:" + customAttachment);
                int second = customAttachment.getSecond();

                switch (customAttachment.getFirst()) {
                    // Gifts 31 and 33: when getIsOpenMoney() is 1, only crits are shown; otherwise
                    // the gift is shown unless it is whole-server or part of a combo (non-null
                    // batter). Every such gift is still collected for GiftModel whether shown or
                    // not.
                    case 3:                   //礼物消息
                        if (second == 31 || second == 33) {
                            GiftReceiveInfo giftReceiveInfo = ((GiftAttachment) msgAttachment).getGiftReceiveInfo();
                            GiftInfo giftInfo = giftReceiveInfo.getGift();
                            if (giftReceiveInfo.getIsOpenMoney() == 1) {
                                if (giftReceiveInfo.isCirt()) {//暴击
                                    addMessages(message);
                                }
                            } else {
                                if (!giftInfo.isWholeServer()) {//全服不上公屏
                                    if (giftReceiveInfo.getGiftBatter() == null) {
                                        addMessages(message);
                                    }
                                }
                            }
                            giftMessages.add(message);
                            saveGiftMessage = true;
                        } else if (second == 32) {
                            // 32 goes to listeners as room event 666 without being shown; 36 and
                            // 37 are shown.
                            noticeRoomEvent(message, 666);
                        } else if (second == 36 || second == 37) {
                            addMessages(message);
                        }
                        break;

                    // Mic invites and kicks. 81 aimed at the current user puts them on the given
                    // position muted: mIsNeedOpenMic is cleared first so the mic stays closed
                    // after joining.
                    case 8: {                        //连麦
                        RoomQueueMsgAttachment attachment = (RoomQueueMsgAttachment) msgAttachment;
                        long currentUid = AuthModel.get().getCurrentUid();
                        if (second == 81) {
                            // 麦上人的uid和当前登录用户的uid相同
                            if (Objects.equals(attachment.uid, String.valueOf(currentUid))) {
                                // 设置自己的麦不要主动解禁
                                AvRoomDataManager.get().mIsNeedOpenMic = false;
                                AudioEngineManager.get().isMute = true;
                                AvRoomModel.get().upMicroPhone(attachment.micPosition, "" + currentUid,
                                        "" + AvRoomDataManager.get().getRoomId(), true, null);
                            }
                        } else if (second == 82) {
                            // 82 notifies the current user of being taken down with their present
                            // position, while the notice is shown to everyone in the room.
                            if (Objects.equals(attachment.uid, String.valueOf(currentUid))) {
                                noticeKickDownMic(
                                        AvRoomDataManager.get().getMicPosition(currentUid),
                                        currentUid);
                            }
                            addMessages(message);
                        }
                        break;
                    }

                    // Multi-gifts and auction gifts. 121 is shown unless whole-server or combo,
                    // 123 is shown, and 126/127 are shown and may announce a new highest bid as
                    // event 137. 121, 126 and 127 are all collected for GiftModel.
                    case 12:
                        if (second == 121) {
                            GiftReceiveInfo giftReceiveInfo = ((MultiGiftAttachment) msgAttachment).getMultiGiftReceiveInfo();
                            if (!giftReceiveInfo.getGift().isWholeServer()) {
                                if (giftReceiveInfo.getGiftBatter() == null) {
                                    addMessages(message);
                                }
                            }
                            giftMessages.add(message);
                            saveGiftMessage = true;
                        } else if (second == 123) {
                            addMessages(message);
                        } else if (second == 126 || second == 127) {
                            // Only auction attachments flagged as the highest bid produce event
                            // 137; the message is shown either way.
                            if (customAttachment instanceof AuctionGiftAttachment) {
                                AuctionGiftAttachment auctionGiftAttachment = (AuctionGiftAttachment) customAttachment;
                                if (auctionGiftAttachment.isBidHigh()) {
                                    AuctionBidHighVal auctionBidHighVal = auctionGiftAttachment.getAuctionBidHighVal();
                                    getChatRoomEventObservable().onNext(new RoomEvent().setEvent(137)
                                            .setAuctionBidHighVal(auctionBidHighVal));
                                }
                            }
                            addMessages(message);
                            giftMessages.add(message);
                            saveGiftMessage = true;
                        }
                        // falls through: the room info log below is written for this type too
                    case 20:                          //房间信息变化
                        // Room info notices. For type 12 messages falling through, only the log
                        // line runs unless their second also matches one of the values below.
                        L.e("CUSTOM_MSG_UPDATE_ROOM_INFO" + second);
                        // 202 and 205 use addMessagesWithForce, which skips the close-screen check
                        // but needs a current room; 206 uses the normal path.
                        if (second == 202) {
                            addMessagesWithForce(message);
                        } else if (second == 205) {
                            addMessagesWithForce(message);
                        } else if (second == 206) {
                            addMessages(message);
                        }
                        break;

                    // Only 159, the car entry animation, is handled; it goes out as event 33 with
                    // both the attachment and the message.
                    case 15: {
                        final CarAttachment carAttachment = (CarAttachment) msgAttachment;
                        if (second == 159) { // 座驾的入场动画
                            noticeCarMemberIn(carAttachment, message);
                        }
                        break;
                    }

                    // The local magic list is refreshed for every magic message. 161 goes out as
                    // event 39 and 162 as event 40, and the gift value update then runs for all
                    // seconds.
                    case 16:                            //魔法表情消息
                        MagicModel.get().getLocalMagicList().subscribe();
                        if (second == 161) {
                            noticeReceivedSingleMagic((MagicAttachment) msgAttachment);
                        } else if (second == 162) {
                            noticeReceivedAllMicMagic((MagicAllMicAttachment) msgAttachment);
                        }
                        MagicModel.get().handleMagicGiftValue(customAttachment);
                        break;

                    // Kick from room (181) emits event 40 then event 105 with the target uid;
                    // blacklist (182) emits only event 40.
                    case 18:  // 踢出房间/黑名单
                        if (second == 181) {
                            noticeReceivedKickRoom((RoomQueueMsgAttachment) msgAttachment);
                        } else if (second == 182) {
                            noticeReceivedAddBlack((RoomQueueMsgAttachment) msgAttachment);
                        }
                        break;

                    // Box prizes: 261-264 and 2612 are split per prize by dealBoxMsg, and 265 is
                    // announced only to its receiver. 266 is shown and counted as a gift, 267 and
                    // 269 are shown plus a crit event, and 268 produces only the event.
                    case 26:
                        switch (second) {
                            case 261:
                            case 262:
                            case 263:
                            case 264:
                            case 2612:
                                dealBoxMsg(message);
                                break;
                            case 265:
                                // Only the receiver of a box gift gets event 50.
                                if (AuthModel.get().getCurrentUid() == ((RoomBoxGiftAttachment) message.getAttachment()).getUid()) {
                                    noticeBoxGift(message);
                                }
                                break;
                            case 266:
                                addMessages(message);
                                giftMessages.add(message);
                                saveGiftMessage = true;
                                break;
                            case 267:
                                addMessages(message);
                                noticeBoxCritAct(message, 60);
                                break;
                            case 268:
                                noticeBoxCritAct(message, 61);
                                break;
                            case 269:
                                addMessages(message);
                                noticeBoxCritAct(message, 62);
                                break;
                            default:
                                break;
                        }
                        break;

                    case 42:
                        // 421 updates per-mic gift values and 422 auction bidder values; each
                        // needs the RoomGiftValueAttachment class and a non-null value object.
                        if (second == 421 && message.getAttachment() instanceof RoomGiftValueAttachment) {
                            RoomGiftValueAttachment roomGiftValueAttachment = (RoomGiftValueAttachment) message.getAttachment();
                            if (roomGiftValueAttachment.getRoomGiftValue() != null) {
                                GiftValueMrg.get().updateRoomGiftValue(roomGiftValueAttachment.getRoomGiftValue(), true);
                            }
                        } else if (second == 422 && message.getAttachment() instanceof RoomGiftValueAttachment) {
                            RoomGiftValueAttachment roomGiftValueAttachment = (RoomGiftValueAttachment) message.getAttachment();
                            if (roomGiftValueAttachment.getRoomGiftValue() != null) {
                                AuctionBidderNumMrg.INSTANCE.updateRoomBidderValue(roomGiftValueAttachment.getRoomGiftValue(), true);
                            }
                        }
                        break;

                    case 43:
                        if (second == 431) {
                            LeaveModeAttachment leaveModeAttachment = (LeaveModeAttachment) message.getAttachment();
                            // Stores the leave-mode owner's nick, gender and avatar and emits
                            // event 70, the same path leaveModeMessage uses locally.
                            sendLeaveModeEvent(leaveModeAttachment.nick, leaveModeAttachment.gender, leaveModeAttachment.avatar);
                        }
                        break;

                    case 45:
                        // 451 and 454 share event 71 and 452 uses 103; 455 is announced as 1002
                        // only when a room is loaded and its SVGA effects are not closed.
                        if (second == 451 || second == 454) {
                            noticeBoxCatAct(message, 71);
                        } else if (second == 452) {
                            noticeBoxCatAct(message, 103);
                        } else if (second == 455) {
                            if (AvRoomDataManager.get().mCurrentRoomInfo != null
                                    && !AvRoomDataManager.get().mCurrentRoomInfo.isCloseSvga()) {
                                noticeBoxCatAct(message, 1002);
                            }
                        }
                        break;

                    case 46:
                        // A room system message is shown only when its text is non-empty.
                        if (!TextUtils.isEmpty(((RoomSysMsgAttachment) message.getAttachment()).getMsg())) {
                            addMessages(message);
                        }
                        break;

                    case 50:
                        // 501 posts the V3 red-packet info object itself to RxBus. 502 is shown.
                        // 506-508 post the gift red-packet info, and 506 is also shown when the
                        // info exists and the room is a license room.
                        if (second == 501) {
                            RedPacket3Attachment redPacket3Attachment = (RedPacket3Attachment) message.getAttachment();
                            RxBus.get().post(redPacket3Attachment.getRedPacketInfo());
                        } else if (second == 502) {
                            addMessages(message);
                        } else if (second == 506 || second == 507 || second == 508) {
                            GiftRedPacketAttachment giftRedPacketAttachment = (GiftRedPacketAttachment) message.getAttachment();
                            RxBus.get().post(giftRedPacketAttachment.getMInfo());
                            if (second == 506 && giftRedPacketAttachment.getMInfo() != null
                                    && AvRoomDataManager.get().isLicenseRoom()) {
                                addMessages(message);
                            }
                        }
                        break;

                    case 51://房间pk消息
                        // Room PK: 512/516 start a PK and 511/515 store new info, 513/517 end it,
                        // 518/519 extend time. Any other second falls to the multi-room PK switch.
                        if (second == 512 || second == 516) {
                            //设置pk信息
                            AvRoomDataManager.get().roomPkInfo = ((PkAttachment) message.getAttachment()).roomPkInfo;
                            if (AvRoomDataManager.get().roomPkInfo != null) {
                                // The countdown restarts with the attachment's duration only when
                                // PK info is present; 512 then emits event 79, while 516 is shown
                                // and emits 790.
                                PkModel.get().countDown(AvRoomDataManager.get().roomPkInfo.getDuration());
                            }
                            if (second == 512) {
                                noticeRoomEvent(message, 79);
                            } else {
                                addMessages(message);
                                noticeRoomEvent(message, 790);
                            }
                        } else if (second == 511) {
                            AvRoomDataManager.get().roomPkInfo = ((PkAttachment) message.getAttachment()).roomPkInfo;
                            addMessages(message);
                            noticeRoomEvent(message, 80);
                        } else if (second == 515) {
                            AvRoomDataManager.get().roomPkInfo = ((PkAttachment) message.getAttachment()).roomPkInfo;
                            AvRoomDataManager.get().teamPkWhoWin = 0;
                            noticeRoomEvent(message, 800);
                        } else if (second == 513 || second == 517) {
                            noticeRoomEvent(message, 81);
                            if (second == 517) {
                                addMessages(message);
                                AvRoomDataManager.get().teamPkWhoWin = 0;
                            }
                        } else if (second == 514) {
                            noticeRoomEvent(message, 811);
                        } else if (second == 518) {
                            TeamPkAddTimeAttachment teamPkAddTimeAttachment = (TeamPkAddTimeAttachment) message.getAttachment();
                            // addTime is divided by 60 and then by 1000, turning milliseconds into
                            // whole minutes: 300000 gives 5, and 90000 gives 1 because integer
                            // division drops the rest.
                            SingleToastUtil.showToast("本轮团战PK时长延长"
                                    + teamPkAddTimeAttachment.addTime / 60L / 1000L + "分钟");
                            PkModel.get().countDown(teamPkAddTimeAttachment.pkRemainTime);
                            addMessages(message);
                        } else if (second == 519) {
                            TeamPkAddTimeAttachment teamPkAddTimeAttachment = (TeamPkAddTimeAttachment) message.getAttachment();
                            String nick = teamPkAddTimeAttachment.nick;
                            // A missing nick becomes an empty prefix instead of the text "null".
                            if (nick == null) {
                                nick = "";
                            }
                            SingleToastUtil.showToast(nick + "对本次pk延长了"
                                    + teamPkAddTimeAttachment.addTime / 60L / 1000L + "分钟");
                            PkModel.get().countDown(teamPkAddTimeAttachment.pkRemainTime);
                            addMessages(message);
                        } else {
                            // Multi-room and ranked PK seconds use the same event numbers as the
                            // private-message filter: 820, 821, 822, 830 and so on.
                            switch (second) {
                                case 520:
                                    noticeRoomCustomAttachment(820, (MultiRoomPkInviteAttachment) message.getAttachment());
                                    break;
                                case 521: {
                                    MultiRoomPkInviteFailAttachment failAttachment = (MultiRoomPkInviteFailAttachment) message.getAttachment();
                                    if (failAttachment != null) {
                                        noticeRoomMessage(821, failAttachment.getMsg());
                                    } else {
                                        L.e("IMNetEaseManager", "MULTI_ROOM_PK_INVITE_REJECT fail, attachment NULL.", new Object[0]);
                                    }
                                    break;
                                }
                                case 522:
                                case 530:
                                    setPKInfo(message);
                                    // setPKInfo stores the new PK state first. In FM-vs-FM and
                                    // avatar-vs-avatar PK rooms the occupied opponent seats are
                                    // then recorded before event 823 is emitted.
                                    if (AvRoomDataManager.get().isFmAndFmPkRoom()
                                            || AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                                        SparseArrayProxy<RoomQueueInfo> micQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
                                        // Only when at least 8 seats are cached; empty seats on
                                        // positions 3 to 6 are skipped.
                                        if (micQueueMemberMap != null && micQueueMemberMap.size() >= 8) {
                                            // 对方的麦位 3~6
                                            for (int position = 3; position <= 6; position++) {
                                                RoomQueueInfo info = micQueueMemberMap.get(position);
                                                if (info != null && info.mChatRoomMember != null) {
                                                    MultiRoomPkModel.get().addPkOpponentUid(JavaUtil.str2long(info.mChatRoomMember.getAccount()));
                                                }
                                            }
                                        }
                                    }
                                    noticeRoomCustomAttachment(823, (MultiRoomPkAttachment) message.getAttachment());
                                    break;
                                case 523:
                                case 531:
                                    noticeRoomCustomAttachment(824, (MultiRoomPkAttachment) message.getAttachment());
                                    MultiRoomPkModel.get().resetInfoInEndPk();
                                    break;
                                case 524:
                                case 532:
                                    noticeRoomCustomAttachment(825, (MultiRoomPkAttachment) message.getAttachment());
                                    MultiRoomPkModel.get().resetInfoInEndPk();
                                    break;
                                case 525:
                                    setPKInfo(message);
                                    noticeRoomCustomAttachment(827, (MultiRoomPkAttachment) message.getAttachment());
                                    break;
                                case 526: {
                                    MultiRoomPkInviteFailAttachment failAttachment = (MultiRoomPkInviteFailAttachment) message.getAttachment();
                                    if (failAttachment != null) {
                                        noticeRoomMessage(822, failAttachment.getMsg());
                                    } else {
                                        L.e("IMNetEaseManager", "MULTI_ROOM_PK_INVITE_CANCEL fail, attachment NULL.", new Object[0]);
                                    }
                                    break;
                                }
                                case 527:
                                case 533:
                                    setPKInfo(message);
                                    noticeRoomCustomAttachment(826, (MultiRoomPkAttachment) message.getAttachment());
                                    break;
                                case 529:
                                    setPKInfo(message);
                                    noticeRoomCustomAttachment(829, (MultiRoomPkAttachment) message.getAttachment());
                                    addMessages(message);
                                    break;
                                case 536:
                                    noticeRoomCustomAttachment(830, (RankRoomPkInviteAttachment) message.getAttachment());
                                    break;
                                case 537:
                                    addMessages(message);
                                    break;
                                case 540:
                                    noticeRoomCustomAttachment(832, (HomePkRankAttachment) message.getAttachment());
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;

                    case 53:
                        if (second == 531) {
                            // Level-up notices map 531 to 82, 532 to 83, 534 to 84 and 536 to 88.
                            // 535 goes out as event 87 with the whole message.
                            noticeRoomLevelUpgrade((LevelUpAttachment) message.getAttachment(), 82);
                        } else if (second == 532) {
                            noticeRoomLevelUpgrade((LevelUpAttachment) message.getAttachment(), 83);
                        } else if (second == 534) {
                            noticeRoomLevelUpgrade((LevelUpAttachment) message.getAttachment(), 84);
                        } else if (second == 535) {
                            GuestCardAttachment guestCardAttachment = (GuestCardAttachment) message.getAttachment();
                            noticeRoomEvent(message, 87);
                        } else if (second == 536) {
                            noticeRoomLevelUpgrade((LevelUpAttachment) message.getAttachment(), 88);
                        }
                        break;

                    case 56: {
                        // Live-room updates on the current RoomInInfo, read once here; each branch
                        // checks it for null before writing.
                        RoomInInfo currentRoomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                        // 566 records when the anchor's temporary leave ends and expires, and 567
                        // clears the end time with 0; both are shown.
                        if (second == 566) {
                            if (currentRoomInInfo != null) {
                                LivePauseForAudienceAttachment pauseAttachment = (LivePauseForAudienceAttachment) message.getAttachment();
                                currentRoomInInfo.setTempLeaveEndTime(pauseAttachment.getEndTime());
                                currentRoomInInfo.setTempLeaveExpireTime(pauseAttachment.getExpireTime());
                            }
                            addMessages(message);
                        } else if (second == 567) {
                            if (currentRoomInInfo != null) {
                                currentRoomInInfo.setTempLeaveEndTime(0L);
                            }
                            addMessages(message);
                        } else if (second == 569) {
                            FmRoomPushRankAttachment rankAttachment = (FmRoomPushRankAttachment) message.getAttachment();
                            noticeRoomCustomAttachment(569, rankAttachment);
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setFmRoomPushRankAttachment(rankAttachment);
                            }
                        } else if (second == 5691) {
                            FmRoomPushRankValueAttachment rankValueAttachment = (FmRoomPushRankValueAttachment) message.getAttachment();
                            noticeRoomCustomAttachment(5691, rankValueAttachment);
                            String msg = rankValueAttachment.getMsg();
                            // An empty rank message does not overwrite the stored one, though
                            // event 5691 is still sent.
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null && !TextUtils.isEmpty(msg)) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setFmRoomRankMsg(msg);
                            }
                        } else if (second == 563) {
                            addMessages(message);
                        } else if (second == 561) {
                            addMessages(message);
                        } else if (second == 570) {
                            noticeAuthorWish(message, 117);
                        } else if (second == 571) {
                            addMessages(message);
                            noticeAuthorWish(message, 115);
                        } else if (second == 572 || second == 573 || second == 574) {
                            // 572 and 574 mark the room as live before the wish event (115); 573
                            // sends the same event without changing the flag, and 575 clears the
                            // flag and sends 116.
                            if ((second == 574 || second == 572) && AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(true);
                            }
                            noticeAuthorWish(message, 115);
                        } else if (second == 575) {
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(false);
                            }
                            noticeAuthorWish(message, 116);
                        } else if (second == 576 || second == 577) {
                            noticeAuthorWish(message, 131);
                        } else if (second == 578) {
                            noticeAuthorWish(message, 132);
                        }
                        break;
                    }

                    case 58:
                        // Type 58 reuses 58 as its event number; type 59 maps to 104.
                        noticeRoomEvent(message, 58);
                        break;

                    case 59:
                        noticeRoomEvent(message, 104);
                        break;

                    case 60:
                        // 602 stores the convene count with its timestamp when the attachment has
                        // the expected class; event 500 goes out regardless.
                        if (second == 602) {
                            if (msgAttachment instanceof ConvenePeopleChangedAttachment) {
                                ConvenePeopleChangedAttachment conveneAttachment = (ConvenePeopleChangedAttachment) msgAttachment;
                                AvRoomDataManager.get().setConveneNumber(conveneAttachment.roomUid, conveneAttachment.count,
                                        conveneAttachment.timestamp);
                            }
                            noticeRoomEvent(message, 500);
                        }
                        break;

                    case 62:
                        // The hit-monster info is stored before event 8000, so a listener reading
                        // AvRoomDataManager while handling that event sees the new state.
                        upDataHitMonsterInfo(message);
                        noticeRoomEvent(message, 8000);
                        break;

                    case 65:
                        // 651 announces a new car as event 111. 652 goes out at once as event 3
                        // with the message, without the close-screen and hide checks of
                        // addMessagesImmediately.
                        if (second == 651) {
                            noticeNewCar((RoomNewCarAttachment) message.getAttachment());
                        } else if (second == 652) {
                            noticeReceiverMessageImmediately(message);
                        }
                        break;

                    case 69:
                        if (second == 691) {
                            // The knock icon flag is set before event 119 so listeners can read
                            // it.
                            AvRoomDataManager.get().isShowKnockIcon = true;
                            noticeRoomKnockDoor();
                        }
                        break;

                    case 70:
                        noticeRoomEvent(message, 700);
                        break;

                    case 71:
                        if (second == 713) {
                            // postRoomEvent is static but reaches the same processor as the other
                            // notices.
                            postRoomEvent(new RoomEvent().setCustomAttachment(customAttachment).setEvent(141));
                        }
                        break;

                    case 72:
                        if (second == 722) {
                            noticeRoomEvent(message, 722);
                        }
                        break;

                    case 75:
                        if (second == 751) {
                            noticeRoomEvent(message, 8001);
                        }
                        break;

                    case 76: // 房间火箭
                        L.i(IMNetEaseManager.class.getSimpleName() + " rocket CUSTOM_ROCKET second = " + second);
                        // Rocket updates on the current room's gift rocket: 761 is a full update,
                        // 764 progress, 763 end time, and 762 is an event only. Each update needs
                        // a non-null rocket and room info, otherwise the case breaks without an
                        // event.
                        if (second == 761) {
                            RoomRocketInfo rocketInfo = ((RoomRocketUpdateAttachment) message.getAttachment()).getRocketInfo();
                            if (rocketInfo == null || AvRoomDataManager.get().mCurrentRoomInInfo == null) {
                                break;
                            }
                            RoomRocketInfo roomRocketInfo = AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo();
                            if (roomRocketInfo != null) {
                                // On launch only the count changes. Otherwise, if the locally held
                                // rocket belongs to this user, count and end time are taken and
                                // the vo replaced only when the incoming one is also this user's.
                                // If the local rocket is someone else's, the whole incoming info
                                // is swapped in only when its vo is this user's.
                                if (rocketInfo.getVo().isLaunch()) { // 发射
                                    roomRocketInfo.setNum(rocketInfo.getNum());
                                } else {
                                    if (AuthModel.get().getCurrentUid() == roomRocketInfo.getVo().getUid()) {
                                        roomRocketInfo.setNum(rocketInfo.getNum());
                                        roomRocketInfo.setRocketEndTime(rocketInfo.getRocketEndTime());
                                        if (AuthModel.get().getCurrentUid() == rocketInfo.getVo().getUid()) {// 自己
                                            roomRocketInfo.setVo(rocketInfo.getVo());
                                        } else {// 别人
                                            L.w(IMNetEaseManager.class.getSimpleName() + " rocket mine has rocket only update num");
                                        }
                                    } else {
                                        if (AuthModel.get().getCurrentUid() == rocketInfo.getVo().getUid()) {
                                            L.w(IMNetEaseManager.class.getSimpleName() + " rocket mine not rocket only update rocketVo");
                                            AvRoomDataManager.get().mCurrentRoomInInfo.setGiftRocketVo(rocketInfo);
                                        }
                                    }
                                    // The end time is set on whichever object is current after the
                                    // swap, so both the replaced and the kept rocket end up with
                                    // the incoming end time.
                                    AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo().setRocketEndTime(rocketInfo.getRocketEndTime());
                                }
                            }
                            noticeRoomEvent(message, 761);
                        } else if (second == 764) { // 更新火箭进度
                            RoomRocketInfo rocketInfo = ((RoomRocketUpdateAttachment) message.getAttachment()).getRocketInfo();
                            if (rocketInfo == null || AvRoomDataManager.get().mCurrentRoomInInfo == null) {
                                break;
                            }
                            // Progress: with no local rocket only a warning is logged. When the
                            // local rocket is this user's only the count changes; otherwise the
                            // incoming vo replaces it too. Event 764 follows in all three cases.
                            if (AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo() == null) {
                                L.w(IMNetEaseManager.class.getSimpleName() + " rocket no local rocket");
                            } else if (AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo().getVo().getUid() == AuthModel.get().getCurrentUid()) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo().setNum(rocketInfo.getNum());
                            } else {
                                AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo().setNum(rocketInfo.getNum());
                                AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo().setVo(rocketInfo.getVo());
                            }
                            noticeRoomEvent(message, 764);
                        } else if (second == 763) { // 更新火箭时间
                            RocketMarqueeUpdateInfo rocketInfo = ((RoomRocketMarqueeUpdateAttachment) message.getAttachment()).getRocketInfo();
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null
                                    && AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo() != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo().setRocketEndTime(rocketInfo.getEndTime());
                            }
                            noticeRoomEvent(message, 763);
                        } else if (second == 762) {
                            noticeRoomEvent(message, 762);
                        }
                        break;

                    case 78:
                        L.i(IMNetEaseManager.class.getSimpleName() + " WWS CUSTOM_MESS_MAGIC_BALL second = " + second);
                        // Magic ball notices 781-784 are passed through with the same number as
                        // their event.
                        if (second == 781) {
                            noticeRoomEvent(message, 781);
                        } else if (second == 782) {
                            noticeRoomEvent(message, 782);
                        } else if (second == 783) {
                            noticeRoomEvent(message, 783);
                        } else if (second == 784) {
                            noticeRoomEvent(message, 784);
                        }
                        break;

                    case 79: {
                        // Super-manager changes: an add registers the target only when flagged
                        // super, any other notice removes it. The current user's own role is then
                        // updated if they are the target and in a room.
                        RoomManagerChangedAttachment attachment = (RoomManagerChangedAttachment) msgAttachment;
                        if (attachment.isAdd()) {
                            if (attachment.isSuperManager()) {
                                AvRoomDataManager.get().addSuperManager(attachment.getTargetUid());
                            }
                        } else {
                            AvRoomDataManager.get().removeSuperManager(attachment.getTargetUid());
                        }
                        if (Objects.equals(attachment.getTargetUid(), String.valueOf(AuthModel.get().getCurrentUid())) && AvRoomDataManager.get().isRoom()) {
                            AvRoomDataManager.get().setRole(attachment.getRole());
                        }
                        // Second 791 is reported as an add (event 109) and anything else as a
                        // removal (110).
                        noticeRoomManagerChange(second == 791, attachment);
                        break;
                    }

                    case 81:
                        if (second == 811) {
                            noticeRoomCustomAttachment(127, (CustomAttachment) msgAttachment);
                        }
                        break;

                    case 90:
                        // Heat updates are applied only when newer than the stored timestamp, so a
                        // late message is ignored: stored 120 and incoming 100 leaves heat and
                        // rank unchanged. A non-empty tag also replaces the room tag. Event 901
                        // fires in every case.
                        if (msgAttachment instanceof RoomHeatAttachment) {
                            RoomHeatAttachment roomHeatAttachment = (RoomHeatAttachment) msgAttachment;
                            long heatScore = roomHeatAttachment.getHeatScore();
                            int rank = roomHeatAttachment.getRank();
                            String roomTag = roomHeatAttachment.getRoomTag();
                            long timestamp = roomHeatAttachment.getTimestamp();
                            RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                            if (roomInInfo != null && timestamp > roomInInfo.getTimestamp()) {
                                roomInInfo.setRoomHeat(heatScore);
                                roomInInfo.setRoomHeatRank(rank);
                                roomInInfo.setTimestamp(timestamp);
                                if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                                    if (!TextUtils.isEmpty(roomTag)) {
                                        AvRoomDataManager.get().mCurrentRoomInfo.setRoomTag(roomTag);
                                    }
                                }
                            }
                        }

                        noticeRoomEvent(message, 901);
                        break;

                    case 91:
                        // Dynamic face messages are handed to DynamicFaceModel with the whole
                        // message.
                        DynamicFaceModel.get().onReceiveChatRoomMessages(message);
                        break;

                    case 1100:
                        // 1102 is shown. 1101 creates the interaction switch object on demand and
                        // stores the attachment's state as its hide flag.
                        if (second == 1102) {
                            addMessages(message);
                        } else if (second == 1101 && AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                            RoomInInfo.InteractionSwitchVo interactionSwitchVo = AvRoomDataManager.get().mCurrentRoomInInfo.getInteractionSwitchVo();
                            if (interactionSwitchVo == null) {
                                interactionSwitchVo = new RoomInInfo.InteractionSwitchVo();
                                AvRoomDataManager.get().mCurrentRoomInInfo.setInteractionSwitchVo(interactionSwitchVo);
                            }
                            interactionSwitchVo.setHide(((InteractionStateChangedAttachment) message.getAttachment()).getState());
                        }
                        break;

                    case 93:
                        // 936 and 938 refresh the order data; 938 also emits event 128 with its
                        // attachment, and 937 emits 129.
                        if (second == 936) {
                            OrderMatchDataChangedAttachment dataChangedAttachment = (OrderMatchDataChangedAttachment) message.getAttachment();
                            AvRoomDataManager.get().updateOrderData(dataChangedAttachment.getOrderDataInfo());
                        } else if (second == 938) {
                            OrderMatchChangedPlayAttachment changedPlayAttachment = (OrderMatchChangedPlayAttachment) message.getAttachment();
                            AvRoomDataManager.get().updateOrderData(changedPlayAttachment.getOrderDataInfo());
                            noticeRoomCustomAttachment(128, changedPlayAttachment);
                        } else if (second == 937) {
                            postRoomEvent(new RoomEvent().setEvent(129));
                        }
                        break;

                    case 95:
                        // Relationship notices are posted only when the attachment has the
                        // expected class; 953 lines are posted only in home-party, singing and
                        // FM-style rooms.
                        if (second == 952) {
                            if (customAttachment instanceof UserRelationshipNewestAttachment) {
                                RxBus.get().post((UserRelationshipNewestAttachment) customAttachment);
                            }
                        } else if (second == 953) {
                            if (customAttachment instanceof UserRelationshipLineAttachment) {
                                // Other room types get no relationship line, though the message is
                                // still processed for the screen checks above.
                                if (AvRoomDataManager.get().isHomePartyRoom()
                                        || AvRoomDataManager.get().isSingingRoom()
                                        || AvRoomDataManager.get().isFmRoom()
                                        || AvRoomDataManager.get().isFmAvatarRoom()
                                        || AvRoomDataManager.get().isFmCarouselRoom()) {
                                    EventBus.getDefault().post((UserRelationshipLineAttachment) customAttachment);
                                }
                            }
                        } else if (second == 951) {
                            if (customAttachment instanceof UserRelationshipBindAttachment) {
                                RxBus.get().post((UserRelationshipBindAttachment) customAttachment);
                            }
                        }
                        break;

                    case 96:
                        // Auction: 964 reports state 2, 963 the bid count, and 965 the result with
                        // state 3.
                        if (second == 964) {
                            getChatRoomEventObservable().onNext(new RoomEvent().setEvent(139).setAuctionState(2));
                        } else if (second == 963) {
                            if (customAttachment instanceof AuctionStateAttachment) {
                                getChatRoomEventObservable().onNext(new RoomEvent().setEvent(138)
                                        .setBidderNum(((AuctionStateAttachment) customAttachment).getBidCount()));
                            }
                        } else if (second == 965) {
                            AuctionResultAttachment resultAttachment = (AuctionResultAttachment) customAttachment;
                            AuctionResultBean auctionResultBean = resultAttachment.getAuctionResultBean();
                            if (auctionResultBean != null) {
                                if (auctionResultBean.getDealType() == 1) {
                                    addMessages(message);
                                    if (auctionResultBean.getAuctionUid() != AuthModel.get().getCurrentUid()
                                            && AvRoomDataManager.get().getAuctionMyPrice() > 0L) {
                                        // The failure notice is built for the same session and
                                        // shown locally; it is never sent to the server.
                                        AuctionResultFailedAttachment failedAttachment = new AuctionResultFailedAttachment(96, second);
                                        addMessages(ChatRoomMessageBuilder.createChatRoomCustomMessage(message.getSessionId(), failedAttachment));
                                    }
                                } else if (AvRoomDataManager.get().getAuctionMyPrice() > 0L) {
                                    AuctionResultFailedAttachment failedAttachment = new AuctionResultFailedAttachment(96, second);
                                    addMessages(ChatRoomMessageBuilder.createChatRoomCustomMessage(message.getSessionId(), failedAttachment));
                                }
                                getChatRoomEventObservable().onNext(new RoomEvent().setEvent(139).setAuctionState(3)
                                        .setAuctionResultBean(resultAttachment.getAuctionResultBean()));
                            }
                        }
                        break;

                    case 98:
                        // 982 clears the unlock and drive-traffic flags and emits 136; 983 sets
                        // both and emits 135.
                        if (second == 982) {
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setShowUnlockVX(false);
                                AvRoomDataManager.get().mCurrentRoomInInfo.setDriveTraffic(false);
                            }
                            postRoomEvent(new RoomEvent().setEvent(136));
                        } else if (second == 983) {
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setShowUnlockVX(true);
                                AvRoomDataManager.get().mCurrentRoomInInfo.setDriveTraffic(true);
                            }
                            postRoomEvent(new RoomEvent().setEvent(135));
                        }
                        break;

                    case 105:
                        // Only 1052 becomes an EnergyEvent on RxBus.
                        if (second == 1052) {
                            RxBus.get().post(new EnergyEvent(customAttachment));
                        }
                        break;

                    case 107:
                        // 1071 goes to listeners as event 144 before being shown.
                        if (second == 1071) {
                            postRoomEvent(new RoomEvent().setEvent(144).setChatRoomMessage(message));
                            addMessages(message);
                        }
                        break;

                    case 109:
                        // 1091 and 1092 are forwarded as events 146 and 147 with the message.
                        if (second == 1091) {
                            postRoomEvent(new RoomEvent().setEvent(146).setChatRoomMessage(message));
                        } else if (second == 1092) {
                            postRoomEvent(new RoomEvent().setEvent(147).setChatRoomMessage(message));
                        }
                        break;

                    case 800:
                        // 801 is forwarded as event 801 with the message.
                        if (second == 801) {
                            RoomSingStatusAttachment roomSingStatusAttachment = (RoomSingStatusAttachment) msgAttachment;
                            noticeRoomEvent(message, 801);
                        }
                        break;

                    case 880:
                        // Outside FM-style rooms, play-state (883, event 106) and mic updates
                        // (884, event 107) reach listeners only when the room is not a license
                        // room, and every other second stops here.
                        if (!AvRoomDataManager.get().isFmRoom() && !AvRoomDataManager.get().isFmCarouselPkRoom()
                                && !AvRoomDataManager.get().isFmCarouselRoom()
                                && !AvRoomDataManager.get().isFmPkRoom()
                                && !AvRoomDataManager.get().isFmAvatarPkRoom()
                                && !AvRoomDataManager.get().isFmAvatarRoom()) {
                            // 非FM房间
                            if (!AvRoomDataManager.get().isLicenseRoom()) {
                                // Only these two seconds are handled in non-FM rooms; FM seconds
                                // such as 881 or 885 break without effect.
                                if (second == 883) {
                                    FmPlayStateAttachment playStateAttachment = (FmPlayStateAttachment) msgAttachment;
                                    getChatRoomEventObservable().onNext(new RoomEvent().setEvent(106).setCustomAttachment(playStateAttachment));
                                } else if (second == 884) {
                                    FmPlayMicroUpdateAttachment microUpdateAttachment = (FmPlayMicroUpdateAttachment) msgAttachment;
                                    getChatRoomEventObservable().onNext(new RoomEvent().setEvent(107).setCustomAttachment(microUpdateAttachment));
                                }
                            }
                            break;
                        }
                        // FM rooms: 881 audience update (108), 885 live start (123, room marked
                        // live), 886 live end (124), 887 mic mode change (126, shown).
                        if (second == 881) {
                            FmAudienceUpdateAttachment audienceUpdateAttachment = (FmAudienceUpdateAttachment) msgAttachment;
                            getChatRoomEventObservable().onNext(new RoomEvent().setEvent(108).setCustomAttachment(audienceUpdateAttachment));
                        } else if (second == 885) {
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(true);
                            }
                            FmStartLiveAttachment startLiveAttachment = (FmStartLiveAttachment) msgAttachment;
                            getChatRoomEventObservable().onNext(new RoomEvent().setEvent(123).setCustomAttachment(startLiveAttachment));
                        } else if (second == 886) {
                            // Live end resets the FM start time before listeners are told.
                            RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                            if (roomInInfo != null) {
                                roomInInfo.setFmLiveStartTime(0L);
                            }
                            if (AvRoomDataManager.get().mCurrentRoomInfo != null && roomInInfo != null
                                    && !AvRoomDataManager.get().isRoomOwner()) {
                                // A non-owner keeps the FM room uid before leaving.
                                AvRoomDataManager.get().mFmRoomUid = roomInInfo.getUid();
                            }
                            get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(124).setCustomAttachment(customAttachment));
                            // Non-owners leave the room on live end unless it is an FM carousel
                            // room; the exit callback ignores both outcomes.
                            if (!AvRoomDataManager.get().isRoomOwner() && !AvRoomDataManager.get().isFmCarouselRoom()) {
                                AvRoomModel.get().exitRoom(new CallBack<String>() {
                                    @Override
                                    public void onFail(int code, String error) {}

                                    @Override
                                    public void onSuccess(String data) {}
                                });
                            }
                        } else if (second == 887) {
                            // The new mic layout type is stored on the room before the change is
                            // shown and announced.
                            FmMicroModeChangedAttachment microModeChangedAttachment = (FmMicroModeChangedAttachment) message.getAttachment();
                            if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                                AvRoomDataManager.get().mCurrentRoomInfo.setWheatPositionPattern(microModeChangedAttachment.getType());
                            }
                            get().addMessages(message);
                            get().noticeRoomCustomAttachment(126, microModeChangedAttachment);
                        }
                        break;

                    case 900:
                        // 901 and 902 are shown and refresh the current user's own fan club; 901
                        // also emits the join event (114). 903 removes the membership.
                        if (second == 901) {
                            addMessages(message);
                            updateRoomFan(message);
                            noticeRoomFanHasJoin();
                        } else if (second == 902) {
                            addMessages(message);
                            updateRoomFan(message);
                        } else if (second == 903 && message.getAttachment() != null
                                && message.getAttachment() instanceof RoomFanProcessAttachment) {
                            removeRoomFan((RoomFanProcessAttachment) message.getAttachment());
                        }
                        break;

                    case 1000:
                        // 10012 stores the game config when present and emits 100; 10010 clears it
                        // and emits 101.
                        if (second == 10012) {
                            GameAttachment gameAttachment = (GameAttachment) message.getAttachment();
                            if (gameAttachment != null && gameAttachment.gameConfig != null) {
                                AvRoomDataManager.get().setGameConfig(gameAttachment.gameConfig);
                            }
                            noticeRoomEvent(message, 100);
                        } else if (second == 10010) {
                            AvRoomDataManager.get().setGameConfig(null);
                            noticeRoomEvent(message, 101);
                        }
                        break;

                    case 1200: // KTV
                        // Each KTV branch checks the attachment class before casting, so a
                        // mismatched payload is ignored without an event.
                        if (second == 1201) {
                            if (message.getAttachment() != null && message.getAttachment() instanceof KtvImNotifyAttachment) {
                                KtvRoomManager.INSTANCE.addOrderList(((KtvImNotifyAttachment) message.getAttachment()).getKtvImNotifyBean());
                                addMessages(message);
                            }
                        } else if (second == 1206) {
                            if (message.getAttachment() != null && message.getAttachment() instanceof KtvStartNotifyAttachment) {
                                KtvStartNotifyAttachment startNotifyAttachment = (KtvStartNotifyAttachment) message.getAttachment();
                                KtvRoomManager.INSTANCE.receivedPlayMsg(startNotifyAttachment.getSongId(),
                                        startNotifyAttachment.getStartTime(), startNotifyAttachment.getZgSongId());
                            }
                        } else if (second == 1208) {
                            if (message.getAttachment() != null && message.getAttachment() instanceof KtvShareTokenNotifyAttachment) {
                                KtvShareTokenNotifyAttachment shareTokenAttachment = (KtvShareTokenNotifyAttachment) message.getAttachment();
                                KtvRoomManager.INSTANCE.receivedShareTokenMsg(shareTokenAttachment.getZegoTokenBean());
                            }
                        } else if (second == 1202) {
                            if (message.getAttachment() != null && message.getAttachment() instanceof KtvImNotifyAttachment) {
                                KtvRoomManager.INSTANCE.nextSongForNotify(((KtvImNotifyAttachment) message.getAttachment()).getKtvImNotifyBean());
                                addMessages(message);
                            }
                        } else if (second == 1213) {
                            if (message.getAttachment() != null && message.getAttachment() instanceof KtvImNotifyAttachment) {
                                addMessages(message);
                            }
                        } else if (second == 1204) {
                            if (message.getAttachment() != null && message.getAttachment() instanceof KtvImNotifyAttachment) {
                                KtvRoomManager.INSTANCE.deleteOrder(((KtvImNotifyAttachment) message.getAttachment()).getKtvImNotifyBean(), true);
                            }
                        } else if (second == 1203) {
                            if (message.getAttachment() != null && message.getAttachment() instanceof KtvImNotifyAttachment) {
                                KtvRoomManager.INSTANCE.topOrder(((KtvImNotifyAttachment) message.getAttachment()).getKtvImNotifyBean());
                                addMessages(message);
                            }
                        } else if (second == 1205) {
                            if (message.getAttachment() != null && message.getAttachment() instanceof KtvImListNotifyAttachment) {
                                KtvRoomManager.INSTANCE.deleteOrderList(((KtvImListNotifyAttachment) message.getAttachment()).getKtvImNotifyBeans());
                            }
                        } else if (second == 1209) {
                            if (message.getAttachment() != null && message.getAttachment() instanceof KtvSongStateNotifyAttachment) {
                                KtvSongStateNotifyAttachment songStateAttachment = (KtvSongStateNotifyAttachment) message.getAttachment();
                                KtvRoomManager.INSTANCE.receivedPauseMsg(songStateAttachment.getSongId(),
                                        songStateAttachment.getTime(), songStateAttachment.getZgSongId());
                                addMessages(message);
                            }
                        } else if (second == 1210) {
                            if (message.getAttachment() != null && message.getAttachment() instanceof KtvSongStateNotifyAttachment) {
                                KtvSongStateNotifyAttachment songStateAttachment = (KtvSongStateNotifyAttachment) message.getAttachment();
                                KtvRoomManager.INSTANCE.receivedResumeMsg(songStateAttachment.getSongId(),
                                        songStateAttachment.getTime(), songStateAttachment.getZgSongId());
                                addMessages(message);
                            }
                        } else if (second == 1211) {
                            if (message.getAttachment() != null && message.getAttachment() instanceof KtvSongStateNotifyAttachment) {
                                KtvSongStateNotifyAttachment songStateAttachment = (KtvSongStateNotifyAttachment) message.getAttachment();
                                KtvRoomManager.INSTANCE.receivedSongOriginal(songStateAttachment.getSongId(),
                                        songStateAttachment.getZgSongId());
                            }
                        } else if (second == 1212) {
                            if (message.getAttachment() != null && message.getAttachment() instanceof KtvSongStateNotifyAttachment) {
                                KtvSongStateNotifyAttachment songStateAttachment = (KtvSongStateNotifyAttachment) message.getAttachment();
                                KtvRoomManager.INSTANCE.receivedSongAccompany(songStateAttachment.getSongId(),
                                        songStateAttachment.getZgSongId());
                            }
                        } else if (second == 1214 && message.getAttachment() != null
                                && message.getAttachment() instanceof KtvImDaCallAttachment) {
                            // Call-out messages are shown only while the hit count is at most 3
                            // (counts 1, 2 and 3 are shown, 4 is not); event 2003 is sent for
                            // every count.
                            if (((KtvImDaCallAttachment) message.getAttachment()).getHitCallCount() <= 3) {
                                addMessages(message);
                            }
                            noticeRoomEvent(message, 2003);
                        }
                        break;

                    case 1400: {
                        // Whether images may be sent is copied onto the current room; no event is
                        // emitted.
                        RoomBanImageChangedAttachment banImageAttachment = (RoomBanImageChangedAttachment) message.getAttachment();
                        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                            AvRoomDataManager.get().mCurrentRoomInfo.setBanSendPic(banImageAttachment.getBanSendPic());
                        }
                        break;
                    }

                    case 3000:
                        // Game-room state replaces the stored one only when its type changes; see
                        // dealGameRoomInfo.
                        dealGameRoomInfo(message);
                        break;

                    case 4000:
                        noticeRoomEvent(message, 400);
                        break;

                    case 6000:
                        noticeRoomEvent(message, 1001);
                        break;

                    default:
                        break;
                }
            }
        }

        // GiftModel receives all collected gift messages once, after every message in the batch
        // was handled, and only if at least one was collected.
        if (saveGiftMessage) {
            GiftModel.get().onReceiveChatRoomMessages(giftMessages);
        }
    }

    private boolean filterMessage(int type, int subtype) {
        // Returns true only for type 2 with subtype 24 while the current room's type is 13, 25 or
        // 5; with no room loaded, nothing is filtered.
        if (type == 2 && subtype == 24) {
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (roomInfo != null && (roomInfo.getType() == 13 || roomInfo.getType() == 25 || roomInfo.getType() == 5)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    private void setPKInfo(ChatRoomMessage chatRoomMessage) {
        // The cast assumes a MultiRoomPkAttachment; callers pass only PK seconds 522, 525, 527,
        // 529, 530 and 533.
        CustomAttachment attachment = (CustomAttachment) chatRoomMessage.getAttachment();
        MultiRoomPkAttachment multiRoomPkAttachment = (MultiRoomPkAttachment) attachment;

        // PK info is stored only when both the attachment and its pkInfo exist, so an empty update
        // keeps the previous state.
        if (multiRoomPkAttachment != null && multiRoomPkAttachment.pkInfo != null) {
            MultiRoomPkModel.get().setPkInfo(multiRoomPkAttachment.pkInfo);
        }
    }



    private void dealGameRoomInfo(ChatRoomMessage chatRoomMessage) {
        // The stored game info is replaced, and event 300 emitted, only when the type changed or
        // either side is null. A same-type update is dropped, so its other fields are not stored.
        RoomGameInfo roomGameInfo = AvRoomDataManager.get().getRoomGameInfo();
        RoomGameInfo newRoomGameInfo = ((GameStateAttchment) chatRoomMessage.getAttachment()).getGameRoomStateInfo();
        if (roomGameInfo != null && newRoomGameInfo != null && roomGameInfo.getType() == newRoomGameInfo.getType()) {
        } else {
            AvRoomDataManager.get().setRoomGameInfo(newRoomGameInfo);
            noticeRoomEvent(chatRoomMessage, 300);
        }
    }

    private void upDataHitMonsterInfo(ChatRoomMessage chatRoomMessage) {
        // A null message or attachment leaves the stored info unchanged; a null info inside a
        // valid attachment is stored as null.
        if (chatRoomMessage == null) return;
        HitMonsterAttachment monsterAttachment = (HitMonsterAttachment) chatRoomMessage.getAttachment();
        if (monsterAttachment == null) return;
        HitMonsterInfo hitMonsterInfo = monsterAttachment.getHitMonsterInfo();
        AvRoomDataManager.get().setHitMonsterInfo(hitMonsterInfo);
    }

    private void dealBoxMsg(ChatRoomMessage chatRoomMessage) {

        // Splits one box-prize message into one attachment per prize, each keeping uid, level and
        // send flag, and routes each copy by the close-box setting and whether the all-server room
        // exists.
        RoomBoxPrizeAttachment roomBoxPrizeAttachment = (RoomBoxPrizeAttachment) chatRoomMessage.getAttachment();
        int second = roomBoxPrizeAttachment.getSecond();
        GiftNotifyLevel mLevel = roomBoxPrizeAttachment.getLevel();
        ArrayList<PrizeBean> mList = roomBoxPrizeAttachment.getMsgList();
        int uid = roomBoxPrizeAttachment.getUid();
        boolean mIsSendMessage = roomBoxPrizeAttachment.isSendMessage();

        // Both flags are read once per message, so all prizes of one message take the same route.
        boolean boxMsgClose = AvRoomDataManager.get().isBoxMsgClose();
        boolean isExistAllServerRoom = AllServerChatRoomUtils.getInstance().isExistAllServerRoom();
        // An empty prize list produces nothing, not even the notice dialog.
        if (!ListUtils.isListEmpty(mList)) {
            // Runs once per message, on the whole original message, before the prizes are split.
            if (second == 264 && !isExistAllServerRoom) {
                showBoxNoticeDialog(chatRoomMessage);
            }
            for (int i = 0; i < mList.size(); i++) {
                PrizeBean mPrizeBean = mList.get(i);
                // Each copy is rebuilt with type 26 and the original second, holding a single
                // prize.
                RoomBoxPrizeAttachment newBoxPrizeAttachment = new RoomBoxPrizeAttachment(26, second);
                newBoxPrizeAttachment.setUid(uid);
                ArrayList<PrizeBean> newBoxList = new ArrayList<>();
                newBoxList.add(mPrizeBean);
                newBoxPrizeAttachment.setMsgList(newBoxList);
                newBoxPrizeAttachment.setLevel(mLevel);
                newBoxPrizeAttachment.setSendMessage(mIsSendMessage);
                // 2612 only offers the reward dialog for the first prize and returns. With three
                // prizes, one dialog call is made with prize 1 and prizes 2 and 3 are not
                // processed.
                if (second == 2612) {
                    notifyShowRewardDialog(newBoxPrizeAttachment);
                    return;
                }

                // With box messages closed: when the all-server room exists, 263 and 264 produce
                // nothing here; every other case goes through closeBoxMsg, which shows only the
                // current user's own prizes.
                if (boxMsgClose) {
                    if (isExistAllServerRoom) {
                        if (second == 263 || second == 264) {
                        } else {
                            closeBoxMsg(newBoxPrizeAttachment);
                        }
                    } else {
                        closeBoxMsg(newBoxPrizeAttachment);
                    }
                } else {
                    // With box messages open: 261 is shown only to the prize owner and 262 only in
                    // the prize's room. 263 and 264 are handled here only without the all-server
                    // room, going room-wide when the level says to send to screen.
                    switch (second) {
                        case 261:
                            boxMsgShowMineSelf(newBoxPrizeAttachment);
                            break;
                        case 262:
                            boxMsgShowCurrentRoom(newBoxPrizeAttachment);
                            break;
                        case 263:
                        case 264:
                            // When the all-server room exists, 263 and 264 prizes are not shown
                            // from this room.
                            if (isExistAllServerRoom) {

                            } else {
                                if (mLevel != null && mLevel.isSendScreen()) {
                                    boxMsgShowAllRoom(newBoxPrizeAttachment);
                                } else {
                                    boxMsgShowCurrentRoom(newBoxPrizeAttachment);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            }

        }
    }

    private void showBoxNoticeDialog(ChatRoomMessage chatRoomMessage) {
        // Shows the box notice (event 49) when the level is missing or asks for home display.
        RoomBoxPrizeAttachment roomBoxPrizeAttachment = (RoomBoxPrizeAttachment) chatRoomMessage.getAttachment();
        GiftNotifyLevel giftNotifyLevel = roomBoxPrizeAttachment.getLevel();
        if (giftNotifyLevel != null) {
            if (giftNotifyLevel.isHomeShow()) {
                noticeBox(chatRoomMessage);
            }
        } else {
            noticeBox(chatRoomMessage);
        }

    }

    private void addRobotWelcome(String nick) {
        // Adds a local-only robot welcome tip (2/23) naming the new member when the room has the
        // robot option on; nothing is sent to the server.
        if (AvRoomDataManager.get().openRobot()) {
            RoomTipAttachment tipAttachment = new RoomTipAttachment(2, 23);
            tipAttachment.setNick(nick);
            ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder
                    .createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), tipAttachment);
            addMessages(chatRoomMessage);
        }
    }

    public void addWelcome(String nick) {
        // Adds a local-only welcome tip (2/26) naming the target and shows it through addMessages.
        RoomTipAttachment tipAttachment = new RoomTipAttachment(2, 26);
        tipAttachment.setTargetNick(nick);
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder
                .createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), tipAttachment);
        addMessages(chatRoomMessage);
    }

    public void noticeBoxCatAct(ChatRoomMessage roomMessage, int actCatType) {
        // The event number is chosen by the caller (71, 103 or 1002 in dealChatMessage) and
        // carries the whole message.
        RoomEvent roomEvent = new RoomEvent();
        roomEvent.setEvent(actCatType);
        roomEvent.setChatRoomMessage(roomMessage);
        getChatRoomEventObservable().onNext(roomEvent);
    }

    private void noticeReceivedKickRoom(RoomQueueMsgAttachment customAttachment) {
        // One kick produces two events: 40 with the attachment, then 105 with the target uid as
        // account.
        RoomEvent roomEvent = new RoomEvent();
        roomEvent.setEvent(40);
        roomEvent.setQueueMsgAttachment(customAttachment);
        getChatRoomEventObservable().onNext(roomEvent);
        roomEvent = new RoomEvent();
        roomEvent.setEvent(105);
        roomEvent.setAccount(customAttachment.uid);
        roomEvent.setQueueMsgAttachment(customAttachment);
        getChatRoomEventObservable().onNext(roomEvent);
    }

    private void noticeReceivedAddBlack(RoomQueueMsgAttachment customAttachment) {
        // A blacklist notice emits only event 40 with the attachment.
        RoomEvent roomEvent = new RoomEvent();
        roomEvent.setEvent(40);
        roomEvent.setQueueMsgAttachment(customAttachment);
        getChatRoomEventObservable().onNext(roomEvent);
    }

    private void noticeRoomLevelUpgrade(@NonNull LevelUpAttachment levelUpAttachment, int event) {
        // The event number (82, 83, 84 or 88) comes from dealChatMessage; listeners get the
        // attachment itself.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(event)
                .setCustomAttachment(levelUpAttachment)
        );
    }

    @SuppressLint("CheckResult")
    private void chatRoomMemberIn(String account, ChatRoomMessage message, String avatar) {
        // The member list and event 22 are updated before the enter message is shown. The avatar
        // parameter holds the target nick and becomes the member remark.
        noticeRoomMemberChange(true, account, avatar, message);
        // needToHideEnterMessage turns the message into null when it should be hidden, and
        // addMessagesImmediately ignores null.
        message = needToHideEnterMessage(message) ? null : message;
        addMessagesImmediately(message);
    }

    private void chatRoomMemberExit(String account) {
        // Ignored outside a room and for the current user's own exit. A leaver holding a mic, when
        // the auction check allows it, has their seat cleared locally and a down-mic event sent
        // before the member removal event.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null
                && !account.equals(AuthModel.get().getCurrentUid() + "")) {
            long uid = JavaUtil.str2long(account);
            boolean isOnMic = AvRoomDataManager.get().isOnMic(uid);
            // isOnMic is checked first, and isAuctionCanDownMicByUid then decides whether the seat
            // may be freed.
            if (isOnMic && AvRoomDataManager.get().isAuctionCanDownMicByUid(uid)) {
                SparseArrayProxy<RoomQueueInfo> roomQueueInfoSparseArray = AvRoomDataManager.get().mMicQueueMemberMap;
                int size = roomQueueInfoSparseArray.size();
                // Stops at the first seat whose member account matches; the key at that index is
                // the mic position passed to noticeDownMic.
                for (int i = 0; i < size; i++) {
                    RoomQueueInfo roomQueueInfo = roomQueueInfoSparseArray.valueAt(i);
                    ChatRoomMember point = roomQueueInfo.mChatRoomMember;
                    if (point != null && Objects.equals(point.getAccount(), account)) {
                        noticeDownMic(String.valueOf(roomQueueInfoSparseArray.keyAt(i)), roomQueueInfo.mChatRoomMember);
                        roomQueueInfo.mChatRoomMember = null;
                        break;
                    }
                }
            }
            noticeRoomMemberChange(false, account, "", null);
        }
    }





    public void auctionRoomHandleMic() {
        // Only for the room owner sitting on a mic in an auction room; any other case returns
        // without touching audio.
        if (!AvRoomDataManager.get().isAuctionRoom()) {
            return;
        }
        // isOwnerOnMic must be true before the owner's seat is looked up.
        if (!AvRoomDataManager.get().isOwnerOnMic()) {
            return;
        }

        RoomQueueInfo info = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(String.valueOf(AuthModel.get().getCurrentUid()));
        if (info == null) {
            return;
        }
        // Role 1 is set first. In video, KTV and owner-in-avatar-PK rooms it stays that way; in
        // other rooms it becomes 2 when the seat is muted.
        AudioEngineManager.get().setRole(1);
        if (AvRoomDataManager.get().isVideoRoom()) {

        } else if (AvRoomDataManager.get().isKTVRoom()) {

        } else if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom() && AvRoomDataManager.get().isRoomOwner()) {

        } else {
            // An unmuted seat keeps role 1; a muted seat switches to role 2.
            if (!info.mRoomMicInfo.isMicMute()) {
                AudioEngineManager.get().setRole(1);
            } else {
                AudioEngineManager.get().setRole(2);
            }
        }

        // The stream is muted when the user has not asked to open the mic or the seat is muted;
        // only both conditions false opens it.
        AudioEngineManager.get().setMute(!AvRoomDataManager.get().mIsNeedOpenMic || info.mRoomMicInfo.isMicMute());
        updateMyRoomRole(false);

        RoomMicInfo roomMicInfo = info.mRoomMicInfo;
        if (roomMicInfo == null) {
            return;
        }
        // FM fourth-seat positions are reported unchanged and all others shifted by one, so seat 0
        // is reported as position 1.
        if (AvRoomDataManager.get().isFmRoomFourthSeat(roomMicInfo.getPosition())) {
            noticeMicPosStateChange(roomMicInfo.getPosition(), info);
        } else {
            noticeMicPosStateChange(roomMicInfo.getPosition() + 1, info);
        }
    }

    private void roomQueueMicUpdate(Map<String, Object> extension) {
        // Type-2 room info update: a single seat JSON under micInfo replaces that position's mic
        // info. If the owner sits there, audio role and mute are recomputed the same way as in
        // auctionRoomHandleMic.
        String micInfo = (String) extension.get("micInfo");
        if (!TextUtils.isEmpty(micInfo)) {
            L.e("IMNetEaseManager", "房间信息麦序更新：", micInfo);
            RoomMicInfo roomMicInfo = JsonUtil.fromJson(micInfo, RoomMicInfo.class);
            if (roomMicInfo != null) {
                // Only seats already in the map are updated; an unknown position is ignored.
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(roomMicInfo.getPosition());
                if (roomQueueInfo != null) {
                    roomQueueInfo.mRoomMicInfo = roomMicInfo;
                    // Audio is reconfigured only when the seat's member is the current user, as
                    // checked by isOwner on its account.
                    if (roomQueueInfo.mChatRoomMember != null && AvRoomDataManager.get().isOwner(roomQueueInfo.mChatRoomMember.getAccount())) {
                        AudioEngineManager.get().setRole(1);
                        if (AvRoomDataManager.get().isVideoRoom()) {

                        } else if (AvRoomDataManager.get().isKTVRoom()) {

                        } else if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom() && AvRoomDataManager.get().isRoomOwner()) {

                        } else {
                            if (!roomQueueInfo.mRoomMicInfo.isMicMute()) {
                                AudioEngineManager.get().setRole(1);
                            } else {
                                AudioEngineManager.get().setRole(2);
                            }
                        }
                        AudioEngineManager.get().setMute(!AvRoomDataManager.get().mIsNeedOpenMic || roomQueueInfo.mRoomMicInfo.isMicMute());
                        updateMyRoomRole(false);
                    }
                    // FM fourth-seat positions are reported as is; others are reported one higher.
                    if (AvRoomDataManager.get().isFmRoomFourthSeat(roomMicInfo.getPosition())) {
                        noticeMicPosStateChange(roomMicInfo.getPosition(), roomQueueInfo);
                    } else {
                        noticeMicPosStateChange(roomMicInfo.getPosition() + 1, roomQueueInfo);
                    }

                }
            }
        }
    }

    private void roomQueueAllMicUpdate(Map<String, Object> extension) {
        // Type-3 update: micInfo is a map from position string to seat JSON.
        String micInfo = (String) extension.get("micInfo");
        if (!TextUtils.isEmpty(micInfo)) {
            L.e(micInfo);
            // Gson parses the outer object into a map, and each value is parsed again as
            // RoomMicInfo.
            Map<String, String> micInfoMap = (Map<String, String>) JsonUtil.fromJson(micInfo, new TypeToken<Map<String, String>>() {
            }.getType());
            for (Map.Entry<String, String> entry : micInfoMap.entrySet()) {
                // Only positions already in the map are updated; unknown keys are skipped.
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(Integer.valueOf(entry.getKey()));
                if (roomQueueInfo != null) {
                    roomQueueInfo.mRoomMicInfo = JsonUtil.fromJson(entry.getValue(), RoomMicInfo.class);
                }
            }
            // After all seats are updated, one event 7 is sent with position 0 and an empty
            // RoomQueueInfo rather than one event per seat.
            noticeMicPosStateChange(0, new RoomQueueInfo(null, null));
        }
    }

    private void roomQueueAllMicUpdateOrAddNewMic(Map<String, Object> extension) {
        // Type-4 update: micInfo is a JSON list of seats.
        String micInfo = (String) extension.get("micInfo");
        if (!TextUtils.isEmpty(micInfo)) {
            List<RoomMicInfo> roomMicInfoList = (List<RoomMicInfo>) JsonUtil.fromJson(micInfo, new TypeToken<List<RoomMicInfo>>() {
            }.getType());
            // An empty or unparsable list leaves the seats as they are and sends no event.
            if (ListUtils.isListEmpty(roomMicInfoList)) {
                return;
            }
            for (RoomMicInfo roomMicInfo : roomMicInfoList) {
                if (roomMicInfo == null) {
                    continue;
                }
                int position = roomMicInfo.getPosition();
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(position);
                // Known positions get new mic info; unknown ones are added as seats with no
                // member, so this update can grow the seat map.
                if (roomQueueInfo != null) {
                    roomQueueInfo.mRoomMicInfo = roomMicInfo;
                } else {
                    // New seats start without a member until a later OFFER fills them.
                    roomQueueInfo = new RoomQueueInfo(roomMicInfo, null);
                    AvRoomDataManager.get().mMicQueueMemberMap.put(position, roomQueueInfo);
                }
            }
            noticeMicPosStateChange(0, new RoomQueueInfo(null, null));
        }
    }


    private void chatRoomInfoUpdate(ChatRoomMessage chatRoomMessage) {
        ChatRoomNotificationAttachment notificationAttachment
                = (ChatRoomNotificationAttachment) chatRoomMessage.getAttachment();
        // Notifications without an extension carry no room update and are ignored.
        Map<String, Object> extension = notificationAttachment.getExtension();
        if (extension != null) {
            // type selects the payload: 1 room info, 2 one seat, 3 a seat map, 4 a seat list;
            // other values are only logged.
            int type = (int) extension.get("type");
            L.e("chatRoomInfoUpdate" + type);
            if (type == 2) {
                roomQueueMicUpdate(extension);
            } else if (type == 1) {
                roomInfoUpdate(extension);
            } else if (type == 3) {
                roomQueueAllMicUpdate(extension);
            } else if (type == 4) {
                roomQueueAllMicUpdateOrAddNewMic(extension);
            }
        }
    }

    public void roomInfoUpdate(Map<String, Object> extension) {
        // The room info arrives as a JSON string under roomInfo; an empty or unparsable one
        // changes nothing.
        String roomInfo = (String) extension.get("roomInfo");
        L.e("房间信息更新" + roomInfo);
        if (!TextUtils.isEmpty(roomInfo)) {
            RoomInfo curRoomInfo = JsonUtil.fromJson(roomInfo, RoomInfo.class);
            if (curRoomInfo != null) {
                // 0: lock unchanged, 1: room got locked, 2: room got unlocked
                int lockType = 0;
                // Lock state follows the password: non-empty means locked. An old empty password
                // with a new "123" gives lockType 1; an old "123" with a new empty one gives 2;
                // unchanged gives 0.
                boolean lastLockState = AvRoomDataManager.get().isRoomLock();
                boolean newLockState = !TextUtils.isEmpty(curRoomInfo.getRoomPwd());
                if (lastLockState == newLockState) {
                    lockType = 0;
                } else if (!lastLockState) {
                    lockType = 1;
                } else {
                    lockType = 2;
                }
                // When the RTC choice is set (non-zero) and differs from the one the room was
                // entered with, the new info is stored, the new choice copied into the room-in
                // info, and the RTC switched. Otherwise the info just replaces the current one.
                if (curRoomInfo.getChooseRtc() != 0 && AvRoomDataManager.get().mCurrentRoomInInfo != null &&
                        AvRoomDataManager.get().mCurrentRoomInInfo.getChooseRtc() != curRoomInfo.getChooseRtc()) {
                    AvRoomDataManager.get().mCurrentRoomInfo = curRoomInfo;
                    AvRoomDataManager.get().mCurrentRoomInInfo.setChooseRtc(curRoomInfo.getChooseRtc());
                    AvRoomModel.get().changeRtc();
                } else {
                    AvRoomDataManager.get().mCurrentRoomInfo = curRoomInfo;

                }

                // In the-one rooms, entering love process state 1 from any other state clears all
                // gift values once; the stored state is then synced for the next comparison.
                if (AvRoomDataManager.get().isTheOneRoom()) {
                    if (AvRoomDataManager.get().loveProcessState != 1 && curRoomInfo.getLoveProcessState() == 1) {
                        GiftValueMrg.get().clearAllGiftValue();
                    }
                    AvRoomDataManager.get().loveProcessState = curRoomInfo.loveProcessState;
                }
                noticeRoomInfoUpdate(lockType);
            }

        }
    }

    private void chatRoomQueueChangeNotice(ChatRoomMessage chatRoomMessage) {
        ChatRoomQueueChangeAttachment queueAttachment
                = (ChatRoomQueueChangeAttachment) chatRoomMessage.getAttachment();
        // POLL carries only the position key; OFFER carries member JSON content plus the sender
        // extension.
        final String content = queueAttachment.getContent();
        final String key = queueAttachment.getKey();
        // Change types other than POLL and OFFER are ignored.
        switch (queueAttachment.getChatRoomQueueChangeType()) {
            case POLL:
                downMicroQueue(key);
                break;
            case OFFER:
                Map<String, Object> extension = chatRoomMessage.getChatRoomMessageExtension().getSenderExtension();
                upMicroQueue(content, key, extension);
                break;
        }
    }

    public void joinAvRoom() {
        // Emits event 1 to signal that the room was joined.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        noticeEnterMessages();
    }

    public ChatRoomMessage getFirstMessageContent(int roomType) {
        // Builds a local tip carrying the official conduct notice; room type 7 gets a notice about
        // video content instead. Nothing is sent.
        String tips = "【官方倡导】绿色房间互动，维护房间正常秩序，严禁污言秽语，严禁宣传与政治、色情、低俗、欺诈、敏感词话题等相关内容，违者将被封号！";
        // Only type 7 swaps the text; every other type uses the default notice.
        if (roomType == 7) {
            tips = "视频内容仅用于用户本人及语音房朋友间欣赏之用，如本视频存在违法内容或侵犯您的合法权益，请投诉举报";
        }
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createTipMessage(tips);
        chatRoomMessage.setContent(tips);
        return chatRoomMessage;
    }

    public InvocationFuture<List<ChatRoomMessage>> pullMessageHistory(String roomId, long startTime, int limit) {
        // Returns the SDK future directly; the caller sets its own callback.
        return NIMClient.getService(ChatRoomService.class).pullMessageHistory(roomId, startTime, limit);
    }

    private boolean checkNoNeedMsg(ChatRoomMessage message) {
        // Decides whether a message is hidden from the screen; null counts as hidden.
        if (message == null) return true;
        if (message.getMsgType() == MsgTypeEnum.custom) {
            CustomAttachment attachment = (CustomAttachment) message.getAttachment();
            // Checks use the second code only, whatever the first. 82 and 182 are hidden when the
            // target nick is empty.
            if (attachment.getSecond() == 82 ||
                    attachment.getSecond() == 182
            ) {
                RoomQueueMsgAttachment roomQueueMsgAttachment = (RoomQueueMsgAttachment) attachment;
                return "".equals(roomQueueMsgAttachment.targetNick);
            }
            // 181 and 185 are shown only to managers and super managers.
            if (attachment.getSecond() == 181 ||
                    attachment.getSecond() == 185) {
                if (AvRoomDataManager.get().isManager() || AvRoomDataManager.get().isSuperManager()) {
                    return false;
                }
                return true;
            }
            // 183 is shown to managers and super managers, and to others only when they are its
            // target.
            if (attachment.getSecond() == 183) {
                RoomQueueMsgAttachment roomQueueMsgAttachment = (RoomQueueMsgAttachment) attachment;
                if (AvRoomDataManager.get().isManager() || AvRoomDataManager.get().isSuperManager()) {
                    return false;
                }
                return !Objects.equals(String.valueOf(AuthModel.get().getCurrentUid()), roomQueueMsgAttachment.uid);
            }
        }
        return false;
    }

    public void addMessagesImmediately(ChatRoomMessage message) {
        // Immediate path: delivers through room event 3 rather than the buffered message stream,
        // and does nothing while the current room has screen messages closed.
        if (AvRoomDataManager.get().mCurrentRoomInfo!=null
                &&AvRoomDataManager.get().mCurrentRoomInfo.isCloseScreen()) {
            return;
        }
        if (message == null) {
            return;
        } else if (checkNoNeedMsg(message)) {
            return;
        }
        noticeReceiverMessageImmediately(message);
    }

    public void addMessages(ChatRoomMessage message) {
        // Normal path to msgProcessor; silenced while the room's screen is closed, and messages
        // rejected by checkNoNeedMsg are dropped.
        if (AvRoomDataManager.get().mCurrentRoomInfo!=null
                &&AvRoomDataManager.get().mCurrentRoomInfo.isCloseScreen()) {
            return;
        }
        if (message == null) {
            return;
        } else if (checkNoNeedMsg(message)) {
            return;
        }
        noticeReceiverMessage(message);
    }

    public void addMessagesImmediatelyWithForce(ChatRoomMessage message) {
        // Force variant: ignores the close-screen setting but still needs a current room and
        // passes checkNoNeedMsg.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        if (message == null) {
            return;
        } else if (checkNoNeedMsg(message)) {
            return;
        }
        noticeReceiverMessageImmediately(message);
    }

    public void addMessagesWithForce(ChatRoomMessage message) {
        // Same as addMessages without the close-screen check; used for 202 and 205 room info
        // notices.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        if (message == null) {
            return;
        } else if (checkNoNeedMsg(message)) {
            return;
        }
        noticeReceiverMessage(message);
    }

    public void addCloseScreenMessages(ChatRoomMessage message){
        // Skips every check, including close screen and checkNoNeedMsg.
        noticeReceiverMessage(message);
    }

    public Observable<ChatRoomMessage> getChatRoomMsgFlowable() {
        // Converted to a buffered Flowable and back, so a burst of messages is queued rather than
        // dropped before being delivered on the main thread.
        return getChatRoomMsgPublisher().toFlowable(BackpressureStrategy.BUFFER)
                .toObservable()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());

    }

    private PublishSubject<ChatRoomMessage> getChatRoomMsgPublisher() {
        // Created once under the IMNetEaseManager.class lock, checked again inside the lock so
        // concurrent first callers share one subject.
        if (msgProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (msgProcessor == null) {
                    msgProcessor = PublishSubject.create();
                    msgProcessor
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            }
        }
        return msgProcessor;
    }

    public PublishProcessor<RelationShipEvent> getRelationShipEventObservable() {
        // Lazily created with the same double-checked pattern as the message subject.
        if (relationShipProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (relationShipProcessor == null) {
                    relationShipProcessor = PublishProcessor.create();
                    relationShipProcessor
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread());

                }
            }
        }
        return relationShipProcessor;
    }

    public PublishProcessor<RoomEvent> getChatRoomEventObservable() {
        // Lazily created under the class lock; every notice* helper and postRoomEvent emit here.
        if (roomProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (roomProcessor == null) {
                    roomProcessor = PublishProcessor.create();
                    roomProcessor
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread());

                }
            }
        }
        return roomProcessor;
    }

    public static void postRoomEvent(RoomEvent event) {
        // Static entry so code without the instance can post room events to the same processor.
        IMNetEaseManager.get().getChatRoomEventObservable().onNext(event);
    }

    public Single<ChatRoomMessage> sendChatRoomTipMsg(long targetUid, int type) {
        // The room and both users must be cached locally; otherwise an error Single is returned
        // and nothing is sent.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(targetUid);
        long uid = AuthModel.get().getCurrentUid();
        UserInfo myUserInfo = UserModel.get().getCacheUserInfoByUid(uid);
        // Any missing piece ends with a BaseException before building the message.
        if (roomInfo == null || userInfo == null || myUserInfo == null) {
            return Single.error(new BaseException("roomInfo or userInfo or myUserInfo is null !"));
        }
        RoomTipAttachment tipAttachment = new RoomTipAttachment(2, type);
        tipAttachment.setUid(uid);
        tipAttachment.setNick(myUserInfo.getNick());
        tipAttachment.setTargetUid(targetUid);
        tipAttachment.setTargetNick(userInfo.getNick());

        // The tip names sender and target and is sent as a new message (reSend false).
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage("" + roomInfo.getRoomId(), tipAttachment);
        return sendChatRoomMessage(chatRoomMessage, false);
    }


    public Single<ChatRoomMessage> sendTextMsg(long roomId, String message, boolean isFinal, long uid, String nick) {
        // Delegates with isMic false.
        return sendTextMsg(roomId, message, isFinal, uid, nick, false);
    }

    public Single<ChatRoomMessage> sendTextMsg(long roomId, String message, boolean isFinal, long uid, String nick, boolean isMic) {
        // Empty or whitespace-only text is rejected before building anything.
        if (TextUtils.isEmpty(message) || TextUtils.isEmpty(message.trim())) {
            return Single.error(new ErrorThrowable("message == null !!!"));
        }
        ChatRoomMessage msg = ChatRoomMessageBuilder.createChatRoomTextMessage(String.valueOf(roomId), message);
        // A message caught by the local anti-spam check is never sent.
        boolean illegal = AntiSpamUtil.checkLocalAntiSpam(msg);
        if (illegal) {
            return Single.error(new Throwable("发送失败，不符合平台管理规则！"));
        }
        // isFinal swaps the plain text for a 2/27 tip carrying the text, sender and target. isMic
        // swaps again to a V5 mic attachment, so isMic wins when both flags are set.
        if (isFinal) {
            RoomTipAttachment tipAttachment = new RoomTipAttachment(2, 27);
            tipAttachment.setUid(AuthModel.get().getCurrentUid());
            tipAttachment.setTargetUid(uid);
            tipAttachment.setContent(message);
            tipAttachment.setTargetNick(nick);
            ChatRoomMessage tmp = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), tipAttachment);
            msg = tmp;
        }
        // The mic message also keeps the text as its content.
        if (isMic) {
            V5MicAttachment v5MicAttachment = new V5MicAttachment();
            v5MicAttachment.setContent(message);
            msg = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), v5MicAttachment);
            msg.setContent(message);
        }


        // The special-user flag stored by the filter (second 881) is attached to every outgoing
        // room text of that user.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();

        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getYidunSpecialUser())) {
                msg.setYidunAntiSpamExt(userInfo.getYidunSpecialUser());
            }
        }

        // A fresh map is used when the message has no remote extension yet, so the zxId entry is
        // always present.
        Map<String, Object> remoteExtension = msg.getRemoteExtension();
        if (remoteExtension == null) {
            remoteExtension = new HashMap<>();
        }

        // zxId is sent under the remote extension key "zxId", even when null.
        String zxId = UserModel.get().getZxId();
        remoteExtension.put("zxId", zxId);
        msg.setRemoteExtension(remoteExtension);
        return sendChatRoomMessage(msg, false);
    }

    /**
     * 发送图片消息
     */
    public Single<ChatRoomMessage> sendImageMessage(long roomId, File file) {
        // Builds the image message with the file's own name and sends it as a new message.
        return Single.just(Pair.create(roomId, file))
                .map(pair -> {
                    ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomImageMessage(String.valueOf(pair.first), pair.second, pair.second.getName());
                    return message;
                })
                .flatMap(chatRoomMessage -> sendChatRoomMessage(chatRoomMessage, false));
    }

    public void sendWelcomeMsg(String nick, long uid) {
        // A welcome tip (2/24) from the current user to the target, with a random phrase from
        // randWelcome.
        RoomTipAttachment tipAttachment = new RoomTipAttachment(2, 24);
        tipAttachment.nick = UserModel.get().getCacheLoginUserInfo().getNick();
        tipAttachment.uid = AuthModel.get().getCurrentUid();
        tipAttachment.targetNick = nick;
        tipAttachment.targetUid = uid;
        tipAttachment.welcome = randWelcome();
        ChatRoomMessage tmp = ChatRoomMessageBuilder.createChatRoomCustomMessage("" + AvRoomDataManager.get().getRoomId(), tipAttachment);
        // On success the sent message is added to the local screen through addMessages; failures
        // are ignored.
        sendChatRoomMessage(tmp, new CallBack<ChatRoomMessage>() {
            @Override
            public void onSuccess(ChatRoomMessage data) {
                addMessages(data);
            }

            @Override
            public void onFail(int code, String error) {
            }
        });
    }


    private String randWelcome() {
        // Six phrases; nextInt(6) returns 0 to 5, so each has an equal chance.
        String[] welcomes = {"，欢迎小可爱、(*^▽^*)，",
                "，欢迎小可爱闪亮登场，",
                "，欢迎你的到来~~(*^▽^*)，",
                "，,终于等到你啦,交个朋友好吗 (〃'▽'〃)，",
                "，小可爱，你来啦，我们等你很久了(〃'▽'〃) ，",
                "，热烈鼓掌欢迎(〃'▽'〃)，"};
        // A new Random is created per call.
        return welcomes[new Random().nextInt(welcomes.length)];
    }

    /**
     * 处理队列成员离开
     */
    private void downMicroQueue(String micPosition) {
        // Handles a POLL. The V5 display for the key is removed first, even when the key is empty
        // or the seat map is missing.
        AvRoomDataManager.get().removeV5Show(micPosition);
        // Without a seat map or key there is no seat to clear.
        SparseArrayProxy<RoomQueueInfo> infoMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (TextUtils.isEmpty(micPosition) || infoMap == null) {
            return;
        }
        int posi = Integer.parseInt(micPosition);
        RoomQueueInfo roomQueueInfo = infoMap.get(posi);
        if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
            String account = roomQueueInfo.mChatRoomMember.getAccount();
            // When the seat held the owner, a running countdown is stopped, audio switches to role
            // 2, and home-party video capture stops if it was running.
            if (AvRoomDataManager.get().isOwner(account)) {
                //如果存在定时，主播下麦则停止计时
                if (AvRoomDataManager.get().isStartCountdown()) {
                    AvRoomModel.get().stopCountdown().subscribe();
                }
                AudioEngineManager.get().setRole(2, true);
                if (AvRoomDataManager.get().isPubVideoInHomePart) {
                    AvRoomDataManager.get().isPubVideoInHomePart = false;
                    AudioEngineManager.get().stopVideoCapture();
                }
            }
            roomQueueInfo.mChatRoomMember.getAvatar();
            noticeDownMic(micPosition, roomQueueInfo.mChatRoomMember);
            // The member is cleared after noticeDownMic, so the down-mic event still carries who
            // left.
            roomQueueInfo.mChatRoomMember = null;
        } else {
            noticeDownMic(micPosition, null);
        }
    }

    /**
     * 处理队列成员加入
     */
    synchronized
    private void upMicroQueue(String jsonData, String micPosition, Map<String, Object> ext) {
        // Synchronised on this instance, so two OFFERs are applied one at a time. The member is
        // parsed from the JSON, removed from any other seat (one user, one seat), a displaced
        // occupant is reported, and then the member is installed.
        SparseArrayProxy<RoomQueueInfo> infoMap = AvRoomDataManager.get().mMicQueueMemberMap;
        // An OFFER without JSON content only switches audio to role 2 at the end.
        if (!TextUtils.isEmpty(jsonData)) {
            JsonObject json = new JsonParser().parse(jsonData).getAsJsonObject();
            if (json != null) {
                // 从缓存中获取组装数据
                int posi = Integer.parseInt(micPosition);
                RoomQueueInfo roomQueueInfo = infoMap.get(posi);

                // Unknown positions are ignored; seats must already exist in the map.
                if (roomQueueInfo == null) {
                    return;
                }
                // Gender goes onto the seat while the other fields build the member.
                ChatRoomMember chatRoomMember = parseChatRoomMember(json, roomQueueInfo);

                // 查找次用户，并下麦-- (一个人的情况)
                int size = infoMap.size();
                if (size > 0) {
                    // Every seat is scanned. The account is removed from any seat it held, and
                    // setRemoteMute is called with each seat's member, which may be null.
                    for (int i = 0; i < size; i++) {
                        RoomQueueInfo info = infoMap.valueAt(i);
                        if (info.mChatRoomMember != null && Objects.equals(info.mChatRoomMember.getAccount(), chatRoomMember.getAccount())) {
                            info.mChatRoomMember = null;
                            // Event 102 fires once for each seat the account is removed from.
                            noticeRoomEvent(null, 102);
                        }
                        AudioEngineManager.get().setRemoteMute(info.mChatRoomMember, false);
                    }
                }
                // Reads the same seat again; a different account still sitting there triggers
                // event 25 for that account, while the same account re-offering does not.
                RoomQueueInfo queueInfo = infoMap.get(posi);
                if (queueInfo != null && queueInfo.mChatRoomMember != null) {
                    if (!Objects.equals(queueInfo.mChatRoomMember.getAccount(), chatRoomMember.getAccount())) {
                        noticeDownCrowdedMic(posi, queueInfo.mChatRoomMember.getAccount());
                    }
                }
                // 解析组装用户
                if (ext != null) {
                    // The sender extension from the OFFER becomes the member's extension when
                    // present.
                    chatRoomMember.setExtension(ext);
                }
                // The member is installed on the seat object itself, so readers of
                // mMicQueueMemberMap see it at once.
                roomQueueInfo.mChatRoomMember = chatRoomMember;
                // The new member's remote audio is unmuted.
                AudioEngineManager.get().setRemoteMute(chatRoomMember, false);

                // 拉流处理
                if (!AvRoomDataManager.get().isOwnerOnMic()) {
                    //观众从麦序上拉流,默认播放
                    AudioEngineManager.get().setRole(2);
                }

                // 如果是自己上麦
                if (AvRoomDataManager.get().isOwner(chatRoomMember.getAccount())) {
                    // Own seat: the mic stays open only if the user wants it open and the seat is
                    // not muted; otherwise the stream is muted. In both cases the role is
                    // republished.
                    if (AvRoomDataManager.get().mIsNeedOpenMic && !roomQueueInfo.mRoomMicInfo.isMicMute()) {
                        // nothing
                    } else {
                        // 推流禁麦
                        AudioEngineManager.get().setMute(true);
                    }
                    // 上麦标注
                    get().updateMyRoomRole(false);
                }

                // 同步V5麦上的人数状态
                AvRoomDataManager.get().addV5Show(micPosition);

                // micPosition is parsed again for the event; it gives the same value as posi.
                noticeUpMic(Integer.parseInt(micPosition), chatRoomMember.getAccount());
            }

        } else {
            // A content-less OFFER only sets the audio role.
            AudioEngineManager.get().setRole(2);
        }
    }

    @NonNull
    private ChatRoomMember parseChatRoomMember(JsonObject json, RoomQueueInfo roomQueueInfo) {
        // Reads uid, nick and avatar into a new member and stores gender on the seat. Missing keys
        // leave the member's defaults.
        final ChatRoomMember chatRoomMember = new ChatRoomMember();
        if (json.has("uid")) chatRoomMember.setAccount(String.valueOf(json.get("uid").getAsLong()));
        if (json.has("nick")) chatRoomMember.setNick(json.get("nick").getAsString());
        if (json.has("avatar")) chatRoomMember.setAvatar(json.get("avatar").getAsString());
        // Gender is kept on the seat, not on the member.
        if (json.has("gender")) roomQueueInfo.gender = json.get("gender").getAsInt();
        return chatRoomMember;
    }

    /**
     * 获取房间成员资料
     *
     * @param accounts uids列表
     */
    public Single<List<ChatRoomMember>> fetchRoomMembersByIds(List<String> accounts) {
        // Fails when no room is loaded or the list is empty. Otherwise it wraps the SDK callback,
        // and failure codes become BaseException with the code.
        return Single.create((SingleOnSubscribe<List<ChatRoomMember>>) e -> {
            RoomInfo info = AvRoomDataManager.get().mCurrentRoomInfo;
            // Both conditions report the same IllegalArgumentException.
            if (info == null || ListUtils.isListEmpty(accounts)) {
                e.onError(new IllegalArgumentException("RoomInfo is null or accounts is null"));
                return;
            }

            // The room id comes from the current room, not from a parameter.
            NIMChatRoomSDK.getChatRoomService()
                    .fetchRoomMembersByIds(String.valueOf(info.getRoomId()), accounts)
                    .setCallback(new RequestCallback<List<ChatRoomMember>>() {
                        @Override
                        public void onSuccess(List<ChatRoomMember> param) {
                            e.onSuccess(param);
                        }

                        @Override
                        public void onFailed(int code) {
                            // The text reads "error code" followed by the code.
                            e.onError(new BaseException("错误码: " + code));
                        }

                        @Override
                        public void onException(Throwable exception) {
                            e.onError(exception);
                        }
                    });
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void addManagerMember(ChatRoomMember member) {
        // Stores the member as an admin locally.
        AvRoomDataManager.get().addAdminMember(member);
    }

    private void addManagerMember(String account) {
        // Fetches a single member, then stores it as admin, records it as owner member if it is
        // the owner, and emits event 11.
        List<String> uids = new ArrayList<>(1);
        uids.add(account);
        fetchRoomMembersByIds(uids)
                .subscribe(new BiConsumer<List<ChatRoomMember>, Throwable>() {
                    @Override
                    public void accept(List<ChatRoomMember> members, Throwable throwable) throws Exception {
                        // An empty result or an error leaves local state unchanged and emits
                        // nothing.
                        if (!ListUtils.isListEmpty(members)) {
                            ChatRoomMember member = members.get(0);
                            addManagerMember(member);
                            // 添加房主
                            if (AvRoomDataManager.get().isOwner(member.getAccount())) {
                                // The owner's cached member is replaced with the freshly fetched
                                // one.
                                AvRoomDataManager.get().mOwnerMember = member;
                            }
                            // Event 11 with the account fires only after the fetch succeeded.
                            IMNetEaseManager.this.noticeManagerChange(true, account);
                        }
                    }
                });
    }

    private void removeManagerMember(String account) {
        // An empty account is ignored.
        if (TextUtils.isEmpty(account)) {
            return;
        }
        List<String> uids = new ArrayList<>(1);
        uids.add(account);
        // Local removal and event 12 happen at once; the owner's cached member is reset to NORMAL
        // type if the owner lost the role.
        AvRoomDataManager.get().removeManagerMember(account);
        IMNetEaseManager.this.noticeManagerChange(false, account);
        // Only when the removed account is the owner is mOwnerMember touched.
        if (AvRoomDataManager.get().isOwner(account)) {
            ChatRoomMember ownerMember = AvRoomDataManager.get().mOwnerMember;
            if (ownerMember != null) {
                ownerMember.setMemberType(MemberType.NORMAL);
            }
        }
    }

    private void removeManagerMember(ChatRoomMember member) {
        // Null members are ignored; only the account is used for removal.
        if (member == null) {
            return;
        }
        String account = member.getAccount();
        AvRoomDataManager.get().removeManagerMember(account);
    }


    /**
     * 由服务器执行黑名单操作
     */
    public void markBlackListBySdk(String roomId, String userAccount, boolean mark, CallBack<ChatRoomMember> callBack) {
        // Failures show a retry toast and report the code, or -1 for exceptions, with the message;
        // success passes the member through.
        NIMClient.getService(ChatRoomService.class)
                .markChatRoomBlackList(mark, new MemberOption(roomId, userAccount))
                .setCallback(new RequestCallback<ChatRoomMember>() {
                    @Override
                    public void onSuccess(ChatRoomMember member) {
                        if (callBack != null) {
                            callBack.onSuccess(member);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        // The toast text asks the user to retry.
                        SingleToastUtil.showToast("操作失败，请重试");
                        if (callBack != null) {
                            callBack.onFail(code, "");
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        SingleToastUtil.showToast("操作失败，请重试");
                        if (callBack != null) {
                            callBack.onFail(-1, exception.getMessage());
                        }
                    }
                });

    }

    public void markManagerListBySdk(String roomId, String userAccount, boolean mark, CallBack<ChatRoomMember> callBack) {
        // Success first reports to the caller, then updates local manager state.
        NIMClient.getService(ChatRoomService.class)
                .markChatRoomManager(mark, new MemberOption(roomId, userAccount))
                .setCallback(new RequestCallback<ChatRoomMember>() {
                    @Override
                    public void onSuccess(ChatRoomMember member) {
                        if (callBack != null) {
                            callBack.onSuccess(member);
                        }
                        // A granted member with a nick is added locally. A revoke, or a grant
                        // whose member has no nick, removes it locally and also asks the server to
                        // set normal-member status to false.
                        if (mark && !TextUtils.isEmpty(member.getNick())) {
                            addManagerMember(member);
                        } else {
                            removeManagerMember(member);
                            removeNomarMerber(roomId, userAccount);
                        }


                    }

                    @Override
                    public void onFailed(int code) {
                        SingleToastUtil.showToast("操作失败，请重试" + code);
                        if (callBack != null) {
                            callBack.onFail(code, "");
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        SingleToastUtil.showToast("操作失败，请重试");
                        if (callBack != null) {
                            callBack.onFail(-1, exception.getMessage());
                        }
                    }
                });

    }


    private void removeNomarMerber(String roomId, String account) {
        // Fire-and-forget: all three callback outcomes are ignored.
        NIMClient.getService(ChatRoomService.class)
                .markNormalMember(false, new MemberOption(roomId, account))
                .setCallback(new RequestCallback<ChatRoomMember>() {
                    @Override
                    public void onSuccess(ChatRoomMember param) {

                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
    }

    @SuppressLint("CheckResult")
    public void downMicroPhoneBySdk(final int micPosition, final CallBack<String> callBack) {
        // Positions -1 to 8 are accepted; any other position returns without calling back.
        if (micPosition < -1 || micPosition > 8) {
            return;
        }
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        // The seat's current uid is read before the poll, so GiftValueMrg still gets it after the
        // seat empties.
        String micUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(micPosition);
        // Taking down someone else's seat needs manager rights; a refused request also returns
        // without calling back.
        if (JavaUtil.str2long(micUid) != AuthModel.get().getCurrentUid()) {
            if (!AvRoomDataManager.get().isManager()) {
                return;
            }
        }

        final String downMicUid = micUid;
        NIMChatRoomSDK.getChatRoomService()
                .pollQueue(String.valueOf(roomInfo.getRoomId()), String.valueOf(micPosition))
                .setCallback(new RequestCallback<Entry<String, String>>() {

                    @Override
                    public void onSuccess(Entry<String, String> param) {
                        if (callBack != null) {
                            callBack.onSuccess("下麦成功");
                        }
                        L.e("下麦成功");
                        // On success GiftValueMrg is told the position and the uid read earlier.
                        GiftValueMrg.get().requestDownMic(micPosition, downMicUid);
                    }

                    @Override
                    public void onFailed(int code) {
                        if (callBack != null) {
                            callBack.onFail(-1, "下麦失败");
                        }
                        L.e("下麦失败");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        L.e("下麦异常");
                        if (callBack != null) {
                            callBack.onFail(-1, "下麦异常:" + exception.getMessage());
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public Single<String> downMicroPhoneBySdk(int micPosition) {
        // Same range and permission rules as the callback version, but each rejection is returned
        // as an error Single.
        if (micPosition < -1 || micPosition > 8) {
            return Single.error(new Throwable("麦位不对"));
        }
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new Throwable("房间信息为空"));
        }
        String micUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(micPosition);
        if (JavaUtil.str2long(micUid) != AuthModel.get().getCurrentUid()) {
            if (!AvRoomDataManager.get().isManager()) {
                return Single.error(new Throwable("非法操作"));
            }
        }

        final String downMicUid = micUid;
        return Single.create((SingleOnSubscribe<String>) emitter -> {
            // The poll runs synchronously on the io thread; code 200 is success, and any other
            // code becomes a BaseException.
            RequestResult<Entry<String, String>> ret = NIMClient.syncRequest(NIMChatRoomSDK.getChatRoomService().pollQueue(String.valueOf(roomInfo.getRoomId()), String.valueOf(micPosition)));
            if (ret.exception != null) {
                emitter.onError(ret.exception);
            } else if (ret.code != 200) {
                emitter.onError(new BaseException("错误码: " + ret.code));
            } else {
                emitter.onSuccess("下麦回调成功");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(s -> {
                    L.e("downMicroPhoneBySdk------------");
                    // GiftValueMrg is notified only after the poll succeeds.
                    GiftValueMrg.get().requestDownMic(micPosition, downMicUid);
                });
    }

    @SuppressLint("CheckResult")
    public void jumpMicroPhoneBySdk(final int newPosition, final int oldPosition, final CallBack<String> callBack) {

        // Polls only the old seat; the move to newPosition is handed to
        // GiftValueMrg.requestJumpMic after success. No range or permission check is made here.
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        // The uid on the old seat is captured before the poll frees it.
        String micUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(oldPosition);

        final String downMicUid = micUid;
        NIMChatRoomSDK.getChatRoomService()
                .pollQueue(String.valueOf(roomInfo.getRoomId()), String.valueOf(oldPosition))
                .setCallback(new RequestCallback<Entry<String, String>>() {

                    @Override
                    public void onSuccess(Entry<String, String> param) {
                        if (callBack != null) {
                            callBack.onSuccess("下麦成功");
                        }
                        // The new position, the old one and the captured uid go to GiftValueMrg
                        // together.
                        GiftValueMrg.get().requestJumpMic(newPosition, oldPosition, downMicUid);
                    }

                    @Override
                    public void onFailed(int code) {
                        if (callBack != null) {
                            callBack.onFail(-1, "下麦失败");
                        }

                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (callBack != null) {
                            callBack.onFail(-1, "下麦异常:" + exception.getMessage());
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void downMicroNotService(final int micPosition, final CallBack<String> callBack) {
        // Same permission rule as downMicroPhoneBySdk, but no range check and no gift-value
        // notification.
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        String micUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(micPosition);
        // Only the seat owner or a manager may proceed.
        if (JavaUtil.str2long(micUid) != AuthModel.get().getCurrentUid()) {
            if (!AvRoomDataManager.get().isManager()) {
                return;
            }
        }
        NIMChatRoomSDK.getChatRoomService()
                .pollQueue(String.valueOf(roomInfo.getRoomId()), String.valueOf(micPosition))
                .setCallback(new RequestCallback<Entry<String, String>>() {
                    @Override
                    public void onSuccess(Entry<String, String> param) {
                        if (callBack != null) {
                            callBack.onSuccess("下麦成功");
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        if (callBack != null) {
                            callBack.onFail(-1, "下麦失败");
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (callBack != null) {
                            callBack.onFail(-1, "下麦异常:" + exception.getMessage());
                        }
                    }
                });
    }


    @SuppressLint("CheckResult")
    public Single<ChatRoomMessage> markBlackListBySdk(String roomId, String targetUid, boolean addToBlack, String targetNick) {
        // Builds and sends the 18/182 notice naming the target and the current user as handler;
        // the blacklist itself is changed by the other overloads.
        RoomQueueMsgAttachment attachment = new RoomQueueMsgAttachment(18, 182);
        attachment.uid = String.valueOf(targetUid);
        attachment.handleUid = AuthModel.get().getCurrentUid();
        attachment.targetNick = targetNick;
        attachment.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
        ChatRoomMessage blackMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId)
                , attachment);

        // Sent as a new message.
        return sendChatRoomMessage(blackMessage, false);
    }

    @SuppressLint("CheckResult")
    public Single<String> markBlackListBySdk(String roomId, String targetUid, boolean addToBlack) {
        // Runs the blacklist call synchronously on the io thread; code 200 is success and any
        // other code becomes a BaseException.
        return Single.create((SingleOnSubscribe<String>) emitter -> {
            RequestResult<ChatRoomMember> ret = NIMClient.syncRequest(NIMClient.getService(ChatRoomService.class).
                    markChatRoomBlackList(addToBlack, new MemberOption(roomId, targetUid)));
            if (ret.exception != null) {
                emitter.onError(ret.exception);
            } else if (ret.code != 200) {
                emitter.onError(new BaseException("错误码: " + ret.code));
            } else {
                emitter.onSuccess("黑名单处理回调成功");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressLint("CheckResult")
    public Single<String> kickMemberFromRoomBySdk(final long roomId, final long account, final Map<String, Object> notifyExtension) {
        // The SDK callback is bridged into the Single; failure codes become BaseException and
        // exceptions pass through.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> e) throws Exception {
                NIMChatRoomSDK.getChatRoomService()
                        .kickMember(String.valueOf(roomId), String.valueOf(account), notifyExtension)
                        .setCallback(new RequestCallback<Void>() {

                            @Override
                            public void onSuccess(Void param) {
                                e.onSuccess("踢人出房间回调成功");
                            }

                            @Override
                            public void onFailed(int code) {
                                e.onError(new BaseException("错误码: " + code));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                e.onError(exception);
                            }

                        });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    @SuppressLint("CheckResult")
    public Single<ChatRoomMessage> kickMemberFromRoomBySdk(long roomId, ChatRoomMember chatRoomMember) {
        // Builds the 18/181 kick notice from the member, including the user number from NobleUtil,
        // and sends it to the room.
        String targetUid = String.valueOf(chatRoomMember.getAccount());
        RoomQueueMsgAttachment attachment = new RoomQueueMsgAttachment(18, 181);
        attachment.uid = String.valueOf(targetUid);
        attachment.handleUid = AuthModel.get().getCurrentUid();
        attachment.targetNick = chatRoomMember.getNick();
        attachment.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
        // erbanNo comes from NobleUtil.getUserId for the member.
        attachment.erbanNo = NobleUtil.getUserId(chatRoomMember);

        ChatRoomMessage blackMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId)
                , attachment);
        return sendChatRoomMessage(blackMessage, false);
    }


    @SuppressLint("CheckResult")
    public Single<ChatRoomMessage> updateAudiouality(long roomId) {
        // Broadcasts the current room info as 20/202; receivers show it through
        // addMessagesWithForce.
        RoomInfoAttachment roomApply = new RoomInfoAttachment(20, 202);
        roomApply.roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        ChatRoomMessage roomQueueMsg = ChatRoomMessageBuilder.createChatRoomCustomMessage(String
                .valueOf(roomId), roomApply);
        return sendChatRoomMessage(roomQueueMsg, false);
    }


    @SuppressLint("CheckResult")
    public Single<ChatRoomMessage> closeOpenScreen(long roomId, RoomInfo roomInfo) {
        // Sends the given room info as 20/203.
        RoomInfoAttachment roomApply = new RoomInfoAttachment(20, 203);
        roomApply.roomInfo = roomInfo;
        ChatRoomMessage roomQueueMsg = ChatRoomMessageBuilder.createChatRoomCustomMessage(String
                .valueOf(roomId), roomApply);
        return sendChatRoomMessage(roomQueueMsg, false);
    }

    @SuppressLint("CheckResult")
    public Single<ChatRoomMessage> closeOpenSendScreen(long roomId, boolean open) {
        // Sends 20/206 with the open parameter passed to setClose.
        RoomSysMsgAttachment roomApply = new RoomSysMsgAttachment(20, 206);
        roomApply.setClose(open);
        ChatRoomMessage roomQueueMsg = ChatRoomMessageBuilder.createChatRoomCustomMessage(String
                .valueOf(roomId), roomApply);
        return sendChatRoomMessage(roomQueueMsg, false);
    }

    /**
     * 更新礼物特效
     * @param roomUid
     */
    @SuppressLint("CheckResult")
    public Single<ChatRoomMessage> updateGiftEffect(long roomUid) {
        // Sends the current room info as 20/201, using roomUid as the session id.
        RoomInfoAttachment roomApply = new RoomInfoAttachment(20, 201);
        roomApply.roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        ChatRoomMessage roomQueueMsg = ChatRoomMessageBuilder.createChatRoomCustomMessage(String
                .valueOf(roomUid), roomApply);
        return sendChatRoomMessage(roomQueueMsg, false);
    }

    /**
     * 发送邀请用户上麦的消息
     *
     * @param micPosition 邀请上的麦位
     */
    @SuppressLint("CheckResult")
    public Single<ChatRoomMessage> inviteMicroPhoneBySdk(final long uid, final int micPosition) {
        // Without a current room the Single fails with ErrorThrowable "50012" and nothing is
        // built.
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }
        // The invite (8/81) is built on the io thread. A blocked invite makes the Maybe empty, and
        // toSingle then fails with NoSuchElementException, so callers get an error rather than
        // silence.
        return Single.create(new SingleOnSubscribe<ChatRoomMessage>() {
            @Override
            public void subscribe(SingleEmitter<ChatRoomMessage> emitter) throws Exception {
                RoomQueueMsgAttachment roomApply = new RoomQueueMsgAttachment(8, 81);
                roomApply.uid = String.valueOf(uid);
                roomApply.micPosition = micPosition;
                ChatRoomMessage roomQueueMsg = ChatRoomMessageBuilder.createChatRoomCustomMessage(String
                        .valueOf(roomInfo.getRoomId()), roomApply);
                emitter.onSuccess(roomQueueMsg);
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .filter(new Predicate<ChatRoomMessage>() {
                    @Override
                    public boolean test(ChatRoomMessage chatRoomMessage) throws Exception {
                        // 目标用户已在麦上，且操作者不是房主或管理员
                        if (AvRoomDataManager.get().isOnMic(uid)
                                && !AvRoomDataManager.get().isRoomOwner() && !AvRoomDataManager.get().isRoomAdmin()) {
                            // Blocked when the target already holds a mic and the caller is
                            // neither room owner nor admin.
                            return false;
                        } else if (micPosition == Integer.MIN_VALUE) {
                            return false;
                        }
                        return true;
                    }
                })
                .toSingle()
                .flatMap(new Function<ChatRoomMessage, SingleSource<? extends ChatRoomMessage>>() {
                    @Override
                    public SingleSource<? extends ChatRoomMessage> apply(ChatRoomMessage chatRoomMessage) throws Exception {
                        // Passed checks send the invite as a new message.
                        return sendChatRoomMessage(chatRoomMessage, false);
                    }
                });

    }


    @SuppressLint("CheckResult")
    public Single<ChatRoomMessage> kickMicroPhoneBySdk(long targetUid, String targetNick, long roomUid) {
        RoomQueueMsgAttachment attachment = new RoomQueueMsgAttachment(8, 82);
        attachment.uid = String.valueOf(targetUid);
        attachment.handleUid = AuthModel.get().getCurrentUid();
        attachment.targetNick = targetNick;
        attachment.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
        ChatRoomMessage blackMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomUid)
                , attachment);
        return sendChatRoomMessage(blackMessage, false);
    }

    @SuppressLint("CheckResult")
    public Single<ChatRoomMessage> sendNobleInRoomMsgBySdk(NobleInfo nobleInfo, String userNick, long userId) {
        // Without a current room the Single fails with "50012".
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }

        // A noble entry notice (14/141) for the given uid and nick.
        return Single.create((SingleOnSubscribe<ChatRoomMessage>) emitter -> {
            NobleAttachment attachment = new NobleAttachment(14, 141);
            attachment.uid = userId;
            attachment.nick = userNick;

            ChatRoomMessage roomQueueMsg = ChatRoomMessageBuilder.createChatRoomCustomMessage(String
                    .valueOf(roomInfo.getRoomId()), attachment);

            emitter.onSuccess(roomQueueMsg);
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .filter(value -> {
                    // An empty nick or uid 0 empties the Maybe, and toSingle then fails with
                    // NoSuchElementException.
                    if (TextUtils.isEmpty(userNick) || userId == 0) {
                        return false;
                    }
                    return true;
                })
                .toSingle()
                .flatMap(outMessage -> {
                    return sendChatRoomMessage(outMessage, false);
                });
    }


    @SuppressLint("CheckResult")
    public Single<ChatRoomMessage> sendCarPlayRoomMsgBySdk(String effect, long uid, String nick, String mp4Effect) {

        // Without a current room the Single fails with "50012".
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }

        return Single.create((SingleOnSubscribe<ChatRoomMessage>) emitter -> {
            CarAttachment attachment = new CarAttachment(15, 159);
            attachment.uid = uid;
            attachment.nick = nick;
            attachment.effect = effect;
            attachment.mp4Effect = mp4Effect;
            ChatRoomMessage roomQueueMsg = ChatRoomMessageBuilder.createChatRoomCustomMessage(String
                    .valueOf(roomInfo.getRoomId()), attachment);
            emitter.onSuccess(roomQueueMsg);
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .filter(value -> {
                    // An empty nick or uid 0 empties the Maybe, and toSingle then fails with
                    // NoSuchElementException.
                    if (TextUtils.isEmpty(nick) || uid == 0) {
                        return false;
                    }
                    return true;
                })
                .toSingle()
                .flatMap(outMessage -> {
                    return sendChatRoomMessage(outMessage, false);
                });

    }

    /**
     * 发送聊天室消息
     *
     * @param chatRoomMessage 自定义消息
     * @param reSend  重发标记 , true 表示重发， false 表示首次发送
     */
    public Single<ChatRoomMessage> sendChatRoomMessage(final ChatRoomMessage chatRoomMessage, boolean reSend) {
        // A null message throws at once, before any Single exists.
        if (chatRoomMessage == null) {
            throw new IllegalArgumentException("ChatRoomMessage can't be null!");
        }
        // The SDK call runs on io and results arrive on the main thread; success emits the same
        // message object that was passed in.
        return Single.create((SingleOnSubscribe<ChatRoomMessage>) e -> {
            NIMChatRoomSDK.getChatRoomService()
                    .sendMessage(chatRoomMessage, reSend)
                    .setCallback(new RequestCallback<Void>() {

                        @Override
                        public void onSuccess(Void param) {
                            e.onSuccess(chatRoomMessage);
                        }

                        @Override
                        public void onFailed(int code) {
                            //自定义返回码信息
                            BaseException baseException = RiskException.getRiskException(code);
                            // Risk codes get their own exception from RiskException; otherwise
                            // 13004 gets the muted text and any other code the generic "error
                            // code" text.
                            if (baseException == null) {
                                // 13004 maps to the text "you have been muted".
                                if (code == 13004) {
                                    baseException = new BaseException("您已经被禁言");
                                } else {
                                    baseException = new BaseException("错误码: " + code);
                                }
                            }
                            e.onError(baseException);
                        }

                        @Override
                        public void onException(Throwable exception) {
                            e.onError(exception);
                        }

                    });
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Boolean> sendMessage(IMMessage imMessage) {
        // Sends a private message with true as the SDK's resend flag. No scheduler is set here;
        // each caller chooses its own.
        return Single.create((SingleOnSubscribe<Boolean>) e ->
                NIMClient.getService(MsgService.class).sendMessage(imMessage, true)
                        .setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                e.onSuccess(true);
                            }

                            @Override
                            public void onFailed(int code) {
                                e.onError(new BaseException("错误码: " + code));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                e.onError(exception);
                            }
                        }));
    }


    /**
     * @param message 自定义消息
     */
    @SuppressLint("CheckResult")
    public void sendChatRoomMessage(final ChatRoomMessage message, CallBack<ChatRoomMessage> callBack) {
        get().sendChatRoomMessage(message, false).subscribe((chatRoomMessage, throwable) -> {
            // callBack receives the original message object on success, and code 0 with the
            // throwable text on failure; a null callBack ignores both.
            if (callBack != null) {
                if (throwable == null) {
                    callBack.onSuccess(message);
                } else {
                    callBack.onFail(0, throwable.getMessage());
                }
            }
        });
    }

    public IMMessage queryMessageByUuid(String uuid) {
        // Wraps the single uuid in a list for the block query.
        List<String> uuids = new ArrayList<>();
        uuids.add(uuid);
        // Blocking local query; returns the first match or null.
        List<IMMessage> imMessages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        if (imMessages != null && imMessages.size() > 0) {
            return imMessages.get(0);
        }
        return null;
    }

    public void saveMessageToLocal(IMMessage imMessage) {
        // Saves with false as the SDK's notify flag and keeps the message's own time.
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(imMessage, false, imMessage.getTime());
    }

    /**
     * 发送房间分享消息
     */
    public void sendSharingRoomMessage(int sessionType, String sessionId) {
        // 构建消息体
        InAppSharingRoomInfo info = new InAppSharingRoomInfo();
        // The current room supplies the shared info, title and owner uid.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        info.setInfo(roomInfo);
        // The share title embeds the room title.
        info.setTitle(String.format("我想邀请你进入：%1$s, 和我一起愉快的玩耍~", roomInfo.getTitle()));
        // Falls back to an empty avatar when no login user is cached.
        info.setAvatar(userInfo != null ? userInfo.getAvatar() : "");
        info.setActionName("立即进入");
        info.setRouterType(1);
        info.setRouterValue(String.valueOf(roomInfo.getUid()));
        // 构建消息附件
        InAppSharingRoomAttachment attachment = new InAppSharingRoomAttachment();
        attachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        attachment.setInfo(info);
        // 发送自定义消息
        sendMessage(MessageBuilder.createCustomMessage(sessionId, SessionType.get(sessionType), attachment))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * 发送唱聊中动态分享消息到云信聊天界面
     */
    public void sendSharingVoiceMessage(int sessionType, String sessionId, WorksInfo voiceInfo) {
        // 构建消息体
        InAppSharingVoiceInfo info = new InAppSharingVoiceInfo();
        // The voice info and its id become the share payload and router value.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        info.setInfo(voiceInfo);
        info.setTitle("我给你分享了一段好声音");
        info.setAvatar(userInfo != null ? userInfo.getAvatar() : "");
        // The share is reported to ShareModel right after the send starts, without waiting for its
        // result.
        info.setRouterType(23);
        info.setRouterValue(voiceInfo.getId());
        // 构建消息附件
        InAppSharingVoiceAttachment attachment = new InAppSharingVoiceAttachment();
        attachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        attachment.setInfo(info);
        // 发送自定义消息
        sendMessage(MessageBuilder.createCustomMessage(sessionId, SessionType.get(sessionType), attachment))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
        // 上报分享统计
        ShareModel.get().reportShareVoiceData(true, voiceInfo.getId(), null);
    }

    /**
     * 发送组队房邀请消息
     */
    public void sendSharingTeamMessage(int sessionType, String sessionId, TeamInfo voiceInfo) {
        // 构建消息体
        InAppSharingTeamInfo info = new InAppSharingTeamInfo();
        // The team name and id become the title and router value.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        info.setInfo(voiceInfo);
        info.setTitle(String.format("我想邀请你加入：%1$s, 和我一起愉快的玩耍~", voiceInfo.getName()));
        info.setAvatar(userInfo != null ? userInfo.getAvatar() : "");
        info.setActionName("立即加入");
        info.setRouterType(11);
        info.setRouterValue(String.valueOf(voiceInfo.getId()));
        // 构建消息附件
        InAppSharingTeamAttachment attachment = new InAppSharingTeamAttachment();
        attachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        attachment.setInfo(info);
        // 发送自定义消息
        sendMessage(MessageBuilder.createCustomMessage(sessionId, SessionType.get(sessionType), attachment))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * 发送普通红包消息
     */
    public void sendLuckyMoneyMessage(int sessionType, String sessionId, String uid, LuckyMoneyInfo luckyMoneyInfo) {
        // Marks the info with claim status 1 before sending. The message is added to the open
        // message list at once, without waiting for the send result.
        luckyMoneyInfo.setClaimStatus(1);

        LuckyMoneyAttachment attachment = new LuckyMoneyAttachment();
        attachment.setUid(uid);
        attachment.setLuckyMoneyInfo(luckyMoneyInfo);

        IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionType.get(sessionType), attachment);
        sendMessage(message)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
        // Adds the message to the open chat list immediately.
        MessageListPanelHelper.getInstance().notifyAddMessage(message);
    }

    /**
     * 接收红包消息
     */
    public void receiveLuckyMoneyMessage(int sessionType, String sessionId, String uid, LuckyMoneyInfo luckyMoneyInfo) {
        // A tips attachment, sent the same way; it is also added to the list at once.
        LuckyMoneyTipsAttachment attachment = new LuckyMoneyTipsAttachment();
        attachment.setUid(uid);
        attachment.setLuckyMoneyInfo(luckyMoneyInfo);

        IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionType.get(sessionType), attachment);
        sendMessage(message)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
        // Adds the tips message to the open chat list immediately.
        MessageListPanelHelper.getInstance().notifyAddMessage(message);
    }

    /**
     * 更新红包消息
     */
    public void updateLuckyMoneyMessage(String msgUid, LuckyMoneyInfo luckyMoneyInfo) {
        // An unknown uuid does nothing.
        IMMessage message = queryMessageByUuid(msgUid);
        if (message != null) {
            // Overwrites the whole local extension with the converted info map before saving it.
            message.setLocalExtension(LuckyMoneyInfo.convertToMap(luckyMoneyInfo));
            // 更新消息
            NIMClient.getService(MsgService.class).updateIMMessage(message);
        }
    }

    /**
     * 更新系统消息的本地扩展
     */
    public void updateErbanSysMsgInfoMessage(String id, ErbanSysMsgInfo info) {
        // Same as updateLuckyMoneyMessage but for system message info; an unknown id does nothing.
        IMMessage message = queryMessageByUuid(id);
        if (message != null) {
            message.setLocalExtension(ErbanSysMsgInfo.convertToMap(info));
            // 更新消息
            NIMClient.getService(MsgService.class).updateIMMessage(message);
        }
    }

    private void noticeReceivedAllMicMagic(MagicAllMicAttachment customAttachment) {
        // The all-mic magic info goes out as event 40.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(40)
                .setMultiMagicReceivedInfo(customAttachment.getMultiMagicReceivedInfo()));
    }

    private void noticeReceivedSingleMagic(MagicAttachment customAttachment) {
        // The single-target magic info goes out as event 39.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(39)
                .setMagicReceivedInfo(customAttachment.getMagicReceivedInfo()));
    }

    /**
     * 网易云信重新连接通知
     */
    public void noticeImNetReLogin(RoomQueueInfo roomQueueInfo) {
        // roomQueueInfo is null when the user was not on a mic before disconnecting.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(24)
                .setRoomQueueInfo(roomQueueInfo));
    }

    /**
     * 房间管理员变化通知
     */
    public void noticeManagerChange(boolean isAdd, String account) {
        // 11 for add and 12 for removal, with the account.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(isAdd ? 11 : 12)
                .setAccount(account));
    }

    private void noticeRoomMemberChange(boolean isAdd, String account, String remark, ChatRoomMessage chatRoomMessage) {
        // The avatar is read from the message's per-account extension when present.
        String avatar = null;
        if (chatRoomMessage != null) {
            Map<String, Object> extension = NobleUtil.getExtension(chatRoomMessage, account);
            if (extension != null && extension.get(UserInfo.USER_AVATAR) != null) {
                avatar = String.valueOf(extension.get(UserInfo.USER_AVATAR));
            }
        }
        ChatRoomMember member = null;
        // Removal takes the first member whose account matches; addition builds a member from the
        // account, avatar, remark (as nick) and the pure extension.
        if (!isAdd) {
            Iterator<ChatRoomMember> iterator = AvRoomDataManager.get().mRoomAllMemberList.iterator();
            while (iterator.hasNext()) {
                ChatRoomMember chatRoomMember = iterator.next();
                if (Objects.equals(chatRoomMember.getAccount(), account)) {
                    // The member is removed through the list, not the iterator, and the loop
                    // breaks right away, so the iterator is not advanced after the change.
                    AvRoomDataManager.get().mRoomAllMemberList.remove(chatRoomMember);
                    member = chatRoomMember;
                    break;
                }
            }
        } else {
            // A new member is appended on every join, so repeated joins of one account add
            // repeated entries.
            member = new ChatRoomMember();
            member.setAccount(account);
            member.setAvatar(avatar);
            member.setNick(remark);
            member.setExtension(NobleUtil.getPureExtension(chatRoomMessage, account));
            AvRoomDataManager.get().mRoomAllMemberList.add(member);
        }

        // Event 22 for join and 23 for leave; a leave for an uncached account carries a null
        // member.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setAccount(account)
                .setChatRoomMember(member)
                .setAvatar(avatar)
                .setChatRoomMessage(chatRoomMessage)
                .setEvent(isAdd ? 22 : 23));
    }

    /**
     * 房间管理员变化通知
     */
    public void noticeManagerChange() {
        // Emits event 11 without an account.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(11));
    }

    /**
     * 房间管理员变化通知
     */
    public void noticeRoomManagerChange(boolean isAdd, RoomManagerChangedAttachment attachment) {
        // 109 for add and 110 for removal, with the attachment.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(isAdd ? 109 : 110)
               .setCustomAttachment(attachment)
        );
    }

    /**
     * 上新车
     */
    public void noticeNewCar(RoomNewCarAttachment attachment) {
        // Emits event 111 with the car attachment.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(111)
                .setCustomAttachment(attachment)
        );
    }

    private void noticeReceiverMessageImmediately(ChatRoomMessage message) {
        // Event 3 on the room event processor instead of msgProcessor.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(3)
                .setChatRoomMessage(message));
    }

    private void noticeReceiverMessage(ChatRoomMessage message) {
        // Hands the message to the subject behind getChatRoomMsgFlowable.
        getChatRoomMsgPublisher().onNext(message);
    }

    /**
     * 进入房间可能要发的第一条消息
     */
    private void noticeEnterMessages() {
        // Event 1 without payload.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(1));
    }

    /**
     * 被踢出房间通知
     */
    public void noticeKickOutChatMember(ChatRoomKickOutEvent reason, String account) {
        // Event 2 with the kick reason and the kicking account.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(2)
                .setReason(reason)
                .setAccount(account));
    }

    /**
     * 踢下麦
     */
    private void noticeKickDownMic(final int micPosition, long uid) {
        // Event 4 with the uid as text and the position.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(4)
                .setAccount(uid + "")
                .setMicPosition(micPosition));
    }

    /**
     * 房主邀请麦
     */
    public void noticeInviteUpMic(final int micPosition, String account) {
        // Event 5 with the invited account and position.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(5)
                .setAccount(account)
                .setMicPosition(micPosition));
    }


    /**
     * 下麦通知
     */
    private void noticeDownMic(String account, ChatRoomMember chatRoomMember) {
        // The account parameter holds a mic position string; str2int turns it into the position.
        // Gift and auction counters for that seat are reset first.
        GiftValueMrg.get().handleDownMic(JavaUtil.str2int(account), "");
        AuctionBidderNumMrg.INSTANCE.handleDownMic(JavaUtil.str2int(account), "");
        int finalPosition = JavaUtil.str2int(account);
        // In FM PK rooms an opponent seat also drops its uid from the PK list, using 0 when no
        // member sat there.
        if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
            if (AvRoomDataManager.get().isFmPkOpponent(finalPosition)) {
                long uid = 0;
                if (chatRoomMember != null) {
                    uid = JavaUtil.str2long(chatRoomMember.getAccount());
                }
                MultiRoomPkModel.get().removePkOpponentUid(uid);
            }
        }
        // Event 6 with the member; a null member is reported as account "0" with an empty avatar.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(6)
                .setChatRoomMember(chatRoomMember)
                .setAccount(chatRoomMember == null ? "0" : chatRoomMember.getAccount())
                .setAvatar(chatRoomMember == null ? "" : chatRoomMember.getAvatar())
                .setMicPosition(finalPosition));
    }

    public void noticeMicPosStateChange(int micPosition, RoomQueueInfo roomQueueInfo) {
        // Event 7 with the position and seat info.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(7)
                .setMicPosition(micPosition)
                .setRoomQueueInfo(roomQueueInfo));
    }

    /**
     * 将某个用户加入黑名单通知
     */
    private void noticeChatMemberBlackAdd(String account) {
        // Event 8 with the blacklisted account.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(8)
                .setAccount(account));
    }


    /**
     * 房间信息更新通知
     */
    private void noticeUpdateRoomInfo(CustomAttachment customAttachment) {
        // Emits event 3 with the attachment.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(3)
                .setCustomAttachment(customAttachment));
    }

    /**
     * 有人进入队列（主动申请上麦）
     */
    private void noticeUpMic(final int micPosition, String account) {
        // In FM PK rooms, an opponent seat adds the account's uid as a PK opponent before event 9.
        if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
            if (AvRoomDataManager.get().isFmPkOpponent(micPosition)) {
                MultiRoomPkModel.get().addPkOpponentUid(JavaUtil.str2long(account));
            }
        }
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(9)
                .setMicPosition(micPosition)
                .setAccount(account));
    }

    public void noticeRoomEvent(ChatRoomMessage chatRoomMessage, int roomEvent) {
        // Generic helper: event number chosen by the caller, with the message.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(roomEvent)
                .setChatRoomMessage(chatRoomMessage));
    }

    public void noticeRoomCustomAttachment(int roomEvent, CustomAttachment customAttachment) {
        // Generic helper: event number chosen by the caller, with the attachment.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(roomEvent)
                .setCustomAttachment(customAttachment));

    }

    private void noticeImMessage(int event, IMMessage msg) {
        // Event with the private message attached; used for second 861.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(event)
                .setImMessage(msg));
    }

    private void noticeRoomMessage(int event, String msg) {
        // Event carrying only text; used for rejected and cancelled PK invites.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(event)
                .setMsg(msg));
    }

    //有特殊事件的队列位置下麦
    private void noticeDownCrowdedMic(int i, String account) {
        // The displaced occupant's gift value is handled before event 25.
        GiftValueMrg.get().handleDownCrowdedMic(i, account);
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(25)
                .setMicPosition(i)
                .setAccount(account));
    }

    /**
     * 房间信息更新通知
     */
    private void noticeRoomInfoUpdate(int code) {
        // code is the lockType from roomInfoUpdate: 0, 1 or 2.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(10)
                .setCode(code));
    }

    private void noticeAuctionStart(AuctionInfo auctionInfo) {
        // Event 17 with the auction info.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(17)
                .setAuctionInfo(auctionInfo));
    }

    private void noticeAuctionFinish(AuctionInfo auctionInfo) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(18)
                .setAuctionInfo(auctionInfo));
    }

    private void noticeAuctionUpdate(AuctionInfo auctionInfo) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(19)
                .setAuctionInfo(auctionInfo));
    }

    private void noticeCarMemberIn(CarAttachment carAttachment, ChatRoomMessage message) {
        // Event 33 with the car attachment and its message.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(33)
                .setRoomCarMsgAttachment(carAttachment)
                .setChatRoomMessage(message)
        );
    }

    //用户开通贵族
    private void noticeOpenNoble(NobleAttachment nobleAttachment) {
        // Event 31 with the noble attachment.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(31).setRoomNobleMsgAttachment(nobleAttachment));
    }

    private void noticeQueueMemberInfoUpdate(String uid){
        // The position from getMicPosition plus one, so seat 0 is reported as 1.
        int position = AvRoomDataManager.get().getMicPosition(uid);
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(32)
                .setMicPosition(position + 1)
        );
    }

    private void noticeDragonBarStart(ChatRoomMessage chatRoomMessage, int event) {
        // Caller picks the event number; the message is attached.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(event)
                .setChatRoomMessage(chatRoomMessage));
    }

    private void noticeBox(ChatRoomMessage chatRoomMessage) {
        // Event 49 with the whole box message.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(49)
                .setChatRoomMessage(chatRoomMessage));
    }

    private void noticeBoxCritAct(ChatRoomMessage chatRoomMessage,int event) {
        // Caller picks the crit event number (60, 61 or 62).
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(event)
                .setChatRoomMessage(chatRoomMessage));
    }

    private void noticeBoxGift(ChatRoomMessage chatRoomMessage) {
        // Event 50 with the box gift message.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(50)
                .setChatRoomMessage(chatRoomMessage));
    }

    /**
     * 进入房间时发送房间描述
     */
    private void sendDescMessage(ChatRoomMessage message) {
        // Skips for the room owner and order rooms.
        if (AvRoomDataManager.get().isRoomOwner()) {
            return;
        }
        if (AvRoomDataManager.get().isOrderRoom()) {
            return;
        }
        // Only the current user's own enter notification triggers tips; the account is compared as
        // a string with the current uid.
        String account = message.getFromAccount();
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo == null) {
            return;
        }
        // Other members' entries add no tips.
        if (!TextUtils.isEmpty(account) && account.equals(String.valueOf(AuthModel.get().getCurrentUid()))) {
            String title = roomInfo.getRoomDesc();
            String desc = roomInfo.getIntroduction();

            UserLevelVo userLevelVo = userInfo.getUserLevelVo();
            if (userLevelVo != null) {
                // Users at or above the configured wealth level who have already entered this room
                // today see only the introduction tip.
                int level = userLevelVo.getWealthLevelSeq();
                InitInfo info = InitialModel.get().getCacheInitInfo();
                if (info != null) {
                    // saveCurrentDayRoomId runs only for users at or above the level, so only they
                    // get today's room recorded. Example with threshold 5 and level 10: the first
                    // entry today returns false and shows the description plus the introduction;
                    // the second shows only the introduction.
                    if (level >= info.getShowNoticeLevelInfo() && saveCurrentDayRoomId(roomInfo.getUid())) {
                        String noticeTitle = XChatConstants.getRoomIntroduction();
                        ChatRoomMessage tipMessage = ChatRoomMessageBuilder.createTipMessage(noticeTitle);
                        tipMessage.setContent(noticeTitle);
                        addMessagesImmediately(tipMessage);
                        return;
                    }
                    // Below the level, or on the first entry today, the room description is shown
                    // when non-empty.
                    if (!TextUtils.isEmpty(desc)) {
                        ChatRoomMessage tipMessage = ChatRoomMessageBuilder.createTipMessage(desc);
                        // The description tip reads "[title]" then the description on a new line;
                        // an empty title becomes the text for "room gameplay".
                        tipMessage.setContent("[" + (TextUtils.isEmpty(title) ? "房间玩法" : title) + "]\n" + desc);
                        addMessagesImmediately(tipMessage);
                    }
                }
            }
            // Reached whenever the early return did not fire, including when no level info or init
            // config exists.
            String noticeTitle = XChatConstants.getRoomIntroduction();
            ChatRoomMessage tipMessage = ChatRoomMessageBuilder.createTipMessage(noticeTitle);
            tipMessage.setContent(noticeTitle);
            addMessagesImmediately(tipMessage);
        }
    }

    /**
     * 记录当天进入过的房间，返回 true 表示今天已进入过该房间
     */
    private boolean saveCurrentDayRoomId(long mCurrentRoomId) {

        // Stored value: a UTC day count (epoch milliseconds / 86,400,000) followed by room ids,
        // comma separated, under a key per uid.
        String currentDayIds = SharedPreferenceUtils.get("current_day_room_id" + AuthModel.get().getCurrentUid(), "");
        if (!TextUtils.isEmpty(currentDayIds)) {
            String[] idsArr = currentDayIds.split(",");
            // On the same day: true if the room is already listed, otherwise it is appended and
            // false returned. A different day, or nothing stored, resets the list to today plus
            // this room.
            if (idsArr[0].equals(String.valueOf((System.currentTimeMillis() / 1000 / 60 / 60 / 24)))) {
                String s = String.valueOf(mCurrentRoomId);
                boolean equals = false;
                // The scan includes the day field at index 0 along with the room ids.
                for (int i = 0; i < idsArr.length; i++) {
                    if (idsArr[i].equals(s)) {
                        equals = true;
                        break;
                    }
                }
                // Already entered today.
                if (equals) {
                    return true;
                } else {
                    // Example: stored "D,1001" on day D and room 1002 gives "D,1001,1002" and
                    // false; room 1001 again gives true.
                    currentDayIds += "," + String.valueOf(mCurrentRoomId);
                    SharedPreferenceUtils.put("current_day_room_id" + AuthModel.get().getCurrentUid(), currentDayIds);
                }
            } else {
                // A new day discards earlier rooms.
                resetCurrentDayRoomId(mCurrentRoomId);
            }
        } else {
            resetCurrentDayRoomId(mCurrentRoomId);
        }
        return false;
    }

    private void resetCurrentDayRoomId(long currentRoomId) {
        // Writes today's day count followed by this room as the new list.
        String currentDayIds = (System.currentTimeMillis() / 1000 / 60 / 60 / 24) + "," + currentRoomId;
        SharedPreferenceUtils.put("current_day_room_id" + AuthModel.get().getCurrentUid(), currentDayIds);
    }

    /**
     * 离开麦模式
     */
    public Single<ChatRoomMessage> leaveModeMessage(long roomId, String myNick, int myGender, String myAvatar) {
        // Leave mode is applied locally (event 70) before sending, so the local state changes even
        // if the send fails.
        sendLeaveModeEvent(myNick, myGender, myAvatar);
        LeaveModeAttachment leaveModeAttachment = new LeaveModeAttachment();
        leaveModeAttachment.nick = String.valueOf(myNick);
        leaveModeAttachment.gender = myGender;
        leaveModeAttachment.avatar = myAvatar;
        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(
                String.valueOf(roomId), leaveModeAttachment), false);
    }

    /**
     * 发送房间热力值
     */
    public Single<ChatRoomMessage> sendRoomOnlineNum(long roomHeat) {
        // Sends the heat value to the current room as a new message.
        RoomOnlineNumAttachment attachment = new RoomOnlineNumAttachment();
        attachment.roomHeat = roomHeat;
        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(
                String.valueOf(AvRoomDataManager.get().getRoomId()), attachment), false);
    }

    public void sendLeaveModeEvent(String nick, int gender, String avatar) {
        // Stores the leave-mode owner's details on AvRoomDataManager, then emits event 70 without
        // payload.
        AvRoomDataManager.get().nick = nick;
        AvRoomDataManager.get().gender = gender;
        AvRoomDataManager.get().avatar = avatar;
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(70));
    }

//==========================================送礼盒子开始==========================================================================

    private void isBoxMsgClose(ChatRoomMessage message, int currentType, boolean isIteration) {
        // Per-prize router that works like dealBoxMsg: each prize becomes a single-prize copy of
        // type 26 with currentType.
        RoomBoxPrizeAttachment boxPrizeAttachment = (RoomBoxPrizeAttachment) message.getAttachment();

        ArrayList<PrizeBean> msgList = boxPrizeAttachment.getMsgList();
        GiftNotifyLevel finalLevel = boxPrizeAttachment.getLevel();
        // An empty list produces nothing.
        if (ListUtils.isListEmpty(msgList)) return;

        // Each prize is routed on its own.
        for (int b = 0; b < msgList.size(); b++) {
            PrizeBean i = msgList.get(b);
            RoomBoxPrizeAttachment nowBoxAttachment = new RoomBoxPrizeAttachment(
                    26, currentType);
            nowBoxAttachment.setUid(boxPrizeAttachment.getUid());
            ArrayList<PrizeBean> list = new ArrayList<>();
            list.add(i);
            nowBoxAttachment.setMsgList(list);
            nowBoxAttachment.setLevel(finalLevel);
            nowBoxAttachment.setSendMessage(boxPrizeAttachment.isSendMessage());

            // isIteration sends every copy through boxMsgClose and, for 264, may show the box
            // notice for each prize.
            if (isIteration) {
                boxMsgClose(nowBoxAttachment);
                // For 264 the notice needs a missing level or isHomeShow.
                if (currentType == 264) {
                    if (finalLevel != null) {
                        if (finalLevel.isHomeShow()) showBox(message, i);
                    } else {
                        showBox(message, i);
                    }
                }
            } else {
                // Without isIteration the route depends on currentType.
                switch (currentType) {
                    case 261:
                        boxMsgClose(nowBoxAttachment);
                        break;
                    case 262:
                        // This return leaves the whole loop, so when the send flag is off no prize
                        // of a 262 message is handled.
                        if (!boxPrizeAttachment.isSendMessage()) return;
                        isCurrentMe(nowBoxAttachment, AuthModel.get().getCurrentUid() == boxPrizeAttachment.getUid());
                        break;
                    case 263:
                    case 264:
                        // With a level, isSendScreen picks room-wide or current-room display;
                        // without one, only current-room display applies.
                        if (finalLevel != null) {
                            isSendScreen(nowBoxAttachment, i, finalLevel.isSendScreen());
                            if (currentType == 264) {
                                if (finalLevel.isHomeShow()) showBox(message, i);
                            }
                        } else {
                            isCurrentRoom(nowBoxAttachment, i);
                            if (currentType == 264) {
                                showBox(message, i);
                            }
                        }
                        break;
                }
            }
        }
    }

    private void showBox(ChatRoomMessage message, PrizeBean i) {
        // Emits event 49 for the whole message each time it is called, whichever prize triggered
        // it.
        noticeBox(message);
    }

    private void boxMsgClose(RoomBoxPrizeAttachment nowBoxAttachment) {
        // Only prizes flagged for sending, and only the current user's own, go through the
        // animation check.
        if (!nowBoxAttachment.isSendMessage()) return;
        if (AuthModel.get().getCurrentUid() == nowBoxAttachment.getUid()) {
            isAnimOpen(nowBoxAttachment, BoxModel.get().isAnimOpen());
        }
    }

    private void isSendScreen(RoomBoxPrizeAttachment nowBoxAttachment, PrizeBean i, boolean isSend) {
        // Room-wide display goes straight to the owner check; otherwise the prize must come from
        // the current room.
        if (isSend) {
            isCurrentMe(nowBoxAttachment, AuthModel.get().getCurrentUid() == nowBoxAttachment.getUid());
        } else {
            isCurrentRoom(nowBoxAttachment, i);
        }
    }

    private void isCurrentRoom(RoomBoxPrizeAttachment nowBoxAttachment, PrizeBean i) {
        // Needs the send flag and a prize from the room currently shown.
        if (!nowBoxAttachment.isSendMessage()) return;
        if (AvRoomDataManager.get().getRoomUid() == i.getRoomUid()) {
            isCurrentMe(nowBoxAttachment, AuthModel.get().getCurrentUid() == nowBoxAttachment.getUid());
        }
    }

    private void isCurrentMe(RoomBoxPrizeAttachment nowBoxAttachment, boolean isMe) {
        // The owner's prize depends on the animation setting; others' prizes are shown at once.
        if (isMe) {
            isAnimOpen(nowBoxAttachment, BoxModel.get().isAnimOpen());
        } else {
            sendBoxMsg(nowBoxAttachment);
        }
    }

    private void isAnimOpen(RoomBoxPrizeAttachment nowBoxAttachment, boolean isOpen) {
        // With the animation off the prize is shown at once.
        if (isOpen) {
            isSingleGift(nowBoxAttachment, BoxModel.get().isSingleGift());
        } else {
            sendBoxMsg(nowBoxAttachment);
        }
    }

    private void isSingleGift(RoomBoxPrizeAttachment nowBoxAttachment, boolean isSingle) {
        // A single gift is shown at once; other prizes are parked until the animation finishes.
        if (isSingle) {
            sendBoxMsg(nowBoxAttachment);
        } else {
            addBox(nowBoxAttachment);
        }
    }

    /**
     * 立即送给自己
     */
    private void sendBoxMsg(RoomBoxPrizeAttachment nowBoxAttachment) {
        // Builds a fresh message for the current room id; addMessages checks still apply.
        addMessages(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()),
                nowBoxAttachment));
    }

    /**
     * 添加进待送礼列表
     */
    private void addBox(RoomBoxPrizeAttachment nowBoxAttachment) {
        // Parked until a BoxBall of type 1 releases it in the constructor's subscription.
        mGiftList.add(nowBoxAttachment);
    }

    /**
     * 全房间送礼逻辑
     */
    public void boxMsgShowAllRoom(RoomBoxPrizeAttachment boxPrizeAttachment) {
        // Room-wide display checks no send flag; prizes of other users are always shown.
        boolean isMine = (AuthModel.get().getCurrentUid() == boxPrizeAttachment.getUid());
        boolean isOpen = BoxModel.get().isAnimOpen();
        boolean isSingle = BoxModel.get().isSingleGift();
        if (isMine) {
            // The owner's prize is parked only with the animation on and a non-single gift;
            // otherwise it is shown now.
            if (isOpen && !isSingle) {
                get().addBox(boxPrizeAttachment);
            } else {
                get().sendBoxMsg(boxPrizeAttachment);
            }
        } else {
            get().sendBoxMsg(boxPrizeAttachment);
        }
    }

    /**
     * 当前房间送礼逻辑
     */
    public void boxMsgShowCurrentRoom(RoomBoxPrizeAttachment boxPrizeAttachment) {
        // Requires the send flag.
        if (!boxPrizeAttachment.isSendMessage()) return;
        // The first prize's room uid must equal the current room; each copy from dealBoxMsg holds
        // exactly one prize.
        if (AvRoomDataManager.get().getRoomUid() == boxPrizeAttachment.getMsgList().get(0).getRoomUid()) {
            boolean isMine = (AuthModel.get().getCurrentUid() == boxPrizeAttachment.getUid());
            boolean isOpen = BoxModel.get().isAnimOpen();
            boolean isSingle = BoxModel.get().isSingleGift();
            // Same park-or-show rule as the room-wide path, limited to this room.
            if (isMine && isOpen && !isSingle) {
                get().addBox(boxPrizeAttachment);
            } else {
                get().sendBoxMsg(boxPrizeAttachment);
            }

        }
    }

    /**
     * 通知是否显示奖励的弹窗
     */
    private void notifyShowRewardDialog(RoomBoxPrizeAttachment nowBoxAttachment) {
        // A missing or empty prize list offers no dialog.
        if (nowBoxAttachment.getMsgList() == null) return;
        if (nowBoxAttachment.getMsgList().size() == 0) return;
        // Only the prize owner in the prize's own room gets event 134.
        if (AvRoomDataManager.get().getRoomUid() == nowBoxAttachment.getMsgList().get(0).getRoomUid()) {
            if (AuthModel.get().getCurrentUid() == nowBoxAttachment.getUid()) {
                noticeRoomCustomAttachment(134, nowBoxAttachment);
            }
        }
    }

    public void closeBoxMsg(RoomBoxPrizeAttachment boxPrizeAttachment) {
        // Requires the send flag.
        if (!boxPrizeAttachment.isSendMessage()) return;
        boolean isOpen = BoxModel.get().isAnimOpen();
        boolean isSingle = BoxModel.get().isSingleGift();
        // Prizes of other users produce nothing while box messages are closed.
        if (AuthModel.get().getCurrentUid() == boxPrizeAttachment.getUid()) {
            if (isOpen && !isSingle) {
                get().addBox(boxPrizeAttachment);
            } else {
                get().sendBoxMsg(boxPrizeAttachment);
            }
        }
    }


    public void boxMsgShowMineSelf(RoomBoxPrizeAttachment boxPrizeAttachment) {
        // Requires the send flag.
        if (!boxPrizeAttachment.isSendMessage()) return;
        boolean isOpen = BoxModel.get().isAnimOpen();
        boolean isSingle = BoxModel.get().isSingleGift();
        // Only the owner sees it, parked or shown by the same rule as closeBoxMsg.
        if (AuthModel.get().getCurrentUid() == boxPrizeAttachment.getUid()) {
            if (isOpen && !isSingle) {
                get().addBox(boxPrizeAttachment);
            } else {
                get().sendBoxMsg(boxPrizeAttachment);
            }
        }
    }

//==========================================送礼盒子结束==========================================================================

    private void updateRoomFan(ChatRoomMessage message) {
        // Only the current user's own fan-club updates in FM-style rooms are applied.
        if (message.getAttachment() == null) return;
        if (!(message.getAttachment() instanceof RoomFanProcessAttachment)) return;
        // Room types outside the four FM variants are ignored.
        if (!(AvRoomDataManager.get().isFmRoom() ||
                AvRoomDataManager.get().isFmPkRoom() ||
                AvRoomDataManager.get().isFmAvatarRoom() ||
                AvRoomDataManager.get().isFmAvatarPkRoom())) return;
        if (AvRoomDataManager.get().mCurrentRoomInInfo == null) return;
        RoomFanClubInfo fansTeamVo = ((RoomFanProcessAttachment) message.getAttachment()).fansTeamVo;
        if (fansTeamVo == null) return;
        // Updates about other users' clubs are ignored.
        if (fansTeamVo.getUid() != AuthModel.get().getCurrentUid()) return;
        RoomFanClubInfo oldRoomFan = AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo();
        // replaceDate merges the new values into a fresh or the existing club object, which is
        // stored back on the room info.
        if (oldRoomFan == null)
            AvRoomDataManager.get().mCurrentRoomInInfo.setFansTeamVo(new RoomFanClubInfo().replaceDate(fansTeamVo));
        else
            AvRoomDataManager.get().mCurrentRoomInInfo.setFansTeamVo(oldRoomFan.replaceDate(fansTeamVo));
        // The plate is republished before event 112, so the member extension is sent first.
        updateMyRoomPlate(AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo());
        noticeRoomFan(message);
    }

    private void removeRoomFan(RoomFanProcessAttachment roomFanAttachment) {
        // Only the current user's own removal in FM-style rooms is applied.
        if (roomFanAttachment == null) return;
        if (roomFanAttachment.uid != AuthModel.get().getCurrentUid()) return;
        if (!(AvRoomDataManager.get().isFmRoom() ||
                AvRoomDataManager.get().isFmPkRoom() ||
                AvRoomDataManager.get().isFmAvatarRoom() ||
                AvRoomDataManager.get().isFmAvatarPkRoom())) return;
        if (AvRoomDataManager.get().mCurrentRoomInInfo == null) return;
        RoomFanClubInfo fansTeamVo = AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo();
        if (fansTeamVo == null) return;
        // When the club belongs to this room's anchor, the plate picture, name and level icon are
        // blanked.
        if (fansTeamVo.getAnchorUid() == AvRoomDataManager.get().getRoomUid()) {
            fansTeamVo.setPicUrl("");
            fansTeamVo.setNameplateName("");
            fansTeamVo.setLevelIcon("");
        }
        // Status -1, an empty entry bubble and no unlocked gifts are set in all cases before the
        // plate is republished and event 113 sent.
        fansTeamVo.setStatus(-1);
        fansTeamVo.setEnterRoomScreen("");
        fansTeamVo.setUnLockGiftIds(new ArrayList<>());
        AvRoomDataManager.get().mCurrentRoomInInfo.setFansTeamVo(fansTeamVo);
        updateMyRoomPlate(fansTeamVo);
        noticeRoomFanExit();
    }

    public void updateMyRoomPlate() {
        // Recomputes the plate fields in the current user's member extension and sends it with
        // notification; a logged-out user or one outside a room returns.
        long cId = AuthModel.get().getCurrentUid();
        if (cId <= 0) return;
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null || roomInfo.getRoomId() == 0) return;
        if (AvRoomDataManager.get().getChatRoomMember(String.valueOf(cId)) == null) return;
        Map<String, Object> extension = AvRoomDataManager.get().getChatRoomMember(String.valueOf(cId)).getExtension();
        long roomId = roomInfo.getRoomId();
        ChatRoomMemberUpdate update = new ChatRoomMemberUpdate();
        // A missing entry for the current uid starts as an empty map.
        Map member = (Map) extension.get(String.valueOf(cId));
        if (member == null) {
            member = new HashMap();
        }
        // The four plate keys are cleared before being refilled, so stale plate data never mixes
        // with new.
        member.remove("name_plate_svga");
        member.remove("name_plate_pic");
        member.remove("name_plate_textDesc");
        member.remove("name_level_plate_pic");

        RoomFanClubInfo fansTeamVo = AvRoomDataManager.get().mCurrentRoomInInfo != null ? AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo() : null;
        UserNamePlateInfo selfPlate = UserModel.get().getCacheLoginUserInfo() != null ? UserModel.get().getCacheLoginUserInfo().getUserNamePlate() : null;
        // Priority: a fan club marked as first plate, else the user's own plate, else any fan
        // club.
        if (fansTeamVo != null && fansTeamVo.isFirstFanPlate()) {
            fansTeamVo.toMap(member);
        } else if (selfPlate != null) {
            selfPlate.toMap(member);
        } else if (fansTeamVo != null) {
            fansTeamVo.toMap(member);
        }
        // Only a non-empty extension is written back and stored on the cached member.
        if (extension.size() > 0) {
            extension.put(String.valueOf(cId), member);
            ChatRoomMember chatRoomMember = AvRoomDataManager.get().getChatRoomMember("" + cId);
            if (chatRoomMember != null) chatRoomMember.setExtension(extension);
        }
        // Sent with notification, using the member map as the notification extension.
        update.setExtension(extension);
        NIMChatRoomSDK.getChatRoomService().updateMyRoomRole(String.valueOf(roomId), update, true, member);
    }

    public void updateMyRoomPlate(RoomFanClubInfo attachment) {
        // Same plate rebuild using the given club, plus the fan bubble key.
        if (attachment == null) return;
        long currentUid = AuthModel.get().getCurrentUid();
        if (currentUid <= 0) return;
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null || roomInfo.getRoomId() == 0) return;
        if (AvRoomDataManager.get().getChatRoomMember(String.valueOf(currentUid)) == null)
            return;
        Map<String, Object> extension = AvRoomDataManager.get().getChatRoomMember(String.valueOf(currentUid)).getExtension();
        long roomId = roomInfo.getRoomId();
        ChatRoomMemberUpdate update = new ChatRoomMemberUpdate();
        Map member = (Map) extension.get(String.valueOf(currentUid));
        // The user's own plate is read from the cached login user, or null when none is cached.
        UserNamePlateInfo selfPlate = UserModel.get().getCacheLoginUserInfo() == null ? null : UserModel.get().getCacheLoginUserInfo().getUserNamePlate();
        if (member == null) {
            member = new HashMap();
        }
        member.remove("name_plate_svga");
        member.remove("name_plate_pic");
        member.remove("name_plate_textDesc");
        member.remove("name_level_plate_pic");
        // Priority: this club if marked first plate, else the user's own plate, else this club.
        if (attachment.isFirstFanPlate()) {
            attachment.toMap(member);
        } else if (selfPlate != null) {
            selfPlate.toMap(member);
        } else {
            attachment.toMap(member);
        }
        // An empty entry bubble removes the key; otherwise it is set.
        if (TextUtils.isEmpty(attachment.getEnterRoomScreen())) {
            member.remove("name_room_fan_bubble");
        } else {
            member.put("name_room_fan_bubble", attachment.getEnterRoomScreen());
        }
        // Only a non-empty extension is written back to the cached member.
        if (extension.size() > 0) {
            extension.put(String.valueOf(currentUid), member);
            ChatRoomMember chatRoomMember = AvRoomDataManager.get().getChatRoomMember("" + currentUid);
            if (chatRoomMember != null) chatRoomMember.setExtension(extension);
        }
        update.setExtension(extension);
        NIMChatRoomSDK.getChatRoomService().updateMyRoomRole(String.valueOf(roomId), update, true, member);
    }

    private void noticeRoomFan(ChatRoomMessage message) {
        // Event 112 with the fan message.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(112)
                .setChatRoomMessage(message));
    }

    private void noticeRoomFanExit() {
        // Event 113 without payload.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(113));
    }

    private void noticeRoomFanHasJoin() {
        // Event 114 without payload.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(114));
    }

    private void noticeRoomKnockDoor() {
        // Event 119 without payload.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(119));
    }

    private void noticeAuthorWish(ChatRoomMessage message, int type) {
        // The caller picks the wish event number (115, 116, 117, 131 or 132).
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(type)
                .setChatRoomMessage(message));
    }

    private boolean needToHideEnterMessage(ChatRoomMessage chatRoomMessage) {
        // Returns false for every message, so chatRoomMemberIn always passes the enter message on.
        return false;
    }

    public void receiveMomentPassMessage(@NonNull String roomId, long momentId, @NonNull String momentTitle) {
    }
}
