/*
 * Renders a live-audio room in which the anchor can hold a cross-room PK, and reacts to the server
 * events that change it. onFindViews looks up the views and starts each feature's setup, and
 * onSetListener attaches click handling. The two room-event handlers then dispatch numbered events
 * to the PK bar, the opponent mic slots, the subscribe/live icon, the temporary-leave countdown,
 * the wish banner, headlines and the gift-task icon. Shared room and PK state is read from the
 * AvRoomDataManager and MultiRoomPkModel singletons. The RxJava timers for the pause countdown,
 * live duration, new-user gift and cheering taps are held in fields and stopped in onDestroyView.
 */
package com.bravatro.hanhan.avroom.room.fmpkroom;

import android.annotation.SuppressLint;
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
import com.bravatro.hanhan.avroom.base.BaseScrollRoomFragment;
import com.bravatro.hanhan.avroom.dialog.FmRoomHourRankDialog;
import com.bravatro.hanhan.avroom.dialog.FmRoomPushRankDialog;
import com.bravatro.hanhan.avroom.dialog.GuardDialog;
import com.bravatro.hanhan.avroom.pk.NowPKValueDialog;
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
import com.bravatro.hanhan.databinding.IncludeFmPkNewuserBinding;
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
import com.bravatro.xchat_android_core.room.bean.LivePauseInfo;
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
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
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
 * The presenter is created from the annotation and reached through getMvpPresenter(). The fragment
 * also implements the view interface, so presenter results come back through callbacks such as
 * onGetFmGuardListSuccess, onSubscribeLive and showAuthorWishBanner.
 */
@CreatePresenter(FmPkRoomPresenter.class)
public class FmPkRoomFragment extends BaseScrollRoomFragment<IFmPkRoomFragmentView, FmPkRoomPresenter> implements IFmPkRoomFragmentView {
    public ImageView ivDingYue;
    public View vMicroCenterView;
    public ImageView vRule;
    public TextView tvTotalPeople;
    public View llHourRank;
    public View musicIconPlace;
    /**
     * Holds the last non-empty room introduction; initTop replaces it only when the introduction
     * is non-empty and differs from the stored text.
     */
    public String topicTitleStr = "";
    public ImageView ivGuardlist;//守护按钮
    public ViewGroup llBtns;
    public LikeIosRoomBanner roomBanner;
    public SizeChangeConstraintLayout clCallTogether;
    public ConstraintLayout micRef;
    public FmPkBar fmPkBar;
    /**
     * Lazily inflated pause panel. startCountDown inflates it on first use, and the inflate
     * listener that initPauseLive installs is what fills mLayoutFmRoomPauseBinding. The listener
     * must be set before the first inflate, or the binding stays null when startCountDown writes
     * the tip text.
     */
    public ViewStubProxy mVtPauseLive;

    /**
     * Null until the pause stub has inflated, which is why stopCountDownAndHideUi checks it before
     * hiding the panel.
     */
    public LayoutFmRoomPauseBinding mLayoutFmRoomPauseBinding;
    /**
     * A non-null value means a pause countdown is running. startCountDown returns early while it
     * is set, and stopCountDown nulls it again.
     */
    public Disposable mCountDownDisposable;

    /**
     * Receives the ViewStub itself in the inflate listener. Calling setVisibility on a ViewStub
     * after inflation applies to the inflated view, so hiding this field hides the new-user gift
     * panel.
     */
    public ViewStub mViewStubGift;

    /**
     * Looks the view up on each call rather than caching it.
     */
    @Override
    public ChatPopLayout getChatPopLayout() {
        return mView.findViewById(R.id.chat_pop);
    }

    @Override
    public RoomGiftRedPacketView getRoomGiftRedPacketView(){
        return mView.findViewById(R.id.vg_room_gift_red_packet);
    }


    /**
     * Packs the room entry info into the arguments as a Serializable under the key room_in_info,
     * so it travels with the fragment through recreation.
     */
    public static FmPkRoomFragment newInstance(RoomInInfo roomInInfo) {
        FmPkRoomFragment roomFragment = new FmPkRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_in_info", roomInInfo);
        roomFragment.setArguments(bundle);
        return roomFragment;
    }


    /**
     * Reloaded by event 10 when the event code is positive, and patched in place by event 108 with
     * the attachment's data.
     */
    public FmAudienceView fmAudienceView;

    /**
     * Runs the base view setup first, then requests the guard list, loads the anchor wishes and
     * starts the live-duration timer; the last call needs tvLiveTime from onFindViews.
     */
    @Override
    public void onSetViews() {
        super.onSetViews();
        getFmGuardList();
        initAuthorWish();
        startLiveTime();
    }

    /**
     * Handles events delivered to every room. Each case reads its attachment straight from the
     * chat-room message; a return and a break behave the same here because nothing follows the
     * switch.
     */
    @Override
    public void receiveAllServerRoomEvent(RoomEvent roomEvent) {
        super.receiveAllServerRoomEvent(roomEvent);
        switch (roomEvent.getEvent()) {

            case 568:
                final IMMessage imMessage = roomEvent.getChatRoomMessage();
                if (imMessage == null) {
                    return;
                }
                // The direct cast means event 568 must carry a FmRoomPushRankOneAttachment. Its
                // clear-data message is forwarded only when non-empty.
                FmRoomPushRankOneAttachment rankAttachment = (FmRoomPushRankOneAttachment) imMessage.getAttachment();
                if (rankAttachment == null) {
                    return;
                }
                String rankMsg = rankAttachment.getClearDataMsg();
                if (!TextUtils.isEmpty(rankMsg)) {
                    setFmCharmValue(rankMsg);
                }
                break;

            case 130:
                // The instanceof checks pick the branch: a headlines attachment may play the
                // effect and refreshes the view, while a cancel attachment re-initialises the
                // headlines view.
                if (roomEvent.getChatRoomMessage() != null && roomEvent.getChatRoomMessage().getAttachment() != null
                        && roomEvent.getChatRoomMessage().getAttachment() instanceof FmHeadlinesAttachment) {
                    FmHeadlinesAttachment attachment = (FmHeadlinesAttachment) roomEvent.getChatRoomMessage().getAttachment();

                    //抢头条成功 需要播放特效
                    if (attachment.getFmHeadlinesBean() != null
                            && attachment.getFmHeadlinesBean().getRoomUid() == AvRoomDataManager.get().getRoomUid()
                            && attachment.getFmHeadlinesBean().isHasHeadlines()) {
                        startHeadlinesSvga();
                    }

                    if (mFmHeadlinesView != null) {
                        mFmHeadlinesView.refreshHeadlines();
                    }
                } else if (roomEvent.getChatRoomMessage() != null && roomEvent.getChatRoomMessage().getAttachment() != null
                        && roomEvent.getChatRoomMessage().getAttachment() instanceof FmHeadlinesCancelAttachment) {
                    //更新数据
                    if (mFmHeadlinesView != null) {
                        mFmHeadlinesView.initHeadLinesView();
                    }
                }
                break;
            case 131:
                // Event 131 is ignored unless its attachment is a FmAuthorGiftAttachment.
                if (roomEvent.getChatRoomMessage() == null || roomEvent.getChatRoomMessage().getAttachment() == null
                        || !(roomEvent.getChatRoomMessage().getAttachment() instanceof FmAuthorGiftAttachment)) {
                    return;
                }
                FmAuthorGiftAttachment authorGiftAttachment = (FmAuthorGiftAttachment) roomEvent.getChatRoomMessage().getAttachment();
                // The close flag is written into the shared room info so that later
                // giftTaskShowOrHide calls keep the icon hidden. This branch only hides the icon
                // and never shows it again.
                boolean isClose = authorGiftAttachment.isGiftTaskIconClose();
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                    AvRoomDataManager.get().mCurrentRoomInInfo.setGiftTaskIconClose(isClose);
                }
                if (isClose) {
                    ViewUtils.setGone(ivGiftTask);
                }
                break;
        }
    }

    /**
     * Handles events for the current room. Most cases redraw one widget from the singletons; the
     * PK cases (823, 826, 827, 829) refresh the bar, the opponent streams and the mic list
     * together.
     */
    @Override
    public void receiveRoomEvent(RoomEvent roomEvent) {
        super.receiveRoomEvent(roomEvent);
        switch (roomEvent.getEvent()) {

            case 6:
                // Here goneOrShow=true means hide: event 6 hides the opponent slot and event 9
                // shows it again. Both then refresh the subscribe icon, which depends on who sits
                // on the host seat.
                checkFmPkOpponentMicroChange(roomEvent.getMicPosition(),true);
                initSub();
                break;
            case 9:
                //检查是否是pk对手，重新显示
                checkFmPkOpponentMicroChange(roomEvent.getMicPosition(),false);
                initSub();
                break;
            // These events only need the subscribe/live icon recomputed.
            case 7:
            case 11:
            case 12:
                initSub();
                break;
            case 10:
                // Re-reads the topic, reloads the audience list when the event code is positive,
                // and, during an active PK, reconciles the opponent mute state.
                initTop();
                if (roomEvent.getCode() > 0) {
                    if (fmAudienceView != null) {
                        fmAudienceView.reFreshData(true);
                    }
                }

                if (MultiRoomPkModel.get().getPkInfo() != null && MultiRoomPkModel.get().getPkInfo().isPking()){
                    // The real mute flag is compared with the cached one. Only when they differ is
                    // the mute re-applied and the whole mic list redrawn, which avoids a full
                    // redraw on every event 10.
                    boolean realMute = MultiRoomPkModel.get().isMuteAllPkOpponent();
                    //缓存失效禁音，恢复默认
                    if (realMute != MultiRoomPkModel.get().isCacheIsMuteAllPkOpponent()) {
                        MultiRoomPkModel.get().muteAllPkOpponent(realMute);
                        getMicroView().getAdapter().notifyDataSetChanged();
                    }
                    setAssistanceData();
                }

                break;
            case 108:
                // Direct cast: event 108 must carry a FmAudienceUpdateAttachment. The update is
                // skipped when the attachment is null or the audience view is not bound.
                FmAudienceUpdateAttachment attachment
                        = (FmAudienceUpdateAttachment) roomEvent.getCustomAttachment();
                if (attachment != null && fmAudienceView != null) {
                    fmAudienceView.updateData(attachment.getFmData());
                }
                break;
            case 123:
                final FmStartLiveAttachment fmCustomAttachment
                        = (FmStartLiveAttachment) roomEvent.getCustomAttachment();
                // The start time is taken only when the attachment's room id matches this room's
                // uid. getRoomInInfo() is dereferenced without a check, so room info must exist by
                // the time event 123 arrives.
                RoomInInfo roomInInfo = getRoomInInfo();
                if (roomInInfo.getUid() == fmCustomAttachment.getRoomId()) {
                    roomInInfo.setFmLiveStartTime(fmCustomAttachment.getFmLiveStartTime());
                    startLiveTime();
                }
                //任务显示
                giftTaskShowOrHide();
                break;
            case 565:
                L.w(getClass().getSimpleName() + " WWS FM_ROOM_PAUSE_LIVE");
                CustomAttachment customAttachment = roomEvent.getCustomAttachment();
                // Only a LivePauseAttachment is handled. Its end time is stored on the shared room
                // info first, so that initPauseLive can resume the countdown after the view is
                // rebuilt; startCountDown itself acts only for the room owner.
                if (customAttachment instanceof LivePauseAttachment) {
                    final LivePauseAttachment fmPauseLiveAttachment
                            = (LivePauseAttachment) customAttachment;
                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                        AvRoomDataManager.get().mCurrentRoomInInfo.setTempLeaveEndTime(fmPauseLiveAttachment.getEndTime());
                    }
                    startCountDown(fmPauseLiveAttachment.getEndTime(), fmPauseLiveAttachment.getContent());
                }
                break;
            case 124:
                // Event 124 tells only the owner that the room went off air and is locked; every
                // viewer gets the gift-task icon re-evaluated and the live-duration timer stopped.
                if (AvRoomDataManager.get().isRoomOwner()) {
                    toast("房间已下播并上锁");
                }
                giftTaskShowOrHide();
                stopLiveTime();
                break;
            case 891: {
                // The countdown is stopped before the live-end dialog opens. The subscribe icon is
                // refreshed only when the attachment is a LockRoomAttachment.
                stopCountDownAndHideUi();
                CustomAttachment ordinaryLockedAttachment = roomEvent.getCustomAttachment();
                if (ordinaryLockedAttachment instanceof LockRoomAttachment) {
                    final LockRoomAttachment lockRoomAttachment
                            = (LockRoomAttachment) ordinaryLockedAttachment;
                    showCloseLiveDialog(lockRoomAttachment.mLiveEndInfo);
                    initSub();
                }
            }
            break;
            case 892: {
                // Same as 891, except that the owner also gets a toast and the subscribe icon is
                // refreshed whatever the attachment type.
                if (AvRoomDataManager.get().isRoomOwner()) {
                    toast("房间已下播并上锁");
                }
                stopCountDownAndHideUi();
                CustomAttachment lockLiveAttachment = roomEvent.getCustomAttachment();
                if (lockLiveAttachment instanceof LockRoomAttachment) {
                    showCloseLiveDialog(((LockRoomAttachment) lockLiveAttachment).mLiveEndInfo);
                }
                initSub();
            }
            break;
            case 893:
                // Event 893 only shows the owner a toast that the room is locked.
                if (AvRoomDataManager.get().isRoomOwner()) {
                    toast("房间已上锁");
                }
                break;
            case 569:
                // Direct cast; the dialog is shown for every event 569.
                setFmRoomPushRankDialog((FmRoomPushRankAttachment)roomEvent.getCustomAttachment());
                break;
            case 5691:
                // Event 5691 forwards its message text only when the text is non-empty.
                FmRoomPushRankValueAttachment attachmentValue = (FmRoomPushRankValueAttachment)roomEvent.getCustomAttachment();
                String msg = attachmentValue.getMsg();
                if (!TextUtils.isEmpty(msg)) {
                    setFmCharmValue(msg);
                }
                break;
            case 786:
                // Clears the live flag on the shared room info and redraws the subscribe icon,
                // which then falls back to its non-live state.
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                    AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(false);
                }
                initSub();
                break;

            case 823:
                // Restarts the PK countdown, registers the opponents, starts forwarding their
                // streams and then redraws the mic list so that opponent seats pick up the change.
                updatePkUi(true);
                MultiRoomPkModel.get().addPkOpponent();
                MultiRoomPkModel.get().startForwardStream();
                setAssistanceData();
                if (getMicroView() != null && getMicroView().getMicroViewAdapter() != null) {
                    getMicroView().getMicroViewAdapter().notifyDataSetChanged();
                }
                break;
            case 827:
                // Refreshes scores and contributors without restarting the countdown.
                updatePkUi(false);
                break;
            case 826:
                // The countdown and PK state are redrawn, and the result dialog opens only for a
                // PK that is not ranked.
                updatePkUi(true);
                setAssistanceData();
                getMicroView().getAdapter().notifyDataSetChanged();
                if (!MultiRoomPkModel.get().isRankPk()) {
                    new FmPkResultDialog(mContext).showDialog();
                }
                break;

            case 829:
                // Switches the bar to its punish-ended state and clears the punishment faces, then
                // redraws the mic list so the faces disappear.
                if (fmPkBar != null) {
                    fmPkBar.updateToPunishEnd();
                }
                MultiRoomPkModel.get().clearPkPunishmentFace();
                getMicroView().getMicroViewAdapter().notifyDataSetChanged();
                break;
            case 132:
                if (roomEvent.getChatRoomMessage() == null || roomEvent.getChatRoomMessage().getAttachment() == null
                        || !(roomEvent.getChatRoomMessage().getAttachment() instanceof FmAuthorGiftAttachment)) {
                    return;
                }
                FmAuthorGiftAttachment authorGiftAttachment = (FmAuthorGiftAttachment) roomEvent.getChatRoomMessage().getAttachment();

                //全部完成
                if (authorGiftAttachment.getUid() == AvRoomDataManager.get().getRoomUid() && authorGiftAttachment.isAllFinished()) {
                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                        AvRoomDataManager.get().mCurrentRoomInInfo.setAllFinished(authorGiftAttachment.isAllFinished());
                    }
                    if (ivGiftTask!=null) {
                        ivGiftTask.setImageResource(R.drawable.ic_author_task_enter_done);
                    }
                }
                break;
            case 115:
                if (roomEvent.getChatRoomMessage() != null && roomEvent.getChatRoomMessage().getAttachment() != null
                        && roomEvent.getChatRoomMessage().getAttachment() instanceof FmRoomAuthorWishAttachment) {
                    FmRoomAuthorWishAttachment authorWishAttachment = (FmRoomAuthorWishAttachment) roomEvent.getChatRoomMessage().getAttachment();
                    // A wish list that is present and non-empty is stored and handed to the
                    // presenter, which builds the banner. A missing or empty list, or a different
                    // attachment type, triggers a fresh load through initAuthorWish.
                    if (authorWishAttachment.getAuthorWishBean() != null && !ListUtils.isListEmpty(authorWishAttachment.getAuthorWishBean().getRoomFmWishVoList())) {
                        AvRoomDataManager.get().setAuthorWishBean(authorWishAttachment.getAuthorWishBean());
                        getMvpPresenter().dealWithAuthorWish(authorWishAttachment.getAuthorWishBean());
                    } else {
                        initAuthorWish();
                    }
                } else {
                    initAuthorWish();
                }
                break;
            case 117:
                //刷新愿望
                IMMessage imMessage = roomEvent.getChatRoomMessage();
                if (imMessage != null && imMessage.getAttachment() != null
                        && imMessage.getAttachment() instanceof FmRoomAuthorWishAttachment) {
                    FmRoomAuthorWishAttachment authorWishAttachment = (FmRoomAuthorWishAttachment) imMessage.getAttachment();
                    // Replaces the whole banner with a single avatar page when the attachment
                    // carries a non-empty avatar URL.
                    if (authorWishAttachment.getAuthorWishBean() != null && !TextUtils.isEmpty(authorWishAttachment.getAuthorWishBean().getAvatar())) {
                        replaceTopAvatar(authorWishAttachment.getAuthorWishBean().getAvatar());
                    }
                }

                break;

            case 116:
                // Drops the stored wishes and hides the banner.
                hideAuthorWish();
                break;
            case 34:
                // Events 34 and 35 feed single and multi-target gift receipts into the wish
                // progress counter.
                refreshWishIconNum(roomEvent.getGiftReceiveInfo());
                break;
            case 35:
                refreshWishIconNum(roomEvent.getMultiGiftReceiveInfo());
                break;


        }
    }

    /**
     * Shows the opponent slots for mic positions 4 to 6 that already hold a member, and only when
     * the mic map has at least 8 entries. Empty positions are left as they are. For example, a
     * member on position 5 alone makes ref_mic7 visible.
     */
    public final void initFmPkOpponentMicro(){
        SparseArrayProxy<RoomQueueInfo> micMap = AvRoomDataManager.get().mMicQueueMemberMap;
        if (micMap != null && micMap.size() >= 8){
            for (int i = 4; i<=6;i++){
                RoomQueueInfo roomQueueInfo = micMap.get(i);
                if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                    checkAndGoneOpponentMicro(i, false);
                }
            }
        }
    }

    /**
     * Maps mic positions 4, 5 and 6 to entries 0, 1 and 2 of pkOppentMemberRefViewIdArray and
     * ignores any other position. Visibility is changed only when it differs from the target, and
     * the mic layout manager is refreshed only then. The slot backgrounds are restyled for every
     * mapped position.
     */
    public final void checkAndGoneOpponentMicro(int micPosition,boolean goneOrShow){
        int viewId = -1;
        if (micPosition == 4) {
            viewId = pkOppentMemberRefViewIdArray[0];
        } else if (micPosition == 5) {
            viewId = pkOppentMemberRefViewIdArray[1];
        } else if (micPosition == 6) {
            viewId = pkOppentMemberRefViewIdArray[2];
        }
        if (viewId != -1) {
            View pkOpponentMember = mView.findViewById(viewId);
            if (pkOpponentMember != null) {
                if (goneOrShow){
                    if (pkOpponentMember.getVisibility() != View.GONE) {
                        pkOpponentMember.setVisibility(View.GONE);
                        getMicroView().onlyUpdateLayoutManager();
                    }
                } else {
                    if (pkOpponentMember.getVisibility() != View.VISIBLE) {
                        pkOpponentMember.setVisibility(View.VISIBLE);
                        getMicroView().onlyUpdateLayoutManager();
                    }
                }
            }
            updatePkOppentMemberRefViewBg();
        }
    }

    /**
     * Collects the visible opponent slots in array order and styles them as one joined strip. A
     * single slot gets the rounded background; two slots get start and end pieces; three get
     * start, center and end. Only the last slot keeps the 16dp end margin.
     */
    public final void updatePkOppentMemberRefViewBg(){
        List<View> pkViewRefList = new ArrayList<>();
        for (int pkOpponentMemberRefViewId : pkOppentMemberRefViewIdArray) {
            final View itemView = mView.findViewById(pkOpponentMemberRefViewId);
            if (itemView != null && itemView.getVisibility() == View.VISIBLE) {
                pkViewRefList.add(itemView);
            }
        }
        if (pkViewRefList.isEmpty()) {
            return;
        }
        // Example: with ref_mic6 and ref_mic8 visible and ref_mic7 gone, ref_mic6 becomes the
        // start piece with no margin and ref_mic8 the end piece with 16dp.
        if (pkViewRefList.size() == 1) {
            pkViewRefList.get(0).setBackgroundResource(R.drawable.bg_fm_pk_mic_round);
            ViewUtils.setMargin(pkViewRefList.get(0),0,0, ScreenUtils.dp2px(16.f),0);
            pkViewRefList.get(0).requestLayout();
        } else if(pkViewRefList.size() == 2){
            pkViewRefList.get(0).setBackgroundResource(R.drawable.bg_fm_pk_mic_start);
            pkViewRefList.get(1).setBackgroundResource(R.drawable.bg_fm_pk_mic_end);
            // The earlier slots' margins are reset to 0 because a slot that was previously last
            // would otherwise keep its 16dp gap inside the strip.
            ViewUtils.setMargin(pkViewRefList.get(0),0,0,0,0);
            ViewUtils.setMargin(pkViewRefList.get(1),0,0, ScreenUtils.dp2px(16.f),0);
            pkViewRefList.get(0).requestLayout();
            pkViewRefList.get(1).requestLayout();
        } else {
            pkViewRefList.get(0).setBackgroundResource(R.drawable.bg_fm_pk_mic_start);
            pkViewRefList.get(1).setBackgroundResource(R.drawable.bg_fm_pk_mic_center);
            pkViewRefList.get(2).setBackgroundResource(R.drawable.bg_fm_pk_mic_end);
            //重置maginEnd
            ViewUtils.setMargin(pkViewRefList.get(0),0,0,0,0);
            ViewUtils.setMargin(pkViewRefList.get(1),0,0,0,0);
            ViewUtils.setMargin(pkViewRefList.get(2),0,0, ScreenUtils.dp2px(16.f),0);
            pkViewRefList.get(1).requestLayout();
            pkViewRefList.get(0).requestLayout();
            pkViewRefList.get(2).requestLayout();
        }

    }

    /**
     * Acts only when AvRoomDataManager reports the position as a PK opponent seat; goneOrShow=true
     * hides the slot.
     */
    public final void checkFmPkOpponentMicroChange(int micPosition,boolean goneOrShow){
        if (AvRoomDataManager.get().isFmPkOpponent(micPosition)) {
            checkAndGoneOpponentMicro(micPosition, goneOrShow);
        }
    }

    /**
     * The room owner is never redirected. A viewer stays and refreshes the subscribe state while
     * an opponent exists; otherwise the viewer is sent into the opponent's room, whose uid comes
     * from MultiRoomPkModel.
     */
    @Override
    public void onPkOpponentOpt(boolean hasPkOpponent) {
        if (!AvRoomDataManager.get().isRoomOwner()){
            if (hasPkOpponent) {
                getMvpPresenter().checkSubAndLive();
            } else {
                EnterRoomUtil.get().enterRoom(mContext, MultiRoomPkModel.get().getFmPkOpponentRoomUid(), 1, 32, -1);
            }
        }
    }

    /**
     * Blocks switching rooms while the owner is live and shows a toast instead; in every other
     * case the base class enters the room.
     */
    @Override
    public void doEnterRoom(long uid) {
        if (isLiveRoom()) {
            SingleToastUtil.showToast("请先下播再操作");
        } else {
            super.doEnterRoom(uid);
        }
    }

    /**
     * Requests the guard list only once room entry info exists. The result arrives in
     * onGetFmGuardListSuccess, and EventBus updates arrive in onGuardChanged.
     */
    public final void getFmGuardList() {
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
            getMvpPresenter().getFmGuardList();
        }
    }

    /**
     * Time of the last accepted tap on the guard button; taps less than 800 ms apart are dropped.
     */
    public long mLastClickGuard;

    /**
     * Stays null until the presenter or an EventBus update supplies it. A tap on the guard button
     * while it is null only shows a retry toast.
     */
    @Nullable
    public RoomGuardList mRoomGuardList;

    public ChristmasView ivAssistance;
    /**
     * Created on first use by the rule tap and reused afterwards; onDestroyView dismisses it and
     * drops the reference.
     */
    public FmPkRuleDialog fmPkRuleDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The fragment itself is the click listener, and onClick dispatches on view id. Every field
     * used here is assigned in onFindViews, clCallTogether near its end, so this must run after
     * it.
     */
    @Override
    public void onSetListener() {
        super.onSetListener();
        ivGuardlist.setOnClickListener(this);
        ivDingYue.setOnClickListener(this);
        vMicroCenterView.setOnClickListener(this);
        vRule.setOnClickListener(this);
        llHourRank.setOnClickListener(this);
        clCallTogether.setOnClickListener(this);

        // After each size change of the call-together button, the music icon's left margin is set
        // to the button's right edge plus 10dp so the two never overlap.
        clCallTogether.setSizeChangeListener(new SizeChangeConstraintLayout.SizeChangeListener() {
            public int[] ints = new int[2];

            @Override
            public void sizeChangeSuccess() {
                clCallTogether.getLocationInWindow(ints);

                mBaseFraBinding.musicPlayerIcon.setMusicFlagLayoutMargin(clCallTogether.getRight() + ScreenUtils.dp2px(10), 0, 0, 0);
            }
        });
    }

    /**
     * Finds the views and then initialises each feature in sequence. tvTotalPeople and
     * clCallTogether are assigned only at the end, so none of the init calls above that assignment
     * may touch them.
     */
    @Override
    public void onFindViews() {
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
        fmAudienceView = mView.findViewById(R.id.audience_list_view);
        llHourRank = mView.findViewById(R.id.tv_fm_hour_rank);
        musicIconPlace = mView.findViewById(R.id.music_space);
        fmPkBar = mView.findViewById(R.id.pkBar);
        svgaVs = mView.findViewById(R.id.svga_vs);
        // The PK bar reports contribution taps and its last-minute moment back to the fragment.
        fmPkBar.setFmPkBarCallback(new FmPkBar.FmPkBarCallback() {
            @Override
            public void onContributeClick(boolean anchor) {
                // Team ids fall back to an empty string when a team is missing. The dialog's last
                // argument is the inverse of the bar's anchor flag.
                MultiRoomPkInfo.PkTeamsBean selfTeam = MultiRoomPkModel.get().getPkTeamsBean(false);
                MultiRoomPkInfo.PkTeamsBean opponentTeam = MultiRoomPkModel.get().getPkTeamsBean(true);
                NowPKValueDialog nowPKValueDialog = new NowPKValueDialog(mContext,
                        selfTeam != null ? selfTeam.getTeamId() : "",
                        opponentTeam != null ? opponentTeam.getTeamId() : "",
                        MultiRoomPkModel.get().getPkId(),!anchor);
                nowPKValueDialog.show();
            }

            @Override
            public void onLastMinListener() {
                // When the PK enters its last minute the VS animation is re-chosen; setVsAnim
                // switches to the ranked version in a ranked PK.
                FmPkBar.FmPkBarCallback.super.onLastMinListener();
                setVsAnim();
            }
        });


        smallScreenDoThis(llBtns);
        // Posted so that it runs after layout. Once the draggable button list reports it is being
        // dragged, its padding is cleared. The cast requires the view to implement IMoveView.
        llBtns.post(() -> {
            if (((IMoveView) llBtns).isDrag()) {
                llBtns.setPadding(0, 0, 0, 0);
            }
        });
        getMicroView().setMicPosRefView(micRef);
        // Queued on the PK bar's message queue, so the mic list redraws after the pending layout
        // pass.
        fmPkBar.post(new Runnable() {
            @Override
            public void run() {
                getMicroView().getAdapter().notifyDataSetChanged();
            }
        });
        mBaseFraBinding.vgRule.setVisibility(View.GONE);

        // Builds the audience-tap menu from a bus event on the main thread. The private-chat item
        // is added first, and only for a user other than the current one; the profile item
        // follows.
        compositeDisposable.add(RxBus.get().toFlowable(FmAudienceShowDialog.class)
                .compose(this.bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fmAudienceShowDialog -> {
                    List<ViewItem> buttons = new ArrayList<>();
                    //用户信息
                    ViewItem button = ButtonItemFactory.createHomeItem(getActivity(),
                            fmAudienceShowDialog.getUid() + "");
                    //私聊
                    if (fmAudienceShowDialog.getUid() != AuthModel.get().getCurrentUid()) {
                        ViewItem imButton = ButtonItemFactory.createPrivateItem(getActivity(),
                                fmAudienceShowDialog.getUid() + "");
                        buttons.add(imButton);
                    }
                    buttons.add(button);

                    showMicAvatarClickDialog(buttons, fmAudienceShowDialog.getUid() + "");
                }));

        // 达人礼物
        initAuthorGiftTask();

        //暂离逻辑
        initPauseLive();

        initSub();

        initTop();

        initPk();

        initFmPkOpponentMicro();

        initAuthorWishBanner();

        // The call-together container is looked up and assigned here, and its count label is found
        // inside it.
        tvTotalPeople = (clCallTogether = mView.findViewById(R.id.cl_call_together))
                .findViewById(R.id.tv_total_people);

        initSpecialGifts();

        initHeadlines();


        initEnergy();

        initAssistance();
    }

    /**
     * Shows the new-user special gift panel only when the room info enables it. The inflate
     * listener is set before inflate() so it can bind the layout, attach the view model and load
     * the gift list.
     */
    public final void initSpecialGifts() {
        if (AvRoomDataManager.get().mCurrentRoomInInfo == null
                || !AvRoomDataManager.get().mCurrentRoomInInfo.isShowNewUserSpecialGift()) {
            return;
        }
        ViewStub stub = mView.findViewById(R.id.view_newuser);
        stub.setOnInflateListener((stub1, inflated) -> {
            mViewStubGift = stub1;
            IncludeFmPkNewuserBinding newuserBinding = DataBindingUtil.bind(inflated);
            newuserBinding.setLifecycleOwner(getViewLifecycleOwner());
            newuserBinding.setViewModel(mSpecialVM = VmProviders.of(this).get(FmSpecialGiftVM.class));
            newuserBinding.setClick(new FmPkGiftClick());
            FmRoomModel.getInstance().getFmSpecialGifts()
                    .compose(bindToDestroy())
                    .subscribe(gifts -> {
                        // Progress saved by storeNewUserData is reused; when none exists yet, a
                        // new counting record is created.
                        if (AvRoomDataManager.get().mFmNewUserData == null) {
                            AvRoomDataManager.get().mFmNewUserData = new FmNewUserData(true);
                        }
                        mGifts = gifts;
                        FmNewUserData fmNewUserData = AvRoomDataManager.get().mFmNewUserData;
                        mSpecialVM.getPhase().set(fmNewUserData.getCurPhase());
                        mSpecialVM.isNewUser().set(fmNewUserData.isCounting());
                        // Restores a saved countdown by adding the seconds spent away and capping
                        // at the phase's limit. Example: 20 s saved, 15 s away and a 30 s gift
                        // gives min(35, 30) = 30.
                        if (fmNewUserData.getCurTime() > 0) {
                            int curTime = (int) ((System.currentTimeMillis() - fmNewUserData.getLeaveStamp()) / 1000 + fmNewUserData.getCurTime());
                            curTime = Math.min(curTime, mGifts.get(fmNewUserData.getCurPhase()).getSecond());
                            mSpecialVM.getCurSeconds().set(curTime);
                        }
                        startSpecialGift();
                    });
        });
        stub.inflate();
    }

    public List<GiftInfo> mGifts = new ArrayList<>();
    public FmSpecialGiftVM mSpecialVM;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Drives the per-phase seconds counter that the panel shows. The panel is hidden when the user
     * is no longer new or the phase has run past the loaded gifts, and leaving the gift list
     * clears the new-user flag.
     */
    public final void startSpecialGift() {
        if (!(boolean) mSpecialVM.isNewUser().get()) {
            mViewStubGift.setVisibility(View.GONE);
            return;
        }
        int curPhase = (int) mSpecialVM.getPhase().get();
        if (curPhase >= mGifts.size()) {
            mViewStubGift.setVisibility(View.GONE);
            mSpecialVM.isNewUser().set(false);
            return;
        }

        GiftInfo giftInfo = mGifts.get(curPhase);
        mSpecialVM.getMaxSeconds().set(giftInfo.getSecond());
        mSpecialVM.getGiftPic().set(giftInfo.getGiftUrl());

        // Any earlier interval is disposed first, so one counter runs at a time after a phase
        // change.
        if (mSpecialGiftDisposable != null) {
            mSpecialGiftDisposable.dispose();
        }
        // Emits immediately and then once per second, second - cur + 1 times. Example: cur 10 and
        // max 30 give 21 ticks; 20 of them advance the value to 30 and the last one finds it at
        // max. doOnSubscribe registers the disposable in compositeDisposable, so onDestroyView
        // clears it.
        mSpecialGiftDisposable = Observable.intervalRange((int) mSpecialVM.getCurSeconds().get(),
                giftInfo.getSecond() - (int) mSpecialVM.getCurSeconds().get() + 1, 0, 1, TimeUnit.SECONDS)
                .doOnSubscribe(compositeDisposable::add)
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    int curSeconds = (int) mSpecialVM.getCurSeconds().get();
                    if (curSeconds < (int) mSpecialVM.getMaxSeconds().get()) {
                        mSpecialVM.getCurSeconds().set(curSeconds + 1);
                    }
                });
    }

    /**
     * Click target for the data-bound new-user panel. It sends the gift for the current phase and
     * logs giftId, second and phase as click data. A JSON failure only affects the log.
     */
    public class FmPkGiftClick {
        public void sendGift() {
            int mCurPhase = (int) mSpecialVM.getPhase().get();
            GiftInfo mGift = mGifts.get(mCurPhase);
            sendNewUserGift(mGift);
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("giftId", mGift.getGiftId());
                jsonObject.put("second", mGift.getSecond());
                jsonObject.put("phase", mGift.getPhase());
                UploadPointUtils.uploadClick("g_room", "fm_room", "give", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends one unit of the gift to the room owner, with the room uid as both target arguments.
     * The request is made only when the owner's mic position lookup returns -1; any other position
     * shows a toast and returns.
     */
    public final void sendNewUserGift(GiftInfo g) {

        int micPosition = AvRoomDataManager.get().getMicPosition(AvRoomDataManager.get().getRoomUid());
        L.d(TAG, "sendNewUserGift pos ---> " + micPosition);
        if (micPosition != -1) {
            SingleToastUtil.showToast("房主不在麦位，暂时无法赠送");
            return;
        }
        GiftModel.get().sendRoomGift(g.getGiftType(), g.getGiftId(), AvRoomDataManager.get().getRoomUid(),
                AvRoomDataManager.get().getRoomUid(), 1, g.getGoldPrice(), false, String.valueOf(g.getCurrency()), 3)
                .compose(bindToDestroy())
                .compose(RxHelper.singleMainResult())
                .onTerminateDetach()
                .subscribe(new Consumer<List<GiftReceiveInfo>>() {
                    @Override
                    public void accept(List<GiftReceiveInfo> giftReceiveInfos) throws Exception {
                        if (giftReceiveInfos != null && giftReceiveInfos.size() > 0) {
                            //刷新数据
                            if (giftReceiveInfos.get(0).isShowNewUserSpecialGift()) {
                                if ((int) mSpecialVM.getPhase().get() < 4) {
                                    mSpecialVM.getPhase().set((int) mSpecialVM.getPhase().get() + 1);
                                    mSpecialVM.getCurSeconds().set(0);
                                    //切换字段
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
                    }
                });

    }

    /**
     * While unsent new-user gifts remain, leaving asks for confirmation and then exits through the
     * hosting AVRoomActivity; otherwise the base exit runs.
     */
    @Override
    public void clickExit() {
        if (mSpecialVM != null && (boolean) mSpecialVM.isNewUser().get()) {
            getDialogManager().showOkCancelDialog("你还有表情没有赠送，确认离开？", "确认退出", "我再想想", true, () -> {
                ((AVRoomActivity) mContext).exitAvRoom();
            });
        } else {
            super.clickExit();
        }
    }

    /**
     * The placeholder next to the music player copies the player's visibility after the base class
     * has set it per role.
     */
    @Override
    public void showBottomViewForDifRole() {
        super.showBottomViewForDifRole();
        musicIconPlace.setVisibility(mBaseFraBinding.musicPlayerView.getVisibility());
    }

    /**
     * Opponent slot views for mic positions 4, 5 and 6, in the order used for the strip styling.
     */
    public final int[] pkOppentMemberRefViewIdArray = {R.id.ref_mic6,R.id.ref_mic7,R.id.ref_mic8};

    /**
     * Draws any cached PK state at once, then requests fresh PK info. retry(3) resubscribes up to
     * three times after an error, and a final error leaves the cached drawing in place. Success
     * redraws everything and starts forwarding the opponent streams.
     */
    public final void initPk() {
        if (MultiRoomPkModel.get().getPkInfo() != null) {
            mBaseFraBinding.bottomView.updatePkdSate();
            updatePkUi(true);
            setAssistanceData();
            if (getMicroView() != null && getMicroView().getMicroViewAdapter() != null) {
                getMicroView().getMicroViewAdapter().notifyDataSetChanged();
            }
        }
        MultiRoomPkModel.get().requestPkInfo().compose(bindToDestroy()).retry(3).subscribe((pkInfo, throwable) -> {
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
     * Redraws the PK bar from MultiRoomPkModel. It returns early when the bar is unbound, no PK
     * exists or either team is missing, and setProgress=false skips restarting the countdown.
     */
    public final void updatePkUi(boolean setProgress) {
        if (fmPkBar == null) {
            return;
        }

        MultiRoomPkInfo pkInfo = MultiRoomPkModel.get().getPkInfo();
        if (pkInfo == null) {
            return;
        }

        if (setProgress) {
            boolean punishing = pkInfo.isPunishing();
            // The countdown end adds the punish duration while punishing. Example: begin
            // 1,000,000, duration 300,000 and punish 120,000 end at 1,420,000 during punishment
            // and at 1,300,000 otherwise, in whatever unit pkInfo uses.
            long endTime = punishing ?
                    pkInfo.getBeginTime() + pkInfo.getDuration() + pkInfo.getPunishDuration() :
                    pkInfo.getBeginTime() + pkInfo.getDuration();
            fmPkBar.startCountDown(endTime, punishing);
        }

        // getPkTeamsBean(false) is this room's team, drawn on the left, and true is the opponent
        // on the right.
        MultiRoomPkInfo.PkTeamsBean leftPkTeams = MultiRoomPkModel.get().getPkTeamsBean(false);
        MultiRoomPkInfo.PkTeamsBean rightPkTeams = MultiRoomPkModel.get().getPkTeamsBean(true);
        if (leftPkTeams == null || rightPkTeams == null) {
            return;
        }

        fmPkBar.updateProgress(leftPkTeams.getScore(), rightPkTeams.getScore());
        fmPkBar.updateContributeList(
                leftPkTeams.getPkTeamsContribute(), leftPkTeams.getPkTeamsContributeNum(),
                rightPkTeams.getPkTeamsContribute(), rightPkTeams.getPkTeamsContributeNum()
        );

        // The result badge is drawn only during the punishment phase.
        if (pkInfo.isPunishing()) {
            fmPkBar.updateReslut(MultiRoomPkModel.get().getTeamPkResult(true));
        }
    }

    /**
     * Strips the title's end margin and side padding, then replays the charm text and any pending
     * push-rank dialog stored on the room info. The fan views may be absent from the title layout,
     * hence the null checks.
     */
    @Override
    public void initTitleLayout() {
        super.initTitleLayout();
        tvRoomTitle.setOnClickListener(this);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBaseFraBinding.rlTitle.getLayoutParams();
        params.setMarginEnd(0);
        mBaseFraBinding.rlTitle.setPadding(0, mBaseFraBinding.rlTitle.getPaddingTop(), 0, 0);
        mBaseFraBinding.rlTitle.setLayoutParams(params);

        //房间魅力值
        final RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null && !TextUtils.isEmpty(roomInInfo.getFmRoomRankMsg())) {
            setFmCharmValue(roomInInfo.getFmRoomRankMsg());
        }
        //房费魅力排行榜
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
        super.updateTitleLayout();
        setFanTitleLayout();
    }

    /**
     * A user who is not yet a fan sees the join badge animation from assets once, and the callback
     * from initTitleLayout then calls setFanTitleLayout. A joined fan gets the static layout
     * straight away. A failed decode yields a null entity, and nothing is shown.
     */
    @Override
    public void noticeCollectSuccess() {
        //获取粉丝信息
        final boolean hasJoinedFan = AvRoomDataManager.get().isFmJoinedFan();
        if (!hasJoinedFan) {
            SvgaParserUtil.decodeFromAssets("fm_fan_join_btn.svga").compose(bindToDestroy()).subscribe(new BiConsumer<SVGAVideoEntity, Throwable>() {
                @Override
                public void accept(SVGAVideoEntity svgaVideoEntity, Throwable throwable) throws Exception {
                    if (svgaVideoEntity != null) {
                        // 展示动画角标
                        if (svgaFan != null) {
                            ViewUtils.setVisible(svgaFan);
                            svgaFan.setLoops(1);
                            svgaFan.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                            svgaFan.startAnimation();
                        }
                    }
                }
            });
        } else {
            setFanTitleLayout();
        }
    }

    /**
     * Hides the join animation, then shows either the follow button or the fan-state icon,
     * depending on isFavorTextCanHide. The icon image reflects whether the user has joined.
     */
    public final void setFanTitleLayout() {
        ViewUtils.setGone(svgaFan);
        if (!isFavorTextCanHide()) {
            ViewUtils.setVisible(vgRoomTitleFollow);
            ViewUtils.setGone(ivFanState);
        } else {
            ViewUtils.setGone(vgRoomTitleFollow);
            if (ivFanState == null) {
                return;
            }
            ViewUtils.setVisible(ivFanState);
            final boolean hasJoineFan = AvRoomDataManager.get().isFmJoinedFan();
            if (hasJoineFan) {
                ivFanState.setImageResource(R.drawable.ic_fm_fans_joined);
            } else {
                ivFanState.setImageResource(R.drawable.ic_fm_fans_join);
            }
        }
    }

    /**
     * Returns true when the user is already a fan. Otherwise, with room info present, it returns
     * true when the room is favoured or the viewer is the owner or the room type is ordinary, game
     * or movie. Without room info it returns false.
     */
    public boolean isFavorTextCanHide() {
        final boolean joineFan = AvRoomDataManager.get().isFmJoinedFan();
        if (joineFan) {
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

    /**
     * Left empty so no layout adjustments are made here.
     */
    @Override
    public void initLayoutDiff() {

    }

    /**
     * Shows the push-rank dialog and then clears the stored attachment on the room info, so that a
     * later initTitleLayout does not show it again.
     */
    public final void setFmRoomPushRankDialog(FmRoomPushRankAttachment attachment) {
        FmRoomPushRankDialog fmRoomPushRankDialog = new FmRoomPushRankDialog(getContext(), attachment);
        fmRoomPushRankDialog.show();
        //置空
        final RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null) {
            roomInInfo.setFmRoomPushRankAttachment(null);
        }
    }

    public final void setFmCharmValue(String rankMsg) {
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_room_fm_pk;
    }

    @Override
    public int getTitleLayoutId() {
        return R.layout.layout_room_title_fm;
    }

    /**
     * Stops stream forwarding and saves new-user progress before the base teardown, while
     * mSpecialVM can still be read. Then it releases the widgets, dialogs, animations and timers
     * this fragment started.
     */
    @Override
    public void onDestroyView() {
        // 关闭拉流
        MultiRoomPkModel.get().stopForwardStream();
        storeNewUserData();
        stopCountDownAndHideUi();
        super.onDestroyView();
        if (getDialogManager()!=null && getDialogManager().isDialogShowing()) {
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

        // clear() disposes the special-gift interval and the audience bus subscription but keeps
        // the container usable.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        // Stops the cheering-tap timer; without this it would keep ticking on the io scheduler
        // after the view is gone.
        if (countDisposable != null) {
            countDisposable.dispose();
            countDisposable = null;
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
     * Saves the phase, elapsed seconds and a leave timestamp, but only while the record is still
     * counting, so that initSpecialGifts can add the time spent away on return.
     */
    public final void storeNewUserData() {
        if (mSpecialVM != null && AvRoomDataManager.get().mFmNewUserData != null && AvRoomDataManager.get().mFmNewUserData.isCounting()) {
            FmNewUserData fmNewUserData = AvRoomDataManager.get().mFmNewUserData;
            fmNewUserData.setCounting((Boolean) mSpecialVM.isNewUser().get());
            fmNewUserData.setCurPhase((Integer) mSpecialVM.getPhase().get());
            fmNewUserData.setCurTime((Integer) mSpecialVM.getCurSeconds().get());
            fmNewUserData.setLeaveStamp(System.currentTimeMillis());
            AvRoomDataManager.get().mFmNewUserData = fmNewUserData;
        }
    }

    /**
     * Swaps in this room's contribute-list layout before the base class inflates the stub.
     * getViewStub() is null once inflated, so the swap happens only the first time.
     */
    @Override
    public void setAvatarRank(List<String> avatarRankList) {
        if (mBaseFraBinding.boxContributelist.getViewStub() != null) {
            mBaseFraBinding.boxContributelist.getViewStub().setLayoutResource(R.layout.fm_incloud_contributelist);
        }
        super.setAvatarRank(avatarRankList);
    }

    /**
     * Overrides the base rule dialog with nothing; PK rules open from the rule and center views in
     * onClick instead.
     */
    @Override
    public void showRoomRuleDialog() {
       return;
    }

    /**
     * Passes the activity list to the room banner as well as to the base class.
     */
    @Override
    public void onShowActivity(List<ActionDialogInfo> actionDialogInfos) {
        super.onShowActivity(actionDialogInfos);
        if (roomBanner != null) {
            roomBanner.setData(actionDialogInfos);
        }
    }

    /**
     * The base click handling runs first, then this switch handles the PK room's own views.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Opens the fan-club page and logs a different label depending on whether the user has
            // already joined.
            case R.id.iv_fan_state: {
                openFanWeb(UriProvider.getFmRoomFanUrl());
                // 埋点
                if (AvRoomDataManager.get().isFmJoinedFan()){
                    UploadPointUtils.uploadClick("fan_club", "fm_room", "love");
                } else {
                    UploadPointUtils.uploadClick("fan_club", "fm_room", "join_love");
                }

            }
            break;
            case R.id.iv_guardlist:
                // Drops taps that come within 800 ms of the last accepted one.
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

            // Both views open the same rule dialog and log under ranked-PK or cross-PK labels. The
            // dialog is reused and not reopened while showing.
            case R.id.v_center:
            case R.id.v_rule:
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

            case R.id.iv_dingyue:
                getMvpPresenter().checkSubAndLive();
                break;
            case R.id.room_topic: {
                RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            }
            break;
            case R.id.tv_fm_hour_rank: {
                // Ignores repeat taps within 500 ms. The case then falls through to an empty
                // default.
                if(ViewUtils.isFastDoubleClick(500)){
                    return;
                }
                uploadClickEvent("open_hourList");
                FmRoomHourRankDialog dialog = new FmRoomHourRankDialog(getContext(), getChildFragmentManager());
                dialog.show();
            }
            default:
        }
    }

    /**
     * kindsOfGold 0 selects the gold guard wording in the refusal toast, and any other value the
     * silver wording.
     */
    public final void showGuardDialog(int kindsOfGold) {
        showGuardDialog(kindsOfGold, true);
    }

    /**
     * isGuard=true opens the guard dialog with the cached guard list. false only shows a toast
     * that the user has not opened a guard of that kind.
     */
    public final void showGuardDialog(int kindsOfGold, boolean isGuard) {
        if (isGuard) {
            GuardDialog.show(getChildFragmentManager(),
                    kindsOfGold,
                    mRoomGuardList);
        } else {
            toast("该用户没有开通" + (kindsOfGold == 0 ? "黄金守护" : "白银守护"));
        }
    }

    /**
     * A user taking an opponent seat is registered as a PK opponent by the numeric uid parsed from
     * the account. Any other seat restarts stream forwarding.
     */
    @Override
    public void onUpMicro(RoomEvent event) {
        super.onUpMicro(event);
        if (AvRoomDataManager.get().isFmPkOpponent(event.getMicPosition())){
            MultiRoomPkModel.get().addPkOpponentUid(JavaUtil.str2long(event.getAccount()));
        } else {
            MultiRoomPkModel.get().startForwardStream();
        }
    }

    /**
     * After the base handling, and only when room info exists, it adds the pause notice for
     * viewers, shows occupied opponent slots, registers opponents and starts forwarding. It then
     * asks the hosting activity to play the ranked-PK start animation.
     */
    @Override
    @SuppressLint("CheckResult")
    public void roomEventEnterRoom() {
        super.roomEventEnterRoom();
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        addLivePauseMsg();
        initFmPkOpponentMicro();
        MultiRoomPkModel.get().addPkOpponent();
        MultiRoomPkModel.get().startForwardStream();
        if (getActivity() instanceof AVRoomActivity) {
            ((AVRoomActivity) getActivity()).showRankPkStartAnim();
        }
    }

    /**
     * Only in FM or FM avatar rooms, and only for viewers while a temporary-leave end time is set,
     * a local custom chat message and a toast announce that the anchor will be back shortly.
     */
    public final void addLivePauseMsg() {
        if (!AvRoomDataManager.get().isFmRoom() && !AvRoomDataManager.get().isFmAvatarRoom()) {
            return;
        }

        if (AvRoomDataManager.get().mCurrentRoomInInfo != null
                && !AvRoomDataManager.get().isRoomOwner()
                && AvRoomDataManager.get().mCurrentRoomInInfo.getTempLeaveEndTime() > 0) {
            // 添加系统消息
            LivePauseForAudienceAttachment attachment
                    = new LivePauseForAudienceAttachment();
            attachment.setMsg("主播暂时离开，马上回来");
            ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(
                    AvRoomDataManager.get().getRoomId2Str(), attachment);
            IMNetEaseManager.get().addMessagesImmediately(message);
            SingleToastUtil.showToast("主播暂时离开，马上回来");
        }
    }

    /**
     * EventBus updates and presenter results both overwrite the same field, so the most recent
     * delivery wins.
     */
    @Subscribe
    public void onGuardChanged(RoomGuardList roomGuardList) {
        mRoomGuardList = roomGuardList;
    }

    @Override
    public void onGetFmGuardListSuccess(RoomGuardList data) {
        this.mRoomGuardList = data;
    }

    /**
     * Chooses the subscribe/live icon. Viewers, and everyone when the presenter hides the
     * open-live UI, see subscribed or unsubscribed. The owner sees the plain subscribe icon unless
     * the owner is the member on mic -1, and then a go-live or end-live icon depending on the live
     * flag.
     */
    public void initSub() {
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
        if (!getMvpPresenter().isShowOpenLiveUi()) {
            if (AvRoomDataManager.get().mCurrentRoomInInfo != null
                    && AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor()) {
                ivDingYue.setImageResource(R.drawable.ic_fm_sub_selected);
            } else {
                ivDingYue.setImageResource(R.drawable.ic_fm_sub);
            }
        } else {
            if (!AvRoomDataManager.get().isRoomOwner()) {
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null
                        && AvRoomDataManager.get().mCurrentRoomInInfo.isSubscribeAnchor()) {
                    ivDingYue.setImageResource(R.drawable.ic_fm_sub_selected);
                } else {
                    ivDingYue.setImageResource(R.drawable.ic_fm_sub);
                }
            } else {
                if (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null ||
                        !TextUtils.equals(roomQueueInfo.mChatRoomMember.getAccount(), String.valueOf(AuthModel.get().getCurrentUid()))) {
                    ivDingYue.setImageResource(R.drawable.ic_fm_sub);
                } else {
                    if (getRoomInInfo() != null && getRoomInInfo().isLiveRoom()) {
                        ivDingYue.setImageResource(R.drawable.ic_fm_down_live);
                    } else {
                        ivDingYue.setImageResource(R.drawable.ic_fm_live);
                    }
                }
            }
        }

    }

    /**
     * Does nothing without room info, and an empty introduction never overwrites the stored topic.
     */
    public void initTop() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(roomInfo.getIntroduction())
                && !TextUtils.equals(topicTitleStr, roomInfo.getIntroduction())) {
            topicTitleStr = roomInfo.getIntroduction();
        }
    }

    /**
     * Marks the anchor as subscribed and the room as attended and favoured, hides the follow
     * button, and redraws the mic -1 item. setRoomFollowTag then refreshes the title tag.
     */
    @Override
    public void onSubscribeLive() {
        uploadClickEvent("subscribe_to");
        ivDingYue.setImageResource(R.drawable.ic_fm_sub_selected);
        AvRoomDataManager.get().mCurrentRoomInInfo.setSubscribeAnchor(true);
        SingleToastUtil.showToast("订阅成功");
        getMicroView().getAdapter().notifyChanged(-1);

        AvRoomDataManager.get().isAttentionRoom = true;
        if (vgRoomTitleFollow!=null) {
            vgRoomTitleFollow.setVisibility(View.GONE);
        }
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null) {
            roomInInfo.setFavor(true);
        }
        if (vgRoomTitleFollow!=null) {
            vgRoomTitleFollow.setVisibility(View.GONE);
        }

        setRoomFollowTag();
    }

    /**
     * Reverses the subscription flags, shows the follow button again and redraws mic item 0.
     */
    @Override
    public void onUnSubscribeLive() {
        ivDingYue.setImageResource(R.drawable.ic_fm_sub);
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
            AvRoomDataManager.get().mCurrentRoomInInfo.setSubscribeAnchor(false);
        }
        AvRoomDataManager.get().isAttentionRoom = false;
        if (vgRoomTitleFollow!=null) {
            vgRoomTitleFollow.setVisibility(View.VISIBLE);
        }
        getMicroView().getAdapter().notifyChanged(0);
        SingleToastUtil.showToast("已取消订阅");
    }

    /**
     * Asks for confirmation before reminding subscribers that the room is live. On success the
     * server's message is toasted and stored through DemoCache, and the dialog is dismissed; on
     * failure only the error text is toasted.
     */
    @Override
    public void onSendOpenLive() {
        super.onSendOpenLive();
        String showHint = "每日可发送次数: 3次";
        String showDay = DemoCache.readSendOpenLiveStr();
        TextUtils.isEmpty(showDay);
        SpannableString ss = new SpannableString(showHint);
        getDialogManager().showOkCancelWithTitleDialog("向已订阅用户发送开播提醒",
                ss,
                "发送",
                "点错了",
                new DialogManager.OkCancelDialogListener() {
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
     * Requests a temporary leave from the server after the base handling. Success is only logged;
     * the countdown appears when the pause event 565 arrives.
     */
    @Override
    public void pauseLive() {
        super.pauseLive();
        FmRoomModel.getInstance().fmPauseLive(AvRoomDataManager.get().getRoomUid2Str())
                .compose(bindToDestroy())
                .doOnError(new ErrorConsumer(true))
                .subscribe(new Consumer<LivePauseInfo>() {
                    @Override
                    public void accept(LivePauseInfo result) throws Exception {
                        L.w(FmPkRoomFragment.this.getClass().getSimpleName() + " pauseLive success");
                    }
                });
    }

    /**
     * Runs the owner-only pause countdown, with a limit of five minutes. The panel is inflated on
     * first use and its tip text is updated on every call, but an already running timer is kept
     * instead of being restarted.
     */
    public final void startCountDown(long endTime, String msg) {
        L.w(getClass().getSimpleName() + " WWS startCountDown endTime = " + endTime
                + " content = " + msg);

        if (!AvRoomDataManager.get().isRoomOwner()) {
            return;
        }

        long currentTime = System.currentTimeMillis();
        if (currentTime < endTime && endTime > 0) {
            if (!mVtPauseLive.isInflated() && mVtPauseLive.getViewStub() != null) {
                mVtPauseLive.getViewStub().inflate();
            }
            mVtPauseLive.getRoot().setVisibility(View.VISIBLE);
            mLayoutFmRoomPauseBinding.tvTip.setText(msg);

            if (mCountDownDisposable != null) {
                L.w(getClass().getSimpleName() + " WWS startCountDown return as disposable is not null");
                return;
            }

            // 最多 5分钟
            int count = Math.min(5 * 60, (int) Math.ceil((endTime - currentTime) / 1000.0));
            L.w(getClass().getSimpleName() + " WWS startCountDown count = " + count);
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
                            mLayoutFmRoomPauseBinding
                                    .tvTime
                                    .setText(TimeUtils.ms2MS(aLong * 1000, true));
                            mLayoutFmRoomPauseBinding
                                     .cpbProgress
                                     .setProgress((int) (aLong * 100 / (5 * 60)));
                        }
                    });
        } else {
            L.w(getClass().getSimpleName() + " WWS startCountDown return as currentTime is larger than endTime");
        }
    }

    /**
     * Safe to call before the pause panel has inflated; it then only stops the timer.
     */
    public final void stopCountDownAndHideUi() {
        if (mLayoutFmRoomPauseBinding != null) {
            mLayoutFmRoomPauseBinding.getRoot().setVisibility(View.GONE);
        }
        stopCountDown();
    }

    public final void stopCountDown() {
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            mCountDownDisposable.dispose();
            mCountDownDisposable = null;
        }
    }

    /**
     * After confirmation, asks the server to start the live show. On success the live flag is set,
     * the subscribe icon is redrawn, and the wishes are loaded, which initAuthorWish allows only
     * in live rooms.
     */
    @Override
    public void onOpenLive() {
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

    /**
     * In a ranked PK the positive button keeps the PK going and does nothing, and the other button
     * ends the show. Otherwise a single confirm ends it. Either way the show is closed only when
     * mic -1 has a queue entry.
     */
    @Override
    public void onCloseLive() {
        if (MultiRoomPkModel.get().getPkInfo() != null && MultiRoomPkModel.get().getPkInfo().isRank()) {
            getDialogManager()
                    .showOkCancelWithTitleDialog(
                            "确定要下播?",
                            "下播将强制结束PK，同时排位赛判定失败，将扣除相应积分。",
                            "继续PK",
                            "结束PK",
                            new DialogManager.OkCancelDialogListener() {
                                @Override
                                public void onOk() {

                                }

                                @Override
                                public void onCancel() {
                                    UploadPointUtils.uploadClick("crossPK", "leave_model", "sure");

                                    if (AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1) == null) {
                                        return;
                                    }
                                    FmRoomModel.getInstance().fmCloseLive(AvRoomDataManager.get().getRoomUid() + "").subscribe();
                                    // The ranked path also resets the bottom bar's PK controls.
                                    mBaseFraBinding.bottomView.updateCanCelAndInitPk();
                                    initAuthorWish();
                                }
                            });
        } else {
            getDialogManager().showOkCancelDialog("下播将强制结束PK，确定结束直播吗？", true, new DialogManager.OkCancelDialogListener() {
                @Override
                public void onOk() {
                    UploadPointUtils.uploadClick("crossPK", "leave_model", "sure");
                    if (AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1) == null) {
                        return;
                    }
                    FmRoomModel.getInstance().fmCloseLive(AvRoomDataManager.get().getRoomUid() + "").subscribe();
                    initAuthorWish();
                }
            });
        }
    }

    /**
     * A null end info shows no dialog; otherwise the countdown is stopped and the live summary
     * dialog opens on the hosting activity.
     */
    public final void showCloseLiveDialog(LiveEndInfo liveEndInfo) {
        if (liveEndInfo == null) {
            return;
        }
        stopCountDownAndHideUi();
        new LiveEndDialog(requireActivity(), liveEndInfo).show();
    }

    /**
     * True only for the room owner with room info present and the live flag set.
     */
    public final boolean isLiveRoom() {
        return AvRoomDataManager.get().isRoomOwner()
                && getRoomInInfo() != null
                && getRoomInInfo().isLiveRoom();
    }

    /**
     * Zero shows the default call-together label; any other value shows the count followed by the
     * people suffix.
     */
    @Override
    public void updateConvenePeopleNumber(int convenePeopleNumber) {
        super.updateConvenePeopleNumber(convenePeopleNumber);
        if (convenePeopleNumber == 0) {
            tvTotalPeople.setText("召集令");
        } else {
            tvTotalPeople.setText(String.format("%d人", convenePeopleNumber));
        }
    }

    /**
     * Checks the guard requirement before taking a seat. Passing the check goes up the mic;
     * failing it opens the guard dialog with the mic position as the kind; an error is toasted.
     */
    @SuppressLint("CheckResult")
    @Override
    public void toUpMicroPhone(int micPosition, String account, boolean autoOpenMic) {
        getMvpPresenter().fmGuardCheck(micPosition)
                .compose(bindToDestroy())
                .subscribe((isGuard, throwable) -> {
                    if (throwable != null) {
                        toast(throwable.getMessage());
                    } else {
                        if (isGuard) {
                            getMvpPresenter()
                                    .upMicroPhone(micPosition, account, autoOpenMic);
                        } else {
                            showGuardDialog(micPosition);
                        }
                    }
                });
    }

    /**
     * In FM rooms the host seat -1 may be offered only to the owner or an admin. The guard check
     * then decides between inviting and a refusal toast, and the subscription is added to
     * compositeDisposable so it ends with the view.
     */
    @Override
    public void inviteMicroPhone(long account, int micPosition) {
        if ((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) && micPosition == -1) {
            if (!AvRoomDataManager.get().isOwnerOrAdmin(String.valueOf(account))) {
                SingleToastUtil.showToast("该用户不是房主或者管理员");
                return;
            }
        }
        compositeDisposable.add(getMvpPresenter().fmGuardCheck(account, micPosition)
                .compose(bindToDestroy())
                .subscribe((isGuard, throwable) -> {
                    if (throwable != null) {
                        toast(throwable.getMessage());
                    } else {
                        if (isGuard) {
                            getMvpPresenter()
                                    .inviteMicroPhone(account, micPosition);
                        } else {
                            showGuardDialog(micPosition, false);
                        }
                    }
                }));
    }

    /**
     * Unless the owner is in leave mode, the move-to-seat item gets a listener that performs the
     * guard check first. The item is matched by its exact label text.
     */
    @Override
    public void showOwnerClickDialog(int micPosition, long account, List<ButtonItem> buttons) {
        Iterator<ButtonItem> iterator = buttons.iterator();
        if (!AvRoomDataManager.get().isLeaveMode()
                || !AvRoomDataManager.get().isRoomOwner()) {
            while (iterator.hasNext()) {
                ButtonItem buttonItem = iterator.next();
                if (buttonItem.mText.equals("移到此座位")) {
                    buttonItem.setClickListener(() ->
                            getMvpPresenter()
                                    .fmGuardCheck(account, micPosition)
                                    .compose(bindToDestroy())
                                    .subscribe((isGuard, throwable) -> {
                                        if (throwable != null) {
                                            toast(throwable.getMessage());
                                        } else {
                                            if (isGuard) {
                                                getMvpPresenter()
                                                        .upMicroPhone(micPosition, account + "", false);
                                            } else {
                                                showGuardDialog(micPosition);
                                            }
                                        }
                                    }));
                }
            }
        }
        super.showOwnerClickDialog(micPosition, account, buttons);
    }

    /**
     * 初始化暂离逻辑
     */
    public final void initPauseLive() {
        mVtPauseLive.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                mLayoutFmRoomPauseBinding = ((LayoutFmRoomPauseBinding) mVtPauseLive.getBinding());
                mLayoutFmRoomPauseBinding
                        .btnContinueLive
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FmRoomModel.getInstance().fmContinueLive(AvRoomDataManager.get().getRoomUid2Str())
                                        .compose(bindToDestroy())
                                        .doOnError(new ErrorConsumer(true))
                                        .subscribe(new Consumer<String>() {
                                            @Override
                                            public void accept(String s) throws Exception {
                                                if (isLiveRoom()) {
                                                    RoomQueueInfo micPosInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                                                    boolean hasUser = micPosInfo != null && micPosInfo.mChatRoomMember != null;
                                                    if (!hasUser) {
                                                        getMvpPresenter().upMicroPhone(
                                                                -1, String.valueOf(AuthModel.get().getCurrentUid()), false);
                                                    }
                                                }
                                                stopCountDownAndHideUi();
                                            }
                                        });
                            }
                        });
            }
        });

        // On rebuild, a live room with a pending temporary-leave end time resumes the countdown
        // with the fixed five-minute notice.
        RoomInInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        if (roomInfo == null) {
            return;
        }
        if (roomInfo.isLiveRoom() && roomInfo.getTempLeaveEndTime() > 0) {
            startCountDown(roomInfo.getTempLeaveEndTime(), "请在5分钟之内回到直播间，否则将关闭本场直播");
        }
    }

    @Override
    public boolean isShowRocketView() {
        return isPermitRoom();
    }

    @Override
    public void onShowClickMessageViewIntroduce() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
    }

    /**
     * Does nothing before initAuthorWishBanner has found the banner; a null or empty list hides
     * it.
     */
    @Override
    public void showAuthorWishBanner(List<WishBannerBean> wishBannerBeans) {
        if (bannerAuthorWish == null) {
            return;
        }
        if (wishBannerBeans == null || wishBannerBeans.isEmpty()) {
            ViewUtils.setGone(bannerAuthorWish);
        } else {
            ViewUtils.setVisible(bannerAuthorWish);
            bannerAuthorWish.refreshData(wishBannerBeans);
        }
    }

    /**
     * Shows a single avatar page in place of the wish pages; the banner must already be found.
     */
    public void replaceTopAvatar(String url) {
        List<WishBannerBean> beans = new ArrayList<>();
        beans.add(new WishBannerBean(2, url, null));
        ViewUtils.setVisible(bannerAuthorWish);
        bannerAuthorWish.refreshData(beans);
    }

    /**
     * Loads wishes only when the presenter and room info exist and the room is live; otherwise the
     * banner keeps its current state.
     */
    public final void initAuthorWish() {
        if (getMvpPresenter() == null) {
            return;
        }
        if (getRoomInInfo() == null) {
            return;
        }
        if (!getRoomInInfo().isLiveRoom()) {
            return;
        }
        getMvpPresenter().initAuthorWish();
    }

    public BannerViewPager<WishBannerBean, AuthorWishBannerAdapter.AuthorWishBannerViewHolder> bannerAuthorWish;

    /**
     * Configures auto-scroll every 3000 ms with 500 ms transitions; a tap on any page goes to
     * wishBannerOnClick.
     */
    public final void initAuthorWishBanner() {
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
     * The owner gets the edit dialog when no wishes are set, and the author dialog otherwise.
     * Guests get the guest dialog, with this fragment as its gift button listener. Each path logs
     * whether the wishes are finished.
     */
    public final void wishBannerOnClick() {
        AuthorWishBean wishBean = AvRoomDataManager.get().getAuthorWishBean();
        if (AvRoomDataManager.get().isRoomOwner()) {
            if (wishBean == null || ListUtils.isListEmpty(wishBean.getRoomFmWishVoList())) {
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_not_set");
                FmAuthorWishModifyDialog.show(getActivity(), true);
            } else {
                if (wishBean.getFinishedWish())
                    UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_finish_2");
                else
                    UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_unfinish_2");
                FmAuthorWishAuthorDialog.show(getChildFragmentManager());
            }
        } else {
            if (wishBean != null && wishBean.getFinishedWish()) {
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_finish_1");
            } else {
                UploadPointUtils.uploadClick("host_wish", "fm_room", "wish_unfinish_1");
            }
            FmAuthorWishGuestDialog.show(getChildFragmentManager())
                    .setGiftDialogV2BtnClickListener(this);
        }
    }

    /**
     * Counts received gifts toward the anchor's wishes. Receipts are ignored when there is no wish
     * list, when the owner sent them, or when the owner is neither the target nor in the target
     * list.
     */
    public final void refreshWishIconNum(GiftReceiveInfo messageBean) {

        if (messageBean == null) {
            return;
        }

        AuthorWishBean wishBean = AvRoomDataManager.get().getAuthorWishBean();
        if (wishBean == null) {
            return;
        }

        if (ListUtils.isListEmpty(wishBean.getRoomFmWishVoList())) {
            return;
        }

        if (messageBean.getUid() == AvRoomDataManager.get().getRoomUid()) {
            //如果是房主发的不需要重新拉取
            return;
        }

        if (messageBean.getTargetUid() != AvRoomDataManager.get().getRoomUid()
                && !messageBean.getTargetUids().contains(AvRoomDataManager.get().getRoomUid())) {
            //不是发给房主的
            return;
        }


        boolean hasUpdate = false;
        // Every wish entry with the same gift id gets the received count added. Example: a wish at
        // 3 finished that receives 2 of that gift moves to 5.
        for (GiftInfo giftInfo : wishBean.getRoomFmWishVoList()) {
            if (giftInfo.getGiftId() == messageBean.getGiftId()) {
                giftInfo.setFinishedWishNum(giftInfo.getFinishedWishNum() + messageBean.getGiftNum());
                hasUpdate = true;
            }
        }

        // The banner is rebuilt only while visible. Any open author or guest wish dialog reloads
        // from the updated data, and errors there are only logged.
        if (hasUpdate) {
            AvRoomDataManager.get().setAuthorWishBean(wishBean);
            if (bannerAuthorWish.getVisibility() == View.VISIBLE) {
                getMvpPresenter().dealWithAuthorWish(wishBean);
            }

            try {
                Fragment authorWishAuthorDialog = getChildFragmentManager().findFragmentByTag(FmAuthorWishAuthorDialog.getTAG());
                if (authorWishAuthorDialog != null && authorWishAuthorDialog instanceof FmAuthorWishAuthorDialog) {
                    ((FmAuthorWishAuthorDialog) authorWishAuthorDialog).setWishData();
                }

                Fragment wishGuestDialog = getChildFragmentManager().findFragmentByTag(FmAuthorWishGuestDialog.getTAG());
                if (wishGuestDialog != null && wishGuestDialog instanceof FmAuthorWishGuestDialog) {
                    ((FmAuthorWishGuestDialog) wishGuestDialog).setWishData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Drops the stored wishes as well as hiding the banner, so refreshWishIconNum ignores gifts
     * until wishes are set again.
     */
    public final void hideAuthorWish() {
        AvRoomDataManager.get().setAuthorWishBean(null);
        ViewUtils.setGone(bannerAuthorWish);
    }

    /**
     * Shows the tag as plain text.
     */
    @Override
    public void updateRoomTag(@NonNull TextView tvRoomTag, @NonNull String roomTag){
        tvRoomTag.setText(roomTag);
    }


    public TextView tvLiveTime;
    public Disposable mStartLiveDisposable;
    public Disposable mSpecialGiftDisposable;
    public ImageView ivFanState;
    public SVGAImageView svgaFan;

    /**
     * Forwards the result to the author wish dialog when it is showing as a child fragment; lookup
     * errors are only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            Fragment authorWishDialog = getChildFragmentManager().findFragmentByTag(FmAuthorWishAuthorDialog.getTAG());
            if (authorWishDialog != null) {
                authorWishDialog.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Gives the input field focus and hides the guard button while the keyboard is up.
     */
    @Override
    public void onKeyBoardShow() {
        super.onKeyBoardShow();
        if (mBaseFraBinding != null) {
            mBaseFraBinding.inputEdit.setFocusableInTouchMode(true);
            mBaseFraBinding.inputEdit.requestFocus();
        }
        ivGuardlist.setVisibility(View.GONE);
    }

    /**
     * When the keyboard closes, the guard button comes back for viewers only; the owner never sees
     * it.
     */
    @Override
    public void onKeyBoardHide() {
        super.onKeyBoardHide();
        if (AvRoomDataManager.get().isRoomOwner()) {
            ivGuardlist.setVisibility(View.GONE);
        } else {
            ivGuardlist.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the live duration only to managers, and only when a start time is set; otherwise it
     * hides the label and cancels the timer. A running timer keeps its original base time.
     */
    public final void startLiveTime() {
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo == null) {
            return;
        }
        final long startTime = roomInInfo.getFmLiveStartTime();
        if (!AvRoomDataManager.get().isManagerByRole() || startTime <= 0) {
            tvLiveTime.setVisibility(View.GONE);
            if (mStartLiveDisposable != null) {
                mStartLiveDisposable.dispose();
                mStartLiveDisposable = null;
            }
            return;
        }

        if (mStartLiveDisposable != null) {
            return;
        }

        tvLiveTime.setVisibility(View.VISIBLE);
        // Seconds already elapsed are computed once, and each tick adds its index. Example: 3725 s
        // formats as hour 1, minute 2, second 5.
        final long result = (System.currentTimeMillis() - startTime) / 1000;
        mStartLiveDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        int oldTime = (int) (result + aLong);
                        int second = oldTime % 60;
                        int minute = oldTime / 60;
                        int minutePart = minute % 60;
                        int hour = minute / 60;
                        tvLiveTime.setText(String.format(FmRoomFragment.LIVING_TEXT_FORMAT, hour, minutePart, second));
                    }
                });
    }

    /**
     * Hides the label and ends the timer; startLiveTime can then create a new one.
     */
    public final void stopLiveTime() {
        tvLiveTime.setVisibility(View.GONE);
        if (mStartLiveDisposable != null && !mStartLiveDisposable.isDisposed()) {
            mStartLiveDisposable.dispose();
            mStartLiveDisposable = null;
        }
    }

    /**
     * Sets the module and page names that the base class attaches to click logging.
     */
    @Override
    public void initPointArgs() {
        super.initPointArgs();
        businessModule = "g_room";
        pageName = "room";
    }

    /**
     * A role change can grant or remove manager rights, so the live timer's visibility is
     * re-evaluated.
     */
    @Override
    public void changeAdmin() {
        super.changeAdmin();
        startLiveTime();
    }

    public FmHeadlinesView mFmHeadlinesView;
    public SVGAImageView svgaHeadlines;//头条房间
    /**
     * The click opens the headlines dialog and logs one of three labels, chosen by whether the
     * view shows text, a user, or neither. The effect view hides itself when its animation
     * finishes.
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

    /**
     * Does nothing while the effect is already playing, so repeated headline events do not restart
     * it.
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

    public ImageView ivGiftTask;

    /**
     * Wires the gift-task icon to open the task dialog, then sets its image and visibility from
     * the room info.
     */
    public final void initAuthorGiftTask() {
        ivGiftTask = mView.findViewById(R.id.iv_gift_task);
        ivGiftTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthorGiftTaskDialog.show(getChildFragmentManager())
                        .setGiftDialogV2BtnClickListener(FmPkRoomFragment.this);
            }
        });

        giftTaskChange();

        giftTaskShowOrHide();

    }

    /**
     * Uses the done image when all tasks are finished and the normal image otherwise.
     */
    public void giftTaskChange() {
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isAllFinished()) {
            ivGiftTask.setImageResource(R.drawable.ic_author_task_enter_done);
        } else {
            ivGiftTask.setImageResource(R.drawable.ic_author_task_enter);
        }
    }

    /**
     * The close flag from event 131 takes precedence; otherwise the icon shows only while the room
     * is live.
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

    public View assistanceGuide;//引导气泡
    public View layoutAssistance;
    public ImageView clickAssistance;//助威点击
    public TextView tvAssistanceNum;//助威值

    /**
     * Finds the cheering views and handles taps. A tap marks the guide as seen and then counts
     * only during a started ranked PK, always showing the tap animation. Taps are batched; the
     * timer starts on the first counted tap if it is not running.
     */
    public void initAssistance() {
        layoutAssistance = mView.findViewById(R.id.layout_assistance);
        ivAssistance = mView.findViewById(R.id.iv_assistance);
        tvAssistanceNum = mView.findViewById(R.id.tv_assistance_num);
        clickAssistance = mView.findViewById(R.id.iv_assistance_click);
        clickAssistance.setOnClickListener(v -> {
            SharedPreferenceUtils.put("rank_pk_assistance_guide_show", true);

            if (MultiRoomPkModel.get().getPkInfo() == null) {
                return;
            }

            if (!MultiRoomPkModel.get().getPkInfo().isPkStarted()) {
                return;
            }

            if (!MultiRoomPkModel.get().isRankPk()) {
                return;
            }

            //无论怎么点都有动画
            ivAssistance.addChristmas(ivAssistance.getContext());

            assistanceCount ++;
            // A tap sends immediately once at least 100 taps are pending, and the 5-tick window
            // restarts. Otherwise taps are flushed by the timer.
            if (assistanceCount  >= 100) {
                //立即执行
                sendAssistance();
                assistanceTime = 0;
            }

            if (countDisposable == null || countDisposable.isDisposed()) {
                startAssistanceTimer();
            }
        });
        setAssistanceData();
    }

    public Disposable countDisposable;
    /**
     * Taps not yet sent to the server; sendAssistance resets it.
     */
    public long assistanceCount = 0;
    public int assistanceTime = 0;//[0  5)
    /**
     * Ticks during which the PK-value label has been visible.
     */
    public int assistanceTextTime = 0;
    /**
     * Ticks once a second, starting one second after subscription, and runs until onDestroyView
     * disposes it. The label hides after 3 visible ticks, and every 5th tick flushes the pending
     * taps.
     */
    public final void startAssistanceTimer(){
        countDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    if (tvAssistanceNum.getVisibility() == View.VISIBLE) {
                        //数字超过两秒消失
                        assistanceTextTime ++;
                        if (assistanceTextTime > 2 ) {
                            ViewUtils.setGone(tvAssistanceNum);
                            assistanceTextTime = 0;
                        }
                    }

                    assistanceTime ++;
                    if (assistanceTime == 5) {
                        //立即执行
                        sendAssistance();
                        assistanceTime = 0;
                    }
                })
                .subscribe();

    }

    /**
     * Sends only when at least 10 taps are pending; smaller batches stay counted for a later
     * flush. The count is copied and reset before the request, so taps during the request form the
     * next batch.
     */
    public final void sendAssistance(){
        //至少10才会发送
        if (assistanceCount < 10) {
            return;
        }
        long count = assistanceCount;
        assistanceCount = 0;
        UploadPointUtils.uploadClick("g_room", "ranked_pk", "booster", Pair.create("number", String.valueOf(count)));
        MultiRoomPkModel.get()
                .rankPkSupport(count)
                .compose(this.bindToDestroy())
                .subscribe((s, throwable) -> {
                    if (throwable != null) {
                        ErrorTipUtils.showNetErrorTip(throwable);
                        return;
                    }
                    if (tvAssistanceNum != null) {
                        // The label shows one PK point per 10 taps, rounded down: 37 taps show +3.
                        tvAssistanceNum.setText("PK值+" + (int)(count/10));
                        ViewUtils.setVisible(tvAssistanceNum);
                    }
                });
    }

    /**
     * Switches the rule icon between ranked and normal, re-picks the VS animation, and shows the
     * cheering control during a started ranked PK. It is shown only to users who are neither on
     * their own mic nor the ranked anchor; everyone else has it hidden along with the guide.
     */
    public final void setAssistanceData(){
        if (vRule != null) {
            if (MultiRoomPkModel.get().isRankPk()) {
                vRule.setImageResource(R.drawable.ic_rank_pk_rule);
            } else {
                vRule.setImageResource(R.drawable.ic_fm_pk_rule);
            }
        }
        setVsAnim();
        if (MultiRoomPkModel.get().isRankPk()
                && MultiRoomPkModel.get().getPkInfo()!= null
                && MultiRoomPkModel.get().getPkInfo().isPkStarted()
                && !AvRoomDataManager.get().isOnOwnMic()
                && !MultiRoomPkModel.get().isRankPkAnchor()) {
            //显示助威
            ViewUtils.setVisible(layoutAssistance);
            showAssistanceGuide();
        } else {
            //关闭助威
            ViewUtils.setGone(layoutAssistance);
            hideAssistanceGuide();
        }


    }

    /**
     * Shows the cheering guide bubble once. It is skipped when the bubble already exists, the
     * control is missing, the session flag is set, or a tap has stored the preference flag.
     */
    public final void showAssistanceGuide() {
        if (assistanceGuide != null) {
            return;
        }
        if (layoutAssistance == null) {
            return;
        }
        //是否已经显示过了
        if (AvRoomDataManager.get().isShowAssisanceGuide()){
            return;
        }
        //sp是否有显示过
        if (SharedPreferenceUtils.get("rank_pk_assistance_guide_show", false)) {
            return;
        }
        //显示
        layoutAssistance.post(() -> {
            if (layoutAssistance == null) {
                return;
            }
            View assistanceGuide = LayoutInflater.from(layoutAssistance.getContext()).inflate(R.layout.layout_guide_assistance, mBaseFraBinding.roomRootView, false);
            int[] location = new int[2];
            layoutAssistance.getLocationOnScreen(location);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) assistanceGuide.getLayoutParams();
            params.topMargin = location[1] + ScreenUtils.dp2px(70);
            params.setMarginEnd(ScreenUtils.dp2px(66));
            mBaseFraBinding.roomRootView.addView(assistanceGuide, params);

            this.assistanceGuide = assistanceGuide;

            startAssistanceGuideTimer();

            AvRoomDataManager.get().setShowAssisanceGuide(true);
        });
    }

    /**
     * Hides the guide five seconds later; bindToDestroy ends the wait if the view is destroyed
     * first.
     */
    public final void startAssistanceGuideTimer(){
        Single.timer(5L, TimeUnit.SECONDS)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong, throwable) -> {
                    hideAssistanceGuide();
                });
    }

    /**
     * Only hides the bubble and keeps the reference, so showAssistanceGuide will not add a second
     * one.
     */
    public final void hideAssistanceGuide(){
        if (assistanceGuide == null) {
            return;
        }
        if (assistanceGuide.getVisibility() == View.GONE) {
            return;
        }
        ViewUtils.setGone(assistanceGuide);
    }

    public SVGAImageView svgaVs;

    /**
     * Plays the ranked VS animation during the last minute of a started ranked PK and the normal
     * one otherwise. The view's tag holds the loaded file name, so a matching animation that is
     * already playing is left alone.
     */
    public final void setVsAnim() {
        if (svgaVs == null) {
            return;
        }

        if (MultiRoomPkModel.get().getPkInfo() == null) {
            return;
        }

        if (fmPkBar == null) {
            return;
        }

        String animFileName;
        if (MultiRoomPkModel.get().isRankPk() && MultiRoomPkModel.get().getPkInfo().isPkStarted() && fmPkBar.isLastMin()){
            animFileName = "rank_pk_vs.svga";
        } else {
            animFileName = "fm_pk_vs.svga";
        }

        if (svgaVs.isAnimating()) {
            if (svgaVs.getTag() != null && Objects.equals(svgaVs.getTag().toString(), animFileName)) {
                return;
            }
            svgaVs.stopAnimation();
            svgaVs.clear();
        }

        SvgaParserUtil.decodeFromAssets(animFileName)
                .compose(bindToDestroy())
                .subscribe((videoItem, throwable) -> {
                    // The result is dropped when decoding failed or the hosting activity is
                    // finishing or destroyed.
                    if (videoItem == null) {
                        return;
                    }
                    if (mContext instanceof AppCompatActivity) {
                        if (((AppCompatActivity) mContext).isFinishing() || ((AppCompatActivity) mContext).isDestroyed()) {
                            return;
                        }
                    }
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svgaVs.setTag(animFileName);
                    svgaVs.setLoops(-1);
                    svgaVs.setImageDrawable(drawable);
                    svgaVs.startAnimation();
                });
    }

    // 能量球
    public final void initEnergy() {

    }
}
