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

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.StringUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.utils.ColorUtils;
import com.bravatro.hanhan.utils.UserUtils;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.event.GiftHintEvent;
import com.bravatro.xchat_android_core.im.custom.bean.KtvImDaCallAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvImNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvSongStateNotifyAttachment;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.event.RoomAitEvent;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import java.util.Map;
import java.util.Objects;
import android.graphics.Typeface;
import android.text.style.StyleSpan;
import com.bumptech.glide.Glide;
import com.tordarel.log.L;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.hanhan.avroom.room.fmroom.dialog.FmMicroModeDialogFragment;
import com.bravatro.hanhan.common.widget.OriginalDrawStatusClickSpan;
import com.bravatro.hanhan.support.glide.BubbleNinePatchTarget;
import com.bravatro.xchat_android_core.auction.bean.AuctionGiftReceiveBean;
import com.bravatro.xchat_android_core.auction.bean.AuctionResultBean;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionResultAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionResultFailedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmHeadlinesAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmMicroModeChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InteractionMessageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomRocketLaunchAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.V5MicAttachment;
import com.bravatro.xchat_android_core.room.bean.MessageRoomInEvent;
import com.bravatro.xchat_android_core.room.bean.UserRocketInfo;
import kotlin.collections.CollectionsKt;
import android.text.Spanned;
import android.view.LayoutInflater;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.hanhan.common.widget.AutoWidthImageSpan;
import com.bravatro.hanhan.common.widget.CustomAutoWidthImageSpan;
import com.bravatro.hanhan.common.widget.CustomImageSpan;
import com.bravatro.xchat_android_core.im.custom.bean.AllGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmHeadlinesGuardianAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FoodieMessageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftComboAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SongAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.XingShiMessageAttachment;
import com.bravatro.xchat_android_core.bean.HomePkMsgEnd;
import com.bravatro.xchat_android_core.bean.HomePkMsgGiftMsg;
import com.bravatro.xchat_android_core.bean.HomePkMsgStart;
import com.bravatro.xchat_android_core.bean.RoomNewCarIn;
import com.bravatro.xchat_android_core.im.custom.bean.FmLiveBackAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomAuthorWishAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HomePkMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LivePauseForAudienceAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OpenRedPacketAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomFanProcessAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGuardMicroAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGuardOpenAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.TeamPkAddTimeAttachment;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanClubInfo;
import java.util.Locale;
import com.blankj.utilcode.util.SpanUtils;
import com.bravatro.xchat_android_core.im.custom.bean.GiftRedPacketAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxCritAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomSysMsgAttachment;
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.MultiLuckyGiftAttachment;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftSuitVo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.bravatro.xchat_android_core.magic.MagicModel;
import com.bravatro.xchat_android_core.magic.bean.MagicInfo;
import com.bravatro.xchat_android_core.magic.bean.MagicReceivedInfo;
import com.bravatro.xchat_android_core.magic.bean.MultiMagicReceivedInfo;
import com.bravatro.xchat_android_core.room.bean.GiftComboInfo;
import com.bravatro.hanhan.ui.im.recent.RecentContactUtils;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.room.event.RoomTitleDialogShow;
import com.bravatro.xchat_android_core.room.face.EmoticonReceiveInfo;
import androidx.core.view.ViewKt;
import androidx.fragment.app.FragmentActivity;
import com.bravatro.hanhan.songorder.activity.RoomSongOrderActivity;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.gift.event.ShowGiftPanelEvent;
import com.bravatro.xchat_android_core.songorder.Song;
import com.bravatro.xchat_android_library.utils.PictureUtil;
import com.bravatro.xchat_android_library.utils.SpannableStringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The layout comes from this annotation; BaseVmFragment binds it into mBinding, and creatModel
 * supplies the RoomMessageVpVm view model.
 */
@ActLayoutRes(R.layout.fragment_room_message_vp)
public class NewRoomMessageViewPager extends BaseVmFragment<FragmentRoomMessageVpBinding, RoomMessageVpVm> {
    /**
     * Host callback set through setOnClick. Every caller checks it for null, so without it
     * gift-hint taps, follow and welcome buttons, the PK result and the room-follow tip do
     * nothing, or fall through to the user-card path.
     */
    public MessageView.OnClick onClick;
    /**
     * Generated once when the class loads, so every instance of this fragment gives its list the
     * same view id.
     */
    public static final int MESSAGE_RECYCLEVIEW_ID = View.generateViewId();
    /**
     * Set only by newInstance, outside the arguments bundle. init reads it to choose WRAP_CONTENT
     * or MATCH_PARENT for the message list.
     */
    public boolean isViewWarpContent;
    public boolean isRequestCollectRoom = false;

    public static Drawable PLACE_HOLD_DRAWABLE = new ColorDrawable(Color.TRANSPARENT);
    /**
     * The adapter's backing list: setData stores this same reference, so every add, remove or
     * clear here needs a matching adapter notify call. Other code in this file appends to it and
     * trims it from the front.
     */
    public LinkedList<ChatRoomMessage> chatRoomMessages = new LinkedList<>();
    /**
     * Default row background. The alpha variant below is used for notifications, guild rows, room
     * tips 21 and 22, and as the fallback for FM fan badges.
     */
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
    /**
     * Raw pixels, not dp. It is added to the new-user icon width in appendUserInfo and reused as
     * the left margin of the SVGA name plate, so the plate starts right after that icon.
     */
    public int newUserIconOffSet = 5;

    /**
     * Assigned from the binding by createTextView. While it stays null, the hint runnable and
     * setGiftHintText do nothing.
     */
    public TextView mGiftHintTextView;
    /**
     * Queue of hints still waiting to be shown. It is created in setShowGiftHint just before
     * createTextView, so it exists whenever mGiftHintTextView is non-null.
     */
    public LinkedList<CharSequence> mGiftHintList;
    /**
     * Time the last hint was displayed; setGiftHintText uses it to keep at least one second
     * between hints.
     */
    public long mLastUpdateGiftHintTimestamp;
    /**
     * Defaults to true. Besides gating hints, it picks the list's top margin in addHeadlineView:
     * 22 dp when hints show, 4 dp otherwise.
     */
    public boolean mShowGiftHint = true;
    /**
     * SVGA face drawables keyed by the hash of the message uuid. It holds at most 200 entries,
     * because LruCache counts each entry as size 1 unless sizeOf is overridden.
     */
    public LruCache<Integer, SVGADrawable> mFaceLruCache = new LruCache<>(200);
    /**
     * Shared with every BubbleNinePatchTarget, so bubble nine-patches built from the same bitmap
     * can be reused; holds at most 20 entries.
     */
    public LruCache<Bitmap, NinePatchDrawable> mNinePatchDrawableCache = new LruCache<>(20);
    /**
     * Bound lazily by addHeadlineView the first time it is asked to show.
     */
    public HeadlineView mHeadlineView;
    public ArrayList<String> tabList = new ArrayList<>();
    /**
     * Holds the star-room and gift-hint subscriptions, which are disposed together on teardown.
     * After dispose(), RxJava disposes anything added later straight away, so the instance cannot
     * be reused.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /************************************* Variate field *************************************************/
    public BufferMsgManager bufferMsgManager;
    public Context context;
    /**
     * Subscription to the room message processor, made in getMessage and disposed on teardown.
     */
    public Disposable disposable;
    public Disposable subscribe;
    /**
     * Volatile flag. True means new messages scroll the list to the bottom; a touch sets it false,
     * and it goes back to true when the list rests on its last item, when no item is completely
     * visible, or when the bottom tip is tapped.
     */
    public volatile boolean needAutoScroll = true;
    /**
     * Ordinal of RoomMessageType, read from the arguments in onFindViews; the filter and history
     * code compare against ordinals.
     */
    public int type;
    /**
     * This field and the following size fields are pixel values computed once in init from dp,
     * e.g. 16 dp for level icons and 13 dp for gift icons.
     */
    public int expLevelHeight;
    public int expLevelWidth;
    public int vipLevelHeight;
    public int vipLevelWidth;
    public int roomRankLevelHeight;
    public int giftLength;
    /**
     * Stays 0 unless set before init runs; it is truncated to int when applied as the list's right
     * margin.
     */
    public float listRightMargin;
    public RecyclerViewNoBugLinearLayoutManager layoutManger;
    public MessageAdapter mMessageAdapter;
    public FadingEdgeTopRecyclerView messageListView;
    public TextView tvBottomTip;

    // 逐条显示礼物提示，每秒一条
    public Runnable mGiftHintRunnable = new Runnable() {
        @Override
        public void run() {
            if (mGiftHintTextView == null) {
                return;
            }
            // poll returns null on an empty queue, which is the only way the repost chain ends.
            CharSequence sequence = mGiftHintList.poll();
            if (sequence == null) {
                return;
            }
            mGiftHintTextView.setText(sequence);
            // The timestamp is recorded before reposting so that setGiftHintText can compute how
            // much of the current second is left.
            mLastUpdateGiftHintTimestamp = System.currentTimeMillis();
            mGiftHintTextView.postDelayed(this, 1000L);
        }
    };


    /**
     * Item decoration that gives every row the same top and bottom inset and no horizontal inset.
     */
    public static class MsgViewItemDecoration extends RecyclerView.ItemDecoration {
        public MsgViewItemDecoration(int itemOffsetSize) {
            this.itemOffsetSize = itemOffsetSize;
        }

        public int itemOffsetSize;

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Sets both vertical insets to the same value; e.g. with 5 dp, each row gets 5 dp
            // above and below.
            outRect.set(0, itemOffsetSize, 0, itemOffsetSize);
        }
    }

    public void setOnClick(MessageView.OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Stores the type as an ordinal, so the declaration order of RoomMessageType must stay stable
     * for the comparisons in the filter and history code to keep their meaning.
     */
    public static NewRoomMessageViewPager newInstance(RoomMessageType type, boolean isViewWarpContent) {
        Bundle bundle = new Bundle();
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

    /**
     * Registers for EventBus (the CollectRoom subscriber) before anything else; onDestroy
     * unregisters. init is called last, because it needs both the type and the context.
     */
    @Override
    public void onFindViews() {
        super.onFindViews();
        EventBus.getDefault().register(this);
        // Expects the fragment to have been built by newInstance; getArguments() returns null
        // otherwise, and this line then throws.
        type = getArguments().getInt("type", 0);
        context = requireContext();
        init();
    }

    /**
     * Loads existing messages for this tab, subscribes to live ones, then jumps to the bottom.
     * Call it after init, because it relies on the list and the adapter.
     */
    public void getMessage() {
        // Snapshot of the messages AvRoomDataManager already holds for the room; each one is run
        // through the same filter as live messages.
        List<ChatRoomMessage> chatRoomMessages = AvRoomDataManager.get().getChatRoomMessages();
        LinkedList<ChatRoomMessage> needMsg = new LinkedList<>();
        for (int i = 0; i < chatRoomMessages.size(); i++) {
            if (!filterNotMessageForReturn(chatRoomMessages.get(i))) {
                needMsg.add(chatRoomMessages.get(i));
            }
        }
        if (!ListUtils.isListEmpty(needMsg)) {
            // Skips the append when every filtered message is already present, e.g. when this is
            // called a second time with no new messages in between.
            if (!this.chatRoomMessages.containsAll(needMsg)) {
                this.chatRoomMessages.addAll(needMsg);
            }
            // In order-mask rooms, the first entry of the local list is dropped after the append.
            if (AvRoomDataManager.get().isOrderMaskChatRoom() && this.chatRoomMessages.size() > 0) {
                this.chatRoomMessages.remove(0);
            }
        }
        // Each emitted message goes through addMessages, so live messages get the same tab filter
        // as the snapshot above.
        disposable = AvRoomDataManager.get().getChatRoomMsgProcessor().subscribe(new Consumer<ChatRoomMessage>() {
            @Override
            public void accept(ChatRoomMessage chatRoomMessage) throws Exception {
                onCurrentRoomReceiveNewMsg(chatRoomMessage);
            }
        });
        // scrollToBottom posts to the list, so it runs after the appended items have been laid
        // out.
        scrollToBottom();
    }

    /**
     * Releases the same resources as onDestroy, except that it does not unregister from EventBus
     * or call super; mCompositeDisposable is unusable afterwards.
     */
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
     * Returns true when the message should be dropped from this tab. Gift messages have first code
     * 3 or 12. Lucky messages have first code 26, or 1904 with 1906, or 1900 with 1901. Guild
     * messages are RoomGuildMemberAttachment instances. For example, a first-26 message in the
     * gift tab is neither a gift nor a guild message, so it is dropped.
     */
    public final boolean filterNotMessageForReturn(ChatRoomMessage message) {
        if (message == null) {
            return true;
        }
        boolean isOrderMaskChatRoom = AvRoomDataManager.get().isOrderMaskChatRoom();
        CustomAttachment customAttachment = null;
        // Only custom messages with a CustomAttachment are classified; text, tip and notification
        // messages leave every flag false.
        if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() instanceof CustomAttachment) {
            customAttachment = (CustomAttachment) message.getAttachment();
        }
        boolean isGiftMessage = customAttachment != null && (customAttachment.getFirst() == 3 || customAttachment.getFirst() == 12);
        // && binds tighter than ||, so this reads as 26, or (1904 and 1906), or (1900 and 1901).
        boolean isLuckGiftMessage =
                (customAttachment != null && (customAttachment.getFirst() == 26 || customAttachment.getFirst() == 1904 && customAttachment.getSecond() == 1906 || customAttachment.getFirst() == 1900 && customAttachment.getSecond() == 1901));
        // instanceof is false for null, so non-custom messages are never guild messages.
        boolean isGuildMessage = customAttachment instanceof RoomGuildMemberAttachment;
        //mask模式，过滤掉正常消息
        if (isOrderMaskChatRoom && !(isGiftMessage | isLuckGiftMessage)) {
            // In order-mask rooms, only gift and lucky messages survive, whatever the tab; the
            // non-short-circuit | gives the same result as || here.
            return true;
        }

        // The all tab keeps everything that got past the mask check. The message tab drops gifts,
        // lucky gifts and guild messages. The newer tab keeps only guild messages, the gift tab
        // only gifts, and the luck tab only lucky ones.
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
        // An unknown type ordinal drops every message.
        return true;
    }

    /**
     * Filters the message, then either inserts it at once or hands it to the buffer manager, which
     * later updates the adapter. Needs init to have created bufferMsgManager.
     */
    public void addMessages(ChatRoomMessage message) {
        if (filterNotMessageForReturn(message)) return;
        // A box prize won by the current user skips the buffer and shows immediately; box prizes
        // won by others are buffered like any other message.
        if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null && message.getAttachment() instanceof RoomBoxPrizeAttachment) {
            RoomBoxPrizeAttachment attachment = (RoomBoxPrizeAttachment) message.getAttachment();
            if (attachment.getUid() == AuthModel.get().getCurrentUid()) {
                chatRoomMessages.add(message);
                // After the add, getItemCount() - 1 is the index of the new element, so the
                // adapter inserts exactly that row.
                mMessageAdapter.notifyItemInserted(mMessageAdapter.getItemCount() - 1);
                showTipsOrScrollToBottom();
            } else {
                bufferMsgManager.sendSingleMsg(message);
            }
        } else {
            bufferMsgManager.sendSingleMsg(message);
        }
    }

    /**
     * Computes pixel sizes, builds the custom layout manager, configures the list and its
     * listeners, attaches the adapter, styles the bottom tip and starts the buffer manager. It
     * needs mBinding to be bound and a context.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void init() {
        expLevelWidth = Utils.dip2px(requireContext(), 16);
        expLevelHeight = Utils.dip2px(requireContext(), 16);
        vipLevelWidth = Utils.dip2px(requireContext(), 40);
        vipLevelHeight = Utils.dip2px(requireContext(), 12);
        roomRankLevelHeight = Utils.dip2px(requireContext(), 13);
        giftLength = Utils.dip2px(requireContext(), 13);
        // Overrides smooth scrolling so that every smoothScrollToPosition call on the list uses
        // the scroller below.
        layoutManger = new RecyclerViewNoBugLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                // The scroller delegates the direction to the layout manager, fixes the speed, and
                // snaps the target's bottom to the list's bottom.
                LinearSmoothScroller linearSmoothScroller =
                        new LinearSmoothScroller(requireContext()) {

                            @Nullable
                            @Override
                            public PointF computeScrollVectorForPosition(int targetPosition) {
                                return layoutManger.computeScrollVectorForPosition(targetPosition);
                            }

                            @Override
                            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                // Milliseconds per pixel, independent of screen density; e.g. a
                                // 1000 px scroll takes roughly 800 ms.
                                return 0.8f;
                            }

                            @Override
                            public int getVerticalSnapPreference() {
                                // SNAP_TO_END stops with the target row's bottom edge at the
                                // list's bottom, which keeps the newest message fully visible.
                                return LinearSmoothScroller.SNAP_TO_END;
                            }
                        };
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        };
        RelativeLayout.LayoutParams layoutParams;
        // Wrap-content lets the list shrink to its content; otherwise it fills the parent.
        if (isViewWarpContent) {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        layoutParams.rightMargin = (int) listRightMargin;
        messageListView = ((FragmentRoomMessageVpBinding) mBinding).messageListView;
        // Every instance shares the same id, MESSAGE_RECYCLEVIEW_ID.
        messageListView.setId(MESSAGE_RECYCLEVIEW_ID);
        // These freshly built RelativeLayout params carry no rules, so rules declared for the list
        // in XML no longer apply; addHeadlineView later adds BELOW itself.
        messageListView.setLayoutParams(layoutParams);
        // Fade length in pixels for the top fading edge; setRvEdgeShow switches it between 100 and
        // 0.
        messageListView.setFadingEdgeLength(100);
        //顶部渐变
        messageListView.setVerticalFadingEdgeEnabled(true);
        messageListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        messageListView.setHorizontalScrollBarEnabled(false);
        // Item offsets from MsgViewItemDecoration; the DividerItemDecoration added further down
        // adds its own spacing on top.
        messageListView.addItemDecoration(new MsgViewItemDecoration(ScreenUtils.dp2px(itemOffset)));
        // Any press or drag stops auto-scrolling. Returning false leaves the event to
        // RecyclerView, so scrolling itself still works.
        messageListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        if (subscribe != null) subscribe.dispose();
                        needAutoScroll = false;
                        break;
                }
                return false;
            }
        });
        // Only the idle state is handled; it decides whether auto-scroll resumes.
        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // -1 means no row is completely visible, e.g. a single row taller than the
                        // list or an empty list; auto-scroll resumes in that case too.
                        int lastCompletelyPosition = layoutManger.findLastCompletelyVisibleItemPosition();
                        if (lastCompletelyPosition == -1) {
                            needAutoScroll = true;
                        }
                        // Resting on the last row counts as the user returning to the bottom: the
                        // tip is hidden, auto-scroll resumes, and the list is trimmed. This is the
                        // only caller of keepSizeUnderLimit.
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
        // The adapter receives the same LinkedList, so the fragment and the adapter always see the
        // same data.
        mMessageAdapter = new MessageAdapter(getContext());
        mMessageAdapter.setData(chatRoomMessages);
        messageListView.setAdapter(mMessageAdapter);

        tvBottomTip = ((FragmentRoomMessageVpBinding) mBinding).tvBottomTip;
        // Modifies the tip's existing layout params in place; the view picks up the changes at its
        // next layout pass.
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
        // Tapping the tip jumps to the newest row without animation and turns auto-scroll back on.
        tvBottomTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                needAutoScroll = true;
                tvBottomTip.setVisibility(View.GONE);
                messageListView.scrollToPosition(mMessageAdapter.getItemCount() - 1);
            }
        });
        // The buffer manager gets the adapter and showTipsOrScrollToBottom as its callback.
        // ready() is called once it is built, and release() runs on teardown.
        bufferMsgManager = new BufferMsgManager(mMessageAdapter, () -> showTipsOrScrollToBottom());
        bufferMsgManager.ready();
    }

    /**
     * 是否正在删除消息，防止多次删除。
     */
    public boolean isDeletingMessages;

    /**
     * Posted on EventBus when a room tip with second code 25 is tapped. It carries that message so
     * the row can be removed after the room is starred.
     */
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
        // Only the message-tab instance acts, so when several tab fragments are registered, the
        // room is starred once. On success it marks the room as followed, shows a toast, and
        // removes the tip row; on error it shows a failure toast.
        if (collectRoomEvent.getChatRoomMessage() == null) return;
        if (type != RoomMessageType.ROOM_MESSAGE_TYPE.ordinal()) {
            return;
        }
        AvRoomModel.get().starRoom(AvRoomDataManager.get().getRoomUid())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // The subscription is added to the composite so teardown can dispose a
                        // request still in flight.
                        mCompositeDisposable.add(disposable);
                    }
                }).doOnSuccess(favouriteInfos -> {
            // Updates the shared room state, so other screens reading AvRoomDataManager see the
            // room as followed.
            AvRoomDataManager.get().isAttentionRoom = true;
            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                AvRoomDataManager.get().mCurrentRoomInInfo.setFavor(true);
            }
            SingleToastUtil.showToast("收藏成功");
            // indexOf uses equals; if the tip was already trimmed or removed, nothing is removed
            // and nothing is notified.
            int position = chatRoomMessages.indexOf(collectRoomEvent.getChatRoomMessage());
            if (position >= 0) {
                chatRoomMessages.remove(position);
                mMessageAdapter.notifyItemRemoved(position);
            }
        }).doOnError(throwable -> {
            if (throwable != null) {
                SingleToastUtil.showToast("网络异常，收藏失败");
            }
        }).subscribe();
    }

    /**
     * Once the list passes 300 entries, it removes the oldest quarter in one step. Without a
     * scheduler, Observable.create runs synchronously on the calling thread, so the flag is set
     * and cleared within the same call.
     */
    @SuppressLint("CheckResult")
    public final void keepSizeUnderLimit() {
        final int SIZE_LIMIT = 300;
        if (chatRoomMessages.size() > SIZE_LIMIT && !isDeletingMessages) {
            isDeletingMessages = true;
            // Integer division: 400 entries remove 100 and leave 300; 301 entries remove 75 and
            // leave 226.
            final int removeCount = chatRoomMessages.size() / 4;
            Observable.create(emitter -> {
                // Clearing a subList view removes that range from the backing list, i.e. the
                // oldest messages.
                chatRoomMessages.subList(0, removeCount).clear();
                emitter.onNext(chatRoomMessages);
            }).doOnError(throwable -> isDeletingMessages = false).subscribe(messages -> {
                mMessageAdapter.notifyDataSetChanged();
                scrollToBottom();
                isDeletingMessages = false;
            });
        }
    }


    /**
     * Empties the adapter's data, which is the fragment's chatRoomMessages list; the shared list
     * in AvRoomDataManager is left untouched.
     */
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
        // The setup runs only while mHeadlineView is null. Hiding removes the view from the
        // container but keeps the field, so a later call with true skips the setup block.
        if (isShow) {
            if (mHeadlineView == null) {
                mHeadlineView = ((FragmentRoomMessageVpBinding) mBinding).mHeadlineView;
                // The view gets a fixed id so that the list can be placed below it with
                // RelativeLayout.BELOW.
                mHeadlineView.setId(R.id.message_headline_cl);
                // Game rooms replace the headline's params with wrap-content and a 20 dp top
                // margin.
                if (AvRoomDataManager.get().isGameRoom()) {
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    lp.topMargin = ScreenUtils.dp2px(20);
                    mHeadlineView.setLayoutParams(lp);
                }
                RelativeLayout.LayoutParams messageListParams = (RelativeLayout.LayoutParams) messageListView.getLayoutParams();
                // A 22 dp top margin leaves room for the gift hint line above the list; without
                // hints, 4 dp is enough.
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
        // Does nothing before addHeadlineView has bound the view. The view is visible only when it
        // is allowed and a headline is currently showing.
        if (mHeadlineView != null) {
            mHeadlineView.setCanShow(canShow);
            mHeadlineView.setVisible(canShow && AvRoomDataManager.get().hasScreenHeadlineShowing());
        }
    }

    public void updateHeadlineView(HeadlineInfo headlineInfo) {
        if (mHeadlineView != null) {
            // Headlines are allowed everywhere except in game rooms. The info itself goes to
            // HeadlineManager whether or not the view exists.
            mHeadlineView.setCanShow(!AvRoomDataManager.get().isGameRoom());
        }
        HeadlineManager.get().setHeadlineInfo(headlineInfo);
    }



    /**
     * Tapping the span opens a user card by posting ShowUserInfoDialog with the stored account and
     * -2 on RxBus.
     */
    public static class OpenUserInfoClickSpan extends ClickableSpan {

        public String account;

        public OpenUserInfoClickSpan(String account) {
            this.account = account;
        }


        /**
         * Numeric uids are kept as strings, the form ShowUserInfoDialog takes.
         */
        public OpenUserInfoClickSpan(long uid) {
            this.account = String.valueOf(uid);
        }

        @Override
        public void onClick(@NonNull View widget) {
            RxBus.get().post(new ShowUserInfoDialog(account, -2));
        }

        /**
         * super is not called, so ClickableSpan's default link color and underline never apply;
         * any ForegroundColorSpan on the same text keeps its color.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }


    /**
     * The first enable creates the queue and the view, pushes the list down 22 dp, replays the
     * last stored hint and subscribes to GiftHintEvent. Disabling only clears the flag, so new
     * hints are ignored while the view and the subscription stay. Needs init to have run, because
     * it changes the list's params.
     */
    public void setShowGiftHint(boolean enable) {
        mShowGiftHint = enable;
        // Later enables skip the setup, so the GiftHintEvent subscription is made only once.
        if (mShowGiftHint && this.mGiftHintTextView == null) {
            mGiftHintList = new LinkedList<>();
            createTextView();
            RelativeLayout.LayoutParams rvLayout = (RelativeLayout.LayoutParams) messageListView.getLayoutParams();
            rvLayout.topMargin = ScreenUtils.dp2px(22);
            messageListView.setLayoutParams(rvLayout);
            // Replays the most recent hint AvRoomDataManager holds, so a newly opened view doesn't
            // start empty.
            CharSequence hint = AvRoomDataManager.get().getLastChatRoomGiftHint();
            if (hint != null) {
                setGiftHintText(hint);
            }
            Disposable disposable = RxBus.get().toFlowable(GiftHintEvent.class)
                    .subscribe(new Consumer<GiftHintEvent>() {
                        @Override
                        public void accept(GiftHintEvent giftHintEvent) throws Exception {
                            setGiftHintText(giftHintEvent.getCharSequence());
                            // The event goes back to GiftModel only after its text has been
                            // queued.
                            GiftModel.get().releaseGiftHintEvent(giftHintEvent);
                        }
                    });
            mCompositeDisposable.add(disposable);
        }
    }


    public void setGiftHintText(CharSequence hint) {
        // Both the flag and the view must be in place; before setShowGiftHint(true) completes,
        // hints are dropped.
        if (!mShowGiftHint || this.mGiftHintTextView == null) {
            return;
        }
        // The emptiness check comes before offer. A non-empty queue means the runnable chain is
        // still running and will reach this hint, so only an empty queue needs a new post.
        boolean isEmpty = mGiftHintList.isEmpty();
        mGiftHintList.offer(hint);
        if (isEmpty) {
            // More than 1000 ms since the last update posts at once. Otherwise any pending post is
            // cancelled and it is re-posted after the rest of the second, e.g. 300 ms since the
            // last update gives a 700 ms delay.
            long timeInterval = System.currentTimeMillis() - mLastUpdateGiftHintTimestamp;
            // The first case also covers a first hint ever, since the timestamp starts at 0.
            if (timeInterval > 1000) {
                mGiftHintTextView.post(mGiftHintRunnable);
            } else {
                mGiftHintTextView.removeCallbacks(mGiftHintRunnable);
                mGiftHintTextView.postDelayed(mGiftHintRunnable, 1000 - timeInterval);
            }
        }
    }

    /**
     * Styles the binding's hint TextView: 10.6 sp, one ellipsized line, 20 dp high with 30 dp
     * start and end margins, centered horizontally. A tap forwards to onClick.onClickGiftHintText.
     */
    public void createTextView() {
        if (this.mGiftHintTextView != null) {
            return;
        }
        // With no context yet, it returns without assigning the view, so hints stay disabled until
        // a later call succeeds.
        if(getContext() == null){
            return;
        }
        mGiftHintTextView = mBinding.mGiftHintTextView;
        mGiftHintTextView.setTextSize(10.6f);
        mGiftHintTextView.setGravity(Gravity.CENTER);
        // Sizing and centering are written to the layout params of the binding's
        // mGiftHintTextView, which is the hint view used here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.mGiftHintTextView.getLayoutParams();
        layoutParams.height = ScreenUtils.dp2px(20);
        layoutParams.setMarginStart(ScreenUtils.dp2px(30));
        layoutParams.setMarginEnd(ScreenUtils.dp2px(30));
        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        mGiftHintTextView.setEllipsize(TextUtils.TruncateAt.END);
        mGiftHintTextView.setMaxLines(1);
        mGiftHintTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    onClick.onClickGiftHintText();
                }
            }
        });
        // The rule is added to the same params object changed above, so it applies at the next
        // layout pass.
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
    }


    public void setRvEdgeShow(boolean show) {
        messageListView.setFadingEdgeLength(show ? 100 : 0);
    }


    public void scrollToBottom() {
        // Posted so it runs after pending adapter changes are laid out. The offset is measured
        // from the top, but LinearLayoutManager still fills the space, so the newest row ends up
        // at the bottom.
        messageListView.post(() -> layoutManger.scrollToPositionWithOffset(mMessageAdapter.getItemCount() - 1, 0));
    }

    /**
     * Called when new messages arrive. With auto-scroll on, it animates to the newest row;
     * otherwise it shows the new-message tip.
     */
    public final void showTipsOrScrollToBottom() {
        if (needAutoScroll) {
            //滚动到正常的聊天框
            messageListView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);

        } else {
            tvBottomTip.setVisibility(View.VISIBLE);
            // Even while the user reads old messages, a list over 450 rows is scrolled to the
            // bottom; e.g. 460 rows both show the tip and scroll. Since trimming happens only at
            // the bottom, this caps how far the list can grow.
            if (mMessageAdapter.getItemCount() > 450) {
                messageListView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
            }
        }
    }


    public final void roomAit(String account, String nick) {
        // Empty accounts and accounts that parse to 0 produce no mention.
        if (TextUtils.isEmpty(account)){
            return;
        }
        if (JavaUtil.str2long(account) == 0){
            return;
        }
        // When a nick is known, the mention is posted straight away as "@nick" followed by two
        // spaces.
        if (nick != null && !TextUtils.isEmpty(nick)) {
            String aitString = "@" + nick + "  ";
            RxBus.get().post(new RoomAitEvent(account, aitString));
            return;
        }

        // Without a nick, it fetches the user's room info and posts on the main thread; an empty
        // nick in the result shows a retry toast instead.
        AvRoomModel.get().getRoomUserInfo(AuthModel.get().getCurrentUid(),
                JavaUtil.str2long(account))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfo -> {
                    if (userInfo != null) {
                        String nick1 = userInfo.getNick();
                        if (nick1 != null && !TextUtils.isEmpty(nick1)) {
                            String aitString = "@" + nick1 + "  ";
                            RxBus.get().post(new RoomAitEvent(account, aitString));
                        } else {
                            SingleToastUtil.showToast("网络不佳，请稍后再@Ta");
                        }
                    }
                });
    }


    /**
     * Resolves drawables through the application context's resources, without a theme.
     */
    public final Drawable getDrawable(int drawableId) {
        return BasicConfig.INSTANCE.getAppContext().getResources().getDrawable(drawableId);
    }


    /**
     * 删除消息
     */
    public void removeItem(String uuid) {
        // Searches backwards, from the newest message, and removes only the first match. The same
        // message object is also removed from the shared list in AvRoomDataManager, so a later
        // getMessage doesn't bring it back.
        for (int i = chatRoomMessages.size() - 1; i >= 0; i--) {
            ChatRoomMessage imMessage = chatRoomMessages.get(i);
            if (imMessage.getUuid().equals(uuid)) {
                chatRoomMessages.remove(i);
                // Removes the same message from the shared message list.
                AvRoomDataManager.get().getChatRoomMessages().remove(imMessage);
                // Notifying with the removed index animates just that row out.
                mMessageAdapter.notifyItemRemoved(i);
                return;
            }
        }
    }


    public final void appendUserInfo(SpannableBuilder sb, ChatRoomMessage message) {
        // Appends both the icons and the nick.
        appendUserInfo(sb, message, true, true);
    }

    /**
     * Builds the sender prefix of a row: badges first, then the nick and a colon. For the current
     * user the data comes from the ChatRoomMember cached in AvRoomDataManager; for everyone else
     * it comes from the message's own extension.
     */
    public final void appendUserInfo(SpannableBuilder sb, ChatRoomMessage message, boolean isAppendIcon
            , boolean isAppendNick) {
        String nick;
        ChatRoomMessageExtension mChatRoomMessageExtension = message.getChatRoomMessageExtension();


        String namePlate, namePlateSvga, namePlateDesc, guestUrl, wealthUrl, charmUrl, vipLogo, richLevel, nameLevelPlate;
        List<Object> userTagList;
        int roomRankLevel, vipId, guardIcon = 0;
        boolean isNewUser = false;
        // The current user's own messages are recognised by comparing the sender account with the
        // logged-in uid as a string; the nick then becomes "我" (me).
        if (message.getFromAccount().equals(String.valueOf(UserUtils.getUserUid()))) {
            nick = "我";
            ChatRoomMember result = AvRoomDataManager.get().getChatRoomMember(message.getFromAccount());
            guestUrl = NobleUtil.getLevel("guest_URL", result);
            namePlate = NobleUtil.getLevel("name_plate_pic", result);
            nameLevelPlate = NobleUtil.getLevel("name_level_plate_pic", result);
            namePlateSvga = NobleUtil.getLevel("name_plate_svga", result);
            namePlateDesc = NobleUtil.getLevel("name_plate_textDesc", result);
            wealthUrl = NobleUtil.getLevel("wealthUrl", result);
            charmUrl = NobleUtil.getLevel("charmUrl", result);
            roomRankLevel = NobleUtil.getRoomRankLevel(result);


            // The new-user flag comes from the member's extension map; with no extension it stays
            // false.
            Map<String, Object> extension = NobleUtil.getExtension(result);
            if (extension != null) {
                isNewUser = (boolean) extension.get(UserInfo.IS_NEW_USER);
            }
            userTagList = NobleUtil.getUserTagList(result);
            richLevel = NobleUtil.getRichLevel(UserInfo.RICH_LEVEL, message);
            if (richLevel != null && !richLevel.isEmpty()) {
                vipId = Integer.parseInt(richLevel);
            }
            //贵族等级图标
            vipId = NobleUtil.getVipId(result);
            vipLogo = NobleUtil.getLevel("vip_logo", result);
            // Gold guard is checked first, so a member flagged as both gets the gold icon.
            if (NobleUtil.getIntBoolean("isGoldGuard", result)) {
                guardIcon = R.drawable.ic_fm_golden;
            } else if (NobleUtil.getIntBoolean("isSilverGuard", result)) {
                guardIcon = R.drawable.ic_fm_sliver;
            }

        } else {
            // Other senders' nick comes first from the remoteExtension key "roomNickName", then
            // from the extension's sender nick; it can still end up null.
            Map<String, Object> remoteExtension = message.getRemoteExtension();
            nick = remoteExtension == null ? null : (String) remoteExtension.get("roomNickName");
            if (nick == null && mChatRoomMessageExtension != null) {
                nick = mChatRoomMessageExtension.getSenderNick();
            }
            namePlate = NobleUtil.getLevel("name_plate_pic", message);
            nameLevelPlate = NobleUtil.getLevel("name_level_plate_pic", message);
            namePlateSvga = NobleUtil.getLevel("name_plate_svga", message);
            namePlateDesc = NobleUtil.getLevel("name_plate_textDesc", message);
            guestUrl = NobleUtil.getLevel("guest_URL", message);
            wealthUrl = NobleUtil.getLevel("wealthUrl", message);
            charmUrl = NobleUtil.getLevel("charmUrl", message);
            roomRankLevel = NobleUtil.getRoomRankLevel(message);

            isNewUser = NobleUtil.getIsNewUser(UserInfo.IS_NEW_USER, message);
            userTagList = NobleUtil.getUserTagList(message);
            richLevel = NobleUtil.getRichLevel(UserInfo.RICH_LEVEL, message);
            if (richLevel != null && !richLevel.isEmpty()) {
                vipId = Integer.parseInt(richLevel);
            }
            //贵族等级图标
            vipId = NobleUtil.getVipId(message);
            vipLogo = NobleUtil.getLevel("vip_logo", message);
            if (NobleUtil.getIntBoolean("isGoldGuard", message)) {
                guardIcon = R.drawable.ic_fm_golden;
            } else if (NobleUtil.getIntBoolean("isSilverGuard", message)) {
                guardIcon = R.drawable.ic_fm_sliver;
            }

        }


        // Icons are appended in a fixed order: new-user badge, level plate, SVGA or static name
        // plate, room rank, VIP logo, guard icon, guest badge, user tags, wealth, charm.
        if (isAppendIcon) {
            //新人勋章就展示
            Drawable newUserDrawable = isNewUser ? ContextCompat.getDrawable(requireContext(), R.drawable.ic_new_user) : null;
            // The four-int overload treats its last argument as an insert position.
            // DynamicDrawableSpan.ALIGN_BOTTOM is 0, so the badge is inserted at the very start of
            // the builder; a null drawable (not a new user) adds nothing. Its width is the
            // level-icon width plus newUserIconOffSet.
            sb.append(newUserDrawable, expLevelWidth + newUserIconOffSet, expLevelHeight, DynamicDrawableSpan.ALIGN_BOTTOM);

            // Level plates use the auto-width URL overload with flag false, sized by the
            // level-icon height.
            if (!TextUtils.isEmpty(nameLevelPlate)) {
                sb.append(nameLevelPlate, expLevelHeight, false);
            }

            // An SVGA plate reserves a zero-width transparent placeholder of plate height. The
            // animated plate is drawn by a separate SVGAImageView laid over the text.
            if (!TextUtils.isEmpty(namePlateSvga)) {
                Drawable transparent = new ColorDrawable(Color.TRANSPARENT);
                sb.append(transparent, 0, expLevelHeight);

                // The TextView must carry an SVGAImageView under tag R.id.iv_name_plate, as the
                // MessageViewHolder and ImageViewHolder constructors set; this branch and the else
                // branch both read it.
                SVGAImageView imageView = (SVGAImageView) sb.textView.getTag(R.id.iv_name_plate);
                imageView.setVisibility(View.VISIBLE);
                // Tags link the plate view back to its TextView and placeholder drawable, so
                // loadSvgaNamePlate can reach both.
                imageView.setTag(R.id.tv_content, sb.textView);
                imageView.setTag(R.id.icon, transparent);

                ImageLoadUtils.loadSvgaNamePlate(imageView, namePlateSvga, namePlateDesc);

                // With a new-user badge at the start of the line, the plate is shifted right by
                // that badge's width; otherwise it starts at 0.
                ViewUtils.setMargin(imageView, isNewUser ? expLevelWidth + newUserIconOffSet : 0, 0, 0, 0);

            } else {
                // Without an SVGA plate, any earlier plate load is cleared and the view hidden, so
                // a recycled row doesn't keep a previous sender's plate.
                ImageView imageView = (SVGAImageView) sb.textView.getTag(R.id.iv_name_plate);
                ImageLoadUtils.clear(imageView);
                imageView.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(namePlate)) {
                    sb.append(namePlate, expLevelHeight);
                }
            }

            // Records whether a room rank icon was drawn, because user tags are skipped when it
            // was.
            boolean isDrawableRoomLevel = false;
            // Rank icons appear only for levels above 0 and only in the listed room kinds.
            if (roomRankLevel > 0 && (AvRoomDataManager.get().isHomePartyRoom() ||
                    AvRoomDataManager.get().isOpenBlind() ||
                    AvRoomDataManager.get().isTeamPkRoom() ||
                    AvRoomDataManager.get().isAuctionRoom() ||
                    AvRoomDataManager.get().isFmAndFmPkRoom() ||
                    AvRoomDataManager.get().isFmCarouselRoom() ||
                    AvRoomDataManager.get().isFmAvatarRoom() ||
                    AvRoomDataManager.get().isTheOneRoom())) {
                Drawable roomRankLevelDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.level_room_rank);
                // Levels above 10 are not drawn; setLevel picks the frame of the level-list
                // drawable, e.g. level 3 shows its third level.
                if (roomRankLevelDrawable != null && roomRankLevel <= 10) {
                    isDrawableRoomLevel = true;
                    roomRankLevelDrawable.setLevel(roomRankLevel);
                    // The tap listener receives the TextView. Clearing its highlight color hides
                    // the tap flash, and the adapter's onClick then opens the card of the message
                    // stored in the TextView's tag.
                    sb.append(roomRankLevelDrawable, roomRankLevelHeight, view -> {
                        if (mMessageAdapter != null) {
                            if (view instanceof TextView) {
                                ((TextView) view).setHighlightColor(ColorUtils.getColor(R.color.transparent));
                            }
                            mMessageAdapter.onClick(view);
                        }
                    });
                }
            }


            if (!TextUtils.isEmpty(vipLogo)) {
                sb.append(vipLogo, vipLevelHeight);
            }
            //公会贵族显示
            if (guardIcon != 0) {
                // Guard icons share the level-icon size.
                Drawable fmGuardDrawable = ContextCompat.getDrawable(requireContext(), guardIcon);
                sb.append(fmGuardDrawable, expLevelWidth, expLevelHeight);
            }

            if (!TextUtils.isEmpty(guestUrl)) {
                sb.append(guestUrl, expLevelWidth, expLevelHeight);
            }

            //未显示房间等级时才显示用户标签
            if (!ListUtils.isListEmpty(userTagList) && !isDrawableRoomLevel) {
                // Non-string entries in the tag list are skipped.
                for (Object o : userTagList) {
                    if (o instanceof String) {
                        sb.append((String) o, expLevelHeight);
                    }
                }
            }
            // Objects.equals lets null through, but the URL overload returns early on empty or
            // null, so a missing wealth icon adds nothing. Wealth and charm icons are 30 dp wide
            // with slightly different heights.
            if (!Objects.equals(wealthUrl, "")) {
                sb.append(wealthUrl, Utils.dip2px(requireContext(), 30), Utils.dip2px(requireContext(), 13.253732f));
            }
            if (!Objects.equals(charmUrl, "")) {
                sb.append(charmUrl, Utils.dip2px(requireContext(), 30), Utils.dip2px(requireContext(), 13.4954405f));
            }
        }


        if (isAppendNick) {
            // An empty nick falls back to "我：" (me). The nick is passed through
            // RegexUtil.getPrintableString before the colon is added.
            sb.append(TextUtils.isEmpty(nick) ? "我：" : RegexUtil.getPrintableString(nick) + "：", new Object[]{new ForegroundColorSpan(-2688)});
        }

    }


    /**
     * For the current user, the bubble path from the member cache wins; when it is empty, and for
     * every other sender, the message's own value is used. Returns null or empty when no bubble is
     * set.
     */
    public final String getVipBubblePath(ChatRoomMessage message) {
        String vipBubblePath = null;
        if (message.getFromAccount().equals(String.valueOf(UserUtils.getUserUid()))) {
            vipBubblePath = NobleUtil.getLevel("vip_android_bubble", AvRoomDataManager.get().getChatRoomMember(message.getFromAccount()));
        }

        if (TextUtils.isEmpty(vipBubblePath)) {
            vipBubblePath = NobleUtil.getLevel("vip_android_bubble", message);
        }
        return vipBubblePath;
    }


    /**
     * Converts dp to px with ScreenUtils; used for button image sizes.
     */
    public final int getPx(int dp) {
        return ScreenUtils.dp2px(dp);
    }


    /**
     * The verb depends on messageType. 1201 gives 点了 (ordered), 1203 置顶了 (pinned), 1209 暂停了
     * (paused), 1210 恢复了 (resumed). 1202 gives 演唱结束 (finished) when the bean type is 1 and 切掉了
     * (cut) otherwise. 1213 keeps its initial 演唱结束. Any other code gives an empty verb. The text
     * then reads nick, verb, 《song》.
     */
    public final void setKtvMessage(int type, int messageType, ChatRoomMessage message, TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String chosen = "演唱结束";
        switch (messageType) {
            case 1201:
                chosen = "点了";
                break;
            case 1202:
                if (message.getAttachment() instanceof KtvImNotifyAttachment) {
                    KtvImNotifyAttachment attachment = (KtvImNotifyAttachment) message.getAttachment();
                    if (attachment.getKtvImNotifyBean() != null && attachment.getKtvImNotifyBean().getType() == 1) {
                        chosen = "演唱结束";
                    } else {
                        chosen = "切掉了";
                    }
                } else {
                    chosen = "切掉了";
                }
                break;
            case 1203:
                chosen = "置顶了";
                break;
            case 1209:
                chosen = "暂停了";
                break;
            case 1210:
                chosen = "恢复了";
                break;
            case 1213:
                break;
            default:
                chosen = "";
                break;

        }


        // A notify attachment without a bean gives empty text; the state-notify attachment always
        // uses its operator nick.
        if (message.getAttachment() instanceof KtvImNotifyAttachment) {
            KtvImNotifyAttachment attachment = (KtvImNotifyAttachment) message.getAttachment();
            if (attachment.getKtvImNotifyBean() != null) {
                // 1201 and 1213 show the bean's nick. Every other type shows the operator nick.
                if (messageType == 1201 || messageType == 1213) {
                    builder.append(attachment.getKtvImNotifyBean().getNick() + " ", new ForegroundColorSpan(-2688), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    builder.append(attachment.getKtvImNotifyBean().getOptNick() + " ", new ForegroundColorSpan(-2688), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                builder.append(chosen + "", new ForegroundColorSpan(-2130706433), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append("《" + attachment.getKtvImNotifyBean().getSongName() + "》", new ForegroundColorSpan(Color.parseColor("#FFFFFF")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                builder.append("", new ForegroundColorSpan(-2688), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } else if (message.getAttachment() instanceof KtvSongStateNotifyAttachment) {
            KtvSongStateNotifyAttachment attachment = (KtvSongStateNotifyAttachment) message.getAttachment();
            builder.append(attachment.getOptNick() + " ", new ForegroundColorSpan(-2688), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(chosen + "", new ForegroundColorSpan(-2130706433), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append("《" + attachment.getSongName() + "》", new ForegroundColorSpan(Color.parseColor("#FFFFFF")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // The text is set even when the builder stayed empty, which clears whatever a recycled row
        // showed.
        textView.setText(builder);

        // Da-call messages replace that text. The caller's nick and the singer's nick become
        // tappable user cards, followed by the call string once for a count of 1, twice for 2, and
        // the series string for 3; any other count adds nothing after the names.
        if (message.getAttachment() instanceof KtvImDaCallAttachment) {
            SpannableBuilder sb = new SpannableBuilder(textView);
            KtvImDaCallAttachment attachment = (KtvImDaCallAttachment) message.getAttachment();
            sb.append(attachment.getNick(), new Object[]{new ForegroundColorSpan(Color.parseColor("#FFF580")), new OpenUserInfoClickSpan(attachment.getUid())});
            sb.append(" 为 ");
            if (attachment.getSongInfo() != null) {
                sb.append(attachment.getSongInfo().getNick(), new Object[]{new ForegroundColorSpan(Color.parseColor("#FFF580")), new OpenUserInfoClickSpan(attachment.getSongInfo().getUid())});
            }
            sb.append(" ");
            if (attachment.getHitCallCount() == 1) {
                // An explicit Object[] is passed through as the spans array, and every non-null
                // entry, of whatever type, is set as a span over the text.
                sb.append(StringUtils.getString(R.string.room_ktv_da_call), new Object[]{new ForegroundColorSpan(Color.parseColor("#17E6E3")), 17});
            } else if (attachment.getHitCallCount() == 2) {
                sb.append(StringUtils.getString(R.string.room_ktv_da_call), new Object[]{new ForegroundColorSpan(Color.parseColor("#17E6E3")), 17});
                sb.append(StringUtils.getString(R.string.room_ktv_da_call), new Object[]{new ForegroundColorSpan(Color.parseColor("#17E6E3")), 17});
            } else if (attachment.getHitCallCount() == 3) {
                sb.append(StringUtils.getString(R.string.room_ktv_da_call_series), new Object[]{new ForegroundColorSpan(Color.parseColor("#17E6E3")), 17});
            }

            textView.setText(sb.build());
            // LinkMovementMethod routes taps to the nick spans, and the null click listener stops
            // the row's own click handler from also firing.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setOnClickListener(null);
        }
    }

    public final void setHeadlinesMessage(ChatRoomMessage chatRoomMessage, TextView message_content) {
        if (chatRoomMessage == null || chatRoomMessage.getAttachment() == null || !(chatRoomMessage.getAttachment() instanceof FmHeadlinesAttachment)) {
            return;
        }
        FmHeadlinesAttachment custom = (FmHeadlinesAttachment) chatRoomMessage.getAttachment();
        if (custom == null) {
            return;
        }
        // If the headline belongs to the room being viewed, it shows a thank-you line; otherwise
        // it shows an announcement with a link to that room.
        if (AvRoomDataManager.get().getRoomUid() == custom.getFmHeadlinesBean().getRoomUid()) {//自己的房间
            setHeadlinesOwnwerMessage(chatRoomMessage, message_content);
        } else {
            setHeadlinesOtherMessage(chatRoomMessage, message_content);
        }
    }

    // 感谢 xxx 助力主播抢得头条
    public final void setHeadlinesOwnwerMessage(ChatRoomMessage chatRoomMessage, TextView message_content) {
        // A plain SpannableStringBuilder with no clickable parts: "感谢 " (thanks), the helper's
        // nick, then the fixed ending.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String xie = "感谢 ";
        builder.append(xie);
        if (chatRoomMessage.getAttachment() != null && chatRoomMessage.getAttachment() instanceof FmHeadlinesAttachment) {
            FmHeadlinesAttachment attachment = (FmHeadlinesAttachment) chatRoomMessage.getAttachment();
            builder.append(attachment.getFmHeadlinesBean().getNick() + " ", new ForegroundColorSpan(0xFFFFF580), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        builder.append("助力主播抢得头条");
        message_content.setText(builder);
    }

    // 劲爆！xxx 为 xxx 抢得头条，快去围观呀！！
    public final void setHeadlinesOtherMessage(ChatRoomMessage chatRoomMessage, TextView message_content) {
        // Text reads: "劲爆！", the sender's nick, "为 ", the room owner's nick, the fixed ending, and
        // a "去看看>>" (go look) link.
        SpannableBuilder build = new SpannableBuilder(message_content);
        String text1 = "劲爆！";
        if (chatRoomMessage.getAttachment() != null && chatRoomMessage.getAttachment() instanceof FmHeadlinesAttachment) {
            build.append(text1);
            FmHeadlinesAttachment attachment = (FmHeadlinesAttachment) chatRoomMessage.getAttachment();
            if (attachment != null && attachment.getFmHeadlinesBean() != null) {
                build.append(attachment.getFmHeadlinesBean().getNick() + " ", new ForegroundColorSpan(0xFFFFF580), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
                build.append("为 ");
                build.append(attachment.getFmHeadlinesBean().getCurRoomNick() + " ", new ForegroundColorSpan(0xFFFFF580), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
                build.append("抢得头条，快去围观呀！！");
                String text2 = "去看看>>";
                build.append(text2, new ForegroundColorSpan(0xFF62D9C2), new OriginalDrawStatusClickSpan() {

                    @Override
                    public void onClick(@NonNull View widget) {
                        // The link does nothing when the headline is for the current room;
                        // otherwise it posts MessageRoomInEvent to enter that room.
                        if (AvRoomDataManager.get().getRoomUid() == attachment.getFmHeadlinesBean().getRoomUid()) {
                            return;
                        }
                        RxBus.get().post(new MessageRoomInEvent(attachment.getFmHeadlinesBean().getRoomUid()));
                    }

                });
            }
        }
        message_content.setText(build.builder);
        message_content.setOnClickListener(null);
        // A movement method is needed for the link span to receive taps; the row's click listener
        // is removed above so only the link reacts.
        message_content.setMovementMethod(new LinkMovementMethod());
    }

    public final void setInteractionMessage(TextView message_content, InteractionMessageAttachment attachment) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The current user sees "我" (me) in place of their own nick.
        String name = (attachment.getSenderUid() == AuthModel.get().getCurrentUid() ? "我" : attachment.getSenderNick()) + ": ";
        builder.append(name, new ForegroundColorSpan(0xFFFFF580), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("发起了互动", new ForegroundColorSpan(0x80FFFFFF), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        int begin = builder.length();
        // The bracketed interaction name gets a color span and, through begin, a bold span over
        // exactly that range.
        builder.append(String.format("【%s】 ", attachment.getInteractionName()), new ForegroundColorSpan(0xFF29f2e1), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), begin, builder.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        // The count appears only above 1, e.g. 3 appends "*3 ".
        if (attachment.getNum() > 1) {
            builder.append(String.format("*%d ", attachment.getNum()), new ForegroundColorSpan(0xFFE281FF), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (attachment.getNickList() != null) {
            // joinToString with separator " ", no prefix or postfix, no limit (-1), and an @ added
            // to each name, so ["A","B"] becomes "@A @B".
            builder.append(CollectionsKt.joinToString(attachment.getNickList(), " ", "", "", -1, "", (name1) -> "@" + name1), new ForegroundColorSpan(0x80FFFFFF), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        message_content.setText(builder);
    }

    public final void setFmMicroModeChangedMessage(TextView message_content, FmMicroModeChangedAttachment attachment) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The mode word is 普通 (normal) when isNormalMicroMode accepts the type and 守护 (guardian)
        // otherwise.
        builder.append("消息：", new ForegroundColorSpan(0xFF62D9C2), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
                .append(String.format("已切换至%s麦位模式", FmMicroModeDialogFragment.isNormalMicroMode(attachment.getType()) ? "普通" : "守护"), new ForegroundColorSpan(0x80FFFFFF), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        message_content.setText(builder);
    }

    public final void setAuctionResultMessage(ChatRoomMessage chatRoomMessage, TextView message_content) {
        if (chatRoomMessage == null) {
            return;
        }
        if (chatRoomMessage.getAttachment() instanceof AuctionResultAttachment) {
            AuctionResultAttachment auctionResultAttachment = (AuctionResultAttachment) chatRoomMessage.getAttachment();
            AuctionResultBean resultBean = auctionResultAttachment.getAuctionResultBean();
            if (resultBean == null) {
                return;
            }
            // Only deal type 1 produces text; other deal types leave the TextView as it was.
            if (resultBean.getDealType() == 1) {
                StringBuilder builder1 = new StringBuilder();
                //物品
                if (!TextUtils.isEmpty(resultBean.getBidItems())) {
                    builder1.append(resultBean.getBidItems());
                }
                //备注
                if (!TextUtils.isEmpty(resultBean.getRemark())) {
                    // The remark is joined with a dash, so items "A" with remark "B" give A-B, and
                    // a remark alone gives -B.
                    builder1.append("-");
                    builder1.append(resultBean.getRemark());
                }
                message_content.setText(new SpannableBuilder(message_content)
                        .append(resultBean.getAuctionNick(), new ForegroundColorSpan(0xFFFFF580))
                        .append(" 获得本场拍卖活动第一名，获得 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(resultBean.getOwnerNick(), new ForegroundColorSpan(0xFFFFF580))
                        .append(" 的 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append("\"" + builder1 + "\"", new ForegroundColorSpan(0xFF62D9C2))
                        .builder);
            }
        } else if (chatRoomMessage.getAttachment() instanceof AuctionResultFailedAttachment) {
            // A failed auction shows a fixed notice that the bid is refunded.
            message_content.setText(new SpannableBuilder(message_content)
                    .append("消息：", new ForegroundColorSpan(0xFF62D9C2))
                    .append("本场活动您竞拍失败，您的竞拍金额将原路退回")
                    .builder);

        }

    }

    /**
     * 火箭发射消息处理.
     */
    public final void setRocketLaunch(TextView message_content, RoomRocketLaunchAttachment attachment) {
        // Drops the row click so that only the nick span reacts; the rocket picture is shown at
        // 22×24 dp.
        message_content.setOnClickListener(null);
        UserRocketInfo info = attachment.getRocketInfo();
        if (info == null) {
            return;
        }
        String nick = info.getNick();
        nick = RegexUtil.getPrintableString(nick);
        message_content.setText(new SpannableBuilder(message_content)
                .append("恭喜 ", new ForegroundColorSpan(0x80FFFFFF))
                .append(nick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(info.getUid()))
                .append(" 成功发射 ", new ForegroundColorSpan(0x80FFFFFF))
                .append(info.getPicUrl(), ScreenUtils.dp2px(22), ScreenUtils.dp2px(24))
                .append(" " + info.getRocketName(), new ForegroundColorSpan(0xFF62D9C2))
                .build());
        message_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 管理设置锁房间处理
     * 支持点击名字 去查看资料
     */
    public final void setLockRoomMsg(TextView message_content, RoomQueueMsgAttachment attachment) {
        // Managers and super managers see who locked the room, with a tappable nick; everyone else
        // sees only that the room is locked.
        message_content.setOnClickListener(null);
        String nick = attachment.handleNick;
        nick = RegexUtil.getPrintableString(nick);
        SpannableBuilder builder = new SpannableBuilder(message_content);
        if (AvRoomDataManager.get().isManager() || AvRoomDataManager.get().isSuperManager()) {
            builder.append("房间已被 ", new ForegroundColorSpan(0x80FFFFFF))
                    .append(nick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(attachment.handleUid))
                    .append(" 上锁", new ForegroundColorSpan(0x80FFFFFF));
        } else {
            builder.append("房间已上锁 ", new ForegroundColorSpan(0x80FFFFFF));
        }
        message_content.setText(builder.build());
        message_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * V5Mic 消息
     */
    public final void setV5MicMessage(MessageAdapter.MessageViewHolder messageViewHolder, ChatRoomMessage item, TextView message_content, boolean needShowTag) {
        // Applies the sender's VIP bubble, or the default background, to the row container, then
        // writes the sender prefix and the V5Mic content.
        String bubblePath = getVipBubblePath(item);
        View viewGroup;
        if (null == messageViewHolder) {
            // Without a holder, the TextView's parent stands in for the container; it is only
            // restyled when its id is msg_container.
            viewGroup = (ViewGroup) message_content.getParent();
        } else {
            viewGroup = messageViewHolder.msgContainer;
        }
        if (viewGroup != null && viewGroup.getId() == R.id.msg_container) {
            if (!TextUtils.isEmpty(bubblePath)) {
                // Bubbles load as bitmaps into a nine-patch target that shares
                // mNinePatchDrawableCache; a failed load falls back to the default background.
                Glide.with(viewGroup).asBitmap()
                        .load(bubblePath)
                        .error(itemBackgroundResource)
                        .into(new BubbleNinePatchTarget(viewGroup, mNinePatchDrawableCache));
            } else {
                // Clearing cancels any earlier bubble load still in flight, so a late result
                // cannot paint over the default background.
                Glide.with(viewGroup).clear(viewGroup);
                viewGroup.setBackgroundResource(itemBackgroundResource);
            }
        }
        String content = item.getContent();
        // The attachment's content, when present, replaces the message body.
        if (item.getAttachment() != null && item.getAttachment() instanceof V5MicAttachment) {
            String text = ((V5MicAttachment) item.getAttachment()).getContent();
            content = text;
        }

        SpannableBuilder builder = new SpannableBuilder(message_content);
        // Icons are always added; needShowTag only decides whether the nick is appended.
        appendUserInfo(builder, item, true, needShowTag);
        builder.append(content, new ForegroundColorSpan(Color.WHITE));
        message_content.setText(builder.build());
    }

    /**
     * 用户禁言
     */
    public final void setUserBanSpeakMsg(TextView message_content, RoomQueueMsgAttachment attachment) {
        // Managers see both the target and the operator, each with a tappable nick. The banned
        // user sees "你已被禁言" (you were muted). Everyone else gets an empty text.
        message_content.setOnClickListener(null);
        String nick = attachment.handleNick;
        nick = RegexUtil.getPrintableString(nick);

        String targetNick = attachment.targetNick;
        targetNick = RegexUtil.getPrintableString(targetNick);
        SpannableBuilder builder = new SpannableBuilder(message_content);
        if (AvRoomDataManager.get().isManager() || AvRoomDataManager.get().isSuperManager()) {
            builder.append(targetNick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(attachment.uid))
                    .append(" 已被 ", new ForegroundColorSpan(0x80FFFFFF))
                    .append(nick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(attachment.handleUid))
                    .append(" 禁言", new ForegroundColorSpan(0x80FFFFFF));
        } else if (Objects.equals(String.valueOf(AuthModel.get().getCurrentUid()), attachment.uid)) {
            // The current uid is compared as a string with the attachment's uid field.
            builder.append("你已被禁言", new ForegroundColorSpan(0x80FFFFFF));
        }

        message_content.setText(builder.build());
        message_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void setAuctionGift(TextView message_content, CustomAttachment customAttachment) {
        if (customAttachment instanceof AuctionGiftAttachment) {
            AuctionGiftAttachment attachment = (AuctionGiftAttachment) customAttachment;
            AuctionGiftReceiveBean auctionGiftReceiveBean = attachment.getAuctionGiftReceiveInfo();
            GiftInfo giftInfo = auctionGiftReceiveBean.getGift();
            if (giftInfo != null) {
                String fromNick = RegexUtil.getPrintableString(auctionGiftReceiveBean.getNick());
                // Nicks longer than 6 characters are cut, e.g. abcdefgh becomes abcdef....
                if (!TextUtils.isEmpty(fromNick) && fromNick.length() > 6) {
                    fromNick = fromNick.substring(0, 6) + "...";
                }
                message_content.setText(new SpannableBuilder(message_content)
                        .append(fromNick, new ForegroundColorSpan(0xFFFFF580))
                        .append(" 送出竞拍礼物 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                        .append(giftInfo.getGiftName(), new ForegroundColorSpan(0xFF62D9C2))
                        .append(" X " + auctionGiftReceiveBean.getGiftNum(), new ForegroundColorSpan(0xFF62D9C2))
                        .append("，本轮累计出价：", new ForegroundColorSpan(0x80FFFFFF))
                        .append(JavaUtil.transBigNum(auctionGiftReceiveBean.getSenderGiftValue()) + "淘乐币", new ForegroundColorSpan(0xFF62D9C2))
                        .build());
            }
        }
    }

    /**
     * 房间修改了密码
     */
    public final void setLockUpdateMsg(TextView message_content, RoomQueueMsgAttachment attachment) {
        // Names the operator who changed the room password, with a tappable nick.
        message_content.setOnClickListener(null);
        String nick = attachment.handleNick;
        nick = RegexUtil.getPrintableString(nick);

        message_content.setText(new SpannableBuilder(message_content)
                .append(nick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(attachment.handleUid))
                .append(" 修改了房间密码", new ForegroundColorSpan(0x80FFFFFF))
                .build());
        message_content.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Renders a message into a TextView outside the list: there is no holder, and isLeft false
     * means text rows get icons without the nick. Afterwards the movement method is removed, so
     * spans no longer take taps.
     */
    public void setGameRoomFilter(TextView message_content, ChatRoomMessage chatRoomMessage) {
        if (message_content != null && chatRoomMessage != null) {
            if (chatRoomMessage.getMsgType() == MsgTypeEnum.custom) {
                // Assumes every custom message carries a CustomAttachment.
                CustomAttachment customAttachment = (CustomAttachment) chatRoomMessage.getAttachment();

                // first 为 2、second 为 25 的自定义消息不显示
                if (customAttachment.getFirst() == 2
                        && customAttachment.getSecond() == 25) {
                    // Custom messages with first 2 and second 25, the follow-room tip rendered as
                    // a button, are not drawn here at all.
                    return;
                }
            }

            mMessageAdapter.dealChatRoomMessage(
                    chatRoomMessage,  // 当前消息
                    message_content,  // 绑定的textView
                    null,
                    false
            );

            message_content.setMovementMethod(null);
        }
    }

    public void addHistoryMsg(List<ChatRoomMessage> data) {
        try {
            List<ChatRoomMessage> roomMessages = new LinkedList<>();
            for (int i = 0; i < data.size(); i++) {
                IMMessage imMessage = data.get(i);
                if (imMessage.getMsgType() == MsgTypeEnum.custom && imMessage.getAttachment() instanceof CustomAttachment) {
                    CustomAttachment attachment = (CustomAttachment) imMessage.getAttachment();
                    if (attachment.getFirst() != 3) {
                        attachment.getFirst();
                    }
                }

                // History goes through the same tab filter for the message and all tabs. The gift
                // tab keeps only first code 3 (not 12), the luck tab only 26, and the newer tab
                // only guild attachments.
                if (type == RoomMessageType.ROOM_MESSAGE_TYPE.ordinal() || type == RoomMessageType.ROOM_ALL_TYPE.ordinal()) {
                    if (!filterNotMessageForReturn(data.get(i))) {
                        roomMessages.add(data.get(i));
                    }
                } else if (type == RoomMessageType.ROOM_GIFT_MESSAGE_TYPE.ordinal()) {
                    if (data.get(i).getAttachment() instanceof CustomAttachment) {
                        CustomAttachment customAttachment = (CustomAttachment) data.get(i).getAttachment();
                        if (customAttachment.getFirst() == 3) {
                            roomMessages.add(data.get(i));
                        }
                    }
                } else if (type == RoomMessageType.ROOM_LUCK_MESSAGE_TYPE.ordinal()) {
                    if (data.get(i).getAttachment() instanceof CustomAttachment) {
                        CustomAttachment customAttachment = (CustomAttachment) data.get(i).getAttachment();
                        if (customAttachment.getFirst() == 26) {
                            roomMessages.add(data.get(i));
                        }
                    }
                } else if (type == RoomMessageType.ROOM_NEWER_MESSAGE_TYPE.ordinal()) {
                    if (data.get(i).getAttachment() instanceof RoomGuildMemberAttachment) {
                        roomMessages.add(data.get(i));
                    }
                }
            }

            // History is appended after the messages already in the local list.
            chatRoomMessages.addAll(roomMessages);
            if (type == RoomMessageType.ROOM_ALL_TYPE.ordinal()) {
                // For the all tab, history also goes into the shared list at index 1, or at 0 when
                // it is empty; e.g. with 5 shared messages it lands after the first one.
                AvRoomDataManager.get().getChatRoomMessages().addAll(Math.min(1, AvRoomDataManager.get().getChatRoomMessages().size()), roomMessages);
            }
            // The whole list is rebound, then it animates to the newest row. Exceptions anywhere
            // in this method are swallowed silently.
            mMessageAdapter.notifyDataSetChanged();
            messageListView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);

        } catch (Exception e) {

        }
    }

    public void scrollToLastItemPosition() {
        // Smooth-scrolls to the last row that is even partly visible; with the SNAP_TO_END
        // scroller this brings that row fully into view at the bottom.
        int lastVisibleItemPosition = layoutManger.findLastVisibleItemPosition();

        if (lastVisibleItemPosition >= 0 && lastVisibleItemPosition < mMessageAdapter.getData().size()) {
            // The null state is accepted because the overriding smoothScrollToPosition never reads
            // it.
            messageListView.post(() -> layoutManger.smoothScrollToPosition(messageListView, null, lastVisibleItemPosition));
        } else {
            // When there is no visible row, e.g. an empty list giving -1, it only logs.
            L.i("MessageView", "lastVisibleItemPosition: " + lastVisibleItemPosition + " data.size:" + mMessageAdapter.getData().size());
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering balances the register in onFindViews; the releases below match destory.
        EventBus.getDefault().unregister(this);
        if (disposable != null)
            disposable.dispose();
        if (subscribe != null)
            subscribe.dispose();
        if (bufferMsgManager != null) {
            bufferMsgManager.release();
        }
        if (mGiftHintTextView != null) {
            mGiftHintTextView.removeCallbacks(mGiftHintRunnable);
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        super.onDestroy();
    }


    /**
     * 带图文混排的简单字符串样式装饰
     * 格式不是很好
     */

    public static class SpannableBuilder {
        /**
         * SpannableBuilder chains text, color or click spans, and images. Each image is one "-"
         * character carrying an image span, so every image adds exactly one to the length. Null or
         * empty input is skipped, so chained calls tolerate missing data. The TextView is handed
         * to the image spans that load URLs.
         */
        public TextView textView;
        public SpannableStringBuilder builder;

        public SpannableBuilder(TextView textView) {
            builder = new SpannableStringBuilder();
            this.textView = textView;
        }

        /**
         * Plain text with no span; null or empty is ignored.
         */
        public SpannableBuilder append(CharSequence sequence) {
            if (TextUtils.isEmpty(sequence)) {
                return this;
            }
            builder.append(sequence);
            return this;
        }

        /**
         * 添加网络图片
         *
         * @param url
         * @param width
         * @return
         */
        public SpannableBuilder append(String url, int width) {
            // Remote image with automatic width. A transparent drawable holds the place until the
            // span loads the URL into the TextView.
            if (TextUtils.isEmpty(url)) {
                return this;
            }
            int start = builder.length();
            builder.append("-");
            builder.setSpan(new CustomAutoWidthImageSpan(new ColorDrawable(Color.TRANSPARENT), textView, url, width), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }


        /**
         * Same as the overload above, but passes the extra flag through to
         * CustomAutoWidthImageSpan.
         */
        public SpannableBuilder append(String url, int width, boolean flag) {
            if (TextUtils.isEmpty(url)) {
                return this;
            }
            int start = builder.length();
            builder.append("-");
            builder.setSpan(new CustomAutoWidthImageSpan(new ColorDrawable(Color.TRANSPARENT), textView, url, width, flag), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }


        /**
         * Remote image at a fixed width and height, shown through CustomImageSpan.
         */
        public SpannableBuilder append(String url, int width, int height) {
            if (TextUtils.isEmpty(url)) {
                return this;
            }
            int start = builder.length();
            builder.append("-");
            builder.setSpan(new CustomImageSpan(new ColorDrawable(Color.TRANSPARENT), textView, url, width, height), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 添加drawable 本地图片资源等，不好拓展
         *
         * @param source
         * @param width
         * @param height
         * @return
         */
        public SpannableBuilder append(Drawable source, int width, int height) {
            // Local drawable at a fixed size; setBounds changes the drawable instance passed in.
            if (source == null) {
                return this;
            }
            source.setBounds(0, 0, width, height);
            int start = builder.length();
            builder.append("-");
            builder.setSpan(new CustomImageSpan(source), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Inserts at position mtop instead of appending, so every existing character from that
         * index onward shifts right by one. Appending a badge at 0 to "ab" gives "-ab", with the
         * image over 0..1.
         */
        public SpannableBuilder append(Drawable source, int width, int height, int mtop) {
            if (source == null) {
                return this;
            }
            source.setBounds(0, 0, width, height);
            builder.insert(mtop, "-");
            builder.setSpan(new CustomImageSpan(source), mtop, mtop + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 绑定点击事件
         *
         * @param source
         * @param width
         * @param height
         * @param onClickListener
         * @return
         */
        public SpannableBuilder append(Drawable source, int width, int height, View.OnClickListener onClickListener) {
            // Image with a tap handler; the image span and the ClickableSpan cover the same
            // character. Taps reach it only when the TextView has a LinkMovementMethod.
            if (source == null) {
                return this;
            }
            source.setBounds(0, 0, width, height);
            int start = builder.length();
            builder.append("-");
            builder.setSpan(new CustomImageSpan(source), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    onClickListener.onClick(widget);
                }
            }, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * @param source
         * @param size            (宽高一样)Drawable.getIntrinsicWidth()
         * @param onClickListener
         * @return
         */
        public SpannableBuilder append(Drawable source, int size, View.OnClickListener onClickListener) {
            // Bounds are not set here; the size goes to AutoWidthImageSpan together with the
            // drawable.
            if (source == null) {
                return this;
            }

            int start = builder.length();
            builder.append("-");
            builder.setSpan(new AutoWidthImageSpan(source, size), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    onClickListener.onClick(widget);
                }
            }, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Text with any number of spans over exactly the appended range; null entries are skipped.
         * Pass fresh span objects each time, because setSpan with an object already in the builder
         * moves it. A String followed by a single int selects the URL image overload instead of
         * this one.
         */
        public SpannableBuilder append(CharSequence sequence, Object... whats) {
            if (TextUtils.isEmpty(sequence)) {
                return this;
            }
            int start = this.builder.length();
            builder.append(sequence);
            int flags = Spanned.SPAN_INCLUSIVE_EXCLUSIVE;
            for (int i = 0; i < whats.length; i++) {
                if (whats[i] != null) {
                    builder.setSpan(whats[i], start, builder.length(), flags);
                }
            }
            return this;
        }


        /**
         * Returns the builder itself, not a copy.
         */
        public SpannableStringBuilder build() {
            return builder;
        }
    }


    /**
     * 公屏消息适配器
     */
    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
        /**
         * Last account resolved by onClick or onLongClick; it is shared state that each handled
         * click overwrites.
         */
        public String account;
        public Context mContext;
        public List<ChatRoomMessage> data;

        /**
         * When a row is recycled, pending Glide requests tied to its content TextView are cleared;
         * any exception during that is ignored.
         */
        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            super.onViewRecycled(holder);
            if (holder instanceof MessageViewHolder) {
                try {
                    MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
                    if (messageViewHolder.tvContent != null) {
                        ImageLoadUtils.clear(messageViewHolder.tvContent);
                    }
                } catch (Exception e) {
                }

            }

        }

        public MessageAdapter(Context context) {
            mContext = context;
        }

        /**
         * Stores the reference as given, without copying or notifying.
         */
        public void setData(List<ChatRoomMessage> data) {
            this.data = data;
        }

        public List<ChatRoomMessage> getData() {
            return data;
        }

        /**
         * Appends without notifying; callers must notify the adapter themselves.
         */
        public void addData(List<ChatRoomMessage> list) {
            data.addAll(list);
        }

        /**
         * 获取当前消息item类型
         *
         * @param position
         * @return
         */
        @Override
        public int getItemViewType(int position) {
            // Interaction, image, FM headline-guardian and song attachments get their own layouts
            // (types 1 to 4); everything else falls to the base type and a MessageViewHolder.
            MsgAttachment attachment = data.get(position).getAttachment();
            if (attachment instanceof InteractionMessageAttachment) {
                return 1;
            } else if (attachment instanceof ImageAttachment) {
                return 2;
            } else if (attachment instanceof FmHeadlinesGuardianAttachment) {
                return 3;
            } else if (attachment instanceof SongAttachment) {
                return 4;
            }
            return super.getItemViewType(position);
        }

        /**
         * Song rows reuse the interaction layout but bind through SongViewHolder.
         */
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            //创建类型
            if (viewType == 1) {
                return new InteractionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_interaction_message, parent, false));
            } else if (viewType == 2) {
                return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_image_message, parent, false));
            } else if (viewType == 3) {
                return new HeadlinesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_chatrrom_headline_msg, parent, false));
            } else if (viewType == 4) {
                return new SongViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_interaction_message, parent, false));
            } else {
                return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_chatrrom_msg, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The casts below rely on getItemViewType having picked the holder from the same
            // attachment class.
            if (holder instanceof MessageViewHolder) {
                convert((MessageViewHolder) holder, data.get(position));
            } else if (holder instanceof InteractionViewHolder) {
                //互动消息
                ((InteractionViewHolder) holder).onBind((InteractionMessageAttachment) data.get(position).getAttachment());
            } else if (holder instanceof ImageViewHolder) {
                ((ImageViewHolder) holder).onBind(data.get(position));
            } else if (holder instanceof HeadlinesViewHolder) {
                ((HeadlinesViewHolder) holder).onBind(data.get(position));
            } else if (holder instanceof SongViewHolder) {
                ((SongViewHolder) holder).onBind((SongAttachment) data.get(position).getAttachment());
            }
        }


        /**
         * The root view doubles as the row container whose background is swapped for bubbles.
         */
        public class MessageViewHolder extends RecyclerView.ViewHolder {
            public com.opensource.svgaplayer.SVGAImageView ivFace;
            public com.opensource.svgaplayer.SVGAImageView ivNamePlate;
            public TextView tvContent;
            public ViewGroup msgContainer;

            public MessageViewHolder(@NonNull View itemView) {
                super(itemView);
                msgContainer = (ViewGroup) itemView;
                tvContent = itemView.findViewById(R.id.tv_content);
                ivNamePlate = itemView.findViewById(R.id.iv_name_plate);
                ivFace = itemView.findViewById(R.id.iv_face);
                // The name plate view is stored on the content TextView, so appendUserInfo can
                // find it from the TextView alone.
                tvContent.setTag(R.id.iv_name_plate, ivNamePlate);
            }
        }

        @Override
        public int getItemCount() {
            // Reads the shared list directly; setData must run before the adapter is attached, as
            // init does.
            return data.size();
        }

        /**
         * Resets everything a recycled row may carry (visibility, pending Glide loads on the
         * container, background, text size, face and name plate) before dealChatRoomMessage draws
         * the new message. Exceptions are logged so that one bad message does not break the bind.
         */
        public void convert(MessageViewHolder holder, ChatRoomMessage item) {
            if (item == null) return;
            try {
                final TextView chatRoomTextView = holder.tvContent;
                ViewGroup msgContainer = holder.msgContainer;
                msgContainer.setVisibility(View.VISIBLE);
                chatRoomTextView.setVisibility(View.VISIBLE);
                ImageLoadUtils.clear(msgContainer);
                msgContainer.setBackgroundResource(itemBackgroundResource);
                chatRoomTextView.setTextSize(12f);
                holder.ivFace.setVisibility(View.GONE);
                ImageLoadUtils.clear(holder.ivNamePlate);
                holder.ivNamePlate.setVisibility(View.GONE);
                dealChatRoomMessage(item, chatRoomTextView, holder, true);
            } catch (Exception e) {
                L.e("公屏报错" + e.getLocalizedMessage());
                e.printStackTrace();
            }
        }

        /**
         * Shared by the list and setGameRoomFilter, which passes a null holder. It sets listeners
         * and the tag, then chooses a renderer by message type, and for custom messages by first
         * and second codes.
         */
        public void dealChatRoomMessage(ChatRoomMessage item, TextView chatRoomTextView, MessageViewHolder messageViewHolder, boolean isLeft) {
            if (item == null) return;
            try {

                if (messageViewHolder != null) {
                    // Order-mask rooms show rows with a transparent background instead of the
                    // default one.
                    if (AvRoomDataManager.get().isOrderMaskChatRoom()) {
                        messageViewHolder.msgContainer.setBackgroundColor(Color.TRANSPARENT);
                    } else {
                        messageViewHolder.msgContainer.setBackgroundResource(itemBackgroundResource);
                    }

                }
                chatRoomTextView.setTextColor(mContext.getResources().getColor(R.color.white));
                // Every row's TextView uses the adapter as its click and long-click handler. The
                // tag set next is how those handlers find the message.
                chatRoomTextView.setOnClickListener(this);
                chatRoomTextView.setOnLongClickListener(this);
                chatRoomTextView.setTag(item);
                // Tip messages are drawn in one color, with three special cases picked by their
                // content text.
                if (item.getMsgType() == MsgTypeEnum.tip) {
                    chatRoomTextView.setTextColor(0xFF62D9C2);
                    String tipContent = item.getContent();
                    if ("礼物特效".equals(item.getContent())) {
                        setUpdateGiftEffectMsg(chatRoomTextView);
                    } else if (tipContent.contains("房间玩法 >>")) {
                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                        stringBuilder.append(item.getContent(), new ForegroundColorSpan(0xFF62D9C2), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        // The content contains "房间玩法 >>", so it has at least 7 characters and the
                        // range 0..5 is always valid; the first five characters are drawn white
                        // over the base color.
                        stringBuilder.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        chatRoomTextView.setText(stringBuilder);

                    } else if (tipContent.contains("房间玩法")) {
                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                        stringBuilder.append(tipContent, new ForegroundColorSpan(0xFFFFF580), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        chatRoomTextView.setText(stringBuilder);

                    } else {
                        chatRoomTextView.setText(item.getContent());
                    }
                } else if (item.getMsgType() == MsgTypeEnum.text) {
                    // isLeft is passed on as the flag that decides whether the sender's nick is
                    // shown.
                    setMsgText(messageViewHolder, item, chatRoomTextView, isLeft);
                } else if (item.getMsgType() == MsgTypeEnum.notification) {
                    if (messageViewHolder != null)
                        messageViewHolder.msgContainer.setBackgroundResource(itemBackgroundResourceAlpha);
                    // Notification rows use the alpha background, though setMsgNotification can
                    // still swap it for an FM fan badge.
                    setMsgNotification(item, chatRoomTextView, messageViewHolder, isLeft);
                } else if (item.getMsgType() == MsgTypeEnum.custom) {
                    // Assumes every custom message carries a CustomAttachment; any other type
                    // makes the cast throw, which the catch below logs.
                    CustomAttachment attachment = (CustomAttachment) item.getAttachment();
                    //特殊处理房间消息
                    int first = attachment.getFirst();
                    int second = attachment.getSecond();
                    if (attachment.getFirst() == 2) {
                        setMsgRoomTip(item, chatRoomTextView, (RoomTipAttachment) attachment, messageViewHolder, isLeft);
                    } else if (attachment.getFirst() == 3) { //礼物类
                        // Inside first code 3: seconds 31 and 33 go to the header-gift renderer,
                        // 36 to combo gifts, and 37 to the full-server gift line.
                        if (second == 31 || second == 33) { //头条礼物消息
                            setMsgHeaderGift(chatRoomTextView, ((GiftAttachment) attachment));
                        } else {
                            if (second == 36) {
                                setComboGift(chatRoomTextView, ((GiftComboAttachment) attachment));
                            } else {
                                if (second == 37) {
                                    setFullGift(chatRoomTextView, ((AllGiftAttachment) attachment));
                                }
                            }

                        }
                    } else if (attachment.getFirst() == 12) {
                        // Inside first code 12: 123 is a combo multi-gift, 124 a multi-person
                        // gift, 127 an auction gift, and any other second a multi-gift.
                        if (second == 123) {
                            setMsgComboMultiGift(chatRoomTextView, attachment);
                        } else if (second == 124) {
                            setMsgMultiPepoleGift(chatRoomTextView, attachment);
                        } else if (second == 127) {
                            setAuctionGift(chatRoomTextView, attachment);
                        } else {
                            setMsgMultiGift(chatRoomTextView, attachment);
                        }
                    } else if (attachment.getFirst() == 91) {
                        // Face rows need the holder's SVGA view, so they are skipped when there is
                        // no holder.
                        if (messageViewHolder != null) {
                            setMsgFace(messageViewHolder, item, (EmoticonAttachment) attachment);
                        }
                    } else if (first == 16) {
                        //魔法表情
                        if (second == 161) {
                            setSingleMagicMsg(chatRoomTextView, (MagicAttachment) attachment, item);
                        } else if (second == 162) {
                            setAllMicMagicMsg(chatRoomTextView, (MagicAllMicAttachment) attachment, item);
                        }

                    } else if (first == 8) {
                        //队列
                        if (second == 81 || TextUtils.isEmpty(((RoomQueueMsgAttachment) attachment).handleNick)) { // 踢人消息
                            // With second 81, or with an empty handler nick, only the TextView is
                            // hidden; the container keeps its background. With 81 the
                            // RoomQueueMsgAttachment cast is never evaluated, because ||
                            // short-circuits.
                            chatRoomTextView.setVisibility(View.GONE);
                        } else {
                            setKickMsg(chatRoomTextView, (RoomQueueMsgAttachment) attachment);
                        }
                    } else if (first == 18) {
                        //管理员设置
                        if (second == 181) {
                            // Admin actions under first code 18: 181 removed from the room, 182
                            // blacklisted, 183 muted, 184 room locked, 185 password changed.
                            setKickRoomMsg(chatRoomTextView, (RoomQueueMsgAttachment) attachment);
                        } else if (second == 182) {
                            setAddBlackMsg(chatRoomTextView, (RoomQueueMsgAttachment) attachment);
                        } else if (second == 183) {
                            setUserBanSpeakMsg(chatRoomTextView, (RoomQueueMsgAttachment) attachment);
                        } else if (second == 184) {
                            setLockRoomMsg(chatRoomTextView, (RoomQueueMsgAttachment) attachment);
                        } else if (second == 185) {
                            setLockUpdateMsg(chatRoomTextView, (RoomQueueMsgAttachment) attachment);
                        }
                    } else if (first == 20) {
                        //房间配置
                        if (second == 202) {
                            // Room settings under first code 20: 202 voice mode, 201 gift effects,
                            // 205 game-room message, 206 public-screen mute state.
                            setUpdateAudioMsg(chatRoomTextView);
                        } else if (second == 201) {
                            setUpdateGiftEffectMsg(chatRoomTextView);
                        } else if (second == 205) {
                            setChangGameRoomMsg(chatRoomTextView, item);
                        } else if (second == 206) {
                            setChangSendScreenRoomMsg(chatRoomTextView, item);
                        }
                    } else if (first == 26) {
                        //宝箱
                        setBoxMeMsg(second, item, chatRoomTextView);
                    } else if (first == 44) {
                        //座驾消息
                        if (second == 441) {
                            // First code 44 has two fixed notices: 441 for the start and 442 for
                            // the end.
                            setCarActMsg(chatRoomTextView);
                        } else if (second == 442) {
                            setCarActEndMsg(chatRoomTextView);
                        }
                    } else if (first == 46) {
                        //自定义房间提示
                        setRoomSysMsg(item, chatRoomTextView);
                    } else if (first == 51) {
                        //pk消息
                        if (second == 511) {
                            // PK messages under first code 51 go to one renderer per second code,
                            // from 511 (end) to 537 (home PK).
                            setPkEndMsg(item, chatRoomTextView);
                        } else if (second == 516) {
                            setPkStartMsg(item, chatRoomTextView);
                        } else if (second == 517) {
                            setPkCancelMsg(item, chatRoomTextView);
                        } else if (second == 518) {
                            setPkAddTimeMsg(item, chatRoomTextView);
                        } else if (second == 519) {
                            setPkModeAddTimeMsg(item, chatRoomTextView);
                        } else if (second == 537) {
                            setHomePkMsg(item, chatRoomTextView);
                        }
                    } else if (first == 50) {
                        //抽奖消息
                        if (second == 502) {
                            // First code 50: 502 is a red packet being opened, 506 a gift red
                            // packet.
                            setRedPacketMsg(item, chatRoomTextView);
                        } else if (second == 506) {
                            sendGiftRedPacketMsg(item, chatRoomTextView);
                        }
                    } else if (first == 56) {
                        //房主座位守护
                        if (second == 561) {
                            // First code 56: 561 guard seat, 563 guard opened, 566 and 567 live
                            // paused and resumed, 571 wish completed.
                            setRoomGuardMicro(item, chatRoomTextView);
                        } else if (second == 563) {
                            //房间守护开启
                            setRoomGuardOpen(item, chatRoomTextView);
                        } else if (second == 566) {
                            //直播间展示接口吧直播暂停
                            setFmRoomLivePause(item, chatRoomTextView);
                        } else if (second == 567) {
                            //直播间恢复
                            setFmRoomLiveResume(item, chatRoomTextView);
                        } else if (second == 571) {
                            setFmWishFinish(item, chatRoomTextView);
                        }
                    } else if (first == 900) {
                        if (second == 901) {
                            setFanAddMessage(item, chatRoomTextView);
                        } else if (second == 902) {
                            // The holder is passed both as holder and as messageViewHolder.
                            setFanUpdateMessage(messageViewHolder, item, messageViewHolder, chatRoomTextView);
                        }
                    } else if (first == 1200) {
                        // KTV messages pass first and second; setKtvMessage picks its verb from
                        // the second code.
                        setKtvMessage(first, second, item, chatRoomTextView);
                    } else if (first == 1100 && second == 1102) {
                        setInteractionMessage(chatRoomTextView, (InteractionMessageAttachment) item.getAttachment());
                    } else if (first == 880 && second == 887) {
                        setFmMicroModeChangedMessage(chatRoomTextView, (FmMicroModeChangedAttachment) item.getAttachment());
                    } else if (first == 1300 && second == 1301) {
                        setHeadlinesMessage(item, chatRoomTextView);
                    } else if (first == 96 && second == 965) {
                        setAuctionResultMessage(item, chatRoomTextView);
                    } else if (first == 76 && second == 765) {
                        setRocketLaunch(chatRoomTextView, (RoomRocketLaunchAttachment) item.getAttachment());
                    } else if (first == 109 && second == 1092) {
                        setV5MicMessage(messageViewHolder, item, chatRoomTextView, isLeft);
                    } else if (first == 65 && second == 652) {
                        // Guild-member rows use the alpha background; isNewType is false here.
                        if (messageViewHolder != null) {
                            messageViewHolder.msgContainer.setBackgroundResource(itemBackgroundResourceAlpha);
                        }
                        setGuildMember(item, chatRoomTextView, messageViewHolder, false);
                    } else if (first == 1904) {
                        // This attachment's content is shown as plain white text.
                        XingShiMessageAttachment xingShiMessageAttachment = (XingShiMessageAttachment) item.getAttachment();
                        chatRoomTextView.setText(xingShiMessageAttachment.getDataBean().getContent());
                        chatRoomTextView.setTextColor(Color.WHITE);
                    } else if (first == 1900) {
                        FoodieMessageAttachment attachment1 = (FoodieMessageAttachment) item.getAttachment();
                        FoodieMessageAttachment.DataBean dataBean = attachment1.getDataBean();
                        // Reads: prefix, nick, suffix, gift name, then "x" and the count.
                        SpannableBuilder builder = new SpannableBuilder(chatRoomTextView);
                        builder.append(dataBean.getPrefixMsg(), new ForegroundColorSpan(0x80FFFFFF));
                        builder.append(" ");
                        builder.append(dataBean.getNickname(), new ForegroundColorSpan(0xFFFFF580));
                        builder.append(" ");
                        builder.append(dataBean.getSuffixMsg(), new ForegroundColorSpan(0x80FFFFFF));
                        builder.append(String.format(" %s", dataBean.getGiftName()), new ForegroundColorSpan(0xFF62D9C2));
                        builder.append(String.format(" x%s", dataBean.getNum()));
                        chatRoomTextView.setText(builder.build());
                    } else {
                        chatRoomTextView.setTextColor(Color.WHITE);
                        // Unhandled first codes show the not-supported string followed by the
                        // code, e.g. the string followed by 777.
                        chatRoomTextView.setText(chatRoomTextView.getResources().getText( R.string.not_support_message_tip).toString() + first);
                    }
                }
            } catch (Exception e) {
                // Any exception while rendering is printed and logged; the row keeps whatever it
                // showed before.
                e.printStackTrace();
                L.e(e.toString());
            }
        }

        @Override
        public void onClick(View v) {
            // The message comes from the tag that dealChatRoomMessage set on the TextView.
            IMMessage msg = (ChatRoomMessage) v.getTag();
            if (msg.getMsgType() == MsgTypeEnum.tip) {
                String content = msg.getContent();
                // A tip opens the room title dialog only when its content equals the room
                // introduction text; every tip returns here.
                if (XChatConstants.getRoomIntroduction().equals(content)) {
                    RxBus.get().post(new RoomTitleDialogShow());
                }
                return;
            }
            if (msg.getMsgType() == MsgTypeEnum.text) {// 文字消息
                account = msg.getFromAccount();
            } else if (msg.getMsgType() == MsgTypeEnum.notification) { // 通知
                account = msg.getFromAccount();
            } else if (msg.getMsgType() == MsgTypeEnum.custom) {//自定义消息
                CustomAttachment attachment = (CustomAttachment) msg.getAttachment();
                // Gift rows open the card of a uid taken from the gift info: the uid for
                // GiftAttachment, the sender for full-server and combo gifts.
                if (attachment.getFirst() == 3) { // 送礼物消息
                    if (attachment instanceof GiftAttachment) {
                        account = "" + ((GiftAttachment) attachment).getGiftReceiveInfo().getUid();
                    } else if (attachment instanceof AllGiftAttachment) {
                        account = "" + ((AllGiftAttachment) attachment).getAllGiftInfo().getSendUid();
                    } else if (attachment.getSecond() == 36) {
                        account = String.valueOf(((GiftComboAttachment) attachment).getGiftComboInfo().getSenderUid());
                    }
                } else if (attachment.getFirst() == 12) { // 连送礼物消息
                    // Multi-gift rows use the receive info's uid; lucky multi-gifts use the first
                    // entry's uid.
                    if (attachment instanceof MultiGiftAttachment) {
                        account = "" + ((MultiGiftAttachment) attachment).getMultiGiftReceiveInfo().getUid();
                    } else if (attachment instanceof MultiLuckyGiftAttachment) {
                        account = "" + ((MultiLuckyGiftAttachment) attachment).getMultiLuckyGiftReceiveInfos().get(0).getUid();
                    }
                } else if (attachment.getFirst() == 26) {//福袋
                    if (attachment instanceof MultiGiftAttachment) {
                        account = "" + ((MultiGiftAttachment) attachment).getMultiGiftReceiveInfo().getUid();
                    } else if (attachment instanceof RoomBoxPrizeAttachment) {
                        account = "";
                    }
                } else if (attachment.getFirst() == 2) {  //房间提示
                    // The follow-room tip (2/25) calls onAttentionRoom and removes its own row,
                    // but only when the host callback is set; otherwise the tip's uid is read.
                    if (attachment.getSecond() == 25 && onClick != null) {
                        onClick.onAttentionRoom();
                        removeItem(msg.getUuid());
                        return;
                    }
                    account = "" + ((RoomTipAttachment) attachment).getUid();

                } else if (attachment.getFirst() == 51 && attachment.getSecond() == 511) {//pk
                    // A PK end row hands the PK info to the host and never opens a user card.
                    PkAttachment pkAttachment = (PkAttachment) attachment;
                    if (onClick != null) {
                        onClick.onPkResult(pkAttachment.roomPkInfo);
                    }
                    return;
                } else if (attachment.getFirst() == 8 && attachment.getSecond() == 82) {
                    // Queue messages with second 82 open the card of the uid stored in the
                    // attachment.
                    RoomQueueMsgAttachment roomQueueMsgAttachment = (RoomQueueMsgAttachment) attachment;
                    account = roomQueueMsgAttachment.uid;
                } else if (attachment.getFirst() == 1300 && attachment.getSecond() == 1301) {
                    FmHeadlinesAttachment fmHeadlinesAttachment = (FmHeadlinesAttachment) attachment;
                    // A missing headline bean, or a non-positive uid, gives an empty account,
                    // which the final check rejects.
                    if (fmHeadlinesAttachment.getFmHeadlinesBean() == null || fmHeadlinesAttachment.getFmHeadlinesBean().getUid() <= 0) {
                        account = "";
                    } else {
                        account = String.valueOf(fmHeadlinesAttachment.getFmHeadlinesBean().getUid());
                    }
                } else if (attachment.getFirst() == 65 && attachment.getSecond() == 652) {
                    // Guild rows default to the sender and switch to the car-in uid when the
                    // attachment carries one.
                    account = msg.getFromAccount();
                    RoomGuildMemberAttachment roomGuildMemberAttachment;
                    if (attachment instanceof RoomGuildMemberAttachment) {
                        roomGuildMemberAttachment = (RoomGuildMemberAttachment) attachment;
                        RoomNewCarIn roomNewCarIn = roomGuildMemberAttachment.getRoomNewCarIn();
                        if (roomNewCarIn != null) {
                            account = roomNewCarIn.getUid() == null ? msg.getFromAccount() : roomNewCarIn.getUid();
                        }
                    }

                } else {
                    account = msg.getFromAccount();

                }
            }
            // Empty accounts, accounts parsing to 0, and system contacts never open a card.
            if (TextUtils.isEmpty(account) || JavaUtil.str2long(account) == 0 || RecentContactUtils.isSysContacts(JavaUtil.str2long(account))) {
                return;
            }
            RxBus.get().post(new ShowUserInfoDialog(account, -2));
        }

        @Override
        public boolean onLongClick(View v) {
            // Long-pressing starts an @mention; it works for text messages and for room tip 2/27,
            // which is drawn like a chat line.
            ChatRoomMessage msg = (ChatRoomMessage) v.getTag();
            ChatRoomMessageExtension chatRoomMessageExtension = msg.getChatRoomMessageExtension();
            String nickName = null;
            // The nick is taken from remoteExtension first, then from the sender nick in the
            // extension; roomAit fetches it from the server when both are missing.
            Map<String, Object> remoteExtension = msg.getRemoteExtension();
            if (remoteExtension != null) {
                nickName = (String) remoteExtension.get("roomNickName");
            }
            if (nickName == null && chatRoomMessageExtension != null) {
                nickName = chatRoomMessageExtension.getSenderNick();
            }
            // Tips consume the long press without doing anything.
            if (msg.getMsgType() == MsgTypeEnum.tip) {
                return true;
            }
            if (msg.getMsgType() == MsgTypeEnum.text) {// 文字消息
                account = msg.getFromAccount();
                roomAit(account, nickName);
            } else if (msg.getMsgType() == MsgTypeEnum.custom) {//自定义消息
                CustomAttachment attachment = (CustomAttachment) msg.getAttachment();
                if (attachment.getFirst() == 2
                        && attachment.getSecond() == 27) {
                    account = "" + ((RoomTipAttachment) attachment).getUid();
                    roomAit(account, nickName);
                }
            }
            // Always returns true, so a long press on any row never fires the click handler as
            // well.
            return true;
        }

        public final void setHomePkMsg(ChatRoomMessage message, TextView tv) {
            HomePkMsgAttachment msgAttachment = (HomePkMsgAttachment) message.getAttachment();
            // Type 1 is the start, 2 the end, and 3 and 4 are first-kill and crit gift notices;
            // other types leave the text unchanged.
            switch (msgAttachment.getType()) {
                case 1://开始
                    HomePkMsgStart mHomePkMsgStart = msgAttachment.getMHomePkMsgStart();
                    if (mHomePkMsgStart != null) {
                        SpannableBuilder sb = new SpannableBuilder(tv);
                        sb.append("消息：", new ForegroundColorSpan(Color.parseColor("#62D9C2")))
                                .append(" 排位PK开始，")
                                .append(mHomePkMsgStart.getNick(), new ForegroundColorSpan(Color.parseColor("#29f2e1")), new OpenUserInfoClickSpan(mHomePkMsgStart.getUid()))
                                .append(mHomePkMsgStart.getIcon(), Utils.dip2px(requireContext(), 24), Utils.dip2px(context, 20))
                                .append(mHomePkMsgStart.getLevelName(), new ForegroundColorSpan(Color.parseColor("#FFFFFF")))
                                .append(" VS ", new ForegroundColorSpan(Color.parseColor("#B3FFFFFF")))
                                .append(mHomePkMsgStart.getTargetNick(), new ForegroundColorSpan(Color.parseColor("#58D0FF")), new OpenUserInfoClickSpan(mHomePkMsgStart.getTargetUid()))
                                .append(mHomePkMsgStart.getTargetIcon(), Utils.dip2px(context, 24), Utils.dip2px(requireContext(), 20))
                                .append(mHomePkMsgStart.getTargetLevelName(), new ForegroundColorSpan(Color.parseColor("#FFFFFF")));
                        tv.setText(sb.build());
                    }

                    break;
                case 2://结束
                    HomePkMsgEnd mHomePkMsgEnd = msgAttachment.getMHomePkMsgEnd();
                    if (mHomePkMsgEnd != null) {
                        // Result type 0 shows 平局 (draw), 1 shows 我方 (our side), 2 shows 对方 (the
                        // other side). Any other value keeps the default color with empty words.
                        int roleColor = -2130706433;
                        String role = "";
                        String msgTxt = "";
                        if (mHomePkMsgEnd.getResultType() == 0) {
                            roleColor = Color.parseColor("#58D0FF");
                            role = "平局";
                            msgTxt = " 本轮排位PK结束，PK结果： ";
                        } else if (mHomePkMsgEnd.getResultType() == 1) {
                            roleColor = Color.parseColor("#29f2e1");
                            role = "我方";
                            msgTxt = " 本轮排位PK结束，获胜方： ";
                        } else if (mHomePkMsgEnd.getResultType() == 2) {
                            roleColor = Color.parseColor("#58D0FF");
                            role = "对方";
                            msgTxt = " 本轮排位PK结束，获胜方： ";
                        }

                        SpannableBuilder sb = new SpannableBuilder(tv);
                        sb.append("消息：", new ForegroundColorSpan(Color.parseColor("#62D9C2")))
                                .append(msgTxt)
                                .append(role, new ForegroundColorSpan(roleColor));
                        tv.setText(sb.build());
                    }
                    break;
                case 3://首杀
                case 4://暴击
                    HomePkMsgGiftMsg mHomePkMsgGiftMsg = msgAttachment.getMHomePkMsgGiftMsg();
                    if (mHomePkMsgGiftMsg != null) {
                        int roleColor = Color.parseColor("#58D0FF");
                        String role = " 对方 ";
                        // Role type 1 is shown as our side; any other value as the other side.
                        if (mHomePkMsgGiftMsg.getRoleType() == 1) {
                            roleColor = Color.parseColor("#29f2e1");
                            role = " 我方 ";
                        }
                        // Type 3 renders a first-kill line and type 4 a crit line; both put the
                        // gift icon before the gift name.
                        if (mHomePkMsgGiftMsg.getType() == 3) {
                            SpannableBuilder sb = new SpannableBuilder(tv);
                            sb.append("消息：", new ForegroundColorSpan(Color.parseColor("#62D9C2")))
                                    .append(role, new ForegroundColorSpan(roleColor))
                                    .append(mHomePkMsgGiftMsg.getNick(), new ForegroundColorSpan(Color.parseColor("#FFF580")), new OpenUserInfoClickSpan(mHomePkMsgGiftMsg.getUid()))
                                    .append(" 送出 ")
                                    .append(mHomePkMsgGiftMsg.getGiftUrl(), giftLength, giftLength)
                                    .append(mHomePkMsgGiftMsg.getGiftName(), new ForegroundColorSpan(Color.parseColor("#62D9C2")))
                                    .append("，")
                                    .append("完成首杀", new ForegroundColorSpan(Color.parseColor("#FFFFFF")));
                            tv.setText(sb.build());
                        } else {
                            SpannableBuilder sb = new SpannableBuilder(tv);
                            sb.append("消息：", new ForegroundColorSpan(Color.parseColor("#62D9C2")))
                                    .append(role, new ForegroundColorSpan(roleColor))
                                    .append(mHomePkMsgGiftMsg.getNick(), new ForegroundColorSpan(Color.parseColor("#FFF580")))
                                    .append(" 送出 ")
                                    .append(mHomePkMsgGiftMsg.getGiftUrl(), giftLength, giftLength)
                                    .append(mHomePkMsgGiftMsg.getGiftName(), new ForegroundColorSpan(Color.parseColor("#62D9C2")))
                                    .append("，")
                                    .append("完成暴击", new ForegroundColorSpan(Color.parseColor("#FFFFFF")), new OpenUserInfoClickSpan(mHomePkMsgGiftMsg.getUid()));
                            tv.setText(sb.build());

                        }
                    }

                    break;
                default:
                    break;
            }
        }

        /*设置房间PK延长时间消息*/
        public final void setPkModeAddTimeMsg(ChatRoomMessage message, TextView tv) {
            // addTime is in milliseconds and converted to whole minutes by integer division, e.g.
            // 90000 ms shows 1 minute and 59999 ms shows 0.
            TeamPkAddTimeAttachment attachment = (TeamPkAddTimeAttachment) message.getAttachment();

            SpannableBuilder sb = new SpannableBuilder(tv);

            sb.append(attachment.nick, new ForegroundColorSpan(-2688))

                    .append(" 对本次pk延长了" + (attachment.addTime / 60 / 1000) + "分钟");

            tv.setText(sb.build());


        }

        public final void setPkAddTimeMsg(ChatRoomMessage message, TextView tv) {
            // Same conversion as above, with the wording used for team battles.
            TeamPkAddTimeAttachment attachment = (TeamPkAddTimeAttachment) message.getAttachment();

            SpannableBuilder sb = new SpannableBuilder(tv);

            sb.append(attachment.nick, new ForegroundColorSpan(-2688))

                    .append("对本轮团战延长" + (attachment.addTime / 60 / 1000) + "分钟");

            tv.setText(sb.build());


        }

        public final void setPkStartMsg(ChatRoomMessage message, TextView tv) {
            // The operator's nick comes from the PK info, followed by the start notice.
            PkAttachment attachment = (PkAttachment) message.getAttachment();

            SpannableBuilder sb = new SpannableBuilder(tv);

            sb.append(attachment.roomPkInfo.getOperUser().getNick(), new ForegroundColorSpan(-2688))

                    .append("开启团战pk");

            tv.setText(sb.build());


        }

        public final void setPkCancelMsg(ChatRoomMessage message, TextView tv) {
            // Same layout as the start message, with the end notice.
            PkAttachment attachment = (PkAttachment) message.getAttachment();

            SpannableBuilder sb = new SpannableBuilder(tv);

            sb.append(attachment.roomPkInfo.getOperUser().getNick(), new ForegroundColorSpan(-2688))

                    .append("结束了本轮团战");

            tv.setText(sb.build());


        }

        public final void setChangGameRoomMsg(TextView tv, ChatRoomMessage item) {

            // Shows the attachment's message text, passed through RegexUtil.getPrintableString.
            RoomInfoAttachment roomInfoAttachment = (RoomInfoAttachment) item.getAttachment();

            String closeMsg = roomInfoAttachment.getMsg();


            SpannableBuilder sb = new SpannableBuilder(tv);

            sb.append(RegexUtil.getPrintableString(closeMsg), new ForegroundColorSpan(-2688));

            tv.setText(sb.build());
        }

        /**
         * 发言状态变化显示
         */
        public final void setChangSendScreenRoomMsg(TextView tv, ChatRoomMessage item) {

            // The wording follows the room's current mute setting at bind time, not the state
            // carried by the message; without current room info nothing is written.
            if (AvRoomDataManager.get().mCurrentRoomInfo != null) {

                SpannableBuilder sb = new SpannableBuilder(tv);

                sb.append(AvRoomDataManager.get().mCurrentRoomInfo.isCloseSendScreen() ? "管理员已开启公屏禁言" : "管理员已关闭公屏禁言", new ForegroundColorSpan(Color.WHITE));

                tv.setText(sb.build());

            }
        }

        public final void setRoomGuardOpen(ChatRoomMessage message, TextView tv) {
            RoomGuardOpenAttachment attachment = (RoomGuardOpenAttachment) message.getAttachment();

            SpannableBuilder sb = new SpannableBuilder(tv);

            // Operator type 1 reads 开通 (opened); any other value reads 续费 (renewed). The guard
            // name fills the second placeholder.
            sb.append("恭喜", new ForegroundColorSpan(Color.WHITE)).append(attachment.getNick(), new ForegroundColorSpan(-2688))
                    .append(String.format("成功%1$s了%2$s！\n离主播的距离又更近一步了！", attachment.getOperatorType() == 1 ? "开通" : "续费", attachment.getGuardName()), new ForegroundColorSpan(Color.WHITE));

            tv.setText(sb.build());
            tv.setMovementMethod(new LinkMovementMethod());


        }

        public final void setFmRoomLivePause(ChatRoomMessage message, TextView tv) {
            LivePauseForAudienceAttachment attachment = (LivePauseForAudienceAttachment) message.getAttachment();
            // Both live notices are single strings shown in the color_16d8b0 resource color.
            tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_16d8b0));
            tv.setText(attachment.getMsg());
        }

        public final void setFmRoomLiveResume(ChatRoomMessage message, TextView tv) {
            FmLiveBackAttachment attachment = (FmLiveBackAttachment) message.getAttachment();
            tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_16d8b0));
            tv.setText(attachment.getMsg());
        }

        public final void setFmWishFinish(ChatRoomMessage message, TextView tv) {
            if (message.getAttachment() != null) {
                if (message.getAttachment() instanceof FmRoomAuthorWishAttachment) {
                    FmRoomAuthorWishAttachment attachment = (FmRoomAuthorWishAttachment) message.getAttachment();

                    SpannableBuilder sb = new SpannableBuilder(tv);

                    sb.append("感谢 ");
                    // The nick and the "等N人" (and N people) count are added only when the wish
                    // bean is present; the closing words always are.
                    if (attachment.getAuthorWishBean() != null && !TextUtils.isEmpty(attachment.getAuthorWishBean().getNick())) {
                        sb.append(attachment.getAuthorWishBean().getNick(), new ForegroundColorSpan(-2688));
                    }

                    if (attachment.getAuthorWishBean() != null) {
                        sb.append(" 等" + (attachment.getAuthorWishBean().getTotal() + "人"));
                    }
                    sb.append("助力主播达成礼物心愿");
                    tv.setText(sb.builder);
                }

            }
        }

        /**
         * @param holder when not null, a welcome button is appended
         */
        public final void setGuildMember(ChatRoomMessage message, TextView tvContent, MessageViewHolder holder, boolean isNewType) {

            // Shows a welcome line for a guild member entering, with a tappable nick.
            MsgAttachment attachment = message.getAttachment();

            if (!(attachment instanceof RoomGuildMemberAttachment)) {
                return;
            }

            RoomGuildMemberAttachment roomGuildAttachment = (RoomGuildMemberAttachment) attachment;

            RoomNewCarIn carIn = roomGuildAttachment.getRoomNewCarIn();

            if (carIn == null) {

                return;
            }

            SpannableBuilder sb = new SpannableBuilder(tvContent);

            // A null nick falls back to 新人 (newcomer). Tapping the nick runs the adapter's onClick
            // with this TextView, whose tag leads to the car-in uid.
            sb.append("欢迎 ")

                    .append((carIn.getNick() == null) ? "新人" : carIn.getNick(), new ForegroundColorSpan(-2688), new OriginalDrawStatusClickSpan() { // 重写

                        @Override
                        public void onClick(@NonNull View widget) {
                            NewRoomMessageViewPager.MessageAdapter.this.onClick(tvContent);
                        }
                    }).append(" 进入来电语音 ", new ForegroundColorSpan(-2130706433));

            // The welcome image is added without a tap handler.
            if (holder != null) {
                sb.append(getDrawable(R.drawable.room_btn_welcome), getPx(34), getPx(16));
            }

            tvContent.setText(sb.build());
        }

        public final void setRoomGuardMicro(ChatRoomMessage message, TextView tvContent) {
            RoomGuardMicroAttachment attachment = (RoomGuardMicroAttachment) message.getAttachment();

            String nickName = attachment.getNick();


            SpannableBuilder sb = new SpannableBuilder(tvContent);


            // Adds only the sender's nick (no icons), then the attachment's nick, which taps
            // through to the adapter's onClick.
            appendUserInfo(sb, message, false, true);

            // isUpMicro picks 上 (up) or 下 (down); guard type 0 reads 黄金 (gold) and any other value
            // 白银 (silver).
            sb

                    .append(nickName, new ForegroundColorSpan(-2688), new OriginalDrawStatusClickSpan() { // 重写

                        @Override
                        public void onClick(@NonNull View widget) {
                            NewRoomMessageViewPager.MessageAdapter.this.onClick(tvContent);
                        }
                    }).append(String.format(Locale.getDefault(), " %1$s了%2$s守护位 ", attachment.isUpMicro() ? "上" : "下", (attachment.getGuardType() == 0) ? "黄金" : "白银"), new ForegroundColorSpan(Color.WHITE));

            tvContent.setOnClickListener(null);

            tvContent.setText(sb.build());
            tvContent.setMovementMethod(new LinkMovementMethod());

        }

        public final void setRedPacketMsg(ChatRoomMessage message, TextView tvContent) {
            OpenRedPacketAttachment attachment = (OpenRedPacketAttachment) message.getAttachment();
            // Reads: nick, opened a red packet, and the gold count with the 银豆 unit.
            tvContent.setText(new SpannableBuilder(tvContent).append(attachment.nick, new ForegroundColorSpan(-2688))
                    .append(" 打开红包领取了 ", new ForegroundColorSpan(Color.WHITE))
                    .append(attachment.goldNum + "银豆", new ForegroundColorSpan(-2688)).build());
        }

        public final void setFanAddMessage(ChatRoomMessage message, TextView message1) {
            RoomFanProcessAttachment attachment = ((RoomFanProcessAttachment) message.getAttachment());
            SpannableBuilder sb = new SpannableBuilder(message1);
            sb.append("欢迎 ", new ForegroundColorSpan(Color.WHITE));
            RoomFanClubInfo fansTeamVo = attachment.fansTeamVo;
            // With no fan-team info, the line is just the two fixed phrases.
            if (fansTeamVo != null) {
                sb.append(attachment.fansTeamVo.getNickName(), new ForegroundColorSpan(-41827));
            }
            sb.append(" 加入粉丝团", new ForegroundColorSpan(Color.WHITE));
            message1.setText(sb.build());
        }

        public final void setFanUpdateMessage(MessageViewHolder holder, ChatRoomMessage message, MessageViewHolder messageViewHolder, TextView message1) {

            RoomFanProcessAttachment attachment = ((RoomFanProcessAttachment) message.getAttachment());
            SpannableBuilder sb = new SpannableBuilder(message1);
            sb.append("恭喜 ", new ForegroundColorSpan(Color.WHITE));
            RoomFanClubInfo fansTeamVo = attachment.fansTeamVo;
            if (fansTeamVo != null) {
                sb.append(attachment.fansTeamVo.getNickName(), new ForegroundColorSpan(-41827));
            }
            sb.append(" 粉丝团等级升级至 ", new ForegroundColorSpan(Color.WHITE));
            RoomFanClubInfo fansTeamVo1 = attachment.fansTeamVo;
            if (fansTeamVo1 != null) {
                int level = attachment.fansTeamVo.getLevel();
                // Shows the level as LV plus the number, e.g. LV12.
                sb.append("LV" + level, new ForegroundColorSpan(-41827));
                ViewGroup mViewGroup;
                // Without a holder, the TextView's parent stands in for the container, and only a
                // msg_container is restyled.
                if (holder == null) {
                    mViewGroup = (ViewGroup) message1.getParent();
                } else {
                    mViewGroup = holder.msgContainer;
                }
                if (mViewGroup != null && mViewGroup.getId() == R.id.msg_container) {
                    // Levels of 20 and above cancel any bubble load and use the fan-level
                    // background.
                    if (level >= 20) {
                        Glide.with(mViewGroup).clear(mViewGroup);
                        mViewGroup.setBackgroundResource(R.drawable.shape_room_fan_level_bg);
                    }
                }
            }
            message1.setText(sb.build());
        }

        /**
         * 超级礼物红包提示
         * 这是属于特殊的礼物红包
         */
        public final void sendGiftRedPacketMsg(ChatRoomMessage message, TextView textView) {
            // Shows a gift red packet line only when package info is present or the room is a
            // license room; the value part is empty without package info. Any exception leaves the
            // row untouched.
            try {
                GiftRedPacketAttachment giftRedPacketAttachment =
                        (GiftRedPacketAttachment) message.getAttachment();
                GiftRedPacketInfo giftRedPacketInfo = giftRedPacketAttachment.getMInfo();
                if (giftRedPacketInfo != null) {
                    if (giftRedPacketAttachment.getMInfo().getGiftPackageVo() != null
                            || AvRoomDataManager.get().isLicenseRoom()) {
                        SpannableBuilder builder = new SpannableBuilder(textView);

                        builder.append(giftRedPacketInfo.getSendNick(),
                                new ForegroundColorSpan(0xFFFFF580));

                        builder.append(" 在本直播间发送了价值 ",
                                new ForegroundColorSpan(0xFF62D9C2));
                        builder.append(giftRedPacketInfo.getGiftPackageVo() == null ? "" : giftRedPacketInfo.getGiftPackageVo().getPlatformValue() + "淘乐币",
                                new ForegroundColorSpan(0xFFFFF580));
                        builder.append("的礼物红包，老板大气！",
                                new ForegroundColorSpan(0xFF62D9C2));
                        textView.setText(builder.build());
                    }

                }
            } catch (Exception e) {
            }
        }

        // PK结束消息
        public final void setPkEndMsg(ChatRoomMessage message, TextView textView) throws Exception {
            // Two families: vote types other than 3 and 4 report a winner, a draw or an invalid
            // round; types 3 and 4 report promotions. It throws instead of catching, and the
            // caller's catch handles it.
            PkAttachment pkAttachment = (PkAttachment) message.getAttachment();
            List<String> promoters = pkAttachment.roomPkInfo.getPromoters();
            // Removes the row's click handler, so taps reach only clickable spans.
            textView.setOnClickListener(null);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            if (pkAttachment.roomPkInfo.getVoteType() != 3 && pkAttachment.roomPkInfo.getVoteType() != 4) {
                String winUserNick = "";
                // The winner's display name is the first member of the team whose id equals the
                // winner id.
                for (RoomPkInfo.PkTeamsBean pkTeam : pkAttachment.roomPkInfo.getPkTeams()) {
                    if (pkTeam.getTeamId().equals(pkAttachment.roomPkInfo.getWinner())) {
                        winUserNick = pkTeam.getTeamMembers().get(0).getNick();
                    }
                }
                // A maximum of 0 means nobody voted, which overrides every other outcome.
                int maxValue = PkModel.getMax(pkAttachment.roomPkInfo);
                if (TextUtils.isEmpty(winUserNick) && maxValue != 0) {
                    SpannableBuilder builder = new SpannableBuilder(textView);
                    // A draw names the first members of the first two teams.
                    String pkTeam1 = RegexUtil.getPrintableString(pkAttachment.roomPkInfo.getPkTeams().get(0).getTeamMembers().get(0).getNick());
                    String pkTeam2 = pkAttachment.roomPkInfo.getPkTeams().get(1).getTeamMembers().get(0).getNick();
                    builder.append(pkTeam1, new ForegroundColorSpan(0xFFFFF580))
                            .append("与")
                            .append(pkTeam2, new ForegroundColorSpan(0xFFFFF580))
                            .append("在刚刚结束的" + (pkAttachment.roomPkInfo.getVoteType() == 2 ? "人气票数" : "淘乐币礼物") + "PK中势均力敌，战成平手", new ForegroundColorSpan(Color.WHITE))
                            .append("点击查看详情 >",
                                    AvRoomDataManager.get().isVideoChatRoom() ? new ForegroundColorSpan(0xFFFF5C9D) : new ForegroundColorSpan(0xFFFFF580));
                    textView.setText(builder.build());
                } else if (!TextUtils.isEmpty(winUserNick) && maxValue != 0) {
                    SpannableBuilder builder = new SpannableBuilder(textView);
                    // With exactly two teams the winner is said to have won; with more teams they
                    // are said to have taken first place.
                    builder.append("恭喜", new ForegroundColorSpan(Color.WHITE))
                            .append(winUserNick, new ForegroundColorSpan(0xFFFFF580))
                            .append("在刚刚结束的" + (pkAttachment.roomPkInfo.getVoteType() == 2 ? "人气票数" : "淘乐币礼物") + "PK中取得" + (pkAttachment.roomPkInfo.getPkTeams().size() == 2 ? "胜利" : "了第一名"), new ForegroundColorSpan(Color.WHITE))
                            .append("点击查看详情 >",
                                    AvRoomDataManager.get().isVideoChatRoom() ? new ForegroundColorSpan(0xFFFF5C9D) : new ForegroundColorSpan(0xFFFFF580));
                    textView.setText(builder.build());
                } else if (maxValue == 0) {
                    SpannableBuilder builder = new SpannableBuilder(textView);
                    builder.append("由于无人参与投票，本轮" + (pkAttachment.roomPkInfo.getVoteType() == 2 ? "人气票数" : "淘乐币礼物") + "PK结果无效", new ForegroundColorSpan(Color.WHITE));
                    textView.setText(builder.build());
                }
                return;
            }
            // Promotion rounds with no promoters and a total score of 0 are reported invalid: vote
            // type 4 as a popularity vote, 3 as a gift vote.
            if (ListUtils.isListEmpty(promoters) && (pkAttachment.roomPkInfo.getVoteType() == 3 || pkAttachment.roomPkInfo.getVoteType() == 4)) {
                long contribution = 0;
                for (RoomPkInfo.PkTeamsBean pkTeam : pkAttachment.roomPkInfo.getPkTeams()) {
                    contribution += pkTeam.getScore();
                }
                if (contribution == 0) {
                    SpannableBuilder builder = new SpannableBuilder(textView);
                    //提示无人参与本轮投票PK
                    String popularity = "由于无人参与投票，本轮人气投票PK结果无效";
                    String gift = "由于无人参与投票，本轮礼物投票PK结果无效";
                    builder.append(pkAttachment.roomPkInfo.getVoteType() == 4 ? popularity : gift);
                    textView.setText(builder.build());
                    return;
                }
            }
            // A gift-vote round with no promoters but some score reports that nobody advanced.
            if (ListUtils.isListEmpty(promoters) && pkAttachment.roomPkInfo.getVoteType() == 3) {
                String promotersName = "本轮礼物投票PK无人晋级";
                SpannableBuilder builder = new SpannableBuilder(textView);
                builder.append(promotersName);
                textView.setText(builder.build());
                return;
            }
            SpannableBuilder builder = new SpannableBuilder(textView);
            if (ListUtils.isListNonEmpty(promoters)) {
                builder.append("恭喜");
                int index = 0;
                for (String ptomote : promoters) {
                    // At most four names are listed. The loop stops after the fourth name or at
                    // the last promoter, and every earlier name is followed by "、". For example,
                    // six promoters list four names, and three promoters list all three.
                    boolean isLast = index == 3 || promoters.indexOf(ptomote) == promoters.size() - 1;
                    for (RoomPkInfo.PkTeamsBean pkTeam : pkAttachment.roomPkInfo.getPkTeams()) {
                        // Objects.equals tolerates null team ids when matching a promoter to its
                        // team.
                        if (Objects.equals(pkTeam.getTeamId(), ptomote)) {
                            String nick = pkTeam.getTeamMembers().get(0).getNick();
                            long uid = pkTeam.getTeamMembers().get(0).getUid();
                            builder.append(nick + (isLast ? "" : "、"),
                                    new ForegroundColorSpan(0xFFFFF580),
                                    new OpenUserInfoClickSpan(uid));
                        }
                    }
                    if (isLast) {
                        break;
                    }
                    index++;
                }
                // More than four promoters adds "等" (and others) before the ending. Both endings
                // carry a "查看详情" (details) span that passes the PK info to the host.
                if (promoters.size() > 4) {
                    builder.append(pkAttachment.roomPkInfo.getVoteType() == 4 ? " 等用户在刚刚结束的人气投票PK中成功晋级 " : " 等用户在刚刚结束的礼物投票PK中成功晋级 ");
                    builder.append("点击查看详情 >", AvRoomDataManager.get().isVideoChatRoom() ? new ForegroundColorSpan(0xFFFF5C9D) : new ForegroundColorSpan(0xFFFFF580), new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (onClick != null) {
                                onClick.onPkResult(pkAttachment.roomPkInfo);
                            }
                        }
                    });
                } else {
                    builder.append(pkAttachment.roomPkInfo.getVoteType() == 4 ? " 在刚刚结束的人气投票PK中成功晋级 " : " 在刚刚结束的礼物投票PK中成功晋级 ");
                    builder.append("点击查看详情 >", AvRoomDataManager.get().isVideoChatRoom() ? new ForegroundColorSpan(0xFFFF5C9D) : new ForegroundColorSpan(0xFFFFF580), new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (onClick != null) {
                                onClick.onPkResult(pkAttachment.roomPkInfo);
                            }
                        }
                    });

                }
                textView.setText(builder.build());
            }
        }

        /**
         * 房间系统消息提示
         */
        public final void setRoomSysMsg(ChatRoomMessage message, TextView textView) {
            RoomSysMsgAttachment msgAttachment = (RoomSysMsgAttachment) message.getAttachment();
            SpannableBuilder builder = new SpannableBuilder(textView);
            builder.append(RegexUtil.getPrintableString(msgAttachment.getMsg()),
                    new ForegroundColorSpan(0xFFFFF580));
            textView.setText(builder.build());
        }



        /**
         * 招财猫活动开始提示
         */
        public final void setCarActMsg(TextView textView) {
            SpannableBuilder builder = new SpannableBuilder(textView);
            builder.append(" 通知：", new ForegroundColorSpan(0xffffF580));
            builder.append(" 招财猫活动开始", new ForegroundColorSpan(Color.WHITE));
            textView.setText(builder.build());
        }

        /**
         * 招财猫活动结束提示
         */
        public final void setCarActEndMsg(TextView textView) {
            SpannableBuilder builder = new SpannableBuilder(textView);
            builder.append(" 通知：", new ForegroundColorSpan(0xffffF580));
            builder.append(" 招财猫活动结束", new ForegroundColorSpan(Color.WHITE));
            textView.setText(builder.build());
        }

        /**
         * 当前用户中了暴击赠送礼物的提醒
         */
        public final void setBoxMeMsg(int msgType, ChatRoomMessage chatRoomMessage, TextView textView) {
            // Three attachment kinds share this code: a crit multi-gift line, box crit notices,
            // and box prize lines.
            if (chatRoomMessage.getAttachment() instanceof MultiGiftAttachment) {
                MultiGiftAttachment multiGiftAttachment = (MultiGiftAttachment) chatRoomMessage.getAttachment();
                GiftInfo giftInfo = multiGiftAttachment.getMultiGiftReceiveInfo().getGift();
                if (giftInfo == null) {
                    return;
                }
                SpannableBuilder builder = new SpannableBuilder(textView);
                builder.append("厉害了!", new ForegroundColorSpan(0x80FFFFFF))
                        .append(RegexUtil.getPrintableString(multiGiftAttachment.getMultiGiftReceiveInfo().getNick()) + " ", new ForegroundColorSpan(0xFFFFF580))
                        .append("触发暴击", new ForegroundColorSpan(0x80FFFFFF))
                        .append(" 赠送全麦 ", new ForegroundColorSpan(0xFFFF5C9D))
                        .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                        .append("(价值" + giftInfo.getGoldPrice() + "淘乐币)", new ForegroundColorSpan(0x80FFFFFF))
                        .append(" X " + multiGiftAttachment.getMultiGiftReceiveInfo().getGiftNum(), new ForegroundColorSpan(Color.WHITE));
                textView.setText(builder.build());
                return;
            }
            if (chatRoomMessage.getAttachment() instanceof RoomBoxCritAttachment) {
                RoomBoxCritAttachment boxCritAttachment = (RoomBoxCritAttachment) chatRoomMessage.getAttachment();
                // 267 shows a fixed event notice and 269 a congratulation with the prize name;
                // other codes leave the text unchanged.
                if (msgType == 267) {
                    textView.setText("暴击活动正在进行，快来抢砸幸运礼物吧！");
                } else if (msgType == 269) {
                    SpannableBuilder builder = new SpannableBuilder(textView);
                    builder.append("恭喜 ", new ForegroundColorSpan(0x80FFFFFF))
                            .append(boxCritAttachment.getNick() + " ", new ForegroundColorSpan(0xFFFFF580))
                            .append("开出暴击礼物 ", new ForegroundColorSpan(0x80FFFFFF))
                            .append(boxCritAttachment.getPrizeName())
                            .append("，真是运气爆棚！！！", new ForegroundColorSpan(0x80FFFFFF));
                    textView.setText(builder.build());
                }
                return;
            }
            // Only the first prize entry is shown; with no entries nothing is drawn.
            RoomBoxPrizeAttachment prizeAttachment = (RoomBoxPrizeAttachment) chatRoomMessage.getAttachment();
            ArrayList<PrizeBean> msgList = prizeAttachment.getMsgList();
            PrizeBean prizeBean = null;
            if (!ListUtils.isListEmpty(msgList)) {
                prizeBean = msgList.get(0);
            }
            if (prizeBean == null) {
                return;
            }
            String poolName = "未知";
            // The pool type picks a display name; unlisted types show 未知 (unknown).
            switch (prizeBean.getPoolType()) {
                case 45:
                    poolName = "初级城堡";
                    break;

                case 46:
                    poolName = "高级城堡";
                    break;
                case 51:
                case 52:
                    poolName = "时空之轮";
                    break;
                case 48:
                    poolName = "可可扭蛋机";
                    break;
            }
            // create() sets the result on textView. The value is platformValue multiplied by
            // prizeNum, e.g. 100 × 3 shows 300. Action type 1 adds the 获得了 (won) words; other
            // types add nothing there.
            SpanUtils.with(textView)
                    .append("恭喜 ")
                    .append(RegexUtil.getPrintableString(prizeBean.getNick()))
                    .setForegroundColor(0xFFFFF580)
                    .setClickSpan(new OpenUserInfoClickSpan(prizeBean.getUid()))
                    .append(" 在 ")
                    .append(poolName)
                    .append(prizeBean.getActType() == 1 ? " 获得了  " : "")
                    .setForegroundColor(0x80FFFFFF)
                    .append(prizeBean.getPrizeName())
                    .setForegroundColor(0xFF62D9C2)
                    .append(String.format("X%s", prizeBean.getPrizeNum())).setForegroundColor(0xFF62D9C2)
                    .append(String.format("(价值%s淘乐币)", prizeBean.getPlatformValue() * prizeBean.getPrizeNum()))
                    .setForegroundColor(0xFF62D9C2)
                    .create();
        }

        /**
         * 切换开黑模式提示
         */
        public final void setUpdateAudioMsg(TextView textView) {
            // The mode word follows the room's current setting at bind time; without room info
            // nothing is written.
            if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                SpannableBuilder builder = new SpannableBuilder(textView);
                builder.append("消息：", new ForegroundColorSpan(0xFFFF5C9D))
                        .append(AvRoomDataManager.get().mCurrentRoomInfo.isKaihei() ?
                                        " 房间已切换为开黑语音模式 " : " 房间已切换为K歌语音模式 "
                                , new ForegroundColorSpan(0x80FFFFFF));
                textView.setText(builder.build());
            }
        }

        /**
         * 房间内礼物特效变更信息
         */
        public final void setUpdateGiftEffectMsg(TextView textView) {
            SpannableBuilder builder = new SpannableBuilder(textView);
            // The inline icon is 44 × 44 raw pixels, not dp.
            builder.append("消息：", new ForegroundColorSpan(0xFFFF5C9D))
                    .append(" 管理员已关闭房间内礼物特效，点击右下角“", new ForegroundColorSpan(0x80FFFFFF))
                    .append(mContext.getResources().getDrawable(R.drawable.ic_room_more), 44, 44)
                    .append("”可开启", new ForegroundColorSpan(0x80FFFFFF));
            textView.setText(builder.build());
        }


        /**
         * 麦位踢人的消息提示
         *
         * @param attachment 房间消息    需要在这里面获取
         */
        public final void setKickMsg(TextView textView, RoomQueueMsgAttachment attachment) {
            // Shows the target's nick and that they were taken off the mic.
            String handleNick = RegexUtil.getPrintableString(attachment.handleNick);
            String targetNick = RegexUtil.getPrintableString(attachment.targetNick);
            textView.setText(new SpannableBuilder(textView)
                    .append(targetNick, new ForegroundColorSpan(0xFFFFF580))
                    .append(" 已被抱下麦", new ForegroundColorSpan(0x80FFFFFF))
                    .build());
        }


        /**
         * 房间踢出用户消息提示
         *
         * @param attachment 房间消息    需要在这里面获取
         */
        public final void setKickRoomMsg(TextView textView, RoomQueueMsgAttachment attachment) {
            // The target and the operator both get user-card spans; the row click is removed so
            // only those spans react.
            textView.setOnClickListener(null);
            String targetNick = RegexUtil.getPrintableString(attachment.targetNick);
            String handleNick = RegexUtil.getPrintableString(attachment.handleNick);
            SpannableBuilder builder = new SpannableBuilder(textView);
            builder.append(targetNick, new ForegroundColorSpan(0xFFFFF580),
                            new OpenUserInfoClickSpan(attachment.uid))
                    .append(" 已被 ", new ForegroundColorSpan(0x80FFFFFF))
                    .append(handleNick, new ForegroundColorSpan(0xFFFFF580),
                            new OpenUserInfoClickSpan(attachment.handleUid))
                    .append(" 移出房间 ", new ForegroundColorSpan(0x80FFFFFF));
            textView.setText(builder.build());
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        /**
         * 加入小黑屋提示
         *
         * @param attachment 房间消息    需要在这里面获取
         */
        public final void setAddBlackMsg(TextView textView, RoomQueueMsgAttachment attachment) {
            // Same layout as the removal message, for being put in the blacklist.
            textView.setOnClickListener(null);
            String handleNick = RegexUtil.getPrintableString(attachment.handleNick);
            String targetNick = RegexUtil.getPrintableString(attachment.targetNick);
            SpannableBuilder builder = new SpannableBuilder(textView);
            builder.append(targetNick, new ForegroundColorSpan(0xFFFFF580),
                            new OpenUserInfoClickSpan(attachment.uid))
                    .append(" 被 ", new ForegroundColorSpan(Color.WHITE))
                    .append(handleNick, new ForegroundColorSpan(0xFFFFF580),
                            new OpenUserInfoClickSpan(attachment.handleUid))
                    .append(" 关进小黑屋 ", new ForegroundColorSpan(Color.WHITE));
            textView.setText(builder.build());
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        /**
         * Renders all-mic multi-gifts, and lucky multi-gifts as one line per recipient.
         */
        public final void setMsgMultiGift(TextView textView, final CustomAttachment attachment) {
            if (attachment instanceof MultiGiftAttachment) {
                MultiGiftAttachment multiGiftAttachment = (MultiGiftAttachment) attachment;
                final GiftReceiveInfo giftReceiveInfo = multiGiftAttachment.getMultiGiftReceiveInfo();
                GiftInfo giftInfo = giftReceiveInfo.getGift();
                if (giftInfo != null) {
                    // Nicks over 6 characters are cut and end in "...".
                    String nick = RegexUtil.getPrintableString(giftReceiveInfo.getNick());
                    if (!TextUtils.isEmpty(nick)) {
                        if (nick.length() > 6) {
                            nick = nick.substring(0, 6) + "...";
                        }
                    }
                    // Lucky gift sent by the current user: also show the prize won
                    if (AuthModel.get().getCurrentUid() == giftReceiveInfo.getUid() && (giftInfo.getGiftType() == 5 || giftInfo.getGiftType() == 9)) {
                        // A lucky gift (types 5 or 9) sent by the current user also shows the
                        // first suit's prize. Both the suit list and the target list must be
                        // non-empty.
                        List<GiftSuitVo> giftSuitVoList = giftReceiveInfo.getGiftSuitVoList();
                        List<Long> targetUids = giftReceiveInfo.getTargetUids();
                        if (giftSuitVoList != null && giftSuitVoList.size() != 0 && targetUids != null && targetUids.size() != 0) {
                            GiftSuitVo giftSuit = giftSuitVoList.get(0);
                            // Total prize = prize value × items per suit × number of targets, e.g.
                            // 10 × 2 × 3 mics gives X60.
                            int allamount = giftSuit.getPrizeRefValue() * giftSuit.getSuitItemNum() * targetUids.size();
                            String prizeName = giftSuit.getPrizeName();
                            CharSequence ssb = new SpannableBuilder(textView).append(nick, new ForegroundColorSpan(0xfffff580))
                                    .append(" 全麦打赏 ", new ForegroundColorSpan(0x80ffffff)).append(giftInfo.getGiftUrl(), giftLength, giftLength)
                                    .append(giftInfo.getGiftName() + " X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xff62d9c2))
                                    .append("获得了", new ForegroundColorSpan(0x80ffffff))
                                    .append(prizeName + "X" + allamount, new ForegroundColorSpan(0xff62d9c2))
                                    .build();
                            textView.setText(ssb);
                            return;
                        }
                    }
                    // Type 13 uses the same total as above, with the gift count in its own span
                    // and a different color for the prize.
                    if (AuthModel.get().getCurrentUid() == giftReceiveInfo.getUid() && giftInfo.getGiftType() == 13) {
                        List<GiftSuitVo> giftSuitVoList = giftReceiveInfo.getGiftSuitVoList();
                        List<Long> targetUids = giftReceiveInfo.getTargetUids();
                        if (giftSuitVoList != null && giftSuitVoList.size() != 0 && targetUids != null && targetUids.size() != 0) {
                            GiftSuitVo giftSuit = giftSuitVoList.get(0);
                            int allamount = giftSuit.getPrizeRefValue() * giftSuit.getSuitItemNum() * targetUids.size();
                            String prizeName = giftSuit.getPrizeName();
                            CharSequence ssb = new SpannableBuilder(textView).append(nick, new ForegroundColorSpan(0xfffff580))
                                    .append(" 全麦打赏 ", new ForegroundColorSpan(0x80ffffff)).append(giftInfo.getGiftUrl(), giftLength, giftLength)
                                    .append(giftInfo.getGiftName(), new ForegroundColorSpan(0xff62d9c2))
                                    .append(" X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xff62d9c2))
                                    .append("获得了", new ForegroundColorSpan(0x80ffffff))
                                    .append(prizeName + "X" + allamount, new ForegroundColorSpan(0xffffffff))
                                    .build();
                            textView.setText(ssb);
                            return;
                        }
                    }
                    CharSequence ssb = new SpannableBuilder(textView).append(nick, new ForegroundColorSpan(0xfffff580))
                            .append(" 全麦打赏 ", new ForegroundColorSpan(0x80ffffff)).append(giftInfo.getGiftUrl(), giftLength, giftLength)
                            .append(giftInfo.getGiftName() + " X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xff62d9c2))
                            .build();
                    textView.setText(ssb);
                }
            }
            else if (attachment instanceof MultiLuckyGiftAttachment) {
                MultiLuckyGiftAttachment multiLuckyGiftAttachment = (MultiLuckyGiftAttachment) attachment;
                // The sender's nick is taken from the first receive info.
                String nick = RegexUtil.getPrintableString(multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfos().get(0).getNick());
                if (!TextUtils.isEmpty(nick)) {
                    if (nick.length() > 6) {
                        nick = nick.substring(0, 6) + "...";
                    }
                }
                SpannableBuilder builder = new SpannableBuilder(textView);
                for (int i = 0; i < multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfos().size(); i++) {
                    GiftReceiveInfo multiLuckyGiftReceiveInfo = multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfos().get(i);
                    String targetNick = multiLuckyGiftReceiveInfo.getTargetNick();
                    if (!TextUtils.isEmpty(targetNick)) {
                        if (targetNick.length() > 6) {
                            targetNick = targetNick.substring(0, 6) + "...";
                        }
                    }
                    // The gift cached in GiftModel is used first; when it is missing or has no
                    // icon URL, the gift embedded in the message is used. Entries with neither are
                    // skipped.
                    GiftInfo giftInfo = GiftModel.get().findGiftInfoById(multiLuckyGiftReceiveInfo.getGiftId());
                    if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
                        giftInfo = multiLuckyGiftReceiveInfo.getGift();
                    }
                    if (giftInfo != null) {
                        builder.append(nick, new ForegroundColorSpan(0xfffff580))
                                .append(" 打赏 ", new ForegroundColorSpan(0x80ffffff))
                                .append(multiLuckyGiftReceiveInfo.getSendGiftName(), new ForegroundColorSpan(0xff62d9c2), new OpenUserInfoClickSpan(multiLuckyGiftReceiveInfo.getUid()))
                                .append(" 给 ", new ForegroundColorSpan(0x80ffffff))
                                .append(targetNick + " ", new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(multiLuckyGiftReceiveInfo.getTargetUid()))
                                .append(" 爆出了 ", new ForegroundColorSpan(0x80ffffff))
                                .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                                .append(String.format(" %s；", giftInfo.getGiftName()), new ForegroundColorSpan(0xff62d9c2));
                        // A newline separates recipients, except after the last entry.
                        if (i != multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfos().size() - 1) {
                            builder.append("\n");
                        }
                    }

                }

                textView.setText(builder.build());
                textView.setOnClickListener(null);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        public final void setMsgComboMultiGift(TextView textView, final CustomAttachment attachment) {
            L.d(attachment.toString());
            if (attachment instanceof MultiGiftAttachment) {
                MultiGiftAttachment multiGiftAttachment = (MultiGiftAttachment) attachment;
                final GiftReceiveInfo giftReceiveInfo = multiGiftAttachment.getMultiGiftReceiveInfo();
                GiftInfo giftInfo = giftReceiveInfo.getGift();
                if (giftInfo != null) {
                    String nick = RegexUtil.getPrintableString(giftReceiveInfo.getNick());
                    if (!TextUtils.isEmpty(nick)) {
                        if (nick.length() > 6) {
                            nick = nick.substring(0, 6) + "...";
                        }
                    }
                    // Shows the combo count from the gift info, not the gift number.
                    CharSequence ssb = new SpannableBuilder(textView).append(nick, new ForegroundColorSpan(0xfffff580))
                            .append(" 全麦打赏 ", new ForegroundColorSpan(0x80ffffff)).append(giftInfo.getGiftUrl(), giftLength, giftLength)
                            .append(" X " + giftInfo.getComboCount(), new ForegroundColorSpan(0xff62d9c2))
                            .build();

                    textView.setText(ssb);
                }
            }
        }

        public final void setMsgMultiPepoleGift(TextView textView, final CustomAttachment attachment) {
            if (attachment instanceof MultiGiftAttachment) {
                MultiGiftAttachment multiGiftAttachment = (MultiGiftAttachment) attachment;
                final GiftReceiveInfo giftReceiveInfo = multiGiftAttachment.getMultiGiftReceiveInfo();
                GiftInfo giftInfo = giftReceiveInfo.getGift();
                if (giftInfo != null) {
                    String nick = RegexUtil.getPrintableString(giftReceiveInfo.getNick());
                    if (!TextUtils.isEmpty(nick)) {
                        if (nick.length() > 6) {
                            nick = nick.substring(0, 6) + "...";
                        }
                    }
                    // Single-gift form: nick, the multi-person wording, gift icon and count.
                    CharSequence ssb = new SpannableBuilder(textView).append(nick, new ForegroundColorSpan(0xfffff580))
                            .append(" 多人打赏 ", new ForegroundColorSpan(0x80ffffff)).append(giftInfo.getGiftUrl(), giftLength, giftLength)
                            .append(" X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xff62d9c2))
                            .build();

                    textView.setText(ssb);
                }
            } else if (attachment instanceof MultiLuckyGiftAttachment) {
                MultiLuckyGiftAttachment multiLuckyGiftAttachment = (MultiLuckyGiftAttachment) attachment;
                List<GiftReceiveInfo> multiLuckyGiftReceiveInfos = multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfos();
                String nick = RegexUtil.getPrintableString(multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfos().get(0).getNick());
                if (!TextUtils.isEmpty(nick)) {
                    if (nick.length() > 6) {
                        nick = nick.substring(0, 6) + "...";
                    }
                }
                SpannableBuilder builder = new SpannableBuilder(textView).append(nick, new ForegroundColorSpan(0xfffff580))
                        .append(" 多人打赏", new ForegroundColorSpan(0x80ffffff))
                        .append(multiLuckyGiftReceiveInfos.get(0).getSendGiftName(), new ForegroundColorSpan(0xfffff580))
                        .append(" 给", new ForegroundColorSpan(0xff62d9c2));
                // Every recipient's nick is listed, each followed by a comma, before the per-gift
                // details.
                for (int i = 0; i < multiLuckyGiftReceiveInfos.size(); i++) {
                    builder.append(multiLuckyGiftReceiveInfos.get(i).getTargetNick() + ",", new ForegroundColorSpan(0xfffff580));
                }
                builder.append(", 爆出了价值", new ForegroundColorSpan(0x80ffffff));
                for (int i = 0; i < multiLuckyGiftReceiveInfos.size(); i++) {
                    GiftReceiveInfo multiLuckyGiftReceiveInfo = multiLuckyGiftReceiveInfos.get(i);
                    String targetNick = multiLuckyGiftReceiveInfo.getTargetNick();
                    if (!TextUtils.isEmpty(targetNick)) {
                        if (targetNick.length() > 6) {
                            targetNick = targetNick.substring(0, 6) + "...";
                        }
                    }
                    // Same gift lookup as the lucky branch of setMsgMultiGift.
                    GiftInfo giftInfo = GiftModel.get().findGiftInfoById(multiLuckyGiftReceiveInfo.getGiftId());
                    if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
                        giftInfo = multiLuckyGiftReceiveInfo.getGift();
                    }
                    if (giftInfo != null) {
                        builder.append("价值", new ForegroundColorSpan(0x80ffffff)).append(giftInfo.getGoldPrice() + "淘乐币", new ForegroundColorSpan(0xffffffff))
                                .append("的礼物", new ForegroundColorSpan(0x80ffffff))
                                .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                                .append("给", new ForegroundColorSpan(0x80ffffff))
                                .append(targetNick, new ForegroundColorSpan(0xffffffff))
                                .append(";", new ForegroundColorSpan(0x80ffffff));
                    }
                }
                textView.setText(builder.build());
            }
        }

        public final void setMsgHeaderGift(TextView textView, final GiftAttachment attachment) {
            final GiftReceiveInfo giftReceiveInfo = attachment.getGiftReceiveInfo();
            GiftInfo giftInfo = giftReceiveInfo.getGift();
            // Removes the row click, so only the nick spans open user cards.
            textView.setOnClickListener(null);
            if (giftInfo != null) {
                String nick = RegexUtil.getPrintableString(giftReceiveInfo.getNick());
                if (!TextUtils.isEmpty(nick)) {
                    if (nick.length() > 6) {
                        nick = nick.substring(0, 6) + "...";
                    }
                }
                String targetNick = RegexUtil.getPrintableString(giftReceiveInfo.getTargetNick());
                if (!TextUtils.isEmpty(targetNick)) {
                    if (targetNick.length() > 6) {
                        targetNick = targetNick.substring(0, 6) + "...";
                    }
                }
                // Second 33 shows the gift that came out of a lucky gift, with count and gold
                // value, and returns early.
                if (attachment.getSecond() == 33) {
                    SpannableBuilder builder = new SpannableBuilder(textView);
                    builder.append(nick, new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(giftReceiveInfo.getUid()))
                            .append(" 打赏 ", new ForegroundColorSpan(0x80ffffff))
                            .append(giftReceiveInfo.getSendGiftName(), new ForegroundColorSpan(0xff62d9c2))
                            .append(" 给 ", new ForegroundColorSpan(0x80ffffff))
                            .append(targetNick + " ", new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(giftReceiveInfo.getTargetUid()))
                            .append(" 爆出了 ", new ForegroundColorSpan(0x80ffffff))
                            .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                            .append(String.format(" %s", giftInfo.getGiftName()), new ForegroundColorSpan(0xff62d9c2))
                            .append(String.format(" x%s", giftReceiveInfo.getGiftNum()))
                            .append("(", new ForegroundColorSpan(0xff62d9c2))
                            .append(String.format("%s", giftReceiveInfo.getGoldNum()), new ForegroundColorSpan(0xff62d9c2))
                            .append("淘乐币)", new ForegroundColorSpan(0xff62d9c2));
                    textView.setText(builder.build());
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    return;
                }
                // A lucky gift from the current user shows the prize amount, suit item count ×
                // prize value, e.g. 4 × 5 gives X20. It needs a non-empty suit list.
                if (AuthModel.get().getCurrentUid() == giftReceiveInfo.getUid() && (giftInfo.getGiftType() == 5 || giftInfo.getGiftType() == 9)) {
                    List<GiftSuitVo> giftSuitVoList = giftReceiveInfo.getGiftSuitVoList();
                    if (giftSuitVoList != null && giftSuitVoList.size() != 0) {
                        GiftSuitVo giftSuit = giftSuitVoList.get(0);
                        CharSequence ssb = new SpannableBuilder(textView)
                                .append(nick, new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(giftReceiveInfo.getUid()))
                                .append(" 打赏 ", new ForegroundColorSpan(0x80ffffff))
                                .append(targetNick + " ", new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(giftReceiveInfo.getTargetUid()))
                                .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                                .append(giftInfo.getGiftName(), new ForegroundColorSpan(0xff62d9c2))
                                .append(" X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xff62d9c2))
                                .append("获得了", new ForegroundColorSpan(0x80ffffff))
                                .append(giftSuit.getPrizeName() + "X" + giftSuit.getSuitItemNum() * giftSuit.getPrizeRefValue(), new ForegroundColorSpan(0xff62d9c2))
                                .build();
                        textView.setText(ssb);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        return;
                    }
                }
                // Gift type 13 from the current user uses the same prize formula with different
                // wording and color.
                if (AuthModel.get().getCurrentUid() == giftReceiveInfo.getUid() && giftInfo.getGiftType() == 13) {
                    List<GiftSuitVo> giftSuitVoList = giftReceiveInfo.getGiftSuitVoList();
                    if (giftSuitVoList != null && giftSuitVoList.size() != 0) {
                        GiftSuitVo giftSuit = giftSuitVoList.get(0);
                        CharSequence ssb = new SpannableBuilder(textView)
                                .append(nick, new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(giftReceiveInfo.getUid()))
                                .append(" 打赏 ", new ForegroundColorSpan(0x80ffffff))
                                .append(targetNick + " ", new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(giftReceiveInfo.getTargetUid()))
                                .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                                .append(giftInfo.getGiftName(), new ForegroundColorSpan(0xff62d9c2))
                                .append(" X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xff62d9c2))
                                .append("获得", new ForegroundColorSpan(0x80ffffff))
                                .append(giftSuit.getPrizeName() + "X" + giftSuit.getSuitItemNum() * giftSuit.getPrizeRefValue(), new ForegroundColorSpan(0xffffffff))
                                .build();
                        textView.setText(ssb);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        return;
                    }
                }
                SpannableBuilder builder = new SpannableBuilder(textView);
                builder.append(nick, new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(giftReceiveInfo.getUid()))
                        .append(" 打赏 ", new ForegroundColorSpan(0x80ffffff))
                        .append(targetNick + " ", new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(giftReceiveInfo.getTargetUid()))
                        .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                        .append(giftInfo.getGiftName(), new ForegroundColorSpan(0xff62d9c2));
                // Crit gifts show the gold that came out; other gifts show the count and their
                // gold value.
                if (giftReceiveInfo.isCirt()) {
                    builder.append(", 爆出淘乐币x", new ForegroundColorSpan(0xff62d9c2))
                            .append(giftReceiveInfo.getGoldNum(), new ForegroundColorSpan(0xff62d9c2));
                } else {
                    builder.append(" X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xff62d9c2))
                            .append("(", new ForegroundColorSpan(0xff62d9c2))
                            .append(giftReceiveInfo.getGoldNum(), new ForegroundColorSpan(0xff62d9c2))
                            .append("淘乐币)", new ForegroundColorSpan(0xff62d9c2));
                }

                // Lucky types 5 and 9 with a non-zero key count also show the lottery name and the
                // number of keys.
                if ((giftInfo.getGiftType() == 5 || giftInfo.getGiftType() == 9) && giftReceiveInfo.getKeyNum() != 0) {
                    builder.append(" 并获得 ", new ForegroundColorSpan(0xffffffff))
                            .append(giftReceiveInfo.getLotteryTypeName(), new ForegroundColorSpan(0xffff5c9d))
                            .append("x" + giftReceiveInfo.getKeyNum(), new ForegroundColorSpan(0xffffffff));
                }
                textView.setText(builder.build());
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        public final void setFullGift(TextView tvContent, AllGiftAttachment attachment) {
            // Reads: sender, the room title, the gift icon, then gift name x count.
            AllGiftAttachment.AllGiftInfo allGiftInfo = attachment.getAllGiftInfo();
            if (allGiftInfo != null) {
                String senderName = RegexUtil.getPrintableString(allGiftInfo.getSendNick());
                String receiverTitle = RegexUtil.getPrintableString(allGiftInfo.getRoomTitle());
                //<USER>在<ROOM>送出了<GIFT><NUM>
                tvContent.setText(new SpannableBuilder(tvContent)
                        .append(senderName, new ForegroundColorSpan(0xFFFFF580))
                        .append(" 在 ", new ForegroundColorSpan(0xFF62D9C2))
                        .append(receiverTitle + " ", new ForegroundColorSpan(0xFFFFF580))
                        .append(" 送出了 ", new ForegroundColorSpan(0xFF62D9C2))
                        .append(allGiftInfo.getGiftUrl(), giftLength, giftLength)
                        .append(allGiftInfo.getGiftName() + "x" + allGiftInfo.getGiftNum(), new ForegroundColorSpan(0xFF62D9C2))
                        .build());
            }
        }

        public final void setComboGift(TextView tvContent, GiftComboAttachment attachment) {
            GiftComboInfo giftComboInfo = attachment.getGiftComboInfo();
            // The sender nick is cut to 6 characters and gets "..."; the receiver nick is cut the
            // same way without the printable filter.
            String senderName = RegexUtil.getPrintableString(giftComboInfo.getSenderNick());
            if (!TextUtils.isEmpty(senderName) && senderName.length() > 6) {
                senderName = senderName.substring(0, 6) + "...";
            }
            String receiverName = giftComboInfo.getSingleReceiverNick();
            if (!TextUtils.isEmpty(receiverName) && receiverName.length() > 6) {
                receiverName = receiverName.substring(0, 6) + "...";
            }
            SpannableBuilder builder = new SpannableBuilder(tvContent)
                    .append(senderName, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(giftComboInfo.getSenderUid()));
            // Gifts to all mics name no receiver; single gifts name the receiver with a tappable
            // nick.
            if (giftComboInfo.isAll()) {
                builder.append(" 全麦打赏 ", new ForegroundColorSpan(0x80FFFFFF));
            } else {
                builder.append(" 给 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(receiverName, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(giftComboInfo.getSingleReceiverUid()))
                        .append(" 送出 ", new ForegroundColorSpan(0x80FFFFFF));
            }
            builder.append(giftComboInfo.getGiftName() + "x" + giftComboInfo.getGiftNum(), new ForegroundColorSpan(0xFF62D9C2))
                    .append(" " + giftComboInfo.getComboNum() + "连击", new ForegroundColorSpan(0xFFFFFFFF));
            // The row click is removed so the nick spans take the taps.
            tvContent.setOnClickListener(null);
            tvContent.setText(builder.build());
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }

        public final void setAllMicMagicMsg(TextView tvContent, MagicAllMicAttachment allMicAttachment, ChatRoomMessage message) {
            MultiMagicReceivedInfo multiMagicReceivedInfo = allMicAttachment.getMultiMagicReceivedInfo();
            if (multiMagicReceivedInfo == null) {
                return;
            }
            // The magic icon comes from MagicModel by id; a missing icon makes the URL overload
            // add nothing.
            MagicInfo magicInfo = MagicModel.get().getMagicInfo(multiMagicReceivedInfo.getMagicId());
            String senderNick = RegexUtil.getPrintableString(multiMagicReceivedInfo.getNick());
            // The crit words are added only when needShowExplode is set; otherwise an empty string
            // skips them.
            boolean needShowExplode = multiMagicReceivedInfo.isNeedShowExplode();
            //<USER> 全麦施魔法 <icon> <explode>
            tvContent.setText(new SpannableBuilder(tvContent)
                    .append(senderNick, new ForegroundColorSpan(0xFFFFFFFF))
                    .append(" 全麦施魔法 ", new ForegroundColorSpan(0xFFFF5C9D))
                    .append(magicInfo != null && !TextUtils.isEmpty(magicInfo.getIcon()) ? magicInfo.getIcon() : "", giftLength, giftLength)
                    .append(needShowExplode ? " 并触发暴击 " : "", new ForegroundColorSpan(0xFFFFFFFF))
                    .build());
        }

        public final void setSingleMagicMsg(TextView tvContent, MagicAttachment attachment, ChatRoomMessage message) {
            MagicReceivedInfo magicReceivedInfo = attachment.getMagicReceivedInfo();
            if (magicReceivedInfo == null) {
                return;
            }
            // Same layout as the all-mic version, with the receiver's nick between the sender and
            // the action words.
            MagicInfo magicInfo = MagicModel.get().getMagicInfo(magicReceivedInfo.getMagicId());
            boolean needShowExplode = magicReceivedInfo.isNeedShowExplodeEffect();
            String senderNick = RegexUtil.getPrintableString(magicReceivedInfo.getNick());
            String receiverName = RegexUtil.getPrintableString(magicReceivedInfo.getTargetNick());
            //<USER> 给 <TARGET_USER> 施魔法 <icon> <explode>
            tvContent.setText(new SpannableBuilder(tvContent)
                    .append(senderNick, new ForegroundColorSpan(0xFFFFFFFF))
                    .append(" 给 ", new ForegroundColorSpan(0x80FFFFFF))
                    .append(receiverName, new ForegroundColorSpan(0xFFFFFFFF))
                    .append(" 施魔法 ", new ForegroundColorSpan(0xFFFF5C9D))
                    .append(magicInfo != null && !TextUtils.isEmpty(magicInfo.getIcon()) ? magicInfo.getIcon() : "", giftLength, giftLength)
                    .append(needShowExplode ? " 并触发暴击 " : "", new ForegroundColorSpan(0xFFFFFFFF))
                    .build());
        }

        public final void setMsgNotification(ChatRoomMessage message, TextView tvContent, MessageViewHolder holder, boolean showWelcome) {
            // Only member-entry notifications are rendered; the nick shown is the first target
            // nick, or empty when there is none.
            ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) message.getAttachment();
            String finalSenderNick = attachment.getTargetNicks() != null && attachment.getTargetNicks().size() > 0
                    ? RegexUtil.getPrintableString(attachment.getTargetNicks().get(0))
                    : "";
            if (attachment.getType() != NotificationType.ChatRoomMemberIn) {
                return;
            }
            // clicked is set in the message's remote extension once the welcome button has been
            // used, so later binds hide it.
            boolean clicked = NobleUtil.getBoolean("clicked", message);
            int vipLevel = JavaUtil.str2int(NobleUtil.getLevel("wealthLevelSeq", message));
            int fromType = JavaUtil.str2int(NobleUtil.getLevel("fromType", message));
            int fansLvl = JavaUtil.str2int(NobleUtil.getLevel("charmLevelSeq", message));
            // fansLvl and charmLevelSeq read the same key, so the welcome test needs charmLevelSeq
            // 1 and wealthLevelSeq 1.
            int charmLevelSeq = JavaUtil.str2int(NobleUtil.getLevel("charmLevelSeq", message));
            String senderAccount = NobleUtil.getAccount(message);
            // The extension map captured here is written back when the welcome button is tapped.
            Map<String, Object> extension = NobleUtil.getExtension(message, senderAccount);
            String receiverName = NobleUtil.getCarName("convene_nick", message);
            String followerName = NobleUtil.getLevel("follower_nick", message);
            if (!TextUtils.isEmpty(followerName)) {
                followerName = RegexUtil.getPrintableString(followerName);
            }
            SpannableBuilder builder = new SpannableBuilder(tvContent);
            // Adds only the sender's nick (no icons), and only when showWelcome is true.
            appendUserInfo(builder, message, false, showWelcome);
            // fromType picks the wording: 1 follow (needs a follower name), 2, 15 or 7 official
            // recommendation, 8 game matching, 6 convene order (needs a convener), 12 gift red
            // packet and 13 circle post (both need a follower name). Everything else gets the
            // plain entry text.
            if (fromType == 1 && !TextUtils.isEmpty(followerName)) {
                tvContent.setOnClickListener(null);
                String followUid = NobleUtil.getLevel("follower_uid", message);
                builder.append(finalSenderNick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(message.getFromAccount()))
                        .append(" 跟随 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(followerName, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(followUid))
                        .append(" 进入房间", new ForegroundColorSpan(0x80FFFFFF));
            } else if (fromType == 2 || fromType == 15 || fromType == 7) {
                builder
                        .append(finalSenderNick, new ForegroundColorSpan(0xFFFFF580))
                        .append(" 通过官方推荐", new ForegroundColorSpan(0x80FFFFFF))
                        .append("进入房间", new ForegroundColorSpan(0x80FFFFFF));
            } else if (fromType == 8) {
                builder
                        .append(finalSenderNick, new ForegroundColorSpan(0xFFFFF580))
                        .append(" 通过游戏匹配", new ForegroundColorSpan(0x80FFFFFF))
                        .append("进入房间", new ForegroundColorSpan(0x80FFFFFF));
            } else if (fromType == 6 && !TextUtils.isEmpty(receiverName)) {
                tvContent.setOnClickListener(null);
                String receiverUid = NobleUtil.getCarName("convene_uid", message);
                builder.append(finalSenderNick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(message.getFromAccount()))
                        .append(" 接受 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(receiverName, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(receiverUid))
                        .append(" 的召集令", new ForegroundColorSpan(0x80FFFFFF))
                        .append("进入房间", new ForegroundColorSpan(0x80FFFFFF));
            } else if (fromType == 12 && !TextUtils.isEmpty(followerName)) {
                tvContent.setOnClickListener(null);
                String followUid = NobleUtil.getLevel("follower_uid", message);
                builder.append(finalSenderNick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(message.getFromAccount()))
                        .append(" 通过 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(followerName, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(followUid))
                        .append(" 的礼物红包进入房间", new ForegroundColorSpan(0x80FFFFFF));
            } else if (fromType == 13 && !TextUtils.isEmpty(followerName)) {
                tvContent.setOnClickListener(null);
                String followUid = NobleUtil.getLevel("follower_uid", message);
                builder.append(finalSenderNick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(message.getFromAccount()));
                builder.append(" 跟随 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(followerName, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(followUid))
                        .append(" 的圈子动态", new ForegroundColorSpan(0x80FFFFFF))
                        .append(" 进入房间", new ForegroundColorSpan(0x80FFFFFF));
            } else {
                // The plain entry taps through to the adapter's onClick with this TextView, which
                // opens the sender's card.
                builder.append(finalSenderNick, new ForegroundColorSpan(0xFFFFF580), new OriginalDrawStatusClickSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        MessageAdapter.this.onClick(tvContent);
                    }
                });
                builder.append(" 进入房间 ", new ForegroundColorSpan(0x80FFFFFF));
                // The welcome button shows only for other users, only before it has been tapped,
                // and never in FM, FM PK or FM avatar rooms.
                if (charmLevelSeq == 1 && vipLevel == 1 && fansLvl == 1
                        && JavaUtil.str2long(message.getFromAccount()) != AuthModel.get().getCurrentUid()
                        && !clicked && !AvRoomDataManager.get().isFmAndFmPkRoom()
                        && !AvRoomDataManager.get().isFmAvatarRoom()) {
                    if (holder != null) {
                        // Tapping marks clicked in the extension, rebinds the row so the button
                        // disappears, and reports the nick and uid to the host. Nothing happens
                        // without a host callback.
                        builder.append(getDrawable(R.drawable.room_btn_welcome), getPx(34), getPx(16), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onClick != null) {
                                    if (extension != null) {
                                        extension.put("clicked", true);
                                        message.setRemoteExtension(extension);
                                    }
                                    notifyItemChanged(holder.getAdapterPosition());
                                    onClick.onWelcomeClick(finalSenderNick, JavaUtil.str2long(message.getFromAccount()));
                                }
                            }
                        });
                    } else {
                        builder.append(getDrawable(R.drawable.room_btn_welcome), getPx(34), getPx(16));
                    }
                }
                tvContent.setOnClickListener(null);
            }
            // In FM room types, the FM fan-level badge becomes the row background through the
            // nine-patch target, with the alpha background on error or when there is no badge.
            if (AvRoomDataManager.get().isFmRoom() ||
                    AvRoomDataManager.get().isFmPkRoom() ||
                    AvRoomDataManager.get().isFmAvatarPkRoom() ||
                    AvRoomDataManager.get().isFmAvatarRoom()) {
                String badgeUrl = NobleUtil.getFMFanLevel(message);
                ViewGroup container = holder == null ? (ViewGroup) tvContent.getParent() : holder.msgContainer;
                if (container != null && (container.getId() == R.id.msg_container)) {
                    if (!TextUtils.isEmpty(badgeUrl)) {
                        Glide.with(container).asBitmap().load(badgeUrl)
                                .error(itemBackgroundResourceAlpha)
                                .into(new BubbleNinePatchTarget(container, mNinePatchDrawableCache));
                    } else {
                        Glide.with(container).clear(container);
                        container.setBackgroundResource(itemBackgroundResourceAlpha);
                    }
                }
            }
            tvContent.setText(builder.build());
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }

        /**
         * 表情消息展示
         */
        public final void setMsgFace(MessageViewHolder holder,
                                ChatRoomMessage msgData, EmoticonAttachment attachment) {
            // Draws the sender line, then shows the face as a static picture, a GIF or an SVGA
            // animation in the holder's face view.
            EmoticonReceiveInfo receiveInfo = attachment.receiveInfo;
            TextView tvContent = holder.tvContent;
            ViewGroup msgContainer = holder.msgContainer;
            String vipBubblePath = getVipBubblePath(msgData);
            // Only a bubble is applied here; convert has already reset the background to the
            // default.
            if (!TextUtils.isEmpty(vipBubblePath)) {
                Glide.with(msgContainer)
                        .asBitmap()
                        .load(vipBubblePath)
                        .error(itemBackgroundResource)
                        .into(new BubbleNinePatchTarget(msgContainer, mNinePatchDrawableCache));
            }
            tvContent.setTextColor(Color.WHITE);
            SpannableBuilder sb = new SpannableBuilder(tvContent);
            // 用户信息
            appendUserInfo(sb, msgData);
            // 内容信息
            sb.append(msgData.getContent(), new Object[]{new ForegroundColorSpan(Color.WHITE)});
            tvContent.setText(sb.build());
            tvContent.setTextSize(12);
            SVGAImageView svgaImageView = holder.ivFace;
            svgaImageView.setVisibility(View.VISIBLE);
            svgaImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Type 2 faces show their fixed result picture. Others play the GIF, or an SVGA
            // animation keyed by the hash of the message uuid.
            if (receiveInfo.type == 2) { // 如果是固定显示的静态图
                showResultPic(svgaImageView, receiveInfo.resultPic);
            } else {
                if (receiveInfo.isGif) {
                    ImageLoadUtils.loadGif(mContext, receiveInfo.giftPic, svgaImageView, null);
                } else {
                    faceAnimation(msgData.getUuid().hashCode(), svgaImageView, receiveInfo.giftPic, receiveInfo.resultPic);
                }
            }
        }

        /**
         * Plays an SVGA face, reusing a cached drawable when one exists; with no SVGA URL it falls
         * back to the static result picture.
         */
        public final void faceAnimation(int position, SVGAImageView svgaImageView, String svga, String resultPic) {
            if (svgaImageView == null) {
                return;
            }
            // The view is tagged with the URL it should show, so a decode that finishes after the
            // row was rebound can tell it no longer belongs there.
            svgaImageView.setTag(R.id.iv_face, svga);
            svgaImageView.setImageDrawable(null);
            if (!TextUtils.isEmpty(svga)) {
                // The cache is keyed by the value passed as position, which the caller derives
                // from the message, so each message keeps its own drawable.
                SVGADrawable mSVGADrawable = mFaceLruCache.get(position);
                if (mSVGADrawable != null) {
                    svgaImageView.setImageDrawable(mSVGADrawable);
                    // Loops is set to -1 before starting the cached drawable.
                    svgaImageView.setLoops(-1);
                    svgaImageView.startAnimation();
                } else {
                    SvgaParserUtil
                            .decodeFromURL(svga)
                            .subscribe(mEntity -> {
                                SVGADrawable svgaDrawable = new SVGADrawable(mEntity);
                                // The drawable is cached before the tag check, so a row that moved
                                // on still leaves the decoded face for its next bind.
                                mFaceLruCache.put(position, svgaDrawable);
                                // Another face was requested for this view in the meantime, so
                                // this result is not shown.
                                if (!svga.equals(svgaImageView.getTag(R.id.iv_face))) return;
                                svgaImageView.setImageDrawable(svgaDrawable);
                                svgaImageView.setLoops(-1);
                                svgaImageView.startAnimation();
                            });
                }
            } else if (!TextUtils.isEmpty(resultPic)) { // 表情也退化为图片了
                showResultPic(svgaImageView, resultPic);
            }

        }

        /**
         * Loads the static picture and stops any running animation; an empty URL leaves the view
         * as it is.
         */
        public final void showResultPic(SVGAImageView ivFace, String resultPic) {
            if (TextUtils.isEmpty(resultPic))
                return;
            ImageLoadUtils.loadImage(ivFace, resultPic);
            ivFace.stopAnimation();
        }

        public final void setMsgText(MessageViewHolder holder,
                                ChatRoomMessage msgData, TextView tvContent, boolean isHalfBack) {
            // Applies the VIP bubble or the default background to a msg_container, then writes the
            // sender prefix and the white message body.
            String vipBubblePath = getVipBubblePath(msgData);
            ViewGroup msgContainer = holder != null ? holder.msgContainer : (ViewGroup) tvContent.getParent();
            if (msgContainer != null && msgContainer.getId() == R.id.msg_container) {
                if (!TextUtils.isEmpty(vipBubblePath)) {
                    Glide.with(msgContainer)
                            .asBitmap()
                            .load(vipBubblePath)
                            .error(itemBackgroundResource)
                            .into(new BubbleNinePatchTarget(msgContainer, mNinePatchDrawableCache));
                } else {
                    Glide.with(msgContainer).clear(msgContainer);
                    msgContainer.setBackgroundResource(itemBackgroundResource);
                }
            }
            SpannableBuilder sb = new SpannableBuilder(tvContent);
            // 用户信息
            appendUserInfo(sb, msgData, true, isHalfBack);
            // 内容信息
            sb.append(msgData.getContent(), new Object[]{new ForegroundColorSpan(Color.WHITE)});
            tvContent.setText(sb.build());
        }

        /**
         * 房间提示消息展示
         */
        public final void setMsgRoomTip(ChatRoomMessage msgData, TextView tvContent,
                                   RoomTipAttachment attachment, MessageViewHolder holder, boolean isHalfBack) {
            // A blank nick is replaced by a single space, which also changes the attachment, so
            // the nick append isn't skipped.
            try {
                if (StringUtils.isEmpty(attachment.getNick())) {
                    attachment.setNick(" ");
                }
                SpannableBuilder spannableBuilder = new SpannableBuilder(tvContent);
                // 21 (shared the room) and 22 (followed the host) are one-line notices on the
                // alpha background.
                if (attachment.getSecond() == 21) {
                    if (holder != null)
                        holder.msgContainer.setBackgroundResource(itemBackgroundResourceAlpha);
                    spannableBuilder.append(attachment.getNick(), new Object[]{new ForegroundColorSpan(0xFFFFF580)})
                            .append(" 分享了房间", new Object[]{new ForegroundColorSpan(0xFFFFF580)});
                } else if (attachment.getSecond() == 22) {
                    if (holder != null)
                        holder.msgContainer.setBackgroundResource(itemBackgroundResourceAlpha);
                    spannableBuilder.append(attachment.getNick(), new Object[]{new ForegroundColorSpan(0xFFFFF580)})
                            .append(" 关注了房主", new Object[]{new ForegroundColorSpan(0xFFFFF580)});
                } else if (attachment.getSecond() == 23) {
                    String welcomeContent = AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeContent();
                    // The welcome template is split on the 用户名称 (user name) placeholder and the
                    // nick is put between the parts. For example, "Hi 用户名称, welcome" becomes "Hi
                    // ", the nick, ", welcome".
                    String[] split = welcomeContent.split("用户名称");
                    spannableBuilder
                            // 用户信息
                            .append(AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRobotName() + "：", new Object[]{new ForegroundColorSpan(0x80FFFFFF)})
                            .append(split != null && split.length > 0 ? split[0] : "", new Object[]{new ForegroundColorSpan(0xFFFFFFFF)})
                            .append(attachment.getNick(), new Object[]{new ForegroundColorSpan(Color.WHITE)})
                            .append(split.length > 1 ? split[1] : "", new Object[]{new ForegroundColorSpan(0xFFFFFFFF)});
                } else if (attachment.getSecond() == 24) {
                    // 用户信息
                    spannableBuilder
                            .append(attachment.nick, new Object[]{new ForegroundColorSpan(0x80FFFFFF), new OriginalDrawStatusClickSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    NewRoomMessageViewPager.MessageAdapter.this.onClick(tvContent);
                                }
                            }})
                            .append("欢迎", new Object[]{new ForegroundColorSpan(0xFFFFF580)})
                            .append(attachment.targetNick, new Object[]{new ForegroundColorSpan(0x80FFFFFF)})
                            .append(attachment.welcome, new Object[]{new ForegroundColorSpan(0xFFFFF580)})
                            .append("点击一下关注我哟~ ", new Object[]{new ForegroundColorSpan(0xFFFFF580)});
                    // The follow button shows until it is tapped, and never for the current user's
                    // own tip. Tapping sets clicked, rebinds the row and reports the uid to the
                    // host.
                    if (!attachment.clicked && attachment.uid != AuthModel.get().getCurrentUid()) {
                        if (holder != null)
                            spannableBuilder.append(getDrawable(R.drawable.room_btn_follow), getPx(45), getPx(16), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onClick != null) {
                                        attachment.clicked = true;
                                        notifyItemChanged(holder.getAdapterPosition());
                                        onClick.onFollowClick(attachment.uid);
                                    }
                                }
                            });
                        else
                            spannableBuilder.append(getDrawable(R.drawable.room_btn_follow), getPx(45), getPx(16));
                    }


                    tvContent.setOnClickListener(null);
                    tvContent.setMovementMethod(new LinkMovementMethod());
                } else if (attachment.getSecond() == 25) {
                    // The follow-room button (25) is a 210 × 44 dp image drawn with no background
                    // or padding. A tap posts CollectRoomEvent, which CollectRoom handles.
                    if (holder != null) {
                        holder.msgContainer.setBackground(null);
                        holder.msgContainer.setPadding(0, 0, 0, 0);
                    }
                    spannableBuilder
                            .append(getDrawable(R.drawable.room_btn_followed), getPx(210), getPx(44));
                    tvContent.setOnClickListener(v -> EventBus.getDefault().post(new CollectRoomEvent(msgData)));
                } else if (attachment.getSecond() == 26) {
                    // 26 shows the welcome remark, replacing "@用户名称" with "@" and the target nick;
                    // without room info or a target nick the builder stays empty.
                    if (AvRoomDataManager.get().mCurrentRoomInfo != null && !TextUtils.isEmpty(attachment.targetNick)) {
                        String welcomeRemark = AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRemark();
                        spannableBuilder
                                // 用户信息
                                .append(AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRobotName() + ":\n"
                                        + welcomeRemark.replace("@用户名称", "@" + attachment.targetNick), new Object[]{new ForegroundColorSpan(0xFFFFF580)});
                    }
                } else if (attachment.getSecond() == 27) {
                    attachment.getTargetUid();
                    // For 27, the content is the body text and the target nick forms the "@"
                    // mention to highlight.
                    String mTargetNick = RegexUtil.getPrintableString(attachment.getContent());
                    String mParacont = RegexUtil.getPrintableString(attachment.getTargetNick());
                    String wxFlag = "@" + mParacont;
                    String vipBubblePath = getVipBubblePath(msgData);
                    ViewGroup msgContainer = holder != null ? holder.msgContainer
                            : (ViewGroup) tvContent.getParent();
                    if (msgContainer != null) {
                        if (!TextUtils.isEmpty(vipBubblePath) && msgContainer.getId() == R.id.msg_container) {
                            Glide.with(msgContainer)
                                    .asBitmap()
                                    .load(vipBubblePath)
                                    .error(itemBackgroundResource)
                                    .into(new BubbleNinePatchTarget(msgContainer, mNinePatchDrawableCache));
                        } else {
                            Glide.with(msgContainer).clear(msgContainer);
                            msgContainer.setBackgroundResource(itemBackgroundResource);
                        }
                    }
                    appendUserInfo(spannableBuilder, msgData, true, isHalfBack);
                    // The mention's position in the body is shifted by the prefix length. For
                    // example, a prefix of 10 characters and "@Tom" at index 3 of the body give a
                    // highlight over 13..17.
                    int currentIndex = spannableBuilder.builder.length();
                    spannableBuilder.append(mTargetNick, new Object[]{new ForegroundColorSpan(Color.WHITE)});
                    int flagIndex = mTargetNick.indexOf(wxFlag);
                    if (flagIndex >= 0) {
                        flagIndex += currentIndex;
                    }
                    if (flagIndex >= 0) {
                        spannableBuilder.builder.setSpan(new ForegroundColorSpan(0xFF62D9C2),
                                flagIndex,
                                wxFlag.length() + flagIndex,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                }
                // Any exception while building a room tip is ignored, and the row keeps its
                // previous text.
                tvContent.setText(spannableBuilder.build());
            } catch (Exception ignored) {
            }
        }

        /**
         * Card for interaction messages: background, picture, sender avatar and nick, up to four
         * gift slots, and an interact button that opens the gift panel.
         */
        public class InteractionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public final ImageView ivBg;
            public final ImageView ivAvatar;
            public final TextView tvNick;
            public final ImageView ivPic;
            public final TextView tvContent;
            public final TextView tvGiftNum1;
            public final TextView tvGiftNum2;
            public final TextView tvGiftNum3;
            public final TextView tvGiftNum4;
            public final ImageView ivGift1;
            public final ImageView ivGift2;
            public final ImageView ivGift3;
            public final ImageView ivGift4;
            public final ImageView btnInteraction;

            public InteractionViewHolder(@NonNull View itemView) {
                super(itemView);
                ivBg = itemView.findViewById(R.id.iv_bg);
                ivAvatar = itemView.findViewById(R.id.iv_avatar);
                tvNick = itemView.findViewById(R.id.tv_nick);
                ivPic = itemView.findViewById(R.id.iv_pic);
                tvContent = itemView.findViewById(R.id.tv_content);
                ivGift1 = itemView.findViewById(R.id.iv_gift_1);
                ivGift2 = itemView.findViewById(R.id.iv_gift_2);
                ivGift3 = itemView.findViewById(R.id.iv_gift_3);
                ivGift4 = itemView.findViewById(R.id.iv_gift_4);

                tvGiftNum1 = itemView.findViewById(R.id.iv_gift_num_1);
                tvGiftNum2 = itemView.findViewById(R.id.iv_gift_num_2);
                tvGiftNum3 = itemView.findViewById(R.id.iv_gift_num_3);
                tvGiftNum4 = itemView.findViewById(R.id.iv_gift_num_4);

                btnInteraction = itemView.findViewById(R.id.btn_interaction);
                // Taps are reported through UploadPointUtils before the gift panel event is
                // posted.
                btnInteraction.setImageResource(R.drawable.ic_interaction_message_button);
                btnInteraction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UploadPointUtils.uploadClick("g_room", "room_news", "want_to_interact");
                        EventBus.getDefault().post(ShowGiftPanelEvent.build(-1, 0L));
                    }
                });

                ivAvatar.setOnClickListener(this);
                tvNick.setOnClickListener(this);
            }

            /**
             * Avatar and nick both carry the sender uid under R.id.iv_avatar, which onClick reads.
             */
            public void onBind(InteractionMessageAttachment attachment) {
                ivAvatar.setTag(R.id.iv_avatar, attachment.getSenderUid());
                tvNick.setTag(R.id.iv_avatar, attachment.getSenderUid());

                ImageLoadUtils.loadImage(ivBg, attachment.getBackground());
                ImageLoadUtils.loadImage(ivPic, attachment.getPicUrl());
                ImageLoadUtils.loadAvatar(ivAvatar, attachment.getSenderAvatar());
                tvNick.setText(attachment.getSenderNick());
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("发起了互动");
                int start = builder.length();
                builder.append(String.format("【%s】 ", attachment.getInteractionName()), new ForegroundColorSpan(Color.parseColor("#29f2e1")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                if (attachment.getNum() > 1) {
                    builder.append(String.format("*%d ", attachment.getNum()), new ForegroundColorSpan(Color.parseColor("#FFE281FF")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                List<String> nickList = attachment.getNickList();
                if (nickList != null) {
                    builder.append(CollectionsKt.joinToString(nickList, " ", "", "", -1, "", new Function1<String, String>() {
                        @Override
                        public String invoke(String s) {
                            return "@" + s;
                        }
                    }));
                }
                tvContent.setText(builder);
                tvGiftNum1.setVisibility(View.GONE);
                tvGiftNum2.setVisibility(View.GONE);
                tvGiftNum3.setVisibility(View.GONE);
                tvGiftNum4.setVisibility(View.GONE);
                ivGift1.setVisibility(View.GONE);
                ivGift2.setVisibility(View.GONE);
                ivGift3.setVisibility(View.GONE);
                ivGift4.setVisibility(View.GONE);
                // All slots are hidden first. A slot is shown only when its picture URL is
                // non-empty; otherwise its image request is cleared, so recycled cards don't keep
                // old gifts.
                if (TextUtils.isEmpty(attachment.getBaseServiceGiftPic())) {
                    ImageLoadUtils.clear(ivGift1);
                } else {
                    tvGiftNum1.setVisibility(View.VISIBLE);
                    ivGift1.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadGift(attachment.getBaseServiceGiftPic(), ivGift1);
                    tvGiftNum1.setText(tvGiftNum1.getContext().getString(R.string.x_count_, attachment.getBaseServiceGiftNum()));
                }

                if (TextUtils.isEmpty(attachment.getCompereMicGiftPic())) {
                    ImageLoadUtils.clear(ivGift2);
                } else {
                    tvGiftNum2.setVisibility(View.VISIBLE);
                    ivGift2.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadGift(attachment.getCompereMicGiftPic(), ivGift2);
                    tvGiftNum2.setText(tvGiftNum2.getContext().getString(R.string.x_count_, attachment.getCompereMicGiftNum()));
                }

                if (TextUtils.isEmpty(attachment.getPlaceGiftPic())) {
                    ImageLoadUtils.clear(ivGift3);
                } else {
                    ivGift3.setVisibility(View.VISIBLE);
                    tvGiftNum3.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadGift(attachment.getPlaceGiftPic(), ivGift3);
                    tvGiftNum3.setText(tvGiftNum3.getContext().getString(R.string.x_count_, attachment.getPlaceGiftNum()));
                }

                if (TextUtils.isEmpty(attachment.getAllMicGiftPic())) {
                    ImageLoadUtils.clear(ivGift4);
                } else {
                    ivGift4.setVisibility(View.VISIBLE);
                    tvGiftNum4.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadGift(attachment.getAllMicGiftPic(), ivGift4);
                    tvGiftNum4.setText(tvGiftNum3.getContext().getString(R.string.x_count_, attachment.getAllMicGiftNum()));
                }
                // Senders don't see the interact button on their own card.
                btnInteraction.setVisibility(AuthModel.get().getCurrentUid() == attachment.getSenderUid()
                        ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onClick(View v) {
                // A missing uid tag means nothing to open.
                Object uid = v.getTag(R.id.iv_avatar);
                if (uid == null) {
                    return;
                }
                RxBus.get().post(new ShowUserInfoDialog(String.valueOf(uid), -2));
            }
        }

        /**
         * Card for song orders. It reuses the interaction layout, with three gift slots; the
         * fourth stays hidden.
         */
        public class SongViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public final ImageView ivBg;
            public final ImageView ivAvatar;
            public final TextView tvNick;
            public final ImageView ivPic;
            public final TextView tvContent;
            public final TextView tvGiftNum1;
            public final TextView tvGiftNum2;
            public final TextView tvGiftNum3;
            public final TextView tvGiftNum4;
            public final ImageView ivGift1;
            public final ImageView ivGift2;
            public final ImageView ivGift3;
            public final ImageView ivGift4;
            public final ImageView btnInteraction;

            public SongViewHolder(@NonNull View itemView) {
                super(itemView);
                ivBg = itemView.findViewById(R.id.iv_bg);
                ivAvatar = itemView.findViewById(R.id.iv_avatar);
                tvNick = itemView.findViewById(R.id.tv_nick);
                ivPic = itemView.findViewById(R.id.iv_pic);
                tvContent = itemView.findViewById(R.id.tv_content);
                ivGift1 = itemView.findViewById(R.id.iv_gift_1);
                ivGift2 = itemView.findViewById(R.id.iv_gift_2);
                ivGift3 = itemView.findViewById(R.id.iv_gift_3);
                ivGift4 = itemView.findViewById(R.id.iv_gift_4);

                tvGiftNum1 = itemView.findViewById(R.id.iv_gift_num_1);
                tvGiftNum2 = itemView.findViewById(R.id.iv_gift_num_2);
                tvGiftNum3 = itemView.findViewById(R.id.iv_gift_num_3);
                tvGiftNum4 = itemView.findViewById(R.id.iv_gift_num_4);

                btnInteraction = itemView.findViewById(R.id.btn_interaction);
                btnInteraction.setImageResource(R.drawable.ic_btn_interactive_card);

                ivAvatar.setOnClickListener(this);
                tvNick.setOnClickListener(this);
            }

            /**
             * Without a song, binding stops before anything is set.
             */
            public void onBind(SongAttachment attachment) {
                Song mSong = attachment.getMSong();
                if (mSong == null) {
                    return;
                }
                ivAvatar.setTag(R.id.iv_avatar, mSong.uid);
                tvNick.setTag(R.id.iv_avatar, mSong.uid);

                ImageLoadUtils.loadImage(ivBg, mSong.background);
                ImageLoadUtils.loadImage(ivPic, mSong.picUrl);
                ImageLoadUtils.loadAvatar(ivAvatar, mSong.avatar);
                tvNick.setText(mSong.nick);
                tvGiftNum1.setVisibility(View.GONE);
                tvGiftNum2.setVisibility(View.GONE);
                tvGiftNum3.setVisibility(View.GONE);
                tvGiftNum4.setVisibility(View.GONE);
                ivGift1.setVisibility(View.GONE);
                ivGift2.setVisibility(View.GONE);
                ivGift3.setVisibility(View.GONE);
                ivGift4.setVisibility(View.GONE);
                if (TextUtils.isEmpty(mSong.baseServiceGiftPic)) {
                    ImageLoadUtils.clear(ivGift1);
                } else {
                    tvGiftNum1.setVisibility(View.VISIBLE);
                    ivGift1.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadGift(mSong.baseServiceGiftPic, ivGift1);
                    tvGiftNum1.setText(tvGiftNum1.getContext().getString(R.string.x_count_, mSong.baseServiceGiftNum));
                }

                if (TextUtils.isEmpty(mSong.compereMicGiftPic)) {
                    ImageLoadUtils.clear(ivGift2);
                } else {
                    tvGiftNum2.setVisibility(View.VISIBLE);
                    ivGift2.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadGift(mSong.compereMicGiftPic, ivGift2);
                    tvGiftNum2.setText(tvGiftNum2.getContext().getString(R.string.x_count_, mSong.compereMicGiftNum));
                }

                if (TextUtils.isEmpty(mSong.placeGiftPic)) {
                    ImageLoadUtils.clear(ivGift3);
                } else {
                    ivGift3.setVisibility(View.VISIBLE);
                    tvGiftNum3.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadGift(mSong.placeGiftPic, ivGift3);
                    tvGiftNum3.setText(tvGiftNum3.getContext().getString(R.string.x_count_, mSong.placeGiftNum));
                }

                // Two lines: the ordered song's title, then the singer's nick and an invitation to
                // listen.
                tvContent.setText(
                        SpannableStringUtils.Companion.getBuilder("点播了一首《" + mSong.song + "》\n")
                                .setForegroundColor(Color.WHITE)
                                .append("@" + mSong.singNick).setForegroundColor(Color.parseColor("#A9EBFF"))
                                .append(" 即将演唱，一起欣赏吧！")
                                .create()
                );
                // The orderer doesn't see the button. It is rebound on every bind so the click
                // uses this row's song.
                btnInteraction.setVisibility(AuthModel.get().getCurrentUid() != mSong.uid ? View.VISIBLE : View.GONE);
                btnInteraction.setOnClickListener(view -> {
                    // Outside singing rooms, the order screen opens with the singer preset; in
                    // singing rooms, the plain order screen opens.
                    if (!AvRoomDataManager.get().isSingingRoom()) {
                        RoomSongOrderActivity.Companion.start(getContext(),
                                "want_a_song_button",
                                null,
                                0,
                                String.valueOf(mSong.singUid),
                                mSong.singNick,
                                true
                        );
                    } else {
                        RoomSongOrderActivity.start(mContext, "want_a_song_button");
                    }
                });
            }

            @Override
            public void onClick(View v) {
                Object uid = v.getTag(R.id.iv_avatar);
                if (uid == null) {
                    return;
                }
                RxBus.get().post(new ShowUserInfoDialog(String.valueOf(uid), -2));
            }
        }

        /**
         * Image message row: sender prefix, bubble background, and the picture sized by
         * orientation.
         */
        public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView tvNick;
            public ImageView ivImage;
            public SVGAImageView ivNamePlate;

            public ImageViewHolder(@NonNull View itemView) {
                super(itemView);
                tvNick = itemView.findViewById(R.id.tv_nick);
                ivImage = itemView.findViewById(R.id.iv_image);
                ivNamePlate = itemView.findViewById(R.id.iv_name_plate);

                ivImage.setOnClickListener(this);
                tvNick.setOnClickListener(this);
                // The keyed tag gives appendUserInfo the name plate view. onBind later stores the
                // account with plain setTag, a separate slot.
                tvNick.setTag(R.id.iv_name_plate, ivNamePlate);
            }

            public void onBind(ChatRoomMessage roomMessage) {
                ImageAttachment attachment = (ImageAttachment) roomMessage.getAttachment();
                SpannableBuilder builder = new SpannableBuilder(tvNick);
                appendUserInfo(builder, roomMessage);
                tvNick.setText(builder.build());

                // The bubble is applied to the whole row, or the default background when there is
                // none.
                String vipBubblePath = getVipBubblePath(roomMessage);
                View root = itemView;
                if (!TextUtils.isEmpty(vipBubblePath)) {
                    Glide.with(root)
                            .asBitmap()
                            .load(vipBubblePath)
                            .error(itemBackgroundResource)
                            .into(new BubbleNinePatchTarget(root, mNinePatchDrawableCache));
                } else {
                    ImageLoadUtils.clear(root);
                    root.setBackgroundResource(itemBackgroundResource);
                }

                ViewKt.updateLayoutParams(ivImage, layoutParams -> {
                    // Landscape or square images get 160 × 134 dp; portrait ones get 90 × 160 dp.
                    if (attachment.getWidth() >= attachment.getHeight()) {
                        layoutParams.width = ScreenUtils.dp2px(160.0F);
                        layoutParams.height = ScreenUtils.dp2px(134.0F);
                    } else {
                        layoutParams.width = ScreenUtils.dp2px(90.0F);
                        layoutParams.height = ScreenUtils.dp2px(160.0F);
                    }
                    return Unit.INSTANCE;
                });
                ImageLoadUtils.loadImage(ivImage, attachment.getUrl());
                ivImage.setTag(attachment.getUrl());
                tvNick.setTag(roomMessage.getFromAccount());
            }

            @Override
            public void onClick(View v) {
                // The nick opens the sender's card; the image opens a preview, which needs the
                // fragment's context to be a FragmentActivity.
                if (v.getId() == R.id.tv_nick) {
                    RxBus.get().post(new ShowUserInfoDialog(String.valueOf(v.getTag()), -2));
                } else if (v.getId() == R.id.iv_image) {
                    PictureUtil.INSTANCE.previewImage(((FragmentActivity) getContext()), String.valueOf(v.getTag()));
                }
            }
        }

        /**
         * Card for FM headline-guardian messages: a congratulation text and a container that jumps
         * to the headline room.
         */
        public class HeadlinesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public View msgContainer;
            public TextView tvContent;
            public TextView tvGo;

            public HeadlinesViewHolder(@NonNull View root) {
                super(root);
                msgContainer = root.findViewById(R.id.msg_container);
                tvContent = root.findViewById(R.id.tv_content);
                tvGo = root.findViewById(R.id.tv_go);
            }

            public void onBind(ChatRoomMessage message) {
                if (message == null || message.getAttachment() == null) {
                    return;
                }
                if (!(message.getAttachment() instanceof FmHeadlinesGuardianAttachment)) {
                    return;
                }
                // The current room gets the small background and no "go" label; other rooms get
                // the big background and the label.
                FmHeadlinesGuardianAttachment item = (FmHeadlinesGuardianAttachment) message.getAttachment();
                //恭喜 【用户名】 为 【用户】 守得FM头条位，喜提头条之王称号~
                if (AvRoomDataManager.get().getRoomUid() == item.getRoomUid()) {
                    ViewUtils.setGone(tvGo);
                    msgContainer.setBackgroundResource(R.drawable.bg_message_headlines_small);
                } else {
                    ViewUtils.setVisible(tvGo);
                    msgContainer.setBackgroundResource(R.drawable.bg_message_headlines_big);
                }

                SpannableBuilder builder = new SpannableBuilder(tvContent);
                builder.append("恭喜 ")
                        .append(item.getUserName(), new ForegroundColorSpan(0xFFFFF580))
                        .append(" 为 ")
                        .append(item.getAnchorName(), new ForegroundColorSpan(0xFFFFF580))
                        .append(" 守得FM头条位，喜提头条之王称号~");
                tvContent.setText(builder.builder);
                // The room uid is stored as the container's tag, and onClick reads it back as a
                // long.
                msgContainer.setTag(item.getRoomUid());
                msgContainer.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.msg_container) {
                    if (v.getTag() == null) {
                        return;
                    }
                    // The tag must hold a Long; non-positive uids and the current room do nothing.
                    // Any other uid is reported through UploadPointUtils and then posted as
                    // MessageRoomInEvent.
                    long tag = (long) v.getTag();
                    if (tag <= 0) {
                        return;
                    }
                    if (tag == AvRoomDataManager.get().getRoomUid()) {
                        //跟当前房间相同不做处理
                        return;
                    }
                    UploadPointUtils.uploadClick("g_room", "room", "go_onlookers");
                    RxBus.get().post(new MessageRoomInEvent(tag, true));
                }
            }
        }
    }
}
