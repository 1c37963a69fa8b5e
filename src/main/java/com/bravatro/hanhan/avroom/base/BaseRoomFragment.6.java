package com.bravatro.hanhan.avroom.base;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.log.L;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StatusBarUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.hanhan.avroom.adapter.OnMicroItemClickListener;
import com.bravatro.hanhan.avroom.event.GuideVideoFinishEvent;
import com.bravatro.hanhan.avroom.event.GuideVideoOpenGiftEvent;
import com.bravatro.hanhan.avroom.gift.GiftPanelFragment;
import com.bravatro.hanhan.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.hanhan.avroom.presenter.RoomSettingPresenter;
import com.bravatro.hanhan.avroom.view.IRoomSettingView;
import com.bravatro.hanhan.avroom.widget.GiftComboButtonView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.FragmentBaseroomBinding;
import com.bravatro.hanhan.databinding.LayoutHitMonsterIconBinding;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.hanhan.utils.queue.AnimationQueueUtils;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.chat.ChatModel;
import com.bravatro.xchat_android_core.chat.bean.QuickMessageBean;
import com.bravatro.xchat_android_core.im.custom.bean.GiftComboAttachment;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.room.bean.GiftComboInfo;
import com.bravatro.xchat_android_core.room.bean.MessageRoomInEvent;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.box.event.OpenGiftDialog;
import com.bravatro.xchat_android_core.room.event.AnimationQueueFinishEvent;
import com.bravatro.xchat_android_core.room.event.ClearMsgEvent;
import com.bravatro.xchat_android_core.room.event.CollectionRoom;
import com.bravatro.xchat_android_core.room.event.GiftComboHiddenEvent;
import com.bravatro.xchat_android_core.room.event.GiftComboStateEvent;
import com.bravatro.xchat_android_core.room.event.IRoomEvent;
import com.bravatro.xchat_android_core.room.event.RoomAitEvent;
import com.bravatro.xchat_android_core.room.event.RoomTitleDialogShow;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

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

    public RoomSettingPresenter mRoomSettingPresenter;

    public GiftComboButtonView giftComboButtonView;

    public WeakReference<GiftPanelFragment> giftDialog;

    public LayoutHitMonsterIconBinding layoutHitMonsterIconBinding;

    public long mAitAccount;

    public String mAitAccountNick;

    public boolean mHasInitPersonHot;

    public InvocationFuture<ChatRoomInfo> mChatRoomInfoOnlineCountInvocationFuture;

    /**
     * Every subscription is tied to the fragment's destroy and delivers on the main thread, so
     * handlers may touch views directly.
     */
    @SuppressLint("CheckResult")
    private void registerRxBus() {
        RxBus.get().toFlowable(IRoomEvent.GetRoomManagerEvent.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {

                });
        RxBus.get().toFlowable(ClearMsgEvent.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roomMsg -> {
                    // The message view may not exist for every subclass layout.
                    if (getMessageView() != null) {
                        getMessageView().clear();
                    }
                });
        RxBus.get().toFlowable(ShowUserInfoDialog.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roomMsg -> {
                    // The mic position is looked up from the account so the avatar click is
                    // handled as if on that seat.
                    getMvpPresenter().avatarClick(AvRoomDataManager.get().getMicPosition(roomMsg.acount), roomMsg.acount, false);
                });
        RxBus.get().toFlowable(MessageRoomInEvent.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageRoomInEvent -> {
                    // Events without a positive room uid are ignored. A confirm dialog is shown
                    // only when the event asks for one; otherwise the jump is immediate.
                    if (messageRoomInEvent != null && messageRoomInEvent.roomUid > 0) {
                        if (messageRoomInEvent.showConfirm){
                            getDialogManager().showOkCancelDialog("确认前往此房间吗？", "确认", "取消", new DialogManager.OkCancelDialogListener() {
                                @Override
                                public void onOk() {
                                    UploadPointUtils.uploadClick("g_room", "headlines_confirm_going_window", "confirm");
                                    messageInRoom(messageRoomInEvent.roomUid);
                                }

                                @Override
                                public void onCancel() {
                                    DialogManager.OkCancelDialogListener.super.onCancel();
                                    UploadPointUtils.uploadClick("g_room", "headlines_confirm_going_window", "cancel");
                                }
                            });
                        }else {
                            messageInRoom(messageRoomInEvent.roomUid);
                        }
                    }
                });
        RxBus.get().toFlowable(RoomAitEvent.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roomAitEvent -> {
                    //@
                    if (AvRoomDataManager.get().isCloseScreen()) {
                        toast("房间公屏已关闭");
                    } else {
                        // The account and original nick are kept so the outgoing message can carry
                        // the mention. The cursor is then placed after the prefilled text.
                        mAitAccount = JavaUtil.str2long(roomAitEvent.getAccount());
                        mAitAccountNick = roomAitEvent.getOriginalNick();
                        mBaseFraBinding.inputEdit.setText(roomAitEvent.getContent());
                        // getContent() must be non-null here, since its length is read.
                        mBaseFraBinding.inputEdit.setSelection(roomAitEvent.getContent().length());
                        showInputLayout(1);
                    }
                });
        RxBus.get().toFlowable(RoomTitleDialogShow.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roomTitleDialogShow -> {
                    onShowClickMessageViewIntroduce();
                });
        //打开礼物 面板标签
        RxBus.get().toFlowable(OpenGiftDialog.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(openGiftDialog -> {
                    showGiftDialog(openGiftDialog.getType());
                });
        //公屏收藏
        RxBus.get().toFlowable(CollectionRoom.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(collectionRoom -> {
                    RoomInInfo roomInfo = getRoomInInfo();
                    if (roomInfo != null) {
                        // The room is marked as favorited locally before the success notice, and
                        // the follow prompt is hidden.
                        roomInfo.setFavor(true);
                    }
                    noticeCollectSuccess();
                    hideAttention();
                });
        //连击礼物状态控制
        RxBus.get().toFlowable(GiftComboStateEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(new Consumer<GiftComboStateEvent>() {
                    @Override
                    public void accept(GiftComboStateEvent comboStateEvent) throws Exception {
                        // Combo events can arrive before the combo button exists; they are dropped
                        // in that case.
                        if (giftComboButtonView == null) {
                            return;
                        }
                        if (comboStateEvent.isEnd()) {
                            giftComboButtonView.cancel();
                        } else if (comboStateEvent.isPause()) {
                            // While paused the button ignores taps, and resume re-enables them.
                            // Ending cancels the combo without changing clickability.
                            giftComboButtonView.pause();
                            giftComboButtonView.setClickable(false);
                        } else if (comboStateEvent.isResume()) {
                            giftComboButtonView.resume();
                            giftComboButtonView.setClickable(true);
                        }
                    }
                });
        //连击礼物 消失 发送自定义连击礼物消息
        RxBus.get().toFlowable(GiftComboHiddenEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(new Consumer<GiftComboHiddenEvent>() {
                    @Override
                    public void accept(GiftComboHiddenEvent giftComboHiddenEvent) throws Exception {
                        GiftComboInfo giftComboInfo = giftComboHiddenEvent.getGiftComboInfo();
                        // A hidden event without combo info produces no message.
                        if (giftComboInfo == null) {
                            return;
                        }

                        GiftComboAttachment attachment = new GiftComboAttachment(giftComboInfo);
                        // The combo message is addressed to the current room id.
                        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment);
                        IMNetEaseManager.get().addMessagesImmediately(message);
                    }
                });

        //礼物动画队列 执行完毕
        RxBus.get().toFlowable(AnimationQueueFinishEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(animationQueueFinishEvent -> animationQueueFinish());

        RxBus.get().toFlowable(GuideVideoOpenGiftEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(guideVideoOpenGiftEvent -> {
                    showGuideVideoGift(guideVideoOpenGiftEvent.getSource());
                });

        RxBus.get().toFlowable(GuideVideoFinishEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(guideVideoFinishEvent -> {
                    // Remote audio is unmuted when the guide video ends, and the mute button is
                    // refreshed to match.
                    AudioEngineManager.get().setRemoteMute(false);
                    updateRemoteMuteBtn();
                });
    }

    public final void showGuideVideoGift(int source) {

        AvRoomDataManager manager = AvRoomDataManager.get();
        if (manager == null) {
            return;
        }
        long uid = 0;
        ChatRoomMember chatRoomMember = manager.getMicMember(0);
        if (chatRoomMember != null) {
            uid = JavaUtil.str2long(chatRoomMember.getAccount());
            L.e("test", "1 uid=" + uid);
        }
        // If mic position 0 has no member (or its account parses to 0), the first occupied entry
        // of the mic queue map supplies the gift target. If no one is on any mic, the panel opens
        // with uid 0.
        if (uid == 0) {
            SparseArrayProxy<RoomQueueInfo> list = manager.mMicQueueMemberMap;
            for (int i = 0; i < list.size(); i++) {
                int key = list.keyAt(i);
                RoomQueueInfo mic = list.get(key);
                if (mic != null && mic.mChatRoomMember != null) {
                    uid = JavaUtil.str2long(mic.mChatRoomMember.getAccount());
                    break;
                }
            }
        }
        L.e("test", "Guide uid=" + uid);
        // Each call builds a new panel and replaces the previous reference. It is shown only when
        // it is not already visible and the fragment is still attached to an activity.
        giftDialog = new WeakReference<>(GiftPanelFragment.newIns(uid, 1));
        giftDialog.get().setPanelIndex(4);
        giftDialog.get().setGuideVideoSource(source);
        giftDialog.get().isGuideVideo(true);
        giftDialog.get().setGiftDialogV2BtnClickListener(this);
        if (!giftDialog.get().isVisible() && getActivity() != null) {
            giftDialog.get().show(getActivity(), com.bravatro.hanhan.R.id.box_gift_panel_container);
        }
    }
    public void onShowClickMessageViewIntroduce() {
        // Posted so the anchor has been laid out before its left, bottom and height are read.
        mBaseFraBinding.vgRule.post(new Runnable() {
            @Override
            public void run() {
                int gravity = 0;
                View anchor = mBaseFraBinding.vgRule;
                if (mBaseFraBinding.vgRule.getVisibility() == View.GONE) {
                    // When the rule view is hidden, the intro is positioned under the room title
                    // instead.
                    anchor = mBaseFraBinding.vsRoomTitle.getRoot();
                }
                if (getActivity() == null) {
                    return;
                }
                final int xoff = anchor.getLeft();
                // The offset is measured below the anchor and shifted up by the action bar height.
                // For example, with bottom 300, height 40, action bar 56 and 8dp = 24px: 300 + 40
                // - 56 + 24 = 308.
                final int yoff = -ImmersionBar.getActionBarHeight(getActivity()) + anchor.getBottom() + anchor.getHeight() + ScreenUtils.dp2px(8);
                onRoomGameDes(xoff, yoff, gravity);
            }
        });
    }

    @Override
    public void onFindViews() {
        // The binding must be bound first, since every init step below reads mBaseFraBinding.
        mBaseFraBinding = DataBindingUtil.bind(mView);
        mBaseFraBinding.setClick(this);
        setSonContentView();
        initTitleLayout();
        initQuickSendMessage();
        initVgRule();
        mBaseFraBinding.giftView.setLittleGiftPathContainer(mBaseFraBinding.boxLittleGiftPathView);
        mRoomSettingPresenter = new RoomSettingPresenter();
        mRoomSettingPresenter.attachMvpView(this);
        initCarView();
        initNewCarView();
        initMoreRoomList();
        setAvatarRank(AvRoomDataManager.get().rankAvatar);
        initGameMatch();
        StatusBarUtil.setViewPaddingStatusBarHeight(mBaseFraBinding.slideMenu);
        initLayoutDiff();
        initPersonalHot();
        initRocket();
        initOrderCenter();
        mBaseFraBinding.cstRoomRank.initFragmentManager(getChildFragmentManager());
        // The rank view's drag limits depend on laid-out positions, so they are set after layout.
        // The top is 32dp below the title bar and the bottom is the top of the bottom bar.
        mBaseFraBinding.rlTitle.post(() -> {
            mBaseFraBinding.cstRoomRank.setTopBoundary(mBaseFraBinding.rlTitle.getBottom() + ScreenUtils.dp2px(32));
            mBaseFraBinding.cstRoomRank.setBottomBoundary((int) mBaseFraBinding.bottomView.getY());
            mBaseFraBinding.cstRoomRank.initView();
        });
        initFirstChargeIcon();
        initInputOther();
    }

    public void initOrderCenter(){
        if (!AvRoomDataManager.get().isOrderRoom()){
            return;
        }
    }

    /**
     * Requires layoutHitMonsterIconBinding to be inflated and the title and bottom bar to be laid
     * out. Dragging is confined between the title bottom and the bottom bar top.
     */
    public void setHitMonsterIconBoundary() {
        layoutHitMonsterIconBinding.clHitMonster.setDrag(true);
        layoutHitMonsterIconBinding.clHitMonster.setTopBoundary(mBaseFraBinding.rlTitle.getBottom());
        layoutHitMonsterIconBinding.clHitMonster.setBottomBoundary((int) mBaseFraBinding.bottomView.getY());
    }

    /**
     * Polls the chat room online count, first after 3 seconds and then every 10 seconds, until the
     * fragment is destroyed. It does nothing if mHasInitPersonHot is already set, and also skips
     * order-mask and license rooms.
     */
    public final void initPersonalHot() {
        if (mHasInitPersonHot) {
            return;
        }

        if (AvRoomDataManager.get().isOrderMaskChatRoom() || AvRoomDataManager.get().isLicenseRoom()) {
            return;
        }

        Observable.interval(3, 10, TimeUnit.SECONDS)
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is also added to the fragment's composite so it is
                        // disposed together with the other fragment subscriptions.
                        if (mCompositeDisposable != null) {
                            mCompositeDisposable.add(d);
                        }
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Each tick replaces the stored future with the newest request, so only
                        // the latest fetch is referenced.
                        mChatRoomInfoOnlineCountInvocationFuture = NIMClient.getService(ChatRoomService.class)
                                .fetchRoomInfo(String.valueOf(AvRoomDataManager.get().getRoomId()));
                        mChatRoomInfoOnlineCountInvocationFuture.setCallback(new RequestCallback<ChatRoomInfo>() {
                            @Override
                            public void onSuccess(ChatRoomInfo chatRoomInfo) {
                                RoomInInfo rmi = getRoomInInfo();
                                if (rmi != null) {
                                    boolean showNewHotUi = false;
                                    if (!showNewHotUi) {
                                        // The online user count is used as the room heat value,
                                        // both stored on the room info and shown.
                                        rmi.setRoomHeat(chatRoomInfo.getOnlineUserCount());
                                        updateRoomHot(chatRoomInfo.getOnlineUserCount());
                                    } else {
                                        updateRoomOnlineNum((long) chatRoomInfo.getOnlineUserCount());
                                    }

                                }
                            }

                            @Override
                            public void onFailed(int i) {
                                // Failures are only logged; the next tick requests again.
                                L.e(TAG, i + "");
                            }

                            @Override
                            public void onException(Throwable throwable) {
                                L.e(TAG, throwable);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(TAG, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the horizontal quick-message row. It only does this in license rooms that have
     * current room info and whose layout contains rv_quick_message; otherwise it returns with the
     * row untouched.
     */
    public final void initQuickSendMessage() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        RecyclerView recyclerView = mView.findViewById(com.bravatro.hanhan.R.id.rv_quick_message);

        if (recyclerView == null) {
            return;
        }
        if (!AvRoomDataManager.get().isLicenseRoom()) {
            return;
        }

        recyclerView.addItemDecoration(new SpacingDecoration(ScreenUtils.dp2px(8), 0, false));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter quickAdapter = new BaseQuickAdapter<QuickMessageBean, BaseViewHolder>(com.bravatro.hanhan.R.layout.item_quick_message, new ArrayList<>()) {
            @Override
            public void convert(BaseViewHolder helper, QuickMessageBean item) {
                if (item == null) {
                    return;
                }

                // The item layout's root view is the TextView itself.
                TextView tv = (TextView) helper.itemView;
                tv.setText(item.getContent());
            }
        };
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions without an item are ignored.
                QuickMessageBean item = (QuickMessageBean) quickAdapter.getItem(position);
                if (item == null) {
                    return;
                }

                sendMsg(item.getContent());
                // After one quick message is sent the row is hidden and the cached list is
                // emptied. Later inits in the same room then see an empty, non-null cache and keep
                // the row hidden.
                recyclerView.setVisibility(View.GONE);
                if (AvRoomDataManager.get().getQuickMessageBeanList() != null) {
                    AvRoomDataManager.get().getQuickMessageBeanList().clear();
                }
            }
        });
        recyclerView.setAdapter(quickAdapter);
        List<QuickMessageBean> data = AvRoomDataManager.get().getQuickMessageBeanList();
        // 做缓存
        if (ListUtils.isListEmpty(data)) {
            recyclerView.setVisibility(View.GONE);
            // A null list means the quick messages were never fetched for this room. An empty
            // non-null list means they were fetched (or already used), so nothing is requested
            // again.
            if (data != null) {
                return;
            }
            String rtag = roomInfo.getRoomTag();
            ChatModel.getInstance().getRoomQuickMessageList(rtag)
                    .compose(bindToDestroy())
                    .subscribe(new BiConsumer<List<QuickMessageBean>, Throwable>() {
                        @Override
                        public void accept(List<QuickMessageBean> messageBeanList, Throwable throwable) throws Exception {
                            if (ListUtils.isListEmpty(messageBeanList)) {
                                recyclerView.setVisibility(View.GONE);
                                // An empty list is stored rather than null so the next init takes
                                // the early return instead of fetching again.
                                AvRoomDataManager.get().setQuickMessageBeanList(new ArrayList<>());
                            } else {
                                recyclerView.setVisibility(View.VISIBLE);
                                quickAdapter.setNewData(messageBeanList);
                                AvRoomDataManager.get().setQuickMessageBeanList(messageBeanList);
                            }
                        }
                    });
        } else {
            quickAdapter.setNewData(data);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
