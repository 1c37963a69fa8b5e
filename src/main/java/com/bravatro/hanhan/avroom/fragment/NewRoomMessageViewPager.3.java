package com.bravatro.hanhan.avroom.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.NinePatchDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;
import com.bumptech.glide.Glide;
import com.tordarel.log.L;
import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.room.fmroom.dialog.FmMicroModeDialogFragment;
import com.bravatro.hanhan.avroom.viewmodel.RoomMessageVpVm;
import com.bravatro.hanhan.avroom.widget.FadingEdgeTopRecyclerView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.common.widget.OriginalDrawStatusClickSpan;
import com.bravatro.hanhan.databinding.FragmentRoomMessageVpBinding;
import com.bravatro.hanhan.support.glide.BubbleNinePatchTarget;
import com.bravatro.hanhan.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.bravatro.xchat_android_core.auction.bean.AuctionGiftReceiveBean;
import com.bravatro.xchat_android_core.auction.bean.AuctionResultBean;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionResultAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionResultFailedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmHeadlinesAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmMicroModeChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InteractionMessageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGuildMemberAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomRocketLaunchAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.V5MicAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.MessageRoomInEvent;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.bean.UserRocketInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

/**
 * This page of the room chat pager shows messages filtered by type, building each row's styled
 * text.
 */
@ActLayoutRes(R.layout.fragment_room_message_vp)
public class NewRoomMessageViewPager extends BaseVmFragment<FragmentRoomMessageVpBinding, RoomMessageVpVm> {

    public RecyclerViewNoBugLinearLayoutManager layoutManger;
    public FadingEdgeTopRecyclerView messageListView;
    /**
     * These are the messages shown on this page, in display order. History is appended to the end.
     */
    public LinkedList<ChatRoomMessage> chatRoomMessages = new LinkedList<ChatRoomMessage>();
    public MessageAdapter mMessageAdapter;
    public int giftLength;
    public MessageView.OnClick onClick;
    /**
     * This must equal some RoomMessageType ordinal. Any other value makes addHistoryMsg keep
     * nothing.
     */
    public int type;
    public int itemBackgroundResource = R.drawable.shape_room_message_bg;
    /**
     * This cache is keyed by bitmap and handed to every BubbleNinePatchTarget, so rows with the
     * same bubble bitmap can share one nine-patch drawable.
     */
    public LruCache<Bitmap, NinePatchDrawable> mNinePatchDrawableCache;

    public final void setHeadlinesMessage(ChatRoomMessage chatRoomMessage, TextView message_content) {
        if (chatRoomMessage == null || chatRoomMessage.getAttachment() == null || !(chatRoomMessage.getAttachment() instanceof FmHeadlinesAttachment)) {
            return;
        }
        FmHeadlinesAttachment custom = (FmHeadlinesAttachment) chatRoomMessage.getAttachment();
        if (custom == null) {
            return;
        }
        // If the headline belongs to the current room, a thank-you line is shown. Otherwise a
        // cross-room announcement with a jump link is shown.
        if (AvRoomDataManager.get().getRoomUid() == custom.getFmHeadlinesBean().getRoomUid()) {//自己的房间
            setHeadlinesOwnwerMessage(chatRoomMessage, message_content);
        } else {
            setHeadlinesOtherMessage(chatRoomMessage, message_content);
        }
    }

    // 感谢 xxx 助力主播抢得头条
    public final void setHeadlinesOwnwerMessage(ChatRoomMessage chatRoomMessage, TextView message_content) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String xie = "感谢 ";
        builder.append(xie);
        if (chatRoomMessage.getAttachment() != null && chatRoomMessage.getAttachment() instanceof FmHeadlinesAttachment) {
            FmHeadlinesAttachment attachment = (FmHeadlinesAttachment) chatRoomMessage.getAttachment();
            // With SPAN_INCLUSIVE_EXCLUSIVE, text later inserted at the span's start takes the
            // colour and text at its end does not. The trailing space is part of the coloured run.
            builder.append(attachment.getFmHeadlinesBean().getNick() + " ", new ForegroundColorSpan(0xFFFFF580), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        builder.append("助力主播抢得头条");
        message_content.setText(builder);
    }

    // 劲爆！xxx 为 xxx 抢得头条，快去围观呀！！
    public final void setHeadlinesOtherMessage(ChatRoomMessage chatRoomMessage, TextView message_content) {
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
                        // Tapping the link in the room that got the headline does nothing. Any
                        // other room is entered through a MessageRoomInEvent.
                        if (AvRoomDataManager.get().getRoomUid() == attachment.getFmHeadlinesBean().getRoomUid()) {
                            return;
                        }
                        RxBus.get().post(new MessageRoomInEvent(attachment.getFmHeadlinesBean().getRoomUid()));
                    }

                });
            }
        }
        message_content.setText(build.builder);
        // The row-level listener is removed so taps on the "去看看>>" link reach the span.
        // LinkMovementMethod is what delivers those taps to ClickableSpans.
        message_content.setOnClickListener(null);
        message_content.setMovementMethod(new LinkMovementMethod());
    }

    public final void setInteractionMessage(TextView message_content, InteractionMessageAttachment attachment) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The sender is shown as "我" when the sender uid matches the logged-in user.
        String name = (attachment.getSenderUid() == AuthModel.get().getCurrentUid() ? "我" : attachment.getSenderNick()) + ": ";
        builder.append(name, new ForegroundColorSpan(0xFFFFF580), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("发起了互动", new ForegroundColorSpan(0x80FFFFFF), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        // begin is captured before the append, so the bold span covers only the bracketed name,
        // such as "【name】 ", and not the sender prefix.
        int begin = builder.length();
        builder.append(String.format("【%s】 ", attachment.getInteractionName()), new ForegroundColorSpan(0xFF29f2e1), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), begin, builder.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        // The count shows only above 1. For example, num 3 appends "*3 ", while num 1 shows
        // nothing.
        if (attachment.getNum() > 1) {
            builder.append(String.format("*%d ", attachment.getNum()), new ForegroundColorSpan(0xFFE281FF), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (attachment.getNickList() != null) {
            // Each nick is prefixed with "@" and separated by a space with no limit. For example,
            // ["a","b"] gives "@a @b".
            builder.append(CollectionsKt.joinToString(attachment.getNickList(), " ", "", "", -1, "", (name1) -> "@" + name1), new ForegroundColorSpan(0x80FFFFFF), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        message_content.setText(builder);
    }

    public final void setFmMicroModeChangedMessage(TextView message_content, FmMicroModeChangedAttachment attachment) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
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
            // Only deal type 1 is rendered. Other deal types leave the text view as it was, which
            // on a recycled row is the previous message.
            if (resultBean.getDealType() == 1) {
                StringBuilder builder1 = new StringBuilder();
                //物品
                if (!TextUtils.isEmpty(resultBean.getBidItems())) {
                    builder1.append(resultBean.getBidItems());
                }
                //备注
                if (!TextUtils.isEmpty(resultBean.getRemark())) {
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
        // The listener is cleared before the null check, so it is removed even when no rocket info
        // is present and the text is left unchanged.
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
        message_content.setOnClickListener(null);
        String nick = attachment.handleNick;
        nick = RegexUtil.getPrintableString(nick);
        SpannableBuilder builder = new SpannableBuilder(message_content);
        // Only managers and super managers see who locked the room, with a tappable name. Everyone
        // else sees a generic notice.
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
        String bubblePath = getVipBubblePath(item);
        View viewGroup;
        // With no holder, the text view's parent stands in as the container. Its background is
        // only touched when its id is msg_container, so other parents keep their look.
        if (null == messageViewHolder) {
            viewGroup = (ViewGroup) message_content.getParent();
        } else {
            viewGroup = messageViewHolder.msgContainer;
        }
        if (viewGroup != null && viewGroup.getId() == R.id.msg_container) {
            if (!TextUtils.isEmpty(bubblePath)) {
                Glide.with(viewGroup).asBitmap()
                        .load(bubblePath)
                        .error(itemBackgroundResource)
                        .into(new BubbleNinePatchTarget(viewGroup, mNinePatchDrawableCache));
            } else {
                // This cancels any bubble load still aimed at this recycled container. Otherwise
                // it could finish later and paint over the default background set below.
                Glide.with(viewGroup).clear(viewGroup);
                viewGroup.setBackgroundResource(itemBackgroundResource);
            }
        }
        String content = item.getContent();
        // A V5MicAttachment's own content replaces the message content as the displayed text.
        if (item.getAttachment() != null && item.getAttachment() instanceof V5MicAttachment) {
            String text = ((V5MicAttachment) item.getAttachment()).getContent();
            content = text;
        }

        SpannableBuilder builder = new SpannableBuilder(message_content);
        appendUserInfo(builder, item, true, needShowTag);
        builder.append(content, new ForegroundColorSpan(Color.WHITE));
        message_content.setText(builder.build());
    }

    /**
     * 用户禁言
     */
    public final void setUserBanSpeakMsg(TextView message_content, RoomQueueMsgAttachment attachment) {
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
            builder.append("你已被禁言", new ForegroundColorSpan(0x80FFFFFF));
        }

        message_content.setText(builder.build());
        message_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void setAuctionGift(TextView message_content, CustomAttachment customAttachment) {
        if (customAttachment instanceof AuctionGiftAttachment) {
            AuctionGiftAttachment attachment = (AuctionGiftAttachment) customAttachment;
            AuctionGiftReceiveBean auctionGiftReceiveBean = attachment.getAuctionGiftReceiveInfo();
            // The receive bean is dereferenced without a check, so it must be non-null. A null
            // gift skips the update entirely.
            GiftInfo giftInfo = auctionGiftReceiveBean.getGift();
            if (giftInfo != null) {
                String fromNick = RegexUtil.getPrintableString(auctionGiftReceiveBean.getNick());
                // Nicknames longer than 6 characters keep their first 6 and get "..." appended.
                // For example, an 8-character nick becomes 9 characters. The count is in UTF-16
                // units, so a surrogate pair can be split.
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
        message_content.setOnClickListener(null);
        String nick = attachment.handleNick;
        nick = RegexUtil.getPrintableString(nick);

        message_content.setText(new SpannableBuilder(message_content)
                .append(nick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(attachment.handleUid))
                .append(" 修改了房间密码", new ForegroundColorSpan(0x80FFFFFF))
                .build());
        message_content.setMovementMethod(LinkMovementMethod.getInstance());
    }


    public void setGameRoomFilter(TextView message_content, ChatRoomMessage chatRoomMessage) {
        if (message_content != null && chatRoomMessage != null) {
            if (chatRoomMessage.getMsgType() == MsgTypeEnum.custom) {
                CustomAttachment customAttachment = (CustomAttachment) chatRoomMessage.getAttachment();

                // first 为 2、second 为 25 的自定义消息不显示
                if (customAttachment.getFirst() == 2
                        && customAttachment.getSecond() == 25) {
                    // Messages with first 2 and second 25 return before the adapter sees them,
                    // leaving the text view unchanged. The cast above assumes every custom message
                    // carries a CustomAttachment.
                    return;
                }
            }

            // The null holder makes handlers that need the bubble container fall back to the text
            // view's parent.
            mMessageAdapter.dealChatRoomMessage(
                    chatRoomMessage,  // 当前消息
                    message_content,  // 绑定的textView
                    null,
                    false
            );

            // This runs after dealChatRoomMessage, so it removes any LinkMovementMethod set there
            // and the spans in this view stop reacting to taps.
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

                // type holds an ordinal of RoomMessageType, so reordering that enum's constants
                // changes which filter each page applies.
                if (type == RoomMessageType.ROOM_MESSAGE_TYPE.ordinal()) {
                    if (!(data.get(i).getAttachment() instanceof RoomGuildMemberAttachment)) {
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

            chatRoomMessages.addAll(roomMessages);
            AvRoomDataManager.get().getChatRoomMessages().addAll(1, roomMessages);
            mMessageAdapter.notifyDataSetChanged();
            // With an empty adapter the target position is -1.
            messageListView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);

        } catch (Exception e) {

        }
    }

    public void scrollToLastItemPosition() {
        int lastVisibleItemPosition = layoutManger.findLastVisibleItemPosition();

        // The scroll only runs for a visible position inside the adapter data. It is posted so it
        // runs after any pending layout pass. Otherwise the position is logged.
        if (lastVisibleItemPosition >= 0 && lastVisibleItemPosition < mMessageAdapter.getData().size()) {
            messageListView.post(() -> layoutManger.smoothScrollToPosition(messageListView, null, lastVisibleItemPosition));
        } else {
            L.i("MessageView", "lastVisibleItemPosition: " + lastVisibleItemPosition + " data.size:" + mMessageAdapter.getData().size());
        }
    }

    /**
     * This is a clickable name span that opens the user info dialog for the stored account.
     */
    public static class OpenUserInfoClickSpan extends ClickableSpan {

        public String account;

        public OpenUserInfoClickSpan(String account) {
            this.account = account;
        }

        /**
         * A numeric uid is stored as its decimal string, so both constructors post the same
         * account form.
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
            // Clickable names are drawn without the default link underline.
            ds.setUnderlineText(false);
        }
    }
}
