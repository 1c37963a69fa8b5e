package com.bravatro.xchat_android_core.manager;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import com.tordarel.toast.SingleToastUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.common.util.AntiSpamUtil;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.exception.ErrorThrowable;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.V5MicAttachment;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

/**
 * Bridges the NIM chat room SDK and the room state in AvRoomDataManager. It publishes incoming
 * chat messages, relationship events and room events through Rx subjects, keeps the mic queue in
 * step with seat changes, and keeps the room's admin list current.
 */
public final class IMNetEaseManager {

    private PublishProcessor<RelationShipEvent> relationShipProcessor;
    private PublishProcessor<RoomEvent> roomProcessor;

    /**
     * Drops the message if the current room has its screen closed, if it is null, or if
     * checkNoNeedMsg rejects it. Otherwise it goes through the immediate delivery path.
     */
    public void addMessagesImmediately(ChatRoomMessage message) {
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

    /**
     * Uses the same filters as addMessagesImmediately but delivers through noticeReceiverMessage
     * instead.
     */
    public void addMessages(ChatRoomMessage message) {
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

    /**
     * The "WithForce" variants ignore the close-screen flag. They only require that a current room
     * exists.
     */
    public void addMessagesImmediatelyWithForce(ChatRoomMessage message) {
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

    /**
     * Applies no filter at all, not even the null check or checkNoNeedMsg, so callers must pass a
     * message that is ready to deliver.
     */
    public void addCloseScreenMessages(ChatRoomMessage message){
        noticeReceiverMessage(message);
    }

    /**
     * Subscribers receive messages on the main thread. The source is a PublishSubject, so anything
     * emitted before subscribing is not replayed. BUFFER keeps every message if the main thread
     * falls behind.
     */
    public Observable<ChatRoomMessage> getChatRoomMsgFlowable() {
        return getChatRoomMsgPublisher().toFlowable(BackpressureStrategy.BUFFER)
                .toObservable()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());

    }

    private PublishSubject<ChatRoomMessage> msgProcessor;

    /**
     * Created lazily on first use. The class-level lock is shared with the other two lazy getters,
     * so their first initialisations are serialised against each other.
     */
    private PublishSubject<ChatRoomMessage> getChatRoomMsgPublisher() {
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

    /**
     * A PublishProcessor does not replay, so a subscriber only sees events posted after it
     * subscribes.
     */
    public PublishProcessor<RelationShipEvent> getRelationShipEventObservable() {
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

    /**
     * Posting before any subscriber is attached loses the event.
     */
    public static void postRoomEvent(RoomEvent event) {
        IMNetEaseManager.get().getChatRoomEventObservable().onNext(event);
    }

    /**
     * Fails without sending anything unless there is a current room and both the target user and
     * the logged-in user are in the user cache. The room id is sent as its decimal string.
     */
    public Single<ChatRoomMessage> sendChatRoomTipMsg(long targetUid, int type) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(targetUid);
        long uid = AuthModel.get().getCurrentUid();
        UserInfo myUserInfo = UserModel.get().getCacheUserInfoByUid(uid);
        if (roomInfo == null || userInfo == null || myUserInfo == null) {
            return Single.error(new BaseException("roomInfo or userInfo or myUserInfo is null !"));
        }
        RoomTipAttachment tipAttachment = new RoomTipAttachment(2, type);
        tipAttachment.setUid(uid);
        tipAttachment.setNick(myUserInfo.getNick());
        tipAttachment.setTargetUid(targetUid);
        tipAttachment.setTargetNick(userInfo.getNick());

        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage("" + roomInfo.getRoomId(), tipAttachment);
        return sendChatRoomMessage(chatRoomMessage, false);
    }


    public Single<ChatRoomMessage> sendTextMsg(long roomId, String message, boolean isFinal, long uid, String nick) {
        return sendTextMsg(roomId, message, isFinal, uid, nick, false);
    }

    /**
     * Rejects null, empty and whitespace-only text. For example, "   " gives an error before any
     * message is built.
     */
    public Single<ChatRoomMessage> sendTextMsg(long roomId, String message, boolean isFinal, long uid, String nick, boolean isMic) {
        if (TextUtils.isEmpty(message) || TextUtils.isEmpty(message.trim())) {
            return Single.error(new ErrorThrowable("message == null !!!"));
        }
        ChatRoomMessage msg = ChatRoomMessageBuilder.createChatRoomTextMessage(String.valueOf(roomId), message);
        // The local anti-spam check runs on the plain text message. The isFinal and isMic
        // replacements below carry the same text, so the check also covers them.
        boolean illegal = AntiSpamUtil.checkLocalAntiSpam(msg);
        if (illegal) {
            return Single.error(new Throwable("发送失败，不符合平台管理规则！"));
        }
        if (isFinal) {
            RoomTipAttachment tipAttachment = new RoomTipAttachment(2, 27);
            tipAttachment.setUid(AuthModel.get().getCurrentUid());
            tipAttachment.setTargetUid(uid);
            tipAttachment.setContent(message);
            tipAttachment.setTargetNick(nick);
            ChatRoomMessage tmp = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), tipAttachment);
            msg = tmp;
        }
        // Runs after the isFinal branch, so when both flags are true the mic attachment wins and
        // the tip message is discarded.
        if (isMic) {
            V5MicAttachment v5MicAttachment = new V5MicAttachment();
            v5MicAttachment.setContent(message);
            msg = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), v5MicAttachment);
            // The text is also set as the message content, not only inside the attachment.
            msg.setContent(message);
        }


        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();

        // The anti-spam extension is attached only when the logged-in user is cached and the value
        // is non-empty.
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getYidunSpecialUser())) {
                msg.setYidunAntiSpamExt(userInfo.getYidunSpecialUser());
            }
        }

        // Any existing remote extension map is reused. The "zxId" key is always written, which
        // overwrites an earlier value.
        Map<String, Object> remoteExtension = msg.getRemoteExtension();
        if (remoteExtension == null) {
            remoteExtension = new HashMap<>();
        }

        String zxId = UserModel.get().getZxId();
        remoteExtension.put("zxId", zxId);
        msg.setRemoteExtension(remoteExtension);
        return sendChatRoomMessage(msg, false);
    }

    /**
     * 发送图片消息
     */
    public Single<ChatRoomMessage> sendImageMessage(long roomId, File file) {
        // The message is built inside map, so an exception there, such as a null file, arrives as
        // an error of the returned Single rather than being thrown here. The file name doubles as
        // the display name.
        return Single.just(Pair.create(roomId, file))
                .map(pair -> {
                    ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomImageMessage(String.valueOf(pair.first), pair.second, pair.second.getName());
                    return message;
                })
                .flatMap(chatRoomMessage -> sendChatRoomMessage(chatRoomMessage, false));
    }

    /**
     * Fire-and-forget. On success the sent message is fed back through addMessages, so the sender
     * sees it under the same filters as received messages. A failure is ignored.
     */
    public void sendWelcomeMsg(String nick, long uid) {
        RoomTipAttachment tipAttachment = new RoomTipAttachment(2, 24);
        tipAttachment.nick = UserModel.get().getCacheLoginUserInfo().getNick();
        tipAttachment.uid = AuthModel.get().getCurrentUid();
        tipAttachment.targetNick = nick;
        tipAttachment.targetUid = uid;
        tipAttachment.welcome = randWelcome();
        ChatRoomMessage tmp = ChatRoomMessageBuilder.createChatRoomCustomMessage("" + AvRoomDataManager.get().getRoomId(), tipAttachment);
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


    /**
     * Picks one of the six greetings uniformly. The index is in the range 0–5.
     */
    private String randWelcome() {
        String[] welcomes = {"，欢迎小可爱、(*^▽^*)，",
                "，欢迎小可爱闪亮登场，",
                "，欢迎你的到来~~(*^▽^*)，",
                "，,终于等到你啦,交个朋友好吗 (〃'▽'〃)，",
                "，小可爱，你来啦，我们等你很久了(〃'▽'〃) ，",
                "，热烈鼓掌欢迎(〃'▽'〃)，"};
        return welcomes[new Random().nextInt(welcomes.length)];
    }

    /**
     * 处理队列成员离开
     */
    private void downMicroQueue(String micPosition) {
        // Runs before the empty-position check, so the V5 display is updated even when micPosition
        // is empty or the map is missing.
        AvRoomDataManager.get().removeV5Show(micPosition);
        SparseArrayProxy<RoomQueueInfo> infoMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (TextUtils.isEmpty(micPosition) || infoMap == null) {
            return;
        }
        // micPosition must be a decimal integer string. Anything else throws
        // NumberFormatException.
        int posi = Integer.parseInt(micPosition);
        RoomQueueInfo roomQueueInfo = infoMap.get(posi);
        if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
            String account = roomQueueInfo.mChatRoomMember.getAccount();
            // When the owner leaves the mic, a running countdown is stopped, the audio role is
            // switched, and video capture stops only if it was publishing in the home section.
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
            // Cleared only after noticeDownMic, so listeners still receive the member who left.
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
        SparseArrayProxy<RoomQueueInfo> infoMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (!TextUtils.isEmpty(jsonData)) {
            JsonObject json = new JsonParser().parse(jsonData).getAsJsonObject();
            if (json != null) {
                // 从缓存中获取组装数据
                int posi = Integer.parseInt(micPosition);
                RoomQueueInfo roomQueueInfo = infoMap.get(posi);

                // An unknown seat position is ignored with no event.
                if (roomQueueInfo == null) {
                    return;
                }
                ChatRoomMember chatRoomMember = parseChatRoomMember(json, roomQueueInfo);

                // 查找次用户，并下麦-- (一个人的情况)
                int size = infoMap.size();
                if (size > 0) {
                    // A user can hold only one seat. Any seat already held by this account,
                    // including the target seat, is emptied first and event 102 is posted for each
                    // one.
                    for (int i = 0; i < size; i++) {
                        RoomQueueInfo info = infoMap.valueAt(i);
                        if (info.mChatRoomMember != null && Objects.equals(info.mChatRoomMember.getAccount(), chatRoomMember.getAccount())) {
                            info.mChatRoomMember = null;
                            noticeRoomEvent(null, 102);
                        }
                        AudioEngineManager.get().setRemoteMute(info.mChatRoomMember, false);
                    }
                }
                // This check comes after the loop, so a user retaking their own seat has already
                // been cleared there and raises no crowding notice. Only a different occupant is
                // reported.
                RoomQueueInfo queueInfo = infoMap.get(posi);
                if (queueInfo != null && queueInfo.mChatRoomMember != null) {
                    if (!Objects.equals(queueInfo.mChatRoomMember.getAccount(), chatRoomMember.getAccount())) {
                        noticeDownCrowdedMic(posi, queueInfo.mChatRoomMember.getAccount());
                    }
                }
                // 解析组装用户
                if (ext != null) {
                    chatRoomMember.setExtension(ext);
                }
                // Overwrites the seat's occupant after the previous occupant has been reported.
                roomQueueInfo.mChatRoomMember = chatRoomMember;
                AudioEngineManager.get().setRemoteMute(chatRoomMember, false);

                // 拉流处理
                if (!AvRoomDataManager.get().isOwnerOnMic()) {
                    //观众从麦序上拉流,默认播放
                    AudioEngineManager.get().setRole(2);
                }

                // 如果是自己上麦
                if (AvRoomDataManager.get().isOwner(chatRoomMember.getAccount())) {
                    // The logged-in user's mic stays open only when mIsNeedOpenMic is set and the
                    // seat's mic is not muted. In every other case publishing starts muted.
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

                // micPosition was already parsed above, so this parse cannot fail here.
                noticeUpMic(Integer.parseInt(micPosition), chatRoomMember.getAccount());
            }

        } else {
            AudioEngineManager.get().setRole(2);
        }
    }

    @NonNull
    private ChatRoomMember parseChatRoomMember(JsonObject json, RoomQueueInfo roomQueueInfo) {
        final ChatRoomMember chatRoomMember = new ChatRoomMember();
        if (json.has("uid")) chatRoomMember.setAccount(String.valueOf(json.get("uid").getAsInt()));
        if (json.has("nick")) chatRoomMember.setNick(json.get("nick").getAsString());
        if (json.has("avatar")) chatRoomMember.setAvatar(json.get("avatar").getAsString());
        if (json.has("gender")) roomQueueInfo.gender = json.get("gender").getAsInt();
        return chatRoomMember;
    }

    /**
     * 获取房间成员资料
     *
     * @param accounts uids列表
     */
    public Single<List<ChatRoomMember>> fetchRoomMembersByIds(List<String> accounts) {
        // Errors out before calling the SDK if there is no current room or the account list is
        // null or empty. An SDK failure code is wrapped in a BaseException.
        return Single.create((SingleOnSubscribe<List<ChatRoomMember>>) e -> {
            RoomInfo info = AvRoomDataManager.get().mCurrentRoomInfo;
            if (info == null || ListUtils.isListEmpty(accounts)) {
                e.onError(new IllegalArgumentException("RoomInfo is null or accounts is null"));
                return;
            }

            NIMChatRoomSDK.getChatRoomService()
                    .fetchRoomMembersByIds(String.valueOf(info.getRoomId()), accounts)
                    .setCallback(new RequestCallback<List<ChatRoomMember>>() {
                        @Override
                        public void onSuccess(List<ChatRoomMember> param) {
                            e.onSuccess(param);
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
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void addManagerMember(ChatRoomMember member) {
        AvRoomDataManager.get().addAdminMember(member);
    }

    /**
     * Looks up the member from the server before adding them. A failed or empty lookup adds
     * nothing and sends no manager-change notice. If the member is the room owner, it is also kept
     * as mOwnerMember.
     */
    private void addManagerMember(String account) {
        List<String> uids = new ArrayList<>(1);
        uids.add(account);
        fetchRoomMembersByIds(uids)
                .subscribe(new BiConsumer<List<ChatRoomMember>, Throwable>() {
                    @Override
                    public void accept(List<ChatRoomMember> members, Throwable throwable) throws Exception {
                        if (!ListUtils.isListEmpty(members)) {
                            ChatRoomMember member = members.get(0);
                            addManagerMember(member);
                            // 添加房主
                            if (AvRoomDataManager.get().isOwner(member.getAccount())) {
                                AvRoomDataManager.get().mOwnerMember = member;
                            }
                            IMNetEaseManager.this.noticeManagerChange(true, account);
                        }
                    }
                });
    }

    /**
     * Updates only the local state and sends the notice at once, with no server call. The owner's
     * cached member record is downgraded to NORMAL.
     */
    private void removeManagerMember(String account) {
        if (TextUtils.isEmpty(account)) {
            return;
        }
        List<String> uids = new ArrayList<>(1);
        uids.add(account);
        AvRoomDataManager.get().removeManagerMember(account);
        IMNetEaseManager.this.noticeManagerChange(false, account);
        if (AvRoomDataManager.get().isOwner(account)) {
            ChatRoomMember ownerMember = AvRoomDataManager.get().mOwnerMember;
            if (ownerMember != null) {
                ownerMember.setMemberType(MemberType.NORMAL);
            }
        }
    }

    /**
     * Unlike the account overload, this sends no manager-change notice.
     */
    private void removeManagerMember(ChatRoomMember member) {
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

    /**
     * callBack runs before the local admin list changes, so it still sees the old list. Any result
     * that is not a grant with a non-empty nick removes the member locally and also clears the
     * normal-member mark on the server.
     */
    public void markManagerListBySdk(String roomId, String userAccount, boolean mark, CallBack<ChatRoomMember> callBack) {
        NIMClient.getService(ChatRoomService.class)
                .markChatRoomManager(mark, new MemberOption(roomId, userAccount))
                .setCallback(new RequestCallback<ChatRoomMember>() {
                    @Override
                    public void onSuccess(ChatRoomMember member) {
                        if (callBack != null) {
                            callBack.onSuccess(member);
                        }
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


    /**
     * The result is ignored, and a failure leaves no trace.
     */
    private void removeNomarMerber(String roomId, String account) {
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

}
