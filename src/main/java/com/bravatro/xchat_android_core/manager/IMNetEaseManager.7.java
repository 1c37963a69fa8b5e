package com.bravatro.xchat_android_core.manager;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.tordarel.log.L;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.nimlib.sdk.util.api.RequestResult;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.exception.ErrorThrowable;
import com.bravatro.xchat_android_core.im.custom.bean.CarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.NobleAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomSysMsgAttachment;
import com.bravatro.xchat_android_core.noble.NobleInfo;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.risk.exception.RiskException;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class wraps NIM chat room and message calls as callbacks or Singles. Most Single methods
 * subscribe on the io scheduler and deliver results on the main thread, so their consumers may
 * touch the UI.
 */
public final class IMNetEaseManager {

    @SuppressLint("CheckResult")
    public void downMicroPhoneBySdk(final int micPosition, final CallBack<String> callBack) {
        // Positions from -1 to 8 inclusive are accepted; anything else returns without calling the
        // callback.
        if (micPosition < -1 || micPosition > 8) {
            return;
        }
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        String micUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(micPosition);
        // Only the member on the seat or a room manager may clear it. Every other caller returns
        // silently, and the callback is never invoked.
        if (JavaUtil.str2long(micUid) != AuthModel.get().getCurrentUid()) {
            if (!AvRoomDataManager.get().isManager()) {
                return;
            }
        }

        // The uid is read before pollQueue removes the seat, so requestDownMic gets the member who
        // held the position, not whoever holds it afterwards.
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
                        // The gift value tracker is told about the removal only after the server
                        // confirms it, never on failure or exception.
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
        if (micPosition < -1 || micPosition > 8) {
            return Single.error(new Throwable("麦位不对"));
        }
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return null;
        }
        String micUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(micPosition);
        if (JavaUtil.str2long(micUid) != AuthModel.get().getCurrentUid()) {
            if (!AvRoomDataManager.get().isManager()) {
                return Single.error(new Throwable("非法操作"));
            }
        }

        final String downMicUid = micUid;
        // The work is deferred until subscribe, but the range, room and permission checks above
        // run when the method is called. syncRequest blocks, which is why the Single is subscribed
        // on the io scheduler.
        return Single.create((SingleOnSubscribe<String>) emitter -> {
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
                    GiftValueMrg.get().requestDownMic(micPosition, downMicUid);
                });
    }

    @SuppressLint("CheckResult")
    public void jumpMicroPhoneBySdk(final int newPosition, final int oldPosition, final CallBack<String> callBack) {

        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        // Only the old seat is polled; newPosition is passed on to requestJumpMic unchanged after
        // the old seat is cleared.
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

    /**
     * This behaves like the callback form of downMicroPhoneBySdk, but a success does not notify
     * GiftValueMrg and the position is not range checked.
     */
    @SuppressLint("CheckResult")
    public void downMicroNotService(final int micPosition, final CallBack<String> callBack) {
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        String micUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(micPosition);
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


    /**
     * This overload only broadcasts a custom room message about the blacklist change. The member
     * list itself is changed through markChatRoomBlackList in the overload without targetNick.
     */
    @SuppressLint("CheckResult")
    public Single<ChatRoomMessage> markBlackListBySdk(String roomId, String targetUid, boolean addToBlack, String targetNick) {
        RoomQueueMsgAttachment attachment = new RoomQueueMsgAttachment(18, 182);
        attachment.uid = String.valueOf(targetUid);
        attachment.handleUid = AuthModel.get().getCurrentUid();
        attachment.targetNick = targetNick;
        attachment.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
        ChatRoomMessage blackMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId)
                , attachment);

        return sendChatRoomMessage(blackMessage, false);
    }

    @SuppressLint("CheckResult")
    public Single<String> markBlackListBySdk(String roomId, String targetUid, boolean addToBlack) {
        // The SDK call is synchronous inside the emitter. The result code must be 200 and no
        // exception may be set for the Single to succeed.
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
        // kickMember answers through its own callback, so the emitter completes from the SDK
        // callback rather than from the io thread.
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


    /**
     * This only sends a notice message to the room; the member is removed from the room by the
     * overload taking notifyExtension.
     */
    @SuppressLint("CheckResult")
    public Single<ChatRoomMessage> kickMemberFromRoomBySdk(long roomId, ChatRoomMember chatRoomMember) {
        String targetUid = String.valueOf(chatRoomMember.getAccount());
        RoomQueueMsgAttachment attachment = new RoomQueueMsgAttachment(18, 181);
        attachment.uid = String.valueOf(targetUid);
        attachment.handleUid = AuthModel.get().getCurrentUid();
        attachment.targetNick = chatRoomMember.getNick();
        attachment.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
        // erbanNo comes from NobleUtil, so the notice carries the user id as NobleUtil derives it
        // from the member.
        attachment.erbanNo = NobleUtil.getUserId(chatRoomMember);

        ChatRoomMessage blackMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId)
                , attachment);
        return sendChatRoomMessage(blackMessage, false);
    }


    @SuppressLint("CheckResult")
    public Single<ChatRoomMessage> updateAudiouality(long roomId) {
        RoomInfoAttachment roomApply = new RoomInfoAttachment(20, 202);
        // This takes a snapshot of the current room info at call time and sends it as the message
        // body, even though the message goes to roomId.
        roomApply.roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        ChatRoomMessage roomQueueMsg = ChatRoomMessageBuilder.createChatRoomCustomMessage(String
                .valueOf(roomId), roomApply);
        return sendChatRoomMessage(roomQueueMsg, false);
    }


    @SuppressLint("CheckResult")
    public Single<ChatRoomMessage> closeOpenScreen(long roomId, RoomInfo roomInfo) {
        RoomInfoAttachment roomApply = new RoomInfoAttachment(20, 203);
        roomApply.roomInfo = roomInfo;
        ChatRoomMessage roomQueueMsg = ChatRoomMessageBuilder.createChatRoomCustomMessage(String
                .valueOf(roomId), roomApply);
        return sendChatRoomMessage(roomQueueMsg, false);
    }

    @SuppressLint("CheckResult")
    public Single<ChatRoomMessage> closeOpenSendScreen(long roomId, boolean open) {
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
        RoomInfoAttachment roomApply = new RoomInfoAttachment(20, 201);
        // The current room info at call time is attached. roomUid only chooses the chat room the
        // message is sent to.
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
        // A missing current room fails at call time with an ErrorThrowable and never subscribes to
        // the SDK.
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }
        return Single.create(new SingleOnSubscribe<ChatRoomMessage>() {
            @Override
            public void subscribe(SingleEmitter<ChatRoomMessage> emitter) throws Exception {
                // The message is built inside the Single, so it is only created when someone
                // subscribes.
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
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }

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
        // A null message throws at call time instead of failing through the returned Single.
        if (chatRoomMessage == null) {
            throw new IllegalArgumentException("ChatRoomMessage can't be null!");
        }
        // The send is asynchronous and completes from the SDK callback. The Single succeeds with
        // the same message instance that was passed in.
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
                            if (baseException == null) {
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

    /**
     * No schedulers are applied here, so subscription happens on the caller's thread and results
     * arrive on whatever thread the SDK callback uses.
     */
    public Single<Boolean> sendMessage(IMMessage imMessage) {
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
            if (callBack != null) {
                if (throwable == null) {
                    // On success the callback gets the original message, not the emitted one; on
                    // failure the code is always 0 with the throwable's message.
                    callBack.onSuccess(message);
                } else {
                    callBack.onFail(0, throwable.getMessage());
                }
            }
        });
    }

    /**
     * The lookup uses a one-element uuid list and returns the first match, or null when the result
     * is null or empty.
     */
    public IMMessage queryMessageByUuid(String uuid) {
        List<String> uuids = new ArrayList<>();
        uuids.add(uuid);
        List<IMMessage> imMessages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        if (imMessages != null && imMessages.size() > 0) {
            return imMessages.get(0);
        }
        return null;
    }

    public void saveMessageToLocal(IMMessage imMessage) {
        // The message keeps its own timestamp when saved, so it sorts by its original time rather
        // than the save time.
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(imMessage, false, imMessage.getTime());
    }
}
