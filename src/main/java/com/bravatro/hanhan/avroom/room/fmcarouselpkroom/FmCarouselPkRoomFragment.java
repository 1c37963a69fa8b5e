/*
 * Runs the multi-room PK screen of an FM-style live room. It wires the PK score bar, the opponent
 * mic slots, a new-user special-gift ladder, the host's pause-live countdown, a live-duration
 * clock, the host-wish banner, headlines, the gift-task icon and rank-PK boost tapping. Server and
 * room events arrive through receiveAllServerRoomEvent and receiveRoomEvent, whose switches route
 * each event code to the matching refresh method. Shared state sits in the AvRoomDataManager and
 * MultiRoomPkModel singletons, while FmPkRoomPresenter makes the network calls and calls back into
 * this view. Several RxJava tickers are held in fields, and onDestroyView disposes or resets them,
 * together with the SVGA views and dialogs.
 */
package com.bravatro.hanhan.avroom.room.fmcarouselpkroom;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import androidx.appcompat.app.AppCompatActivity;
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
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.authorgift.AuthorGiftTaskDialog;
import com.bravatro.hanhan.avroom.authorwish.adapter.AuthorWishBannerAdapter;
import com.bravatro.hanhan.avroom.authorwish.view.FmAuthorWishAuthorDialog;
import com.bravatro.hanhan.avroom.authorwish.view.FmAuthorWishGuestDialog;
import com.bravatro.hanhan.avroom.authorwish.view.FmAuthorWishModifyDialog;
import com.bravatro.hanhan.avroom.base.BaseRoomFragment;
import com.bravatro.hanhan.avroom.dialog.FmRoomHourRankDialog;
import com.bravatro.hanhan.avroom.dialog.FmRoomPushRankDialog;
import com.bravatro.hanhan.avroom.dialog.GuardDialog;
import com.bravatro.hanhan.avroom.pk.NowPKValueDialog;
import com.bravatro.hanhan.avroom.room.fmpkroom.FmPkBar;
import com.bravatro.hanhan.avroom.room.fmpkroom.FmPkRoomPresenter;
import com.bravatro.hanhan.avroom.room.fmpkroom.IFmPkRoomFragmentView;
import com.bravatro.hanhan.avroom.room.fmroom.FmRoomFragment;
import com.bravatro.hanhan.avroom.room.fmroom.FmSpecialGiftVM;
import com.bravatro.hanhan.avroom.room.fmroom.LiveEndDialog;
import com.bravatro.hanhan.avroom.room.fmroom.dialog.FmHeadlinesDialogFragment;
import com.bravatro.hanhan.avroom.room.fmroom.weight.FmHeadlinesView;
import com.bravatro.hanhan.avroom.widget.ChatPopLayout;
import com.bravatro.hanhan.avroom.widget.ChristmasView;
import com.bravatro.hanhan.avroom.widget.FmPkResultDialog;
import com.bravatro.hanhan.avroom.widget.FmPkRuleDialog;
import com.bravatro.hanhan.avroom.widget.IMoveView;
import com.bravatro.hanhan.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.hanhan.base.VmProviders;
import com.bravatro.hanhan.common.widget.LikeIosRoomBanner;
import com.bravatro.hanhan.common.widget.SizeChangeConstraintLayout;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.IncludeFmCarouselPkNewuserBinding;
import com.bravatro.hanhan.databinding.LayoutFmRoomPauseBinding;
import com.bravatro.hanhan.ui.widget.ButtonItem;
import com.bravatro.hanhan.ui.widget.FmAudienceView;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer;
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
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.room.authorwish.bean.AuthorWishBean;
import com.bravatro.xchat_android_core.room.authorwish.bean.WishBannerBean;
import com.bravatro.xchat_android_core.room.bean.FmAudienceShowDialog;
import com.bravatro.xchat_android_core.room.bean.LiveEndInfo;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.xchat_android_library.widget.ViewItem;
import com.zhpan.bannerview.BannerViewPager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ================================
 * 多人PK房间
 * ================================
 */
@CreatePresenter(FmPkRoomPresenter.class)
public class FmCarouselPkRoomFragment extends BaseRoomFragment<IFmPkRoomFragmentView, FmPkRoomPresenter>
        implements IFmPkRoomFragmentView {

    public ImageView ivGuardlist;
    public ImageView ivDingYue;
    public ViewGroup llBtns;
    public LikeIosRoomBanner roomBanner; // 房间顶部活动
    public ConstraintLayout micRef;
    public View vMicroCenterView;
    public ImageView vRule;
    public LayoutFmRoomPauseBinding mLayoutFmRoomPauseBinding;
    public SVGAImageView svgaFan;
    public ImageView ivFanState;
    public View musicIconPlace;
    public TextView tvLiveTime;
    /**
     * Holds the one-second live-duration ticker; while it is non-null, startLiveTime returns early
     * instead of starting a second ticker.
     */
    public Disposable mStartLiveDisposable;
    /**
     * Holds the per-phase countdown of the new-user gift; startSpecialGift disposes the old one
     * before it subscribes a new one, so only one phase ticks at a time.
     */
    public Disposable mSpecialGiftDisposable;

    /**
     * Receives the room introduction from initTop; it is only replaced when the new introduction
     * is non-empty and differs from the stored one.
     */
    public String topicTitleStr = "";

    /**
     * Gift list for the new-user ladder, indexed by the phase number held in mSpecialVM; it is
     * filled when the stub inflates and the gift request returns.
     */
    public List<GiftInfo> mGifts = new ArrayList<>();
    public FmSpecialGiftVM mSpecialVM;
    /**
     * The new-user ViewStub, captured in its inflate listener; setting it GONE hides the whole
     * inflated gift panel once no phase is left.
     */
    public ViewStub mViewStubGift;
    public TextView tvTotalPeople;
    public SizeChangeConstraintLayout clCallTogether;
    public FmPkBar fmPkBar;
    /**
     * Collects the subscriptions this fragment starts (audience dialog bus, special-gift
     * intervals, invite guard checks); onDestroyView clears it.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    public SVGAImageView svgaVs;
    public FmPkRuleDialog fmPkRuleDialog;
    public View llHourRank;//时间周期榜单
    /**
     * Stays null until the presenter or the EventBus delivers a guard list; a guard-list click
     * while it is null shows a retry toast instead of the dialog.
     */
    @Nullable
    public RoomGuardList mRoomGuardList;
    /**
     * Timestamp of the last guard-list click, used for an 800 ms debounce in onClick.
     */
    public long mLastClickGuard;
    public FmHeadlinesView mFmHeadlinesView;
    public ImageView ivGiftTask;
    public SVGAImageView svgaHeadlines;
    public BannerViewPager<WishBannerBean, AuthorWishBannerAdapter.AuthorWishBannerViewHolder> bannerAuthorWish;
    public ViewStubProxy mVtPauseLive;
    public FmAudienceView fmAudienceView;

    /**
     * Index i holds the reference view for opponent mic position 6 + i, so positions 6 to 10 map
     * to ref_mic8 through ref_mic12.
     */
    public final int[] pkOppentMemberRefViewIdArray = {R.id.ref_mic8, R.id.ref_mic9, R.id.ref_mic10,
            R.id.ref_mic11, R.id.ref_mic12};
    /**
     * Preference key set to true on the first boost tap; once set, showAssistanceGuide no longer
     * shows the guide.
     */
    private static final String KEY_FM_PK_ASSISTANCE_GUIDE_SHOW = "rank_pk_assistance_guide_show";

    /**
     * Packs the RoomInInfo into the arguments under "room_in_info", so the base fragment can
     * restore it after the fragment is recreated.
     */
    public static FmCarouselPkRoomFragment newInstance(RoomInInfo roomInInfo) {
        FmCarouselPkRoomFragment fmCarouselPkRoomFragment = new FmCarouselPkRoomFragment();
        Bundle b = new Bundle();
        b.putSerializable("room_in_info", roomInInfo);
        fmCarouselPkRoomFragment.setArguments(b);
        return fmCarouselPkRoomFragment;
    }

    @Override
    public ChatPopLayout getChatPopLayout() {
        // Looked up on every call rather than cached, so it returns null if the layout has no
        // chat_pop view.
        return mView.findViewById(R.id.chat_pop);
    }

    @Override
    public RoomGiftRedPacketView getRoomGiftRedPacketView() {
        return mView.findViewById(R.id.vg_room_gift_red_packet);
    }

    @Override
    public void onSetViews() {
        // Calls super first so the base views exist, then loads the guard list, the host wish and
        // the live clock.
        super.onSetViews();
        getFmGuardList();
        initAuthorWish();
        startLiveTime();
    }

    @Override
    public void receiveAllServerRoomEvent(RoomEvent roomEvent) {
        // Runs the base handling first, then reacts to three extra codes: headline messages,
        // gift-task icon changes and the rank-one message text.
        super.receiveAllServerRoomEvent(roomEvent);
        switch (roomEvent.getEvent()) {
            case 130://收到房间头条
                if (roomEvent.getChatRoomMessage() == null) {
                    return;
                }
                if (roomEvent.getChatRoomMessage().getAttachment() != null && roomEvent.getChatRoomMessage().getAttachment() instanceof FmHeadlinesAttachment) {
                    FmHeadlinesAttachment attachment = (FmHeadlinesAttachment) roomEvent.getChatRoomMessage().getAttachment();
                    // The headlines animation plays only when the headline belongs to the current
                    // room and reports a headline; the headlines view is refreshed for any
                    // headline attachment.
                    if (attachment.getFmHeadlinesBean() != null && attachment.getFmHeadlinesBean().getRoomUid() == AvRoomDataManager.get().getRoomUid() && attachment.getFmHeadlinesBean().isHasHeadlines()) {
                        startHeadlinesSvga();
                    }
                    if (mFmHeadlinesView != null) {
                        mFmHeadlinesView.refreshHeadlines();
                    }
                } else if (roomEvent.getChatRoomMessage().getAttachment() != null && roomEvent.getChatRoomMessage().getAttachment() instanceof FmHeadlinesCancelAttachment) {
                    // A cancel attachment resets the headlines view to its initial state instead
                    // of refreshing it.
                    if (mFmHeadlinesView != null) {
                        mFmHeadlinesView.initHeadLinesView();
                    }
                }
                break;
            case 131:
                if (roomEvent.getChatRoomMessage() == null || roomEvent.getChatRoomMessage().getAttachment() == null) {
                    return;
                }
                if (roomEvent.getChatRoomMessage().getAttachment() instanceof FmAuthorGiftAttachment) {
                    // The flag is copied into the shared room info so that later calls to
                    // giftTaskShowOrHide keep the icon hidden.
                    boolean didBiddenIcon = ((FmAuthorGiftAttachment) roomEvent.getChatRoomMessage().getAttachment()).isGiftTaskIconClose();
                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                        AvRoomDataManager.get().mCurrentRoomInInfo.setGiftTaskIconClose(didBiddenIcon);
                    }
                    // Only a true flag hides the icon here; a false flag does not re-show it.
                    if (didBiddenIcon) {
                        ViewUtils.setGone(ivGiftTask);
                    }
                }
                break;
            case 568:
                IMMessage chatRoomMessage = roomEvent.getChatRoomMessage();
                if (chatRoomMessage == null) return;
                // The attachment is cast straight to the rank-one type, so this case expects that
                // attachment type on its message.
                FmRoomPushRankOneAttachment attachment = (FmRoomPushRankOneAttachment) chatRoomMessage.getAttachment();
                if (attachment == null) return;
                String clearDataMsg = attachment.getClearDataMsg();
                // Only a non-empty clear-data text is forwarded, so an empty message leaves the
                // current charm display unchanged.
                if (!TextUtils.isEmpty(clearDataMsg)) {
                    setFmCharmValue(clearDataMsg);
                }
                break;
            default:
        }
    }

    @Override
    public void receiveRoomEvent(RoomEvent event) {
        // Super runs first; each case below then adds the PK-room UI for the same event.
        super.receiveRoomEvent(event);
        switch (event.getEvent()) {
            // These three codes only re-evaluate the subscribe or live button icon.
            case 7:
            case 11:
            case 12:
                initSub();
                break;
            case 6:
                // Passing true here makes checkAndGoneOpponentMicro set the opponent slot GONE;
                // code 9 below passes false and makes it VISIBLE.
                checkFmPkOpponentMicroChange(event.getMicPosition(), true);
                initSub();
                break;
            case 9:
                checkFmPkOpponentMicroChange(event.getMicPosition(), false);
                initSub();
                break;
            case 10: //房间信息更新
                // A positive event code also reloads the audience list, besides refreshing the
                // room introduction.
                initTop();
                if (event.getCode() > 0) {
                    // 更新粉丝数
                    if (fmAudienceView != null) {
                        fmAudienceView.reFreshData(true);
                    }
                }
                // During an active PK the mute-all flag is compared with its cached copy, and the
                // mic list is redrawn only when the two differ, which avoids a full rebind on
                // every room update.
                if (MultiRoomPkModel.get().getPkInfo() != null && MultiRoomPkModel.get().getPkInfo().isPking()) {
                    boolean isMuteAll = MultiRoomPkModel.get().isMuteAllPkOpponent();
                    if (isMuteAll != MultiRoomPkModel.get().isCacheIsMuteAllPkOpponent()) {
                        MultiRoomPkModel.get().muteAllPkOpponent(isMuteAll);
                        getMicroView().getAdapter().notifyDataSetChanged();
                    }
                    setAssistanceData();
                }
                break;
            case 108:
                FmAudienceUpdateAttachment audienceUpdateAttachment = (FmAudienceUpdateAttachment) event.getCustomAttachment();
                if (audienceUpdateAttachment != null && fmAudienceView != null) {
                    fmAudienceView.updateData(audienceUpdateAttachment.getFmData());
                }
                break;
            case 891:
                // The pause countdown is stopped first so the pause overlay does not stay on top
                // of the live-end dialog.
                stopCountDownAndHideUi();
                CustomAttachment customAttachment = event.getCustomAttachment();
                if (customAttachment instanceof LockRoomAttachment) {
                    showCloseLiveDialog(((LockRoomAttachment) customAttachment).mLiveEndInfo);
                    initSub();
                }
                break;
            case 892:
                // Unlike code 891, this case also shows the owner a toast and refreshes the
                // subscribe button even when the attachment is not a LockRoomAttachment.
                if (AvRoomDataManager.get().isRoomOwner()) {
                    toast("房间已下播并上锁");
                }
                stopCountDownAndHideUi();
                CustomAttachment attachment = event.getCustomAttachment();
                if (attachment instanceof LockRoomAttachment) {
                    showCloseLiveDialog(((LockRoomAttachment) attachment).mLiveEndInfo);
                }
                initSub();
                break;
            case 893:
                if (AvRoomDataManager.get().isRoomOwner()) {
                    toast("房间已上锁");
                }
                break;
            case 565: // 暂时离开直播间
                L.w(getClass().getSimpleName() + " WWS " + "FM_ROOM_PAUSE_LIVE");
                CustomAttachment attachment1 = event.getCustomAttachment();
                // The end time is stored in the shared room info before the countdown starts, so
                // initPauseLive can resume the countdown if the view is rebuilt.
                if (attachment1 instanceof LivePauseAttachment) {
                    LivePauseAttachment attachment2 = (LivePauseAttachment) attachment1;
                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                        AvRoomDataManager.get().mCurrentRoomInInfo.setTempLeaveEndTime(attachment2.getEndTime());
                    }
                    startCountDown(attachment2.getEndTime(), attachment2.getContent());
                }
                break;
            case 5691: // 主持人收到端内消息魅力值排行
                // The cast assumes this event code always carries a push-rank-value attachment; an
                // empty message is ignored.
                String msg = ((FmRoomPushRankValueAttachment) event.getCustomAttachment()).getMsg();
                if (!TextUtils.isEmpty(msg)) {
                    setFmCharmValue(msg);
                }
                break;
            case 569: // 收到端内消息时间榜单
                // The dialog shows immediately, and setFmRoomPushRankDialog then clears any stored
                // attachment.
                setFmRoomPushRankDialog((FmRoomPushRankAttachment) event.getCustomAttachment());
                break;
            case 123:
                FmStartLiveAttachment startLiveAttachment = (FmStartLiveAttachment) event.getCustomAttachment();
                RoomInInfo mCurrentRoomInInfo = getRoomInInfo();
                // The start time is applied only when the attachment's room id equals the current
                // room's uid, so start messages for other rooms are ignored.
                if (mCurrentRoomInInfo.getUid() == startLiveAttachment.getRoomId()) {
                    mCurrentRoomInInfo.setFmLiveStartTime(startLiveAttachment.getFmLiveStartTime());
                    startLiveTime();
                }
                break;
            case 124:
                if (AvRoomDataManager.get().isRoomOwner()) {
                    toast("房间已下播并上锁");
                }
                // Stops the live clock whether or not the user is the owner; only the toast
                // depends on ownership.
                stopLiveTime();
                break;
            case 132:
                if (event.getChatRoomMessage() == null || event.getChatRoomMessage().getAttachment() == null) {
                    return;
                }
                if (event.getChatRoomMessage().getAttachment() instanceof FmAuthorGiftAttachment) {
                    // Messages for other rooms are dropped, and only an all-finished message
                    // switches the icon to its done image.
                    if (((FmAuthorGiftAttachment) event.getChatRoomMessage().getAttachment()).getUid() != AvRoomDataManager.get().getRoomUid()) {
                        return;
                    }
                    boolean isAllFinished = ((FmAuthorGiftAttachment) event.getChatRoomMessage().getAttachment()).isAllFinished();
                    if (!isAllFinished) {
                        return;
                    }
                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                        AvRoomDataManager.get().mCurrentRoomInInfo.setAllFinished(isAllFinished);
                    }
                    if (ivGiftTask != null) {
                        ivGiftTask.setImageResource(R.drawable.ic_author_task_enter_done);
                    }
                }
                break;
            case 823:
                // The PK bar countdown restarts, the opponent is added and stream forwarding
                // starts before the mic list is redrawn, so the list can show the opponent slots.
                updatePkUi(true);
                MultiRoomPkModel.get().addPkOpponent();
                MultiRoomPkModel.get().startForwardStream();
                if (getMicroView() != null && getMicroView().getMicroViewAdapter() != null) {
                    getMicroView().getMicroViewAdapter().notifyDataSetChanged();
                }
                setAssistanceData();
                break;
            case 829:
                if (fmPkBar != null) {
                    fmPkBar.updateToPunishEnd();
                }
                // After punishment ends the punishment faces are cleared from the model, and the
                // adapter is rebound to drop them from the seats.
                MultiRoomPkModel.get().clearPkPunishmentFace();
                getMicroView().getMicroViewAdapter().notifyDataSetChanged();
                break;
            case 786:
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                    // Marks the room as no longer live in the shared info, then refreshes the
                    // button icon, which reads that flag.
                    AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(false);
                }
                initSub();
                break;
            case 34:
                // Codes 34 and 35 both feed the received gift into the host-wish progress; 35 uses
                // the multi-gift variant of the info.
                refreshWishIconNum(event.getGiftReceiveInfo());
                break;
            case 35:
                refreshWishIconNum(event.getMultiGiftReceiveInfo());
                break;
            case 115:
                if (event.getChatRoomMessage() != null && event.getChatRoomMessage().getAttachment() != null && event.getChatRoomMessage().getAttachment() instanceof FmRoomAuthorWishAttachment) {
                    FmRoomAuthorWishAttachment attachment2 = (FmRoomAuthorWishAttachment) event.getChatRoomMessage().getAttachment();
                    // A wish bean with a non-empty wish list is stored and handed to the
                    // presenter; any other payload makes initAuthorWish reload the wish data.
                    if (attachment2.getAuthorWishBean() != null && !ListUtils.isListEmpty(attachment2.getAuthorWishBean().getRoomFmWishVoList())) {
                        AvRoomDataManager.get().setAuthorWishBean(attachment2.getAuthorWishBean());
                        getMvpPresenter().dealWithAuthorWish(attachment2.getAuthorWishBean());
                    } else {
                        initAuthorWish();
                    }
                } else {
                    initAuthorWish();
                }
                break;
            case 116:
                hideAuthorWish();
                break;
            case 117:
                IMMessage chatRoomMessage1 = event.getChatRoomMessage();
                if (chatRoomMessage1 != null && chatRoomMessage1.getAttachment() != null && chatRoomMessage1.getAttachment() instanceof FmRoomAuthorWishAttachment) {
                    FmRoomAuthorWishAttachment attachment2 = (FmRoomAuthorWishAttachment) chatRoomMessage1.getAttachment();
                    // Only a non-empty avatar replaces the banner content with the single-avatar
                    // page.
                    if (attachment2.getAuthorWishBean() != null && !TextUtils.isEmpty(attachment2.getAuthorWishBean().getAvatar())) {
                        replaceTopAvatar(attachment2.getAuthorWishBean().getAvatar());
                    }

                }
                break;
            case 826:
                updatePkUi(true);
                setAssistanceData();
                // Refreshes the bar and seats first; the result dialog then opens only for
                // non-rank PKs, because the early return skips it for rank PK.
                getMicroView().getAdapter().notifyDataSetChanged();
                if (MultiRoomPkModel.get().isRankPk()) {
                    return;
                }
                FmPkResultDialog mFmPkResultDialog = new FmPkResultDialog(mContext);
                mFmPkResultDialog.showDialog();
                break;
            case 827:
                // Updates scores and contribution lists without restarting the countdown.
                updatePkUi(false);
                break;
        }
    }


    /**
     * Lays out this room's own slots first, then makes each occupied opponent position from 6 to
     * 10 visible; it skips all of that when the mic map has fewer than 12 entries.
     */
    public final void initFmPkOpponentMicro() {
        checkMyOpponentMicro();
        SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (mMicQueueMemberMap == null || mMicQueueMemberMap.size() < 12) return;
        for (int i = 6; i <= 10; i++) {//pk对手偏移位
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(i);
            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                checkAndGoneOpponentMicro(i, false);
            }
        }
    }

    /**
     * In an old-style carousel room, slots 5 and 6 are shown and slot 6 becomes the end cap with a
     * 16 dp end margin; otherwise slots 5 and 6 are hidden and slot 4 becomes the end cap. The
     * layout manager is refreshed afterwards so the mic list fits the changed slots.
     */
    public final void checkMyOpponentMicro() {
        View mic6View = mView.findViewById(R.id.ref_mic6);
        View mic5View = mView.findViewById(R.id.ref_mic5);
        View mic4View = mView.findViewById(R.id.ref_mic4);
        if (AvRoomDataManager.get().oldIsFmCarouselRoom()) {
            ViewUtils.setVisible(mic6View);
            ViewUtils.setVisible(mic5View);

            if (mic6View != null) {
                mic6View.setBackgroundResource(R.drawable.bg_fm_pk_mic_end);
                ViewUtils.setMargin(mic6View, 0, 0, ScreenUtils.dp2px(16), 0);
                mic6View.requestLayout();
            }

            if (mic5View != null) {
                mic5View.setBackgroundResource(R.drawable.bg_fm_pk_mic_center);
                ViewUtils.setMargin(mic5View, 0, 0, 0, 0);
                mic5View.requestLayout();
            }

            if (mic4View != null) {
                mic4View.setBackgroundResource(R.drawable.bg_fm_pk_mic_center);
                ViewUtils.setMargin(mic4View, 0, 0, 0, 0);
                mic4View.requestLayout();
            }

        } else {//隐藏麦位
            ViewUtils.setGone(mic5View);
            ViewUtils.setGone(mic6View);

            if (mic4View != null) {
                mic4View.setBackgroundResource(R.drawable.bg_fm_pk_mic_end);
                ViewUtils.setMargin(mic4View, 0, 0, ScreenUtils.dp2px(16), 0);
                mic4View.requestLayout();
            }
        }
        getMicroView().onlyUpdateLayoutManager();
    }

    /**
     * Maps positions 6 to 10 onto the reference-view array; any other position leaves refViewResId
     * at -1 and changes nothing. The layout manager is refreshed only when the visibility actually
     * changes, while the backgrounds are recomputed for every mapped position.
     */
    public final void checkAndGoneOpponentMicro(int micPosition, boolean show) {
        int refViewResId = -1;
        switch (micPosition) {
            case 6:
                refViewResId = pkOppentMemberRefViewIdArray[0];
                break;
            case 7:
                refViewResId = pkOppentMemberRefViewIdArray[1];
                break;
            case 8:
                refViewResId = pkOppentMemberRefViewIdArray[2];
                break;
            case 9:
                refViewResId = pkOppentMemberRefViewIdArray[3];
                break;
            case 10:
                refViewResId = pkOppentMemberRefViewIdArray[4];
                break;
            default:

                break;
        }

        if (refViewResId != -1) {
            View refView = mView.findViewById(refViewResId);
            if (refView != null) {
                // A true flag hides the reference view and a false flag shows it.
                if (show) {
                    if (refView.getVisibility() != View.GONE) {
                        ViewUtils.setGone(refView);
                        getMicroView().onlyUpdateLayoutManager();
                    }
                } else {
                    if (refView.getVisibility() != View.VISIBLE) {
                        ViewUtils.setVisible(refView);
                        getMicroView().onlyUpdateLayoutManager();
                    }
                }
            }

            updatePkOppentMemberRefViewBg();
        }
    }


    /**
     * Collects the opponent reference views that are currently VISIBLE, in array order, and styles
     * them as one joined strip: the first gets the start shape, the middle ones the center shape
     * and the last the end shape with a 6 dp end margin. A single visible view gets the round
     * shape. For example, with three visible views the backgrounds are start, center and end.
     */
    public final void updatePkOppentMemberRefViewBg() {
        List<View> visibleViews = new ArrayList<>();
        for (int id : pkOppentMemberRefViewIdArray) {
            View v = mView.findViewById(id);
            if (v != null && v.getVisibility() == View.VISIBLE) {
                visibleViews.add(v);
            }
        }

        // With no visible opponent slot there is nothing to style.
        if (visibleViews.isEmpty()) {
            return;
        }

        if (visibleViews.size() == 1) {
            visibleViews.get(0).setBackgroundResource(R.drawable.bg_fm_pk_mic_round);
            ViewUtils.setMargin(visibleViews.get(0), 0, 0, ScreenUtils.dp2px(6), 0);
            visibleViews.get(0).requestLayout();
        } else if (visibleViews.size() == 2) {
            visibleViews.get(0).setBackgroundResource(R.drawable.bg_fm_pk_mic_start);
            visibleViews.get(1).setBackgroundResource(R.drawable.bg_fm_pk_mic_end);

            ViewUtils.setMargin(visibleViews.get(0), 0, 0, 0, 0);
            ViewUtils.setMargin(visibleViews.get(1), 0, 0, ScreenUtils.dp2px(6), 0);
            visibleViews.get(0).requestLayout();
            visibleViews.get(1).requestLayout();
        } else if (visibleViews.size() == 3) {
            visibleViews.get(0).setBackgroundResource(R.drawable.bg_fm_pk_mic_start);
            visibleViews.get(1).setBackgroundResource(R.drawable.bg_fm_pk_mic_center);
            visibleViews.get(2).setBackgroundResource(R.drawable.bg_fm_pk_mic_end);

            ViewUtils.setMargin(visibleViews.get(0), 0, 0, 0, 0);
            ViewUtils.setMargin(visibleViews.get(1), 0, 0, 0, 0);
            ViewUtils.setMargin(visibleViews.get(2), 0, 0, ScreenUtils.dp2px(6), 0);
            visibleViews.get(1).requestLayout();
            visibleViews.get(0).requestLayout();
            visibleViews.get(2).requestLayout();
        } else if (visibleViews.size() == 4) {
            visibleViews.get(0).setBackgroundResource(R.drawable.bg_fm_pk_mic_start);
            visibleViews.get(1).setBackgroundResource(R.drawable.bg_fm_pk_mic_center);
            visibleViews.get(2).setBackgroundResource(R.drawable.bg_fm_pk_mic_center);
            visibleViews.get(3).setBackgroundResource(R.drawable.bg_fm_pk_mic_end);

            ViewUtils.setMargin(visibleViews.get(0), 0, 0, 0, 0);
            ViewUtils.setMargin(visibleViews.get(1), 0, 0, 0, 0);
            ViewUtils.setMargin(visibleViews.get(2), 0, 0, 0, 0);
            ViewUtils.setMargin(visibleViews.get(3), 0, 0, ScreenUtils.dp2px(6), 0);
            visibleViews.get(3).requestLayout();
            visibleViews.get(2).requestLayout();
            visibleViews.get(1).requestLayout();
            visibleViews.get(0).requestLayout();
        } else {
            visibleViews.get(0).setBackgroundResource(R.drawable.bg_fm_pk_mic_start);
            visibleViews.get(1).setBackgroundResource(R.drawable.bg_fm_pk_mic_center);
            visibleViews.get(2).setBackgroundResource(R.drawable.bg_fm_pk_mic_center);
            visibleViews.get(3).setBackgroundResource(R.drawable.bg_fm_pk_mic_center);
            visibleViews.get(4).setBackgroundResource(R.drawable.bg_fm_pk_mic_end);

            ViewUtils.setMargin(visibleViews.get(0), 0, 0, 0, 0);
            ViewUtils.setMargin(visibleViews.get(1), 0, 0, 0, 0);
            ViewUtils.setMargin(visibleViews.get(2), 0, 0, 0, 0);
            ViewUtils.setMargin(visibleViews.get(3), 0, 0, 0, 0);
            ViewUtils.setMargin(visibleViews.get(4), 0, 0, ScreenUtils.dp2px(6), 0);

            visibleViews.get(4).requestLayout();
            visibleViews.get(3).requestLayout();
            visibleViews.get(2).requestLayout();
            visibleViews.get(1).requestLayout();
            visibleViews.get(0).requestLayout();
        }
    }

    public final void checkFmPkOpponentMicroChange(int micPosition, boolean add) {
        // Only positions that the data manager marks as PK-opponent seats change the opponent
        // strip.
        if (AvRoomDataManager.get().isFmPkOpponent(micPosition)) {
            checkAndGoneOpponentMicro(micPosition, add);
        }
    }

    @Override
    public void onPkOpponentOpt(boolean isDownMic) {
        // The owner gets no action. For other users, a down-mic event re-checks subscribe and live
        // state, while any other event enters the opponent's room.
        if (!AvRoomDataManager.get().isRoomOwner()) {
            if (isDownMic) {
                getMvpPresenter().checkSubAndLive();
            } else {
                EnterRoomUtil.get().enterRoom(mContext, MultiRoomPkModel.get().getFmPkOpponentRoomUid(), 1, 32, -1);
            }
        }
    }

    @Override
    public void doEnterRoom(long roomid) {
        //房间开播中，则提示不能点击操作：提示文案为“请先下播再操作”
        if (AvRoomDataManager.get().isCarouselPkRoomAndFormFm() && isLiveRoom()) {
            SingleToastUtil.showToast("请先下播再操作");
        } else {
            // 其他房间直接进
            super.doEnterRoom(roomid);
        }
    }

    public final void getFmGuardList() {
        // Skips the request when there is no current room info yet; the result comes back through
        // onGetFmGuardListSuccess.
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
            getMvpPresenter().getFmGuardList();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSetListener() {
        // onFindViews assigns clCallTogether and llHourRank before this runs, because both are
        // dereferenced here.
        super.onSetListener();
        ivGuardlist.setOnClickListener(this);
        ivDingYue.setOnClickListener(this);
        vMicroCenterView.setOnClickListener(this);
        vRule.setOnClickListener(this);
        clCallTogether.setOnClickListener(this);
        // Whenever the call-together layout resizes, the music flag is offset to its right edge
        // plus 10 dp, so the two views do not overlap.
        clCallTogether.setSizeChangeListener(() -> {
            int margin = clCallTogether.getRight() + ScreenUtils.dp2px(10);
            mBaseFraBinding.musicPlayerIcon.setMusicFlagLayoutMargin(margin,
                    0, 0, 0);
        });
        llHourRank.setOnClickListener(this);
    }

    @Override
    public void onFindViews() {
        // The order below matters: views are found before the init methods that read them, and
        // initPk and initFmPkOpponentMicro run after the PK bar and the mic views exist.
        super.onFindViews();

        mVtPauseLive = mBaseFraBinding.vtPauseLive;
        ivGuardlist = mView.findViewById(R.id.iv_guardlist);
        llBtns = mView.findViewById(R.id.ml_btnlist);
        roomBanner = mView.findViewById(R.id.roomBanner);
        micRef = mView.findViewById(R.id.box_mic_reference);
        ivDingYue = mView.findViewById(R.id.iv_dingyue);
        vMicroCenterView = mView.findViewById(R.id.v_center);
        vRule = mView.findViewById(R.id.v_rule);
        tvLiveTime = mView.findViewById(R.id.tv_live_time);
        musicIconPlace = mView.findViewById(R.id.music_space);
        fmPkBar = mView.findViewById(R.id.pkBar);
        svgaVs = mView.findViewById(R.id.svga_vs);
        fmPkBar.setFmPkBarCallback(new FmPkBar.FmPkBarCallback() {

            @Override
            public void onContributeClick(boolean isLeftTeam) {
                // The left team is the bean fetched with false and the right team the one fetched
                // with true; their ids, or empty strings when missing, go to the contribution
                // dialog together with the inverted left flag.
                MultiRoomPkInfo.PkTeamsBean pkTeamsBeanLeft = MultiRoomPkModel.get().getPkTeamsBean(false);
                String settleAsk = pkTeamsBeanLeft != null ? pkTeamsBeanLeft.getTeamId() : "";
                MultiRoomPkInfo.PkTeamsBean pkTeamsBeanRight = MultiRoomPkModel.get().getPkTeamsBean(true);
                String forceAsk = pkTeamsBeanRight != null ? pkTeamsBeanRight.getTeamId() : "";
                Dialog dialog = new NowPKValueDialog(mContext, settleAsk, forceAsk, MultiRoomPkModel.get().getPkId(), !isLeftTeam);
                dialog.show();
            }

            @Override
            public void onLastMinListener() {
                // When the bar enters its last minute, setVsAnim is re-run so a started rank PK
                // can switch to the rank VS animation.
                FmPkBar.FmPkBarCallback.super.onLastMinListener();
                setVsAnim();
            }
        });
        smallScreenDoThis(llBtns);
        // Posted so the check runs after layout; a dragged button list loses its padding. The cast
        // assumes the list view implements IMoveView.
        llBtns.post(() -> {
            if (((IMoveView) llBtns).isDrag()) {
                llBtns.setPadding(0, 0, 0, 0);
            }
        });
        getMicroView().setMicPosRefView(micRef);
        // Posted until after the PK bar has been laid out, so the mic adapter rebinds against the
        // final reference positions.
        fmPkBar.post(new Runnable() {
            @Override
            public void run() {
                getMicroView().getAdapter().notifyDataSetChanged();
            }
        });
        mBaseFraBinding.vgRule.setVisibility(View.GONE);
        // Audience-dialog requests on the bus open a menu: a private-chat item first, but only
        // when the uid is not the current user, then the home item.
        compositeDisposable.add(RxBus.get().toFlowable(FmAudienceShowDialog.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fmAudienceShowDialog -> {
                    List<ViewItem> items = new ArrayList<>();
                    ViewItem viewItem = ButtonItemFactory.createHomeItem(getActivity(), fmAudienceShowDialog.getUid() + "");
                    if (fmAudienceShowDialog.getUid() != AuthModel.get().getCurrentUid()) {
                        items.add(ButtonItemFactory.createPrivateItem(getActivity(), fmAudienceShowDialog.getUid() + ""));
                    }
                    items.add(viewItem);
                    showMicAvatarClickDialog(items, fmAudienceShowDialog.getUid() + "");
                }));
        initPauseLive();

        // 订阅按钮的显示与隐藏
        initSub();

        // 房间基本信息初始化
        initTop();

        initPk();

        initFmPkOpponentMicro();

        // These views are assigned only here, after the init methods above, so none of those
        // methods may read clCallTogether, tvTotalPeople or llHourRank.
        clCallTogether = mView.findViewById(R.id.cl_call_together);
        tvTotalPeople = clCallTogether.findViewById(R.id.tv_total_people);
        initSpecialGifts();

        llHourRank = mView.findViewById(R.id.tv_fm_hour_rank);

        fmAudienceView = mView.findViewById(R.id.audience_list_view);

        //初始化主播愿望条
        initAuthorWishBanner();

        // 房间头条
        initHeadlines();

        initAuthorGiftTask();

        // A carousel PK room entered from the carousel hides the hourly rank entry and the
        // audience list; every other case shows them.
        if (AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse()) {
            ViewUtils.setGone(llHourRank);
            ViewUtils.setGone(fmAudienceView);
        } else {
            ViewUtils.setVisible(llHourRank);
            ViewUtils.setVisible(fmAudienceView);
        }


        initEnergy();
        initAssistance();
    }

    /**
     * Does nothing unless the current room info asks for the new-user gift. Otherwise it inflates
     * the stub; the inflate listener binds the view model, loads the gift list, restores progress
     * from the shared FmNewUserData (creating one when absent) and starts the current phase.
     */
    public final void initSpecialGifts() {
        RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        if (roomInInfo == null || !roomInInfo.isShowNewUserSpecialGift()) return;
        ViewStub mViewStub = mView.findViewById(R.id.view_newuser);
        mViewStub.setOnInflateListener((stub, inflated) -> {
            mViewStubGift = stub;
            IncludeFmCarouselPkNewuserBinding newUserBinding = (IncludeFmCarouselPkNewuserBinding) DataBindingUtil.bind(inflated);
            newUserBinding.setLifecycleOwner(getViewLifecycleOwner());
            mSpecialVM = VmProviders.of(this).get(FmSpecialGiftVM.class);
            newUserBinding.setViewModel(mSpecialVM);
            newUserBinding.setClick(new FmPkGiftClick());
            //加载礼物
            FmRoomModel.getInstance().getFmSpecialGifts()
                    .compose(bindToDestroy())
                    .subscribe(dataList -> {
                        if (AvRoomDataManager.get().mFmNewUserData == null) {
                            AvRoomDataManager.get().mFmNewUserData = new FmNewUserData(true);
                        }
                        mGifts = dataList;
                        FmNewUserData data = AvRoomDataManager.get().mFmNewUserData;
                        mSpecialVM.getPhase().set(data.getCurPhase());
                        mSpecialVM.isNewUser().set(data.isCounting());
                        if (data.getCurTime() > 0) {
                            // The saved seconds are advanced by the time spent away and capped at
                            // the phase length; for example, curTime 30, 15 s away and a 60 s
                            // phase give min(45, 60) = 45.
                            int s = Math.min((int) ((System.currentTimeMillis() - data.getLeaveStamp()) / 1000 + data.getCurTime()), mGifts.get(data.getCurPhase()).getSecond());
                            mSpecialVM.getCurSeconds().set(s);
                        }
                        startSpecialGift();
                    });

        });
        // Inflating triggers the listener set above, so the listener has to be registered before
        // this line.
        mViewStub.inflate();
    }

    /**
     * Hides the gift panel when the user is not in the new-user state, or when the phase has run
     * past the gift list, which also clears the new-user flag. Otherwise it loads the phase's gift
     * and length into the view model and starts a per-second ticker that counts up to that length.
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
        GiftInfo info = mGifts.get(phase);
        mSpecialVM.getMaxSeconds().set(info.getSecond());
        mSpecialVM.getGiftPic().set(info.getGiftUrl());
        if (mSpecialGiftDisposable != null) {
            mSpecialGiftDisposable.dispose();
        }
        // intervalRange starts at the current second and emits (length - current + 1) values, one
        // per second with no initial delay. Each tick raises curSeconds by one until it reaches
        // maxSeconds. For example, current 20 and length 60 give 41 ticks, the first of which
        // moves 20 to 21.
        mSpecialGiftDisposable = Observable.intervalRange(mSpecialVM.getCurSeconds().get(), info.getSecond() - mSpecialVM.getCurSeconds().get() + 1, 0, 1, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> compositeDisposable.add(disposable))
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    int cur = mSpecialVM.getCurSeconds().get();
                    if (cur < mSpecialVM.getMaxSeconds().get()) {
                        mSpecialVM.getCurSeconds().set(cur + 1);
                    }
                });
    }

    /**
     * Click handler bound into the new-user layout; it sends the gift of the current phase and
     * reports the gift id, length and phase as a click point.
     */
    public class FmPkGiftClick {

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

    /**
     * The gift goes to the room uid as both room and target, with count 1. The send is made only
     * when getMicPosition returns -1 for the room uid; any other position shows the
     * host-not-on-mic toast and returns.
     */
    public final void sendNewUserGift(GiftInfo giftInfo) {
        int position = AvRoomDataManager.get().getMicPosition(AvRoomDataManager.get().getRoomUid());
        L.d(TAG, "sendNewUserGift pos ---> " + position);
        if (position != -1) {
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
                .subscribe((List<GiftReceiveInfo> infos) -> {
                    // When the server still reports the new-user state, the ladder moves to the
                    // next phase at second 0, up to phase 4; at phase 4, or when the server no
                    // longer reports it, the panel is hidden and the flag cleared.
                    if (infos != null && infos.size() > 0) {
                        if (infos.get(0).isShowNewUserSpecialGift()) {
                            int phase = mSpecialVM.getPhase().get();
                            if (phase < 4) {
                                phase++;
                                mSpecialVM.getPhase().set(phase);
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

    @Override
    public void clickExit() {
        // Leaving while new-user gifts remain asks for confirmation first; confirming exits
        // through the room activity, bypassing super.clickExit.
        if (mSpecialVM != null && mSpecialVM.isNewUser().get()) {
            getDialogManager().showOkCancelDialog("你还有表情没有赠送，确认离开？", "确认退出", "我再想想", true, () -> {
                ((AVRoomActivity) mContext).exitAvRoom();
            });
        } else {
            super.clickExit();
        }
    }

    @Override
    public void showBottomViewForDifRole() {
        super.showBottomViewForDifRole();
        // The music placeholder copies the music player's visibility, so the layout keeps the
        // player's space in step.
        musicIconPlace.setVisibility(mBaseFraBinding.musicPlayerView.getVisibility());
    }


    /**
     * Draws the PK UI at once from any cached PK info, then requests fresh info with up to three
     * retries and redraws on success, also starting stream forwarding.
     */
    public final void initPk() {
        if (MultiRoomPkModel.get().getPkInfo() != null) {
            mBaseFraBinding.bottomView.updatePkdSate();
            updatePkUi(true);
            if (getMicroView() != null && getMicroView().getMicroViewAdapter() != null) {
                getMicroView().getMicroViewAdapter().notifyDataSetChanged();
            }
            setAssistanceData();
        }

        MultiRoomPkModel.get().requestPkInfo()
                .compose(bindToDestroy())
                .retry(3)
                .subscribe((s, throwable) -> {
                    if (throwable == null) {
                        mBaseFraBinding.bottomView.updatePkdSate();
                        updatePkUi(true);
                        MultiRoomPkModel.get().startForwardStream();
                        setAssistanceData();
                        if (getMicroView() != null && getMicroView().getMicroViewAdapter() != null) {
                            getMicroView().getMicroViewAdapter().notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * With needUpdateCountdown set, the bar counts down to begin + duration, plus punishDuration
     * while punishing. For example, begin 1000, duration 300 and punish 60 give 1360 during
     * punishment and 1300 otherwise. Scores and contribution lists are updated only when both team
     * beans exist, and the result is shown only during punishment.
     */
    public final void updatePkUi(boolean needUpdateCountdown) {
        if (fmPkBar == null) return;
        MultiRoomPkInfo multiRoomPkInfo = MultiRoomPkModel.get().getPkInfo();
        if (multiRoomPkInfo == null) return;
        if (needUpdateCountdown) {
            boolean punish = multiRoomPkInfo.isPunishing();
            long endTime = 0;
            if (punish) {
                endTime = multiRoomPkInfo.getBeginTime() + multiRoomPkInfo.getDuration()
                        + multiRoomPkInfo.getPunishDuration();
            } else {
                endTime = multiRoomPkInfo.getBeginTime() + multiRoomPkInfo.getDuration();
            }
            fmPkBar.startCountDown(endTime, punish);
        }
        MultiRoomPkInfo.PkTeamsBean pkTeamsBeanLeft = MultiRoomPkModel.get().getPkTeamsBean(false);
        MultiRoomPkInfo.PkTeamsBean pkTeamsBeanRight = MultiRoomPkModel.get().getPkTeamsBean(true);
        if (pkTeamsBeanLeft == null || pkTeamsBeanRight == null) return;
        fmPkBar.updateProgress(pkTeamsBeanLeft.getScore(), pkTeamsBeanRight.getScore());
        fmPkBar.updateContributeList(pkTeamsBeanLeft.getPkTeamsContribute(),
                pkTeamsBeanLeft.getPkTeamsContributeNum(),
                pkTeamsBeanRight.getPkTeamsContribute(),
                pkTeamsBeanRight.getPkTeamsContributeNum());

        if (multiRoomPkInfo.isPunishing()) {
            fmPkBar.updateReslut(MultiRoomPkModel.get().getTeamPkResult(true));
        }
    }

    @Override
    public boolean isShowRocketView() {
        // The rocket view follows the room permission check from the base fragment.
        return isPermitRoom();
    }

    public final void initPauseLive() {
        // The listener binds the pause layout on first inflate. Its continue button calls the
        // server and, if the room is still live but the owner seat at position -1 is empty, puts
        // the current user back on that seat before hiding the overlay.
        mVtPauseLive.setOnInflateListener((stub, inflated) -> {
            mLayoutFmRoomPauseBinding = (LayoutFmRoomPauseBinding) mVtPauseLive.getBinding();
            mLayoutFmRoomPauseBinding.btnContinueLive.setOnClickListener(
                    v -> FmRoomModel.getInstance().fmContinueLive(AvRoomDataManager.get().getRoomUid2Str())
                            .compose(bindToDestroy())
                            .doOnError(new ErrorConsumer(true))
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                    if (isLiveRoom()) {
                                        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                                        if (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null) {
                                            // 主播未上麦，主动将房主上麦
                                            getMvpPresenter().upMicroPhone(-1, AuthModel.get().getCurrentUid() + "", false);
                                        }

                                    }
                                    stopCountDownAndHideUi();
                                }
                            }));
        });

        RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        if (roomInInfo == null) {
            return;
        }

        // When a live room is rebuilt with a pending temporary-leave end time, the countdown
        // resumes using the stored time.
        if (roomInInfo.isLiveRoom()) {
            if (roomInInfo.getTempLeaveEndTime() > 0) {
                startCountDown(roomInInfo.getTempLeaveEndTime(), "请在5分钟之内回到直播间，否则将关闭本场直播");
            }
        }
    }


    // 房间订阅按钮显示与隐藏
    public void initSub() {
        // A false isShowOpenLiveUi, or a viewer who is not the owner, sees the subscribe icon in
        // its selected or plain state. The owner sees the plain subscribe icon unless they hold
        // the owner seat; if they do, the icon offers going live or ending the live depending on
        // isLiveRoom.
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
        if (!getMvpPresenter().isShowOpenLiveUi()) {
            if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor()) {
                ivDingYue.setImageResource(R.drawable.ic_fm_sub_selected);
            } else {
                ivDingYue.setImageResource(R.drawable.ic_fm_sub);
            }
        } else if (!AvRoomDataManager.get().isRoomOwner()) {
            if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor()) {
                ivDingYue.setImageResource(R.drawable.ic_fm_sub_selected);
            } else {
                ivDingYue.setImageResource(R.drawable.ic_fm_sub);
            }
        } else { // 房主为主播
            if (roomQueueInfo == null
                    || roomQueueInfo.mChatRoomMember == null
                    || !TextUtils.equals(roomQueueInfo.mChatRoomMember.getAccount(),
                    AuthModel.get().getCurrentUid() + "")) {
                ivDingYue.setImageResource(R.drawable.ic_fm_sub);
                return;
            }
            if (getRoomInInfo() != null && getRoomInInfo().isLiveRoom()) {
                ivDingYue.setImageResource(R.drawable.ic_fm_down_live);
            } else {
                ivDingYue.setImageResource(R.drawable.ic_fm_live);
            }
        }

    }

    // 房间基本信息 初始化
    public void initTop() {
        // Only records the introduction text; a null room info or an empty introduction leaves
        // topicTitleStr unchanged.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(roomInfo.getIntroduction())) {
            if (!TextUtils.equals(topicTitleStr, roomInfo.getIntroduction())) {
                topicTitleStr = roomInfo.getIntroduction();
            }
        }
    }

    @Override
    public void updateRoomTag(@NonNull TextView tvTag, @NonNull String tagStr) {
        // Shows the tag text as given, with no extra styling.
        tvTag.setText(tagStr);
    }

    @Override
    public void initTitleLayout() {
        // Removes the title's end margin and side and bottom padding, replays any stored charm
        // message or push-rank dialog, and links the fan SVGA so the title layout is recomputed
        // when it finishes.
        super.initTitleLayout();
        tvRoomTitle.setOnClickListener(this);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBaseFraBinding.rlTitle.getLayoutParams();
        params.setMarginEnd(0);
        mBaseFraBinding.rlTitle.setPadding(0, mBaseFraBinding.rlTitle.getPaddingTop(), 0, 0);
        mBaseFraBinding.rlTitle.setLayoutParams(params);
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null && !TextUtils.isEmpty(roomInInfo.getFmRoomRankMsg())) {
            setFmCharmValue(roomInInfo.getFmRoomRankMsg());
        }

        if (roomInInfo != null && roomInInfo.getFmRoomPushRankAttachment() != null) {
            setFmRoomPushRankDialog(roomInInfo.getFmRoomPushRankAttachment());
        }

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
                public void onStep(int i, double v) {

                }
            });
        }
    }

    @Override
    public void updateTitleLayout() {
        // Re-applies the fan and follow visibility each time the base title updates.
        super.updateTitleLayout();
        setFanTitleLayout();
    }

    public final void setFmCharmValue(String msg) {
    }

    @Override
    public void showRoomRuleDialog() {
    }

    @Override
    public void noticeCollectSuccess() {
        // Plays the one-shot join animation only for a carousel PK room entered from FM when the
        // user has not joined the fan club; its finish callback then calls setFanTitleLayout. In
        // every other case the layout is set directly.
        if (!AvRoomDataManager.get().isFmJoinedFan() && AvRoomDataManager.get().isCarouselPkRoomAndFormFm()) {
            SvgaParserUtil.decodeFromAssets("fm_fan_join_btn.svga")
                    .compose(bindToDestroy())
                    .subscribe(new BiConsumer<SVGAVideoEntity, Throwable>() {
                        @Override
                        public void accept(SVGAVideoEntity entity, Throwable throwable) throws Exception {
                            if (entity != null && svgaFan != null) {
                                ViewUtils.setVisible(svgaFan);
                                svgaFan.setLoops(1);
                                SVGADrawable drawable = new SVGADrawable(entity);
                                svgaFan.setImageDrawable(drawable);
                                svgaFan.startAnimation();
                            }
                        }
                    });
        } else {
            setFanTitleLayout();
        }
    }

    /**
     * Always hides the fan animation first. A carousel-origin room never shows the fan icon and
     * shows the follow button only when isFavorTextCanHide is false. Other rooms show either the
     * follow button or the fan icon, whose image depends on fan-club membership.
     */
    public final void setFanTitleLayout() {
        ViewUtils.setGone(svgaFan);
        if (AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse()) {
            ViewUtils.setGone(ivFanState);
            if (!isFavorTextCanHide()) {
                ViewUtils.setVisible(vgRoomTitleFollow);
            } else {
                ViewUtils.setGone(vgRoomTitleFollow);
            }
        } else {
            if (!isFavorTextCanHide()) {
                ViewUtils.setVisible(vgRoomTitleFollow);
                ViewUtils.setGone(ivFanState);
            } else {
                ViewUtils.setGone(vgRoomTitleFollow);

                if (ivFanState == null) {
                    return;
                }

                ViewUtils.setVisible(ivFanState);
                if (AvRoomDataManager.get().isFmJoinedFan()) {
                    ivFanState.setImageResource(R.drawable.ic_fm_fans_joined);
                } else {
                    ivFanState.setImageResource(R.drawable.ic_fm_fans_join);

                }
            }
        }
    }

    /**
     * The follow text can hide if the user joined the fan club, or, when room info is present, if
     * the room is favored or is an ordinary, owned, game or movie room. Without room info it stays
     * visible.
     */
    public boolean isFavorTextCanHide() {
        if (AvRoomDataManager.get().isFmJoinedFan()) {
            return true;
        }
        if (getRoomInInfo() != null) {
            return getRoomInInfo().isFavor()
                    || AvRoomDataManager.get().isOrdinaryUserRoom()
                    || AvRoomDataManager.get().isRoomOwner()
                    || AvRoomDataManager.get().isGameRoom()
                    || AvRoomDataManager.get().isMovieRoom();
        }

        return false;
    }

    public final void setFmRoomPushRankDialog(FmRoomPushRankAttachment attachment) {
        // The stored attachment is cleared after showing, so a later initTitleLayout does not show
        // the same dialog again.
        FmRoomPushRankDialog hourRankDialog = new FmRoomPushRankDialog(getContext(), attachment);
        hourRankDialog.show();
        // 显示完成后，清除一下 Attachment
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null) {
            roomInInfo.setFmRoomPushRankAttachment(null);
        }
    }

    @Override
    public void onDestroyView() {
        // The steps before super.onDestroyView save new-user progress while mSpecialVM still
        // exists and stop the pause and boost timers; the steps after it release the PK bar, SVGA
        // views, rule dialog, pooled subscriptions and the live clock.
        MultiRoomPkModel.get().stopForwardStream();
        storeNewUserData();
        stopCountDownAndHideUi();
        // The boost timer is disposed and nulled so initAssistance on a new view starts a fresh
        // one; its counters are reset too, which drops any taps not yet sent.
        if (countDisposable != null) {
            countDisposable.dispose();
            countDisposable = null;
        }

        assistanceTime = 0;
        assistanceCount = 0;

        super.onDestroyView();
        if (getDialogManager() != null && getDialogManager().isDialogShowing()) {
            getDialogManager().dismissDialog();
        }

        if (fmPkBar != null) {
            fmPkBar.destory();
            fmPkBar = null;
        }

        if (svgaVs != null) {
            svgaVs.stopAnimation();
            svgaVs.clear();
        }

        if (fmPkRuleDialog != null) {
            if (fmPkRuleDialog.isShowing()) {
                fmPkRuleDialog.dismisDialog();
            }
            fmPkRuleDialog = null;
        }

        if (compositeDisposable != null) {
            compositeDisposable.clear();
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
     * Saves progress only when both the shared data and the view model exist and the data is still
     * counting. It stores the phase, seconds and leave time, which initSpecialGifts later uses to
     * add the time spent away.
     */
    public final void storeNewUserData() {
        if (AvRoomDataManager.get().mFmNewUserData == null || mSpecialVM == null) {
            return;
        }
        if (AvRoomDataManager.get().mFmNewUserData.isCounting()) {
            FmNewUserData data = AvRoomDataManager.get().mFmNewUserData;
            data.setCounting(mSpecialVM.isNewUser().get());
            data.setCurPhase(mSpecialVM.getPhase().get());
            data.setCurTime(mSpecialVM.getCurSeconds().get());
            data.setLeaveStamp(System.currentTimeMillis());
            AvRoomDataManager.get().mFmNewUserData = data;
        }

    }

    @Override
    public void setAvatarRank(List<String> results) {
        // The stub's layout must be swapped before super inflates it, so the FM contributor list
        // layout is used.
        if (mBaseFraBinding.boxContributelist.getViewStub() != null) {
            mBaseFraBinding.boxContributelist
                    .getViewStub().setLayoutResource(R.layout.fm_incloud_contributelist);
        }
        super.setAvatarRank(results);
    }

    @Override
    public void onShowActivity(List<ActionDialogInfo> result) {
        super.onShowActivity(result);
        // Also feeds the activity list into the top banner when the banner exists.
        if (roomBanner != null) {
            roomBanner.setData(result);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_fm_hour_rank: //一小时榜单
                // Hourly rank clicks within 500 ms of the previous one are ignored.
                if (ViewUtils.isFastDoubleClick(500)) {
                    return;
                }
                uploadClickEvent("open_hourList");
                FmRoomHourRankDialog hourRankDialog = new
                        FmRoomHourRankDialog(getContext(), getChildFragmentManager());
                hourRankDialog.show();
                break;
            case R.id.room_topic:
                RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                break;
            case R.id.v_rule:
            case R.id.v_center:
                // Rule or center clicks report a rank-PK or cross-PK point and reuse a single rule
                // dialog, showing it only if it is not already open.
                if (MultiRoomPkModel.get().isRankPk()) {
                    UploadPointUtils.uploadClick("g_room", "ranked_pk", "pk_rule");
                } else {
                    UploadPointUtils.uploadClick("crossPK", "room", "rule");
                }
                if (fmPkRuleDialog == null) {
                    fmPkRuleDialog = new FmPkRuleDialog(mContext);
                }
                if (!fmPkRuleDialog.isShowing()) {
                    fmPkRuleDialog.showDialog();
                }
                break;
            case R.id.iv_guardlist:
                // A guard click within 800 ms of the previous one is ignored; the timestamp
                // updates only for clicks that pass.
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
            case R.id.iv_dingyue:
                getMvpPresenter().checkSubAndLive();
                break;
            case R.id.iv_fan_state:
                openFanWeb(UriProvider.getFmRoomFanUrl());
                if (AvRoomDataManager.get().isFmJoinedFan()) {
                    UploadPointUtils.uploadClick("fan_club", "fm_room", "love");
                } else {
                    UploadPointUtils.uploadClick("fan_club", "fm_room", "join_love");
                }
                break;
            default:
                break;
        }
    }

    public final void showGuardDialog(int micPosition) {
        // Opens the guard dialog for the position with the cached list.
        showGuardDialog(micPosition, true);
    }

    public final void showGuardDialog(int micPosition, boolean isGuard) {
        if (isGuard) {
            GuardDialog.show(getChildFragmentManager(), micPosition, mRoomGuardList);
        } else {
            // A false guard flag shows a toast instead; position 0 names the gold guard and any
            // other position the silver guard.
            toast("该用户没有开通" + (micPosition == 0 ? "黄金守护" : "白银守护"));
        }
    }

    @Override
    public void onUpMicro(RoomEvent roomEvent) {
        // An opponent-seat up-mic registers that uid as a PK opponent; any other seat restarts
        // stream forwarding. If the current user takes position -1, adapter item 6 is refreshed.
        super.onUpMicro(roomEvent);
        if (AvRoomDataManager.get().isFmPkOpponent(roomEvent.getMicPosition())) {
            MultiRoomPkModel.get().addPkOpponentUid(JavaUtil.str2long(roomEvent.getAccount()));
        } else {
            MultiRoomPkModel.get().startForwardStream();
        }

        int micPosition = roomEvent.getMicPosition();
        long uid = JavaUtil.str2long(roomEvent.getAccount());
        if (micPosition == -1 && uid == AuthModel.get().getCurrentUid()) {
            getMicroView().getAdapter().notifyChanged(6);
        }
    }

    @Override
    public void onDownMicro(RoomEvent roomEvent) {
        // Mirrors onUpMicro's refresh of item 6 when the current user leaves position -1.
        super.onDownMicro(roomEvent);

        int micPosition = roomEvent.getMicPosition();
        long uid = JavaUtil.str2long(roomEvent.getAccount());
        if (micPosition == -1 && uid == AuthModel.get().getCurrentUid()) {
            getMicroView().getAdapter().notifyChanged(6);
        }
    }

    @Override
    public void updateMicBtn() {
        super.updateMicBtn();
        // Re-checks the PK button after the base mic buttons update.
        mBaseFraBinding.bottomView.checkPKBtn();
    }

    @SuppressLint("CheckResult")
    @Override
    public void roomEventEnterRoom() {
        // Stops after super if room info is missing. Otherwise it shows the pause notice, lays out
        // opponent slots, registers the opponent, starts forwarding, checks VIP and, when hosted
        // in AVRoomActivity, plays the rank-PK start animation.
        super.roomEventEnterRoom();
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;
        addLivePauseMsg();
        initFmPkOpponentMicro();
        MultiRoomPkModel.get().addPkOpponent();
        MultiRoomPkModel.get().startForwardStream();

        checkIsVip();
        if (getActivity() instanceof AVRoomActivity) {
            ((AVRoomActivity) getActivity()).showRankPkStartAnim();
        }
    }

    /**
     * Only FM or FM-avatar rooms, non-owners and a positive temporary-leave end time get the local
     * "host is away" chat message and toast.
     */
    public final void addLivePauseMsg() {
        if (!AvRoomDataManager.get().isFmRoom() && !AvRoomDataManager.get().isFmAvatarRoom()) {
            return;
        }
        if (AvRoomDataManager.get().mCurrentRoomInInfo == null) {
            return;
        }
        if (AvRoomDataManager.get().isRoomOwner()) {
            return;
        }
        if (AvRoomDataManager.get().mCurrentRoomInInfo.getTempLeaveEndTime() <= 0) {
            return;
        }
        LivePauseForAudienceAttachment attachment = new LivePauseForAudienceAttachment();
        attachment.setMsg("主播暂时离开，马上回来");
        // The message is built locally and added straight to the message list.
        ChatRoomMessage imMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(AvRoomDataManager.get().getRoomId2Str(), attachment);
        IMNetEaseManager.get().addMessagesImmediately(imMessage);
        SingleToastUtil.showToast("主播暂时离开，马上回来");
    }

    @Subscribe
    public void onGuardChanged(RoomGuardList roomGuardList) {
        // Both the EventBus update and the presenter callback overwrite the same cached guard
        // list, so the latest arrival wins.
        mRoomGuardList = roomGuardList;
    }

    @Override
    public void onGetFmGuardListSuccess(RoomGuardList guardList) {
        mRoomGuardList = guardList;
    }

    @Override
    public void onSubscribeLive() {
        // Updates the icon, the shared subscribe and attention flags and the favor flag, hides the
        // follow button, refreshes adapter item -1 and updates the follow tag. It reads
        // mCurrentRoomInInfo without a null check.
        uploadClickEvent("subscribe_to");
        ivDingYue.setImageResource(R.drawable.ic_fm_sub_selected);
        AvRoomDataManager.get().mCurrentRoomInInfo.setSubscribeAnchor(true);
        SingleToastUtil.showToast("订阅成功");
        getMicroView().getAdapter().notifyChanged(-1);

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

    @Override
    public void onUnSubscribeLive() {
        // Reverses the subscribe state, shows the follow button again and refreshes adapter item
        // 0.
        ivDingYue.setImageResource(R.drawable.ic_fm_sub);
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
            AvRoomDataManager.get().mCurrentRoomInInfo.setSubscribeAnchor(false);
        }
        AvRoomDataManager.get().isAttentionRoom = false;
        if (vgRoomTitleFollow != null) {
            vgRoomTitleFollow.setVisibility(View.VISIBLE);
        }
        getMicroView().getAdapter().notifyChanged(0);
        SingleToastUtil.showToast("已取消订阅");
    }


    @Override
    public void onSendOpenLive() {
        super.onSendOpenLive();
        DemoCache.readSendOpenLiveStr();
        // The dialog text shows a fixed count of 3 daily sends. On confirm, the server call resets
        // the subscribe flag, caches the returned text and dismisses the dialog; on failure the
        // error message is toasted.
        SpannableString allSendNumStr = new SpannableString("每日可发送次数: 3次");
        getDialogManager().showOkCancelWithTitleDialog("向已订阅用户发送开播提醒", allSendNumStr, "发送", "点错了", new DialogManager.OkCancelDialogListener() {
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

    @Override
    public void pauseLive() {
        super.pauseLive();
        // After the base pause, tells the server the live is paused; errors go to ErrorConsumer
        // and success is only logged.
        FmRoomModel.getInstance().fmPauseLive(AvRoomDataManager.get().getRoomUid2Str())
                .compose(bindToDestroy())
                .doOnError(new ErrorConsumer(true))
                .subscribe(r -> L.w(getClass().getSimpleName() + " " + "pauseLive success"));
    }

    /**
     * Non-null while a pause countdown runs; a second startCountDown only updates the tip text and
     * does not start another ticker.
     */
    public Disposable mCountDownDisposable;

    public final void startCountDown(long endTime, String string) {
        L.w(getClass().getSimpleName() + " WWS " + "startCountDown endTime = " + endTime + " content = " + string);
        // Only the room owner sees the countdown; an end time of 0 or less, or one already passed,
        // is ignored.
        if (!AvRoomDataManager.get().isRoomOwner()) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        if (currentTime >= endTime || endTime <= 0) {
            L.w(getClass().getSimpleName() + " WWS " + "startCountDown return as currentTime is larger than endTime");
            return;
        }
        // Inflates the pause stub on first use; its inflate listener, set in initPauseLive, fills
        // mLayoutFmRoomPauseBinding, which the next lines rely on.
        if (!mVtPauseLive.isInflated()) {
            if (mVtPauseLive.getViewStub() != null) {
                mVtPauseLive.getViewStub().inflate();
            }
        }
        mVtPauseLive.getRoot().setVisibility(View.VISIBLE);
        mLayoutFmRoomPauseBinding.tvTip.setText(string);
        if (mCountDownDisposable != null) {
            L.w(getClass().getSimpleName() + " WWS " + "startCountDown return as disposable is not null");
            return;
        }
        // 暂离倒计时最多 300 秒
        int count = Math.min(300, (int) (Math.ceil((endTime - currentTime) / 1000.0d)));
        L.w(getClass().getSimpleName() + " WWS " + "startCountDown count = " + count);
        // take(count + 1) emits 0 to count, and the map turns that into count down to 0.
        // Completion or disposal hides the overlay through stopCountDownAndHideUi.
        mCountDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(aLong -> count - aLong)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> stopCountDownAndHideUi())
                .doOnComplete(() -> stopCountDownAndHideUi())
                .subscribe(aLong -> {
                    mLayoutFmRoomPauseBinding.tvTime.setText(TimeUtils.ms2MS(aLong * 1000, true));
                    // Progress is measured against the 300 s cap, so 124 s left shows 41 percent.
                    mLayoutFmRoomPauseBinding.cpbProgress.setProgress((int) (100 * aLong / 300));
                });
    }

    public final void stopCountDownAndHideUi() {
        // The overlay binding is null until the stub has been inflated once, so hiding is skipped
        // before then.
        if (mLayoutFmRoomPauseBinding != null) {
            mLayoutFmRoomPauseBinding.getRoot().setVisibility(View.GONE);
        }
        stopCountDown();
    }

    public final void stopCountDown() {
        if (mCountDownDisposable != null) {
            if (!mCountDownDisposable.isDisposed()) {
                mCountDownDisposable.dispose();
                mCountDownDisposable = null;
            }
        }
    }

    @Override
    public void onOpenLive() {
        // After confirmation and a successful open, the room is marked live, the button icon
        // refreshed, the message toasted and the wish data reloaded.
        getDialogManager().showOkCancelDialog("确定开始直播吗？", true, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                FmRoomModel.getInstance().fmOpenLive(AvRoomDataManager.get().getRoomUid() + "")
                        .compose(bindToDestroy())
                        .subscribe(new SingleObserver<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(String s) {
                                if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                    AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(true);
                                }
                                initSub();
                                SingleToastUtil.showToast(s);
                                initAuthorWish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                SingleToastUtil.showToast(e.getMessage());
                            }
                        });
            }
        });
    }

    @Override
    public void onCloseLive() {
        // During a rank PK the dialog's second button, labelled for ending the PK, runs onCancel,
        // which closes the live; the first button only dismisses.
        if (MultiRoomPkModel.get().getPkInfo() != null && MultiRoomPkModel.get().getPkInfo().isRank()) {
            getDialogManager().showOkCancelWithTitleDialog("确定要下播?", "下播将强制结束PK，同时排位赛判定失败，将扣除相应积分。", "继续PK", "结束PK", new DialogManager.OkCancelDialogListener() {
                @Override
                public void onOk() {

                }

                @Override
                public void onCancel() {
                    DialogManager.OkCancelDialogListener.super.onCancel();
                    UploadPointUtils.uploadClick("crossPK", "leave_model", "sure");
                    RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                    // Closing requires an owner-seat record at position -1; without one, nothing
                    // is sent.
                    if (roomQueueInfo == null) {
                        return;
                    }
                    FmRoomModel.getInstance().fmCloseLive(AvRoomDataManager.get().getRoomUid() + "").subscribe();
                    mBaseFraBinding.bottomView.updateCanCelAndInitPk();
                    initAuthorWish();
                }
            });
        } else {
            getDialogManager().showOkCancelDialog("下播将强制结束PK，确定结束直播吗？", true, new DialogManager.OkCancelDialogListener() {
                @Override
                public void onOk() {
                    UploadPointUtils.uploadClick("crossPK", "leave_model", "sure");
                    RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                    if (roomQueueInfo == null) {
                        return;
                    }
                    FmRoomModel.getInstance().fmCloseLive(AvRoomDataManager.get().getRoomUid() + "").subscribe();
                    initAuthorWish();
                }
            });
        }
    }

    public final void showCloseLiveDialog(LiveEndInfo liveEndInfo) {
        // Ignores a missing end summary; otherwise it hides the pause overlay before showing the
        // live-end dialog.
        if (liveEndInfo == null) {
            return;
        }
        stopCountDownAndHideUi();
        new LiveEndDialog(requireActivity(), liveEndInfo).show();
    }

    public final boolean isLiveRoom() {
        // True only when the current user is the owner and the room info reports a live room.
        return AvRoomDataManager.get().isRoomOwner()
                && getRoomInInfo() != null
                && getRoomInInfo().isLiveRoom();
    }

    @Override
    public void updateConvenePeopleNumber(int allConveneNum) {
        super.updateConvenePeopleNumber(allConveneNum);
        // A count of 0 shows the default label; any other count shows it as a number of people.
        if (allConveneNum == 0) {
            tvTotalPeople.setText("召集令");
        } else {
            tvTotalPeople.setText(String.format("%d人", allConveneNum));
        }
    }

    /**
     * Every up-mic goes through the presenter's guard check: an error toasts its message, true
     * performs the up-mic, and false opens the guard dialog for that seat.
     */
    @SuppressLint("CheckResult")
    @Override
    public void toUpMicroPhone(int micPosition, String account, boolean isInvite) {
        // 对麦位进行判断，如果麦位是黄金麦位且不是守护状态的话不允许上麦
        getMvpPresenter().fmGuardCheck(micPosition).compose(bindToDestroy())
                .subscribe((aBoolean, throwable) -> {
                    if (throwable != null) {
                        toast(throwable.getMessage());
                    } else if (aBoolean) {
                        getMvpPresenter().upMicroPhone(micPosition, account, isInvite);
                    } else {
                        showGuardDialog(micPosition);
                    }
                });
    }

    @Override
    public void inviteMicroPhone(long uid, int micPosition) {
        // In FM rooms, position -1 can only take an owner or admin. Other invites are
        // guard-checked, and a failed check shows the "no guard" toast instead of the dialog.
        if ((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) && micPosition == -1 && !AvRoomDataManager.get().isOwnerOrAdmin(String.valueOf(uid))) {
            SingleToastUtil.showToast("该用户不是房主或者管理员");
            return;
        }
        compositeDisposable.add(getMvpPresenter().fmGuardCheck(uid, micPosition)
                .compose(bindToDestroy())
                .subscribe((aBoolean, throwable) -> {
                    if (throwable != null) {
                        toast(throwable.getMessage());
                    } else if (aBoolean) {
                        getMvpPresenter().inviteMicroPhone(uid, micPosition);
                    } else {
                        showGuardDialog(micPosition, false);
                    }
                }));

    }

    @Override
    public void showOwnerClickDialog(int micPosition, long uid, List<ButtonItem> buttonItems) {
        Iterator<ButtonItem> iterator = buttonItems.iterator();
        // Unless the owner is in leave mode, the "move to this seat" button is re-wired to run the
        // guard check before moving, and the edited list then goes to super.
        if (!AvRoomDataManager.get().isLeaveMode() || !AvRoomDataManager.get().isRoomOwner()) {

            while (iterator.hasNext()) {
                ButtonItem button = iterator.next();
                if (button.mText.equals("移到此座位")) {
                    button.setClickListener(() -> getMvpPresenter().fmGuardCheck(uid, micPosition)
                            .compose(bindToDestroy())
                            .subscribe((aBoolean, throwable) -> {
                                if (throwable != null) {
                                    toast(throwable.getMessage());
                                } else if (aBoolean) {
                                    getMvpPresenter().upMicroPhone(micPosition, uid + "", false);
                                } else {
                                    showGuardDialog(micPosition);
                                }
                            }));
                }
            }

        }
        super.showOwnerClickDialog(micPosition, uid, buttonItems);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Forwards activity results to the host-wish dialog when it is attached, because child
            // fragments started from here do not receive them otherwise.
            Fragment fragment = getChildFragmentManager().findFragmentByTag(FmAuthorWishAuthorDialog.getTAG());
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onKeyBoardShow() {
        // The input gains focus, and the guard-list icon is hidden while the keyboard is up.
        super.onKeyBoardShow();
        if (mBaseFraBinding != null) {
            mBaseFraBinding.inputEdit.setFocusableInTouchMode(true);
            mBaseFraBinding.inputEdit.requestFocus();
        }
        ivGuardlist.setVisibility(View.GONE);
    }

    @Override
    public void onKeyBoardHide() {
        super.onKeyBoardHide();

        // When the keyboard hides, the guard-list icon returns for everyone except the owner.
        if (AvRoomDataManager.get().isRoomOwner()) {
            ivGuardlist.setVisibility(View.GONE);
        } else {
            ivGuardlist.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initPointArgs() {
        super.initPointArgs();
        // Overrides the base click-point names with the room module and page.
        businessModule = "g_room";
        pageName = "room";
    }

    public final void startLiveTime() {
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo == null) return;
        long fmLiveStartTime = roomInInfo.getFmLiveStartTime();
        // The clock runs only for managers when a start time is set; otherwise the label is hidden
        // and any running ticker disposed.
        if (AvRoomDataManager.get().isManagerByRole() && fmLiveStartTime > 0) {//是主持人才有资格开启接扣
            if (mStartLiveDisposable != null) return;
            tvLiveTime.setVisibility(View.VISIBLE);
            // Seconds already elapsed since the start, added to each tick. For example, 3725 s
            // gives hour 1, minute 2, second 5.
            long timeOffset = (System.currentTimeMillis() - fmLiveStartTime) / 1000;
            mStartLiveDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        int second, minute, hour;
                        second = (int) (aLong + timeOffset);
                        minute = second / 60;
                        second = second % 60;
                        hour = minute / 60;
                        minute = minute % 60;
                        tvLiveTime.setText(String.format(FmRoomFragment.LIVING_TEXT_FORMAT, hour, minute, second));
                    });
        } else {
            tvLiveTime.setVisibility(View.GONE);
            if (mStartLiveDisposable != null) {
                mStartLiveDisposable.dispose();
                mStartLiveDisposable = null;
            }
        }
    }

    public final void stopLiveTime() {
        // Hides the label and disposes the ticker if one is still active.
        tvLiveTime.setVisibility(View.GONE);
        if (mStartLiveDisposable != null && !mStartLiveDisposable.isDisposed()) {
            mStartLiveDisposable.dispose();
            mStartLiveDisposable = null;
        }
    }

    @Override
    public void changeAdmin() {
        super.changeAdmin();
        // A role change re-evaluates whether the live clock may run.
        startLiveTime();
    }

    @Override
    public void showAuthorWishBanner(List<WishBannerBean> mAuthorWishList) {
        // An empty list hides the banner. Otherwise the data is loaded in any case, but the banner
        // is only visible for a carousel PK room entered from FM.
        if (bannerAuthorWish == null) {
            return;
        }
        if (mAuthorWishList == null || mAuthorWishList.isEmpty()) {
            ViewUtils.setGone(bannerAuthorWish);
        } else {
            if (AvRoomDataManager.get().isCarouselPkRoomAndFormFm()) {
                ViewUtils.setVisible(bannerAuthorWish);
            } else {
                ViewUtils.setGone(bannerAuthorWish);
            }
            bannerAuthorWish.refreshData(mAuthorWishList);
        }
    }

    public void replaceTopAvatar(String avatar) {
        // Replaces the banner content with a single page holding the given avatar, applying the
        // same visibility rule as showAuthorWishBanner.
        List<WishBannerBean> mAuthorWishList = new ArrayList<>();
        mAuthorWishList.add(new WishBannerBean(2, avatar, null));
        if (AvRoomDataManager.get().isCarouselPkRoomAndFormFm()) {
            ViewUtils.setVisible(bannerAuthorWish);
        } else {
            ViewUtils.setGone(bannerAuthorWish);
        }
        bannerAuthorWish.refreshData(mAuthorWishList);
    }

    public final void initAuthorWish() {
        // Requests wish data only with a presenter, live room info and a carousel PK room entered
        // from FM; the presenter answers through showAuthorWishBanner.
        if (getMvpPresenter() == null) return;
        if (getRoomInInfo() == null) return;
        if (!getRoomInInfo().isLiveRoom()) return;
        if (!AvRoomDataManager.get().isCarouselPkRoomAndFormFm()) return;
        getMvpPresenter().initAuthorWish();
    }

    public final void initAuthorWishBanner() {
        bannerAuthorWish = mView.findViewById(R.id.banner_anchor_wish);
        // Builds the banner with a 3 s auto-scroll and 500 ms page transitions; every page click
        // goes to wishBannerOnClick. A carousel-origin room hides it at once.
        bannerAuthorWish.setPageStyle(0)
                .setInterval(3000)
                .setScrollDuration(500)
                .setAdapter(new AuthorWishBannerAdapter())
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(int position) {
                        wishBannerOnClick();
                    }

                })
                .create();
        if (AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse()) {
            ViewUtils.setGone(bannerAuthorWish);
        }
    }

    public final void wishBannerOnClick() {
        AuthorWishBean authorWishBean = AvRoomDataManager.get().getAuthorWishBean();
        // The owner opens the wish detail dialog when wishes exist and the set-up dialog
        // otherwise; guests open the guest dialog, which reports gift-button clicks back to this
        // fragment. Each path reports its own point name.
        if (AvRoomDataManager.get().isRoomOwner()) {
            //1：如果选择了心愿礼物：点击后，弹出主播心愿弹窗；
            //2：如果没有选择心愿礼物：点击后，弹出心愿配置弹窗
            //3：如果主播心愿礼物全部达成：点击后，显示则完成状态，和弹出弹窗；
            if (authorWishBean != null && !ListUtils.isListEmpty(authorWishBean.getRoomFmWishVoList())) {
                //显示则完成状态，和弹出弹窗；
                if (authorWishBean.getFinishedWish()) {
                    UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_finish_2");
                } else {
                    UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_unfinish_2");
                }
                FmAuthorWishAuthorDialog.show(getChildFragmentManager());
            } else {
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_not_set");
                FmAuthorWishModifyDialog.show(getActivity(), true);
            }
        } else {
            //否则点击后弹窗选择心愿数量和进度区别，关键看是否达成
            if (authorWishBean != null && authorWishBean.getFinishedWish()) {
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_finish_1");
            } else {
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_unfinish_1");
            }
            FmAuthorWishGuestDialog dialog = FmAuthorWishGuestDialog.show(getChildFragmentManager());
            dialog.setGiftDialogV2BtnClickListener(FmCarouselPkRoomFragment.this);
        }
    }

    /**
     * Adds received gifts to the host-wish progress. It ignores gifts sent by the room owner and
     * counts only gifts whose target is the room owner, whether as the single target or in the
     * target list.
     */
    public final void refreshWishIconNum(GiftReceiveInfo info) {
        if (info == null) return;
        AuthorWishBean authorWishBean = AvRoomDataManager.get().getAuthorWishBean();
        if (authorWishBean == null) return;
        if (ListUtils.isListEmpty(authorWishBean.getRoomFmWishVoList())) return;
        if (info.getUid() == AvRoomDataManager.get().getRoomUid()) return;
        if (info.getTargetUid() == AvRoomDataManager.get().getRoomUid() || info.getTargetUids().contains(AvRoomDataManager.get().getRoomUid())) {
            boolean isRefresh = false;
            // Every wish entry with a matching gift id gains the received count; for example, 3
            // finished plus 2 received gives 5.
            for (GiftInfo giftInfo : authorWishBean.getRoomFmWishVoList()) {
                if (giftInfo.getGiftId() == info.getGiftId()) {
                    isRefresh = true;
                    giftInfo.setFinishedWishNum(giftInfo.getFinishedWishNum() + info.getGiftNum());
                }
            }
            if (isRefresh) {
                AvRoomDataManager.get().setAuthorWishBean(authorWishBean);
                // The presenter redraws the banner only while it is visible; open wish dialogs are
                // refreshed in either case.
                if (bannerAuthorWish.getVisibility() == View.VISIBLE) {
                    getMvpPresenter().dealWithAuthorWish(authorWishBean);
                }
                try {
                    Fragment fragment = getChildFragmentManager().findFragmentByTag(FmAuthorWishAuthorDialog.getTAG());
                    if (fragment != null && fragment instanceof FmAuthorWishAuthorDialog) {
                        ((FmAuthorWishAuthorDialog) fragment).setWishData();
                    }
                    Fragment fragment2 = getChildFragmentManager().findFragmentByTag(FmAuthorWishGuestDialog.getTAG());
                    if (fragment2 != null && fragment2 instanceof FmAuthorWishGuestDialog) {
                        ((FmAuthorWishGuestDialog) fragment2).setWishData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void hideAuthorWish() {
        // Clears the shared wish bean so later gift events stop counting progress.
        AvRoomDataManager.get().setAuthorWishBean(null);
        ViewUtils.setGone(bannerAuthorWish);
    }

    //初始化房间头条
    public final void initHeadlines() {
        // A carousel-origin room hides the headlines view and its animation. The click handler
        // opens the headlines dialog and reports one of three states, chosen by whether the text
        // or user area currently has width.
        mFmHeadlinesView = (FmHeadlinesView) mView.findViewById(R.id.headlines_view);
        svgaHeadlines = mView.findViewById(R.id.svga_headline);

        if (AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse()) {
            ViewUtils.setGone(mFmHeadlinesView);
            ViewUtils.setGone(svgaHeadlines);
        } else {
            ViewUtils.setVisible(mFmHeadlinesView);
            ViewUtils.setVisible(svgaHeadlines);
        }

        mFmHeadlinesView.setOnClickListener(view -> {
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

        // The headlines animation hides itself when it finishes, so it only appears while playing.
        svgaHeadlines.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                ViewUtils.setGone(svgaHeadlines);
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });

    }

    public final void startHeadlinesSvga() {
        if (svgaHeadlines == null) {
            return;
        }

        // A running animation is not restarted, and the animation plays only for a carousel PK
        // room entered from FM.
        if (svgaHeadlines.isAnimating()) {
            return;
        }

        if (AvRoomDataManager.get().isCarouselPkRoomAndFormFm()) {
            ViewUtils.setVisible(svgaHeadlines);
            SvgaParserUtil.loadAssetsInto("svga_fm_headlines.svga", svgaHeadlines);
        }
    }

    //初始化主播礼物任务
    public final void initAuthorGiftTask() {
        // Clicking opens the gift-task dialog, which reports button clicks back here. The icon
        // image and visibility are then set from the shared room info.
        ivGiftTask = mView.findViewById(R.id.iv_gift_task);
        ivGiftTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthorGiftTaskDialog.show(getChildFragmentManager()).setGiftDialogV2BtnClickListener(FmCarouselPkRoomFragment.this);
            }
        });

        if (AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse()) {
            ViewUtils.setGone(ivGiftTask);
        }

        giftTaskChange();
        giftTaskShowOrHide();
    }

    public void giftTaskChange() {
        // The done image is used only when the room info reports all tasks finished.
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isAllFinished()) {
            ivGiftTask.setImageResource(R.drawable.ic_author_task_enter_done);
        } else {
            ivGiftTask.setImageResource(R.drawable.ic_author_task_enter);
        }
    }

    // 礼物任务按钮展示隐藏
    public void giftTaskShowOrHide() {
        // Hidden for a carousel-origin room or when the server closed the icon; otherwise it is
        // shown only while the room is live.
        if (AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse()) {
            ViewUtils.setGone(ivGiftTask);
            return;
        }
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

    @Override
    public void onShowClickMessageViewIntroduce() {

    }

    @Override
    public void initLayoutDiff() {
    }

    @Override
    public int setContentLayoutId() {
        // The content and title layouts returned here are the ones the base fragment inflates.
        return R.layout.fragment_room_fm_carousel_pk;
    }

    @Override
    public int getTitleLayoutId() {
        return R.layout.layout_room_title_fm;
    }

    public ChristmasView ivAssistance;
    public TextView tvAssistanceNum;
    public ImageView clickAssistance;

    public View layoutAssistance;
    /**
     * Boost taps not yet sent to the server; sendAssistance resets it once the count reaches 10.
     */
    public long assistanceCount = 0L;
    /**
     * Seconds since the last send, counted by the boost timer; at 5 it forces a send.
     */
    public int assistanceTime = 0;
    /**
     * Seconds the "+PK value" label has been visible; it is hidden after the third tick.
     */
    public int assistanceTextTime = 0;
    public Disposable countDisposable;

    /**
     * The guide view once it has been added; while it is non-null, showAssistanceGuide does not
     * add another.
     */
    public View assistanceGuide;

    /**
     * Each tap records that the guide is no longer needed. Only during a started rank PK does a
     * tap spawn the tap effect, add to the count and start the timer, if it is not running.
     */
    public void initAssistance() {
        layoutAssistance = mView.findViewById(R.id.layout_assistance);
        ivAssistance = mView.findViewById(R.id.iv_assistance);
        tvAssistanceNum = mView.findViewById(R.id.tv_assistance_num);
        clickAssistance = mView.findViewById(R.id.iv_assistance_click);

        clickAssistance.setOnClickListener(v -> {
            SharedPreferenceUtils.put(KEY_FM_PK_ASSISTANCE_GUIDE_SHOW, true);


            if (MultiRoomPkModel.get().getPkInfo() == null || !MultiRoomPkModel.get().getPkInfo().isPkStarted()) {
                return;
            }
            if (!MultiRoomPkModel.get().isRankPk()) {
                return;
            }

            ivAssistance.addChristmas(ivAssistance.getContext());

            assistanceCount++;
            // Reaching 100 taps sends at once instead of waiting for the 5 s timer.
            if (assistanceCount >= 100) {
                sendAssistance();
                assistanceTime = 0;
            }

            if (countDisposable == null || countDisposable.isDisposed()) {
                startAssistanceTimer();
            }
        });

        setAssistanceData();
    }

    public final void startAssistanceTimer() {
        // Starts one second after subscribing and ticks every second. It hides the boost label
        // after three visible ticks and sends buffered taps every fifth tick, so taps reach the
        // server in batches.
        countDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    if (tvAssistanceNum.getVisibility() == View.VISIBLE) {
                        assistanceTextTime++;
                        if (assistanceTextTime > 2) {
                            ViewUtils.setGone(tvAssistanceNum);
                            assistanceTextTime = 0;
                        }
                    }

                    assistanceTime++;
                    if (assistanceTime == 5) {
                        sendAssistance();
                        assistanceTime = 0;
                    }
                }).subscribe();
    }

    public final void sendAssistance() {
        // Fewer than 10 buffered taps are kept for a later send. Otherwise the count is taken and
        // reset before the request, so taps during the call start a new batch.
        if (assistanceCount < 10) return;
        long count = assistanceCount;
        assistanceCount = 0;

        UploadPointUtils.uploadClick("g_room", "ranked_pk", "booster",
                Pair.create("number", String.valueOf(count)));

        MultiRoomPkModel.get().rankPkSupport(count)
                .compose(bindToDestroy())
                .subscribe((s, throwable) -> {
                    if (throwable != null) {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    } else {
                        if (tvAssistanceNum != null) {
                            // The label shows one PK point per 10 taps, truncated; for example, 57
                            // taps shows +5.
                            tvAssistanceNum.setText("PK值+" + (int) (count / 10));
                            ViewUtils.setVisible(tvAssistanceNum);
                        }
                    }
                });
    }

    public final void setAssistanceData() {
        // Sets the rule icon for rank or normal PK and refreshes the VS animation. The boost panel
        // and guide show only during a started rank PK for a user who is neither on their own mic
        // nor a rank-PK anchor.
        if (vRule != null) {
            if (MultiRoomPkModel.get().isRankPk()) {
                vRule.setImageResource(R.drawable.ic_rank_pk_rule);
            } else {
                vRule.setImageResource(R.drawable.ic_fm_pk_rule);
            }
        }

        setVsAnim();

        if (MultiRoomPkModel.get().isRankPk()
                && MultiRoomPkModel.get().getPkInfo() != null
                && MultiRoomPkModel.get().getPkInfo().isPkStarted()
                && !AvRoomDataManager.get().isOnOwnMic()
                && !MultiRoomPkModel.get().isRankPkAnchor()) {
            ViewUtils.setVisible(layoutAssistance);

            showAssistanceGuide();
        } else {
            ViewUtils.setGone(layoutAssistance);
            hideAssistanceGuide();
        }
    }

    public final void setVsAnim() {
        if (svgaVs == null) return;
        if (MultiRoomPkModel.get().getPkInfo() == null) return;
        if (fmPkBar == null) return;
        String rawResId;
        // The rank VS asset is chosen only in the last minute of a started rank PK; every other
        // case uses the normal asset.
        if (MultiRoomPkModel.get().isRankPk()
                && MultiRoomPkModel.get().getPkInfo().isPkStarted()
                && fmPkBar.isLastMin()) {
            rawResId = "rank_pk_vs.svga";
        } else {
            rawResId = "fm_pk_vs.svga";
        }
        // The view tag holds the asset name in play, so the same animation is not restarted; a
        // different one is stopped and cleared first.
        if (svgaVs.isAnimating()) {
            if (svgaVs.getTag() != null && Objects.equals(svgaVs.getTag().toString(), rawResId)) {
                return;
            }
            svgaVs.stopAnimation();
            svgaVs.clear();
        }

        String url = rawResId;
        SvgaParserUtil.decodeFromAssets(rawResId)
                .compose(bindToDestroy())
                .subscribe((entity, throwable) -> {
                    if (entity == null) return;
                    // A decode that finishes after the activity is finishing or destroyed is
                    // dropped, not drawn.
                    if (mContext instanceof AppCompatActivity) {
                        if (((AppCompatActivity) mContext).isFinishing() || ((AppCompatActivity) mContext).isDestroyed()) {
                            return;
                        }
                    }
                    SVGADrawable drawable = new SVGADrawable(entity);
                    svgaVs.setTag(url);
                    svgaVs.setLoops(-1);
                    svgaVs.setImageDrawable(drawable);
                    svgaVs.startAnimation();
                });
    }

    public final void showAssistanceGuide() {
        // The guide shows only once: not if already added, not if the data manager has marked it
        // shown, and not after the user has tapped boost.
        if (assistanceGuide != null) return;
        if (layoutAssistance == null) return;
        if (AvRoomDataManager.get().isShowAssisanceGuide()) return;
        if (SharedPreferenceUtils.get(KEY_FM_PK_ASSISTANCE_GUIDE_SHOW, false)) return;

        // Posted so the panel has a screen position. The guide is placed 70 dp below the panel's
        // top with a 66 dp end margin, marked as shown and hidden after 5 seconds.
        layoutAssistance.post(() -> {
            if (layoutAssistance == null) return;
            View view = LayoutInflater.from(layoutAssistance.getContext()).inflate(R.layout.layout_guide_assistance,
                    mBaseFraBinding.roomRootView, false);
            int[] location = new int[2];
            layoutAssistance.getLocationOnScreen(location);

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.topMargin = location[1] + ScreenUtils.dp2px(70);
            params.setMarginEnd(ScreenUtils.dp2px(66));

            mBaseFraBinding.roomRootView.addView(view, params);
            assistanceGuide = view;

            startAssistanceGuideTimer();

            AvRoomDataManager.get().setShowAssisanceGuide(true);
        });

    }

    public final void startAssistanceGuideTimer() {
        // Hides the guide after 5 s; bindToDestroy ties the timer to the fragment's lifetime.
        Single.timer(5, TimeUnit.SECONDS)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong, throwable) -> {
                    hideAssistanceGuide();
                });
    }

    public final void hideAssistanceGuide() {
        // Only hides the guide; the reference stays set, so showAssistanceGuide will not add it
        // again.
        if (assistanceGuide == null) return;
        if (assistanceGuide.getVisibility() != View.GONE) {
            ViewUtils.setGone(assistanceGuide);
        }
    }

    public final void initEnergy() {
    }

}
