package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.tordarel.log.L;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.xchat_android_core.bean.HomePkMsgEnd;
import com.bravatro.xchat_android_core.bean.HomePkMsgGiftMsg;
import com.bravatro.xchat_android_core.bean.HomePkMsgStart;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AllGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmMicroModeChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftComboAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HomePkMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InteractionMessageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomFanProcessAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomRocketLaunchAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanClubInfo;
import com.bravatro.xchat_android_library.rxbus.RxBus;

public class MessageView extends RelativeLayout {

    public Context context;
    public int itemBackgroundResource = R.drawable.shape_room_message_bg;
    public int itemBackgroundResourceAlpha = R.drawable.shape_room_message_bg_alpha;
    /**
     * Width and height in pixels for inline gift icons in PK gift lines.
     */
    public int giftLength = 0;

    /**
     * 点击后打开用户信息弹窗，不显示下划线
     */
    public static class OpenUserInfoClickSpan extends ClickableSpan {
        public String account;

        public OpenUserInfoClickSpan(String account) {
            this.account = account;
        }

        /**
         * The uid is turned into its decimal string, so both constructors store the account as
         * text.
         */
        public OpenUserInfoClickSpan(long uid) {
            account = String.valueOf(uid);
        }

        @Override
        public void onClick(@NonNull View view) {
            RxBus.get().post(new ShowUserInfoDialog(account, -2));
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            // super is not called, so ClickableSpan's link colour and underline are never applied.
            // The text keeps the ForegroundColorSpan colour it was given and shows no underline.
            paint.setUnderlineText(false);
        }
    }

    /**
     * This is an inner class, so it reads the outer view's itemBackgroundResource,
     * itemBackgroundResourceAlpha, giftLength and context. Colours come from mContext instead.
     */
    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
            implements View.OnClickListener, View.OnLongClickListener {
        public Context mContext;

        public class MessageViewHolder extends RecyclerView.ViewHolder {
            public ViewGroup msgContainer;
            public TextView tvContent;
            public SVGAImageView ivNamePlate;
            public SVGAImageView ivFace;

            public MessageViewHolder(View view) {
                super(view);
                this.msgContainer = (ViewGroup) view;
                tvContent = (TextView) view.findViewById(R.id.tv_content);
                ivNamePlate = view.findViewById(R.id.iv_name_plate);
                ivFace = view.findViewById(R.id.iv_face);
                // The name plate view is stored as a tag on tvContent, keyed by
                // R.id.iv_name_plate, so code that holds only the text view can still reach it.
                tvContent.setTag(R.id.iv_name_plate, ivNamePlate);
            }
        }

        /**
         * Binds one chat room message into tvContent according to its type. A null message is
         * ignored. baseViewHolder may be null: background changes and emoticon faces are then
         * skipped, and isOwnerGreetSys is only passed through. Any exception is logged and stops
         * the bind.
         */
        public void dealChatRoomMessage(ChatRoomMessage
                                                 message, TextView tvContent, MessageViewHolder baseViewHolder
                , boolean isOwnerGreetSys) {
            if (message == null) {
                return;
            }
            try {
                if (baseViewHolder != null) {
                    // Recycled holders keep their old background, so it is reset on every bind
                    // before dispatch. Later per-type code, such as the notification alpha
                    // background or the fan-level background, runs afterwards and wins.
                    if (AvRoomDataManager.get().isOrderMaskChatRoom()) {
                        baseViewHolder.msgContainer.setBackgroundColor(0);
                    } else {
                        baseViewHolder.msgContainer.setBackgroundResource(itemBackgroundResource);
                    }
                }
                // The tip branch and others change the text colour, so white is restored here
                // first. Otherwise a recycled view would keep the previous message's colour.
                tvContent.setTextColor(mContext.getResources().getColor(R.color.white));
                tvContent.setOnClickListener(this);
                tvContent.setOnLongClickListener(this);
                // The bound message is stored as tvContent's tag, and this adapter is registered
                // on the line above as both its click and long-click listener.
                tvContent.setTag(message);
                if (message.getMsgType() == MsgTypeEnum.tip) {
                    tvContent.setTextColor(0xFF62D9C2);
                    String msg = message.getContent();
                    if ("礼物特效".equals(message.getContent())) {
                        setUpdateGiftEffectMsg(tvContent);
                    } else if (msg.contains("房间玩法 >>")) {
                        SpannableStringBuilder span = new SpannableStringBuilder();
                        span.append(message.getContent(), new ForegroundColorSpan(0xFF62D9C2), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        // This branch runs only when the content holds "房间玩法 >>", so the text is
                        // at least 7 characters long and the 0..5 range always fits. The first
                        // five characters are repainted white and the rest stay teal.
                        span.setSpan(new ForegroundColorSpan(0xFFFFFFFF), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvContent.setText(span);
                    } else if (msg.contains("房间玩法")) {
                        SpannableStringBuilder span = new SpannableStringBuilder();
                        span.append(msg, new ForegroundColorSpan(0xFFFFF580), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvContent.setText(span);
                    } else {
                        tvContent.setText(message.getContent());
                    }
                } else if (message.getMsgType() == MsgTypeEnum.text) {
                    setMsgText(baseViewHolder, message, tvContent, isOwnerGreetSys);
                } else if (message.getMsgType() == MsgTypeEnum.notification) {
                    if (baseViewHolder != null) {
                        baseViewHolder.msgContainer.setBackgroundResource(itemBackgroundResourceAlpha);
                    }
                    setMsgNotification(message, tvContent, baseViewHolder, isOwnerGreetSys);
                } else if (message.getMsgType() == MsgTypeEnum.custom) {
                    // The attachment is cast by its (first, second) pair. If the class does not
                    // match the pair, a ClassCastException is thrown and swallowed by the catch at
                    // the end, leaving tvContent with whatever text it already had.
                    CustomAttachment customAttachment = (CustomAttachment) message.getAttachment();
                    int first = customAttachment.getFirst();
                    int second = customAttachment.getSecond();
                    // first selects the message family and second the subtype inside it. Pairs not
                    // matched by any branch inside a family leave the view as prepared above.
                    if (customAttachment.getFirst() == 2) {
                        //房间相关
                        setMsgRoomTip(message, tvContent, (RoomTipAttachment) customAttachment, baseViewHolder, isOwnerGreetSys);
                    } else if (customAttachment.getFirst() == 3) {

                        //礼物 横幅
                        if (second == 31 || second == 33) {
                            setMsgHeaderGift(tvContent, (GiftAttachment) customAttachment);
                        } else if (second == 37) {
                            setFullGift(tvContent, (AllGiftAttachment) customAttachment);
                        } else if (second == 36) {
                            setComboGift(tvContent, (GiftComboAttachment) customAttachment);
                        }

                    } else if (customAttachment.getFirst() == 12) {

                        if (second == 123) { // 连击礼物消息
                            setMsgComboMultiGift(tvContent, customAttachment);
                        } else if (second == 124) {
                            // 多人礼物消息
                            setMsgMultiPepoleGift(tvContent, customAttachment);
                        } else if (second == 127) {
                            setAuctionGift(tvContent, customAttachment);
                        } else {
                            setMsgMultiGift(tvContent, customAttachment); // 多人礼物消息
                        }
                    } else if (customAttachment.getFirst() == 91) {
                        // Emoticon faces need the holder's SVGA views, so nothing is drawn without
                        // a holder.
                        if (baseViewHolder != null) {
                            setMsgFace(baseViewHolder, message, (EmoticonAttachment) customAttachment);
                        }
                    } else if (first == 16) {
                        //魔法表情
                        if (second == 161) {
                            setSingleMagicMsg(tvContent, (MagicAttachment) customAttachment, message);
                        } else if (second == 162) {
                            setAllMicMagicMsg(tvContent, (MagicAllMicAttachment) customAttachment, message);
                        }

                    } else if (first == 8) {
                        // Subtype 81, or a queue message with an empty handleNick, hides the text
                        // view instead of showing a kick line.
                        if (second != 81
                                && !TextUtils.isEmpty(((RoomQueueMsgAttachment) customAttachment).handleNick)) {
                            setKickMsg(tvContent, (RoomQueueMsgAttachment) customAttachment);
                        } else {
                            tvContent.setVisibility(View.GONE);
                        }
                    } else if (first == 18) {
                        if (second == 181) {
                            setKickRoomMsg(tvContent, (RoomQueueMsgAttachment) customAttachment);
                        } else if (second == 182) {
                            setAddBlackMsg(tvContent, (RoomQueueMsgAttachment) customAttachment);
                        } else if (second == 183) {
                            setUserBanSpeakMsg(tvContent, (RoomQueueMsgAttachment) customAttachment);
                        } else if (second == 184) {
                            setLockRoomMsg(tvContent, (RoomQueueMsgAttachment) customAttachment);
                        } else if (second == 185) {
                            setLockUpdateMsg(tvContent, (RoomQueueMsgAttachment) customAttachment);
                        }
                    } else if (first == 20) {

                        if (second == 202) {
                            setUpdateAudioMsg(tvContent);
                        } else if (second == 201) {
                            setUpdateGiftEffectMsg(tvContent);
                        } else if (second == 205) {
                            setChangGameRoomMsg(tvContent, message);
                        } else if (second == 206) {
                            setChangSendScreenRoomMsg(tvContent, message);
                        }
                    } else if (first == 26) {
                        setBoxMeMsg(second, message, tvContent);
                    } else if (first == 1904) {
                        setXingShiMessage(message, tvContent);
                    } else if (first == 44) {
                        if (second == 441) {
                            setCarActMsg(tvContent);
                        } else if (second == 442) {
                            setCarActEndMsg(tvContent);
                        }
                    } else if (first == 46) {
                        setRoomSysMsg(message, tvContent);
                    } else if (first == 51) {
                        if (second == 511) {
                            setPkEndMsg(message, tvContent);
                        } else if (second == 516) {
                            setPkStartMsg(message, tvContent);
                        } else if (second == 517) {
                            setPkCancelMsg(message, tvContent);
                        } else if (second == 518) {
                            setPkAddTimeMsg(message, tvContent);
                        } else if (second == 519) {
                            setPkModeAddTimeMsg(message, tvContent);
                        } else if (second == 537) {
                            setHomePkMsg(message, tvContent);
                        }
                    } else if (first == 50) {
                        if (second == 502) {
                            setRedPacketMsg(message, tvContent);
                        } else if (second == 506) {
                            sendGiftRedPacketMsg(message, tvContent);
                        }
                    } else if (first == 56) {
                        if (second == 561) {
                            setRoomGuardMicro(message, tvContent);
                        } else if (second == 563) {
                            setRoomGuardOpen(message, tvContent);
                        } else if (second == 566) {
                            setFmRoomLivePause(message, tvContent);

                        } else if (second == 567) {
                            setFmRoomLiveResume(message, tvContent);
                        } else if (second == 571) {
                            setFmWishFinish(message, tvContent);
                        }
                    } else if (first == 900) {
                        if (second == 901) {
                            setFanAddMessage(message, tvContent);
                        } else if (second == 902) {
                            setFanUpdateMessage(baseViewHolder, message, baseViewHolder, tvContent);
                        }
                    } else if (first == 1200) {
                        // KTV messages receive both codes and choose their own subtype handling.
                        setKtvMessage(first, second, message, tvContent);
                    } else if (first == 1100 && second == 1102) {
                        setInteractionMessage(tvContent, (InteractionMessageAttachment) message.getAttachment());
                    } else if (first == 880 && second == 887) {
                        setFmMicroModeChangedMessage(tvContent, (FmMicroModeChangedAttachment) message.getAttachment());
                        setInteractionMessage(tvContent, (InteractionMessageAttachment) message.getAttachment());
                    } else if (first == 1300 && second == 1301) {
                        setHeadlinesMessage(message, tvContent);
                    } else if (first == 96 && second == 965) {
                        setAuctionResultMessage(message, tvContent);
                    } else if (first == 76 && second == 765) {
                        setRocketLaunch(tvContent, (RoomRocketLaunchAttachment) message.getAttachment());
                    } else if (first == 109 && second == 1092) {
                        setV5MicMessage(baseViewHolder, message, tvContent, isOwnerGreetSys);
                    } else {
                        tvContent.setTextColor(0xFFFFFFFF);
                        // Unknown (first, second) pairs show the "not supported" tip followed by
                        // the first code. For example, first 999 renders as that tip text plus
                        // "999".
                        tvContent.setText(tvContent.getResources().getText(R.string.not_support_message_tip).toString() + first);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                L.e(e.toString());
            }

        }

        /**
         * 粉丝团 加入消息
         */
        public final void setFanAddMessage(ChatRoomMessage message, TextView tvContent) {
            RoomFanProcessAttachment fanProcessAttachment = (RoomFanProcessAttachment) message.getAttachment();

            SpannableBuilder spannableBuilder = new SpannableBuilder(tvContent);
            spannableBuilder.append("欢迎 ", new Object[]{new ForegroundColorSpan(0xFFFFFFFF)});

            RoomFanClubInfo fansTeamInfo = fanProcessAttachment.fansTeamVo;
            // The nick is skipped when fansTeamVo is null, which leaves only the fixed words
            // around an empty gap.
            if (fansTeamInfo != null) {
                spannableBuilder.append(fansTeamInfo.getNickName(), new Object[]{new ForegroundColorSpan(0xFFFF5C9D)});
            }
            spannableBuilder.append(" 加入粉丝团", new Object[]{new ForegroundColorSpan(0xFFFFFFFF)});
            tvContent.setText(spannableBuilder.build());
        }

        /**
         * 粉丝团 升级消息
         */
        public final void setFanUpdateMessage(MessageViewHolder baseViewHolder, ChatRoomMessage message, MessageViewHolder holder, TextView tvContent) {
            RoomFanProcessAttachment fanProcessAttachment = (RoomFanProcessAttachment) message.getAttachment();

            SpannableBuilder spannableBuilder = new SpannableBuilder(tvContent);
            spannableBuilder.append("恭喜 ", new Object[]{new ForegroundColorSpan(0xFFFFFFFF)});

            RoomFanClubInfo fansTeamInfo = fanProcessAttachment.fansTeamVo;
            if (fansTeamInfo != null) {
                spannableBuilder.append(fansTeamInfo.getNickName(), new Object[]{new ForegroundColorSpan(0xFFFF5C9D)});
            }
            spannableBuilder.append(" 粉丝团等级升级至 ", new Object[]{new ForegroundColorSpan(0xFFFFFFFF)});

            // The level line and the background change depend on fansTeamVo being non-null.
            // Without it, the message ends after "粉丝团等级升级至".
            RoomFanClubInfo fansTeamLevelVo = fanProcessAttachment.fansTeamVo;
            if (fansTeamLevelVo != null) {
                int level = fansTeamLevelVo.getLevel();
                spannableBuilder.append("LV" + level, new Object[]{new ForegroundColorSpan(0xFFFF5C9D)});

                ViewGroup msgContainer;
                // With no holder, the container is taken from the text view's parent. The id check
                // below guards against that parent being some other layout.
                if (baseViewHolder == null) {
                    msgContainer = (ViewGroup) tvContent.getParent();
                } else {
                    msgContainer = baseViewHolder.msgContainer;
                }
                // The fan-level background is applied only to a container whose id is
                // msg_container and only from level 20 up. For example, LV20 gets
                // shape_room_fan_level_bg, while LV19 keeps the background set at the start of
                // dealChatRoomMessage.
                if (null != msgContainer && msgContainer.getId() == R.id.msg_container && level >= 20) {
                    // Glide is cleared on the container first, so a pending Glide request for that
                    // view cannot later replace the background set on the next line.
                    Glide.with(msgContainer).clear(msgContainer);
                    msgContainer.setBackgroundResource(R.drawable.shape_room_fan_level_bg);
                }
            }
            tvContent.setText(spannableBuilder.build());
        }

        /**
         * 首页PK消息
         */
        public final void setHomePkMsg(ChatRoomMessage message, TextView tvContent) {
            HomePkMsgAttachment homePkMsgAttachment = (HomePkMsgAttachment) message.getAttachment();

            int type = homePkMsgAttachment.getType();
            switch (type) {
                case 1: {       // 开始
                    HomePkMsgStart homePkMsgStart = homePkMsgAttachment.getMHomePkMsgStart();
                    if (homePkMsgStart != null) {
                        SpannableBuilder builder = new SpannableBuilder(tvContent);
                        SpannableBuilder spannableBuilder = builder.append("消息：", new Object[]{new ForegroundColorSpan(Color.parseColor("#62D9C2"))})
                                .append(" 排位PK开始，")
                                .append(homePkMsgStart.getNick(), new Object[]{new ForegroundColorSpan(Color.parseColor("#29f2e1")),
                                        new OpenUserInfoClickSpan(homePkMsgStart.getUid())})
                                .append(homePkMsgStart.getIcon(), Utils.dip2px(context, 24f), Utils.dip2px(context,
                                        20f))
                                .append(homePkMsgStart.getLevelName(), new Object[]{new ForegroundColorSpan(Color.parseColor("#FFFFFF"))})
                                .append(" VS ", new Object[]{new ForegroundColorSpan(Color.parseColor("#B3FFFFFF"))})
                                .append(homePkMsgStart.getTargetNick(), new Object[]{new ForegroundColorSpan(Color.parseColor("#58D0FF")),
                                        new OpenUserInfoClickSpan(homePkMsgStart.getTargetUid())})
                                .append(homePkMsgStart.getTargetIcon(), Utils.dip2px(context, 24f), Utils.dip2px
                                        (context, 20f))
                                .append(homePkMsgStart.getTargetLevelName(),
                                        new Object[]{new ForegroundColorSpan(Color.parseColor("#FFFFFF"))});
                        tvContent.setText(spannableBuilder.build());
                    }
                    break;
                }
                case 2: {       // 结束
                    HomePkMsgEnd homePkMsgEnd = homePkMsgAttachment.getMHomePkMsgEnd();
                    if (homePkMsgEnd != null) {
                        String result = " 本轮排位PK结束，获胜方： ";
                        String resultText = "";
                        // This colour and the empty resultText remain only when the result type is
                        // not 0, 1 or 2. In that case result is also cleared, so just "消息：" is
                        // shown.
                        int resultColor = 0x80FFFFFF;
                        // Result type 0 is a draw, 1 is a win for our side and 2 is a win for the
                        // other side. The draw uses its own lead-in text.
                        if (homePkMsgEnd.getResultType() == 0) { //PK平局
                            result = " 本轮排位PK结束，PK结果： ";
                            resultText = "平局";
                            resultColor = Color.parseColor("#58D0FF");
                        } else if (homePkMsgEnd.getResultType() == 1) { //我方获胜
                            resultText = "我方";
                            resultColor = Color.parseColor("#29f2e1");
                        } else if (homePkMsgEnd.getResultType() == 2) {  //对方获胜
                            resultText = "对方";
                            resultColor = Color.parseColor("#58D0FF");
                        } else {
                            result = "";
                        }
                        SpannableBuilder builder = new SpannableBuilder(tvContent);
                        SpannableBuilder spannableBuilder = builder.append("消息：", new Object[]{new ForegroundColorSpan
                                (Color.parseColor("#62D9C2"))})
                                .append(result)
                                .append(resultText, new Object[]{new ForegroundColorSpan(resultColor)});
                        tvContent.setText(spannableBuilder.build());

                    }
                    break;
                }
                case 3:
                case 4: {       // 礼物
                    HomePkMsgGiftMsg mHomePkMsgGiftMsg = homePkMsgAttachment.getMHomePkMsgGiftMsg();
                    if (mHomePkMsgGiftMsg != null) {
                        String party = " 我方 ";
                        int color = Color.parseColor("#29f2e1");
                        // Only roleType 1 counts as our side. Every other value is shown as the
                        // other side in the other side's colour.
                        if (mHomePkMsgGiftMsg.getRoleType() != 1) {
                            party = " 对方 ";
                            color = Color.parseColor("#58D0FF");
                        }
                        // Type 3 is a first kill. Type 4, the only other type routed here, is
                        // rendered as a critical hit.
                        if (mHomePkMsgGiftMsg.getType() == 3) { //首杀
                            SpannableBuilder builder = new SpannableBuilder(tvContent);
                            SpannableBuilder spannableBuilder = builder.append("消息：", new Object[]{new ForegroundColorSpan
                                    (Color.parseColor("#62D9C2"))})
                                    .append(party, new Object[]{new ForegroundColorSpan(color)})
                                    .append(mHomePkMsgGiftMsg.getNick(), new Object[]{new ForegroundColorSpan(Color.parseColor
                                            ("#FFF580")), new OpenUserInfoClickSpan(mHomePkMsgGiftMsg.getUid())})
                                    .append(" 送出 ")
                                    .append(mHomePkMsgGiftMsg.getGiftUrl(), giftLength, giftLength)
                                    .append(mHomePkMsgGiftMsg.getGiftName(), new Object[]{new ForegroundColorSpan(Color.parseColor
                                            ("#62D9C2"))})
                                    .append("，")
                                    .append("完成首杀", new Object[]{new ForegroundColorSpan(Color.parseColor("#FFFFFF"))});
                            tvContent.setText(spannableBuilder.build());
                        } else { //暴击
                            SpannableBuilder builder = new SpannableBuilder(tvContent);
                            SpannableBuilder spannableBuilder = builder.append("消息：", new Object[]{new ForegroundColorSpan
                                    (Color.parseColor("#62D9C2"))})
                                    .append(party, new Object[]{new ForegroundColorSpan(color)})
                                    .append(mHomePkMsgGiftMsg.getNick(), new Object[]{new ForegroundColorSpan(Color.parseColor
                                            ("#FFF580"))})
                                    .append(" 送出 ")
                                    .append(mHomePkMsgGiftMsg.getGiftUrl(), giftLength, giftLength)
                                    .append(mHomePkMsgGiftMsg.getGiftName(), new Object[]{new ForegroundColorSpan(Color.parseColor
                                            ("#62D9C2"))})
                                    .append("，")
                                    .append("完成暴击", new Object[]{new ForegroundColorSpan(Color.parseColor("#FFFFFF")),
                                            new OpenUserInfoClickSpan(mHomePkMsgGiftMsg.getUid())});
                            tvContent.setText(spannableBuilder.build());
                        }
                    }
                    break;
                }
            }
        }
    }
}
