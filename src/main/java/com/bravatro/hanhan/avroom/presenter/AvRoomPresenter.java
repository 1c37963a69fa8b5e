/*
 * Runs a voice room's entry, its exit and its queue of lucky-message banners. imEnterRoom stores
 * the room data in the shared AvRoomDataManager singleton and then starts an Rx chain. In that
 * chain, dealServerMicInfo rebuilds the room info and mic slots from the room extension,
 * dealMicMemberFromIMNet fills each slot's member from per-mic JSON, and
 * dealMicChatRoomMemberFromIMNet fetches full member records for those uids. The RTC engine then
 * starts on the main thread. Any failure in the chain goes through dealEnterRoomError, which maps
 * the error message code to a view callback, and the room is then exited. Lucky messages queue in
 * luckMsgList and are shown one at a time, gated by isLuckMsg, which the animation end handler
 * clears before it shows the next.
 */
package com.bravatro.hanhan.avroom.presenter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordarel.log.L;
import com.tordarel.utils.ActivityLifecycleUtil;
import com.tordarel.utils.JsonUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.util.Entry;
import com.bravatro.hanhan.avroom.manager.RecommendedPointManager;
import com.bravatro.hanhan.avroom.view.IAvRoomView;
import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.hanhan.service.OpenBoxService;
import com.bravatro.hanhan.ui.login.LoginActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.EnterRoomFail;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.xchat_android_core.utils.net.NeedLoginExeption;
import com.bravatro.xchat_android_library.base.PresenterEvent;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AvRoomPresenter extends BaseMvpPresenter<IAvRoomView> {

    /**
     * Subscription of the most recent entry chain from imEnterRoom; each call overwrites it.
     */
    public Disposable enterRoomDis;
    /**
     * Queue of lucky messages in arrival order; index 0 is the one on screen, and it is removed
     * only when its animation ends.
     */
    public final List<String> luckMsgList = new ArrayList<>();
    /**
     * Set while a message is on screen, so loadLuckMsg shows nothing new until the animation end
     * handler clears it.
     */
    public boolean isLuckMsg = false;
    /**
     * Reused by animationLuckMsg while non-null; it is set to null at animation end, so the next
     * message builds a fresh animator for its view.
     */
    public ObjectAnimator luckAnimator;
    /**
     * Own model instance used for exit, action dialogs, member fetch and lucky messages, whereas
     * the entry chain uses the shared AvRoomModel.get().
     */
    public final AvRoomModel mAvRoomModel = new AvRoomModel();

    /**
     * On success, hands the view the current room info from the shared manager and uploads
     * recommended points; failures are ignored.
     */
    public void exitRoom() {
        mAvRoomModel.exitRoom(new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                if (getMvpView() != null) {
                    getMvpView().exitRoom(AvRoomDataManager.get().mCurrentRoomInfo);
                }
                RecommendedPointManager.upload();
            }

            @Override
            public void onFail(int code, String error) {
            }
        });
    }

    /**
     * isOpenRoom is compared against the current uid in dealEnterRoomError, so it carries a uid.
     * position 30 suppresses the error dialog for code 13003. A null room info makes the call a
     * no-op.
     */
    public void imEnterRoom(
            Context context,
            long isOpenRoom,
            int eventSrc,
            int position,
            String broadcastId,
            RoomInfo mCurrentRoomInfo,
            RoomInInfo mCurrentRoomInInfo,
            Bundle bundle) {
        if (mCurrentRoomInfo == null) return;

        // A room whose uid equals the public chat hall uid is refused before any state is written:
        // it shows the 13002 message and posts EnterRoomFail with reason 14.
        if (!TextUtils.isEmpty(PublicChatHallDataManager.get().getPublicChatHallUid()) &&
                Objects.equals(mCurrentRoomInfo.getUid(), JavaUtil.str2long(PublicChatHallDataManager.get().getPublicChatHallUid()))) {
            dealEnterRoomError(new BaseException("13002"), context, isOpenRoom);
            RxBus.get().post(new EnterRoomFail(isOpenRoom, 14, eventSrc));
            return;
        }
        //设置当前的房间信息和房间内信息
        AvRoomDataManager.get().mCurrentRoomInfo = mCurrentRoomInfo;
        AvRoomDataManager.get().mCurrentRoomInInfo = mCurrentRoomInInfo;
        // Whether this punch list is non-null decides below whether the entry time is recorded.
        AvRoomDataManager.get().mRoomPunchDetailsVoList = mCurrentRoomInInfo.getRoomPunchDetailsVoList();
        AvRoomDataManager.get().rankAvatar = mCurrentRoomInInfo.getMiniRank();
        //更新电台信息
        FmRoomModel.getInstance().updateFmData(
                mCurrentRoomInInfo.getFmPlayingRoomUid(),
                mCurrentRoomInInfo.getRadioRoomMicUserList(),
                false,
                mCurrentRoomInInfo.playRoomId,
                mCurrentRoomInInfo.playToken);
        //设置进入房间的时间
        if (AvRoomDataManager.get().mRoomPunchDetailsVoList != null) {
            // The entry time is recorded only when punch details exist; otherwise it is 0.
            AvRoomDataManager.get().mEnterRoomTime = System.currentTimeMillis();
        } else {
            AvRoomDataManager.get().mEnterRoomTime = 0;
        }

        // Source 6 is reported as 0 when there is no convene info, the publisher uid is empty, or
        // the current user is the publisher. Example: eventSrc 6 with publisher "100" and current
        // uid 100 gives 0, while publisher "200" keeps 6.
        final int evnSrc;
        if (eventSrc == 6 && (mCurrentRoomInInfo.getConveneVO() == null
                || TextUtils.isEmpty(mCurrentRoomInInfo.getConveneVO().getPublishUid())
                || Objects.equals(mCurrentRoomInInfo.getConveneVO().getPublishUid(),
                        String.valueOf(AuthModel.get().getCurrentUid())))) {
            evnSrc = 0;
        } else {
            evnSrc = eventSrc;
        }

        // Carries the follower nick and uid from the bundle; the map stays empty when there is no
        // bundle, and the values are null when the keys are absent.
        final Map<String,Object> extendMap = new HashMap<>(2);
        if (bundle != null) {
            extendMap.put("follower_nick", bundle.get("follower_nick"));
            extendMap.put("follower_uid", bundle.get("follower_uid"));
        }
        // Each flatMap stage feeds the next: the enter result gives mic entries, the entries give
        // a uid list, and the uid list gives the filled mic map. Only the final map's arrival
        // matters to the success handler.
        enterRoomDis = AvRoomModel.get().enterRoom(
                mCurrentRoomInfo.getRoomId(),
                3,
                evnSrc,
                mCurrentRoomInfo.getUserGuestCard() == null ? null : mCurrentRoomInfo.getUserGuestCard().getGuestCard(),
                mCurrentRoomInInfo,extendMap)
                .subscribeOn(Schedulers.io())
                .flatMap(this::dealServerMicInfo)
                .flatMap(this::dealMicMemberFromIMNet)
                .flatMap(this::dealMicChatRoomMemberFromIMNet)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chatRoomMember -> {
                    long currentUid = AuthModel.get().getCurrentUid();
                    // The in-room report is fire-and-forget; its result and errors do not affect
                    // entry.
                    AvRoomModel.get().inRoomCallback(String.valueOf(AuthModel.get().getCurrentUid()),
                            String.valueOf(isOpenRoom), position, 1, broadcastId).subscribe();

                    // RTC starts only after the mic slots and members are filled, using the
                    // current uid.
                    AudioEngineManager.get().startRtcEngine(currentUid);
                    if (getMvpView() != null) {
                        getMvpView().enterRoomSuccess();
                    }
                }, throwable -> {
                    // Message "13003" posts reason 15 and skips the error dialog at position 30;
                    // any other error posts reason 11 and shows the dialog.
                    if (throwable != null) {
                        if (TextUtils.equals(throwable.getMessage(), "13003")) {
                            if (position != 30) {
                                dealEnterRoomError(throwable, context, isOpenRoom);
                            }
                            RxBus.get().post(new EnterRoomFail(isOpenRoom, 15, evnSrc));
                        } else {
                            RxBus.get().post(new EnterRoomFail(isOpenRoom, 11, evnSrc));
                            dealEnterRoomError(throwable, context, isOpenRoom);
                        }
                    } else {
                        // With a null throwable there is no message to map, so only the "hide"
                        // signal and reason 11 are posted.
                        RxBus.get().post("hide");
                        RxBus.get().post(new EnterRoomFail(isOpenRoom, 11, evnSrc));
                    }
                    // Every failure path leaves the room without jumping to the public chat hall.
                    exitRoom(context, false);
                });
    }

    /**
     * When the uid list is empty, it emits the shared mic map unchanged without a fetch. Otherwise
     * it fetches members, updates each slot's member extension on the main thread, and emits that
     * same shared map.
     */
    public final Observable<SparseArrayProxy<RoomQueueInfo>> dealMicChatRoomMemberFromIMNet(List<String> micMemberList) {
        if (ListUtils.isListEmpty(micMemberList)) {
            return Observable.just(AvRoomDataManager.get().mMicQueueMemberMap);
        }

        return IMNetEaseManager.get().fetchRoomMembersByIds(micMemberList)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(chatRoomMembers -> {
                    for (ChatRoomMember member : chatRoomMembers) {
                        AvRoomDataManager.get().updateQueueChatRoomMemberExtension(member);
                    }
                    return Single.just(AvRoomDataManager.get().mMicQueueMemberMap);
                }).toObservable();
    }

    /**
     * Each entry key is a mic position parsed as an int, and each value is the user's JSON. Only
     * positions already present in the mic map are touched. A non-numeric key throws, which fails
     * the chain into dealEnterRoomError's default case. Example: key "2" with
     * {"uid":100,"nick":"a"} sets slot 2's member account to "100" and returns ["100"].
     */
    public final Observable<List<String>> dealMicMemberFromIMNet(List<Entry<String, String>> micUserExtensionList) {
        return Observable.just(micUserExtensionList)
                .flatMap(new Function<List<Entry<String, String>>, ObservableSource<List<String>>>() {
                    @Override
                    public ObservableSource<List<String>> apply(@NonNull List<Entry<String, String>> entries) throws Exception {
                        System.currentTimeMillis();
                        List<String> micList = new ArrayList<>();
                        if (!ListUtils.isListEmpty(entries)) {
                            JsonParser parser = new JsonParser();
                            for (Entry<String, String> entry : entries) {
                                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(Integer.parseInt(entry.key));
                                if (roomQueueInfo != null) {
                                    // getAsJsonObject throws when the value is not a JSON object,
                                    // which fails the whole chain.
                                    JsonObject jsonObject = parser.parse(entry.value).getAsJsonObject();
                                    if (jsonObject != null) {
                                        ChatRoomMember chatRoomMember = new ChatRoomMember();
                                        if (jsonObject.has("uid")) {
                                            // uid is read as a long. The returned list holds uids
                                            // in entry order, and only for entries that carry a
                                            // uid.
                                            long uid = jsonObject.get("uid").getAsLong();
                                            micList.add(String.valueOf(uid));
                                            chatRoomMember.setAccount(String.valueOf(uid));
                                        }
                                        if (jsonObject.has("nick")) {
                                            chatRoomMember.setNick(jsonObject.get("nick").getAsString());
                                        }
                                        if (jsonObject.has("avatar")) {
                                            chatRoomMember.setAvatar(jsonObject.get("avatar").getAsString());
                                        }
                                        if (jsonObject.has("gender")) {
                                            roomQueueInfo.gender = jsonObject.get("gender").getAsInt();
                                        }
                                        // The slot's member is replaced even when the JSON has
                                        // none of the known fields, leaving an empty member.
                                        roomQueueInfo.mChatRoomMember = chatRoomMember;
                                    }
                                    AvRoomDataManager.get().mMicQueueMemberMap.put(Integer.valueOf(entry.key), roomQueueInfo);
                                }
                            }
                        }
                        return Observable.just(micList);
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * The result is cached before validation, so a null result is also stored. A null result, null
     * room info, null extension or empty micQueue all fail with "-1101", which dealEnterRoomError
     * handles as a login-state problem.
     */
    @Nullable
    public final ObservableSource<List<Entry<String, String>>> dealServerMicInfo(EnterChatRoomResultData mEnterChatRoomResultData) {
        //缓存通道信息
        AvRoomDataManager.get().mEnterChatRoomResultData = mEnterChatRoomResultData;
        if (mEnterChatRoomResultData == null) {
            return Observable.error(new BaseException("-1101"));
        }
        final ChatRoomInfo roomInfo = mEnterChatRoomResultData.getRoomInfo();
        if (roomInfo == null) {
            return Observable.error(new BaseException("-1101"));
        } else {
            return Observable.just(roomInfo).flatMap(new Function<ChatRoomInfo, ObservableSource<List<Entry<String, String>>>>() {
                @Override
                public ObservableSource<List<Entry<String, String>>> apply(@NonNull ChatRoomInfo chatRoomInfo) throws Exception {
                    RoomInfo oldRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                    if (oldRoomInfo != null) {
                        // The live online count is written to the old info first, so it can be
                        // carried onto the newly parsed info below.
                        oldRoomInfo.onlineNum = roomInfo.getOnlineUserCount();
                    }
                    Map<String, Object> extension = roomInfo.getExtension();
                    if (extension != null) {
                        String json = (String) extension.get("roomInfo");
                        L.e("云信房间信息" + json);
                        if (!TextUtils.isEmpty(json)) {
                            // When the roomInfo JSON is empty, the current room info stays the one
                            // set by imEnterRoom.
                            RoomInfo newRoomInfo = JsonUtil.fromJson(json, RoomInfo.class);
                            newRoomInfo.setRoomId(JavaUtil.str2long(roomInfo.getRoomId()));
                            if (oldRoomInfo != null) {
                                newRoomInfo.onlineNum = oldRoomInfo.onlineNum;
                            }
                            AvRoomDataManager.get().mCurrentRoomInfo = newRoomInfo;
                            String welcomeRemark = newRoomInfo.getWelcomeRemark();
                            if (welcomeRemark != null && !TextUtils.isEmpty(welcomeRemark)) {
                                AvRoomDataManager.get().mCurrentRoomInfo.setWelcomeRemark(welcomeRemark);
                            }
                        }

                        String mics = (String) extension.get("micQueue");
                        L.e("云信麦序信息" + mics);
                        if (!TextUtils.isEmpty(mics)) {
                            // Gift value observers are cleared before the mic slots are rebuilt.
                            GiftValueMrg.get().clearObsever();

                            Type ret = new TypeToken<Map<String, String>>() {
                            }.getType();
                            Map<String, String> map = JsonUtil.fromJson(mics, ret);
                            for (Map.Entry<String, String> entry : map.entrySet()) {
                                RoomQueueInfo roomQueueInfo = new RoomQueueInfo(JsonUtil.fromJson(entry.getValue(), RoomMicInfo.class), null);
                                // Slots are put by position without clearing the map, so positions
                                // missing from this JSON keep their earlier entries. Each new slot
                                // starts with no member.
                                AvRoomDataManager.get().mMicQueueMemberMap.put(Integer.parseInt(entry.getKey()), roomQueueInfo);
                            }

                            // The queried per-mic user entries become the input of
                            // dealMicMemberFromIMNet.
                            return AvRoomModel.get().queryRoomMicInfo(roomInfo.getRoomId());
                        } else {
                            return Observable.error(new BaseException("-1101"));
                        }
                    } else {
                        return Observable.error(new BaseException("-1101"));
                    }
                }
            }).subscribeOn(Schedulers.io());
        }
    }

    /**
     * 进入房间失败处理
     */
    public final void dealEnterRoomError(Throwable throwable, Context context, long isOpenRoom) {
        L.e(throwable.getMessage());
        throwable.printStackTrace();
        String message;
        String errMsg = throwable.getMessage();
        // A null message is treated as an empty string and falls into the default case. Both -1101
        // and default retry the IM login, open the login screen on NeedLoginExeption, and show the
        // login-state text with the code appended; only -1101 also exits the room here.
        switch (errMsg == null ? "" : errMsg) {
            case "403":
                if (getMvpView() != null) {
                    getMvpView().enterRoomFail(-1, "无权限");
                }
                break;
            case "404":
            case "13002":
                // Codes 404 and 13002 quit the room on the server only when isOpenRoom equals the
                // current uid.
                if (isOpenRoom == AuthModel.get().getCurrentUid()) {
                    AvRoomModel.get().quitRoomForOurService(null);
                }

                if (getMvpView() != null) {
                    getMvpView().enterRoomFail(-1, "房间状态异常，请咨询客服#13002");
                }
                break;
            case "414":
                if (getMvpView() != null) {
                    getMvpView().enterRoomFail(-1, "参数错误");
                }
                break;
            case "500":
                if (getMvpView() != null) {
                    getMvpView().enterRoomFail(-1, "服务器内部错误");
                }
                break;
            case "-1101":
                AuthModel.get().imLogin().doOnError(throwableLogin -> {
                    if (throwableLogin instanceof NeedLoginExeption) {
                        LoginActivity.start(ActivityLifecycleUtil.INSTANCE.getTopActivity());
                    }
                }).subscribe();
                message = "登录状态异常,请稍后重试!" + throwable.getMessage();
                if (getMvpView() != null) {
                    getMvpView().enterRoomFail(-1, message);
                }
                exitRoom(context, false);
                break;
            case "13001":
                if (getMvpView() != null) {
                    getMvpView().enterRoomFail(-1, "房间状态异常，请咨询客服#13001");
                }
                break;
            case "13003":
                if (getMvpView() != null) {
                    getMvpView().enterRoomFail(-1, "黑名单用户禁止进入聊天室");
                }
                break;
            default:
                AuthModel.get().imLogin().doOnError(throwableLogin -> {
                    if (throwableLogin instanceof NeedLoginExeption) {
                        LoginActivity.start(ActivityLifecycleUtil.INSTANCE.getTopActivity());
                    }
                }).subscribe();
                message = "登录状态异常,请稍后重试!" + throwable.getMessage();
                if (getMvpView() != null) {
                    getMvpView().enterRoomFail(-1, message);
                }
                break;

        }
        // Every case ends by posting "hide".
        RxBus.get().post("hide");
    }


    /**
     * The flag is passed through to the model to choose whether to jump to the public chat hall.
     * On success, the auto open-box service is stopped if it is running; failures are ignored.
     */
    public final void exitRoom(Context context, boolean isNeedJumpToPublicChatHall) {
        AvRoomModel.get().exitRoom(new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                if (OpenBoxService.isAutoOpenBox) {
                    OpenBoxService.stop(context);
                }
            }

            @Override
            public void onFail(int code, String error) {

            }
        }, isNeedJumpToPublicChatHall);
    }

    /**
     * 获取动作对话框内容
     *
     * @param actionType
     */
    public void getActionDialog(int actionType) {
        // Forwards the list, or the error text, to the view if one is attached.
        mAvRoomModel.getActionDialog(actionType, new CallBack<List<ActionDialogInfo>>() {
            @Override
            public void onSuccess(List<ActionDialogInfo> actionDialogInfos) {
                if (getMvpView() != null) {
                    getMvpView().onGetActionDialog(actionDialogInfos);
                }
            }

            @Override
            public void onFail(int code, String error) {
                if (getMvpView() != null) {
                    getMvpView().onGetActionDialogError(error);
                }
            }
        });
    }


    /**
     * Does nothing without a current room. Otherwise it requests members from offset 0 for the
     * current user, then triggers loads of the manager list and mute-word list on the shared
     * manager.
     */
    public void getNormalChatMember() {
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null) {
            return;
        }
        long ownUid = AuthModel.get().getCurrentUid();
        mAvRoomModel.getNormalChatMember(String.valueOf(currentRoomInfo.getRoomId()), 0L, ownUid);

        AvRoomDataManager.get().getRoomManagerList();


        AvRoomDataManager.get().getMuteWordsList();
    }


    public void startLuckMsgByNet() {
        // The subscription ends on the presenter DESTROY event; empty texts are dropped.
        mAvRoomModel.getLuckMsg().observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(PresenterEvent.DESTROY)).subscribe(text -> {
            if (TextUtils.isEmpty(text)) {
                return;
            }
            setLuckMsgList(text);
        });
    }

    public List<String> getLuckMsgList() {
        return luckMsgList;
    }

    /**
     * Empty messages are dropped; others are appended and shown at once if nothing is on screen.
     */
    public void setLuckMsgList(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        luckMsgList.add(msg);
        loadLuckMsg();
    }

    public void setLuckMsg(boolean isLuckMsg) {
        this.isLuckMsg = isLuckMsg;
    }

    public void clearLuckMsgList() {
        luckMsgList.clear();
    }

    /**
     * Shows the head only when nothing is on screen and a view is attached. The flag is set before
     * the callback, so a nested call cannot show a second message. The message stays in the list
     * until its animation ends.
     */
    public final void loadLuckMsg() {
        try {
            if (!luckMsgList.isEmpty() && isLuckMsg == false && getMvpView() != null) {
                isLuckMsg = true;
                getMvpView().onLuckMsg(luckMsgList.get(0));
            }
        } catch (Exception e) {
            L.e("loadLuckMsg error", e);
        }
    }


    /**
     * The keyframes 0, t, t, t, -(screenW - t) are evenly spaced over 3500 ms, each interval
     * taking 875 ms. Example: screenW 1080 and t 100 slide the view to 100, hold it there for 1750
     * ms, then move it to -980.
     */
    public void animationLuckMsg(View view, int screenW, int t) {
        if (luckAnimator == null) {
            luckAnimator = ObjectAnimator.ofFloat(view, "translationX", 0f, t, t, t, -(screenW - t));
            luckAnimator.setDuration(3500);
        }

        luckAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                L.e("onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag is cleared and the head removed before the next message is loaded, so
                // loadLuckMsg can show the new head.
                isLuckMsg = false;
                if (luckMsgList.size() > 0) {
                    luckMsgList.remove(0);
                }
                animation.cancel();
                view.setVisibility(View.GONE);
                if (luckAnimator != null) {
                    luckAnimator.removeAllListeners();
                }
                // Dropping the animator makes the next call build one bound to that call's view.
                luckAnimator = null;
                if (getLuckMsgList().size() > 0) {
                    loadLuckMsg();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        if (luckAnimator != null)
            luckAnimator.start();
    }

    /**
     * Disposed and cleared in onDestroyPresenter.
     */
    public Disposable mGetOnlineNumberDisposable;

    @Override
    public void onDestroyPresenter() {
        // The flag and queue are reset first, so pending messages are dropped and nothing more is
        // shown.
        setLuckMsg(false);
        clearLuckMsgList();
        super.onDestroyPresenter();
        if (mGetOnlineNumberDisposable != null) {
            mGetOnlineNumberDisposable.dispose();
            mGetOnlineNumberDisposable = null;
        }
    }

    @Override
    public void onCreatePresenter(@Nullable Bundle savedState) {
        super.onCreatePresenter(savedState);
        // Runs after the base presenter has been created.
        startGetOnlineMemberNumberJob();
    }

    public final void startGetOnlineMemberNumberJob() {
    }
}
