package com.bravatro.hanhan.avroom.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.RoomMessageVpVm;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.common.widget.OriginalDrawStatusClickSpan;
import com.bravatro.hanhan.databinding.FragmentRoomMessageVpBinding;
import com.bravatro.hanhan.support.glide.BubbleNinePatchTarget;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.AllGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftComboAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAttachment;
import com.bravatro.xchat_android_core.magic.MagicModel;
import com.bravatro.xchat_android_core.magic.bean.MagicInfo;
import com.bravatro.xchat_android_core.magic.bean.MagicReceivedInfo;
import com.bravatro.xchat_android_core.magic.bean.MultiMagicReceivedInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.bean.GiftComboInfo;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import java.util.Map;

@ActLayoutRes(R.layout.fragment_room_message_vp)
public class NewRoomMessageViewPager extends BaseVmFragment<FragmentRoomMessageVpBinding, RoomMessageVpVm> {
    /**
     * Drawable used as the row background when there is no fan badge or the badge fails to load.
     */
    public int itemBackgroundResourceAlpha = R.drawable.shape_room_message_bg_alpha;
    /**
     * Cache of nine-patch backgrounds keyed by the loaded badge bitmap.
     */
    public LruCache<Bitmap, NinePatchDrawable> mNinePatchDrawableCache;

    public MessageView.OnClick onClick;
    /**
     * Width and height passed for every inline gift and magic icon.
     */
    public int giftLength;

    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
        /**
         * When the gift info is null the method returns without setting any text.
         */
        public final void setFullGift(TextView tvContent, AllGiftAttachment attachment) {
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
            String senderName = RegexUtil.getPrintableString(giftComboInfo.getSenderNick());
            // Names longer than 6 characters are cut to 6 plus "...", e.g. "abcdefgh" becomes
            // "abcdef...". The receiver name below follows the same rule.
            if (!TextUtils.isEmpty(senderName) && senderName.length() > 6) {
                senderName = senderName.substring(0, 6) + "...";
            }
            String receiverName = giftComboInfo.getSingleReceiverNick();
            if (!TextUtils.isEmpty(receiverName) && receiverName.length() > 6) {
                receiverName = receiverName.substring(0, 6) + "...";
            }
            SpannableBuilder builder = new SpannableBuilder(tvContent)
                    .append(senderName, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(giftComboInfo.getSenderUid()));
            // A full-mic combo names no receiver; otherwise the single receiver gets its own
            // clickable span.
            if (giftComboInfo.isAll()) {
                builder.append(" 全麦打赏 ", new ForegroundColorSpan(0x80FFFFFF));
            } else {
                builder.append(" 给 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(receiverName, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(giftComboInfo.getSingleReceiverUid()))
                        .append(" 送出 ", new ForegroundColorSpan(0x80FFFFFF));
            }
            builder.append(giftComboInfo.getGiftName() + "x" + giftComboInfo.getGiftNum(), new ForegroundColorSpan(0xFF62D9C2))
                    .append(" " + giftComboInfo.getComboNum() + "连击", new ForegroundColorSpan(0xFFFFFFFF));
            // The row listener is removed so taps go only to the user spans, which
            // LinkMovementMethod dispatches.
            tvContent.setOnClickListener(null);
            tvContent.setText(builder.build());
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }

        public final void setAllMicMagicMsg(TextView tvContent, MagicAllMicAttachment allMicAttachment, ChatRoomMessage message) {
            MultiMagicReceivedInfo multiMagicReceivedInfo = allMicAttachment.getMultiMagicReceivedInfo();
            // No received info means no text is set and the view keeps its previous content.
            if (multiMagicReceivedInfo == null) {
                return;
            }
            MagicInfo magicInfo = MagicModel.get().getMagicInfo(multiMagicReceivedInfo.getMagicId());
            String senderNick = RegexUtil.getPrintableString(multiMagicReceivedInfo.getNick());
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
            ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) message.getAttachment();
            // The nick is taken from the first target nick and falls back to an empty string when
            // the list is null or empty, so the spans below never receive null from here.
            String finalSenderNick = attachment.getTargetNicks() != null && attachment.getTargetNicks().size() > 0
                    ? RegexUtil.getPrintableString(attachment.getTargetNicks().get(0))
                    : "";
            // Only member-join notifications are rendered; any other type returns before touching
            // tvContent, so the view keeps whatever text it already had.
            if (attachment.getType() != NotificationType.ChatRoomMemberIn) {
                return;
            }
            // Read back from the message extension; it becomes true once the welcome button below
            // is tapped.
            boolean clicked = NobleUtil.getBoolean("clicked", message);
            int vipLevel = JavaUtil.str2int(NobleUtil.getLevel("wealthLevelSeq", message));
            int fromType = JavaUtil.str2int(NobleUtil.getLevel("fromType", message));
            int fansLvl = JavaUtil.str2int(NobleUtil.getLevel("charmLevelSeq", message));
            int charmLevelSeq = JavaUtil.str2int(NobleUtil.getLevel("charmLevelSeq", message));
            String senderAccount = NobleUtil.getAccount(message);
            Map<String, Object> extension = NobleUtil.getExtension(message, senderAccount);
            String receiverName = NobleUtil.getCarName("convene_nick", message);
            String followerName = NobleUtil.getLevel("follower_nick", message);
            if (!TextUtils.isEmpty(followerName)) {
                followerName = RegexUtil.getPrintableString(followerName);
            }
            SpannableBuilder builder = new SpannableBuilder(tvContent);
            appendUserInfo(builder, message, false, showWelcome);
            // Branch order matters: types 1, 6, 12 and 13 need their extra name, and when it is
            // empty they drop through to the plain "entered room" branch at the end.
            if (fromType == 1 && !TextUtils.isEmpty(followerName)) {
                // Cleared so a tap on one of the name spans below is not also handled by a row
                // listener left over from an earlier bind.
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
                builder.append(finalSenderNick, new ForegroundColorSpan(0xFFFFF580), new OriginalDrawStatusClickSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // A tap on the nick in the default branch goes to the adapter's own click
                        // handling with the TextView as the view.
                        MessageAdapter.this.onClick(tvContent);
                    }
                });
                builder.append(" 进入房间 ", new ForegroundColorSpan(0x80FFFFFF));
                // The welcome button is offered only when all three levels equal 1, the joiner is
                // not the current user, nobody has clicked it yet, and the room is not one of the
                // FM variants checked here.
                if (charmLevelSeq == 1 && vipLevel == 1 && fansLvl == 1
                        && JavaUtil.str2long(message.getFromAccount()) != AuthModel.get().getCurrentUid()
                        && !clicked && !AvRoomDataManager.get().isFmAndFmPkRoom()
                        && !AvRoomDataManager.get().isFmAvatarRoom()) {
                    // Without a holder there is no row to refresh, so the button is drawn without
                    // a click handler.
                    if (holder != null) {
                        builder.append(getDrawable(R.drawable.room_btn_welcome), getPx(34), getPx(16), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onClick != null) {
                                    // The "clicked" flag is written into the message's remote
                                    // extension before the row is redrawn, so the rebind reads
                                    // clicked=true and leaves the button out. With no extension
                                    // nothing is stored and the button comes back on rebind.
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
            if (AvRoomDataManager.get().isFmRoom() ||
                    AvRoomDataManager.get().isFmPkRoom() ||
                    AvRoomDataManager.get().isFmAvatarPkRoom() ||
                    AvRoomDataManager.get().isFmAvatarRoom()) {
                String badgeUrl = NobleUtil.getFMFanLevel(message);
                // A bound row styles its own item view; an unbound TextView falls back to its
                // parent, and only a container with id msg_container is restyled.
                ViewGroup container = holder == null ? (ViewGroup) tvContent.getParent() : holder.msgContainer;
                if (container != null && (container.getId() == R.id.msg_container)) {
                    if (!TextUtils.isEmpty(badgeUrl)) {
                        // The fan badge is loaded as a bitmap and turned into a nine-patch
                        // background, with bitmaps cached in mNinePatchDrawableCache; a failed
                        // load shows the alpha background.
                        Glide.with(container).asBitmap().load(badgeUrl)
                                .error(itemBackgroundResourceAlpha)
                                .into(new BubbleNinePatchTarget(container, mNinePatchDrawableCache));
                    } else {
                        // Any pending badge load on this container is cleared first, so a late
                        // result cannot replace the default background of a recycled row.
                        Glide.with(container).clear(container);
                        container.setBackgroundResource(itemBackgroundResourceAlpha);
                    }
                }
            }
            // The text is set only after every branch has appended, and LinkMovementMethod is what
            // lets the ClickableSpans receive taps.
            tvContent.setText(builder.build());
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }

        public class MessageViewHolder extends RecyclerView.ViewHolder {
            public ViewGroup msgContainer;
            public TextView tvContent;
            public SVGAImageView ivNamePlate;
            public SVGAImageView ivFace;

            public MessageViewHolder(View itemView) {
                super(itemView);
                // The item view itself is used as the container, so the row's root layout must be
                // a ViewGroup.
                msgContainer = (ViewGroup) itemView;
                tvContent = itemView.findViewById(R.id.tv_content);
                ivNamePlate = itemView.findViewById(R.id.iv_name_plate);
                ivFace = itemView.findViewById(R.id.iv_face);
                // The name-plate view is stored as a tag on tvContent, keyed by its id, so code
                // that holds only the TextView can reach it.
                tvContent.setTag(R.id.iv_name_plate, ivNamePlate);
            }
        }
    }

    /**
     * Clickable name span that posts a user-info request for its account over RxBus.
     */
    public static class OpenUserInfoClickSpan extends ClickableSpan {
        public String account;

        public OpenUserInfoClickSpan(String account) {
            this.account = account;
        }

        /**
         * Numeric uids are stored in their decimal string form, e.g. 1024 becomes "1024".
         */
        public OpenUserInfoClickSpan(long account) {
            this.account = String.valueOf(account);
        }

        @Override
        public void onClick(@NonNull View widget) {
            RxBus.get().post(new ShowUserInfoDialog(account, -2));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // 使链接文字不显示下划线
            ds.setUnderlineText(false);
        }
    }
}
