package com.bravatro.hanhan.avroom.base;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.activity.RoomManagerActivity;
import com.bravatro.hanhan.avroom.adapter.MoreRoomListAdapter;
import com.bravatro.hanhan.avroom.adapter.OnMicroItemClickListener;
import com.bravatro.hanhan.avroom.dialog.ConveneDialog;
import com.bravatro.hanhan.avroom.dialog.RoomCheckInDialog;
import com.bravatro.hanhan.avroom.fragment.OnlineUserDialogFragment;
import com.bravatro.hanhan.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.hanhan.avroom.hitmonster.HitMonsterState;
import com.bravatro.hanhan.avroom.rewarddialog.RewardDialogManager;
import com.bravatro.hanhan.avroom.view.IRoomSettingView;
import com.bravatro.hanhan.avroom.viewmodel.RoomCheckInVm;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.avroom.widget.GiftComboButtonView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.avroom.widget.NewCarView;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.common.widget.EmptyView;
import com.bravatro.hanhan.databinding.FragmentBaseroomBinding;
import com.bravatro.hanhan.songorder.activity.RoomSongOrderActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.NoDataView;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.ui.widget.dialog.RoomInputTipDialog;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.hanhan.utils.dialogfragment.DialogFragmentKt;
import com.bravatro.hanhan.utils.queue.AnimationQueueUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.bean.RoomCheckInAward;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.CarEnterInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.PictureUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * Abstract base for room screens. It routes clicks for the room header, input bar and side panels,
 * drives the drawer listing recommended rooms, and plays queued car entrance animations.
 */
@CreatePresenter(BaseRoomPresenter.class)
public abstract class BaseRoomFragment<V extends IBaseRoomFragmentView, P extends BaseRoomPresenter<V>>
        extends BaseMvpFragment<V, P>
        implements View.OnClickListener,
        OnMicroItemClickListener,
        ShareDialog.OnShareDialogItemClick,
        IRoomSettingView,
        IBaseRoomFragmentView,
        MessageView.OnClick,
        OnGiftDialogV2BtnClickListener,
        GiftComboButtonView.OnGiftComboEndListener,
        AnimationQueueUtils.OnShowAnimationCallback,
        MicroView.OnMicroLayoutChangedListener {

    public FragmentBaseroomBinding mBaseFraBinding;
    public boolean isClickOpenDrawer = false;
    public int mSongPosition;
    public boolean isDrawerOpen;
    public TextView mTvOnlineNum;
    public DrawerLayout.DrawerListener listener;

    public NewCarView mNewCarView;


    public GameRoomBottomViewWrapper gameRoomBottomViewWrapper;
    /**
     * Compared with 1 in onClickInputSend; only that value lets the send button send a message.
     */
    public int inPutLayoutType = 1; // 输入框布局的类型

    @SuppressLint("CheckResult")
    public final void initMoreRoomList() {
        // Alpha 00 makes the scrim fully transparent, so the room stays visible and undimmed
        // behind the open drawer.
        mBaseFraBinding.dlRoom.setScrimColor(Color.parseColor("#00ffffff"));
        new DividerBuilder(getContext())
                .asSpace()
                .size(6, 1)
                .build()
                .addTo(mBaseFraBinding.rvMoreRoom);
        MoreRoomListAdapter adapter = new MoreRoomListAdapter(R.layout.itemview_moreroom);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBaseFraBinding.rvMoreRoom.setLayoutManager(layoutManager);
        mBaseFraBinding.rvMoreRoom.setAdapter(adapter);
        adapter.bindToRecyclerView(mBaseFraBinding.rvMoreRoom);
        AvRoomModel.get()
                .getRecommendRoomList()
                .compose(bindToDestroy())
                .doFinally(() -> {
                    // doFinally also runs after an error or a dispose, so a failed first load
                    // still shows the empty view. The null check keeps an empty view that is
                    // already set.
                    if (adapter.getData().size() == 0 && adapter.getEmptyView() == null) {
                        adapter.setEmptyView(EmptyView.createEmptyView(getContext(), R.drawable.content_empty, "暂无推荐，晚点再来看看吧"));
                    }
                })
                .subscribe(roomInfos -> {
                    adapter.setNewData(roomInfos);
                });
        // Items are cast to RoomInfo, and entry happens only when isMoreRoomEnter accepts the
        // room.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            RoomInfo info = (RoomInfo) adapter1.getData().get(position);
            if (isMoreRoomEnter(info)) {
                doEnterRoom(info);
            }
        });
        listener = new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                isDrawerOpen = true;
                // Each opening reloads the recommendations, so the list reflects the moment the
                // drawer was opened.
                AvRoomModel.get()
                        .getRecommendRoomList()
                        .compose(bindToDestroy())
                        .doFinally(() -> {
                            // An existing empty view is never replaced. Whichever empty view is
                            // set first, by the first load or by a drawer opening, stays.
                            if (adapter.getData().size() == 0) {
                                if (adapter.getEmptyView() == null) {
                                    adapter.setEmptyView(new NoDataView(getActivity()));
                                }
                            } else {
                                // With data present, the list returns to the first item so each
                                // opening starts at the top.
                                layoutManager.scrollToPositionWithOffset(0, 0);
                            }
                        })
                        .doOnError(throwable -> L.e(throwable.toString()))
                        .subscribe(roomInfos -> adapter.setNewData(roomInfos));
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                isDrawerOpen = false;
                // openDrawer is the only place that sets this flag to true; clearing it on close
                // means a later swipe-open does not read as a click.
                isClickOpenDrawer = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        };
        mBaseFraBinding.dlRoom.addDrawerListener(listener);
    }

    /**
     * A null room is ignored; otherwise entry goes through the uid overload.
     */
    public final void doEnterRoom(RoomInfo info) {
        if (info == null) return;
        doEnterRoom(info.getUid());
    }

    public void doEnterRoom(long uid) {
        // Only a positive uid enters a room; zero and negative uids do nothing.
        if (uid > 0) {
            EnterRoomUtil.get().enterRoom(mContext, uid, 2, 24, -1);
        }
    }


    @Override
    public boolean onBackPressed() {
        // Back closes the end drawer first and consumes the event. The fragment defers to the
        // superclass only when the drawer is already closed.
        if (mBaseFraBinding.dlRoom.isDrawerOpen(Gravity.END)) {
            mBaseFraBinding.dlRoom.closeDrawers();
            return true;
        }
        return super.onBackPressed();
    }


    public void initNewCarView() {
        mNewCarView = mView.findViewById(R.id.new_car_view);
        // Layouts without new_car_view skip the rest of the setup.
        if (mNewCarView == null) return;
        if (getMessageView() != null) {
            // Posting waits until the message view is laid out, so getTop returns its real
            // position, which becomes the banner's top margin.
            getMessageView().post(() -> mNewCarView.setBannerTopMargin(getMessageView().getTop()));
        }
    }


    /**
     * 等待播放的进房座驾
     */
    public Queue<CarEnterInfo> mOldCarQueue = new LinkedList<>();

    public final void initCarView() {
        mBaseFraBinding.roomCarSvg.setVisibility(View.GONE);
        mBaseFraBinding.roomCarSvg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mBaseFraBinding.roomCarSvg.setListener(new AnimEffectView.Listener() {
            @Override
            public void onAnimStart() {
            }

            @Override
            public void onAnimComplete() {
                // Each finished animation starts the next queued car, and the view hides only once
                // the queue is drained. Three queued cars play back to back, and the view hides
                // after the third.
                if (!ListUtils.isListEmpty(mOldCarQueue)) {
                    playCarSvaEnterRoom(mOldCarQueue.poll());
                } else {
                    mBaseFraBinding.roomCarSvg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimError(Exception e) {
                // An error counts as completion, so one broken animation cannot stall the cars
                // queued behind it.
                mBaseFraBinding.roomCarSvg.clearAnimation();
                onAnimComplete();
            }
        });
    }

    @Override
    public void onSetListener() {
        //麦位的点击事件
        if (getMicroView() != null) {
            getMicroView().setOnMicroItemClickListener(this);
        }
        //消息栏的点击事件
        if (getMessageView() != null) {
            getMessageView().setOnClick(this);
        }

        // 底部面板点击事件
        gameRoomBottomViewWrapper = new GameRoomBottomViewWrapper();
        mBaseFraBinding.bottomView.setBottomViewListener(gameRoomBottomViewWrapper);

        //输入框区域
        mBaseFraBinding.inputLayout.setOnTouchListener((v, event) -> {
            mBaseFraBinding.inputEdit.clearFocus();
            mBaseFraBinding.inputLayout.setVisibility(View.GONE);
            hideKeyBoard();
            releaseInputOther();
            return false;
        });
        softKeyboardListener();
        mBaseFraBinding.ivSendImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AvRoomDataManager.get().isBanSendImage()) {
                    toast("管理员已禁止此房间发送图片！");
                } else {
                    hideKeyBoard();
                    PictureUtil.INSTANCE.selectImage(BaseRoomFragment.this, new PictureUtil.ImageCallback() {
                        @Override
                        public void onSuccess(@NonNull List<PictureUtil.MediaEntity> result) {
                            // An empty result, a null first entry or an empty path is rejected.
                            // Only the first picked image is sent.
                            if (ListUtils.isListEmpty(result) || result.get(0) == null || TextUtils.isEmpty(result.get(0).getAllPath())) {
                                SingleToastUtil.showToast("图片获取失败,请选择其他图片");
                                return;
                            }
                            getMvpPresenter().sendImageMessage(new File(result.get(0).getAllPath()));
                        }
                    });
                }
            }
        });
        RewardDialogManager.get().setFragmentManager(getChildFragmentManager());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_share:
                showShareRoomDialog();
                break;
            case R.id.room_more:
                openDrawer();
                break;
            case R.id.tv_mic:
                if (ViewUtils.isFastDoubleClick()) return;
                // Bubble and rocket modes are mutually exclusive; choosing either clears the
                // other.
                mBaseFraBinding.tvRocket.setSelected(false);
                if (mBaseFraBinding.tvMic.isSelected()) {
                    mBaseFraBinding.tvMic.setSelected(false);
                    mBaseFraBinding.tvInputTip.setText("普通消息");
                } else if (UserModel.get().isVip5()) {
                    mBaseFraBinding.tvMic.setSelected(true);
                    mBaseFraBinding.tvInputTip.setText("气泡消息");
                    mBaseFraBinding.inputEdit.setHint("发送气泡消息...");
                } else {
                    hideKeyBoard();
                    new RoomInputTipDialog(false, () -> {
                        CommonWebViewActivity.start(mContext, UriProvider.getVip(),
                                new Pair[]{Pair.create("level", String.valueOf(5))});
                        return null;
                    }).showAllowingStateLoss(getChildFragmentManager());
                }
                break;
            case R.id.tv_rocket:
                if (ViewUtils.isFastDoubleClick()) return;
                mBaseFraBinding.tvMic.setSelected(false);
                if (mBaseFraBinding.tvRocket.isSelected()) {
                    mBaseFraBinding.tvRocket.setSelected(false);
                    mBaseFraBinding.tvInputTip.setText("普通消息");
                    mBaseFraBinding.inputEdit.setHint("发送消息...");
                } else if (UserModel.get().isVip5()) {
                    mBaseFraBinding.tvRocket.setSelected(true);
                    // The remaining rocket count is read once, when the mode is selected.
                    mBaseFraBinding.tvInputTip.setText("火箭弹幕(剩余次数："
                            + UserModel.get().getV5RocketNum() + ")");
                    mBaseFraBinding.inputEdit.setHint("火箭弹幕发射准备...");
                } else {
                    hideKeyBoard();
                    new RoomInputTipDialog(true, () -> {
                        CommonWebViewActivity.start(mContext, UriProvider.getVip(),
                                new Pair[]{Pair.create("level", String.valueOf(5))});
                        return null;
                    }).showAllowingStateLoss(getChildFragmentManager());
                }
                break;
            case R.id.tv_room_title:
            case R.id.ll_id:
                if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
                    return;
                }
                UploadPointUtils.uploadClick("g_room", "g_room", "upper_left_information");
                RoomManagerActivity.start(mContext);
                break;
            case R.id.layout_input_plate:
                if (mBaseFraBinding.roomFanView.getVisibility() == View.VISIBLE) {
                    ViewUtils.setGone(mBaseFraBinding.roomFanView);
                } else {
                    showPlateView();
                }
                break;
            case R.id.ll_change_room:
            case R.id.tv_room_tag:
                // Only managers can open the room-change dialog; other users' clicks are ignored.
                if (!AvRoomDataManager.get().isManager()) {
                    return;
                }
                UploadPointUtils.uploadClick("g_room", "individual_room", "check_room_play");
                AVRoomActivity avRoomActivity = (AVRoomActivity) getActivity();
                if (avRoomActivity != null) {
                    avRoomActivity.showChangeRoomDialog();
                }
                break;
            case R.id.iv_hide:
                // Assumes the hosting context is an AVRoomActivity.
                AVRoomActivity activity = (AVRoomActivity) mContext;
                activity.finish();
                break;
            case R.id.input_send:
                onClickInputSend();
                break;
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.iv_exit:
                clickExit();
                break;
            case R.id.tv_room_hot:
            case R.id.tv_online_num2:
            case R.id.tv_online_num:
            case R.id.mTvOnlineNum:
                if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
                    return;
                }
                // Movie rooms show the online user list. Other rooms open the room manager page,
                // as a title click does.
                if (AvRoomDataManager.get().isMovieRoom()) {
                    DialogFragmentKt.showAllowingStateLoss(new OnlineUserDialogFragment(), getChildFragmentManager(), "OnlineUserDialogFragment");
                } else {
                    UploadPointUtils.uploadClick("g_room", "g_room", "upper_left_information");
                    RoomManagerActivity.start(mContext);
                }
                break;
            case R.id.vg_rule:
                if (getActivity() == null) return;
                if (AvRoomDataManager.get().isAuctionRoom()) {
                    UploadPointUtils.uploadClick("g_room", "auction_room", "notice");
                }

                // The popup sits at the view's left edge. Its y value is bottom minus action bar
                // height plus view height plus 8dp. With bottom 200, action bar 60, height 40 and
                // 8dp as 24px, y is 204.
                onRoomGameDes(v.getLeft(), v.getBottom() - ImmersionBar.getActionBarHeight(this) + v.getHeight() + ScreenUtils.dp2px(8), 0);
                break;
            case R.id.cl_call_together:
                callTogether();
                break;
            case R.id.fl_song:
                RoomSongOrderActivity.start(mContext, "song_ordering_button", null, mSongPosition);
                break;
            case R.id.fl_checkin_view:
                if (!ListUtils.isListEmpty(AvRoomDataManager.get().mRoomPunchDetailsVoList)) {
                    // Only the first punch entry is used.
                    RoomInInfo.RoomPunchDetailsVo roomPunchDetailsVo = AvRoomDataManager.get().mRoomPunchDetailsVoList.get(0);
                    String punchDetailId = roomPunchDetailsVo.getPunchDetailId();
                    String punchId = roomPunchDetailsVo.getPunchId();
                    int seqNo = roomPunchDetailsVo.getSeqNo();
                    String remark = roomPunchDetailsVo.getRemark();
                    // State 2 allows a check-in, and success moves it to 3. State 3 opens the
                    // punch page instead, and any other state does nothing.
                    if (AvRoomDataManager.get().mCheckInState == 2) { // 签到
                        Disposable disposable = new RoomCheckInVm().checkIn(punchDetailId, punchId, seqNo)
                                .compose(bindToDestroy())
                                .subscribe(new BiConsumer<List<RoomCheckInAward>, Throwable>() {
                                    @Override
                                    public void accept(List<RoomCheckInAward> roomCheckInAwards, Throwable throwable) throws Exception {
                                        // On error only a tip is shown and the state stays 2, so
                                        // the user can tap again.
                                        if (throwable != null) { // 出现错误
                                            ErrorTipUtils.showNetErrorTip(throwable);
                                        } else {
                                            AvRoomDataManager.get().mCheckInState = 3;
                                            AvRoomDataManager.get().mRoomPunchDetailsVoList.get(0).setPunchStatus(2);
                                            mBaseFraBinding.tvCheckinTimer.setText("已领取");
                                            mBaseFraBinding.tvCheckinTimer.setEnabled(false);
                                            RoomCheckInDialog roomCheckInDialog = new RoomCheckInDialog(getActivity(), roomCheckInAwards, punchId, remark);
                                            roomCheckInDialog.openDialog();
                                        }
                                    }
                                });
                        // The disposable is also held in the composite, besides bindToDestroy
                        // ending it with the fragment.
                        mCompositeDisposable.add(disposable);
                    } else if (AvRoomDataManager.get().mCheckInState == 3) { // 跳转页面
                        // The remark is placed straight after '?', so it must already be in query
                        // form. For example, remark "a=1" gives base?a=1&punchId=<id>.
                        String url = UriProvider.getRoomPunch() + "?" + remark + "&punchId=" + punchId;
                        CommonWebViewActivity.start(getActivity(), url);
                    }
                }
                break;
            case R.id.iv_room_follow: //  关注房间
            case R.id.vg_room_title_follow: //  关注房间
                AvRoomModel.get()
                        .starRoom(AvRoomDataManager.get().getRoomUid())
                        .compose(bindToDestroy())
                        .subscribe(o -> {
                            // The follow UI changes only after the server call succeeds.
                            updateFollowRoomUI(true);
                        });
                break;
            case R.id.cl_hit_monster:
                // Taps within 500 ms of the previous one are ignored.
                if (ViewUtils.isFastDoubleClick(500)) {
                    return;
                }
                UploadPointUtils.uploadClick("g_room", "room", "year");
                HitMonsterState state = getHitMonsterState(AvRoomDataManager.get().getHitMonsterInfo());
                // Only the warming and hitting states open the view; other states leave the click
                // with no effect.
                if (state == HitMonsterState.WARMING) {
                    // 预热状态
                    showHitMonsterView(1, 2);
                } else if (state == HitMonsterState.HITTING) {
                    // 进行中状态
                    showHitMonsterView(2, 2);
                }
                break;
            default:
        }
    }

    public void callTogether() {
        if (getActivity() != null) {
            if (getActivity() != null) {
                ConveneDialog.show(BaseRoomFragment.this.getActivity());
            }
        }
    }

    /**
     * Assumes the hosting context is an AVRoomActivity.
     */
    public void clickExit() {
        AVRoomActivity avRoomActivity = (AVRoomActivity) mContext;
        avRoomActivity.exitAvRoom();
    }

    public void onClickInputSend() {
        if (ViewUtils.isFastDoubleClick(500)) {
            return;
        }
        // Any other layout type makes the send button do nothing here.
        if (inPutLayoutType == 1) {
            sendMsg();
        }
    }

    public void openDrawer() {
        isClickOpenDrawer = true;
        mBaseFraBinding.dlRoom.openDrawer(Gravity.END);
    }


}
