/*
 * Keeps one process-wide cache of public chat hall messages, newest first and capped at 1000, and
 * republishes what arrives as EventBus or RxBus events. The constructor registers a chat room
 * receive observer, so each incoming batch goes through dealChatMessage. There, messages from
 * another room are skipped, hall attachments may trigger gift-animation or mention events, and
 * home-feed attachments go to RxBus. Text and custom messages are then cached by addMessages,
 * which posts an incoming event and trims the tail. The user's own messages enter through
 * pushMyMessage, and history pulls replace the cache through filterMessage. The hall id should be
 * set before messages arrive, because room filtering and every pull read it.
 */
package com.bravatro.xchat_android_core.public_chat_hall.manager;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HomeDynamicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HomeGangUpAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitFriendsAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.event.PublicChatHallAitMeEvent;
import com.bravatro.xchat_android_core.public_chat_hall.event.PublicChatHallHistoryEvent;
import com.bravatro.xchat_android_core.public_chat_hall.event.PublicChatHallMsgIncomingEvent;
import com.bravatro.xchat_android_core.public_chat_hall.event.PublicChatHallPlayGiftAnimationEvent;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 公聊大厅数据管理器
 */
public class PublicChatHallDataManager {

    /**
     * Page size shared by all three history pulls, in messages.
     */
    private static final int LOAD_MESSAGE_COUNT = 20;

    /**
     * 最大消息数
     */
    private static final int MAX_MESSAGE_SIZE = 1000;

    /**
     * Kept as a number but turned into a string both for SDK pulls and for comparing with each
     * message's session id. While it is still 0 it compares as "0", so every message with a
     * non-empty session id counts as foreign.
     */
    private long publicChatHallId;
    private String publicChatHallUid;

    /**
     * Only stored and returned here; no receive, cache or pull path in this class reads it.
     */
    private boolean isInBlacklist;

    private String mLastText;

    /**
     * -1表示未设定
     */
    private long millisFinished = -1;

    /**
     * Holder-idiom singleton: the JVM initialises Helper only on the first call, so the
     * constructor and its observer registration run once, lazily.
     */
    public static PublicChatHallDataManager get() {
        return Helper.INSTANCE;
    }

    public static final class Helper {
        private static final PublicChatHallDataManager INSTANCE = new PublicChatHallDataManager();

        private Helper() {
        }
    }

    /**
     * 以队列的形式存放
     */
    private volatile List<ChatRoomMessage> messages = new ArrayList<>();

    /**
     * Private, so the holder's instance is the only one, and the receive observer is registered
     * once per process.
     */
    private PublicChatHallDataManager() {
        registerInComingRoomMessage();
    }

    /**
     * 保存文本框中的文字
     */
    public void setLastText(String lastText) {
        this.mLastText = lastText;
    }

    /**
     * Null until setLastText is first called.
     */
    public String getLastText() {
        return mLastText;
    }

    public long getPublicChatHallId() {
        return publicChatHallId;
    }

    public void setPublicChatHallId(long publicChatHallId) {
        this.publicChatHallId = publicChatHallId;
    }

    public String getPublicChatHallUid() {
        return publicChatHallUid;
    }

    public void setPublicChatHallUid(String publicChatHallUid) {
        this.publicChatHallUid = publicChatHallUid;
    }

    /**
     * 监听聊天室聊天
     */
    private void registerInComingRoomMessage() {
        // Empty or null batches from the SDK are dropped before any routing.
        Observer<List<ChatRoomMessage>> incomingChatRoomMsg = messages -> {
            if (ListUtils.isListEmpty(messages)) {
                return;
            }
            dealChatMessage(messages);
        };
        // The true flag registers rather than unregisters the observer. Nothing here unregisters
        // it, so it lives as long as the singleton.
        NIMChatRoomSDK.getChatRoomServiceObserve().observeReceiveMessage(incomingChatRoomMsg, true);
    }

    /**
     * Handles a batch in order, one message at a time. Foreign-room messages are skipped, custom
     * messages may fire side events before being cached, and text messages are cached directly.
     * Any other type is neither cached nor announced.
     */
    private void dealChatMessage(List<ChatRoomMessage> messages) {
        if (ListUtils.isListEmpty(messages)) {
            return;
        }
        for (ChatRoomMessage message : messages) {
            // 排除其他聊天室的消息
            if (filterAnotherChatRoom(message)) {
                continue;
            }
            if (message.getMsgType() == MsgTypeEnum.custom) {
                // A custom message with no attachment is skipped outright, so it is neither cached
                // nor announced.
                if (message.getAttachment() == null) {
                    continue;
                }
                // The attachment is cast to CustomAttachment, and its first/second pair picks the
                // handler below.
                CustomAttachment customAttachment = (CustomAttachment) message.getAttachment();
                int second = customAttachment.getSecond();

                //公聊大厅的业务消息
                if (customAttachment.getFirst() == 28) {
                    // Second 281 is cast to GiftAttachment and 282 to AitFriendsAttachment. Any
                    // other second skips the switch and goes straight to caching.
                    switch (second) {
                        //礼物打赏消息
                        case 281:
                            GiftReceiveInfo giftReceiveInfo = ((GiftAttachment) customAttachment).getGiftReceiveInfo();
                            if (giftReceiveInfo != null) {
                                // The gift embedded in the receipt is preferred. When it is null,
                                // the gift model is searched by id, and if that also yields null
                                // no animation is posted.
                                GiftInfo giftInfo = giftReceiveInfo.getGift();
                                if (giftInfo == null) {
                                    giftInfo = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
                                }
                                // Only gifts with an effect trigger the animation event; the
                                // message itself is cached either way.
                                if (giftInfo != null && giftInfo.havingEffect()) {
                                    // 播放礼物动画
                                    EventBus.getDefault().post(new PublicChatHallPlayGiftAnimationEvent().setGiftReceiveInfo(giftReceiveInfo));
                                }
                            }
                            break;
                        //@我的消息提醒
                        case 282:
                            // Mentioned ids are strings, so the current uid is converted before
                            // the lookup; uid 1001 matches the entry "1001". A null id list means
                            // nobody is notified.
                            List<String> atUidList = ((AitFriendsAttachment) customAttachment).getAitFriendsInfo().getAtUids();
                            if (atUidList != null && atUidList.contains(String.valueOf(AuthModel.get().getCurrentUid()))) {
                                EventBus.getDefault().post(new PublicChatHallAitMeEvent().setNick(message.getFromNick()));
                            }
                            break;
                    }
                }

                // Home-feed attachments are published on RxBus rather than EventBus. Like the hall
                // attachments, they are still cached afterwards.
                if (customAttachment.getFirst() == 52) {
                    if (customAttachment.getSecond() == 521) {
                        //个人动态
                        HomeDynamicAttachment attachment = (HomeDynamicAttachment) customAttachment;
                        //发送到RxBus
                        RxBus.get().post(attachment.personActyModel);
                    } else if (customAttachment.getSecond() == 522) {
                        // 开黑
                        HomeGangUpAttachment attachment = (HomeGangUpAttachment) customAttachment;
                        //发送到RxBus
                        RxBus.get().post(attachment.personKaiheiModel);
                    }
                }
                // Every custom message that gets here is cached, whatever its first/second pair.
                addMessages(message);
            } else if (message.getMsgType() == MsgTypeEnum.text) {
                addMessages(message);
            }
        }
    }

    // 排除其他聊天室的消息
    public boolean filterAnotherChatRoom(ChatRoomMessage message) {
        // A null message does not count as foreign.
        if (message == null) {
            return false;
        }
        return filterAnotherChatRoomInternal(message.getSessionId());
    }

    /**
     * A message is foreign only when both ids are non-empty and differ. With hall id 123, session
     * "123" is kept and "456" is dropped. An empty session id is always kept.
     */
    private boolean filterAnotherChatRoomInternal(String sessionId) {
        // Reads the id through the singleton, which is this same instance.
        String sessionId2 = String.valueOf(get().getPublicChatHallId());
        System.out.println("publicChatHallId: " + sessionId2 + ", sessionId: " + sessionId);
        boolean equals = Objects.equals(sessionId2, sessionId);
        return !TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(sessionId2) && !equals;
    }

    /**
     * 别人发的消息通过{@link #registerInComingRoomMessage()} 监听处理
     *
     * <p>
     * 自己发的消息通过此方法推到列表
     *
     * @see #addMessages(ChatRoomMessage)
     */
    public void pushMyMessage(ChatRoomMessage message) {
        // contains depends on ChatRoomMessage equality, so pushing a message that the list already
        // holds adds nothing and posts no event.
        if (!messages.contains(message)) {
            addMessages(message);
        }
    }

    /**
     * 接收到消息后 添加此消息
     */
    private void addMessages(ChatRoomMessage message) {
        // Null messages are ignored here.
        if (message == null || checkNoNeedMsg(message)) {
            return;
        }
        //最新的消息体放在最前边
        messages.add(0, message);
        //通知接收到新消息
        noticeReceiverMessage(message);
        // Trimming runs after the event is posted, so subscribers see the new message before the
        // oldest entry is dropped.
        keepSizeUnderLimit();
    }

    /**
     * 保持集合的数据量不超多指定的大小
     */
    private void keepSizeUnderLimit() {
        // Removes from the tail, where the oldest entries sit because new ones go in at index 0.
        // With 1001 entries, one removal leaves 1000.
        while (messages.size() > MAX_MESSAGE_SIZE) {
            messages.remove(messages.size() - 1);
        }
    }

    /**
     * 通知接收到了消息
     */
    private void noticeReceiverMessage(ChatRoomMessage message) {
        //订阅到公聊大厅列表
        EventBus.getDefault().post(new PublicChatHallMsgIncomingEvent().setChatRoomMessage(message));
    }

    /**
     * Returns the live field rather than a copy, so callers see later inserts, trims and history
     * refills.
     */
    public List<ChatRoomMessage> getMessages() {
        return messages;
    }

    /**
     * 自动加载历史消息
     */
    public void loadHistory() {
        // An empty message with type 0 is built only so that its getTime() can serve as the start
        // point of the older-direction pull of custom and text messages.
        IMMessage anchor = ChatRoomMessageBuilder.createEmptyChatRoomMessage(String.valueOf(publicChatHallId), 0);
        NIMClient.getService(ChatRoomService.class)
                .pullMessageHistoryExType(
                        String.valueOf(publicChatHallId),
                        anchor.getTime(),
                        LOAD_MESSAGE_COUNT,
                        QueryDirectionEnum.QUERY_OLD,
                        new MsgTypeEnum[]{MsgTypeEnum.custom, MsgTypeEnum.text})
                .setCallback(new RequestCallbackWrapper<List<ChatRoomMessage>>() {
                    @Override
                    public void onResult(int code, List<ChatRoomMessage> historyMessageList, Throwable exception) {
                        // On code 200 the cache is replaced by the pulled page and the page is
                        // posted as an event. Any other result is dropped without notice.
                        if (code == 200 && messages != null) {
                            filterMessage(historyMessageList);
                            //通知订阅者，有了历史消息
                            EventBus.getDefault().post(new PublicChatHallHistoryEvent().setMessages(historyMessageList));
                        }
                    }
                });
    }

    /**
     * 过滤历史消息
     */
    private void filterMessage(List<ChatRoomMessage> historyMessageList) {
        // An empty or null page leaves the current cache untouched.
        if (ListUtils.isListEmpty(historyMessageList)) {
            return;
        }
        // Otherwise the cache is cleared and refilled in the page's order, bypassing addMessages.
        // So no incoming events fire for history, and the size cap is not applied to it.
        messages.clear();
        for (ChatRoomMessage message : historyMessageList) {
            if (filterAnotherChatRoom(message)) {
                return;
            }
            messages.add(message);
        }
    }

    /**
     * 分页加载历史消息
     */
    public void fetchHistory(String publicChatHallId, IMMessage anchor, RequestCallback<List<ChatRoomMessage>> callback) {
        // The caller supplies the room id and the anchor, which must be non-null because its time
        // is read. On code 200 the cache is refilled before the callback succeeds; otherwise the
        // failure is reported to the callback.
        NIMClient.getService(ChatRoomService.class)
                .pullMessageHistoryExType(
                        publicChatHallId,
                        anchor.getTime(), LOAD_MESSAGE_COUNT,
                        QueryDirectionEnum.QUERY_OLD,
                        new MsgTypeEnum[]{MsgTypeEnum.custom, MsgTypeEnum.text})
                .setCallback(new RequestCallbackWrapper<List<ChatRoomMessage>>() {
                    @Override
                    public void onResult(int code, List<ChatRoomMessage> historyMessageList, Throwable exception) {
                        if (code == 200 && messages != null) {
                            filterMessage(historyMessageList);
                            callback.onSuccess(historyMessageList);
                        } else if (exception != null) {
                            // A non-null exception takes precedence over the code. With no
                            // exception, the non-200 code goes to onFailed.
                            callback.onException(exception);
                        } else {
                            callback.onFailed(code);
                        }
                    }
                });
    }

    /**
     * rxjava 分页加载历史消息
     */
    public Single<List<ChatRoomMessage>> fetchHistory(String publicChatHallId, IMMessage anchor) {
        // Each subscription issues its own pull, because the request is made inside subscribe. The
        // result arrives through onSuccess, with an empty list in place of a null page.
        return Single.create(new SingleOnSubscribe<List<ChatRoomMessage>>() {
            @Override
            public void subscribe(SingleEmitter<List<ChatRoomMessage>> emitter) throws Exception {
                NIMClient.getService(ChatRoomService.class)
                        .pullMessageHistoryExType(
                                publicChatHallId,
                                anchor.getTime(), LOAD_MESSAGE_COUNT,
                                QueryDirectionEnum.QUERY_OLD,
                                new MsgTypeEnum[]{MsgTypeEnum.custom, MsgTypeEnum.text})
                        .setCallback(new RequestCallbackWrapper<List<ChatRoomMessage>>() {
                            @Override
                            public void onResult(int code, List<ChatRoomMessage> historyMessageList, Throwable exception) {
                                // Only a page with code 200 refills the cache; the page is emitted
                                // whatever the code.
                                if (code == 200 && messages != null) {
                                    filterMessage(historyMessageList);
                                }
                                // This local shadows the cached-list field, so the assignments
                                // below only choose what to emit.
                                List<ChatRoomMessage> messages;
                                if (historyMessageList == null) {
                                    messages = new ArrayList<>();
                                } else {
                                    messages = historyMessageList;
                                }
                                emitter.onSuccess(messages);
                            }
                        });
            }
        });
    }

    /**
     * 检查某些不需要的消息，在这里过滤掉
     */
    private boolean checkNoNeedMsg(ChatRoomMessage message) {
        return false;
    }

    public void setInBlacklist(boolean inBlacklist) {
        isInBlacklist = inBlacklist;
    }

    /**
     * 是否在黑名单
     */
    public boolean isInBlacklist() {
        return isInBlacklist;
    }

    /**
     * Returns -1 until a caller sets a value; nothing in this class changes it.
     */
    public long getMillisFinished() {
        return millisFinished;
    }

    public void setMillisFinished(long millisFinished) {
        this.millisFinished = millisFinished;
    }
}
