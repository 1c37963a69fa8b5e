package com.bravatro.hanhan.avroom.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.RoomMessageVpVm;
import com.bravatro.hanhan.avroom.widget.FadingEdgeTopRecyclerView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentRoomMessageVpBinding;
import com.bravatro.hanhan.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.hanhan.utils.ColorUtils;
import com.bravatro.hanhan.utils.UserUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.event.GiftHintEvent;
import com.bravatro.xchat_android_core.im.custom.bean.KtvImDaCallAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvImNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvSongStateNotifyAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.event.RoomAitEvent;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@ActLayoutRes(R.layout.fragment_room_message_vp)
public class NewRoomMessageViewPager extends BaseVmFragment<FragmentRoomMessageVpBinding, RoomMessageVpVm> {

    public MessageView.OnClick onClick;
    public LinkedList<ChatRoomMessage> chatRoomMessages = new LinkedList<>();


    //礼物提示
    public boolean mShowGiftHint;
    public LinkedList<CharSequence> mGiftHintList;
    public Disposable subscribe;
    public Disposable disposable;
    public long mLastUpdateGiftHintTimestamp;
    public TextView mGiftHintTextView;
    public Runnable mGiftHintRunnable;



    /**
     * Clickable span that opens the user-info dialog for the given account by posting a
     * ShowUserInfoDialog on RxBus.
     */
    public static class OpenUserInfoClickSpan extends ClickableSpan {

        public String account;

        public OpenUserInfoClickSpan(String account) {
            this.account = account;
        }


        public OpenUserInfoClickSpan(long uid) {
            this.account = String.valueOf(uid);
        }

        @Override
        public void onClick(@NonNull View widget) {
            RxBus.get().post(new ShowUserInfoDialog(account, -2));
        }

        /**
         * Deliberately skips super, so the link color and underline are not applied and the text
         * keeps the color from its ForegroundColorSpan.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }


    /**
     * Only the first enabling creates the hint view, queue and subscription. Calling it again, or
     * disabling, leaves them in place. mCompositeDisposable must already exist.
     */
    public void setShowGiftHint(boolean enable) {
        mShowGiftHint = enable;
        if (mShowGiftHint && this.mGiftHintTextView == null) {
            mGiftHintList = new LinkedList<>();
            createTextView();
            RelativeLayout.LayoutParams rvLayout = (RelativeLayout.LayoutParams) messageListView.getLayoutParams();
            // Pushes the message list down 22dp to leave room for the 20dp hint line above it.
            rvLayout.topMargin = ScreenUtils.dp2px(22);
            messageListView.setLayoutParams(rvLayout);
            // Replays the last known hint so a freshly created view isn't blank.
            CharSequence hint = AvRoomDataManager.get().getLastChatRoomGiftHint();
            if (hint != null) {
                setGiftHintText(hint);
            }
            Disposable disposable = RxBus.get().toFlowable(GiftHintEvent.class)
                    .subscribe(new Consumer<GiftHintEvent>() {
                        @Override
                        public void accept(GiftHintEvent giftHintEvent) throws Exception {
                            setGiftHintText(giftHintEvent.getCharSequence());
                            // The event is handed back to GiftModel once its text has been queued.
                            GiftModel.get().releaseGiftHintEvent(giftHintEvent);
                        }
                    });
            mCompositeDisposable.add(disposable);
        }
    }


    /**
     * Ignored until setShowGiftHint(true) has created the view. Hints are queued, and the runnable
     * is posted only when the queue was empty before this hint; later hints just wait in the
     * queue.
     */
    public void setGiftHintText(CharSequence hint) {
        if (!mShowGiftHint || this.mGiftHintTextView == null) {
            return;
        }
        boolean isEmpty = mGiftHintList.isEmpty();
        mGiftHintList.offer(hint);
        if (isEmpty) {
            // More than 1000 ms since the last update posts at once. Otherwise any pending post is
            // cancelled and it is re-posted after the elapsed time, e.g. 300 ms since the last
            // update gives a 300 ms delay.
            long timeInterval = System.currentTimeMillis() - mLastUpdateGiftHintTimestamp;
            if (timeInterval > 1000) {
                mGiftHintTextView.post(mGiftHintRunnable);
            } else {
                mGiftHintTextView.removeCallbacks(mGiftHintRunnable);
                mGiftHintTextView.postDelayed(mGiftHintRunnable, timeInterval);
            }
        }
    }

    /**
     * No-op if the view already exists or the fragment has no context, so callers must check
     * mGiftHintTextView before using it.
     */
    public void createTextView() {
        if (this.mGiftHintTextView != null) {
            return;
        }
        if(getContext() == null){
            return;
        }
        mGiftHintTextView = new TextView(getContext());
        mGiftHintTextView.setTextSize(10.6f);
        mGiftHintTextView.setGravity(Gravity.CENTER);
        // Sizing and centering are written to the layout params of the binding's
        // mGiftHintTextView, not to the newly created TextView.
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
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
    }


    public void setRvEdgeShow(boolean show) {
        // Fade length is in pixels: 100 px when shown, 0 disables the edge.
        messageListView.setFadingEdgeLength(show ? 100 : 0);
    }


    public void scrollToBottom() {
        // Posted so the scroll runs after any pending layout of newly added items.
        messageListView.post(() -> layoutManger.scrollToPositionWithOffset(mMessageAdapter.getItemCount() - 1, 0));
    }


    public RecyclerViewNoBugLinearLayoutManager layoutManger;
    public MessageAdapter mMessageAdapter;
    public CompositeDisposable mCompositeDisposable;
    public FadingEdgeTopRecyclerView messageListView;
    public TextView tvBottomTip;
    public int newUserIconOffSet;
    public int expLevelWidth;
    public int expLevelHeight;
    public int vipLevelHeight;

    public volatile boolean needAutoScroll;

    public int roomRankLevelHeight;

    /**
     * When auto-scroll is off, the "new messages" tip is shown instead. Past 450 items the list
     * still scrolls to the end.
     */
    public final void showTipsOrScrollToBottom() {
        if (needAutoScroll) {
            //滚动到正常的聊天框
            messageListView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);

        } else {
            tvBottomTip.setVisibility(View.VISIBLE);
            if (mMessageAdapter.getItemCount() > 450) {
                messageListView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
            }
        }
    }


    public final void roomAit(String account, String nick) {
        if (TextUtils.isEmpty(account)){
            return;
        }
        if (JavaUtil.str2long(account) == 0){
            return;
        }
        if (nick != null && !TextUtils.isEmpty(nick)) {
            String aitString = "@" + nick + "  ";
            RxBus.get().post(new RoomAitEvent(account, aitString));
            return;
        }

        AvRoomModel.get().getRoomUserInfo(AuthModel.get().getCurrentUid(),
                JavaUtil.str2long(account))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfo -> {
                    // A null result posts nothing. An empty nick shows a toast instead of an empty
                    // mention.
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
     * Resolves through the application context, so it does not need the fragment to be attached.
     */
    public final Drawable getDrawable(int drawableId) {
        return BasicConfig.INSTANCE.getAppContext().getResources().getDrawable(drawableId);
    }


    /**
     * 删除消息
     */
    public void removeItem(String uuid) {
        // Searches from the newest message backwards and removes only the first match.
        for (int i = chatRoomMessages.size() - 1; i >= 0; i--) {
            ChatRoomMessage imMessage = chatRoomMessages.get(i);
            if (imMessage.getUuid().equals(uuid)) {
                chatRoomMessages.remove(i);
                // Removes the same index from the shared message list, so both lists must hold the
                // same messages in the same order.
                AvRoomDataManager.get().getChatRoomMessages().remove(i);
                mMessageAdapter.notifyItemRemoved(i);
                return;
            }
        }
    }


    public final void appendUserInfo(SpannableBuilder sb, ChatRoomMessage message) {
        appendUserInfo(sb, message, true, true);
    }

    /**
     * Appends badges and then the nick to sb. The append order below is the left-to-right order in
     * which badges appear.
     */
    public final void appendUserInfo(SpannableBuilder sb, ChatRoomMessage message, boolean isAppendIcon
            , boolean isAppendNick) {
        String nick;
        ChatRoomMessageExtension mChatRoomMessageExtension = message.getChatRoomMessageExtension();


        String namePlate, namePlateSvga, namePlateDesc, guestUrl, wealthUrl, charmUrl, vipLogo, richLevel, nameLevelPlate;
        List<Object> userTagList;
        int roomRankLevel, vipId, guardIcon = 0;
        boolean isNewUser = false;
        // Own messages read badge data from the local chat-room member cache and show the nick
        // "我". Other senders' messages read it from the message itself.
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
            if (NobleUtil.getIntBoolean("isGoldGuard", result)) {
                guardIcon = R.drawable.ic_fm_golden;
            } else if (NobleUtil.getIntBoolean("isSilverGuard", result)) {
                guardIcon = R.drawable.ic_fm_sliver;
            }

        } else {
            Map<String, Object> remoteExtension = message.getRemoteExtension();
            // The room nickname in the remote extension takes precedence over the sender nick from
            // the message extension.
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


        if (isAppendIcon) {
            //新人勋章就展示
            Drawable newUserDrawable = isNewUser ? ContextCompat.getDrawable(requireContext(), R.drawable.ic_new_user) : null;
            // Appended even when the user is not new, passing a null drawable with the same width.
            sb.append(newUserDrawable, expLevelWidth + newUserIconOffSet, expLevelHeight, DynamicDrawableSpan.ALIGN_BOTTOM);

            if (!TextUtils.isEmpty(nameLevelPlate)) {
                sb.append(nameLevelPlate, expLevelHeight, false);
            }

            // An animated name plate is drawn by an SVGAImageView stored as a tag on the row's
            // TextView. A transparent drawable reserves its space inside the text.
            if (!TextUtils.isEmpty(namePlateSvga)) {
                Drawable transparent = new ColorDrawable(Color.TRANSPARENT);
                sb.append(transparent, 0, expLevelHeight);

                SVGAImageView imageView = (SVGAImageView) sb.textView.getTag(R.id.iv_name_plate);
                imageView.setVisibility(View.VISIBLE);
                // The image view is tagged with the text view and the placeholder drawable so the
                // loader can reach them.
                imageView.setTag(R.id.tv_content, sb.textView);
                imageView.setTag(R.id.icon, transparent);

                ImageLoadUtils.loadSvgaNamePlate(imageView, namePlateSvga, namePlateDesc);

                // Shifts the plate right by the new-user icon's width when that icon comes first
                // in the text.
                ViewUtils.setMargin(imageView, isNewUser ? expLevelWidth + newUserIconOffSet : 0, 0, 0, 0);

            } else {
                // The tagged image view belongs to the row being bound, so it is cleared and
                // hidden when this message has no animated plate.
                ImageView imageView = (SVGAImageView) sb.textView.getTag(R.id.iv_name_plate);
                ImageLoadUtils.clear(imageView);
                imageView.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(namePlate)) {
                    sb.append(namePlate, expLevelHeight);
                }
            }

            boolean isDrawableRoomLevel = false;
            // The room rank badge is drawn only in the listed room types and only for levels 1 to
            // 10. The level picks the frame of the level_room_rank drawable.
            if (roomRankLevel > 0 && (AvRoomDataManager.get().isHomePartyRoom() ||
                    AvRoomDataManager.get().isOpenBlind() ||
                    AvRoomDataManager.get().isTeamPkRoom() ||
                    AvRoomDataManager.get().isAuctionRoom() ||
                    AvRoomDataManager.get().isFmAndFmPkRoom() ||
                    AvRoomDataManager.get().isFmCarouselRoom() ||
                    AvRoomDataManager.get().isFmAvatarRoom() ||
                    AvRoomDataManager.get().isTheOneRoom())) {
                Drawable roomRankLevelDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.level_room_rank);
                if (roomRankLevelDrawable != null && roomRankLevel <= 10) {
                    isDrawableRoomLevel = true;
                    roomRankLevelDrawable.setLevel(roomRankLevel);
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
                Drawable fmGuardDrawable = ContextCompat.getDrawable(requireContext(), guardIcon);
                sb.append(fmGuardDrawable, expLevelWidth, expLevelHeight);
            }

            if (!TextUtils.isEmpty(guestUrl)) {
                sb.append(guestUrl, expLevelWidth, expLevelHeight);
            }

            //未显示房间等级时才显示用户标签
            if (!ListUtils.isListEmpty(userTagList) && !isDrawableRoomLevel) {
                for (Object o : userTagList) {
                    if (o instanceof String) {
                        sb.append((String) o, expLevelHeight);
                    }
                }
            }
            if (!Objects.equals(wealthUrl, "")) {
                // Wealth and charm badges are 30dp wide, with heights of about 13.25dp and 13.50dp
                // respectively.
                sb.append(wealthUrl, Utils.dip2px(requireContext(), 30), Utils.dip2px(requireContext(), 13.253732f));
            }
            if (!Objects.equals(charmUrl, "")) {
                sb.append(charmUrl, Utils.dip2px(requireContext(), 30), Utils.dip2px(requireContext(), 13.4954405f));
            }
        }


        if (isAppendNick) {
            // -2688 is the color 0xFFFFF580. An empty nick falls back to "我" and a full-width
            // colon follows the nick.
            sb.append(TextUtils.isEmpty(nick) ? "我：" : RegexUtil.getPrintableString(nick) + "：", new Object[]{new ForegroundColorSpan(-2688)});
        }

    }


    /**
     * For own messages the local member cache is tried first, then the message's own value. Either
     * may be empty.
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


    public final int getPx(int dp) {
        return ScreenUtils.dp2px(dp);
    }


    /**
     * Builds the KTV notice for textView. messageType selects the verb, and a type not listed
     * gives an empty verb. 1213 keeps the initial "演唱结束".
     */
    public final void setKtvMessage(int type, int messageType, ChatRoomMessage message, TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String chosen = "演唱结束";
        switch (messageType) {
            case 1201:
                chosen = "点了";
                break;
            case 1202:
                // For 1202 the verb is "演唱结束" only when the notify bean's type is 1. Otherwise,
                // including when there is no bean, it is "切掉了".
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


        if (message.getAttachment() instanceof KtvImNotifyAttachment) {
            KtvImNotifyAttachment attachment = (KtvImNotifyAttachment) message.getAttachment();
            if (attachment.getKtvImNotifyBean() != null) {
                // 1201 and 1213 show the bean's nick. Every other type shows the operator nick.
                // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                if (messageType == 1201 || messageType == 1213) {
                    builder.append(attachment.getKtvImNotifyBean().getNick() + " ", new ForegroundColorSpan(-2688), 17);
                } else {
                    builder.append(attachment.getKtvImNotifyBean().getOptNick() + " ", new ForegroundColorSpan(-2688), 17);
                }
                // -2130706433 is 0x80FFFFFF, which is white at about half opacity.
                builder.append(chosen + "", new ForegroundColorSpan(-2130706433), 17);
                builder.append("《" + attachment.getKtvImNotifyBean().getSongName() + "》", new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 17);
            } else {
                builder.append("", new ForegroundColorSpan(-2688), 17);
            }
        } else if (message.getAttachment() instanceof KtvSongStateNotifyAttachment) {
            KtvSongStateNotifyAttachment attachment = (KtvSongStateNotifyAttachment) message.getAttachment();
            builder.append(attachment.getOptNick() + " ", new ForegroundColorSpan(-2688), 17);
            builder.append(chosen + "", new ForegroundColorSpan(-2130706433), 17);
            builder.append("《" + attachment.getSongName() + "》", new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 17);
        }
        // Set before the da-call check, so the da-call branch below replaces this text.
        textView.setText(builder);

        if (message.getAttachment() instanceof KtvImDaCallAttachment) {
            SpannableBuilder sb = new SpannableBuilder(textView);
            KtvImDaCallAttachment attachment = (KtvImDaCallAttachment) message.getAttachment();
            sb.append(attachment.getNick(), new Object[]{new ForegroundColorSpan(Color.parseColor("#FFF580")), new OpenUserInfoClickSpan(attachment.getUid())});
            sb.append(" 为 ");
            if (attachment.getSongInfo() != null) {
                sb.append(attachment.getSongInfo().getNick(), new Object[]{new ForegroundColorSpan(Color.parseColor("#FFF580")), new OpenUserInfoClickSpan(attachment.getSongInfo().getUid())});
            }
            sb.append(" ");
            // A hit count of 1 or 2 repeats the single phrase that many times, 3 uses the series
            // phrase, and any other count adds no phrase.
            if (attachment.getHitCallCount() == 1) {
                sb.append(StringUtils.getString(R.string.room_ktv_da_call), new Object[]{new ForegroundColorSpan(Color.parseColor("#17E6E3")), 17});
            } else if (attachment.getHitCallCount() == 2) {
                sb.append(StringUtils.getString(R.string.room_ktv_da_call), new Object[]{new ForegroundColorSpan(Color.parseColor("#17E6E3")), 17});
                sb.append(StringUtils.getString(R.string.room_ktv_da_call), new Object[]{new ForegroundColorSpan(Color.parseColor("#17E6E3")), 17});
            } else if (attachment.getHitCallCount() == 3) {
                sb.append(StringUtils.getString(R.string.room_ktv_da_call_series), new Object[]{new ForegroundColorSpan(Color.parseColor("#17E6E3")), 17});
            }

            textView.setText(sb.build());
            // LinkMovementMethod is required for the OpenUserInfoClickSpan taps to work. Clearing
            // the click listener leaves taps to the spans.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setOnClickListener(null);
        }
    }


}
