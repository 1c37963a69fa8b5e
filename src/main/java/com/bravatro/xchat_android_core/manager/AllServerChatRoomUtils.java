/*
 * Keeps the app joined to one app-wide NetEase chat room and turns that room's custom messages
 * into local state changes and events. The singleton's constructor restores the stored room id and
 * registers two SDK observers: status changes re-enter the room when the network is up, and
 * incoming message batches go to dealServerChatMessage. That method drops messages from other
 * rooms, then dispatches custom attachments by their first and second type codes to managers,
 * event buses or the shared PublishProcessor returned by getChatRoomEventObservable. Failed entry
 * attempts are retried through one delayed Rx task whose delay grows by a second per failure.
 */
package com.bravatro.xchat_android_core.manager;

import android.util.Log;

import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.StringUtils;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.tencent.mmkv.MMKV;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.HuntingGroundHelper;
import com.bravatro.xchat_android_core.comfig.ConfigManager;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.headlines.bean.FmHeadlinesBean;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.EnergyRoomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmHeadlinesAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmHeadlinesCancelAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmHeadlinesGuardianAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HGLeafAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HGNotWinAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HGWinAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HeadlineAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderNewMatchAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomActLuckMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel;
import com.bravatro.xchat_android_core.room.bean.GiftNotifyLevel;
import com.bravatro.xchat_android_core.room.bean.HeadlineInfo;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.box.event.ActionZipUpdateEvent;
import com.bravatro.xchat_android_core.room.energy.EnergyEvent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class AllServerChatRoomUtils {
    /**
     * Passed to the SDK's enterChatRoomEx as its retry argument; it does not limit the local
     * retries driven by retryCount.
     */
    private static final int RETRY_COUNT = 10;
    /**
     * Handle of the pending delayed re-entry; while it is live, retryEnterServerChatRoom schedules
     * nothing more, and a successful entry disposes it.
     */
    private Disposable mDisposable;
    /**
     * Number of failed entry attempts since the last success; it sets the retry delay in seconds
     * and is reset to zero in onSuccess.
     */
    private int retryCount;
    /**
     * Created lazily by getChatRoomEventObservable; every notice method in this class pushes its
     * RoomEvent through it.
     */
    private PublishProcessor<RoomEvent> roomProcessor;
    public static final String KEY_ALL_SERVICE_ROOM_ID = "all_service_room_id";
    /**
     * Id of the app-wide room; while it is null or empty, entry is skipped and every incoming
     * message and status change is filtered out.
     */
    private String mRoomId;
    /**
     * Persists the id before entering, so the constructor of a later process restores the same
     * room and joins it again.
     */
    public void setRoomId(String mRoomId) {
        this.mRoomId = mRoomId;
        SharedPreferenceUtils.put(KEY_ALL_SERVICE_ROOM_ID, this.mRoomId);
        enterServerChatRoom();
    }

    public String getRoomId() {
        return mRoomId;
    }

    private static volatile AllServerChatRoomUtils instance;
    /**
     * Double-checked lazy creation: the volatile field plus the class lock make sure only one
     * instance, and so only one pair of SDK observers, is ever created.
     */
    public static AllServerChatRoomUtils getInstance(){
        if(instance==null){
            synchronized (AllServerChatRoomUtils.class){
                if(instance==null){
                    instance=new AllServerChatRoomUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Private so that getInstance is the only way in; the observers registered here stay active
     * for the life of the singleton.
     */
    private AllServerChatRoomUtils(){
        // Reads the id saved by setRoomId; null when none was ever saved, which leaves the class
        // idle until setRoomId is called.
        mRoomId =  SharedPreferenceUtils.get(KEY_ALL_SERVICE_ROOM_ID,null);
        registerComingRoomMessage();
        registerOnlineStatusChange();
    }

    /**
     * 监听连接状态，自动重连
     */
    private void registerOnlineStatusChange() {
        Observer<ChatRoomStatusChangeData> statusObserver = this::dealChatRoomOnlineStatus;
        // Passing true registers the observer with the SDK; status changes for every chat room
        // arrive here and are narrowed in dealChatRoomOnlineStatus.
        NIMChatRoomSDK.getChatRoomServiceObserve().observeOnlineStatus(statusObserver, true);
    }

    /**
     * 监听事件消息
     */
    private void registerComingRoomMessage() {
        // The SDK delivers messages in batches; empty or null batches are dropped before any
        // per-message work.
        Observer<List<ChatRoomMessage>> incomingChatRoomMsg = (List<ChatRoomMessage> messages) -> {
            if (ListUtils.isListEmpty(messages)) {
                return;
            }
            dealServerChatMessage(messages);
        };
        // Registered for all chat rooms, so messages from ordinary rooms reach
        // dealServerChatMessage too and are filtered there by session id.
        NIMChatRoomSDK.getChatRoomServiceObserve().observeReceiveMessage(incomingChatRoomMsg, true);
    }

    /**
     * 网络监听数据
     *
     * @param statusChangeData 连接信息
     */
    private void dealChatRoomOnlineStatus(ChatRoomStatusChangeData statusChangeData) {
        if (statusChangeData == null) {
            return;
        }
        // Ignores status changes of rooms other than the app-wide one, and all changes when no
        // room id is set.
        if (filterAnotherChatRoom(statusChangeData)) {
            return;
        }
        StatusCode status = statusChangeData.status;
        // Re-entry is only tried with a usable network; without one, the status is neither logged
        // nor acted on.
        if (NetworkUtils.isNetworkAvailable(BasicConfig.INSTANCE.getAppContext())) {
            L.e("dealChatRoomOnlineStatus------" + status);
            // Only statuses the SDK marks as needing a new login trigger re-entry; other states
            // are just logged.
            if (status.shouldReLogin()) {
                enterServerChatRoom();
            }
        }
    }

    /**
     * 接收事件消息
     *
     * @param messages 消息
     */
    private void dealServerChatMessage(List<ChatRoomMessage> messages) {
        // Walks the batch in order; most branches use continue to move to the next message, while
        // the video-room and fluency-mode checks return and end processing of the batch.
        for (int i = 0; i < messages.size(); i++) {
            ChatRoomMessage message = messages.get(i);
            // Messages whose session id is not the stored room id are skipped, so only app-wide
            // traffic is dispatched below.
            if (filterAnotherChatRoom(message)) {
                continue;
            }
            if (message.getMsgType() == MsgTypeEnum.custom) {
                MsgAttachment attachment = message.getAttachment();
                if (attachment != null) {
                    // Every custom message is cast to CustomAttachment, so the attachment parser
                    // is expected to yield that type for custom messages.
                    CustomAttachment customAttachment = (CustomAttachment) message.getAttachment();
                    if (Env.isRealDebug()) {
                        // In real-debug builds the raw attachment text is stored under the two
                        // codes joined as a string, e.g. first 26 and second 263 give key "26263";
                        // a later message with the same pair overwrites it.
                        MMKV.defaultMMKV().putString(customAttachment.getFirst() + "" + customAttachment.getSecond(), message.getAttachStr());
                    }
                    int second = customAttachment.getSecond();
                    int first = customAttachment.getFirst();
                    RoomBoxPrizeAttachment boxAttachment;
                    // Dispatch on the first code; each case either ends with continue, finishing
                    // the message, or with break, which falls through to the gift check after the
                    // switch.
                    switch (first) {
                        // These codes do nothing themselves and fall through to the gift check
                        // below, which sends a notice only for second codes 32, 444 or 491.
                        case 3:
                        case 44:
                        case 49:
                            break;
                        case 26:
                            // A box prize attachment may carry several prizes; the loop below
                            // splits it into one single-prize attachment each, copying uid, level
                            // and the send-message flag, so three prizes give three box messages.
                            if (second == 263 || second == 264) {
                                boxAttachment = (RoomBoxPrizeAttachment) message.getAttachment();
                                GiftNotifyLevel level = boxAttachment.getLevel();
                                ArrayList<PrizeBean> msgList = boxAttachment.getMsgList();
                                int uid = boxAttachment.getUid();
                                boolean boxSendMessage = boxAttachment.isSendMessage();
                                // Read once before the loop, so all prizes of this message follow
                                // the same close setting.
                                boolean close = AvRoomDataManager.get().isBoxMsgClose();
                                if (!ListUtils.isListEmpty(msgList)) {
                                    for (int j = 0; j < msgList.size(); j++) {
                                        PrizeBean prizeBean = msgList.get(j);
                                        RoomBoxPrizeAttachment messageAttach = new RoomBoxPrizeAttachment(26, second);
                                        messageAttach.setUid(uid);
                                        ArrayList<PrizeBean> arrayList = new ArrayList<>();
                                        arrayList.add(prizeBean);
                                        messageAttach.setMsgList(arrayList);
                                        messageAttach.setLevel(level);
                                        messageAttach.setSendMessage(boxSendMessage);
                                        // For second code 264, a prize is skipped entirely in a
                                        // video room or in simulator fluency mode; otherwise
                                        // showBoxNoticeDialog runs once per prize with the whole
                                        // original message.
                                        if (second == 264) {
                                            if (AvRoomDataManager.get().isVideoChatRoom() || ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
                                                continue;
                                            }
                                            showBoxNoticeDialog(message);
                                        }
                                        // When box messages are closed, the split attachment goes
                                        // to closeBoxMsg; otherwise a level marked for the whole
                                        // screen goes to all rooms, and a missing or unmarked
                                        // level keeps it to the current room.
                                        if (close) {
                                            IMNetEaseManager.get().closeBoxMsg(messageAttach);
                                        } else {
                                            if (level != null && level.isSendScreen()) {
                                                IMNetEaseManager.get().boxMsgShowAllRoom(messageAttach);
                                            } else {
                                                IMNetEaseManager.get().boxMsgShowCurrentRoom(messageAttach);
                                            }
                                        }
                                    }
                                }
                            }
                            continue;
                        case 48:
                            // Only second code 487 is handled here; its content text becomes a
                            // luck event, and other second codes under 48 break to the gift check.
                            if (second == 487) {
                                if (AvRoomDataManager.get().isVideoChatRoom()) {
                                    return;
                                }
                                if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
                                    return;
                                }
                                RoomActLuckMsgAttachment luckMsgAttachment = (RoomActLuckMsgAttachment) message.getAttachment();
                                sendLuckMsg(luckMsgAttachment.getContent());
                                continue;
                            }
                            break;
                        case 51:
                            // Forwards the attachment itself, not the message, as event 828
                            // through the room processor.
                            if (second == 528) {
                                noticeRoomCustomAttachment(828, customAttachment);
                            }
                            continue;
                        case 56:
                            // Codes 564 and 568 are suppressed in video rooms and simulator
                            // fluency mode before their notices; 576 and 577 are forwarded as
                            // event 131 without those checks.
                            switch (second) {
                                //开通黄金守护榜
                                case 564:
                                    if (AvRoomDataManager.get().isVideoChatRoom()) {
                                        return;
                                    }
                                    if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
                                        return;
                                    }
                                    sendRoomOpenGoldGuardNotice(message);
                                    break;
                                case 568:
                                    if (AvRoomDataManager.get().isVideoChatRoom()) {
                                        return;
                                    }
                                    if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
                                        return;
                                    }
                                    sendRoomFmRankTopOneNotice(message);
                                    break;
                                case 576:
                                case 577:
                                    noticeRoomEvent(message, 131);
                                    break;
                            }
                            continue;
                        case 64:
                            //礼物改变
                            if (second == 641) {
                                // Asks GiftModel to refresh its gift data; the message content
                                // itself is not read.
                                GiftModel.get().updateGiftInfo();
                            }
                            continue;
                        case 72:
                            // Both second codes send the same VIP notice, event 722.
                            if (second == 722 || second == 723) {
                                if (AvRoomDataManager.get().isVideoChatRoom()) {
                                    return;
                                }
                                if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
                                    return;
                                }
                                sendRoomOpenVipNotice(message);
                            }
                            continue;
                        case 76:
                            if (second == 762) {
                                if (AvRoomDataManager.get().isVideoChatRoom()) {
                                    return;
                                }
                                if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
                                    return;
                                }
                                noticeRoomEvent(message, 762);
                            }
                            continue;
                        case 78:
                            // Each of the four second codes is forwarded with an event number
                            // equal to that code; other codes under 78 are ignored.
                            switch (second) {
                                case 781:
                                    noticeRoomEvent(message, 781);
                                    break;
                                case 782:
                                    noticeRoomEvent(message, 782);
                                    break;
                                case 783:
                                    noticeRoomEvent(message, 783);
                                    break;
                                case 784:
                                    noticeRoomEvent(message, 784);
                                    break;
                            }
                            continue;
                        case 93:
                            if (second == 932) {
                                int userGender;
                                // Falls back to gender 0 when no cached login user exists, which
                                // selects the male wait count below.
                                if (UserModel.get().getCacheLoginUserInfo() != null) {
                                    userGender = UserModel.get().getCacheLoginUserInfo().getGender();
                                } else {
                                    userGender = 0;
                                }
                                OrderNewMatchAttachment orderNewMatchAttachment = (OrderNewMatchAttachment) attachment;
                                // An again count of -1 means the count is picked by gender: gender
                                // 1 takes the female wait count, any other value the male one.
                                // E.g. againNum -1, gender 1 and femaleWaitNum 5 give 5; againNum
                                // 2 gives 2 whatever the gender.
                                int waitNum = orderNewMatchAttachment.getAgainNum() == -1
                                        ? userGender == 1
                                        ? orderNewMatchAttachment.getFemaleWaitNum()
                                        : orderNewMatchAttachment.getMaleWaitNum()
                                        : orderNewMatchAttachment.getAgainNum();
                                OrderTakingModel.INSTANCE.updateOrderCount(waitNum);
                            }
                            continue;
                        case 96:
                            // Both second codes forward the message as auction event 667 through
                            // sendAllServerAuctionNotice.
                            if (second == 968 || second == 967) {
                                if (AvRoomDataManager.get().isVideoChatRoom()) {
                                    return;
                                }
                                if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
                                    return;
                                }
                                sendAllServerAuctionNotice(message);
                            }
                            continue;
                        case 105:
                            switch (second) {
                                case 1051:
                                case 1053: {
                                    RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                                    // Energy events are posted only when room energy data exists
                                    // and its type matches the current room's old type, so updates
                                    // for other room kinds are dropped.
                                    if (mCurrentRoomInfo != null && AvRoomDataManager.get().mRoomEnergy != null
                                            && AvRoomDataManager.get().mRoomEnergy.type == mCurrentRoomInfo.getOldType()) {
                                        RxBus.get().post(new EnergyEvent(customAttachment));
                                    }
                                    break;
                                }
                                case 1054:
                                    // Besides the type check, 1054 needs both current room
                                    // records; it copies the energy status into the room's
                                    // special-gift limit switch before notifying event 143.
                                    if (customAttachment instanceof EnergyRoomAttachment) {
                                        RoomInInfo mCurrentRoomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                                        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                                        if (mCurrentRoomInfo != null && mCurrentRoomInInfo != null && AvRoomDataManager.get().mRoomEnergy != null
                                                && AvRoomDataManager.get().mRoomEnergy.type == mCurrentRoomInfo.getOldType()) {
                                            mCurrentRoomInInfo.setSpecialGiftLimitSwitch(AvRoomDataManager.get().mRoomEnergy.status);
                                            noticeRoomCustomAttachment(143, customAttachment);
                                        }
                                    }
                                    break;
                            }
                            continue;
                        case 200:
                            if (second == 2001) {
                                // Published on EventBus rather than the room processor; the
                                // attachment content is not passed along.
                                EventBus.getDefault().post(new ActionZipUpdateEvent());
                            }
                            continue;
                        case 624:
                            // Hunting-ground results: 625 forwards a leaf effect, while 626 and
                            // 627 forward the same fields to sendIsWin with true for a win and
                            // false for a loss.
                            switch (second) {
                                //hg叶子消息
                                case 625:
                                    HGLeafAttachment hgLeafAttachment = (HGLeafAttachment) attachment;
                                    Log.d("叶子效果", "收到叶子效果消息了");
                                    HuntingGroundHelper.INSTANCE.sendLeafEffect(hgLeafAttachment);
                                    break;
                                case 626:
                                    HGWinAttachment winAttachment = (HGWinAttachment) attachment;
                                    HuntingGroundHelper.INSTANCE.sendIsWin(winAttachment.getPoolPic(), winAttachment.getId(), winAttachment.getUid(), winAttachment.getPoints(), true);
                                    break;
                                case 627:
                                    HGNotWinAttachment loseAttachment = (HGNotWinAttachment) attachment;
                                    HuntingGroundHelper.INSTANCE.sendIsWin(loseAttachment.getPoolPic(), loseAttachment.getId(), loseAttachment.getUid(), loseAttachment.getPoints(), false);
                                    break;
                            }
                            continue;
                        case 1300:
                            if (second == 1301) {
                                // Headline updates are stored only while the user is in a room and
                                // the attachment carries a bean; the message is shown in the chat
                                // list only in FM-type rooms, while the bean is stored and event
                                // 130 sent in any room.
                                if (message.getAttachment() != null
                                        && message.getAttachment() instanceof FmHeadlinesAttachment) {
                                    FmHeadlinesAttachment fmHeadlinesAttachment = (FmHeadlinesAttachment) message.getAttachment();
                                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null
                                            && fmHeadlinesAttachment.getFmHeadlinesBean() != null) {
                                        if (AvRoomDataManager.get().isFmTypeRoom()) {
                                            IMNetEaseManager.get().addMessages(message);
                                        }
                                        AvRoomDataManager.get().mCurrentRoomInInfo
                                                .setHeadlinesBaseInfoVo(fmHeadlinesAttachment.getFmHeadlinesBean());
                                        noticeRoomEvent(message, 130);
                                    }
                                }
                                continue;
                            }
                            // A cancel clears grab status and the headline list only when its msg
                            // text equals the stored headline's room uid as a string; event 130 is
                            // sent whenever a stored headline exists, matched or not.
                            if (second == 1302) {
                                if (AvRoomDataManager.get().mCurrentRoomInInfo != null
                                        && AvRoomDataManager.get().mCurrentRoomInInfo.getHeadlinesBaseInfoVo() != null) {
                                    FmHeadlinesBean fmHeadlinesBean = AvRoomDataManager.get().mCurrentRoomInInfo.getHeadlinesBaseInfoVo();
                                    FmHeadlinesCancelAttachment fmHeadlinesCancelAttachment = (FmHeadlinesCancelAttachment) message.getAttachment();
                                    if (fmHeadlinesCancelAttachment != null
                                            && Objects.equals(String.valueOf(fmHeadlinesBean.getRoomUid()), fmHeadlinesCancelAttachment.getMsg())) {
                                        AvRoomDataManager.get().mCurrentRoomInInfo.getHeadlinesBaseInfoVo().setGrabStatus(false);
                                        AvRoomDataManager.get().mCurrentRoomInInfo.getHeadlinesBaseInfoVo().setHeadlinesList(null);
                                    }
                                    noticeRoomEvent(message, 130);
                                }
                                continue;
                            }
                            //守护更新
                            if (second == 1303) {
                                if (message.getAttachment() != null
                                        && message.getAttachment() instanceof FmHeadlinesGuardianAttachment) {
                                    // By Java precedence this reads as FM room, or home-party room
                                    // that is not a license room, or FM carousel room.
                                    if (AvRoomDataManager.get().isFmTypeRoom()
                                            || AvRoomDataManager.get().isHomePartyRoom() && !AvRoomDataManager.get()
                                            .isLicenseRoom() || AvRoomDataManager.get().isFmCarouselRoom()) {
                                        IMNetEaseManager.get().addMessages(message);
                                    }
                                }
                            }
                            continue;
                        case 1800:
                            // The attachment is cast only after the room check, so with no current
                            // room the message is ignored.
                            if (second == 1801
                                    && AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                HeadlineInfo headlineInfo = ((HeadlineAttachment) message.getAttachment()).getHeadlineInfo();
                                // A headline counts as present only when it is non-null with a
                                // non-zero id; otherwise HeadlineManager is given null so any
                                // shown headline is cleared.
                                AvRoomDataManager.get().mCurrentRoomInInfo.setHasScreenHeadline(headlineInfo != null && headlineInfo.getId() != 0);
                                if (headlineInfo != null && headlineInfo.getId() != 0) {
                                    HeadlineManager.get().setHeadlineInfo(headlineInfo);
                                } else {
                                    HeadlineManager.get().setHeadlineInfo(null);
                                }
                            }
                            continue;
                        case 1900:
                            // Shown in the current room's chat list via sendXingShiMessageNotice,
                            // without the video-room or fluency-mode checks that code 1904
                            // applies.
                            if (second == 1901) {
                                sendXingShiMessageNotice(message);
                            }
                            continue;
                        case 1904:
                            // These checks run before the second code is read, so in a video room
                            // or fluency mode any 1904 message ends processing of the rest of the
                            // batch.
                            if (AvRoomDataManager.get().isVideoChatRoom()) {
                                return;
                            }
                            if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
                                return;
                            }
                            switch (customAttachment.getSecond()) {
                                case 1905:
                                    sendXingShiBannerNotice(message);
                                    break;
                                case 1906:
                                    sendXingShiMessageNotice(message);
                                    break;
                            }
                            continue;
                        default:
                            // Unknown first codes are ignored and never reach the gift check.
                            continue;
                    }
                    // 礼物类消息：全服礼物通知
                    if (second == 32 || second == 444 || second == 491) {
                        if (AvRoomDataManager.get().isVideoChatRoom()) {
                            return;
                        }
                        if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
                            return;
                        }
                        sendAllServerGiftNotice(message);
                    }
                }
            }
        }
    }

    /**
     * 通知
     *
     * @param event     事件
     */
    private void noticeRoomCustomAttachment(int event,CustomAttachment message) {
        // Carries the attachment instead of a message, for receivers that need only the parsed
        // data.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(event).setCustomAttachment(message));
    }

    /**
     * 通知
     *
     * @param message   消息
     * @param event     事件
     */
    private void noticeRoomEvent(ChatRoomMessage message, int event) {
        // Wraps the message and event number in a RoomEvent and pushes it on the shared processor
        // for subscribers to filter.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(event).setChatRoomMessage(message));
    }

    /**
     * Public so callers and the status observer can re-enter; it does nothing until a room id is
     * set.
     */
    public void enterServerChatRoom(){
        if(StringUtils.isEmpty(mRoomId)){
            return;
        }
        EnterChatRoomData data = new EnterChatRoomData(mRoomId);
        // Entry is asynchronous; the callback below either ends the retry cycle or schedules
        // another attempt.
        NIMChatRoomSDK.getChatRoomService().enterChatRoomEx(data, RETRY_COUNT)
                .setCallback(new RequestCallback() {
                    @Override
                    public void onSuccess(Object param) {
                        // Resets the backoff and cancels any pending delayed attempt, so a
                        // scheduled retry does not re-enter an already joined room.
                        retryCount = 0;
                        if(mDisposable!=null){
                            mDisposable.dispose();
                        }
                        L.e("全服房间登录成功");
                    }

                    /**
                     * 失败
                     * @param code 异常码
                     */
                    @Override
                    public void onFailed(int code) {
                        L.e("全服房间登录失败" + code);
                        // Both failure paths share retryEnterServerChatRoom, so the delay grows
                        // the same way for error codes and exceptions.
                        retryEnterServerChatRoom();
                    }

                    /**
                     * 异常通知
                     * @param exception 异常
                     */
                    @Override
                    public void onException(Throwable exception) {
                        L.e("全服房间登录异常" + exception.toString());
                        retryEnterServerChatRoom();
                    }
                });
    }

    /**
     * 重试进入聊天室
     */
    private void retryEnterServerChatRoom() {
        // At most one delayed attempt is pending at a time; further failures while it waits do not
        // stack more timers or raise the counter.
        if(mDisposable!=null&&!mDisposable.isDisposed()){
            return;
        }
        // Counter grows before scheduling, giving linear backoff: the first failure waits 1
        // second, the second 2, the third 3, until a success resets it.
        retryCount++;
        mDisposable = Single.just("")
                .delay(retryCount, TimeUnit.SECONDS)
                .compose(RxHelper.handleSchedulers())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String s) throws Exception {
                                   // Calls back into entry, whose callback may land here again,
                                   // forming the retry loop.
                                   enterServerChatRoom();
                               }
                           }
                );
    }

    /**
     * 显示盲盒匹配中弹窗
     *
     * @param message 消息
     */
    private void showBoxNoticeDialog(ChatRoomMessage message) {
        // A level without home-show skips the box notice; a missing level always shows it.
        RoomBoxPrizeAttachment attachment = (RoomBoxPrizeAttachment) message.getAttachment();
        GiftNotifyLevel level = attachment.getLevel();
        if (level != null) {
            if (level.isHomeShow()) {
                noticeBox(message);
            }
        } else {
            noticeBox(message);
        }
    }

    public void sendAllServerAuctionNotice(ChatRoomMessage message) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(667).setChatRoomMessage(message));
    }

    /**
     * 发送留有动画特效礼物人信息
     *
     * @param message 消息
     */
    private void sendAllServerGiftNotice(ChatRoomMessage message) {
        // Event 666 carries the message for the gift notice reached only through the gift check
        // after the dispatch switch.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(666).setChatRoomMessage(message));
    }

    /**
     * 发送星仕魊箱超级礼物消息
     *
     * @param message 消息
     */
    private void sendXingShiBannerNotice(ChatRoomMessage message) {
        // Event 1904 carries the message for the banner of second code 1905.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(1904).setChatRoomMessage(message));
    }

    /**
     * 发送星仕魊箱盒子显示
     *
     * @param message 消息
     */
    private void sendXingShiMessageNotice(ChatRoomMessage message) {
        // Builds a new custom message addressed to the room the user is in, reusing the
        // attachment, so the content appears in that room's own chat list.
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), message.getAttachment());
        IMNetEaseManager.get().addMessages(chatRoomMessage);
    }

    /**
     * 发送运气事件
     *
     * @param msg  消息
     */
    private void sendLuckMsg(String msg) {
        // Sends only the text content, with no message object, as event 487.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(487).setMsg(msg));
    }

    /**
     * 过滤跨房间的消息
     *
     * @param chatRoomMessage 消息
     */
    private boolean filterAnotherChatRoom(ChatRoomMessage chatRoomMessage) {
        // True means drop: either no app-wide room is set or the message belongs to another
        // session.
        String sessionId = chatRoomMessage.getSessionId();
        return StringUtils.isEmpty(mRoomId) || !Objects.equals(mRoomId, sessionId);
    }

    /**
     * Same rule as above, applied to the room id of a status change.
     */
    private boolean filterAnotherChatRoom(ChatRoomStatusChangeData chatRoomMessage) {
        String sessionId = chatRoomMessage.roomId;
        return StringUtils.isEmpty(mRoomId) || !Objects.equals(mRoomId, sessionId);
    }

    /**
     * Lazily created under the class lock with a second null check, so concurrent first callers
     * share one processor; events sent before anyone subscribes are not kept.
     */
    public PublishProcessor<RoomEvent> getChatRoomEventObservable() {
        if (roomProcessor == null) {
            synchronized (AllServerChatRoomUtils.class){
                if(roomProcessor==null){
                    roomProcessor = PublishProcessor.create();
                    roomProcessor
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread());
                }

            }
        }
        return roomProcessor;
    }

    /**
     * 宝箱弹框
     *
     * @param message 消息
     */
    private void noticeBox(ChatRoomMessage message) {
        // Event 49 carries the box message for the notice dialog.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(49).setChatRoomMessage(message));
    }

    public boolean isExistAllServerRoom() {
        // True once a non-empty room id has been restored or set.
        return !StringUtils.isEmpty(mRoomId);
    }

    /**
     * 发送开通VIP和SVIP通知
     *
     * @param message 消息
     */
    private void sendRoomOpenVipNotice(ChatRoomMessage message) {
        // Event 722 serves both VIP second codes 722 and 723.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(722).setChatRoomMessage(message));
    }

    /**
     * 发送开通TA的黄金守护榜通知
     *
     * @param message 消息
     */
    private void sendRoomOpenGoldGuardNotice(ChatRoomMessage message) {
        // Event 56 is used for second code 564.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(56).setChatRoomMessage(message));
    }

    /**
     * 发送超room充榜一名通知
     *
     * @param message 消息
     */
    private void sendRoomFmRankTopOneNotice(ChatRoomMessage message) {
        // Event 568 matches the second code it is sent for.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(568).setChatRoomMessage(message));
    }
}
