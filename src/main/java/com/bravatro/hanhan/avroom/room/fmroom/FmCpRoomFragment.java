/*
 * Runs the FM CP room screen on top of BaseRoomFragment. It looks up its extra views, routes
 * numbered room events to handlers, and sends clicks to dialogs or to FmRoomPresenter. The
 * handlers refresh the subscribe/live button, the topic title, the author-wish banner, the live
 * clock and the pause countdown. Room state is shared through the AvRoomDataManager singleton, so
 * handlers both read and write mCurrentRoomInInfo (live flag, pause end time, subscription,
 * new-user gift progress). Three RxJava timers are each held in their own Disposable field and
 * observed on the main thread: the live-duration clock, the owner's pause countdown and the
 * new-user gift progress. The listener and event handlers use view fields that onFindViews
 * assigns.
 */
package com.bravatro.hanhan.avroom.room.fmroom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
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
import com.bravatro.hanhan.avroom.authorwish.adapter.AuthorWishBannerAdapter;
import com.bravatro.hanhan.avroom.authorwish.view.FmAuthorWishAuthorDialog;
import com.bravatro.hanhan.avroom.authorwish.view.FmAuthorWishGuestDialog;
import com.bravatro.hanhan.avroom.authorwish.view.FmAuthorWishModifyDialog;
import com.bravatro.hanhan.avroom.base.BaseRoomFragment;
import com.bravatro.hanhan.avroom.dialog.FmOpenBottomDialog;
import com.bravatro.hanhan.avroom.dialog.FmRoomHourRankDialog;
import com.bravatro.hanhan.avroom.dialog.FmRoomPushRankDialog;
import com.bravatro.hanhan.avroom.dialog.GuardDialog;
import com.bravatro.hanhan.avroom.widget.ChatPopLayout;
import com.bravatro.hanhan.avroom.widget.IMoveView;
import com.bravatro.hanhan.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.hanhan.base.VmProviders;
import com.bravatro.hanhan.common.widget.LikeIosRoomBanner;
import com.bravatro.hanhan.common.widget.SizeChangeConstraintLayout;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.IncludeFmCpNewuserBinding;
import com.bravatro.hanhan.databinding.LayoutFmRoomPauseBinding;
import com.bravatro.hanhan.ui.widget.AnimationView;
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
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.zhpan.bannerview.BannerViewPager;
import com.zyyoona7.lib.EasyPopup;

import io.reactivex.Observable;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * FmRoomPresenter is attached as the MVP presenter, and presenter results such as guard lists,
 * wish banners and subscribe or live changes come back through the IFmRoomFragmentView callbacks
 * below. Edit requests from the topic popup come back through onEdit via
 * FmTitleDialogFragment.OnClickCallback.
 */
@CreatePresenter(FmRoomPresenter.class)
public class FmCpRoomFragment extends BaseRoomFragment<IFmRoomFragmentView, FmRoomPresenter> implements IFmRoomFragmentView, FmTitleDialogFragment.OnClickCallback {

    public LikeIosRoomBanner roomBanner;
    public ConstraintLayout micRef;
    public View mRefMic4;
    public View mRefMic2;
    public View layoutRoomTopic;
    /**
     * Holds the introduction text last put on tvRoomTopic. initTop compares against it so the
     * marquee text is reset only when the introduction actually changes.
     */
    public String topicTitleStr = "";
    public MarqueeTextView tvRoomTopic;
    public TextView tvSpeakTime;
    public SVGAImageView svgaImageViewTitle;
    public ImageView ivLinkLine;
    public TextView ivLinkLineNo;
    public ImageView ivDingYue;
    public SVGAImageView svgaFan;
    public ImageView ivFanState;
    public ImageView ivGuardlist;
    /**
     * titleSvga starts as this default. setSvga falls back to it whenever the room's dressup gives
     * no title animation.
     */
    public static final String titleConstant = AnimUrl.vap_fm_title;
    /**
     * Current title animation URL. setRoomTitleSvga compares it with the AnimationView's URL so an
     * unchanged title is not replayed.
     */
    public String titleSvga = titleConstant;
    public TextView tvLiveTime;
    public FmAudienceView fmAudienceView;
    public ViewGroup llBtns;
    public View rlFanJoin;
    /**
     * Gathers subscriptions that onDestroyView clears: the audience-dialog RxBus stream, the
     * gift-progress interval (added in doOnSubscribe) and the guard checks from inviteMicroPhone.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    //1=心愿礼物 2=pk
    public int mFmTaskType = -1;
    /*------------------礼物参数----------------*/
    public Disposable mCountDownDisposable;
    /**
     * Created only when the new-user gift stub inflates, and null in every other room. clickExit
     * and storeNewUserData check it before reading it.
     */
    public FmSpecialGiftVM mSpecialVM;
    /**
     * Keeps the stub after inflation. Calling setVisibility on an inflated ViewStub applies to the
     * inflated view, which is how the gift panel is hidden.
     */
    public ViewStub mViewStubGift;
    /**
     * Filled with hours, minutes and seconds, each padded to two digits. Hours above 99 simply
     * print wider.
     */
    public static String LIVING_TEXT_FORMAT = "正在直播 %02d:%02d:%02d";

    /**
     * Stays null until onGetFmGuardListSuccess or the RoomGuardList EventBus event fills it. Until
     * then the guard icon only shows a retry toast.
     */
    @Nullable
    public RoomGuardList mRoomGuardList;

    /**
     * At most one title popup is kept. Every path that opens one dismisses and clears the previous
     * popup first.
     */
    public FmTitleDialogFragment mFmTitleDialogFragment;

    /**
     * Set only in the pause stub's inflate listener. startCountDown inflates the stub before it
     * touches this binding.
     */
    public LayoutFmRoomPauseBinding mLayoutFmRoomPauseBinding;
    public ViewStubProxy mVtPauseLive;
    /**
     * Non-null while the live clock ticks. startLiveTime returns early when it is set, so
     * stopLiveTime must null it before the clock can restart with a new start time.
     */
    public Disposable mStartLiveDisposable;
    /**
     * Current new-user gift ticker. startSpecialGift disposes it before starting a new one, so
     * only one ticker runs at a time.
     */
    public Disposable mSpecialGiftDisposable;

    /**
     * Author-wish banner wired in initAuthorWishBanner. Presenter results, avatar swaps and
     * hideAuthorWish toggle its visibility.
     */
    public BannerViewPager<WishBannerBean, AuthorWishBannerAdapter.AuthorWishBannerViewHolder> bannerAuthorWish;

    //true=房间信息的变化
    public boolean isRoomInfoUpdateEvent;
    public SizeChangeConstraintLayout clCallTogether;
    public TextView tvTotalPeople;

    /**
     * Gifts for each new-user phase, indexed by phase number. Replaced by the list from
     * FmRoomModel.getFmSpecialGifts.
     */
    public List<GiftInfo> mGifts = new ArrayList<>();
    /**
     * Time of the last accepted guard-icon click, used for the 800 ms debounce in onClick.
     */
    public long mLastClickGuard;

    /**
     * Stores the room info under "room_in_info". No "task_fm_enter_type" key is put here, so
     * onSetViews reads 0 for it unless a caller adds the key.
     */
    public static FmCpRoomFragment newInstance(RoomInInfo roomInInfo) {
        FmCpRoomFragment fragment = new FmCpRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_in_info", roomInInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_room_cp_fm;
    }

    @Override
    public ChatPopLayout getChatPopLayout() {
        return mView.findViewById(R.id.chat_pop);
    }

    /**
     * Logs the click, then opens a popup anchored to the fl_vip view inside the mic grid. Touching
     * outside the popup dismisses it.
     */
    @Override
    public void onVipClick() {
        UploadPointUtils.uploadClick("g_room", "dating_room_4", "vip");
        new EasyPopup(getActivity()).setContentView(R.layout.layout_fmcp_vip_intro)
                .setFocusAndOutsideEnable(true)
                .createPopup()
                .showAtAnchorView(getMicroView().findViewById(R.id.fl_vip), 2, 0, 0, 0);
    }

    @Override
    public RoomGiftRedPacketView getRoomGiftRedPacketView() {
        return mView.findViewById(R.id.vg_room_gift_red_packet);
    }

    /**
     * Handles the task type from the arguments exactly once: 2 clicks the bottom PK button, 1
     * opens the wish dialog. showWishGift runs while the value is still 1, so an owner who already
     * has wishes gets the modify dialog. Reset to -1 so a later showAuthorWishBanner does not open
     * the dialog again.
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
            //auto 跳一次就
            mFmTaskType = -1;
        }

        // Starts the guard list request, the author-wish fetch (only while live) and the live
        // clock (only for managers with a start time).
        getFmGuardList();
        initAuthorWish();
        startLiveTime();
    }

    /**
     * Reacts only to server event 568. It reads the clear-data text from the chat-room message
     * attachment and passes it on when the text is not empty. A missing message or attachment ends
     * the handler quietly.
     */
    @Override
    public void receiveAllServerRoomEvent(RoomEvent roomEvent) {
        super.receiveAllServerRoomEvent(roomEvent);
        if (roomEvent.getEvent() == 568) {
            IMMessage chatRoomMessage = roomEvent.getChatRoomMessage();
            if (chatRoomMessage == null) {
                return;
            }
            FmRoomPushRankOneAttachment attachment = (FmRoomPushRankOneAttachment) chatRoomMessage.getAttachment();
            if (attachment == null) {
                return;
            }
            String s = attachment.getClearDataMsg();
            if (!TextUtils.isEmpty(s))
                setFmCharmValue(s);
        }
    }

    /**
     * Uses the flag set by checkIsRoomInfoUpdateEvent. After a room-info event it calls
     * perfromUpdateView(false) instead of the base update, then clears the flag so the next call
     * goes back to super.updateView.
     */
    @Override
    public void updateView() {
        if (isRoomInfoUpdateEvent) {
            perfromUpdateView(false);
            isRoomInfoUpdateEvent = false;
        } else {
            super.updateView();
        }

    }

    /**
     * Marks event 10 so updateView can tell a room-info refresh apart from other updates. A null
     * event is ignored.
     */
    public final void checkIsRoomInfoUpdateEvent(RoomEvent roomEvent) {
        if (roomEvent != null) {
            if (roomEvent.getEvent() == 10) {
                isRoomInfoUpdateEvent = true;
            }
        }
    }

    /**
     * The flag is set before super.receiveRoomEvent, so any updateView call made while the
     * superclass handles event 10 already takes the perfromUpdateView(false) branch. The switch
     * below then runs this fragment's own handling.
     */
    @Override
    public void receiveRoomEvent(RoomEvent roomEvent) {
        checkIsRoomInfoUpdateEvent(roomEvent);
        super.receiveRoomEvent(roomEvent);
        switch (roomEvent.getEvent()) {
            // These codes all only refresh the subscribe/live icon from current room and mic
            // state.
            case 6:
            case 7:
            case 9:
            case 11:
            case 12:
                initSub();
                break;
            // 房间信息变化
            case 10:
                // The title animation and topic texts are re-read from the cached RoomInfo. A
                // positive event code also reloads the collapsed audience list.
                setSvga();
                initTop();
                if (roomEvent.getCode() > 0) {
                    if (fmAudienceView != null) {
                        fmAudienceView.reFreshData(true);
                    }
                }
                // The live timer stops on every room-info change and restarts at once while the
                // room is still live.
                stopLiveTime();
                if (getRoomInInfo() != null && getRoomInInfo().isLiveRoom()) {
                    startLiveTime();
                }
                break;
            // Counts a single gift receipt toward the author's wishes. refreshWishIconNum ignores
            // gifts the owner sends and gifts sent to anyone else.
            case 34:
                refreshWishIconNum(roomEvent.getGiftReceiveInfo());
                break;
            // Same wish counting for a gift sent to several receivers at once.
            case 35:
                refreshWishIconNum(roomEvent.getMultiGiftReceiveInfo());
                break;
            // Pushes the attachment's audience data into the audience view, if both exist.
            case 108: {
                FmAudienceUpdateAttachment attachment2 = (FmAudienceUpdateAttachment) roomEvent.getCustomAttachment();
                if (attachment2 != null && fmAudienceView != null)
                    fmAudienceView.updateData(attachment2.getFmData());

            }
            break;
            // Redraws every mic seat without reloading data.
            case 126:
                getMicroView().getAdapter().notifyDataSetChanged();
                break;
            // 直播暂停
            case 565: {
                L.w(getClass().getSimpleName() + " WWS FM_ROOM_PAUSE_LIVE");
                // The end time is cached on the shared RoomInInfo before the countdown starts.
                // initPauseLive can then resume the countdown when this view is created again.
                // startCountDown itself does nothing for non-owners.
                CustomAttachment liveAttachment = roomEvent.getCustomAttachment();
                if (liveAttachment instanceof LivePauseAttachment) {
                    LivePauseAttachment attachment = (LivePauseAttachment) liveAttachment;

                    // 更新缓存房间信息
                    RoomInInfo mRoomUserInfoResult = AvRoomDataManager.get().mCurrentRoomInInfo;
                    if (mRoomUserInfoResult != null) {
                        mRoomUserInfoResult.setTempLeaveEndTime(attachment.getEndTime());
                    }

                    startCountDown(attachment.getEndTime(), attachment.getContent());
                }
            }
            break;
            case 569: {
                // Shows the push-rank dialog for the attachment and clears any copy stored on
                // RoomInInfo.
                FmRoomPushRankAttachment pushRankAttachment = (FmRoomPushRankAttachment) roomEvent.getCustomAttachment();
                setFmRoomPushRankDialog(pushRankAttachment);
            }
            break;
            case 786:
                // Marks the shared room info as not live, then lets initSub pick the matching
                // icon.
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                    AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(false);
                }
                initSub();
                break;
            case 5691: {
                // Passes the attachment's non-empty message to setFmCharmValue, as event 568 does.
                FmRoomPushRankValueAttachment valueAttachment = (FmRoomPushRankValueAttachment) roomEvent.getCustomAttachment();
                String msg = valueAttachment.getMsg();
                if (!TextUtils.isEmpty(msg)) {
                    setFmCharmValue(msg);
                }
            }
            break;
            // 开播
            case 123: {
                FmStartLiveAttachment liveAttachment1 = (FmStartLiveAttachment) roomEvent.getCustomAttachment();
                RoomInInfo roomInInfo = getRoomInInfo();
                // Acts only when the event's room id equals this room's owner uid. If the clock is
                // already running, startLiveTime keeps the old subscription, so the new start time
                // shows only after a stop and restart.
                if (roomInInfo.getUid() == liveAttachment1.getRoomId()) {
                    roomInInfo.setFmLiveStartTime(liveAttachment1.getFmLiveStartTime());
                    startLiveTime();
                }
            }
            break;
            // 下播
            case 124:
                // Only the room owner gets the toast, but the live clock stops for everyone.
                if (AvRoomDataManager.get().isRoomOwner()) {
                    toast("房间已下播并上锁");
                }
                stopLiveTime();
                break;
            case 115: {
                IMMessage message = roomEvent.getChatRoomMessage();
                // A non-empty wish list in the attachment is cached in AvRoomDataManager and
                // handed to the presenter to build the banner. Any other payload falls back to
                // initAuthorWish, which fetches only while the room is live.
                if (message != null && message.getAttachment() != null && message.getAttachment() instanceof FmRoomAuthorWishAttachment) {
                    FmRoomAuthorWishAttachment authorWishAttachment = (FmRoomAuthorWishAttachment) message.getAttachment();
                    if (authorWishAttachment.getAuthorWishBean() != null && !ListUtils.isListEmpty(authorWishAttachment.getAuthorWishBean().getRoomFmWishVoList())) {
                        AvRoomDataManager.get().setAuthorWishBean(authorWishAttachment.getAuthorWishBean());
                        getMvpPresenter().dealWithAuthorWish(authorWishAttachment.getAuthorWishBean());
                    } else {
                        initAuthorWish();
                    }
                } else {
                    initAuthorWish();
                }
            }
            break;
            case 116:
                // Drops the cached wish data and hides the banner.
                hideAuthorWish();
                break;
            case 117: {
                IMMessage imMessage = roomEvent.getChatRoomMessage();
                // When the attachment carries a non-empty avatar, the banner is replaced by a
                // single avatar page.
                if (imMessage != null && imMessage.getAttachment() != null && imMessage.getAttachment() instanceof FmRoomAuthorWishAttachment) {
                    FmRoomAuthorWishAttachment authorWishAttachment = (FmRoomAuthorWishAttachment) imMessage.getAttachment();
                    if (authorWishAttachment.getAuthorWishBean() != null && !TextUtils.isEmpty(authorWishAttachment.getAuthorWishBean().getAvatar())) {
                        replaceTopAvatar(authorWishAttachment.getAuthorWishBean().getAvatar());
                    }
                }
            }
            break;
            case 891: {
                // The pause UI is hidden for every 891 event. The end-of-live dialog and icon
                // refresh happen only when the attachment is a LockRoomAttachment.
                stopCountDownAndHideUi();
                CustomAttachment attachment = roomEvent.getCustomAttachment();
                if (attachment instanceof LockRoomAttachment) {
                    showCloseLiveDialog(((LockRoomAttachment) attachment).mLiveEndInfo);
                    initSub();
                }
            }
            break;
            case 892: {
                // Unlike 891, the icon refresh here runs whatever the attachment type. Only the
                // end dialog depends on it being a LockRoomAttachment.
                if (AvRoomDataManager.get().isRoomOwner()) {
                    toast("房间已下播并上锁");
                }
                stopCountDownAndHideUi();
                CustomAttachment attachment2 = roomEvent.getCustomAttachment();
                if (attachment2 instanceof LockRoomAttachment) {
                    showCloseLiveDialog(((LockRoomAttachment) attachment2).mLiveEndInfo);
                }
                initSub();
            }
            break;
            case 893:
                // Only an owner toast; no view state changes for this code.
                if (AvRoomDataManager.get().isRoomOwner()) {
                    toast("房间已上锁");
                }
                break;
            default:
                break;
        }
    }

    /**
     * isLiveRoom is true only for the owner, so only an owner who is live is stopped from jumping
     * to another room. Everyone else goes through the base behaviour.
     */
    @Override
    public void doEnterRoom(long uid) {
        if (isLiveRoom()) {//cp房主在直播时点进另外的房间
            SingleToastUtil.showToast("请先下播再操作");
            return;
        }
        super.doEnterRoom(uid);
    }

    /**
     * The dressup title is read inside a try so any throw from the dressup object leaves svga
     * null. A null or empty value falls back to titleConstant, and setRoomTitleSvga replays only
     * when the URL differs from the one playing.
     */
    public final void setSvga() {
        L.d("setSvga_title", "start");
        String svga = null;
        if (AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo() != null) {
            try {
                svga = AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo().getSvgaTitle();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        titleSvga = TextUtils.isEmpty(svga) ? titleConstant : svga;
        L.d("setSvga_title", "titleSvga=" + titleSvga);
        setRoomTitleSvga();
    }

    /**
     * Skips the request until room-in info exists. The result arrives in onGetFmGuardListSuccess.
     */
    public final void getFmGuardList() {
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
            getMvpPresenter().getFmGuardList();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Registers this fragment for the extra views; onClick dispatches on the view id.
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
        // Each time the call-together box changes size, the music flag is shifted to sit 10 dp
        // past its right edge. For example, a right edge of 300 px at 3x density gives a 330 px
        // left margin.
        clCallTogether.setSizeChangeListener(new SizeChangeConstraintLayout.SizeChangeListener() {
            int[] ints = new int[2];

            @Override
            public void sizeChangeSuccess() {
                clCallTogether.getLocationInWindow(ints);
                mBaseFraBinding.musicPlayerIcon.setMusicFlagLayoutMargin(clCallTogether.getRight() + ScreenUtils.dp2px(10), 0, 0, 0);
            }
        });
    }

    /**
     * Assigns the view fields that later handlers use, then runs the first pass of UI setup.
     * initPauseLive must come before anything that can call startCountDown, because its inflate
     * listener creates the pause binding.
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

        smallScreenDoThis(llBtns);
        // The drag check is posted to run after the button list is laid out. llBtns is cast to
        // IMoveView here, and padding is dropped when it is draggable.
        llBtns.post(() -> {
            if (((IMoveView) llBtns).isDrag()) {
                llBtns.setPadding(0, 0, 0, 0);
            }
        });

        // The mic grid is given its reference box, and its adapter is refreshed on the next frame,
        // after that view has been attached.
        getMicroView().setMicPosRefView(micRef);
        getMicroView().post(new Runnable() {
            @Override
            public void run() {
                getMicroView().getAdapter().notifyDataSetChanged();
            }
        });
        mBaseFraBinding.vgRule.setVisibility(View.GONE);
        // Each FmAudienceShowDialog bus event opens the avatar action dialog. The home item is
        // always present, and the private-chat item is added only when the uid is not the current
        // user. The subscription is bound to destroy and also held in compositeDisposable.
        compositeDisposable.add(RxBus.get().toFlowable(FmAudienceShowDialog.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fmAudienceShowDialog -> {
                    List<ViewItem> buttonItemList = new ArrayList<>();
                    buttonItemList.add(ButtonItemFactory.createHomeItem(getActivity(), fmAudienceShowDialog.getUid() + ""));
                    if (fmAudienceShowDialog.getUid() != AuthModel.get().getCurrentUid()) {
                        buttonItemList.add(ButtonItemFactory.createPrivateItem(getActivity(), fmAudienceShowDialog.getUid() + ""));
                    }
                    showMicAvatarClickDialog(buttonItemList, fmAudienceShowDialog.getUid() + "");
                }));

        // Order matters here: pause restore, subscribe icon, topic texts, marquee focus, title
        // animation, then the wish banner.
        initPauseLive();
        initSub();
        initTop();
        tvRoomTopic.marqueeStart();
        tvRoomTopic.post(() -> tvRoomTopic.requestFocus());
        setSvga();
        initAuthorWishBanner();

        clCallTogether = mView.findViewById(R.id.cl_call_together);
        tvTotalPeople = clCallTogether.findViewById(R.id.tv_total_people);
        initSpecialGifts();

        // Period and live-time texts start hidden. startLiveTime can show tv_live_time again when
        // its conditions hold.
        mBaseFraBinding.getRoot().findViewById(R.id.speak_time).setVisibility(View.GONE);
        mBaseFraBinding.getRoot().findViewById(R.id.tv_live_time).setVisibility(View.GONE);

        // The audience view is kept in the tree for reFreshData and updateData, but a 0×0 size
        // means it takes no space.
        ViewGroup.LayoutParams lp = fmAudienceView.getLayoutParams();
        lp.width = 0;
        lp.height = 0;
        fmAudienceView.setLayoutParams(lp);

        initEnergy();
    }

    @Override
    public void initLayoutDiff() {

    }

    /**
     * 新用户特权
     */
    public final void initSpecialGifts() {
        RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        if (roomInInfo != null && roomInInfo.isShowNewUserSpecialGift()) {
            ViewStub viewStub = mView.findViewById(R.id.view_newuser);
            viewStub.setOnInflateListener((stub, inflated) -> {
                mViewStubGift = stub;
                IncludeFmCpNewuserBinding newuserBinding = DataBindingUtil.bind(inflated);
                newuserBinding.setLifecycleOwner(getViewLifecycleOwner());
                mSpecialVM = VmProviders.of(this).get(FmSpecialGiftVM.class);
                newuserBinding.setViewModel(mSpecialVM);
                newuserBinding.setClick(new FmGiftClick());
                FmRoomModel.getInstance().getFmSpecialGifts()
                        .compose(bindToDestroy())
                        .subscribe(mGifts -> {
                            // If no saved progress exists, a fresh record is created with counting
                            // on, so a re-entered room still shows the panel.
                            if (AvRoomDataManager.get().mFmNewUserData == null) {//重连创建
                                AvRoomDataManager.get().mFmNewUserData = new FmNewUserData(true);//之前防止已退出，重进
                            }
                            this.mGifts = mGifts;
                            FmNewUserData fmNewUserData = AvRoomDataManager.get().mFmNewUserData;
                            mSpecialVM.getPhase().set(fmNewUserData.getCurPhase());
                            mSpecialVM.isNewUser().set(fmNewUserData.isCounting());
                            // Elapsed seconds are the time since leaving plus the seconds saved at
                            // leave, capped at the phase's gift length. For example, 20 s away
                            // with 15 s saved gives 35, which a 30 s gift caps to 30. Saved time
                            // of 0 skips this and keeps the view model's current value.
                            if (fmNewUserData.getCurTime() > 0) {
                                int curSeconds = (int) ((System.currentTimeMillis() - fmNewUserData.getLeaveStamp()) / 1000 + fmNewUserData.getCurTime());
                                curSeconds = Math.min(curSeconds, this.mGifts.get(fmNewUserData.getCurPhase()).getSecond());//防止走像后台打开再进入
                                mSpecialVM.getCurSeconds().set(curSeconds);
                            }
                            startSpecialGift();
                        });

            });
            viewStub.inflate();
        }
    }


    /**
     * Hides the panel when the user is no longer flagged as new, or when the phase has run past
     * the gift list. It also clears the flag in the latter case. Otherwise it shows the phase
     * gift's picture and length and restarts the per-second progress ticker.
     */
    public final void startSpecialGift() {
        if (!mSpecialVM.isNewUser().get()) {//自己可能被隐身了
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

        if (mSpecialGiftDisposable != null) {
            mSpecialGiftDisposable.dispose();
        }
        // Emits one tick per second starting at once, giftSecond − curSeconds + 1 times. Each tick
        // adds one second until the maximum is reached. For example, 10 of 60 s gives 51 ticks: 50
        // raise the count to 60, and the last does nothing.
        mSpecialGiftDisposable = Observable.intervalRange(mSpecialVM.getCurSeconds().get(), giftInfo.getSecond() - mSpecialVM.getCurSeconds().get() + 1, 0, 1, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> compositeDisposable.add(disposable))
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (mSpecialVM.getCurSeconds().get() < mSpecialVM.getMaxSeconds().get()) {
                        mSpecialVM.getCurSeconds().set(mSpecialVM.getCurSeconds().get() + 1);
                    }
                });
    }


    /**
     * 送新用户礼物
     */
    public final void sendNewUserGift(GiftInfo giftInfo) {
        if (AvRoomDataManager.get().getMicPosition(AvRoomDataManager.get().getRoomUid()) != -1) {
            SingleToastUtil.showToast("房主不在麦位，暂时无法赠送");
            return;
        }
        GiftModel.get().sendRoomGift(giftInfo.getGiftType(), giftInfo.getGiftId()
                , AvRoomDataManager.get().getRoomUid(), AvRoomDataManager.get().getRoomUid(),
                1, giftInfo.getGoldPrice(), false,
                String.valueOf(giftInfo.getCurrency()), 3)
                .compose(bindToDestroy())
                .compose(RxHelper.singleMainResult())
                .onTerminateDetach()
                .subscribe(giftReceiveInfoList -> {
                    if (giftReceiveInfoList != null && giftReceiveInfoList.size() > 0) {
                        // A flagged reply with phase below 4 moves to the next phase and restarts
                        // from 0 seconds; for example, phase 2 becomes 3. Phase 4, or a reply
                        // without the flag, hides the panel for good.
                        if (giftReceiveInfoList.get(0).isShowNewUserSpecialGift()) {
                            int phase = mSpecialVM.getPhase().get();
                            if (phase < 4) {
                                mSpecialVM.getPhase().set(++phase);
                                mSpecialVM.getCurSeconds().set(0);
                                startSpecialGift();
                            } else {//礼物示结束，隐藏
                                mViewStubGift.setVisibility(View.GONE);
                                mSpecialVM.isNewUser().set(false);
                            }
                        } else {//礼物示结束，隐藏
                            mViewStubGift.setVisibility(View.GONE);
                            mSpecialVM.isNewUser().set(false);
                        }
                    }
                });
    }

    /**
     * While new-user gifts remain, leaving first needs confirmation. Confirming calls exitAvRoom
     * on the activity directly rather than super.clickExit.
     */
    @Override
    public void clickExit() {
        if (mSpecialVM != null && mSpecialVM.isNewUser().get()) {
            getDialogManager().showOkCancelDialog("你还有表情没有赠送，确认离开？", "确认退出", "我再想想", true, () ->
                    ((AVRoomActivity) mContext).exitAvRoom());
        } else {
            super.clickExit();
        }
    }

    @Override
    public void showBottomViewForDifRole() {
        super.showBottomViewForDifRole();
    }

    /**
     * The rocket view follows the permit-room check from the base class.
     */
    @Override
    public boolean isShowRocketView() {
        return isPermitRoom();
    }

    /**
     * On emulators only, the title animation is stopped and an AmimationEvent(2) is posted.
     * onResume below mirrors this with OnResume and AmimationEvent(1).
     */
    @Override
    public void onStop() {
        super.onStop();
        if (AuthModel.get().isEmulator()) {
            AnimationView animationView = mBaseFraBinding.titleAnimation;
            if (animationView != null) {
                mBaseFraBinding.titleAnimation.onStop();
            }
            RxBus.get().post(new AmimationEvent(2));
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (AuthModel.get().isEmulator()) {
            AnimationView animationView = mBaseFraBinding.titleAnimation;
            if (animationView != null) {
                mBaseFraBinding.titleAnimation.OnResume();
            }
            RxBus.get().post(new AmimationEvent(1));
        }
    }

    /**
     * Opens the type-2 title popup centred under the topic layout, with no extra gap. The onClick
     * and roomEventEnterRoom variants add 2 dp.
     */
    @Override
    public void onShowClickMessageViewIntroduce() {
        if (mFmTitleDialogFragment != null) {
            mFmTitleDialogFragment.dismiss();
            mFmTitleDialogFragment = null;
        }
        Context context = mContext;
        int px = layoutRoomTopic.getLeft() + layoutRoomTopic.getWidth() / 2;
        int py = layoutRoomTopic.getBottom();

        mFmTitleDialogFragment = new FmTitleDialogFragment(context, 2, px, py, 0, this);
        mFmTitleDialogFragment.show();
    }

    /**
     * The inflate listener is registered before any inflation so the pause binding exists when
     * startCountDown writes to it. "Continue live" calls the server. On success, if this owner is
     * live and mic slot -1 has no member, the owner goes back up on -1, then the pause UI is
     * hidden. Afterwards, a pause still pending on the cached room info resumes its countdown.
     */
    public final void initPauseLive() {
        mVtPauseLive.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                mLayoutFmRoomPauseBinding = (LayoutFmRoomPauseBinding) mVtPauseLive.getBinding();
                mLayoutFmRoomPauseBinding.btnContinueLive.setOnClickListener(
                        view -> FmRoomModel.getInstance().fmContinueLive(
                                AvRoomDataManager.get().getRoomUid2Str())
                                .compose(bindToDestroy())
                                .doOnError(new ErrorConsumer(true))
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        if (isLiveRoom()) {
                                            RoomQueueInfo roomQueueInfo = AvRoomDataManager
                                                    .get().getRoomQueueMemberInfoByMicPosition(-1);
                                            if (roomQueueInfo == null
                                                    || roomQueueInfo.mChatRoomMember == null) {
                                                getMvpPresenter().upMicroPhone(-1,
                                                        AuthModel.get().getCurrentUid() + "",
                                                        false);
                                            }
                                        }
                                        stopCountDownAndHideUi();
                                    }
                                }));
            }
        });

        RoomInInfo roomUserInfoResult = AvRoomDataManager.get().mCurrentRoomInInfo;

        if (roomUserInfoResult == null) {
            return;
        }

        if (roomUserInfoResult.isLiveRoom()) {
            long endTime = roomUserInfoResult.getTempLeaveEndTime();
            if (endTime > 0) {
                startCountDown(endTime, "请在5分钟之内回到直播间，否则将关闭本场直播");
            }
        }
    }

    /**
     * Picks the subscribe/live icon. Outside the open-live UI, and for non-owners, it shows
     * subscribed or not. For an owner it shows start or stop live only when the owner holds mic -1
     * and the room is not FM CP or carousel; otherwise it shows the plain subscribe icon. In FM CP
     * and carousel rooms the owner never sees the icon.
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
        }
        // fmroom
        if (!AvRoomDataManager.get().isRoomOwner()) {
            if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor()) {
                ivDingYue.setImageResource(R.drawable.ic_fm_sub_selected);
            } else {
                ivDingYue.setImageResource(R.drawable.ic_fm_sub);
            }
        } else {
            if (roomQueueInfo != null) {
                if (roomQueueInfo.mChatRoomMember != null && TextUtils.equals(roomQueueInfo.mChatRoomMember.getAccount(), AuthModel.get().getCurrentUid() + "") && !AvRoomDataManager.get().isFmCpOrCarouselRoom()
                ) {
                    if (getRoomInInfo() != null && getRoomInInfo().isLiveRoom()) {
                        ivDingYue.setImageResource(R.drawable.ic_fm_down_live);
                    } else {
                        ivDingYue.setImageResource(R.drawable.ic_fm_live);
                    }
                } else {
                    ivDingYue.setImageResource(R.drawable.ic_fm_sub);
                }
            } else {
                ivDingYue.setImageResource(R.drawable.ic_fm_sub);
            }
        }
        if (AvRoomDataManager.get().isFmCpOrCarouselRoom() && AvRoomDataManager.get().isRoomOwner()) {
            ivDingYue.setVisibility(View.GONE);
        }
    }

    /**
     * Both texts fall back to a fixed placeholder when RoomInfo or its field is missing or empty.
     * The topic text changes only when the introduction differs from topicTitleStr.
     */
    public void initTop() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getPeriodTime())) {
            tvSpeakTime.setText("本档时间：" + roomInfo.getPeriodTime());
        } else {
            tvSpeakTime.setText("本档时间：暂无内容");
        }
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getIntroduction())) {
            //标题栏
            if (!TextUtils.equals(topicTitleStr, roomInfo.getIntroduction())) {
                topicTitleStr = roomInfo.getIntroduction();
                tvRoomTopic.setText(topicTitleStr);
            }
        } else {
            tvRoomTopic.setText("暂无内容");
        }
    }

    @Override
    public int getTitleLayoutId() {
        return R.layout.layout_room_title_fmcp;
    }

    /**
     * Wires the FM title views. When the fan-join animation finishes, setFanTitleLayout runs. A
     * rank message or push-rank attachment stored on the room info is applied once. The hour-rank
     * view gets a click listener but is then hidden, so its onClick branch is reached only if
     * something shows it again.
     */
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
                public void onStep(int frame, double percentage) {

                }
            });
        }

        mBaseFraBinding.getRoot().findViewById(R.id.tv_fm_hour_rank).setOnClickListener(this);

        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null && !TextUtils.isEmpty(roomInInfo.getFmRoomRankMsg())) {
            setFmCharmValue(roomInInfo.getFmRoomRankMsg());
        }

        if (roomInInfo != null && roomInInfo.getFmRoomPushRankAttachment() != null) {
            setFmRoomPushRankDialog(roomInInfo.getFmRoomPushRankAttachment());
        }
        setFanTitleLayout();
        mBaseFraBinding.getRoot().findViewById(R.id.tv_fm_hour_rank).setVisibility(View.GONE);
    }

    @Override
    public void updateTitleLayout() {
        super.updateTitleLayout();
        setFanTitleLayout();
    }

    /**
     * Plays the fan-join SVGA from assets once when the user has not joined the fan club.
     * Otherwise it goes straight to setFanTitleLayout, as the animation's onFinished callback also
     * does. Nothing plays when decoding fails or svgaFan is missing.
     */
    @Override
    public void noticeCollectSuccess() {
        if (!AvRoomDataManager.get().isFmJoinedFan()) {
            SvgaParserUtil.decodeFromAssets("fm_fan_join_btn.svga").
                    compose(bindToDestroy())
                    .subscribe(new BiConsumer<SVGAVideoEntity, Throwable>() {
                        @Override
                        public void accept(SVGAVideoEntity mSVGAVideoEntity, Throwable throwable) throws Exception {
                            if (mSVGAVideoEntity != null && svgaFan != null) {
                                ViewUtils.setVisible(svgaFan);
                                svgaFan.setLoops(1);
                                svgaFan.setImageDrawable(new SVGADrawable(mSVGAVideoEntity));
                                svgaFan.startAnimation();
                            }
                        }
                    });
        } else {
            setFanTitleLayout();
        }
    }

    public final void setFmCharmValue(String name) {
    }

    /**
     * After showing the dialog, the stored attachment is cleared so initTitleLayout does not show
     * it again on the next setup.
     */
    public final void setFmRoomPushRankDialog(FmRoomPushRankAttachment attachment) {
        new FmRoomPushRankDialog(getContext(), attachment).show();
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null) {
            roomInInfo.setFmRoomPushRankAttachment(null);
        }
    }

    public final void setFanTitleLayout() {
    }

    /**
     * Replays the title animation only when titleSvga differs from the URL the AnimationView
     * reports, so repeated room-info events do not restart it.
     */
    public final void setRoomTitleSvga() {
        if (!TextUtils.equals(titleSvga, (mBaseFraBinding.titleAnimation.getUrl()))) {
            mBaseFraBinding.titleAnimation.playAnim(titleSvga, -1);
        }
    }

    /**
     * The pause UI is stopped and new-user progress is saved before super.onDestroyView, while
     * mSpecialVM still holds the counters. Dialogs, animations, the composite subscriptions and
     * the live clock are released afterwards.
     */
    @Override
    public void onDestroyView() {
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
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        AnimationView titleAnimation = mBaseFraBinding.titleAnimation;
        if (titleAnimation != null) {
            titleAnimation.release();
        }
        if (svgaFan != null) {
            svgaFan.stopAnimation(true);
            svgaFan.setImageDrawable(null);
            svgaFan.clearAnimation();
        }
        stopLiveTime();
    }

    /**
     * Saves only while the saved record is still counting. It copies the view model's flag, phase
     * and seconds, plus the current time, which initSpecialGifts uses to add the time spent away.
     */
    public final void storeNewUserData() {
        if (mSpecialVM != null && AvRoomDataManager.get().mFmNewUserData != null && AvRoomDataManager.get().mFmNewUserData.isCounting()) {
            FmNewUserData userData = AvRoomDataManager.get().mFmNewUserData;
            userData.setCounting(mSpecialVM.isNewUser().get());
            userData.setCurPhase(mSpecialVM.getPhase().get());
            userData.setCurTime(mSpecialVM.getCurSeconds().get());
            userData.setLeaveStamp(System.currentTimeMillis());
            AvRoomDataManager.get().mFmNewUserData = userData;
        }
    }

    /**
     * While the contribute-list stub is still uninflated, its layout is swapped to the FM variant
     * so the base class inflates that one.
     */
    @Override
    public void setAvatarRank(List<String> rankAvatars) {
        if (mBaseFraBinding.boxContributelist.getViewStub() != null) {
            mBaseFraBinding.boxContributelist.getViewStub().setLayoutResource(R.layout.fm_incloud_contributelist);
        }
        super.setAvatarRank(rankAvatars);
    }

    /**
     * The base class handles the data first; the activity banner is then filled if it exists.
     */
    @Override
    public void onShowActivity(List<ActionDialogInfo> data) {
        super.onShowActivity(data);
        if (roomBanner != null)
            roomBanner.setData(data);
    }

    /**
     * Each id opens its own target. The guard icon ignores taps within 800 ms of the last accepted
     * one (a tap at 1000 ms after one at 500 ms is dropped) and needs a loaded guard list. The
     * topic and period views share the single popup field. The period view opens the type-3 popup
     * only for managers.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_guardlist: {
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
            }
            break;
            case R.id.rl_fan_join:
                openFanWeb(UriProvider.getFmRoomFanUrl());
                UploadPointUtils.uploadClick("fan_club", "fm_join_the_fans", "join_my_fan_club");
                break;
            case R.id.iv_fan_state:
                openFanWeb(UriProvider.getFmRoomFanUrl());
                if (AvRoomDataManager.get().isFmJoinedFan()) {
                    UploadPointUtils.uploadClick("fan_club", "fm_room", "love");
                } else
                    UploadPointUtils.uploadClick("fan_club", "fm_room", "join_love");
                break;
            case R.id.iv_dingyue:
                getMvpPresenter().checkSubAndLive();
                break;
            case R.id.room_topic_layout: {
                if (mFmTitleDialogFragment != null) {
                    mFmTitleDialogFragment.dismiss();
                    mFmTitleDialogFragment = null;
                }
                if (AvRoomDataManager.get().isFmCpOrCarouselRoom()) {
                    UploadPointUtils.uploadClick("g_room", "dating_room_4", "today_topic");
                } else
                    uploadClickEvent("rm_topics");

                Context context = mContext;
                int px = layoutRoomTopic.getLeft() + layoutRoomTopic.getWidth() / 2;
                int py = layoutRoomTopic.getBottom() + ScreenUtils.dp2px(2);

                mFmTitleDialogFragment = new FmTitleDialogFragment(context, 2, px, py, 0, this);
                mFmTitleDialogFragment.show();
            }
            break;

            //更改公告
            case R.id.speak_time:
                if (!AvRoomDataManager.get().isManager()) {
                    return;
                }
                if (mFmTitleDialogFragment != null) {
                    mFmTitleDialogFragment.dismiss();
                    mFmTitleDialogFragment = null;
                }
                uploadClickEvent("this_time");

                Context context1 = mContext;
                int px1 = tvSpeakTime.getLeft() + tvSpeakTime.getWidth() / 2;
                int py1 = tvSpeakTime.getBottom() + ScreenUtils.dp2px(2);

                mFmTitleDialogFragment = new FmTitleDialogFragment(context1, 3, px1, py1, 0, this);
                mFmTitleDialogFragment.show();
                break;

            case R.id.tv_fm_hour_rank:
                // The point is logged before the 500 ms double-click check, so rejected taps are
                // still logged. The second uploadClickEvent runs only for accepted taps.
                UploadPointUtils.uploadClick("g_room", "room", "open_hourList");
                if (ViewUtils.isFastDoubleClick(500)) {
                    return;
                }
                uploadClickEvent("open_hourList");
                Context context = getContext();
                FragmentManager childFragmentManager = getChildFragmentManager();
                new FmRoomHourRankDialog(context, childFragmentManager).show();
                break;
        }
    }


    /**
     * Shortcut that always opens the guard dialog with the loaded list.
     */
    public void showGuardDialog(int type) {
        showGuardDialog(type, true);
    }

    /**
     * With checkAlready false no dialog opens. The toast names one guard tier for type 0 and the
     * other tier for any other value.
     */
    public final void showGuardDialog(int type, boolean checkAlready) {
        if (checkAlready) {
            GuardDialog.show(getChildFragmentManager(), type, mRoomGuardList);
        } else {
            toast("该用户没有开通" + (type == 0 ? "黄金守护" : "白银守护"));
        }
    }

    /**
     * Returns when no RoomInfo is cached. Otherwise it opens the type-2 title popup with a last
     * argument of 5, and any exception from that is only logged. It then adds the audience pause
     * notice and runs the VIP check, even if the popup failed.
     */
    @SuppressLint("CheckResult")
    @Override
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
                Context context = mContext;
                int px = layoutRoomTopic.getLeft() + layoutRoomTopic.getWidth() / 2;
                int py = layoutRoomTopic.getBottom() + ScreenUtils.dp2px(2);


                mFmTitleDialogFragment = new FmTitleDialogFragment(context, 2, px, py, 5, this);
                mFmTitleDialogFragment.show();
            }
        } catch (Exception e) {
            L.w("FmRoomFragment", "show RoomTitleDialogFragment2 fail, err=" + e.getMessage());
        }
        addLivePauseMsg();
        checkIsVip();
    }

    /**
     * Non-owners in FM or FM avatar rooms whose room info still has a pause end time get a local
     * chat message and a toast on entry.
     */
    public final void addLivePauseMsg() {
        if ((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom())
                && AvRoomDataManager.get().mCurrentRoomInInfo != null

                && !AvRoomDataManager.get().isRoomOwner()
                && AvRoomDataManager.get().mCurrentRoomInInfo.getTempLeaveEndTime() > 0
        ) {
            LivePauseForAudienceAttachment attachment = new LivePauseForAudienceAttachment();
            attachment.setMsg("主播暂时离开，马上回来");
            ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(AvRoomDataManager.get().getRoomId2Str(), attachment);
            IMNetEaseManager.get().addMessagesImmediately(message);
            SingleToastUtil.showToast("主播暂时离开，马上回来");
        }
    }

    /**
     * EventBus subscriber with the default thread mode, so it runs on the posting thread and only
     * swaps the reference.
     */
    @Subscribe
    public void onGuardChanged(RoomGuardList event) {
        mRoomGuardList = event;
    }

    /**
     * The dialog and icon refresh happen only when the room is no longer live. The sticky event is
     * removed in every case so it is not delivered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFmPkCloseLiveEvent(FmPkCloseLiveEvent event) {
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null
                && !AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom()
        ) {
            initSub();
            showCloseLiveDialog(event.getData());
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onGetFmGuardListSuccess(RoomGuardList roomGuardList) {
        this.mRoomGuardList = roomGuardList;
    }

    /**
     * The FM point is logged only in FM and FM avatar rooms. The subscribed state is then written
     * to both room-info objects and the shared attention flag, and the follow view is hidden.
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
        UploadPointUtils.uploadClick("g_room", "dating_room_4", "subscribe");
    }

    /**
     * Reverses onSubscribeLive: clears the subscription flags and shows the follow view again.
     */
    @Override
    public void onUnSubscribeLive() {
        ivDingYue.setImageResource(R.drawable.ic_fm_sub);
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null)
            AvRoomDataManager.get().mCurrentRoomInInfo.setSubscribeAnchor(false);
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

    /**
     * The confirm dialog text is fixed. Confirming calls fmLive. On success the returned message
     * is toasted, saved to DemoCache and the dialog dismissed; on error the error message is
     * toasted.
     */
    @Override
    public void onSendOpenLive() {
        super.onSendOpenLive();
        String str = DemoCache.readSendOpenLiveStr();
        if (!TextUtils.isEmpty(str)) {

        }
        SpannableString text = new SpannableString("每日可发送次数: 3次");
        getDialogManager().showOkCancelWithTitleDialog("向已订阅用户发送开播提醒", text, "发送", "点错了", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                FmRoomModel.getInstance().fmLive("" + AvRoomDataManager.get().getRoomUid())
                        .compose(bindToDestroy()).subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        if (AvRoomDataManager.get().mCurrentRoomInInfo != null)
                            AvRoomDataManager.get().mCurrentRoomInInfo.setSubscribeAnchor(false);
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
     * 0 shows the label; any other count prints as a number with the suffix, for example 12 →
     * "12人".
     */
    @Override
    public void updateConvenePeopleNumber(int num) {
        if (num == 0) {
            tvTotalPeople.setText("召集令");
        } else {
            tvTotalPeople.setText(String.format("%d人", num));
        }
    }

    /**
     * Only asks the server to pause. Failures go to ErrorConsumer and success is just logged; the
     * countdown UI is driven by startCountDown.
     */
    @Override
    public void pauseLive() {
        super.pauseLive();
        FmRoomModel.getInstance().fmPauseLive(AvRoomDataManager.get().getRoomUid2Str())
                .compose(bindToDestroy())
                .doOnError(new ErrorConsumer(true))
                .subscribe(new Consumer<LivePauseInfo>() {
                    @Override
                    public void accept(LivePauseInfo livePauseInfo) throws Exception {
                        L.w(FmCpRoomFragment.this.getClass().getSimpleName() + " pauseLive success");
                    }
                });
    }

    /**
     * Shows the owner's pause panel with its tip and runs a per-second countdown to endTime.
     * Non-owners, a non-positive end time or an end time already passed stop it early. If a
     * countdown is already running, only the tip text changes.
     */
    public final void startCountDown(long endTime, String content) {
        L.w(getClass().getSimpleName() + " WWS startCountDown endTime = " + endTime
                + " content = " + content);

        // 只有房主才需要显示暂离的Tips
        if (!AvRoomDataManager.get().isRoomOwner()) {
            return;
        }

        long currentTimeMils = System.currentTimeMillis();

        if (currentTimeMils >= endTime || endTime <= 0) {
            L.w(getClass().getSimpleName()
                    + " WWS startCountDown return as currentTime is larger than endTime");
            return;
        }

        if (!mVtPauseLive.isInflated()) {
            if (mVtPauseLive.getViewStub() != null) {
                mVtPauseLive.getViewStub().inflate();
            }
        }
        mVtPauseLive.getRoot().setVisibility(View.VISIBLE);

        mLayoutFmRoomPauseBinding.tvTip.setText(content);

        if (mCountDownDisposable != null) {
            L.w(getClass().getSimpleName()
                    + " WWS startCountDown return as disposable is not null");
            return;
        }

        // 最多倒计时5分钟
        int count = Math.min(300, (int) Math.ceil(
                (endTime - currentTimeMils) / 1000.0));
        L.w(getClass().getSimpleName() + " WWS startCountDown count = " + count);
        // take(count + 1) emits count, count−1, …, 0, one per second starting at once. Either
        // completion or disposal hides the panel through stopCountDownAndHideUi.
        mCountDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return count - aLong;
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
                        mLayoutFmRoomPauseBinding.tvTime.setText(TimeUtils.ms2MS(aLong * 1000,
                                true));
                        // Progress is measured against the full 300 s. For example, 126 s left
                        // gives 126·100/300 = 42, and a capped 300 gives 100.
                        mLayoutFmRoomPauseBinding.cpbProgress.setProgress((int) (aLong * 100 / 300));
                    }
                });
    }

    /**
     * Hides the pause panel if it was ever inflated, then stops the ticker.
     */
    public final void stopCountDownAndHideUi() {
        if (mLayoutFmRoomPauseBinding != null)
            mLayoutFmRoomPauseBinding.getRoot().setVisibility(View.GONE);
        stopCountDown();
    }

    /**
     * Nulls the field after disposing, which lets the next startCountDown pass its
     * running-countdown check.
     */
    public final void stopCountDown() {
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            mCountDownDisposable.dispose();
            mCountDownDisposable = null;
        }
    }

    /**
     * Once the open dialog confirms, the shared info is marked live and its pause end time
     * cleared, so initPauseLive will not resume an old countdown. The icon and wish banner are
     * then refreshed.
     */
    @Override
    public void onOpenLive() {
        uploadClickEvent("start_to_broadcast");
        new FmOpenBottomDialog(mContext, () -> {
            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(true);
                AvRoomDataManager.get().mCurrentRoomInInfo.setTempLeaveEndTime(0);
            }
            uploadClickEvent("start_to_broadcast", "begin_to_live");
            initSub();
            initAuthorWish();
        }).show();
    }

    /**
     * Confirming does nothing when mic slot -1 is empty. On success the icon is refreshed, the end
     * summary shown and wishes refetched; a failure shows the network error tip.
     */
    @Override
    public void onCloseLive() {
        getDialogManager().showOkCancelDialog("确定结束直播吗？", true, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                if (AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1) == null)
                    return;
                uploadClickEvent("stop_to_broadcast");

                FmRoomModel.getInstance().fmCloseLive("" + AvRoomDataManager.get().getRoomUid())
                        .compose(bindToDestroy()).subscribe(new SingleObserver<LiveEndInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(LiveEndInfo liveEndInfo) {
                        initSub();
                        showCloseLiveDialog(liveEndInfo);
                        initAuthorWish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorTipUtils.showNetErrorTip(e);
                    }
                });
            }
        });

    }

    /**
     * A null summary is ignored. Otherwise any pause countdown is hidden before the end dialog
     * opens.
     */
    public final void showCloseLiveDialog(LiveEndInfo liveEndInfo) {
        if (liveEndInfo == null) {
            return;
        }
        stopCountDownAndHideUi();
        LiveEndDialog liveEndDialog = new LiveEndDialog(requireActivity(), liveEndInfo);
        liveEndDialog.show();
    }


    /**
     * 房主正在直播
     *
     * @return isLiveRoom
     */
    public final boolean isLiveRoom() {
        // True only for the room owner while the room is live; every other user gets false.
        return AvRoomDataManager.get().isRoomOwner() && getRoomInInfo() != null && getRoomInInfo().isLiveRoom();
    }

    /**
     * Pauses the topic marquee, gives focus to the input box and hides the guard icon while the
     * keyboard is up.
     */
    @Override
    public void onKeyBoardShow() {
        super.onKeyBoardShow();
        if (tvRoomTopic != null)
            tvRoomTopic.marqueeStop();
        if (mBaseFraBinding != null) {
            mBaseFraBinding.inputEdit.setFocusableInTouchMode(true);
            mBaseFraBinding.inputEdit.requestFocus();
        }
        ivGuardlist.setVisibility(View.GONE);
    }

    /**
     * The marquee restarts. The guard icon returns for everyone except owners of FM, FM avatar and
     * FM avatar PK rooms.
     */
    @Override
    public void onKeyBoardHide() {
        super.onKeyBoardHide();
        if (tvRoomTopic != null)
            tvRoomTopic.marqueeStart();
        if ((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()) && AvRoomDataManager.get().isRoomOwner()) {
            ivGuardlist.setVisibility(View.GONE);
        } else {
            ivGuardlist.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every self-move to a seat first asks the presenter's guard check. True goes up the mic,
     * false opens the guard dialog with the seat number as its type, and an error is toasted.
     */
    @Override
    @SuppressLint("CheckResult")
    public void toUpMicroPhone(int micPosition, String account, boolean isInvite) {
        getMvpPresenter().fmGuardCheck(micPosition)
                .compose(bindToDestroy())
                .subscribe((b, e) -> {
                    if (e != null) {
                        toast(e.getMessage());
                    } else {
                        if (b) {
                            getMvpPresenter().upMicroPhone(micPosition, account, isInvite);
                        } else {
                            showGuardDialog(micPosition);
                        }
                    }
                });

    }

    /**
     * In FM and avatar rooms, only owners or admins may be invited to slot -1. Any other invite
     * passes the same guard check as toUpMicroPhone, but a failed check toasts the missing guard
     * tier instead of opening the dialog.
     */
    @Override
    public void inviteMicroPhone(long uid, int position) {
        if ((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom())
                && position == -1
                && !AvRoomDataManager.get().isOwnerOrAdmin(String.valueOf(uid))
        ) {
            SingleToastUtil.showToast("该用户不是房主或者管理员");
        } else
            compositeDisposable.add(getMvpPresenter().fmGuardCheck(uid, position)
                    .compose(bindToDestroy())
                    .subscribe((b, e) -> {
                        if (e != null) {
                            toast(e.getMessage());
                        } else {
                            if (b) {
                                getMvpPresenter().inviteMicroPhone(uid, position);
                            } else {
                                showGuardDialog(position, false);
                            }
                        }
                    }));
    }

    /**
     * Unless the owner is in leave mode, the "move to this seat" item's action is replaced by the
     * guard check before the item list reaches the base dialog.
     */
    @Override
    public void showOwnerClickDialog(int micPosition, long uid, List<ButtonItem> buttonItems) {
        Iterator<ButtonItem> iterator = buttonItems.iterator();
        if (!AvRoomDataManager.get().isLeaveMode() || !AvRoomDataManager.get().isRoomOwner()) {
            while (iterator.hasNext()) {
                ButtonItem buttonItem = iterator.next();
                if (buttonItem.mText.equals("移到此座位")) {
                    buttonItem.setClickListener(() -> getMvpPresenter().fmGuardCheck(uid, micPosition).compose(bindToDestroy()).subscribe((b, e) -> {
                        if (e != null) {
                            toast(e.getMessage());
                        } else {
                            if (b) {
                                getMvpPresenter().upMicroPhone(micPosition, uid + "", false);
                            } else {
                                showGuardDialog(micPosition);
                            }
                        }
                    }));
                }
            }
        }

        super.showOwnerClickDialog(micPosition, uid, buttonItems);
    }

    /**
     * Results are forwarded to the open title popup and to the author-wish dialog, so image or
     * title edits started there reach them. Failures looking up the child fragment are only
     * printed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (mFmTitleDialogFragment != null && mFmTitleDialogFragment.isShowing()) {
            mFmTitleDialogFragment.onActivityResult(requestCode, resultCode, data);
        }
        try {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(FmAuthorWishAuthorDialog.getTAG());
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Edits in the title popup open the edit screen for a result, and onActivityResult routes that
     * result back.
     */
    @Override
    public void onEdit(String title, int type) {
        RoomTitleEditActivity.starForResult(getActivity(), title, type);
    }

    /**
     * The fan-join bar shows only in FM or FM avatar rooms for users who have not joined; it is
     * hidden everywhere else.
     */
    public final void initFanJoinView() {
        if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom()) {
            if (!AvRoomDataManager.get().isFmJoinedFan()) {
                rlFanJoin.setVisibility(View.VISIBLE);
            } else {
                rlFanJoin.setVisibility(View.GONE);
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

    /**
     * Points logged from this room default to the "g_room" module and "room" page.
     */
    @Override
    public void initPointArgs() {
        super.initPointArgs();
        businessModule = "g_room";
        pageName = "room";
    }

    /**
     * A null or empty list hides the banner; otherwise it is shown and refilled. Nothing happens
     * before initAuthorWishBanner has run. A pending task type of 1 also opens the wish dialog.
     */
    @Override
    public void showAuthorWishBanner(List<WishBannerBean> list) {
        if (bannerAuthorWish == null) {
            return;
        }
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
     * The banner is replaced by a single page built from the avatar URL, with type value 2 passed
     * to WishBannerBean.
     */
    public void replaceTopAvatar(String avatar) {
        List<WishBannerBean> bannerBeans = new ArrayList<>();
        bannerBeans.add(new WishBannerBean(2, avatar, null));

        ViewUtils.setVisible(bannerAuthorWish);
        bannerAuthorWish.refreshData(bannerBeans);
    }

    //Fm 初始化主播心愿
    public final void initAuthorWish() {
        // Fetching needs both the presenter and room-in info, and happens only while the room is
        // live.
        if (getMvpPresenter() == null || getRoomInInfo() == null) {
            return;
        }
        if (getRoomInInfo().isLiveRoom()) {
            getMvpPresenter().initAuthorWish();
        }
    }


    public final void initAuthorWishBanner() {

        // Pages turn every 3000 ms with a 500 ms scroll. Tapping any page runs wishBannerOnClick.
        bannerAuthorWish = mView.findViewById(R.id.banner_anchor_wish);
        bannerAuthorWish.setPageStyle(0)
                .setInterval(3000)
                .setScrollDuration(500)
                .setAdapter(new AuthorWishBannerAdapter())
                .setOnPageClickListener(position -> wishBannerOnClick())
                .create();
    }

    /**
     * Opens the wish dialog, then logs a point. Owners' points depend on whether wishes are set
     * and finished. Guests' points depend only on whether the wish is finished, and missing data
     * counts as unfinished.
     */
    public final void wishBannerOnClick() {
        showWishGift();

        AuthorWishBean authorWishBean = AvRoomDataManager.get().getAuthorWishBean();
        if (AvRoomDataManager.get().isRoomOwner()) {
            if (authorWishBean != null && !ListUtils.isListEmpty(authorWishBean.getRoomFmWishVoList())) {
                if (AvRoomDataManager.get().getAuthorWishBean().getFinishedWish()) {
                    UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_finish_2");
                } else {
                    UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_unfinish_2");
                }
            } else {
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_not_set");
            }
        } else {
            if (authorWishBean != null && authorWishBean.getFinishedWish()) {
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_finish_1");
            } else {
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_unfinish_1");
            }
        }
    }

    /**
     * Owners without wishes get the create dialog. Owners with wishes get the modify dialog when
     * arriving from the wish task (type 1) and the author view otherwise. Guests get the guest
     * dialog, whose gift buttons call back into this fragment.
     */
    public final void showWishGift() {
        if (AvRoomDataManager.get().isRoomOwner()) {
            if (AvRoomDataManager.get().getAuthorWishBean() == null || ListUtils.isListEmpty(AvRoomDataManager.get().getAuthorWishBean().getRoomFmWishVoList())) {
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
     * Adds the received count to every wish entry with the same gift id. For example, 3 finished
     * plus 2 received gives 5. It stops early when there is no gift, no wish data, an owner
     * sender, or no owner among the targets. Changed data is cached again, the banner is rebuilt
     * only while visible, and any open wish dialog is refreshed.
     */
    public final void refreshWishIconNum(GiftReceiveInfo giftReceiveInfo) {
        if (giftReceiveInfo == null) {
            return;
        }
        AuthorWishBean authorWishBean = AvRoomDataManager.get().getAuthorWishBean();
        if (authorWishBean == null) {
            return;
        }
        if (ListUtils.isListEmpty(authorWishBean.getRoomFmWishVoList())) {
            return;
        }
        if (giftReceiveInfo.getUid() == AvRoomDataManager.get().getRoomUid()) {//房主送礼物不计数
            return;
        }
        if (giftReceiveInfo.getTargetUid() != AvRoomDataManager.get().getRoomUid()
                && !giftReceiveInfo.getTargetUids().contains(AvRoomDataManager.get().getRoomUid())) {//不是送给房主的不计数
            return;
        }
        boolean isChange = false;
        for (GiftInfo wishBean : authorWishBean.getRoomFmWishVoList()) {
            if (wishBean.getGiftId() == giftReceiveInfo.getGiftId()) {
                isChange = true;
                wishBean.setFinishedWishNum(wishBean.getFinishedWishNum() + giftReceiveInfo.getGiftNum());
            }
        }

        if (isChange) {
            AvRoomDataManager.get().setAuthorWishBean(authorWishBean);
            //展示部分才刷新
            if (bannerAuthorWish.getVisibility() == View.VISIBLE) {
                getMvpPresenter().dealWithAuthorWish(authorWishBean);
            }
            //展示弹窗部分。
            try {
                Fragment fragment = getChildFragmentManager().findFragmentByTag(FmAuthorWishAuthorDialog.getTAG());
                if (fragment != null && fragment instanceof FmAuthorWishAuthorDialog) {
                    ((FmAuthorWishAuthorDialog) fragment).setWishData();
                }
                Fragment fragment1 = getChildFragmentManager().findFragmentByTag(FmAuthorWishGuestDialog.getTAG());
                if (fragment1 != null && fragment1 instanceof FmAuthorWishGuestDialog) {
                    ((FmAuthorWishGuestDialog) fragment1).setWishData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the shared wish data first, so later gift receipts are no longer counted.
     */
    public final void hideAuthorWish() {
        AvRoomDataManager.get().setAuthorWishBean(null);
        ViewUtils.setGone(bannerAuthorWish);
    }

    @Override
    public void updateRoomTag(@NonNull TextView tv_room_tag_button, @NonNull String tagName) {
        tv_room_tag_button.setText(tagName);
    }

    /**
     * A role change can change isManagerByRole, so the live clock is re-evaluated and shown or
     * removed.
     */
    @Override
    public void changeAdmin() {
        super.changeAdmin();
        startLiveTime();
    }

    /**
     * Gift value changes redraw all mic seats, since each seat shows its own value.
     */
    @Override
    public void giftValueChange() {
        getMicroView().getAdapter().notifyDataSetChanged();
    }

    /**
     * Only managers by role with a positive start time see the clock, and a clock already running
     * is left alone. The elapsed seconds are computed once, then each tick adds its index. For
     * example, 3725 s formats as 01:02:05. Any other user gets the clock hidden and stopped.
     */
    public final void startLiveTime() {
        RoomInInfo roomInfo = getRoomInInfo();
        if (roomInfo == null) {
            return;
        }
        long fmLiveStartTime = roomInfo.getFmLiveStartTime();
        if ((AvRoomDataManager.get().isManagerByRole()) && fmLiveStartTime > 0) {
            if (mStartLiveDisposable != null) {
                return;
            }
            tvLiveTime.setVisibility(View.VISIBLE);
            long result = (System.currentTimeMillis() - fmLiveStartTime) / 1000;
            mStartLiveDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            int seconds = (int) (aLong + result);
                            int s = seconds % 60;
                            int m = (seconds / 60) % 60;
                            int h = (seconds / 60) / 60;
                            tvLiveTime.setText(String.format(LIVING_TEXT_FORMAT, h, m, s));
                        }
                    });
        } else {
            tvLiveTime.setVisibility(View.GONE);
            if (mStartLiveDisposable != null) {
                mStartLiveDisposable.dispose();
                mStartLiveDisposable = null;
            }
        }
    }

    /**
     * Hides the text and disposes the clock. Clearing the field allows a later startLiveTime to
     * subscribe again.
     */
    public final void stopLiveTime() {
        tvLiveTime.setVisibility(View.GONE);
        if (mStartLiveDisposable != null && !mStartLiveDisposable.isDisposed()) {
            mStartLiveDisposable.dispose();
            mStartLiveDisposable = null;
        }

    }

    public final void initEnergy() {
    }

    @Override
    public void showRoomRuleDialog() {
    }

    /**
     * Click target bound into the new-user gift layout. It sends the gift for the current phase,
     * then logs its id, length and phase as JSON; a JSON failure is only printed.
     */
    public class FmGiftClick {
        public void sendGift() {
            int phase = mSpecialVM.getPhase().get();
            GiftInfo info = mGifts.get(phase);
            sendNewUserGift(info);
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("giftId", info.getGiftId());
                jsonObject.put("second", info.getSecond());
                jsonObject.put("phase", info.getPhase());

                UploadPointUtils.uploadClick("g_room", "fm_room", "give", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
