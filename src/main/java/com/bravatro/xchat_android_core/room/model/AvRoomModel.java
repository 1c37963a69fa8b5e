/*
 * Singleton room model that drives a voice room's lifecycle and its server and chat-room calls.
 * enterRoom packs the current user's profile and decorations into a chat-room extension map before
 * entering through the NetEase SDK. exitRoom runs the leave steps in order: song, mic, sign-up,
 * server notification, SDK exit and local release. The other methods wrap mRoomService endpoints
 * inherited from RoomBaseModel as RxJava streams, usually with io work and main-thread delivery.
 * Shared state lives in AvRoomDataManager.get() (current room info, member lists, mic queue,
 * flags), so quitUserRoom, quitUserRoomV2 and changeAudioQuality need a room to be current when
 * called.
 */
package com.bravatro.xchat_android_core.room.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.google.gson.JsonElement;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.util.api.RequestResult;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.YearMonsterGift;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.player.PlayerModel;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.room.bean.GameMatchEvent;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomResult;
import com.bravatro.xchat_android_core.room.event.RoomInfoEvent;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.inteface.IAvRoomModel;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.share.bean.SessionType;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.GuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserGuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserMicLightInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Process-wide room model. All callers reach the one instance through get(), so the two
 * disposables below are shared by every caller.
 */
public class AvRoomModel extends RoomBaseModel implements IAvRoomModel {

    /**
     * Holds the pending five-minute collection-dialog timer so cancelTimer can stop it; a second
     * timerCollectionDialog call overwrites the reference without disposing the earlier timer.
     */
    private Disposable disposable;

    /**
     * Created eagerly when the class loads, so the locked branch in get() only runs if the field
     * has been nulled.
     */
    private static volatile AvRoomModel instance = new AvRoomModel();

    /**
     * Pending Ali RTC auth request; changeRtc disposes it before starting another, so only the
     * newest response can change the channel.
     */
    private Disposable mAliRtcDisposable;

    /**
     * Double-checked locking on the volatile field returns the same instance on every call.
     */
    public static AvRoomModel get() {
        if (instance == null) {
            synchronized (AvRoomModel.class) {
                if (instance == null) {
                    instance = new AvRoomModel();
                }
            }
        }
        return instance;
    }

    /**
     * Switches the audio channel. With Ali RTC, fresh auth info is fetched through getAliRtcInfo
     * first and the channel changes only after it arrives; otherwise the channel changes at once.
     */
    public void changeRtc() {
        if (AvRoomDataManager.get().isAliRtc()) {
            if (mAliRtcDisposable != null) {
                mAliRtcDisposable.dispose();
            }
            mAliRtcDisposable = AvRoomModel.get().getAliRtcInfo().subscribe(new Consumer<RoomInfo.AliRtcInfo>() {
                @Override
                public void accept(RoomInfo.AliRtcInfo aliRtcInfo) throws Exception {
                    RoomInfo cache = AvRoomDataManager.get().mCurrentRoomInfo;
                    // If the room was left before the response arrived, nothing is stored and the
                    // channel is not changed.
                    if (cache == null) {
                        return;
                    }
                    // A null result leaves the cached room's earlier auth info in place, while the
                    // next line passes the value as received to mCurrentRoomInInfo.
                    if (aliRtcInfo != null) {
                        cache.setAliRtcAuthInfo(aliRtcInfo);
                    }
                    AvRoomDataManager.get().mCurrentRoomInInfo.setAliRtcAuthInfo(aliRtcInfo);
                    AudioEngineManager.get().changeChannel();
                }
            });
        } else {
            AudioEngineManager.get().changeChannel();
        }
    }

    /**
     * 进入房间
     */
    @Override
    public Observable<EnterChatRoomResultData> enterRoom(long roomId, int exitFlag,
                                                         int roomType,
                                                         GuestCardInfo guestCardInfo,
                                                         boolean isFreeComming, RoomInInfo roomInfo) {
        // isFreeComming is not forwarded; this overload always enters with no extra extension
        // data.
        return enterRoom(roomId, exitFlag, roomType, guestCardInfo, roomInfo, null);
    }

    /**
     * 进入房间
     */
    public Observable<EnterChatRoomResultData> enterRoom(long roomId, int exitFlag,
                                                         int roomType,
                                                         GuestCardInfo guestCardInfo,
                                                         RoomInInfo roomInfo, Map<String, Object> extendData) {
        // The work starts only on subscription, on the computation scheduler. Each toMap call's
        // return value is assigned back to map, so decorators can add to the map or replace it.
        return Observable.create((ObservableOnSubscribe<EnterChatRoomResultData>) emitter -> {
            EnterChatRoomData data = new EnterChatRoomData(String.valueOf(roomId));
            long uid = AuthModel.get().getCurrentUid();
            UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(uid, false);
            // The user must be in the local cache (the false argument is passed to the cache
            // lookup); if not, the stream fails with BaseException and the room is not entered.
            if (userInfo == null) {
                emitter.onError(new BaseException("userInfo is null"));
                return;
            }
            HeadWearInfo headWearInfo = userInfo.getUserHeadwear();
            UserLevelVo userLevelVo = userInfo.getUserLevelVo();
            UserGuestCardInfo userGuestCardInfo = userInfo.getUserGuestCard();
            UserNamePlateInfo namePlateInfo = userInfo.getUserNamePlate();
            CarInfo carInfo = userInfo.getCarInfo();
            UserVipInfo userVipInfo = userInfo.getUserVipInfo();
            BubbleInfo bubbleInfo = userInfo.getUserChatBubble();
            UserMicLightInfo userMicLightInfo = userInfo.getUserMicLightRing();
            // The outer map has a single entry keyed by the user's uid string, so other members
            // read these attributes under this user's id.
            Map<String, Object> ext = new HashMap<>(1);
            Map<String, Object> map = userInfo.toMap(null, userInfo);
            // Extra data is merged into the profile map before any decoration is written, so a
            // later put with the same key replaces the extra value.
            if (extendData != null && map != null) {
                map.putAll(extendData);
            }
            if (userLevelVo != null) {
                map = userLevelVo.toMap(map);
            }
            if (guestCardInfo != null) {
                map = guestCardInfo.toMap(map);
            }
            // Picks one plate. With the first-fan-plate flag, a fan plate that has a picture wins
            // and the name plate is the fallback; without it, the name plate wins and a fan plate
            // with a picture is the fallback. For example, flag set but empty picUrl with a name
            // plate present writes the name plate. These toMap results are not assigned, so they
            // write into map directly.
            if (roomInfo != null && roomInfo.getFansTeamVo() != null && roomInfo.getFansTeamVo().isFirstFanPlate()) {
                if (!TextUtils.isEmpty(roomInfo.getFansTeamVo().getPicUrl())) {
                    roomInfo.getFansTeamVo().toMap(map);
                } else if (namePlateInfo != null) {
                    namePlateInfo.toMap(map);
                }
            } else {
                if (namePlateInfo != null) {
                    namePlateInfo.toMap(map);
                } else if (roomInfo != null && roomInfo.getFansTeamVo() != null && !TextUtils.isEmpty(roomInfo.getFansTeamVo().getPicUrl())) {
                    roomInfo.getFansTeamVo().toMap(map);
                }
            }
            // map can still be null here if the profile toMap returned null, so it is created
            // before the fan entry-screen value is stored.
            if (roomInfo != null && roomInfo.getFansTeamVo() != null && !TextUtils.isEmpty(roomInfo.getFansTeamVo().getEnterRoomScreen())) {
                if (map == null) {
                    map = new HashMap<>();
                }
                map.put("name_room_fan_bubble", roomInfo.getFansTeamVo().getEnterRoomScreen());
            }
            if (roomInfo != null) {
                if (map == null) {
                    map = new HashMap<>();
                }
                // The room rank level is written whenever room-in info exists, even if it carries
                // no fans team.
                map.put("room_rank_level_bubble", roomInfo.getRankLevel());
            }
            if (carInfo != null) {
                map = carInfo.toMap(map, carInfo);
            }
            if (userVipInfo != null) {
                map = userVipInfo.toMap(map);
            }
            if (bubbleInfo != null) {
                map = bubbleInfo.toMap(map);
            }
            if (userMicLightInfo != null) {
                map = userMicLightInfo.toMap(map);
            }
            // Headwear is included only when its status equals 1.
            if (headWearInfo != null && headWearInfo.getStatus() == 1) {
                map = headWearInfo.toMap(map);
            }
            if (userGuestCardInfo != null && userGuestCardInfo.getGuestCard() != null) {
                map = userGuestCardInfo.getGuestCard().toMap(map);
            }
            // Ensures a map exists before the direct puts below, which do not check for null.
            if (map == null) {
                map = new HashMap<>();
            }
            if (roomInfo != null && roomInfo.getBusiData() != null && roomInfo.getBusiData().getFmGuardInfo() != null) {
                // Guard flags are sent as 1 or 0 rather than booleans.
                map.put("isGoldGuard", roomInfo.getBusiData().getFmGuardInfo().isGoldGuard() ? 1 : 0);
                map.put("isSilverGuard", roomInfo.getBusiData().getFmGuardInfo().isSilverGuard() ? 1 : 0);
            }
            if (roomInfo != null && roomInfo.getConveneVO() != null) {
                RoomInInfo.RoomConveneInfo conveneVO = roomInfo.getConveneVO();
                // Convene fields are written only as a pair; if either uid or nick is empty,
                // neither is sent.
                if (!TextUtils.isEmpty(conveneVO.getPublishUid()) && !TextUtils.isEmpty(conveneVO.getNick())) {
                    map.put("convene_uid", conveneVO.getPublishUid());
                    map.put("convene_nick", conveneVO.getNick());
                }
            }
            // These three keys are written on every entry, so the uid entry below is always added
            // and the extension is always set.
            map.put("fromType", roomType);
            map.put("clicked", false);
            map.put("is_mute_mic", false);
            if (map.size() > 0) {
                ext.put(String.valueOf(uid), map);
            }
            if (ext.size() > 0) {
                data.setExtension(ext);
            }
            // exitFlag goes straight to enterChatRoomEx. Success emits the result and completes; a
            // failure code becomes a BaseException whose message is the numeric code; an SDK
            // exception is passed on unchanged.
            NIMChatRoomSDK.getChatRoomService().enterChatRoomEx(data, exitFlag).setCallback(new RequestCallback<EnterChatRoomResultData>() {
                @Override
                public void onSuccess(EnterChatRoomResultData param) {
                    emitter.onNext(param);
                    emitter.onComplete();
                }

                @Override
                public void onFailed(int code) {
                    emitter.onError(new BaseException(String.valueOf(code)));
                }

                @Override
                public void onException(Throwable exception) {
                    emitter.onError(exception);
                }
            });
        }).subscribeOn(Schedulers.computation()).unsubscribeOn(Schedulers.computation());
    }

    /**
     * 退出房间
     */
    @Override
    public void quitRoom(String roomId) {
        // With an empty id nothing happens, and AvRoomDataManager is not released either.
        if (!TextUtils.isEmpty(roomId)) {
            // The SDK room is left before the local room data is released.
            NIMChatRoomSDK.getChatRoomService().exitChatRoom(roomId);
            AvRoomDataManager.get().release();
        }
    }

    /**
     * Defaults offMic to false, so the server is also told through quitUserRoom.
     */
    public void exitRoom(CallBack<String> callback) {
        this.exitRoom(callback, false);
    }

    /**
     * 退出房间
     */
    @SuppressLint("CheckResult")
    @Override
    public void exitRoom(CallBack<String> callback, boolean offMic) {
        // Room info is read before any leave step so the later steps and the event below still see
        // the room being left.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        //如果是唱歌房并且自己是演唱者
        if (AvRoomDataManager.get().isSingingRoom() && AvRoomDataManager.get().isSinger()) {
            // The singer's song choice is cleared on the server; the result is not observed and
            // does not delay the exit.
            HomePartyModel.getInstance().chooseRoomSong(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), false).subscribe();
        }

        //在麦上并且正在游戏的情况下
        long uid = AuthModel.get().getCurrentUid();
        // Only a user who is on a mic during a game asks to go down from their own mic position.
        if (AvRoomDataManager.get().myIsOnMic() && AvRoomDataManager.get().isPlayingGame()) {
            GiftValueMrg.get().requestDownMic(AvRoomDataManager.get().getMicPosition(uid), String.valueOf(uid));
        }

        // The sign-up call result is not observed.
        if (AvRoomDataManager.get().isSignUp.getValue()) {
            signUp(AuthModel.get().getCurrentUid()).subscribe();
        }
        // Posted on every exit, including when no room info exists.
        EventBus.getDefault().post(GameMatchEvent.build(3));
        // With no room info, the callback gets code 0 and the method returns before the SDK exit
        // and local release run.
        if (roomInfo == null) {
            if (callback != null) {
                callback.onFail(0,"退出房间 RoomInfo = null 没有房间信息");
            }
            return;
        }
        String roomId = String.valueOf(roomInfo.getRoomId());
        // Success is reported before the server notification and the SDK exit finish, so it does
        // not mean the server has acknowledged the exit.
        if (callback != null) {
            callback.onSuccess("成功");
        }
        // Observers receive event 20 with the room info while the room data is still in place.
        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(20)
            .setRoomInfo(roomInfo));
        // When offMic is true the server notification is skipped; otherwise its outcome is only
        // logged and never reaches the callback.
        if (!offMic) {
            quitUserRoom().subscribe(new DisposableObserver<ServiceResult<String>>() {
                @Override
                public void onNext(ServiceResult<String> serviceResult) {
                    if (null != serviceResult) {
                        if (serviceResult.isSuccess()) {
                            L.i("quitUserRoom 通知服务端退出房间成功:" + serviceResult);
                        } else {
                            L.i("quitUserRoom 通知服务端退出房间失败:" + serviceResult);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    L.i("quitUserRoom 通知服务端退出房间失败:" + e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // quitUserRoom reads the current room's uid as soon as it is called, which is why it runs
        // before quitRoom hands the room data to release().
        quitRoom(roomId);
    }

    /**
     * After five minutes, on the main thread, the collection dialog is requested only if the room
     * is not favourited (isAttentionRoom, set in userRoomIn) and the user is not the owner.
     */
    public void timerCollectionDialog() {
        disposable = Single.timer(5, TimeUnit.MINUTES)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aLong -> {
                if (!AvRoomDataManager.get().isAttentionRoom && !AvRoomDataManager.get().isRoomOwner()){
                    AvRoomDataManager.get().showCollectionDialog.setValue(true);
                }
            });
    }

    /**
     * Disposing a timer that has already fired does nothing, so this can be called at any time.
     */
    public void cancelTimer(){
        if (disposable != null){
            disposable.dispose();
        }
    }

    /**
     * 退出房间
     */
    @Override
    public void quitRoomForOurService(CallBack<String> callBack) {
        // Uses the current uid and ticket; execute delivers the result to the callback on the main
        // thread.
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        String ticket = AuthModel.get().getTicket();
        execute(mRoomService.quiteRoomForOurService(uid, ticket)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()), callBack);
    }

    @Override
    public Observable<ServiceResult<String>> quitUserRoom() {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        String ticket = AuthModel.get().getTicket();
        // Sends the room owner's uid (getUid), not the room id, and needs mCurrentRoomInfo to be
        // set when called.
        String roomUid = String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getUid());
        return mRoomService.quitUserRoom(uid, ticket, roomUid)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ServiceResult<String>> checkRoomPwd(String password, long roomId) {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // Sends the typed password with the room id, uid and ticket; the server's answer comes
        // back on the main thread.
        return mRoomService.checkRoomPwd(roomId, uid, ticket, password)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> quitUserRoomV2() {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        // Unlike quitUserRoom, this version sends the room id and needs mCurrentRoomInfo to be set
        // when called.
        long roomUid = AvRoomDataManager.get().mCurrentRoomInfo.getRoomId();
        String ticket = AuthModel.get().getTicket();
        // Errors are converted by getCommonExceptionFunction first, then getFunction flat-maps the
        // response into the emitted String.
        return mRoomService.quitUserRoomV2(uid, roomUid, ticket)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .onErrorResumeNext(getCommonExceptionFunction())
            .flatMap(getFunction())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取房间信息
     */
    @Override
    public void requestRoomInfoFromService(String roomUid, CallBack<RoomInfo> callBack) {
        // Page type 0 is used as the default tag on the posted RoomInfoEvent.
        requestRoomInfoFromService(roomUid, 0, callBack);
    }

    @Override
    public Single<RoomInfo> requestRoomInfo(String roomUid) {
        // handleBeanData unwraps the RoomResult into its RoomInfo; unlike the callback version, no
        // RoomInfoEvent is posted.
        String uid = "" + AuthModel.get().getCurrentUid();
        return mRoomService.getRoomInfo(uid, roomUid).compose(RxHelper.handleBeanData())
            .compose(RxHelper.handleSchedulers());
    }

    public void requestRoomInfoFromService(String roomUid, int pageType, CallBack<RoomInfo> callBack) {
        // Fails after 10 seconds with no reply. The event is posted on the io thread, only for a
        // successful result with data; the callback still receives every result, including
        // failures.
        execute(mRoomService.getRoomInfo("" + AuthModel.get().getCurrentUid(), roomUid)
            .timeout(10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .doOnSuccess(new Consumer<RoomResult>() {
                @Override
                public void accept(RoomResult roomResult) throws Exception {
                    if (roomResult != null && roomResult.isSuccess() && roomResult.getData() != null) {
                        EventBus.getDefault().post(new RoomInfoEvent(pageType, roomResult.getData()));
                    }
                }
            })
            .observeOn(AndroidSchedulers.mainThread()), callBack);
    }

    /**
     * 所有的麦上用户下麦
     */
    public void kickAllMemberDownMic() {
        // Walks the sparse mic queue by index, skipping key -1 and empty positions, and asks the
        // SDK to take each occupied position down with no callback.
        if (AvRoomDataManager.get().mMicQueueMemberMap != null) {
            int size = AvRoomDataManager.get().mMicQueueMemberMap.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    int key = AvRoomDataManager.get().mMicQueueMemberMap.keyAt(i);
                    if (key != -1) {
                        if (AvRoomDataManager.get().mMicQueueMemberMap.valueAt(i).mChatRoomMember != null) {
                            IMNetEaseManager.get().downMicroPhoneBySdk(key, null);
                        }
                    }
                }
            }
        }
    }

    /***
     * 获取活动弹窗
     */
    @Override
    public void getActionDialog(int type, CallBack<List<ActionDialogInfo>> callBack) {
        // The dialog type goes to the server as a string along with the current room uid and user
        // id.
        String roomUid = AvRoomDataManager.get().getRoomUid2Str();
        execute(mRoomService.getActionDialog(roomUid, String.valueOf(type), String.valueOf(AuthModel.get().getCurrentUid()))
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()), callBack);
    }

    @Override
    public Single<RoomInInfo> userRoomIn(long fromType, int source, long target, int which) {
        // The numeric which value is sent as the fromActivity string.
        return userRoomIn(fromType, source, target, String.valueOf(which));
    }

    public Single<RoomInInfo> userRoomIn(long fromType, int source, long target, String fromActivity) {
        // The target flag is derived from target (true for any non-zero id). On success the room's
        // favourite state is copied into isAttentionRoom, which timerCollectionDialog reads.
        return mRoomService.userRoomIn(String.valueOf(AuthModel.get().getCurrentUid()),
            AuthModel.get().getTicket(),
            String.valueOf(fromType),
            source,
            target != 0,
            target,
            fromActivity)
            .compose(RxHelper.singleMainResult())
            .doOnSuccess(roomInInfo -> AvRoomDataManager.get().isAttentionRoom = roomInInfo.isFavor());
    }

    /**
     * 分页获取房间固定成员，每页200个
     */
    @SuppressLint("CheckResult")
    @Override
    public void getNormalChatMember(String roomId, long time, long currentUid) {
        // A one-element array lets the callback record the cursor. Pages hold 200 members; a full
        // page recurses from its last member's update time. For example, 450 members give pages of
        // 200, 200 and 50, and the 50 ends it; exactly 400 gives an empty third page, which
        // returns at the empty check.
        long[] updateTime = {time};
        AvRoomModel.this.fetchRoomMembers(roomId, MemberQueryType.NORMAL, time, 200)
            .observeOn(Schedulers.io())
            .subscribe(new Consumer<List<ChatRoomMember>>() {
                @Override
                public void accept(List<ChatRoomMember> members) throws Exception {
                    if (ListUtils.isListEmpty(members)) {
                        return;
                    }
                    for (ChatRoomMember chatRoomMember : members) {
                        // Records the current user's own member entry and the creator's entry
                        // wherever they appear in any page.
                        if (Objects.equals(chatRoomMember.getAccount(), String.valueOf(currentUid))) {
                            AvRoomDataManager.get().mOwnerMember = chatRoomMember;
                        }

                        //房间拥有者
                        if (chatRoomMember.getMemberType() == MemberType.CREATOR) {
                            AvRoomDataManager.get().mRoomCreateMember = chatRoomMember;
                        }
                    }
                    // Each page is appended; this method never clears the shared list.
                    AvRoomDataManager.get().mRoomAllMemberList.addAll(members);
                    L.i("进入房间获取固定成员成功,人数:" + members.size());

                    // Only on the first page (time 0) are managers notified and the current user's
                    // own member record fetched by id and appended; a failed fetch is ignored.
                    if (updateTime[0] == 0) {
                        IMNetEaseManager.get().noticeManagerChange();
                        List<String> account = new ArrayList<>();
                        account.add(AuthModel.get().getCurrentUid() + "");
                        NIMChatRoomSDK.getChatRoomService().fetchRoomMembersByIds(roomId, account).setCallback(new RequestCallback<List<ChatRoomMember>>() {
                            @Override
                            public void onSuccess(List<ChatRoomMember> param) {
                                AvRoomDataManager.get().mRoomAllMemberList.addAll(param);
                            }

                            @Override
                            public void onFailed(int code) {

                            }

                            @Override
                            public void onException(Throwable exception) {

                            }
                        });
                    }

                    // A page smaller than 200 is taken as the last one.
                    if (members.size() == 200) {
                        updateTime[0] = members.get(members.size() - 1).getUpdateTime();
                        AvRoomModel.this.getNormalChatMember(roomId, updateTime[0], currentUid);
                    }
                }
            });
    }

    /**
     * 房间搜索
     */
    @Override
    public Single<List<UserInfo>> roomSearch(String searchValue) {
        // Always requests page 1 with 20 results.
        return mRoomService.roomSearch(searchValue, 1, 20)
            .compose(RxHelper.singleMainResult());
    }

    /**
     * 获取用户房间
     */
    @Override
    public Single<RoomResult> getUserRoom(long uid) {
        // Returns the raw RoomResult with only schedulers applied, so the caller checks success
        // itself.
        return mRoomService.getUserRoom(String.valueOf(uid))
            .compose(RxHelper.handleSchedulers());
    }

    /**
     * 检查是否可以进入房间
     */
    public Single<Long> checkCanEnterRoom(long roomUid, long uid) {
        // Asks the server whether this uid may enter the room and emits the returned Long.
        return mRoomService.checkEnterRoom(roomUid, uid)
            .compose(RxHelper.singleMainResult());
    }

    /**
     * 获取房间内用户信息
     */
    @Override
    public Single<UserInfo> getRoomUserInfo(long uid, long roomUid) {
        // Sends the current room uid as a third argument next to the requested roomUid.
        return mRoomService.getRoomUserInfo(String.valueOf(uid), String.valueOf(roomUid), String.valueOf(AvRoomDataManager.get().getRoomUid()))
            .compose(RxHelper.singleMainResult());
    }

    /**
     * 拉取最新房间消息列表
     */
    public Single<List<ChatRoomMessage>> pullMessageHistory(String roomId) {
        return Single
            .create((SingleOnSubscribe<List<ChatRoomMessage>>) emitter -> {
                // syncRequest blocks, which is why the stream subscribes on io. It asks for up to
                // 100 messages before now; any code other than 200 fails with that code in the
                // message.
                RequestResult result = NIMClient.syncRequest(IMNetEaseManager.get().pullMessageHistory(roomId, System.currentTimeMillis(), 100));
                Throwable throwable = result.exception;
                if (throwable != null) {
                    emitter.onError(throwable);
                } else if (result.code != 200) {
                    emitter.onError(new BaseException("错误码: " + result.code));
                } else {
                    emitter.onSuccess((List<ChatRoomMessage>) result.data);
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io());
    }

    /**
     * 拉取指定时间之前的自定义消息
     */
    public Single<List<ChatRoomMessage>> pullHistory(String roomId, long time) {
        return Single
            .create((SingleOnSubscribe<List<ChatRoomMessage>>) emitter -> {
                // Only custom-type messages are requested, at most 100, in the older direction
                // from time, so passing the oldest message's time fetches the next older batch.
                MsgTypeEnum[] typeEnums = new MsgTypeEnum[1];
                typeEnums[0] = MsgTypeEnum.custom;
                RequestResult result = NIMClient.syncRequest(NIMClient.getService(ChatRoomService.class)
                    .pullMessageHistoryExType(roomId, time, 100, QueryDirectionEnum.QUERY_OLD, typeEnums));
                Throwable throwable = result.exception;
                if (throwable != null) {
                    emitter.onError(throwable);
                } else if (result.code != 200) {
                    emitter.onError(new BaseException("错误码: " + result.code));
                } else {
                    emitter.onSuccess((List<ChatRoomMessage>) result.data);
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io());
    }

    /**
     * 分享房间逻辑
     */
    public void shareRoom(String account, boolean isSetForwardFlag) {
        // The attachment carries the current room info. A timestamp is set only when
        // isSetForwardFlag is true.
        RoomInfoAttachment roomInfoAttachment = new RoomInfoAttachment(22, 221);
        roomInfoAttachment.roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (isSetForwardFlag) {
            roomInfoAttachment.timestamp = System.currentTimeMillis();
        }
        IMMessage message = MessageBuilder.createCustomMessage(account,
            SessionType.get(1), roomInfoAttachment);
        // Shares are reported only when the send returns true; FM room types (including PK and
        // avatar variants) also report a room share first. A false result reports nothing.
        IMNetEaseManager.get().sendMessage(message)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(aBoolean -> {
                if (aBoolean) {
                    if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()) {
                        ShareModel.get().reportShareRoom();
                    }
                    ShareModel.get().reportShare(String.valueOf(AvRoomDataManager.get().getRoomUid()), 1, null, "");
                }
            })
            .subscribe();
    }

    /**************************** 公屏操作逻辑区域 ***********************************/

    /**
     * 更新屏幕
     */
    public void updateScreen(boolean status) {
        // true adds the room type's first message followed by the closed-screen tip; false adds
        // only the opened-screen tip.
        if (status) {
            ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createTipMessage("消息：管理员已关闭聊天公屏");
            ChatRoomMessage firstMessage = IMNetEaseManager.get().getFirstMessageContent(AvRoomDataManager.get().getRoomType());
            chatRoomMessage.setContent("消息：管理员已关闭聊天公屏");
            IMNetEaseManager.get().addCloseScreenMessages(firstMessage);
            IMNetEaseManager.get().addCloseScreenMessages(chatRoomMessage);
        } else {
            ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createTipMessage("消息：管理员已开启聊天公屏");
            chatRoomMessage.setContent("消息：管理员已开启聊天公屏");
            IMNetEaseManager.get().addCloseScreenMessages(chatRoomMessage);
        }
    }

    /**************************** 公屏操作逻辑区域 ***********************************/

    /***
     * 重新加入频道切换音质，音量过低时提示
     */
    public void changeAudioQuality() {
        // Stops local playback and rejoins the channel. Non-kaihei rooms rejoin normally and then
        // check the music stream; kaihei rooms check the voice-call stream and then rejoin the
        // high-quality channel.
        PlayerModel.get().stop();
        long uid = AuthModel.get().getCurrentUid();
        boolean isNeedChangeVolume = false;
        AudioManager audioManager = (AudioManager) BasicConfig.INSTANCE.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        if (!AvRoomDataManager.get().mCurrentRoomInfo.isKaihei()) {
            //非开黑房间
            AudioEngineManager.get().reJoinChannel(AvRoomDataManager.get().getRoomId(), uid);
            int musicMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int musicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // Float division keeps the half-way mark exact: with a maximum of 15 the mark is 7.5,
            // so a volume of 7 shows the toast and 8 does not.
            if (musicVolume <= (musicMaxVolume / 2.0f)) {
                isNeedChangeVolume = true;
            }
        } else {
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
            if (currentVolume <= (maxVolume / 2.0f)) {
                isNeedChangeVolume = true;
            }
            AudioEngineManager.get().reJoinHighQualityChannel(AvRoomDataManager.get().getRoomId(), uid, true);
        }

        if (isNeedChangeVolume) {
            SingleToastUtil.showToast("您当前声音过低哦,请注意调节您的音量");
        }
    }

    /**
     * 获取房间守护守护列表
     */
    public Single<RoomGuardList> getFmGuardList(long fmRoomUid) {
        long uid = AuthModel.get().getCurrentUid();
        // handleBeanData unwraps the guard list; no schedulers are composed here.
        return mRoomService.getRoomGuardList(uid, fmRoomUid)
            .compose(RxHelper.handleBeanData());
    }

    /**
     * 购买守护
     */
    public Single<RoomGuardList> buyRoomGuard(int type) {
        AuthModel.get().getCurrentUid();
        // Buys for the current room's uid.
        return buyRoomGuard(AvRoomDataManager.get().getRoomUid(), type);
    }

    /**
     * 购买守护
     */
    public Single<RoomGuardList> buyRoomGuard(long fmRoomUid, int type) {
        long uid = AuthModel.get().getCurrentUid();
        return mRoomService.buyRoomGuard(uid, fmRoomUid, type)
            .compose(RxHelper.handleSchedulers())
            .map(new Function<ServiceResult<RoomGuardList>, RoomGuardList>() {
                @Override
                public RoomGuardList apply(ServiceResult<RoomGuardList> guardInfoServiceResult) throws Exception {
                    // The pay-source type is reset to 0 on every response. It is set to 10 only
                    // when a recharge is needed, and in that case event 16 is emitted and
                    // BalanceNotEnoughExeption is thrown.
                    PayModel.CURRENT_FORM_PAY_TYPE = 0;
                    if (guardInfoServiceResult.isSuccess()) {
                        return guardInfoServiceResult.getData();
                    } else if (guardInfoServiceResult.isRecharge()) {
                        PayModel.CURRENT_FORM_PAY_TYPE = 10;
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(16));
                        throw new BalanceNotEnoughExeption("余额不足");
                    } else {
                        // Any other failure becomes a ServerException carrying the server's
                        // message and code.
                        throw new ServerException(guardInfoServiceResult.getMessage(), guardInfoServiceResult.getCode());
                    }
                }
            });
    }

    /**
     * 检测调频房间权限
     */
    public Single<Boolean> checkFmRoomPermission(int curType, long targetFmType, long targetRoomUid) {
        return mRoomService.checkFmRoomPermission(curType, targetFmType, targetRoomUid)
            .map(new Function<ServiceResult<Map<String, Object>>, Boolean>() {
                @Override
                public Boolean apply(ServiceResult<Map<String, Object>> serviceResult) throws Exception {
                    // Emits true only when isValid is a Boolean true; missing data, a missing key
                    // or a non-Boolean value all give false. A failed response throws
                    // BaseException with the message from getValidMessage.
                    if (serviceResult.isSuccess()) {
                        Map<String, Object> data = serviceResult.getData();
                        if (data != null) {
                            Object isValid = data.get("isValid");
                            if (isValid instanceof Boolean) {
                                return (Boolean) isValid;
                            } else {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    } else {
                        throw new BaseException(RxHelper.getValidMessage(serviceResult));
                    }
                }
            });
    }

    /**
     * 切换房间类型
     */
    public Single<String> switchRoomType(long roomUid, int roomType) {
        long uid = AuthModel.get().getCurrentUid();
        // The current uid is sent with the room uid and the new type; handleBeanData unwraps the
        // returned string.
        return mRoomService.switchRoomType(uid, roomUid, roomType)
            .compose(RxHelper.handleBeanData());
    }

    /**
     * 替换上麦
     */
    public Single<JsonElement> replaceMic(String replaceUid, int micPosition) {
        // The room uid and the caller's uid are sent as strings; getMicPosition returns
        // Integer.MIN_VALUE when the user holds no mic.
        String roomUid = AvRoomDataManager.get().getRoomUid2Str();
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        Integer originPosition = AvRoomDataManager.get().getMicPosition(uid);
        // 不在麦上时不传原麦位
        if (originPosition == Integer.MIN_VALUE) {
            originPosition = null;
        }
        return getRoomService().replaceMic(uid, replaceUid, roomUid, micPosition, originPosition)
            .compose(RxHelper.handleBeanData());
    }

    @Override
    public void updateQueueEx(int position, String type, CallBack<String> callBack, UserInfo find) {
        // Only calls the base implementation.
        super.updateQueueEx(position, type, callBack, find);
    }

    public Single<String> getHSRTCToken() {
        // Requests a token for the current uid and room id, unwrapped by singleMainResult(true).
        return mRoomService.getHSRTCToken(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomId())
            .compose(RxHelper.singleMainResult(true));
    }

    public Single<List<YearMonsterGift>> yearMonsterGift(String year, String int_val, String mon_type) {
        // The year, interval and type strings are forwarded with the current uid and room uid; the
        // result is unwrapped with the toast variant.
        return mRoomService.yearMonsterGift(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), year, int_val, mon_type)
            .compose(RxHelper.singleMainResultToast());
    }

    public Single<List<RoomInfo>> yearMonsterRoom() {
        // Always sends 1.
        return mRoomService.yearMonsterRoom(1)
            .compose(RxHelper.singleMainResultToast());
    }

    public Single<String> getLuckMsg() {
        // Errors are unwrapped with the no-toast variant.
        return mRoomService.requestLuckMsg()
            .compose(RxHelper.singleMainResultNoToast());
    }
}
