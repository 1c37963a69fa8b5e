/*
 * Drives the room settings screen. Each method sends one or more requests, mostly through a
 * RoomSettingModel created per presenter or through IMNetEaseManager, and most of them report the
 * outcome to an IRoomSettingView. Where a request needs them, the current uid and ticket are read
 * from AuthModel at call time, and the current room comes from AvRoomDataManager. Callbacks that
 * touch the view check first that it is attached. A successful leaveModeOpen goes on to
 * updateRoomOwnerMic, which announces the mode in the chat room and, for rooms that show gift
 * values, sends a gift-value mic update.
 */
package com.bravatro.hanhan.avroom.presenter;

import androidx.annotation.NonNull;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.avroom.view.IRoomSettingView;
import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.giftvalue.GiftValueModel;
import com.bravatro.xchat_android_core.room.model.RoomSettingModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.BeanObserver;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;

import io.reactivex.functions.BiConsumer;

public class RoomSettingPresenter extends BaseMvpPresenter<IRoomSettingView> {
    /**
     * Created once per presenter by the instance initializer below and shared by the settings
     * requests of this class.
     */
    public final RoomSettingModel model;

    {
        model = new RoomSettingModel();
    }

    /**
     * Sends path as the new avatar of the room identified by uid, along with the caller's uid and
     * ticket. The admin variant below differs only in the model call it makes.
     */
    public void updateRoomAvatar(long uid, @NonNull String path) {
        model.updateRoomAvatar(uid, AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket(), path)
                .subscribe((roomInfo, throwable) -> {
                    IRoomSettingView view = getMvpView();
                    if (view == null)
                        return;
                    if (throwable != null) {
                        view.updateRoomInfoFail(throwable.getMessage());
                    } else {
                        view.updateRoomInfoSuccess(roomInfo);
                    }
                });
    }

    public void updateRoomAvatarAdmin(long uid, @NonNull String path) {
        model.updateRoomAvatarAdmin(uid, AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket(), path)
                .subscribe((roomInfo, throwable) -> {
                    IRoomSettingView view = getMvpView();
                    if (view == null)
                        return;
                    if (throwable != null) {
                        view.updateRoomInfoFail(throwable.getMessage());
                    } else {
                        view.updateRoomInfoSuccess(roomInfo);
                    }
                });
    }

    /**
     * Sends the full settings for a room under the caller's uid and ticket. The result is reported
     * to the view the same way as for the avatar updates.
     */
    public void updateRoomInfo(String title, String tagName, String tagCover, String notice, String roomCover, int roomDesc, boolean playMusic, int wxRoomId, String belong) {
        long currentUid = AuthModel.get().getCurrentUid();
        String finalTitle = title;
        // Only an exactly empty title is replaced, while a null title is sent as null. With a
        // cached nick such as Tom the title becomes Tom的房间. With no cached user info the empty
        // title is sent as is.
        if ("".equals(title)) {
            UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(currentUid);
            if (userInfo != null)
                finalTitle = userInfo.getNick() + "的房间";
        }
        model.updateRoomInfo(finalTitle, tagName, tagCover, notice, roomCover, roomDesc, currentUid, AuthModel.get().getTicket(), playMusic, wxRoomId, belong)
                .subscribe(new BiConsumer<RoomInfo, Throwable>() {
                    @Override
                    public void accept(RoomInfo roomInfo, Throwable throwable) throws Exception {
                        IRoomSettingView view = getMvpView();
                        if (view == null)
                            return;
                        if (throwable != null) {
                            view.updateRoomInfoFail(throwable.getMessage());
                        } else {
                            view.updateRoomInfoSuccess(roomInfo);
                        }
                    }
                });
    }


    /**
     * Admin version of updateRoomInfo: uid names the target room and currentUid names the acting
     * user. The default title is still built from the acting user's cached nick.
     */
    public void updateByAdmin(long uid, String title, String tagName, String tagCover, String notice, String roomCover, int roomDesc, boolean playMusic, int wxRoomId, String belong) {
        long currentUid = AuthModel.get().getCurrentUid();
        String finalTitle = title;
        if ("".equals(title)) {
            UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(currentUid);
            if (userInfo != null)
                finalTitle = userInfo.getNick() + "的房间";
        }
        model.updateByAdmin(uid, finalTitle, tagName, tagCover, notice, roomCover, roomDesc, currentUid, AuthModel.get().getTicket(), playMusic, wxRoomId, belong)
                .subscribe(new BiConsumer<RoomInfo, Throwable>() {
                    @Override
                    public void accept(RoomInfo roomInfo, Throwable throwable) throws Exception {
                        IRoomSettingView view = getMvpView();
                        if (view == null)
                            return;
                        if (throwable != null) {
                            view.updateRoomInfoFail(throwable.getMessage());
                        } else {
                            view.updateRoomInfoSuccess(roomInfo);
                        }
                    }
                });
    }
    public void requestRoomInfo(long uid) {
        // The uid is sent as a decimal string. onFail is empty, so the view only ever hears of
        // success.
        model.requestRoomInfoFromService(uid + "", new CallBack<RoomInfo>() {
            @Override
            public void onSuccess(RoomInfo data) {
                if (getMvpView() != null) {
                    getMvpView().reQuestRoomInfo(data);
                }
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }

    /**
     * Turns leave mode on for the given uid. Errors pass the message to leaveModeOpenFail while
     * the view is attached.
     */
    public void leaveModeOpen(long uid) {
        model.leaveModeOpen(uid)
                .subscribe(new BeanObserver<String>() {
                    @Override
                    public void onErrorMsg(String msg) {
                        if(mMvpView != null){
                            mMvpView.leaveModeOpenFail(msg);
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        if(mMvpView != null){
                            mMvpView.leaveModeOpenSuccess();
                        }
                        // Runs even when the view is detached, because announcing the change does
                        // not depend on the screen.
                        updateRoomOwnerMic();
                    }
                });
    }

    /**
     * Turns leave mode off. Unlike leaveModeOpen, success here only notifies the view and sends no
     * chat room announcement.
     */
    public void leaveModeClose(long uid) {
        model.leaveModeClose(uid)
                .subscribe(new BeanObserver<String>() {
                    @Override
                    public void onErrorMsg(String msg) {
                        if(mMvpView != null){
                            mMvpView.leaveModeCloseFail(msg);
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        if(mMvpView != null){
                            mMvpView.leaveModeCloseSuccess();
                        }
                    }
                });
    }

    /**
     * Returns at once without a current room. The owner's profile lookup and the gift-value update
     * are separate requests: the second is sent without waiting for the first, and only the
     * leave-mode message depends on the lookup.
     */
    public final void updateRoomOwnerMic() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;
        UserModel.get().getUserInfo(roomInfo.getUid(), false).subscribe((userInfo, throwable) -> {
            // If the lookup fails, userInfo is null and no leave-mode message is sent.
            if (userInfo != null) {
                IMNetEaseManager.get().leaveModeMessage(roomInfo.getRoomId(), userInfo.getNick(), userInfo.getGender(), userInfo.getAvatar()).subscribe();
            }
        });
        // Sent only for rooms that show gift values, using the caller's uid.
        if (roomInfo.isShowGiftValue()) {
            GiftValueModel.get().upMic(AuthModel.get().getCurrentUid(), -1).subscribe();
        }
    }

    public void updateGiftEffect(RoomInfo roomInfo) {
        IMNetEaseManager.get().updateGiftEffect(roomInfo.getRoomId())
                .subscribe((chatRoomMessage, throwable) -> {
                    // The refresh event is posted only when haveSelfChange is false.
                    // updateAudiouality below posts it without that check.
                    if (!AvRoomDataManager.get().haveSelfChange) {
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent()
                                .setEvent(3)
                                .setChatRoomMessage(chatRoomMessage));
                    }
                });
    }

    public void updateAudiouality(RoomInfo roomInfo) {
        IMNetEaseManager.get().updateAudiouality(roomInfo.getRoomId())
                .subscribe((chatRoomMessage, throwable) -> IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent()
                        .setEvent(3)
                        .setChatRoomMessage(chatRoomMessage)));
    }

    /**
     * 房主改变房间内红包玩法
     */
    public void updateRoomRedPackage() {
        // Returns at once without a current room, and does nothing for callers who are not
        // managers.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;
        if (AvRoomDataManager.get().isManager()) {
            boolean isRoomRedPacketClose = roomInfo.isRoomRedPacketClose();
            // status is 1 when red packets are closed, and status ^ 1 sends the opposite value.
            // For example, when they are closed, status is 1, the request sends 0 and the success
            // toast announces opening. When they are open, status is 0, the request sends 1 and
            // the toast announces closing.
            int status = isRoomRedPacketClose ? 1 : 0;
            model.updateRoomRedPackageOwner(roomInfo.getUid(),
                    AuthModel.get().getCurrentUid(),
                    AuthModel.get().getTicket(), status ^ 1)
                    .compose(bindToDestroy())
                    .subscribe((roomInfo1, throwable) -> {
                        if (throwable == null) {
                            SingleToastUtil.showToast(status ==  1 ? "开启厅内红包" : "关闭厅内红包");
                        } else {
                            ErrorTipUtils.showNetErrorTip(throwable);
                        }
                    });
        }
    }

    public void getMuteNum() {
        // Asks for the mute count of the room uid held by AvRoomDataManager.
        long uid = AvRoomDataManager.get().getRoomUid();
        model.getRoomMuteNum(uid).compose(bindToDestroy()).subscribe(new BiConsumer<Integer, Throwable>() {
            @Override
            public void accept(Integer integer, Throwable throwable) throws Exception {
                // A failed request yields a null count, which is shown as 0, so an attached view
                // always gets a number and never an error.
                int count = 0;
                if (integer != null) {
                    count = integer;
                }
                if (getMvpView() != null) {
                    getMvpView().getMuteNumSuccess(count);
                }
            }
        });
    }

    /**
     * Same pattern as getMuteNum, but for the blacklist count. A failure is likewise reported as
     * 0.
     */
    public void getBlackNum() {
        long uid = AvRoomDataManager.get().getRoomUid();
        model.getRoomBlackNum(uid).compose(bindToDestroy()).subscribe(new BiConsumer<Integer, Throwable>() {
            @Override
            public void accept(Integer integer, Throwable throwable) throws Exception {
                int count = 0;
                if (integer != null) {
                    count = integer;
                }
                if (getMvpView() != null) {
                    getMvpView().getBlackNumSuccess(count);
                }
            }
        });
    }
}
