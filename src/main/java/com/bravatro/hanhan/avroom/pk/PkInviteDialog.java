/*
 * Shows an incoming PK invitation and lets the user accept or reject it before a 10-second
 * countdown runs out. init binds the invite, starts the countdown that rewrites the reject
 * button's label each second, and subscribes to chat-room events so the dialog can close itself.
 * Button clicks record an analytics point for the room type, then send an accept or refuse request
 * through MultiRoomPkModel and close the dialog on the result. The countdown, the event listener
 * and every request share one CompositeDisposable, which dismiss clears.
 */
package com.bravatro.hanhan.avroom.pk;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.databinding.LayoutPkInviteBinding;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInviteInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 接收PK邀请
 */
@ActLayoutRes(R.layout.layout_pk_invite)
public class PkInviteDialog extends BaseBindingDialog<LayoutPkInviteBinding> implements View.OnClickListener {

    /**
     * The invitation being answered; it supplies the room uid, the duration and the inviter uid
     * passed to the accept and refuse requests.
     */
    public MultiRoomPkInviteInfo inviteInfo;
    /**
     * Created with the dialog and never replaced, so the null checks in onClick always pass;
     * clearing it in dismiss cancels whatever is still running.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public PkInviteDialog(Context context, MultiRoomPkInviteInfo inviteInfo) {
        super(context);
        this.inviteInfo = inviteInfo;
    }

    @Override
    public int getDialogWidth() {
        // Width is fixed at 294dp and converted to pixels for the current screen density.
        return ScreenUtils.dp2px(294);
    }

    @Override
    public void init() {
        mBinding.setInviteInfo(inviteInfo);
        L.d("PkInviteDialog", "init");
        mBinding.userAvatar.setBackground(null);
        mBinding.btnOk.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);

        // The label is set before the first tick reaches the main thread. The chain then counts
        // down: interval emits 0, 1, 2 and so on, take(11) keeps 0 to 10, and map(10 - v) turns
        // these into 10, 9 … 0, so the label ends at 拒绝(0S) and the stream completes about 10
        // seconds after init.
        mBinding.btnCancel.setText("拒绝(10S)");
        // 10秒倒计时，结束后自动拒绝
        compositeDisposable.add(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(11L).map(v -> 10 - v)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Only avatar PK rooms and carousel PK rooms record an automatic-rejection
                        // point; other rooms record nothing on timeout.
                        if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                            UploadPointUtils.uploadClick("avatar_live_home", "invite_pk_window", "button"
                                    , Pair.create("type", "automatic_rejection"));
                        } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                            UploadPointUtils.uploadClick("fm_carousel_room", "invite_pk_window", "button"
                                    , Pair.create("type", "automatic_rejection"));
                        }
                        // On timeout the dialog only closes; refuseInvite, which the reject button
                        // sends, is not called here.
                        closeDialog();
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // aLong is the remaining seconds from the map step, so the label reads
                        // 拒绝(7S) three ticks after the start.
                        mBinding.btnCancel.setText("拒绝(" + aLong + "S)");
                    }
                })

        );
        // Events are handled on the main thread because the handler may close the dialog.
        compositeDisposable.add(IMNetEaseManager.get().getChatRoomEventObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roomEvent -> {
                    // Catching here keeps an exception in event handling from reaching the
                    // subscriber, which would end the subscription and stop further cancel events
                    // from closing the dialog.
                    try {
                        L.d("PkInviteDialog", "receiveRoomEvent");
                        this.receiveRoomEvent(roomEvent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Handles only event code 822 and ignores every other code; it is called on the main thread by
     * the subscription set up in init.
     */
    public final void receiveRoomEvent(RoomEvent roomEvent) {

        if (roomEvent == null) {
            return;
        }
        switch (roomEvent.getEvent()) {
            //对方取消邀请
            case 822:
                L.d("PkInviteDialog", "cancel_invite");
                closeDialog();
                break;
            default:

                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // The analytics point depends on the room type: avatar PK room, carousel PK room,
                // or the cross-room PK point for all other rooms.
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick("avatar_live_home", "invite_pk_window", "button"
                            , Pair.create("type", "accept"));
                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                    UploadPointUtils.uploadClick("fm_carousel_room", "invite_pk_window", "button"
                            , Pair.create("type", "accept"));
                } else {
                    UploadPointUtils.uploadClick("crossPK", "invite_crossPK_require", "accept");
                }
                if (compositeDisposable != null) {
                    // If the owner cannot start a PK, only a toast is shown; the dialog stays open
                    // and the countdown keeps running.
                    if (AvRoomDataManager.get().isOwnerCanInvitePk()) {
                        // Both success and error close the dialog, so the user gets exactly one
                        // try; on error the request's message is shown first.
                        compositeDisposable.add(MultiRoomPkModel.get().acceptPK(inviteInfo.getRoomUid(), inviteInfo.getDuration(), inviteInfo.getInviteUid(), false)
                                .doOnError(throwable -> {
                                    SingleToastUtil.showToast(throwable.getMessage());
                                    this.closeDialog();
                                }).subscribe(multiRoomPkInfo -> {

                                    this.closeDialog();
                                }));
                    } else {
                        SingleToastUtil.showToast("需处于开播状态且在麦上才能发起PK");
                    }
                }
                break;
            case R.id.btn_cancel:
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick("avatar_live_home", "invite_pk_window", "button"
                            , Pair.create("type", "manual_rejection"));
                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                    UploadPointUtils.uploadClick("fm_carousel_room", "invite_pk_window", "button"
                            , Pair.create("type", "manual_rejection"));
                } else {
                    UploadPointUtils.uploadClick("crossPK", "invite_crossPK_require", "reject");
                }
                if (compositeDisposable != null) {
                    // The refuse request is sent for the inviting room's uid, and the dialog
                    // closes whether it succeeds or fails.
                    compositeDisposable.add(MultiRoomPkModel.get().refuseInvite(inviteInfo.getRoomUid())
                            .doOnError(throwable -> {
                                L.d("PkInviteDialog", "refuseInvite");
                                SingleToastUtil.showToast(throwable.getMessage());
                                this.closeDialog();
                            })
                            .subscribe(result -> {
                                this.closeDialog();
                                // When the refusal count read from MultiRoomPkModel reaches 3 or
                                // more, the user is told PK invites can be turned off in the PK
                                // settings.
                                if (MultiRoomPkModel.get().setPkRefuseTimeInfo().getTime() >= 3) {
                                    SingleToastUtil.showToast("若不希望收到pk邀请，可到PK设置中设置拒绝");
                                }
                            }));
                }
                break;
            default:

                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // clear disposes every subscription held, which ends the countdown, the event listener and
        // any pending accept or refuse request, while the container itself stays usable.
        if (compositeDisposable != null) compositeDisposable.clear();
    }
}
