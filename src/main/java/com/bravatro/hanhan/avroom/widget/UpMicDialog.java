/*
 * Shows a grid of mic seats from which the given user is invited onto the one tapped. init sets
 * the column count from the room mode, builds the adapter and routes each seat tap through
 * leave-mode, blind-mode gender and FM ownership checks before sending the invitation. It also
 * subscribes to chat room events so the grid redraws when they arrive, and that subscription is
 * disposed when the dialog leaves the window. canUp, isBoy and isGirl decide which seats a user
 * may take in blind mode.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.UpMicAdapter;
import com.bravatro.hanhan.base.BaseBindingBtsDialog;
import com.bravatro.hanhan.databinding.DialogUpMicBinding;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import io.reactivex.disposables.Disposable;

@ActLayoutRes(R.layout.dialog_up_mic)
public class UpMicDialog extends BaseBindingBtsDialog<DialogUpMicBinding> {

    /**
     * User whose nickname is shown and who is invited to the tapped seat; when null, init stops
     * early and the adapter and subscription stay null.
     */
    public final UserInfo userInfo;
    public UpMicAdapter upMicAdapter;
    /**
     * Event subscription made in init and disposed in onDetachedFromWindow; it stays null if init
     * returned early.
     */
    public Disposable subscribe;

    public UpMicDialog(Context context, UserInfo userInfo) {
        super(context);
        this.userInfo = userInfo;
    }

    @Override
    public void init() {
        // Without a user there is nobody to invite, so the grid, click handling and event
        // subscription are all skipped.
        if (userInfo == null) {
            return;
        }
        mBinding.tvNick.setText(userInfo.getNick());
        // FM, FM avatar, video chat, carousel PK from FM and KTV rooms use three columns, all
        // other rooms four; the same count is handed to the adapter.
        int spanCount;
        if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isVideoChatRoom()) {
            spanCount = 3;
        } else if (AvRoomDataManager.get().isCarouselPkRoomAndFormFm()) {
            spanCount = 3;
        } else if (AvRoomDataManager.get().isKTVRoom()){
            spanCount = 3;
        } else {
            spanCount = 4;
        }
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        // True when the invited user is an admin or the owner of the room; the uid is turned into
        // a string for both checks.
        boolean isLord = AvRoomDataManager.get().isRoomAdmin(userInfo.getUid() + "") || AvRoomDataManager.get().isRoomOwner(userInfo.getUid() + "");
        upMicAdapter = new UpMicAdapter(isLord,spanCount);
        if (AvRoomDataManager.get().isOpenBlind()) {
            mBinding.ivParty.setVisibility(View.VISIBLE);
        }
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.recyclerView.setAdapter(upMicAdapter);
        upMicAdapter.setMicroItemClickListener(position -> {
            // When leave mode is on and the invited user is the room owner, nothing is sent and
            // the dialog closes.
            if (AvRoomDataManager.get().isLeaveMode() &&
                    userInfo.getUid() == AvRoomDataManager.get().getRoomUid()) {
                SingleToastUtil.showToast(context.getString(R.string.tips_close_leave_mode_first));
                dismiss();
                return;
            }

            if (AvRoomDataManager.get().isOpenBlind()) {
                // In blind mode, seats 0, 1, 4 and 5 take gender 2 and seats 2, 3, 6 and 7 take
                // gender 1; a gender 1 user tapping seat 4 gets a toast and the dialog stays open.
                if (!canUp(userInfo.getGender(), position) && position != -1) {//-1就是普通的上麦
                    SingleToastUtil.showToast("请选择对应的位置");
                    return;
                }
            }

            //FM模式下只有房主才能上普通麦
            if (position == -1 && (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom())) {
                if (!AvRoomDataManager.get().isRoomOwner(userInfo.getUid())) {
                    SingleToastUtil.showToast("只有房主才能上哟");
                    return;
                }
            }

            //FM普通麦模式不需要校验权限，其余FM房0和1位置需要特殊权限判断
            if (!AvRoomDataManager.get().isFmNormalMicroMode()
                    && (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmCpOrCarouselRoom() || AvRoomDataManager.get().isFmCarouselPkRoom())
                    && (position == 0 || position == 1)) {
                // Seats 0 and 1 in these FM rooms first ask the server for permission; a false
                // answer throws inside flatMap, so no invitation is sent and the error message is
                // toasted.
                AvRoomModel.get().checkFmRoomPermission(position, userInfo.getUid(), AvRoomDataManager.get().getRoomUid())
                        .flatMap(canUp -> {
                            if (!canUp) {
                                throw new RuntimeException("被邀请人没有该守护位的权限");
                            }
                            return IMNetEaseManager.get().inviteMicroPhoneBySdk(JavaUtil.str2long("" + this.userInfo.getUid()),
                                    position);
                        })
                        .compose(RxHelper.handleSchedulers())
                        .subscribe((chatRoomMessage, throwable) -> {
                            // This callback runs on both success and error; sign-up is sent only
                            // on success when blind mode is on.
                            if (throwable == null && AvRoomDataManager.get().isOpenBlind()) {
                                AvRoomModel.get().signUp(userInfo.getUid()).subscribe();
                            }

                            if (throwable != null) {
                                SingleToastUtil.showToast(throwable.getMessage());
                            }
                        });
            } else {
                // All other taps invite straight away; a failure shows a toast, and in blind mode
                // a success is followed by sign-up.
                IMNetEaseManager.get().inviteMicroPhoneBySdk(JavaUtil.str2long("" + userInfo.getUid()), position).doOnError(throwable -> SingleToastUtil.showToast("抱人失败" + throwable.getMessage())).subscribe(chatRoomMessage -> {
                    if (AvRoomDataManager.get().isOpenBlind()) {
                        AvRoomModel.get().signUp(userInfo.getUid()).subscribe();
                    }
                });
            }
            // Closes as soon as the request is started, without waiting for its result; only the
            // earlier returns keep the dialog open.
            dismiss();

        });
        //刷新麦位列表的房间事件
        subscribe = IMNetEaseManager.get().getChatRoomEventObservable().subscribe(chatRoomEvent -> {
            int event = chatRoomEvent.getEvent();
            // Only these event codes redraw the seat grid; every other event is ignored.
            if (event == 4
                    || event == 5
                    || event == 6
                    || event == 9
                    || event == 24
                    || event == 25) {
                if (upMicAdapter != null) {
                    upMicAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops room events from reaching an adapter whose dialog is gone.
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    public final boolean canUp(int sex, int updStatus) {
        // Any gender value other than 1 or 2 always returns false.
        return (sex == 1 && isBoy(updStatus)) || (sex == 2 && isGirl(updStatus));
    }

    public final boolean isBoy(int updStatus) {
        return updStatus == 2 || updStatus == 3 || updStatus == 6 || updStatus == 7;
    }

    public final boolean isGirl(int updStatus) {
        return updStatus == 0 || updStatus == 1 || updStatus == 4 || updStatus == 5;
    }
}
