package com.bravatro.hanhan.avroom.widget;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.fragment.NewRoomMessageViewPager;
import com.bravatro.hanhan.avroom.room.fmroom.dialog.FmMicroModeDialogFragment;
import com.bravatro.hanhan.common.widget.OriginalDrawStatusClickSpan;
import com.bravatro.hanhan.support.glide.BubbleNinePatchTarget;
import com.bravatro.hanhan.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.bravatro.hanhan.utils.UserUtils;
import com.bravatro.xchat_android_core.auction.bean.AuctionGiftReceiveBean;
import com.bravatro.xchat_android_core.auth.AuthModel;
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
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.MessageRoomInEvent;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.event.RoomAitEvent;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.RegexUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public class MessageView extends RelativeLayout {
    public FadingEdgeTopRecyclerView messageListView;
    public MessageAdapter mMessageAdapter;
    public LinkedList<ChatRoomMessage> chatRoomMessages = new LinkedList<>();
    public OnClick onClick;
    //礼物
    public int giftLength;
    /**
     * Default row background, also used as the error fallback for bubble loads.
     */
    public int itemBackgroundResource = R.drawable.shape_room_message_bg;

    public RecyclerViewNoBugLinearLayoutManager layoutManger;
    public ArrayList<NewRoomMessageViewPager> fragments;


    /**
     * Cache of nine-patch drawables keyed by the source bitmap, shared with BubbleNinePatchTarget.
     */
    public androidx.collection.LruCache<Bitmap, NinePatchDrawable> mNinePatchDrawableCache;


    /**
     * Span over a user's name that posts a ShowUserInfoDialog event for that account when tapped.
     * The uid overload stores the account as its decimal string.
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
        public void onClick(@NonNull View view) {
            RxBus.get().post(new ShowUserInfoDialog(account, -2));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Keeps the link colour from ForegroundColorSpan but hides the default underline.
            ds.setUnderlineText(false);
        }
    }

    public final void setAuctionGift(TextView content, CustomAttachment attachment) {

        if (attachment instanceof AuctionGiftAttachment) {
            AuctionGiftAttachment auctionGiftAttachment = (AuctionGiftAttachment) attachment;
            AuctionGiftReceiveBean auctionGiftReceiveInfo = auctionGiftAttachment.getAuctionGiftReceiveInfo();
            GiftInfo giftInfo = auctionGiftReceiveInfo.getGift();
            // Without gift info the TextView is not updated and keeps whatever text it had.
            if (giftInfo != null) {
                String nick = RegexUtil.getPrintableString(auctionGiftReceiveInfo.getNick());
                if (!TextUtils.isEmpty(nick)) {
                    // Nicks longer than 6 characters are cut to the first 6 plus "...", so an
                    // 8-character nick shows 6 characters and "...". Empty nicks are left as is.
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
                        // Tapping the link while already in that room does nothing, so the current
                        // room is not re-entered.
                        if (AvRoomDataManager.get().getRoomUid() == fmHeadlinesAttachment.getFmHeadlinesBean().getRoomUid()) {
                            return;
                        }
                        RxBus.get().post(new MessageRoomInEvent(fmHeadlinesAttachment.getFmHeadlinesBean().getRoomUid()));
                    }
                });
            }
        }
        content.setText(builder.builder);
        // Removes any click listener on this TextView so a tap on the span does not also run it.
        // LinkMovementMethod is what routes touches to the ClickableSpan at all.
        content.setOnClickListener(null);
        content.setMovementMethod(new LinkMovementMethod());
    }

    public final void setFmMicroModeChangedMessage(TextView content, FmMicroModeChangedAttachment attachment) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder
                .append("消息：", new ForegroundColorSpan(0xFF62D9C2), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                .append(String.format("已切换至%s麦位模式", FmMicroModeDialogFragment.isNormalMicroMode(attachment.getType()) ? "普通" : "守护"), new ForegroundColorSpan(0x80FFFFFF), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setText(builder);
    }

    public final void setKtvMessage(int status, int type, ChatRoomMessage message, TextView content) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String text = "演唱结束";
        // Type codes pick the verb. 1213 keeps the default "演唱结束", and any unlisted code gives an
        // empty verb.
        if (type == 1201) {
            text = "点了";
        } else if (type == 1202) {
            if (message.getAttachment() instanceof KtvImNotifyAttachment) {
                KtvImNotifyAttachment ktvImNotifyAttachment = (KtvImNotifyAttachment) message.getAttachment();
                // For 1202 the default verb is kept only when the bean exists and its type is 1;
                // otherwise "切掉了" is used.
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
            if (ktvImNotifyAttachment.getKtvImNotifyBean() == null) {
                // A null bean leaves the text empty.
                builder.append("", new ForegroundColorSpan(0xFFFFF580), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                // Types 1201 and 1213 show getNick, every other type shows getOptNick.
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

        // A da-call attachment replaces the text set just above with its own clickable line.
        if (message.getAttachment() instanceof KtvImDaCallAttachment) {
            SpannableBuilder builder1 = new SpannableBuilder(content);
            KtvImDaCallAttachment ktvImDaCallAttachment = (KtvImDaCallAttachment) message.getAttachment();
            builder1.append(ktvImDaCallAttachment.getNick(), new ForegroundColorSpan(Color.parseColor("#FFF580")), new OpenUserInfoClickSpan(ktvImDaCallAttachment.getUid()));
            builder1.append(" 为 ");
            if (ktvImDaCallAttachment.getSongInfo() != null) {
                builder1.append(ktvImDaCallAttachment.getSongInfo().getNick(), new ForegroundColorSpan(Color.parseColor("#FFF580")), new OpenUserInfoClickSpan(ktvImDaCallAttachment.getSongInfo().getUid()));
            }
            builder1.append(" ");
            // Hit count 1 appends the da-call string once, 2 appends it twice, and 3 appends the
            // series string. Any other count appends nothing after the names.
            if (ktvImDaCallAttachment.getHitCallCount() == 1) {
                builder1.append(StringUtils.getString(R.string.room_ktv_da_call), new ForegroundColorSpan(Color.parseColor("#17E6E3")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else if (ktvImDaCallAttachment.getHitCallCount() == 2) {
                builder1.append(StringUtils.getString(R.string.room_ktv_da_call), new ForegroundColorSpan(Color.parseColor("#17E6E3")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder1.append(StringUtils.getString(R.string.room_ktv_da_call), new ForegroundColorSpan(Color.parseColor("#17E6E3")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else if (ktvImDaCallAttachment.getHitCallCount() == 3) {
                builder1.append(StringUtils.getString(R.string.room_ktv_da_call_series), new ForegroundColorSpan(Color.parseColor("#17E6E3")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            content.setText(builder1.build());
            // Needed for the OpenUserInfoClickSpan taps to be delivered.
            content.setMovementMethod(LinkMovementMethod.getInstance());
            content.setOnClickListener(null);
        }
    }

    public final void setV5MicMessage(MessageAdapter.MessageViewHolder holder, ChatRoomMessage message, TextView content, boolean alpha) {

        // 消息气泡
        String bubbleUrl = getVipBubblePath(message);
        View msgContainer;
        if (holder != null) {
            msgContainer = holder.msgContainer;
        } else {
            // Without a holder, the content's parent is treated as the bubble container. The
            // bubble is applied only when its id is R.id.msg_container.
            msgContainer = (ViewGroup) content.getParent();
        }
        if (msgContainer != null && msgContainer.getId() == R.id.msg_container) {
            if (!TextUtils.isEmpty(bubbleUrl)) {
                if (UserUtils.isHuawei()) {
                    // On Huawei devices the bubble URL is transformed with size 108 x 81 before
                    // loading.
                    bubbleUrl = ImageLoadUtils.urlTransform(bubbleUrl, 108, 81);
                }
                Glide.with(msgContainer).asBitmap()
                        .load(bubbleUrl)
                        .error(itemBackgroundResource)
                        .into(new BubbleNinePatchTarget(msgContainer, mNinePatchDrawableCache));
            } else {
                // Clears any Glide load tied to the container before restoring the default
                // background, so a bubble from a recycled row is not reused.
                Glide.with(msgContainer).clear(msgContainer);
                msgContainer.setBackgroundResource(itemBackgroundResource);
            }
        }

        String text = message.getContent();

        if (message.getAttachment() != null
                && message.getAttachment() instanceof V5MicAttachment) {
            V5MicAttachment v5MicAttachment = (V5MicAttachment) message.getAttachment();
            // For V5Mic attachments the attachment's content replaces the message body.
            text = v5MicAttachment.getContent();
        }

        SpannableBuilder builder = new SpannableBuilder(content);
        appendUserInfo(builder, message, true, alpha);
        builder.append(text, new ForegroundColorSpan(0xFFFFFFFF));
        content.setText(builder.build());
    }

    public final void setInteractionMessage(TextView content, InteractionMessageAttachment attachment) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int senderColor = 0xFFFFF580;
        //自己
        if (attachment.getSenderUid() == AuthModel.get().getCurrentUid()) {
            // The current user's own messages show "我" instead of their nick.
            builder.append("我" + ": ", new ForegroundColorSpan(senderColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {//别人
            builder.append(attachment.getSenderNick() + ": ", new ForegroundColorSpan(senderColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        builder.append("发起了互动", new ForegroundColorSpan(0x80FFFFFF), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        int start = builder.length();
        builder.append(String.format("【%s】 ", attachment.getInteractionName()), new ForegroundColorSpan(Color.parseColor("#29f2e1")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Bold covers only the bracketed interaction name, including its trailing space.
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The count is shown only above 1, e.g. num 3 appends "*3 ".
        if (attachment.getNum() > 1) {
            builder.append(String.format("*%d ", attachment.getNum()), new ForegroundColorSpan(0xFFE281FF), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        List<String> nickList = attachment.getNickList();
        if (nickList != null) {
            // Joins nicks with single spaces, each prefixed by "@", so [a, b] becomes "@a @b". A
            // limit of -1 means no truncation. A null list appends nothing.
            builder.append(CollectionsKt.joinToString(nickList, " ", "", "", -1, "", nick -> {
                return "@" + nick;
            }), new ForegroundColorSpan(0x80FFFFFF), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        content.setText(builder);
    }

    public final void roomAit(String key, String nick) {
        // Keys that are empty or convert to 0 through str2long are ignored, so no event is posted
        // for them.
        if (TextUtils.isEmpty(key) || JavaUtil.str2long(key) == 0) {
            return;
        }
        // With no nick supplied, the nick is fetched by uid and the event is posted on the main
        // thread. If the response is null nothing happens; a blank nick only shows a toast.
        if (nick == null || TextUtils.isEmpty(nick)) {
            AvRoomModel.get()
                    .getRoomUserInfo(
                            AuthModel.get().getCurrentUid(),
                            JavaUtil.str2long(key)
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response != null) {
                            String RoomName = response.getNick();
                            if (RoomName == null || TextUtils.isEmpty(RoomName)) {
                                SingleToastUtil.showToast("网络不佳，请稍后再@Ta");
                            } else {
                                // The text inserted into the input is "@", then the nick, then two
                                // spaces, e.g. "@Tom  ".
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
        // Scans from the newest message backwards and stops at the first uuid match, so only one
        // copy is removed even if the key repeats. Index i is also removed from the
        // AvRoomDataManager list and passed to the adapter. This relies on all three sharing the
        // same order and size.
        for (int i = chatRoomMessages.size() - 1; i >= 0; i--) {
            ChatRoomMessage chatRoomMessage = chatRoomMessages.get(i);
            if (chatRoomMessage.getUuid().equals(key)) {
                chatRoomMessages.remove(i);
                AvRoomDataManager.get().getChatRoomMessages().remove(i);
                mMessageAdapter.notifyItemRemoved(i);
                return;
            }
        }
    }

    public final Drawable getDrawable(int id) {
        return BasicConfig.INSTANCE.getAppContext().getResources().getDrawable(id);
    }

    public final int getPx(int dp) {
        return ScreenUtils.dp2px(dp);
    }

    public void scrollToBottom() {
        // Posted so the scroll runs after the list has laid out the latest item count.
        messageListView.post(() -> layoutManger.scrollToPositionWithOffset(mMessageAdapter.getItemCount() - 1, 0));
    }

    /**
     * 延迟后让每个消息页滚动到最后一条。
     */
    public void scrollToLastItemPosition() {
        // fragments is read when the runnable runs one second later, not at call time, so it must
        // be set by then.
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
        // Same one-second delay; each page gets the same TextView and message.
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
        // Every page receives the same message list after the delay.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < fragments.size(); i++) {
                    fragments.get(i).addHistoryMsg(messages);
                }
            }
        }, 1000);
    }

    public ChatRoomMessage getLastMessage() {
        List<ChatRoomMessage> messageList = mMessageAdapter.getData();
        // Returns null when the adapter has no data; otherwise its last item.
        if (chatRoomMessages == null || ListUtils.isListEmpty(messageList)) {
            return null;
        }
        return messageList.get(messageList.size() - 1);
    }

    public final void appendUserInfo(SpannableBuilder builder, ChatRoomMessage message) {
        // Shorthand that passes true for both flags.
        appendUserInfo(builder, message, true, true);
    }
}
