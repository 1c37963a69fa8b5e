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

public class MessageView extends RelativeLayout{

    public interface OnClick {
        void onAttentionRoom();

        void onClickGiftHintText();

        void onFollowClick(long uid);

        void onPkResult(RoomPkInfo roomPkInfo);

        void onWelcomeClick(String account, long uid);
    }

    /*信息或礼物滚动的链表*/
    public LinkedList<ChatRoomMessage> chatRoomMessages = new LinkedList<>();
    public RecyclerViewNoBugLinearLayoutManager layoutManger;

    public final int roomTipColor = 0xFFFFF580;//系统提示颜色
    public final int textColor = 0x80FFFFFF;//默认提示颜色

    public final int giftTextColor = 0xFF62D9C2;
    public final int actionColor = 0xFFFF5C9D;
    /**
     * Alias of actionColor; both are the same pink.
     */
    public final int themeColor = actionColor;
    public final int whiteColor = 0xFFFFFFFF;

    public final int green = 0xFF62D9C2;
    public final int pink = 0xFFFF5C9D;

    public static Drawable PLACE_HOLD_DRAWABLE = new ColorDrawable(Color.TRANSPARENT);

    public OnClick onClick;

    public Context context;
    public int expLevelHeight;
    public int expLevelWidth;
    public int giftLength;
    public int roomRankLevelHeight;
    public int vipLevelHeight;
    public LinkedList<CharSequence> mGiftHintList;
    public TextView mGiftHintTextView;
    public long mLastUpdateGiftHintTimestamp;
    public MessageAdapter mMessageAdapter;
    public FadingEdgeTopRecyclerView messageListView;
    public int itemBackgroundResource = R.drawable.shape_room_message_bg;
    public int itemBackgroundResourceAlpha = R.drawable.shape_room_message_bg_alpha;
    public int itemOffset = 5;
    /**
     * At most 20 nine-patch drawables are kept, keyed by their source bitmap.
     */
    public androidx.collection.LruCache<Bitmap, NinePatchDrawable> mNinePatchDrawableCache = new androidx.collection.LruCache<>(20);
    public volatile boolean needAutoScroll = true;
    public ArrayList<String> tabList = new ArrayList<>();
    public boolean mShowGiftHint = true;
    // 每秒轮换一条礼物提示
    public Runnable mGiftHintRunnable = new Runnable() {
        @Override
        public void run() {
            if (mGiftHintTextView == null) {
                return;
            }
            CharSequence hint = mGiftHintList.poll();
            if (hint == null) {
                return;
            }
            mGiftHintTextView.setText(hint);
            mLastUpdateGiftHintTimestamp = System.currentTimeMillis();
            mGiftHintTextView.postDelayed(this, 1000);
        }
    };
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    public int currentIndex = 0;
    public MessageViewBinding mBinding;
    public boolean isViewWarpContent;
    public float listRightMargin;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public MessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The root is inflated without attaching and then added here, so the findViewById lookups
        // in initViewPager can find the pager and indicator inside it.
        mBinding = MessageViewBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mBinding.getRoot());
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
            // Field initializers run before this body, so this replaces the default of 5 with 2dp.
            // Edit mode keeps 5.
            newUserIconOffSet = ScreenUtils.dp2px(2.0f);
            if (attrs != null) {
                TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MessageView);
                // These indices are positions in R.styleable.MessageView. Reordering the
                // attributes in that declaration changes which index means what.
                mShowGiftHint = typedArray.getBoolean(5, mShowGiftHint);
                // This must be read before init(context), because initViewPager passes
                // isViewWarpContent to every tab fragment.
                isViewWarpContent = typedArray.getBoolean(3, false);
                // Defaults to 80dp when the attribute is not set.
                listRightMargin = typedArray.getDimension(4, ScreenUtils.dp2px(80.0f));
                itemBackgroundResource = typedArray.getResourceId(0, R.drawable.shape_room_message_bg);
                itemBackgroundResourceAlpha = typedArray.getResourceId(1, R.drawable.shape_room_message_bg_alpha);
                itemOffset = typedArray.getInteger(2, 5);
                typedArray.recycle();
            }
            init(context);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This fires one second after attach and asks every tab, not only the visible one, to load
        // messages.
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
     * Only the tab currently selected in the pager is cleared. The other tabs keep their messages.
     */
    public void clear() {
        fragments.get(currentIndex).clear();
    }

    public RoomTopIndicatorAdapter indicatorAdapter;
    public int newUserIconOffSet = 5;
    /**
     * Holds up to 200 SVGA drawables, keyed by an integer.
     */
    public LruCache<Integer, SVGADrawable> mFaceLruCache = new LruCache<>(200);

    public final void init(Context context) {
        this.context = context;
        initViewPager();
    }

    /*消息标签页*/
    public ArrayList<NewRoomMessageViewPager> fragments;
    /**
     * This is generated once when the class loads and is shared by every instance.
     */
    public final static int MESSAGE_RECYCLEVIEW_ID = View.generateViewId();

    /**
     * tabList and fragments are appended in pairs, so indicator position i always matches page i.
     * The luck tab is added only when room info exists and isShowOpenBox() is true. Otherwise
     * there are two tabs.
     */
    public final void initViewPager() {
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
        ViewPager2 viewPager2 = (ViewPager2) this.findViewById(R.id.vp2);
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.indicator);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(indicatorAdapter);
        indicatorAdapter.setOnTabItemSelectListener(viewPager2::setCurrentItem);
        magicIndicator.setNavigator(commonNavigator);

        // The top activity must be a FragmentActivity, or this cast throws.
        viewPager2.setAdapter(new FragmentStateAdapter((FragmentActivity) ActivityUtils.getTopActivity()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // This returns the instances already held in fragments rather than new ones. That
                // keeps the loops over fragments in this class acting on the pages the pager
                // shows.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // clear() relies on this to reach the visible tab.
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // The limit equals the page count, so every tab stays built even when it is off screen.
        viewPager2.setOffscreenPageLimit(fragments.size());
        ViewPagerHelper.bind(magicIndicator, viewPager2);
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).setOnClick(onClick);
        }
    }

    public TextView getLuckTextView() {
        return mBinding.chatRoomLuckDrawTv;
    }

    /**
     * 设置是否显示上下边缘
     */
    public void setRvEdgeShow(boolean show) {
        // Like the methods below, this waits one second and then applies the same setting to every
        // tab.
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
        postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < fragments.size(); i++) {
                    fragments.get(i).setShowGiftHint(show);
                }
            }
        }, 1000);
    }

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
        // The TextView may have been used for another message, so any click listener it had is
        // dropped. Taps should go only to the spans.
        tv.setOnClickListener(null);
        UserRocketInfo info = attachment.getRocketInfo();
        if (info == null) return;
        // The nickname is passed through getPrintableString before it is shown.
        String nick = RegexUtil.getPrintableString(info.getNick());
        SpannableBuilder builder = new SpannableBuilder(tv)
                .append("恭喜 ", new Object[]{new ForegroundColorSpan(textColor)})
                .append(nick, new Object[]{new ForegroundColorSpan(roomTipColor), new OpenUserInfoClickSpan(info.getUid())})
                .append(" 成功发射 ", new Object[]{new ForegroundColorSpan(textColor)})
                .append(info.getPicUrl(), ScreenUtils.dp2px(22.0f), ScreenUtils.dp2px(24.0f))
                .append(" " + info.getRocketName(), new Object[]{new ForegroundColorSpan(green)});
        tv.setText(builder.build());
        // ClickableSpan only receives taps when the TextView has a LinkMovementMethod.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 房间密码修改
     */
    public final void setLockUpdateMsg(TextView tv, RoomQueueMsgAttachment attachment) {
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
        tv.setOnClickListener(null);
        String nickname = RegexUtil.getPrintableString(attachment.handleNick);
        SpannableBuilder builder = new SpannableBuilder(tv);
        // Managers and super managers see who locked the room. Everyone else sees only that it is
        // locked, with no clickable name.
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
        // For managers, both the muted user and the user who muted them are shown and clickable.
        if (AvRoomDataManager.get().isManager() || AvRoomDataManager.get().isSuperManager()) {
            builder.append(targetNickName, new Object[]{new ForegroundColorSpan(roomTipColor), new OpenUserInfoClickSpan(attachment.uid)})
                    .append(" 已被 ", new Object[]{new ForegroundColorSpan(textColor)})
                    .append(handleNickName, new Object[]{new ForegroundColorSpan(roomTipColor), new OpenUserInfoClickSpan(attachment.handleUid)})
                    .append(" 禁言", new Object[]{new ForegroundColorSpan(textColor)});
        } else if (Objects.equals(String.valueOf(AuthModel.get().getCurrentUid()), attachment.uid)) {
            builder.append("你已被禁言", new Object[]{new ForegroundColorSpan(textColor)});
        }
        // If the viewer is neither a manager nor the muted user, the builder is empty, so any old
        // text is cleared.
        tv.setText(builder.build());
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //竞拍结果输出
    public final void setAuctionResultMessage(ChatRoomMessage message, TextView textView) {
        if (message == null) return;
        if (message.getAttachment() instanceof AuctionResultAttachment) {
            AuctionResultBean bean = ((AuctionResultAttachment) message.getAttachment()).getAuctionResultBean();
            if (bean == null) return;
            // Only deal type 1 produces text. For other types and for a null bean, the TextView
            // keeps whatever it showed before.
            if (bean.getDealType() == 1) {
                StringBuilder itemBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(bean.getBidItems())) {
                    itemBuilder.append(bean.getBidItems());
                }
                // The remark is joined with a dash. For example, items "A" with remark "B" give
                // "A-B". Empty items with remark "B" give "-B", and an empty remark gives just
                // "A".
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
                textView.setText(builder.builder);
            }
        } else if (message.getAttachment() instanceof AuctionResultFailedAttachment) {
            // The failure notice carries no per-user data and has no clickable spans.
            SpannableBuilder builder = new SpannableBuilder(textView)
                    .append("消息：", new Object[]{new ForegroundColorSpan(green)})
                    .append("本场活动您竞拍失败，您的竞拍金额将原路退回");
            textView.setText(builder.builder);
        }

    }

    /**
     * A clickable name that posts a ShowUserInfoDialog event on RxBus for this account.
     */
    public static class OpenUserInfoClickSpan extends ClickableSpan {
        public String account;

        public OpenUserInfoClickSpan(String account) {
            this.account = account;
        }

        /**
         * The uid is stored as its decimal string. For example, 1024 becomes "1024".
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
            // This removes the default link underline. The color comes from the
            // ForegroundColorSpan applied with this span.
            ds.setUnderlineText(false);
        }
    }
}
