package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.bravatro.hanhan.songorder.activity.RoomSongOrderActivity;
import com.bravatro.hanhan.support.glide.BubbleNinePatchTarget;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.FmHeadlinesGuardianAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SongAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.bean.MessageRoomInEvent;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.songorder.Song;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.PictureUtil;
import com.bravatro.xchat_android_library.utils.SpannableStringUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import kotlin.Unit;

public class MessageView extends RelativeLayout {
    public int itemBackgroundResource = R.drawable.shape_room_message_bg;
    public OnClick onClick;
    public LruCache<Bitmap, NinePatchDrawable> mNinePatchDrawableCache;

    public interface OnClick {

        void onPkResult(RoomPkInfo roomPkInfo);

        void onWelcomeClick(String nick, long uid);

        void onAttentionRoom();

        void onFollowClick(long annunciatorUid);

        void onClickGiftHintText();

    }

    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {

        public Context mContext;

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
                // Messages without a FmHeadlinesGuardianAttachment leave the holder as it was
                // bound before.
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
                // A headline from the room already open gets the small background and no "go"
                // link. One from another room shows the link and the big background.
                if (AvRoomDataManager.get().getRoomUid() == attachment.getRoomUid()) {
                    ViewUtils.setGone(tvGo);
                    msgContainer.setBackgroundResource(R.drawable.bg_message_headlines_small);
                } else {
                    ViewUtils.setVisible(tvGo);
                    msgContainer.setBackgroundResource(R.drawable.bg_message_headlines_big);
                }
                // Both names use the same opaque colour, 0xFFFFF580. The other segments keep the
                // view's text colour.
                SpannableBuilder builder = new SpannableBuilder(tvContent).append("恭喜 ").append(attachment.getUserName(),
                                new ForegroundColorSpan(
                                        0xFFFFF580))
                        .append(" 为 ").append(attachment.getAnchorName(), new ForegroundColorSpan(0xFFFFF580))
                        .append(" 守得FM头条位，喜提头条之王称号~");

                tvContent.setText(builder.builder);
                // The room uid is stored as the tag for onClick to read back.
                msgContainer.setTag(attachment.getRoomUid());
                msgContainer.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.msg_container) {
                    if (v.getTag() == null) {
                        return;
                    }
                    // The tag is the room uid boxed by onBind, so the cast holds only for holders
                    // bound there. Zero or negative uids and the room already open post nothing.
                    long uid = (long) v.getTag();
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
                // Without a song the holder keeps whatever the previous bind left in it.
                if (song == null) {
                    return;
                }
                // Both views store the uid under the same R.id.iv_avatar key, because onClick
                // reads that key whatever view was tapped.
                ivAvatar.setTag(R.id.iv_avatar, song.uid);
                tvNick.setTag(R.id.iv_avatar, song.uid);

                ImageLoadUtils.loadImage(ivBg, song.background);
                ImageLoadUtils.loadImage(ivPic, song.picUrl);
                ImageLoadUtils.loadAvatar(ivAvatar, song.avatar);
                tvNick.setText(song.nick);

                // Every gift slot is hidden first because holders are recycled. Only slots with a
                // picture are shown again, and slot 4 stays hidden in this bind.
                tvGiftNum1.setVisibility(View.GONE);
                tvGiftNum2.setVisibility(View.GONE);
                tvGiftNum3.setVisibility(View.GONE);
                tvGiftNum4.setVisibility(View.GONE);
                ivGift1.setVisibility(View.GONE);
                ivGift2.setVisibility(View.GONE);
                ivGift3.setVisibility(View.GONE);
                ivGift4.setVisibility(View.GONE);

                if (TextUtils.isEmpty(song.baseServiceGiftPic)) {
                    // Clear the image as well as hiding it, so a recycled view keeps no gift from
                    // a previous song.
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
                // The person who ordered the song does not see the interaction button.
                btnInteraction.setVisibility(AuthModel.get().getCurrentUid() == song.uid ? View.GONE : View.VISIBLE);
                btnInteraction.setOnClickListener(v -> {
                    // Outside a singing room the order screen opens with the singer's uid and nick
                    // passed in. Inside one it opens with only the source label.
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
                // The tag is passed on as a string account, however it was stored.
                RxBus.get().post(new ShowUserInfoDialog(String.valueOf(tag), -2));
            }
        }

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
                // The nick view carries two tags: the name plate under the R.id.iv_name_plate key,
                // and the sender account as the plain tag set in onBind. Keyed tags do not
                // overwrite the plain one.
                tvNick.setTag(R.id.iv_name_plate, ivNamePlate);

            }


            public void onBind(ChatRoomMessage chatRoomMessage) {

                // The cast assumes this holder is used only for messages with image attachments.
                ImageAttachment attachment = (ImageAttachment) chatRoomMessage.getAttachment();

                SpannableBuilder builder = new SpannableBuilder(tvNick);

                appendUserInfo(builder, chatRoomMessage);

                tvNick.setText(builder.build());

                View itemView = this.itemView;
                String vipBubblePath = getVipBubblePath(chatRoomMessage);
                if (!TextUtils.isEmpty(vipBubblePath)) {
                    // The bubble bitmap goes into a nine-patch target that shares the view's
                    // cache. A failed load falls back to the default item background.
                    Glide.with(itemView)
                            .asBitmap()
                            .load(vipBubblePath)
                            .error(itemBackgroundResource)
                            .into(new BubbleNinePatchTarget(itemView, mNinePatchDrawableCache));
                } else {
                    // Clear the item view's image request before setting the default background,
                    // so a bubble requested for an earlier message on this recycled view cannot
                    // land afterwards.
                    ImageLoadUtils.clear(itemView);
                    itemView.setBackgroundResource(itemBackgroundResource);
                }

                // landscape images get a wide frame, portrait ones a tall frame
                ViewKt.updateLayoutParams(ivImage, layoutParams -> {
                    // Square images (width equal to height) take the landscape frame, 160x134 dp.
                    // Portrait images get 90x160 dp.
                    if (attachment.getWidth() >= attachment.getHeight()) {
                        layoutParams.width = ScreenUtils.dp2px(160f);
                        layoutParams.height = ScreenUtils.dp2px(134f);
                    } else {
                        layoutParams.width = ScreenUtils.dp2px(90f);
                        layoutParams.height = ScreenUtils.dp2px(160f);
                    }
                    // The Kotlin lambda must return Unit when called from Java.
                    return Unit.INSTANCE;
                });

                ImageLoadUtils.loadImage(ivImage, attachment.getUrl());
                // The image url is kept as the tag so a click can open the preview.
                ivImage.setTag(attachment.getUrl());
                tvNick.setTag(chatRoomMessage.getFromAccount());
            }


            @Override
            public void onClick(View v) {

                if (v.getId() == R.id.tv_nick) {
                    RxBus.get().post(new ShowUserInfoDialog(String.valueOf(v.getTag()), -2));
                } else if (v.getId() == R.id.iv_image) {
                    // This requires the view to sit in a FragmentActivity, otherwise the cast
                    // throws.
                    PictureUtil.INSTANCE.previewImage((FragmentActivity) getContext(), String.valueOf(v.getTag()));
                }
            }
        }


    }

    /**
     * Span that opens the user info dialog of the given account, drawn without underline.
     */
    public static class OpenUserInfoClickSpan extends ClickableSpan {

        public String account;

        public OpenUserInfoClickSpan(String account) {
            this.account = account;
        }

        /**
         * A numeric uid is turned into its decimal string, e.g. 1024 becomes "1024".
         */
        public OpenUserInfoClickSpan(long uid) {
            this(String.valueOf(uid));
        }

        @Override
        public void onClick(@NonNull View widget) {
            RxBus.get().post(new ShowUserInfoDialog(account, -2));
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);
        }

    }

}
