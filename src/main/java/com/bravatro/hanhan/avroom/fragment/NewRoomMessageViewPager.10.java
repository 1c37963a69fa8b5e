package com.bravatro.hanhan.avroom.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.NinePatchDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;
import androidx.core.view.ViewKt;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.RoomMessageVpVm;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentRoomMessageVpBinding;
import com.bravatro.hanhan.songorder.activity.RoomSongOrderActivity;
import com.bravatro.hanhan.support.glide.BubbleNinePatchTarget;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.gift.event.ShowGiftPanelEvent;
import com.bravatro.xchat_android_core.im.custom.bean.FmHeadlinesGuardianAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InteractionMessageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SongAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.MessageRoomInEvent;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.songorder.Song;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.PictureUtil;
import com.bravatro.xchat_android_library.utils.SpannableStringUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

@ActLayoutRes(R.layout.fragment_room_message_vp)
public class NewRoomMessageViewPager extends BaseVmFragment<FragmentRoomMessageVpBinding, RoomMessageVpVm> {

    public MessageView.OnClick onClick;
    public int itemBackgroundResource = R.drawable.shape_room_message_bg;
    /**
     * Nine-patch drawables are cached by bitmap and shared by all bubble loads in the list.
     */
    public LruCache<Bitmap, NinePatchDrawable> mNinePatchDrawableCache;

    // 适配器
    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
        public Context mContext;

        /**
         * Row for an interaction message: sender, banner, description and up to four gift slots,
         * plus a button that opens the gift panel.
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

            public void onBind(InteractionMessageAttachment attachment) {
                // Both views store the sender uid under the same key, so the shared onClick reads
                // it the same way whichever view was tapped.
                ivAvatar.setTag(R.id.iv_avatar, attachment.getSenderUid());
                tvNick.setTag(R.id.iv_avatar, attachment.getSenderUid());

                ImageLoadUtils.loadImage(ivBg, attachment.getBackground());
                ImageLoadUtils.loadImage(ivPic, attachment.getPicUrl());
                ImageLoadUtils.loadAvatar(ivAvatar, attachment.getSenderAvatar());
                tvNick.setText(attachment.getSenderNick());
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("发起了互动");
                int start = builder.length();
                // start is taken before this append so the bold span covers exactly the bracketed
                // name. With the five-character prefix, start is 5.
                builder.append(String.format("【%s】 ", attachment.getInteractionName()), new ForegroundColorSpan(Color.parseColor("#29f2e1")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // The count is appended only when above one; a count of 3 adds "*3 ", and a count
                // of 1 adds nothing.
                if (attachment.getNum() > 1) {
                    builder.append(String.format("*%d ", attachment.getNum()), new ForegroundColorSpan(Color.parseColor("#FFE281FF")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                List<String> nickList = attachment.getNickList();
                if (nickList != null) {
                    // Each nick becomes "@nick", joined by a space with no prefix, suffix or
                    // limit, so ["a", "b"] gives "@a @b". A null list appends nothing.
                    builder.append(CollectionsKt.joinToString(nickList, " ", "", "", -1, "", new Function1<String, String>() {
                        @Override
                        public String invoke(String s) {
                            return "@" + s;
                        }
                    }));
                }
                tvContent.setText(builder);
                // Rows are recycled, so every gift slot is hidden first and only the slots whose
                // picture is non-empty are shown again below; skipping this would leave another
                // message's gifts visible.
                tvGiftNum1.setVisibility(View.GONE);
                tvGiftNum2.setVisibility(View.GONE);
                tvGiftNum3.setVisibility(View.GONE);
                tvGiftNum4.setVisibility(View.GONE);
                ivGift1.setVisibility(View.GONE);
                ivGift2.setVisibility(View.GONE);
                ivGift3.setVisibility(View.GONE);
                ivGift4.setVisibility(View.GONE);
                if (TextUtils.isEmpty(attachment.getBaseServiceGiftPic())) {
                    // Clearing cancels any load still pending into this recycled slot, so an
                    // earlier message's gift image cannot arrive into the hidden view.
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
                // The interact button is hidden on the current user's own messages.
                btnInteraction.setVisibility(AuthModel.get().getCurrentUid() == attachment.getSenderUid()
                        ? View.GONE : View.VISIBLE);
            }

            /**
             * Taps on a view with no uid tag are ignored.
             */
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
         * Row for a song order. It has the same layout fields as the interaction row, but only
         * three gift slots are bound.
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
             * Binds from the song inside the attachment. The sender uid tags, the gift slots and
             * the button all come from the song.
             */
            public void onBind(SongAttachment attachment) {
                Song mSong = attachment.getMSong();
                // Without a song the bind stops here, before any view is touched.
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

                tvContent.setText(
                        SpannableStringUtils.Companion.getBuilder("点播了一首《" + mSong.song + "》\n")
                                .setForegroundColor(Color.WHITE)
                                .append("@" + mSong.singNick).setForegroundColor(Color.parseColor("#A9EBFF"))
                                .append(" 即将演唱，一起欣赏吧！")
                                .create()
                );
                // The button is shown only when the song was ordered by someone other than the
                // current user.
                btnInteraction.setVisibility(AuthModel.get().getCurrentUid() != mSong.uid ? View.VISIBLE : View.GONE);
                // The listener is set on every bind so the lambda captures this row's song rather
                // than one from an earlier bind.
                btnInteraction.setOnClickListener(view -> {
                    // Outside a singing room, the order screen opens with this song's singer
                    // passed in; in a singing room it opens with the source label only.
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
         * Row for an image message: sender line with VIP bubble, and an image sized by its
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
                // The name plate view is stored under its own key, apart from the default tag,
                // which onBind replaces with the sender account.
                tvNick.setTag(R.id.iv_name_plate, ivNamePlate);
            }

            public void onBind(ChatRoomMessage roomMessage) {
                ImageAttachment attachment = (ImageAttachment) roomMessage.getAttachment();
                SpannableBuilder builder = new SpannableBuilder(tvNick);
                appendUserInfo(builder, roomMessage);
                tvNick.setText(builder.build());

                String vipBubblePath = getVipBubblePath(roomMessage);
                View root = itemView;
                // A VIP bubble is loaded as a bitmap into a nine-patch target that shares the
                // fragment's drawable cache; a failed load falls back to the default row
                // background.
                if (!TextUtils.isEmpty(vipBubblePath)) {
                    Glide.with(root)
                            .asBitmap()
                            .load(vipBubblePath)
                            .error(itemBackgroundResource)
                            .into(new BubbleNinePatchTarget(root, mNinePatchDrawableCache));
                } else {
                    // The pending Glide request on the row is cleared before the default
                    // background is set, so a late bubble from an earlier message cannot overwrite
                    // it.
                    ImageLoadUtils.clear(root);
                    root.setBackgroundResource(itemBackgroundResource);
                }

                ViewKt.updateLayoutParams(ivImage, layoutParams -> {
                    // Square or landscape images use a 160x134 dp box, and portrait images use
                    // 90x160 dp.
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
                // The default tags carry what onClick needs: the image url for the preview and the
                // sender account for the user card.
                ivImage.setTag(attachment.getUrl());
                tvNick.setTag(roomMessage.getFromAccount());
            }

            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_nick) {
                    RxBus.get().post(new ShowUserInfoDialog(String.valueOf(v.getTag()), -2));
                } else if (v.getId() == R.id.iv_image) {
                    // The preview assumes the fragment's context is a FragmentActivity.
                    PictureUtil.INSTANCE.previewImage(((FragmentActivity) getContext()), String.valueOf(v.getTag()));
                }
            }
        }

        /**
         * Row for an FM headline announcement. A tap moves to the announced room when it differs
         * from the current one.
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

            /**
             * The bind stops on a missing message, a missing attachment or another attachment
             * type, so only headline attachments are bound.
             */
            public void onBind(ChatRoomMessage message) {
                if (message == null || message.getAttachment() == null) {
                    return;
                }
                if (!(message.getAttachment() instanceof FmHeadlinesGuardianAttachment)) {
                    return;
                }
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
                // The room uid is stored as the tag for onClick, which casts it back to long.
                msgContainer.setTag(item.getRoomUid());
                msgContainer.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.msg_container) {
                    if (v.getTag() == null) {
                        return;
                    }
                    // The tag is the room uid set in onBind. Taps are ignored when there is no
                    // tag, the uid is zero or negative, or it is the room already open.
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

    /**
     * Adds the same vertical offset above and below every item.
     */
    public static class MsgViewItemDecoration extends RecyclerView.ItemDecoration {
        public int itemOffsetSize;

        public MsgViewItemDecoration(int itemOffsetSize) {
            this.itemOffsetSize = itemOffsetSize;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Top and bottom are both inset, so two neighbouring items are 2 * itemOffsetSize
            // apart; an offset of 4 px gives an 8 px gap.
            outRect.set(0, itemOffsetSize, 0, itemOffsetSize);
        }
    }

    /**
     * Clickable span that opens the user card for an account. The long constructor stores the uid
     * as its decimal string.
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
            RxBus.get().post(new ShowUserInfoDialog(this.account, -2));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so the link colour is not applied and the text keeps the colour
            // from other spans; only the underline is switched off.
            ds.setUnderlineText(false);
        }
    }

    /**
     * Event that carries a single chat room message.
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
}
