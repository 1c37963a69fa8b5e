/*
 * Hosts a tabbed chat-room message screen and renders chat-room messages as styled text. The
 * constructor inflates the binding and reads the styled attributes, then builds a ViewPager2 whose
 * pages are NewRoomMessageViewPager instances, each paired with a tab title. Most public calls are
 * forwarded to every page after a one-second delay; clear and scrollToBottom act only on the page
 * recorded in currentIndex. MessageAdapter.dealChatRoomMessage chooses a renderer from the message
 * type and, for custom messages, from the attachment's first and second codes. Every renderer
 * builds its text with SpannableBuilder, which places each icon as an image span over a
 * one-character "-" placeholder.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.opensource.svgaplayer.SVGADrawable;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.fragment.NewRoomMessageViewPager;
import com.bravatro.hanhan.avroom.fragment.RoomMessageType;
import com.bravatro.hanhan.databinding.MessageViewBinding;
import com.bravatro.hanhan.room.adapter.RoomTopIndicatorAdapter;
import com.bravatro.hanhan.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.xchat_android_core.auction.bean.AuctionResultBean;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionResultAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionResultFailedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomRocketLaunchAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.bean.HeadlineInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.bean.UserRocketInfo;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Objects;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import com.bumptech.glide.Glide;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.StringUtils;
import com.bravatro.hanhan.avroom.room.fmroom.dialog.FmMicroModeDialogFragment;
import com.bravatro.hanhan.common.widget.OriginalDrawStatusClickSpan;
import com.bravatro.hanhan.support.glide.BubbleNinePatchTarget;
import com.bravatro.hanhan.utils.UserUtils;
import com.bravatro.xchat_android_core.auction.bean.AuctionGiftReceiveBean;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmHeadlinesAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmMicroModeChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InteractionMessageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvImDaCallAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvImNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvSongStateNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.V5MicAttachment;
import com.bravatro.xchat_android_core.room.bean.MessageRoomInEvent;
import com.bravatro.xchat_android_core.room.event.RoomAitEvent;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.List;
import kotlin.collections.CollectionsKt;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.tordarel.log.L;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.common.widget.AutoWidthImageSpan;
import com.bravatro.hanhan.common.widget.CustomAutoWidthImageSpan;
import com.bravatro.hanhan.common.widget.CustomImageSpan;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.hanhan.utils.ColorUtils;
import com.bravatro.xchat_android_core.im.custom.bean.FmHeadlinesGuardianAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SongAttachment;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import java.util.Map;
import android.text.Spanned;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.bravatro.xchat_android_core.bean.HomePkMsgEnd;
import com.bravatro.xchat_android_core.bean.HomePkMsgGiftMsg;
import com.bravatro.xchat_android_core.bean.HomePkMsgStart;
import com.bravatro.xchat_android_core.im.custom.bean.AllGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftComboAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HomePkMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomFanProcessAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanClubInfo;
import com.bravatro.xchat_android_core.im.custom.bean.FmLiveBackAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomAuthorWishAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftRedPacketAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LivePauseForAudienceAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OpenRedPacketAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGuardMicroAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGuardOpenAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.TeamPkAddTimeAttachment;
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import java.util.Locale;
import com.blankj.utilcode.util.SpanUtils;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiLuckyGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxCritAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomSysMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.XingShiMessageAttachment;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftSuitVo;
import com.bravatro.xchat_android_core.magic.MagicModel;
import com.bravatro.xchat_android_core.magic.bean.MagicInfo;
import com.bravatro.xchat_android_core.magic.bean.MagicReceivedInfo;
import com.bravatro.xchat_android_core.magic.bean.MultiMagicReceivedInfo;
import com.bravatro.xchat_android_core.room.bean.GiftComboInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.bravatro.hanhan.ui.im.recent.RecentContactUtils;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.gift.event.ShowGiftPanelEvent;
import com.bravatro.xchat_android_core.room.event.RoomTitleDialogShow;
import com.bravatro.xchat_android_core.room.face.EmoticonReceiveInfo;
import org.greenrobot.eventbus.EventBus;
import androidx.core.view.ViewKt;
import com.bravatro.hanhan.songorder.activity.RoomSongOrderActivity;
import com.bravatro.xchat_android_core.songorder.Song;
import com.bravatro.xchat_android_library.utils.PictureUtil;
import com.bravatro.xchat_android_library.utils.SpannableStringUtils;
import kotlin.Unit;

/**
 * The public fields below are shared state: the inner MessageAdapter and its view holders read the
 * sizes, colors, caches and listener directly instead of receiving them as arguments.
 */
public class MessageView extends RelativeLayout{

    /**
     * Callbacks supplied by the host through setOnClick. MessageAdapter invokes them when a follow
     * button, welcome button, follow card or PK-result link is tapped, and the pages receive the
     * same listener.
     */
    public interface OnClick {
        void onAttentionRoom();

        void onClickGiftHintText();

        /**
         * Receives the uid stored on the follow-guide tip attachment after its follow button is
         * tapped and the row has been marked clicked.
         */
        void onFollowClick(long uid);

        /**
         * Called with the PK info from the attachment, either from the "点击查看详情" spans built by
         * setPkEndMsg or from MessageAdapter.onClick for a message whose codes are 51/511.
         */
        void onPkResult(RoomPkInfo roomPkInfo);

        /**
         * Receives the entrant's nick, exactly as it was shown in the entry notice, and the sender
         * account parsed to a long.
         */
        void onWelcomeClick(String account, long uid);
    }

    /*信息或礼物滚动的链表*/
    public LinkedList<ChatRoomMessage> chatRoomMessages = new LinkedList<>();
    public RecyclerViewNoBugLinearLayoutManager layoutManger;

    public final int roomTipColor = 0xFFFFF580;//系统提示颜色
    /**
     * Text in this color is partly transparent, so it reads as secondary to the fully opaque
     * nickname color above.
     */
    public final int textColor = 0x80FFFFFF;//默认提示颜色

    public final int giftTextColor = 0xFF62D9C2;
    public final int actionColor = 0xFFFF5C9D;
    /**
     * Takes a copy of actionColor's value when the field is initialised, so the two always hold
     * equal values.
     */
    public final int themeColor = actionColor;
    public final int whiteColor = 0xFFFFFFFF;

    public final int green = 0xFF62D9C2;
    public final int pink = 0xFFFF5C9D;

    public static Drawable PLACE_HOLD_DRAWABLE = new ColorDrawable(Color.TRANSPARENT);

    public OnClick onClick;

    public Context context;
    /**
     * Badge height in pixels that appendUserInfo uses for the new-user icon, level and name
     * plates, guard and guest icons, and user tags.
     */
    public int expLevelHeight;
    /**
     * Badge width in pixels. It is added to newUserIconOffSet to size the new-user icon, and it
     * sets the width of the guard and guest icons.
     */
    public int expLevelWidth;
    /**
     * Edge length in pixels of the square gift, magic and prize icons that the renderers place
     * inline through SpannableBuilder.append(url, width, height).
     */
    public int giftLength;
    /**
     * Height passed with the room rank badge drawable to the auto-width image span, which works
     * out the width itself.
     */
    public int roomRankLevelHeight;
    public int vipLevelHeight;
    /**
     * Queue of pending gift hints that mGiftHintRunnable drains one at a time, from the head.
     */
    public LinkedList<CharSequence> mGiftHintList;
    public TextView mGiftHintTextView;
    /**
     * Time in milliseconds when a hint was last shown, written on every pass of mGiftHintRunnable.
     */
    public long mLastUpdateGiftHintTimestamp;
    /**
     * Adapter whose data getLastMessage reads and whose rows removeItem removes. Rank badges
     * tapped in appendUserInfo are routed to its onClick when it is set.
     */
    public MessageAdapter mMessageAdapter;
    public FadingEdgeTopRecyclerView messageListView;
    /**
     * Default row background. It can be overridden by attribute index 0, and it is restored
     * whenever a message has no VIP bubble or its bubble image fails to load.
     */
    public int itemBackgroundResource = R.drawable.shape_room_message_bg;
    /**
     * Lighter row background, overridable by attribute index 1. Entry notifications, share-room
     * and follow-owner tips use it, and FM rooms fall back to it when a fan-level bubble is
     * missing.
     */
    public int itemBackgroundResourceAlpha = R.drawable.shape_room_message_bg_alpha;
    public int itemOffset = 5;
    /**
     * Shared by every BubbleNinePatchTarget created in this class and keyed by the decoded bitmap.
     * The androidx LruCache counts entries by default, so it holds at most 20 drawables.
     */
    public androidx.collection.LruCache<Bitmap, NinePatchDrawable> mNinePatchDrawableCache = new androidx.collection.LruCache<>(20);
    public volatile boolean needAutoScroll = true;
    /**
     * Tab titles kept in step with fragments: the title at index i labels page i. initViewPager
     * appends to both lists in the same order.
     */
    public ArrayList<String> tabList = new ArrayList<>();
    /**
     * Defaults to true and is replaced by attribute index 5 when attributes are supplied.
     */
    public boolean mShowGiftHint = true;
    // 每秒轮换一条礼物提示
    public Runnable mGiftHintRunnable = new Runnable() {
        // Shows the head of mGiftHintList and schedules itself one second later on the hint view.
        // The cycle therefore runs only while hints remain queued and the view is set.
        @Override
        public void run() {
            if (mGiftHintTextView == null) {
                // Without a target view there is nowhere to show a hint, and nothing is
                // rescheduled.
                return;
            }
            CharSequence hint = mGiftHintList.poll();
            if (hint == null) {
                // An empty queue ends the cycle. Anyone who adds hints later has to post this
                // runnable again to restart it.
                return;
            }
            mGiftHintTextView.setText(hint);
            mLastUpdateGiftHintTimestamp = System.currentTimeMillis();
            // Rescheduling on the hint view's own queue ties the next pass to that view rather
            // than to this layout.
            mGiftHintTextView.postDelayed(this, 1000);
        }
    };
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Index of the visible page. It starts at 0, matching ViewPager2's first page, and is updated
     * in onPageSelected. clear and scrollToBottom index fragments with it.
     */
    public int currentIndex = 0;
    /**
     * Binding inflated in the constructor. Its root is the only child added here outside the
     * layout editor.
     */
    public MessageViewBinding mBinding;
    /**
     * Read from attribute index 3 (default false) and passed to every page factory in
     * initViewPager. It must therefore be set before init runs, which the constructor's order
     * ensures.
     */
    public boolean isViewWarpContent;
    /**
     * Read from attribute index 4 in pixels, with 80dp converted to pixels as the default.
     */
    public float listRightMargin;

    /**
     * Stores the listener and pushes it to every existing page. The pages are built in the
     * constructor, before any caller can set a listener, so this is how they receive it after
     * creation.
     */
    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
        // fragments stays null in the layout editor because init is skipped there.
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).setOnClick(onClick);
            }
        }
    }

    /**
     * Delegates with a default style attribute of 0.
     */
    public MessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false and then added by hand, so the binding root becomes a
        // direct child of this RelativeLayout.
        mBinding = MessageViewBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mBinding.getRoot());
        // The layout editor gets only a placeholder label. init is skipped, so fragments stays
        // null, and the lifecycle methods test isInEditMode before touching it.
        if (isInEditMode()) {
            setBackgroundColor(getResources().getColor(R.color.yellow33));
            TextView textView = new TextView(getContext());
            textView.setText("MessageView");
            textView.setTextColor(getResources().getColor(R.color.red));
            textView.setTextSize(18);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(CENTER_IN_PARENT);
            textView.setLayoutParams(layoutParams);
            addView(textView);
        } else {
            // Replaces the field's initial value of 5. Field initialisers run before this
            // constructor body, so the 2dp value is the one appendUserInfo uses.
            newUserIconOffSet = ScreenUtils.dp2px(2.0f);
            if (attrs != null) {
                // The attributes are read by position: 0 row background, 1 light background, 2
                // item offset, 3 wrap-content flag, 4 right margin, 5 gift-hint flag. These
                // positions must match the generated MessageView styleable array.
                TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MessageView);
                mShowGiftHint = typedArray.getBoolean(5, mShowGiftHint);
                isViewWarpContent = typedArray.getBoolean(3, false);
                listRightMargin = typedArray.getDimension(4, ScreenUtils.dp2px(80.0f));
                itemBackgroundResource = typedArray.getResourceId(0, R.drawable.shape_room_message_bg);
                itemBackgroundResourceAlpha = typedArray.getResourceId(1, R.drawable.shape_room_message_bg_alpha);
                itemOffset = typedArray.getInteger(2, 5);
                // The TypedArray is recycled only after every read, because it must not be used
                // once recycled.
                typedArray.recycle();
            }
            // Runs after the attributes are read because initViewPager passes isViewWarpContent to
            // each page.
            init(context);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode())
            //获取消息
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < fragments.size(); i++) {
                        fragments.get(i).getMessage();
                    }
                }
            }, 1000);
    }

    @Override
    public void onDetachedFromWindow() {
        if (!isInEditMode()) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).destory();
            }
            super.onDetachedFromWindow();
        }
    }

    /**
     * Affects only the page at currentIndex. The other tabs keep their messages.
     */
    public void clear() {
        fragments.get(currentIndex).clear();
    }

    /**
     * Built from tabList in initViewPager. Its tab-selected listener moves the pager to the tapped
     * index.
     */
    public RoomTopIndicatorAdapter indicatorAdapter;
    /**
     * Pixel gap included in the new-user icon's width and used as the SVGA name plate's left
     * margin when that icon is shown.
     */
    public int newUserIconOffSet = 5;
    /**
     * Decoded SVGA face animations keyed by the hash of the message uuid, holding at most 200
     * entries. A message bound again plays from the cache instead of decoding again.
     */
    public LruCache<Integer, SVGADrawable> mFaceLruCache = new LruCache<>(200);

    /**
     * Stores the context, which initViewPager, appendUserInfo and the dp conversions read later,
     * and then builds the pages.
     */
    public final void init(Context context) {
        this.context = context;
        initViewPager();
    }

    /*消息标签页*/
    public ArrayList<NewRoomMessageViewPager> fragments;
    /**
     * Generated once, when the class is initialised, so every MessageView instance shares the same
     * id.
     */
    public final static int MESSAGE_RECYCLEVIEW_ID = View.generateViewId();

    /**
     * Builds the tab set once, from the room state at construction time. Whether the luck tab
     * exists cannot change later, because nothing else adds pages.
     */
    public final void initViewPager() {
        // When no room info is loaded, or the room does not show the open box, only the all and
        // room tabs are created.
        RoomInInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        fragments = new ArrayList<>();
        tabList.add("全部");
        fragments.add(NewRoomMessageViewPager.newInstance(RoomMessageType.ROOM_ALL_TYPE, isViewWarpContent));
        tabList.add("房间");
        fragments.add(NewRoomMessageViewPager.newInstance(RoomMessageType.ROOM_MESSAGE_TYPE, isViewWarpContent));
        if (roomInfo != null && roomInfo.isShowOpenBox()) {
            tabList.add("幸运");
            fragments.add(NewRoomMessageViewPager.newInstance(RoomMessageType.ROOM_LUCK_MESSAGE_TYPE, isViewWarpContent));
        }
        indicatorAdapter = new RoomTopIndicatorAdapter(tabList);
        // The lookup goes through this layout and reaches views inside the inflated binding root,
        // since that root is a child here.
        ViewPager2 viewPager2 = (ViewPager2) this.findViewById(R.id.vp2);
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.indicator);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(indicatorAdapter);
        // The tapped tab's index is passed straight to setCurrentItem, so tab order and page order
        // must match.
        indicatorAdapter.setOnTabItemSelectListener(viewPager2::setCurrentItem);
        magicIndicator.setNavigator(commonNavigator);

        // The adapter is tied to the top activity, which must be a FragmentActivity; the cast
        // throws otherwise.
        viewPager2.setAdapter(new FragmentStateAdapter((FragmentActivity) ActivityUtils.getTopActivity()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance at that position instead of creating one, so the
                // pages shown are the same objects that setOnClick and the delayed broadcasts
                // reach.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // Only onPageSelected has an effect: it records the page that clear and scrollToBottom act
        // on.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // The offscreen limit equals the page count, so every page stays created and keeps
        // receiving forwarded calls while hidden.
        viewPager2.setOffscreenPageLimit(fragments.size());
        // Keeps the indicator's highlight in step with swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, viewPager2);
        // onClick may still be null at this point because the constructor calls this before any
        // setter. setOnClick forwards the real listener later.
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).setOnClick(onClick);
        }
    }

    /**
     * Exposes the lucky-draw text view from the binding so callers can update it directly.
     */
    public TextView getLuckTextView() {
        return mBinding.chatRoomLuckDrawTv;
    }

    /**
     * 设置是否显示上下边缘
     */
    public void setRvEdgeShow(boolean show) {
        // Every page receives the flag after one second. Several calls made within the same second
        // are applied in the order they were made, because they share the same delay.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < fragments.size(); i++) {
                    fragments.get(i).setRvEdgeShow(show);
                }
            }
        }, 1000);

    }

    /**
     * 设置是否显示礼物提示
     */
    public void setShowGiftHint(boolean show) {
        // Uses the same one-second broadcast as the other forwarders, so a page picks up the flag
        // only after the delay.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < fragments.size(); i++) {
                    fragments.get(i).setShowGiftHint(show);
                }
            }
        }, 1000);
    }

    /**
     * Forwards the flag to every page after the usual one-second delay.
     */
    public void addHeadlineView(boolean headLineView) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < fragments.size(); i++) {
                    fragments.get(i).addHeadlineView(headLineView);
                }
            }
        }, 1000);
    }

    public void showOrHideHeadlineView(boolean headLineView) {
        // Applies to all pages, hidden tabs included, after one second.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < fragments.size(); i++) {
                    fragments.get(i).showOrHideHeadlineView(headLineView);
                }
            }
        }, 1000);
    }

    public void updateHeadlineView(HeadlineInfo headlineInfo) {
        // Each page receives the same HeadlineInfo object after the one-second delay.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < fragments.size(); i++) {
                    fragments.get(i).updateHeadlineView(headlineInfo);
                }
            }
        }, 1000);
    }

    /**
     * 火箭发射消息
     */
    public final void setRocketLaunch(TextView tv, RoomRocketLaunchAttachment attachment) {
        // The row click listener is removed so a tap reaches only the nick's span and does not
        // also open the row handler.
        tv.setOnClickListener(null);
        UserRocketInfo info = attachment.getRocketInfo();
        if (info == null) return;
        String nick = RegexUtil.getPrintableString(info.getNick());
        SpannableBuilder builder = new SpannableBuilder(tv)
                .append("恭喜 ", new Object[]{new ForegroundColorSpan(textColor)})
                .append(nick, new Object[]{new ForegroundColorSpan(roomTipColor), new OpenUserInfoClickSpan(info.getUid())})
                .append(" 成功发射 ", new Object[]{new ForegroundColorSpan(textColor)})
                .append(info.getPicUrl(), ScreenUtils.dp2px(22.0f), ScreenUtils.dp2px(24.0f))
                .append(" " + info.getRocketName(), new Object[]{new ForegroundColorSpan(green)});
        tv.setText(builder.build());
        // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 房间密码修改
     */
    public final void setLockUpdateMsg(TextView tv, RoomQueueMsgAttachment attachment) {
        // Removing the row listener leaves the handler's clickable nick as the only tap target.
        tv.setOnClickListener(null);
        String nickname = RegexUtil.getPrintableString(attachment.handleNick);
        SpannableBuilder builder = new SpannableBuilder(tv)
                .append(nickname, new Object[]{new ForegroundColorSpan(roomTipColor), new OpenUserInfoClickSpan(attachment.handleUid)})
                .append(" 修改了房间密码", new Object[]{new ForegroundColorSpan(textColor)});
        tv.setText(builder.build());
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 锁房消息
     */
    public final void setLockRoomMsg(TextView tv, RoomQueueMsgAttachment attachment) {
        // Managers and super managers see who locked the room, with a clickable nick. Everyone
        // else sees only the generic notice.
        tv.setOnClickListener(null);
        String nickname = RegexUtil.getPrintableString(attachment.handleNick);
        SpannableBuilder builder = new SpannableBuilder(tv);
        if (AvRoomDataManager.get().isManager() || AvRoomDataManager.get().isSuperManager()) {
            builder.append("房间已被 ", new Object[]{new ForegroundColorSpan(textColor)})
                    .append(nickname, new Object[]{new ForegroundColorSpan(roomTipColor), new OpenUserInfoClickSpan(attachment.handleUid)})
                    .append(" 上锁", new Object[]{new ForegroundColorSpan(textColor)});
        } else {
            builder.append("房间已上锁 ", new Object[]{new ForegroundColorSpan(textColor)});
        }
        tv.setText(builder.build());
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 禁言
     */
    public final void setUserBanSpeakMsg(TextView tv, RoomQueueMsgAttachment attachment) {
        tv.setOnClickListener(null);
        String handleNickName = RegexUtil.getPrintableString(attachment.handleNick);
        String targetNickName = RegexUtil.getPrintableString(attachment.targetNick);
        SpannableBuilder builder = new SpannableBuilder(tv);
        if (AvRoomDataManager.get().isManager() || AvRoomDataManager.get().isSuperManager()) {
            builder.append(targetNickName, new Object[]{new ForegroundColorSpan(roomTipColor), new OpenUserInfoClickSpan(attachment.uid)})
                    .append(" 已被 ", new Object[]{new ForegroundColorSpan(textColor)})
                    .append(handleNickName, new Object[]{new ForegroundColorSpan(roomTipColor), new OpenUserInfoClickSpan(attachment.handleUid)})
                    .append(" 禁言", new Object[]{new ForegroundColorSpan(textColor)});
        } else if (Objects.equals(String.valueOf(AuthModel.get().getCurrentUid()), attachment.uid)) {
            builder.append("你已被禁言", new Object[]{new ForegroundColorSpan(textColor)});
        }
        tv.setText(builder.build());
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //竞拍结果输出
    public final void setAuctionResultMessage(ChatRoomMessage message, TextView textView) {
        if (message == null) return;
        if (message.getAttachment() instanceof AuctionResultAttachment) {
            AuctionResultBean bean = ((AuctionResultAttachment) message.getAttachment()).getAuctionResultBean();
            if (bean == null) return;
            if (bean.getDealType() == 1) {
                // Builds the item label from the bid items and the remark: items "A" and remark
                // "B" give "A-B", an empty items field with remark "B" gives "-B", and both empty
                // give an empty label.
                StringBuilder itemBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(bean.getBidItems())) {
                    itemBuilder.append(bean.getBidItems());
                }
                if (!TextUtils.isEmpty(bean.getRemark())) {
                    itemBuilder.append("-");
                    itemBuilder.append(bean.getRemark());
                }

                SpannableBuilder builder = new SpannableBuilder(textView)
                        .append(bean.getAuctionNick(), new Object[]{new ForegroundColorSpan(roomTipColor)})
                        .append(" 获得本场拍卖活动第一名，获得 ", new Object[]{new ForegroundColorSpan(textColor)})
                        .append(bean.getOwnerNick(), new Object[]{new ForegroundColorSpan(roomTipColor)})
                        .append(" 的 ", new Object[]{new ForegroundColorSpan(textColor)})
                        .append("\"" + itemBuilder + "\"", new Object[]{new ForegroundColorSpan(green)});
                // builder.builder is the same object that build() returns.
                textView.setText(builder.builder);
            }
        } else if (message.getAttachment() instanceof AuctionResultFailedAttachment) {
            SpannableBuilder builder = new SpannableBuilder(textView)
                    .append("消息：", new Object[]{new ForegroundColorSpan(green)})
                    .append("本场活动您竞拍失败，您的竞拍金额将原路退回");
            textView.setText(builder.builder);
        }

    }

    /**
     * Tappable span for a user name. It posts a ShowUserInfoDialog event on RxBus with the stored
     * account and -2.
     */
    public static class OpenUserInfoClickSpan extends ClickableSpan {
        public String account;

        public OpenUserInfoClickSpan(String account) {
            this.account = account;
        }

        /**
         * Accepts a numeric uid and stores it as its decimal string.
         */
        public OpenUserInfoClickSpan(long uid) {
            this.account = String.valueOf(uid);
        }

        @Override
        public void onClick(@NonNull View widget) {
            RxBus.get().post(new ShowUserInfoDialog(account, -2));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * Renders an auction-gift line. Nothing is shown for other attachment types or when the gift
     * info is null, while the receive bean itself must be non-null.
     */
    public final void setAuctionGift(TextView content, CustomAttachment attachment) {

        if (attachment instanceof AuctionGiftAttachment) {
            AuctionGiftAttachment auctionGiftAttachment = (AuctionGiftAttachment) attachment;
            AuctionGiftReceiveBean auctionGiftReceiveInfo = auctionGiftAttachment.getAuctionGiftReceiveInfo();
            GiftInfo giftInfo = auctionGiftReceiveInfo.getGift();
            if (giftInfo != null) {
                String nick = RegexUtil.getPrintableString(auctionGiftReceiveInfo.getNick());
                if (!TextUtils.isEmpty(nick)) {
                    // Nicks longer than six characters are cut to six plus "...", so "ABCDEFGH"
                    // becomes "ABCDEF...".
                    if (nick.length() > 6) {
                        nick = nick.substring(0, 6) + "...";
                    }
                }

                SpannableBuilder builder = new SpannableBuilder(content)
                        .append(nick, new ForegroundColorSpan(0xFFFFF580))
                        .append(" 送出竞拍礼物 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                        .append(giftInfo.getGiftName(), new ForegroundColorSpan(0xFF62D9C2))
                        .append(" X " + auctionGiftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xFF62D9C2))
                        .append("，本轮累计出价：", new ForegroundColorSpan(0x80FFFFFF))
                        .append(JavaUtil.transBigNum(auctionGiftReceiveInfo.getSenderGiftValue()) + "淘乐币", new ForegroundColorSpan(0xFF62D9C2));

                content.setText(builder.build());
            }
        }
    }

    /**
     * Chooses the owner-room or other-room wording by comparing the current room uid with the
     * headline's room uid.
     */
    public final void setHeadlinesMessage(ChatRoomMessage message, TextView content) {
        if (message == null) {
            return;
        }
        if (message.getAttachment() == null || !(message.getAttachment() instanceof FmHeadlinesAttachment)) {
            return;
        }
        FmHeadlinesAttachment fmHeadlinesAttachment = (FmHeadlinesAttachment) message.getAttachment();
        if (fmHeadlinesAttachment == null) {
            return;
        }
        //主播If 否则 else
        if (AvRoomDataManager.get().getRoomUid() == fmHeadlinesAttachment.getFmHeadlinesBean().getRoomUid()) {
            setHeadlinesOwnwerMessage(message, content);
        } else {
            setHeadlinesOtherMessage(message, content);
        }
    }

    /**
     * Uses a plain SpannableStringBuilder; only the nick carries a color span, and the text has no
     * tap targets.
     */
    public final void setHeadlinesOwnwerMessage(ChatRoomMessage message, TextView content) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("感谢 ");
        if (message.getAttachment() != null
                && message.getAttachment() instanceof FmHeadlinesAttachment) {
            builder.append(((FmHeadlinesAttachment) message.getAttachment()).getFmHeadlinesBean().getNick() + " ", new ForegroundColorSpan(0xFFFFF580), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        builder.append("助力主播抢得头条");
        content.setText(builder);
    }

    /**
     * Announces a headline won in another room and ends with a "去看看>>" link that jumps to that
     * room.
     */
    public final void setHeadlinesOtherMessage(ChatRoomMessage message, TextView content) {
        SpannableBuilder builder = new SpannableBuilder(content);
        if (message.getAttachment() != null
                && message.getAttachment() instanceof FmHeadlinesAttachment) {
            builder.append("劲爆！");
            FmHeadlinesAttachment fmHeadlinesAttachment = (FmHeadlinesAttachment) message.getAttachment();
            if (fmHeadlinesAttachment != null && fmHeadlinesAttachment.getFmHeadlinesBean() != null) {
                builder.append(fmHeadlinesAttachment.getFmHeadlinesBean().getNick() + " ", new ForegroundColorSpan(0xFFFFF580), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append("为 ");

                builder.append(fmHeadlinesAttachment.getFmHeadlinesBean().getCurRoomNick() + " ", new ForegroundColorSpan(0xFFFFF580), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append("抢得头条，快去围观呀！！");
                builder.append("去看看>>", new ForegroundColorSpan(0xFF62D9C2), new OriginalDrawStatusClickSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Checked when tapped rather than when built, so a user who has already
                        // moved into that room is not sent there again.
                        if (AvRoomDataManager.get().getRoomUid() == fmHeadlinesAttachment.getFmHeadlinesBean().getRoomUid()) {
                            return;
                        }
                        RxBus.get().post(new MessageRoomInEvent(fmHeadlinesAttachment.getFmHeadlinesBean().getRoomUid()));
                    }
                });
            }
        }
        content.setText(builder.builder);
        // The row listener is removed so tapping the link does not also run the row handler.
        content.setOnClickListener(null);
        content.setMovementMethod(new LinkMovementMethod());
    }

    /**
     * Reports the new mic-seat mode. isNormalMicroMode picks "普通" (normal) and any other mode
     * reads "守护" (guard).
     */
    public final void setFmMicroModeChangedMessage(TextView content, FmMicroModeChangedAttachment attachment) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder
                .append("消息：", new ForegroundColorSpan(0xFF62D9C2), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                .append(String.format("已切换至%s麦位模式", FmMicroModeDialogFragment.isNormalMicroMode(attachment.getType()) ? "普通" : "守护"), new ForegroundColorSpan(0x80FFFFFF), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setText(builder);
    }

    /**
     * The verb comes from the second code in type: 1201 "点了", 1203 "置顶了", 1209 "暂停了", 1210 "恢复了",
     * 1213 keeps "演唱结束", and any code not handled gives an empty verb.
     */
    public final void setKtvMessage(int status, int type, ChatRoomMessage message, TextView content) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String text = "演唱结束";
        if (type == 1201) {
            text = "点了";
        } else if (type == 1202) {
            if (message.getAttachment() instanceof KtvImNotifyAttachment) {
                KtvImNotifyAttachment ktvImNotifyAttachment = (KtvImNotifyAttachment) message.getAttachment();
                if (ktvImNotifyAttachment.getKtvImNotifyBean() == null ||
                        !(ktvImNotifyAttachment.getKtvImNotifyBean().getType() == 1)) {
                    text = "切掉了";
                }
            } else {
                text = "切掉了";
            }
        } else if (type == 1203) {
            text = "置顶了";
        } else if (type == 1209) {
            text = "暂停了";
        } else if (type == 1210) {
            text = "恢复了";
        } else if (type != 1213) {
            text = "";
        }
        if (message.getAttachment() instanceof KtvImNotifyAttachment) {
            KtvImNotifyAttachment ktvImNotifyAttachment = (KtvImNotifyAttachment) message.getAttachment();
            // A missing bean adds only an empty string, which leaves the text blank.
            if (ktvImNotifyAttachment.getKtvImNotifyBean() == null) {
                builder.append("", new ForegroundColorSpan(0xFFFFF580), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                // For 1201 and 1213 the line names the singer's nick, and for every other code it
                // names the operator.
                if (type == 1201 || type == 1213) {
                    builder.append(ktvImNotifyAttachment.getKtvImNotifyBean().getNick() + " ", new ForegroundColorSpan(0xFFFFF580), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    builder.append(ktvImNotifyAttachment.getKtvImNotifyBean().getOptNick() + " ", new ForegroundColorSpan(0xFFFFF580), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                builder.append("" + text, new ForegroundColorSpan(0x80FFFFFF), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                int color = Color.parseColor("#" + "FFFFFF");
                builder.append("《" + ktvImNotifyAttachment.getKtvImNotifyBean().getSongName() + "》", new ForegroundColorSpan(color), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

        } else if (message.getAttachment() instanceof KtvSongStateNotifyAttachment) {

            KtvSongStateNotifyAttachment ktvSongStateNotifyAttachment = (KtvSongStateNotifyAttachment) message.getAttachment();
            builder.append(ktvSongStateNotifyAttachment.getOptNick() + " ", new ForegroundColorSpan(0xFFFFF580), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append("" + text, new ForegroundColorSpan(0x80FFFFFF), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            int color = Color.parseColor("#" + "FFFFFF");
            builder.append("《" + ktvSongStateNotifyAttachment.getSongName() + "》", new ForegroundColorSpan(color), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        content.setText(builder);

        // A da-call attachment replaces whatever was set above with its own clickable line.
        if (message.getAttachment() instanceof KtvImDaCallAttachment) {
            SpannableBuilder builder1 = new SpannableBuilder(content);
            KtvImDaCallAttachment ktvImDaCallAttachment = (KtvImDaCallAttachment) message.getAttachment();
            builder1.append(ktvImDaCallAttachment.getNick(), new ForegroundColorSpan(Color.parseColor("#FFF580")), new OpenUserInfoClickSpan(ktvImDaCallAttachment.getUid()));
            builder1.append(" 为 ");
            if (ktvImDaCallAttachment.getSongInfo() != null) {
                builder1.append(ktvImDaCallAttachment.getSongInfo().getNick(), new ForegroundColorSpan(Color.parseColor("#FFF580")), new OpenUserInfoClickSpan(ktvImDaCallAttachment.getSongInfo().getUid()));
            }
            builder1.append(" ");
            // A hit count of 1 shows the call word once, 2 shows it twice, and 3 shows the series
            // string. Any other count adds nothing after the names.
            if (ktvImDaCallAttachment.getHitCallCount() == 1) {
                builder1.append(StringUtils.getString(R.string.room_ktv_da_call), new ForegroundColorSpan(Color.parseColor("#17E6E3")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else if (ktvImDaCallAttachment.getHitCallCount() == 2) {
                builder1.append(StringUtils.getString(R.string.room_ktv_da_call), new ForegroundColorSpan(Color.parseColor("#17E6E3")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder1.append(StringUtils.getString(R.string.room_ktv_da_call), new ForegroundColorSpan(Color.parseColor("#17E6E3")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else if (ktvImDaCallAttachment.getHitCallCount() == 3) {
                builder1.append(StringUtils.getString(R.string.room_ktv_da_call_series), new ForegroundColorSpan(Color.parseColor("#17E6E3")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            content.setText(builder1.build());
            content.setMovementMethod(LinkMovementMethod.getInstance());
            content.setOnClickListener(null);
        }
    }

    /**
     * Renders a mic message inside the sender's VIP bubble when they have one, using the user
     * badges and the attachment's text.
     */
    public final void setV5MicMessage(MessageAdapter.MessageViewHolder holder, ChatRoomMessage message, TextView content, boolean alpha) {

        // 消息气泡
        String bubbleUrl = getVipBubblePath(message);
        // The bubble goes on the holder's container, or on the text view's parent when no holder
        // is given.
        View msgContainer;
        if (holder != null) {
            msgContainer = holder.msgContainer;
        } else {
            msgContainer = (ViewGroup) content.getParent();
        }
        // The id check keeps the bubble from being applied to a parent that is not a message row
        // container.
        if (msgContainer != null && msgContainer.getId() == R.id.msg_container) {
            if (!TextUtils.isEmpty(bubbleUrl)) {
                if (UserUtils.isHuawei()) {
                    // On Huawei devices the bubble URL is passed through urlTransform with 108 and
                    // 81 before loading.
                    bubbleUrl = ImageLoadUtils.urlTransform(bubbleUrl, 108, 81);
                }
                Glide.with(msgContainer).asBitmap()
                        .load(bubbleUrl)
                        .error(itemBackgroundResource)
                        .into(new BubbleNinePatchTarget(msgContainer, mNinePatchDrawableCache));
            } else {
                // Clearing the pending Glide request first stops a slower load left from the row's
                // previous message from replacing the default background.
                Glide.with(msgContainer).clear(msgContainer);
                msgContainer.setBackgroundResource(itemBackgroundResource);
            }
        }

        // Falls back to the message's own content when the attachment is not a V5MicAttachment.
        String text = message.getContent();

        if (message.getAttachment() != null
                && message.getAttachment() instanceof V5MicAttachment) {
            V5MicAttachment v5MicAttachment = (V5MicAttachment) message.getAttachment();
            text = v5MicAttachment.getContent();
        }

        SpannableBuilder builder = new SpannableBuilder(content);
        // alpha is passed as hasBackBg, so the badges are drawn only when it is true.
        // dealChatRoomMessage passes the flag it receives, which convert always sets to true.
        appendUserInfo(builder, message, true, alpha);
        builder.append(text, new ForegroundColorSpan(0xFFFFFFFF));
        content.setText(builder.build());
    }

    /**
     * Formats an interaction line: sender ("我" for the current user), a bold bracketed interaction
     * name, an optional count and the mentioned nicks.
     */
    public final void setInteractionMessage(TextView content, InteractionMessageAttachment attachment) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int senderColor = 0xFFFFF580;
        //自己
        if (attachment.getSenderUid() == AuthModel.get().getCurrentUid()) {
            builder.append("我" + ": ", new ForegroundColorSpan(senderColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {//别人
            builder.append(attachment.getSenderNick() + ": ", new ForegroundColorSpan(senderColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        builder.append("发起了互动", new ForegroundColorSpan(0x80FFFFFF), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // start marks where the bracketed name begins, so the bold span covers exactly that
        // bracket and its trailing space.
        int start = builder.length();
        builder.append(String.format("【%s】 ", attachment.getInteractionName()), new ForegroundColorSpan(Color.parseColor("#29f2e1")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The count appears only above 1, so num 3 adds "*3 " and num 1 adds nothing.
        if (attachment.getNum() > 1) {
            builder.append(String.format("*%d ", attachment.getNum()), new ForegroundColorSpan(0xFFE281FF), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        List<String> nickList = attachment.getNickList();
        if (nickList != null) {
            // Joins with spaces, no prefix or postfix and no limit (-1), adding "@" to each name,
            // so ["a","b"] becomes "@a @b".
            builder.append(CollectionsKt.joinToString(nickList, " ", "", "", -1, "", nick -> {
                return "@" + nick;
            }), new ForegroundColorSpan(0x80FFFFFF), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        content.setText(builder);
    }

    public final void roomAit(String key, String nick) {
        if (TextUtils.isEmpty(key) || JavaUtil.str2long(key) == 0) {
            return;
        }
        // Without a nick, the name is fetched from the room user info and the event is posted on
        // the main thread. An empty fetched name shows a retry toast instead.
        if (nick == null || TextUtils.isEmpty(nick)) {
            AvRoomModel.get()
                    .getRoomUserInfo(
                            AuthModel.get().getCurrentUid(),
                            JavaUtil.str2long(key)
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // A null response produces neither an event nor a toast.
                        if (response != null) {
                            String RoomName = response.getNick();
                            if (RoomName == null || TextUtils.isEmpty(RoomName)) {
                                SingleToastUtil.showToast("网络不佳，请稍后再@Ta");
                            } else {
                                String aitText = "@" + RoomName + "  ";
                                RxBus.get().post(new RoomAitEvent(key, aitText));
                            }
                        }
                    });
        } else {
            String aitText = "@" + nick + "  ";
            RxBus.get().post(new RoomAitEvent(key, aitText));
        }
    }

    //删除消息
    public void removeItem(String key) {
        // Scans from the newest end and stops at the first uuid match, so at most one message is
        // removed per call.
        for (int i = chatRoomMessages.size() - 1; i >= 0; i--) {
            ChatRoomMessage chatRoomMessage = chatRoomMessages.get(i);
            if (chatRoomMessage.getUuid().equals(key)) {
                chatRoomMessages.remove(i);
                // Removes by the same index from the manager's list, which relies on both lists
                // being in the same order.
                AvRoomDataManager.get().getChatRoomMessages().remove(i);
                mMessageAdapter.notifyItemRemoved(i);
                return;
            }
        }
    }

    /**
     * Resolves through the application context's resources, not this view's context.
     */
    public final Drawable getDrawable(int id) {
        return BasicConfig.INSTANCE.getAppContext().getResources().getDrawable(id);
    }

    public final int getPx(int dp) {
        return ScreenUtils.dp2px(dp);
    }

    public void scrollToBottom() {
        // Runs at once and only on the visible page, unlike scrollToLastItemPosition, which waits
        // a second and scrolls every page.
        fragments.get(currentIndex).scrollToBottom();
    }

    /**
     * 延迟后让每个消息页滚动到最后一条。
     */
    public void scrollToLastItemPosition() {
        // Each page is scrolled after a one-second delay.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < fragments.size(); i++) {
                    fragments.get(i).scrollToLastItemPosition();
                }
            }
        }, 1000);
    }

    public void setGameRoomFilter(TextView ttvGameRoom, ChatRoomMessage chatRoomMessage) {
        // The same view and message are passed to every page after the one-second delay.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < fragments.size(); i++) {
                    fragments.get(i).setGameRoomFilter(ttvGameRoom, chatRoomMessage);
                }
            }
        }, 1000);
    }

    public void addHistoryMsg(List<ChatRoomMessage> messages) {
        // Every page receives the same list object after one second.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < fragments.size(); i++) {
                    fragments.get(i).addHistoryMsg(messages);
                }
            }
        }, 1000);
    }

    /**
     * Returns the adapter's last message, or null when its data is empty.
     */
    public ChatRoomMessage getLastMessage() {
        List<ChatRoomMessage> messageList = mMessageAdapter.getData();
        if (chatRoomMessages == null || ListUtils.isListEmpty(messageList)) {
            return null;
        }
        return messageList.get(messageList.size() - 1);
    }

    /**
     * Shortcut that shows both the badges and the "nick：" prefix.
     */
    public final void appendUserInfo(SpannableBuilder builder, ChatRoomMessage message) {
        appendUserInfo(builder, message, true, true);
    }
    private static final String DEFAULT_NICK_NAME = "我";

    /**
     * Adds the sender's badges and then the nick to builder. Values come from the local member
     * record when the message was sent by the current user, and from the message's extension
     * otherwise.
     */
    public final void appendUserInfo(SpannableBuilder builder, ChatRoomMessage message, boolean hasNickName, boolean hasBackBg) {
        String guestUrl;
        String namePlate;
        String nameLevelPlate;
        String namePlateSvga;
        String namePlateText;
        String wealthUrl;
        String charmUrl;
        String vipLogo;
        int guardIcon;
        boolean isNewUser;
        int richLevelInt;
        List<Object> userTagList;
        String senderNick;
        int rankLevel;
        ChatRoomMessageExtension extension = message.getChatRoomMessageExtension();
        // The sender counts as the current user when the account string equals the current uid's
        // string.
        if (message.getFromAccount().equals(String.valueOf(UserUtils.getUserUid()))) {
            ChatRoomMember member = AvRoomDataManager.get().getChatRoomMember(message.getFromAccount());
            guestUrl = NobleUtil.getLevel("guest_URL", member);
            namePlate = NobleUtil.getLevel("name_plate_pic", member);
            nameLevelPlate = NobleUtil.getLevel("name_level_plate_pic", member);
            namePlateSvga = NobleUtil.getLevel("name_plate_svga", member);
            namePlateText = NobleUtil.getLevel("name_plate_textDesc", member);
            wealthUrl = NobleUtil.getLevel("wealthUrl", member);
            charmUrl = NobleUtil.getLevel("charmUrl", member);
            rankLevel = NobleUtil.getRoomRankLevel(member);
            Map<String, Object> exMap = NobleUtil.getExtension(member);
            isNewUser = exMap != null && (Boolean) exMap.get(UserInfo.IS_NEW_USER);
            userTagList = NobleUtil.getUserTagList(member);
            String richLevel = NobleUtil.getRichLevel(UserInfo.RICH_LEVEL, message);
            richLevelInt = (richLevel == null || richLevel.isEmpty()) ? 0 : Integer.parseInt(richLevel);
            NobleUtil.getVipId(member);
            vipLogo = NobleUtil.getLevel("vip_logo", member);
            // Gold is checked first, so a member flagged as both gets the gold icon.
            if (NobleUtil.getIntBoolean("isGoldGuard", member)) {
                guardIcon = R.drawable.ic_fm_golden;
            } else if (NobleUtil.getIntBoolean("isSilverGuard", member)) {
                guardIcon = R.drawable.ic_fm_sliver;
            } else {
                guardIcon = 0;
            }
            // Messages sent by the current user always show "我" in place of a nickname.
            senderNick = DEFAULT_NICK_NAME;
        } else {
            Map<String, Object> remote = message.getRemoteExtension();
            // A room nickname in the remote extension wins, and the extension's sender nick is the
            // fallback.
            senderNick = remote == null ? null : (String) remote.get("roomNickName");
            if (senderNick == null && extension != null) {
                senderNick = extension.getSenderNick();
            }
            namePlate = NobleUtil.getLevel("name_plate_pic", message);
            nameLevelPlate = NobleUtil.getLevel("name_level_plate_pic", message);
            namePlateSvga = NobleUtil.getLevel("name_plate_svga", message);
            namePlateText = NobleUtil.getLevel("name_plate_textDesc", message);
            guestUrl = NobleUtil.getLevel("guest_URL", message);
            wealthUrl = NobleUtil.getLevel("wealthUrl", message);
            charmUrl = NobleUtil.getLevel("charmUrl", message);
            rankLevel = NobleUtil.getRoomRankLevel(message);
            isNewUser = NobleUtil.getIsNewUser(UserInfo.IS_NEW_USER, message);
            userTagList = NobleUtil.getUserTagList(message);
            String richLevel2 = NobleUtil.getRichLevel(UserInfo.RICH_LEVEL, message);
            richLevelInt = (richLevel2 == null || richLevel2.isEmpty()) ? 0 : Integer.parseInt(richLevel2);
            NobleUtil.getVipId(message);
            vipLogo = NobleUtil.getLevel("vip_logo", message);
            if (NobleUtil.getIntBoolean("isGoldGuard", message)) {
                guardIcon = R.drawable.ic_fm_golden;
            } else if (NobleUtil.getIntBoolean("isSilverGuard", message)) {
                guardIcon = R.drawable.ic_fm_sliver;
            } else {
                guardIcon = 0;
            }
        }
        boolean hasRank = false;
        // With hasBackBg false no badge is drawn. The nick may still be added below.
        if (hasBackBg) {
            // The new-user icon is inserted at index 0, before anything a caller appended earlier.
            // Its width includes the offset: an offset of 6 and a width of 30 give bounds 36
            // pixels wide.
            Drawable newUserDrawable = isNewUser ? ContextCompat.getDrawable(this.context, R.drawable.ic_new_user) : null;
            builder.append(newUserDrawable, this.newUserIconOffSet + this.expLevelWidth, this.expLevelHeight, 0);
            if (!TextUtils.isEmpty(nameLevelPlate)) {
                builder.append(nameLevelPlate, this.expLevelHeight, false);
            }
            // An SVGA plate reserves a zero-width transparent placeholder. The SVGAImageView
            // stored on the TextView under R.id.iv_name_plate is shown and given the view and the
            // placeholder through tags, so that tag must be present.
            if (!TextUtils.isEmpty(namePlateSvga)) {
                ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                builder.append(colorDrawable, 0, this.expLevelHeight);
                SVGAImageView svgaNamePlate = (SVGAImageView) builder.textView.getTag(R.id.iv_name_plate);
                svgaNamePlate.setVisibility(View.VISIBLE);
                svgaNamePlate.setTag(R.id.tv_content, builder.textView);
                svgaNamePlate.setTag(R.id.icon, colorDrawable);
                ImageLoadUtils.loadSvgaNamePlate(svgaNamePlate, namePlateSvga, namePlateText);
                // When the new-user icon sits in front, the plate's left margin is shifted past it
                // by the icon's width.
                ViewUtils.setMargin(svgaNamePlate, isNewUser ? this.newUserIconOffSet + this.expLevelWidth : 0, 0, 0, 0);
            } else {
                // Without an SVGA plate, the plate view is cleared and hidden so a recycled row
                // does not keep the previous sender's animation.
                ImageView svgaNamePlate2 = (SVGAImageView) builder.textView.getTag(R.id.iv_name_plate);
                ImageLoadUtils.clear(svgaNamePlate2);
                svgaNamePlate2.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(namePlate)) {
                    builder.append(namePlate, this.expLevelHeight);
                }
            }
            // The room rank badge is only shown in these room types, for levels 1 to 10
            Drawable rankDrawable;
            // The rank badge needs a level from 1 to 10, one of the listed room types and a
            // loadable drawable. setLevel then selects the frame, so a level of 4 in a party room
            // shows frame 4.
            if (rankLevel > 0 && (AvRoomDataManager.get().isHomePartyRoom() || AvRoomDataManager.get().isOpenBlind() || AvRoomDataManager.get().isTeamPkRoom() || AvRoomDataManager.get().isAuctionRoom() || AvRoomDataManager.get().isFmAndFmPkRoom() || AvRoomDataManager.get().isFmCarouselRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isTheOneRoom())
                    && (rankDrawable = ContextCompat.getDrawable(this.context, R.drawable.level_room_rank)) != null
                    && rankLevel <= 10) {
                rankDrawable.setLevel(rankLevel);
                // Tapping the badge routes the text view to the adapter's onClick with a
                // transparent highlight, so no selection color flashes.
                builder.append(rankDrawable, this.roomRankLevelHeight, view -> {
                    if (mMessageAdapter != null) {
                        if (view instanceof TextView) {
                            ((TextView) view).setHighlightColor(ColorUtils.getColor(R.color.transparent));
                        }
                        mMessageAdapter.onClick(view);
                    }
                });
                // Recorded so the user tags below are skipped when a rank badge is present.
                hasRank = true;
            }
            if (!TextUtils.isEmpty(vipLogo)) {
                builder.append(vipLogo, this.vipLevelHeight);
            }
            if (guardIcon != 0) {
                builder.append(ContextCompat.getDrawable(getContext(), guardIcon), this.expLevelWidth, this.expLevelHeight);
            }
            if (!TextUtils.isEmpty(guestUrl)) {
                builder.append(guestUrl, this.expLevelWidth, this.expLevelHeight);
            }
            // Only String entries in the tag list are drawn as images; any other entry is skipped.
            if (!ListUtils.isListEmpty(userTagList) && !hasRank) {
                for (Object obj : userTagList) {
                    if (obj instanceof String) {
                        builder.append((String) obj, this.expLevelHeight);
                    }
                }
            }
            // Only the empty string is excluded here; null reaches append, which ignores empty or
            // null URLs.
            if (!Objects.equals(wealthUrl, "")) {
                // Rich levels up to 5 use a 35x16.6dp wide badge and higher levels a 24x24dp
                // square, so level 7 gets the square.
                if (richLevelInt <= 5) {
                    builder.append(wealthUrl, Utils.dip2px(this.context, 35.0f), Utils.dip2px(this.context, 16.6f));
                } else {
                    builder.append(wealthUrl, Utils.dip2px(this.context, 24.0f), Utils.dip2px(this.context, 24.0f));
                }
            }
            if (!Objects.equals(charmUrl, "")) {
                builder.append(charmUrl, Utils.dip2px(this.context, 70.0f), Utils.dip2px(this.context, 19.4f));
            }
        }
        if (hasNickName) {
            // The printable nick gets a full-width colon. An empty nick becomes "我：".
            if (!TextUtils.isEmpty(senderNick)) {
                senderNick = RegexUtil.getPrintableString(senderNick) + "：";
            } else {
                senderNick = "我：";
            }
            builder.append(senderNick, new ForegroundColorSpan(-2688));
        }
    }

    /**
     * For the current user's own messages the bubble comes from the member record. An empty value
     * falls back to the message's extension.
     */
    public final String getVipBubblePath(ChatRoomMessage message) {
        String path = null;
        if (message.getFromAccount().equals(String.valueOf(UserUtils.getUserUid()))) {
            path = NobleUtil.getLevel("vip_android_bubble", AvRoomDataManager.get().getChatRoomMember(message.getFromAccount()));
        }
        if (TextUtils.isEmpty(path)) {
            return NobleUtil.getLevel("vip_android_bubble", message);
        }
        return path;
    }

    public void release() {
    }

    /**
     * Fluent wrapper around a SpannableStringBuilder. Text appends skip empty strings and image
     * appends skip empty URLs or null drawables, so chains can pass optional values without
     * checks. Each icon occupies one "-" character covered by an image span.
     */
    public static class SpannableBuilder {
        /**
         * Public so callers can read it directly; it is the same object that build() returns.
         */
        public SpannableStringBuilder builder = new SpannableStringBuilder();
        /**
         * Passed to the URL-based image spans and read by appendUserInfo for the name-plate tag.
         */
        public TextView textView;

        public SpannableBuilder(TextView textView) {
            this.textView = textView;
        }

        /**
         * Appends without any span.
         */
        public SpannableBuilder append(CharSequence text) {
            if (TextUtils.isEmpty(text)) {
                return this;
            }
            this.builder.append(text);
            return this;
        }

        public SpannableBuilder append(String imgUrl, int height) {
            if (TextUtils.isEmpty(imgUrl)) {
                return this;
            }
            int start = this.builder.length();
            // The span covers only the dash, so the image replaces that character when the text is
            // laid out.
            this.builder.append("-");
            // Each image span covers one "-" placeholder character, so the image replaces it in
            // layout.
            this.builder.setSpan(new CustomAutoWidthImageSpan(new ColorDrawable(Color.TRANSPARENT), this.textView, imgUrl, height), start, this.builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Like the height-only variant, but hands the hasLevel flag on to the auto-width span.
         */
        public SpannableBuilder append(String imgUrl, int iconDimenSpace, boolean hasLevel) {
            if (TextUtils.isEmpty(imgUrl)) {
                return this;
            }
            int start = this.builder.length();
            this.builder.append("-");
            this.builder.setSpan(new CustomAutoWidthImageSpan(new ColorDrawable(Color.TRANSPARENT), this.textView, imgUrl, iconDimenSpace, hasLevel), start, this.builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Fixed-size image loaded from a URL. The transparent drawable fills the space until the
         * span's image arrives.
         */
        public SpannableBuilder append(String imgUrl, int width, int height) {
            if (TextUtils.isEmpty(imgUrl)) {
                return this;
            }
            int start = this.builder.length();
            this.builder.append("-");
            this.builder.setSpan(new CustomImageSpan(new ColorDrawable(Color.TRANSPARENT), this.textView, imgUrl, width, height), start, this.builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableBuilder append(Drawable drawable, int width, int height) {
            if (drawable == null) {
                return this;
            }
            // The bounds are set before the drawable is wrapped, so the span receives a drawable
            // that already has its size.
            drawable.setBounds(0, 0, width, height);
            int start = this.builder.length();
            this.builder.append("-");
            this.builder.setSpan(new CustomImageSpan(drawable), start, this.builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableBuilder append(Drawable drawable, int width, int height, int start) {
            if (drawable == null) {
                return this;
            }
            drawable.setBounds(0, 0, width, height);
            // Inserts at start instead of the end, which moves all later text and spans one place
            // to the right. start must lie between 0 and the current length.
            this.builder.insert(start, "-");
            this.builder.setSpan(new CustomImageSpan(drawable), start, start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Clickable image: an image span and a ClickableSpan cover the same dash. The tap reaches
         * the listener only when the TextView uses LinkMovementMethod.
         */
        public SpannableBuilder append(Drawable drawable, int width, int height, final View.OnClickListener onClickListener) {
            if (drawable == null) {
                return this;
            }
            drawable.setBounds(0, 0, width, height);
            int start = this.builder.length();
            this.builder.append("-");
            this.builder.setSpan(new CustomImageSpan(drawable), start, this.builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            this.builder.setSpan(new ClickableSpan() {
                @Override // android.text.style.ClickableSpan
                public void onClick(@NonNull View view) {
                    onClickListener.onClick(view);
                }
            }, start, this.builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * No bounds are set here; the width goes to the auto-width span, which sizes the drawable
         * itself.
         */
        public SpannableBuilder append(Drawable drawable, int width, final View.OnClickListener onClickListener) {
            if (drawable == null) {
                return this;
            }
            int start = this.builder.length();
            this.builder.append("-");
            this.builder.setSpan(new AutoWidthImageSpan(drawable, width), start, this.builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            this.builder.setSpan(new ClickableSpan() {
                @Override // android.text.style.ClickableSpan
                public void onClick(@NonNull View view) {
                    onClickListener.onClick(view);
                }
            }, start, this.builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Each non-null span covers exactly the text just appended. With "ab" already present,
         * append("cd", color) colors positions 2 to 4.
         */
        public SpannableBuilder append(CharSequence text, Object... spans) {
            if (TextUtils.isEmpty(text)) {
                return this;
            }
            int start = this.builder.length();
            this.builder.append(text);
            for (int i = 0; i < spans.length; i++) {
                if (spans[i] != null) {
                    this.builder.setSpan(spans[i], start, this.builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            return this;
        }

        /**
         * Returns the live builder, not a copy.
         */
        public SpannableStringBuilder build() {
            return this.builder;
        }
    }

    public void setGiftHintText(CharSequence text) {
    }

    /**
     * RecyclerView adapter for the message list. Plain rows are rendered by dealChatRoomMessage
     * into MessageViewHolder, and four attachment classes get their own holders. It is also the
     * click and long-click handler set on every plain row's text.
     */
    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
        /**
         * Holds the account resolved by the most recent click or long click. It is a field, so it
         * keeps its last value between taps.
         */
        public String account;
        public List<ChatRoomMessage> data;
        public Context mContext;

        public class MessageViewHolder extends RecyclerView.ViewHolder {
            public ViewGroup msgContainer;
            public SVGAImageView ivFace;
            public SVGAImageView ivNamePlate;
            public TextView tvContent;

            public MessageViewHolder(View itemView) {
                super(itemView);
                // The whole item view is the container whose background holds the bubble.
                this.msgContainer = (ViewGroup) itemView;
                this.tvContent = (TextView) itemView.findViewById(R.id.tv_content);
                this.ivNamePlate = (SVGAImageView) itemView.findViewById(R.id.iv_name_plate);
                this.ivFace = (SVGAImageView) itemView.findViewById(R.id.iv_face);
                // Stores the plate view on the text view so appendUserInfo can find it from the
                // builder's TextView.
                this.tvContent.setTag(R.id.iv_name_plate, this.ivNamePlate);
            }
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            super.onViewRecycled(holder);
            if (holder instanceof MessageViewHolder) {
                try {
                    if (((MessageViewHolder) holder).tvContent != null) {
                        ImageLoadUtils.clear(((MessageViewHolder) holder).tvContent);
                    }
                } catch (Exception e) {
                }
            }
        }

        public List<ChatRoomMessage> getData() {
            return this.data;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemViewType(int position) {
            MsgAttachment attachment = this.data.get(position).getAttachment();
            if (attachment instanceof InteractionMessageAttachment) {
                return 1;
            }
            if (attachment instanceof ImageAttachment) {
                return 2;
            }
            if (attachment instanceof FmHeadlinesGuardianAttachment) {
                return 3;
            }
            if (attachment instanceof SongAttachment) {
                return 4;
            }
            return super.getItemViewType(position);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 1) {
                return new InteractionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_interaction_message, parent, false));
            }
            if (viewType == 2) {
                return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_image_message, parent, false));
            }
            if (viewType == 3) {
                return new HeadlinesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_chatrrom_headline_msg, parent, false));
            }
            if (viewType == 4) {
                // The song card reuses the interaction layout, so SongViewHolder looks up the same
                // view ids.
                return new SongViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_interaction_message, parent, false));
            }
            return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_chatrrom_msg, parent, false));
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MessageViewHolder) {
                convert((MessageViewHolder) holder, this.data.get(position));
            } else if (holder instanceof InteractionViewHolder) {
                ((InteractionViewHolder) holder).onBind((InteractionMessageAttachment) this.data.get(position).getAttachment());
            } else if (holder instanceof ImageViewHolder) {
                ((ImageViewHolder) holder).onBind(this.data.get(position));
            } else if (holder instanceof HeadlinesViewHolder) {
                ((HeadlinesViewHolder) holder).onBind(this.data.get(position));
            } else if (holder instanceof SongViewHolder) {
                ((SongViewHolder) holder).onBind((SongAttachment) this.data.get(position).getAttachment());
            }
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            return this.data.size();
        }

        /**
         * Resets every per-row setting before rendering, because holders are reused: visibility,
         * pending image loads, background, text size, and the face and name-plate views. Any
         * failure is caught so one bad message does not break the list.
         */
        public void convert(MessageViewHolder holder, ChatRoomMessage msg) {
            if (msg == null) {
                return;
            }
            try {
                TextView textView = holder.tvContent;
                View msgContainer = holder.msgContainer;
                msgContainer.setVisibility(View.VISIBLE);
                ImageLoadUtils.clear(msgContainer);
                msgContainer.setBackgroundResource(MessageView.this.itemBackgroundResource);
                textView.setTextSize(12.0f);
                holder.ivFace.setVisibility(View.GONE);
                ImageLoadUtils.clear(holder.ivNamePlate);
                holder.ivNamePlate.setVisibility(View.GONE);
                // Plain rows always pass true, so badges are drawn.
                MessageAdapter.this.dealChatRoomMessage(msg, textView, holder, true);
            } catch (Exception e) {
                L.e("公屏报错" + e.getLocalizedMessage());
                e.printStackTrace();
            }
        }

        /**
         * Chooses the renderer from the message type and, for custom messages, from the
         * attachment's first and second codes. Every exception is caught, so an attachment of an
         * unexpected class leaves the row partly rendered instead of crashing.
         */
        public void dealChatRoomMessage(ChatRoomMessage
                                                 message, TextView tvContent, MessageViewHolder baseViewHolder
                , boolean isOwnerGreetSys) {
            if (message == null) {
                return;
            }
            try {
                if (baseViewHolder != null) {
                    // Rooms with the order mask get a transparent row, and all others get the
                    // default background before a renderer replaces it.
                    if (AvRoomDataManager.get().isOrderMaskChatRoom()) {
                        baseViewHolder.msgContainer.setBackgroundColor(Color.TRANSPARENT);
                    } else {
                        baseViewHolder.msgContainer.setBackgroundResource(itemBackgroundResource);
                    }
                }
                tvContent.setTextColor(mContext.getResources().getColor(R.color.white));
                // The row handlers and the message tag are set first. Renderers that rely on spans
                // then clear the click listener so taps reach the spans.
                tvContent.setOnClickListener(this);
                tvContent.setOnLongClickListener(this);
                tvContent.setTag(message);
                if (message.getMsgType() == MsgTypeEnum.tip) {
                    tvContent.setTextColor(0xFF62D9C2);
                    String msg = message.getContent();
                    // The exact content "礼物特效" renders the same notice that code 20/201 produces.
                    if ("礼物特效".equals(message.getContent())) {
                        setUpdateGiftEffectMsg(tvContent);
                    } else if (msg.contains("房间玩法 >>")) {
                        SpannableStringBuilder span = new SpannableStringBuilder();
                        span.append(message.getContent(), new ForegroundColorSpan(0xFF62D9C2), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        // The first five characters turn white over the teal line. A tip that
                        // contains "房间玩法 >>" has at least seven characters, so the range is always
                        // valid.
                        span.setSpan(new ForegroundColorSpan(0xFFFFFFFF), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvContent.setText(span);
                    } else if (msg.contains("房间玩法")) {
                        SpannableStringBuilder span = new SpannableStringBuilder();
                        span.append(msg, new ForegroundColorSpan(0xFFFFF580), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvContent.setText(span);
                    } else {
                        tvContent.setText(message.getContent());
                    }
                } else if (message.getMsgType() == MsgTypeEnum.text) {
                    setMsgText(baseViewHolder, message, tvContent, isOwnerGreetSys);
                } else if (message.getMsgType() == MsgTypeEnum.notification) {
                    if (baseViewHolder != null) {
                        // Notifications use the lighter background. In FM rooms setMsgNotification
                        // may then replace it with a fan-level bubble.
                        baseViewHolder.msgContainer.setBackgroundResource(itemBackgroundResourceAlpha);
                    }
                    setMsgNotification(message, tvContent, baseViewHolder, isOwnerGreetSys);
                } else if (message.getMsgType() == MsgTypeEnum.custom) {
                    CustomAttachment customAttachment = (CustomAttachment) message.getAttachment();
                    int first = customAttachment.getFirst();
                    int second = customAttachment.getSecond();
                    // 2 room tips, 3 banner gifts, 12 multi gifts, 91 faces, 16 magic, 8 and 18
                    // queue and moderation, 20 room settings, 26 boxes, 44 activities, 46 system
                    // notices, 51 PK, 50 red packets, 56 guard and FM, 900 fan club. The codes
                    // after that are matched as exact first/second pairs.
                    if (customAttachment.getFirst() == 2) {
                        //房间相关
                        setMsgRoomTip(message, tvContent, (RoomTipAttachment) customAttachment, baseViewHolder, isOwnerGreetSys);
                    } else if (customAttachment.getFirst() == 3) {

                        //礼物 横幅
                        if (second == 31 || second == 33) {
                            // 31 and 33 share one renderer, which switches wording on 33.
                            setMsgHeaderGift(tvContent, (GiftAttachment) customAttachment);
                        } else if (second == 37) {
                            setFullGift(tvContent, (AllGiftAttachment) customAttachment);
                        } else if (second == 36) {
                            setComboGift(tvContent, (GiftComboAttachment) customAttachment);
                        }

                    } else if (customAttachment.getFirst() == 12) {

                        if (second == 123) { // 连击礼物消息
                            setMsgComboMultiGift(tvContent, customAttachment);
                        } else if (second == 124) {
                            // 多人礼物消息
                            setMsgMultiPepoleGift(tvContent, customAttachment);
                        } else if (second == 127) {
                            setAuctionGift(tvContent, customAttachment);
                        } else {
                            // Every second code not listed above, lucky-gift attachments included,
                            // goes to setMsgMultiGift.
                            setMsgMultiGift(tvContent, customAttachment); // 多人礼物消息
                        }
                    } else if (customAttachment.getFirst() == 91) {
                        // Faces need the holder's face view, so without a holder the row gets no
                        // face.
                        if (baseViewHolder != null) {
                            setMsgFace(baseViewHolder, message, (EmoticonAttachment) customAttachment);
                        }
                    } else if (first == 16) {
                        //魔法表情
                        if (second == 161) {
                            setSingleMagicMsg(tvContent, (MagicAttachment) customAttachment, message);
                        } else if (second == 162) {
                            setAllMicMagicMsg(tvContent, (MagicAllMicAttachment) customAttachment, message);
                        }

                    } else if (first == 8) {
                        // A kick notice is shown only when the code is not 81 and a handler nick
                        // exists; otherwise the text view is hidden.
                        if (second != 81
                                && !TextUtils.isEmpty(((RoomQueueMsgAttachment) customAttachment).handleNick)) {
                            setKickMsg(tvContent, (RoomQueueMsgAttachment) customAttachment);
                        } else {
                            tvContent.setVisibility(View.GONE);
                        }
                    } else if (first == 18) {
                        if (second == 181) {
                            setKickRoomMsg(tvContent, (RoomQueueMsgAttachment) customAttachment);
                        } else if (second == 182) {
                            setAddBlackMsg(tvContent, (RoomQueueMsgAttachment) customAttachment);
                        } else if (second == 183) {
                            setUserBanSpeakMsg(tvContent, (RoomQueueMsgAttachment) customAttachment);
                        } else if (second == 184) {
                            setLockRoomMsg(tvContent, (RoomQueueMsgAttachment) customAttachment);
                        } else if (second == 185) {
                            setLockUpdateMsg(tvContent, (RoomQueueMsgAttachment) customAttachment);
                        }
                    } else if (first == 20) {

                        if (second == 202) {
                            setUpdateAudioMsg(tvContent);
                        } else if (second == 201) {
                            setUpdateGiftEffectMsg(tvContent);
                        } else if (second == 205) {
                            setChangGameRoomMsg(tvContent, message);
                        } else if (second == 206) {
                            setChangSendScreenRoomMsg(tvContent, message);
                        }
                    } else if (first == 26) {
                        setBoxMeMsg(second, message, tvContent);
                    } else if (first == 1904) {
                        setXingShiMessage(message, tvContent);
                    } else if (first == 44) {
                        if (second == 441) {
                            setCarActMsg(tvContent);
                        } else if (second == 442) {
                            setCarActEndMsg(tvContent);
                        }
                    } else if (first == 46) {
                        setRoomSysMsg(message, tvContent);
                    } else if (first == 51) {
                        if (second == 511) {
                            setPkEndMsg(message, tvContent);
                        } else if (second == 516) {
                            setPkStartMsg(message, tvContent);
                        } else if (second == 517) {
                            setPkCancelMsg(message, tvContent);
                        } else if (second == 518) {
                            setPkAddTimeMsg(message, tvContent);
                        } else if (second == 519) {
                            setPkModeAddTimeMsg(message, tvContent);
                        } else if (second == 537) {
                            setHomePkMsg(message, tvContent);
                        }
                    } else if (first == 50) {
                        if (second == 502) {
                            setRedPacketMsg(message, tvContent);
                        } else if (second == 506) {
                            sendGiftRedPacketMsg(message, tvContent);
                        }
                    } else if (first == 56) {
                        if (second == 561) {
                            setRoomGuardMicro(message, tvContent);
                        } else if (second == 563) {
                            setRoomGuardOpen(message, tvContent);
                        } else if (second == 566) {
                            setFmRoomLivePause(message, tvContent);

                        } else if (second == 567) {
                            setFmRoomLiveResume(message, tvContent);
                        } else if (second == 571) {
                            setFmWishFinish(message, tvContent);
                        }
                    } else if (first == 900) {
                        if (second == 901) {
                            setFanAddMessage(message, tvContent);
                        } else if (second == 902) {
                            setFanUpdateMessage(baseViewHolder, message, baseViewHolder, tvContent);
                        }
                    } else if (first == 1200) {
                        // The first code goes in as status and the second as type, which is the
                        // value the verb is chosen from.
                        setKtvMessage(first, second, message, tvContent);
                    } else if (first == 1100 && second == 1102) {
                        setInteractionMessage(tvContent, (InteractionMessageAttachment) message.getAttachment());
                    } else if (first == 880 && second == 887) {
                        setFmMicroModeChangedMessage(tvContent, (FmMicroModeChangedAttachment) message.getAttachment());
                    } else if (first == 1300 && second == 1301) {
                        setHeadlinesMessage(message, tvContent);
                    } else if (first == 96 && second == 965) {
                        setAuctionResultMessage(message, tvContent);
                    } else if (first == 76 && second == 765) {
                        setRocketLaunch(tvContent, (RoomRocketLaunchAttachment) message.getAttachment());
                    } else if (first == 109 && second == 1092) {
                        setV5MicMessage(baseViewHolder, message, tvContent, isOwnerGreetSys);
                    } else {
                        tvContent.setTextColor(0xFFFFFFFF);
                        // Unknown codes show the not-supported tip followed by the first code, so
                        // first 999 ends in "999".
                        tvContent.setText(tvContent.getResources().getText(R.string.not_support_message_tip).toString() + first);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                L.e(e.toString());
            }

        }

        /**
         * 粉丝团 加入消息
         */
        public final void setFanAddMessage(ChatRoomMessage message, TextView tvContent) {
            RoomFanProcessAttachment fanProcessAttachment = (RoomFanProcessAttachment) message.getAttachment();

            SpannableBuilder spannableBuilder = new SpannableBuilder(tvContent);
            spannableBuilder.append("欢迎 ", new Object[]{new ForegroundColorSpan(0xFFFFFFFF)});

            RoomFanClubInfo fansTeamInfo = fanProcessAttachment.fansTeamVo;
            if (fansTeamInfo != null) {
                spannableBuilder.append(fansTeamInfo.getNickName(), new Object[]{new ForegroundColorSpan(0xFFFF5C9D)});
            }
            spannableBuilder.append(" 加入粉丝团", new Object[]{new ForegroundColorSpan(0xFFFFFFFF)});
            tvContent.setText(spannableBuilder.build());
        }

        /**
         * 粉丝团 升级消息
         */
        public final void setFanUpdateMessage(MessageViewHolder baseViewHolder, ChatRoomMessage message, MessageViewHolder holder, TextView tvContent) {
            RoomFanProcessAttachment fanProcessAttachment = (RoomFanProcessAttachment) message.getAttachment();

            SpannableBuilder spannableBuilder = new SpannableBuilder(tvContent);
            spannableBuilder.append("恭喜 ", new Object[]{new ForegroundColorSpan(0xFFFFFFFF)});

            RoomFanClubInfo fansTeamInfo = fanProcessAttachment.fansTeamVo;
            if (fansTeamInfo != null) {
                spannableBuilder.append(fansTeamInfo.getNickName(), new Object[]{new ForegroundColorSpan(0xFFFF5C9D)});
            }
            spannableBuilder.append(" 粉丝团等级升级至 ", new Object[]{new ForegroundColorSpan(0xFFFFFFFF)});

            RoomFanClubInfo fansTeamLevelVo = fanProcessAttachment.fansTeamVo;
            if (fansTeamLevelVo != null) {
                int level = fansTeamLevelVo.getLevel();
                spannableBuilder.append("LV" + level, new Object[]{new ForegroundColorSpan(0xFFFF5C9D)});

                ViewGroup msgContainer;
                if (baseViewHolder == null) {
                    msgContainer = (ViewGroup) tvContent.getParent();
                } else {
                    msgContainer = baseViewHolder.msgContainer;
                }
                if (null != msgContainer && msgContainer.getId() == R.id.msg_container && level >= 20) {
                    // The Glide clear cancels a pending bubble load so it cannot replace the
                    // fan-level background.
                    Glide.with(msgContainer).clear(msgContainer);
                    msgContainer.setBackgroundResource(R.drawable.shape_room_fan_level_bg);
                }
            }
            tvContent.setText(spannableBuilder.build());
        }

        /**
         * 首页PK消息
         */
        public final void setHomePkMsg(ChatRoomMessage message, TextView tvContent) {
            HomePkMsgAttachment homePkMsgAttachment = (HomePkMsgAttachment) message.getAttachment();

            int type = homePkMsgAttachment.getType();
            switch (type) {
                case 1: {       // 开始
                    HomePkMsgStart homePkMsgStart = homePkMsgAttachment.getMHomePkMsgStart();
                    if (homePkMsgStart != null) {
                        SpannableBuilder builder = new SpannableBuilder(tvContent);
                        SpannableBuilder spannableBuilder = builder.append("消息：", new Object[]{new ForegroundColorSpan(Color.parseColor("#62D9C2"))})
                                .append(" 排位PK开始，")
                                .append(homePkMsgStart.getNick(), new Object[]{new ForegroundColorSpan(Color.parseColor("#29f2e1")),
                                        new OpenUserInfoClickSpan(homePkMsgStart.getUid())})
                                .append(homePkMsgStart.getIcon(), Utils.dip2px(context, 24f), Utils.dip2px(context,
                                        20f))
                                .append(homePkMsgStart.getLevelName(), new Object[]{new ForegroundColorSpan(Color.parseColor("#FFFFFF"))})
                                .append(" VS ", new Object[]{new ForegroundColorSpan(Color.parseColor("#B3FFFFFF"))})
                                .append(homePkMsgStart.getTargetNick(), new Object[]{new ForegroundColorSpan(Color.parseColor("#58D0FF")),
                                        new OpenUserInfoClickSpan(homePkMsgStart.getTargetUid())})
                                .append(homePkMsgStart.getTargetIcon(), Utils.dip2px(context, 24f), Utils.dip2px
                                        (context, 20f))
                                .append(homePkMsgStart.getTargetLevelName(),
                                        new Object[]{new ForegroundColorSpan(Color.parseColor("#FFFFFF"))});
                        tvContent.setText(spannableBuilder.build());
                    }
                    break;
                }
                case 2: {       // 结束
                    HomePkMsgEnd homePkMsgEnd = homePkMsgAttachment.getMHomePkMsgEnd();
                    if (homePkMsgEnd != null) {
                        String result = " 本轮排位PK结束，获胜方： ";
                        String resultText = "";
                        int resultColor = 0x80FFFFFF;
                        // Result 0 is a draw, 1 our side wins and 2 the other side wins. Any other
                        // result clears both phrases, so only "消息：" remains.
                        if (homePkMsgEnd.getResultType() == 0) { //PK平局
                            result = " 本轮排位PK结束，PK结果： ";
                            resultText = "平局";
                            resultColor = Color.parseColor("#58D0FF");
                        } else if (homePkMsgEnd.getResultType() == 1) { //我方获胜
                            resultText = "我方";
                            resultColor = Color.parseColor("#29f2e1");
                        } else if (homePkMsgEnd.getResultType() == 2) {  //对方获胜
                            resultText = "对方";
                            resultColor = Color.parseColor("#58D0FF");
                        } else {
                            result = "";
                        }
                        SpannableBuilder builder = new SpannableBuilder(tvContent);
                        SpannableBuilder spannableBuilder = builder.append("消息：", new Object[]{new ForegroundColorSpan
                                (Color.parseColor("#62D9C2"))})
                                .append(result)
                                .append(resultText, new Object[]{new ForegroundColorSpan(resultColor)});
                        tvContent.setText(spannableBuilder.build());

                    }
                    break;
                }
                case 3:
                case 4: {       // 礼物
                    HomePkMsgGiftMsg mHomePkMsgGiftMsg = homePkMsgAttachment.getMHomePkMsgGiftMsg();
                    if (mHomePkMsgGiftMsg != null) {
                        String party = " 我方 ";
                        int color = Color.parseColor("#29f2e1");
                        // Role type 1 is labelled "我方" (our side). Every other role is "对方" (the
                        // other side) in a different color.
                        if (mHomePkMsgGiftMsg.getRoleType() != 1) {
                            party = " 对方 ";
                            color = Color.parseColor("#58D0FF");
                        }
                        // Type 3 uses the first-kill wording; type 4 takes the other branch with
                        // the crit wording.
                        if (mHomePkMsgGiftMsg.getType() == 3) { //首杀
                            SpannableBuilder builder = new SpannableBuilder(tvContent);
                            SpannableBuilder spannableBuilder = builder.append("消息：", new Object[]{new ForegroundColorSpan
                                    (Color.parseColor("#62D9C2"))})
                                    .append(party, new Object[]{new ForegroundColorSpan(color)})
                                    .append(mHomePkMsgGiftMsg.getNick(), new Object[]{new ForegroundColorSpan(Color.parseColor
                                            ("#FFF580")), new OpenUserInfoClickSpan(mHomePkMsgGiftMsg.getUid())})
                                    .append(" 送出 ")
                                    .append(mHomePkMsgGiftMsg.getGiftUrl(), giftLength, giftLength)
                                    .append(mHomePkMsgGiftMsg.getGiftName(), new Object[]{new ForegroundColorSpan(Color.parseColor
                                            ("#62D9C2"))})
                                    .append("，")
                                    .append("完成首杀", new Object[]{new ForegroundColorSpan(Color.parseColor("#FFFFFF"))});
                            tvContent.setText(spannableBuilder.build());
                        } else { //暴击
                            SpannableBuilder builder = new SpannableBuilder(tvContent);
                            SpannableBuilder spannableBuilder = builder.append("消息：", new Object[]{new ForegroundColorSpan
                                    (Color.parseColor("#62D9C2"))})
                                    .append(party, new Object[]{new ForegroundColorSpan(color)})
                                    .append(mHomePkMsgGiftMsg.getNick(), new Object[]{new ForegroundColorSpan(Color.parseColor
                                            ("#FFF580"))})
                                    .append(" 送出 ")
                                    .append(mHomePkMsgGiftMsg.getGiftUrl(), giftLength, giftLength)
                                    .append(mHomePkMsgGiftMsg.getGiftName(), new Object[]{new ForegroundColorSpan(Color.parseColor
                                            ("#62D9C2"))})
                                    .append("，")
                                    .append("完成暴击", new Object[]{new ForegroundColorSpan(Color.parseColor("#FFFFFF")),
                                            new OpenUserInfoClickSpan(mHomePkMsgGiftMsg.getUid())});
                            tvContent.setText(spannableBuilder.build());
                        }
                    }
                    break;
                }
            }
        }

        public final void setPkAddTimeMsg(ChatRoomMessage message, TextView tvContent) {
            TeamPkAddTimeAttachment teamPkAddTimeAttachment = (TeamPkAddTimeAttachment) message.getAttachment();

            SpannableBuilder builder = new SpannableBuilder(tvContent);
            // addTime is in milliseconds and is divided down to whole minutes: 300000 gives 5 and
            // 90000 gives 1, because integer division drops the remainder.
            builder.append(teamPkAddTimeAttachment.nick, new Object[]{new ForegroundColorSpan(0xFFFFF580)}).append("对本轮团战延长" + teamPkAddTimeAttachment.addTime / 60L / 1000L + "分钟");
            tvContent.setText(builder.build());
        }

        public final void setPkStartMsg(ChatRoomMessage message, TextView tvContent) {
            PkAttachment pkAttachment = (PkAttachment) message.getAttachment();

            SpannableBuilder builder = new SpannableBuilder(tvContent);
            // roomPkInfo and its operator user must be present; a null in either throws and is
            // caught by dealChatRoomMessage.
            builder.append(pkAttachment.roomPkInfo.getOperUser().getNick(), new Object[]{new ForegroundColorSpan(0xFFFFF580)}).append("开启团战pk");
            tvContent.setText(builder.build());
        }

        public final void setPkCancelMsg(ChatRoomMessage message, TextView tvContent) {
            PkAttachment pkAttachment = (PkAttachment) message.getAttachment();

            SpannableBuilder builder = new SpannableBuilder(tvContent);
            builder.append(pkAttachment.roomPkInfo.getOperUser().getNick(), new Object[]{new ForegroundColorSpan(0xFFFFF580)}).append("结束了本轮团战");
            tvContent.setText(builder.build());
        }

        public final void setPkModeAddTimeMsg(ChatRoomMessage message, TextView tvContent) {
            TeamPkAddTimeAttachment teamPkAddTimeAttachment = (TeamPkAddTimeAttachment) message.getAttachment();
            SpannableBuilder builder = new SpannableBuilder(tvContent);
            // Same millisecond-to-minute conversion as setPkAddTimeMsg, with different wording.
            builder.append(teamPkAddTimeAttachment.nick, new Object[]{new ForegroundColorSpan(0xFFFFF580)}).append(" 对本次pk延长了" + teamPkAddTimeAttachment.addTime / 60L / 1000L + "分钟");
            tvContent.setText(builder.build());
        }

        // 切换直播间游戏
        public final void setChangGameRoomMsg(TextView content, ChatRoomMessage message) {
            RoomInfoAttachment gameChangeAttachment = (RoomInfoAttachment) message.getAttachment();
            SpannableBuilder builder = new SpannableBuilder(content);
            // The attachment's text is shown as is, after passing through getPrintableString.
            builder.append(RegexUtil.getPrintableString(gameChangeAttachment.getMsg())
                    , new Object[]{new ForegroundColorSpan(0xFFFFF580)});
            content.setText(builder.build());
        }

        // 切换直播间公屏消息
        public final void setChangSendScreenRoomMsg(TextView content, ChatRoomMessage message) {
            // The wording reflects the room's current setting when the row is bound, not the value
            // at the time of the message. Binding an old row again shows the present state.
            if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                SpannableBuilder builder = new SpannableBuilder(content);
                builder
                        .append(AvRoomDataManager.get().mCurrentRoomInfo.isCloseSendScreen() ?
                                        "管理员已开启公屏禁言" : "管理员已关闭公屏禁言"
                                , new Object[]{new ForegroundColorSpan(0xFFffffff)});
                content.setText(builder.build());
            }

        }

        public final void setRoomGuardOpen(ChatRoomMessage message, TextView tvContent) {
            RoomGuardOpenAttachment roomGuardOpenAttachment = (RoomGuardOpenAttachment) message.getAttachment();

            String nickName = roomGuardOpenAttachment.getNick();
            SpannableBuilder builder = new SpannableBuilder(tvContent);
            builder.append("恭喜", new Object[]{new ForegroundColorSpan(0xFFffffff)});
            builder.append(nickName, new Object[]{new ForegroundColorSpan(0xFFFFF580)});
            // Operator type 1 reads "开通" (opened) and anything else "续费" (renewed). The positional
            // %1$s and %2$s keep the arguments in order.
            builder.append(String.format("成功%1$s了%2$s！\n离主播的距离又更近一步了！", roomGuardOpenAttachment.getOperatorType() == 1 ? "开通" : "续费", roomGuardOpenAttachment.getGuardName())
                    , new Object[]{new ForegroundColorSpan(0xFFffffff)});

            tvContent.setText(builder.build());
            tvContent.setMovementMethod(new LinkMovementMethod());
        }

        public final void setFmRoomLivePause(ChatRoomMessage message, TextView tvContent) {
            LivePauseForAudienceAttachment attachment = (LivePauseForAudienceAttachment) message.getAttachment();

            // The teal color stays until the next bind, when dealChatRoomMessage resets the text
            // to white.
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_16d8b0));
            tvContent.setText(attachment.getMsg());
        }

        public final void setFmRoomLiveResume(ChatRoomMessage message, TextView tvContent) {
            FmLiveBackAttachment attachment = (FmLiveBackAttachment) message.getAttachment();

            tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_16d8b0));
            tvContent.setText(attachment.getMsg());
        }

        public final void setFmWishFinish(ChatRoomMessage message, TextView tvContent) {
            if (message.getAttachment() == null) {
                return;
            }
            if (!(message.getAttachment() instanceof FmRoomAuthorWishAttachment)) {
                return;
            }
            FmRoomAuthorWishAttachment wishAttachment = (FmRoomAuthorWishAttachment) message.getAttachment();

            SpannableBuilder builder = new SpannableBuilder(tvContent);
            builder.append("感谢 ");

            if (wishAttachment.getAuthorWishBean() != null && !TextUtils.isEmpty(wishAttachment.getAuthorWishBean().getNick())) {
                builder.append(wishAttachment.getAuthorWishBean().getNick(), new Object[]{new ForegroundColorSpan(0xFFFFF580)});
            }
            if (wishAttachment.getAuthorWishBean() != null) {
                // Adds the helper count, so a total of 8 reads " 等8人".
                builder.append(" 等" + wishAttachment.getAuthorWishBean().getTotal() + "人");
            }

            builder.append("助力主播达成礼物心愿");
            tvContent.setText(builder.builder);
        }

        public final void setRoomGuardMicro(ChatRoomMessage message, TextView tvContent) {
            RoomGuardMicroAttachment attachment = (RoomGuardMicroAttachment) message.getAttachment();

            String nick = attachment.getNick();

            SpannableBuilder builder = new SpannableBuilder(tvContent);
            // The sender nick prefix is turned off because the attachment's nick, clickable, is
            // appended right after the badges.
            appendUserInfo(builder, message, false, true);
            builder.append(nick, new Object[]{new ForegroundColorSpan(0xFFFFF580), new OriginalDrawStatusClickSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The tap goes to the row handler with the text view, whose tag holds the
                    // message, and the account is resolved there.
                    MessageAdapter.this.onClick(tvContent);
                }
            }});
            // isUpMicro picks "上" (up) or "下" (down), and guard type 0 is gold while every other
            // type is silver.
            builder.append(String.format(Locale.getDefault(), " %1$s了%2$s守护位 ", attachment.isUpMicro() ? "上" : "下", attachment.getGuardType() == 0 ? "黄金" : "白银"), new Object[]{new ForegroundColorSpan(0xFFffffff)});
            tvContent.setOnClickListener(null);
            tvContent.setText(builder.build());
            tvContent.setMovementMethod(new LinkMovementMethod());
        }

        public final void setRedPacketMsg(ChatRoomMessage message, TextView tvContent) {
            OpenRedPacketAttachment openRedPacketAttachment = (OpenRedPacketAttachment) message.getAttachment();

            SpannableBuilder builder = new SpannableBuilder(tvContent);
            builder.append(openRedPacketAttachment.nick, new Object[]{new ForegroundColorSpan(0xFFFFF580)}).append(" 打开红包领取了 ", new Object[]{new ForegroundColorSpan(0xFFffffff)}).append(openRedPacketAttachment.goldNum + "银豆", new Object[]{new ForegroundColorSpan(0xFFFFF580)});
            tvContent.setText(builder.build());
        }

        public final void sendGiftRedPacketMsg(ChatRoomMessage message, TextView tvContent) {
            try {
                GiftRedPacketAttachment attachment = (GiftRedPacketAttachment) message.getAttachment();
                GiftRedPacketInfo info = attachment.getMInfo();
                // Nothing is shown without info, or when the package is missing outside a licensed
                // room. Inside one, the value is left blank.
                if (info == null || (attachment.getMInfo().getGiftPackageVo() == null && !AvRoomDataManager.get().isLicenseRoom())) {
                    return;
                }
                SpannableBuilder builder = new SpannableBuilder(tvContent);
                builder.append(info.getSendNick(), new Object[]{new ForegroundColorSpan(0xFFFFF580)}).append(" 在本直播间发送了价值 ", new Object[]{new ForegroundColorSpan(0xFF62D9C2)}).append(info.getGiftPackageVo() == null ? "" : info.getGiftPackageVo().getPlatformValue() + "淘乐币", new Object[]{new ForegroundColorSpan(0xFFFFF580)}).append("的礼物红包，老板大气！", new Object[]{new ForegroundColorSpan(0xFF62D9C2)});
                tvContent.setText(builder.build());
            } catch (Exception e) {
            }
        }

        /**
         * Vote types 3 and 4 report who advanced; every other type reports the winning team, a
         * draw or an invalid round.
         */
        public final void setPkEndMsg(ChatRoomMessage message, TextView tvContent) throws Exception {
            PkAttachment pkAttachment = (PkAttachment) message.getAttachment();
            List<String> promoters = pkAttachment.roomPkInfo.getPromoters();
            String winNick = "";
            tvContent.setOnClickListener(null);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());

            if (pkAttachment.roomPkInfo.getVoteType() == 3 || pkAttachment.roomPkInfo.getVoteType() == 4) {
                // With no promoters the team scores are summed. A total of 0 means nobody voted,
                // so the round is reported invalid.
                if (ListUtils.isListEmpty(promoters) && (pkAttachment.roomPkInfo.getVoteType() == 3 || pkAttachment.roomPkInfo.getVoteType() == 4)) {
                    long cp = 0;
                    for (RoomPkInfo.PkTeamsBean pkTeam : pkAttachment.roomPkInfo.getPkTeams()) {
                        cp = cp + pkTeam.getScore();
                    }
                    if (cp == 0) {
                        SpannableBuilder builder = new SpannableBuilder(tvContent);
                        builder.append(pkAttachment.roomPkInfo.getVoteType() == 4 ? "由于无人参与投票，本轮人气投票PK结果无效" : "由于无人参与投票，本轮礼物投票PK结果无效");
                        tvContent.setText(builder.build());
                        return;
                    }
                }
                // Only gift voting (type 3) with no promoters reports that nobody advanced. For
                // popularity voting without promoters no branch sets text.
                if (ListUtils.isListEmpty(promoters) && pkAttachment.roomPkInfo.getVoteType() == 3) {
                    SpannableBuilder builder = new SpannableBuilder(tvContent);
                    builder.append("本轮礼物投票PK无人晋级");
                    tvContent.setText(builder.build());
                } else {
                    SpannableBuilder builder = new SpannableBuilder(tvContent);
                    if (ListUtils.isListNonEmpty(promoters)) {
                        builder.append("恭喜");
                        // 最多显示四位晋级者
                        int index = 0;
                        for (String s : promoters) {
                            // A name ends the list at the fourth entry or at the last promoter.
                            // Given [a,b,c,d,e], it shows "a、b、c、d" followed by the "等用户" wording,
                            // because the list has more than four entries.
                            boolean isEnd = index == 3 || promoters.indexOf(s) == promoters.size() - 1;
                            for (RoomPkInfo.PkTeamsBean pkTeam : pkAttachment.roomPkInfo.getPkTeams()) {
                                if (Objects.equals(pkTeam.getTeamId(), s)) {
                                    // Each team is named by its first member.
                                    String nick = pkTeam.getTeamMembers().get(0).getNick();
                                    long uid = pkTeam.getTeamMembers().get(0).getUid();
                                    builder.append(nick + (isEnd ? "" : "、"), new Object[]{new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(uid)});
                                }
                            }
                            if (isEnd) {
                                break;
                            }
                            index++;
                        }

                        if (promoters.size() > 4) {
                            builder.append(pkAttachment.roomPkInfo.getVoteType() == 4 ? " 等用户在刚刚结束的人气投票PK中成功晋级 " : " 等用户在刚刚结束的礼物投票PK中成功晋级 ");
                            builder.append("点击查看详情 >", new Object[]{AvRoomDataManager.get().isVideoChatRoom() ? new ForegroundColorSpan(0xFFFF5C9D) : new ForegroundColorSpan(0xFFFFF580), new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    if (onClick != null) {
                                        onClick.onPkResult(pkAttachment.roomPkInfo);
                                    }
                                }
                            }});
                        } else {
                            builder.append(pkAttachment.roomPkInfo.getVoteType() == 4 ? " 在刚刚结束的人气投票PK中成功晋级 " : " 在刚刚结束的礼物投票PK中成功晋级 ");
                            builder.append("点击查看详情 >", new Object[]{AvRoomDataManager.get().isVideoChatRoom() ? new ForegroundColorSpan(0xFFFF5C9D) : new ForegroundColorSpan(0xFFFFF580), new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    if (onClick != null) {
                                        onClick.onPkResult(pkAttachment.roomPkInfo);
                                    }
                                }
                            }});
                        }
                        tvContent.setText(builder.build());
                    }
                }

            } else {
                for (RoomPkInfo.PkTeamsBean pkTeam : pkAttachment.roomPkInfo.getPkTeams()) {
                    // The winner nick stays empty when no team id equals the winner id.
                    if (pkTeam.getTeamId().equals(pkAttachment.roomPkInfo.getWinner())) {
                        winNick = pkTeam.getTeamMembers().get(0).getNick();
                    }
                }

                int max = PkModel.getMax(pkAttachment.roomPkInfo);

                if (TextUtils.isEmpty(winNick) && max != 0) {
                    List<RoomPkInfo.PkTeamsBean> list = pkAttachment.roomPkInfo.getPkTeams();
                    // With a score but no winner, the first two teams are named as a draw, so at
                    // least two teams with members must exist.
                    String ModeName1 = RegexUtil.getPrintableString(list.get(0).getTeamMembers().get(0).getNick());
                    String ModeName2 = list.get(1).getTeamMembers().get(0).getNick();
                    SpannableBuilder builder = new SpannableBuilder(tvContent);
                    builder.append(ModeName1, new Object[]{new ForegroundColorSpan(0xFFFFF580)}).append("与").
                            append(ModeName2, new Object[]{new ForegroundColorSpan(0xFFFFF580)}).append("在刚刚结束的" + (pkAttachment.roomPkInfo.getVoteType() == 2 ? "人气票数" : "淘乐币礼物") + "PK中势均力敌，战成平手", new Object[]{new ForegroundColorSpan(0xFFffffff)}).append("点击查看详情 >", new Object[]{AvRoomDataManager.get().isVideoChatRoom() ? new ForegroundColorSpan(0xFFFF5C9D) : new ForegroundColorSpan(0xFFFFF580)});
                    tvContent.setText(builder.build());
                } else if (!TextUtils.isEmpty(winNick) && max != 0) {
                    SpannableBuilder builder = new SpannableBuilder(tvContent);
                    // A two-team PK reads "胜利" (victory) and a larger one "了第一名" (first place).
                    // Vote type 2 is labelled as popularity votes.
                    builder.append("恭喜", new Object[]{new ForegroundColorSpan(0xFFffffff)}).append(winNick, new Object[]{new ForegroundColorSpan(0xFFFFF580)}).append("在刚刚结束的" + (pkAttachment.roomPkInfo.getVoteType() == 2 ? "人气票数" : "淘乐币礼物") + "PK中取得" + (pkAttachment.roomPkInfo.getPkTeams().size() == 2 ? "胜利" : "了第一名"), new Object[]{new ForegroundColorSpan(0xFFffffff)}).append("点击查看详情 >", new Object[]{AvRoomDataManager.get().isVideoChatRoom() ? new ForegroundColorSpan(0xFFFF5C9D) : new ForegroundColorSpan(0xFFFFF580)});
                    tvContent.setText(builder.build());
                } else {
                    SpannableBuilder builder = new SpannableBuilder(tvContent);
                    builder.append("由于无人参与投票，本轮" + (pkAttachment.roomPkInfo.getVoteType() == 2 ? "人气票数" : "淘乐币礼物") + "PK结果无效", new Object[]{new ForegroundColorSpan(0xFFffffff)});
                    tvContent.setText(builder.build());
                }
            }
        }

        /**
         * 设置系统消息
         */
        public final void setRoomSysMsg(ChatRoomMessage chatRoomMessage, TextView tvMessage) {
            // Shows the system text, passed through getPrintableString, in one color.
            RoomSysMsgAttachment sysMsgAttachment = (RoomSysMsgAttachment) chatRoomMessage.getAttachment();
            tvMessage.setText(new SpannableBuilder(tvMessage)
                    .append(RegexUtil.getPrintableString(sysMsgAttachment.getMsg()),
                            new ForegroundColorSpan(0xfffff580))
                    .build());
        }

        //卡车活动通知
        public final void setCarActMsg(TextView tvMessage) {
            tvMessage.setText(new SpannableBuilder(tvMessage)
                    .append(" 通知：", new ForegroundColorSpan(0xfffff580))
                    .append(" 招财猫活动开始", new ForegroundColorSpan(Color.WHITE))
                    .build());
        }

        public final void setCarActEndMsg(TextView tvMessage) {
            tvMessage.setText(new SpannableBuilder(tvMessage)
                    .append(" 通知：", new ForegroundColorSpan(0xfffff580))
                    .append(" 招财猫活动结束", new ForegroundColorSpan(Color.WHITE))
                    .build());
        }


        //暴击通知
        public final void setBoxMeMsg(int type, ChatRoomMessage chatRoomMessage, TextView tvMessage) {
            if (chatRoomMessage.getAttachment() instanceof MultiGiftAttachment) {
                MultiGiftAttachment multiGiftAttachment = (MultiGiftAttachment) chatRoomMessage.getAttachment();
                GiftInfo giftInfo = multiGiftAttachment.getMultiGiftReceiveInfo().getGift();
                if (giftInfo == null) return;
                tvMessage.setText(new SpannableBuilder(tvMessage)
                        .append("厉害了!", new ForegroundColorSpan(0x80ffffff))
                        .append(RegexUtil.getPrintableString(multiGiftAttachment.getMultiGiftReceiveInfo().getNick()) + " ", new ForegroundColorSpan(0xfffff580))
                        .append("触发暴击", new ForegroundColorSpan(0x80ffffff))
                        .append(" 赠送全麦 ", new ForegroundColorSpan(0xffff5c9d))
                        .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                        .append("(价值" + giftInfo.getGoldPrice() + "淘乐币)", new ForegroundColorSpan(0x80ffffff))
                        .append(" X " + multiGiftAttachment.getMultiGiftReceiveInfo().getGiftNum(), new ForegroundColorSpan(0xffFFFFFF))
                        .build());
            } else if (chatRoomMessage.getAttachment() instanceof RoomBoxCritAttachment) {
                RoomBoxCritAttachment roomBoxCritAttachment = (RoomBoxCritAttachment) chatRoomMessage.getAttachment();
                // 267 announces an ongoing crit event and 269 names the winner. Other codes leave
                // the text as it was.
                if (type == 267) {
                    tvMessage.setText("暴击活动正在进行，快来抢砸幸运礼物吧！");
                } else if (type == 269) {
                    tvMessage.setText(new SpannableBuilder(tvMessage)
                            .append("恭喜 ", new ForegroundColorSpan(0x80ffffff))
                            .append(roomBoxCritAttachment.getNick() + " ", new ForegroundColorSpan(0xfffff580))
                            .append("开出暴击礼物 ", new ForegroundColorSpan(0x80ffffff))
                            .append(roomBoxCritAttachment.getPrizeName())
                            .append("，真是运气爆棚！！！", new ForegroundColorSpan(0x80ffffff))
                            .build());
                }

            } else {
                RoomBoxPrizeAttachment prizeAttachment = (RoomBoxPrizeAttachment) chatRoomMessage.getAttachment();
                ArrayList<PrizeBean> list = prizeAttachment.getMsgList();
                PrizeBean prizeBean = null;
                // Only the first prize in the list is shown; an empty list shows nothing.
                if (!ListUtils.isListEmpty(list)) {
                    prizeBean = list.get(0);
                }
                if (prizeBean == null) return;
                // In SpanUtils each setter applies to the segment appended just before it, so the
                // nick alone is clickable and the prize name and count share one color.
                SpanUtils.with(tvMessage)
                        .append("恭喜 ").append(RegexUtil.getPrintableString(prizeBean.getNick())).setForegroundColor(0xfffff580)
                        .setClickSpan(new OpenUserInfoClickSpan(prizeBean.getUid()))
                        .append(" 在 淘礼岸").append(String.format(" %s ", prizeBean.getPoolType() == 1 ? "星愿水晶球" : "幸运魔法球"))
                        .append(prizeBean.getActType() == 1 ? "获得了  " : "").setForegroundColor(0x80FFFFFF)
                        .append(prizeBean.getPrizeName()).setForegroundColor(0xFF62D9C2)
                        .append(String.format("X%s", prizeBean.getPrizeNum())).setForegroundColor(0xFF62D9C2)
                        .create();


            }
        }

        //星食消息
        public final void setXingShiMessage(ChatRoomMessage chatRoomMessage, TextView tvMessage) {
            XingShiMessageAttachment messageAttachment = (XingShiMessageAttachment) chatRoomMessage.getAttachment();
            // Content that is missing or empty leaves the row untouched.
            if (messageAttachment.getDataBean() != null && !TextUtils.isEmpty(messageAttachment.getDataBean().getContent())) {
                tvMessage.setText(messageAttachment.getDataBean().getContent());
                tvMessage.setTextColor(0x80FFFFFF);
            }
        }

        /**
         * 房间会修改信息
         */
        public final void setUpdateAudioMsg(TextView tvMessage) {
            if (null != AvRoomDataManager.get().mCurrentRoomInfo) {
                // Reads the current room mode when bound; kaihei mode gives the first wording.
                tvMessage.setText(new SpannableBuilder(tvMessage)
                        .append("消息：", new ForegroundColorSpan(0xffff5c9d))
                        .append(AvRoomDataManager.get().mCurrentRoomInfo.isKaihei() ? " 房间已切换为开黑语音模式 " : " 房间已切换为K歌语音模式 ", new ForegroundColorSpan(0x80FFFFFF))
                        .build());
            }

        }

        /**
         * 房间会修改信息
         */
        public final void setUpdateGiftEffectMsg(TextView tvMessage) {
            // The inline icon is 44x44 raw pixels, not dp.
            tvMessage.setText(new SpannableBuilder(tvMessage)
                    .append("消息：", new ForegroundColorSpan(0xffff5c9d))
                    .append(" 管理员已关闭房间内礼物特效，点击右下角“", new ForegroundColorSpan(0x80FFFFFF))
                    .append(mContext.getResources().getDrawable(R.drawable.ic_room_more), 44, 44)
                    .append("”可开启", new ForegroundColorSpan(0x80FFFFFF))
                    .build());

        }

        /**
         * 抱下麦消息
         */
        public final void setKickMsg(TextView tvMessage, RoomQueueMsgAttachment queueMsgAttachment) {
            String adminNick = RegexUtil.getPrintableString(queueMsgAttachment.handleNick);
            String hostNick = RegexUtil.getPrintableString(queueMsgAttachment.targetNick);

            // Only the target's nick appears in the line.
            tvMessage.setText(new SpannableBuilder(tvMessage)
                    .append(hostNick, new ForegroundColorSpan(0xfffff580))
                    .append(" 已被抱下麦", new ForegroundColorSpan(0x80FFFFFF))
                    .build());
        }

        public final void setKickRoomMsg(TextView tvMessage, RoomQueueMsgAttachment queueMsgAttachment) {
            tvMessage.setOnClickListener(null);
            String adminNick = RegexUtil.getPrintableString(queueMsgAttachment.targetNick);
            String hostNick = RegexUtil.getPrintableString(queueMsgAttachment.handleNick);
            // The removed user comes first and the moderator second, each opening their own
            // profile when tapped.
            tvMessage.setText(new SpannableBuilder(tvMessage)
                    .append(adminNick, new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(queueMsgAttachment.uid))
                    .append(" 已被 ", new ForegroundColorSpan(0x80FFFFFF))
                    .append(hostNick, new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(queueMsgAttachment.handleUid))
                    .append(" 移出房间 ", new ForegroundColorSpan(0x80FFFFFF))
                    .build());
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        }

        public final void setAddBlackMsg(TextView tvMessage, RoomQueueMsgAttachment queueMsgAttachment) {
            tvMessage.setOnClickListener(null);
            String hostNick = RegexUtil.getPrintableString(queueMsgAttachment.handleNick);
            String adminNick = RegexUtil.getPrintableString(queueMsgAttachment.targetNick);
            // Same layout as the kick notice, with both nicks clickable.
            tvMessage.setText(new SpannableBuilder(tvMessage)
                    .append(adminNick, new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(queueMsgAttachment.uid))
                    .append(" 被 ", new ForegroundColorSpan(0xFFFFFFFF))
                    .append(hostNick, new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(queueMsgAttachment.handleUid))
                    .append(" 关进小黑屋 ", new ForegroundColorSpan(0xFFFFFFFF))
                    .build());
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        }


        /**
         * 连击全麦打赏
         */
        public final void setMsgComboMultiGift(TextView tvMessage, CustomAttachment customAttachment) {
            L.d(customAttachment.toString());
            String nick;
            if (customAttachment instanceof MultiGiftAttachment) {
                MultiGiftAttachment multiGiftAttachment = ((MultiGiftAttachment) customAttachment);
                //发送方信息
                GiftReceiveInfo multiGiftReceiveInfo = multiGiftAttachment.getMultiGiftReceiveInfo();
                //礼物信息
                GiftInfo giftInfo = multiGiftReceiveInfo.getGift();
                if (giftInfo != null) {
                    nick = RegexUtil.getPrintableString(multiGiftReceiveInfo.getNick());
                    if (!TextUtils.isEmpty(nick) && nick.length() > 6)
                        nick = nick.substring(0, 6) + "...";
                    tvMessage.setText(new SpannableBuilder(tvMessage)
                            .append(nick, new ForegroundColorSpan(0xfffff580))
                            .append(" 全麦打赏 ", new ForegroundColorSpan(0x80FFFFFF))
                            .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                            .append(" X " + giftInfo.getComboCount(), new ForegroundColorSpan(0xFF62D9C2))
                            .build());
                }
            }
        }

        /**
         * 单个或者全麦打赏
         */
        public final void setMsgMultiGift(TextView tvMessage, CustomAttachment customAttachment) {
            String nick;
            if (customAttachment instanceof MultiGiftAttachment) {
                MultiGiftAttachment multiGiftAttachment = ((MultiGiftAttachment) customAttachment);
                //发送方信息
                GiftReceiveInfo multiGiftReceiveInfo = multiGiftAttachment.getMultiGiftReceiveInfo();
                //礼物信息
                GiftInfo giftInfo = multiGiftReceiveInfo.getGift();
                if (giftInfo != null) {
                    nick = RegexUtil.getPrintableString(multiGiftReceiveInfo.getNick());
                    if (!TextUtils.isEmpty(nick) && nick.length() > 6)
                        nick = nick.substring(0, 6) + "...";
                    if (AuthModel.get().getCurrentUid() == multiGiftReceiveInfo.getUid() && (giftInfo.getGiftType() == 5 || giftInfo.getGiftType() == 9)) {
                        List<GiftSuitVo> giftSuitVoList = multiGiftReceiveInfo.getGiftSuitVoList();
                        List<Long> targetUids = multiGiftReceiveInfo.getTargetUids();
                        if (giftSuitVoList != null && giftSuitVoList.size() != 0 && targetUids != null && targetUids.size() != 0) {
                            GiftSuitVo giftSuitVo = giftSuitVoList.get(0);
                            // The prize total multiplies the suit's reference value, its item
                            // count and the number of targets: 10, 2 and 3 targets give "nameX60".
                            int value = giftSuitVo.getPrizeRefValue() * giftSuitVo.getSuitItemNum() * targetUids.size();
                            String prizeName = giftSuitVo.getPrizeName();
                            //触发抽奖活动宝箱
                            tvMessage.setText(new SpannableBuilder(tvMessage)
                                    .append(nick, new ForegroundColorSpan(0xfffff580))
                                    .append(" 全麦打赏 ", new ForegroundColorSpan(0x80FFFFFF))
                                    .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                                    .append(giftInfo.getGiftName() + " X " + multiGiftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xFF62D9C2))
                                    .append("获得了", new ForegroundColorSpan(0x80FFFFFF))
                                    .append(prizeName + "X" + value, new ForegroundColorSpan(0xFF62D9C2))
                                    .build());
                            return;
                        }

                    }
                    // Type 13 uses the same formula but writes the gift name and count as separate
                    // runs and shows the prize in white.
                    if (AuthModel.get().getCurrentUid() == multiGiftReceiveInfo.getUid() && giftInfo.getGiftType() == 13) {
                        List<GiftSuitVo> giftSuitVoList = multiGiftReceiveInfo.getGiftSuitVoList();
                        List<Long> targetUids = multiGiftReceiveInfo.getTargetUids();
                        if (giftSuitVoList != null && giftSuitVoList.size() != 0 && targetUids != null && targetUids.size() != 0) {
                            GiftSuitVo giftSuitVo = giftSuitVoList.get(0);
                            int value = giftSuitVo.getPrizeRefValue() * giftSuitVo.getSuitItemNum() * targetUids.size();
                            String prizeName = giftSuitVo.getPrizeName();
                            //触发抽奖活动宝箱
                            tvMessage.setText(new SpannableBuilder(tvMessage)
                                    .append(nick, new ForegroundColorSpan(0xfffff580))
                                    .append(" 全麦打赏 ", new ForegroundColorSpan(0x80FFFFFF))
                                    .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                                    .append(giftInfo.getGiftName(), new ForegroundColorSpan(0xFF62D9C2))
                                    .append(" X " + multiGiftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xFF62D9C2))
                                    .append("获得了", new ForegroundColorSpan(0x80FFFFFF))
                                    .append(prizeName + "X" + value, new ForegroundColorSpan(Color.WHITE))
                                    .build());
                            return;
                        }

                    }
                    tvMessage.setText(new SpannableBuilder(tvMessage)
                            .append(nick, new ForegroundColorSpan(0xfffff580))
                            .append(" 全麦打赏 ", new ForegroundColorSpan(0x80FFFFFF))
                            .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                            .append(giftInfo.getGiftName() + " X " + multiGiftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xFF62D9C2))
                            .build());
                }
            } else if (customAttachment instanceof MultiLuckyGiftAttachment) {
                MultiLuckyGiftAttachment multiGiftAttachment = ((MultiLuckyGiftAttachment) customAttachment);
                //发送方信息
                GiftReceiveInfo multiGiftReceiveInfo1 = multiGiftAttachment.getMultiLuckyGiftReceiveInfos().get(0);
                nick = RegexUtil.getPrintableString(multiGiftReceiveInfo1.getNick());
                if (!TextUtils.isEmpty(nick) && nick.length() > 6)
                    nick = nick.substring(0, 6) + "...";
                SpannableBuilder spannableBuilder = new SpannableBuilder(tvMessage);
                for (int i = 0; i < multiGiftAttachment.getMultiLuckyGiftReceiveInfos().size(); i++) {
                    GiftReceiveInfo multiGiftReceiveInfo = multiGiftAttachment.getMultiLuckyGiftReceiveInfos().get(i);
                    //礼物信息
                    String targetNick = multiGiftReceiveInfo.getTargetNick();
                    if (!TextUtils.isEmpty(targetNick) && targetNick.length() > 6)
                        targetNick = targetNick.substring(0, 6) + "...";
                    // The local gift catalogue is preferred; the gift embedded in the entry is
                    // used when the catalogue has no entry or no image.
                    GiftInfo giftFullInfo = GiftModel.get().findGiftInfoById(multiGiftReceiveInfo.getGiftId());
                    if (giftFullInfo == null || TextUtils.isEmpty(giftFullInfo.getGiftUrl())) {
                        giftFullInfo = multiGiftReceiveInfo.getGift();
                    }
                    if (null != giftFullInfo) {
                        GiftInfo giftInfo = giftFullInfo;
                        spannableBuilder.append(nick, new ForegroundColorSpan(0xfffff580))
                                .append(" 打赏 ", new ForegroundColorSpan(0x80FFFFFF))
                                .append(multiGiftReceiveInfo.getSendGiftName(), new ForegroundColorSpan(0xFF62D9C2), new OpenUserInfoClickSpan(multiGiftReceiveInfo.getUid()))
                                .append(" 给 ", new ForegroundColorSpan(0x80FFFFFF))
                                .append(targetNick + " ", new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(multiGiftReceiveInfo.getTargetUid()))
                                .append(" 爆出了 ", new ForegroundColorSpan(0x80FFFFFF))
                                .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                                .append(String.format(" %s；", giftInfo.getGiftName()), new ForegroundColorSpan(0xFF62D9C2));
                        // Lines are separated by newlines, so the last entry has no trailing
                        // break.
                        if (i != multiGiftAttachment.getMultiLuckyGiftReceiveInfos().size() - 1) {
                            spannableBuilder.append("\n");
                        }
                    }
                }
                tvMessage.setText(spannableBuilder.build());
                tvMessage.setOnClickListener(null);
                tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        /**
         * Multi-person gifts: a multi-gift attachment shows the sender and count. A lucky
         * attachment lists every target's nick, each followed by a comma, and then each target's
         * prize value and icon.
         */
        public final void setMsgMultiPepoleGift(TextView roomMsgText, CustomAttachment customAttachment) {
            if (customAttachment instanceof MultiGiftAttachment) {
                MultiGiftAttachment multiGiftAttachment = (MultiGiftAttachment) customAttachment;
                GiftReceiveInfo giftReceiveInfo = multiGiftAttachment.getMultiGiftReceiveInfo();
                GiftInfo giftInfo = giftReceiveInfo.getGift();
                if (giftInfo == null) {
                    return;
                }
                //截取名字
                String sendName = RegexUtil.getPrintableString(giftReceiveInfo.getNick());
                if (!TextUtils.isEmpty(sendName) && sendName.length() > 6) {
                    sendName = sendName.substring(0, 6) + "...";
                }
                //赋值控件
                SpannableBuilder message = new SpannableBuilder(roomMsgText);
                roomMsgText.setText(message.append(sendName, new ForegroundColorSpan(0xFFFFF580))
                        .append(" 多人打赏 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(giftInfo.getGiftUrl(), giftLength, giftLength)

                        .append(" X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xFF62D9C2))

                        .build());
            } else if (customAttachment instanceof MultiLuckyGiftAttachment) {
                MultiLuckyGiftAttachment multiLuckyGiftAttachment = (MultiLuckyGiftAttachment) customAttachment;
                List<GiftReceiveInfo> giftReceiveInfos = multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfos();
                String sendNick = RegexUtil.getPrintableString(multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfos().get(0).getNick());

                //截取名字
                if (!TextUtils.isEmpty(sendNick) && sendNick.length() > 6)
                    sendNick = sendNick.substring(0, 6) + "...";
                SpannableBuilder spannableBuilder = new SpannableBuilder(roomMsgText)
                        .append(sendNick, new ForegroundColorSpan(0xFFFFF580))
                        .append(" 多人打赏", new ForegroundColorSpan(0x80FFFFFF))
                        .append(giftReceiveInfos.get(0).getSendGiftName(), new ForegroundColorSpan(0xFFFFF580))
                        .append(" 给", new ForegroundColorSpan(0xFF62D9C2));

                for (int i = 0; i < giftReceiveInfos.size(); i++) {
                    spannableBuilder.append(giftReceiveInfos.get(i).getTargetNick() + ",", new ForegroundColorSpan(0xFFFFF580));
                }
                spannableBuilder.append(", 爆出了价值", new ForegroundColorSpan(0x80FFFFFF));

                for (int i = 0; i < giftReceiveInfos.size(); i++) {
                    GiftReceiveInfo giftReceiveInfo = giftReceiveInfos.get(i);
                    String nick = giftReceiveInfo.getTargetNick();
                    if (!TextUtils.isEmpty(nick) && nick.length() > 6)
                        nick = nick.substring(0, 6) + "...";
                    // Same catalogue-then-embedded lookup as the lucky branch in setMsgMultiGift.
                    // Entries without any gift info are left out.
                    GiftInfo giftInfo = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
                    if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl()))
                        giftInfo = giftReceiveInfo.getGift();
                    if (giftInfo != null) {
                        spannableBuilder.append("价值", new ForegroundColorSpan(0x80FFFFFF))
                                .append(giftInfo.getGoldPrice() + "淘乐币", new ForegroundColorSpan(0xFFFFFFFF))
                                .append("的礼物", new ForegroundColorSpan(0x80FFFFFF))
                                .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                                .append("给", new ForegroundColorSpan(0x80FFFFFF))
                                .append(nick, new ForegroundColorSpan(0xFFFFFFFF))
                                .append(";", new ForegroundColorSpan(0x80FFFFFF));
                    }
                }
                roomMsgText.setText(spannableBuilder
                        .build());
            }
        }

        /**
         * Single-target gift line. Code 33 uses the lucky "爆出了" wording, the current user's suit
         * gifts add the prize won, and the default line may add lottery keys.
         */
        public final void setMsgHeaderGift(TextView roomMsgText, GiftAttachment giftAttachment) {
            GiftReceiveInfo giftReceiveInfo = giftAttachment.getGiftReceiveInfo();
            GiftInfo giftInfo = giftReceiveInfo.getGift();
            roomMsgText.setOnClickListener(null);

            if (giftInfo == null) {
                return;
            }

            //截取名字
            String sendName = RegexUtil.getPrintableString(giftReceiveInfo.getNick());
            if (!TextUtils.isEmpty(sendName) && sendName.length() > 6) {
                sendName = sendName.substring(0, 6) + "...";
            }

            String nick = RegexUtil.getPrintableString(giftReceiveInfo.getTargetNick());
            if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                nick = nick.substring(0, 6) + "...";
            }

            // Code 33 returns right after, so the suit and key branches never apply to it.
            if (giftAttachment.getSecond() == 33) {
                SpannableBuilder spannableBuilder = new SpannableBuilder(roomMsgText);
                spannableBuilder.append(sendName, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(giftReceiveInfo.getUid()))
                        .append(" 打赏 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(giftReceiveInfo.getSendGiftName(), new ForegroundColorSpan(0xFF62D9C2))
                        .append(" 给 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(nick + " ", new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(giftReceiveInfo.getTargetUid()))
                        .append(" 爆出了 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                        .append(String.format(" %s", giftInfo.getGiftName()), new ForegroundColorSpan(0xFF62D9C2));

                roomMsgText.setText(spannableBuilder.build());
                roomMsgText.setMovementMethod(LinkMovementMethod.getInstance());
                return;
            }

            if (AuthModel.get().getCurrentUid() == giftReceiveInfo.getUid()
                    && (giftInfo.getGiftType() == 5 || giftInfo.getGiftType() == 9)) {
                List<GiftSuitVo> giftSuitVoList = giftReceiveInfo.getGiftSuitVoList();
                if (giftSuitVoList != null && giftSuitVoList.size() != 0) {
                    GiftSuitVo giftSuitVo = giftSuitVoList.get(0);
                    SpannableBuilder spannableBuilder = new SpannableBuilder(roomMsgText);
                    roomMsgText.setText(spannableBuilder.append(sendName, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(giftReceiveInfo.getUid()))
                            .append(" 打赏 ", new ForegroundColorSpan(0x80FFFFFF))
                            .append(nick + " ", new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(giftReceiveInfo.getTargetUid()))
                            .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                            .append(giftInfo.getGiftName(), new ForegroundColorSpan(0xFF62D9C2))
                            .append(" X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xFF62D9C2))
                            .append("获得了", new ForegroundColorSpan(0x80FFFFFF))
                            .append(giftSuitVo.getPrizeName() + "X" + giftSuitVo.getSuitItemNum() * giftSuitVo.getPrizeRefValue(), new ForegroundColorSpan(0xFF62D9C2))
                            .build());
                    roomMsgText.setMovementMethod(LinkMovementMethod.getInstance());
                    return;
                }
            }

            if (AuthModel.get().getCurrentUid() == giftReceiveInfo.getUid()
                    && giftInfo.getGiftType() == 13) {
                List<GiftSuitVo> giftSuitVoList = giftReceiveInfo.getGiftSuitVoList();
                if (giftSuitVoList != null && giftSuitVoList.size() != 0) {
                    GiftSuitVo giftSuitVo = giftSuitVoList.get(0);
                    SpannableBuilder spannableBuilder = new SpannableBuilder(roomMsgText);
                    roomMsgText.setText(spannableBuilder.append(sendName, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(giftReceiveInfo.getUid()))
                            .append(" 打赏 ", new ForegroundColorSpan(0x80FFFFFF))
                            .append(nick + " ", new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(giftReceiveInfo.getTargetUid()))
                            .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                            .append(giftInfo.getGiftName(), new ForegroundColorSpan(0xFF62D9C2))
                            .append(" X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xFF62D9C2))
                            .append("获得", new ForegroundColorSpan(0x80FFFFFF))
                            .append(giftSuitVo.getPrizeName() + "X" + giftSuitVo.getSuitItemNum() * giftSuitVo.getPrizeRefValue(), new ForegroundColorSpan(0xFFFFFFFF))
                            .build());
                    roomMsgText.setMovementMethod(LinkMovementMethod.getInstance());
                    return;
                }
            }

            SpannableBuilder spannableBuilder = new SpannableBuilder(roomMsgText);
            spannableBuilder.append(sendName, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(giftReceiveInfo.getUid()))
                    .append(" 打赏 ", new ForegroundColorSpan(0x80FFFFFF))
                    .append(nick + " ", new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(giftReceiveInfo.getTargetUid()))
                    .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                    .append(giftInfo.getGiftName(), new ForegroundColorSpan(0xFF62D9C2))
                    .append(" X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xFF62D9C2));

            // Keys are listed only for gift types 5 and 9 with a non-zero key count.
            if ((giftInfo.getGiftType() == 5 || giftInfo.getGiftType() == 9)
                    && giftReceiveInfo.getKeyNum() != 0) {
                spannableBuilder
                        .append(" 并获得 ", new ForegroundColorSpan(0xFFFFFFFF))
                        .append(giftReceiveInfo.getLotteryTypeName(), new ForegroundColorSpan(0xFFFF5C9D))
                        .append("x" + giftReceiveInfo.getKeyNum(), new ForegroundColorSpan(0xFFFFFFFF));
            }

            roomMsgText.setText(spannableBuilder.build());
            roomMsgText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        /**
         * Site-wide gift line with the room title. Neither name is shortened.
         */
        public final void setFullGift(TextView roomMsgText, AllGiftAttachment allGiftAttachment) {
            AllGiftAttachment.AllGiftInfo allGiftInfo = allGiftAttachment.getAllGiftInfo();
            if (allGiftInfo == null) {
                return;
            }
            String sendName = RegexUtil.getPrintableString(allGiftInfo.getSendNick());
            String roomTitle = RegexUtil.getPrintableString(allGiftInfo.getRoomTitle());
            SpannableBuilder spannableBuilder = new SpannableBuilder(roomMsgText);
            roomMsgText.setText(spannableBuilder.append(sendName, new ForegroundColorSpan(0xFFFFF580))
                    .append(" 在 ", new ForegroundColorSpan(0xFF62D9C2))
                    .append(roomTitle + " ", new ForegroundColorSpan(0xFFFFF580))
                    .append(" 送出了 ", new ForegroundColorSpan(0xFF62D9C2))
                    .append(allGiftInfo.getGiftUrl(), giftLength, giftLength)
                    .append(allGiftInfo.getGiftName() + "x" + allGiftInfo.getGiftNum(), new ForegroundColorSpan(0xFF62D9C2))
                    .build());
        }

        /**
         * Combo gift line: sends to all mics read "全麦打赏", while single sends name the receiver,
         * followed by "namexN" and the combo count.
         */
        public final void setComboGift(TextView roomMsgText, GiftComboAttachment giftComboAttachment) {
            GiftComboInfo giftComboInfo = giftComboAttachment.getGiftComboInfo();
            //截取名字
            String sendName = RegexUtil.getPrintableString(giftComboInfo.getSenderNick());
            // Both nicks are cut to six characters plus "..." when longer.
            if (!TextUtils.isEmpty(sendName) && sendName.length() > 6)
                sendName = sendName.substring(0, 6) + "...";
            String singleReceiverNick = giftComboInfo.getSingleReceiverNick();
            if (!TextUtils.isEmpty(singleReceiverNick) && singleReceiverNick.length() > 6)
                singleReceiverNick = singleReceiverNick.substring(0, 6) + "...";
            SpannableBuilder spannableBuilder = new SpannableBuilder(roomMsgText)
                    .append(sendName, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(giftComboInfo.getSenderUid()));
            if (giftComboInfo.isAll()) {
                spannableBuilder.append(" 全麦打赏 ", new ForegroundColorSpan(0x80FFFFFF));
            } else {
                spannableBuilder
                        .append(" 给 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(singleReceiverNick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(giftComboInfo.getSingleReceiverUid()))
                        .append(" 送出 ", new ForegroundColorSpan(0x80FFFFFF));
            }
            spannableBuilder.append(giftComboInfo.getGiftName() + "x" + giftComboInfo.getGiftNum(), new ForegroundColorSpan(0xFF62D9C2))
                    .append(" " + giftComboInfo.getComboNum() + "连击", new ForegroundColorSpan(0xFFFFFFFF));
            roomMsgText.setOnClickListener(null);

            roomMsgText.setText(spannableBuilder.build());
            roomMsgText.setMovementMethod(LinkMovementMethod.getInstance());
        }


        public final void setAllMicMagicMsg(TextView roomMsgText, MagicAllMicAttachment magicAttachment, final ChatRoomMessage message) {
            MultiMagicReceivedInfo multiMagicReceivedInfo = magicAttachment.getMultiMagicReceivedInfo();
            if (multiMagicReceivedInfo == null) {
                return;
            }
            // The icon comes from MagicModel by id. An unknown id or an empty icon yields "",
            // which the URL append skips.
            MagicInfo magicInfo = MagicModel.get().getMagicInfo(multiMagicReceivedInfo.getMagicId());
            String sendNick = RegexUtil.getPrintableString(multiMagicReceivedInfo.getNick());
            // The crit phrase is added only when the explode flag is set; otherwise the empty
            // string is skipped.
            boolean isExplosion = multiMagicReceivedInfo.isNeedShowExplode();

            SpannableBuilder spannableBuilder = new SpannableBuilder(roomMsgText);
            roomMsgText.setText(
                    spannableBuilder.append(sendNick, new ForegroundColorSpan(0xFFFFFFFF))
                            .append(" 全麦施魔法 ", new ForegroundColorSpan(0xFFFF5C9D))
                            .append(magicInfo == null || TextUtils.isEmpty(magicInfo.getIcon()) ? "" : magicInfo.getIcon(), giftLength, giftLength)
                            .append(isExplosion ? " 并触发暴击 " : "", new ForegroundColorSpan(0xFFFFFFFF))
                            .build());
        }

        public final void setSingleMagicMsg(TextView roomMsgText, MagicAttachment magicAttachment, final ChatRoomMessage message) {
            MagicReceivedInfo magicReceivedInfo = magicAttachment.getMagicReceivedInfo();
            if (magicReceivedInfo == null) {
                return;
            }
            // Same icon lookup and crit flag as the all-mic form, with both sender and target
            // named.
            MagicInfo magicInfo = MagicModel.get().getMagicInfo(magicReceivedInfo.getMagicId());
            boolean isExplosion = magicReceivedInfo.isNeedShowExplodeEffect();
            String sendNick = RegexUtil.getPrintableString(magicReceivedInfo.getNick());
            String targetNick = RegexUtil.getPrintableString(magicReceivedInfo.getTargetNick());

            SpannableBuilder spannableBuilder = new SpannableBuilder(roomMsgText);
            roomMsgText.setText(
                    spannableBuilder.append(sendNick, new ForegroundColorSpan(0xFFFFFFFF))
                            .append(" 给 ", new ForegroundColorSpan(0x80FFFFFF))
                            .append(targetNick, new ForegroundColorSpan(0xFFFFFFFF))
                            .append(" 施魔法 ", new ForegroundColorSpan(0xFFFF5C9D))
                            .append(magicInfo == null || TextUtils.isEmpty(magicInfo.getIcon()) ? "" : magicInfo.getIcon(), giftLength, giftLength)
                            .append(isExplosion ? " 并触发暴击 " : "", new ForegroundColorSpan(0xFFFFFFFF))
                            .build());
        }

        /**
         * Renders only member-entry notifications; any other notification type returns and leaves
         * the text untouched. The entrant's name is the first target nick.
         */
        public final void setMsgNotification(ChatRoomMessage message, TextView tvMsg, MessageViewHolder baseViewHolder, boolean isFollow) {
            ChatRoomNotificationAttachment notificationAttachment = (ChatRoomNotificationAttachment) message.getAttachment();
            String senderNick = notificationAttachment.getTargetNicks() != null && notificationAttachment.getTargetNicks().size() > 0
                    ? RegexUtil.getPrintableString(notificationAttachment.getTargetNicks().get(0)) : "";
            if (notificationAttachment.getType() != NotificationType.ChatRoomMemberIn) {
                return;
            }
            boolean isClicked = NobleUtil.getBoolean("clicked", message);
            int wealthLevel = JavaUtil.str2int(NobleUtil.getLevel("wealthLevelSeq", message));
            int fromType = JavaUtil.str2int(NobleUtil.getLevel("fromType", message));
            int charmLevel = JavaUtil.str2int(NobleUtil.getLevel("charmLevelSeq", message));
            int fromType1 = JavaUtil.str2int(NobleUtil.getLevel("charmLevelSeq", message));
            // This map is later written back as the message's remote extension when the welcome
            // button is tapped.
            Map<String, Object> map = NobleUtil.getExtension(message, NobleUtil.getAccount(message));
            String nick = NobleUtil.getCarName("convene_nick", message);//召集人昵称
            String followerNick = NobleUtil.getLevel("follower_nick", message);

            if (!TextUtils.isEmpty(followerNick)) {
                followerNick = RegexUtil.getPrintableString(followerNick);
            }
            SpannableBuilder builder = new SpannableBuilder(tvMsg);
            appendUserInfo(builder, message, false, isFollow);
            // Entry source values: 1 followed someone, 2/15/7 official recommendation, 8 game
            // match, 6 call-up, 12 gift red packet, 13 circle post. Everything else, including 1,
            // 6, 12 and 13 without the needed nick, is a normal entry.
            if (fromType == 1 && !TextUtils.isEmpty(followerNick)) {
                tvMsg.setOnClickListener(null);
                String uid = NobleUtil.getLevel("follower_uid", message);
                builder.append(senderNick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(message.getFromAccount()))
                        .append(" 跟随 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(followerNick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(uid))
                        .append(" 进入房间", new ForegroundColorSpan(0x80FFFFFF));
            } else if (fromType == 2 || fromType == 15 || fromType == 7) {//官方推荐
                String yh_name = " 通过官方推荐";
                builder.append(senderNick, new ForegroundColorSpan(0xFFFFF580))
                        .append(yh_name, new ForegroundColorSpan(0x80FFFFFF))
                        .append("进入房间", new ForegroundColorSpan(0x80FFFFFF));
            } else if (fromType == 8) {

                String yh_name = " 通过游戏匹配";
                builder.append(senderNick, new ForegroundColorSpan(0xFFFFF580))
                        .append(yh_name, new ForegroundColorSpan(0x80FFFFFF))
                        .append("进入房间", new ForegroundColorSpan(0x80FFFFFF));
            } else if (fromType == 6 && !TextUtils.isEmpty(nick)) {
                tvMsg.setOnClickListener(null);
                String uid = NobleUtil.getCarName("convene_uid", message);
                builder.append(senderNick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(message.getFromAccount()))
                        .append(" 接受 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(nick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(uid))
                        .append(" 的召集令", new ForegroundColorSpan(0x80FFFFFF))
                        .append("进入房间", new ForegroundColorSpan(0x80FFFFFF));

            } else if (fromType == 12 && !TextUtils.isEmpty(followerNick)) {
                tvMsg.setOnClickListener(null);
                String uid = NobleUtil.getLevel("follower_uid", message);
                builder.append(senderNick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(message.getFromAccount()))
                        .append(" 通过 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(followerNick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(uid))
                        .append(" 的礼物红包进入房间",
                                new ForegroundColorSpan(0x80FFFFFF));
            } else if (fromType == 13 && !TextUtils.isEmpty(followerNick)) {//判断是否是圈子动态入场

                tvMsg.setOnClickListener(null);
                String uid = NobleUtil.getLevel("follower_uid", message);
                builder
                        .append(senderNick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(message.getFromAccount()));
                builder.append(" 跟随 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(followerNick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(uid))
                        .append(" 的圈子动态", new ForegroundColorSpan(0x80FFFFFF))
                        .append(" 进入房间", new ForegroundColorSpan(0x80FFFFFF));

            } else {//普通入场
                builder.append(senderNick, new ForegroundColorSpan(0xFFFFF580), new OriginalDrawStatusClickSpan() {

                            @Override
                            public void onClick(@NonNull View widget) {
                                MessageAdapter.this.onClick(tvMsg);
                            }
                        })
                        .append(" 进入房间 ", new ForegroundColorSpan(0x80FFFFFF));
                // The welcome button appears only for level-one entrants who are not the current
                // user, have not been welcomed yet and are not in FM, FM-PK or FM-avatar rooms.
                if (fromType1 == 1 && wealthLevel == 1 && charmLevel == 1 && JavaUtil.str2long(message.getFromAccount()) != AuthModel.get().getCurrentUid() && !isClicked && !AvRoomDataManager.get().isFmAndFmPkRoom()
                        && !AvRoomDataManager.get().isFmAvatarRoom()) {//新人欢迎
                    if (baseViewHolder != null) {//列表中的消息
                        builder.append(getDrawable(R.drawable.room_btn_welcome), getPx(34), getPx(16), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onClick != null) {
                                    if (map != null) {
                                        // Marking clicked and rebinding the row hides the button,
                                        // because isClicked is read from the extension on the next
                                        // bind.
                                        map.put("clicked", true);
                                        message.setRemoteExtension(map);
                                    }
                                    notifyItemChanged(baseViewHolder.getAdapterPosition());
                                    onClick.onWelcomeClick(senderNick, JavaUtil.str2long(message.getFromAccount()));
                                }

                            }
                        });
                    } else {
                        // Without a holder there is no row to refresh, so the button is drawn
                        // without a click target.
                        builder.append(getDrawable(R.drawable.room_btn_welcome), getPx(34), getPx(16));
                    }
                }
                tvMsg.setOnClickListener(null);
            }

            //主播显示粉丝牌，仅FM类房间
            if (AvRoomDataManager.get().isFmRoom()
                    || AvRoomDataManager.get().isFmPkRoom()
                    ||  AvRoomDataManager.get().isFmAvatarPkRoom()
                    ||  AvRoomDataManager.get().isFmAvatarRoom()) {
                String fmLevel = NobleUtil.getFMFanLevel(message);

                ViewGroup msgContainer = baseViewHolder == null ? (ViewGroup) tvMsg.getParent() : baseViewHolder.msgContainer;
                if (msgContainer != null && msgContainer.getId() == R.id.msg_container) {
                    if (!TextUtils.isEmpty(fmLevel)) {

                        Glide.with(msgContainer)
                                .asBitmap()
                                .load(fmLevel)
                                .error(itemBackgroundResourceAlpha)
                                .into(new BubbleNinePatchTarget(msgContainer, mNinePatchDrawableCache));
                    } else {

                        Glide.with(msgContainer).clear(msgContainer);
                        msgContainer.setBackgroundResource(itemBackgroundResourceAlpha);
                    }
                }
            }


            tvMsg.setText(builder.build());
            tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        }



        /**
         * Room tips selected by the second code: 21 share, 22 follow owner, 23 welcome text, 24
         * follow guide with a button, 25 follow card, 26 custom welcome, 27 VIP message. Any
         * exception leaves the text empty.
         */
        public final void setMsgRoomTip(ChatRoomMessage msg, TextView tvMsg, RoomTipAttachment attachment, MessageViewHolder baseViewHolder, boolean isFollow) {
            try {
                if (StringUtils.isEmpty(attachment.getNick())) {
                    // A blank nick becomes a single space, so the nick appends below are not
                    // skipped as empty.
                    attachment.setNick(" ");
                }
                SpannableBuilder spannableBuilder = new SpannableBuilder(tvMsg);
                if (attachment.getSecond() == 21) {//分享房间
                    if (baseViewHolder != null) {
                        baseViewHolder.msgContainer.setBackgroundResource(itemBackgroundResourceAlpha);
                    }
                    spannableBuilder.append(attachment.getNick(), new ForegroundColorSpan(0xFFFFF580))
                            .append(" 分享了房间", new ForegroundColorSpan(0xFFFFF580));
                } else if (attachment.getSecond() == 22) {//关注房主

                    if (baseViewHolder != null) {
                        baseViewHolder.msgContainer.setBackgroundResource(itemBackgroundResourceAlpha);
                    }
                    spannableBuilder.append(attachment.getNick(), new ForegroundColorSpan(0xFFFFF580))
                            .append(" 关注了房主", new ForegroundColorSpan(0xFFFFF580));
                } else if (attachment.getSecond() == 23) {//房间欢迎语

                    String welcome = AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeContent();
                    // The template is split at "用户名称" and the nick goes into the gap: "欢迎用户名称来玩"
                    // becomes "欢迎" + nick + "来玩". The current room info must exist; a null throws
                    // and ends in empty text.
                    String[] strs = welcome.split("用户名称");
                    spannableBuilder.append(AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRobotName()+"：", new ForegroundColorSpan(0x80FFFFFF))
                            .append(strs != null && strs.length > 0 ? strs[0] : "", new ForegroundColorSpan(0xFFFFFFFF))
                            .append(attachment.getNick(), new ForegroundColorSpan(0xFFFFFFFF))
                            .append(strs.length > 1 ? strs[1] : "", new ForegroundColorSpan(0xFFFFFFFF));
                } else if (attachment.getSecond() == 24) {//欢迎新人并引导关注

                    spannableBuilder.append(attachment.nick, new ForegroundColorSpan(0x80FFFFFF),new OriginalDrawStatusClickSpan(){

                                @Override
                                public void onClick(@NonNull View widget) {
                                    MessageAdapter.this.onClick(widget);
                                }
                            })
                            .append("欢迎",new ForegroundColorSpan(0xFFFFF580))
                             .append(attachment.targetNick, new ForegroundColorSpan(0x80FFFFFF))
                            .append(attachment.welcome, new ForegroundColorSpan(0xFFFFF580))
                            .append("点击一下关注我哟~ ", new ForegroundColorSpan(0xFFFFF580));


                    // The follow button shows only until it has been clicked, and never on the
                    // current user's own tip.
                    if (!attachment.clicked&&attachment.uid!= AuthModel.get().getCurrentUid()) {//关注按钮
                        if (baseViewHolder != null) {
                            spannableBuilder.append(getDrawable(R.drawable.room_btn_follow), getPx(45), getPx(16) ,new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onClick!=null){
                                        // The flag lives on the attachment, so the rebind
                                        // triggered next draws the tip without the button.
                                        attachment.clicked = true;
                                        notifyItemChanged(baseViewHolder.getAdapterPosition());
                                        onClick.onFollowClick(attachment.uid);
                                    }

                                }
                            });
                        } else {
                            spannableBuilder.append(getDrawable(R.drawable.room_btn_follow),getPx(45), getPx(16)  );
                        }
                    }
                    tvMsg.setOnClickListener(null);
                    tvMsg.setMovementMethod(new LinkMovementMethod());
                } else if (attachment.getSecond() == 25) {//关注之后的飘屏

                    if (baseViewHolder != null) {
                        // The card image supplies its own frame, so the row background and padding
                        // are removed. Tapping it is handled in onClick, which follows the room
                        // and removes the row.
                        baseViewHolder.msgContainer.setBackground(null);
                        baseViewHolder.msgContainer.setPadding(0,0,0,0);
                    }


                    spannableBuilder.append(getDrawable(R.drawable.room_btn_followed), getPx(210), getPx(44));

                }
                else if (attachment.getSecond() == 26){//自定义新人欢迎的飘屏

                    if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                        if (!TextUtils.isEmpty(attachment.targetNick)){
                            String welcome = AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRemark();
                            // "@用户名称" in the remark is replaced with "@" and the target nick, so
                            // "hi @用户名称" becomes "hi @Tom".
                            spannableBuilder.append(AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRobotName()+":\n", new ForegroundColorSpan(0xFFFFF580))
                                            .append(welcome.replace("@"+"用户名称", "@"+attachment.targetNick),new ForegroundColorSpan(0xFFFFF580));
                        }

                    }


                }else if(attachment.getSecond() == 27){//贵族消息，使用VIP气泡

                    attachment.getTargetUid();
                    String content = RegexUtil.getPrintableString(attachment.getContent());
                    String forUserNick = RegexUtil.getPrintableString(attachment.getTargetNick());

                    String bubblePath = getVipBubblePath(msg);

                    ViewGroup msgContainer = baseViewHolder != null ? baseViewHolder.msgContainer : (ViewGroup) tvMsg.getParent();
                    if (msgContainer != null) {
                        if (!TextUtils.isEmpty(bubblePath) && msgContainer.getId() == R.id.msg_container) {
                            Glide.with(msgContainer)
                                    .asBitmap()
                                    .load(bubblePath)
                                    .error(itemBackgroundResource)
                                    .into(new BubbleNinePatchTarget(msgContainer, mNinePatchDrawableCache));
                        } else {
                            Glide.with(msgContainer).clear(msgContainer);
                            msgContainer.setBackgroundResource(itemBackgroundResource);
                        }
                    }


                    appendUserInfo(spannableBuilder, msg, true,isFollow);
                    // start is taken before the content is appended, so positions inside content
                    // map onto the builder. With 12 characters before it and "@Tom" at index 3 of
                    // "hi @Tom", the span covers 15 to 19.
                    int start = spannableBuilder.builder.length();
                    spannableBuilder.append(content, new ForegroundColorSpan(0xffffffff));
                    String forStr = "@" + forUserNick;
                    int forUserStart = content.indexOf(forStr);
                    if (forUserStart >=0){
                        forUserStart += start;
                    }
                    if (forUserStart >= 0) {
                        spannableBuilder.builder.setSpan(new ForegroundColorSpan(0xff62d9c2), forUserStart, forUserStart + forStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }

                tvMsg.setText(spannableBuilder.build());
            } catch (Exception e) {
                // Any failure above clears the row instead of leaving the previous message's text.
                tvMsg.setText("");
                L.e(e.toString());
            }
        }

		/**
		 * Card for interaction messages. The button reports a click and opens the gift panel, and
		 * the avatar and nick open the sender's profile.
		 */
		public class InteractionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

			public final ImageView ivBg;
			public final TextView tvNick;
			public final ImageView ivAvatar;
			public final ImageView ivPic;
			public final TextView tvContent;
			public final ImageView ivGift1;
			public final ImageView ivGift2;
			public final ImageView ivGift3;
			public final ImageView ivGift4;
			public final ImageView btnInteraction;
			public final TextView tvGiftNum1;
			public final TextView tvGiftNum2;
			public final TextView tvGiftNum3;
			public final TextView tvGiftNum4;

			public InteractionViewHolder(@NonNull View itemView) {
				super(itemView);

				ivBg = itemView.findViewById(R.id.iv_bg);
				tvNick = itemView.findViewById(R.id.tv_nick);
				ivAvatar = itemView.findViewById(R.id.iv_avatar);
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

				btnInteraction.setImageResource(R.drawable.ic_interaction_message_button);

				btnInteraction.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						UploadPointUtils.uploadClick("g_room", "room_news", "want_to_interact");
						// Posted on EventBus, not RxBus, with -1 and 0L.
						EventBus.getDefault().post(ShowGiftPanelEvent.build(-1, 0L));
					}
				});

				ivAvatar.setOnClickListener(this);
				tvNick.setOnClickListener(this);
			}

			/**
			 * Fills the card from the attachment. Each of the four gift slots is hidden first and
			 * shown only when its image URL is non-empty.
			 */
			public void onBind(InteractionMessageAttachment attachment) {
				// The sender uid is stored under the avatar id on both views and read back in
				// onClick.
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
				int end = builder.length();
				builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				if (attachment.getNum() > 1) {
					builder.append(String.format("*%d ", attachment.getNum()), new ForegroundColorSpan(Color.parseColor("#FFE281FF")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				}

				List<String> nickList = attachment.getNickList();
				if (nickList != null) {
					String text = CollectionsKt.joinToString(nickList, " ", "", "", -1, "", (t) -> {
						return "@" + t;
					});
					builder.append(text);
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

				// Clearing the image of an empty slot stops a recycled card from showing the
				// previous message's gift.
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


				// 自己互动的不显示
				btnInteraction.setVisibility(AuthModel.get().getCurrentUid() == attachment.getSenderUid() ? GONE : VISIBLE);
			}

			@Override
			public void onClick(View v) {
				Object uid = v.getTag(R.id.iv_avatar);
				// A view that has not been bound yet has no uid, and the tap is ignored.
				if (uid == null) {
					return;
				}
				RxBus.get().post(new ShowUserInfoDialog(String.valueOf(uid), -2));
			}
		}

		/**
		 * Emoji-face message: optional VIP bubble, user badges and content, then either the final
		 * picture (type 2), a GIF, or a looping SVGA animation.
		 */
		public final void setMsgFace(MessageViewHolder holder, ChatRoomMessage message, EmoticonAttachment attachment) {
			EmoticonReceiveInfo data = attachment.receiveInfo;

			TextView textView = holder.tvContent;
			ViewGroup msgContainer = holder.msgContainer;

			String namePlate = getVipBubblePath(message);
			// With no bubble nothing is changed here; convert has already reset the background.
			if (!TextUtils.isEmpty(namePlate)) {
				Glide.with(msgContainer).asBitmap().load(namePlate).error(itemBackgroundResource).into(
						new BubbleNinePatchTarget(msgContainer,mNinePatchDrawableCache));
			}

			textView.setTextColor(Color.WHITE);
			SpannableBuilder builder = new SpannableBuilder(textView);
			appendUserInfo(builder, message);
			builder.append(message.getContent(), new ForegroundColorSpan(Color.WHITE));
			textView.setText(builder.build());
			textView.setTextSize(12);

			SVGAImageView ivFace = holder.ivFace;
			ivFace.setVisibility(View.VISIBLE);
			ivFace.setScaleType(ImageView.ScaleType.FIT_CENTER);

			if (data.type == 2) {
				// 不抖动，直接显示结果
				showResultPic(ivFace, data.resultPic);
			} else {
				if (data.isGif) {
					ImageLoadUtils.loadGif(mContext, data.giftPic, ivFace, null);
				} else {
					// The uuid's hash is the cache key, so this message reuses its decoded
					// animation on later binds.
					faceAnimation(message.getUuid().hashCode(), ivFace, data.giftPic, data.resultPic);
				}
			}
		}

		/**
		 * 表情动画
		 *
		 * @param position  位置
		 * @param ivFace    动画视图
		 * @param giftPic   表情s
		 * @param resultPic 动画的最后一张图(获取不到动画时，直接显示图片)
		 */
		public final void faceAnimation(int position, SVGAImageView ivFace, String giftPic, String resultPic) {
			if (ivFace == null) {
				return;
			}
			ivFace.setTag(R.id.iv_face, giftPic);
			// The old drawable is removed first so a reused view does not keep the previous face
			// while decoding.
			ivFace.setImageDrawable(null);
			if (!TextUtils.isEmpty(giftPic)) {
				// 做一下缓存
				SVGADrawable cacheDrawable = mFaceLruCache.get(position);
				if (cacheDrawable != null) {
					ivFace.setImageDrawable(cacheDrawable);
					ivFace.setLoops(-1);
					ivFace.startAnimation();
				} else {
					// The decode is asynchronous; the result is cached under the message's key so a
					// later bind of that message skips the decode.
					SvgaParserUtil.decodeFromURL(giftPic).subscribe(t -> {
						SVGADrawable drawable = new SVGADrawable(t);
						mFaceLruCache.put(position, drawable);
						ivFace.setImageDrawable(drawable);
						ivFace.setLoops(-1);
						ivFace.startAnimation();
					});
				}
			} else if (!TextUtils.isEmpty(resultPic)) {
				showResultPic(ivFace, resultPic);
			}
		}

		/**
		 * Shows the static picture and stops any running animation. An empty URL does nothing.
		 */
		public final void showResultPic(SVGAImageView ivFace, String resultPic) {
			if (!TextUtils.isEmpty(resultPic)) {
				ImageLoadUtils.loadImage(ivFace, resultPic);
				ivFace.stopAnimation();
			}
		}

		/**
		 * Plain text message inside the sender's VIP bubble. isTime is passed as hasBackBg, so it
		 * decides whether badges are drawn.
		 */
		public final void setMsgText(MessageViewHolder holder, ChatRoomMessage message, TextView textView, boolean isTime) {
			String namePlate = getVipBubblePath(message);
			ViewGroup msgContainer = holder != null ? holder.msgContainer : (ViewGroup) textView.getParent();
			if (msgContainer != null && msgContainer.getId() == R.id.msg_container) {
				if (!TextUtils.isEmpty(namePlate)) {
					if (UserUtils.isHuawei()) {
						namePlate = ImageLoadUtils.urlTransform(namePlate, 108, 81);
					}
					Glide.with(msgContainer).asBitmap().load(namePlate).error(itemBackgroundResource)
						 .into(new BubbleNinePatchTarget(msgContainer, mNinePatchDrawableCache));
				} else {
					Glide.with(msgContainer).clear(msgContainer);
					msgContainer.setBackgroundResource(itemBackgroundResource);
				}
			}

			SpannableBuilder builder = new SpannableBuilder(textView);
			appendUserInfo(builder, message, true, isTime);
			builder.append(message.getContent(), new ForegroundColorSpan(Color.WHITE));
			textView.setText(builder.build());
		}

        @Override
        public void onClick(View v) {
            ChatRoomMessage message = (ChatRoomMessage) v.getTag();

            if (message.getMsgType() == MsgTypeEnum.tip) {
                // Tip rows open the room-title dialog only when their text equals the room
                // introduction; other tips do nothing.
                if (XChatConstants.getRoomIntroduction().equals(message.getContent())) {
                    RxBus.get().post(new RoomTitleDialogShow());
                }
                return;
            } else if (message.getMsgType() == MsgTypeEnum.text) {
                account = message.getFromAccount();
            } else if (message.getMsgType() == MsgTypeEnum.notification) {
                account = message.getFromAccount();
            } else if (message.getMsgType() == MsgTypeEnum.custom) {
                CustomAttachment customAttachment = (CustomAttachment) message.getAttachment();
                if (customAttachment.getFirst() == 3) {
                    if (customAttachment instanceof GiftAttachment) {
                        account = "" + ((GiftAttachment) customAttachment).getGiftReceiveInfo().getUid();
                    } else if (customAttachment instanceof AllGiftAttachment) {
                        account = "" + ((AllGiftAttachment) customAttachment).getAllGiftInfo().getSendUid();
                    } else if (customAttachment.getSecond() == 36) {
                        account = String.valueOf(((GiftComboAttachment) customAttachment).getGiftComboInfo().getSenderUid());
                    }
                } else if (customAttachment.getFirst() == 12) {
                    if (customAttachment instanceof MultiGiftAttachment) {
                        account = "" + ((MultiGiftAttachment) customAttachment).getMultiGiftReceiveInfo().getUid();
                    } else if (customAttachment instanceof MultiLuckyGiftAttachment) {
                        account = "" + ((MultiLuckyGiftAttachment) customAttachment).getMultiLuckyGiftReceiveInfos().get(0).getUid();
                    }
                } else if (customAttachment.getFirst() == 26) {
                    if (customAttachment instanceof MultiGiftAttachment) {
                        account = "" + ((MultiGiftAttachment) customAttachment).getMultiGiftReceiveInfo().getUid();
                    } else if (customAttachment instanceof RoomBoxPrizeAttachment) {
                        // Box prizes clear the account so no dialog opens.
                        account = "";
                    }
                } else if (customAttachment.getFirst() == 2) {
                    // The follow card (code 2/25) follows through onAttentionRoom and removes its
                    // own row, but only when a listener is set.
                    if (customAttachment.getSecond() == 25 && null != onClick) {
                        onClick.onAttentionRoom();
                        removeItem(message.getUuid());
                        return;
                    }
                    account = "" + ((RoomTipAttachment) customAttachment).getUid();
                } else if (customAttachment.getFirst() == 51 && customAttachment.getSecond() == 511) {
                    PkAttachment pkAttachment = (PkAttachment) customAttachment;
                    if (null != onClick) {
                        onClick.onPkResult(pkAttachment.roomPkInfo);
                    }
                    return;
                } else if (customAttachment.getFirst() == 8
                        && customAttachment.getSecond() == 82) {
                    account = ((RoomQueueMsgAttachment) customAttachment).uid;
                } else if (customAttachment.getFirst() == 1300
                        && customAttachment.getSecond() == 1301) {
                    FmHeadlinesAttachment fmHeadlinesAttachment = (FmHeadlinesAttachment) customAttachment;
                    if (fmHeadlinesAttachment.getFmHeadlinesBean() != null
                            && fmHeadlinesAttachment.getFmHeadlinesBean().getUid() > 0) {
                        account = String.valueOf(fmHeadlinesAttachment.getFmHeadlinesBean().getUid());
                    } else {
                        account = "";
                    }
                } else {
                    account = message.getFromAccount();
                }
            }

            // Ignores accounts that are empty, parse to 0 or belong to system contacts.
            if (TextUtils.isEmpty(account) || JavaUtil.str2long(account) == 0 || RecentContactUtils.isSysContacts(JavaUtil.str2long(account))) {
                return;
            }
            RxBus.get().post(new ShowUserInfoDialog(account, -2));
        }

        @Override
        public boolean onLongClick(View v) {
            ChatRoomMessage message = (ChatRoomMessage) v.getTag();
            ChatRoomMessageExtension messageExtension = message.getChatRoomMessageExtension();
            Map<String, Object> map = message.getRemoteExtension();
            String roomNickName = map == null ? null : (String) map.get("roomNickName");
            // As in appendUserInfo, the remote room nickname wins over the extension's sender
            // nick.
            roomNickName = roomNickName == null && messageExtension != null ? messageExtension.getSenderNick() : roomNickName;
            if (message.getMsgType() == MsgTypeEnum.text) {
                account = message.getFromAccount();
                roomAit(account, roomNickName);
            } else if (message.getMsgType() == MsgTypeEnum.custom) {
                CustomAttachment customAttachment = (CustomAttachment) message.getAttachment();
                if (customAttachment.getFirst() == 2
                        && customAttachment.getSecond() == 27) {
                    account = String.valueOf(((RoomTipAttachment) customAttachment).getUid());
                    roomAit(account, roomNickName);
                }
            }
            return true;
        }

        /**
         * Headline guardian card. Cards for the current room are small with no jump link, while
         * those for other rooms show the link and jump there when tapped.
         */
        public class HeadlinesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public View msgContainer;
            public TextView tvContent;
            public TextView tvGo;

            public HeadlinesViewHolder(@NonNull View itemView) {
                super(itemView);
                msgContainer = itemView.findViewById(R.id.msg_container);
                tvContent = itemView.findViewById(R.id.tv_content);
                tvGo = itemView.findViewById(R.id.tv_go);
            }

            public void onBind(ChatRoomMessage msg) {
                if (msg == null) {
                    return;
                }
                if (msg.getAttachment() == null) {
                    return;
                }
                if (!(msg.getAttachment() instanceof FmHeadlinesGuardianAttachment)) {
                    return;
                }
                FmHeadlinesGuardianAttachment attachment = (FmHeadlinesGuardianAttachment) msg.getAttachment();
                if (AvRoomDataManager.get().getRoomUid() == attachment.getRoomUid()) {
                    ViewUtils.setGone(tvGo);
                    msgContainer.setBackgroundResource(R.drawable.bg_message_headlines_small);
                } else {
                    ViewUtils.setVisible(tvGo);
                    msgContainer.setBackgroundResource(R.drawable.bg_message_headlines_big);
                }
                SpannableBuilder builder = new SpannableBuilder(tvContent).append("恭喜 ").append(attachment.getUserName(),
                                new ForegroundColorSpan(
                                        0xFFFFF580))
                        .append(" 为 ").append(attachment.getAnchorName(), new ForegroundColorSpan(0xFFFFF580))
                        .append(" 守得FM头条位，喜提头条之王称号~");

                tvContent.setText(builder.builder);
                // The room uid goes on the container as a tag and is read back as a boxed long in
                // onClick.
                msgContainer.setTag(attachment.getRoomUid());
                msgContainer.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.msg_container) {
                    if (v.getTag() == null) {
                        return;
                    }
                    long uid = (long) v.getTag();
                    // Zero, negative or current-room uids do not jump.
                    if (uid <= 0) {
                        return;
                    }
                    if (uid == AvRoomDataManager.get().getRoomUid()) {
                        return;
                    }
                    UploadPointUtils.uploadClick("g_room", "room", "go_onlookers");
                    RxBus.get().post(new MessageRoomInEvent(uid,true));
                }
            }
        }

        /**
         * Song-order card, reusing the interaction layout. Only three gift slots are filled; the
         * fourth stays hidden.
         */
        public class SongViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public final ImageView ivBg;
            public final TextView tvNick;
            public final ImageView ivAvatar;
            public final ImageView ivPic;
            public final TextView tvContent;
            public final ImageView ivGift1;
            public final ImageView ivGift2;
            public final ImageView ivGift3;
            public final ImageView ivGift4;
            public final TextView tvGiftNum1;
            public final TextView tvGiftNum2;
            public final TextView tvGiftNum3;
            public final TextView tvGiftNum4;
            public final ImageView btnInteraction;

            public SongViewHolder(@NonNull View itemView) {
                super(itemView);
                ivBg = itemView.findViewById(R.id.iv_bg);
                tvNick = itemView.findViewById(R.id.tv_nick);
                ivAvatar = itemView.findViewById(R.id.iv_avatar);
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

            public void onBind(SongAttachment songAttachment) {
                Song song = songAttachment.getMSong();
                if (song == null) {
                    return;
                }
                ivAvatar.setTag(R.id.iv_avatar, song.uid);
                tvNick.setTag(R.id.iv_avatar, song.uid);

                ImageLoadUtils.loadImage(ivBg, song.background);
                ImageLoadUtils.loadImage(ivPic, song.picUrl);
                ImageLoadUtils.loadAvatar(ivAvatar, song.avatar);
                tvNick.setText(song.nick);

                tvGiftNum1.setVisibility(View.GONE);
                tvGiftNum2.setVisibility(View.GONE);
                tvGiftNum3.setVisibility(View.GONE);
                tvGiftNum4.setVisibility(View.GONE);
                ivGift1.setVisibility(View.GONE);
                ivGift2.setVisibility(View.GONE);
                ivGift3.setVisibility(View.GONE);
                ivGift4.setVisibility(View.GONE);

                if (TextUtils.isEmpty(song.baseServiceGiftPic)) {
                    ImageLoadUtils.clear(ivGift1);
                } else {
                    tvGiftNum1.setVisibility(View.VISIBLE);
                    ivGift1.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadGift(song.baseServiceGiftPic, ivGift1);
                    tvGiftNum1.setText(tvGiftNum1.getContext().getString(R.string.x_count_, song.baseServiceGiftNum));
                }
                if (TextUtils.isEmpty(song.compereMicGiftPic)) {
                    ImageLoadUtils.clear(ivGift2);
                } else {
                    tvGiftNum2.setVisibility(View.VISIBLE);
                    ivGift2.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadGift(song.compereMicGiftPic, ivGift2);
                    tvGiftNum2.setText(tvGiftNum2.getContext().getString(R.string.x_count_, song.compereMicGiftNum));
                }
                if (TextUtils.isEmpty(song.placeGiftPic)) {
                    ImageLoadUtils.clear(ivGift3);
                } else {
                    ivGift3.setVisibility(View.VISIBLE);
                    tvGiftNum3.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadGift(song.placeGiftPic, ivGift3);
                    tvGiftNum3.setText(tvGiftNum3.getContext().getString(R.string.x_count_, song.placeGiftNum));
                }

                tvContent.setText(SpannableStringUtils.Companion
                        .getBuilder("点播了一首《" + song.song + "》\n")
                        .setForegroundColor(Color.WHITE)
                        .append("@" + song.singNick)
                        .setForegroundColor(Color.parseColor("#A9EBFF"))
                        .append(" 即将演唱，一起欣赏吧！")
                        .create());
                // The user who ordered the song does not get the button.
                btnInteraction.setVisibility(AuthModel.get().getCurrentUid() == song.uid ? View.GONE : View.VISIBLE);
                // Set on each bind so the listener uses the current song. Outside singing rooms
                // the order screen opens with this song's singer preselected.
                btnInteraction.setOnClickListener(v -> {
                    if (!AvRoomDataManager.get().isSingingRoom()) {
                        RoomSongOrderActivity.Companion.start(getContext(), "want_a_song_button", null,
                                0, String.valueOf(song.singUid), song.singNick, true);
                    } else {
                        RoomSongOrderActivity.start(mContext, "want_a_song_button");
                    }
                });
            }

            @Override
            public void onClick(View v) {
                Object tag = v.getTag(R.id.iv_avatar);
                if (tag == null) {
                    return;
                }
                RxBus.get().post(new ShowUserInfoDialog(String.valueOf(tag), -2));
            }
        }

        /**
         * Image message card: nick line with badges, optional VIP bubble, and an image sized by
         * orientation that opens a preview when tapped.
         */
        public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            /**
             * 昵称
             */
            public TextView tvNick;
            public ImageView ivImage;
            public SVGAImageView ivNamePlate;

            public ImageViewHolder(@NonNull View itemView) {
                super(itemView);
                tvNick = (TextView) itemView.findViewById(R.id.tv_nick);
                ivImage = (ImageView) itemView.findViewById(R.id.iv_image);
                ivNamePlate = itemView.findViewById(R.id.iv_name_plate);

                ivImage.setOnClickListener(this);
                tvNick.setOnClickListener(this);
                // The plate view is stored under its own key, separate from the default tag that
                // later holds the account, so the two do not overwrite each other.
                tvNick.setTag(R.id.iv_name_plate, ivNamePlate);

            }


            public void onBind(ChatRoomMessage chatRoomMessage) {

                ImageAttachment attachment = (ImageAttachment) chatRoomMessage.getAttachment();

                SpannableBuilder builder = new SpannableBuilder(tvNick);

                appendUserInfo(builder, chatRoomMessage);

                tvNick.setText(builder.build());

                View itemView = this.itemView;
                String vipBubblePath = getVipBubblePath(chatRoomMessage);
                if (!TextUtils.isEmpty(vipBubblePath)) {
                    Glide.with(itemView)
                            .asBitmap()
                            .load(vipBubblePath)
                            .error(itemBackgroundResource)
                            .into(new BubbleNinePatchTarget(itemView, mNinePatchDrawableCache));
                } else {
                    ImageLoadUtils.clear(itemView);
                    itemView.setBackgroundResource(itemBackgroundResource);
                }

                // landscape images get a wide frame, portrait ones a tall frame
                ViewKt.updateLayoutParams(ivImage, layoutParams -> {
                    // Width equal to height counts as landscape and gets the 160x134dp frame.
                    if (attachment.getWidth() >= attachment.getHeight()) {
                        layoutParams.width = ScreenUtils.dp2px(160f);
                        layoutParams.height = ScreenUtils.dp2px(134f);
                    } else {
                        layoutParams.width = ScreenUtils.dp2px(90f);
                        layoutParams.height = ScreenUtils.dp2px(160f);
                    }
                    return Unit.INSTANCE;
                });

                ImageLoadUtils.loadImage(ivImage, attachment.getUrl());
                // The URL is kept as the tag so onClick can preview it without the attachment.
                ivImage.setTag(attachment.getUrl());
                tvNick.setTag(chatRoomMessage.getFromAccount());
            }


            @Override
            public void onClick(View v) {

                if (v.getId() == R.id.tv_nick) {
                    RxBus.get().post(new ShowUserInfoDialog(String.valueOf(v.getTag()), -2));
                } else if (v.getId() == R.id.iv_image) {
                    // The preview needs the item's context to be a FragmentActivity.
                    PictureUtil.INSTANCE.previewImage((FragmentActivity) getContext(), String.valueOf(v.getTag()));
                }
            }
        }
    }
}
