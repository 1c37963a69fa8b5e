/*
 * Runs the screen of a live audio room: it finds views in a shared base layout, then reacts to
 * numbered room events from the base class. Those events refresh the subscribe/live button, topic
 * text, author-wish banner, guard list and the host pause countdown. Most shared state lives in
 * the AvRoomDataManager singleton and its current RoomInInfo, which this fragment both reads and
 * changes (live flag, temp-leave end time, subscription, wish progress, new-user gift progress).
 * Four kinds of RxJava timers are held in fields or the composite: live duration, pause countdown,
 * new-user gift progress and the rank-guide auto-hide. A non-null field makes a second start
 * return early, and onDestroyView disposes the timers and saves progress back to the singleton.
 * Mic-up, invite and move actions first pass the presenter's guard check and fall back to the
 * guard dialog or a toast.
 */
package com.bravatro.hanhan.avroom.room.fmroom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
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
import com.bravatro.hanhan.avroom.dialog.EditLiveTimeDialog;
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
import com.bravatro.hanhan.databinding.IncludeFmCarouselNewuserBinding;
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
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.zhpan.bannerview.BannerViewPager;
import com.zyyoona7.lib.EasyPopup;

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
 * The presenter is created from this annotation and reached through getMvpPresenter(). The
 * fragment is also the click callback that the title popup reports edits to, through onEdit.
 */
@CreatePresenter(FmCarouselRoomPresenter.class)
public class FmCarouselRoomFragment extends BaseRoomFragment<IFmRoomFragmentView, FmCarouselRoomPresenter>
        implements IFmRoomFragmentView, FmTitleDialogFragment.OnClickCallback
{

    /**
     * Live-duration label format, filled in startLiveTime with hours, minutes and seconds, each
     * padded to two digits. For example, 3725 seconds gives 01:02:05. Hours are not wrapped, so a
     * count above 99 simply prints more digits.
     */
    public static String LIVING_TEXT_FORMAT = "正在直播 %02d:%02d:%02d";
    /**
     * Default title animation URL, used by setSvga whenever the room's dressup data has no title
     * animation or reading it fails.
     */
    public static final String titleConstant = AnimUrl.vap_fm_title;

    /**
     * Proxy over the pause-live stub. startCountDown inflates it on demand, and the inflate
     * listener set in initPauseLive captures its binding into mLayoutFmRoomPauseBinding.
     */
    public ViewStubProxy mVtPauseLive;
    /**
     * Stays null until the pause stub is inflated, so stopCountDownAndHideUi checks it before
     * hiding the panel. That lets the method be called from events that arrive before any pause
     * was shown.
     */
    public LayoutFmRoomPauseBinding mLayoutFmRoomPauseBinding;

    public ConstraintLayout micRef;
    public LikeIosRoomBanner roomBanner;
    public View layoutRoomTopic;
    public MarqueeTextView tvRoomTopic;
    /**
     * Last introduction text pushed to the marquee. initTop compares against it and calls setText
     * only when the topic really changed, so repeated room updates with the same text do not reset
     * the scrolling.
     */
    public String topicTitleStr = "";
    public TextView tvLiveTime;
    public TextView tvSpeakTime;
    public ImageView ivLinkLine;
    public TextView ivLinkLineNo;
    public ImageView ivDingYue;
    public ImageView ivGuardlist;
    public ImageView ivFanState;
    public BannerViewPager<WishBannerBean, AuthorWishBannerAdapter.AuthorWishBannerViewHolder> bannerAuthorWish;

    /**
     * Set by checkIsRoomInfoUpdateEvent when event code 10 arrives, and consumed once by
     * updateView. Clearing it there means only the update triggered by that event takes the
     * lighter path.
     */
    public boolean isRoomInfoUpdateEvent;
    public SVGAImageView svgaImageViewTitle;

    public SVGAImageView svgaFan;
    public View mRefMic4;
    public View mRefMic2;
    public ViewStub mViewStubGift;


    /**
     * URL the title animation should be playing. setSvga writes it and setRoomTitleSvga compares
     * it with the view's current URL before replaying.
     */
    public String titleSvga = titleConstant;
    /**
     * Holds long-lived subscriptions (the RxBus audience listener, the invite guard check, the
     * gift ticker's inner disposable). onDestroyView calls clear(), which disposes them but leaves
     * the container usable.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ViewGroup llBtns;
    /**
     * At most one title popup is kept. Every path that opens one first dismisses and nulls the
     * previous instance.
     */
    public FmTitleDialogFragment mFmTitleDialogFragment;
    /**
     * Pause countdown subscription. While it is non-null, startCountDown only updates the tip text
     * and returns without starting a second timer.
     */
    public Disposable mCountDownDisposable;
    public SizeChangeConstraintLayout clCallTogether;
    /**
     * Entry mode read from the arguments in onSetViews: 2 clicks the PK button and 1 opens the
     * wish flow. It is reset to -1 straight after, so the entry action runs once; showWishGift
     * also reads it to choose the dialog.
     */
    public int mFmTaskType = -1;

    /**
     * Guard list loaded by the presenter or delivered through EventBus. While it is null, clicking
     * the guard icon only shows a retry toast.
     */
    @Nullable
    public RoomGuardList mRoomGuardList;
    /**
     * Time of the last accepted guard-icon click; clicks less than 800 ms later are dropped.
     */
    public long mLastClickGuard;

    // 在线人数面板
    public FmAudienceView fmAudienceView;

    public View rlFanJoin;
    public TextView tvTotalPeople;
    /**
     * View model for the new-user gift strip. It is created only inside the stub's inflate
     * listener, so it stays null when initSpecialGifts returns early, and every caller checks that
     * before reading it.
     */
    public FmSpecialGiftVM mSpecialVM;
    /**
     * Gift list for the new-user phases, in order; the view model's phase value indexes into it.
     */
    public List<GiftInfo> mGifts = new ArrayList<>();
    /**
     * Live-duration ticker. A non-null value means one is running, and startLiveTime then leaves
     * it alone.
     */
    public Disposable mStartLiveDisposable;
    /**
     * Ticker for the current new-user gift phase. It is replaced each time startSpecialGift runs,
     * after disposing the old one.
     */
    public Disposable mSpecialGiftDisposable;

    /**
     * Puts the entry info in the arguments bundle as a Serializable under "room_in_info", so the
     * system can recreate the fragment with the same data.
     */
    public static FmCarouselRoomFragment newInstance(RoomInInfo roomInInfo)
    {
        FmCarouselRoomFragment fragment = new FmCarouselRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_in_info", roomInInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setContentLayoutId()
    {
        return R.layout.fragment_room_carousel_fm;
    }

    @Override
    public int getTitleLayoutId()
    {
        return R.layout.layout_room_title_fmcp;
    }

    @Override
    public void initLayoutDiff()
    {

    }

    /**
     * Looked up in the fragment root on every call; nothing is cached.
     */
    @Override
    public ChatPopLayout getChatPopLayout()
    {
        return mView.findViewById(R.id.chat_pop);
    }

    /**
     * Logs the VIP click, then builds a popup from the intro layout and anchors it to the VIP view
     * inside the mic view. Focus-and-outside mode lets a tap outside close it.
     */
    @Override
    public void onVipClick()
    {
        UploadPointUtils.uploadClick("g_room", "fm_official", "vip");
        EasyPopup popup = new EasyPopup(getActivity())
                .setContentView(R.layout.layout_fmcp_vip_intro)
                .setFocusAndOutsideEnable(true)
                .createPopup();
        popup.showAtAnchorView(getMicroView().findViewById(R.id.fl_vip), 2, 0, 0, 0);
    }

    @Override
    public RoomGiftRedPacketView getRoomGiftRedPacketView()
    {
        return mView.findViewById(R.id.vg_room_gift_red_packet);
    }

    /**
     * Runs after the base class has set up its views. It handles the one-shot entry action, then
     * requests the guard list, wish data and live timer.
     */
    @Override
    public void onSetViews()
    {
        super.onSetViews();
        Bundle arguments = getArguments();
        if (arguments != null)
        {
            // getInt returns 0 when the key is absent, so neither branch fires for a normal room
            // entry.
            mFmTaskType = arguments.getInt("task_fm_enter_type");
            if (mFmTaskType == 2)
            {
                mBaseFraBinding.bottomView.roomPK.performClick();
            }
            else if (mFmTaskType == 1)
            {
                showWishGift();
            }
            // Cleared so the entry action cannot repeat. A later wish-banner refresh then sees -1
            // and does not reopen the dialog.
            mFmTaskType = -1;
        }
        getFmGuardList();

        initAuthorWish();
        startLiveTime();
    }

    /**
     * Adds to the base server-event handling only for code 568. That message carries a rank
     * attachment, and its clear-data text is forwarded to setFmCharmValue when it is non-empty.
     */
    @Override
    public void receiveAllServerRoomEvent(RoomEvent roomEvent)
    {
        super.receiveAllServerRoomEvent(roomEvent);
        int event = roomEvent.getEvent();
        if (event == 568)
        {
            IMMessage chatRoomMessage = roomEvent.getChatRoomMessage();
            if (chatRoomMessage == null)
            {
                return;
            }
            // Relies on code 568 messages carrying this attachment type; the cast is unchecked.
            FmRoomPushRankOneAttachment customAttachment = (FmRoomPushRankOneAttachment) chatRoomMessage.getAttachment();
            if (customAttachment == null)
            {
                return;
            }
            String clearDataMsg = customAttachment.getClearDataMsg();
            if (!TextUtils.isEmpty(clearDataMsg))
            {
                setFmCharmValue(clearDataMsg);
            }
        }
    }

    /**
     * For a room-info update event the base full update is skipped and perfromUpdateView(false)
     * runs instead. Resetting the flag sends the next updateView through super again.
     */
    @Override
    public void updateView()
    {
        if (isRoomInfoUpdateEvent)
        {
            perfromUpdateView(false);
            isRoomInfoUpdateEvent = false;
        }
        else
        {
            super.updateView();
        }
    }

    /**
     * Called first in receiveRoomEvent, so the flag is already set if super.receiveRoomEvent leads
     * to updateView. A null event is ignored.
     */
    public final void checkIsRoomInfoUpdateEvent(RoomEvent event)
    {
        if (event == null)
        {
            return;
        }

        if (event.getEvent() == 10)
        {
            isRoomInfoUpdateEvent = true;
        }
    }

    @Override
    public void receiveRoomEvent(RoomEvent event)
    {
        checkIsRoomInfoUpdateEvent(event); // 标记房间信息更新事件，供 updateView() 区分处理

        super.receiveRoomEvent(event);
        // The cases are RoomEvent codes. Most branches end in initSub so the subscribe/live button
        // matches the new room and mic state.
        switch (event.getEvent())
        {
            // Besides refreshing the button, owners and admins also drop any running pause
            // countdown and hide its panel.
            case 6:
                initSub();
                if (AvRoomDataManager.get().isRoomOwner() || AvRoomDataManager.get().isRoomAdmin())
                {
                    stopCountDownAndHideUi();
                }
                break;
            case 7:
            case 11:
            case 12:
                initSub();
                break;
            // Besides the refresh, the pause countdown is restored when the room info still holds
            // a temp-leave end time in the future.
            case 9:
                initSub();
                checkToShowCountDownUI();
                break;
            // Refreshes the title animation and topic texts. A positive event code also reloads
            // the audience panel. Whether the live timer keeps running depends only on the live
            // flag of the room entry info.
            case 10:
                setSvga();
                initTop();
                if (event.getCode() > 0)
                {
                    if (fmAudienceView != null)
                    {
                        fmAudienceView.reFreshData(true);
                    }

                }
                // 非直播中才停止计时
                if (AvRoomDataManager.get().mCurrentRoomInInfo == null || !AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom())
                {
                    stopLiveTime();
                }
                break;
            // Codes 34 and 35 add received gifts to the author-wish progress, for a single target
            // and for several targets.
            case 34:
                refreshWishIconNum(event.getGiftReceiveInfo());
                break;
            case 35:
                refreshWishIconNum(event.getMultiGiftReceiveInfo());
                break;
            // Replaces the audience panel data with the attachment's data; it is skipped when
            // either the attachment or the view is missing.
            case 108:
            {
                FmAudienceUpdateAttachment audienceAttachment = (FmAudienceUpdateAttachment) event.getCustomAttachment();
                if (audienceAttachment != null && fmAudienceView != null)
                {
                    fmAudienceView.updateData(audienceAttachment.getFmData());
                }
            }
            break;
            // A wish message with a non-empty list is stored in the singleton and handed to the
            // presenter, which rebuilds the banner. Any other payload falls back to
            // initAuthorWish.
            case 115:
                if (event.getChatRoomMessage() != null && event.getChatRoomMessage().getAttachment() != null && event.getChatRoomMessage().getAttachment() instanceof FmRoomAuthorWishAttachment)
                {
                    FmRoomAuthorWishAttachment authorWishAttachment = (FmRoomAuthorWishAttachment) event.getChatRoomMessage().getAttachment();
                    if (authorWishAttachment.getAuthorWishBean() != null && !ListUtils.isListEmpty(authorWishAttachment.getAuthorWishBean().getRoomFmWishVoList()))
                    {
                        //刷新数据
                        AvRoomDataManager.get().setAuthorWishBean(authorWishAttachment.getAuthorWishBean());
                        getMvpPresenter().dealWithAuthorWish(authorWishAttachment.getAuthorWishBean());
                    }
                    else
                    {
                        initAuthorWish();
                    }
                }
                else
                {
                    initAuthorWish();
                }
                break;
            // Clears the stored wish data and hides the banner.
            case 116:
                hideAuthorWish();
                break;
            // Replaces the banner with a single avatar page when the message carries a non-empty
            // avatar URL.
            case 117:
                {
                    //置顶作者头像
                    IMMessage chatRoomMessage = event.getChatRoomMessage();
                    if (chatRoomMessage != null && chatRoomMessage.getAttachment() != null && chatRoomMessage.getAttachment() instanceof FmRoomAuthorWishAttachment)
                    {
                        FmRoomAuthorWishAttachment wishAttachment = (FmRoomAuthorWishAttachment) chatRoomMessage.getAttachment();
                        if (wishAttachment.getAuthorWishBean() != null && !TextUtils.isEmpty(wishAttachment.getAuthorWishBean().getAvatar()))
                        {
                            replaceTopAvatar(wishAttachment.getAuthorWishBean().getAvatar());
                        }
                    }
                }
                break;
            // Start-live message: applied only when its room id equals this room's uid. The start
            // time is stored before startLiveTime reads it, and startLiveTime does nothing if a
            // timer is already running.
            case 123:
            {
                FmStartLiveAttachment startLiveAttachment = (FmStartLiveAttachment) event.getCustomAttachment();
                RoomInInfo roomInInfo = getRoomInInfo();
                if (roomInInfo.getUid() == startLiveAttachment.getRoomId())
                {
                    roomInInfo.setFmLiveStartTime(startLiveAttachment.getFmLiveStartTime());
                    startLiveTime();
                }
            }
            break;
            // Shows the lock toast and stops the live timer; code 893 further down shows the same
            // toast without stopping it.
            case 124:
            {
                toast("房间已上锁");
                stopLiveTime();
            }
            break;
            case 126:
                getMicroView().getAdapter().notifyDataSetChanged();
                break;
            // Pause message: the end time is saved on the room info first, so
            // checkToShowCountDownUI can restore the countdown after a later refresh, and then the
            // countdown starts now.
            case 565:
            {
                L.w(getClass().getSimpleName() + " WWS FM_ROOM_PAUSE_LIVE");
                CustomAttachment customAttachment = event.getCustomAttachment();
                if (customAttachment instanceof LivePauseAttachment)
                {
                    LivePauseAttachment attachment = (LivePauseAttachment) customAttachment;
                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null)
                    {
                        AvRoomDataManager.get().mCurrentRoomInInfo.setTempLeaveEndTime(attachment.getEndTime());
                    }
                    startCountDown(attachment.getEndTime(), attachment.getContent());
                }
            }
            break;
            // Shows the push-rank dialog for the attachment; the cast assumes code 569 always
            // carries that type.
            case 569:
                setFmRoomPushRankDialog((FmRoomPushRankAttachment) event.getCustomAttachment());
                break;
            // Live ended: marks the room info as not live before initSub, so the button switches
            // to the start-live icon.
            case 786:
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null)
                {
                    AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(false);
                }
                initSub();
                break;
            // Codes 891 and 892 both hide the pause panel and show the end-of-live dialog from a
            // lock attachment. 891 refreshes the button only when the attachment matches, while
            // 892 always refreshes it.
            case 891:
            {
                stopCountDownAndHideUi();
                CustomAttachment customAttachment = event.getCustomAttachment();
                if (customAttachment instanceof LockRoomAttachment)
                {
                    showCloseLiveDialog(((LockRoomAttachment) customAttachment).mLiveEndInfo);
                    initSub();
                }
            }
            break;
            case 892:
            {
                stopCountDownAndHideUi();
                CustomAttachment customAttachment = event.getCustomAttachment();
                if (customAttachment instanceof LockRoomAttachment)
                {
                    showCloseLiveDialog(((LockRoomAttachment) customAttachment).mLiveEndInfo);
                }
                initSub();
            }
            break;
            case 893:
                toast("房间已上锁");
                break;
            // Rank value message: the text is forwarded when it is non-empty. The cast assumes the
            // event carries that attachment type.
            case 5691:
            {
                FmRoomPushRankValueAttachment attachment = (FmRoomPushRankValueAttachment) event.getCustomAttachment();
                String msg = attachment.getMsg();
                if (!TextUtils.isEmpty(msg))
                {
                    setFmCharmValue(msg);
                }
            }
            break;
        }
    }




    @Override
    public void doEnterRoom(long roomId)
    {
        super.doEnterRoom(roomId);
    }

    /**
     * Chooses the title animation URL: the dressup's title field when room info and dressup exist
     * and the value is non-empty, otherwise the default. An exception while reading the field also
     * ends in the default.
     */
    public final void setSvga()
    {
        L.d("setSvga_title", "start");
        String url = null;
        if (AvRoomDataManager.get().mCurrentRoomInfo != null
                && AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo() != null)
        {
            try
            {
                url = AvRoomDataManager.get().mCurrentRoomInfo.getUserDressupVo().getSvgaTitle();
            }
            catch (Throwable e)
            {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(url))
            {
                url = titleConstant;
            }
        }
        else
        {
            url = titleConstant;
        }
        // Only records the choice; setRoomTitleSvga decides whether playback actually restarts.
        titleSvga = url;
        L.d("setSvga_title", "titleSvga=" + titleSvga);
        setRoomTitleSvga();
    }


    /**
     * Requests the guard list only once room entry info exists. The result arrives in
     * onGetFmGuardListSuccess.
     */
    public final void getFmGuardList()
    {
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null)
        {
            getMvpPresenter().getFmGuardList();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }


    /**
     * Registers this fragment as click handler for the room widgets, and onClick dispatches by
     * view id. clCallTogether is assigned in onFindViews, so this relies on onFindViews having run
     * first.
     */
    @Override
    public void onSetListener()
    {
        super.onSetListener();
        ivGuardlist.setOnClickListener(this);
        layoutRoomTopic.setOnClickListener(this);
        tvSpeakTime.setOnClickListener(this);
        ivLinkLine.setOnClickListener(this);
        ivLinkLineNo.setOnClickListener(this);
        ivDingYue.setOnClickListener(this);
        clCallTogether.setOnClickListener(this);

        // Each time the call-together layout finishes resizing, the music flag's start margin is
        // set to that layout's right edge plus 10 dp, so the flag sits just beside it.
        clCallTogether.setSizeChangeListener(new SizeChangeConstraintLayout.SizeChangeListener()
        {
            int[] location = new int[2];
            @Override
            public void sizeChangeSuccess()
            {
                clCallTogether.getLocationInWindow(location);
                mBaseFraBinding.musicPlayerIcon.setMusicFlagLayoutMargin(clCallTogether.getRight() + ScreenUtils.dp2px(10), 0, 0, 0);
            }
        });
    }

    @Override
    public void onFindViews()
    {
        super.onFindViews();

        // Views are looked up before anything that uses them. The pause-stub listener is installed
        // before initSub and the countdown check, so an inflate triggered by them already has its
        // binding hook.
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

        // Posted so the drag state is read after the first layout; once the list has been dragged
        // its padding is removed.
        llBtns.post(() -> {
            if (((IMoveView) llBtns).isDrag())
            {
                llBtns.setPadding(0, 0, 0, 0);
            }
        });

        // The mic view positions its seats against micRef. The adapter refresh is posted so it
        // runs once the reference view has been laid out.
        getMicroView().setMicPosRefView(micRef);
        getMicroView().post(new Runnable()
        {
            @Override
            public void run()
            {
                getMicroView().getAdapter().notifyDataSetChanged();
            }
        });

        mBaseFraBinding.vgRule.setVisibility(View.GONE);

        // Listens on RxBus for taps in the audience panel. It builds a home-page item for the
        // tapped uid, adds a private-message item unless the uid is the current user, then shows
        // the avatar dialog. The subscription is also bound to destroy.
        compositeDisposable.add(RxBus.get().toFlowable(FmAudienceShowDialog.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(d -> {
                    List<ViewItem> buttons = new ArrayList<>();
                    buttons.add(ButtonItemFactory.createHomeItem(getActivity(), d.getUid() + ""));
                    if (d.getUid() != AuthModel.get().getCurrentUid())
                    {
                        buttons.add(ButtonItemFactory.createPrivateItem(getActivity(), d.getUid() + ""));
                    }
                    showMicAvatarClickDialog(buttons, d.getUid() + "");
                }));

        // Installs the pause-stub listener, then restores any countdown still pending from the
        // stored end time.
        initPauseLive();

        initSub();
        initTop();

        tvRoomTopic.marqueeStart();
        // Focus is requested in a post so it is taken after layout, once the marquee has started.
        tvRoomTopic.post(() -> tvRoomTopic.requestFocus());

        setSvga();
        initAuthorWishBanner();

        clCallTogether = mView.findViewById(R.id.cl_call_together);
        tvTotalPeople = clCallTogether.findViewById(R.id.tv_total_people);
        initSpecialGifts();
        // The live-time label starts hidden; startLiveTime shows it only for manager roles with a
        // known start time.
        mBaseFraBinding.getRoot().findViewById(R.id.tv_live_time).setVisibility(View.GONE);

        // The audience panel is collapsed to zero size, so it takes no layout space yet still
        // receives data updates.
        ViewGroup.LayoutParams layoutParams = fmAudienceView.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.height = 0;
        fmAudienceView.setLayoutParams(layoutParams);

        initEnergy();
    }

    /**
     * Runs only when the room info asks for new-user gifts. It sets an inflate listener that binds
     * the layout, creates the view model, loads the gift list and then starts the phase timer; the
     * stub is inflated right after. Saved progress from a previous visit is restored before the
     * timer starts.
     */
    public final void initSpecialGifts()
    {
        RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        if (roomInInfo == null || !roomInInfo.isShowNewUserSpecialGift()) return;
        ViewStub stub = mView.findViewById(R.id.view_newuser);
        stub.setOnInflateListener((stub1, inflated) -> {
            mViewStubGift = stub1;
            IncludeFmCarouselNewuserBinding binding = DataBindingUtil.bind(inflated);
            binding.setLifecycleOwner(getViewLifecycleOwner());
            binding.setViewModel(mSpecialVM = VmProviders.of(this).get(FmSpecialGiftVM.class));
            binding.setClick(new FmGiftClick());
            FmRoomModel.getInstance().getFmSpecialGifts()
                    .compose(bindToDestroy())
                    .subscribe(gifts -> {
                        // When no progress object is stored yet, one is created with its
                        // constructor flag set to true, and its phase and counting state then seed
                        // the view model.
                        if (AvRoomDataManager.get().mFmNewUserData == null)
                        {
                            AvRoomDataManager.get().mFmNewUserData = new FmNewUserData(true);
                        }
                        mGifts = gifts;
                        FmNewUserData mFmNewUserData = AvRoomDataManager.get().mFmNewUserData;
                        mSpecialVM.getPhase().set(mFmNewUserData.getCurPhase());
                        mSpecialVM.isNewUser().set(mFmNewUserData.isCounting());
                        //同步倒计时
                        if (mFmNewUserData.getCurTime() > 0)
                        {
                            // Restores elapsed time as seconds spent away plus the seconds saved
                            // on leaving. For example, leaving 20 s ago with 30 saved gives 50.
                            // The value is then capped at the current phase's duration.
                            int secondsElapsed = (int) ((System.currentTimeMillis() - mFmNewUserData.getLeaveStamp()) / 1000 + mFmNewUserData.getCurTime());
                            int min = Math.min(secondsElapsed, mGifts.get(mFmNewUserData.getCurPhase()).getSecond());
                            mSpecialVM.getCurSeconds().set(min);
                        }
                        startSpecialGift();
                    });
        });
        stub.inflate();
    }

    /**
     * Hides the strip and returns when counting has stopped, or when the phase is past the last
     * gift, which also stops counting. Otherwise it loads the phase's duration and picture and
     * restarts the one-second ticker from the current seconds.
     */
    public final void startSpecialGift()
    {
        if (!mSpecialVM.isNewUser().get())
        {
            mViewStubGift.setVisibility(View.GONE);
            return;
        }
        int phase = mSpecialVM.getPhase().get();
        if (phase >= mGifts.size())
        {
            mViewStubGift.setVisibility(View.GONE);
            mSpecialVM.isNewUser().set(false);
            return;
        }
        GiftInfo giftInfo = mGifts.get(phase);
        mSpecialVM.getMaxSeconds().set(giftInfo.getSecond());
        mSpecialVM.getGiftPic().set(giftInfo.getGiftUrl());
        if (mSpecialGiftDisposable != null)
        {
            mSpecialGiftDisposable.dispose();
        }
        // intervalRange(start, count) emits count values starting immediately. With current 10 and
        // duration 60 it emits 51 ticks, enough to reach the cap. The emitted value is unused;
        // each tick bumps the view model counter.
        mSpecialGiftDisposable = Observable.intervalRange(mSpecialVM.getCurSeconds().get(), giftInfo.getSecond() - mSpecialVM.getCurSeconds().get() + 1, 0, 1, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> compositeDisposable.add(disposable))
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    int seconds = mSpecialVM.getCurSeconds().get();
                    // The counter stops at the phase maximum, so extra ticks leave it unchanged.
                    if (seconds < mSpecialVM.getMaxSeconds().get())
                    {
                        mSpecialVM.getCurSeconds().set(seconds + 1);
                    }
                });
    }

    /**
     * Sends the current phase gift to the room owner. It is refused with a toast when
     * getMicPosition for the owner's uid is not -1.
     */
    public final void sendNewUserGift(GiftInfo giftInfo)
    {
        if (AvRoomDataManager.get().getMicPosition(AvRoomDataManager.get().getRoomUid()) != -1)
        {
            SingleToastUtil.showToast("房主不在麦位，暂时无法赠送");
            return;
        }
        GiftModel.get()
                .sendRoomGift(giftInfo.getGiftType(),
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
                .subscribe(data -> {
            // Only the first receive entry is checked. A reply still flagged for new-user gifts
            // advances the phase and restarts timing, and any other reply ends the strip.
            if (data != null && data.size() > 0)
            {
                GiftReceiveInfo giftReceiveInfo = data.get(0);
                if (giftReceiveInfo.isShowNewUserSpecialGift())
                {
                    int phase = mSpecialVM.getPhase().get();
                    // Phases below 4 advance by one with seconds reset to 0; at phase 4 the strip
                    // hides and counting stops.
                    if (phase < 4)
                    {
                        mSpecialVM.getPhase().set(phase + 1);
                        mSpecialVM.getCurSeconds().set(0);
                        startSpecialGift();
                    }
                    else
                    {
                        mViewStubGift.setVisibility(View.GONE);
                        mSpecialVM.isNewUser().set(false);
                    }
                }
                else
                {
                    mViewStubGift.setVisibility(View.GONE);
                    mSpecialVM.isNewUser().set(false);
                }
            }

        });
    }

    /**
     * While new-user counting is active, leaving needs a confirmation, and confirming exits
     * through the hosting activity. In every other case the base exit runs.
     */
    @Override
    public void clickExit()
    {
        if (mSpecialVM != null && mSpecialVM.isNewUser().get())
        {
            getDialogManager().showOkCancelDialog("你还有表情没有赠送，确认离开？",
                    "确认退出",
                    "我再想想", true,
                    new DialogManager.OkCancelDialogListener()
                    {
                        @Override
                        public void onOk()
                        {
                            ((AVRoomActivity) mContext).exitAvRoom();
                        }
                    });
            return;
        }
        super.clickExit();
    }

    @Override
    public void showBottomViewForDifRole()
    {
        super.showBottomViewForDifRole();
    }

    @Override
    public boolean isShowRocketView()
    {
        // The rocket view is shown only for rooms where isPermitRoom holds.
        return isPermitRoom();
    }

    /**
     * On an emulator the title animation is stopped and an AmimationEvent(2) is posted on RxBus;
     * onResume mirrors this with OnResume and code 1.
     */
    @Override
    public void onStop()
    {
        super.onStop();
        if (AuthModel.get().isEmulator())
        {
            if (mBaseFraBinding.titleAnimation != null)
            {
                mBaseFraBinding.titleAnimation.onStop();
            }
            RxBus.get().post(new AmimationEvent(2));
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (AuthModel.get().isEmulator())
        {
            if (mBaseFraBinding.titleAnimation != null)
            {
                mBaseFraBinding.titleAnimation.OnResume();
            }
            RxBus.get().post(new AmimationEvent(1));
        }
    }

    /**
     * Reopens the title popup of type 2, centred horizontally under the topic layout.
     */
    @Override
    public void onShowClickMessageViewIntroduce()
    {
        if (mFmTitleDialogFragment != null)
        {
            mFmTitleDialogFragment.dismiss();
            mFmTitleDialogFragment = null;
        }
        mFmTitleDialogFragment = new FmTitleDialogFragment(mContext, 2,
                layoutRoomTopic.getLeft() + layoutRoomTopic.getWidth() / 2,
                layoutRoomTopic.getBottom(), 0, this);
        mFmTitleDialogFragment.show();
    }

    /**
     * The inflate listener wires the continue button to the continue-live API. On success, if
     * nobody sits at mic -1, the current user is put there, and the pause panel is then hidden.
     * Errors go to the ErrorConsumer.
     */
    public final void initPauseLive()
    {
        mVtPauseLive.setOnInflateListener(new ViewStub.OnInflateListener()
        {
            @Override
            public void onInflate(ViewStub stub, View inflated)
            {
                mLayoutFmRoomPauseBinding = (LayoutFmRoomPauseBinding) mVtPauseLive.getBinding();
                mLayoutFmRoomPauseBinding.btnContinueLive.setOnClickListener(v -> {
                    FmRoomModel.getInstance().fmContinueLive(AvRoomDataManager.get().getRoomUid2Str())
                            .compose(bindToDestroy())
                            .doOnError(new ErrorConsumer(true))
                            .subscribe(new Consumer<String>()
                            {
                                @Override
                                public void accept(String s) throws Exception
                                {
                                    RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                                    if (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null)
                                    {
                                        getMvpPresenter().upMicroPhone(-1, AuthModel.get().getCurrentUid() + "", false);
                                    }
                                    stopCountDownAndHideUi();
                                }
                            });
                });
            }
        });

        // Runs even if the stub is never inflated, so a pause saved on the room info shows again
        // when the view is rebuilt.
        checkToShowCountDownUI();
    }

    /**
     * Starts the countdown only when the room info holds a positive temp-leave end time;
     * startCountDown itself rejects times already past.
     */
    public final void checkToShowCountDownUI()
    {
        RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        if (roomInInfo != null && roomInInfo.getTempLeaveEndTime() > 0)
        {
            startCountDown(roomInInfo.getTempLeaveEndTime(), "请在5分钟之内回到直播间，否则将关闭本场直播");
        }
    }

    /**
     * Chooses the icon and visibility of the subscribe/live button. When the presenter says not to
     * show open-live UI, only the subscription state is shown. Otherwise admins seated at mic -1
     * get the start/stop live toggle and other non-owners get the subscription state. Owners get
     * the toggle only when seated at mic -1 outside CP rooms and are hidden otherwise; the last
     * check hides it again for owners of CP rooms.
     */
    public void initSub()
    {
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
        if (!getMvpPresenter().isShowOpenLiveUi())
        {
            if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor())
            {
                ivDingYue.setImageResource(R.drawable.ic_fm_sub_selected);
            }
            else
            {
                ivDingYue.setImageResource(R.drawable.ic_fm_sub);
            }
            return;
        }

        if (!AvRoomDataManager.get().isRoomOwner())
        {
            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null && AvRoomDataManager.get().isRoomAdmin()
                    && TextUtils.equals(roomQueueInfo.mChatRoomMember.getAccount(), AuthModel.get().getCurrentUid() + ""))
            {
                if (getRoomInInfo() != null && getRoomInInfo().isLiveRoom())
                {
                    ViewUtils.setVisible(ivDingYue);
                    ivDingYue.setImageResource(R.drawable.ic_fm_down_live);
                }
                else
                {
                    ViewUtils.setVisible(ivDingYue);
                    ivDingYue.setImageResource(R.drawable.ic_fm_live);
                }
            }
            else
            {
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor())
                {
                    ViewUtils.setVisible(ivDingYue);
                    ivDingYue.setImageResource(R.drawable.ic_fm_sub_selected);
                }
                else
                {
                    ViewUtils.setVisible(ivDingYue);
                    ivDingYue.setImageResource(R.drawable.ic_fm_sub);
                }
            }
        }
        else
        {
            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null
                    && TextUtils.equals(roomQueueInfo.mChatRoomMember.getAccount(), AuthModel.get().getCurrentUid() + "")
                    && !AvRoomDataManager.get().isFmCpRoom())
            {
                if (getRoomInInfo() != null && getRoomInInfo().isLiveRoom())
                {
                    ViewUtils.setVisible(ivDingYue);
                    ivDingYue.setImageResource(R.drawable.ic_fm_down_live);
                }
                else
                {
                    ViewUtils.setVisible(ivDingYue);
                    ivDingYue.setImageResource(R.drawable.ic_fm_live);
                }
            }
            else
            {
                ViewUtils.setGone(ivDingYue);
            }
        }

        if (AvRoomDataManager.get().isFmCpRoom() && AvRoomDataManager.get().isRoomOwner())
        {
            ViewUtils.setGone(ivDingYue);
        }
    }

    /**
     * Fills the time-slot and topic texts from the current room info, using fixed placeholder
     * texts when room info or the field is empty.
     */
    public void initTop()
    {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;

        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getPeriodTime()))
        {
            tvSpeakTime.setText("本档时间：" + roomInfo.getPeriodTime());
        }
        else
        {
            tvSpeakTime.setText("本档时间：暂无内容");
        }
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getIntroduction()))
        {
            if (!TextUtils.equals(topicTitleStr, roomInfo.getIntroduction()))
            {
                topicTitleStr = roomInfo.getIntroduction();
                tvRoomTopic.setText(topicTitleStr);
            }
        }
        else
        {
            tvRoomTopic.setText("暂无内容");
        }
    }

    /**
     * After the base title setup it adds click listeners and the fan animation callback. It also
     * applies any rank message and pending push-rank attachment saved on the room info, then hides
     * the hour-rank entry it just wired.
     */
    @Override
    public void initTitleLayout()
    {
        super.initTitleLayout();

        tvRoomTitle.setOnClickListener(this);
        svgaFan = mBaseFraBinding.getRoot().findViewById(R.id.svga_fan);
        ivFanState = mBaseFraBinding.getRoot().findViewById(R.id.iv_fan_state);
        if (ivFanState != null)
        {
            ivFanState.setOnClickListener(this);
        }
        if (svgaFan != null)
        {
            svgaFan.setCallback(new SVGACallback()
            {
                @Override
                public void onPause()
                {

                }

                // When the one-loop fan join animation ends, the fan title layout is refreshed.
                @Override
                public void onFinished()
                {
                    setFanTitleLayout();
                }

                @Override
                public void onRepeat()
                {

                }

                @Override
                public void onStep(int i, double v)
                {

                }
            });
        }

        mBaseFraBinding.getRoot().findViewById(R.id.tv_fm_hour_rank).setOnClickListener(this);

        RoomInInfo roomInInfo = getRoomInInfo();

        if (roomInInfo != null && !TextUtils.isEmpty(roomInInfo.getFmRoomRankMsg()))
        {
            setFmCharmValue(roomInInfo.getFmRoomRankMsg());
        }

        // A pending attachment is shown once; setFmRoomPushRankDialog then clears it, so a later
        // initTitleLayout call does not show it again.
        if (roomInInfo != null && roomInInfo.getFmRoomPushRankAttachment() != null)
        {
            setFmRoomPushRankDialog(roomInInfo.getFmRoomPushRankAttachment());
        }

        setFanTitleLayout();

        // 隐藏小时榜入口
        mBaseFraBinding.getRoot().findViewById(R.id.tv_fm_hour_rank).setVisibility(View.GONE);
    }

    @Override
    public void updateTitleLayout()
    {
        super.updateTitleLayout();
        setFanTitleLayout();
    }

    /**
     * After a successful collect, a user not yet in the fan club sees the join animation from
     * assets, played once. Members only get the fan title refreshed. A decode failure gives a null
     * entity, and nothing is shown.
     */
    @Override
    public void noticeCollectSuccess()
    {
        if (!AvRoomDataManager.get().isFmJoinedFan())
        {
            SvgaParserUtil.decodeFromAssets("fm_fan_join_btn.svga")
                    .compose(bindToDestroy())
                    .subscribe(new BiConsumer<SVGAVideoEntity, Throwable>()
                    {
                        @Override
                        public void accept(SVGAVideoEntity svgaVideoEntity, Throwable throwable) throws Exception
                        {
                            if (svgaVideoEntity != null && svgaFan != null)
                            {
                                ViewUtils.setVisible(svgaFan);
                                svgaFan.setLoops(1);
                                svgaFan.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                                svgaFan.startAnimation();
                            }
                        }
                    });
        }
        else
        {
            setFanTitleLayout();
        }
    }

    public final void setFmCharmValue(String msg)
    {
    }

    /**
     * Shows the dialog and then clears the stored attachment on the room info, so the same rank
     * push is not replayed from initTitleLayout.
     */
    public final void setFmRoomPushRankDialog(FmRoomPushRankAttachment attachment)
    {
        FmRoomPushRankDialog dialog = new FmRoomPushRankDialog(getContext(), attachment);
        dialog.show();
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null)
        {
            roomInInfo.setFmRoomPushRankAttachment(null);
        }
    }

    public final void setFanTitleLayout()
    {
    }


    /**
     * Replays only when the wanted URL differs from the URL the animation view reports, so
     * repeated room updates do not restart the same animation.
     */
    public final void setRoomTitleSvga()
    {
        if (!TextUtils.equals(titleSvga, mBaseFraBinding.titleAnimation.getUrl()))
        {
            mBaseFraBinding.titleAnimation.playAnim(titleSvga, -1);
        }
    }

    /**
     * Countdown and new-user progress are handled before super.onDestroyView, while the view model
     * and bindings still exist. After it come dismissing the popup, stopping animations, clearing
     * subscriptions and stopping the live timer.
     */
    @Override
    public void onDestroyView()
    {
        stopCountDownAndHideUi();
        storeNewUserData();
        super.onDestroyView();
        if (mFmTitleDialogFragment != null)
        {
            mFmTitleDialogFragment.dismiss();
            mFmTitleDialogFragment = null;
        }

        if (svgaImageViewTitle != null)
        {
            svgaImageViewTitle.stopAnimation(true);
            svgaImageViewTitle.setImageDrawable(null);
            svgaImageViewTitle.clearAnimation();
        }
        if (compositeDisposable != null)
        {
            compositeDisposable.clear();
        }

        if (mBaseFraBinding.titleAnimation != null)
        {
            mBaseFraBinding.titleAnimation.release();
        }

        if (svgaFan != null)
        {
            svgaFan.stopAnimation(true);
            svgaFan.setImageDrawable(null);
            svgaFan.clearAnimation();
        }

        stopLiveTime();
    }

    /**
     * Only while counting is active: it copies phase, seconds and counting state from the view
     * model and stamps the leave time, so initSpecialGifts can add the time spent away on the next
     * entry.
     */
    public final void storeNewUserData()
    {
        if (mSpecialVM != null && AvRoomDataManager.get().mFmNewUserData != null && AvRoomDataManager.get().mFmNewUserData.isCounting())
        {
            FmNewUserData mFmNewUserData = AvRoomDataManager.get().mFmNewUserData;
            mFmNewUserData.setCounting(mSpecialVM.isNewUser().get());
            mFmNewUserData.setCurPhase(mSpecialVM.getPhase().get());
            mFmNewUserData.setCurTime(mSpecialVM.getCurSeconds().get());
            mFmNewUserData.setLeaveStamp(System.currentTimeMillis());
            AvRoomDataManager.get().mFmNewUserData = mFmNewUserData;
        }
    }

    /**
     * Swaps the contribute-list stub layout before the base class inflates it. After inflation
     * getViewStub returns null and the swap is skipped.
     */
    @Override
    public void setAvatarRank(List<String> ivUrlList)
    {
        if (mBaseFraBinding.boxContributelist.getViewStub() != null)
        {
            mBaseFraBinding.boxContributelist.getViewStub().setLayoutResource(R.layout.fm_incloud_contributelist);
        }
        super.setAvatarRank(ivUrlList);
    }

    /**
     * Besides the base handling, the activity list is also fed to the room banner when that view
     * exists.
     */
    @Override
    public void onShowActivity(List<ActionDialogInfo> list)
    {
        super.onShowActivity(list);
        if (roomBanner != null)
        {
            roomBanner.setData(list);
        }
    }

    @Override
    public void onClick(View v)
    {
        // Base click handling runs first; the cases below cover only views specific to this room.
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.iv_dingyue: // 直播  下播   订阅
                getMvpPresenter().checkSubAndLive();
                break;
            case R.id.iv_fan_state: // 加入粉丝团
            {
                openFanWeb(UriProvider.getFmRoomFanUrl());
                if (AvRoomDataManager.get().isFmJoinedFan())
                {
                    UploadPointUtils.uploadClick("fan_club", "fm_room", "love");
                } else {
                    UploadPointUtils.uploadClick("fan_club", "fm_room", "join_love");
                }
            }
            break;
            // Drops clicks within 800 ms of the last accepted one and needs the guard list loaded
            // before the guard dialog opens at position 0.
            case R.id.iv_guardlist:
                if (System.currentTimeMillis() - mLastClickGuard < 800)
                {
                    return;
                }
                mLastClickGuard = System.currentTimeMillis();

                if (mRoomGuardList == null)
                {
                    toast("请稍后或者重新打开房间重试");
                    return;
                }
                uploadClickEvent("want_to_protect");
                showGuardDialog(0);
                break;
            case R.id.room_topic_layout:
                // Closes any open popup, logs the click under different points for CP or carousel
                // rooms versus others, then opens popup type 2, 2 dp below the topic layout.
                if (mFmTitleDialogFragment != null)
                {
                    mFmTitleDialogFragment.dismiss();
                    mFmTitleDialogFragment = null;
                }
                if(AvRoomDataManager.get().isFmCpOrCarouselRoom()){
                    UploadPointUtils.uploadClick("g_room", "fm_official", "today_topic");
                }else {
                    uploadClickEvent("rm_topics");
                }
                mFmTitleDialogFragment = new FmTitleDialogFragment(mContext, 2,
                        layoutRoomTopic.getLeft() + layoutRoomTopic.getWidth() / 2,
                        layoutRoomTopic.getBottom() + ScreenUtils.dp2px(2), 0, this);
                mFmTitleDialogFragment.show();
                break;
            case R.id.speak_time:
                // Only managers can edit the time slot. It opens popup type 3 under the time text,
                // whose edit comes back through onEdit.
                if (!AvRoomDataManager.get().isManager())
                {
                    return;
                }
                if (mFmTitleDialogFragment != null)
                {
                    mFmTitleDialogFragment.dismiss();
                    mFmTitleDialogFragment = null;
                }
                uploadClickEvent("this_time");

                mFmTitleDialogFragment = new FmTitleDialogFragment(mContext, 3,
                        tvSpeakTime.getLeft() + tvSpeakTime.getWidth() / 2,
                        tvSpeakTime.getBottom() + ScreenUtils.dp2px(2), 0, this);
                mFmTitleDialogFragment.show();
                break;
            case R.id.tv_fm_hour_rank:
                // The open-hour-list point is logged before the 500 ms double-click check, so fast
                // repeat clicks still log it there, but not the second point.
                UploadPointUtils.uploadClick("g_room", "room", "open_hourList");
                if (ViewUtils.isFastDoubleClick(500))
                {
                    return;
                }

                uploadClickEvent("open_hourList");

                FmRoomHourRankDialog fmRoomHourRankDialog = new FmRoomHourRankDialog(getContext(), getChildFragmentManager());
                fmRoomHourRankDialog.show();
                break;
            case R.id.rl_fan_join:
                //粉丝加入
                openFanWeb(UriProvider.getFmRoomFanUrl());
                UploadPointUtils.uploadClick("fan_club", "fm_join_the_fans", "join_my_fan_club");
                break;
        }
    }

    /**
     * Defaults to opening the guard dialog for the position.
     */
    public void showGuardDialog(int position)
    {
        showGuardDialog(position, true);
    }

    /**
     * With true, the guard dialog opens with the loaded list at the given position. With false, a
     * toast names the guard level the user lacks: gold for position 0 and silver for any other.
     */
    public final void showGuardDialog(int position, boolean upMicroPhone)
    {
        if (upMicroPhone)
        {
            GuardDialog.show(getChildFragmentManager(), position, mRoomGuardList);
        }
        else
        {
            toast("该用户没有开通" + (position == 0 ? "黄金守护" : "白银守护"));
        }
    }


    @Override
    public void updateMicBtn()
    {
        super.updateMicBtn();
        // Re-checks the PK button each time the mic buttons are refreshed.
        mBaseFraBinding.bottomView.checkPKBtn();
    }

    /**
     * After the base entry handling, and only when room info exists: the title popup is reopened
     * with extra argument 5, the pause notice is added to chat, and the VIP check runs. Popup
     * errors are only logged, so the later steps still run.
     */
    @SuppressLint("CheckResult")
    @Override
    public void roomEventEnterRoom()
    {
        super.roomEventEnterRoom();

        if (AvRoomDataManager.get().mCurrentRoomInfo == null)
        {
            return;
        }

        try
        {
            if (mFmTitleDialogFragment != null)
            {
                mFmTitleDialogFragment.dismiss();
                mFmTitleDialogFragment = null;
            }
            if (!isDetached())
            {
                mFmTitleDialogFragment = new FmTitleDialogFragment(mContext, 2,
                        layoutRoomTopic.getLeft() + layoutRoomTopic.getWidth() / 2,
                        layoutRoomTopic.getBottom() + ScreenUtils.dp2px(2), 5, this);
                mFmTitleDialogFragment.show();
            }
        }
        catch (Exception e)
        {
            L.w("FmRoomFragment", "show RoomTitleDialogFragment2 fail, err=" + e.getMessage());
        }
        addLivePauseMsg();
        checkIsVip();
    }

    /**
     * For the three FM-style room kinds, when the current user's mic position is -1 and a
     * temp-leave end time is set, a custom pause notice is built as a chat room message and passed
     * to the IM manager's addMessagesImmediately.
     */
    public final void addLivePauseMsg()
    {
        if ((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmCarouselRoom())
                && AvRoomDataManager.get().mCurrentRoomInInfo != null
                && AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid()) == -1
                && AvRoomDataManager.get().mCurrentRoomInInfo.getTempLeaveEndTime() > 0)
        {
            LivePauseForAudienceAttachment attachment = new LivePauseForAudienceAttachment();
            attachment.setMsg("主播暂时离开，马上回来");
            ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(
                    AvRoomDataManager.get().getRoomId2Str(), attachment);
            IMNetEaseManager.get().addMessagesImmediately(message);
        }
    }


    @Override
    public void showRoomRuleDialog()
    {
        // 本房间不显示规则弹窗
    }

    /**
     * EventBus subscriber on the posting thread that replaces the cached guard list with the
     * posted one.
     */
    @Subscribe
    public void onGuardChanged(RoomGuardList roomGuardList)
    {
        this.mRoomGuardList = roomGuardList;
    }

    /**
     * Sticky event handled on the main thread. It acts only when the room is no longer live,
     * refreshing the button and showing the end dialog, and it always removes the sticky event so
     * it is not redelivered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFmPkCloseLiveEvent(FmPkCloseLiveEvent event)
    {
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null && !AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom())
        {
            initSub();
            showCloseLiveDialog(event.getData());
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Presenter callback that stores the guard list for the guard icon and the mic guard checks.
     */
    @Override
    public void onGetFmGuardListSuccess(RoomGuardList roomGuardList)
    {
        mRoomGuardList = roomGuardList;
    }

    /**
     * Logs subscribe only in FM and avatar rooms. It then sets the selected icon and marks
     * subscription on the room info, the attention flag and favour, hides the follow view and
     * refreshes the follow tag.
     */
    @Override
    public void onSubscribeLive()
    {
        if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom())
        {
            uploadClickEvent("subscribe_to");
        }
        ivDingYue.setImageResource(R.drawable.ic_fm_sub_selected);

        AvRoomDataManager.get().mCurrentRoomInInfo.setSubscribeAnchor(true);
        SingleToastUtil.showToast("已订阅该房间");
        AvRoomDataManager.get().isAttentionRoom = true;
        if (vgRoomTitleFollow != null)
        {
            vgRoomTitleFollow.setVisibility(View.GONE);
        }

        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null)
        {
            roomInInfo.setFavor(true);
        }
        if (vgRoomTitleFollow != null)
        {
            vgRoomTitleFollow.setVisibility(View.GONE);
        }
        setRoomFollowTag();
        UploadPointUtils.uploadClick("g_room", "fm_official", "subscribe");
    }

    /**
     * Reverses onSubscribeLive: plain icon, subscription and attention flags cleared, favour reset
     * and the follow view shown again.
     */
    @Override
    public void onUnSubscribeLive()
    {
        ivDingYue.setImageResource(R.drawable.ic_fm_sub);
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null)
        {
            AvRoomDataManager.get().mCurrentRoomInInfo.setSubscribeAnchor(false);
        }
        AvRoomDataManager.get().isAttentionRoom = false;
        if (vgRoomTitleFollow != null)
        {
            vgRoomTitleFollow.setVisibility(View.VISIBLE);
        }

        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null)
        {
            roomInInfo.setFavor(false);
        }
        SingleToastUtil.showToast("已取消订阅");
    }

    /**
     * Asks for confirmation before sending the start-live notice to subscribers. On success it
     * clears the room info's subscription flag, toasts and caches the server text, then closes the
     * dialog; errors show the exception message.
     */
    @Override
    public void onSendOpenLive()
    {
        super.onSendOpenLive();
        TextUtils.isEmpty(DemoCache.readSendOpenLiveStr());

        SpannableString msp = new SpannableString("每日可发送次数: 3次");

        getDialogManager().showOkCancelWithTitleDialog("向已订阅用户发送开播提醒", msp, "发送", "点错了", new DialogManager.OkCancelDialogListener()
        {
            @Override
            public void onOk()
            {
                FmRoomModel.getInstance().fmLive(AvRoomDataManager.get().getRoomUid() + "")
                        .compose(bindToDestroy())
                        .subscribe(new SingleObserver<String>()
                        {
                            @Override
                            public void onSubscribe(Disposable d)
                            {

                            }

                            @Override
                            public void onSuccess(String s)
                            {
                                if (AvRoomDataManager.get().mCurrentRoomInInfo != null)
                                {
                                    AvRoomDataManager.get().mCurrentRoomInInfo.setSubscribeAnchor(false);
                                }
                                SingleToastUtil.showToast(s);
                                DemoCache.saveSendOpenLiveStr(s);
                                dismissDialog();
                            }

                            @Override
                            public void onError(Throwable e)
                            {
                                SingleToastUtil.showToast(e.getMessage());
                            }
                        });
            }

            // Returning false here leaves cancel handling to the dialog manager.
            @Override
            public boolean onCancelDialog()
            {
                return false;
            }
        });
    }

    /**
     * Calls the pause API after the base handling. Only a log follows success; the countdown panel
     * itself appears when the pause event (565) comes back.
     */
    @Override
    public void pauseLive()
    {
        super.pauseLive();
        FmRoomModel.getInstance().fmPauseLive(AvRoomDataManager.get().getRoomUid2Str())
                .compose(bindToDestroy())
                .doOnError(new ErrorConsumer(true))
                .subscribe(new Consumer<LivePauseInfo>()
                {
                    @Override
                    public void accept(LivePauseInfo livePauseInfo) throws Exception
                    {
                        L.w(FmCarouselRoomFragment.this.getClass().getSimpleName() + " pauseLive success");
                    }
                });
    }

    /**
     * Shows the pause panel and counts down to endTime. It applies only to owners or admins whose
     * mic position is -1, and end times already past or not positive are ignored.
     */
    public final void startCountDown(long endTime, String content)
    {
        L.w(getClass().getSimpleName() + " WWS startCountDown endTime = " + endTime + " content = " + content);
        if (!AvRoomDataManager.get().isRoomOwner() && !AvRoomDataManager.get().isRoomAdmin())
        {
            return;
        }

        if (AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid()) != -1)
        {
            return;
        }

        long currentTime = System.currentTimeMillis();
        if (currentTime >= endTime || endTime <= 0)
        {
            L.w(getClass().getSimpleName() + " WWS startCountDown return as currentTime is larger than endTime");
            return;
        }

        // The first call inflates the stub. The listener from initPauseLive sets the binding
        // during inflate, so tvTip can be written on the next lines.
        if (!mVtPauseLive.isInflated() && mVtPauseLive.getViewStub() != null)
        {
            mVtPauseLive.getViewStub().inflate();
        }
        mVtPauseLive.getRoot().setVisibility(View.VISIBLE);
        mLayoutFmRoomPauseBinding.tvTip.setText(content);

        // With a countdown already running, only the tip text changes and the existing timer keeps
        // its original end.
        if (mCountDownDisposable != null)
        {
            L.w(getClass().getSimpleName() + " WWS startCountDown return as disposable is not null");
            return;
        }

        // Seconds left, rounded up and capped at 300. An end 125 400 ms away gives ceil(125.4) =
        // 126; an end ten minutes away still gives 300.
        int count = Math.min(5 * 60, (int) Math.ceil((double) (endTime - currentTime) / 1000d));
        L.w(getClass().getSimpleName() + " WWS startCountDown count = " + count);
        // Emits count down to 0, one value per second starting now, because take(count + 1)
        // includes the zero tick.
        mCountDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(new Function<Long, Long>()
                {
                    @Override
                    public Long apply(Long aLong) throws Exception
                    {
                        return count - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(new Action()
                {
                    @Override
                    public void run() throws Exception
                    {
                        stopCountDownAndHideUi();
                    }
                })
                .doOnComplete(new Action()
                {
                    @Override
                    public void run() throws Exception
                    {
                        stopCountDownAndHideUi();
                    }
                }).subscribe(new Consumer<Long>()
                {
                    @Override
                    public void accept(Long aLong) throws Exception
                    {
                        mLayoutFmRoomPauseBinding.tvTime.setText(TimeUtils.ms2MS(aLong * 1000, true));
                        // Progress as a percentage of the full 300 s: 150 seconds left gives 50,
                        // and 0 gives an empty bar.
                        mLayoutFmRoomPauseBinding.cpbProgress.setProgress((int) (aLong * 100 / (5 * 60)));
                    }
                });
    }

    /**
     * Hides the panel only if it was inflated, then disposes the timer; it is called from many
     * events whether or not a pause is showing.
     */
    public final void stopCountDownAndHideUi()
    {
        if (mLayoutFmRoomPauseBinding != null)
        {
            mLayoutFmRoomPauseBinding.getRoot().setVisibility(View.GONE);
        }
        stopCountDown();
    }

    /**
     * Disposes and clears the countdown when it is still active, and also hides any rank PK guide.
     */
    public final void stopCountDown()
    {
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed())
        {
            mCountDownDisposable.dispose();
            mCountDownDisposable = null;
        }
        hideRankPkGuide();
    }

    /**
     * A locked room first asks whether to unlock and start, logging confirm or cancel. Unlocking
     * and a direct start both report to openLiveCallback through the presenter.
     */
    @Override
    public void onOpenLive()
    {
        UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "start_broadcasting");
        if (AvRoomDataManager.get().isRoomLock())
        {
            if (getDialogManager() != null)
            {
                UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "open_unlock_broadcast_window");
                getDialogManager().showOkCancelDialog("是否确认解锁房间并开播", "确认",
                        "取消", true, new DialogManager.OkCancelDialogListener()
                        {
                            @Override
                            public void onOk()
                            {
                                UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "unlock_broadcast_window_button", new Pair<>("type", "confirm"));
                                if (getMvpPresenter() != null)
                                {
                                    getMvpPresenter().unLock(openLiveCallback);
                                }
                            }

                            @Override
                            public void onCancel()
                            {
                                DialogManager.OkCancelDialogListener.super.onCancel();
                                UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "unlock_broadcast_window_button", new Pair<>("type", "cancel"));
                            }
                        });
            }
        }
        else
        {
            if (getMvpPresenter() != null)
            {
                getMvpPresenter().startLive(openLiveCallback);
            }
        }
    }

    /**
     * On success, marks the room info live and sets its temp-leave end time to 0, so
     * checkToShowCountDownUI cannot bring back an old pause. It then refreshes the button and wish
     * data.
     */
    public final CallBack<String> openLiveCallback = new CallBack<String>()
    {
        @Override
        public void onSuccess(String s)
        {
            if (AvRoomDataManager.get().mCurrentRoomInInfo != null)
            {
                AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(true);
                AvRoomDataManager.get().mCurrentRoomInInfo.setTempLeaveEndTime(0);
            }
            initSub();
            initAuthorWish();
        }

        @Override
        public void onFail(int code, String error)
        {

        }
    };


    /**
     * Asks before ending the live. Confirming does nothing when no one occupies mic -1; otherwise
     * it calls the close API, and success refreshes the button, shows the end dialog and reloads
     * wish data.
     */
    @Override
    public void onCloseLive()
    {
        UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "downcast");
        UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "open_downcast_confirm_window");
        getDialogManager().showOkCancelDialog("确定结束直播吗？", true, new DialogManager.OkCancelDialogListener()
        {
            @Override
            public void onOk()
            {
                UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "downcast_confirm_window_button", new Pair<>("type", "confirm"));
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                if (roomQueueInfo == null) return;
                FmRoomModel.getInstance().fmCloseLive(AvRoomDataManager.get().getRoomUid() + "")
                        .compose(bindToDestroy())
                        .subscribe(new SingleObserver<LiveEndInfo>()
                        {
                            @Override
                            public void onSubscribe(Disposable d)
                            {

                            }

                            @Override
                            public void onSuccess(LiveEndInfo liveEndInfo)
                            {
                                initSub();
                                showCloseLiveDialog(liveEndInfo);
                                initAuthorWish();
                            }

                            @Override
                            public void onError(Throwable e)
                            {
                                ErrorTipUtils.showNetErrorTip(e);
                            }
                        });

            }

            @Override
            public void onCancel()
            {
                DialogManager.OkCancelDialogListener.super.onCancel();
                UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "downcast_confirm_window_button", new Pair<>("type", "cancel"));

            }
        });
    }


    /**
     * A null end info is ignored. Otherwise the pause panel is hidden first so it cannot stay
     * above the end dialog.
     */
    public final void showCloseLiveDialog(LiveEndInfo liveEndInfo)
    {
        if (liveEndInfo == null)
        {
            return;
        }

        stopCountDownAndHideUi();
        LiveEndDialog dialog = new LiveEndDialog(requireActivity(), liveEndInfo);
        dialog.show();
    }


    public final boolean isLiveRoom()
    {
        return getRoomInInfo() != null && getRoomInInfo().isLiveRoom();
    }


    /**
     * Zero shows the default label; any other count is shown followed by the people suffix, e.g.
     * 12 becomes "12人".
     */
    @Override
    public void updateConvenePeopleNumber(int count)
    {
        if (count == 0)
        {
            tvTotalPeople.setText("召集令");
        }
        else
        {
            tvTotalPeople.setText(String.format("%d人", count));
        }
    }

    /**
     * Runs the presenter's guard check for the seat. An error is toasted, a pass moves the user up
     * through the presenter, and a failure opens the guard dialog for that seat.
     */
    @SuppressLint("CheckResult")
    @Override
    public void toUpMicroPhone(int micPosition, String roomUid, boolean autoOpenMic)
    {
        getMvpPresenter().fmGuardCheck(micPosition)
                .compose(bindToDestroy())
                .subscribe((success, err) -> {
                    if (err != null)
                    {
                        toast(err.getMessage());
                        return;
                    }
                    if (success)
                    {
                        ((FmCarouselRoomPresenter) getMvpPresenter()).upMicroPhone(micPosition, roomUid, autoOpenMic);
                    }
                    else
                    {
                        showGuardDialog(micPosition);
                    }
                });
    }

    //点击在麦上的用户邀请连麦
    @Override
    public void inviteMicroPhone(final long account, int position)
    {
        // In FM and avatar/avatar-PK rooms, invites to mic -1 are limited to owner or admin
        // accounts. Every invite then passes the guard check, and a failure shows the no-guard
        // toast rather than the dialog.
        if ((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) && position == -1 && !AvRoomDataManager.get().isOwnerOrAdmin(String.valueOf(account)))
        {
            SingleToastUtil.showToast("该用户不是房主或者管理员");
            return;
        }

        compositeDisposable.add(getMvpPresenter().fmGuardCheck(account, position)
                .compose(bindToDestroy())
                .subscribe((success, err) -> {
                    if (err != null)
                    {
                        toast(err.getMessage());
                        return;
                    }
                    if (success)
                    {
                        ((FmCarouselRoomPresenter) getMvpPresenter()).inviteMicroPhone(account, position);
                    }
                    else
                    {
                        showGuardDialog(position, false);
                    }
                }));
    }

    @Override
    public void showOwnerClickDialog(int position, long account, List<ButtonItem> buttonItems)
    {
        // Unless the owner is in leave mode, the move-to-seat item is rewired in place so the
        // guard check runs before the move. The base class then shows the same list.
        Iterator<ButtonItem> iterator = buttonItems.iterator();
        if (!AvRoomDataManager.get().isLeaveMode() || !AvRoomDataManager.get().isRoomOwner())
        {
            ButtonItem buttonItem;
            while (iterator.hasNext())
            {
                if ((buttonItem = iterator.next()).mText.equals("移到此座位"))
                {
                    buttonItem.setClickListener(() -> {
                        getMvpPresenter().fmGuardCheck(account, position).compose(bindToDestroy()).subscribe((success, err) -> {
                            if (err != null)
                            {
                                toast(err.getMessage());
                                return;
                            }
                            if (success)
                            {
                                ((FmCarouselRoomPresenter) getMvpPresenter()).upMicroPhone(position, account + "", false);
                            }
                            else
                            {
                                showGuardDialog(position);
                            }
                        });
                    });
                }
            }
        }
        super.showOwnerClickDialog(position, account, buttonItems);
    }

    /**
     * Forwards results to the title popup when it is showing and to the author wish dialog when it
     * is attached; exceptions from the dialog are only printed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        //获取点击房间标题编辑来源

        if (mFmTitleDialogFragment != null && mFmTitleDialogFragment.isShowing())
        {
            mFmTitleDialogFragment.onActivityResult(requestCode, resultCode, data);
        }

        try
        {

            Fragment dialog = getChildFragmentManager().findFragmentByTag(FmAuthorWishAuthorDialog.getTAG());

            if (dialog != null)
            {
                dialog.onActivityResult(requestCode, resultCode, data);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * While the keyboard is up, the topic marquee stops, the input field takes focus and the guard
     * icon is hidden.
     */
    @Override
    public void onKeyBoardShow()
    {
        super.onKeyBoardShow();
        if (tvRoomTopic != null)
        {
            tvRoomTopic.marqueeStop();
        }
        if (mBaseFraBinding != null)
        {
            mBaseFraBinding.inputEdit.setFocusableInTouchMode(true);
            mBaseFraBinding.inputEdit.requestFocus();
        }
        ivGuardlist.setVisibility(View.GONE);
    }

    /**
     * Restores the marquee. The guard icon stays hidden for owners of FM, avatar and avatar-PK
     * rooms and is shown for everyone else.
     */
    @Override
    public void onKeyBoardHide()
    {
        super.onKeyBoardHide();
        if (tvRoomTopic != null)
        {
            tvRoomTopic.marqueeStart();
        }
        if ((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()) && AvRoomDataManager.get().isRoomOwner())
        {
            ivGuardlist.setVisibility(View.GONE);
        }
        else
        {
            ivGuardlist.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Type 3 edits in a dialog and feeds the result back through onActivityResult with request
     * code 9999 and the same extras the edit activity uses. Other types start the edit activity.
     */
    @Override
    public void onEdit(String title, int type)
    {
        if (3 == type)
        {
            EditLiveTimeDialog.showDialog(getContext(), title, (msg) -> {
                Intent intent = new Intent();
                intent.putExtra("room_modify_content_edit", msg);
                intent.putExtra("room_modify_type", type);
                onActivityResult(9999, Activity.RESULT_OK, intent);
                return Unit.INSTANCE;
            });
        }
        else
        {
            RoomTitleEditActivity.starForResult(getActivity(), title, type);
        }

    }

    /**
     * The fan-join entry is shown only in FM and avatar rooms to users who have not joined the fan
     * club; it stays hidden everywhere else.
     */
    public final void initFanJoinView()
    {
        if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom())
        {
            if (AvRoomDataManager.get().isFmJoinedFan())
            {
                rlFanJoin.setVisibility(View.GONE);
            }
            else
            {
                rlFanJoin.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            rlFanJoin.setVisibility(View.GONE);
        }
    }


    @Override
    public void refreshInputPlate()
    {
        super.refreshInputPlate();
        initFanJoinView();
    }

    @Override
    public void initPointArgs()
    {
        // Point arguments are overridden after the base sets its own, so every click logged here
        // uses this module and page.
        super.initPointArgs();
        businessModule = "g_room";
        pageName = "room";
    }

    /**
     * Does nothing before the banner exists. A null or empty list hides it; otherwise the pages
     * are replaced and, in entry mode 1, the wish flow opens.
     */
    @Override
    public void showAuthorWishBanner(List<WishBannerBean> roomFmWishVoList)
    {

        if (bannerAuthorWish == null) return;
        if (roomFmWishVoList == null || roomFmWishVoList.isEmpty())
        {
            ViewUtils.setGone(bannerAuthorWish);
            return;
        }
        ViewUtils.setVisible(bannerAuthorWish);
        bannerAuthorWish.refreshData(roomFmWishVoList);

        if (mFmTaskType == 1)
        {
            showWishGift();
        }
    }

    /**
     * Replaces all banner pages with one type-2 page holding the avatar URL and makes the banner
     * visible.
     */
    public void replaceTopAvatar(String url)
    {
        List<WishBannerBean> roomFmWishVoList = new ArrayList<>();
        roomFmWishVoList.add(new WishBannerBean(2, url, null));
        ViewUtils.setVisible(bannerAuthorWish);
        bannerAuthorWish.refreshData(roomFmWishVoList);
    }

    /**
     * Banner set up with style 0, a 3 s auto-scroll interval and 500 ms page transitions; tapping
     * any page opens the wish flow.
     */
    public final void initAuthorWishBanner()
    {
        bannerAuthorWish = mView.findViewById(R.id.banner_anchor_wish);
        bannerAuthorWish
                .setPageStyle(0)
                .setInterval(3000)
                .setScrollDuration(500)
                .setAdapter(new AuthorWishBannerAdapter())
                .setOnPageClickListener(position -> wishBannerOnClick())
                .create();
    }

    /**
     * Opens the wish dialog, then logs one point depending on role and wish state: finished,
     * unfinished or not set for the owner, and finished or unfinished for guests.
     */
    public final void wishBannerOnClick()
    {
        showWishGift();
        AuthorWishBean authorWishBean = AvRoomDataManager.get().getAuthorWishBean();
        if (AvRoomDataManager.get().isRoomOwner())
        {
            if (authorWishBean != null && !ListUtils.isListEmpty(authorWishBean.getRoomFmWishVoList()))
            {
                if (AvRoomDataManager.get().getAuthorWishBean().getFinishedWish())
                {
                    UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_finish_2");
                }
                else
                {
                    UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_unfinish_2");
                }
            }
            else
            {
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_not_set");
            }
        }
        else
        {
            if (authorWishBean != null && authorWishBean.getFinishedWish())
            {
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_finish_1");
            }
            else
            {
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_unfinish_1");
            }
        }
    }

    /**
     * Owner with wishes: the modify dialog in entry mode 1, otherwise the author dialog. Owner
     * without wishes: the modify dialog with true. Guests get the guest dialog with this fragment
     * as its gift-button listener.
     */
    public final void showWishGift()
    {
        if (AvRoomDataManager.get().isRoomOwner())
        {
                if (AvRoomDataManager.get().getAuthorWishBean() != null && !ListUtils.isListEmpty(AvRoomDataManager.get().getAuthorWishBean().getRoomFmWishVoList()))
                {
                    if (mFmTaskType == 1)
                    {
                        FmAuthorWishModifyDialog.show(getActivity(), false);
                    }
                    else
                    {
                        FmAuthorWishAuthorDialog.show(getChildFragmentManager());
                    }
                }
                else
                {
                    FmAuthorWishModifyDialog.show(getActivity(), true);
                }

        }
        else
        {
            FmAuthorWishGuestDialog guestDialog = FmAuthorWishGuestDialog.show(getChildFragmentManager());
            guestDialog.setGiftDialogV2BtnClickListener(this);
        }
    }

    /**
     * Adds a received gift to the wish progress. It applies only when wishes exist, the sender is
     * not the owner, and the owner is the target or among the targets. Each wish item with the
     * same gift id gains the gift count; for example 3 finished plus 2 received gives 5.
     */
    public final void refreshWishIconNum(GiftReceiveInfo info)
    {
        if (info == null) return;
        AuthorWishBean authorWishBean = AvRoomDataManager.get().getAuthorWishBean();
        if (authorWishBean == null)
        {
            return;
        }
        if (ListUtils.isListEmpty(authorWishBean.getRoomFmWishVoList()))
        {
            return;
        }
        if (info.getUid() == AvRoomDataManager.get().getRoomUid())
        {
            //房主自己送的忽略
            return;
        }

        if (info.getTargetUid() != AvRoomDataManager.get().getRoomUid() && !info.getTargetUids().contains(AvRoomDataManager.get().getRoomUid()))
        {
            return;
        }

        boolean isChangeType = false;
        for (GiftInfo eachWishBean : authorWishBean.getRoomFmWishVoList())
        {
            if (eachWishBean.getGiftId() == info.getGiftId())
            {
                eachWishBean.setFinishedWishNum(eachWishBean.getFinishedWishNum() + info.getGiftNum());
                isChangeType = true;
            }
        }
        // When no wish item matched, the stored data, banner and dialogs are left untouched.
        if (!isChangeType)
        {
            return;
        }
        AvRoomDataManager.get().setAuthorWishBean(authorWishBean);

        // The banner is rebuilt only while visible; open author or guest dialogs reload their data
        // either way.
        if (bannerAuthorWish.getVisibility() == View.VISIBLE)
        {
            getMvpPresenter().dealWithAuthorWish(authorWishBean);
        }

        try
        {
            Fragment dialog = getChildFragmentManager().findFragmentByTag(FmAuthorWishAuthorDialog.getTAG());

            if (dialog != null && (dialog instanceof FmAuthorWishAuthorDialog))
            {
                ((FmAuthorWishAuthorDialog) dialog).setWishData();
            }

            Fragment dialog2 = getChildFragmentManager().findFragmentByTag(FmAuthorWishGuestDialog.getTAG());

            if (dialog2 != null && (dialog2 instanceof FmAuthorWishGuestDialog))
            {
                ((FmAuthorWishGuestDialog) dialog2).setWishData();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Clears the stored wish data before hiding, so later gifts stop changing wish progress.
     */
    public final void hideAuthorWish()
    {
        AvRoomDataManager.get().setAuthorWishBean(null);
        ViewUtils.setGone(bannerAuthorWish);
    }

    @Override
    public void updateRoomTag(@NonNull TextView tvRoomTag, @NonNull String roomTag)
    {
        tvRoomTag.setText(roomTag);
    }

    @Override
    public void changeAdmin()
    {
        super.changeAdmin();
        // A role change can make the user a manager, so the live timer is re-checked.
        startLiveTime();
    }

    @Override
    public void giftValueChange()
    {
        // Refreshes the mic list so gift values shown on the seats update.
        getMicroView().getAdapter().notifyDataSetChanged();
    }

    public final void initAuthorWish()
    {
    }

    public final void initEnergy()
    {
    }

    /**
     * The timer is shown only for manager roles with a positive start time. Elapsed seconds are
     * computed once, and each tick adds its index; a start 3600 s ago first shows 01:00:00.
     * Starting it also checks the rank PK guide. In every other case the label hides and any timer
     * is disposed.
     */
    public final void startLiveTime()
    {
        RoomInInfo roomInfo = getRoomInInfo();
        if (roomInfo == null)
        {
            return;
        }
        long liveStartTime = roomInfo.getFmLiveStartTime();
        // 如果是管理员以后的角色才显示计时器
        if (AvRoomDataManager.get().isManagerByRole() && liveStartTime > 0)
        {
            // A running timer keeps the elapsed base it started with.
            if (mStartLiveDisposable != null)
            {
                return;
            }
            tvLiveTime.setVisibility(View.VISIBLE);
            long result = (System.currentTimeMillis() - liveStartTime) / 1000;
            mStartLiveDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>()
                    {
                        @Override
                        public void accept(Long aLong) throws Exception
                        {
                            int time = (int) (result + aLong);
                            int seconds = time % 60;
                            int minutes = time / 60 % 60;
                            int hours = time / 60 / 60;
                            tvLiveTime.setText(String.format(LIVING_TEXT_FORMAT, hours, minutes, seconds));
                        }
                    });
            getRankPkInfo();
        }
        else
        {
            tvLiveTime.setVisibility(View.GONE);
            if (mStartLiveDisposable != null)
            {
                mStartLiveDisposable.dispose();
                mStartLiveDisposable = null;
            }
        }
    }

    /**
     * Hides the label, disposes the timer if still active and also hides the rank PK guide.
     */
    public final void stopLiveTime()
    {
        tvLiveTime.setVisibility(View.GONE);
        if (mStartLiveDisposable != null && !mStartLiveDisposable.isDisposed())
        {
            mStartLiveDisposable.dispose();
            mStartLiveDisposable = null;
        }
        hideRankPkGuide();

    }

    /**
     * Runs only for a user on their own mic. It fetches the rank PK info and shows the guide at
     * most once per season and user, because shown pairs are kept in one preference string of
     * "seasonId+uid," entries. Errors are ignored.
     */
    public void getRankPkInfo()
    {
        if (!AvRoomDataManager.get().isOnOwnMic())
        {
            return;
        }

        MultiRoomPkModel.get().rankPkInit()
                .compose(bindToDestroy())
                .doOnSuccess(rankPkInitBean -> {
                    String rank_pk_guide_key = "rank_pk_show_rank_guide_value";
                    String s = SharedPreferenceUtils.get(rank_pk_guide_key, "");
                    // Marker for this season and user; season 7 with uid 1001 gives "71001,", and
                    // contains() on the stored string finds earlier displays.
                    String str = "" + rankPkInitBean.getSeasonId() + AuthModel.get().getCurrentUid() + ",";
                    if (!TextUtils.isEmpty(s) && s.contains(str))
                    {
                        return;
                    }
                    // Requires no rank PK live yet, an existing season and no guide shown in this
                    // session; the session flag is set when the guide is added.
                    if (!rankPkInitBean.isStartLive() && rankPkInitBean.isHaveSeason() && !AvRoomDataManager.get().isShowRankGuide())
                    {
                        showGuideRankPk(rankPkInitBean.isPlatformFirstSeason(), s, str);
                    }
                })
                .doOnError(throwable -> {

                }).subscribe();
    }

    /**
     * Posted so the send-gift button has been laid out. It does nothing unless the PK layout is
     * visible. The guide is added to the root 42 dp above the button, then the session flag, the 5
     * s hide timer and the stored marker are set.
     */
    public final void showGuideRankPk(boolean firstSeason, String s, String str)
    {

        ImageView sendGift = mBaseFraBinding.bottomView.sendGift;
        if (sendGift == null)
        {
            return;
        }
        sendGift.post(() -> {
            if (mBaseFraBinding.bottomView.sendGift == null)
            {
                return;
            }
            if (mBaseFraBinding.bottomView.roomPkLayout.getVisibility() != View.VISIBLE)
            {
                return;
            }
            LayoutInflater layoutInflater = LayoutInflater.from(mBaseFraBinding.roomRootView.getContext());
            View guideView = layoutInflater.inflate(R.layout.layout_guide_rank_pk, mBaseFraBinding.roomRootView, false);

            int[] location = new int[2];
            mBaseFraBinding.bottomView.sendGift.getLocationOnScreen(location);

            //计算位置
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) guideView.getLayoutParams();
            marginLayoutParams.topMargin = location[1] - ScreenUtils.dp2px(42);
            // End margin is the distance from the button's right edge to the screen's right edge
            // plus 22 dp. For a 1080 px screen, a button at x 900 and 100 px wide gives 80 px + 22
            // dp.
            marginLayoutParams.setMarginEnd(ScreenUtils.getScreenWidth() - location[0] - mBaseFraBinding.bottomView.sendGift.getMeasuredWidth() + ScreenUtils.dp2px(22));
            //添加
            mBaseFraBinding.roomRootView.addView(guideView, marginLayoutParams);

            TextView tvContent = guideView.findViewById(R.id.tv_content);
            if (tvContent != null)
            {
                if (firstSeason)
                {
                    tvContent.setText("排位PK上线，快来上大分");
                }
                else
                {
                    tvContent.setText("新赛季来袭，速度上分");
                }
            }
            rankPkGuide = guideView;
            AvRoomDataManager.get().setShowRankGuide(true);
            startRankPkGuideTimer();

            // The marker is appended to the previous string only after the guide was really shown,
            // so a skipped attempt can show it next time.
            SharedPreferenceUtils.put("rank_pk_show_rank_guide_value", s + str);
        });
    }

    public final void startRankPkGuideTimer()
    {
        // Hides the guide after 5 s; the timer is bound to destroy, so it is dropped with the
        // view.
        Single.timer(5, TimeUnit.SECONDS)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong, throwable) -> {
                    hideRankPkGuide();
                });
    }


    /**
     * Most recent guide view added to the root; it is hidden, not removed, when dismissed.
     */
    public View rankPkGuide = null;

    public final void hideRankPkGuide()
    {
        if (rankPkGuide == null)
        {
            return;
        }
        if (rankPkGuide.getVisibility() != View.GONE)
        {
            ViewUtils.setGone(rankPkGuide);
        }
    }

    /**
     * After the base handling, hides the rank guide when the current user leaves mic -1.
     */
    @Override
    public void onDownMicro(RoomEvent roomEvent)
    {
        super.onDownMicro(roomEvent);
        int index = roomEvent.getMicPosition();
        long account = JavaUtil.str2long(roomEvent.getAccount());
        if (index == -1 && AuthModel.get().getCurrentUid() == account)
        {
            hideRankPkGuide();
        }
    }

    /**
     * When someone takes mic -1 while the current user is on their own mic and the room is live,
     * the rank guide check runs.
     */
    @Override
    public void onUpMicro(RoomEvent roomEvent)
    {
        super.onUpMicro(roomEvent);
        if (roomEvent == null)
        {
            return;
        }
        int index = roomEvent.getMicPosition();
        if (index == -1 && AvRoomDataManager.get().isOnOwnMic() && isLiveRoom())
        {
            getRankPkInfo();
        }
    }

    /**
     * Click handler bound into the new-user gift layout. It sends the gift for the current phase,
     * then logs its id, duration and phase as a JSON string, printing any JSON error.
     */
    public class FmGiftClick
    {
        public void sendGift()
        {
            int index = mSpecialVM.getPhase().get();
            GiftInfo giftInfo = mGifts.get(index);
            sendNewUserGift(giftInfo);
            try
            {
                JSONObject object = new JSONObject();
                object.put("giftId", giftInfo.getGiftId());
                object.put("second", giftInfo.getSecond());
                object.put("phase", giftInfo.getPhase());
                UploadPointUtils.uploadClick("g_room", "fm_room", "give", object.toString());
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }
}
