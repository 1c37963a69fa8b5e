/*
 * Builds a bottom-sheet menu of room actions whose entries depend on the current room's type and
 * the user's role, both read from the AvRoomDataManager singleton, and hands taps to an
 * OnActionListener set by the host. init fills two RoomMoreView builders, a gameplay section and a
 * tools section, by calling the add methods in turn. Each add method returns early unless its
 * room-type and permission checks pass, then appends an OptAction whose label, icon or on/off flag
 * reflects the current state. Managers in eligible rooms also trigger an asynchronous fetch of a
 * playing list, shown in a three-column grid, with a retry button that refetches it. Subscriptions
 * are collected in compositeDisposable, which onStop disposes and clears.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.RoomMorePlayingVm;
import com.bravatro.hanhan.base.BaseBindingBtsDialog;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.databinding.DialogRoomMoreBinding;
import com.bravatro.hanhan.ui.widget.recyclerview.layoutmanager.FullyGridLayoutManager;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomMorePlayingInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.OptAction;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Views used below (rvOptList, rvPlaying, loading, boxErr, btnRetry) are reached through mBinding,
 * typed by the DialogRoomMoreBinding parameter.
 */
@ActLayoutRes(R.layout.dialog_room_more)
public class RoomMoreDialog extends BaseBindingBtsDialog<DialogRoomMoreBinding> {

    /**
     * Set by the host through setOnActionListener; callbacks check it for null and skip the
     * listener call when it is unset, while the headline and robot entries still run their own
     * side effects.
     */
    public OnActionListener onActionListener;
    /**
     * Created with the dialog; each getPlayingList call adds one subscription, and onStop disposes
     * them all and sets the field to null.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public RoomMoreDialog(@NonNull Context context) {
        super(context, R.style.ErbanBottomSheetDialog);
    }

    /**
     * Disposing here cancels pending playing-list requests so their callbacks no longer update the
     * loading and error views after the dialog stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        // The null check keeps a second onStop call from failing, since the field is cleared after
        // the first dispose.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    /**
     * The call order below is the order in which entries are offered to each builder, so moving a
     * call moves its entry within its section.
     */
    @Override
    public void init() {
        RoomMoreView.Builder gameBuilder = new RoomMoreView.Builder()
                .setTitle("玩法中心")
                .setShowDividerLine(true);

        RoomMoreView.Builder toolBuilder = new RoomMoreView.Builder()
                .setTitle("房间工具")
                .setShowDividerLine(false);

        //游戏项
        addHeadlineAction(gameBuilder);
        addSendRoomRedPackageAction(gameBuilder);
        addMorePlayingAction(gameBuilder);
        addTeamPKAction(gameBuilder);
        addRoomPKAction(gameBuilder);
        addPKAction(gameBuilder);
        addElectricSoundAction(gameBuilder);
        addLiveTipsActions(gameBuilder);
        addPauseLiveAction(gameBuilder);

        //工具项
        addRoomSettingAction(toolBuilder);
        addRoomCameraAction(toolBuilder);
        addRemoteMicState(toolBuilder);
        addMuteAllOpponentMicAction(toolBuilder);
        addGiftValueAction(toolBuilder);
        addRoomLimit(toolBuilder);
        addFlag(gameBuilder);
        addOpenOrClosePublicScreenAction(toolBuilder);
        addOpenOrCloseSendScreenAction(toolBuilder);
        addGiftEffectAction(toolBuilder);
        addMvpEffect(toolBuilder);
        addAutoInvite(toolBuilder);
        addPrizeInformation(toolBuilder);
        addRoomRobot(toolBuilder);
        addFeedBack(toolBuilder);
        addOpenOrCloseBoxBanner(toolBuilder);
        // Mixing and headset entries are given to the gameplay builder, after the entries added to
        // it above.
        addMixing(gameBuilder);
        addHeadSet(gameBuilder);

        // Besides the hide callback, the gameplay view gets a per-entry callback of view and
        // OptAction; in every branch shown it returns null.
        RoomMoreView gameMoreView = new RoomMoreView(gameBuilder, context, new RoomMoreView.RoomMoreListener() {
            @Override
            public void hide() {
                dismiss();
            }
        }, (View moreView, OptAction action) -> {
            if (action.icon == R.drawable.room_ic_more_roompk) {
                if (AvRoomDataManager.get().isLicenseRoom()) {
                    if (!AvRoomDataManager.get().isManager()) {
                        return null;
                    } else {
                        return null;
                    }
                }
            }
            return null;
        });

        // The tools view gets only the hide callback, with no per-entry callback.
        RoomMoreView toolMoreView = new RoomMoreView(toolBuilder, context, new RoomMoreView.RoomMoreListener() {
            @Override
            public void hide() {
                dismiss();
            }
        });

        // Clearing first keeps a repeated init from stacking duplicate sections;
        // removeAllViewsInLayout removes the children without requesting a new layout pass.
        mBinding.rvOptList.removeAllViewsInLayout();
        mBinding.rvOptList.addView(gameMoreView);
        mBinding.rvOptList.addView(toolMoreView);

        // Retry reruns the fetch, which hides the error box and shows loading again before the new
        // request.
        mBinding.btnRetry.setOnClickListener(v -> {
            getPlayingList();
        });
    }

    /**
     * 播报
     *
     * @param builder
     */
    public final void addOpenOrCloseBoxBanner(RoomMoreView.Builder builder) {
        if (!AvRoomDataManager.get().isManager()) {
            return;
        }
        AvRoomDataManager.get().isOpenBoxBanner();
    }

    /**
     * 扬声器
     *
     * @param builder
     */
    public final void addRemoteMicState(RoomMoreView.Builder builder) {
        // Because && binds tighter than ||, show is (FM, FM PK or FM avatar room AND owner) OR (on
        // own mic AND carousel room): an owner of an FM room off the mic sees it, and so does a
        // non-owner on their own mic in a carousel room.
        boolean show = (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarRoom())
                && AvRoomDataManager.get().isRoomOwner()
                || AvRoomDataManager.get().isOnOwnMic() && AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom();
        if (show) {
            // remoteMute is true when remote audio is not muted, so label and icon describe what
            // the tap will do (close the speaker); the toggle itself is left to
            // OnToggleRemoteVoice.
            boolean remoteMute = !AudioEngineManager.get().isRemoteMute();
            String text = remoteMute ? "关闭扬声器" : "开启扬声器";
            int res = remoteMute ? R.drawable.icon_remote_mute_close : R.drawable.icon_remote_mute_open;
            builder.addAction(new OptAction(res, text, () -> {
                if (onActionListener != null) {
                    onActionListener.OnToggleRemoteVoice();
                }
            }));
        }
    }

    /**
     * 开启/关闭自动邀请
     *
     * @param builder
     */
    public final void addAutoInvite(RoomMoreView.Builder builder) {
        // Only TheOne rooms qualify, and then only with loaded room info and manager rights.
        if ( AvRoomDataManager.get().isTheOneRoom()) {
            if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;
            if (!AvRoomDataManager.get().isManager()) return;
            // A negative delay means auto invite is off: with -1 the entry shows the disabled icon
            // and the turn-on label and passes true; with 0 or more it passes false. The value is
            // captured when the entry is built.
            int autoInviteDelay = AvRoomDataManager.get().mCurrentRoomInfo.autoInviteDelay;
            builder.addAction(new OptAction(autoInviteDelay < 0 ? R.drawable.icon_room_more_invite_disable : R.drawable.icon_room_more_invite_normal,
                    autoInviteDelay < 0 ? "开启自动邀请" : "关闭自动邀请", () -> {
                if (onActionListener != null) {
                    onActionListener.onToggleAutoInvite(autoInviteDelay < 0);
                }
            }));
        }
    }

    /**
     * 国旗
     *
     * @param builder
     */
    public final void addFlag(RoomMoreView.Builder builder) {
        if (AvRoomDataManager.get().isVideoChatRoom()) {//视频房不显示
            return;
        }

        if (!AvRoomDataManager.get().isFmRoom()
                && !AvRoomDataManager.get().isFmPkRoom()
                && !AvRoomDataManager.get().isFmCpRoom()
                && !AvRoomDataManager.get().isFmCarouselPkRoom()
                && !AvRoomDataManager.get().isFmCarouselRoom()
                && !AvRoomDataManager.get().isFmAvatarPkRoom()
                && !AvRoomDataManager.get().isFmAvatarRoom()) {
            AvRoomDataManager.get().isOrderRoom();
        }
    }

    /**
     * 混响模式
     *
     * @param builder
     */
    public final void addMixing(RoomMoreView.Builder builder) {
        if (AvRoomDataManager.get().isVideoChatRoom()) {//视频房不显示
            return;
        }

        if (AvRoomDataManager.get().isKTVRoom()) {//会唱歌房间不显示
            return;
        }

        // The icon is fixed; the on/off state is the third OptAction argument, read from the
        // "openMixing" preference and false when never stored.
        int res = R.drawable.icon_mixing_on;

        Boolean defaultValue = SharedPreferenceUtils.get("openMixing", false);
        String title = "混响模式";
        builder.addAction(new OptAction(res, title, defaultValue, () -> {
            if (onActionListener != null) {
                onActionListener.onOpenMixing();
            }
        }));
    }

    /**
     * Vip特效开启/关闭
     *
     * @param builder
     */
    public final void addMvpEffect(RoomMoreView.Builder builder) {
        // Needs loaded room info and a licensed room before any label is chosen.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;
        if (!AvRoomDataManager.get().isLicenseRoom()) return;

        String title = "";
        int res = 0;
        // The shown state is the inverse of isCloseSvga, so true means effects are playing.
        boolean isOpen = !AvRoomDataManager.get().mCurrentRoomInfo.isCloseSvga();
        // CP-room managers get the VIP label; home-party or team-PK rooms require manager or
        // super-manager rights for the MVP label; every other case adds nothing.
        if (AvRoomDataManager.get().isCpRoom() && AvRoomDataManager.get().isManager()) {
            title = "VIP特效";
            res = R.drawable.ic_room_more_vip_open;
        } else if (AvRoomDataManager.get().isHomePartyRoom() || AvRoomDataManager.get().isTeamPkRoom()) {
            if (!AvRoomDataManager.get().isManager() && !AvRoomDataManager.get().isSuperManager()) return;
            title = "MVP特效";
            res = R.drawable.ic_room_more_mvp_open;
        } else {
            return;
        }
        Boolean finalIsOpen = isOpen;
        builder.addAction(new OptAction(res, title, finalIsOpen, () -> {
            if (onActionListener != null) {
                onActionListener.onOpenMvpEffect();
            }
        }));
    }

    /**
     * Ear-return entry, hidden only in video chat rooms; its state comes from the "openMonitor"
     * preference, false when never stored.
     */
    public final void addHeadSet(RoomMoreView.Builder builder) {
        if (AvRoomDataManager.get().isVideoChatRoom()) {//视频房不显示
            return;
        }
        int res = R.drawable.icon_headset_on;

        Boolean defaultValue = SharedPreferenceUtils.get("openMonitor", false);
        String title = "耳返";
        builder.addAction(new OptAction(res, title, defaultValue, () -> {
            if (onActionListener != null) {
                onActionListener.onOpenHeadMonitor();
            }
        }));
    }

    /**
     * 取消\进行PK
     *
     * @param builder
     */
    public final void addPKAction(RoomMoreView.Builder builder) {
        // Any of these room types hides PK mode entirely, before any role check.
        if (AvRoomDataManager.get().isTheOneRoom()
                || AvRoomDataManager.get().isFmRoom()
                || AvRoomDataManager.get().isFmPkRoom()
                || AvRoomDataManager.get().isOpenBlind()
                || AvRoomDataManager.get().isGameRoom()
                || AvRoomDataManager.get().isMovieRoom()
                || AvRoomDataManager.get().isFmCpRoom()
                || AvRoomDataManager.get().isFmCarouselPkRoom()
                || AvRoomDataManager.get().isFmCarouselRoom()
                || AvRoomDataManager.get().isFmAvatarRoom()
                || AvRoomDataManager.get().isFmAvatarPkRoom()
                || AvRoomDataManager.get().isKTVRoom()
                || AvRoomDataManager.get().isAuctionRoom()) {
            return;
        }

        // Licensed rooms need manager rights, others need ownership: a manager who is not the
        // owner of an unlicensed room gets no entry.
        if (AvRoomDataManager.get().isLicenseRoom()) {
            if (!AvRoomDataManager.get().isManager()) return;
        } else {
            if (!AvRoomDataManager.get().isRoomOwner()) return;
        }
        builder.addAction(new OptAction(R.drawable.room_ic_pk, "PK模式", () -> {
            /**
             * PK状态
             */
            if (onActionListener != null) {
                onActionListener.onPKAction();
            }
        }));
    }

    /**
     * 开启是否进行房间内pk
     *
     * @param builder
     */
    public final void addRoomPKAction(RoomMoreView.Builder builder) {
        // Hidden while live video is running; otherwise only managers of licensed home-party rooms
        // see it.
        if (AvRoomDataManager.get().isStartLiveVideo()) return;
        if (AvRoomDataManager.get().isHomePartyRoom() && AvRoomDataManager.get().isLicenseRoom()) {

            if (AvRoomDataManager.get().isManager()) {//管理员才显示
                String text;
                int res;
                // Both icon and label switch to the end-PK form while a cross-room PK is running,
                // so the same entry starts or ends it.
                res = AvRoomDataManager.get().isCrossRoomPKing() ? R.drawable.room_ic_more_roompk_close : R.drawable.room_ic_more_roompk;
                text = AvRoomDataManager.get().isCrossRoomPKing() ? "结束PK" : "跨房PK";
                builder.addAction(new OptAction(res, text, () -> {
                    if (onActionListener != null) {
                        /**
                         * 上传埋点
                         * 跨房PK
                         */
                        UploadPointUtils.uploadClick("cross_pk", "comprehensive", "cross_pk");
                        onActionListener.onRoomPk();
                    }
                }));
            }
        }
    }

    /**
     * 开启是否进行团队pk
     *
     * @param builder
     */
    public final void addTeamPKAction(RoomMoreView.Builder builder) {
        // Because !isLicenseRoom is in this list, only licensed rooms of a type not named here can
        // pass, and then only for managers.
        if (AvRoomDataManager.get().isTheOneRoom()
                || AvRoomDataManager.get().isFmRoom()
                || AvRoomDataManager.get().isFmPkRoom()
                || AvRoomDataManager.get().isOpenBlind()
                || AvRoomDataManager.get().isGameRoom()
                || AvRoomDataManager.get().isMovieRoom()
                || !AvRoomDataManager.get().isLicenseRoom() //公会房
                || AvRoomDataManager.get().isVideoChatRoom()
                || AvRoomDataManager.get().isFmCpRoom()
                || AvRoomDataManager.get().isFmCarouselPkRoom()
                || AvRoomDataManager.get().isFmCarouselRoom()
                || AvRoomDataManager.get().isFmAvatarRoom()
                || AvRoomDataManager.get().isFmAvatarPkRoom()
                || AvRoomDataManager.get().isKTVRoom()
                || AvRoomDataManager.get().isAuctionRoom() //拍卖房不能团队pk
        ) {
            return;
        }
        if (!AvRoomDataManager.get().isManager()) return;
        builder.addAction(new OptAction(R.drawable.room_ic_more_tuan, "团战PK", () -> {
            if (onActionListener != null) {
                /**
                 * PK状态
                 */
                onActionListener.onTeamPKAction();
            }
        }));
    }

    /**
     * 更多玩法
     *
     * @param builder
     */
    public final void addMorePlayingAction(RoomMoreView.Builder builder) {
        // No OptAction is added here; eligible managers instead get the playing grid filled by
        // getPlayingList.
        if (AvRoomDataManager.get().isOpenBlind()
                || AvRoomDataManager.get().isTheOneRoom()
                || AvRoomDataManager.get().isFmRoom()
                || AvRoomDataManager.get().isGameRoom()
                || AvRoomDataManager.get().isMovieRoom()
                || AvRoomDataManager.get().isFmPkRoom()
                || AvRoomDataManager.get().isVideoChatRoom()
                || AvRoomDataManager.get().isFmCpRoom()
                || AvRoomDataManager.get().isFmCarouselPkRoom()
                || AvRoomDataManager.get().isFmCarouselRoom()
                || AvRoomDataManager.get().isFmAvatarRoom()
                || AvRoomDataManager.get().isFmAvatarPkRoom()
                || AvRoomDataManager.get().isKTVRoom()
                || AvRoomDataManager.get().isAuctionRoom()) {
            return;
        }
        if (!AvRoomDataManager.get().isManager()) return;
        getPlayingList();
    }

    /**
     * Shows loading and hides the error box before each request, so a retry starts from a clean
     * state.
     */
    public final void getPlayingList() {
        mBinding.loading.setVisibility(View.VISIBLE);
        mBinding.boxErr.setVisibility(View.GONE);
        // A new view model is made per call; its stream's result drives the views below.
        RoomMorePlayingVm mPlayingVm = new RoomMorePlayingVm();
        Disposable disposable = mPlayingVm.getPlayingList().subscribe(playingList -> {
            mBinding.loading.setVisibility(View.GONE);
            // A null or empty list shows the error box, the same as a failed request, leaving
            // retry as the way forward.
            if (playingList != null && playingList.size() > 0) {
                initPlayingList(playingList);
            } else {
                mBinding.boxErr.setVisibility(View.VISIBLE);
            }
        }, throwable -> {
            mBinding.loading.setVisibility(View.GONE);
            mBinding.boxErr.setVisibility(View.VISIBLE);
        });
        compositeDisposable.add(disposable);
    }

    public final void initPlayingList(List<RoomMorePlayingInfo> playingList) {
        // Three columns per row; FullyGridLayoutManager is set again on every successful fetch.
        mBinding.rvPlaying.setLayoutManager(new FullyGridLayoutManager(getContext(), 3));
        // 55 is the data-binding variable id of the item layout
        BaseQuickAdapter playingAdapter = new BaseAdapter(R.layout.item_room_playing, BR.item, new int[]{R.id.iv_icon});
        playingAdapter.setNewData(playingList);
        // The dialog is dismissed before routing, so it closes even when no listener is set.
        playingAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            dismiss();
            if (onActionListener == null) return;
            // position indexes the same list handed to the adapter, so it matches the tapped item.
            RoomMorePlayingInfo info = playingList.get(position);
            // skipType 2 opens the web game with the tapped item; any other value, for example 1,
            // falls through to onPKAction.
            if (info.skipType == 2) {//h5游戏
                onActionListener.openWebGame(info);
            } else {
                onActionListener.onPKAction();
            }
        });
        mBinding.rvPlaying.setAdapter(playingAdapter);
    }

    /**
     * 房间设置
     *
     * @param builder
     */
    public final void addRoomSettingAction(RoomMoreView.Builder builder) {
        // Only managers see room settings; the label comes from the room_setting string resource.
        if (!AvRoomDataManager.get().isManager()) {//只有管理员才显示
            return;
        }

        builder.addAction(new OptAction(R.drawable.icon_room_setting,
                getContext().getResources().getString(R.string.room_setting), () -> {
            if (onActionListener != null) {
                onActionListener.onRoomSetting();
            }
        }));
    }

    /**
     * 管理摄像头的开关
     *
     * @param builder
     */
    public final void addRoomCameraAction(RoomMoreView.Builder builder) {
        // Three gates in turn: owner, avatar or avatar-PK room, and owner currently on the mic;
        // the shown state is isAvatarCameraOpen.
        if (!AvRoomDataManager.get().isRoomOwner()) {
            return;
        }

        if (!AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
            return;
        }

        if (!AvRoomDataManager.get().isOwnerOnMic()) {
            return;
        }

        boolean avatarCameraOpen = AvRoomDataManager.get().isAvatarCameraOpen();
        builder.addAction(new OptAction(R.drawable.icon_room_camera_open,
                "摄像头",
                avatarCameraOpen, () -> {
            if (onActionListener != null) {
                onActionListener.onCameraState();
            }
        }));
    }

    /**
     * 房间头条
     *
     * @param builder
     */
    public final void addHeadlineAction(RoomMoreView.Builder builder) {
        // Added in every room; the trailing true is an extra OptAction argument passed only by
        // this entry.
        builder.addAction(new OptAction(R.drawable.room_more_headline_ic, "头条", () -> {
            // The first-show preference is cleared and the click uploaded whether or not a
            // listener is set.
            SharedPreferenceUtils.put("key_is_first_show_headline", false);
            if (onActionListener != null) {
                onActionListener.onClickHeadline();
            }
            UploadPointUtils.uploadClick("room", "room_play", "headline");
        }, true));
    }

    /**
     * 发礼物红包
     *
     * @param builder
     */
    public final void addSendRoomRedPackageAction(RoomMoreView.Builder builder) {
        // Hidden in movie rooms and in order rooms.
        if (AvRoomDataManager.get().isMovieRoom()) {//电影房不显示
            return;
        }

        if (AvRoomDataManager.get().isOrderRoom()) {
            return;
        }
        builder.addAction(new OptAction(R.drawable.ic_room_more_redpacket, "礼物红包", () -> {
            if (onActionListener != null) {
                onActionListener.onSendRedPackage();
            }
        }));
    }

    /**
     * 发送开播通知
     *
     * @param builder
     */
    public final void addLiveTipsActions(RoomMoreView.Builder builder) {
        // Only the plain FM, FM CP, FM carousel and FM avatar rooms can offer the live notice.
        if (!AvRoomDataManager.get().isFmRoom()
                && !AvRoomDataManager.get().isFmCpRoom()
                && !AvRoomDataManager.get().isFmCarouselRoom()
                && !AvRoomDataManager.get().isFmAvatarRoom()) {
            return;
        }

        //判断要展示的人
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
        // The user must be the owner, or an admin in a CP or carousel room, and also be the member
        // at that position; the uid is turned into a string, so uid 123 is compared with "123".
        if ((AvRoomDataManager.get().isRoomOwner() || (AvRoomDataManager.get().isFmCpOrCarouselRoom() && AvRoomDataManager.get().isRoomAdmin()))
                && roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null &&
                TextUtils.equals(roomQueueInfo.mChatRoomMember.getAccount(), AuthModel.get().getCurrentUid() + "")) {
            builder.addAction(new OptAction(R.drawable.ic_room_open_live_tips, "发送开播通知", () -> {
                if (onActionListener != null) {
                    onActionListener.onSendOpenLive();
                }
            }));
        }
    }

    /**
     * 暂时离开
     *
     * @param builder
     */
    public final void addPauseLiveAction(RoomMoreView.Builder builder) {
        // Owner or admin first, then one of the FM, FM avatar or FM carousel rooms.
        if (!AvRoomDataManager.get().isRoomOwner() && !AvRoomDataManager.get().isRoomAdmin()) return;
        if (!AvRoomDataManager.get().isFmRoom()
                && !AvRoomDataManager.get().isFmAvatarRoom()
                && !AvRoomDataManager.get().isFmCarouselRoom()) {
            return;
        }

        // Both branches below read mCurrentRoomInInfo, so the entry is skipped when it is not
        // loaded.
        if (AvRoomDataManager.get().mCurrentRoomInInfo == null) return;
        // In a carousel live room anyone passing the role check sees it only while off the mic
        // (getMicPosition returns -1); in other rooms only the owner of a live room sees it, so an
        // admin in an FM room gets nothing.
        if (AvRoomDataManager.get().isFmCarouselRoom() && AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom()) {//轮播房不是麦上用户且为直播间内房
            if (AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid()) != -1) return;
        } else {
            if (!AvRoomDataManager.get().isRoomOwner() || !AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom()) {//房主且为直播间内房
                return;
            }
        }

        builder.addAction(new OptAction(R.drawable.ic_room_more_countdown, "暂时离开", () -> {
            if (onActionListener != null) {
                onActionListener.onLivePause();
            }
        }));
    }

    /**
     * 关闭/开启对方全部麦
     *
     * @param builder
     */
    public final void addMuteAllOpponentMicAction(RoomMoreView.Builder builder) {

        boolean show = false;
        // FM PK rooms show it to the owner; carousel PK rooms to the owner when the room came from
        // FM, or to a manager when it came from carousel.
        if (AvRoomDataManager.get().isFmPkRoom()) {
            show = AvRoomDataManager.get().isRoomOwner();
        } else if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
            if ((AvRoomDataManager.get().isCarouselPkRoomAndFormFm() && AvRoomDataManager.get().isRoomOwner())
                    || (AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse() && AvRoomDataManager.get().isManager())) {
                show = true;
            }
        }

        if (show) {
            boolean muteAllPkOpponent = MultiRoomPkModel.get().isMuteAllPkOpponent();
            int iconAll = R.drawable.ic_fm_pk_opt_open;
            String text = "对方声音";
            // The state shown is whether opponents are audible, the inverse of
            // isMuteAllPkOpponent.
            builder.addAction(new OptAction(iconAll, text, !muteAllPkOpponent, () -> {
                if (onActionListener != null) {
                    onActionListener.onMuteAllOpponentMic();
                }
            }));
        }
    }

    /**
     * 心动值
     *
     * @param builder
     */
    public final void addGiftValueAction(RoomMoreView.Builder builder) {
        // Managers only, and not in TheOne, movie, game or KTV rooms; the state is
        // isShowGiftValue.
        if (!AvRoomDataManager.get().isManager()) {
            return;
        }
        if (AvRoomDataManager.get().isTheOneRoom()
                || AvRoomDataManager.get().isMovieRoom()
                || AvRoomDataManager.get().isGameRoom()
                || AvRoomDataManager.get().isKTVRoom()) {
            return;
        }

        boolean isShowGiftValue = AvRoomDataManager.get().isShowGiftValue();
        builder.addAction(new OptAction(R.drawable.icon_open_gift_value,
                "心动值",
                isShowGiftValue, () -> {
            if (onActionListener != null) {
                onActionListener.onGiftValue();
            }
        }));
    }

    /**
     * Managers only; icon and label show whether the room is locked now, and the tap leaves the
     * change to onRoomLimit.
     */
    public final void addRoomLimit(RoomMoreView.Builder builder) {
        if (!AvRoomDataManager.get().isManager()) return;
        int res;
        String text;
        if (AvRoomDataManager.get().isRoomLock()) {
            res = R.drawable.room_ic_more_locked;
            text = "已上锁";
        } else {
            res = R.drawable.room_ic_more_lock;
            text = "房间上锁";
        }
        builder.addAction(new OptAction(res, text, () -> {
            if (onActionListener != null) {
                onActionListener.onRoomLimit();
            }
        }));
    }

    /**
     * 是否开启电音模式
     *
     * @param builder
     */
    public final void addElectricSoundAction(RoomMoreView.Builder builder) {
        // Hidden in video chat and KTV rooms, during live video, and when isAliRtc is true.
        if (AvRoomDataManager.get().isVideoChatRoom() || AvRoomDataManager.get().isKTVRoom() || AvRoomDataManager.get().isStartLiveVideo() || AvRoomDataManager.get().isAliRtc())
            return;
        // Stored state under "key_open_electric_sound", false when never written, read once when
        // the entry is built.
        boolean defaultValue = SharedPreferenceUtils.get("key_open_electric_sound", false);
        int iconAll = R.drawable.room_more_djmusic_icon_open;
        builder.addAction(new OptAction(iconAll, "电音模式", defaultValue, () -> {
            if (onActionListener != null) {
                // The tap sends the opposite of the stored value and writes it back: stored false
                // calls onElectricSound(true) and stores true; nothing is written when no listener
                // is set.
                if (defaultValue) {
                    onActionListener.onElectricSound(false);
                    SharedPreferenceUtils.put("key_open_electric_sound", false);
                } else {
                    onActionListener.onElectricSound(true);
                    SharedPreferenceUtils.put("key_open_electric_sound", true);
                }
            }
        }));
    }

    /**
     * 意见反馈
     *
     * @param builder
     */
    public final void addFeedBack(RoomMoreView.Builder builder) {
        // Feedback is offered to anyone once room info is loaded.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        builder.addAction(new OptAction(R.drawable.room_ic_more_opinion, "意见反馈", () -> {
            if (onActionListener != null) {
                onActionListener.onFeedBack();
            }
        }));
    }

    /**
     * 房间内开关公屏
     *
     * @param builder
     */
    public final void addOpenOrClosePublicScreenAction(RoomMoreView.Builder builder) {
        // Managers only, with loaded room info; the state shown is the screen being open, the
        // inverse of isCloseScreen.
        if (!AvRoomDataManager.get().isManager()) return;

        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null) return;

        boolean isCloseScreen = currentRoomInfo.isCloseScreen();

        builder.addAction(new OptAction(R.drawable.icon_open_public_screen,
                "公屏",
                !isCloseScreen, () -> {
            if (onActionListener != null) {
                onActionListener.onCloseScreen();
            }
        }));
    }

    /**
     * 房间内开关公屏禁言
     *
     * @param builder
     */
    public final void addOpenOrCloseSendScreenAction(RoomMoreView.Builder builder) {
        if (!AvRoomDataManager.get().isManager()) return;

        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null) return;

        // Unlike the public-screen entry, this state is not inverted: true means sending to the
        // screen is closed.
        boolean isCloseSendScreen = currentRoomInfo.isCloseSendScreen();
        builder.addAction(new OptAction(R.drawable.ic_room_more_mute_open,
                "公屏禁言",
                isCloseSendScreen, () -> {
            if (onActionListener != null) {
                onActionListener.onCloseSendScreen();
            }
        }));
    }

    /**
     * 礼物特效
     *
     * @param builder
     */
    public final void addGiftEffectAction(RoomMoreView.Builder builder) {
        // Added for every user and room; the state is the manager's mIsNeedGiftEffect flag.
        boolean isEnabled = AvRoomDataManager.get().mIsNeedGiftEffect;

        builder.addAction(new OptAction(R.drawable.icon_open_my_effect,
                "礼物特效",
                isEnabled, () -> {
            if (onActionListener != null) {
                onActionListener.onGiftEffect();
            }
        }));
    }

    /**
     * 机器人
     *
     * @param builder
     */
    public final void addRoomRobot(RoomMoreView.Builder builder) {
        // Managers only, and only where isShowRobot is true.
        if (!AvRoomDataManager.get().isManager()) return;

        if (!AvRoomDataManager.get().isShowRobot()) {
            return;
        }
        RoomInfo info = AvRoomDataManager.get().mCurrentRoomInfo;
        // The label is null-safe on room info, showing the welcome text when info is missing; the
        // tap opens RobotWelcomeDialog directly instead of going through the listener.
        builder.addAction(new OptAction(R.drawable.room_ic_robot, info != null && info.isOpenRobot() ? "关闭机器人" : "欢迎机器人", () -> {
            //跳转到机器人欢迎
            new RobotWelcomeDialog(getContext()).openDialog();
        }));
    }

    /**
     * 是否展示宝箱开启
     *
     * @param builder
     */
    public final void addPrizeInformation(RoomMoreView.Builder builder) {
        if (AvRoomDataManager.get().isVideoChatRoom() || AvRoomDataManager.get().isKTVRoom()) return;
        if (!AvRoomDataManager.get().isManager()) return;
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null) return;
        currentRoomInfo.isBoxMsgClose();
    }

    /**
     * Must be set before taps to have effect; it can be replaced at any time, since callbacks read
     * the field when tapped.
     */
    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    /**
     * Implemented by the host to perform each action; only onCameraState has a default, an empty
     * body, so implementers may omit it.
     */
    public interface OnActionListener {

        void onClickHeadline();

        void onRoomLimit();

        /**
         * Reached both from the PK-mode entry and from playing-list items whose skipType is not 2.
         */
        void onPKAction();

        void onTeamPKAction();

        void onRoomSetting();

        default void onCameraState() {
        }

        /**
         * 心动值
         */
        void onGiftValue();

        void onMuteAllOpponentMic();

        void onRoomPk();

        /**
         * Called from the speaker entry; the host decides the new remote-mute state.
         */
        void OnToggleRemoteVoice();

        /**
         * 发送红包
         */
        void onSendRedPackage();

        /**
         * 礼物特效
         */
        void onGiftEffect();


        /**
         * 公屏
         */
        void onCloseScreen();

        /**
         * 暂时离开
         **/
        void onLivePause();

        /**
         * 公屏禁言
         */
        void onCloseSendScreen();

        /**
         * 是否开启自动邀上麦
         * open 是否开启
         */
        void onToggleAutoInvite(boolean open);

        /**
         * 意见反馈
         */
        void onFeedBack();


        /**
         * 打开web游戏
         */
        void openWebGame(RoomMorePlayingInfo info);

        /**
         * Called only from the live-notice entry, after the owner or admin and mic-seat checks in
         * addLiveTipsActions.
         */
        void onSendOpenLive();

        /**
         * 开启电音模式
         */
        void onElectricSound(boolean open);

        /**
         * 房间混响模式
         */
        void onOpenMixing();

        /**
         * 耳返
         */
        void onOpenHeadMonitor();

        /**
         * mvp特效的开关
         */
        void onOpenMvpEffect();
    }
}
