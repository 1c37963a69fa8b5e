package com.bravatro.hanhan.avroom.widget;
import android.graphics.Bitmap;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.tordarel.utils.StringUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.OriginalDrawStatusClickSpan;
import com.bravatro.hanhan.support.glide.BubbleNinePatchTarget;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import java.util.Map;

/**
 * Room chat message view. It holds the plain and translucent bubble backgrounds and a nine-patch
 * cache, which is shared with every BubbleNinePatchTarget it creates.
 */
public class MessageView extends RelativeLayout {
    public OnClick onClick;

    public int itemBackgroundResource = R.drawable.shape_room_message_bg;
    public int itemBackgroundResourceAlpha = R.drawable.shape_room_message_bg_alpha;
    public androidx.collection.LruCache<Bitmap, NinePatchDrawable> mNinePatchDrawableCache;

    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {

        public class MessageViewHolder extends RecyclerView.ViewHolder {

            public ViewGroup msgContainer;
            public TextView tvContent;
            public SVGAImageView ivNamePlate;
            public SVGAImageView ivFace;

            public MessageViewHolder(View itemView) {
                super(itemView);
                msgContainer = (ViewGroup) itemView;
                tvContent = itemView.findViewById(R.id.tv_content);
                ivNamePlate = itemView.findViewById(R.id.iv_name_plate);
                ivFace = itemView.findViewById(R.id.iv_face);
                // The name-plate view is stored as a tag on the content text view, keyed by its
                // own id, so code that holds only tvContent can still reach the plate.
                tvContent.setTag(R.id.iv_name_plate, ivNamePlate);
            }
        }

        /**
         * Renders a member-entry notification into tvMsg. baseViewHolder is null when the text
         * view is not inside the list. The wording and clickable names depend on fromType.
         */
        public final void setMsgNotification(ChatRoomMessage message, TextView tvMsg, MessageViewHolder baseViewHolder, boolean isFollow) {
            ChatRoomNotificationAttachment notificationAttachment = (ChatRoomNotificationAttachment) message.getAttachment();
            // If there are no target nicks, senderNick falls back to an empty string, and every
            // branch below appends it unchanged.
            String senderNick = notificationAttachment.getTargetNicks() != null && notificationAttachment.getTargetNicks().size() > 0
                    ? RegexUtil.getPrintableString(notificationAttachment.getTargetNicks().get(0)) : "";
            // Only member-entry notifications are rendered. Any other type returns before setText,
            // so the view keeps whatever text it already had.
            if (notificationAttachment.getType() != NotificationType.ChatRoomMemberIn) {
                return;
            }
            boolean isClicked = NobleUtil.getBoolean("clicked", message);
            int wealthLevel = JavaUtil.str2int(NobleUtil.getLevel("wealthLevelSeq", message));
            int fromType = JavaUtil.str2int(NobleUtil.getLevel("fromType", message));
            int charmLevel = JavaUtil.str2int(NobleUtil.getLevel("charmLevelSeq", message));
            int fromType1 = JavaUtil.str2int(NobleUtil.getLevel("charmLevelSeq", message));
            Map<String, Object> map = NobleUtil.getExtension(message, NobleUtil.getAccount(message));
            String nick = NobleUtil.getCarName("convene_nick", message);//召集人昵称
            String followerNick = NobleUtil.getLevel("follower_nick", message);

            if (!TextUtils.isEmpty(followerNick)) {
                followerNick = RegexUtil.getPrintableString(followerNick);
            }
            SpannableBuilder builder = new SpannableBuilder(tvMsg);
            appendUserInfo(builder, message, false, isFollow);
            // The follower, convene, gift and circle branches need a non-empty second nick. When
            // it is missing, the message falls through to the plain entry line at the end.
            if (fromType == 1 && !TextUtils.isEmpty(followerNick)) {
                // Any click listener left on a recycled view is cleared, so a tap on a name only
                // fires that name's span.
                tvMsg.setOnClickListener(null);
                String uid = NobleUtil.getLevel("follower_uid", message);
                // The sender's name opens the sender's profile, and the follower's name opens the
                // follower_uid profile.
                builder.append(senderNick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(message.getFromAccount()))
                        .append(" 跟随 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(followerNick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(uid))
                        .append(" 进入房间", new ForegroundColorSpan(0x80FFFFFF));
            } else if (fromType == 2 || fromType == 15 || fromType == 7) {//官方推荐
                String yh_name = " 通过官方推荐";
                // Names in the recommend and match branches carry no click span.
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
                // In a plain entry, tapping the nick forwards to the adapter's onClick with tvMsg
                // as the view.
                builder.append(senderNick, new ForegroundColorSpan(0xFFFFF580), new OriginalDrawStatusClickSpan() {

                            @Override
                            public void onClick(@NonNull View widget) {
                                MessageAdapter.this.onClick(tvMsg);
                            }
                        })
                        .append(" 进入房间 ", new ForegroundColorSpan(0x80FFFFFF));
                // The welcome button shows only for entries that pass these level checks, are not
                // the current user's own entry, and have not been welcomed yet. It is never shown
                // in FM or FM avatar rooms.
                if (fromType1 == 1 && wealthLevel == 1 && charmLevel == 1 && JavaUtil.str2long(message.getFromAccount()) != AuthModel.get().getCurrentUid() && !isClicked && !AvRoomDataManager.get().isFmAndFmPkRoom()
                        && !AvRoomDataManager.get().isFmAvatarRoom()) {//新人欢迎
                    // Without a view holder there is no adapter position to refresh, so the button
                    // is drawn as an image with no click handler.
                    if (baseViewHolder != null) {//列表中的消息
                        builder.append(getDrawable(R.drawable.room_btn_welcome), getPx(34), getPx(16), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onClick != null) {
                                    // The "clicked" flag is written back into the message
                                    // extension, which is what isClicked reads. The rebind below
                                    // then drops the button. If the map is null, the flag is not
                                    // stored.
                                    if (map != null) {
                                        map.put("clicked", true);
                                        message.setRemoteExtension(map);
                                    }
                                    notifyItemChanged(baseViewHolder.getAdapterPosition());
                                    onClick.onWelcomeClick(senderNick, JavaUtil.str2long(message.getFromAccount()));
                                }

                            }
                        });
                    } else {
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

                // Outside the list, the bubble is applied to the text's parent. It is only applied
                // when that parent has the msg_container id.
                ViewGroup msgContainer = baseViewHolder == null ? (ViewGroup) tvMsg.getParent() : baseViewHolder.msgContainer;
                if (msgContainer != null && msgContainer.getId() == R.id.msg_container) {
                    if (!TextUtils.isEmpty(fmLevel)) {

                        Glide.with(msgContainer)
                                .asBitmap()
                                .load(fmLevel)
                                .error(itemBackgroundResourceAlpha)
                                .into(new BubbleNinePatchTarget(msgContainer, mNinePatchDrawableCache));
                    } else {

                        // Clearing the container's pending Glide request stops a late bitmap from
                        // an earlier bind from overwriting this fallback background.
                        Glide.with(msgContainer).clear(msgContainer);
                        msgContainer.setBackgroundResource(itemBackgroundResourceAlpha);
                    }
                }
            }


            tvMsg.setText(builder.build());
            // LinkMovementMethod is what routes taps to the ClickableSpans appended above. Without
            // it, none of the name spans respond.
            tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        }



        /**
         * Renders room tip types 21 to 27 into tvMsg. Anything thrown while building is caught
         * here, and setText is then skipped.
         */
        public final void setMsgRoomTip(ChatRoomMessage msg, TextView tvMsg, RoomTipAttachment attachment, MessageViewHolder baseViewHolder, boolean isFollow) {
            try {
                // A blank nick is replaced by a single space, so every nick span below covers at
                // least one character.
                if (StringUtils.isEmpty(attachment.getNick())) {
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
                    // The placeholder splits the welcome text in two, and the nick goes between
                    // the parts. For example, "Hi 用户名称, enjoy" becomes ["Hi ", ", enjoy"]. If the
                    // text ends with the placeholder, the trailing empty part is dropped, giving
                    // length 1. Parts after a second placeholder are not shown.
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


                    // The follow button is hidden once clicked and never offered for following
                    // yourself.
                    if (!attachment.clicked&&attachment.uid!= AuthModel.get().getCurrentUid()) {//关注按钮
                        if (baseViewHolder != null) {
                            spannableBuilder.append(getDrawable(R.drawable.room_btn_follow), getPx(45), getPx(16) ,new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onClick!=null){
                                        // The clicked flag lives on the attachment, so the rebind
                                        // triggered next renders the row without the button.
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
                        // This row shows only the followed image, so the bubble background and
                        // padding are removed from the holder's container.
                        baseViewHolder.msgContainer.setBackground(null);
                        baseViewHolder.msgContainer.setPadding(0,0,0,0);
                    }


                    spannableBuilder.append(getDrawable(R.drawable.room_btn_followed), getPx(210), getPx(44));

                }
                else if (attachment.getSecond() == 26){//自定义新人欢迎的飘屏

                    // When there is no room info or no target nick, nothing is appended and the
                    // row's text is empty.
                    if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                        if (!TextUtils.isEmpty(attachment.targetNick)){
                            String welcome = AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRemark();
                            // String.replace substitutes every "@用户名称" occurrence, not just the
                            // first.
                            spannableBuilder.append(AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRobotName()+":\n", new ForegroundColorSpan(0xFFFFF580))
                                            .append(welcome.replace("@"+"用户名称", "@"+attachment.targetNick),new ForegroundColorSpan(0xFFFFF580));
                        }

                    }


                }else if(attachment.getSecond() == 27){//贵族消息，使用VIP气泡

                    // The return value of this call is not used.
                    attachment.getTargetUid();
                    String content = RegexUtil.getPrintableString(attachment.getContent());
                    String forUserNick = RegexUtil.getPrintableString(attachment.getTargetNick());

                    String bubblePath = getVipBubblePath(msg);

                    ViewGroup msgContainer = baseViewHolder != null ? baseViewHolder.msgContainer : (ViewGroup) tvMsg.getParent();
                    if (msgContainer != null) {
                        if (!TextUtils.isEmpty(bubblePath) && msgContainer.getId() == R.id.msg_container) {
                            // Here the error and fallback background is the opaque item
                            // background. The entry notice uses the alpha variant instead.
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
                    // The builder length is recorded before the content is appended, so an index
                    // found inside content can be shifted into builder coordinates. For example,
                    // with a 10-character prefix and "@Bob" at index 3, the highlight covers 13 to
                    // 17.
                    int start = spannableBuilder.builder.length();
                    spannableBuilder.append(content, new ForegroundColorSpan(0xffffffff));
                    String forStr = "@" + forUserNick;
                    // Only the first occurrence is highlighted. If forUserNick is empty, forStr is
                    // just "@" and matches the first "@" in the content.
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

            }
        }


    }

    /**
     * A name span that, when tapped, posts a ShowUserInfoDialog on RxBus for the stored account.
     * The long constructor converts a uid to its decimal string form.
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

        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so ClickableSpan's default link color and underline are not
            // applied, and the color from the ForegroundColorSpan is kept.
            ds.setUnderlineText(false);
        }
    }
}
