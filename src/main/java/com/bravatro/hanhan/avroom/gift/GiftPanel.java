/*
 * Drives a gift-sending panel bound to a FragmentGiftPanelBinding. It builds a tabbed pager of
 * gift lists, a row of on-mic members to pick as recipients, a number picker and recharge
 * shortcuts, then hands the chosen gift, count and recipients to an
 * OnGiftDialogV2BtnClickListener. The constructor fixes source type and preset target, and init
 * must run once with the binding: it registers with EventBus, builds views and listeners, and
 * loads data once the drive-traffic flag arrives. Recipient choice is shared with
 * AvRoomDataManager through the isSelect flags on its mic-queue entries, which member clicks, the
 * all-mic toggle, room events, sending and dismiss all read or write. All subscriptions go into
 * one CompositeDisposable that destroy disposes before unregistering from EventBus.
 */
package com.bravatro.hanhan.avroom.gift;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.tordarel.utils.TimeUtils;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.base.BaseRoomFragment;
import com.bravatro.hanhan.databinding.FragmentGiftPanelBinding;
import com.bravatro.hanhan.home.dialog.FirstChargeDialog;
import com.bravatro.hanhan.songorder.activity.RoomSongOrderActivity;
import com.bravatro.hanhan.ui.wallet.dialog.RechargeDialogFragment;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.hanhan.utils.AnimationUtil;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftListInfo;
import com.bravatro.xchat_android_core.gift.bean.InteractionInfo;
import com.bravatro.xchat_android_core.im.custom.bean.VipStateChangedAttachment;
import com.bravatro.xchat_android_core.im.event.VipChangedEvent;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_core.pay.event.RecieveGiftKnapMsgEvent;
import com.bravatro.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.energy.RoomEnergy;
import com.bravatro.xchat_android_core.room.event.GiftComboStateEvent;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanClubInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.option.IndicatorOptions;
import com.zyyoona7.lib.EasyPopup;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the click handler for every view wired through mBinding.setClick and for the
 * buttons of the number popup, so one onClick switch dispatches by view id. Subclasses only supply
 * dismissContainer, which closes whatever hosts the panel.
 */
public abstract class GiftPanel implements View.OnClickListener {

    //基础数据
    public GiftAdapter normalGiftAdapter;
    /**
     * Shown on the tab with index 1 and filled from GiftModel.getFunnyGiftList in initData; its
     * selected gift also decides the VIP opening tip in showVipOpeningTips.
     */
    public GiftAdapter vipGiftAdapter;
    public GiftAdapter fansGiftAdapter;
    public GiftAdapter exGiftAdapter;
    /**
     * Backpack stacks, the only adapter created with counts shown. setGiftData recomputes the
     * one-key label only for it, and onRecieveGiftKnapMsg lowers its counts as sends are
     * confirmed.
     */
    public GiftAdapter bagGiftAdapter;
    public GiftAdapter activityGiftAdapter;
    public GiftAdapter funnyGiftAdapter;
    /**
     * Created only when the interaction tab is shown. Code that touches it runs only while the
     * current tab index is -1 or isShowInteraction holds, so it may stay null otherwise.
     */
    public InteractionAdapter mInteractionAdapter;

    /**
     * Each label is assigned only when the pager inflates its tab page, so it can be null before
     * that; most loaders below check for null before writing to it.
     */
    public TextView tvExEmpty;
    public TextView tvFansEmpty;
    public TextView tvVipEmpty;
    public TextView tvBagEmpty;
    public TextView tvInteractionEmpty;
    public TextView tvActivityEmpty;

    /**
     * Its item count is used below as the number of mic slots to scan, paired entry by entry with
     * AvRoomDataManager's mic queue map.
     */
    public MemberAdapter mMemberAdapter;
    /**
     * Tab strip adapter; checkBackpackRedTip sets its backpack red dot.
     */
    public GiftIndicatorAdapter giftTypeAdapter;
    public OnGiftDialogV2BtnClickListener mGiftDialogBtnClickListener;//送礼按钮点击回调
    public FragmentGiftPanelBinding mBinding;
    /**
     * 当前礼物面板tab类型
     */
    public int panelIndex;
    /**
     * Set to null by destroy; dialogs and web pages opened from clicks use it.
     */
    public Context mContext;
    /**
     * Preset recipient, 0 for none. Member clicks and the all-mic toggle reset it to 0, after
     * which recipients come only from the mic selection; sendGift falls back to it when nothing is
     * selected.
     */
    public long mUid;
    public String mBusinessModule;
    public EasyPopup mGiftNumberEasyPopup;
    /**
     * Static, so shared by every panel instance; passed to the recharge dialog and cleared by
     * destroy.
     */
    public static String sPage;
    /**
     * Set to null by destroy, so nothing may subscribe through this panel afterwards.
     */
    public CompositeDisposable mCompositeDisposable;

    /**
     * Decided once in the constructor; initGiftRv and initData read it to add the interaction tab
     * and load its data.
     */
    public boolean showInteractionTab;//是否展示互动tab
    public final boolean showActivityTab = false;//是否展示玩法tab

    public List<TabInfo> tabList;

    /**
     * Fractions 0, .25, .5, .75 and 1 map to values 1, 0.6, 1.1, 0.9 and 1: a dip, an overshoot
     * and a settle back to the start value.
     */
    public static final Keyframe[] ANIMATION_KEYFRAMES = {
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(.25f, 0.6f),
            Keyframe.ofFloat(.5f, 1.1f),
            Keyframe.ofFloat(.75f, 0.9f),
            Keyframe.ofFloat(1f, 1f),
    };
    /**
     * Changed only through setAllCircleMic, which keeps the toggle icon in step. Sending, the
     * interaction checks and room-event handling read it to decide between all-mic and partial
     * sends.
     */
    public boolean isAllCircleMic;//是否一键全麦
    /**
     * Filled once the room drive-traffic query answers in init. When true, filterGiftListIfNeed
     * removes luck packets and no longer forces the fan-room bypass.
     */
    public boolean isDriveTraffic;
    public int guideVideoSource;//设置礼物引导来源：2、轰趴房 3、相亲房
    /**
     * With guideVideoSource it picks the guide layout and which preference flag marks the guide as
     * seen.
     */
    public boolean isGuideVideo;
    /**
     * The guide view currently attached to the root; handleGuide uses null here to report that
     * nothing was shown.
     */
    public View mGuideView;
    /**
     * Counts backpack send confirmations during a one-key give-all run. It is reset when a run
     * starts and when it completes.
     */
    public int saveDelGiftCount = 0;
    /**
     * Only read when mSourceType is 5, where it fills the exclusive tab in place of the room's
     * list.
     */
    public GiftListInfo excGiftListInfo;

    /**
     * 送礼来源：1：房间 2、4：动态 3：私信 5：使用传入的专属礼物列表
     */
    public int mSourceType = 1;

    /**
     * 当前送礼数量
     */
    public int mGiftNumber = 1;
    /**
     * Raised after a one-key give-all run issues its sends; onRecieveGiftKnapMsg reads it and
     * lowers it once the run's confirmations are counted.
     */
    public boolean isOneKeyAllIn=false;//是否点击一键全送

    /**
     * Same as the four-argument form with no passed exclusive list.
     */
    public GiftPanel(Context context, long uid, int sourceType) {
        this(context, uid, sourceType, null);
    }

    /**
     * showInteractionTab is fixed here: only in a room (source type 1), only when there is no
     * preset target or the target is on mic, and only when the room enables interaction.
     * initGiftRv and initData read it during init, so changing it later does not add or remove the
     * tab.
     */
    public GiftPanel(Context context, long uid, int sourceType, GiftListInfo giftListInfo) {
        this.mUid = uid;
        this.mSourceType = sourceType;
        this.mContext = context;
        this.excGiftListInfo = giftListInfo;
        mCompositeDisposable = new CompositeDisposable();
        showInteractionTab = isSourceRoom() && (mUid == 0 || AvRoomDataManager.get().isOnMic(mUid)) && AvRoomDataManager.get().isShowInteractionInRoom();
    }

    /**
     * Does nothing for a null binding. The order matters: initView needs mBinding and creates the
     * adapters through initGiftRv before initData fills them, and initData waits for the
     * drive-traffic answer because filterGiftListIfNeed reads isDriveTraffic.
     */
    public void init(FragmentGiftPanelBinding binding) {
        if (binding == null) {
            return;
        }

        mBinding = binding;

        //注册事件监听
        EventBus.getDefault().register(this);
        //初始化视图
        initView();
        //初始化事件监听
        initListener();

        mCompositeDisposable.add(AvRoomModel.get().roomIsDriveTraffic()
                .subscribe((isDriveTraffic, throwable) -> {
                    // The callback runs on success and on error; on error or a null value the flag
                    // is false and data still loads.
                    this.isDriveTraffic = isDriveTraffic == null ? false : isDriveTraffic;
                    //初始化数据
                    initData();
                }));
    }

    /**
     * Returns this so calls can be chained.
     */
    public GiftPanel setBusinessModule(String businessModule) {
        this.mBusinessModule = businessModule;
        return this;
    }

    /**
     * Returns this so calls can be chained; the field is declared just below.
     */
    public GiftPanel setPageName(String pageName) {
        this.mPageName = pageName;
        return this;
    }

    public String mPageName;

    @SuppressLint("CheckResult")
    public final void initListener() {
        if (isSourceRoom() && (mUid == 0 || AvRoomDataManager.get().isOnMic(mUid))) {
            Disposable disposable = IMNetEaseManager.get().getChatRoomEventObservable()
                    .subscribe(roomEvent -> {
                        switch (roomEvent.getEvent()) {
                            case 5:
                            case 9:
                                // In these room kinds, the entry at the VIP position is deselected
                                // when the current user is the member sitting there.
                                if (AvRoomDataManager.get().isOpenBlind() || AvRoomDataManager.get().isFmCpOrCarouselRoom()) {
                                    RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(AvRoomDataManager.get().getVipPosition());
                                    if (null != roomQueueInfo && null != roomQueueInfo.mChatRoomMember && AuthModel.get().getCurrentUid() == JavaUtil.str2long(roomQueueInfo.mChatRoomMember.getAccount())) {
                                        roomQueueInfo.isSelect = false;
                                    }
                                }
                                // Drops the all-mic flag and unticks the last member item, then
                                // refreshes the row and its empty-state box.
                                if (null != mMemberAdapter) {
                                    setAllCircleMic(false);
                                    ((MicMemberInfo) mMemberAdapter.getData().get(mMemberAdapter.getItemCount() - 1)).setSelect(false);
                                    mMemberAdapter.notifyDataChanged();
                                    changeMemberListUi();
                                }
                                // Returns so the common refresh after the switch is skipped for
                                // this branch.
                                onReceiveRoomEvent(roomEvent);
                                return;
                            case 4:
                            case 6:
                            case 25:
                                // Walks every mic entry with a member: counts them, deselects a
                                // selected entry whose account matches the event, and clears isAll
                                // when an unselected entry belongs to another account. Example: A
                                // and B selected, C not; an event for C leaves isAll true and
                                // deselects nothing, while an event for A deselects A and the
                                // unselected C clears isAll.
                                if (isSourceRoom()) {
                                    String currentUid = String.valueOf(AuthModel.get().getCurrentUid());
                                    int countMic = 0;
                                    boolean isAll = true;
                                    boolean isFindInMic = false;
                                    SparseArrayProxy<RoomQueueInfo> queueInfos = AvRoomDataManager.get().mMicQueueMemberMap;
                                    for (int i = 0; i < queueInfos.size(); i++) {
                                        int key = queueInfos.keyAt(i);
                                        RoomQueueInfo roomQueueInfo = queueInfos.get(key);
                                        if (roomQueueInfo != null) {
                                            ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
                                            if (chatRoomMember != null) {
                                                countMic++;
                                                if (roomQueueInfo.isSelect) {
                                                    if (Objects.equals(chatRoomMember.getAccount(), roomEvent.getAccount())) {
                                                        roomQueueInfo.isSelect = false;
                                                        isFindInMic = true;
                                                    }
                                                } else {
                                                    if (!Objects.equals(chatRoomMember.getAccount(), roomEvent.getAccount())) {
                                                        isAll = false;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // A running combo ends when the deselected account was part of
                                    // it and either at most one member is on mic or all-mic is
                                    // off.
                                    if (AvRoomDataManager.get().isGiftCombo() && isFindInMic && AvRoomDataManager.get().inGiftCombo(roomEvent.getAccount())
                                            && (countMic <= 1 || !isAllCircleMic)) {
                                        sendGiftComboEndEvent();
                                    }
                                    // Brings the all-mic flag in line with the scan;
                                    // setAllCircleMic would ignore an unchanged state anyway, so
                                    // these checks only skip the call.
                                    if (isAll) {
                                        if (!isAllCircleMic) {
                                            setAllCircleMic(true);
                                        }
                                    } else {
                                        if (isAllCircleMic) {
                                            setAllCircleMic(false);
                                        }
                                    }
                                    // The value passed on decides whether the member row or its
                                    // empty box shows: the box shows only when at most one member
                                    // was counted and the room is not in leave mode.
                                    boolean isLeave = true;
                                    if (countMic <= 1 && !AvRoomDataManager.get().isLeaveMode()) {
                                        isLeave = false;
                                    }
                                    changeMemberListUi(isLeave);
                                    updateInteractionMoney();
                                    checkEnergy();
                                }
                                break;
                            case 24:
                                break;
                            default:
                                onReceiveRoomEvent(roomEvent);
                                return;
                        }
                        // Common tail for events 4, 6, 24 and 25: redraw the member row, then pass
                        // the event on.
                        if (null != mMemberAdapter) {
                            mMemberAdapter.notifyDataChanged();
                        }
                        onReceiveRoomEvent(roomEvent);
                    });
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * Builds the member row before the gift pager because initGiftRv touches mMemberAdapter when
     * the default tab is interaction. The cached wallet shows at once and a fresh fetch overwrites
     * it. Then the target and room decide between the member-row style and the nickname style.
     */
    public final void initView() {
        mBinding.setClick(this);
        initMemberRv();
        initGiftRv();
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            setGoldAndDiamonDate(walletInfo);
        }
        mCompositeDisposable.add(PayModel.get().getWalletInfo(AuthModel.get().getCurrentUid()).subscribe(walletInfo1 -> setGoldAndDiamonDate(walletInfo1)));

        boolean onMic = AvRoomDataManager.get().isOnMic(mUid);
        boolean isLeaveMode = AvRoomDataManager.get().isLeaveMode();
        // No preset target in a room: member row. In the listed FM-type rooms the occupant of mic
        // -1 is selected by default, and the all-mic flag is recomputed.
        if (mUid == 0 && mSourceType == 1) {
            changeStyle(1);
            if (AvRoomDataManager.get().isFmTypeRoom() || AvRoomDataManager.get().isFmCarouselRoom()
                    || AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse()) {
                // 默认选中-1麦位上的人
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                if (roomQueueInfo != null && roomQueueInfo.hasPeopleOnMic()) {
                    roomQueueInfo.isSelect = true;
                    mMemberAdapter.notifyDataChanged();
                    checkIsAllMic();
                }
            }
        } else if (onMic && mSourceType == 1) {
            if (AvRoomDataManager.get().isOrderMaskChatRoom()) {
                changeStyle(2);
            } else {
                changeStyle(1);
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(String.valueOf(mUid));
                if (roomQueueInfo != null) {
                    roomQueueInfo.isSelect = true;
                    mUid = 0;
                }
                mMemberAdapter.notifyDataChanged();
            }
        } else if (isLeaveMode && mUid == AvRoomDataManager.get().getRoomUid() &&
                AuthModel.get().getCurrentUid() != AvRoomDataManager.get().getRoomUid() && mSourceType == 1) {
            //清水房的房主默认选中
            if (mMemberAdapter.getData().size() > 0 && mMemberAdapter.getData().get(0) != null) {
                ((MicMemberInfo) mMemberAdapter.getData().get(0)).setSelect(true);
                mMemberAdapter.notifyDataChanged();
                mUid = 0;
            }
            changeStyle(1);
        } else {
            changeStyle(2);
        }

        // mUid is still positive only when no branch above moved the target into the mic
        // selection, so the header is filled with that user's nick and avatar.
        if (mUid > 0) {
            Disposable disposable = UserModel.get().getUserInfo(mUid).subscribe(userInfo -> {
                if (userInfo != null) {
                    String name = userInfo.getNick();
                    String faceUrl = userInfo.getAvatar();

                    mBinding.tvNick.setText(name);
                    ImageLoadUtils.loadAvatar(mContext, faceUrl, mBinding.ivAvatar);
                }
            });
            mCompositeDisposable.add(disposable);
        }
        // 首充礼包判断
        if (isFirstTime()) {
            mBinding.tvCharge.setText("");
            mBinding.tvCharge.setBackgroundResource(R.drawable.room_btn_send_gift_first_time);
        } else {
            // 累充礼包判断
            RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
            boolean isShowTotalRechargeAct = roomInInfo != null && roomInInfo.isShowTotalRechargeAct();
            if (isShowTotalRechargeAct) {
                mBinding.tvCharge.setText("");
                mBinding.tvCharge.setBackgroundResource(R.drawable.room_btn_send_gift_charge);
            } else {
                mBinding.tvCharge.setText("充值 >");
                mBinding.tvCharge.setBackground(null);
            }
        }


        // The send-button guide is offered only in a room.
        if (isSourceRoom()) {
            createGuideView(mBinding.tvClickSend);
        }
    }

    /**
     * Fills every tab. Each list uses cached data when present, otherwise shows a loading text and
     * fetches; fetched lists are stored back into AvRoomDataManager and onGiftSelected reruns so
     * the description and send state match. Every list passes through filterGiftListIfNeed first.
     */
    public final void initData() {
        //基础礼物
        normalGiftAdapter.setNewData(filterGiftListIfNeed(GiftModel.get().getGiftInfosByType()));

        //专属礼物
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null && mSourceType == 1) {
            // Exclusive gifts, and fan gifts in FM-type rooms, load only in a room that has
            // room-in info.
            GiftListInfo excListInfo = AvRoomDataManager.get().mCurrentRoomInInfo.getExcGiftListInfo();
            if (excListInfo != null && excListInfo.getGift() != null) {
                setGiftData(filterGiftListIfNeed(excListInfo.getGift()), tvExEmpty, exGiftAdapter);
            } else {
                if (tvExEmpty != null) {
                    tvExEmpty.setVisibility(View.VISIBLE);
                    tvExEmpty.setText("加载中...");
                }
                Disposable disposable = GiftModel.get()
                        .getExclusiveGift(AvRoomDataManager.get().getRoomUid())
                        .subscribe((listInfo, throwable) -> {
                            if (listInfo != null && listInfo.getGift() != null) {
                                // Caches the fetched list on the room-in info, so a later panel in
                                // the same room skips this request.
                                AvRoomDataManager.get().mCurrentRoomInInfo.setExcGiftListInfo(listInfo);
                                setGiftData(filterGiftListIfNeed(listInfo.getGift()), tvExEmpty, exGiftAdapter);
                                onGiftSelected();
                            } else {
                                if (tvExEmpty != null) {
                                    tvExEmpty.setVisibility(View.VISIBLE);
                                    tvExEmpty.setText("敬请期待~");
                                }
                            }
                        });
                mCompositeDisposable.add(disposable);
            }

            //粉丝礼物
            if (AvRoomDataManager.get().isFmTypeRoom() && mSourceType == 1) {
                GiftListInfo giftListInfo = AvRoomDataManager.get().getGiftListInfo();
                if (giftListInfo != null && giftListInfo.getGift() != null) {
                    setGiftData(filterGiftListIfNeed(giftListInfo.getGift()), tvFansEmpty, fansGiftAdapter);
                } else {
                    if (tvFansEmpty != null) {
                        tvFansEmpty.setVisibility(View.VISIBLE);
                        tvFansEmpty.setText("加载中...");
                    }
                    Disposable disposable = GiftModel.get()
                            .reqFansGift(AvRoomDataManager.get().getRoomUid())
                            .subscribe((giftListInfo1, throwable) -> {
                                if (giftListInfo1 != null && giftListInfo1.getGift() != null) {
                                    AvRoomDataManager.get().setFansListInfo(giftListInfo1);
                                    setGiftData(filterGiftListIfNeed(giftListInfo1.getGift()), tvFansEmpty, fansGiftAdapter);
                                    onGiftSelected();
                                } else {
                                    if (tvFansEmpty != null) {
                                        tvFansEmpty.setVisibility(View.VISIBLE);
                                        tvFansEmpty.setText("敬请期待~");
                                    }
                                }
                            });
                    mCompositeDisposable.add(disposable);
                }
            }
        }

        // Source type 5 shows the list passed to the constructor in the exclusive tab; a null list
        // leaves the placeholder text.
        if (mSourceType == 5) {
            if (excGiftListInfo != null) {
                setGiftData(filterGiftListIfNeed(excGiftListInfo.getGift()), tvExEmpty, exGiftAdapter);
            } else {
                if (tvExEmpty != null) {
                    tvExEmpty.setVisibility(View.VISIBLE);
                    tvExEmpty.setText("敬请期待~");
                }
            }
        }

        //背包礼物
        if (tvBagEmpty != null) {
            tvBagEmpty.setVisibility(View.VISIBLE);
            tvBagEmpty.setText("加载中...");
        }
        // The backpack is always requested fresh. The red-dot check sees the unfiltered list, so a
        // fans heart gift that the filter hides can still light the dot.
        Disposable disposable = GiftModel.get().requestKnapGiftInfos().compose(RxHelper.handleBeanData()).subscribe((userBackpackInfo, throwable) -> {
            if (userBackpackInfo != null && userBackpackInfo.getUserBackpackVos() != null) {
                checkBackpackRedTip(userBackpackInfo.getUserBackpackVos());
                setGiftData(filterGiftListIfNeed(userBackpackInfo.getUserBackpackVos()), tvBagEmpty, bagGiftAdapter);
                onGiftSelected();
            } else {
                if (tvBagEmpty != null) {
                    tvBagEmpty.setVisibility(View.VISIBLE);
                    tvBagEmpty.setText("您的背包空空如也~");
                }
            }
        });
        mCompositeDisposable.add(disposable);

        //待开通 VIP
        if (tvVipEmpty != null) {
            tvVipEmpty.setVisibility(View.VISIBLE);
            tvVipEmpty.setText("加载中...");
        }

        GiftModel.get().getVipGiftList()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mCompositeDisposable.add(disposable);
                    }
                })
                .subscribe(new BiConsumer<List<GiftInfo>, Throwable>() {
                    @Override
                    public void accept(List<GiftInfo> list, Throwable throwable) throws Exception {

                    }
                });

        // The funny list fills vipGiftAdapter with isFromVip true, so only the wealth-level rule
        // applies. An error or empty list shows the empty text, and onGiftSelected reruns only
        // while tab 1 is current.
        GiftModel.get().getFunnyGiftList()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mCompositeDisposable.add(disposable);
                    }
                })
                .subscribe(new BiConsumer<GiftListInfo, Throwable>() {
                    @Override
                    public void accept(GiftListInfo giftListInfo, Throwable throwable) throws Exception {
                        if (null != throwable) {
                            tvVipEmpty.setVisibility(View.VISIBLE);
                            tvVipEmpty.setText("空空如也~");
                            return;
                        }
                        if (!ListUtils.isListEmpty(giftListInfo.getGift())) {
                            setGiftData(filterGiftListIfNeed(giftListInfo.getGift(), true), tvVipEmpty, vipGiftAdapter);

                            if (getCurrentItemIndex() == 1) {
                                onGiftSelected();
                            }
                        } else {
                            if (tvVipEmpty != null) {
                                tvVipEmpty.setVisibility(View.VISIBLE);
                                tvVipEmpty.setText("空空如也~");
                            }
                        }
                    }
                });

        //清水房获取房主信息
        if (AvRoomDataManager.get().isLeaveMode()) {
            Disposable disposable1 = UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid()).subscribe(userInfo -> {
                AvRoomDataManager.get().nick = userInfo.getNick();
                AvRoomDataManager.get().gender = userInfo.getGender();
                AvRoomDataManager.get().avatar = userInfo.getAvatar();
            });
            mCompositeDisposable.add(disposable1);
        }

        // When the list arrives while the interaction tab is current and the selected interaction
        // needs every mic, a simulated tap on the all-mic toggle selects everyone.
        if (isShowInteraction()) {
            if (tvInteractionEmpty != null) {
                tvInteractionEmpty.setText("正在加载互动面板..");
                ViewUtils.setVisible(tvInteractionEmpty);

                GiftModel.get().getInteractionInfoList()
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                mCompositeDisposable.add(disposable);
                            }
                        })
                        .subscribe(new BiConsumer<List<InteractionInfo>, Throwable>() {
                            @Override
                            public void accept(List<InteractionInfo> list, Throwable throwable) throws Exception {
                                if (ListUtils.isListEmpty(list)) {
                                    //空数据
                                    mInteractionAdapter.replaceData(Collections.emptyList());
                                    tvInteractionEmpty.setText("暂无数据");
                                    tvInteractionEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    mInteractionAdapter.replaceData(list);
                                    tvInteractionEmpty.setVisibility(View.GONE);
                                    if (getCurrentItemIndex() == -1) {
                                        InteractionInfo item = mInteractionAdapter.getSelectedItem();
                                        if (item != null && item.needAllMic() && !isAllCircleMic) {
                                            mBinding.tvAllMic.performClick();
                                        }
                                    }
                                }
                            }
                        });
            }
        }

        //加载活动面板
        if (isSourceRoom() && activityGiftAdapter != null) {
            GiftModel.get().getActivityGiftList()
                    .doOnSubscribe(disposable1 -> mCompositeDisposable.add(disposable1))
                    .subscribe((giftListInfo, throwable) -> {
                        List<GiftInfo> list = null;
                        if (giftListInfo != null) {
                            list = giftListInfo.getGift();
                        }
                        if (ListUtils.isListNonEmpty(list)) {
                            activityGiftAdapter.setNewData(list);
                        } else {
                            tvActivityEmpty.setVisibility(View.VISIBLE);
                        }
                    });
        }

        //触发一次选中
        onGiftSelected();
    }

    /**
     * Filters with the VIP bypass off, unless filterGiftListIfNeed forces it for the room.
     */
    public final List<GiftInfo> filterGiftListIfNeed(List<GiftInfo> list) {
        return filterGiftListIfNeed(list, false);
    }

    /**
     * Returns a filtered copy and never changes the input; null or empty input comes back as it
     * is. The wealth-level rule applies to every list, and the other rules only when the bypass is
     * off. Example: limit 5 with user level 3 is removed, limit 5 with level 5 is kept, and limit
     * 0 never removes.
     */
    public final List<GiftInfo> filterGiftListIfNeed(List<GiftInfo> list, boolean isFromVip) {
        if (ListUtils.isListEmpty(list)) {
            return list;
        }
        // In fan-type rooms without drive traffic, the bypass is forced on, so only the
        // wealth-level rule runs.
        if (mSourceType == 1 && (AvRoomDataManager.get().isFmAndFmPkRoom() || AvRoomDataManager.get().isFmAvatarRoom()) && !isDriveTraffic) {
            isFromVip = true;
        }

        List<GiftInfo> filterGiftList = new ArrayList<>(list);
        Iterator<GiftInfo> iterator = filterGiftList.iterator();
        // Defaults to 0 when no user is cached, which removes every gift that has a non-zero
        // limit.
        int userWealthLevelSeq = 0;
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo != null && userInfo.getUserLevelVo() != null) {
            userWealthLevelSeq = userInfo.getUserLevelVo().getWealthLevelSeq();
        }
        while (iterator.hasNext()) {
            GiftInfo giftInfo = iterator.next();
            if (giftInfo.getWealthLevelLimit() != 0 && userWealthLevelSeq < giftInfo.getWealthLevelLimit()) {
                iterator.remove();
                continue;
            }
            //如果来自vip列表一律跳过过滤
            if (isFromVip) {
                continue;
            }
            // Luck packets are kept only in a room without drive traffic.
            if ((isDriveTraffic || mSourceType != 1) && (giftInfo.isLuckPacket())) {
                iterator.remove();
                continue;
            }
            // Reached in these rooms only when drive traffic is on, after luck packets were
            // removed; all remaining gifts are kept.
            if ((AvRoomDataManager.get().isFmAndFmPkRoom() || AvRoomDataManager.get().isFmAvatarRoom()) && mSourceType == 1) {
                continue;
            }
            // Type 10 gifts, the kind onGiftSelected treats as fan exclusives, are dropped from
            // the other lists.
            if (giftInfo.getGiftType() == 10) {
                iterator.remove();
                continue;
            }
            //粉丝之心礼物也要过滤
            if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo() != null
                    && AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo().getFansHeartGiftId() > 0
                    && giftInfo.getGiftId() == AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo().getFansHeartGiftId()) {
                iterator.remove();
                continue;
            }
            if ("粉丝之心".equals(giftInfo.getGiftName())) {
                iterator.remove();
                continue;
            }
        }

        return filterGiftList;
    }

    /**
     * Shows the empty label only for a null or empty list. Its text is the coming-soon text for
     * the exclusive label and the empty-backpack text for any other label, including the fan and
     * funny labels. The adapter then takes the list and redraws.
     */
    public final void setGiftData(List<GiftInfo> giftInfos, TextView textView, GiftAdapter adapter) {
        if (textView != null) {
            if (giftInfos == null || giftInfos.isEmpty()) {
                textView.setVisibility(View.VISIBLE);
                if (textView == tvExEmpty) {
                    textView.setText("敬请期待~");
                } else {
                    textView.setText("您的背包空空如也~");
                }
            } else {
                textView.setVisibility(View.GONE);
            }
        }

        adapter.setNewData(giftInfos);
        adapter.notifyDataSetChanged();

        // The one-key label is recomputed only for the backpack adapter, as the sum of count ×
        // gold price. For example, 3 × 100 plus 2 × 50 gives 400 before transBigNum formats it. Any
        // other adapter, or an empty one, returns early and leaves the label as it was.
        int giftTotalAmount = 0;
        List<GiftInfo> giftList = adapter.getData();
        // The field comparison means only the backpack adapter gets the total.
        if (adapter != bagGiftAdapter || giftList.isEmpty()) {
            return;
        }
        for (GiftInfo giftInfo : giftList) {
            // An int sum: each stack adds count times gold price.
            giftTotalAmount += (giftInfo.getCount() * giftInfo.getGoldPrice());
        }
        String transBigNum = JavaUtil.transBigNum(giftTotalAmount);
        mBinding.oneKeyTv.setText(String.format("一键全赠(%s)", transBigNum));
    }


    /**
     * 背包红点
     */
    public final void checkBackpackRedTip(List<GiftInfo> userBackpackInfos) {
        if (userBackpackInfos == null || userBackpackInfos.isEmpty()) return;
        if (!AvRoomDataManager.get().isFmPkRoom() && !AvRoomDataManager.get().isFmRoom() && !AvRoomDataManager.get().isFmAvatarPkRoom() && !AvRoomDataManager.get().isFmAvatarRoom())
            return;
        if (AvRoomDataManager.get().mCurrentRoomInInfo == null) return;
        RoomFanClubInfo fansTeamVo = AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo();
        if (fansTeamVo == null) return;
        if (fansTeamVo.getFansHeartGiftId() <= 0) return;
        // 查找是否包含有要判断的礼物
        boolean contiansGift = false;
        for (GiftInfo info : userBackpackInfos) {
            if (info.getGiftId() == fansTeamVo.getFansHeartGiftId()) {
                contiansGift = true;
                break;
            }
        }
        if (contiansGift) {
            if (giftTypeAdapter != null) {
                if (!TimeUtils.isToday(SharedPreferenceUtils.get("gift_backpack_indicator_red_tip", 0L))) {
                    giftTypeAdapter.setBackpackRedTip(true);
                    giftTypeAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Disposes every tracked subscription and unregisters from EventBus. It also clears the static
     * sPage shared by all panels, so any open panel loses it too.
     */
    public void destroy() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        EventBus.getDefault().unregister(this);
        if (mContext != null) {
            mContext = null;
        }
        sPage = null;
    }

    /**
     * Called by dismiss after all mic selections are cleared.
     */
    public abstract void dismissContainer();

    /**
     * Style 1 shows the member row, or its empty box through changeMemberListUi, and hides the
     * nickname header; style 2 hides the row and shows the header; any other value changes
     * nothing.
     */
    public final void changeStyle(int position) {
        if (position == 1) {
            changeMemberListUi();
            mBinding.llNick.setVisibility(View.GONE);
        } else if (position == 2) {
            mBinding.boxMembers.setVisibility(View.GONE);
            mBinding.llNick.setVisibility(View.VISIBLE);
        }
    }

    /**
     * False when no wallet is cached yet.
     */
    public final boolean isFirstTime() {
        return PayModel.get().getCurrentWalletInfo() != null && PayModel.get().getCurrentWalletInfo().isFirstCharge();
    }

    /**
     * Both balances are shortened by JavaUtil.transBigNum before display.
     */
    public final void setGoldAndDiamonDate(WalletInfo walletInfo) {
        mBinding.tvGoldNum.setText(JavaUtil.transBigNum(walletInfo.getGoldNum()));
        mBinding.tvRedDiamon.setText(JavaUtil.transBigNum(walletInfo.getRedDiamondNum()));
    }

    /**
     * 礼物列表tab
     */
    public final void initGiftRv() {
        List<TabInfo> tabList = new ArrayList<>();
        if (isShowInteraction()) {
            tabList.add(new TabInfo(-1, "互动"));
        }
        tabList.add(new TabInfo(0, "礼物"));
        tabList.add(new TabInfo(1, "趣味"));

        //粉丝团房间新加收入面板
        if (AvRoomDataManager.get().isFmTypeRoom() && mSourceType == 1) {
            tabList.add(new TabInfo(2, "粉丝团"));
        }
        if (!BaseRoomFragment.isShowByLocalControll && !BaseRoomFragment.isShow) {
            tabList.add(new TabInfo(3, "专属"));
        }
        if (showActivityTab) {
            tabList.add(new TabInfo(5, "玩法"));
            activityGiftAdapter = new GiftAdapter();
        }

        tabList.add(new TabInfo(4, "背包"));
        this.tabList = tabList;
        //添加礼物数据
        normalGiftAdapter = new GiftAdapter();
        vipGiftAdapter = new GiftAdapter();
        fansGiftAdapter = new GiftAdapter();
        exGiftAdapter = new GiftAdapter();

        funnyGiftAdapter = new GiftAdapter();
        bagGiftAdapter = new GiftAdapter();
        bagGiftAdapter.setShowGiftCount(true);

        if (isShowInteraction()) {
            mInteractionAdapter = new InteractionAdapter();
        }

        mBinding.vpGift.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Changing tab ends any running combo and logs the new tab.
                sendGiftComboEndEvent();
                uploadPagePoint();
                // The one-key give-all button appears only on the last page, which is always the
                // backpack.
                if (position == tabList.size() - 1) {
                    mBinding.oneKeyTv.setVisibility(View.VISIBLE);
                } else {
                    mBinding.oneKeyTv.setVisibility(View.GONE);
                }
                // On the interaction tab the member row switches to interaction mode and the gift
                // tips hide. An interaction that needs every mic triggers the all-mic toggle, and
                // the send button is enabled and unselected, clearing any energy-limit look.
                if (getCurrentItemIndex() == -1) {
                    mMemberAdapter.changeInteractionMode(true);
                    mBinding.layoutGiftFan.setVisibility(View.GONE);
                    mBinding.vgGiftDesc.setVisibility(View.GONE);
                    mBinding.vOpenVipTip.setVisibility(View.GONE);
                    mBinding.tvExtDesc.setVisibility(View.GONE);

                    InteractionInfo item = mInteractionAdapter.getSelectedItem();
                    if (item != null && item.needAllMic() && !isAllCircleMic) {
                        mBinding.tvAllMic.performClick();
                    }

                    UploadPointUtils.uploadView("g_room", "gift_5", "interaction");
                    updateInteractionMoney();
                    mBinding.tvClickSend.setEnabled(true);
                    mBinding.tvClickSend.setSelected(false);
                } else {
                    // Returning to a gift tab reruns the selection logic. If the row was not in
                    // interaction mode the method returns here, which also skips the two refresh
                    // calls at the end.
                    onGiftSelected();
                    if (!mMemberAdapter.isInteractionMode()) return;
                    mMemberAdapter.setInteractionMode(false);
                    mMemberAdapter.notifyDataChanged();
                }
                changeMemberListUi();
                checkIsAllMic();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Each page inflates the same list layout; the switch on tab index picks the adapter and
        // takes that page's empty label, so the tv*Empty fields are null until their page is
        // built.
        mBinding.vpGift.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return tabList.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = LayoutInflater.from(mContext)
                        .inflate(R.layout.layout_send_gift_list, container, false);

                RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                IndicatorView indicatorView = view.findViewById(R.id.indicator_view);
                switch (tabList.get(position).getIndex()) {
                    case -1:
                        tvInteractionEmpty = view.findViewById(R.id.tv_empty);
                        setupInteractionRecyclerView(recyclerView, indicatorView, mInteractionAdapter);
                        break;
                    case 0:
                        setupRecyclerView(recyclerView, indicatorView, normalGiftAdapter);
                        break;
                    case 1:
                        tvVipEmpty = view.findViewById(R.id.tv_empty);
                        setupRecyclerView(recyclerView, indicatorView, vipGiftAdapter);
                        break;
                    case 2:
                        tvFansEmpty = view.findViewById(R.id.tv_empty);
                        setupRecyclerView(recyclerView, indicatorView, fansGiftAdapter);
                        // The fan and exclusive labels show the coming-soon text at once when
                        // their adapter is still empty at inflation.
                        if (fansGiftAdapter.getItemCount() == 0) {
                            tvFansEmpty.setVisibility(View.VISIBLE);
                            tvFansEmpty.setText("敬请期待~");
                        }
                        break;
                    case 3:
                        tvExEmpty = view.findViewById(R.id.tv_empty);
                        setupRecyclerView(recyclerView, indicatorView, exGiftAdapter);
                        if (exGiftAdapter.getItemCount() == 0) {
                            tvExEmpty.setVisibility(View.VISIBLE);
                            tvExEmpty.setText("敬请期待~");
                        }
                        break;
                    case 5:
                        tvActivityEmpty = view.findViewById(R.id.tv_empty);
                        setupRecyclerView(recyclerView, indicatorView, activityGiftAdapter);
                        tvActivityEmpty.setText("暂无玩法");
                        break;
                    case 4:
                        tvBagEmpty = view.findViewById(R.id.tv_empty);
                        setupRecyclerView(recyclerView, indicatorView, bagGiftAdapter);
                        break;
                }

                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                View view = (View) object;
                view.setTag(null);
                container.removeView(view);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                if (object instanceof TabInfo) {
                    TabInfo info = (TabInfo) object;
                    return info.getIndex();
                }
                return POSITION_NONE;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });

        // With the offscreen limit equal to the tab count, the pager keeps every page it has built
        // instead of destroying them.
        mBinding.vpGift.setOffscreenPageLimit(tabList.size());
        //添加导航
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        giftTypeAdapter = new GiftIndicatorAdapter(mContext, tabList);
        commonNavigator.setAdapter(giftTypeAdapter);
        mBinding.indicator.setNavigator(commonNavigator);
        // 绑定
        ViewPagerHelper.bind(mBinding.indicator, mBinding.vpGift);

        // Tapping a tab in the strip moves the pager; ViewPagerHelper.bind keeps the strip in step
        // when swiping.
        giftTypeAdapter.setOnTabItemSelectListener(position -> {
            mBinding.vpGift.setCurrentItem(position);
        });
        //默认选中的项，找不到指定的tab时选中礼物tab
        int defaultSelectedItem = 0;
        TabInfo info = new TabInfo(panelIndex, "");
        int index = tabList.indexOf(info);
        // Asking for the interaction tab puts the member row into interaction mode before any page
        // event fires.
        if (panelIndex == -1 && index != -1) {
            //互动
            mMemberAdapter.changeInteractionMode(true);
        }
        if (index == -1) {
            info.setIndex(0);
            index = tabList.indexOf(info);
        }
        if (index != -1) {
            defaultSelectedItem = index;
        }

        mBinding.vpGift.setCurrentItem(defaultSelectedItem);

        // Other default positions reach uploadPagePoint through onPageSelected; position 0 is
        // already current, so it is logged here.
        if (defaultSelectedItem == 0) {
            uploadPagePoint();
        }
    }

    /**
     * Logs a view of the current tab with page keys chosen by source type 1, 3 or 2. Any other
     * source type, and the interaction tab, log nothing.
     */
    public final void uploadPagePoint() {
        if (getCurrentItemIndex() == 1) {
            if (mSourceType == 1) {
                UploadPointUtils.uploadClick("g_room", "gift_5", "vip_gift");
            } else if (mSourceType == 3) {
                UploadPointUtils.uploadClick("message_b", "gift_plate", "vip_gift");
            } else if (mSourceType == 2) {
                UploadPointUtils.uploadClick("circle_b", "gift_plate", "vip_gift");
            }
        } else if (getCurrentItemIndex() == 3) {
            if (mSourceType == 1) {
                UploadPointUtils.uploadClick("g_room", "gift_5", "exclusive_gift");
            } else if (mSourceType == 3) {
                UploadPointUtils.uploadClick("message_b", "gift_plate", "exclusive_gift");
            } else if (mSourceType == 2) {
                UploadPointUtils.uploadClick("circle_b", "gift_plate", "exclusive_gift");
            }
        } else if (getCurrentItemIndex() == 4) {
            if (mSourceType == 1) {
                UploadPointUtils.uploadClick("g_room", "gift_5", "backpack");
            } else if (mSourceType == 3) {
                UploadPointUtils.uploadClick("message_b", "gift_plate", "backpack");
            } else if (mSourceType == 2) {
                UploadPointUtils.uploadClick("circle_b", "gift_plate", "backpack");
            }
        } else if (getCurrentItemIndex() == 0) {
            if (mSourceType == 1) {
                UploadPointUtils.uploadClick("g_room", "gift_5", "present");
            } else if (mSourceType == 3) {
                UploadPointUtils.uploadClick("message_b", "gift_plate", "present");
            } else if (mSourceType == 2) {
                UploadPointUtils.uploadClick("circle_b", "gift_plate", "present");
            }
        } else if (getCurrentItemIndex() == 5) {
            if (mSourceType == 1) {
                UploadPointUtils.uploadClick("g_room", "gift_5", "play");
            } else if (mSourceType == 3) {
                UploadPointUtils.uploadClick("message_b", "gift_plate", "play");
            } else if (mSourceType == 2) {
                UploadPointUtils.uploadClick("circle_b", "gift_plate", "play");
            }
        } else if (getCurrentItemIndex() == 2) {
            if (mSourceType == 1) {
                UploadPointUtils.uploadClick("g_room", "gift_5", "fan_group");
            } else if (mSourceType == 3) {
                UploadPointUtils.uploadClick("message_b", "gift_plate", "fan_group");
            } else if (mSourceType == 2) {
                UploadPointUtils.uploadClick("circle_b", "gift_plate", "fan_group");
            }
        }
    }

    /**
     * Interaction cards sit in a horizontal list with no page dots and 12dp of space before the
     * first card, between cards and after the last. The song child view opens song ordering for
     * that interaction's id.
     */
    public final void setupInteractionRecyclerView(RecyclerView recyclerView, IndicatorView indicatorView, InteractionAdapter interactionAdapter) {
        interactionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_song) {
                    InteractionInfo info = interactionAdapter.getItem(position);
                    RoomSongOrderActivity.start(mContext, "interaction_song_order_card", info.getId());
                }
            }
        });
        interactionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the selected card only refreshes it with payload 0. Tapping another
                // moves the selection, redraws both cards (the new one with payload 1), selects
                // every mic when the new interaction needs it, logs the interaction id and
                // refreshes the selected count.
                int oldCheckPos = interactionAdapter.getSelected();
                if (position == oldCheckPos) {
                    interactionAdapter.notifyItemChanged(position, 0);
                } else {
                    InteractionAdapter iAdapter = (InteractionAdapter) adapter;
                    iAdapter.setSelected(position);
                    iAdapter.notifyItemChanged(oldCheckPos);
                    iAdapter.notifyItemChanged(position, 1);

                    InteractionInfo item = iAdapter.getSelectedItem();
                    if (item != null && item.needAllMic() && !isAllCircleMic) {
                        mBinding.tvAllMic.performClick();
                    }
                    if (item == null) {
                        return;
                    }
                    JSONObject jsonObj = new JSONObject();
                    try {
                        jsonObj.put("interaction_id", item.getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    UploadPointUtils.uploadClick("g_room", "gift_5", "interaction_card", jsonObj.toString());

                    updateInteractionMoney();
                }
            }
        });

        indicatorView.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(interactionAdapter);
        int dividerSize = ScreenUtils.dp2px(12);
        recyclerView.addItemDecoration(new DividerBuilder(recyclerView.getContext())
                .asSpace()
                .showFirstDivider()
                .showLastDivider()
                .size(dividerSize)
                .build());
    }

    /**
     * Uses the cached user's VIP id, 0 when no user or VIP info is cached, so any gift with a
     * positive reference level shows the opening tip.
     */
    public final void checkVipGiftEnable() {
        int currentVip = 0;
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo != null && userInfo.getUserVipInfo() != null) {
            currentVip = userInfo.getUserVipInfo().getVipId();
        }

        showVipOpeningTips(currentVip);
    }

    /**
     * Gifts are laid out in horizontal pages of 2 rows by 4 columns, 8 per page, with a dot
     * indicator below.
     */
    public final void setupRecyclerView(RecyclerView recyclerView, IndicatorView indicatorView,
                                   GiftAdapter giftAdapter) {
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(2, 4,
                PagerGridLayoutManager.HORIZONTAL);

        layoutManager.setHandlingSlidingConflictsEnabled(true);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(giftAdapter);

        giftAdapter.setOnItemClickListener((adapter, view, position) -> {
            //如果发生了点击事件，就将当前的combo归零
            if (adapter != giftAdapter || (isSourceRoom() && giftAdapter.getSelect() != position)) {
                sendGiftComboEndEvent();
            }

            // The old and new positions are redrawn so the highlight moves, with the select
            // animation flagged on.
            GiftAdapter adt = (GiftAdapter) adapter;
            int selectPosition = adt.getSelect();
            adt.setSelect(position);
            adt.setAnim(true);
            adt.notifyItemChanged(selectPosition);
            adt.notifyItemChanged(position);
            onGiftSelected();
            UploadPointUtils.uploadClick("fan_club", "fm_present_plate", "exclusive_gift_1");
        });

        IndicatorOptions indicatorOptions = new IndicatorOptions();
        indicatorOptions.setSliderColor(Color.parseColor("#a6ffffff"), Color.parseColor("#FFFFFFFF"));
        indicatorOptions.setSliderWidth(ScreenUtils.dp2px(3), ScreenUtils.dp2px(8));
        indicatorOptions.setSliderHeight(ScreenUtils.dp2px(3));
        indicatorOptions.setIndicatorStyle(4);
        indicatorOptions.setCurrentPosition(0);
        indicatorOptions.setSliderGap(ScreenUtils.dp2px(4));
        indicatorView.setIndicatorOptions(indicatorOptions);

        layoutManager.setPagerChangedListener(new PagerGridLayoutManager.PagerChangedListener() {
            @Override
            public void onPagerCountChanged(int pagerCount) {
                // The page count is applied through post, on the view's message queue, outside the
                // layout manager's callback.
                indicatorView.post(new Runnable() {
                    @Override
                    public void run() {
                        indicatorOptions.setPageSize(pagerCount);
                        indicatorView.notifyDataChanged();
                    }
                });
            }

            @Override
            public void onPagerIndexSelected(int indexInPager, int pagerIndex) {
                // With 8 gifts or fewer everything fits on one page, so the dot indicator is left
                // alone.
                if (giftAdapter.getItemCount() <= 8) {
                    return;
                }
                indicatorView.onPageSelected(pagerIndex);
            }
        });
    }

    /**
     * Sets up the horizontal recipient row: a 100px fading edge, no overscroll glow and no
     * scrollbar.
     */
    public final void initMemberRv() {
        // 设置Rv渐变效果
        // 设置是否有渐变效果
        mBinding.rvMember.setFadingEdgeLength(100);
        //开启水平滑动渐变效果
        mBinding.rvMember.setHorizontalFadingEdgeEnabled(true);
        //设置渐变效果的类型,
        //OVER_SCROLL_ALWAYS：上拉和下滑均有滑动渐变效果.
        //OVER_SCROLL_IF_CONTENT_SCROLLS：当内容可以滑动时则上拉和下滑均有渐变效果，不能滑动时，没有渐变效果
        //OVER_SCROLL_NEVER：上拉和下滑均没有渐变效果
        mBinding.rvMember.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // 设置垂直滚动条是否启用（true启用,false不启用）
        mBinding.rvMember.setVerticalScrollBarEnabled(false);
        mMemberAdapter = new MemberAdapter(mBinding.tvAllMic);
        // Maps a row position to a mic position: position p is normally mic p - 1, so position 0
        // is mic -1 and position 3 is mic 2. In FM rooms the fourth-seat positions are redirected
        // to the fourth-seat mic and to the VIP position.
        mMemberAdapter.setOnItemClickListener((adapter, view, position) -> {
            MicMemberInfo info = (MicMemberInfo) adapter.getData().get(position);
            RoomQueueInfo roomQueueInfo;
            if (AvRoomDataManager.get().isFmRoomFourthSeat(position)) {
                roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(AvRoomDataManager.get().getFmCpRoomFourthSeat());
            } else {
                if (AvRoomDataManager.get().isFmRoomFourthSeat(position - 1)) {
                    roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(AvRoomDataManager.get().getVipPosition());
                } else {
                    roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position - 1);
                }
            }
            if (info != null && roomQueueInfo != null) {

                if (getCurrentItemIndex() == -1) {
                    //处于互动面板
                    InteractionInfo interactionInfo = mInteractionAdapter.getSelectedItem();
                    // Interactions that need every mic refuse to drop a selected person.
                    if (interactionInfo != null && interactionInfo.needAllMic() && (info.isSelect() || roomQueueInfo.isSelect)) {
                        //这个互动不包括部分麦位的选择，所以不允许取消对象
                        SingleToastUtil.showToast("该互动类型不可取消对象选择");
                        return;
                    }
                }

                // Any member click switches to selection-based recipients.
                mUid = 0;
                // In leave mode position 0 is the owner slot: the owner cannot pick themselves,
                // others toggle both the item and its mic entry, and selecting rechecks the
                // all-mic state.
                if (AvRoomDataManager.get().isLeaveMode() && position == 0) {
                    //清水房的房主选中事件,自己不允许互动，礼物
                    if (AuthModel.get().getCurrentUid() == AvRoomDataManager.get().getRoomUid()) {
                        return;
                    }
                    //情水房的房主选中事件
                    if (info.isSelect()) {
                        info.setSelect(false);
                        roomQueueInfo.isSelect = false;
                        setAllCircleMic(false);
                    } else {
                        info.setSelect(true);
                        roomQueueInfo.isSelect = true;
                        checkIsAllMic();
                    }
                } else {
                    // A seat with a member toggles its shared isSelect flag; deselecting also
                    // unticks the last row item and drops all-mic, and selecting rechecks it. An
                    // empty seat ignores the click.
                    if (roomQueueInfo.mChatRoomMember != null) {
                        if (roomQueueInfo.isSelect) {
                            roomQueueInfo.isSelect = false;
                            ((MicMemberInfo) adapter.getData().get(adapter.getData().size() - 1)).setSelect(false);
                            setAllCircleMic(false);
                        } else {
                            roomQueueInfo.isSelect = true;
                            checkIsAllMic();
                        }
                    } else {
                        return;
                    }
                }
                // After the change: refresh the interaction count, end any combo because the
                // target changed, redraw the tapped item and recheck the energy limit.
                updateInteractionMoney();
                //如果组合连击还在继续，那么改变目标之后，就结束当前的连击
                sendGiftComboEndEvent();
                mMemberAdapter.notifyItemChanged(position);
                checkEnergy();
            }
        });

        // Stable ids must be set before the adapter is attached to the RecyclerView.
        mMemberAdapter.setHasStableIds(true);
        mBinding.rvMember.setAdapter(mMemberAdapter);
        mMemberAdapter.bindToRecyclerView(mBinding.rvMember);
        mBinding.rvMember.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        // Seeds one blank MicMemberInfo for each slot the adapter reports, so the position-based
        // casts above always find an item.
        List<MicMemberInfo> list = new ArrayList<>();
        for (int i = 0; i < mMemberAdapter.getItemCount(); i++) {
            list.add(new MicMemberInfo());
        }
        mMemberAdapter.setNewData(list);
    }

    //切换礼物数量
    public final void updateNumber(int num) {
        if (isSourceRoom() && num != mGiftNumber) {
            sendGiftComboEndEvent();
        }
        if (num > 0) {
            mGiftNumber = num;
            mBinding.tvNum.setText(String.valueOf(num));
        }

        if (mGiftNumberEasyPopup != null) {
            mGiftNumberEasyPopup.dismiss();
        }
        checkEnergy();
    }

    /**
     * 结束当前的礼物连击（发送一个连击结束的事件）
     */
    public final void sendGiftComboEndEvent() {
        if (!AvRoomDataManager.get().isGiftCombo()) {
            return;
        }
        RxBus.get().post(GiftComboStateEvent.newInstance());
    }

    /**
     * Event 36 shows the expired-gift toast.
     */
    public final void onReceiveRoomEvent(RoomEvent roomEvent) {
        if (roomEvent.getEvent() == 36) {
            SingleToastUtil.showToast("该礼物已过期");
        }
    }

    /**
     * 头像list转换
     *
     * @return memberInfoList
     */
    public final List<MicMemberInfo> transformAvatarList() {
        List<MicMemberInfo> memberInfos = new ArrayList<>();
        SparseArrayProxy<RoomQueueInfo> micMap = AvRoomDataManager.get().mMicQueueMemberMap;
        // A missing map is replaced by an empty one so the scan simply finds nothing.
        if (micMap == null) {
            micMap = new SparseArrayProxy<>();
        }
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return memberInfos;
        }
        int count = roomInfo.getMicCount();
        int size = Math.min(micMap.size(), count);
        for (int i = 0; i < size; i++) {
            MicMemberInfo item = new MicMemberInfo();
            int key = micMap.keyAt(i);
            RoomQueueInfo roomQueueInfo = micMap.get(key);

            if (roomQueueInfo == null) {
                continue;
            }
            ChatRoomMember user = roomQueueInfo.mChatRoomMember;
            if (user == null || TextUtils.isEmpty(user.getAccount()) || TextUtils.isEmpty(user.getNick()) || TextUtils.isEmpty(user.getAvatar()) ||
                    AvRoomDataManager.get().isFmPkOpponent(micMap.keyAt(i))) {
                continue;
            }
            if (AvRoomDataManager.get().isRoomOwner(user.getAccount())) {
                item.setRoomOwnner(true);
            }

            item.setNick(user.getNick());
            item.setAvatar(user.getAvatar());
            // 房主在-1麦位上，逻辑索引是麦位上的第一个人
            item.setMicPosition(micMap.keyAt(i));// 麦位
            item.setUid(JavaUtil.str2long(user.getAccount()));
            item.setGender(roomQueueInfo.gender);
            memberInfos.add(item);
        }

        // In leave mode, non-owners get the owner, from the values cached in initData, at the
        // front with mic -1, which makes the list non-empty even when nobody is on mic.
        if (AvRoomDataManager.get().isLeaveMode() && !AvRoomDataManager.get().isRoomOwner()) {
            //保存的房主，这里加进去
            MicMemberInfo item = new MicMemberInfo();
            item.setRoomOwnner(true);
            item.setNick(AvRoomDataManager.get().nick);
            item.setAvatar(AvRoomDataManager.get().avatar);
            item.setMicPosition(-1);// 麦位
            item.setUid(AvRoomDataManager.get().getRoomUid());
            item.setGender(AvRoomDataManager.get().gender);
            memberInfos.add(0, item);
        }
        return memberInfos;
    }

    /**
     * 被选中人信息
     *
     * @return memberInfos
     */
    public final ArrayList<MicMemberInfo> getSelectPeopleList() {
        ArrayList<MicMemberInfo> memberInfos = new ArrayList<>();
        //麦上没有人，就不必走下面的逻辑了
        //这里注意：如果是清水房，包括房主，不管房主在麦上与不在，也认为有人上麦
        if (transformAvatarList().size() == 0) {
            return memberInfos;
        }

        SparseArrayProxy<RoomQueueInfo> micMap = AvRoomDataManager.get().mMicQueueMemberMap;

        for (int i = 0; i < mMemberAdapter.getItemCount(); i++) {
            // Uses the same mapping as member clicks, so positions 0 to itemCount - 1 read mic
            // keys -1 to itemCount - 2.
            int key = i - 1;
            RoomQueueInfo roomQueueInfo = micMap.get(key);
            if (roomQueueInfo == null || !roomQueueInfo.isSelect) {
                continue;
            }
            if (roomQueueInfo.mChatRoomMember == null) continue;
            String account = roomQueueInfo.mChatRoomMember.getAccount();
            MicMemberInfo item = new MicMemberInfo();
            item.setMicPosition(roomQueueInfo.mRoomMicInfo.getPosition());// 麦位
            item.setUid(JavaUtil.str2long(account));
            memberInfos.add(item);
        }
        // In leave mode a selected owner slot adds the owner as mic -1.
        if (AvRoomDataManager.get().isLeaveMode() && ((MicMemberInfo) mMemberAdapter.getData().get(0)).isSelect()) {
            //如果清水房，麦位的房主被选中了，要添加进去
            MicMemberInfo item = new MicMemberInfo();
            item.setUid(AvRoomDataManager.get().getRoomUid());
            item.setMicPosition(-1);// 麦位
            memberInfos.add(item);
        }
        return memberInfos;
    }

    /**
     * 根据麦位选中情况更新一键全麦状态
     */
    public final void checkIsAllMic() {
        SparseArrayProxy<RoomQueueInfo> queueInfos = AvRoomDataManager.get().mMicQueueMemberMap;
        boolean isAll = true;
        for (int i = 0; i < mMemberAdapter.getItemCount(); i++) {
            RoomQueueInfo roomQueueInfo = queueInfos.get(queueInfos.keyAt(i));
            if (roomQueueInfo != null && roomQueueInfo.hasPeopleOnMic() && !roomQueueInfo.isSelect) {
                isAll = false;
                break;
            }
        }

        //清水房的房主没选中时不算全麦
        if (AvRoomDataManager.get().isLeaveMode() && !((MicMemberInfo) mMemberAdapter.getData().get(0)).isSelect()) {
            isAll = false;
        }
        setAllCircleMic(isAll);
    }

    /**
     * 房间内查看是不是有上麦的人
     */
    public final boolean isWhoInMic() {
        if (AvRoomDataManager.get().isLeaveMode()) {
            //清水房，不需要判断是否有人上麦
            return true;
        }
        SparseArrayProxy<RoomQueueInfo> queueInfos = AvRoomDataManager.get().mMicQueueMemberMap;
        for (int i = 0; i < mMemberAdapter.getItemCount(); i++) {
            RoomQueueInfo roomQueueInfo = queueInfos.get(queueInfos.keyAt(i));
            if (roomQueueInfo != null && roomQueueInfo.hasPeopleOnMic()) {
                return true;
            }
        }
        return false;
    }

    public final void changeMemberListUi() {
        // Shows the member row when someone is on mic, otherwise the empty box.
        changeMemberListUi(isWhoInMic());
    }

    /**
     * True shows the member row and hides the empty box; false does the reverse.
     */
    public final void changeMemberListUi(boolean isLeave) {
        if (isLeave) {
            mBinding.boxMembers.setVisibility(View.VISIBLE);
            mBinding.vgMemberEmpty.setVisibility(View.GONE);
        } else {
            mBinding.boxMembers.setVisibility(View.GONE);
            mBinding.vgMemberEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returning on an unchanged state keeps the icon from fading again. A change swaps the icon
     * and fades it in from transparent over 200ms.
     */
    public final void setAllCircleMic(boolean state) {
        if (isAllCircleMic == state) return;
        isAllCircleMic = state;
        mBinding.tvAllMic.setImageResource(isAllCircleMic ? R.drawable.ic_gift_panel_member_all_selected :
                R.drawable.ic_gift_panel_member_all_unselected);

        mBinding.tvAllMic.setAlpha(0);
        mBinding.tvAllMic.animate()
                .alpha(1.0f)
                .setDuration(200)
                .start();
    }

    /**
     * 检查互动面板是否需要刷新
     */
    public final void updateInteractionMoney() {
        if (getCurrentItemIndex() == -1) {
            SparseArrayProxy<RoomQueueInfo> mics = AvRoomDataManager.get().mMicQueueMemberMap;
            if (mics.size() > 0) {
                int count = 0;
                for (int i = 0; i < mMemberAdapter.getItemCount(); i++) {
                    RoomQueueInfo roomQueueInfo = mics.get(mics.keyAt(i));
                    if (roomQueueInfo != null && (roomQueueInfo.mChatRoomMember != null || (i == 0
                            && AvRoomDataManager.get().isLeaveMode())) && roomQueueInfo.isSelect) {
                        count++;
                    }
                }
                mInteractionAdapter.setAllMic(count == 8);
                mInteractionAdapter.setSelectCount(count);
                mInteractionAdapter.notifyItemChanged(mInteractionAdapter.getSelected());
            }
        }
    }

    /**
     * Returns null on the interaction tab or when the tab's adapter is empty or has no selection.
     */
    public final GiftInfo getSelectedGift() {
        GiftAdapter adapter = null;
        switch (getCurrentItemIndex()) {
            case 0:
                adapter = normalGiftAdapter;
                break;
            case 1:
                adapter = vipGiftAdapter;
                break;
            case 2:
                adapter = fansGiftAdapter;
                break;
            case 3:
                adapter = exGiftAdapter;
                break;
            case 4:
                adapter = bagGiftAdapter;
                break;
            case 5:
                adapter = activityGiftAdapter;
                break;
        }
        return adapter == null ? null : adapter.getSelectedGift();
    }

    /**
     * Maps the current tab to the type passed with each send: gift, funny and fan tabs give 1,
     * exclusive 3, backpack 2, play 4, and the interaction tab 0.
     */
    public final int getSourceType() {
        int sourceType;
        switch (getCurrentItemIndex()) {
            case 0:
            case 1:
            case 2:
                sourceType = 1;
                break;
            case 3:
                sourceType = 3;
                break;
            case 4:
                sourceType = 2;
                break;
            case 5:
                sourceType = 4;
                break;
            default:
                sourceType = 0;
        }
        return sourceType;
    }

    /**
     * Converts the pager position into the tab index. Example: tabs [-1, 0, 1, 3, 4] and position
     * 1 gives 0.
     */
    public final int getCurrentItemIndex() {
        return tabList.get(mBinding.vpGift.getCurrentItem()).getIndex();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //关闭礼物窗口
            case R.id.root:
                dismiss();
                break;
            // Give-all needs a non-empty backpack and exactly one selected recipient. Each stack
            // is selected in turn, the count is set to its full size and checkGiftCompliance sends
            // it, so the backpack confirmations arrive after the flag below is raised.
            case R.id.oneKeyTv:
                if (null == bagGiftAdapter) return;
                if (bagGiftAdapter.getData().isEmpty()) {
                    //背包礼物列表 用户已经清空自己背包的礼物
                    SingleToastUtil.showToast("背包礼物空空~无法完成赠送~");
                    return;
                }
                if (getSelectPeopleList().size() != 1) {
                    SingleToastUtil.showToast("有且只能有一个获得全赠礼物的对象");
                    return;
                }
                List<GiftInfo> listL = bagGiftAdapter.getData();
                saveDelGiftCount = 0;
                for (int i = 0; i < listL.size(); i++) {
                    GiftInfo giftInfo = listL.get(i);
                    if (giftInfo != null) {
                        bagGiftAdapter.setSelect(i);
                        updateNumber(giftInfo.getCount());
                        checkGiftCompliance();
                    }
                }
                isOneKeyAllIn = true;//点击一键全送为true
                break;
            //十个
            case R.id.number_10:
                // The preset counts all go through updateNumber, which also closes the popup.
                updateNumber(10);
                break;
            //九十九个
            case R.id.number_99:
                updateNumber(99);
                break;
            //六十六个
            case R.id.number_66:
                updateNumber(66);
                break;
            //一百八十八个
            case R.id.number_188:
                updateNumber(188);
                break;
            //五百二十个
            case R.id.number_520:
                updateNumber(520);
                break;
            //一千三百一十四个
            case R.id.number_1314:
                updateNumber(1314);
                break;
            case R.id.number_1:
                updateNumber(1);
                break;
            case R.id.tv_num:
                // Opens the count popup anchored on the count view.
                showGiftNumberEasyPopup(view);
                //选择数量
                break;
            //全麦互动对象
            case R.id.tv_all_mic:
                // Toggling all-mic ends any combo and switches to selection-based recipients.
                sendGiftComboEndEvent();
                mUid = 0;
                // Turning it off is refused for interactions that need every mic; otherwise the
                // owner slot and every mic entry are deselected.
                if (isAllCircleMic) {
                    if (getCurrentItemIndex() == -1) {
                        //处于互动面板
                        InteractionInfo interactionInfo = mInteractionAdapter.getSelectedItem();
                        if (interactionInfo != null && interactionInfo.needAllMic()) {
                            //这个互动不包括部分麦位的选择，所以不允许取消对象
                            SingleToastUtil.showToast("该互动类型不可取消对象选择");
                            return;
                        }
                    }
                    if (AvRoomDataManager.get().isLeaveMode()) {
                        ((MicMemberInfo) mMemberAdapter.getData().get(0)).setSelect(false);
                    }
                    SparseArrayProxy<RoomQueueInfo> queueInfos = AvRoomDataManager.get().mMicQueueMemberMap;
                    if (queueInfos != null) {
                        for (int i = 0; i < queueInfos.size(); i++) {
                            int key = queueInfos.keyAt(i);
                            RoomQueueInfo queueInfo = queueInfos.get(key);
                            if (queueInfo != null) {
                                queueInfo.isSelect = false;
                            }
                        }
                    }
                    setAllCircleMic(false);
                } else {
                    //如果是清水房，并且不是房主在点击，那么房主也应该被点亮.
                    if (AvRoomDataManager.get().isLeaveMode() && AuthModel.get().getCurrentUid() != AvRoomDataManager.get().getRoomUid()) {
                        ((MicMemberInfo) mMemberAdapter.getData().get(0)).setSelect(true);
                        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get()
                                .getRoomQueueMemberInfoByMicPosition(-1);
                        if (null != roomQueueInfo) {
                            roomQueueInfo.isSelect = true;
                        }
                    }
                    SparseArrayProxy<RoomQueueInfo> queueInfos = AvRoomDataManager.get().mMicQueueMemberMap;
                    if (queueInfos != null) {
                        for (int i = 0; i < queueInfos.size(); i++) {
                            int key = queueInfos.keyAt(i);
                            RoomQueueInfo queueInfo = queueInfos.get(key);
                            if (queueInfo != null && queueInfo.mChatRoomMember != null) {
                                if (!AvRoomDataManager.get().isFmPkOpponent(key)) {
                                    queueInfo.isSelect = true;
                                }
                            }
                        }
                    }
                    setAllCircleMic(true);
                }
                mMemberAdapter.notifyDataChanged();
                //检查有没有部分对象的互动，点击人物之后允许取消
                updateInteractionMoney();
                break;
            // Three paths in order: the first-charge dialog, then the cumulative recharge page
            // when the room enables it, then the normal recharge dialog. Source type 4 reports as
            // dynamic with type 2, the same as source type 2.
            case R.id.tv_charge:
                if (isFirstTime()) {
                    FragmentManager fragmentManager = null;
                    if (mContext instanceof FragmentActivity) {
                        fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
                    }
                    if (fragmentManager != null) {
                        int type;
                        if (mSourceType == 2) {
                            FirstChargeDialog.setFrom("dynamic");
                            type = 2;
                        } else if (mSourceType == 3) {
                            FirstChargeDialog.setFrom("message");
                            type = 3;
                        } else if (mSourceType == 1) {
                            FirstChargeDialog.setFrom("room");
                            type = 1;
                        } else if (mSourceType == 4) {
                            FirstChargeDialog.setFrom("dynamic");
                            type = 2;
                        } else {
                            FirstChargeDialog.setFrom("other");
                            type = 0;
                        }
                        FirstChargeDialog.setType("click_manually");
                        FirstChargeDialog.show(fragmentManager, true, null, false, type);
                    }

                    if (mSourceType == 1) {
                        UploadPointUtils.uploadClick("g_room", "gift_5", "first_recharge");
                    } else if (mSourceType == 3) {
                        UploadPointUtils.uploadClick("message_b", "private_chat", "first_recharge");
                    } else if (mSourceType == 2) {
                        UploadPointUtils.uploadClick("circle_b", "gift_plate", "first_recharge");
                    }
                    // Breaks even when no FragmentManager is available, so a first-charge user
                    // never falls through to the other paths.
                    break;
                }
                //累充礼包判断
                RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                boolean isShowTotalRechargeAct = roomInInfo != null && roomInInfo.isShowTotalRechargeAct();
                if (isShowTotalRechargeAct) {
                    if (mSourceType == 1) {
                        UploadPointUtils.uploadClick("g_room", "gift_5", "recharge_benefit");
                    } else if (mSourceType == 3) {
                        UploadPointUtils.uploadClick("message_b", "private_chat", "recharge_benefit");
                    } else if (mSourceType == 2) {
                        UploadPointUtils.uploadClick("circle_b", "gift_plate", "recharge_benefit");
                    }
                    CommonWebViewActivity.start(mContext, UriProvider.getCumulativeRecharge());
                    break;
                }
                //正常的充值入口判断
                if (mSourceType == 1) {
                    UploadPointUtils.uploadClick("g_room", "gift_5", "recharge");
                    RechargeDialogFragment.setModule("g_room");
                    PayModel.CURRENT_FORM_PAY_TYPE = 1;
                } else if (mSourceType == 3) {
                    UploadPointUtils.uploadClick("message_b", "private_chat", "recharge");
                    RechargeDialogFragment.setModule("chat_m");
                    PayModel.CURRENT_FORM_PAY_TYPE = 0;
                } else if (mSourceType == 2) {
                    UploadPointUtils.uploadClick("circle_b", "gift_plate", "recharge");
                    PayModel.CURRENT_FORM_PAY_TYPE = 0;
                    RechargeDialogFragment.setModule("dynamic");
                } else {
                    PayModel.CURRENT_FORM_PAY_TYPE = 0;
                    RechargeDialogFragment.setModule("out_room");
                }
                RechargeDialogFragment.setPage(sPage);
                FragmentManager fragmentManager = null;
                if (mContext instanceof FragmentActivity) {
                    fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
                }
                if (fragmentManager != null) {
                    RechargeDialogFragment.setActive(true);
                    RechargeDialogFragment.setFrom("gift_plate");
                    RechargeDialogFragment.Companion.show(fragmentManager);
                    // The panel closes only when the dialog was actually shown.
                    dismiss();
                }
                break;
            case R.id.tv_click_send:
                // On the interaction tab the send button starts an interaction instead of a gift.
                // It needs a selected card and at least one selected person; ids are their uids
                // joined by commas, for example 11 and 22 give "11,22".
                if (isShowInteraction() && getCurrentItemIndex() == -1) {
                    InteractionInfo item = mInteractionAdapter.getSelectedItem();
                    if (item == null) {
                        SingleToastUtil.showToast("暂无互动内容哦");
                        return;
                    }
                    List<MicMemberInfo> allMic = getSelectPeopleList();
                    if (allMic.isEmpty()) {
                        SingleToastUtil.showToast("请选择互动对象");
                        return;
                    }
                    String ids = CollectionsKt.joinToString(allMic,
                            ",", "", "", -1, "", info -> String.valueOf(info.getUid()));
                    int selectCount = allMic.size();
                    // For interactions that need every mic: licensed party rooms require mics -1
                    // and 0 both selected, the all-mic flag must be on, and the ids are rebuilt
                    // from everyone on mic. Example: 9 member slots and 8 ids gives the not-enough
                    // toast.
                    if (item.needAllMic()) {
                        if (AvRoomDataManager.get().isHomePartyRoom() && AvRoomDataManager.get().isLicenseRoom()) {
                            int ownerAndOneCount = CollectionsKt.count(allMic, new Function1<MicMemberInfo, Boolean>() {
                                @Override
                                public Boolean invoke(MicMemberInfo micMemberInfo) {
                                    return micMemberInfo.getMicPosition() == -1 || micMemberInfo.getMicPosition() == 0;
                                }
                            });

                            if (ownerAndOneCount < 2) {
                                SingleToastUtil.showToast("0麦和1麦在的时候才可以互动哦~");
                                return;
                            }
                        }

                        if (!isAllCircleMic) {
                            SingleToastUtil.showToast("互动对象未满8人，无法发起全麦互动");
                            return;
                        }
                        ids = getAllMicString(transformAvatarList());
                        try {
                            String[] idsArray = ids.split(",");
                            if (idsArray.length < mMemberAdapter.getItemCount()) {
                                SingleToastUtil.showToast("互动对象未满8人，无法发起全麦互动");
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // selectCount is the number of selected people, not the count of the rebuilt
                    // ids.
                    mGiftDialogBtnClickListener.onSendInteraction(item, ids, selectCount, mGiftNumber, isAllCircleMic);
                    return;
                }

                // Gift tabs go through the recipient and stock checks before sending.
                checkGiftCompliance();
                break;
            case R.id.vg_gift_desc:
                // The skip URL is stored as a tag by onGiftSelected when the gift has an
                // explanation.
                Object temp = view.getTag(R.id.iv_tagUrl);
                if (temp instanceof String) {
                    String url = (String) temp;
                    if (isSourceRoom()) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("url", url);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        UploadPointUtils.uploadClick("g_room", "room", "gift_explain", jsonObject.toString());
                    }
                    CommonWebViewActivity.start(mContext, url);
                }
                break;
            case R.id.v_open_vip_tip:
                // The tag holds the VIP level written by showVipOpeningTips and is passed to the
                // VIP page.
                String tag = String.valueOf(view.getTag(view.getId()));
                CommonWebViewActivity.start(mContext, UriProvider.getVip(), Pair.create("level", tag));
                if (isSourceRoom()) {
                    UploadPointUtils.uploadClick("g_room", "vip_gift", String.format("vip%s_join", tag));
                }
                break;
            case R.id.tv_all://数量设为所选礼物的全部个数
                // Sets the count to the whole stack of the selected gift; the button is visible
                // only on the backpack tab.
                GiftInfo selectedGift = getSelectedGift();
                if (selectedGift != null) {
                    updateNumber(selectedGift.getCount());
                }
                break;
            case R.id.tv_join_fan:
                // The fan club page is opened by the host through OnActionListener, when one is
                // set.
                if (mOnActionListener != null) {
                    mOnActionListener.openFanWeb();
                }
                UploadPointUtils.uploadClick("fan_club", "fm_present_plate", "gift_join_fan_club");
                break;
        }
    }

    // 生成这个	全麦模式下的字符串
    public final String getAllMicString(List<MicMemberInfo> allMic) {
        StringBuilder ids = new StringBuilder("");
        for (int i = 0; i < allMic.size(); i++) {
            // 跳过7号麦位
            if (allMic.get(i).getMicPosition() != 7) {
                ids.append(allMic.get(i).getUid()).append(",");
            }
        }
        if (ids.length() < 1) {
            return ids.toString();
        }
        // [12345,78923],去掉一个逗号
        return ids.substring(0, ids.length() - 1);
    }


    /**
     * A new popup is built on each call and replaces the previous one. Its "all" option shows only
     * on the backpack tab, and it sits 6dp above the anchor's offset.
     */
    public final void showGiftNumberEasyPopup(View view) {
        mGiftNumberEasyPopup = new EasyPopup(mContext)
                .setContentView(R.layout.dialog_gift_number)
                .setFocusAndOutsideEnable(true)
                .createPopup();
        mGiftNumberEasyPopup.getView(R.id.number_1).setOnClickListener(this);
        mGiftNumberEasyPopup.getView(R.id.number_10).setOnClickListener(this);
        mGiftNumberEasyPopup.getView(R.id.number_99).setOnClickListener(this);
        mGiftNumberEasyPopup.getView(R.id.number_66).setOnClickListener(this);
        mGiftNumberEasyPopup.getView(R.id.number_188).setOnClickListener(this);
        mGiftNumberEasyPopup.getView(R.id.number_520).setOnClickListener(this);
        mGiftNumberEasyPopup.getView(R.id.number_1314).setOnClickListener(this);

        mGiftNumberEasyPopup.getView(R.id.tv_all).setOnClickListener(this);
        if (getCurrentItemIndex() == 4) {
            mGiftNumberEasyPopup.getView(R.id.tv_all).setVisibility(View.VISIBLE);
        } else {
            mGiftNumberEasyPopup.getView(R.id.tv_all).setVisibility(View.GONE);
        }
        mGiftNumberEasyPopup.showAtAnchorView(view, 1, 0, 0, -ScreenUtils.dp2px(6));
    }

    /**
     * Nothing is sent without a listener. When no one is on mic (outside a room), the preset mUid
     * receives the gift; without one the toast shows.
     */
    public final void checkGiftCompliance() {
        // Stock checks apply only on the backpack tab.
        boolean backpack = getCurrentItemIndex() == 4;
        GiftInfo giftInfo = getSelectedGift();
        if (giftInfo == null) {
            SingleToastUtil.showToast("请选择礼物");
            return;
        }
        if (mGiftDialogBtnClickListener != null) {
            List<MicMemberInfo> allOnMicList = transformAvatarList();
            // Needs someone on mic or a preset target before any send.
            if (allOnMicList.size() == 0 && mUid <= 0) {
                SingleToastUtil.showToast("请选择收礼对象");
                return;
            }

            // All-mic sends to everyone on mic, so backpack stock must cover count times
            // recipients. Example: count 2 for 4 people needs 8, and a stack of 5 gives the
            // not-enough toast. With exactly one person on mic, sendGift routes through the
            // selection instead.
            if (isAllCircleMic) {
                if (backpack && mGiftNumber * allOnMicList.size() > giftInfo.getCount()) {
                    SingleToastUtil.showToast("礼物数量不足");
                    return;
                }
                if (new ArrayList<>(allOnMicList).size() == 1) {
                    sendGift(backpack, null);
                } else {
                    sendGift(backpack, new ArrayList<>(allOnMicList));
                }
            } else {
                // Partial sends need a selection or a preset target, and backpack stock must cover
                // the count once.
                ArrayList<MicMemberInfo> selectedList = getSelectPeopleList();
                if (mUid <= 0 && selectedList.size() <= 0) {
                    SingleToastUtil.showToast("请选择收礼对象");
                    return;
                }
                if (backpack && mGiftNumber > giftInfo.getCount()) {
                    SingleToastUtil.showToast("礼物数量不足");
                    return;
                }
                sendGift(backpack, null);
            }

        }
    }

    /**
     * Picks the recipient form: no list and no selection goes to mUid, one selected person goes by
     * uid, several go as a list with the room's combo flag, and a given list goes as an all-mic
     * list with the flag set.
     */
    public final void sendGift(boolean fromBag, List<MicMemberInfo> allMic) {
        GiftInfo gift = getSelectedGift();
        if (gift == null) {
            return;
        }
        int type = getSourceType();
        // Refreshes the energy-limit look first; this method does not block sending on it.
        checkEnergy();
        if (ListUtils.isListEmpty(allMic)) {
            //发送单人或部分麦位礼物
            List<MicMemberInfo> selectMics = getSelectPeopleList();
            if (selectMics.size() == 0) {
                //没有在麦上被选中，就送给mUid
                mGiftDialogBtnClickListener.onSendGiftV2BtnClick(gift, mUid, mGiftNumber, "", fromBag, type);
            } else if (selectMics.size() == 1) {
                //只选中了一个人
                mGiftDialogBtnClickListener.onSendGiftV2BtnClick(gift, selectMics.get(0).getUid(), mGiftNumber, "", fromBag, type);
            } else {
                //多个麦上有人
                mGiftDialogBtnClickListener.onSendGiftV2BtnClick(gift, selectMics, mGiftNumber, "", fromBag, AvRoomDataManager.get().isGiftCombo(), type);
            }
        } else {
            //发送全麦礼物
            mGiftDialogBtnClickListener.onSendGiftV2BtnClick(gift, allMic, mGiftNumber, "", fromBag, true, type);
        }
    }

    public void setGiftDialogV2BtnClickListener(OnGiftDialogV2BtnClickListener listener) {
        mGiftDialogBtnClickListener = listener;
    }

    /**
     * Clears every shared isSelect flag so the next panel in the room starts with no selection,
     * then lets the host close.
     */
    public void dismiss() {
        SparseArrayProxy<RoomQueueInfo> infos = AvRoomDataManager.get().mMicQueueMemberMap;
        if (infos != null) {
            for (int i = 0; i < infos.size(); i++) {
                int key = infos.keyAt(i);
                RoomQueueInfo info = infos.get(key);
                if (info != null) {
                    info.isSelect = false;
                }
            }
        }
        dismissContainer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(UpdateWalletInfoEvent event) {
        // Reads the cached wallet rather than the event, so the shown balances follow PayModel.
        final WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            setGoldAndDiamonDate(walletInfo);
        }
    }

    /***
     * 接受背包通道礼物消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieveGiftKnapMsg(RecieveGiftKnapMsgEvent bagMsgEvent) {
        // Acts only for source type 2 while the backpack tab shows a selected gift. For example,
        // count 5 and 2 sent leaves 3. At 0 the item is removed, selection moves to 0 and the
        // count resets to 1. A give-all run sends every stack whole, so its confirmations leave
        // the stacks as they are until the run clears the list below.
        if (bagMsgEvent.getSourceType() == 2) {
            if (bagGiftAdapter != null && bagGiftAdapter.getSelectedGift() != null) {
                //如果接收到我送出的背包礼物
                if (getCurrentItemIndex() == 4) {
                    GiftInfo giftInfo = bagGiftAdapter.getSelectedGift();
                    // Outside a give-all run the confirmed amount is subtracted from the selected
                    // stack.
                    int remainNum = giftInfo.getCount() - (isOneKeyAllIn ? 0 : bagMsgEvent.getGiftNum());
                    giftInfo.setCount(remainNum);
                    //如果适配器当前选中礼物选择数为0，则删除此记录，重置为1
                    if (giftInfo.getCount() == 0) {
                        // Removing the empty stack shifts the list, so the selection returns to 0
                        // and the count resets to 1, which may also end a room combo.
                        bagGiftAdapter.remove(bagGiftAdapter.getSelect());
                        bagGiftAdapter.setSelect(0);
                        updateNumber(1);
                    }
                    //通知适配器数据改变
                    bagGiftAdapter.notifyDataSetChanged();
                    // Counts handled events. During a give-all run, once the count equals the
                    // list size (one confirmation per stack), the list is cleared, the label is
                    // reset and the counter goes back to 0.
                    saveDelGiftCount += 1;
                    if (isOneKeyAllIn) {
                        if (saveDelGiftCount==bagGiftAdapter.getData().size()){
                            mBinding.oneKeyTv.setText("一键全赠");
                            isOneKeyAllIn=false;
                            bagGiftAdapter.getData().clear();
                            setGiftData(bagGiftAdapter.getData(), tvBagEmpty, bagGiftAdapter);
                            saveDelGiftCount = 0;
                        }
                    }


                    // Reruns the selection logic so the description and send state follow the new
                    // selected stack.
                    onGiftSelected();
                }
            }
        }
    }

    /**
     * Source type 1 is the room source; most room-only behavior checks this.
     */
    public final boolean isSourceRoom() {
        return mSourceType == 1;
    }


    /**
     * Shows the guide once per kind: the video guide checks the party or blind flag for sources 2
     * and 3, and with another source no flag is checked; the plain guide checks its own flag.
     */
    public final void createGuideView(View anchorView) {
        if (isGuideVideo) {
            if (guideVideoSource == 2) {
                if (SharedPreferenceUtils.get("key_party_guide_video_gift_panel", false)) {
                    return;
                }
            } else if (guideVideoSource == 3) {
                if (SharedPreferenceUtils.get("key_blind_guide_video_gift_panel", false))
                    return;
            }
        } else {
            if (SharedPreferenceUtils.get("guide_gift_panel", false)) return;
        }
        // Posted so the anchor is laid out before its position and size are read.
        anchorView.post(() -> {
            View view;
            if (isGuideVideo) {
                view = LayoutInflater.from(mBinding.root.getContext())
                        .inflate(R.layout.layout_guide_video_gift_panel, mBinding.root, false);
            } else {
                view = LayoutInflater.from(mBinding.root.getContext())
                        .inflate(R.layout.layout_guide_gift_panel, mBinding.root, false);
            }
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.bottomMargin = anchorView.getMeasuredHeight() + ScreenUtils.dp2px(25);
            // Aligns the guide's end edge with the anchor's right edge. Example: screen 1080px,
            // anchor at x 900 and 150px wide gives a 30px end margin; the bottom margin puts it
            // the anchor's height plus 25dp up.
            layoutParams.setMarginEnd(ScreenUtils.getScreenWidth() - location[0] - anchorView.getMeasuredWidth());
            mBinding.root.addView(view, layoutParams);
            view.findViewById(R.id.iv_close).setOnClickListener(v -> {
                handleGuide();
            });
            // Bobs 10dp down and back every 880ms without end; ViewUtils.attachViewAndAnimator
            // links the animator to the view.
            ObjectAnimator panelAnimator = ObjectAnimator.ofFloat(view, "translationY",
                    ScreenUtils.dp2px(10)).setDuration(880);
            panelAnimator.setRepeatCount(ValueAnimator.INFINITE);
            panelAnimator.setRepeatMode(ValueAnimator.REVERSE);
            panelAnimator.start();
            ViewUtils.attachViewAndAnimator(view, panelAnimator);

            mGuideView = view;

        });
    }

    /**
     * Returns false when no guide is showing. Otherwise hides it over 200ms and stores the same
     * flag createGuideView checks, so it is not shown again.
     */
    public final boolean handleGuide() {
        if (mGuideView == null) return false;
        AnimationUtil.showAndHiddenAnimation(mGuideView, AnimationUtil.AnimationState.STATE_HIDDEN, 200);
        mGuideView = null;
        if (isGuideVideo) {
            if (guideVideoSource == 2) {
                SharedPreferenceUtils.put("key_party_guide_video_gift_panel", true);
            } else if (guideVideoSource == 3) {
                SharedPreferenceUtils.put("key_blind_guide_video_gift_panel", true);
            }
        } else {
            SharedPreferenceUtils.put("guide_gift_panel", true);
        }
        return true;
    }

    /**
     * Read by initGiftRv to pick the default tab, so it must be set before init.
     */
    public void setPanelIndex(int index) {
        this.panelIndex = index;
    }

    /**
     * Read by createGuideView during init, so set it before init.
     */
    public void isGuideVideo(boolean isVideo) {
        this.isGuideVideo = isVideo;
    }

    /**
     * Only 2 and 3 have their own seen flags; set it before init.
     */
    public void setGuideVideoSource(int position) {
        this.guideVideoSource = position;
    }

    /**
     * Updates the tips and send state for the current tab's selection. With no selection every tip
     * hides and the method returns. Tab rules differ: exclusive and fan gifts can lock sending,
     * the backpack hints at the fans heart gift, tab 1 checks VIP level, and others are always
     * sendable. An explanation banner then overrides the other tips.
     */
    public void onGiftSelected() {
        int index = getCurrentItemIndex();
        GiftInfo giftInfo = getSelectedGift();
        if (giftInfo == null) {
            mBinding.vgGiftDesc.setVisibility(View.GONE);
            mBinding.tvExtDesc.setVisibility(View.GONE);
            mBinding.layoutGiftFan.setVisibility(View.GONE);
            mBinding.vOpenVipTip.setVisibility(View.GONE);
            return;
        }
        boolean showNumber = true;
        // Passing -1 hides the VIP tip and re-enables sending before the tab rules below run.
        if (index != 1) {
            showVipOpeningTips(-1);
        }
        // On the exclusive tab, a type 10 gift is sendable only when its id is in the fan team's
        // unlocked list; otherwise the join-fan tip shows.
        if (index == 3) {
            //专属礼物
            if (giftInfo.getGiftType() == 10) {//专属礼物
                List<Object> fmGiftLockedIds = new ArrayList<>();
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo() != null &&
                        AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo().getUnLockGiftIds() != null && AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo().getUnLockGiftIds().size() > 0) {
                    fmGiftLockedIds.addAll(AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo().getUnLockGiftIds());
                }
                if (fmGiftLockedIds.contains(giftInfo.getGiftId())) {
                    //专属礼物已解锁，不需要显示选中提示
                    mBinding.layoutGiftFan.setVisibility(View.GONE);
                    mBinding.tvClickSend.setEnabled(true);
                } else {
                    //专属礼物未解锁，显示选中提示
                    setInputFanUnlockView();
                    mBinding.tvClickSend.setEnabled(false);
                }
            } else {
                mBinding.layoutGiftFan.setVisibility(View.GONE);
                mBinding.tvClickSend.setEnabled(true);
            }
        } else if (index == 2) {
            //粉丝礼物
            if (giftInfo.getGiftType() == 10) {
                //发送
                if (AvRoomDataManager.get().isRoomOwner()) {
                    //房主自己显示不能点击，因为不能给自己送
                    showNumber = false;
                    mBinding.layoutGiftFan.setVisibility(View.VISIBLE);
                    mBinding.tvClickSend.setEnabled(false);
                    setInputFanUnlockView();
                } else {
                    //未解锁显示
                    if (!AvRoomDataManager.get().isFmJoinedFan()) {
                        showNumber = false;
                        mBinding.layoutGiftFan.setVisibility(View.VISIBLE);
                        mBinding.tvClickSend.setEnabled(false);
                        setInputFanUnlockView();
                    } else if (AvRoomDataManager.get().getFansLevel() >= giftInfo.getReferenceValue()) {
                        mBinding.tvClickSend.setEnabled(true);
                        mBinding.layoutGiftFan.setVisibility(View.GONE);
                    } else {
                        showNumber = false;
                        mBinding.layoutGiftFan.setVisibility(View.VISIBLE);
                        mBinding.tvClickSend.setEnabled(false);
                        setFanLevelTipView(giftInfo.getReferenceValue());
                    }
                }
            }
        } else if (index == 4) {
            mBinding.tvClickSend.setEnabled(true);
            //背包礼物
            if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo() != null) {
                if (AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo().getFansHeartGiftId() == giftInfo.getGiftId()) {
                    setInputFanTipView();
                } else {
                    mBinding.layoutGiftFan.setVisibility(View.GONE);
                }
            } else {
                mBinding.layoutGiftFan.setVisibility(View.GONE);
            }
        } else if (index == 1) {
            //先都隐藏
            ViewUtils.setGone(mBinding.layoutGiftFan);
            //根据VIP状态判断
            checkVipGiftEnable();
        } else {
            mBinding.tvClickSend.setEnabled(true);
            //普通礼物默认都是可以选中的
            mBinding.layoutGiftFan.setVisibility(View.GONE);
        }
        //礼物描述
        if (StringUtils.isEmpty(giftInfo.getTagDesc())) {
            mBinding.tvExtDesc.setVisibility(View.GONE);
        } else {
            mBinding.tvExtDesc.setText(giftInfo.getTagDesc());
            mBinding.tvExtDesc.setVisibility(View.VISIBLE);
        }
        //赠送数量
        mBinding.tvNum.setEnabled(showNumber);
        boolean enable = AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isSpecialGiftLimitSwitch() && AvRoomDataManager.get().roomPageShow;
        //检查其他需要动态显示或隐藏的ui
        checkEnergy();
        // A gift with an explanation shows the banner and hides the other tips. The gift id is
        // kept as a tag so reselecting the same gift does not replay the entry animation.
        if (!TextUtils.isEmpty(giftInfo.getExplainUrl())) {
            mBinding.vgGiftDesc.setVisibility(View.VISIBLE);
            mBinding.tvExtDesc.setVisibility(View.GONE);
            mBinding.layoutGiftFan.setVisibility(View.GONE);
            mBinding.vOpenVipTip.setVisibility(View.GONE);
            ImageLoadUtils.loadImage(mBinding.ivGiftDesc, giftInfo.getExplainUrl());
            mBinding.tvGiftDesc.setText(giftInfo.getExplainDesc());
            mBinding.tvGiftDesc.marqueeStart();
            mBinding.vgGiftDesc.setTag(R.id.iv_tagUrl, giftInfo.getExplainSkipUrl());

            Object tag = mBinding.vgGiftDesc.getTag(R.id.vg_gift_desc);
            if (Objects.equals(tag, giftInfo.getGiftId())) {
                return;
            }

            Animation animation;
            if (mBinding.vgGiftDesc.getAnimation() == null) {
                animation = AnimationUtils.loadAnimation(mBinding.vgGiftDesc.getContext(), R.anim.anim_gift_desc_in);
            } else {
                animation = mBinding.vgGiftDesc.getAnimation();
            }
            mBinding.vgGiftDesc.setTag(R.id.vg_gift_desc, giftInfo.getGiftId());
            mBinding.vgGiftDesc.startAnimation(animation);
        } else {
            // Without an explanation the image is cleared, the URL and id tags reset and any
            // running animation is cancelled.
            ImageLoadUtils.clear(mBinding.ivGiftDesc);
            mBinding.vgGiftDesc.setTag(R.id.iv_tagUrl, null);
            Animation animation = mBinding.vgGiftDesc.getAnimation();
            if (animation != null && animation.hasStarted()) {
                animation.cancel();
            }
            mBinding.vgGiftDesc.setVisibility(View.GONE);
            mBinding.vgGiftDesc.setTag(R.id.vg_gift_desc, null);
        }
    }

    /**
     * Greys out the send button when a send would pass the room's remaining energy allowance; only
     * in a room whose room-in info turns the limit on. Exceptions are swallowed so the check never
     * breaks the caller.
     */
    public final void checkEnergy() {
        try {
            int currentItemIndex = getCurrentItemIndex();
            RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
            GiftInfo info = getSelectedGift();
            if (roomInInfo == null || !roomInInfo.isSpecialGiftLimitSwitch() || mSourceType != 1) {
                return;
            }
            RoomEnergy roomEnergy = AvRoomDataManager.get().mRoomEnergy;
            String currentUid = String.valueOf(AuthModel.get().getCurrentUid());
            SparseArrayProxy<RoomQueueInfo> queueInfos = AvRoomDataManager.get().mMicQueueMemberMap;
            int countMic = 0;
            // Counts selected occupied seats among the first itemCount entries, plus the first
            // member item when selected.
            for (int i = 0; i < mMemberAdapter.getItemCount(); i++) {
                RoomQueueInfo roomQueueInfo = queueInfos.get(queueInfos.keyAt(i));
                if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                    if (roomQueueInfo.isSelect) {
                        countMic++;
                    }
                }
            }
            if (((MicMemberInfo) mMemberAdapter.getData().get(0)).isSelect()) {
                countMic++;
            }
            if (roomEnergy != null && info != null) {
                // No selection means a single preset target, so 0 counts as 1.
                countMic = countMic == 0 ? 1 : countMic;

                if (currentItemIndex == 4) {
                    // Backpack, non-prize gifts: cost is actual price times count times
                    // recipients, against the backpack limit minus what is used. Example: 100 x 10
                    // x 3 = 3000 against 5000 - 4000 = 1000 is over, so the button turns selected
                    // and the count greys out, only while sending is enabled.
                    if (!info.isPrizeGift() && info.getActualGoldPrice() * mGiftNumber * countMic > roomEnergy.backpackLimit - roomEnergy.currentBackpackLimit) {
                        if (mBinding.tvClickSend.isEnabled()) {
                            mBinding.tvClickSend.setSelected(true);
                            mBinding.tvNum.setTextColor(ContextCompat.getColor(mContext, R.color.white_transparent_30));
                        }
                    } else {
                        mBinding.tvClickSend.setSelected(false);
                        mBinding.tvNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_gift_count));
                    }

                } else {
                    //专属礼物 && 开启了专属限制开关的才给予限制
                    if (info.getGiftType() == 3 || info.getGiftType() == 8) {
                        if (info.getActualGoldPrice() * mGiftNumber * countMic > roomEnergy.exclusiveLimit - roomEnergy.currentExclusiveLimit) {
                            if (mBinding.tvClickSend.isEnabled()) {
                                mBinding.tvClickSend.setSelected(true);
                                mBinding.tvNum.setTextColor(ContextCompat.getColor(mContext, R.color.white_transparent_30));
                            }
                        } else {
                            mBinding.tvClickSend.setSelected(false);
                            mBinding.tvNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_gift_count));
                        }
                    } else {
                        mBinding.tvClickSend.setSelected(false);
                        mBinding.tvNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_gift_count));
                    }
                }
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * 设置粉丝专属礼物为选中为数字未解锁的提示
     */
    public final void setInputFanUnlockView() {
        if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()
                || AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom()) {
            mBinding.layoutGiftFan.setVisibility(View.VISIBLE);
            mBinding.tvGiftFanTitle.setText("加入主播粉丝团，即可解锁礼物");
            mBinding.tvJoinFan.setText("加入粉丝团");
            mBinding.tvJoinFan.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutGiftFan.setVisibility(View.GONE);
        }
    }

    /**
     * 设置粉丝专属礼物为选中未达到指定等级的提示
     */
    public final void setFanLevelTipView(int fanLevel) {
        if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmRoom()
                || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmAvatarRoom()) {
            mBinding.layoutGiftFan.setVisibility(View.VISIBLE);
            mBinding.tvGiftFanTitle.setText(String.format("粉丝等级达到Lv%d，即可解锁礼物", fanLevel));
            mBinding.tvJoinFan.setText("去升级");
            mBinding.tvJoinFan.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutGiftFan.setVisibility(View.GONE);
        }
    }

    /**
     * 设置背包粉丝之心礼物的提示
     */
    public final void setInputFanTipView() {
        if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmRoom()
                || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmAvatarRoom()) {
            mBinding.layoutGiftFan.setVisibility(View.VISIBLE);
            mBinding.tvGiftFanTitle.setText("送给已加入其粉丝团的主播可增加亲密值哦~");
            mBinding.tvJoinFan.setVisibility(View.GONE);
        } else {
            mBinding.layoutGiftFan.setVisibility(View.GONE);
        }
    }

    /**
     * Compares the user's VIP level with the level required by the selected tab-1 gift (0 when
     * none). Example: level 1 against a gift needing 3 shows tip 3, tags the view with "3" and
     * disables sending. Level -1 always hides the tip and enables sending.
     */
    public final void showVipOpeningTips(int imageLevel) {
        GiftInfo giftInfo = vipGiftAdapter.getSelectedGift();
        int openVipTipLevel = giftInfo == null ? 0 : giftInfo.getReferenceValue();
        if (imageLevel != -1 && imageLevel < openVipTipLevel) {
            if (openVipTipLevel == 1) {
                mBinding.vOpenVipTip.setImageResource(R.drawable.ic_gift_panel_vip_tip_1);
            } else if (openVipTipLevel == 2) {
                mBinding.vOpenVipTip.setImageResource(R.drawable.ic_gift_panel_vip_tip_2);
            } else if (openVipTipLevel == 3) {
                mBinding.vOpenVipTip.setImageResource(R.drawable.ic_gift_panel_vip_tip_3);
            } else {
                mBinding.vOpenVipTip.setImageResource(R.drawable.ic_gift_panel_vip_tip_5);
            }
            mBinding.vOpenVipTip.setTag(mBinding.vOpenVipTip.getId(), String.valueOf(openVipTipLevel));
            ViewUtils.setVisible(mBinding.vOpenVipTip);
            mBinding.tvClickSend.setEnabled(false);
        } else {
            ViewUtils.setGone(mBinding.vOpenVipTip);
            mBinding.tvClickSend.setEnabled(true);
        }
    }

    /**
     * Acts only while tab 1 is current: an opened VIP uses the level carried by the event, and
     * anything else rechecks the cached user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userVipChanged(VipChangedEvent event) {
        if (getCurrentItemIndex() != 1) return;
        VipStateChangedAttachment attachment = event.getVipStateChangedAttachment();
        if (attachment.isOpen() && attachment.getUserVipInfo() != null) {
            showVipOpeningTips(attachment.getUserVipInfo().getVipId());
        } else {
            checkVipGiftEnable();
        }
    }

    /**
     * equals compares the tab index only, and also matches an Integer with the same index;
     * tabList.indexOf relies on this to find tabs by index.
     */
    public static class TabInfo implements ITitle {
        public int index;
        public String title;

        public TabInfo(int index, String title) {
            this.index = index;
            this.title = title;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Integer) {
                return index == ((Integer) obj).intValue();
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            TabInfo tabInfo = (TabInfo) obj;
            return index == tabInfo.index;
        }

        @Override
        public int hashCode() {
            return Objects.hash(index, title);
        }
    }

    /**
     * Fixed in the constructor.
     */
    public boolean isShowInteraction() {
        return showInteractionTab;
    }

    /**
     * Optional; the join-fan button does nothing through it when unset.
     */
    public OnActionListener mOnActionListener;

    public void setOnActionListener(OnActionListener listener) {
        this.mOnActionListener = listener;
    }

    public interface OnActionListener {
        void openFanWeb();
    }

    public interface ITitle {
        String getTitle();
    }
}
