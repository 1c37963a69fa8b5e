package com.bravatro.hanhan.avroom.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.tordarel.utils.StringUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.RoomMessageVpVm;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.common.widget.OriginalDrawStatusClickSpan;
import com.bravatro.hanhan.databinding.FragmentRoomMessageVpBinding;
import com.bravatro.hanhan.support.glide.BubbleNinePatchTarget;
import com.bravatro.hanhan.ui.im.recent.RecentContactUtils;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomNewCarIn;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AllGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmHeadlinesAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftComboAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiLuckyGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGuildMemberAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.event.RoomTitleDialogShow;
import com.bravatro.xchat_android_core.room.face.EmoticonReceiveInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import io.reactivex.disposables.Disposable;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@ActLayoutRes(R.layout.fragment_room_message_vp)
public class NewRoomMessageViewPager extends BaseVmFragment<FragmentRoomMessageVpBinding, RoomMessageVpVm> {
    public int type;
    public MessageView.OnClick onClick;
    public Disposable subscribe;
    /**
     * Decoded emoticon animations, keyed by list position.
     */
    public LruCache<Integer, SVGADrawable> mFaceLruCache;
    public int itemBackgroundResource = R.drawable.shape_room_message_bg;
    public int itemBackgroundResourceAlpha = R.drawable.shape_room_message_bg_alpha;
    /**
     * Nine-patch backgrounds built from bubble bitmaps, keyed by the bitmap.
     */
    public LruCache<Bitmap, NinePatchDrawable> mNinePatchDrawableCache;

    /**
     * Posted on EventBus when the type 25 follow card is tapped, and carries that message.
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
     * Item clicks open the user dialog for the account the message refers to. Long clicks start an
     * @ mention.
     */
    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
            implements View.OnClickListener, View.OnLongClickListener {
        public Context mContext;
        public String account;

        @Override
        public void onClick(View v) {
            // Every clicked view must carry the ChatRoomMessage as its plain tag.
            IMMessage msg = (ChatRoomMessage) v.getTag();
            if (msg.getMsgType() == MsgTypeEnum.tip) {
                String content = msg.getContent();
                // Among tip messages, only the room introduction text opens the title dialog.
                // Other tips do nothing.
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
                if (attachment.getFirst() == 3) { // 送礼物消息
                    if (attachment instanceof GiftAttachment) {
                        account = "" + ((GiftAttachment) attachment).getGiftReceiveInfo().getUid();
                    } else if (attachment instanceof AllGiftAttachment) {
                        account = "" + ((AllGiftAttachment) attachment).getAllGiftInfo().getSendUid();
                    } else if (attachment.getSecond() == 36) {
                        account = String.valueOf(((GiftComboAttachment) attachment).getGiftComboInfo().getSenderUid());
                    }
                } else if (attachment.getFirst() == 12) { // 连送礼物消息
                    if (attachment instanceof MultiGiftAttachment) {
                        account = "" + ((MultiGiftAttachment) attachment).getMultiGiftReceiveInfo().getUid();
                    } else if (attachment instanceof MultiLuckyGiftAttachment) {
                        // The dialog opens for the first receiver in the list.
                        account = "" + ((MultiLuckyGiftAttachment) attachment).getMultiLuckyGiftReceiveInfos().get(0).getUid();
                    }
                } else if (attachment.getFirst() == 26) {//福袋
                    if (attachment instanceof MultiGiftAttachment) {
                        account = "" + ((MultiGiftAttachment) attachment).getMultiGiftReceiveInfo().getUid();
                    } else if (attachment instanceof RoomBoxPrizeAttachment) {
                        // Box prize messages clear the account so no dialog opens.
                        account = "";
                    }
                } else if (attachment.getFirst() == 2) {  //房间提示
                    // Type 25 with a listener triggers the attention action and removes this
                    // message instead of opening a dialog. Without a listener it is handled like
                    // any other room tip below.
                    if (attachment.getSecond() == 25 && onClick != null) {
                        onClick.onAttentionRoom();
                        removeItem(msg.getUuid());
                        return;
                    }
                    account = "" + ((RoomTipAttachment) attachment).getUid();

                } else if (attachment.getFirst() == 51 && attachment.getSecond() == 511) {//pk
                    PkAttachment pkAttachment = (PkAttachment) attachment;
                    if (onClick != null) {
                        onClick.onPkResult(pkAttachment.roomPkInfo);
                    }
                    // A PK result only notifies the listener and never opens a user dialog.
                    return;
                } else if (attachment.getFirst() == 8 && attachment.getSecond() == 82) {
                    RoomQueueMsgAttachment roomQueueMsgAttachment = (RoomQueueMsgAttachment) attachment;
                    account = roomQueueMsgAttachment.uid;
                } else if (attachment.getFirst() == 1300 && attachment.getSecond() == 1301) {
                    FmHeadlinesAttachment fmHeadlinesAttachment = (FmHeadlinesAttachment) attachment;
                    // A missing bean or a uid of 0 or below clears the account so no dialog opens.
                    if (fmHeadlinesAttachment.getFmHeadlinesBean() == null || fmHeadlinesAttachment.getFmHeadlinesBean().getUid() <= 0) {
                        account = "";
                    } else {
                        account = String.valueOf(fmHeadlinesAttachment.getFmHeadlinesBean().getUid());
                    }
                } else if (attachment.getFirst() == 651 && attachment.getSecond() == 652) {
                    account = msg.getFromAccount();
                    RoomGuildMemberAttachment roomGuildMemberAttachment;
                    if (attachment instanceof RoomGuildMemberAttachment) {
                        roomGuildMemberAttachment = (RoomGuildMemberAttachment) attachment;
                        RoomNewCarIn roomNewCarIn = roomGuildMemberAttachment.getRoomNewCarIn();
                        if (roomNewCarIn != null) {
                            // The car-in uid takes precedence, and the sender account is used when
                            // it is absent.
                            account = roomNewCarIn.getUid() == null ? msg.getFromAccount() : roomNewCarIn.getUid();
                        }
                    }

                } else {
                    account = msg.getFromAccount();

                }
            }
            // Empty accounts, account 0 and system contacts never open the user dialog. Branches
            // that set "" fall out here.
            if (TextUtils.isEmpty(account) || JavaUtil.str2long(account) == 0 || RecentContactUtils.isSysContacts(JavaUtil.str2long(account))) {
                return;
            }
            RxBus.get().post(new ShowUserInfoDialog(account, -2));
        }

        @Override
        public boolean onLongClick(View v) {
            // onLongClick always returns true, so the long press is consumed and the click
            // listener does not also fire for it.
            ChatRoomMessage msg = (ChatRoomMessage) v.getTag();
            ChatRoomMessageExtension chatRoomMessageExtension = msg.getChatRoomMessageExtension();
            String nickName = null;
            Map<String, Object> remoteExtension = msg.getRemoteExtension();
            if (remoteExtension != null) {
                // The room nickname from the remote extension wins, and the sender nick from the
                // extension is the fallback.
                nickName = (String) remoteExtension.get("roomNickName");
            }
            if (nickName == null && chatRoomMessageExtension != null) {
                nickName = chatRoomMessageExtension.getSenderNick();
            }
            if (msg.getMsgType() == MsgTypeEnum.tip) {
                return true;
            }
            if (msg.getMsgType() == MsgTypeEnum.text) {// 文字消息
                account = msg.getFromAccount();
                roomAit(account, nickName);
            } else if (msg.getMsgType() == MsgTypeEnum.custom) {//自定义消息
                CustomAttachment attachment = (CustomAttachment) msg.getAttachment();
                // Only text messages and room tip type 27 start an @ mention.
                if (attachment.getFirst() == 2
                        && attachment.getSecond() == 27) {
                    account = "" + ((RoomTipAttachment) attachment).getUid();
                    roomAit(account, nickName);
                }
            }
            return true;
        }

        public class MessageViewHolder extends RecyclerView.ViewHolder {
            public ViewGroup msgContainer;
            public TextView tvContent;
            public SVGAImageView ivNamePlate;
            public SVGAImageView ivFace;

            public MessageViewHolder(@NonNull View itemView) {
                super(itemView);
                // The item layout's root must be a ViewGroup, because it serves as the bubble
                // container.
                msgContainer = (ViewGroup) itemView;
                tvContent = itemView.findViewById(R.id.tv_content);
                ivNamePlate = itemView.findViewById(R.id.iv_name_plate);
                ivFace = itemView.findViewById(R.id.iv_face);
                // The name plate view is stored on the TextView under the iv_name_plate key, so
                // code holding only the TextView can reach it.
                tvContent.setTag(R.id.iv_name_plate, ivNamePlate);
            }
        }

        /**
         * 表情消息展示
         */
        public final void setMsgFace(MessageViewHolder holder,
                                ChatRoomMessage msgData, EmoticonAttachment attachment) {
            EmoticonReceiveInfo receiveInfo = attachment.receiveInfo;
            TextView tvContent = holder.tvContent;
            ViewGroup msgContainer = holder.msgContainer;
            String vipBubblePath = getVipBubblePath(msgData);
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
            // Emoticon rows use 12 for the text size.
            tvContent.setTextSize(12);
            SVGAImageView svgaImageView = holder.ivFace;
            svgaImageView.setVisibility(View.VISIBLE);
            svgaImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Type 2 always shows the fixed static result picture. Otherwise a GIF or an SVGA
            // animation is played.
            if (receiveInfo.type == 2) { // 如果是固定显示的静态图
                showResultPic(svgaImageView, receiveInfo.resultPic);
            } else {
                if (receiveInfo.isGif) {
                    ImageLoadUtils.loadGif(mContext, receiveInfo.giftPic, svgaImageView, null);
                } else {
                    faceAnimation(holder.getLayoutPosition(), svgaImageView, receiveInfo.giftPic, receiveInfo.resultPic);
                }
            }
        }

        public final void faceAnimation(int position, SVGAImageView svgaImageView, String svga, String resultPic) {
            if (svgaImageView == null) {
                return;
            }
            svgaImageView.setTag(R.id.iv_face, svga);
            // Clears the drawable left by a recycled view before the cache lookup or the
            // asynchronous decode fills it.
            svgaImageView.setImageDrawable(null);
            if (!TextUtils.isEmpty(svga)) {
                // The cache is keyed by layout position, not by the svga URL. Whatever drawable
                // was stored for this position is reused without comparing URLs.
                SVGADrawable mSVGADrawable = mFaceLruCache.get(position);
                if (mSVGADrawable != null) {
                    svgaImageView.setImageDrawable(mSVGADrawable);
                    svgaImageView.setLoops(-1);
                    svgaImageView.startAnimation();
                } else {
                    SvgaParserUtil
                            .decodeFromURL(svga)
                            .subscribe(mEntity -> {
                                SVGADrawable svgaDrawable = new SVGADrawable(mEntity);
                                mFaceLruCache.put(position, svgaDrawable);
                                svgaImageView.setImageDrawable(svgaDrawable);
                                svgaImageView.setLoops(-1);
                                svgaImageView.startAnimation();
                            });
                }
            } else if (!TextUtils.isEmpty(resultPic)) { // 表情也退化为图片了
                showResultPic(svgaImageView, resultPic);
            }

        }

        public final void showResultPic(SVGAImageView ivFace, String resultPic) {
            if (TextUtils.isEmpty(resultPic))
                return;
            ImageLoadUtils.loadImage(ivFace, resultPic);
            // Stops an SVGA animation a recycled view may still be playing over the static image.
            ivFace.stopAnimation();
        }

        public final void setMsgText(MessageViewHolder holder,
                                ChatRoomMessage msgData, TextView tvContent, boolean isHalfBack) {
            String vipBubblePath = getVipBubblePath(msgData);
            // With no holder, the container is taken from the TextView's parent.
            ViewGroup msgContainer = holder != null ? holder.msgContainer : (ViewGroup) tvContent.getParent();
            // The bubble or default background is applied only when the container is the
            // msg_container layout, so other hosts keep their own background.
            if (msgContainer != null && msgContainer.getId() == R.id.msg_container) {
                if (!TextUtils.isEmpty(vipBubblePath)) {
                    Glide.with(msgContainer)
                            .asBitmap()
                            .load(vipBubblePath)
                            .error(itemBackgroundResource)
                            .into(new BubbleNinePatchTarget(msgContainer, mNinePatchDrawableCache));
                } else {
                    // Cancels any pending bubble load for this container so a late bitmap cannot
                    // replace the default background on a recycled view.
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
            // Any exception ends rendering silently. The text is set only at the end, so a failure
            // leaves the view showing whatever it had before.
            try {
                if (StringUtils.isEmpty(attachment.getNick())) {
                    // A blank nick is replaced by one space, which changes the attachment itself,
                    // so the nick segment is never empty text.
                    attachment.setNick(" ");
                }
                SpannableBuilder spannableBuilder = new SpannableBuilder(tvContent);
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
                    // The welcome text splits on the "用户名称" placeholder and the nick goes in its
                    // place. For example, "欢迎用户名称来了" gives ["欢迎", "来了"]. Only the first two pieces
                    // are shown, so text after a second placeholder is dropped.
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
                                    // Routes the nick tap through the adapter's onClick, which
                                    // casts tvContent's plain tag to ChatRoomMessage. That tag
                                    // must already hold the message.
                                    NewRoomMessageViewPager.MessageAdapter.this.onClick(tvContent);
                                }
                            }})
                            .append("欢迎", new Object[]{new ForegroundColorSpan(0xFFFFF580)})
                            .append(attachment.targetNick, new Object[]{new ForegroundColorSpan(0x80FFFFFF)})
                            .append(attachment.welcome, new Object[]{new ForegroundColorSpan(0xFFFFF580)})
                            .append("点击一下关注我哟~ ", new Object[]{new ForegroundColorSpan(0xFFFFF580)});
                    // The follow button appears only while not yet clicked, and never for the
                    // current user's own uid.
                    if (!attachment.clicked && attachment.uid != AuthModel.get().getCurrentUid()) {
                        if (holder != null)
                            spannableBuilder.append(getDrawable(R.drawable.room_btn_follow), getPx(45), getPx(16), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onClick != null) {
                                        // clicked is set before notifyItemChanged so the rebind
                                        // for this position leaves the button out.
                                        attachment.clicked = true;
                                        notifyItemChanged(holder.getAdapterPosition());
                                        onClick.onFollowClick(attachment.uid);
                                    }
                                }
                            });
                        else
                            spannableBuilder.append(getDrawable(R.drawable.room_btn_follow), getPx(45), getPx(16));
                    }


                    // Taps on the text go only to the spans. LinkMovementMethod is what delivers
                    // touches to the clickable spans, without it the nick and follow button would
                    // not respond.
                    tvContent.setOnClickListener(null);
                    tvContent.setMovementMethod(new LinkMovementMethod());
                } else if (attachment.getSecond() == 25) {
                    if (holder != null) {
                        // The background is removed and the padding zeroed so the 210x44 image
                        // fills the item. Tapping anywhere on the text posts CollectRoomEvent.
                        holder.msgContainer.setBackground(null);
                        holder.msgContainer.setPadding(0, 0, 0, 0);
                    }
                    spannableBuilder
                            .append(getDrawable(R.drawable.room_btn_followed), getPx(210), getPx(44));
                    tvContent.setOnClickListener(v -> EventBus.getDefault().post(new CollectRoomEvent(msgData)));
                } else if (attachment.getSecond() == 26) {
                    // Shows nothing unless room info exists and targetNick is non-empty. Every
                    // "@用户名称" in the remark becomes "@" plus the target nick.
                    if (AvRoomDataManager.get().mCurrentRoomInfo != null && !TextUtils.isEmpty(attachment.targetNick)) {
                        String welcomeRemark = AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRemark();
                        spannableBuilder
                                // 用户信息
                                .append(AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRobotName() + ":\n"
                                        + welcomeRemark.replace("@用户名称", "@" + attachment.targetNick), new Object[]{new ForegroundColorSpan(0xFFFFF580)});
                    }
                } else if (attachment.getSecond() == 27) {
                    attachment.getTargetUid();
                    // mTargetNick holds the message content, and mParacont holds the target nick.
                    // Only the first "@" plus target nick found in the content is colored.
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
                    // The offset is taken before the content is appended, so match positions
                    // inside the content can be shifted into the whole text. For example, a prefix
                    // of length 10, content "hi @Tom" and wxFlag "@Tom" give indexOf 3, so the
                    // span covers 13 to 17.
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
                tvContent.setText(spannableBuilder.build());
            } catch (Exception ignored) {
            }
        }
    }
}
