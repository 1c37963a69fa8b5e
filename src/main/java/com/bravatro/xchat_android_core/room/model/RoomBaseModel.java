/*
 * Runs room operations for the current voice room. Member lists and blacklist marks go through the
 * NetEase chat room SDK; mic seats, moderation, tags and room settings go through the Retrofit
 * interface Api, built once in the constructor and held in mRoomService. Most methods read the
 * current room, the signed-in uid and the ticket from AvRoomDataManager and AuthModel at the
 * moment they are called, so they expect a room to be entered and a user to be signed in. SDK
 * callbacks are bridged into RxJava Single or Observable values, and HTTP replies are unwrapped by
 * RxHelper transformers. To take a seat, upMicroPhone or jumpMicroPhone check range, lock and
 * occupancy, free the old seat if needed, then call updateQueueEx or the upMic endpoint;
 * reconnectRoom rebuilds the seat map from the SDK queue and may re-seat the user.
 */
package com.bravatro.xchat_android_core.room.model;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.util.Entry;
import com.bravatro.xchat_android_core.UserUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.bean.YearMonsterGift;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.exception.ErrorThrowable;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGuardMicroAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.room.bean.ActionZipBean;
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo;
import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo;
import com.bravatro.xchat_android_core.room.bean.ChooseRoomType;
import com.bravatro.xchat_android_core.room.bean.IsVipInfo;
import com.bravatro.xchat_android_core.room.bean.RiskControlData;
import com.bravatro.xchat_android_core.room.bean.RocketListInfo;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankBean;
import com.bravatro.xchat_android_core.room.bean.RoomResult;
import com.bravatro.xchat_android_core.room.bean.RoomRocketInfo;
import com.bravatro.xchat_android_core.room.bean.RoomSettingTabInfo;
import com.bravatro.xchat_android_core.room.bean.TagBean;
import com.bravatro.xchat_android_core.room.energy.RoomEnergy;
import com.bravatro.xchat_android_core.room.model.inteface.IRoomBaseModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RoomBaseModel extends BaseModel implements IRoomBaseModel {
    /**
     * Created by RxNet.create in the constructor, so each RoomBaseModel has its own proxy;
     * getRoomService() hands out this same object, and both routes reach identical endpoints.
     */
    public final Api mRoomService;
    public static final int ROOM_MEMBER_SIZE = 60;

    public RoomBaseModel() {
        this.mRoomService = RxNet.create(Api.class);
    }

    /**
     * Pages NORMAL members with moreId forwarded as the SDK's time anchor; the one-argument
     * overload below passes 0 for it.
     */
    @Override
    public Single<List<ChatRoomMember>> queryNormalList(long moreId, int limit) {
        return fetchRoomMembers(MemberQueryType.NORMAL, moreId, limit);
    }

    public Single<List<ChatRoomMember>> queryNormalList(int pageSize) {
        return fetchRoomMembers(MemberQueryType.NORMAL, 0, pageSize);
    }

    /**
     * Reads the ONLINE_NORMAL member type with anchor 0, so each call returns the first page of
     * pageSize entries.
     */
    @Override
    public Single<List<ChatRoomMember>> queryOnlineList(int pageSize) {
        return fetchRoomMembers(MemberQueryType.ONLINE_NORMAL, 0, pageSize);
    }

    /**
     * Convenience form of the guest query with the paging anchor fixed at 0.
     */
    public Single<List<ChatRoomMember>> queryGuestList(int pageSize) {
        return queryGuestList(pageSize, 0);
    }

    @Override
    public Single<List<ChatRoomMember>> queryGuestList(int pageSize, long moreId) {
        return fetchRoomMembers(MemberQueryType.GUEST, moreId, pageSize);
    }

    /**
     * Resolves the room at call time from AvRoomDataManager; with no current room it returns an
     * immediate ErrorThrowable("50012") and never touches the SDK. The long room id is turned into
     * the SDK's String id by concatenation, e.g. 12345 becomes "12345".
     */
    public Single<List<ChatRoomMember>> fetchRoomMembers(
            final MemberQueryType memberType,
            final long time,
            final int limit) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }
        return fetchRoomMembers(roomInfo.getRoomId() + "", memberType, time, limit);
    }

    /**
     * Bridges the SDK callback into a Single: a list from onSuccess is emitted unchanged, onFailed
     * puts the numeric code into the text of a BaseException (code 408 gives message "408"), and
     * onException forwards the throwable. Nothing is sent until subscription, and the request is
     * issued on the io scheduler. limit is declared for 0 to 200, so callers paging larger sets
     * must split them.
     */
    public Single<List<ChatRoomMember>> fetchRoomMembers(final String roomId,
                                                         final MemberQueryType memberType,
                                                         final long time, final @IntRange(from = 0, to = 200) int limit) {
        return Single.create(new SingleOnSubscribe<List<ChatRoomMember>>() {
            @Override
            public void subscribe(SingleEmitter<List<ChatRoomMember>> e) throws Exception {
                NIMChatRoomSDK.getChatRoomService().fetchRoomMembers(roomId, memberType, time, limit)
                        .setCallback(new RequestCallback<List<ChatRoomMember>>() {
                            @Override
                            public void onSuccess(List<ChatRoomMember> param) {
                                e.onSuccess(param);
                            }

                            @Override
                            public void onFailed(int code) {
                                e.onError(new BaseException(String.valueOf(code)));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                e.onError(exception);
                            }
                        });
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }


    /**
     * Fetches one page of size NORMAL members from the start and keeps those whose type is ADMIN,
     * so admins beyond that page are not returned. Example: size 60 yielding 60 members of which 3
     * are ADMIN gives a list of 3. A null or empty page gives a new empty list, not null.
     */
    @Override
    public Single<List<ChatRoomMember>> queryManagerList(int size) {
        return queryNormalList(size)
                .map(new Function<List<ChatRoomMember>, List<ChatRoomMember>>() {
                    @Override
                    public List<ChatRoomMember> apply(List<ChatRoomMember> list) throws Exception {
                        if (!ListUtils.isListEmpty(list)) {
                            List<ChatRoomMember> arrayList = new ArrayList<>();
                            for (ChatRoomMember member : list) {
                                if (member.getMemberType() == MemberType.ADMIN) {
                                    arrayList.add(member);
                                }
                            }
                            return arrayList;
                        }
                        return new ArrayList<>();
                    }
                });
    }


    /**
     * Same filtering idea as queryManagerList but keyed on isInBlackList and paged by startId; the
     * result is always a fresh list, empty when the page is null or empty or holds no blacklisted
     * member.
     */
    @Override
    public Single<List<ChatRoomMember>> queryBlackList(final long startId, final int size) {
        return queryNormalList(startId, size)
                .map(new Function<List<ChatRoomMember>, List<ChatRoomMember>>() {
                    @Override
                    public List<ChatRoomMember> apply(List<ChatRoomMember> chatRoomMembers) throws Exception {
                        List<ChatRoomMember> newMembers = new ArrayList<>();
                        if (!ListUtils.isListEmpty(chatRoomMembers)) {
                            for (ChatRoomMember member : chatRoomMembers) {
                                if (member.isInBlackList()) {
                                    newMembers.add(member);
                                }
                            }
                        }
                        return newMembers;
                    }
                });
    }

    /**
     * Delegates to IMNetEaseManager with the room id as a decimal string; the outcome arrives only
     * through callBack.
     */
    @Override
    public void markManagerList(long roomID, String account, boolean mark, CallBack<ChatRoomMember> callBack) {
        IMNetEaseManager.get().markManagerListBySdk(String.valueOf(roomID), account, mark, callBack);
    }

    /**
     * Mirror of markManagerList for the SDK blacklist, again reporting only through callBack.
     */
    @Override
    public void markBlackList(long roomID, String account, boolean mark, CallBack<ChatRoomMember> callBack) {
        IMNetEaseManager.get().markBlackListBySdk(String.valueOf(roomID), account, mark, callBack);
    }

    /**
     * The current room is read once when this method is called, not when the Single is subscribed,
     * so a later room change does not redirect a Single already built. With no room it fails at
     * once with ErrorThrowable("50012"); mark is forwarded unchanged as the SDK flag.
     */
    @Override
    public Single<ChatRoomMember> markMemberBlack(final String account, final boolean mark) {
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }
        return Single.create(new SingleOnSubscribe<ChatRoomMember>() {
            @Override
            public void subscribe(SingleEmitter<ChatRoomMember> e) throws Exception {
                NIMClient
                        .getService(ChatRoomService.class)
                        .markChatRoomBlackList(mark, new MemberOption(String.valueOf(roomInfo.getRoomId()), account))
                        .setCallback(new RequestCallback<ChatRoomMember>() {
                            @Override
                            public void onSuccess(ChatRoomMember param) {
                                e.onSuccess(param);
                            }

                            @Override
                            public void onFailed(int code) {
                                e.onError(new BaseException(String.valueOf(code)));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                e.onError(exception);
                            }
                        });

            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Lets a chain start from the current room: it emits the RoomInfo held right now, or fails
     * with ErrorThrowable("50012") when none is set.
     */
    public Single<RoomInfo> checkRoomInfoNull() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }
        return Single.just(roomInfo);
    }

    /**
     * Invitation goes entirely through IMNetEaseManager; this model adds nothing to the Single it
     * returns.
     */
    @Override
    public Single<ChatRoomMessage> inviteMicroPhone(final long uid, final int micPosition) {
        return IMNetEaseManager
                .get()
                .inviteMicroPhoneBySdk(uid, micPosition);
    }

    @Override
    public void upMicroPhone(final int position, final String account, final String roomId, final boolean isInvite, final CallBack<String> callBack) {
        // The highest seat index depends on the room mode: 8 by default, 9 in TheOne rooms and 10
        // in FmCarouselPk rooms, with -1 as the lowest accepted value.
        int max = 8;
        if (AvRoomDataManager.get().isTheOneRoom()) {
            max = 9;
        } else if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
            max = 10;
        }

        final int maxPosition = max;
        // Out-of-range positions end the call silently without touching callBack, e.g. position 9
        // in a default room or -2 anywhere.
        if (position < -1 || position > maxPosition) {
            return;
        }
        // A position with no entry in the local queue map is dropped the same way, with no
        // callback.
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(position);
        if (roomQueueInfo == null) {
            return;
        }
        ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
        RoomMicInfo roomMicInfo = roomQueueInfo.mRoomMicInfo;
        // go on only for a free seat the user may take despite a lock, or for the VIP seat
        if (!(roomMicInfo != null && (!roomMicInfo.isMicLock()
                || AvRoomDataManager.get().isRoomOwner(account) || AvRoomDataManager.get().isRoomAdmin(account) || isInvite)
                && chatRoomMember == null
                || !AvRoomDataManager.get().isTheOneRoom() && position == AvRoomDataManager.get().getVipPosition())) {
            // Because && binds tighter than ||, the VIP-seat test alone lets the call through even
            // when the seat is taken or roomMicInfo is null. Worked case: seat 3 in a default
            // room, locked, account neither owner nor admin, isInvite false, seat empty, not the
            // VIP seat: the grouped test is false and the method returns here. The same seat with
            // isInvite true passes.
            return;
        }

        // The user who is seated is the cached login user; account serves only the owner and admin
        // checks above. Without a cached login user nothing happens and callBack is not called.
        final UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo == null)
            return;
        // A user already on another seat first leaves it through the downmic request and takes the
        // new seat only after that succeeds, so the two requests never run at once. The follow-up
        // uses the four-argument updateQueueEx, which sends isInvite as false.
        if (AvRoomDataManager.get().isOnMic(userInfo.getUid())) {
            int oldP = AvRoomDataManager.get().getMicPosition(userInfo.getUid());
            downMicroPhone(oldP, new CallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    updateQueueEx(position, roomId, callBack, userInfo);
                }

                @Override
                public void onFail(int code, String error) {
                    // Code 80400 keeps the server's message; any other failure keeps its code but
                    // replaces the message with a fixed text. A null callBack drops the failure.
                    if (callBack != null) {
                        if (code == 80400) {
                            callBack.onFail(code, error);
                        } else {
                            callBack.onFail(code, "上麦导致下麦失败");
                        }
                    }
                }
            });
        } else {
            // The invite flag travels on here, so with a null callBack a successful invited seat
            // triggers noticeInviteUpMic inside updateQueueEx.
            updateQueueEx(position, roomId, callBack, userInfo, isInvite);
        }
    }

    /**
     * Shorthand that frees a seat for the signed-in user by passing its uid as the target.
     */
    @Override
    public void downMicroPhone(final int position, CallBack<String> callBack) {
        downMicroPhone(position, AuthModel.get().getCurrentUid(), callBack);
    }

    /**
     * The operator is the signed-in uid, the room is addressed by its owner uid from getRoomUid(),
     * and targetUid names the user whose seat is addressed. The request runs on the schedulers set
     * by RxHelper.handleSchedulers.
     */
    @Override
    public void downMicroPhone(final int position, long targetUid, CallBack<String> callBack) {
        String screenRoomUid = String.valueOf(AvRoomDataManager.get().getRoomUid());
        String currentUid = String.valueOf(AuthModel.get().getCurrentUid());
        String ticket = AuthModel.get().getTicket();
        mRoomService.downMic(currentUid, screenRoomUid, position, ticket, String.valueOf(targetUid))
                .compose(RxHelper.handleSchedulers())
                .subscribe(new Consumer<ServiceResult<JsonElement>>() {
                    @Override
                    public void accept(ServiceResult<JsonElement> result) throws Exception {
                        // A null callBack still sends the request; the reply is consumed and
                        // ignored.
                        if (callBack == null)
                            return;
                        if (result.isSuccess()) {
                            callBack.onSuccess("");
                        } else {
                            // 80400 is reported with its own code and a fixed message; every other
                            // failure is reported as code -1 with the server message appended
                            // after a fixed prefix.
                            if (result.getCode() == 80400) {
                                callBack.onFail(result.getCode(), "请先下播再操作");
                            } else {
                                callBack.onFail(-1, "下麦失败：" + result.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Same request as the callback form, but a reply whose isSuccess is false is thrown as a
     * ServerException carrying the server message and code. Subscribers therefore see failures in
     * onError and get only successful results in onSuccess.
     */
    @Override
    public Single<ServiceResult<JsonElement>> downMicroPhone(final int position, String targetUid) {
        String screenRoomUid = String.valueOf(AvRoomDataManager.get().getRoomUid());
        String currentUid = String.valueOf(AuthModel.get().getCurrentUid());
        String ticket = AuthModel.get().getTicket();
        return mRoomService.downMic(currentUid, screenRoomUid, position, ticket, targetUid)
                .map(new Function<ServiceResult<JsonElement>, ServiceResult<JsonElement>>() {
                    @Override
                    public ServiceResult<JsonElement> apply(@NonNull ServiceResult<JsonElement> serviceResult) throws Exception {
                        if (!serviceResult.isSuccess()) {
                            throw new ServerException(serviceResult.getMessage(), serviceResult.getCode());
                        }
                        return serviceResult;
                    }
                }).compose(RxHelper.<ServiceResult<JsonElement>>handleSchedulers());
    }

    @Override
    public void jumpMicroPhone(final int newPosition, final String account, final String roomId, final boolean isInvite, final CallBack<String> callBack) {
        // Unlike upMicroPhone, the map lookup comes before the range check; both checks end the
        // call silently.
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(newPosition);
        if (roomQueueInfo == null) {
            return;
        }
        // Same mode-based upper bound as in upMicroPhone: 8, 9 in TheOne rooms, or 10 in
        // FmCarouselPk rooms.
        int max = 8;
        if (AvRoomDataManager.get().isTheOneRoom()) {
            max = 9;
        } else if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
            max = 10;
        }

        final int maxPosition = max;
        if (newPosition < -1 || newPosition > maxPosition) {
            return;
        }

        ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
        RoomMicInfo roomMicInfo = roomQueueInfo.mRoomMicInfo;
        // go on only for a free seat the user may take despite a lock, or for the VIP seat
        if (!(roomMicInfo != null && (!roomMicInfo.isMicLock()
                || AvRoomDataManager.get().isRoomOwner(account) || AvRoomDataManager.get().isRoomAdmin(account) || isInvite)
                && chatRoomMember == null
                || !AvRoomDataManager.get().isTheOneRoom() && newPosition == AvRoomDataManager.get().getVipPosition())) {
            // Same gate as in upMicroPhone: a free seat the user may take, or the VIP seat outside
            // TheOne rooms. Otherwise the call returns with no callback.
            return;
        }

        // The cached login user decides whether this is a jump or a first seat; a missing user
        // ends the call.
        final UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();

        if (userInfo == null)
            return;

        // A seated user moves in one upMic request with isJump true and oldPosition set to the
        // current seat, e.g. moving from seat 2 to seat 5 sends position 5 and oldPosition 2. Here
        // uid is the login user and targetUid is account. callBack is used without a null check on
        // this path, so callers must supply one.
        if (AvRoomDataManager.get().isOnMic(userInfo.getUid())) {
            int oldP = AvRoomDataManager.get().getMicPosition(userInfo.getUid());
            String screenRoomUid = String.valueOf(AvRoomDataManager.get().getRoomUid());
            String ticket = AuthModel.get().getTicket();
            mRoomService.upMic(String.valueOf(userInfo.getUid()), screenRoomUid, newPosition, true, oldP, ticket, account)
                    .compose(RxHelper.<ServiceResult<JsonElement>>handleSchedulers())
                    .subscribe(new Consumer<ServiceResult<JsonElement>>() {
                        @Override
                        public void accept(ServiceResult<JsonElement> serviceResult) throws Exception {
                            if (serviceResult.isSuccess()) {
                                callBack.onSuccess("");
                            } else {
                                // 80400 passes the server code and message through; other failures
                                // become code -1 with a fixed prefix before
                                // RxHelper.getValidMessage of the reply.
                                if (serviceResult.getCode() == 80400) {
                                    callBack.onFail(serviceResult.getCode(), serviceResult.getMessage());
                                } else {
                                    callBack.onFail(-1, "跳麦失败：" + RxHelper.getValidMessage(serviceResult));
                                }

                            }
                        }
                    });

        } else {
            // A user not yet seated takes the seat through the plain upMic path with isInvite
            // false.
            updateQueueEx(newPosition, roomId, callBack, userInfo);
        }
    }

    /**
     * Announces a seat change on the two front seats to the chat room as a custom guard message.
     * It returns without sending in FM normal micro mode, and also in any room that is neither an
     * FM room nor an FM avatar room.
     */
    public void sendGuardMicroOperationMessage(int micPosition, boolean isUpMic) {
        if (AvRoomDataManager.get().isFmNormalMicroMode())
            return;
        if (!(AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom()))
            return;

        // Only seats 0 and 1 produce a message, carrying index 0 for seat 0 and 1 for seat 1. The
        // cached login user must be present, because its nick is read without a null check.
        if (micPosition == 0 || micPosition == 1) {
            RoomGuardMicroAttachment roomGuardMicroAttachment =
                    RoomGuardMicroAttachment.newInstance(AuthModel.get().getCurrentUid(),
                            UserModel.get().getCacheLoginUserInfo().getNick(),
                            isUpMic, micPosition == 0 ? 0 : 1);
            // The message targets the chat room id from getRoomId(), not the owner uid used by the
            // HTTP calls.
            ChatRoomMessage mErrorSendMsg = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), roomGuardMicroAttachment);
            // Sent with the flag true; on success the sent message is added at once through
            // addMessagesImmediately so it shows in the local message list without waiting.
            IMNetEaseManager.get().sendChatRoomMessage(mErrorSendMsg, true)
                    .doOnSuccess(new Consumer<ChatRoomMessage>() {
                        @Override
                        public void accept(ChatRoomMessage chatRoomMessage) throws Exception {
                            IMNetEaseManager.get().addMessagesImmediately(chatRoomMessage);
                        }
                    }).subscribe();
        }
    }

    /**
     * Overload for callers that are not answering an invite; it passes isInvite as false.
     */
    public void updateQueueEx(final int position, String roomId, CallBack<String> callBack, UserInfo userInfo) {
        updateQueueEx(position, roomId, callBack, userInfo, false);
    }

    /**
     * Seats a user through the upMicV2 endpoint. roomId is not used here, since the room is taken
     * from AvRoomDataManager.
     */
    public void updateQueueEx(final int position, String roomId, final CallBack<String> callBack, UserInfo userInfo, final boolean isInvite) {
        String screenRoomUid = String.valueOf(AvRoomDataManager.get().getRoomUid());
        final String currentUid = String.valueOf(AuthModel.get().getCurrentUid());
        String ticket = AuthModel.get().getTicket();
        // Sent with isJump false and oldPosition -1, with uid as the signed-in operator and
        // targetUid as userInfo's uid, so the same call can seat oneself or another user. The
        // reply is shaped by RxHelper.handleIgnoreData with an empty-string default.
        mRoomService.upMic(currentUid, screenRoomUid, position, false, -1, ticket, String.valueOf(userInfo.getUid()))
                .compose(RxHelper.<String>handleIgnoreData(""))
                .subscribe(new BiConsumer<String, Throwable>() {
                    @Override
                    public void accept(String data, Throwable throwable) throws Exception {
                        // With a callBack, success passes the data on and failure reports code -1
                        // with the throwable's message. Without one, a failure becomes a toast,
                        // and a successful invited seat triggers noticeInviteUpMic with the
                        // position and the operator uid.
                        if (null != callBack) {
                            if (null == throwable) {
                                callBack.onSuccess(data);
                            } else {
                                callBack.onFail(-1, throwable.getMessage());
                            }
                        } else {
                            if (null != throwable)
                                SingleToastUtil.showToast(throwable.getMessage());
                            else if (isInvite)
                                IMNetEaseManager.get().noticeInviteUpMic(position, currentUid);
                        }
                    }
                });
    }

    /**
     * Each subscription reads the chat room queue once from the SDK and emits one list of key and
     * value entries, then completes; failure codes become a BaseException whose message is the
     * code. The request is issued on the computation scheduler.
     */
    @Override
    public Observable<List<Entry<String, String>>> queryRoomMicInfo(String roomId) {
        return Observable.create(new ObservableOnSubscribe<List<Entry<String, String>>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Entry<String, String>>> e) throws Exception {
                NIMChatRoomSDK.getChatRoomService()
                        .fetchQueue(roomId)
                        .setCallback(new RequestCallback<List<Entry<String, String>>>() {
                            @Override
                            public void onSuccess(List<Entry<String, String>> param) {
                                e.onNext(param);
                                e.onComplete();
                            }

                            @Override
                            public void onFailed(int code) {
                                e.onError(new BaseException(String.valueOf(code)));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                e.onError(exception);
                            }
                        });
            }
        }).subscribeOn(Schedulers.computation()).unsubscribeOn(Schedulers.computation());
    }

    /**
     * Rebuilds the local seat map after a reconnect and, if queueInfo describes the seat the user
     * held, tries to seat that user again. With no current room it does nothing.
     */
    @SuppressLint("CheckResult")
    public void reconnectRoom(final RoomQueueInfo queueInfo) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;


        // The one-second delay is applied after the queue arrives, before the main-thread handler
        // runs.
        queryRoomMicInfo(String.valueOf(AvRoomDataManager.get().getRoomId()))
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Entry<String, String>>>() {
                    @Override
                    public void accept(List<Entry<String, String>> entries) throws Exception {
                        // Every seat's member is cleared first, so positions missing from the
                        // queue end up empty after the rebuild.
                        AvRoomDataManager.get().resetMicMembers();

                        if (!ListUtils.isListEmpty(entries)) {
                            JsonParser jsonParser = new JsonParser();
                            for (Entry<String, String> value : entries) {
                                // Queue keys are seat positions as decimal strings, e.g. key "3"
                                // maps to mMicQueueMemberMap entry 3; keys with no map entry are
                                // skipped. A non-numeric key, or a value that is not a JSON
                                // object, throws inside this consumer; RxJava sends that to the
                                // error consumer below, and later entries are not processed.
                                int key = Integer.parseInt(value.key);
                                RoomQueueInfo info = AvRoomDataManager.get().mMicQueueMemberMap.get(key);
                                if (info != null) {
                                    JsonObject jsonObject = jsonParser.parse(value.value).getAsJsonObject();
                                    if (jsonObject != null) {
                                        // A fresh member is filled from whichever of uid, nick and
                                        // avatar are present, while gender is written onto the
                                        // queue entry itself.
                                        ChatRoomMember member = new ChatRoomMember();
                                        if (jsonObject.has("uid")) {
                                            member.setAccount(String.valueOf(jsonObject.get("uid").getAsLong()));
                                        }
                                        if (jsonObject.has("nick")) {
                                            member.setNick(jsonObject.get("nick").getAsString());
                                        }
                                        if (jsonObject.has("avatar")) {
                                            member.setAvatar(jsonObject.get("avatar").getAsString());
                                        }
                                        if (jsonObject.has("gender")) {
                                            info.gender = jsonObject.get("gender").getAsInt();
                                        }
                                        // If AvRoomDataManager already holds a member for that
                                        // account, that object is placed on the seat instead of
                                        // the freshly built one.
                                        if (AvRoomDataManager.get().getChatRoomMember(member.getAccount()) != null) {
                                            info.mChatRoomMember = AvRoomDataManager.get().getChatRoomMember(member.getAccount());
                                        } else {
                                            info.mChatRoomMember = member;
                                        }
                                    }
                                    // Written back under the original string key, so the map stays
                                    // keyed the same way the queue reports it.
                                    AvRoomDataManager.get().addRoomQueueInfo(value.key, info);
                                }
                            }
                        }

                        // Posts a room event with code 102 after the rebuild and before any
                        // re-seat attempt, so listeners see the restored seats first.
                        IMNetEaseManager.postRoomEvent(new RoomEvent().setEvent(102));

                        // Re-seating needs all three of queueInfo, its member and its mic info;
                        // otherwise only the rebuild above takes effect.
                        if (queueInfo != null && queueInfo.mChatRoomMember != null && queueInfo.mRoomMicInfo != null) {
                            RoomQueueInfo originRoomQueueMemberInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(queueInfo.mRoomMicInfo.getPosition());
                            String uid = queueInfo.mChatRoomMember.getAccount();
                            // The user is re-seated only if the old seat is now empty or still
                            // shows the same account. The seat's member is cleared locally first
                            // so that the empty-seat test in upMicroPhone passes even when the
                            // rebuilt map already lists this user there; isInvite true also lets
                            // it pass a locked seat.
                            if (originRoomQueueMemberInfo != null && (originRoomQueueMemberInfo.mChatRoomMember == null || Objects.equals(uid, originRoomQueueMemberInfo.mChatRoomMember.getAccount()))) {
                                originRoomQueueMemberInfo.mChatRoomMember = null;
                                upMicroPhone(queueInfo.mRoomMicInfo.getPosition(), uid, AvRoomDataManager.get().getRoomId() + "", true, new CallBack<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        // A successful re-seat is announced as a seat-up guard
                                        // message through AvRoomModel; a failed one is ignored.
                                        AvRoomModel.get().sendGuardMicroOperationMessage(queueInfo.mRoomMicInfo.getPosition(), true);
                                    }

                                    @Override
                                    public void onFail(int code, String error) {

                                    }
                                });
                            } else {
                                // The seat is now held by someone else, so no re-seat is tried and
                                // the queue is only logged.
                                L.i("原来的坑被占用了" + entries);
                            }
                        }
                        L.i("断网重连获取队列信息成功...." + entries);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        L.i("断网重连获取队列信息失败....");
                    }
                });
    }

    @Override
    public Observable<ChatRoomInfo> startGetOnlineMemberNumberJob(final long roomId) {
        return Observable.create(new ObservableOnSubscribe<ChatRoomInfo>() {
            @Override
            public void subscribe(ObservableEmitter<ChatRoomInfo> e) throws Exception {
                NIMChatRoomSDK.getChatRoomService()
                        .fetchRoomInfo(String.valueOf(roomId))
                        .setCallback(new RequestCallback<ChatRoomInfo>() {
                            @Override
                            public void onSuccess(ChatRoomInfo param) {
                                e.onNext(param);
                                e.onComplete();
                            }

                            @Override
                            public void onFailed(int code) {
                                e.onError(new BaseException("错误码:" + code));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                e.onError(exception);
                            }
                        });
            }
        }).subscribeOn(Schedulers.computation())
                .unsubscribeOn(Schedulers.computation());

    }

    /**
     * Sends the room password as an empty string and returns the raw RoomResult without RxHelper
     * unwrapping, so callers must check the result themselves; the result is delivered on the main
     * thread.
     */
    @Override
    public Single<RoomResult> openRoom(long uid, int type, String title, String desc,
                                       String backPic, String rewardId, String tagId) {
        // An empty or null title is replaced by the cached nick of uid plus a fixed suffix, or by
        // a fixed fallback when that user is not cached.
        if (TextUtils.isEmpty(title)) {
            final UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(uid);
            title = userInfo != null ? (userInfo.getNick() + "的房间") : "房间";
        }
        String ticket = AuthModel.get().getTicket();
        return mRoomService.openRoom(uid, ticket, "", type, title, desc, backPic, rewardId, tagId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Operator is the signed-in uid; isClose is sent as the isCloseScreen query flag and the
     * returned RoomInfo is unwrapped by singleMainResult().
     */
    @Override
    public Single<RoomInfo> closeScreen(long roomUid, boolean isClose) {
        return mRoomService.closeScreen(roomUid, AuthModel.get().getCurrentUid(), isClose, AuthModel.get().getTicket())
                .compose(RxHelper.<RoomInfo>singleMainResult());
    }

    /**
     * Same shape as closeScreen, but it targets the send-screen setting and unwraps with
     * singleMainResult(true).
     */
    public Single<RoomInfo> closeSendScreen(long roomUid, boolean isClose) {
        return mRoomService.closeSendScreen(roomUid, AuthModel.get().getCurrentUid(), isClose, AuthModel.get().getTicket())
                .compose(RxHelper.<RoomInfo>singleMainResult(true));
    }

    /**
     * Both uid and targetUid are the signed-in user, and position is that user's current seat from
     * AvRoomDataManager, so the countdown always applies to the caller's own seat.
     */
    @Override
    public Single<String> startCountdown(int seconds) {
        return mRoomService.startCountdown(UserUtils.getCurrentRoomUid(), UserUtils.getUserUid(), UserUtils.getUserUid(), AvRoomDataManager.get().getMicPosition(UserUtils.getUserUid()), seconds, AuthModel.get().getTicket())
                .compose(RxHelper.<String>handleStringData())
                .compose(RxHelper.<String>handleSchedulers());
    }

    /**
     * Text check with the room flag sent as "true" and an empty recipient; the five-argument
     * overload lets callers set both.
     */
    @Override
    public Single<RiskControlData> riskControl(String channelId, String text, String sendId) {
        return mRoomService.riskControl(channelId, text, sendId, "true","")
                .compose(RxHelper.<RiskControlData>singleMainResult(true));
    }

    @Override
    public Single<RiskControlData> riskControl(String channelId, String text, String sendId, String isRoom, String to) {
        return mRoomService.riskControl(channelId, text, sendId, isRoom, to)
                .compose(RxHelper.<RiskControlData>singleMainResult(true));
    }

    /**
     * Parameters travel as query values on a POST, per the Api declaration; the Void result is
     * unwrapped with singleMainResult(true).
     */
    @Override
    public Single<Void> imgRiskControl(String url, String uid) {
        return mRoomService.imageRiskControl(url, uid)
                .compose(RxHelper.<Void>singleMainResult(true));
    }


    /**
     * Mirrors startCountdown for the caller's own seat, without a duration.
     */
    @Override
    public Single<String> stopCountdown() {
        return mRoomService.stopCountdown(UserUtils.getCurrentRoomUid(), UserUtils.getUserUid(), UserUtils.getUserUid(), AvRoomDataManager.get().getMicPosition(UserUtils.getUserUid()), AuthModel.get().getTicket())
                .compose(RxHelper.<String>handleStringData())
                .compose(RxHelper.<String>handleSchedulers());
    }

    /**
     * Arguments are passed by position to the uid, roomUid, micUid and position fields of the
     * endpoint, plus the ticket.
     */
    @Override
    public Single<String> kickRoom(long kickUid, long charmUid, long wealthUid, int index) {
        return mRoomService.kickRoom(kickUid, charmUid, wealthUid, index, AuthModel.get().getTicket())
                .compose(RxHelper.<String>singleMainResult());
    }

    /**
     * Fire-and-forget: the result is reduced by handleIgnoreData and the subscription takes no
     * callbacks, so the caller learns nothing of success or failure.
     */
    public void block(String targetId) {
        mRoomService.block(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), targetId)
                .compose(RxHelper.handleIgnoreData())
                .subscribe();
    }

    /**
     * Marks roomId as a favourite for the signed-in user; removal goes through the removeStarRoom
     * endpoint in Api.
     */
    public Single<String> starRoom(final long roomId) {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return mRoomService.starRoom(roomId, uid, ticket).compose(RxHelper.<String>singleMainResult());
    }

    /**
     * Pushes text for the current room by owner uid; RxHelper.singleMainResultToast handles
     * reporting.
     */
    public Single<String> shareRoomToHome(String text) {
        return mRoomService.shareRoomToHome(AvRoomDataManager.get().getRoomUid(), text).compose(RxHelper.<String>singleMainResultToast());
    }

    /**
     * FM CP or carousel rooms and FM carousel PK rooms ask the isFourDatingFlag endpoint; every
     * other room asks the dating isVip endpoint. Both return IsVipInfo.
     */
    public Single<IsVipInfo> isVip() {
        if (AvRoomDataManager.get().isFmCpOrCarouselRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
            return mRoomService.isFmVip(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), AuthModel.get().getTicket()).compose(RxHelper.<IsVipInfo>singleMainResult());
        } else {
            return mRoomService.isVip(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), AuthModel.get().getTicket()).compose(RxHelper.<IsVipInfo>singleMainResult());
        }
    }

    /**
     * Sends flag 0 and places micPosition in the targetUid field, matching the parameter order of
     * Api.signUp.
     */
    public Single<String> signUp(long micPosition) {
        return mRoomService.signUp(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), 0, micPosition)
                .compose(RxHelper.<String>singleMainResult());
    }

    /**
     * Fails at once with a BaseException when no room is entered. The flag sent is 0 while the
     * local red packet notice is marked closed and 1 otherwise.
     */
    public Single<String> closeOrOpenRedDialog() {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return Single.error(new BaseException("房间信息为空"));
        }
        return mRoomService.closeOrOpenRedDialog(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), AvRoomDataManager.get().isCloseServerRedPacketNotice() ? 0 : 1).compose(RxHelper.<String>singleMainResult(true));
    }

    /**
     * Recommendations for the current room by owner uid, unwrapped onto the main thread by
     * singleMainResult.
     */
    public Single<List<RoomInfo>> getRecommendRoomList() {
        return mRoomService.recommend(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), AuthModel.get().getTicket())
                .compose(RxHelper.<List<RoomInfo>>singleMainResult());
    }

    /**
     * Requests the normal tag list with permitType fixed at "2".
     */
    public Single<List<RoomSettingTabInfo>> getRoomTag() {
        return mRoomService.roomNormalTag("2").compose(RxHelper.<List<RoomSettingTabInfo>>singleMainResult());
    }

    /**
     * The int type is sent as its decimal string in permitType.
     */
    public Single<List<TagBean>> getTagPlayList(int type) {
        return mRoomService.getTagPlay(String.valueOf(type)).compose(RxHelper.<List<TagBean>>singleMainResult());
    }

    /**
     * Like getTagPlayList, but also sends roomUid and returns a ChooseRoomType instead of a tag
     * list.
     */
    public Single<ChooseRoomType> getTagPlayListV2(int type, long roomUid) {
        return mRoomService.getTagPlayV2(String.valueOf(type), roomUid).compose(RxHelper.<ChooseRoomType>singleMainResult());
    }

    /**
     * Operator and room are taken from the current session; only tagId comes from the caller.
     */
    public Single<String> setTagPlay(String tagId) {
        long roomUid = AvRoomDataManager.get().getRoomUid();
        long operatorUid = AuthModel.get().getCurrentUid();
        return mRoomService.setTagPlay(String.valueOf(operatorUid), String.valueOf(roomUid), tagId).compose(RxHelper.<String>singleMainResult());
    }

    /**
     * This and the next three methods share one shape: the signed-in uid as operator, the room by
     * owner uid, uid as the target; they differ only in endpoint.
     */
    public Single<String> addSuperManager(String uid) {
        long roomUid = AvRoomDataManager.get().getRoomUid();
        long operatorUid = AuthModel.get().getCurrentUid();
        return mRoomService.addSuperManager(String.valueOf(operatorUid), String.valueOf(roomUid), uid).compose(RxHelper.<String>singleMainResult());
    }

    public Single<String> removeSuperManager(String uid) {
        long roomUid = AvRoomDataManager.get().getRoomUid();
        long operatorUid = AuthModel.get().getCurrentUid();
        return mRoomService.removeSuperManager(String.valueOf(operatorUid), String.valueOf(roomUid), uid).compose(RxHelper.<String>singleMainResult());
    }

    public Single<String> addManager(String uid) {
        long roomUid = AvRoomDataManager.get().getRoomUid();
        long operatorUid = AuthModel.get().getCurrentUid();
        return mRoomService.addManager(String.valueOf(operatorUid), String.valueOf(roomUid), uid).compose(RxHelper.<String>singleMainResult());
    }

    public Single<String> removeManager(String uid) {
        long roomUid = AvRoomDataManager.get().getRoomUid();
        long operatorUid = AuthModel.get().getCurrentUid();
        return mRoomService.removeManager(String.valueOf(operatorUid), String.valueOf(roomUid), uid).compose(RxHelper.<String>singleMainResult());
    }

    /**
     * Mutes the target with the fixed duration 2592000 and an empty remark; unlike the manager
     * calls it unwraps with handleBeanData.
     */
    public Single<String> addMuteWords(String uid) {
        long roomUid = AvRoomDataManager.get().getRoomUid();
        long operatorUid = AuthModel.get().getCurrentUid();
        return getRoomService().addMuteWords(String.valueOf(operatorUid), String.valueOf(roomUid), uid, 2592000, "").compose(RxHelper.<String>handleBeanData());
    }

    public Single<String> removeMuteWords(String uid) {
        long roomUid = AvRoomDataManager.get().getRoomUid();
        long operatorUid = AuthModel.get().getCurrentUid();
        return getRoomService().removeMuteWords(String.valueOf(operatorUid), String.valueOf(roomUid), uid).compose(RxHelper.<String>handleBeanData());
    }

    /**
     * Room-level block by owner uid; it differs from block(targetId) above in endpoint and in
     * returning a Single the caller must subscribe to.
     */
    public Single<String> addBlock(String uid) {
        long roomUid = AvRoomDataManager.get().getRoomUid();
        long operatorUid = AuthModel.get().getCurrentUid();
        return getRoomService().addBlock(String.valueOf(operatorUid), String.valueOf(roomUid), uid).compose(RxHelper.<String>handleBeanData());
    }

    public Single<String> removeBlock(String uid) {
        long roomUid = AvRoomDataManager.get().getRoomUid();
        long operatorUid = AuthModel.get().getCurrentUid();
        return getRoomService().removeBlock(String.valueOf(operatorUid), String.valueOf(roomUid), uid).compose(RxHelper.<String>handleBeanData());
    }


    /**
     * Every value is supplied by the caller; nothing is read from the current session.
     */
    public Single<String> inRoomCallback(String uid, String roomId, int source, int type, String refValue) {
        return mRoomService.inRoomCallback(uid, roomId, source, type, refValue).compose(RxHelper.<String>handleBeanData());
    }

    /**
     * page and pageSize go out as pageNum and pageSize; the signed-in uid and ticket are added.
     */
    public Single<RocketListInfo> getRocketList(String roomId, int page, int pageSize) {
        return mRoomService.getRocketList(roomId, String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(), page, pageSize).compose(RxHelper.<RocketListInfo>handleBeanData());
    }

    public Single<RoomRocketInfo> getGiftUserRocket(String roomId) {
        return mRoomService.getGiftUserRocket(roomId, String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket()).compose(RxHelper.<RoomRocketInfo>handleBeanData());
    }

    /**
     * Uses the room id from getRoomId(), not the owner uid most other calls send.
     */
    public Single<RoomInfo.AliRtcInfo> getAliRtcInfo() {
        final long roomId = AvRoomDataManager.get().getRoomId();
        final long uid = AuthModel.get().getCurrentUid();
        return mRoomService.getAliRtcInfo(uid, roomId)
                .compose(RxHelper.<RoomInfo.AliRtcInfo>singleMainResult(true));
    }

    /**
     * Returns the same instance as the public mRoomService field.
     */
    public Api getRoomService() {
        return mRoomService;
    }

    /**
     * Asks for role "80" in one page of up to 10000 entries, then maps each entry to its uid on
     * the io scheduler and delivers the list on the main thread. An empty reply yields an empty
     * list.
     */
    public Single<List<String>> getSuperManagerList() {
        String roomId = AvRoomDataManager.get().getRoomUid2Str();
        return getRoomService().getManagerList(roomId, 1, 10000, "80")
                .compose(RxHelper.<List<ChatRoomMemberInfo>>handleBeanData())
                .observeOn(Schedulers.io())
                .map(new Function<List<ChatRoomMemberInfo>, List<String>>() {
                    @Override
                    public List<String> apply(@NonNull List<ChatRoomMemberInfo> chatRoomMemberInfos) throws Exception {
                        List<String> newUid = new ArrayList<>(chatRoomMemberInfos.size());
                        for (ChatRoomMemberInfo chatRoomMemberInfo : chatRoomMemberInfos) {
                            newUid.add(chatRoomMemberInfo.getUid());
                        }
                        return newUid;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Leaves role null, which Retrofit leaves out of the query, and delivers on the main thread.
     */
    public Single<List<ChatRoomMemberInfo>> getRoomManagerList() {
        String roomId = AvRoomDataManager.get().getRoomUid2Str();
        return getRoomService().getManagerList(roomId, 1, 10000, null)
                .compose(RxHelper.<List<ChatRoomMemberInfo>>handleBeanData())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same request as getRoomManagerList but without observeOn, so the thread of delivery is
     * whatever handleBeanData leaves.
     */
    public Single<List<ChatRoomMemberInfo>> getAllManagerList() {
        String roomId = AvRoomDataManager.get().getRoomUid2Str();
        return getRoomService().getManagerList(roomId, 1, 10000, null)
                .compose(RxHelper.<List<ChatRoomMemberInfo>>handleBeanData());
    }

    /**
     * Paged mute list for the current room by owner uid.
     */
    public Single<List<ChatRoomMemberInfo>> getMuteList(int page, int pageSize) {
        String roomId = AvRoomDataManager.get().getRoomUid2Str();
        return getRoomService().getMuteList(roomId, page, pageSize)
                .compose(RxHelper.<List<ChatRoomMemberInfo>>handleBeanData());
    }


    /**
     * keyWord goes out as searchKey; a null keyWord is left out of the query by Retrofit.
     */
    public Single<List<ChatRoomMemberInfo>> getRoomBlackList(String keyWord, int page, int pageSize) {
        String roomId = AvRoomDataManager.get().getRoomUid2Str();
        return getRoomService().getRoomBlackList(roomId, page, pageSize, keyWord)
                .compose(RxHelper.<List<ChatRoomMemberInfo>>handleBeanData());
    }

    /**
     * Sends the signed-in uid and the room owner uid with the flag; the JsonElement reply is
     * unwrapped by handleBeanData.
     */
    public Single<JsonElement> setMvpSvgaClose(boolean isCloseSvga) {
        return getRoomService().closeMvpSvga(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), isCloseSvga)
                .compose(RxHelper.<JsonElement>handleBeanData());
    }

    /**
     * micPosition is widened to long to match the endpoint's field type.
     */
    public Single<String> pubHeart(int micPosition) {
        return getRoomService().publishHeartResult(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid(), micPosition)
                .compose(RxHelper.<String>singleMainResult());
    }

    /**
     * First page of 5 browsed rooms with homePageSearch true.
     */
    public Single<List<AttentionRoomInfo>> getSeenRoomList() {
        return getRoomService().getSeenRoomList(String.valueOf(AuthModel.get().getCurrentUid()), 1, 5, true)
                .compose(RxHelper.<List<AttentionRoomInfo>>singleMainResult());
    }

    /**
     * Reads a Boolean flag for the current room by owner uid.
     */
    public Single<Boolean> roomIsDriveTraffic() {
        return getRoomService().roomIsDriveTraffic(AvRoomDataManager.get().getRoomUid())
                .compose(RxHelper.<Boolean>singleMainResult());
    }

    /**
     * Rank configuration for the current room, sent with the ticket and the signed-in uid.
     */
    public Single<RoomRankBean> roomActivityRank() {
        return mRoomService.roomActivityRank(AvRoomDataManager.get().getRoomUid(),
                AuthModel.get().getTicket(), AuthModel.get().getCurrentUid()).compose(RxHelper.<RoomRankBean>handleBeanData());
    }

    /**
     * On success the result is also cached in AvRoomDataManager.mRoomEnergy before it reaches the
     * subscriber; a failure leaves the cached value unchanged.
     */
    public Single<RoomEnergy> requestRoomEnergy() {
        final long roomUid = AvRoomDataManager.get().getRoomUid();
        return mRoomService.requestRoomEnergy(roomUid)
                .compose(RxHelper.<RoomEnergy>singleMainResultToast())
                .doOnSuccess(new Consumer<RoomEnergy>() {
                    @Override
                    public void accept(RoomEnergy roomEnergy) throws Exception {
                        AvRoomDataManager.get().mRoomEnergy = roomEnergy;
                    }
                });
    }

    /**
     * Unwrapped with singleMainResultNoToast, unlike requestActionZipByCode, which uses
     * handleBeanData.
     */
    public Single<List<ActionZipBean>> requestActionZipList() {
        return mRoomService.getActionZipList().compose(RxHelper.<List<ActionZipBean>>singleMainResultNoToast());
    }

    public Single<ActionZipBean> requestActionZipByCode(String code) {

        return mRoomService.getActionZipByCode(code).compose(RxHelper.<ActionZipBean>handleBeanData());
    }


    public interface Api {
        /**
         * The only endpoint here that returns a bare RoomResult from a form POST; roomPwd is part
         * of the form, and openRoom in the class sends it empty.
         */
        @POST("room/open")
        @FormUrlEncoded
        Single<RoomResult> openRoom(@Field("uid") long uid,
                                    @Field("ticket") String ticket,
                                    @Field("roomPwd") String roomPwd,
                                    @Field("type") int type,
                                    @Field("title") String title,
                                    @Field("roomDesc") String desc,
                                    @Field("backPic") String backPic,
                                    @Field("rewardId") String rewardId,
                                    @Field("tagId") String tagId);

        /**
         * Two variants for leaving a user room: this one sends roomUid as a String and returns an
         * Observable, as does outV2 below with a long roomUid.
         */
        @POST("userroom/out")
        @FormUrlEncoded
        Observable<ServiceResult<String>> quitUserRoom(@Field("uid") String uid,
                                                       @Field("ticket") String ticket,
                                                       @Field("roomUid") String roomUid);

        @POST("userroom/outV2")
        @FormUrlEncoded
        Observable<ServiceResult<String>> quitUserRoomV2(@Field("uid") String uid,
                                                         @Field("roomUid") long roomUid,
                                                         @Field("ticket") String ticket);

        @POST("room/close")
        @FormUrlEncoded
        Observable<ServiceResult<String>> quiteRoomForOurService(@Field("uid") String uid,
                                                                 @Field("ticket") String ticket);

        /**
         * A GET with a leading slash, so it resolves from the host root and not from the base URL
         * path.
         */
        @GET("/room/get")
        Single<RoomResult> getRoomInfo(@Query("uid") String uid, @Query("roomUid") String roomUid);

        /**
         * A POST whose values are sent as query parameters, with no form body.
         */
        @POST("/basicusers/record")
        Single<RoomResult> roomStatistics(@Query("uid") String uid, @Query("roomUid") String roomUid,
                                          @Query("ticket") String ticket);

        @POST("/user/favorite/room/remove")
        @FormUrlEncoded
        Single<ServiceResult<String>> removeStarRoom(@Field("roomUid") long roomUid, @Field("uid") long uid, @Field("ticket") String ticket);

        @POST("/room/switch")
        @FormUrlEncoded
        Single<ServiceResult<String>> switchRoomType(@Field("uid") long uid, @Field("roomUid") long roomUid, @Field("type") int type);

        @POST("/room/recommend")
        @FormUrlEncoded
        Single<ServiceResult<List<RoomInfo>>> recommend(@Field("uid") long uid, @Field("roomUid") long roomUid, @Field("ticket") String ticket);

        @GET("/room/tag/normal")
        Single<ServiceResult<List<RoomSettingTabInfo>>> roomNormalTag(@Query("permitType") String permitType);

        @POST("/room/tag/all")
        Single<ServiceResult<List<RoomSettingTabInfo>>> getRoomTagList(@Query("ticket") String ticket);

        @GET("/room/tag/play")
        Single<ServiceResult<List<TagBean>>> getTagPlay(@Query("permitType") String permitType);


        @GET("/room/tag/playV2")
        Single<ServiceResult<ChooseRoomType>> getTagPlayV2(@Query("permitType") String permitType, @Query("roomUid") long roomUid);

        @POST("/room/dating/signup")
        @FormUrlEncoded
        Single<ServiceResult<String>> signUp(@Field("roomUid") long roomUid, @Field("uid") long uid, @Field("ticket") String ticket, @Field("flag") int position, @Field("targetUid") long targetUid);

        @GET("room/dating/isVip")
        Single<ServiceResult<IsVipInfo>> isVip(@Query("uid") long uid, @Query("roomUid") long roomUid, @Query("ticket") String ticket);

        @GET("room/four/dating/isFourDatingFlag")
        Single<ServiceResult<IsVipInfo>> isFmVip(@Query("uid") long uid, @Query("roomUid") long roomUid, @Query("ticket") String ticket);


        @POST("/gift/rocket/list")
        @FormUrlEncoded
        Single<ServiceResult<RocketListInfo>> getRocketList(@Field("roomUid") String roomUid, @Field("uid") String orderUid, @Field("ticket") String ticket, @Field("pageNum") int page, @Field("pageSize") int pageSize);

        @POST("/gift/rocket/user/get")
        @FormUrlEncoded
        Single<ServiceResult<RoomRocketInfo>> getGiftUserRocket(@Field("roomUid") String roomUid, @Field("uid") String orderUid, @Field("ticket") String ticket);

        @GET("room/get/aliRtc/token")
        Single<ServiceResult<RoomInfo.AliRtcInfo>> getAliRtcInfo(@Query("uid") long uid, @Query("roomId") long roomId);


        @POST("/room/isClose/redPacketNotice")
        @FormUrlEncoded
        Single<ServiceResult<String>> closeOrOpenRedDialog(@Field("roomUid") long roomUid, @Field("uid") long uid, @Field("ticket") String ticket, @Field("flag") int position);

        /**
         * Both audit endpoints put their values in the URL query even though they are POSTs, so
         * long text travels in the URL.
         */
        @POST("third/audit/image/sync/scan")
        Single<ServiceResult<Void>> imageRiskControl(@Query("imageUrl") String imageUrl, @Query("uid") String uid);

        @POST("third/audit/text/scan")
        Single<ServiceResult<RiskControlData>> riskControl(@Query("channelId") String channelId, @Query("text") String text,
                                                           @Query("uid") String sendId, @Query("isRoom") String isScreen, @Query("to") String to);

        @POST("room/setCloseSendScreen")
        Single<ServiceResult<RoomInfo>> closeSendScreen(@Query("roomId") long roomId, @Query("uid") long uid,
                                                        @Query("isCloseSendScreen") boolean isCloseSendScreen, @Query("ticket") String ticket);

        @POST("room/setCloseScreen")
        Single<ServiceResult<RoomInfo>> closeScreen(@Query("roomId") long roomId, @Query("uid") long uid,
                                                    @Query("isCloseScreen") boolean isCloseScreen, @Query("ticket") String ticket);

        @POST("room/mic/countdown/start")
        @FormUrlEncoded
        Single<ServiceResult<String>> startCountdown(@Field("roomUid") long roomUid, @Field("uid") long uid,
                                                     @Field("targetUid") long targetUid, @Field("position") int position, @Field("seconds") int seconds, @Field("ticket") String ticket);

        @POST("room/mic/countdown/stop")
        @FormUrlEncoded
        Single<ServiceResult<String>> stopCountdown(@Field("roomUid") long roomUid, @Field("uid") long uid,
                                                    @Field("targetUid") long targetUid, @Field("position") int position, @Field("ticket") String ticket);

        @POST("userroom/kick")
        @FormUrlEncoded
        Single<ServiceResult<String>> kickRoom(@Field("uid") long uid, @Field("roomUid") long roomUid, @Field("micUid") long micUid, @Field("position") int position, @Field("ticket") String ticket);

        @POST("userroom/block")
        @FormUrlEncoded
        Single<ServiceResult<JsonElement>> block(@Field("uid") long uid, @Field("roomUid") long roomUid, @Field("targetUid") String targetId);

        @POST("user/favorite/room/add")
        @FormUrlEncoded
        Single<ServiceResult<String>> starRoom(@Field("roomUid") long roomUid, @Field("uid") long uid, @Field("ticket") String ticket);

        @POST("room/personal/push")
        @FormUrlEncoded
        Single<ServiceResult<String>> shareRoomToHome(@Field("roomUid") long roomUid, @Field("text") String text);

        @POST("room/passwd/check")
        @FormUrlEncoded
        Single<ServiceResult<String>> checkRoomPwd(@Field("roomUid") long roomUid, @Field("uid") long uid, @Field("ticket") String ticket, @Field("roomPwd") String pwd);

        @POST("room/mic/changemic")
        @FormUrlEncoded
        Single<ServiceResult<JsonElement>> replaceMic(@Field("uid") String uid, @Field("targetUid") String targetUid, @Field("roomUid") String roomUid,
                                                      @Field("position") int newPosition, @Field("oldPosition") Integer oldPosition);

        @GET("room/luck/get")
        Single<ServiceResult<String>> requestLuckMsg();

        @POST("room/mic/jumpmic")
        @FormUrlEncoded
        Single<ServiceResult<JsonElement>> jumpMic(@Field("uid") String uid, @Field("roomUid") String roomUid,
                                                   @Field("newPosition") int newPosition, @Field("oldPosition") int oldPosition);

        /**
         * Handles both first seating and moving: updateQueueEx sends isJump false with oldPosition
         * -1, and jumpMicroPhone sends isJump true with the current seat.
         */
        @POST("room/mic/upmicV2")
        @FormUrlEncoded
        Single<ServiceResult<JsonElement>> upMic(@Field("uid") String uid, @Field("roomUid") String roomUid, @Field("position") int newPosition,
                                                 @Field("isJump") boolean isJump, @Field("oldPosition") int oldPosition,
                                                 @Field("ticket") String ticket, @Field("targetUid") String targetUid);

        /**
         * Used by both downMicroPhone forms; targetUid names the seat holder, uid the operator.
         */
        @POST("room/mic/downmicV2")
        @FormUrlEncoded
        Single<ServiceResult<JsonElement>> downMic(@Field("uid") String uid, @Field("roomUid") String roomUid,
                                                     @Field("position") int position, @Field("ticket") String ticket, @Field("targetUid") String targetUid);

        @POST("room/member/manager/add")
        @FormUrlEncoded
        Single<ServiceResult<String>> addManager(@Field("uid") String uid, @Field("roomUid") String roomUid, @Field("targetUid") String targetId);

        @POST("room/member/manager/sub")
        @FormUrlEncoded
        Single<ServiceResult<String>> removeManager(@Field("uid") String uid, @Field("roomUid") String roomUid, @Field("targetUid") String targetId);

        @POST("room/member/superManager/add")
        @FormUrlEncoded
        Single<ServiceResult<String>> addSuperManager(@Field("uid") String uid, @Field("roomUid") String roomUid, @Field("targetUid") String targetId);

        @POST("room/member/superManager/sub")
        @FormUrlEncoded
        Single<ServiceResult<String>> removeSuperManager(@Field("uid") String uid, @Field("roomUid") String roomUid, @Field("targetUid") String targetId);

        /**
         * Full room update with ten form fields, where tagId is an int here and a String in
         * setTagPlay.
         */
        @POST("room/update")
        @FormUrlEncoded
        Single<ServiceResult<RoomInfo>> updateRoomInfo(@Field("roomUid") long roomUid,
                                                       @Field("title") String roomTitle,
                                                       @Field("roomDesc") String roomDesc,
                                                       @Field("roomPwd") String roomPass,
                                                       @Field("roomTag") String roomTag,
                                                       @Field("tagId") int tagId,
                                                       @Field("uid") long uid,
                                                       @Field("ticket") String ticket,
                                                       @Field("hasAnimationEffect") boolean hasAnimationEffect,
                                                       @Field("audioQuality") int quality);


        @POST("room/switch/roomTag")
        @FormUrlEncoded
        Single<ServiceResult<String>> setTagPlay(@Field("uid") String uid, @Field("roomUid") String roomUid, @Field("tagId") String tagId);

        @POST("room/member/block")
        @FormUrlEncoded
        Single<ServiceResult<String>> addBlock(@Field("uid") String uid, @Field("roomUid") String roomUid, @Field("targetUid") String targetId);

        @POST("room/member/unblock")
        @FormUrlEncoded
        Single<ServiceResult<String>> removeBlock(@Field("uid") String uid, @Field("roomUid") String roomUid, @Field("targetUid") String targetId);

        @GET("room/mute/list")
        Single<ServiceResult<List<ChatRoomMemberInfo>>> getMuteList(@Query("roomUid") String uid, @Query("page") int page, @Query("pageSize") int pageSize);

        /**
         * duration is a long field; addMuteWords supplies a fixed value.
         */
        @POST("room/mute/add")
        @FormUrlEncoded
        Single<ServiceResult<String>> addMuteWords(@Field("uid") String uid, @Field("roomUid") String roomUid, @Field("targetUid") String targetId, @Field("duration") long duration, @Field("remark") String remark);

        @POST("room/mute/del")
        @FormUrlEncoded
        Single<ServiceResult<String>> removeMuteWords(@Field("uid") String uid, @Field("roomUid") String roomUid, @Field("targetUid") String targetId);

        /**
         * role is optional: a null role is left out of the query by Retrofit, and
         * getSuperManagerList sends "80".
         */
        @GET("room/member/manager/list")
        Single<ServiceResult<List<ChatRoomMemberInfo>>> getManagerList(@Query("roomUid") String roomUid, @Query("pageNum") int page, @Query("pageSize") int pageSize, @Query("role") String role);

        @GET("/room/fm/guard/package")
        Single<ServiceResult<RoomGuardList>> getRoomGuardList(@Query("uid") long uid, @Query("roomUid") long roomUid);

        @FormUrlEncoded
        @POST("/room/fm/guard/purchase")
        Single<ServiceResult<RoomGuardList>> buyRoomGuard(@Field("uid") long uid, @Field("roomUid") long roomUid, @Field("packageId") int packageId);

        @POST("/userroom/callback")
        @FormUrlEncoded
        Single<ServiceResult<String>> inRoomCallback(@Field("uid") String uid, @Field("roomUid") String roomId, @Field("source") int source, @Field("type") int type, @Field("refValue") String refValue);

        /**
         * Path keeps its trailing slash, so the request URL ends with "list/".
         */
        @GET("room/member/block/list/")
        Single<ServiceResult<List<ChatRoomMemberInfo>>> getRoomBlackList(@Query("roomUid") String roomId, @Query("pageNum") int page, @Query("pageSize") int limit, @Query("searchKey") String keyWord);

        @GET("/room/get/liveVideo/token")
        Single<ServiceResult<String>> getHSRTCToken(@Query("uid") long uid, @Query("roomId") long roomId);

        @POST("room/setCloseSvga")
        @FormUrlEncoded
        Single<ServiceResult<JsonElement>> closeMvpSvga(@Field("uid") long uid, @Field("roomUid") long roomUid, @Field("isCloseSvga") boolean isCloseSvga);

        @POST("/room/dating/publish/result")
        @FormUrlEncoded
        Single<ServiceResult<String>> publishHeartResult(@Field("roomUid") long roomUid, @Field("uid") long uid, @Field("micPosition") long micPosition);

        @GET("user/browse/room/list")
        Single<ServiceResult<List<AttentionRoomInfo>>> getSeenRoomList(@Query("uid") String uid, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("homePageSearch") boolean homePageSearch);

        @GET("room/isDriveTraffic")
        Single<ServiceResult<Boolean>> roomIsDriveTraffic(@Query("roomUid") long roomUid);

        @GET("/room/get/roomActivity/rank/config")
        Single<ServiceResult<RoomRankBean>> roomActivityRank(@Query("roomUid") long roomUid, @Query("ticket") String ticket, @Query("uid") long uid);

        /**
         * Every identifier except uid and roomUid is passed as a String query value.
         */
        @GET("grab/gift")
        Single<ServiceResult<List<YearMonsterGift>>> yearMonsterGift(@Query("uid") long uid, @Query("roomUid") long roomUid,
                                                                     @Query("activityId") String activityId, @Query("giftPackId") String giftPackId, @Query("ruleId") String ruleId);

        @POST("room/recommendByRandom/v2")
        @FormUrlEncoded
        Single<ServiceResult<List<RoomInfo>>> yearMonsterRoom(@Field("size") int size);

        @FormUrlEncoded
        @POST("room/specialGiftLimit/roomEnergy")
        Single<ServiceResult<RoomEnergy>> requestRoomEnergy(@Field("roomUid") long roomUid);

        @GET("luck-version/get")
        Single<ServiceResult<List<ActionZipBean>>> getActionZipList();

        @GET("luck-version/get-by-code")
        Single<ServiceResult<ActionZipBean>> getActionZipByCode(@Query("code") String code);

        @GET("activity/query")
        Observable<ServiceResult<List<ActionDialogInfo>>> getActionDialog(@Query("roomUid") String roomUid, @Query("type") String type, @Query("uid") String uid);

        /**
         * Returns a Long, unwrapped by the caller, for the pair of uid and targetUid.
         */
        @GET("userroom/in/valid")
        Single<ServiceResult<Long>> checkEnterRoom(@Query("uid") long uid, @Query("targetUid") long targetUid);

        /** The room the user is in now (path inferred from the userroom/* calls beside it). */
        @GET("userroom/get")
        Single<RoomResult> getUserRoom(@Query("uid") String uid);

        /** Room search by key, one page (path inferred). */
        @GET("search/room")
        Single<ServiceResult<List<UserInfo>>> roomSearch(@Query("key") String key, @Query("page") int page, @Query("pageSize") int pageSize);

        /**
         * The reply body is an untyped map, so callers read its values by key and cast them.
         */
        @GET("/room/fm/guard/user/position")
        Single<ServiceResult<Map<String, Object>>> checkFmRoomPermission(@Query("position") int position, @Query("targetUid") long targetUid, @Query("roomUid") long roomUid);

        /**
         * Room entry with source, a jump flag and the previous room's owner uid; refValue is sent
         * as given.
         */
        @POST("/userroom/in")
        @FormUrlEncoded
        Single<ServiceResult<RoomInInfo>> userRoomIn(@Field("uid") String uid, @Field("ticket") String ticket, @Field("roomUid") String roomUid, @Field("source") int source, @Field("isJump") boolean isJump, @Field("oldRoomUid") long oldRoomUid, @Field("refValue") String refValue);

        @POST("userroom/inV2")
        @FormUrlEncoded
        Single<ServiceResult<RoomInfo>> userRoomInV2(@Field("uid") String uid, @Field("ticket") String ticket, @Field("roomUid") String roomUid);

        @GET("room/user/get")
        Single<ServiceResult<UserInfo>> getRoomUserInfo(@Query("uid") String uid, @Query("targetUid") String targetUid, @Query("roomUid") String roomUid);

        /**
         * FieldMap sends every map entry as a form field, so callers decide the whole body.
         */
        @FormUrlEncoded
        @POST("basicusers/record")
        Single<ServiceResult<Object>> sendStatisticToService(@FieldMap Map<String,String> data);
    }

}
