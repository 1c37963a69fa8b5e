/*
 * Drives the blind-date controls of a voice room: join buttons, a sign-up counter, an ad banner
 * and the host's stage button, all driven by the current room's dating process state held in the
 * shared AvRoomDataManager. updateView is the main refresh: it compares the new state with
 * lastDatingState to open or close the selection and join-list dialogs, rebinds the host button
 * through updateBtnPush, then refreshes the counter and buttons. Host actions are confirmed
 * through DialogManager, then call a BlindDateVm stage method whose subscription goes into
 * mCompositeDisposable. While attached, changes to the sign-up LiveData re-run updateLayout, and
 * detaching removes that observer and clears pending subscriptions.
 */
package com.bravatro.hanhan.avroom.blind_date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.tordarel.toast.SingleToastUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.BlindDateVm;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.base.IBuriedPoint;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.room.adapter.RoomBlindDateADBannerListAdapter;
import com.bravatro.hanhan.room.widget.RoomPagerBannerHintView;
import com.bravatro.hanhan.ui.widget.Banner;
import com.bravatro.hanhan.ui.widget.RectLayout;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.utils.net.ServerException;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class BlindDateView extends FrameLayout implements IBuriedPoint {

    /**
     * Static button whose drawable changes between join and wait-match once the user has signed
     * up, or whenever blind mode is open and the owner check in updateLayout is true; otherwise it
     * stays INVISIBLE.
     */
    public ImageView mIvTakePart;
    /**
     * Animated button shown instead of mIvTakePart before sign-up; both buttons run this view's
     * click logic.
     */
    public SVGAImageView mIvTakePartIn;
    public TextView mTvTakePartCount;
    public RectLayout mBannerLayout;
    public Banner mBanner;
    public AvRoomDataManager mAvRoomDataManager;
    /**
     * Created per view; each host stage action subscribes to one of its methods.
     */
    public BlindDateVm mViewModel = new BlindDateVm();
    /**
     * Holds every stage-action subscription so onDetachedFromWindow can clear them together.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Rebuilt on each attach and removed on detach, so updateLayout reruns only while the view is
     * attached.
     */
    public Observer<Boolean> joinObserver;

    /**
     * Cached from isBlindAuth on every updateLayout and updateView call; the click handler uses it
     * to choose between the host path and the guest path.
     */
    public boolean isRoomOwner;

    public BlindDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BlindDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from both constructors; it inflates the layout, binds child views, does a first refresh
     * and sets up the click handlers.
     */
    public final void init() {
        mAvRoomDataManager = AvRoomDataManager.get();
        // attachToRoot is true, so the inflated children belong to this FrameLayout and the
        // findViewById calls below resolve against it.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_blind_date_view, this, true);
        mIvTakePart = findViewById(R.id.iv_take_part);
        mIvTakePartIn = findViewById(R.id.iv_take_part_in);
        mTvTakePartCount = findViewById(R.id.tv_take_part_count);
        mBannerLayout = findViewById(R.id.banner_top_layout);
        mBanner = findViewById(R.id.banner);
        mBannerLayout.setVisibility(GONE);
        // With a null button, updateBtnPush creates dialogManager and stops; the rest of the
        // refresh runs only when room info already exists.
        updateView(null);

        mIvTakePartIn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click event is recorded before the room check, so it is sent even when there
                // is no current room.
                uploadClickEvent("date_list");
                RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                if (roomInfo == null) return;
                int datingProcessState = roomInfo.getDatingProcessState();
                if (isRoomOwner) {
                    // In states 3 and 4 a host gets a toast saying guests cannot be picked onto
                    // the mic, and the join list stays closed.
                    if (datingProcessState == 3
                            || datingProcessState == 4) {
                        SingleToastUtil.showToast("该环节不支持选人上麦");
                        return;
                    }
                    joinList();
                } else {
                    join();
                }
            }
        });

        mIvTakePart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards to the animated button so both buttons share one click path.
                mIvTakePartIn.performClick();
            }
        });
    }

    /**
     * Chooses which join button is visible. With blind mode off, the count and both buttons are
     * hidden. INVISIBLE keeps their layout space, unlike GONE.
     */
    public final void updateLayout() {
        isRoomOwner = mAvRoomDataManager.isBlindAuth();
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;
        if (mAvRoomDataManager.isOpenBlind()) {
            if (!AvRoomDataManager.get().isSignUp.getValue() && !AvRoomDataManager.get().isOwnerOnMic()) {
                mIvTakePartIn.setVisibility(VISIBLE);
                mIvTakePart.setVisibility(INVISIBLE);
            } else {
                // A position of -1 means the current uid is on no mic seat, so the join image is
                // shown; any seat index shows the wait-match image.
                int position = AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid());
                if (position == -1) {
                    mIvTakePart.setImageResource(R.drawable.ic_blind_join_btn);
                } else {
                    mIvTakePart.setImageResource(R.drawable.ic_blind_wait_match_btn);
                }
                mIvTakePartIn.setVisibility(INVISIBLE);
                mIvTakePart.setVisibility(VISIBLE);
            }
        } else {
            mTvTakePartCount.setVisibility(INVISIBLE);
            mIvTakePartIn.setVisibility(INVISIBLE);
            mIvTakePart.setVisibility(INVISIBLE);
        }
    }

    /**
     * Created lazily in updateBtnPush; datingEnd and the stage listeners use it, and they are only
     * reached through listeners set after it exists.
     */
    public DialogManager dialogManager;

    /**
     * Sets the host stage button's visibility, background and click action from the room's dating
     * process state. Each branch replaces the previous click listener.
     */
    public void updateBtnPush(TextView controlLover) {
        if (dialogManager == null) {
            dialogManager = new DialogManager(getContext());
        }
        if (controlLover == null) {
            return;
        }
        // Visible only when the user passes isBlindAuth and blind mode is open. This is set before
        // the room-info check, so the visibility still updates when there is no room.
        controlLover.setVisibility(mAvRoomDataManager.isBlindAuth() && AvRoomDataManager.get().isOpenBlind() ? VISIBLE : GONE);
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;
        int datingProcessState = roomInfo.getDatingProcessState();
        // There is no default branch, so any state other than 0 and 2 through 7 leaves the
        // button's previous background and listener in place.
        switch (datingProcessState) {
            case 0:
            case 2:
                controlLover.setBackgroundResource(R.drawable.btn_catalog);
                controlLover.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseMvpActivity activity = (BaseMvpActivity) getContext();
                        dialogManager.showOkCancelDialog("确认进入自我介绍环节？", true, new DialogManager.OkCancelDialogListener() {
                                    @Override
                                    public void onCancel() {
                                    }

                                    @Override
                                    public void onOk() {
                                        // The click event is recorded only when the call emits a
                                        // value; errors reach no handler here.
                                        Disposable disposable = mViewModel.selfintro()
                                                .subscribe(aVoid -> {
                                                    uploadClickEvent("date_self_introduction");
                                                });
                                        mCompositeDisposable.add(disposable);
                                    }
                                });
                    }
                });
                break;
            case 3: {//公布心动嘉宾
                controlLover.setBackgroundResource(R.drawable.btn_catalog4);
                controlLover.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseMvpActivity activity = (BaseMvpActivity) getContext();
                        dialogManager.showOkCancelDialog("确认进入公布心动环节？", true, new DialogManager.OkCancelDialogListener() {
                                    @Override
                                    public void onCancel() {
                                    }

                                    @Override
                                    public void onOk() {
                                        Disposable disposable = mViewModel.showLover()
                                                .subscribe(aVoid -> {
                                                    uploadClickEvent("announce_heart");
                                                });
                                        mCompositeDisposable.add(disposable);
                                    }
                                });
                    }
                });
            }
            break;
            case 4:
                controlLover.setBackgroundResource(R.drawable.btn_catalog5);
                controlLover.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseMvpActivity activity = (BaseMvpActivity) getContext();
                        dialogManager.showOkCancelDialog("确认结束本轮？", true, new DialogManager.OkCancelDialogListener() {
                                    @Override
                                    public void onCancel() {
                                    }

                                    @Override
                                    public void onOk() {
                                        datingEnd();
                                    }
                                });
                    }
                });
                break;
            case 7: {
                controlLover.setBackgroundResource(R.drawable.btn_catalog3);
                controlLover.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Counts occupied seats by checking positions 0 to 8 for a queue entry
                        // with a member attached.
                        int currentMember = 0;
                        SparseArrayProxy<RoomQueueInfo> arr = AvRoomDataManager.get().mMicQueueMemberMap;
                        for (int i = 0; i < 9; i++) {
                            RoomQueueInfo roomQueueInfo = arr.get(i);
                            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                                currentMember++;
                            }
                        }
                        BaseMvpActivity activity = (BaseMvpActivity) getContext();
                        mAvRoomDataManager.getVipInfo();
                        // For example, with only seat 0 occupied, currentMember is 1. The host is
                        // then asked to reselect guests (OK opens the join list) or end the round
                        // (Cancel calls datingEnd).
                        if (currentMember < 2) {
                            dialogManager.showOkCancelDialog("人数不足，请前往参与列表中重新选择嘉宾参与交流环节",
                                    "重新选择", "结束本轮相亲", true, new DialogManager.OkCancelDialogListener() {
                                        @Override
                                        public void onCancel() {
                                            uploadClickEvent("date_failed");
                                            datingEnd();
                                        }

                                        @Override
                                        public void onOk() {
                                            uploadClickEvent("heartbeat_reelect");
                                            joinList();
                                        }
                                    });
                        } else {
                            dialogManager.showOkCancelDialog("确认进入心动选人环节？", true, new DialogManager.OkCancelDialogListener() {
                                        @Override
                                        public void onCancel() {

                                        }

                                        @Override
                                        public void onOk() {
                                            Disposable disposable = mViewModel.loverStart()
                                                    .subscribe(aVoid -> {
                                                        uploadClickEvent("heartbeat_choose");
                                                    });
                                            mCompositeDisposable.add(disposable);
                                        }
                                    });
                        }
                    }
                });
            }
            break;
            case 5:
                controlLover.setBackgroundResource(R.drawable.btn_catalog1);
                controlLover.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseMvpActivity activity = (BaseMvpActivity) getContext();
                        dialogManager.showOkCancelDialog("确认进入嘉宾交流环节？", true, new DialogManager.OkCancelDialogListener() {
                                    @Override
                                    public void onCancel() {
                                    }

                                    @Override
                                    public void onOk() {
                                        Disposable disposable = mViewModel.standard()
                                                .subscribe(aVoid -> {
                                                    uploadClickEvent("guest_communicate");
                                                });
                                        mCompositeDisposable.add(disposable);
                                    }
                                });
                    }
                });
                break;
            case 6:
                controlLover.setBackgroundResource(R.drawable.btn_catalog2);
                controlLover.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseMvpActivity activity = (BaseMvpActivity) getContext();
                        dialogManager.showOkCancelDialog("确认进入游戏互动环节？", true, new DialogManager.OkCancelDialogListener() {
                                    @Override
                                    public void onCancel() {
                                    }

                                    @Override
                                    public void onOk() {
                                        Disposable disposable = mViewModel.question()
                                                .subscribe(aVoid -> {
                                                    uploadClickEvent("Interactive_games");
                                                });
                                        mCompositeDisposable.add(disposable);
                                    }
                                });
                    }
                });
                break;
        }

    }

    /**
     * Starts at 2, so the first refresh can never match the 7-to-3 or 3-to-4 transitions below.
     */
    public int lastDatingState = 2;

    /**
     * Refreshes the whole view from the current room. A null controlLover skips only the host
     * button, and nothing happens when there is no room info.
     */
    public void updateView(TextView controlLover) {
        isRoomOwner = mAvRoomDataManager.isBlindAuth();
        RoomInfo roomInfo = mAvRoomDataManager.mCurrentRoomInfo;
        if (roomInfo != null) {
            int datingProcessState = roomInfo.getDatingProcessState();
            // On the step from 7 to 3, a user who is on the mic closes the join list, and a user
            // who is not the host also gets the selection dialog.
            if (lastDatingState == 7 && datingProcessState == 3) {
                //进入下一步时关闭参与列表
                if (mAvRoomDataManager.myIsOnMic()) {
                    if (!isRoomOwner) {
                        showSelectedDialog();
                    }
                    if (mBlindDateJoinListDialog != null) {
                        mBlindDateJoinListDialog.dismiss();
                    }
                }
            }
            // On the step from 3 to 4, users on the mic lose the selection dialog if one was
            // opened.
            if (lastDatingState == 3 && datingProcessState == 4) {
                if (mAvRoomDataManager.myIsOnMic() && blindDataSelectedDialog != null) {
                    blindDataSelectedDialog.dismiss();
                }
            }
            updateBtnPush(controlLover);
            // The transition checks above must read the previous state first, so the new state is
            // stored only after they run.
            lastDatingState = datingProcessState;
            updateCount(roomInfo.getSignupCount());
            updateLayout();
            // Dialogs that are still open reload their data, so they reflect the new state.
            if (mBlindDateJoinListDialog != null && mBlindDateJoinListDialog.isShowing()) {
                mBlindDateJoinListDialog.loadData();
            }
            if (blindDataSelectedDialog != null && blindDataSelectedDialog.isVisible()) {
                blindDataSelectedDialog.loadData();
            }
        }
    }

    /**
     * Ends the round. On success, every member is kicked off the mic and the event is recorded.
     */
    public final void datingEnd() {
        Disposable disposable = mViewModel.datingEnd()
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ServerException) {
                            int code = ((ServerException) throwable).code;
                            // A server code of 500 opens a dialog asking whether to publish all
                            // remaining results; OK calls showAllResult. Other server codes and
                            // other errors show the error message as a toast.
                            if (code == 500) {
                                dialogManager.showOkCancelDialog("还有未公布的心动选人嘉宾\n是否全部公布？", "确定", "取消", new DialogManager.OkCancelDialogListener() {
                                    @Override
                                    public void onCancel() {
                                    }

                                    @Override
                                    public void onOk() {
                                        mViewModel.showAllResult().subscribe();
                                    }
                                });
                            } else {
                                SingleToastUtil.showToast(throwable.getMessage());
                            }
                        } else {
                            SingleToastUtil.showToast(throwable.getMessage());
                        }
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        AvRoomModel.get().kickAllMemberDownMic();
                        uploadClickEvent("date_end");
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new observer on each attach re-runs updateLayout whenever the sign-up flag changes.
        joinObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                updateLayout();
            }
        };
        AvRoomDataManager.get().isSignUp.removeObserver(joinObserver);
        AvRoomDataManager.get().isSignUp.observeForever(joinObserver);
    }

    public BlindDataSelectedDialog blindDataSelectedDialog;

    /**
     * Needs a context that is an AppCompatActivity for its fragment manager; the reference is kept
     * so updateView can reload or dismiss the dialog.
     */
    public void showSelectedDialog() {
        AppCompatActivity activity = (AppCompatActivity) getContext();
        blindDataSelectedDialog = new BlindDataSelectedDialog();
        blindDataSelectedDialog.show(activity.getSupportFragmentManager());
    }

    public BlindDateJoinListDialog mBlindDateJoinListDialog;

    /**
     * Each call builds a new dialog and replaces the stored reference that updateView reloads or
     * dismisses.
     */
    public final void joinList() {
        mBlindDateJoinListDialog = new BlindDateJoinListDialog(getContext());
        mBlindDateJoinListDialog.show();
    }

    public final void join() {
        mBlindDateJoinListDialog = new BlindDateJoinListDialog(getContext());
        mBlindDateJoinListDialog.show();
    }

    /**
     * The text is set even when count is 0, but it is shown only for positive counts; for example,
     * 0 sets "0" and hides it, and 5 sets "5" and shows it.
     */
    public final void updateCount(int count) {
        if (count > 0) {
            mTvTakePartCount.setVisibility(VISIBLE);
        } else {
            mTvTakePartCount.setVisibility(INVISIBLE);
        }
        mTvTakePartCount.setText(String.valueOf(count));
    }

    /**
     * A null list pauses and hides the banner but leaves mBannerLayout as it was. Any non-null
     * list, even an empty one, shows both the layout and the banner.
     */
    public void setAD(List<ActionDialogInfo> adInfos) {
        if (adInfos == null) {
            mBanner.pause();
            mBanner.setVisibility(GONE);
            return;
        }
        mBannerLayout.setVisibility(VISIBLE);
        mBanner.setVisibility(VISIBLE);

        RoomBlindDateADBannerListAdapter roomListBannerAdapter = new RoomBlindDateADBannerListAdapter(mBanner, adInfos, getContext());
        // The hint colours are ARGB values: opaque white, and white at about 30% alpha.
        mBanner.setHintView(new RoomPagerBannerHintView(getContext(), 0xFFFFFFFF, 0x4DFFFFFF));
        mBanner.setAdapter(roomListBannerAdapter);
        mBanner.setPlayDelay(3000);
        mBanner.setAnimationDurtion(500);
    }

    @Override
    public void onDetachedFromWindow() {
        if (joinObserver != null) {
            AvRoomDataManager.get().isSignUp.removeObserver(joinObserver);
        }
        // clear disposes the pending subscriptions but keeps the composite usable, so the view can
        // be attached again.
        mCompositeDisposable.clear();
        super.onDetachedFromWindow();
    }

    /**
     * Fixed module and page identifiers this view supplies through IBuriedPoint.
     */
    @Override
    public String getBusinessModule() {
        return "g_room";
    }

    @Override
    public String getPageName() {
        return "dating_room";
    }

}
