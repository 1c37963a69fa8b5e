/*
 * Takes requests to create or enter a room, runs them through shared checks and then launches
 * AVRoomActivity. The enterRoom overloads and the follow, gift, task and animation helpers all
 * lead to doRealEnterRoom. It gates on game matching and certification, fetches room info, then
 * checks block, kick, room type and password before calling inRoom. createRoom takes a parallel
 * path through checkCreateInRoom and openRoom. inRoom leaves any current room, calls the room-in
 * service and starts the room screen no sooner than 300 ms after enterRoomTimestamp. Most failures
 * post the "hide" event and often an EnterRoomFail on RxBus. The shared instance holds the
 * red-packet detail, the tag-list subscription and that timestamp across calls.
 */
package com.bravatro.hanhan.avroom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ActivityLifecycleUtil;
import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.TimeUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.dialog.ChooseRoomDialog;
import com.bravatro.hanhan.avroom.dialog.RoomTypeNotSupportedDialog;
import com.bravatro.hanhan.avroom.widget.RoomInputPwdDialog;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.base.IBuriedPoint;
import com.bravatro.hanhan.common.CertifyTipDialog;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.game_match.GameMatchManager;
import com.bravatro.hanhan.home.weight.FollowProhibitDialog;
import com.bravatro.hanhan.service.OpenBoxService;
import com.bravatro.hanhan.ui.im.recent.redpoiint.RedPointModel;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.home.EnterRoomAnimEvent;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.BeforeEnterRoomEvent;
import com.bravatro.xchat_android_core.room.event.EnterRoomFail;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Callers reach the methods through get(), so the three mutable fields below are shared by every
 * room entry in the process.
 */
public class EnterRoomUtil {

    /**
     * Created eagerly; because the field is public and non-final, get() only builds a new instance
     * if something has set this to null.
     */
    public static volatile EnterRoomUtil instance = new EnterRoomUtil();
    /**
     * Read only when inRoom launches with fromType 3, and passed to AVRoomActivity.startRedPack;
     * it keeps its value until setRedPacketInfo replaces it.
     */
    public RedPacketDetail redPacketInfo;
    /**
     * Subscription for the tag play list fetched in checkCreateInRoom; it is disposed before a new
     * request so only one tag dialog request is pending at a time.
     */
    public Disposable tagPlayListDis;
    /**
     * Set when the enter animation is posted; inRoom subtracts it from the current time to decide
     * how long to hold back the room screen.
     */
    public long enterRoomTimestamp;

    /**
     * The double-checked lock only matters if instance was cleared; normally this just returns the
     * eagerly created object.
     */
    public static EnterRoomUtil get() {
        if (instance == null) {
            synchronized (EnterRoomUtil.class) {
                if (instance == null) {
                    instance = new EnterRoomUtil();
                }
            }
        }
        return instance;
    }
    /**
     * 创建房间
     */
    public void createRoom(final Context context, final long roomUid, final int fromType, final int enterSource, IBuriedPoint entrancePoint) {
        // Runs doCreateRoom at once, or hands it to the game-matching dialog so it runs only if
        // the user goes ahead.
        checkGameStatusByOpenRoom(context, roomUid, () -> doCreateRoom(context, roomUid, fromType, enterSource, entrancePoint));
    }

    public final void doCreateRoom(final Context context, final long roomUid, final int fromType, final int enterSource, IBuriedPoint entrancePoint) {
        // Already in this room with its info loaded: reopen the screen from cached RoomInfo and
        // RoomInInfo with fromType 4 and position "-1", with no network call.
        if (roomUid == AvRoomDataManager.get().getRoomUid()
                && AvRoomDataManager.get().mCurrentRoomInfo != null) {
            RedPointModel.getInstance().setBeforePageShowHasCreateRoom(true);
            AVRoomActivity.start(context, roomUid, 4, enterSource
                    , String.valueOf(-1)
                    , AvRoomDataManager.get().mCurrentRoomInfo
                    , AvRoomDataManager.get().mCurrentRoomInInfo);
        } else {
            // Wrapped in a Runnable so the certification dialog can run it later instead of now.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    RedPointModel.getInstance().setBeforePageShowHasCreateRoom(false);
                    // Captured so the same "roomget_time" latency is reported from both onSuccess
                    // and onFail.
                    long time = System.currentTimeMillis();
                    AvRoomModel.get().requestRoomInfoFromService(String.valueOf(roomUid), new CallBack<RoomInfo>() {
                        @Override
                        public void onSuccess(RoomInfo data) {
                            UploadPointUtils.uploadView("roomget_time", "roomget_time", String.valueOf(System.currentTimeMillis() - time));
                            // A null response counts as not blocked and goes on to
                            // checkCreateInRoom, which treats null as "no room yet".
                            RoomInfo.RoomBlockResult blockResult = data == null ? null : data.getRoomBlockResult();
                            if (blockResult != null && blockResult.isBlocked()) {
                                showRoomBlockDialog(context, roomUid, fromType, blockResult);
                            } else {
                                checkCreateInRoom(data, roomUid, context, fromType, enterSource);
                            }
                        }

                        @Override
                        public void onFail(int code, String error) {
                            SingleToastUtil.showToast(error);

                            // 隐藏进房动画
                            UploadPointUtils.uploadView("roomget_time", "roomget_time", String.valueOf(System.currentTimeMillis() - time));
                            RxBus.get().post("hide");
                        }
                    });
                }
            };
            // When checkEnterRoom returns true the fetch is handed to CertifyTipDialog.show;
            // otherwise it runs right away on this thread.
            if (CertifyTipDialog.checkEnterRoom()) {
                CertifyTipDialog.show(context, runnable);
            } else {
                runnable.run();
            }
        }
    }

    /**
     * Picks one of three paths from the fetched room: no usable room opens a tag-choice dialog, a
     * valid room is entered directly, and an invalid room with isPermitRoom 1 is reopened with its
     * own tag id.
     */
    public final void checkCreateInRoom(RoomInfo data, long roomUid, Context context, int fromType, int enterSource) {
        // Reads as data null, or id 0, or (not valid and isPermitRoom not 1). Example: id 5,
        // isValid false, isPermitRoom 1 gives false here and also fails the next test, so it
        // reaches the final else.
        if (data == null || data.getRoomId() == 0L || !data.isValid() && 1 != data.getIsPermitRoom()) {
            // Hides the loading state first, since the user now has to pick a tag before anything
            // else happens.
            RxBus.get().post("hide");
            if (tagPlayListDis != null && !tagPlayListDis.isDisposed()) {
                tagPlayListDis.dispose();
            }
            // Gives 1 only for a non-null room with isPermitRoom 1; a null room or any other value
            // gives 2.
            int isPermitRoom = data != null && 1 == data.getIsPermitRoom() ? 1 : 2;
            tagPlayListDis = AvRoomModel.get().getTagPlayListV2(isPermitRoom, roomUid)
                    .doOnError(ErrorTipUtils::showNetErrorTip)
                    .subscribe(tagPlayLists -> {
                        ChooseRoomDialog dialog = new ChooseRoomDialog(context, tagPlayLists, true);
                        // After a tag is picked, the room is opened and the enter animation
                        // starts; openRoom is asynchronous, so the timestamp is set before its
                        // result arrives.
                        dialog.setChangeRoomListener(tagPlayListBean -> {
                            dialog.dismiss();
                            String tagId = tagPlayListBean.getId();
                            openRoom(context, roomUid, fromType, enterSource, String.valueOf(-1), tagId);
                            enterRoomTimestamp = System.currentTimeMillis();
                            // The animation signal depends on the top activity: MainActivity gets
                            // an EnterRoomAnimEvent, any other screen gets the "enter_room" string
                            // event.
                            if (ActivityLifecycleUtil.INSTANCE.getTopActivity() instanceof MainActivity) {
                                RxBus.get().post(new EnterRoomAnimEvent(""));
                            } else {
                                RxBus.get().post("enter_room");
                            }
                        });
                        dialog.show();
                    });
        } else if (data.getRoomId() != 0L && data.isValid()) {
            // Stamped before inRoom so its 300 ms minimum is measured from the start of the
            // animation.
            enterRoomTimestamp = System.currentTimeMillis();
            if (ActivityLifecycleUtil.INSTANCE.getTopActivity() instanceof MainActivity) {
                RxBus.get().post(new EnterRoomAnimEvent(""));
            } else {
                RxBus.get().post("enter_room");
            }
            inRoom(context, roomUid, fromType, enterSource
                    , String.valueOf(-1)
                    , data);
        } else {
            // Reached only for a non-null room with a non-zero id that is not valid but has
            // isPermitRoom 1; it reopens with the room's existing tag id.
            openRoom(context, roomUid, fromType, enterSource
                    , String.valueOf(-1)
                    , String.valueOf(data.getTagId()));
        }
    }

    /**
     * Asks the server to open a room for the current user, with type 3, empty strings and the
     * chosen tag. The work runs on the io scheduler and results come back on the main thread. Only
     * a successful result with data goes on to inRoom; every other outcome toasts and posts
     * "hide".
     */
    @SuppressLint("CheckResult")
    public final void openRoom(Context context, long roomUid, int fromType, int enterSource, String s, String tagId) {
        // Uses the logged-in uid, not roomUid; roomUid is only passed on to inRoom once the open
        // succeeds.
        AvRoomModel.get().openRoom(AuthModel.get().getCurrentUid(),
                3,
                "", "", "",
                "", tagId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // Three outcomes: success with data enters; an explicit failure shows the
                    // server error; a null result or success without data shows a generic
                    // unknown-error toast.
                    if (null != res && res.isSuccess() && res.getData() != null) {
                        inRoom(context, roomUid, fromType, enterSource, s, res.getData());
                    } else if (null != res && !res.isSuccess()) {
                        SingleToastUtil.showToast(res.getError());

                        // 隐藏进房动画
                        RxBus.get().post("hide");
                    } else {
                        SingleToastUtil.showToast("未知错误");

                        // 隐藏进房动画
                        RxBus.get().post("hide");
                    }
                }, new ErrorConsumer(true) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Runs the base error handling first, then clears the enter animation,
                        // because no room screen will follow.
                        super.accept(throwable);
                        // 隐藏进房动画
                        RxBus.get().post("hide");
                    }
                });
    }

    /**
     * These overloads only turn an int position into a string and fill in a null avatar and null
     * params.
     */
    public void enterRoom(Context context, long roomUid, int fromType, int enterSource, int position){
        enterRoom(context, roomUid, fromType, enterSource, String.valueOf(position), null);
    }

    public void enterRoom(Context context, long roomUid, int fromType, int enterSource, int position, String avatarUrl){
        enterRoom(context, roomUid, fromType, enterSource, String.valueOf(position), avatarUrl);
    }

    public void enterRoom(Context context, long roomUid, int fromType, int enterSource, int position, String avatarUrl, Map<String, Object> params){
        enterRoom(context, roomUid, fromType, enterSource, String.valueOf(position), avatarUrl, params);
    }

    public void enterRoom(final Context context, final long roomUid, int fromType, int enterSource, String position){
        enterRoom(context, roomUid, fromType, enterSource, position, null);
    }

    public void enterRoom(Context context, long roomUid, int fromType, int enterSource, String position, String avatarUrl){
        enterRoom(context, roomUid, fromType, enterSource, position, avatarUrl, (Map)null);
    }

    /**
     * Copies the follower nick and uid out of params into the extras Bundle; the casts need String
     * values, so any other type throws ClassCastException. With null params the Bundle is still
     * created, just empty.
     */
    public final void enterRoom(Context context, long roomUid, int fromType, int enterSource, String position, String avatarUrl, Map<String, Object> params) {
        Bundle extra = new Bundle();
        if (params != null) {
            extra.putString("follower_nick", (String)params.get("follower_nick"));
            extra.putString("follower_uid", (String)params.get("follower_uid"));
        }

        enterRoom(context, roomUid, fromType, enterSource, position, avatarUrl, params, extra, false);
    }

    /**
     * Same path as a normal entry but with jumpPwd true, so checkAndInRoom skips the password
     * prompt unless fromType is 9.
     */
    public void knockDoorEnterRoom(Context context, long roomUid, int fromType, int enterSource, int position) {
        enterRoom(context, roomUid, fromType, enterSource, String.valueOf(position), null, (Map)null, (Bundle)null, true);
    }

    /**
     * While in a room flagged as an order room, switching is refused with a toast and no further
     * events; otherwise the real entry flow runs.
     */
    public final void enterRoom(Context context, long roomUid, int fromType, int enterSource, String position, String avatarUrl, Map<String, Object> params, Bundle extra, boolean jumpPwd){
        if (AvRoomDataManager.get().inRoom() && AvRoomDataManager.get().isOrderRoom()) {
            SingleToastUtil.showToast("连麦过程中无法跳转其他房间");
        }else {
            doRealEnterRoom(context, roomUid, fromType, enterSource, position, avatarUrl, params, extra, jumpPwd);
        }
    }

    /**
     * Main entry flow: notify listeners, pass the game-matching check, reuse the current room if
     * it is the same one, otherwise pass certification, start the animation, fetch room info and
     * validate it.
     */
    public final void doRealEnterRoom(Context context, long roomUid, int fromType, int enterSource, String position, String avatarUrl, Map<String, Object> params, Bundle extra, boolean jumpPwd) {
        // Posted before any check, so listeners hear about the attempt even if a dialog later
        // cancels it.
        RxBus.get().post(new BeforeEnterRoomEvent(String.valueOf(roomUid)));
        checkGameStatusByEnterRoom(context, roomUid, () -> {
            // Same shortcut as doCreateRoom: re-entering the current room reopens it from cached
            // data.
            if (roomUid == AvRoomDataManager.get().getRoomUid()
                    && AvRoomDataManager.get().mCurrentRoomInfo != null) {
                RedPointModel.getInstance().setBeforePageShowHasCreateRoom(true);
                AVRoomActivity.start(context, roomUid, 4, enterSource, String.valueOf(-1), AvRoomDataManager.get().mCurrentRoomInfo, AvRoomDataManager.get().mCurrentRoomInInfo);
            } else {
                Runnable runnable = () -> {
                    // 房主正在其他直播房间开播时不能切换房间
                    boolean isLaughingRoom = false;
                    // All three conditions must hold to refuse: the current room is one of the
                    // four FM kinds, the target is a different room owned by nobody else but the
                    // user here as owner, and the current RoomInInfo says it is live.
                    if(AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()) {
                        if(roomUid != AvRoomDataManager.get().getRoomUid() && AvRoomDataManager.get().isRoomOwner()) {
                            if(AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom()) {
                                isLaughingRoom = true;
                            }
                        }
                    }
                    if(isLaughingRoom) {
                        SingleToastUtil.showToast("请先下播再操作");
                        // Returns before the animation is started, so no "hide" event is needed
                        // here.
                        return;
                    }

                    RedPointModel.getInstance().setBeforePageShowHasCreateRoom(false);
                    // Timestamp and animation come before the network fetch, so the animation
                    // plays while room info loads.
                    enterRoomTimestamp = System.currentTimeMillis();
                    if (ActivityLifecycleUtil.INSTANCE.getTopActivity() instanceof MainActivity) {
                        RxBus.get().post(new EnterRoomAnimEvent(avatarUrl));
                    } else {
                        RxBus.get().post("enter_room");
                    }
                    long time = System.currentTimeMillis();
                    AvRoomModel.get().requestRoomInfoFromService(String.valueOf(roomUid), new CallBack<RoomInfo>() {
                        @Override
                        public void onSuccess(RoomInfo roomInfo) {
                            UploadPointUtils.uploadView("roomget_time", "roomget_time", String.valueOf(System.currentTimeMillis() - time));
                            // A room counts as enterable only when non-null, with a non-zero id
                            // and isValid true; anything else goes to the block or closed handling
                            // below.
                            if (roomInfo != null && roomInfo.getRoomId() != 0L && roomInfo.isValid()) {
                                // For fromType 15 a click report is uploaded with liveType mapped
                                // from room type: 5 gives 0, 22 gives 1, any other type gives -1.
                                if (fromType == 15) {
                                    int liveType = -1;
                                    if (5 == roomInfo.getType()) {
                                        liveType = 0;
                                    } else if (22 == roomInfo.getType()) {
                                        liveType = 1;
                                    }
                                    UploadPointUtils.uploadClick("live", "hot_live",
                                            "enterLiveRoom", Pair.create("enterLiveRoom", String.valueOf(liveType)));
                                }

                                // 是否存在于动态房间类型中
                                if (roomInfo.existRoomType()) {
                                    // 判断30分钟黑名单
                                    if (roomInfo.isKickedRoom()) {
                                        // enterSource 30 gets no toast, 64 gets the plain wording
                                        // and any other source gets the 30-minute wording; all of
                                        // them post "hide" and fail code 12.
                                        if (enterSource != 30) {
                                            if (enterSource == 64) {
                                                SingleToastUtil.showToast("无法进入该房间");
                                            } else {
                                                SingleToastUtil.showToast("30分钟内无法进入该房间");
                                            }

                                        }
                                        RxBus.get().post("hide");
                                        RxBus.get().post(makeEnterRoomFail(roomUid, 12, fromType));
                                        return;
                                    }
                                    // Passing the kick check hands off to the password step, which
                                    // decides between entering, prompting or failing.
                                    checkAndInRoom(roomInfo, fromType, roomUid, jumpPwd, context, enterSource, position, params, extra);
                                } else {
                                    // An unknown room type shows its own dialog and hides the
                                    // animation, but posts no EnterRoomFail.
                                    RoomTypeNotSupportedDialog.showDialog(context);
                                    RxBus.get().post("hide");
                                }

                            } else {
                                // A blocked room is reported quietly with code 13 for fromType 9;
                                // any other caller sees the block dialog, which posts 13 itself
                                // when confirmed.
                                if (roomInfo != null && roomInfo.getRoomBlockResult() != null
                                        && roomInfo.getRoomBlockResult().isBlocked()) {
                                    if (isPostFailWhenLock(fromType)) {
                                        RxBus.get().post("hide");
                                        RxBus.get().post(makeEnterRoomFail(roomUid, 13, fromType));
                                    } else {
                                        showRoomBlockDialog(context, roomUid, fromType, roomInfo.getRoomBlockResult());
                                    }
                                } else {
                                    // Neither valid nor blocked: the room is treated as closed,
                                    // with fail code 11.
                                    SingleToastUtil.showToast("房间已关闭或网络异常");
                                    //隐藏loadDialog
                                    RxBus.get().post("hide");
                                    RxBus.get().post(makeEnterRoomFail(roomUid, 11, fromType));
                                }
                            }
                        }

                        @Override
                        public void onFail(int code, String error) {
                            // 隐藏进房动画
                            UploadPointUtils.uploadView("roomget_time", "roomget_time", String.valueOf(System.currentTimeMillis() - time));
                            // A failed fetch ends like a closed room, code 11, with the server's
                            // error text as the toast.
                            RxBus.get().post("hide");
                            RxBus.get().post(makeEnterRoomFail(roomUid, 11, fromType));
                            SingleToastUtil.showToast(error);
                        }
                    });
                };

                // Same certification gate as doCreateRoom; if the dialog defers, nothing after it
                // runs until the runnable is invoked.
                if (CertifyTipDialog.checkEnterRoom()) {
                    CertifyTipDialog.show(context, runnable);
                } else {
                    runnable.run();
                }
            }
        });
    }

    /**
     * The room owner, or a room with an empty password, enters directly. Otherwise fromType 9
     * fails quietly with code 10, jumpPwd enters without a prompt, enterSource 64 toasts and fails
     * with code 10, and any other source gets the password dialog.
     */
    public final void checkAndInRoom(final RoomInfo roomInfo, final int fromType, long roomUid, boolean jumpPwd, Context context, int enterSource, String position, Map<String, Object> params, Bundle extra) {
        // 密码检验
        if (roomInfo.getUid() == AuthModel.get().getCurrentUid()
                || TextUtils.isEmpty(roomInfo.getRoomPwd())) {
            inRoom(context, roomUid, fromType, enterSource, position, roomInfo, params, extra);
        } else {
            if (isPostFailWhenLock(fromType)) {
                RxBus.get().post("hide");
                RxBus.get().post(makeEnterRoomFail(roomUid, 10, fromType));
            } else if (jumpPwd) {
                inRoom(context, roomUid, fromType, enterSource, position, roomInfo, params, extra);
            } else {
                if (enterSource == 64) {
                    SingleToastUtil.showToast("无法进入该房间");
                    RxBus.get().post("hide");
                    RxBus.get().post(makeEnterRoomFail(roomUid, 10, fromType));
                } else {
                    showRoomPwdDialog(context, roomUid, fromType, enterSource, position, roomInfo, params, extra);
                }
            }

        }
    }

    /**
     * While a game match is running, leaving for a different room needs confirmation in a dialog;
     * re-entering the current room, or not matching at all, runs immediately.
     */
    public final void checkGameStatusByEnterRoom(Context context, long roomUid, Runnable runnable) {
        if (GameMatchManager.getInstance().isMatching() && roomUid != AvRoomDataManager.get().getRoomUid()) {
            GameMatchManager.getInstance().showGameMatchingGoOtherRoomDialog(context, runnable);
        } else {
            runnable.run();
        }
    }


    /**
     * While matching, the open-room dialog appears unless the current room uid equals roomUid.
     * Example: current 0 shows the dialog, current 42 with target 42 runs directly, and current 42
     * with target 7 shows the dialog.
     */
    public final void checkGameStatusByOpenRoom(Context context, long roomUid, Runnable runnable) {
        if (GameMatchManager.getInstance().isMatching()) {
            long currentRoomUid = AvRoomDataManager.get().getRoomUid();
            if (currentRoomUid == 0) {
                GameMatchManager.getInstance().showGameMatchingOpenRoomDialog(context, runnable);
            } else if (currentRoomUid == roomUid) {
                runnable.run();
            } else {
                GameMatchManager.getInstance().showGameMatchingOpenRoomDialog(context, runnable);
            }
        } else {
            runnable.run();
        }
    }

    /**
     * 跟随房间打开指定用户的房间
     */
    public void followEnterRoom(Context context, long uid, int uploadType, String followerUid, String followerName) {
        this.followEnterRoom(context, uid, uploadType, followerUid, followerName, (String) null);
    }

    /**
     * Unlike followEnterRoom, this passes checkRoomType false to the forbid-flag query;
     * circleFollowEnterRoom keeps the check but uses fromType 13.
     */
    public void followEnterRoomUncheck(Context context, long uid, int uploadType, String followerUid, String followerName) {
        this.followEnterRoom(context, uid, uploadType, 1, followerUid, followerName, (String) null, false);
    }

    public void circleFollowEnterRoom(Context context, long uid, int uploadType, String followerUid, String followerName) {
        this.followEnterRoom(context, uid, uploadType, 13, followerUid, followerName, (String) null, true);
    }

    public void followEnterRoom(Context context, long uid, int uploadType, String followerUid, String followerName, String enterRoomAvatar) {
        followEnterRoom(context, uid, uploadType, 1, followerUid, followerName, enterRoomAvatar, true);
    }

    /**
     * First asks whether following this user is forbidden, then enters the room with follower
     * details when both are present. For an RxAppCompatActivity the query is bound to DESTROY, so
     * a result that arrives after the activity is destroyed is not delivered.
     */
    public void followEnterRoom(final Context context, final long uid, final int uploadType,final int fromType, String followerUid, String followerName, String enterRoomAvatar, boolean checkRoomType) {
        Single<Boolean> ismuted = UserModel.get().getForbidFollowingFlag(JavaUtil.str2long(followerUid), checkRoomType);
        if (context instanceof RxAppCompatActivity) {
            ismuted = ismuted.compose(((RxAppCompatActivity)context).bindUntilEvent(ActivityEvent.DESTROY));
        }

        ismuted.subscribe(new BiConsumer<Boolean, Throwable>() {
            public void accept(Boolean muted, Throwable throwable) throws Exception {
                // The BiConsumer receives either the flag or an error, never both; an error only
                // shows the network tip.
                if (throwable != null) {
                    ErrorTipUtils.showNetErrorTip(throwable);
                } else if (muted) {
                    (new FollowProhibitDialog(context)).showDialog();
                } else if (!TextUtils.isEmpty(followerName) && !TextUtils.isEmpty(followerUid)) {
                    // Follower name and uid must both be non-empty to carry them and the given
                    // fromType into the room; otherwise the fallback below enters with fromType 0
                    // and no follower params.
                    Map<String, Object> params = new HashMap(2);
                    params.put("follower_nick", followerName);
                    params.put("follower_uid", followerUid);
                    EnterRoomUtil.this.enterRoom(context, uid, fromType, uploadType, -1, enterRoomAvatar, params);
                } else {
                    EnterRoomUtil.this.enterRoom(context, uid, 0, uploadType, -1);
                }
            }
        });
    }

    /**
     * The list is cast to Serializable, so the runtime list type has to be serializable or the
     * cast throws. Entry uses fromType 12 and enterSource 36 with the follower details in extras.
     */
    public void giftRedpackedEnterRoom(Context context, long roomUid, List<GiftRedPacketInfo> list, String followerName, String followerUid, boolean isOpenAll) {
        Bundle extras = new Bundle();
        extras.putSerializable("gift_red_packet_info", (Serializable)list);
        extras.putBoolean("gift_red_packet_open_info_list", isOpenAll);
        extras.putString("follower_nick", followerName);
        extras.putString("follower_uid", followerUid);
        this.enterRoom(context, roomUid, 12, 36, String.valueOf(-1), (String)null, (Map)null, extras, false);
    }

    /**
     * Enters the current user's own room, with enterSource 27 and the task type passed through the
     * extras Bundle.
     */
    public void taskFmEnterRoom(Context context, int taskEnterType) {
        Bundle extras = new Bundle();
        extras.putInt("task_fm_enter_type", taskEnterType);
        this.enterRoom(context, AuthModel.get().getCurrentUid(), 0, 27, String.valueOf(-1), (String)null, (Map)null, extras, false);
    }

    /**
     * The GiftInfo carries only the two URLs and the effect flag; it travels in extras with the
     * gift id for the room screen to use. Entry uses fromType 2.
     */
    public void enterRoomWithGiftAnimation(Context context, long roomUid, int enterSource, int giftId, String normalIcon, String autoplayIcon) {
        Bundle extra = new Bundle();
        extra.putInt("giftId", giftId);
        GiftInfo giftInfo = new GiftInfo();
        giftInfo.setMpUrl(autoplayIcon);
        giftInfo.setVggUrl(normalIcon);
        giftInfo.setHasEffect(true);
        extra.putSerializable("giftInfo", giftInfo);
        this.enterRoom(context, roomUid, 2, enterSource, String.valueOf(-1), (String)null, (Map)null, extra, false);
    }

    /**
     * The pair uids, total value and animation URLs travel in extras; entry uses fromType 2, the
     * same as the gift-animation variant.
     */
    public void enterRoomWithBlindAnimation(Context context, long roomUid, int enterSource, long uid1, long uid2,  int totalGiftValue, String svgaUrl, String mp4Url) {
        Bundle extra = new Bundle();
        extra.putLong("uid1", uid1);
        extra.putLong("uid2", uid2);
        extra.putInt("totalGiftValue", totalGiftValue);
        extra.putString("svgaUrl", svgaUrl);
        extra.putString("mp4Url", mp4Url);
        this.enterRoom(context, roomUid, 2, enterSource, String.valueOf(-1), (String)null, (Map)null, extra, false);
    }

    /**
     * Bundle needs an ArrayList, so the list is copied; a null avatarList throws in the ArrayList
     * constructor before any entry starts.
     */
    public void enterRoomWithRocketAnimation(Context context, long roomUid, int enterSource, String mp4Url, List<String> avatarList) {
        Bundle extra = new Bundle();
        extra.putString("mp4Url", mp4Url);
        extra.putStringArrayList("avatarList", new ArrayList(avatarList));
        this.enterRoom(context, roomUid, 0, enterSource, String.valueOf(-1), (String)null, (Map)null, extra, false);
    }


    /**
     * Builds a password dialog from the room's owner uid, password, permit flag and avatar;
     * back-key dismissal is turned off. It is shown only when the context is an Activity that is
     * not destroyed; otherwise nothing further happens, including no "hide".
     */
    public final void showRoomPwdDialog(Context context, long roomUid, int fromType, int enterSource, String position, RoomInfo roomInfo, Map<String, Object> params, Bundle extra) {
        RoomInputPwdDialog roomPwdDialog;
        roomPwdDialog = new RoomInputPwdDialog(context,
                roomInfo.getUid(),
                roomInfo.getRoomPwd(),
                roomInfo.getIsPermitRoom() == 1,
                roomInfo.getAvatar());
        roomPwdDialog.setOnDialogBtnClickListener(new RoomInputPwdDialog.OnDialogBtnClickListener() {
            @Override
            public void onBtnConfirm() {
                roomPwdDialog.dismiss();
                // No password comparison happens in this method: a confirm callback goes straight
                // to inRoom with the same arguments.
                inRoom(context, roomUid, fromType, enterSource, position, roomInfo, params, extra);
            }

            @Override
            public void onBtnCancel() {
                // Cancelling ends the attempt like the other password failures, code 10.
                RxBus.get().post("hide");
                RxBus.get().post(makeEnterRoomFail(roomUid, 10, fromType));
            }
        });
        roomPwdDialog.setCancelable(false);
        if (context instanceof Activity && !((Activity) context).isDestroyed()) {
            roomPwdDialog.show();
        }
    }

    /**
     * These inRoom overloads only fill in null params and a null extras Bundle.
     */
    @SuppressLint("CheckResult")
    public final void inRoom(Context context, final long roomUid, final int fromType, int enterSource, String position, RoomInfo mRoomInfo) {
        inRoom(context, roomUid, fromType, enterSource, position, mRoomInfo, (Map)null);
    }

    public final void inRoom(final Context context, final long roomUid, final int fromType, int enterSource, String position, RoomInfo mRoomInfo, Map<String, Object> params) {
        inRoom(context, roomUid, fromType, enterSource, position, mRoomInfo, params, (Bundle)null);
    }

    /**
     * createRoomInfo must be non-null because it is read at once. A blocked room stops here;
     * entering the owner's room that is already current returns with no event. Otherwise the
     * current room is left, userRoomIn runs, and the room screen starts once the 300 ms minimum
     * has passed.
     */
    public final void inRoom(final Context context, final long roomUid, final int fromType, int enterSource, String position, RoomInfo createRoomInfo, Map<String, Object> params, Bundle extra){
        RoomInfo.RoomBlockResult blockResult = createRoomInfo.getRoomBlockResult();
        if (blockResult != null && createRoomInfo.getRoomBlockResult().isBlocked()) {
            if (isPostFailWhenLock(fromType)) {
                RxBus.get().post("hide");
                RxBus.get().post(makeEnterRoomFail(roomUid, 13, fromType));
            } else {
                showRoomBlockDialog(context, roomUid, fromType, blockResult);
            }
            return;
        }

        RoomInfo curRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        long oldUid = 0L;
        if (curRoomInfo != null) {
            if (curRoomInfo.getUid() == createRoomInfo.getUid()) {
                // Same owner as the current room: returns without launching or posting "hide".
                return;
            }

            oldUid = curRoomInfo.getUid();

            // Leaves the old room before joining the new one; the flag is true whenever the old
            // room's owner uid is non-zero.
            exitRoom(context, oldUid != 0L);
        }

        long finalOldUid = oldUid;
        // finalOldUid copies oldUid because the lambda needs an effectively final value; it is 0
        // when there was no current room.
        AvRoomModel.get().userRoomIn(roomUid, enterSource, finalOldUid, position)
                .subscribe(
                        data -> {
                            if (data == null) {
                                SingleToastUtil.showToast("进入房间失败");
                                RxBus.get().post("hide");
                                RxBus.get().post(makeEnterRoomFail(roomUid, 11, fromType));
                            } else {
                                // A room the check rejects shows a toast and hides the animation,
                                // but posts no EnterRoomFail.
                                if (!checkOrderRoomEnable(createRoomInfo, data)) {
                                    SingleToastUtil.showToast("该版本暂不支持此房间类型");
                                    RxBus.get().post("hide");
                                } else {
                                    // 设置房间礼物面板
                                    AvRoomDataManager.get().setRoomDefaultGiftTab(createRoomInfo.getDefaultGiftTab());
                                    // 设置相关信息
                                    AvRoomDataManager.get().setRole(data.getRole());

                                    // 距离进房动画开始不足300毫秒时，延迟到满300毫秒再进入房间
                                    long time = System.currentTimeMillis() - enterRoomTimestamp;
                                    // Example: the animation started 120 ms ago, so a 180 ms timer
                                    // runs before hiding and launching on the main thread; at 450
                                    // ms the launch happens at once.
                                    if (time < 300) {
                                        Completable.timer(300 - time, TimeUnit.MILLISECONDS)
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Action() {
                                                    @Override
                                                    public void run() throws Exception {
                                                        RxBus.get().post("hide");
                                                        // fromType 3 launches through startRedPack with the
                                                        // stored redPacketInfo, and the extras Bundle is not
                                                        // passed on that path.
                                                        if (fromType == 3) {
                                                            AVRoomActivity.startRedPack(context, roomUid, fromType, enterSource, position, createRoomInfo, data, redPacketInfo);
                                                        }else {
                                                            AVRoomActivity.start(context, roomUid, fromType, enterSource, position, createRoomInfo, data, extra);
                                                        }
                                                    }
                                                });
                                    }else {
                                        RxBus.get().post("hide");
                                        if (fromType == 3) {
                                            AVRoomActivity.startRedPack(context, roomUid, fromType, enterSource, position, createRoomInfo, data, redPacketInfo);
                                        }else {
                                            AVRoomActivity.start(context, roomUid, fromType, enterSource, position, createRoomInfo, data, extra);
                                        }
                                    }

                                }
                            }
                        },
                        new ErrorConsumer(true) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The base handler and the exitRoom call run only for a non-null
                                // throwable, but "hide" and fail code 11 are always posted.
                                if (throwable != null) {
                                    super.accept(throwable);
                                    exitRoom(context, false);
                                }
                                RxBus.get().post("hide");
                                RxBus.get().post(makeEnterRoomFail(roomUid, 11, fromType));
                            }
                        }
                );
    }

    /**
     * Only room type 17 is restricted: its play type must be 0, 1 or 3. Example: type 17 with play
     * type 2 gives false, while type 5 with any play type gives true.
     */
    public final boolean checkOrderRoomEnable(RoomInfo roomInfo, RoomInInfo data) {
        boolean create = true;
        if (roomInfo.getType() == 17) {
            int playType = data.getPlayType();
            if (playType != 0 && playType != 1 && playType != 3) {
                create = false;
            }
        }

        return create;
    }

    /**
     * Formats the block end date as "yyyy/MM/dd HH:mm" and shows it with the reason and auto-block
     * flag. The back key cannot close the dialog; pressing OK posts fail code 13, and "hide" is
     * posted right after the dialog is shown.
     */
    public final void showRoomBlockDialog(Context context, long roomUid, int fromType, RoomInfo.RoomBlockResult blockResult) {
        long blockEndDate = blockResult.getBlockEndDate();
        String blockReason = blockResult.getReason();
        String time = TimeUtils.getDateTimeString(blockEndDate, "yyyy/MM/dd HH:mm");

        DialogManager dialogManager = new DialogManager(context);
        dialogManager.setCanceledOnClickBackKey(false);
        dialogManager.showBlockRoomDialog(time, blockReason, blockResult.isAutoBlock()
                , new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        RxBus.get().post(makeEnterRoomFail(roomUid, 13, fromType));
                    }
                });
        RxBus.get().post("hide");
    }

    public final void exitRoom(Context context, boolean inRoom) {
        // On success an auto-open box service is stopped; failures are ignored, so inRoom's
        // room-in request goes ahead either way.
        AvRoomModel.get().exitRoom(new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                if (OpenBoxService.isAutoOpenBox) {
                    OpenBoxService.stop(context);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        }, inRoom);
    }

    /**
     * Returns this so the red-packet detail can be set and an entry started in one chain; the
     * value is only read on the fromType 3 path.
     */
    public EnterRoomUtil setRedPacketInfo(RedPacketDetail redPacketInfo) {
        this.redPacketInfo = redPacketInfo;
        return this;
    }

    /**
     * Codes posted in this code: 10 from password paths, 11 from fetch, closed-room and room-in
     * failures, 12 from the kick check and 13 from block checks.
     */
    public final EnterRoomFail makeEnterRoomFail(long roomUid, int failCode, int fromType) {
        return new EnterRoomFail(roomUid, failCode, fromType);
    }

    /**
     * Callers passing fromType 9 get a quiet EnterRoomFail instead of the password or block
     * dialogs.
     */
    public final boolean isPostFailWhenLock(int fromType) {
        return fromType == 9;
    }

    /**
     * Only works with a BaseActivity context. If the room page is showing for a license room, a
     * toast is shown. Otherwise the list is fetched, bound to the activity's destruction, and the
     * first room's owner uid is entered with fromType 0 and enterSource 20.
     */
    public void enterRoomYearMonsterParser(Context context) {
        Activity activity = ActivityUtils.getActivity(context);
        if (activity instanceof BaseActivity) {
            if (AvRoomDataManager.get().roomPageShow && AvRoomDataManager.get().isLicenseRoom()) {
                SingleToastUtil.showToast("你已经在房间内");
            } else {
                AvRoomModel.get().yearMonsterRoom().compose(((BaseActivity) activity).bindToDestroy())
                        .subscribe(new BiConsumer<List<RoomInfo>, Throwable>() {
                            @Override
                            public void accept(List<RoomInfo> roomInfos, Throwable throwable) throws Exception {
                                if (throwable == null) {
                                    // An empty list or any error ends silently with no toast or
                                    // event.
                                    if (roomInfos.size() > 0) {
                                        enterRoom(context, roomInfos.get(0).getUid(), 0, 20, -1);
                                    }
                                }
                            }
                        });
            }
        }
    }

    /**
     * Checks run in this order, and the first one that fails shows its toast and returns false. A
     * false isShowPrevent is rejected, and roomId 0 skips the already-in-room check.
     */
    public static boolean checkRoomAccessible(boolean isMustDismiss, boolean isLock, boolean isShowPrevent, long roomId) {
        if (isMustDismiss) {
            SingleToastUtil.showToast("该房间不支持跳转哦");
            return false;
        }

        if (isLock) {
            SingleToastUtil.showToast("该房间已经上锁");
            return false;
        }

        if (!isShowPrevent) {
            SingleToastUtil.showToast("该房间不支持跳转哦");
            return false;
        }

        if (roomId != 0L && AvRoomDataManager.get().inRoom(roomId)) {
            SingleToastUtil.showToast("已经在该房间里");
            return false;
        }

        return true;
    }
}
