package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.tordarel.log.L;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.AutoWidthImageSpan;
import com.bravatro.hanhan.common.widget.CustomAutoWidthImageSpan;
import com.bravatro.hanhan.common.widget.CustomImageSpan;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.hanhan.utils.ColorUtils;
import com.bravatro.hanhan.utils.UserUtils;
import com.bravatro.xchat_android_core.im.custom.bean.FmHeadlinesGuardianAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InteractionMessageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SongAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MessageView extends RelativeLayout {
    /**
     * Used as the sender's name on the user's own messages.
     */
    private static final String DEFAULT_NICK_NAME = "我";
    public Context context;
    public MessageAdapter mMessageAdapter;
    public int itemBackgroundResource = R.drawable.shape_room_message_bg;
    public OnClick onClick;
    public int roomRankLevelHeight;
    public int vipLevelHeight;
    public int expLevelHeight;
    public int expLevelWidth;
    public int newUserIconOffSet;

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
        // The sender's own messages take their badges from the local chat-room member record.
        // Everyone else's come from the data carried on the message.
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
            // A blank level counts as 0. A non-numeric value makes parseInt throw, and convert
            // catches and logs that. Both branches read the rich level from the message, not from
            // the member record.
            richLevelInt = (richLevel == null || richLevel.isEmpty()) ? 0 : Integer.parseInt(richLevel);
            NobleUtil.getVipId(member);
            vipLogo = NobleUtil.getLevel("vip_logo", member);
            if (NobleUtil.getIntBoolean("isGoldGuard", member)) {
                guardIcon = R.drawable.ic_fm_golden;
            } else if (NobleUtil.getIntBoolean("isSilverGuard", member)) {
                guardIcon = R.drawable.ic_fm_sliver;
            } else {
                guardIcon = 0;
            }
            senderNick = DEFAULT_NICK_NAME;
        } else {
            Map<String, Object> remote = message.getRemoteExtension();
            // The room nickname in the remote extension wins over the extension's sender nick.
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
        if (hasBackBg) {
            Drawable newUserDrawable = isNewUser ? ContextCompat.getDrawable(this.context, R.drawable.ic_new_user) : null;
            // Inserts at index 0, ahead of anything the caller already appended, so the new-user
            // icon always leads the line. When the sender is not new, the drawable is null and
            // nothing is inserted. Its width is newUserIconOffSet + expLevelWidth, the same amount
            // the SVGA name plate is shifted by below.
            builder.append(newUserDrawable, this.newUserIconOffSet + this.expLevelWidth, this.expLevelHeight, 0);
            if (!TextUtils.isEmpty(nameLevelPlate)) {
                builder.append(nameLevelPlate, this.expLevelHeight, false);
            }
            if (!TextUtils.isEmpty(namePlateSvga)) {
                // A zero-width transparent span reserves the name plate's place in the text. The
                // SVGA view is drawn on top of it, and the tags let the loader reach this TextView
                // and placeholder.
                ColorDrawable colorDrawable = new ColorDrawable(0);
                builder.append(colorDrawable, 0, this.expLevelHeight);
                // The name-plate view comes from the tag that MessageViewHolder sets on tvContent.
                // Any other TextView passed in here has no such tag, so the cast gives null and
                // the next call throws.
                SVGAImageView svgaNamePlate = (SVGAImageView) builder.textView.getTag(R.id.iv_name_plate);
                svgaNamePlate.setVisibility(0);
                svgaNamePlate.setTag(R.id.tv_content, builder.textView);
                svgaNamePlate.setTag(R.id.icon, colorDrawable);
                ImageLoadUtils.loadSvgaNamePlate(svgaNamePlate, namePlateSvga, namePlateText);
                // Shift the overlay right past the new-user icon, which sits before it in the
                // text.
                ViewUtils.setMargin(svgaNamePlate, isNewUser ? this.newUserIconOffSet + this.expLevelWidth : 0, 0, 0, 0);
            } else {
                // This holder may be recycled, so clear any earlier SVGA load and hide the view
                // before falling back to a static plate image.
                ImageView svgaNamePlate2 = (SVGAImageView) builder.textView.getTag(R.id.iv_name_plate);
                ImageLoadUtils.clear(svgaNamePlate2);
                svgaNamePlate2.setVisibility(8);
                if (!TextUtils.isEmpty(namePlate)) {
                    builder.append(namePlate, this.expLevelHeight);
                }
            }
            // The room rank badge is only shown in these room types, for levels 1 to 10
            Drawable rankDrawable;
            // rankLevel selects a level of the rank drawable. Values above 10 or below 1 draw no
            // badge, and neither does a room type outside this list.
            if (rankLevel > 0 && (AvRoomDataManager.get().isHomePartyRoom() || AvRoomDataManager.get().isOpenBlind() || AvRoomDataManager.get().isTeamPkRoom() || AvRoomDataManager.get().isAuctionRoom() || AvRoomDataManager.get().isFmAndFmPkRoom() || AvRoomDataManager.get().isFmCarouselRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isTheOneRoom())
                    && (rankDrawable = ContextCompat.getDrawable(this.context, R.drawable.level_room_rank)) != null
                    && rankLevel <= 10) {
                rankDrawable.setLevel(rankLevel);
                // Taps go to the adapter. While mMessageAdapter is null, they are ignored.
                builder.append(rankDrawable, this.roomRankLevelHeight, view -> {
                    if (mMessageAdapter != null) {
                        if (view instanceof TextView) {
                            ((TextView) view).setHighlightColor(ColorUtils.getColor(R.color.transparent));
                        }
                        mMessageAdapter.onClick(view);
                    }
                });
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
            // User tags appear only when no room rank badge was added.
            if (!ListUtils.isListEmpty(userTagList) && !hasRank) {
                for (Object obj : userTagList) {
                    if (obj instanceof String) {
                        builder.append((String) obj, this.expLevelHeight);
                    }
                }
            }
            // A null URL also passes this check. It is still skipped, because every image append
            // returns early on an empty or null URL.
            if (!Objects.equals(wealthUrl, "")) {
                // Rich levels up to 5 use a wide 35 x 16.6 dp badge. Higher levels use a square 24
                // x 24 dp one.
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
            if (!TextUtils.isEmpty(senderNick)) {
                // Non-printable characters are stripped, and a full-width colon separates the name
                // from the message. An empty nick falls back to the default name.
                senderNick = RegexUtil.getPrintableString(senderNick) + "：";
            } else {
                senderNick = "我：";
            }
            // -2688 is the ARGB int 0xFFFFF580.
            builder.append(senderNick, new ForegroundColorSpan(-2688));
        }
    }

    /**
     * For the sender's own messages, the member record is tried first. An empty result, and every
     * other sender, falls back to the bubble path on the message.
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
     * Chains appends into one SpannableStringBuilder. Every append is a no-op on empty text, an
     * empty URL or a null drawable. textView is handed to URL-loaded image spans and carries the
     * name-plate view tag.
     */
    public static class SpannableBuilder {
        public SpannableStringBuilder builder = new SpannableStringBuilder();
        public TextView textView;

        public SpannableBuilder(TextView textView) {
            this.textView = textView;
        }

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
            this.builder.append("-");
            // Each image span covers one "-" placeholder character, so the image replaces it in
            // layout. 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
            this.builder.setSpan(new CustomAutoWidthImageSpan(new ColorDrawable(0), this.textView, imgUrl, height), start, this.builder.length(), 17);
            return this;
        }

        public SpannableBuilder append(String imgUrl, int iconDimenSpace, boolean hasLevel) {
            if (TextUtils.isEmpty(imgUrl)) {
                return this;
            }
            int start = this.builder.length();
            this.builder.append("-");
            this.builder.setSpan(new CustomAutoWidthImageSpan(new ColorDrawable(0), this.textView, imgUrl, iconDimenSpace, hasLevel), start, this.builder.length(), 17);
            return this;
        }

        public SpannableBuilder append(String imgUrl, int width, int height) {
            if (TextUtils.isEmpty(imgUrl)) {
                return this;
            }
            int start = this.builder.length();
            this.builder.append("-");
            this.builder.setSpan(new CustomImageSpan(new ColorDrawable(0), this.textView, imgUrl, width, height), start, this.builder.length(), 17);
            return this;
        }

        public SpannableBuilder append(Drawable drawable, int width, int height) {
            if (drawable == null) {
                return this;
            }
            drawable.setBounds(0, 0, width, height);
            int start = this.builder.length();
            this.builder.append("-");
            this.builder.setSpan(new CustomImageSpan(drawable), start, this.builder.length(), 17);
            return this;
        }

        public SpannableBuilder append(Drawable drawable, int width, int height, int start) {
            if (drawable == null) {
                return this;
            }
            drawable.setBounds(0, 0, width, height);
            // start must lie in 0..length, or insert throws. The span covers only the inserted
            // character.
            this.builder.insert(start, "-");
            this.builder.setSpan(new CustomImageSpan(drawable), start, start + 1, 17);
            return this;
        }

        public SpannableBuilder append(Drawable drawable, int width, int height, final View.OnClickListener onClickListener) {
            if (drawable == null) {
                return this;
            }
            drawable.setBounds(0, 0, width, height);
            int start = this.builder.length();
            this.builder.append("-");
            this.builder.setSpan(new CustomImageSpan(drawable), start, this.builder.length(), 17);
            this.builder.setSpan(new ClickableSpan() {
                @Override // android.text.style.ClickableSpan
                public void onClick(@NonNull View view) {
                    onClickListener.onClick(view);
                }
            }, start, this.builder.length(), 17);
            return this;
        }

        public SpannableBuilder append(Drawable drawable, int width, final View.OnClickListener onClickListener) {
            if (drawable == null) {
                return this;
            }
            int start = this.builder.length();
            this.builder.append("-");
            this.builder.setSpan(new AutoWidthImageSpan(drawable, width), start, this.builder.length(), 17);
            this.builder.setSpan(new ClickableSpan() {
                @Override // android.text.style.ClickableSpan
                public void onClick(@NonNull View view) {
                    onClickListener.onClick(view);
                }
            }, start, this.builder.length(), 17);
            return this;
        }

        public SpannableBuilder append(CharSequence text, Object... spans) {
            if (TextUtils.isEmpty(text)) {
                return this;
            }
            int start = this.builder.length();
            this.builder.append(text);
            // Null entries are skipped. Every other span covers the whole appended text.
            for (int i = 0; i < spans.length; i++) {
                if (spans[i] != null) {
                    this.builder.setSpan(spans[i], start, this.builder.length(), 17);
                }
            }
            return this;
        }

        public SpannableStringBuilder build() {
            return this.builder;
        }
    }

    public void setGiftHintText(CharSequence text) {
    }

    /**
     * Types 1 to 4 from getItemViewType must match the holders made in onCreateViewHolder.
     * onBindViewHolder casts the attachment on that assumption.
     */
    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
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
                this.msgContainer = (ViewGroup) itemView;
                this.tvContent = (TextView) itemView.findViewById(R.id.tv_content);
                this.ivNamePlate = (SVGAImageView) itemView.findViewById(R.id.iv_name_plate);
                this.ivFace = (SVGAImageView) itemView.findViewById(R.id.iv_face);
                // appendUserInfo finds the name-plate view through this tag on the content
                // TextView.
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
                // The song holder reuses the interaction message layout.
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
         * Recycled holders keep the last item's state, so visibility, background, text size, face
         * and name plate are all reset before rendering. An exception while rendering one message
         * is logged instead of breaking the list.
         */
        public void convert(MessageViewHolder holder, ChatRoomMessage msg) {
            if (msg == null) {
                return;
            }
            try {
                TextView textView = holder.tvContent;
                View msgContainer = holder.msgContainer;
                msgContainer.setVisibility(0);
                ImageLoadUtils.clear(msgContainer);
                msgContainer.setBackgroundResource(MessageView.this.itemBackgroundResource);
                // The unit is sp, the default for setTextSize(float).
                textView.setTextSize(12.0f);
                holder.ivFace.setVisibility(8);
                ImageLoadUtils.clear(holder.ivNamePlate);
                holder.ivNamePlate.setVisibility(8);
                MessageView.this.dealChatRoomMessage(msg, textView, holder, true);
            } catch (Exception e) {
                L.e("公屏报错" + e.getLocalizedMessage());
                e.printStackTrace();
            }
        }
    }
}
