/*
 * Handles the actions of a voice chat room screen: taps on mic seats and avatars, chat text and
 * images, leave mode, and fan-club and personal nameplates. Each action becomes a call on the
 * room, mic, fan-club or IM models, and the result comes back through the attached view as
 * dialogs, toasts and refreshes. Most methods read shared state from the AvRoomDataManager
 * singleton, such as current room info, the mic queue and roles, and return early when the current
 * room info is null. Two flags stop repeat lock and unlock requests while one is pending, a
 * timestamp limits fan-plate refreshes to one per second, and isLeaveMode caches the last
 * leave-mode value so updateLeaveMode acts only on a change. Async work uses RxJava Singles or
 * CallBack objects, and many are bound to the view lifecycle with bindToDestroy or
 * bindToLifecycle.
 */
package com.bravatro.hanhan.avroom.base;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.google.gson.JsonElement;
import com.netease.nim.uikit.common.util.AntiSpamUtil;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.hanhan.utils.UserUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.V5MicAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.risk.exception.RiskException;
import com.bravatro.xchat_android_core.room.bean.RiskControlData;
import com.bravatro.xchat_android_core.room.bean.RocketListInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.exception.AntiSpamHitException;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanClubInfo;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanClubModel;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanPlateInfo;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.model.HomePartyModel;
import com.bravatro.xchat_android_core.room.model.RoomSettingModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.BeanObserver;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.widget.ViewItem;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * V is bounded by IBaseRoomFragmentView, but the methods still cast getMvpView() to that interface
 * before each view call.
 */
public class BaseRoomPresenter<V extends IBaseRoomFragmentView> extends BaseMvpPresenter<V> {

    /**
     * True while no lock request is pending; lockMicroPhone sets it false before sending and both
     * callbacks set it back, so taps made while a request is pending are ignored.
     */
    public boolean mIsLockMicPosResultSuccess = true;//可以锁麦位的标记
    /**
     * Same guard for unlock requests; unLockMicroPhone clears it only after its permission check
     * passes, and both subscribe callbacks restore it.
     */
    public boolean mIsUnLockMicPosResultSuccess = true;//可以解锁麦位的标记
    /**
     * Wall-clock milliseconds of the last refreshFanPlateList call that got through; the starting
     * value of 0 lets the first call pass.
     */
    public long lastRefreshFanPlateListTime = 0L;

    /**
     * Singleton model references, taken once in the constructor and reused by every call.
     */
    public final HomePartyModel mHomePartyMode;
    public final AvRoomModel mAvRoomModel;

    /**
     * Created on the first closeLeaveMode call that passes the room checks, then reused by later
     * calls.
     */
    public RoomSettingModel mRoomSettingModel;

    /**
     * Last leave-mode value seen by leaveModeCheck or updateLeaveMode; updateLeaveMode compares
     * against it to detect a change.
     */
    public boolean isLeaveMode;

    public BaseRoomPresenter() {
        mHomePartyMode = HomePartyModel.getInstance();
        mAvRoomModel = AvRoomModel.get();
    }

    /**
     * Decides what a tap on a seat does. The owner, and admins outside the four FM room types, get
     * the owner dialog; everyone else tries to take the seat, subject to room-type rules. For
     * example, an admin in an FM room who taps seat -1 falls to the else branch and gets the
     * owner-only toast.
     */
    public void microPhonePositionClick(int micPosition, ChatRoomMember member) {
        // With no current room there is no role or room type to check, so the tap is ignored.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }

        //房主操作
        final String currentUid = String.valueOf(AuthModel.get().getCurrentUid());
        // The admin part of the test fails in FM, FM PK, FM avatar and FM avatar PK rooms, so in
        // those rooms only the owner takes this branch.
        if (AvRoomDataManager.get().isRoomOwner(currentUid) || (AvRoomDataManager.get().isRoomAdmin(currentUid) && !(AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()))) {
            // Seat 5 in a carousel PK room is ignored even for the owner and admins.
            if (AvRoomDataManager.get().isFmCarouselPkRoom() && micPosition == 5) {
                //PK轮滚
                return;
            }
            // Passes the current user's own uid as the account the dialog acts on.
            onOwnerUpMicroClick(micPosition, AuthModel.get().getCurrentUid());
        } else {

            //FM房,只有房主可以上0号麦
            if ((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isCarouselPkRoomAndFormFm()) && micPosition == -1) {
                SingleToastUtil.showToast("仅房主可上0号麦");
                return;
            }
            //CP轮滚和混合PK轮滚的时候，只有房主和管理可以上0号麦
            if ((AvRoomDataManager.get().isFmCpOrCarouselRoom() || AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse()) && micPosition == -1) {
                SingleToastUtil.showToast("仅房主和管理可上0号麦");
                return;
            }

            // Seat 5 in a carousel PK room is also ignored for ordinary users.
            if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
                //PK轮滚
                if (micPosition == 5) {
                    return;
                }
            }

            // When isOpenBlind or isTheOneRoom holds, an ordinary user's tap does nothing at all;
            // otherwise the view is asked to seat the user, with isInviteUpMic false.
            if (AvRoomDataManager.get().isOpenBlind() || AvRoomDataManager.get().isTheOneRoom()) {
                return;
            }
            ((IBaseRoomFragmentView) getMvpView()).toUpMicroPhone(micPosition, currentUid, false);
        }
    }

    /**
     * 房主点击上麦
     */
    public final void onOwnerUpMicroClick(int micPosition, long account) {

        // Looks up the queue entry for the seat; with no entry for that position, no dialog is
        // shown. The method is final, so subclasses keep this behaviour.
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition);
        if (roomQueueInfo == null)
            return;
        // The view can be detached while async work runs, so each view call is guarded this way.
        if (getMvpView() != null) {
            ((IBaseRoomFragmentView) getMvpView()).showOwnerClickDialog(roomQueueInfo.mRoomMicInfo, micPosition, account);
        }
    }

    /**
     * 锁麦
     */
    public void lockMicroPhone(int micPosition, final long currentUid) {
        // Drops the request while an earlier lock is still pending, so the flag lets only one
        // through at a time.
        if (!mIsLockMicPosResultSuccess) {
            return;
        }
        // Cleared before the request is sent, so a second tap before either callback runs returns
        // at the check above.
        mIsLockMicPosResultSuccess = false;
        // Sends the seat, the uid given by the caller and the login ticket; both outcomes are only
        // logged apart from resetting the flag.
        mHomePartyMode.lockMicroPhone(micPosition, String.valueOf(currentUid), AuthModel.get().getTicket(), new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                L.i("用户%1$s锁坑成功: %2$s", String.valueOf(currentUid), data);
                mIsLockMicPosResultSuccess = true;
            }

            @Override
            public void onFail(int code, String error) {
                L.i("用户%1$s锁坑失败: %2$s", String.valueOf(currentUid), error);
                mIsLockMicPosResultSuccess = true;
            }
        });
    }

    /**
     * 解锁麦位
     */
    public void unLockMicroPhone(int micPosition) {
        // Ignores the request while an earlier unlock is pending.
        if (!mIsUnLockMicPosResultSuccess) {
            return;
        }
        // Without room info there is no owner uid to send, so nothing happens.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null)
            return;
        // The uid sent and logged is the room owner's uid taken from room info, not the current
        // user's.
        final String currentUid = String.valueOf(roomInfo.getUid());
        // The check calls isRoomAdmin() with no argument and isRoomOwner with the owner uid from
        // room info; when both are false, nothing is sent and the flag stays true.
        if (AvRoomDataManager.get().isRoomAdmin() || AvRoomDataManager.get().isRoomOwner(currentUid)) {
            // Cleared only after the permission check, so a refused call never blocks later
            // unlocks.
            mIsUnLockMicPosResultSuccess = false;

            // The returned stream is subscribed with separate success and error consumers, and
            // each one resets the guard flag.
            mHomePartyMode.unLockMicroPhone(micPosition, currentUid, AuthModel.get().getTicket())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String data) throws Exception {
                            L.i("用户%1$s解麦成功: %2$s", currentUid, data);
                            mIsUnLockMicPosResultSuccess = true;
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            L.i("用户%1$s解麦失败: %2$s", currentUid, throwable.getMessage());
                            mIsUnLockMicPosResultSuccess = true;
                        }
                    });
        }
    }

    /*
    直接去点击上麦
     */
    public void upMicroPhone(int micPosition, String account, boolean isInviteUpMic, boolean isAutoUp) {
        // Every upMicroPhone overload ends up needing the room id, so a null room stops here.
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null)
            return;
        // A user taking a seat on their own may first stop a countdown or hand off to the view; an
        // invite goes straight to the seat request.
        if (!isInviteUpMic) {
            // When the owner is on mic and a countdown is running, the countdown is stopped first;
            // the subscribe ignores the result.
            if (AvRoomDataManager.get().isOwnerOnMic() && AvRoomDataManager.get().isStartCountdown()) {
                AvRoomModel.get().stopCountdown().subscribe();
            }
            // With gift values shown and the owner on mic, the view's onGiftValueChangeMic gets
            // the request and room info instead of it being sent directly.
            if (AvRoomDataManager.get().isShowGiftValue() && AvRoomDataManager.get().isOwnerOnMic()) {
                if (getMvpView() != null) {
                    ((IBaseRoomFragmentView) getMvpView()).onGiftValueChangeMic(micPosition, account, isInviteUpMic, currentRoomInfo);
                }
            } else {
                upMicroPhone(micPosition, account, isInviteUpMic, currentRoomInfo, isAutoUp);
            }
        } else {
            // The invite path clears haveStartDragon on the shared manager before sending the seat
            // request.
            AvRoomDataManager.get().haveStartDragon = false;
            upMicroPhone(micPosition, account, isInviteUpMic, currentRoomInfo, isAutoUp);
        }
    }

    /**
     * Three-argument overload; it defaults isAutoUp to false and goes through the checks above.
     */
    public void upMicroPhone(int micPosition, String account, boolean isInviteUpMic) {
        upMicroPhone(micPosition, account, isInviteUpMic, false);
    }

    /**
     * 跳麦
     */
    public void upMicroPhone(int micPosition, final String account, boolean isInviteUpMic, RoomInfo currentRoomInfo) {
        // Jump-seat request through jumpMicroPhone; currentRoomInfo must be non-null because its
        // room id is read here. On failure, the server's error text is shown as a toast.
        mHomePartyMode.jumpMicroPhone(micPosition, account, String.valueOf(currentRoomInfo.getRoomId()), isInviteUpMic, new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                L.i("用户%1$s跳麦成功：%2$s", account, data);
            }

            @Override
            public void onFail(int code, String error) {
                L.i("用户%1$s跳麦失败：%2$s", account, error);
                SingleToastUtil.showToast(error);
            }
        });
    }


    /**
     * 上麦
     */
    public void upMicroPhone(int micPosition, final String account, boolean isInviteUpMic, RoomInfo currentRoomInfo, boolean isAutoUp) {
        // Seat request through upMicroPhone; currentRoomInfo must be non-null. On success,
        // sendGuardMicroOperationMessage(micPosition, true) follows; on failure, the server error
        // is shown as a toast.
        mHomePartyMode.upMicroPhone(micPosition, account, String.valueOf(currentRoomInfo.getRoomId()), isInviteUpMic, new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                L.i("用户%1$s上麦成功：%2$s", account, data);
                AvRoomModel.get().sendGuardMicroOperationMessage(micPosition, true);
            }

            @Override
            public void onFail(int code, String error) {
                SingleToastUtil.showToast(error);
                L.i("用户%1$s上麦失败：%2$s", account, error);
            }
        });
    }

    /**
     * Does nothing for a user already on mic. The owner is seated directly as an invite, and
     * anyone else gets an invite message from the model.
     */
    public void inviteMicroPhone(final long micUid, final int micPosition) {
        if (AvRoomDataManager.get().isOnMic(micUid)) {
            return;
        }

        // For the owner, upMicroPhone is called with isInviteUpMic true, which clears
        // haveStartDragon and skips the countdown and gift-value steps.
        if (AvRoomDataManager.get().isOwner(micUid)) {
            upMicroPhone(micPosition, String.valueOf(micUid), true);
            return;
        }
        // The BiConsumer receives either the sent message or a throwable; either way the result is
        // only logged.
        mHomePartyMode.inviteMicroPhone(micUid, micPosition).subscribe(new BiConsumer<ChatRoomMessage, Throwable>() {
            @Override
            public void accept(ChatRoomMessage chatRoomMessage, Throwable throwable) throws Exception {
                if (throwable != null) {
                    L.i("邀请用户%d上麦失败!!!" + micUid);
                } else {
                    L.i("邀请用户%d上麦成功!!!" + micUid);
                }
            }
        });
    }

    /**
     * 头像点击事件
     *
     * @param micPosition
     * @param account
     * @param showAdmin
     */
    public void avatarClick(int micPosition, String account, boolean showAdmin) {
        // Overload that passes isHideNewInvite as false; showAdmin is accepted but the
        // four-argument version never reads it.
        avatarClick(micPosition, account, showAdmin, false);
    }

    /* 头像点击事件
     *
     * @param micPosition
     * @param account
     */
    public void avatarClick(int micPosition, String account) {
        // Overload with showAdmin and isHideNewInvite both false.
        avatarClick(micPosition, account, false, false);
    }

    /**
     * 头像点击事件
     *
     * @param micPosition
     * @param account
     * @param showAdmin
     */
    public void avatarClick(int micPosition, String account, boolean showAdmin, boolean isHideNewInvite) {


        // Without room info the dialog can't be built, so the tap is ignored.
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null) {
            return;
        }

        ChatRoomMember chatRoomMember = null;
        RoomMicInfo roomMicInfo = null;

        // A seat with a queue entry supplies both the member and the seat's mic state. Otherwise
        // the member is looked up by account, and roomMicInfo stays null, so every mute and lock
        // item below is skipped.
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition);
        if (roomQueueInfo == null) {//不存在说明是一个还没有上过麦的公屏或者队列消息用户
            chatRoomMember = AvRoomDataManager.get().getChatRoomMember(account);
        } else {
            chatRoomMember = roomQueueInfo.mChatRoomMember;
            roomMicInfo = roomQueueInfo.mRoomMicInfo;
        }

        // When no member is found, a placeholder is built from the account and the cached nick, if
        // any, so the dialog still has an account to act on; JavaUtil.str2long turns the account
        // into the uid used for the cache lookup.
        if (chatRoomMember == null) {
            chatRoomMember = new ChatRoomMember();
            chatRoomMember.setAccount(account);
            UserInfo cacheUserInfoByUid = UserModel.get().getCacheUserInfoByUid(JavaUtil.str2long(account));
            if (cacheUserInfoByUid != null) {
                chatRoomMember.setNick(cacheUserInfoByUid.getNick());
            }
        }

        //离开房间模式并且操作的是OWNER
        if (currentRoomInfo.isLeaveMode() && micPosition == -1) {
            chatRoomMember.setAccount(String.valueOf(currentRoomInfo.getUid()));
            chatRoomMember.setNick(currentRoomInfo.nick);
        }


        //判断当前的用户信息和点击的头像信息
        boolean isOwnerSelf = Objects.equals(String.valueOf(UserUtils.getUserUid()), chatRoomMember.getAccount());// 是否是自己
        // The flags here describe the tapped member; the branches below test the current user's
        // own role through the no-argument manager calls.
        boolean isRoomAdmin = AvRoomDataManager.get().isRoomAdmin(chatRoomMember.getAccount());//是否是管理员
        // The super-admin check runs only for admins, so a non-admin account is never counted as a
        // super admin here.
        boolean isSuperAdmin = false;//是否是超级管理员
        if (isRoomAdmin) {
            isSuperAdmin = AvRoomDataManager.get().isSuperAdmin(chatRoomMember.getAccount());
        }
        boolean isRoomOwner = AvRoomDataManager.get().isRoomOwner(chatRoomMember.getAccount());//是否是房主
        // isHideNewInvite forces isOnMic to false, which hides the on-mic items and also the
        // invite item, because that item needs isHideNewInvite to be false.
        boolean isOnMic = AvRoomDataManager.get().isOnMic(chatRoomMember.getAccount()) && !isHideNewInvite;//是否在麦上
        // Depends on the seat position only, not on the account.
        boolean isNeedPKOpponent = AvRoomDataManager.get().isFmPkOpponent(micPosition);//是否是Pk的对手
        boolean isMuteWord = AvRoomDataManager.get().isMuteWord(chatRoomMember.getAccount());//是否被文字禁言
        boolean isShowGiftValue = AvRoomDataManager.get().isShowGiftValue();//是否显示秀色值

        // Items are appended in display order and the whole list is passed to
        // showMicAvatarClickDialog once a branch finishes.
        List<ViewItem> avatarOpItem = new ArrayList<>();
        // Returns with no dialog if the view is gone, before the view is asked for the item map.
        if (getMvpView() == null) {
            return;
        }
        // The view supplies the available items in a SparseArray keyed by integer code, and the
        // branches below choose codes by role; SparseArray.get returns null for a code the view
        // did not fill.
        SparseArray<ViewItem> avatarButtonItemList = ((IBaseRoomFragmentView) getMvpView()).getAvatarButtonItemList(micPosition, chatRoomMember, currentRoomInfo);

        // Roles are tested in order: owner, super manager, admin, then an ordinary user tapping
        // themselves or someone else. Only the first matching branch runs, so each call shows at
        // most one dialog.
        if (AvRoomDataManager.get().isRoomOwner()) {
            //当前用户是房主
            if (!isOwnerSelf) {
                // Example for an owner tapping an ordinary user who is on mic, not text-muted, on
                // an unlocked, unmuted seat, with gift values on and neither isOpenBlind nor
                // isTheOneRoom set. The list becomes codes 0, 18, 19, 26, 20, 16, 21, 9, 3, 1, 2,
                // 17, 13.
                if (!isNeedPKOpponent) {
                    avatarOpItem.add(avatarButtonItemList.get(0));
                }
                // Codes 18 and 19 are added for every target other than the owner themselves, PK
                // opponents included.
                avatarOpItem.add(avatarButtonItemList.get(18));
                avatarOpItem.add(avatarButtonItemList.get(19));

                // For a PK opponent, the owner sees only codes 18 and 19.
                if (!isNeedPKOpponent) {
                    if (!isRoomOwner) {
                        // Code 27 is added when the target is text-muted and 26 when not; neither
                        // is added when the target is the room owner.
                        if (isMuteWord) {
                            avatarOpItem.add(avatarButtonItemList.get(27));
                        } else {
                            avatarOpItem.add(avatarButtonItemList.get(26));
                        }
                    }
                    avatarOpItem.add(avatarButtonItemList.get(20));
                    // Code 16 needs gift values on, the target on mic, and neither isOpenBlind nor
                    // isTheOneRoom.
                    if (isShowGiftValue && isOnMic && !AvRoomDataManager.get().isOpenBlind()
                            && !AvRoomDataManager.get().isTheOneRoom()) {
                        avatarOpItem.add(avatarButtonItemList.get(16));
                    }
                    // The admin choice takes one of three codes: 21 for a non-admin, 23 for a
                    // super admin, 22 for another admin.
                    if (!isRoomAdmin) {
                        avatarOpItem.add(avatarButtonItemList.get(21));
                    } else if (isSuperAdmin) {
                        avatarOpItem.add(avatarButtonItemList.get(23));
                    } else {
                        avatarOpItem.add(avatarButtonItemList.get(22));
                    }
                    avatarOpItem.add(avatarButtonItemList.get(9));
                    avatarOpItem.add(avatarButtonItemList.get(3));
                    // roomMicInfo exists only when the tapped position has a queue entry; code 6
                    // is added when the seat is muted and 1 when it is not.
                    if (roomMicInfo != null) {
                        avatarOpItem.add(roomMicInfo.isMicMute() ? avatarButtonItemList.get(6) : avatarButtonItemList.get(1));
                    }
                    // On mic adds codes 2 and 17, with 17 left out when isOpenBlind or
                    // isTheOneRoom holds; off mic adds code 12 unless isHideNewInvite is set.
                    if (isOnMic) {
                        avatarOpItem.add(avatarButtonItemList.get(2));
                        if (!AvRoomDataManager.get().isOpenBlind() && !AvRoomDataManager.get().isTheOneRoom()) {
                            avatarOpItem.add(avatarButtonItemList.get(17));
                        }
                    } else if (!isHideNewInvite) {
                        avatarOpItem.add(avatarButtonItemList.get(12));
                    }
                    // A locked seat adds code 14, except when isOpenBlind or isTheOneRoom holds;
                    // an unlocked seat adds code 13.
                    if (roomMicInfo != null) {
                        if (roomMicInfo.isMicLock()) {
                            if (!AvRoomDataManager.get().isOpenBlind() && !AvRoomDataManager.get().isTheOneRoom()) {
                                avatarOpItem.add(avatarButtonItemList.get(14));
                            }
                        } else {
                            avatarOpItem.add(avatarButtonItemList.get(13));
                        }
                    }
                }
                if (getMvpView() != null) {
                    ((IBaseRoomFragmentView) getMvpView()).showMicAvatarClickDialog(avatarOpItem, chatRoomMember.getAccount());
                }
            } else {
                // An owner tapping themselves gets only the seat mute toggle, code 5 when on mic,
                // and the gift-value item.
                if (roomMicInfo != null) {//有上麦才可以闭麦
                    avatarOpItem.add(roomMicInfo.isMicMute() ? avatarButtonItemList.get(6) : avatarButtonItemList.get(1));
                }
                if (isOnMic) {//上麦才可以下麦
                    avatarOpItem.add(avatarButtonItemList.get(5));
                }
                // Since the target is the owner here, code 16 needs gift values on and a home
                // party room, plus either being on mic or leave mode being active.
                if (isShowGiftValue && AvRoomDataManager.get().isHomePartyRoom()
                        && (isOnMic || AvRoomDataManager.get().isLeaveMode() && isRoomOwner)) {
                    avatarOpItem.add(avatarButtonItemList.get(16));
                }
                if (getMvpView() != null) {
                    ((IBaseRoomFragmentView) getMvpView()).showMicAvatarClickDialog(avatarOpItem, chatRoomMember.getAccount());
                }
            }
        } else if (AvRoomDataManager.get().isSuperManager()) {
            //当前用户是超级管理员
            if (isOwnerSelf) {
                // A super manager tapping themselves gets the mute toggle, plus codes 5 and 16
                // when on mic, with 16 only in a home party room while gift values are shown.
                if (roomMicInfo != null) {//有上麦才可以闭麦
                    avatarOpItem.add(roomMicInfo.isMicMute() ? avatarButtonItemList.get(6) : avatarButtonItemList.get(1));
                }
                if (isOnMic) {//上麦才可以下麦
                    avatarOpItem.add(avatarButtonItemList.get(5));
                    if (isShowGiftValue && AvRoomDataManager.get().isHomePartyRoom()) {
                        avatarOpItem.add(avatarButtonItemList.get(16));
                    }
                }
            } else {
                // A PK opponent gets code 25 in place of 0, and then only codes 18 and 19 follow.
                if (isNeedPKOpponent) {
                    avatarOpItem.add(avatarButtonItemList.get(25));
                } else {
                    avatarOpItem.add(avatarButtonItemList.get(0));
                }
                avatarOpItem.add(avatarButtonItemList.get(18));
                avatarOpItem.add(avatarButtonItemList.get(19));

                if (!isNeedPKOpponent) {
                    avatarOpItem.add(avatarButtonItemList.get(20));

                    //房主和超管不显示禁言
                    if (!isRoomOwner && !isSuperAdmin) {
                        if (isMuteWord) {
                            avatarOpItem.add(avatarButtonItemList.get(27));
                        } else {
                            avatarOpItem.add(avatarButtonItemList.get(26));
                        }
                    }
                    // Because && binds tighter than ||, this reads as: on mic, or home party room
                    // and leave mode and the target is the owner; gift values must be on, and
                    // isOpenBlind and isTheOneRoom must both be false.
                    if (isShowGiftValue && (isOnMic || AvRoomDataManager.get().isHomePartyRoom()
                            && AvRoomDataManager.get().isLeaveMode() && isRoomOwner)
                            && !AvRoomDataManager.get().isOpenBlind() && !AvRoomDataManager.get().isTheOneRoom()) {
                        avatarOpItem.add(avatarButtonItemList.get(16));
                    }
                    // Code 22 is added for an admin target and 24 for an ordinary user; the owner
                    // and super admins get neither.
                    if (!isRoomOwner && !isSuperAdmin) {
                        if (isRoomAdmin) {
                            avatarOpItem.add(avatarButtonItemList.get(22));
                        } else {
                            avatarOpItem.add(avatarButtonItemList.get(24));
                        }
                    }

                    //离开模式下点击房主时不显示以下选项
                    if (!AvRoomDataManager.get().isLeaveMode() || !isRoomOwner) {
                        // Codes 9 and 3 are added only for targets who are neither admin nor
                        // owner.
                        if (!isRoomAdmin && !isRoomOwner) {
                            avatarOpItem.add(avatarButtonItemList.get(9));
                            avatarOpItem.add(avatarButtonItemList.get(3));
                        }
                        // The mute toggle is hidden only for seat -1 in the-one room.
                        if (roomMicInfo != null && (micPosition != -1 || !AvRoomDataManager.get().isTheOneRoom())) {
                            avatarOpItem.add(roomMicInfo.isMicMute() ? avatarButtonItemList.get(6) : avatarButtonItemList.get(1));
                        }
                        // On mic, code 2 is added for non-owners, and code 17 unless isOpenBlind
                        // or isTheOneRoom holds. Off mic, the invite item 12 needs all three: a
                        // non-owner target or a the-one room, no isHideNewInvite, and not seat -1
                        // in the-one room.
                        if (isOnMic) {
                            if (!isRoomOwner) {
                                avatarOpItem.add(avatarButtonItemList.get(2));
                            }
                            if (!AvRoomDataManager.get().isOpenBlind() && !AvRoomDataManager.get().isTheOneRoom()) {
                                avatarOpItem.add(avatarButtonItemList.get(17));
                            }
                        } else if ((!isRoomOwner || AvRoomDataManager.get().isTheOneRoom()) && !isHideNewInvite
                                && (micPosition != -1 || !AvRoomDataManager.get().isTheOneRoom())) {
                            avatarOpItem.add(avatarButtonItemList.get(12));
                        }
                        // Lock items follow the same rule as in the owner branch: 14 for a locked
                        // seat outside those modes, 13 for an unlocked seat.
                        if (roomMicInfo != null) {
                            if (roomMicInfo.isMicLock()) {
                                if (!AvRoomDataManager.get().isOpenBlind() && !AvRoomDataManager.get().isTheOneRoom()) {
                                    avatarOpItem.add(avatarButtonItemList.get(14));
                                }
                            } else {
                                avatarOpItem.add(avatarButtonItemList.get(13));
                            }
                        }
                    }
                }
            }

            if (getMvpView() != null) {
                ((IBaseRoomFragmentView) getMvpView()).showMicAvatarClickDialog(avatarOpItem, chatRoomMember.getAccount());
            }

        } else if (AvRoomDataManager.get().isRoomAdmin()) {
            //当前用户是管理员
            if (isOwnerSelf) {
                // An admin tapping themselves gets the same items as a super manager tapping
                // themselves.
                if (roomMicInfo != null) {//有上麦才可以闭麦
                    avatarOpItem.add(roomMicInfo.isMicMute() ? avatarButtonItemList.get(6) : avatarButtonItemList.get(1));
                }
                if (isOnMic) {//上麦才可以下麦
                    avatarOpItem.add(avatarButtonItemList.get(5));
                    if (isShowGiftValue && AvRoomDataManager.get().isHomePartyRoom()) {
                        avatarOpItem.add(avatarButtonItemList.get(16));
                    }
                }
            } else {
                // This mirrors the super-manager branch with these differences: the text-mute
                // items are hidden for any admin target as well as the owner, and the admin-toggle
                // codes 22 and 24 are never added.
                if (isNeedPKOpponent) {
                    avatarOpItem.add(avatarButtonItemList.get(25));
                } else {
                    avatarOpItem.add(avatarButtonItemList.get(0));
                }
                avatarOpItem.add(avatarButtonItemList.get(18));
                avatarOpItem.add(avatarButtonItemList.get(19));

                if (!isNeedPKOpponent) {
                    //点击的人不是房主或者管理员
                    if (!isRoomOwner && !isRoomAdmin) {
                        if (isMuteWord) {
                            avatarOpItem.add(avatarButtonItemList.get(27));
                        } else {
                            avatarOpItem.add(avatarButtonItemList.get(26));
                        }
                    }
                    avatarOpItem.add(avatarButtonItemList.get(20));
                    // Same grouping as in the super-manager branch, but the gift-value flag is
                    // read again from the manager rather than from isShowGiftValue.
                    if (AvRoomDataManager.get().isShowGiftValue() && (isOnMic || AvRoomDataManager.get()
                            .isHomePartyRoom() && AvRoomDataManager.get().isLeaveMode() && isRoomOwner)
                            && !AvRoomDataManager.get().isOpenBlind() && !AvRoomDataManager.get().isTheOneRoom()) {
                        avatarOpItem.add(avatarButtonItemList.get(16));
                    }

                    //离开模式下点击房主时不显示以下选项
                    if (!AvRoomDataManager.get().isLeaveMode() || !isRoomOwner) {
                        if (!isRoomAdmin && !isRoomOwner) {
                            avatarOpItem.add(avatarButtonItemList.get(9));
                            avatarOpItem.add(avatarButtonItemList.get(3));
                        }
                        if (roomMicInfo != null && (micPosition != -1 || !AvRoomDataManager.get().isTheOneRoom())) {
                            avatarOpItem.add(roomMicInfo.isMicMute() ? avatarButtonItemList.get(6) : avatarButtonItemList.get(1));
                        }
                        if (isOnMic) {
                            if (!isRoomOwner) {
                                avatarOpItem.add(avatarButtonItemList.get(2));
                            }
                            if (!AvRoomDataManager.get().isOpenBlind() && !AvRoomDataManager.get().isTheOneRoom()) {
                                avatarOpItem.add(avatarButtonItemList.get(17));
                            }
                        } else if ((!isRoomOwner || AvRoomDataManager.get().isTheOneRoom()) && !isHideNewInvite
                                && (micPosition != -1 || !AvRoomDataManager.get().isTheOneRoom())) {
                            avatarOpItem.add(avatarButtonItemList.get(12));
                        }
                        if (roomMicInfo != null) {
                            if (roomMicInfo.isMicLock()) {
                                if (!AvRoomDataManager.get().isOpenBlind() && !AvRoomDataManager.get().isTheOneRoom()) {
                                    avatarOpItem.add(avatarButtonItemList.get(14));
                                }
                            } else {
                                avatarOpItem.add(avatarButtonItemList.get(13));
                            }
                        }
                    }
                }
            }
            if (getMvpView() != null) {
                ((IBaseRoomFragmentView) getMvpView()).showMicAvatarClickDialog(avatarOpItem, chatRoomMember.getAccount());
            }

        } else if (isOwnerSelf) {
            //普通用户点击自己
            if (isOnMic && !AvRoomDataManager.get().isOrderRoom()) {
                // An ordinary user tapping themselves gets only code 5, and only when on mic
                // outside an order room; otherwise the dialog is shown with an empty list.
                avatarOpItem.add(avatarButtonItemList.get(5));
            }
            if (getMvpView() != null) {
                ((IBaseRoomFragmentView) getMvpView()).showMicAvatarClickDialog(avatarOpItem, chatRoomMember.getAccount());
            }
        } else {
            //普通用户点击他人
            if (isNeedPKOpponent) {
                // An ordinary user tapping someone else gets code 25 or 0, then 18 and 19, and 20
                // unless the target is a PK opponent.
                avatarOpItem.add(avatarButtonItemList.get(25));
            } else {
                avatarOpItem.add(avatarButtonItemList.get(0));
            }
            avatarOpItem.add(avatarButtonItemList.get(18));
            avatarOpItem.add(avatarButtonItemList.get(19));
            if (!isNeedPKOpponent) {
                avatarOpItem.add(avatarButtonItemList.get(20));
            }
            if (getMvpView() != null) {
                ((IBaseRoomFragmentView) getMvpView()).showMicAvatarClickDialog(avatarOpItem, chatRoomMember.getAccount());
            }
        }
    }

    /**
     * Unmutes the seat, passing the room owner's uid from room info; the result is only logged.
     * roomInfo is effectively final, so the callbacks can capture it.
     */
    public void openMicroPhone(int position) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null)
            return;
        mHomePartyMode.openMicroPhone(position, roomInfo.getUid(), new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                L.i("用户%1$s开麦成功: %2$s", String.valueOf(roomInfo.getUid()), data);
            }

            @Override
            public void onFail(int code, String error) {
                L.i("用户%1$s开麦失败: %2$s", String.valueOf(roomInfo.getUid()), error);
            }
        });
    }

    /**
     * Mutes the seat, passing the room owner's uid; the result is only logged.
     */
    public void closeMicroPhone(int position) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null)
            return;
        mHomePartyMode.closeMicroPhone(position, roomInfo.getUid(), new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                L.i("用户%1$s闭麦成功: %2$s", String.valueOf(roomInfo.getUid()), data);
            }

            @Override
            public void onFail(int code, String error) {
                L.i("用户%1$s闭麦失败: %2$s", String.valueOf(roomInfo.getUid()), error);
            }
        });
    }

    /**
     * Sends in two steps: a plain text message first, then, on its success, a custom
     * V5MicAttachment message with the same content. The returned Single emits the second send's
     * result, so a failure in either step reaches the subscriber.
     */
    public Single<ChatRoomMessage> sendV5MicMsg(final String message, final boolean isAdmin, long uid, String ext) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;

        // A null room or empty text skips both sends and falls through to the generic error at the
        // end.
        if (roomInfo != null && !TextUtils.isEmpty(message)) {

            //如果消息中包含非法关键字，则不发出去
            if (AntiSpamUtil.checkLocalAntSpam(message)) {
                // The local keyword check fails the Single before any network send.
                return Single.error(new AntiSpamHitException("发送失败，不符合平台管理规则"));
            }

            // The last argument is false, so this send never takes the force path.
            return IMNetEaseManager.get().sendTextMsg(roomInfo.getRoomId(), message, isAdmin, uid, ext, false).flatMap(new Function<ChatRoomMessage, SingleSource<ChatRoomMessage>>() {
                @Override
                public SingleSource<ChatRoomMessage> apply(ChatRoomMessage chatRoomMessage) throws Exception {
                    // 发送成功
                    AvRoomDataManager.get().sendRoomMsgText = message;

                    if (getMvpView() != null) {
                        ((IBaseRoomFragmentView) getMvpView()).onSendMsgSuccess();
                    }
                    IMNetEaseManager.get().addMessagesImmediately(chatRoomMessage);
                    L.i("发送房间信息成功:" + chatRoomMessage);

                    // The counter grows while it is at most 10 and each new value is saved. For
                    // example, 10 becomes 11 and is saved, and at 11 nothing changes, so the
                    // stored value stops at 11.
                    if (AvRoomDataManager.get().sendRoomMsgCount <= 10) {
                        AvRoomDataManager.get().sendRoomMsgCount++;
                        SharedPreferenceUtils.put("sendRoomMsgCount", AvRoomDataManager.get().sendRoomMsgCount);
                    }

                    V5MicAttachment v5MicAttachment = new V5MicAttachment();
                    v5MicAttachment.setContent(message);

                    // The custom message goes to the same room id, as a string, taken from
                    // roomInfo captured before the first send.
                    ChatRoomMessage roomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), v5MicAttachment);
                    roomMessage.setContent(message);

                    UserInfo currentUserInfo = UserModel.get().getCacheLoginUserInfo();
                    // The anti-spam extension is copied only when the cached login user has a
                    // non-empty value.
                    if (currentUserInfo != null && !TextUtils.isEmpty(currentUserInfo.getYidunSpecialUser())) {
                        roomMessage.setYidunAntiSpamExt(currentUserInfo.getYidunSpecialUser());
                    }

                    // Any existing remote extension map is kept and the zxId entry is added to it;
                    // when there is none, a new map is created.
                    Map<String, Object> remote = roomMessage.getRemoteExtension();
                    if (remote == null) {
                        remote = new HashMap<>();
                    }
                    remote.put("zxId", UserModel.get().getZxId());
                    roomMessage.setRemoteExtension(remote);

                    Single<ChatRoomMessage> chatRoomMessageSingle = IMNetEaseManager.get().sendChatRoomMessage(roomMessage, false);
                    return chatRoomMessageSingle;
                }
            });
        }
        // Reached only when the room is null or the message is empty.
        return Single.error(new Throwable("发送房间信息失败:房间信息为空"));
    }

    /**
     * The subscription is not kept, hence the lint suppression; the outcome is reported only
     * through the view, toasts and the local message list.
     */
    @SuppressLint("CheckResult")
    public void sendTextMsg(final String message, final boolean isAdmin, long uid, String ext, boolean isForceSend) {

        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;

        // Without a room, or with empty text, only a toast is shown and nothing is sent.
        if (roomInfo != null && !TextUtils.isEmpty(message)) {
            IMNetEaseManager.get().sendTextMsg(roomInfo.getRoomId(), message, isAdmin, uid, ext, isForceSend).subscribe((chatRoomMessage, throwable) -> {
                if (throwable != null) {
                    // A risk rejection asks the view to show a tip for the reported level, with no
                    // toast; other errors show a toast with the error message.
                    if (throwable instanceof RiskException) {
                        if (getMvpView() != null) {
                            ((IBaseRoomFragmentView) getMvpView()).showRiskTip(((RiskException) throwable).getLevel());
                        }
                    } else {
                        // Anti-spam hits are logged at error level, other failures at info level;
                        // both then show the same toast.
                        if (throwable instanceof AntiSpamHitException) {
                            L.e("sendTextMsg", throwable.getMessage());
                        } else {
                            L.i("发送房间信息失败:" + throwable.getMessage());
                        }
                        SingleToastUtil.showToast("发送房间信息失败:" + throwable.getMessage());
                    }
                } else {
                    if (getMvpView() != null) {
                        // A forced send adds the message with addMessagesWithForce and leaves the
                        // stored text and the send counter unchanged.
                        if (isForceSend) {
                            ((IBaseRoomFragmentView) getMvpView()).onSendMsgSuccess();
                            IMNetEaseManager.get().addMessagesWithForce(chatRoomMessage);
                        } else {

                            // A normal send remembers the text and adds the message to the local
                            // list right away.
                            AvRoomDataManager.get().sendRoomMsgText = message;

                            ((IBaseRoomFragmentView) getMvpView()).onSendMsgSuccess();
                            IMNetEaseManager.get().addMessagesImmediately(chatRoomMessage);
                            L.i("发送房间信息成功:" + String.valueOf(chatRoomMessage));

                            // The same capped counter as in sendV5MicMsg: it stops at 11.
                            if (AvRoomDataManager.get().sendRoomMsgCount <= 10) {
                                AvRoomDataManager.get().sendRoomMsgCount++;
                                SharedPreferenceUtils.put("sendRoomMsgCount", AvRoomDataManager.get().sendRoomMsgCount);
                            }
                        }

                    } else {
                        // When the send succeeds but the view is gone, the message is not added to
                        // the local list; only this toast appears.
                        SingleToastUtil.showToast("信息发送失败getMvpView为空");
                    }
                }
            });

        } else {
            SingleToastUtil.showToast("发送房间信息失败:房间信息为空");
        }
    }

    /**
     * Uploads the image, runs the returned value through imageIsCanSend, then sends the local file
     * as a room image. Each stage uses RxHelper.handleSchedulers and is bound to view destruction.
     */
    public void sendImageMessage(File image) {
        long roomId = AvRoomDataManager.get().getRoomId();
        // A room id of 0 is taken to mean no current room.
        if (roomId == 0) {
            SingleToastUtil.showToast("发送房间信息失败:房间信息为空");
            return;
        }
        // A null or missing file stops before any upload.
        if (image == null || !image.exists()) {
            SingleToastUtil.showToast("发送文件不存在,请重新选择");
            return;
        }
        FileModel.get().uploadFile(image.getPath())
                .compose(RxHelper.handleSchedulers())
                .compose(bindToDestroy())
                .subscribe((s, throwable) -> {
                    // An upload failure shows the network error tip and ends the chain.
                    if (throwable != null) {
                        ErrorTipUtils.showNetErrorTip(throwable);
                        return;
                    }
                    imageIsCanSend(s)
                            .compose(RxHelper.handleSchedulers())
                            .compose(bindToDestroy())
                            .subscribe((o, throwable2) -> {
                                // The image is sent only when the risk check emits no error; a
                                // rejected check ends the chain with no message from this code.
                                if (throwable2 == null)
                                    IMNetEaseManager.get().sendImageMessage(roomId, image)
                                            .compose(RxHelper.handleSchedulers())
                                            .compose(bindToDestroy())
                                            .onTerminateDetach()
                                            .subscribe(new BiConsumer<ChatRoomMessage, Throwable>() {
                                                @Override
                                                public void accept(ChatRoomMessage chatRoomMessage, Throwable throwable) throws Exception {
                                                    if (throwable != null) {
                                                        // A risk rejection of the image message shows the
                                                        // view's risk tip, other errors show the network
                                                        // tip, and success adds the message locally and
                                                        // shows a toast.
                                                        if (throwable instanceof RiskException) {
                                                            if (getMvpView() != null) {
                                                                ((IBaseRoomFragmentView) getMvpView()).showRiskTip(((RiskException) throwable).getLevel());
                                                            }
                                                        } else {
                                                            ErrorTipUtils.showNetErrorTip(throwable);
                                                        }
                                                    } else {
                                                        IMNetEaseManager.get().addMessagesImmediately(chatRoomMessage);
                                                        SingleToastUtil.showToast("发送聊天室图片成功");
                                                    }
                                                }
                                            });
                            });
                });
    }

    /**
     * Records the current leave-mode value, then, when the current user is a manager and seat -1
     * has a member, asks to close leave mode for seat -1.
     */
    public void leaveModeCheck() {
        isLeaveMode = AvRoomDataManager.get().isLeaveMode();
        RoomQueueInfo infoByMicPosition = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
        if (AvRoomDataManager.get().isManager() && infoByMicPosition != null && infoByMicPosition.mChatRoomMember != null) {
            // Passes a null uid, so closeLeaveMode's permission check rests on isManager alone.
            closeLeaveMode(-1, null);
        }
    }

    /**
     * Asks the server to end leave mode when the room is in leave mode and the position is -1 or
     * the owner's seat. For example, with the owner on seat 3, position 3 goes ahead and position
     * 2 does nothing.
     */
    public void closeLeaveMode(int position, String uid) {

        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;

        // Seat index of the room owner's uid, compared with the position passed in.
        int micPosition = AvRoomDataManager.get().getMicPosition(AvRoomDataManager.get().getRoomUid());
        if (currentRoomInfo != null && currentRoomInfo.isLeaveMode()
                && (position == -1 || position == micPosition)) {

            if (mRoomSettingModel == null) {
                mRoomSettingModel = new RoomSettingModel();
            }
            // A caller that is not a manager may end leave mode only when uid equals the current
            // user's uid; a null uid never matches.
            if (AvRoomDataManager.get().isManager() || String.valueOf(AuthModel.get().getCurrentUid()).equals(uid)) {
                mRoomSettingModel.leaveModeClose(currentRoomInfo.getUid())
                        .subscribe(new BeanObserver<String>() {
                            @Override
                            public void onSuccess(String result) {
                                // On success, a down-mic request at seat -1 for the current user
                                // is sent through GiftValueMrg, but only while gift values are
                                // shown; errors are ignored.
                                if (AvRoomDataManager.get().isShowGiftValue()) {
                                    GiftValueMrg.get().requestDownMic(-1, String.valueOf(AuthModel.get().getCurrentUid()));
                                }
                            }

                            @Override
                            public void onErrorMsg(String errorMsg) {

                            }
                        });
            }


        }
    }

    public void updateLeaveMode() {
        // Acts only when the leave mode has changed since the last check.
        if (isLeaveMode == AvRoomDataManager.get().isLeaveMode()) {
            return;
        }
        // The cache is updated before the gift-value check, so a change seen while gift values are
        // hidden is used up and not acted on later.
        isLeaveMode = AvRoomDataManager.get().isLeaveMode();
        if (!AvRoomDataManager.get().isShowGiftValue()) {
            return;
        }
        // Entering leave mode takes the owner off their seat through the SDK and refreshes gift
        // values for the current mic uids; leaving it calls handleDownMic for seat -1 and the room
        // uid.
        if (isLeaveMode) {
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (roomInfo == null) {
                return;
            }
            int position = AvRoomDataManager.get().getMicPosition(roomInfo.getUid());
            // Integer.MIN_VALUE from getMicPosition marks the owner as not seated, so no down-mic
            // call is made.
            if (position != Integer.MIN_VALUE) {
                IMNetEaseManager.get().downMicroPhoneBySdk(position, new CallBack<String>() {
                    @Override
                    public void onSuccess(String data) {

                    }

                    @Override
                    public void onFail(int code, String error) {

                    }
                });
            }
            GiftValueMrg.get().updateRoomGiftValue(true, AvRoomDataManager.get().getMicUidList(), new CallBack<String>() {
                @Override
                public void onSuccess(String data) {

                }

                @Override
                public void onFail(int code, String error) {

                }
            });
        } else {
            GiftValueMrg.get().handleDownMic(-1, String.valueOf(AvRoomDataManager.get().getRoomUid()));
        }
    }

    /**
     * 添加关注信息
     */
    public void addAttentionMsg() {
        // No reminder is added in order rooms, rooms already followed, for the owner, or in video
        // chat rooms.
        if (AvRoomDataManager.get().isOrderRoom()) {
            return;
        }

        if (AvRoomDataManager.get().isAttentionRoom || AvRoomDataManager.get().isRoomOwner() || AvRoomDataManager.get().isVideoChatRoom()) {
            return;
        }

        // After 40 seconds the follow and owner state is checked again, and if still neither, a
        // local tip message is added to the room list. bindToLifecycle stops the timer when the
        // view lifecycle ends.
        Single.timer(40, TimeUnit.SECONDS)
                .compose(RxHelper.handleSchedulers())
                .compose(bindToLifecycle())
                .subscribe(aLong -> {
                    if (!(AvRoomDataManager.get().isAttentionRoom || AvRoomDataManager.get().isRoomOwner())) {
                        RoomTipAttachment tipAttachment1 = new RoomTipAttachment(2, 25);
                        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), tipAttachment1);
                        IMNetEaseManager.get().addMessages(chatRoomMessage);
                    }
                });


    }

    /**
     * 添加机器人欢迎语
     */
    public void addRobotWelcome() {

        // When the room's robot is on and the manager allows it, the local welcome with the login
        // user's nick is added 300 ms later.
        if (AvRoomDataManager.get().mCurrentRoomInfo.isOpenRobot() && AvRoomDataManager.get().isShowRobot()) {
            Single.timer(300, TimeUnit.MILLISECONDS)
                    .compose(RxHelper.handleSchedulers())
                    .compose(bindToLifecycle())
                    .subscribe(aLong -> {
                        String userName = UserModel.get().getCacheLoginUserInfo().getNick();
                        IMNetEaseManager.get().addWelcome(userName);
                    });
        }
    }

    /**
     * 获取在线和嘉宾列表
     *
     * @return
     */
    public Single<List<ChatRoomMember>> getOnlineMembers() {
        // Fetches up to 50 members from each list, or 500 in the-one room.
        int limit = 50;
        if (AvRoomDataManager.get().isTheOneRoom())
            limit = 500;
        // zip waits for both queries and fails if either fails; online members come first, then
        // guests. Duplicates are not removed, and a null list counts as empty, so with limit 50
        // the result holds at most 100 entries. The result is delivered on the main thread.
        return Single.zip(mAvRoomModel.queryOnlineList(limit), mAvRoomModel.queryGuestList(limit, 0), new BiFunction<List<ChatRoomMember>, List<ChatRoomMember>, List<ChatRoomMember>>() {
            @Override
            public List<ChatRoomMember> apply(List<ChatRoomMember> onLineList,
                                              List<ChatRoomMember> guestList) throws Exception {
                List<ChatRoomMember> onlineMembers = new ArrayList<>();
                if (onLineList != null) {
                    onlineMembers.addAll(onLineList);
                }

                if (guestList != null) {
                    onlineMembers.addAll(guestList);
                }

                return onlineMembers;
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * First page of the rocket list, 20 entries, for the room owner's uid as a string; it is bound
     * to view destruction.
     */
    public Single<RocketListInfo> getRocketsNum() {
        return mAvRoomModel.getRocketList(AvRoomDataManager.get().getRoomUid2Str(),
                1, 20).compose(bindToDestroy());
    }

    /**
     * 点击提醒开房
     */
    public void noticeAuthorCreate() {
        // Sends the reminder for the room owner's uid; the success and error handlers only show a
        // toast.
        RoomFanClubModel.INSTANCE.noticeAuthor(String.valueOf(AvRoomDataManager.get().getRoomUid()))
                .compose(bindToDestroy())
                .doOnSuccess(s -> SingleToastUtil.showToast("提醒成功"))
                .doOnError(throwable -> SingleToastUtil.showToast(throwable.getMessage()))
                .subscribe();
    }

    /**
     * 刷新输入框铭牌显示
     */
    public void refreshInputPlate() {
        // Picks the plate shown beside the input box and hands the view five values. Fields that
        // no path sets stay null, or 0 for the length.
        UserNamePlateInfo namePlate = null;
        if (UserModel.get().getCacheLoginUserInfo() == null) {
            namePlate = null;
        } else {
            namePlate = UserModel.get().getCacheLoginUserInfo().getUserNamePlate();
        }

        RoomFanClubInfo fansTeamVo = null;
        if (AvRoomDataManager.get().mCurrentRoomInInfo == null) {
            fansTeamVo = null;
        } else {
            fansTeamVo = AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo();
        }

        // The fan-club paths set picUrl, levelIcon and the name length; only the personal-plate
        // path sets dynPic and textDesc.
        String picUrl = null, levelIcon = null, dynPic = null, textDesc = null;
        // Measured in GBK bytes, not characters: two Chinese characters give 4 and "ab" gives 2.
        // It is measured only when a level icon is present, and any encoding error is printed and
        // leaves 0.
        int nameplateNameLength = 0;//字节长度 非字符
        // When the room's fan-club plate is the user's first plate, it takes priority; if it has
        // no picture, the personal plate's picture is used alone, without its dynamic picture or
        // text.
        if (fansTeamVo != null && fansTeamVo.isFirstFanPlate()) {//粉丝团
            if (TextUtils.isEmpty(fansTeamVo.getPicUrl())) {//如果主播没有设置，则显示默认头衔
                if (namePlate != null) {
                    picUrl = namePlate.getPic();
                }
            } else {
                picUrl = fansTeamVo.getPicUrl();

                if (!TextUtils.isEmpty(fansTeamVo.getLevelIcon())) {
                    levelIcon = fansTeamVo.getLevelIcon();
                    try {
                        if (fansTeamVo.getNameplateName() != null) {
                            nameplateNameLength = fansTeamVo.getNameplateName().getBytes("GBK").length;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // Otherwise the personal plate wins, and the fan-club plate is used only when there is
            // no personal plate and it has a picture.
            if (namePlate != null) {//个人的
                picUrl = namePlate.getPic();
                dynPic = namePlate.getDynPic();
                textDesc = namePlate.getTextDesc();
            } else if (fansTeamVo != null) {//如果没有 则显示粉丝团默认
                if (!TextUtils.isEmpty(fansTeamVo.getPicUrl())) {
                    picUrl = fansTeamVo.getPicUrl();

                    if (!TextUtils.isEmpty(fansTeamVo.getLevelIcon())) {
                        levelIcon = fansTeamVo.getLevelIcon();
                        try {
                            if (fansTeamVo.getNameplateName() != null) {
                                nameplateNameLength = fansTeamVo.getNameplateName().getBytes("GBK").length;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        ((IBaseRoomFragmentView) getMvpView()).fanRefreshInputPlateView(picUrl, levelIcon, nameplateNameLength, dynPic, textDesc);
    }

    /**
     * 获取粉丝牌数据
     */
    public void refreshFanPlateList() {
        // Throttles calls to one per second. For example, with the last call at 5000 ms, a call at
        // 5600 returns early while one at 6000 goes ahead, since 6000 - 5000 is not less than
        // 1000.
        if (System.currentTimeMillis() - lastRefreshFanPlateListTime < 1000) {
            return;
        }
        // The timestamp is stored before the request, so a failed request still holds off calls
        // for the next second.
        lastRefreshFanPlateListTime = System.currentTimeMillis();

        RoomFanClubModel.INSTANCE.getFanPlateList()
                .compose(bindToDestroy())
                .doOnSuccess(roomFanPlateList -> {
                    // The server list is copied into a new list, and a null or empty list becomes
                    // an empty one.
                    List<RoomFanPlateInfo> fansTeamVoList = new ArrayList<>();
                    if (roomFanPlateList.getFansTeamVoList() != null && !roomFanPlateList.getFansTeamVoList().isEmpty()) {
                        fansTeamVoList.addAll(roomFanPlateList.getFansTeamVoList());
                    }
                    //刷新粉丝团数据
                    ((IBaseRoomFragmentView) getMvpView()).fanRefreshFanPlateData(fansTeamVoList, roomFanPlateList.getWearType() == 2);

                    //粉丝牌状态检查
                    checkFanPlate(fansTeamVoList);
                })
                .subscribe();
    }

    /**
     * 粉丝牌状态检查
     */
    public final void checkFanPlate(List<RoomFanPlateInfo> fansTeamVoList) {
        // Clears the room's fan-club plate when its picture is no longer among the user's plates,
        // then broadcasts the change and refreshes the input plate.
        if (AvRoomDataManager.get().mCurrentRoomInInfo == null) {
            return;
        }
        RoomFanClubInfo fansTeamVo = AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo();
        if (fansTeamVo == null) {
            return;
        }

        // With no picture there is nothing to match, so nothing is cleared.
        String origin = fansTeamVo.getPicUrl();
        if (TextUtils.isEmpty(origin)) {
            return;
        }

        // Any plate with an equal picture URL counts as still owned; a null or empty list matches
        // nothing, so the plate is cleared.
        if (fansTeamVoList != null && !fansTeamVoList.isEmpty()) {
            for (RoomFanPlateInfo roomFanPlateInfo : fansTeamVoList) {
                if (origin.equals(roomFanPlateInfo.getPicUrl())) {
                    return;
                }
            }
        }


        //粉丝团信息有变更
        AvRoomDataManager.get().mCurrentRoomInInfo.setFansTeamVo(fansTeamVo.cleanPlate());
        //发送本地命令更新挂件
        IMNetEaseManager.get().updateMyRoomPlate();

        //刷新输入框
        refreshInputPlate();
    }

    /**
     * 个人铭牌
     */
    public void wearNormalPlate(MyPlateInfo info) {
        // Toggles a personal nameplate: sending "0" takes off the plate currently worn, and
        // sending the plate id wears it.
        if (info == null) {
            return;
        }

        RoomFanClubModel.INSTANCE.userUsePlate(info.isUsed() ? "0" : String.valueOf(info.getUserNameplateId()))
                .compose(bindToDestroy())
                .subscribe(new SingleObserver<String>() {
                    // A progress dialog opens on subscribe, and both outcomes close it.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        ((IBaseRoomFragmentView) getMvpView()).showProgressDialog();
                    }

                    @Override
                    public void onSuccess(@NonNull String s) {
                        ((IBaseRoomFragmentView) getMvpView()).dismissDialog();

                        //刷新我的
                        UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid()).subscribe();

                        // The local flag flips only after the server accepts, so a failed request
                        // leaves it unchanged.
                        info.setUsed(!info.isUsed());

                        if (UserModel.get().getCacheLoginUserInfo() != null) {
                            // The cached user gets a copy of the plate when it is now worn, or
                            // null when it was taken off, before refreshInputPlate reads it.
                            UserModel.get().getCacheLoginUserInfo().setUserNamePlate(info.used() ? new UserNamePlateInfo(info) : null);
                        }
                        //刷新输入框
                        refreshInputPlate();

                        //发送本地命令更新挂件
                        IMNetEaseManager.get().updateMyRoomPlate();

                        //刷新粉丝团
                        ((IBaseRoomFragmentView) getMvpView()).fanRefreshPlateData(info, null);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ((IBaseRoomFragmentView) getMvpView()).dismissDialog();
                        SingleToastUtil.showToast(e.getMessage());
                    }
                });

    }

    /**
     * 佩戴粉丝牌
     *
     * @param info
     */
    public void wearFanPlate(RoomFanPlateInfo info, boolean isauto) {
        // Toggles a fan-club plate: a null anchor uid takes off the plate currently worn, and the
        // anchor uid wears it; isauto is passed through.
        if (info == null) {
            return;
        }

        RoomFanClubModel.INSTANCE.wearFanPlate(info.getWear() ? null : String.valueOf(info.getAnchorUid()), isauto)
                .compose(bindToDestroy())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        ((IBaseRoomFragmentView) getMvpView()).showProgressDialog();
                    }

                    @Override
                    public void onSuccess(@NonNull String s) {
                        ((IBaseRoomFragmentView) getMvpView()).dismissDialog();
                        // Flipped only on success, then written into the room's fan-club info,
                        // which is created when missing, before the input box and room plate are
                        // refreshed.
                        info.setWear(!info.getWear());


                        //房间信息有变更
                        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                            RoomFanClubInfo roomFanClubInfo = AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo();
                            if (roomFanClubInfo == null) {
                                roomFanClubInfo = new RoomFanClubInfo();
                            }
                            AvRoomDataManager.get().mCurrentRoomInInfo.setFansTeamVo(roomFanClubInfo.replacePlate(info));
                        }


                        //刷新输入框
                        refreshInputPlate();

                        //发送本地命令更新挂件
                        IMNetEaseManager.get().updateMyRoomPlate();

                        //刷新粉丝团
                        ((IBaseRoomFragmentView) getMvpView()).fanRefreshPlateData(null, info);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ((IBaseRoomFragmentView) getMvpView()).dismissDialog();
                        SingleToastUtil.showToast(e.getMessage());
                    }
                });

    }

    /**
     * Sends the anchor uid when the plate is worn and null when it is not, the reverse of
     * wearFanPlate, and does not change info locally; success only shows a toast.
     */
    public void setFanPlateAutoWear(boolean isauto, RoomFanPlateInfo info) {
        RoomFanClubModel.INSTANCE.wearFanPlate(info.getWear() ? String.valueOf(info.getAnchorUid()) : null, isauto)
                .compose(bindToDestroy())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        ((IBaseRoomFragmentView) getMvpView()).showProgressDialog();
                    }

                    @Override
                    public void onSuccess(@NonNull String s) {
                        ((IBaseRoomFragmentView) getMvpView()).dismissDialog();
                        SingleToastUtil.showToast("设置成功");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ((IBaseRoomFragmentView) getMvpView()).dismissDialog();
                        SingleToastUtil.showToast(e.getMessage());
                    }
                });
    }

    /**
     * 关闭/开启房间MVP/VIP特效
     *
     * @param isCloseMvpSvga
     */
    public void setCloseMvpSvga(boolean isCloseMvpSvga) {
        // Sends the requested state; the success toast says VIP in CP rooms and MVP otherwise,
        // plus closed or opened to match the argument. An error only closes the dialog.
        mAvRoomModel.setMvpSvgaClose(isCloseMvpSvga)
                .compose(bindToDestroy())
                .subscribe(new SingleObserver<JsonElement>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        ((IBaseRoomFragmentView) getMvpView()).showProgressDialog();
                    }

                    @Override
                    public void onSuccess(@NonNull JsonElement s) {
                        ((IBaseRoomFragmentView) getMvpView()).dismissDialog();
                        String str = "MVP";
                        if (AvRoomDataManager.get().isCpRoom()) {
                            str = "VIP";
                        }
                        if (isCloseMvpSvga) {
                            SingleToastUtil.showToast(str + "特效已关闭");
                        } else {
                            SingleToastUtil.showToast(str + "特效已开启");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ((IBaseRoomFragmentView) getMvpView()).dismissDialog();
                    }
                });
    }

    /**
     * 关闭/开启公屏发言
     */
    public void closeOpenSendScreen() {
        // Click statistics report "taboo_off" when screen chat is currently closed and
        // "taboo_open" otherwise, so they describe the action about to happen.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            UploadPointUtils.uploadClick("room", "room_tools", AvRoomDataManager.get().mCurrentRoomInfo.isCloseSendScreen() ? "taboo_off" : "taboo_open");
        }

        // Sends the opposite of the current state. After the server accepts, the IM manager
        // announces the change and the resulting message is added to the local list; on error
        // nothing is shown.
        boolean isCloseSendScreen = AvRoomDataManager.get().isCloseSendScreen();
        AvRoomModel.get().closeSendScreen(AvRoomDataManager.get().getRoomId(), !isCloseSendScreen)
                .compose(bindToDestroy())
                .subscribe((roomInfo, throwable) -> {
                    if (throwable == null)
                        IMNetEaseManager.get().closeOpenSendScreen(roomInfo.getRoomId(), !isCloseSendScreen)
                                .subscribe(chatRoomMessage -> IMNetEaseManager.get().addMessages(chatRoomMessage));
                });
    }

    public Single<String> sendV5RocketMessage(String tip) {
        // A negative room uid or empty tip fails at once without calling the model.
        if (AvRoomDataManager.get().getRoomUid() < 0 || TextUtils.isEmpty(tip)) {
            return Single.error(new Throwable("发送失败"));
        }
        return mHomePartyMode.sendV5RocketMessage(tip);
    }

    public Single<RiskControlData> isCanSend(String msg) {
        // Text risk check for the current user's uid, passing fixed string arguments along with
        // the message.
        return AvRoomModel.get().riskControl("shumei", msg, String.valueOf(UserUtils.getUserUid()), "true", "");
    }

    /**
     * 图片风控
     */
    public Single<Void> imageIsCanSend(String msg) {
        // Image risk check for the current user; sendImageMessage passes it the value returned by
        // the file upload.
        return AvRoomModel.get().imgRiskControl(msg, String.valueOf(UserUtils.getUserUid()));
    }
}
