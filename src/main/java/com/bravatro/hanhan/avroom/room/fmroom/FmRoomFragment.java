/*
 * Runs the FM-style audio room screen on top of the shared scrolling room fragment. It finds and
 * wires the FM-only views and reacts to the room and server events that the base class hands to
 * receiveRoomEvent and receiveAllServerRoomEvent. User actions such as subscribing, starting,
 * pausing or closing a live show, and moving between mics go to the presenter or FmRoomModel. Most
 * state lives in the AvRoomDataManager singleton: current room info, new-user gift progress, wish
 * data and the rank guide flag. Each RxJava timer (pause countdown, live clock, gift counter,
 * guide timer) is held in a field and stopped in onDestroyView or when the live state changes.
 */
package com.bravatro.hanhan.avroom.room.fmroom;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.Fragment;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.TimeUtils;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.ButtonItemFactory;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.activity.RoomTitleEditActivity;
import com.bravatro.hanhan.avroom.authorgift.AuthorGiftTaskDialog;
import com.bravatro.hanhan.avroom.authorwish.adapter.AuthorWishBannerAdapter;
import com.bravatro.hanhan.avroom.authorwish.view.FmAuthorWishAuthorDialog;
import com.bravatro.hanhan.avroom.authorwish.view.FmAuthorWishGuestDialog;
import com.bravatro.hanhan.avroom.authorwish.view.FmAuthorWishModifyDialog;
import com.bravatro.hanhan.avroom.base.BaseScrollRoomFragment;
import com.bravatro.hanhan.avroom.dialog.EditLiveTimeDialog;
import com.bravatro.hanhan.avroom.dialog.FmOpenBottomDialog;
import com.bravatro.hanhan.avroom.dialog.FmRoomHourRankDialog;
import com.bravatro.hanhan.avroom.dialog.FmRoomPushRankDialog;
import com.bravatro.hanhan.avroom.dialog.GuardDialog;
import com.bravatro.hanhan.avroom.room.fmroom.dialog.FmHeadlinesDialogFragment;
import com.bravatro.hanhan.avroom.room.fmroom.weight.FmHeadlinesView;
import com.bravatro.hanhan.avroom.widget.ChatPopLayout;
import com.bravatro.hanhan.avroom.widget.IMoveView;
import com.bravatro.hanhan.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.hanhan.base.VmProviders;
import com.bravatro.hanhan.common.widget.LikeIosRoomBanner;
import com.bravatro.hanhan.common.widget.SizeChangeConstraintLayout;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.IncludeFmNewuserBinding;
import com.bravatro.hanhan.databinding.LayoutFmRoomPauseBinding;
import com.bravatro.hanhan.ui.widget.ButtonItem;
import com.bravatro.xchat_android_library.widget.ViewItem;
import com.bravatro.hanhan.ui.widget.FmAudienceView;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer;
import com.bravatro.xchat_android_constants.AnimUrl;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.circle.bean.FmNewUserData;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmAudienceUpdateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmAuthorGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmHeadlinesAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmHeadlinesCancelAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomAuthorWishAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomPushRankAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomPushRankOneAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomPushRankValueAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmStartLiveAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LivePauseAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LivePauseForAudienceAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LockRoomAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.room.authorwish.bean.AuthorWishBean;
import com.bravatro.xchat_android_core.room.authorwish.bean.WishBannerBean;
import com.bravatro.xchat_android_core.room.bean.FmAudienceShowDialog;
import com.bravatro.xchat_android_core.room.bean.LiveEndInfo;
import com.bravatro.xchat_android_core.room.bean.LivePauseInfo;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.AmimationEvent;
import com.bravatro.xchat_android_core.room.event.FmPkCloseLiveEvent;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.zhpan.bannerview.BannerViewPager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is the presenter's view and is also passed as the callback to every
 * FmTitleDialogFragment it creates, so edits made in the topic and time popups come back to it.
 */
@CreatePresenter(FmRoomPresenter.class)
public class FmRoomFragment extends BaseScrollRoomFragment<IFmRoomFragmentView, FmRoomPresenter> implements IFmRoomFragmentView, FmTitleDialogFragment.OnClickCallback {
    public ImageView ivGuardlist;
    public ViewStubProxy mVtPauseLive;
    public LayoutFmRoomPauseBinding mLayoutFmRoomPauseBinding;
    public ViewGroup llBtns;

    public SVGAImageView svgaImageViewTitle;
    public FmAudienceView fmAudienceView;
    public LikeIosRoomBanner roomBanner;
    public ConstraintLayout micRef;
    public View mRefMic4, mRefMic2;

    public View layoutRoomTopic;
    public MarqueeTextView tvRoomTopic;
    /**
     * Holds the last introduction written into the topic marquee, so initTop only calls setText
     * when the introduction really changes.
     */
    public String topicTitleStr = "";

    public TextView tvSpeakTime;
    public ImageView ivDingYue;
    public TextView tvLiveTime;
    /**
     * Time in milliseconds of the last accepted guard-list click; a click within 800 ms of it is
     * ignored.
     */
    public long mLastClickGuard;
    /**
     * Stays null until the presenter callback or the EventBus guard event delivers a list; while
     * it is null the guard button only shows a retry toast.
     */
    @Nullable
    public RoomGuardList mRoomGuardList;
    public ImageView ivLinkLine;

    public View rlFanJoin;

    /**
     * Collects the audience-dialog subscription, the new-user gift counter and the guard checks
     * made on invite; onDestroyView clears them all.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Only the RoomInInfo is put in the arguments. onSetViews also reads "task_fm_enter_type" from
     * this bundle, and getInt returns 0 when that key was never added.
     */
    public static FmRoomFragment newInstance(RoomInInfo roomInInfo) {
        FmRoomFragment fmRoomFragment = new FmRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_in_info", roomInInfo);
        fmRoomFragment.setArguments(bundle);
        return fmRoomFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_room_fm;
    }

    @Override
    public int getTitleLayoutId() {
        return R.layout.layout_room_title_fm;
    }

    /**
     * ViewStubProxy.getViewStub() returns null after the stub has been inflated, so the FM
     * contributor layout is swapped in only before the base class first inflates the box.
     */
    @Override
    public void setAvatarRank(List<String> avatarRanks) {
        if (mBaseFraBinding.boxContributelist.getViewStub() != null) {
            mBaseFraBinding.boxContributelist.getViewStub().setLayoutResource(R.layout.fm_incloud_contributelist);
        }
        super.setAvatarRank(avatarRanks);
    }

    /**
     * The base class handles the activity list first; the same list then fills the FM banner,
     * which is null until onFindViews has found it.
     */
    @Override
    public void onShowActivity(List<ActionDialogInfo> activityList) {
        super.onShowActivity(activityList);
        if (roomBanner != null) {
            roomBanner.setData(activityList);
        }
    }

    @Override
    public ChatPopLayout getChatPopLayout() {
        return mView.findViewById(R.id.chat_pop);
    }

    @Override
    public RoomGiftRedPacketView getRoomGiftRedPacketView() {
        return mView.findViewById(R.id.vg_room_gift_red_packet);
    }

    @Override
    public void initLayoutDiff() {

    }

    @Override
    public void initPointArgs() {
        super.initPointArgs();
        businessModule = "g_room";
        pageName = "room";
    }

    /**
     * An entry type of 2 clicks the PK button for the user and 1 opens the wish flow while
     * mFmTaskType is still 1, which makes showWishGift open the modify dialog for an owner who
     * already has wishes. The field is then reset to -1 so later banner refreshes and clicks take
     * the normal path.
     */
    @Override
    public void onSetViews() {
        super.onSetViews();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mFmTaskType = bundle.getInt("task_fm_enter_type");
            if (mFmTaskType == 2) {
                mBaseFraBinding.bottomView.roomPK.performClick();
            } else if (mFmTaskType == 1) {
                showWishGift();
            }
            mFmTaskType = -1;
        }
        getFmGuardList();
        initAuthorWish();
        startLiveTime();
    }

    /**
     * The request goes out only once the room-in info is loaded; the list comes back through
     * onGetFmGuardListSuccess.
     */
    public final void getFmGuardList() {
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
            getMvpPresenter().getFmGuardList();
        }
    }

    /**
     * True only for the room owner while the room-in info marks the room as live, so audience
     * members always get false here; doEnterRoom, onUpMicro and the continue-live button depend on
     * it.
     */
    public final boolean isLiveRoom() {
        return AvRoomDataManager.get().isRoomOwner() && getRoomInInfo() != null && getRoomInInfo().isLiveRoom();
    }

    @Override
    public boolean isShowRocketView() {
        return isPermitRoom();
    }

    /**
     * Created lazily when the new-user stub inflates, so it stays null for users without the
     * new-user gift; clickExit and storeNewUserData check for that.
     */
    public FmSpecialGiftVM mSpecialVM;
    /**
     * Gift list indexed by phase; startSpecialGift treats a phase equal to or above its size as
     * finished.
     */
    public List<GiftInfo> mGifts = new ArrayList<>();
    /**
     * ViewStub forwards setVisibility to the inflated layout once inflation is done, so hiding
     * this reference hides the whole gift panel.
     */
    public ViewStub mViewStubGift;

    /**
     * 初始化特殊礼物
     */
    public final void initSpecialGifts() {
        // The inflate listener is set before stub.inflate() so binding, view model setup and the
        // gift request all happen inside the inflation callback. Nothing is inflated unless the
        // room-in info asks for the new-user gift.
        RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        if (roomInInfo != null && roomInInfo.isShowNewUserSpecialGift()) {
            ViewStub stub = mView.findViewById(R.id.view_newuser);
            stub.setOnInflateListener((inflatedStub, inflatedView) -> {
                mViewStubGift = inflatedStub;
                IncludeFmNewuserBinding include = DataBindingUtil.bind(inflatedView);
                include.setLifecycleOwner(getViewLifecycleOwner());
                mSpecialVM = VmProviders.of(this).get(FmSpecialGiftVM.class);
                include.setViewModel(mSpecialVM);
                include.setClick(new FmGiftClick());
                FmRoomModel.getInstance().getFmSpecialGifts()
                        .compose(bindToDestroy())
                        .subscribe(giftInfos -> {
                            // A missing progress record is created with FmNewUserData(true) so the
                            // phase and counting flags below have a source on a first entry.
                            if (AvRoomDataManager.get().mFmNewUserData == null) {
                                AvRoomDataManager.get().mFmNewUserData = new FmNewUserData(true);
                            }
                            mGifts = giftInfos;
                            FmNewUserData data = AvRoomDataManager.get().mFmNewUserData;
                            mSpecialVM.getPhase().set(data.getCurPhase());
                            mSpecialVM.isNewUser().set(data.isCounting());
                            // Time spent away is added back to the saved seconds. Example: 20
                            // seconds saved, left 30 seconds ago, gives 50; if the phase's gift
                            // has a limit of 40, the value is capped to 40. When no time was
                            // saved, the view model keeps its own starting value.
                            if (data.getCurTime() > 0) {
                                int seconds = (int) ((System.currentTimeMillis() - data.getLeaveStamp()) / 1000 + data.getCurTime());
                                seconds = Math.min(seconds, mGifts.get(data.getCurPhase()).getSecond());
                                mSpecialVM.getCurSeconds().set(seconds);
                            }
                            startSpecialGift();
                        });
            });
            stub.inflate();
        }
    }

    /**
     * Ends the flow and hides the panel when counting is off or the phase has passed the last
     * gift. Otherwise it shows the phase's gift and starts a once-per-second counter toward that
     * gift's limit.
     */
    public final void startSpecialGift() {
        if (!mSpecialVM.isNewUser().get()) {
            mViewStubGift.setVisibility(View.GONE);
            return;
        }
        int phase = mSpecialVM.getPhase().get();
        if (phase >= mGifts.size()) {
            mViewStubGift.setVisibility(View.GONE);
            mSpecialVM.isNewUser().set(false);
            return;
        }
        GiftInfo giftInfo = mGifts.get(phase);
        mSpecialVM.getMaxSeconds().set(giftInfo.getSecond());
        mSpecialVM.getGiftPic().set(giftInfo.getGiftUrl());
        // Any earlier counter is disposed first so only one timer drives curSeconds after a phase
        // change.
        if (mSpecialGiftDisposable != null) {
            mSpecialGiftDisposable.dispose();
        }
        // Example: curSeconds 10 and limit 30 give intervalRange(10, 21, 0, 1 s), so 21 ticks
        // start at once. Each tick adds one to curSeconds, and the check at the top stops the
        // value at 30. The emitted number itself is never used.
        mSpecialGiftDisposable = Observable.intervalRange(mSpecialVM.getCurSeconds().get(), giftInfo.getSecond() - mSpecialVM.getCurSeconds().get() + 1, 0, 1, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> compositeDisposable.add(disposable))
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    int val = mSpecialVM.getCurSeconds().get();
                    if (val >= mSpecialVM.getMaxSeconds().get()) return;
                    mSpecialVM.getCurSeconds().set(val + 1);
                });
    }

    /**
     * Sends one unit of the phase's gift to the room owner, using the owner uid for both target
     * arguments. It refuses while the owner's mic position is anything other than -1, the same
     * position this class reads as the host seat.
     */
    public final void sendNewUserGift(GiftInfo giftInfo) {
        if (AvRoomDataManager.get().getMicPosition(AvRoomDataManager.get().getRoomUid()) != -1) {
            SingleToastUtil.showToast("房主不在麦位，暂时无法赠送");
            return;
        }
        GiftModel.get().sendRoomGift(
                giftInfo.getGiftType(),
                giftInfo.getGiftId(),
                AvRoomDataManager.get().getRoomUid(),
                AvRoomDataManager.get().getRoomUid(),
                1,
                giftInfo.getGoldPrice(),
                false,
                String.valueOf(giftInfo.getCurrency()),
                3)
                .compose(bindToDestroy())
                .compose(RxHelper.singleMainResult())
                .onTerminateDetach()
                .subscribe(giftReceiveInfos -> {
                    // An empty or null response changes nothing.
                    if (giftReceiveInfos != null && giftReceiveInfos.size() > 0) {
                        GiftReceiveInfo giftReceiveInfo = giftReceiveInfos.get(0);
                        // If the server still flags the new-user gift, the phase moves forward and
                        // the timer restarts from 0 up to phase 4. Example: phase 3 becomes 4 and
                        // restarts, while a send at phase 4 hides the panel. A response without
                        // the flag ends the flow at once.
                        if (giftReceiveInfo.isShowNewUserSpecialGift()) {
                            int phase = mSpecialVM.getPhase().get();
                            if (phase < 4) {
                                mSpecialVM.getPhase().set(++phase);
                                mSpecialVM.getCurSeconds().set(0);
                                startSpecialGift();
                            } else {
                                mViewStubGift.setVisibility(View.GONE);
                                mSpecialVM.isNewUser().set(false);
                            }
                        } else {
                            mViewStubGift.setVisibility(View.GONE);
                            mSpecialVM.isNewUser().set(false);
                        }
                    }
                });
    }

    /**
     * While the new-user countdown is active, leaving first asks for confirmation and then exits
     * through the activity. Otherwise the base exit runs.
     */
    @Override
    public void clickExit() {
        if (mSpecialVM != null && mSpecialVM.isNewUser().get()) {
            getDialogManager().showOkCancelDialog(
                    "你还有表情没有赠送，确认离开？",
                    "确认退出",
                    "我再想想",
                    true, () -> ((AVRoomActivity) mContext).exitAvRoom());
        } else {
            super.clickExit();
        }
    }

    @Override
    public void showBottomViewForDifRole() {
        super.showBottomViewForDifRole();
    }

    /**
     * Only on emulators the title animation is stopped and an AmimationEvent(2) is posted on
     * RxBus; onResume posts the matching AmimationEvent(1).
     */
    @Override
    public void onStop() {
        super.onStop();
        if (AuthModel.get().isEmulator()) {
            if (mBaseFraBinding.titleAnimation != null) {
                mBaseFraBinding.titleAnimation.onStop();
            }
            RxBus.get().post(new AmimationEvent(2));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AuthModel.get().isEmulator()) {
            if (mBaseFraBinding.titleAnimation != null) {
                mBaseFraBinding.titleAnimation.OnResume();
            }
            RxBus.get().post(new AmimationEvent(1));
        }
    }

    /**
     * Replaces any open topic popup with a new one anchored at the horizontal centre of the topic
     * bar, just below its bottom edge.
     */
    @Override
    public void onShowClickMessageViewIntroduce() {
        if (mFmTitleDialogFragment != null) {
            mFmTitleDialogFragment.dismiss();
            mFmTitleDialogFragment = null;
        }
        mFmTitleDialogFragment = new FmTitleDialogFragment(mContext, 2, layoutRoomTopic.getLeft() + layoutRoomTopic.getWidth() / 2, layoutRoomTopic.getBottom(), 0, this);
        mFmTitleDialogFragment.show();
    }

    /**
     * Every listener here points at onClick. Ids that its switch does not match, such as the
     * call-together layout and the link-line views, are handled only by super.onClick.
     */
    @Override
    public void onSetListener() {
        super.onSetListener();
        ivGuardlist.setOnClickListener(this);
        layoutRoomTopic.setOnClickListener(this);
        tvSpeakTime.setOnClickListener(this);
        ivLinkLine.setOnClickListener(this);
        ivLinkLineNo.setOnClickListener(this);
        ivDingYue.setOnClickListener(this);
        clCallTogether.setOnClickListener(this);
    }

    public FmHeadlinesView mFmHeadlinesView;
    public SVGAImageView svgaHeadlines;
    public TextView ivLinkLineNo;
    public SizeChangeConstraintLayout clCallTogether;
    public TextView tvTotalPeople;

    /**
     * Assigns the view fields that the listener, setup and event methods use, so those fields are
     * null until this method has run.
     */
    @Override
    public void onFindViews() {
        super.onFindViews();
        mVtPauseLive = mBaseFraBinding.vtPauseLive;
        ivGuardlist = mView.findViewById(R.id.iv_guardlist);
        llBtns = mView.findViewById(R.id.ml_btnlist);
        roomBanner = mView.findViewById(R.id.roomBanner);
        micRef = mView.findViewById(R.id.box_mic_reference);
        mRefMic4 = mView.findViewById(R.id.ref_mic4);
        mRefMic2 = mView.findViewById(R.id.ref_mic2);
        layoutRoomTopic = mView.findViewById(R.id.room_topic_layout);
        tvRoomTopic = mView.findViewById(R.id.room_topic);
        tvSpeakTime = mView.findViewById(R.id.speak_time);
        ivLinkLine = mView.findViewById(R.id.iv_link_line);
        ivLinkLineNo = mView.findViewById(R.id.iv_link_line_no);
        ivDingYue = mView.findViewById(R.id.iv_dingyue);
        tvLiveTime = mView.findViewById(R.id.tv_live_time);
        fmAudienceView = mView.findViewById(R.id.audience_list_view);
        rlFanJoin = mView.findViewById(R.id.rl_fan_join);
        rlFanJoin.setOnClickListener(this);

        // The button list must be an IMoveView, because the posted check casts it. The check is
        // posted so isDrag is read after layout, and a draggable list loses its padding.
        smallScreenDoThis(llBtns);

        llBtns.post(() -> {
            if (((IMoveView) llBtns).isDrag()) {
                llBtns.setPadding(0, 0, 0, 0);
            }
        });

        // The reference layout is set before the adapter is refreshed, so mic items are redrawn
        // against it once the view is laid out.
        getMicroView().setMicPosRefView(micRef);
        getMicroView().post(new Runnable() {
            @Override
            public void run() {
                getMicroView().getAdapter().notifyDataSetChanged();
            }
        });
        mBaseFraBinding.vgRule.setVisibility(View.GONE);

        // When the audience list asks for a user dialog, the menu always has a home-page item and
        // adds a private-chat item only when the clicked uid is not the current user.
        Disposable disposable = RxBus.get().toFlowable(FmAudienceShowDialog.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fmAudienceShowDialog -> {
                    List<ViewItem> buttonItems = new ArrayList<>();
                    buttonItems.add(ButtonItemFactory.createHomeItem(getActivity(), fmAudienceShowDialog.getUid() + ""));
                    if (fmAudienceShowDialog.getUid() != AuthModel.get().getCurrentUid()) {
                        buttonItems.add(ButtonItemFactory.createPrivateItem(getActivity(), fmAudienceShowDialog.getUid() + ""));
                    }
                    showMicAvatarClickDialog(buttonItems, fmAudienceShowDialog.getUid() + "");
                });
        compositeDisposable.add(disposable);
        // The setup helpers run after all view lookups above, because they read tvRoomTopic,
        // ivDingYue, mVtPauseLive and the other fields.
        initAuthorGiftTask();
        initPauseLive();
        initSub();
        initTop();
        tvRoomTopic.marqueeStart();
        tvRoomTopic.post(() -> tvRoomTopic.requestFocus());
        setSvga();

        initAuthorWishBanner();
        // The call-together view is looked up here, after the rest of the setup, so onSetListener
        // needs to run after this method for its listener call to find the view.
        clCallTogether = mView.findViewById(R.id.cl_call_together);
        tvTotalPeople = clCallTogether.findViewById(R.id.tv_total_people);
        initSpecialGifts();
        initHeadlines();
        initEnergy();
    }

    public final void setFmCharmValue(String msg) {
    }

    /**
     * Only a user on their own mic asks for rank PK data. The guide is shown once per season and
     * user: season 7 and uid 1001 make the token "71001,", which is appended to the stored value,
     * and a stored value containing that token skips the guide. It also needs a season, no live
     * show running in it, and no guide shown yet in this session.
     */
    public void getRankPkInfo() {
        if (!AvRoomDataManager.get().isOnOwnMic()) {
            return;
        }
        MultiRoomPkModel.get()
                .rankPkInit()
                .compose(bindToDestroy())
                .doOnSuccess(rankPkInitBean -> {
                    String value = SharedPreferenceUtils.get("rank_pk_show_rank_guide_value", "");
                    String showRank = "" + rankPkInitBean.getSeasonId() + AuthModel.get().getCurrentUid() + ",";
                    if (!TextUtils.isEmpty(value) && value.contains(showRank)) {
                        return;
                    }
                    if (!rankPkInitBean.isStartLive() && rankPkInitBean.isHaveSeason() && !AvRoomDataManager.get().isShowRankGuide()) {
                        showGuideRankPk(rankPkInitBean.isPlatformFirstSeason(), value, showRank);
                    }
                }).doOnError(throwable -> {
        }).subscribe();

    }

    public final void initEnergy() {
    }

    /**
     * Zero shows the default label; any other count is formatted, so 12 becomes "12人".
     */
    @Override
    public void updateConvenePeopleNumber(int peopleNumber) {
        if (peopleNumber == 0) {
            tvTotalPeople.setText("召集令");
        } else {
            String format = String.format("%d人", peopleNumber);
            tvTotalPeople.setText(format);
        }
    }

    /**
     * 头条按钮
     */
    public final void initHeadlines() {
        mFmHeadlinesView = mView.findViewById(R.id.headlines_view);
        svgaHeadlines = mView.findViewById(R.id.svga_headline);
        mFmHeadlinesView.setOnClickListener(v -> {
            FmHeadlinesDialogFragment.show(getChildFragmentManager());
            if (mFmHeadlinesView.getTvTextWidth() > 0) {
                UploadPointUtils.uploadClick("headlines", "fm_room", "icon_deadlines_banner");
            } else if (mFmHeadlinesView.getLayoutUserWidth() > 0) {
                UploadPointUtils.uploadClick("headlines", "fm_room", "icon_deadlines_busy");
            } else {
                UploadPointUtils.uploadClick("headlines", "fm_room", "icon_deadlines_free");
            }
        });
        mFmHeadlinesView.initHeadLinesView();
        // The headline animation hides itself when it finishes; the other callbacks are left
        // empty.
        svgaHeadlines.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                ViewUtils.setGone(svgaHeadlines);
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
    }

    /**
     * Does nothing while the animation is running, so repeated headline messages do not restart
     * it; the finish callback set in initHeadlines hides it again.
     */
    public final void startHeadlinesSvga() {
        if (svgaHeadlines == null) {
            return;
        }
        if (svgaHeadlines.isAnimating()) {
            return;
        }
        ViewUtils.setVisible(svgaHeadlines);
        SvgaParserUtil.loadAssetsInto("svga_fm_headlines.svga", svgaHeadlines);
    }

    /**
     * Default title animation, used whenever the room has no usable title from the user's dressup.
     */
    public static final String titleConstant = AnimUrl.vap_fm_title;

    public String titleSvga = titleConstant;

    /**
     * Falls back to the default when there is no room info, no dressup, an empty title or a getter
     * that throws. setRoomTitleSvga then plays the result only if it differs from what is already
     * loaded.
     */
    public final void setSvga() {
        L.d("setSvga_title", "start");
        if (AvRoomDataManager.get().mCurrentRoomInfo == null
                || AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo() == null) {
            titleSvga = titleConstant;
        } else {
            String title = null;
            try {
                title = AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo().getSvgaTitle();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(title)) {
                title = titleConstant;
            }
            titleSvga = title;
        }
        L.d("setSvga_title", "titleSvga=" + titleSvga);
        setRoomTitleSvga();
    }

    /**
     * Sets the subscribe/live button icon. In the plain view, and for non-owners in the open-live
     * view, it reflects the subscription flag. An owner sitting at mic -1 outside CP or carousel
     * rooms gets the close-live icon while live and the open-live icon otherwise. Any other owner
     * gets the plain subscribe icon.
     */
    public void initSub() {
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
        if (!getMvpPresenter().isShowOpenLiveUi()) {
            if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor()) {
                ivDingYue.setImageResource(R.drawable.ic_fm_sub_selected);
            } else {
                ivDingYue.setImageResource(R.drawable.ic_fm_sub);
            }
            return;
        } else {
            if (!AvRoomDataManager.get().isRoomOwner()) {
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor()) {
                    ivDingYue.setImageResource(R.drawable.ic_fm_sub_selected);
                } else {
                    ivDingYue.setImageResource(R.drawable.ic_fm_sub);
                }
            } else {
                if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null && TextUtils.equals(roomQueueInfo.mChatRoomMember.getAccount(), AuthModel.get().getCurrentUid() + "") && !AvRoomDataManager.get().isFmCpOrCarouselRoom()) {
                    if (getRoomInInfo() != null && getRoomInInfo().isLiveRoom()) {
                        ivDingYue.setImageResource(R.drawable.ic_fm_down_live);
                    } else {
                        ivDingYue.setImageResource(R.drawable.ic_fm_live);
                    }
                } else {
                    ivDingYue.setImageResource(R.drawable.ic_fm_sub);
                }
            }
        }
        // Reached only from the open-live branch because the first branch returns early; an owner
        // of a CP or carousel room has the button hidden.
        if (AvRoomDataManager.get().isFmCpOrCarouselRoom() && AvRoomDataManager.get().isRoomOwner()) {
            ivDingYue.setVisibility(View.GONE);
        }
    }

    /**
     * The inflate listener is set before startCountDown can inflate the stub, so the pause binding
     * exists when the countdown writes to it.
     */
    public final void initPauseLive() {
        mVtPauseLive.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                mLayoutFmRoomPauseBinding = (LayoutFmRoomPauseBinding) mVtPauseLive.getBinding();
                // After the server accepts continuing, a live owner whose host seat (-1) is empty
                // is put back on it, and then the countdown is stopped and the pause UI hidden.
                mLayoutFmRoomPauseBinding.btnContinueLive.setOnClickListener(v ->
                        FmRoomModel.getInstance().fmContinueLive(AvRoomDataManager.get().getRoomUid2Str())
                                .compose(bindToDestroy())
                                .doOnError(new ErrorConsumer(true))
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        if (isLiveRoom()) {
                                            RoomQueueInfo info = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                                            if (info == null || info.mChatRoomMember == null) {
                                                getMvpPresenter().upMicroPhone(-1, AuthModel.get().getCurrentUid() + "", false);
                                            }
                                        }
                                        stopCountDownAndHideUi();
                                    }
                                }));
            }
        });
        RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        if (roomInInfo == null) {
            return;
        }
        //如果是直播，并且主播暂时离开还未结束 就显示直播暂停倒计时
        if (roomInInfo.isLiveRoom() && roomInInfo.getTempLeaveEndTime() > 0) {
            startCountDown(roomInInfo.getTempLeaveEndTime(), "请在5分钟之内回到直播间，否则将关闭本场直播");
        }
    }


    /**
     * Shows the period time and introduction with a fallback text when either is missing.
     */
    public void initTop() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getPeriodTime())) {
            tvSpeakTime.setText("本档时间：" + roomInfo.getPeriodTime());
        } else {
            tvSpeakTime.setText("本档时间：暂无内容");
        }
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getIntroduction())) {
            if (!TextUtils.equals(topicTitleStr, roomInfo.getIntroduction())) {
                topicTitleStr = roomInfo.getIntroduction();
                tvRoomTopic.setText(topicTitleStr);
            }
        } else {
            tvRoomTopic.setText("暂无内容");
        }
    }

    @Override
    public void initTitleLayout() {
        super.initTitleLayout();
        tvRoomTitle.setOnClickListener(this);
        svgaFan = mBaseFraBinding.getRoot().findViewById(R.id.svga_fan);
        ivFanState = mBaseFraBinding.getRoot().findViewById(R.id.iv_fan_state);
        if (ivFanState != null) {
            ivFanState.setOnClickListener(this);
        }
        if (svgaFan != null) {
            // When the one-shot fan animation finishes, the static fan icon or follow button takes
            // its place through setFanTitleLayout.
            svgaFan.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    setFanTitleLayout();
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int i, double v) {

                }
            });
        }

        View tvFmHourRank = mBaseFraBinding.getRoot().findViewById(R.id.tv_fm_hour_rank);
        tvFmHourRank.setOnClickListener(this);
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null && !TextUtils.isEmpty(roomInInfo.getFmRoomRankMsg())) {
            setFmCharmValue(roomInInfo.getFmRoomRankMsg());
        }

        // A rank attachment stored on the room-in info is shown once; setFmRoomPushRankDialog
        // clears it so later title rebuilds do not show it again.
        if (roomInInfo != null && roomInInfo.getFmRoomPushRankAttachment() != null) {
            setFmRoomPushRankDialog(roomInInfo.getFmRoomPushRankAttachment());
        }
        setFanTitleLayout();
        // Posted so getLeft is measured. The music icon margin is the hour-rank view's left edge
        // minus 56 dp.
        tvFmHourRank.post(new Runnable() {
            @Override
            public void run() {

                int[] outLocation = new int[2];
                tvFmHourRank.getLocationInWindow(outLocation);
                mBaseFraBinding.musicPlayerIcon.setMusicFlagLayoutMargin(tvFmHourRank.getLeft() - ScreenUtils.dp2px(56), 0, 0, 0);
            }
        });
    }

    @Override
    public void updateTitleLayout() {
        super.updateTitleLayout();
        setFanTitleLayout();
    }

    // -------------------------- fan start ------------------------
    public SVGAImageView svgaFan;
    public ImageView ivFanState;

    /**
     * If the user has not joined the fan club, the join animation plays once and its finish
     * callback restores the title layout. If they have joined, the layout is updated at once.
     */
    @Override
    public void noticeCollectSuccess() {
        if (!AvRoomDataManager.get().isFmJoinedFan()) {
            SvgaParserUtil.decodeFromAssets("fm_fan_join_btn.svga")
                    .compose(bindToDestroy())
                    .subscribe(new BiConsumer<SVGAVideoEntity, Throwable>() {
                        @Override
                        public void accept(SVGAVideoEntity videoEntity, Throwable throwable) throws Exception {
                            if (videoEntity == null || svgaFan == null) return;
                            ViewUtils.setVisible(svgaFan);
                            svgaFan.setLoops(1);
                            svgaFan.setImageDrawable(new SVGADrawable(videoEntity));
                            svgaFan.startAnimation();
                        }
                    });
        } else {
            setFanTitleLayout();
        }
    }

    /**
     * The follow button and the fan icon never show together, and the join animation is always
     * hidden first.
     */
    public void setFanTitleLayout() {
        ViewUtils.setGone(svgaFan);
        if (!isFavorTextCanHide()) {
            ViewUtils.setVisible(vgRoomTitleFollow);
            ViewUtils.setGone(ivFanState);
        } else {
            ViewUtils.setGone(vgRoomTitleFollow);
            if (ivFanState == null) return;
            ViewUtils.setVisible(ivFanState);
            if (AvRoomDataManager.get().isFmJoinedFan()) {
                ivFanState.setImageResource(R.drawable.ic_fm_fans_joined);
            } else {
                ivFanState.setImageResource(R.drawable.ic_fm_fans_join);
            }
        }
    }

    /**
     * Joined fans always hide the follow text. Otherwise the follow text stays only for a room not
     * followed that is none of: an ordinary-user room, the user's own room, a game room or a movie
     * room. Example: a visitor who has not followed a plain FM room gets false, so the follow
     * button shows; no room info also gives false.
     */
    public boolean isFavorTextCanHide() {
        boolean isFmJoinedFan = AvRoomDataManager.get().isFmJoinedFan();
        if (isFmJoinedFan) {
            return true;
        } else {
            if (getRoomInInfo() != null) {
                return !(!getRoomInInfo().isFavor() && !AvRoomDataManager.get().isOrdinaryUserRoom() && !AvRoomDataManager.get().isRoomOwner() && !AvRoomDataManager.get().isGameRoom() && !AvRoomDataManager.get().isMovieRoom());
            } else {
                return false;
            }
        }
    }

    /**
     * Clears the stored attachment after showing it, so a rank push is shown only once per
     * arrival.
     */
    public final void setFmRoomPushRankDialog(FmRoomPushRankAttachment attachment) {
        new FmRoomPushRankDialog(getContext(), attachment).show();
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null) {
            roomInInfo.setFmRoomPushRankAttachment(null);
        }
    }

    // -------------------------- fan end ------------------------
    public final void setRoomTitleSvga() {
        if (!TextUtils.equals(titleSvga, mBaseFraBinding.titleAnimation.getUrl())) {
            mBaseFraBinding.titleAnimation.playAnim(titleSvga, -1);
        }
    }

    /**
     * The base handler runs first. Event 130 plays the headline animation only for a headline that
     * belongs to this room, but refreshes the headline view for any headline message, and a cancel
     * message resets it.
     */
    @Override
    public void receiveAllServerRoomEvent(RoomEvent event) {
        super.receiveAllServerRoomEvent(event);
        switch (event.getEvent()) {
            case 130:
                if (event.getChatRoomMessage() != null && event.getChatRoomMessage().getAttachment() != null
                        && event.getChatRoomMessage().getAttachment() instanceof FmHeadlinesAttachment) {
                    FmHeadlinesAttachment headlinesAttachment = (FmHeadlinesAttachment) event.getChatRoomMessage().getAttachment();
                    if (headlinesAttachment.getFmHeadlinesBean() != null
                            && headlinesAttachment.getFmHeadlinesBean().getRoomUid() == AvRoomDataManager.get().getRoomUid()
                            && headlinesAttachment.getFmHeadlinesBean().isHasHeadlines()) {
                        startHeadlinesSvga();
                    }
                    if (mFmHeadlinesView != null) {
                        mFmHeadlinesView.refreshHeadlines();
                    }
                } else if (event.getChatRoomMessage() != null && event.getChatRoomMessage().getAttachment() != null
                        && event.getChatRoomMessage().getAttachment() instanceof FmHeadlinesCancelAttachment) {
                    if (mFmHeadlinesView != null) {
                        mFmHeadlinesView.initHeadLinesView();
                    }
                }
                break;
            case 131:
                if (event.getChatRoomMessage() != null && event.getChatRoomMessage().getAttachment() != null
                        && event.getChatRoomMessage().getAttachment() instanceof FmAuthorGiftAttachment) {
                    FmAuthorGiftAttachment senderAttachment = (FmAuthorGiftAttachment) event.getChatRoomMessage().getAttachment();
                    // The close flag is stored on the room-in info so giftTaskShowOrHide keeps the
                    // icon hidden later, for example after the live-start event.
                    boolean isClose = senderAttachment.isGiftTaskIconClose();
                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                        AvRoomDataManager.get().mCurrentRoomInInfo.setGiftTaskIconClose(isClose);
                    }
                    if (isClose) {
                        ViewUtils.setGone(ivGiftTask);
                    }
                }
                break;
            case 568:
                IMMessage imMessageOne = event.getChatRoomMessage();
                if (imMessageOne == null) {
                    break;
                }
                // A message without an attachment is ignored, and only a non-empty clear-data
                // message is passed on.
                FmRoomPushRankOneAttachment rankOneAttachment = (FmRoomPushRankOneAttachment) imMessageOne.getAttachment();
                if (rankOneAttachment == null) {
                    break;
                }
                String topClearDataMsg = rankOneAttachment.getClearDataMsg();
                if (!TextUtils.isEmpty(topClearDataMsg)) {
                    setFmCharmValue(topClearDataMsg);
                }
                break;
        }
    }

    @Override
    public void receiveRoomEvent(RoomEvent event) {
        // The flag is set before super.receiveRoomEvent runs, so any updateView call for event 10
        // takes the lighter perfromUpdateView(false) path.
        checkIsRoomInfoUpdateEvent(event);
        super.receiveRoomEvent(event);
        switch (event.getEvent()) {
            //////////// 刷新订阅/开播按钮
            case 6:
            case 7:
            case 9:
            case 11:
            case 12:
                initSub();
                break;
            // On a room info update the title animation and topic are reloaded, the audience list
            // is refreshed when the code is positive, and the live clock stops once the room is no
            // longer live.
            case 10:
                setSvga();
                initTop();
                if (event.getCode() > 0) {
                    if (fmAudienceView != null) {
                        fmAudienceView.reFreshData(true);
                    }
                }
                if (AvRoomDataManager.get().mCurrentRoomInInfo == null || !AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom()) {
                    stopLiveTime();
                }
                break;
            // Single and multi-target gift results both update the wish progress counts.
            case 34:
                refreshWishIconNum(event.getGiftReceiveInfo());
                break;
            case 35:
                refreshWishIconNum(event.getMultiGiftReceiveInfo());
                break;
            case 565:
                //主播暂时离开
                L.w(getClass().getSimpleName() + " WWS FM_ROOM_PAUSE_LIVE");
                // The end time is written back to the room-in info so initPauseLive can restart
                // the countdown when the view is rebuilt.
                CustomAttachment attachment = event.getCustomAttachment();
                if (attachment instanceof LivePauseAttachment) {
                    LivePauseAttachment livePauseAttachment = (LivePauseAttachment) attachment;
                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                        AvRoomDataManager.get().mCurrentRoomInInfo.setTempLeaveEndTime(livePauseAttachment.getEndTime());
                    }
                    startCountDown(livePauseAttachment.getEndTime(), livePauseAttachment.getContent());
                }
                break;
            case 123:
                //fm房间开播
                RoomInInfo roomInInfo = getRoomInInfo();
                // The start time is stored and the clock started only when the attachment's room
                // id matches this room's owner uid. The gift task icon is re-checked for every
                // start message.
                FmStartLiveAttachment fmStartLiveAttachment = (FmStartLiveAttachment) event.getCustomAttachment();
                if (roomInInfo.getUid() == fmStartLiveAttachment.getRoomId()) {
                    roomInInfo.setFmLiveStartTime(fmStartLiveAttachment.getFmLiveStartTime());
                    startLiveTime();
                }
                giftTaskShowOrHide();
                break;
            case 124:
                //fm房间关播
                if (AvRoomDataManager.get().isRoomOwner()) {
                    toast("房间已下播并上锁");
                } else if (ActivityUtils.checkActivityValid(getActivity())) {
                    getActivity().finish();
                }
                giftTaskShowOrHide();
                stopLiveTime();
                break;
            case 569:
                //fm房间直播排行
                FmRoomPushRankAttachment fmRoomPushRankAttachment = (FmRoomPushRankAttachment) event.getCustomAttachment();
                setFmRoomPushRankDialog(fmRoomPushRankAttachment);
                break;
            case 786:
                //fm改为非直播状态
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                    AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(false);
                }
                initSub();
                break;
            // Only a non-empty rank value message is passed on.
            case 5691:
                FmRoomPushRankValueAttachment fmRoomPushRankValueAttachment = (FmRoomPushRankValueAttachment) event.getCustomAttachment();
                String msg = fmRoomPushRankValueAttachment.getMsg();
                if (!TextUtils.isEmpty(msg)) {
                    setFmCharmValue(msg);
                }
                break;
            // Both lock events stop the countdown and show the end-of-live dialog when a lock
            // attachment is present. This one also toasts the owner and always refreshes the
            // subscribe button, while 891 refreshes it only when the attachment matches.
            case 892:
                if (AvRoomDataManager.get().isRoomOwner()) {
                    toast("房间已下播并上锁");
                }
                stopCountDownAndHideUi();
                CustomAttachment messageLock = event.getCustomAttachment();
                if (messageLock instanceof LockRoomAttachment) {
                    LiveEndInfo liveEndInfo = ((LockRoomAttachment) messageLock).mLiveEndInfo;
                    showCloseLiveDialog(liveEndInfo);
                }
                initSub();
                break;
            case 891:
                stopCountDownAndHideUi();
                CustomAttachment messageLock2 = event.getCustomAttachment();
                if (messageLock2 instanceof LockRoomAttachment) {
                    LiveEndInfo liveEndInfo = ((LockRoomAttachment) messageLock2).mLiveEndInfo;
                    showCloseLiveDialog(liveEndInfo);
                    initSub();
                }
                break;
            case 893:
                if (AvRoomDataManager.get().isRoomOwner()) {
                    toast("房间已上锁");
                }
                break;
            case 108:
                // Replaces the audience list data with the attachment's FM data.
                FmAudienceUpdateAttachment fmAudienceUpdateAttachment = (FmAudienceUpdateAttachment) event.getCustomAttachment();
                if (fmAudienceUpdateAttachment != null && fmAudienceView != null) {
                    fmAudienceView.updateData(fmAudienceUpdateAttachment.getFmData());
                }
                break;
            case 126:
                getMicroView().getAdapter().notifyDataSetChanged();
                break;
            case 132:
                if (event.getChatRoomMessage() != null && event.getChatRoomMessage().getAttachment() != null
                        && event.getChatRoomMessage().getAttachment() instanceof FmAuthorGiftAttachment) {
                    FmAuthorGiftAttachment senderAttachment = (FmAuthorGiftAttachment) event.getChatRoomMessage().getAttachment();
                    // Marks all tasks done only for an attachment from this room's owner with
                    // every task finished, and switches the icon to the done image.
                    if (senderAttachment.getUid() == AvRoomDataManager.get().getRoomUid() && senderAttachment.isAllFinished()) {
                        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                            AvRoomDataManager.get().mCurrentRoomInInfo.setAllFinished(senderAttachment.isAllFinished());
                        }
                        if (ivGiftTask != null) {
                            ivGiftTask.setImageResource(R.drawable.ic_author_task_enter_done);
                        }
                    }
                }
                break;
            case 116:
                hideAuthorWish();
                break;
            // wish message
            case 115:
                if (event.getChatRoomMessage() != null && event.getChatRoomMessage().getAttachment() != null
                        && event.getChatRoomMessage().getAttachment() instanceof FmRoomAuthorWishAttachment) {
                    FmRoomAuthorWishAttachment authorWishAttachment = (FmRoomAuthorWishAttachment) event.getChatRoomMessage().getAttachment();
                    // A message without wishes reloads them through initAuthorWish. Otherwise the
                    // new wish data is stored and passed to the presenter.
                    if (authorWishAttachment.getAuthorWishBean() == null || ListUtils.isListEmpty(authorWishAttachment.getAuthorWishBean().getRoomFmWishVoList())) {
                        initAuthorWish();
                    } else {
                        AvRoomDataManager.get().setAuthorWishBean(authorWishAttachment.getAuthorWishBean());
                        getMvpPresenter().dealWithAuthorWish(authorWishAttachment.getAuthorWishBean());
                    }
                } else {
                    initAuthorWish();
                }
                break;
            case 117:
                if (event.getChatRoomMessage() != null && event.getChatRoomMessage().getAttachment() != null
                        && event.getChatRoomMessage().getAttachment() instanceof FmRoomAuthorWishAttachment) {
                    FmRoomAuthorWishAttachment authorWishAttachment = (FmRoomAuthorWishAttachment) event.getChatRoomMessage().getAttachment();
                    // Replaces the wish banner with the avatar carried by the message when it has
                    // one.
                    if (authorWishAttachment.getAuthorWishBean() != null) {
                        if (!TextUtils.isEmpty(authorWishAttachment.getAuthorWishBean().getAvatar())) {
                            replaceTopAvatar(authorWishAttachment.getAuthorWishBean().getAvatar());
                        }
                    }
                }
                break;
        }

    }

    /**
     * Sets the flag only for event 10; updateView clears it after one use.
     */
    public final void checkIsRoomInfoUpdateEvent(RoomEvent event) {
        if (event != null) {
            if (event.getEvent() == 10) {
                isRoomInfoUpdateEvent = true;
            }
        }
    }

    public boolean isRoomInfoUpdateEvent;

    /**
     * One-shot switch: the first updateView after a room info event does a partial refresh, and
     * every other call uses the base update.
     */
    @Override
    public void updateView() {
        if (isRoomInfoUpdateEvent) {
            perfromUpdateView(false);
            isRoomInfoUpdateEvent = false;
            return;
        }
        super.updateView();
    }


    public FmTitleDialogFragment mFmTitleDialogFragment;
    /**
     * Non-null means a pause countdown is running, and startCountDown will not start a second one.
     */
    public Disposable mCountDownDisposable;
    /**
     * Non-null means the live clock is ticking, and startLiveTime will not start another.
     */
    public Disposable mStartLiveDisposable;
    public Disposable mSpecialGiftDisposable;

    /**
     * A room owner who is live must end the show before switching rooms.
     */
    @Override
    public void doEnterRoom(long roomId) {
        if (isLiveRoom()) {
            SingleToastUtil.showToast("请先下播再操作");
            return;
        }
        super.doEnterRoom(roomId);
    }

    @Override
    public void onDestroyView() {
        // Gift progress is saved and the countdown stopped before super.onDestroyView, while the
        // view model and pause binding are still reachable. Animations, subscriptions and the live
        // clock are released after it.
        stopCountDownAndHideUi();
        storeNewUserData();
        super.onDestroyView();

        if (mFmTitleDialogFragment != null) {
            mFmTitleDialogFragment.dismiss();
            mFmTitleDialogFragment = null;
        }
        if (svgaImageViewTitle != null) {
            svgaImageViewTitle.stopAnimation(true);
            svgaImageViewTitle.setImageDrawable(null);
            svgaImageViewTitle.clearAnimation();
        }
        if (compositeDisposable != null) compositeDisposable.clear();
        if (mBaseFraBinding.titleAnimation != null) {
            mBaseFraBinding.titleAnimation.release();
        }
        if (svgaFan != null) {
            svgaFan.stopAnimation(true);
            svgaFan.setImageDrawable(null);
            svgaFan.clearAnimation();
        }
        if (svgaHeadlines != null) {
            svgaHeadlines.stopAnimation(true);
            svgaHeadlines.setImageDrawable(null);
            svgaHeadlines.clearAnimation();
        }
        stopLiveTime();
    }

    /**
     * Saves progress only while the new-user flow is counting. It stores the phase, the seconds
     * counted and the current time, so that initSpecialGifts can add the time spent away on the
     * next entry.
     */
    public final void storeNewUserData() {
        if (mSpecialVM != null && AvRoomDataManager.get().mFmNewUserData != null && AvRoomDataManager.get().mFmNewUserData.isCounting()) {
            FmNewUserData data = AvRoomDataManager.get().mFmNewUserData;
            data.setCounting(mSpecialVM.isNewUser().get());
            data.setCurPhase(mSpecialVM.getPhase().get());
            data.setCurTime(mSpecialVM.getCurSeconds().get());
            data.setLeaveStamp(System.currentTimeMillis());
            AvRoomDataManager.get().mFmNewUserData = data;
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first. The ids below add FM-specific behaviour, and the
        // tracking key depends on the current fan or room state.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_fan_state:
                openFanWeb(UriProvider.getFmRoomFanUrl());
                if (AvRoomDataManager.get().isFmJoinedFan()) {
                    UploadPointUtils.uploadClick("fan_club", "fm_room", "love");
                } else {
                    UploadPointUtils.uploadClick("fan_club", "fm_room", "join_love");
                }
                break;
            case R.id.rl_fan_join:
                openFanWeb(UriProvider.getFmRoomFanUrl());
                UploadPointUtils.uploadClick("fan_club", "fm_join_the_fans", "join_my_fan_club");
                break;
            case R.id.iv_dingyue:
                getMvpPresenter().checkSubAndLive();
                break;
            // Any open popup is closed first so only one title popup exists. It is anchored 2 dp
            // below the topic bar's centre.
            case R.id.room_topic_layout:
                // 点击房间话题
                if (mFmTitleDialogFragment != null) {
                    mFmTitleDialogFragment.dismiss();
                    mFmTitleDialogFragment = null;
                }
                if (AvRoomDataManager.get().isFmCpOrCarouselRoom()) {
                    UploadPointUtils.uploadClick("g_room", "dating_room_4", "today_topic");
                } else {
                    uploadClickEvent("rm_topics");
                }
                mFmTitleDialogFragment = new FmTitleDialogFragment(mContext, 2, layoutRoomTopic.getLeft() + layoutRoomTopic.getWidth() / 2, layoutRoomTopic.getBottom() + ScreenUtils.dp2px(2), 0, this);
                mFmTitleDialogFragment.show();
                break;
            case R.id.speak_time:
                // Only managers can open the period-time editor; the same popup opens with type 3.
                if (!AvRoomDataManager.get().isManager()) {
                    return;
                }
                if (mFmTitleDialogFragment != null) {
                    mFmTitleDialogFragment.dismiss();
                    mFmTitleDialogFragment = null;
                }
                uploadClickEvent("this_time");
                mFmTitleDialogFragment = new FmTitleDialogFragment(mContext, 3, tvSpeakTime.getLeft() + tvSpeakTime.getWidth() / 2, tvSpeakTime.getBottom() + ScreenUtils.dp2px(2), 0, this);
                mFmTitleDialogFragment.show();
                break;
            case R.id.iv_guardlist:
                // Drops clicks within 800 ms of the last one. Without a guard list yet, it asks
                // the user to retry.
                if (System.currentTimeMillis() - mLastClickGuard < 800) {
                    return;
                }
                mLastClickGuard = System.currentTimeMillis();
                if (mRoomGuardList == null) {
                    toast("请稍后或者重新打开房间重试");
                    return;
                }
                uploadClickEvent("want_to_protect");
                showGuardDialog(0);
                break;
            case R.id.tv_fm_hour_rank:
                // The raw click is tracked before the 500 ms double-click check, so it is counted
                // even for ignored taps.
                UploadPointUtils.uploadClick("g_room", "room", "open_hourList");
                if (ViewUtils.isFastDoubleClick(500)) {
                    return;
                }
                uploadClickEvent("open_hourList");
                new FmRoomHourRankDialog(getContext(), getChildFragmentManager()).show();
                break;
            default:
                break;
        }
    }

    /**
     * Shortcut that always opens the guard dialog.
     */
    public void showGuardDialog(int micPos) {
        showGuardDialog(micPos, true);
    }

    /**
     * When not allowed, a toast names the guard level the seat needs: mic 0 maps to gold and other
     * positions to silver.
     */
    public final void showGuardDialog(int micPos, boolean allow) {
        if (allow) {
            GuardDialog.show(getChildFragmentManager(), micPos, mRoomGuardList);
        } else {
            toast("该用户没有开通" + (micPos == 0 ? "黄金守护" : "白银守护"));
        }
    }

    /**
     * After the base handler, the topic popup opens by itself with 5 as its last argument. A
     * failure to show it is logged rather than thrown, and the audience pause notice is added in
     * both cases.
     */
    @Override
    @SuppressLint("CheckResult")
    public void roomEventEnterRoom() {
        super.roomEventEnterRoom();
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        try {
            if (mFmTitleDialogFragment != null) {
                mFmTitleDialogFragment.dismiss();
                mFmTitleDialogFragment = null;
            }
            if (!isDetached()) {
                mFmTitleDialogFragment = new FmTitleDialogFragment(mContext, 2, layoutRoomTopic.getLeft() + layoutRoomTopic.getWidth() / 2, layoutRoomTopic.getBottom() + ScreenUtils.dp2px(2), 5, this);
                mFmTitleDialogFragment.show();
            }
        } catch (Exception e) {
            L.w("FmRoomFragment", "show RoomTitleDialogFragment2 fail, err=" + e.getMessage());
        }

        addLivePauseMsg();
    }

    /**
     * 在fm房间 主播暂时离开时，给观众添加提示消息
     */
    public final void addLivePauseMsg() {
        if ((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom())
                && AvRoomDataManager.get().mCurrentRoomInInfo != null) {
            if (!AvRoomDataManager.get().isRoomOwner() && AvRoomDataManager.get().mCurrentRoomInInfo.getTempLeaveEndTime() > 0) {
                LivePauseForAudienceAttachment livePauseForAudienceAttachment = new LivePauseForAudienceAttachment();
                String str = "主播暂时离开，马上回来";
                livePauseForAudienceAttachment.setMsg(str);
                ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(AvRoomDataManager.get().getRoomId2Str(), livePauseForAudienceAttachment);
                IMNetEaseManager.get().addMessagesImmediately(chatRoomMessage);
                SingleToastUtil.showToast(str);
            }
        }
    }

    /**
     * Shares mRoomGuardList with the presenter callback; whichever arrives last wins.
     */
    @Subscribe
    public void onGuardChanged(RoomGuardList roomGuard) {
        mRoomGuardList = roomGuard;
    }

    /**
     * Acts only when the room is no longer live. The sticky event is removed in every case so it
     * is not delivered again on the next registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFmPkCloseLiveEvent(FmPkCloseLiveEvent event) {
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null && !AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom()) {
            initSub();
            showCloseLiveDialog(event.getData());
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onGetFmGuardListSuccess(RoomGuardList roomGuard) {
        mRoomGuardList = roomGuard;
    }

    /**
     * 订阅直播间
     */
    @Override
    public void onSubscribeLive() {
        if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom()) {
            uploadClickEvent("subscribe_to");
        }
        ivDingYue.setImageResource(R.drawable.ic_fm_sub_selected);
        AvRoomDataManager.get().mCurrentRoomInInfo.setSubscribeAnchor(true);
        SingleToastUtil.showToast("已订阅该房间");
        AvRoomDataManager.get().isAttentionRoom = true;
        if (vgRoomTitleFollow != null) {
            vgRoomTitleFollow.setVisibility(View.GONE);
        }
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null) {
            roomInInfo.setFavor(true);
        }
        if (vgRoomTitleFollow != null) {
            vgRoomTitleFollow.setVisibility(View.GONE);
        }
        setRoomFollowTag();

    }

    /**
     * 取消订阅直播间
     */
    @Override
    public void onUnSubscribeLive() {
        ivDingYue.setImageResource(R.drawable.ic_fm_sub);
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
            AvRoomDataManager.get().mCurrentRoomInInfo.setSubscribeAnchor(false);
        }
        AvRoomDataManager.get().isAttentionRoom = false;
        if (vgRoomTitleFollow != null) {
            vgRoomTitleFollow.setVisibility(View.VISIBLE);
        }

        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null) {
            roomInInfo.setFavor(false);
        }
        SingleToastUtil.showToast("已取消订阅");
    }

    @Override
    public void onSendOpenLive() {
        // The confirm dialog sends an open-live notice to subscribers. On success the server's
        // text is toasted and cached, and the subscribe flag on the room-in info is cleared.
        super.onSendOpenLive();
        TextUtils.isEmpty(DemoCache.readSendOpenLiveStr());
        SpannableString ss = new SpannableString("每日可发送次数: 3次");
        getDialogManager().showOkCancelWithTitleDialog("向已订阅用户发送开播提醒", ss, "发送", "点错了", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                FmRoomModel.getInstance().fmLive(AvRoomDataManager.get().getRoomUid() + "")
                        .compose(bindToDestroy())
                        .subscribe(new SingleObserver<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(String s) {
                                if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                    AvRoomDataManager.get().mCurrentRoomInInfo.setSubscribeAnchor(false);

                                }
                                SingleToastUtil.showToast(s);
                                DemoCache.saveSendOpenLiveStr(s);
                                dismissDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                SingleToastUtil.showToast(e.getMessage());
                            }
                        });
            }

            @Override
            public boolean onCancelDialog() {
                return false;
            }
        });
    }

    /**
     * 结束直播
     */
    @Override
    public void onCloseLive() {
        // Does nothing when the host seat (-1) is empty. On success the subscribe button and wish
        // data are refreshed, the end dialog appears, and page scrolling is closed with false.
        getDialogManager().showOkCancelDialog("确定结束直播吗？", true, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                if (AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1) == null) {
                    return;
                }
                uploadClickEvent("stop_to_broadcast");
                FmRoomModel.getInstance().fmCloseLive(AvRoomDataManager.get().getRoomUid() + "")
                        .compose(bindToDestroy())
                        .subscribe(new SingleObserver<LiveEndInfo>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(LiveEndInfo liveEndInfo) {
                                initSub();
                                showCloseLiveDialog(liveEndInfo);
                                initAuthorWish();
                                closeScrollPage(false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ErrorTipUtils.showNetErrorTip(e);
                            }
                        });

            }
        });
    }


    @Override
    public void pauseLive() {
        // Only sends the pause request and logs success. The countdown UI comes from the room
        // event handled in receiveRoomEvent, not from this response.
        super.pauseLive();
        FmRoomModel.getInstance().fmPauseLive(AvRoomDataManager.get().getRoomUid2Str())
                .compose(bindToDestroy())
                .doOnError(new ErrorConsumer(true))
                .subscribe(new Consumer<LivePauseInfo>() {
                    @Override
                    public void accept(LivePauseInfo livePauseInfo) throws Exception {
                        L.w(FmRoomFragment.this.getClass().getSimpleName() + " pauseLive success");
                    }
                });
    }

    /**
     * Only the owner sees the countdown, and end times that are missing or already past are
     * ignored. The tip text is updated even when a countdown is already running, but the timer is
     * not restarted.
     */
    public final void startCountDown(long time, String message) {
        L.w(getClass().getSimpleName() + " WWS startCountDown endTime = " + time + " content = " + message);
        //仅房主显示倒计时
        if (!AvRoomDataManager.get().isRoomOwner()) return;
        long currentTime = System.currentTimeMillis();
        if (currentTime >= time || time <= 0) {
            L.w(getClass().getSimpleName() + " WWS startCountDown return as currentTime is larger than endTime");
            return;
        }
        if (!mVtPauseLive.isInflated()) {
            if (mVtPauseLive.getViewStub() != null)
                mVtPauseLive.getViewStub().inflate();
        }
        mVtPauseLive.getRoot().setVisibility(View.VISIBLE);
        mLayoutFmRoomPauseBinding.tvTip.setText(message);
        if (mCountDownDisposable != null) {
            L.w(getClass().getSimpleName() + " WWS startCountDown return as disposable is not null");
            return;
        }
        // Example: an end time 125,400 ms away gives ceil(125.4) = 126 seconds, capped at 300.
        // take(127) then emits 126 down to 0, once per second, starting at once.
        int count = (int) Math.ceil((time - currentTime) / 1000D);
        count = Math.min(300, count);
        L.w(getClass().getSimpleName() + " WWS startCountDown count = " + count);
        int finalCount = count;
        mCountDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return finalCount - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {
                        stopCountDownAndHideUi();
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        stopCountDownAndHideUi();
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mLayoutFmRoomPauseBinding.tvTime.setText(TimeUtils.ms2MS(aLong * 1000, true));
                        //根据总的秒数，算出比例
                        int percent = (int) (aLong * 100 / 300);
                        mLayoutFmRoomPauseBinding.cpbProgress.setProgress(percent);
                    }
                });
    }

    /**
     * 主要是主播离开
     */
    public final void stopCountDownAndHideUi() {
        if (mLayoutFmRoomPauseBinding != null) {
            mLayoutFmRoomPauseBinding.getRoot().setVisibility(View.GONE);
        }
        stopCountDown();
    }

    /**
     * Disposes and clears the countdown so startCountDown can start a new one. The rank PK guide
     * is hidden too.
     */
    public final void stopCountDown() {
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            mCountDownDisposable.dispose();
            mCountDownDisposable = null;
        }
        hideRankPkGuide();
    }

    /**
     * 开启直播
     */
    @Override
    public void onOpenLive() {
        // The dialog's callback marks the room live, clears any leave end time, closes page
        // scrolling and refreshes the button and wish data.
        uploadClickEvent("start_to_broadcast");
        FmOpenBottomDialog bottomDialog = new FmOpenBottomDialog(mContext, () -> {
            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(true);
                AvRoomDataManager.get().mCurrentRoomInInfo.setTempLeaveEndTime(0);
            }
            closeScrollPage();
            uploadClickEvent("start_to_broadcast", "begin_to_live");
            initSub();
            initAuthorWish();
        });
        bottomDialog.show();
    }

    /**************************************
     * ********************** 直播结束相关的
     */

    public final void showCloseLiveDialog(LiveEndInfo liveEndInfo) {
        if (liveEndInfo == null) return;
        stopCountDownAndHideUi();
        LiveEndDialog endDialog = new LiveEndDialog(requireActivity(), liveEndInfo);
        endDialog.show();
    }

    @Override
    public void showRoomRuleDialog() {
    }

    @Override
    @SuppressLint("CheckResult")
    public void toUpMicroPhone(int position, String account, boolean mute) {
        // Taking a seat goes through the guard check. A pass moves the user onto the seat, a fail
        // opens the guard dialog, and an error is shown as a toast.
        getMvpPresenter().fmGuardCheck(position).compose(bindToDestroy()).subscribe((result, throwable) -> {
            if (throwable != null) {
                toast(throwable.getMessage());
            } else {
                if (result) {
                    getMvpPresenter().upMicroPhone(position, account, mute);
                } else {
                    showGuardDialog(position);
                }
            }
        });
    }

    @Override
    public void inviteMicroPhone(long account, int micPos) {
        // In FM rooms the host seat (-1) can only be offered to the owner or an admin; other seats
        // go through the guard check, and a failed check only shows the missing-guard toast.
        if ((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom())
                && micPos == -1 && !AvRoomDataManager.get().isOwnerOrAdmin(String.valueOf(account))) {
            SingleToastUtil.showToast("该用户不是房主或者管理员");
            return;
        }
        compositeDisposable.add(getMvpPresenter().fmGuardCheck(account,micPos).compose(bindToDestroy()).subscribe((result, throwable) -> {
            if (throwable != null) {
                toast(throwable.getMessage());
            } else {
                if (result) {
                    getMvpPresenter().inviteMicroPhone(account, micPos);
                } else {
                    showGuardDialog(micPos, false);
                }
            }
        }));
    }


    @Override
    public void showOwnerClickDialog(final int micPosition, final long account, List<ButtonItem> buttonItems) {
        // Unless the owner is in leave mode, the "move to this seat" item, found by its label,
        // gets a click handler that runs the guard check before moving. The base class then shows
        // the dialog.
        Iterator<ButtonItem> iterator = buttonItems.iterator();
        if (!AvRoomDataManager.get().isLeaveMode() || !AvRoomDataManager.get().isRoomOwner()) {
            while (iterator.hasNext()) {
                ButtonItem next = iterator.next();
                if (next.mText.equals("移到此座位")) {
                    next.setClickListener(() -> {
                        getMvpPresenter().fmGuardCheck(account, micPosition).compose(bindToDestroy()).subscribe((result, throwable) -> {
                            if (throwable != null) {
                                toast(throwable.getMessage());
                            } else {
                                if (result) {
                                    getMvpPresenter().upMicroPhone(micPosition, account + "", false);
                                } else {
                                    showGuardDialog(micPosition);
                                }
                            }
                        });
                    });
                }
            }
        }
        super.showOwnerClickDialog(micPosition, account, buttonItems);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the open title popup and to the wish author dialog, if either
        // is present.
        if (mFmTitleDialogFragment != null && mFmTitleDialogFragment.isShowing()) {
            mFmTitleDialogFragment.onActivityResult(requestCode, resultCode, data);
        }
        try {
            Fragment fragmentByTag = getChildFragmentManager().findFragmentByTag(FmAuthorWishAuthorDialog.getTAG());
            if (fragmentByTag != null) {
                fragmentByTag.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onKeyBoardShow() {
        super.onKeyBoardShow();
        if (tvRoomTopic != null) {
            tvRoomTopic.marqueeStop();
        }
        if (mBaseFraBinding != null) {
            mBaseFraBinding.inputEdit.setFocusableInTouchMode(true);
            mBaseFraBinding.inputEdit.requestFocus();
        }
//        hide挂件
        ivGuardlist.setVisibility(View.GONE);
    }

    @Override
    public void onKeyBoardHide() {
        super.onKeyBoardHide();
        if (tvRoomTopic != null) {
            tvRoomTopic.marqueeStart();
        }
//        hide挂件
        if ((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()) && AvRoomDataManager.get().isRoomOwner()) {
            ivGuardlist.setVisibility(View.GONE);
        } else {
            ivGuardlist.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEdit(String content, int type) {
        // Type 3 edits the live time in a dialog and sends the result through onActivityResult
        // with request 9999 and -1, the value of Activity.RESULT_OK, so it takes the same route as
        // edits returned from RoomTitleEditActivity.
        if (3 == type) {
            EditLiveTimeDialog.showDialog(getContext(), content, result -> {
                Intent intent = new Intent();
                intent.putExtra("room_modify_content_edit", result);
                intent.putExtra("room_modify_type", type);
                onActivityResult(9999, -1, intent);
                return Unit.INSTANCE;
            });
        } else {
            RoomTitleEditActivity.starForResult(getActivity(), content, type);
        }
    }

    /**
     * The join-fans entry is shown only in FM or FM avatar rooms and only to users who have not
     * joined.
     */
    public final void initFanJoinView() {
        if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom()) {
            if (AvRoomDataManager.get().isFmJoinedFan()) {
                rlFanJoin.setVisibility(View.GONE);
            } else {
                rlFanJoin.setVisibility(View.VISIBLE);
            }
        } else {
            rlFanJoin.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshInputPlate() {
        super.refreshInputPlate();
        initFanJoinView();
    }

    // -------------------------- wish start ------------------------
    public BannerViewPager<WishBannerBean, AuthorWishBannerAdapter.AuthorWishBannerViewHolder> bannerAuthorWish;

    /**
     * The wish banner turns every 3 s with a 500 ms scroll, and tapping any page opens the wish
     * flow.
     */
    public final void initAuthorWishBanner() {
        bannerAuthorWish = mView.findViewById(R.id.banner_anchor_wish);

        bannerAuthorWish.setPageStyle(0)
                .setInterval(3000)
                .setScrollDuration(500)
                .setAdapter(new AuthorWishBannerAdapter())
                .setOnPageClickListener(position -> {
                    wishBannerOnClick();
                }).create();

    }

    @Override
    public void showAuthorWishBanner(List<WishBannerBean> list) {
        // An empty list hides the banner. When entered with task type 1, a refresh also opens the
        // wish dialog.
        if (bannerAuthorWish == null) return;
        if (list == null || list.isEmpty()) {
            ViewUtils.setGone(bannerAuthorWish);
        } else {
            ViewUtils.setVisible(bannerAuthorWish);
            bannerAuthorWish.refreshData(list);
            if (mFmTaskType == 1) {
                showWishGift();
            }
        }
    }

    /**
     * Replaces the whole banner with one avatar page.
     */
    public void replaceTopAvatar(String url) {
        List<WishBannerBean> list = new ArrayList<>();
        list.add(new WishBannerBean(2, url, null));
        ViewUtils.setVisible(bannerAuthorWish);
        bannerAuthorWish.refreshData(list);
    }

    /**
     * Wishes are requested only for a live room, and only once the presenter and room-in info
     * exist.
     */
    public final void initAuthorWish() {
        if (getMvpPresenter() == null || getRoomInInfo() == null) {
            return;
        }
        if (getRoomInInfo().isLiveRoom()) {
            getMvpPresenter().initAuthorWish();
        }
    }

    /**
     * Opens the wish flow, then records a tracking key based on the viewer's role and whether
     * wishes exist and are finished.
     */
    public final void wishBannerOnClick() {
        showWishGift();
        AuthorWishBean authorWishBean = AvRoomDataManager.get().getAuthorWishBean();
        if (AvRoomDataManager.get().isRoomOwner()) {
            if (authorWishBean == null || ListUtils.isListEmpty(authorWishBean.getRoomFmWishVoList())) {
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_not_set");
            } else {
                if (AvRoomDataManager.get().getAuthorWishBean().getFinishedWish()) {
                    UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_finish_2");
                } else {
                    UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_unfinish_2");
                }
            }
        } else {
            if (authorWishBean != null && authorWishBean.getFinishedWish()) {
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_finish_1");
            } else {
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_unfinish_1");
            }
        }
    }

    public int mFmTaskType = -1;

    /**
     * For the owner: no wishes opens the create dialog, task type 1 opens the modify dialog, and
     * anything else opens the author view. A guest gets the guest dialog with this fragment as its
     * button listener.
     */
    public final void showWishGift() {
        if (AvRoomDataManager.get().isRoomOwner()) {
            if (AvRoomDataManager.get().getAuthorWishBean() == null
                    || ListUtils.isListEmpty(AvRoomDataManager.get().getAuthorWishBean().getRoomFmWishVoList())) {
                FmAuthorWishModifyDialog.show(getActivity(), true);
            } else {
                if (mFmTaskType == 1) {
                    FmAuthorWishModifyDialog.show(getActivity(), false);
                } else {
                    FmAuthorWishAuthorDialog.show(getChildFragmentManager());
                }
            }
        } else {
            FmAuthorWishGuestDialog.show(getChildFragmentManager()).setGiftDialogV2BtnClickListener(this);
        }
    }

    /**
     * Counts only gifts from someone other than the owner that are aimed at the owner, either
     * directly or among several targets. Example: a wish for gift 5 with 3 done plus 2 received of
     * gift 5 gives 5. Gifts outside the wish list change nothing.
     */
    public final void refreshWishIconNum(GiftReceiveInfo giftReceiveInfo) {
        if (giftReceiveInfo == null) return;
        AuthorWishBean authorWishBean = AvRoomDataManager.get().getAuthorWishBean();
        if (authorWishBean == null) return;
        if (ListUtils.isListEmpty(authorWishBean.getRoomFmWishVoList())) return;
        if (giftReceiveInfo.getUid() == AvRoomDataManager.get().getRoomUid()) return;
        if (giftReceiveInfo.getTargetUid() != AvRoomDataManager.get().getRoomUid()
                && !giftReceiveInfo.getTargetUids().contains(AvRoomDataManager.get().getRoomUid())) {
            return;
        }
        boolean refresh = false;
        List<GiftInfo> roomFmWishVoList = authorWishBean.getRoomFmWishVoList();
        for (GiftInfo giftInfo : roomFmWishVoList) {
            if (giftInfo.getGiftId() != giftReceiveInfo.getGiftId()) {
                continue;
            }
            refresh = true;
            giftInfo.setFinishedWishNum(giftInfo.getFinishedWishNum() + giftReceiveInfo.getGiftNum());
        }
        if (!refresh) {
            return;
        }
        // The updated bean is stored, the banner is rebuilt only if visible, and any open author
        // or guest wish dialog reloads its data.
        AvRoomDataManager.get().setAuthorWishBean(authorWishBean);
        if (bannerAuthorWish.getVisibility() == View.VISIBLE) {
            getMvpPresenter().dealWithAuthorWish(authorWishBean);
        }
        try {
            Fragment fragmentByTag = getChildFragmentManager().findFragmentByTag(FmAuthorWishAuthorDialog.getTAG());
            if (fragmentByTag != null && fragmentByTag instanceof FmAuthorWishAuthorDialog) {
                ((FmAuthorWishAuthorDialog) fragmentByTag).setWishData();
            }
            Fragment fragmentByTag2 = getChildFragmentManager().findFragmentByTag(FmAuthorWishGuestDialog.getTAG());
            if (fragmentByTag2 != null && fragmentByTag2 instanceof FmAuthorWishGuestDialog) {
                ((FmAuthorWishGuestDialog) fragmentByTag2).setWishData();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clearing the shared bean also makes showWishGift treat the owner as having no wishes.
     */
    public final void hideAuthorWish() {
        AvRoomDataManager.get().setAuthorWishBean(null);
        ViewUtils.setGone(bannerAuthorWish);
    }

    @Override
    public void updateRoomTag(@NonNull TextView view, @NonNull String msg) {
        view.setText(msg);
    }

    @Override
    public void changeAdmin() {
        super.changeAdmin();
        startLiveTime();
    }

    @Override
    public void giftValueChange() {
        getMicroView().getAdapter().notifyDataSetChanged();
    }

    // -------------------------- wish end ------------------------

    // -------------------------- task start ------------------------
    public ImageView ivGiftTask;

    /**
     * The icon opens the task dialog with this fragment as its button listener; its image and
     * visibility are set right away from the room-in info.
     */
    public final void initAuthorGiftTask() {
        ivGiftTask = mView.findViewById(R.id.iv_gift_task);
        ivGiftTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthorGiftTaskDialog.show(getChildFragmentManager())
                        .setGiftDialogV2BtnClickListener(FmRoomFragment.this);
            }
        });
        giftTaskChange();
        giftTaskShowOrHide();
    }

    public void giftTaskChange() {
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isAllFinished()) {
            ivGiftTask.setImageResource(R.drawable.ic_author_task_enter_done);
        } else {
            ivGiftTask.setImageResource(R.drawable.ic_author_task_enter);
        }
    }

    /**
     * The closed flag wins; otherwise the icon shows only while the room is live.
     */
    public void giftTaskShowOrHide() {
        if (ivGiftTask == null) {
            return;
        }
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isGiftTaskIconClose()) {
            ViewUtils.setGone(ivGiftTask);
            return;
        }
        if (getRoomInInfo() != null && getRoomInInfo().isLiveRoom()) {
            ViewUtils.setVisible(ivGiftTask);
        } else {
            ViewUtils.setGone(ivGiftTask);
        }
    }
    // -------------------------- task end ------------------------


    // -------------------------- liveTime start ------------------------
    public static String LIVING_TEXT_FORMAT = "正在直播 %02d:%02d:%02d";

    /**
     * Hidden, with any timer disposed, for non-managers or when no start time is known. An
     * existing timer is kept rather than restarted.
     */
    public final void startLiveTime() {
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo == null) return;
        long startTime = roomInInfo.getFmLiveStartTime();
        if (!AvRoomDataManager.get().isManagerByRole() || startTime <= 0) {
            //隐藏
            tvLiveTime.setVisibility(View.GONE);
            if (mStartLiveDisposable != null) {
                mStartLiveDisposable.dispose();
                mStartLiveDisposable = null;
            }
            return;
        }
        if (mStartLiveDisposable != null) return;
        tvLiveTime.setVisibility(View.VISIBLE);
        // The elapsed time is taken once and each tick adds its index. Example: a show that
        // started 3725 s ago reads 01:02:05 and moves one second per tick.
        long base = (System.currentTimeMillis() - startTime) / 1000;
        mStartLiveDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        int tmp = (int) (base + aLong);
                        int second = tmp % 60;
                        tmp = tmp / 60;
                        int minute = tmp % 60;
                        int hour = tmp / 60;
                        tvLiveTime.setText(String.format(LIVING_TEXT_FORMAT, hour, minute, second));
                    }
                });
        getRankPkInfo();
    }

    /**
     * Hides the clock, disposes the timer so it can start again later, and hides the rank guide.
     */
    public final void stopLiveTime() {
        tvLiveTime.setVisibility(View.GONE);
        if (mStartLiveDisposable != null && !mStartLiveDisposable.isDisposed()) {
            mStartLiveDisposable.dispose();
            mStartLiveDisposable = null;
        }
        hideRankPkGuide();
    }

    // -------------------------- liveTime end ------------------------
    public class FmGiftClick {
        public void sendGift() {
            int phase = mSpecialVM.getPhase().get();
            if (ListUtils.isListEmpty(mGifts)) return;
            GiftInfo giftInfo = mGifts.get(phase);
            FmRoomFragment.this.sendNewUserGift(giftInfo);
            try {
                JSONObject extra = new JSONObject();
                extra.put("giftId", giftInfo.getGiftId());
                extra.put("second", giftInfo.getSecond());
                extra.put("phase", giftInfo.getPhase());
                UploadPointUtils.uploadClick("g_room", "fm_room", "give", extra.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /******************************** rank pk ********************************/

    public View rankPkGuide = null;

    /**
     * Posted so the send-gift button has a screen position, and skipped when the PK layout is not
     * visible. The bubble's top margin is the button's top minus 42 dp. Its end margin is the
     * screen width minus the button's right edge plus 22 dp, so a 1080 px screen and a right edge
     * at 1020 px give 60 px plus 22 dp.
     */
    public final void showGuideRankPk(boolean isPlatFormFirstSeason, String value, String showRank) {
        RelativeLayout roomPkLayout = mBaseFraBinding.bottomView.roomPkLayout;
        if (roomPkLayout == null) {
            return;
        }
        roomPkLayout.post(() -> {
            if (mBaseFraBinding.bottomView.sendGift == null) {
                return;
            }
            if (mBaseFraBinding.bottomView.roomPkLayout.getVisibility() != View.VISIBLE) {
                return;
            }
            View view = LayoutInflater.from(mBaseFraBinding.roomRootView.getContext()).inflate(R.layout.layout_guide_rank_pk, mBaseFraBinding.roomRootView, false);
            int[] mRightBottomOutLocation = new int[2];
            mBaseFraBinding.bottomView.sendGift.getLocationOnScreen(mRightBottomOutLocation);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.topMargin = mRightBottomOutLocation[1] - ScreenUtils.dp2px(15 + 27);
            layoutParams.setMarginEnd(ScreenUtils.getScreenWidth() - mRightBottomOutLocation[0] - mBaseFraBinding.bottomView.sendGift.getMeasuredWidth() + ScreenUtils.dp2px(10 + 12));
            mBaseFraBinding.roomRootView.addView(view, layoutParams);

            TextView tvContent = view.findViewById(R.id.tv_content);

            if (tvContent != null) {
                if (isPlatFormFirstSeason) {
                    tvContent.setText("排位PK上线，快来上大分");
                } else {
                    tvContent.setText("新赛季来袭，速度上分");
                }
            }
            rankPkGuide = view;
            // The session flag and the stored season token both keep the guide from showing again.
            AvRoomDataManager.get().setShowRankGuide(true);
            startRankPkGuideTimer();
            SharedPreferenceUtils.put("rank_pk_show_rank_guide_value", value + showRank);
        });
    }

    /**
     * Hides the guide five seconds after it appears, unless the fragment is destroyed first.
     */
    public final void startRankPkGuideTimer() {
        Single.timer(5, TimeUnit.SECONDS)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong, throwable) -> {
                    hideRankPkGuide();
                });
    }

    /**
     * Does nothing if the guide was never shown.
     */
    public final void hideRankPkGuide() {
        if (rankPkGuide == null) {
            return;
        }
        if (rankPkGuide.getVisibility() != View.GONE) {
            ViewUtils.setGone(rankPkGuide);
        }
    }

    @Override
    public void onDownMicro(RoomEvent event) {
        super.onDownMicro(event);
        int micPos = event.getMicPosition();
        long uid = JavaUtil.str2long(event.getAccount());
        if (micPos != -1) {
            return;
        }
        if (AuthModel.get().getCurrentUid() == uid) {
            hideRankPkGuide();
        }


    }

    @Override
    public void onUpMicro(RoomEvent event) {
        super.onUpMicro(event);
        if (event == null) {
            return;
        }
        int micPos = event.getMicPosition();
        if (micPos != -1) {
            return;
        }
        if (!AvRoomDataManager.get().isOnOwnMic()) {
            return;
        }
        if (!isLiveRoom()) {
            return;
        }
        getRankPkInfo();

    }
}
