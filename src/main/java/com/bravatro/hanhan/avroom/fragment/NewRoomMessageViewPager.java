package com.bravatro.hanhan.avroom.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LruCache;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.opensource.svgaplayer.SVGADrawable;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.RoomMessageVpVm;
import com.bravatro.hanhan.avroom.widget.FadingEdgeTopRecyclerView;
import com.bravatro.hanhan.avroom.widget.HeadlineView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.base.VmProviders;
import com.bravatro.hanhan.databinding.FragmentRoomMessageVpBinding;
import com.bravatro.hanhan.ui.widget.DividerItemDecoration;
import com.bravatro.hanhan.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.hanhan.utils.BufferMsgChat.BufferMsgManager;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGuildMemberAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.HeadlineManager;
import com.bravatro.xchat_android_core.room.bean.HeadlineInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActLayoutRes(R.layout.fragment_room_message_vp)
public class NewRoomMessageViewPager extends BaseVmFragment<FragmentRoomMessageVpBinding, RoomMessageVpVm> {
    public MessageView.OnClick onClick;
    public static final int MESSAGE_RECYCLEVIEW_ID = View.generateViewId();
    public boolean isViewWarpContent;
    public boolean isRequestCollectRoom = false;

    public static Drawable PLACE_HOLD_DRAWABLE = new ColorDrawable(Color.TRANSPARENT);
    public LinkedList<ChatRoomMessage> chatRoomMessages = new LinkedList<>();
    public int itemBackgroundResource = R.drawable.shape_room_message_bg;
    public int itemBackgroundResourceAlpha = R.drawable.shape_room_message_bg_alpha;
    //消息条目间距
    public int itemOffset = 5;
    public final int roomTipColor = 0xfffff580;
    public final int textColor = 0x80ffffff;
    /*礼物通知颜色*/
    public final int giftTextColor = 0xff62d9c2;
    public final int actionColor = 0xffff5c9d;
    /**
     * 主题颜色
     */
    public final int themeColor = 0xffff5c9d;
    /**
     * 白色
     */
    public final int whiteColor = 0XFFFFFFFF;
    public final int green = 0xff62d9c2;
    public final int pink = 0xffff5c9d;
    public int newUserIconOffSet = 5;

    public TextView mGiftHintTextView;
    public LinkedList<CharSequence> mGiftHintList;
    public long mLastUpdateGiftHintTimestamp;
    public boolean mShowGiftHint = true;
    /**
     * Both caches count entries rather than bytes: 200 face animations and 20 nine-patch
     * drawables.
     */
    public LruCache<Integer, SVGADrawable> mFaceLruCache = new LruCache<>(200);
    public LruCache<Bitmap, NinePatchDrawable> mNinePatchDrawableCache = new LruCache<>(20);
    public HeadlineView mHeadlineView;
    public ArrayList<String> tabList = new ArrayList<>();
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /************************************* Variate field *************************************************/
    public BufferMsgManager bufferMsgManager;
    public Context context;
    public Disposable disposable;
    public Disposable subscribe;
    /**
     * Set to false by touches and set back to true when the list returns to the bottom or the tip
     * is tapped.
     */
    public volatile boolean needAutoScroll = true;
    public int type;
    public int expLevelHeight;
    public int expLevelWidth;
    public int vipLevelHeight;
    public int vipLevelWidth;
    public int roomRankLevelHeight;
    public int giftLength;
    public float listRightMargin;
    public RecyclerViewNoBugLinearLayoutManager layoutManger;
    public MessageAdapter mMessageAdapter;
    public FadingEdgeTopRecyclerView messageListView;
    public TextView tvBottomTip;

    // 逐条显示礼物提示，每秒一条
    public Runnable mGiftHintRunnable = new Runnable() {
        @Override
        public void run() {
            // Shows one queued hint per second. The chain stops when the queue is empty and must
            // be posted again to restart. mGiftHintList must be non-null once the text view is
            // set.
            if (mGiftHintTextView == null) {
                return;
            }
            CharSequence sequence = mGiftHintList.poll();
            if (sequence == null) {
                return;
            }
            mGiftHintTextView.setText(sequence);
            mLastUpdateGiftHintTimestamp = System.currentTimeMillis();
            mGiftHintTextView.postDelayed(this, 1000L);
        }
    };


    public static class MsgViewItemDecoration extends RecyclerView.ItemDecoration {
        public MsgViewItemDecoration(int itemOffsetSize) {
            this.itemOffsetSize = itemOffsetSize;
        }

        public int itemOffsetSize;

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Both the top and bottom are padded, so adjacent rows are separated by twice this
            // value. With itemOffset 5 dp the gap is 10 dp.
            outRect.set(0, itemOffsetSize, 0, itemOffsetSize);
        }
    }

    public void setOnClick(MessageView.OnClick onClick) {
        this.onClick = onClick;
    }

    public static NewRoomMessageViewPager newInstance(RoomMessageType type, boolean isViewWarpContent) {
        Bundle bundle = new Bundle();
        // The type is stored as the enum ordinal and compared against ordinals in
        // filterNotMessageForReturn, so the enum order must stay stable.
        bundle.putInt("type", type.ordinal());
        NewRoomMessageViewPager fragment = new NewRoomMessageViewPager();
        fragment.setArguments(bundle);
        fragment.isViewWarpContent = isViewWarpContent;
        return fragment;
    }

    @Override
    public RoomMessageVpVm creatModel() {
        return VmProviders.of(this).get(RoomMessageVpVm.class);
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        // Every instance registers with EventBus, which is why CollectRoom checks the tab type.
        EventBus.getDefault().register(this);
        // Falls back to 0 when no type argument was stored.
        type = getArguments().getInt("type", 0);
        context = requireContext();
        init();
    }

    public void getMessage() {
        List<ChatRoomMessage> chatRoomMessages = AvRoomDataManager.get().getChatRoomMessages();
        LinkedList<ChatRoomMessage> needMsg = new LinkedList<>();
        // Copies the stored room history through this tab's filter before listening for live
        // messages, so earlier messages appear first.
        for (int i = 0; i < chatRoomMessages.size(); i++) {
            if (!filterNotMessageForReturn(chatRoomMessages.get(i))) {
                needMsg.add(chatRoomMessages.get(i));
            }
        }
        if (!ListUtils.isListEmpty(needMsg)) {
            // The history is appended only if some filtered message is not yet in the list. This
            // stops a second call from duplicating the whole history.
            if (!this.chatRoomMessages.containsAll(needMsg)) {
                this.chatRoomMessages.addAll(needMsg);
            }
            if (AvRoomDataManager.get().isOrderMaskChatRoom() && this.chatRoomMessages.size() > 0) {
                this.chatRoomMessages.remove(0);
            }
        }
        // Live messages arrive through addMessages from here on; destory disposes this
        // subscription.
        disposable = AvRoomDataManager.get().getChatRoomMsgProcessor().subscribe(new Consumer<ChatRoomMessage>() {
            @Override
            public void accept(ChatRoomMessage chatRoomMessage) throws Exception {
                onCurrentRoomReceiveNewMsg(chatRoomMessage);
            }
        });
        scrollToBottom();
    }

    public void destory() {
        if (disposable != null) {
            disposable.dispose();
        }
        if (subscribe != null) {
            subscribe.dispose();
        }
        if (bufferMsgManager != null) {
            bufferMsgManager.release();
        }
        if (mGiftHintTextView != null) {
            mGiftHintTextView.removeCallbacks(mGiftHintRunnable);
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    public void onCurrentRoomReceiveNewMsg(ChatRoomMessage message) {
        addMessages(message);
    }

    /**
     * Returns true when the message should be dropped from this tab. Null messages are always
     * dropped, and an unknown tab type drops everything.
     */
    public final boolean filterNotMessageForReturn(ChatRoomMessage message) {
        if (message == null) {
            return true;
        }
        boolean isOrderMaskChatRoom = AvRoomDataManager.get().isOrderMaskChatRoom();
        CustomAttachment customAttachment = null;
        if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() instanceof CustomAttachment) {
            customAttachment = (CustomAttachment) message.getAttachment();
        }
        // Attachment codes are compared as they stand. Code 26 counts as a luck gift alone, while
        // 1904 and 1900 count only when paired with the second code shown.
        boolean isGiftMessage = customAttachment != null && (customAttachment.getFirst() == 3 || customAttachment.getFirst() == 12);
        boolean isLuckGiftMessage =
                (customAttachment != null && (customAttachment.getFirst() == 26 || customAttachment.getFirst() == 1904 && customAttachment.getSecond() == 1906 || customAttachment.getFirst() == 1900 && customAttachment.getSecond() == 1901));
        boolean isGuildMessage = customAttachment instanceof RoomGuildMemberAttachment;
        //mask模式，过滤掉正常消息
        if (isOrderMaskChatRoom && !(isGiftMessage | isLuckGiftMessage)) {
            return true;
        }

        // Each tab keeps a different slice. The all tab keeps everything, the message tab drops
        // gifts, luck gifts and guild messages, and the remaining tabs keep only their own kind.
        if (type == RoomMessageType.ROOM_ALL_TYPE.ordinal()) {
            return false;
        } else if (type == RoomMessageType.ROOM_MESSAGE_TYPE.ordinal()) {
            return isGiftMessage || isLuckGiftMessage || isGuildMessage;
        } else if (type == RoomMessageType.ROOM_NEWER_MESSAGE_TYPE.ordinal()) {
            return !isGuildMessage;
        } else if (type == RoomMessageType.ROOM_GIFT_MESSAGE_TYPE.ordinal()) {
            return !isGiftMessage;
        } else if (type == RoomMessageType.ROOM_LUCK_MESSAGE_TYPE.ordinal()) {
            return !isLuckGiftMessage;
        }
        return true;
    }

    public void addMessages(ChatRoomMessage message) {
        // Box prizes won by the current user are inserted at once. Everything else goes through
        // the buffer manager, which calls back into showTipsOrScrollToBottom. Requires init to
        // have run, since mMessageAdapter and bufferMsgManager are set there.
        if (filterNotMessageForReturn(message)) return;
        if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null && message.getAttachment() instanceof RoomBoxPrizeAttachment) {
            RoomBoxPrizeAttachment attachment = (RoomBoxPrizeAttachment) message.getAttachment();
            if (attachment.getUid() == AuthModel.get().getCurrentUid()) {
                chatRoomMessages.add(message);
                // The message was just appended, so the last index is its position.
                mMessageAdapter.notifyItemInserted(mMessageAdapter.getItemCount() - 1);
                showTipsOrScrollToBottom();
            } else {
                bufferMsgManager.sendSingleMsg(message);
            }
        } else {
            bufferMsgManager.sendSingleMsg(message);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void init() {
        expLevelWidth = Utils.dip2px(requireContext(), 16);
        expLevelHeight = Utils.dip2px(requireContext(), 16);
        vipLevelWidth = Utils.dip2px(requireContext(), 40);
        vipLevelHeight = Utils.dip2px(requireContext(), 12);
        roomRankLevelHeight = Utils.dip2px(requireContext(), 13);
        giftLength = Utils.dip2px(requireContext(), 13);
        layoutManger = new RecyclerViewNoBugLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller linearSmoothScroller =
                        new LinearSmoothScroller(requireContext()) {

                            @Nullable
                            @Override
                            public PointF computeScrollVectorForPosition(int targetPosition) {
                                return layoutManger.computeScrollVectorForPosition(targetPosition);
                            }

                            @Override
                            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                // This is milliseconds per pixel, fixed regardless of screen
                                // density. A 500 px scroll takes about 400 ms.
                                return 0.8f;
                            }

                            @Override
                            public int getVerticalSnapPreference() {
                                // Aligns the bottom edge of the target row with the bottom of the
                                // list, so the newest message sits at the very end.
                                return LinearSmoothScroller.SNAP_TO_END;
                            }
                        };
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        };
        RelativeLayout.LayoutParams layoutParams;
        if (isViewWarpContent) {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // listRightMargin must be set before init runs; its value is only read here.
        layoutParams.rightMargin = (int) listRightMargin;
        messageListView = ((FragmentRoomMessageVpBinding) mBinding).messageListView;
        // The id is generated once per process and is shared by every instance of this fragment.
        messageListView.setId(MESSAGE_RECYCLEVIEW_ID);
        messageListView.setLayoutParams(layoutParams);
        messageListView.setFadingEdgeLength(100);
        //顶部渐变
        messageListView.setVerticalFadingEdgeEnabled(true);
        messageListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        messageListView.setHorizontalScrollBarEnabled(false);
        messageListView.addItemDecoration(new MsgViewItemDecoration(ScreenUtils.dp2px(itemOffset)));
        messageListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch or drag stops auto-scroll so incoming messages do not pull the list
                // away from what the user is reading.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        if (subscribe != null) subscribe.dispose();
                        needAutoScroll = false;
                        break;
                }
                // Returning false leaves the event to the RecyclerView, so normal scrolling still
                // works.
                return false;
            }
        });
        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Returns -1 when no item is fully visible, for example when one row is
                        // taller than the list; auto-scroll is then allowed again.
                        int lastCompletelyPosition = layoutManger.findLastCompletelyVisibleItemPosition();
                        if (lastCompletelyPosition == -1) {
                            needAutoScroll = true;
                        }
                        // Reaching the last item counts as being back at the bottom. The
                        // new-message tip is hidden, auto-scroll resumes, and only here is the
                        // list trimmed, so rows are never removed while the user reads older
                        // messages.
                        if (lastCompletelyPosition == mMessageAdapter.getItemCount() - 1) {
                            tvBottomTip.setVisibility(View.GONE);
                            needAutoScroll = true;
                            keepSizeUnderLimit();
                        }
                        break;
                }
            }
        });
        messageListView.setLayoutManager(layoutManger);
        messageListView.addItemDecoration(new DividerItemDecoration(requireContext(), layoutManger.getOrientation(), 3, R.color.transparent));
        mMessageAdapter = new MessageAdapter(getContext());
        mMessageAdapter.setData(chatRoomMessages);
        messageListView.setAdapter(mMessageAdapter);

        tvBottomTip = ((FragmentRoomMessageVpBinding) mBinding).tvBottomTip;
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) tvBottomTip.getLayoutParams();
        layoutParams1.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams1.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_START);
        layoutParams1.bottomMargin = Utils.dip2px(requireContext(), 0);
        layoutParams1.setMarginStart(ScreenUtils.dp2px(8));
        tvBottomTip.setBackgroundResource(R.drawable.ic_room_message_new);
        tvBottomTip.setGravity(Gravity.CENTER);
        tvBottomTip.setVisibility(View.GONE);
        tvBottomTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps without animation and re-enables auto-scroll, matching the state after the
                // user scrolls to the bottom by hand.
                needAutoScroll = true;
                tvBottomTip.setVisibility(View.GONE);
                messageListView.scrollToPosition(mMessageAdapter.getItemCount() - 1);
            }
        });
        bufferMsgManager = new BufferMsgManager(mMessageAdapter, () -> showTipsOrScrollToBottom());
        bufferMsgManager.ready();
    }

    /**
     * 是否正在删除消息，防止多次删除。
     */
    public boolean isDeletingMessages;

    public static class CollectRoomEvent {
        public ChatRoomMessage chatRoomMessage;

        public CollectRoomEvent(ChatRoomMessage chatRoomMessage) {
            this.chatRoomMessage = chatRoomMessage;
        }

        public ChatRoomMessage getChatRoomMessage() {
            return chatRoomMessage;
        }
    }

    /**
     * 收藏房间
     *
     * @param collectRoomEvent 收藏房间事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CollectRoom(CollectRoomEvent collectRoomEvent) {
        if (collectRoomEvent.getChatRoomMessage() == null) return;
        // Only the message tab acts on the event, so one collect request is sent even when several
        // tabs receive it.
        if (type != RoomMessageType.ROOM_MESSAGE_TYPE.ordinal()) {
            return;
        }
        AvRoomModel.get().starRoom(AvRoomDataManager.get().getRoomUid())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }
                }).doOnSuccess(favouriteInfos -> {
            AvRoomDataManager.get().isAttentionRoom = true;
            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                AvRoomDataManager.get().mCurrentRoomInInfo.setFavor(true);
            }
            SingleToastUtil.showToast("收藏成功");
            // The prompt message is looked up again because it may have been trimmed or moved
            // since the event was posted; a negative index means it is already gone.
            int position = chatRoomMessages.indexOf(collectRoomEvent.getChatRoomMessage());
            if (position >= 0) {
                chatRoomMessages.remove(position);
                mMessageAdapter.notifyItemRemoved(position);
            }
        }).doOnError(throwable -> {
            // A failed request shows the failure toast and leaves the room state unchanged.
            if (throwable != null) {
                SingleToastUtil.showToast("网络异常，收藏失败");
            }
        }).subscribe();
    }

    @SuppressLint("CheckResult")
    public final void keepSizeUnderLimit() {
        // Trimming runs only when the list exceeds 300 entries, and then removes the oldest
        // quarter. For example, 320 entries remove 80 and leave 240.
        final int SIZE_LIMIT = 300;
        // isDeletingMessages stops a second trim from starting while one is pending. It is reset
        // on both success and error, so a failed trim does not block later ones.
        if (chatRoomMessages.size() > SIZE_LIMIT && !isDeletingMessages) {
            isDeletingMessages = true;
            final int removeCount = chatRoomMessages.size() / 4;
            Observable.create(emitter -> {
                chatRoomMessages.subList(0, removeCount).clear();
                emitter.onNext(chatRoomMessages);
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(throwable -> isDeletingMessages = false).subscribe(messages -> {
                mMessageAdapter.notifyDataSetChanged();
                scrollToBottom();
                isDeletingMessages = false;
            });
        }
    }


    public void clear() {
        if (mMessageAdapter != null) {
            mMessageAdapter.getData().clear();
            mMessageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 置顶头条布局
     *
     * @param isShow 显示
     */
    public void addHeadlineView(boolean isShow) {
        if (isShow) {
            // The layout is set up only on the first call. Later calls with true change nothing,
            // even if mShowGiftHint has changed since.
            if (mHeadlineView == null) {
                mHeadlineView = ((FragmentRoomMessageVpBinding) mBinding).mHeadlineView;
                mHeadlineView.setId(R.id.message_headline_cl);
                if (AvRoomDataManager.get().isGameRoom()) {
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    lp.topMargin = ScreenUtils.dp2px(20);
                    mHeadlineView.setLayoutParams(lp);
                }
                RelativeLayout.LayoutParams messageListParams = (RelativeLayout.LayoutParams) messageListView.getLayoutParams();
                // The list keeps extra top space when the gift hint line is shown, and sits just
                // below the headline otherwise.
                if (mShowGiftHint) {
                    messageListParams.topMargin = ScreenUtils.dp2px(22);
                } else {
                    messageListParams.topMargin = ScreenUtils.dp2px(4);
                }
                messageListParams.addRule(RelativeLayout.BELOW, R.id.message_headline_cl);
                messageListView.setLayoutParams(messageListParams);
            }
        } else {
            if (mHeadlineView != null) {
                ((FragmentRoomMessageVpBinding) mBinding).container.removeView(mHeadlineView);
            }
        }
    }


    public void showOrHideHeadlineView(boolean canShow) {
        if (mHeadlineView != null) {
            mHeadlineView.setCanShow(canShow);
            // The headline becomes visible only if it is allowed here and a screen headline is
            // currently showing.
            mHeadlineView.setVisible(canShow && AvRoomDataManager.get().hasScreenHeadlineShowing());
        }
    }

    public void updateHeadlineView(HeadlineInfo headlineInfo) {
        if (mHeadlineView != null) {
            // Headlines are never allowed to show in game rooms.
            mHeadlineView.setCanShow(!AvRoomDataManager.get().isGameRoom());
        }
        HeadlineManager.get().setHeadlineInfo(headlineInfo);
    }

}
