package com.bravatro.hanhan.avroom.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.RoomMessageVpVm;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentRoomMessageVpBinding;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.im.custom.bean.GiftRedPacketAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxCritAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomSysMsgAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.RegexUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ActLayoutRes(R.layout.fragment_room_message_vp)
public class NewRoomMessageViewPager extends BaseVmFragment<FragmentRoomMessageVpBinding, RoomMessageVpVm> {
    /**
     * Side length of the inline gift icon in the crit message.
     */
    public int giftLength;
    public MessageView.OnClick onClick;

    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener,
            View.OnLongClickListener {

        /**
         * This must be set before setUpdateGiftEffectMsg runs, because that method reads resources
         * through it.
         */
        public Context mContext;

        /**
         * 超级礼物红包提示
         * 这是属于特殊的礼物红包
         */
        public final void sendGiftRedPacketMsg(ChatRoomMessage message, TextView textView) {
            // Any exception while reading the red packet attachment is swallowed. The text view
            // then keeps whatever it showed before.
            try {
                GiftRedPacketAttachment giftRedPacketAttachment =
                        (GiftRedPacketAttachment) message.getAttachment();
                GiftRedPacketInfo giftRedPacketInfo = giftRedPacketAttachment.getMInfo();
                if (giftRedPacketInfo != null) {
                    // The message is built when the gift package is present, or when the room is a
                    // license room.
                    if (giftRedPacketAttachment.getMInfo().getGiftPackageVo() != null
                            || AvRoomDataManager.get().isLicenseRoom()) {
                        SpannableBuilder builder = new SpannableBuilder(textView);

                        builder.append(giftRedPacketInfo.getSendNick(),
                                new ForegroundColorSpan(0xFFFFF580));

                        builder.append(" 在本直播间发送了价值 ",
                                new ForegroundColorSpan(0xFF62D9C2));
                        builder.append(giftRedPacketAttachment.getMInfo().getGiftPackageVo().getPlatformValue() + "淘乐币",
                                new ForegroundColorSpan(0xFFFFF580));
                        builder.append("的礼物红包，老板大气！",
                                new ForegroundColorSpan(0xFF62D9C2));
                        textView.setText(builder.build());
                    }

                }
            } catch (Exception e) {
            }
        }

        // PK结束消息
        public final void setPkEndMsg(ChatRoomMessage message, TextView textView) throws Exception {
            PkAttachment pkAttachment = (PkAttachment) message.getAttachment();
            List<String> promoters = pkAttachment.roomPkInfo.getPromoters();
            // The row listener is cleared and LinkMovementMethod is set so taps reach the
            // ClickableSpans in the text, such as the "点击查看详情" link.
            textView.setOnClickListener(null);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // Only vote types 3 and 4 use the promoter list. Every other type is decided by winner
            // team id and by PkModel.getMax, and returns here.
            if (pkAttachment.roomPkInfo.getVoteType() != 3 && pkAttachment.roomPkInfo.getVoteType() != 4) {
                String winUserNick = "";
                for (RoomPkInfo.PkTeamsBean pkTeam : pkAttachment.roomPkInfo.getPkTeams()) {
                    // The winner is matched by team id, and the nick is taken from that team's
                    // first member. If no team matches, the nick stays empty and the draw branch
                    // applies.
                    if (pkTeam.getTeamId().equals(pkAttachment.roomPkInfo.getWinner())) {
                        winUserNick = pkTeam.getTeamMembers().get(0).getNick();
                    }
                }
                int maxValue = PkModel.getMax(pkAttachment.roomPkInfo);
                // An empty winner nick with a non-zero max is shown as a draw between the first
                // two teams. The draw text reads index 0 and 1, so at least two teams are
                // expected.
                if (TextUtils.isEmpty(winUserNick) && maxValue != 0) {
                    SpannableBuilder builder = new SpannableBuilder(textView);
                    String pkTeam1 = RegexUtil.getPrintableString(pkAttachment.roomPkInfo.getPkTeams().get(0).getTeamMembers().get(0).getNick());
                    String pkTeam2 = pkAttachment.roomPkInfo.getPkTeams().get(1).getTeamMembers().get(0).getNick();
                    builder.append(pkTeam1, new ForegroundColorSpan(0xFFFFF580))
                            .append("与")
                            .append(pkTeam2, new ForegroundColorSpan(0xFFFFF580))
                            .append("在刚刚结束的" + (pkAttachment.roomPkInfo.getVoteType() == 2 ? "人气票数" : "淘乐币礼物") + "PK中势均力敌，战成平手", new ForegroundColorSpan(Color.WHITE))
                            .append("点击查看详情 >",
                                    AvRoomDataManager.get().isVideoChatRoom() ? new ForegroundColorSpan(0xFFFF5C9D) : new ForegroundColorSpan(0xFFFFF580));
                    textView.setText(builder.build());
                } else if (!TextUtils.isEmpty(winUserNick) && maxValue != 0) {
                    SpannableBuilder builder = new SpannableBuilder(textView);
                    builder.append("恭喜", new ForegroundColorSpan(Color.WHITE))
                            .append(winUserNick, new ForegroundColorSpan(0xFFFFF580))
                            .append("在刚刚结束的" + (pkAttachment.roomPkInfo.getVoteType() == 2 ? "人气票数" : "淘乐币礼物") + "PK中取得" + (pkAttachment.roomPkInfo.getPkTeams().size() == 2 ? "胜利" : "了第一名"), new ForegroundColorSpan(Color.WHITE))
                            .append("点击查看详情 >",
                                    AvRoomDataManager.get().isVideoChatRoom() ? new ForegroundColorSpan(0xFFFF5C9D) : new ForegroundColorSpan(0xFFFFF580));
                    textView.setText(builder.build());
                } else if (maxValue == 0) {
                    SpannableBuilder builder = new SpannableBuilder(textView);
                    builder.append("由于无人参与投票，本轮" + (pkAttachment.roomPkInfo.getVoteType() == 2 ? "人气票数" : "淘乐币礼物") + "PK结果无效", new ForegroundColorSpan(Color.WHITE));
                    textView.setText(builder.build());
                }
                return;
            }
            // Vote types 3 and 4 with no promoters add up every team's score. A total of zero
            // means nobody voted, so the "result invalid" line is shown instead of any winner
            // text.
            if (ListUtils.isListEmpty(promoters) && (pkAttachment.roomPkInfo.getVoteType() == 3 || pkAttachment.roomPkInfo.getVoteType() == 4)) {
                long contribution = 0;
                for (RoomPkInfo.PkTeamsBean pkTeam : pkAttachment.roomPkInfo.getPkTeams()) {
                    contribution += pkTeam.getScore();
                }
                if (contribution == 0) {
                    SpannableBuilder builder = new SpannableBuilder(textView);
                    //提示无人参与本轮投票PK
                    String popularity = "由于无人参与投票，本轮人气投票PK结果无效";
                    String gift = "由于无人参与投票，本轮礼物投票PK结果无效";
                    builder.append(pkAttachment.roomPkInfo.getVoteType() == 4 ? popularity : gift);
                    textView.setText(builder.build());
                    return;
                }
            }
            // This is only reached when the total score is non-zero. Type 3 then reports that
            // nobody advanced. Type 4 with no promoters falls through, and nothing is set, because
            // the promoter block below needs a non-empty list.
            if (ListUtils.isListEmpty(promoters) && pkAttachment.roomPkInfo.getVoteType() == 3) {
                String promotersName = "本轮礼物投票PK无人晋级";
                SpannableBuilder builder = new SpannableBuilder(textView);
                builder.append(promotersName);
                textView.setText(builder.build());
                return;
            }
            SpannableBuilder builder = new SpannableBuilder(textView);
            if (ListUtils.isListNonEmpty(promoters)) {
                builder.append("恭喜");
                int index = 0;
                for (String ptomote : promoters) {
                    // A name closes the list when it is the fourth one shown (index 3) or the last
                    // promoter, so at most four names appear. For example, with six promoters,
                    // names one to three end with "、", name four ends bare, and the loop stops.
                    boolean isLast = index == 3 || promoters.indexOf(ptomote) == promoters.size() - 1;
                    for (RoomPkInfo.PkTeamsBean pkTeam : pkAttachment.roomPkInfo.getPkTeams()) {
                        if (Objects.equals(pkTeam.getTeamId(), ptomote)) {
                            String nick = pkTeam.getTeamMembers().get(0).getNick();
                            long uid = pkTeam.getTeamMembers().get(0).getUid();
                            builder.append(nick + (isLast ? "" : "、"),
                                    new ForegroundColorSpan(0xFFFFF580),
                                    new OpenUserInfoClickSpan(uid));
                        }
                    }
                    if (isLast) {
                        break;
                    }
                    index++;
                }
                // More than four promoters means some names were left out, so this branch adds the
                // "等用户" wording. Four or fewer take the plain wording below.
                if (promoters.size() > 4) {
                    builder.append(pkAttachment.roomPkInfo.getVoteType() == 4 ? " 等用户在刚刚结束的人气投票PK中成功晋级 " : " 等用户在刚刚结束的礼物投票PK中成功晋级 ");
                    builder.append("点击查看详情 >", AvRoomDataManager.get().isVideoChatRoom() ? new ForegroundColorSpan(0xFFFF5C9D) : new ForegroundColorSpan(0xFFFFF580), new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // The listener may not be set. Then the detail link does nothing when
                            // tapped.
                            if (onClick != null) {
                                onClick.onPkResult(pkAttachment.roomPkInfo);
                            }
                        }
                    });
                } else {
                    builder.append(pkAttachment.roomPkInfo.getVoteType() == 4 ? " 在刚刚结束的人气投票PK中成功晋级 " : " 在刚刚结束的礼物投票PK中成功晋级 ");
                    builder.append("点击查看详情 >", AvRoomDataManager.get().isVideoChatRoom() ? new ForegroundColorSpan(0xFFFF5C9D) : new ForegroundColorSpan(0xFFFFF580), new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (onClick != null) {
                                onClick.onPkResult(pkAttachment.roomPkInfo);
                            }
                        }
                    });

                }
                textView.setText(builder.build());
            }
        }

        /**
         * 房间系统消息提示
         */
        public final void setRoomSysMsg(ChatRoomMessage message, TextView textView) {
            RoomSysMsgAttachment msgAttachment = (RoomSysMsgAttachment) message.getAttachment();
            SpannableBuilder builder = new SpannableBuilder(textView);
            builder.append(RegexUtil.getPrintableString(msgAttachment.getMsg()),
                    new ForegroundColorSpan(0xFFFFF580));
            textView.setText(builder.build());
        }



        /**
         * 招财猫活动开始提示
         */
        public final void setCarActMsg(TextView textView) {
            SpannableBuilder builder = new SpannableBuilder(textView);
            builder.append(" 通知：", new ForegroundColorSpan(0xffffF580));
            builder.append(" 招财猫活动开始", new ForegroundColorSpan(Color.WHITE));
            textView.setText(builder.build());
        }

        /**
         * 招财猫活动结束提示
         */
        public final void setCarActEndMsg(TextView textView) {
            SpannableBuilder builder = new SpannableBuilder(textView);
            builder.append(" 通知：", new ForegroundColorSpan(0xffffF580));
            builder.append(" 招财猫活动结束", new ForegroundColorSpan(Color.WHITE));
            textView.setText(builder.build());
        }

        /**
         * 当前用户中了暴击赠送礼物的提醒
         */
        public final void setBoxMeMsg(int msgType, ChatRoomMessage chatRoomMessage, TextView textView) {
            // Callers must pass a MultiGiftAttachment, a RoomBoxCritAttachment or a
            // RoomBoxPrizeAttachment. Any other type fails the cast further down.
            if (chatRoomMessage.getAttachment() instanceof MultiGiftAttachment) {
                MultiGiftAttachment multiGiftAttachment = (MultiGiftAttachment) chatRoomMessage.getAttachment();
                GiftInfo giftInfo = multiGiftAttachment.getMultiGiftReceiveInfo().getGift();
                if (giftInfo == null) {
                    return;
                }
                SpannableBuilder builder = new SpannableBuilder(textView);
                builder.append("厉害了!", new ForegroundColorSpan(0x80FFFFFF))
                        .append(RegexUtil.getPrintableString(multiGiftAttachment.getMultiGiftReceiveInfo().getNick()) + " ", new ForegroundColorSpan(0xFFFFF580))
                        .append("触发暴击", new ForegroundColorSpan(0x80FFFFFF))
                        .append(" 赠送全麦 ", new ForegroundColorSpan(0xFFFF5C9D))
                        .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                        .append("(价值" + giftInfo.getGoldPrice() + "淘乐币)", new ForegroundColorSpan(0x80FFFFFF))
                        .append(" X " + multiGiftAttachment.getMultiGiftReceiveInfo().getGiftNum(), new ForegroundColorSpan(Color.WHITE));
                textView.setText(builder.build());
                return;
            }
            if (chatRoomMessage.getAttachment() instanceof RoomBoxCritAttachment) {
                RoomBoxCritAttachment boxCritAttachment = (RoomBoxCritAttachment) chatRoomMessage.getAttachment();
                // Only message types 267 and 269 produce text. Other types return with the view
                // unchanged.
                if (msgType == 267) {
                    textView.setText("暴击活动正在进行，快来抢砸幸运礼物吧！");
                } else if (msgType == 269) {
                    SpannableBuilder builder = new SpannableBuilder(textView);
                    builder.append("恭喜 ", new ForegroundColorSpan(0x80FFFFFF))
                            .append(boxCritAttachment.getNick() + " ", new ForegroundColorSpan(0xFFFFF580))
                            .append("开出暴击礼物 ", new ForegroundColorSpan(0x80FFFFFF))
                            .append(boxCritAttachment.getPrizeName())
                            .append("，真是运气爆棚！！！", new ForegroundColorSpan(0x80FFFFFF));
                    textView.setText(builder.build());
                }
                return;
            }
            RoomBoxPrizeAttachment prizeAttachment = (RoomBoxPrizeAttachment) chatRoomMessage.getAttachment();
            ArrayList<PrizeBean> msgList = prizeAttachment.getMsgList();
            PrizeBean prizeBean = null;
            if (!ListUtils.isListEmpty(msgList)) {
                // Only the first prize in the list is shown. An empty or null list shows nothing.
                prizeBean = msgList.get(0);
            }
            if (prizeBean == null) {
                return;
            }
            String poolName = "未知";
            // Pool types 51 and 52 share one name. Any pool type not listed keeps "未知".
            switch (prizeBean.getPoolType()) {
                case 45:
                    poolName = "初级城堡";
                    break;

                case 46:
                    poolName = "高级城堡";
                    break;
                case 51:
                case 52:
                    poolName = "时空之轮";
                    break;
                case 48:
                    poolName = "可可扭蛋机";
                    break;
            }
            // SpanUtils styles whatever was appended last. Here the nick is yellow and clickable,
            // " 在 " and the pool name keep the default style, and the actType text is translucent
            // white. With a TextView, create() writes the result into the view, so no setText
            // follows.
            SpanUtils.with(textView)
                    .append("恭喜 ")
                    .append(RegexUtil.getPrintableString(prizeBean.getNick()))
                    .setForegroundColor(0xFFFFF580)
                    .setClickSpan(new OpenUserInfoClickSpan(prizeBean.getUid()))
                    .append(" 在 ")
                    .append(poolName)
                    .append(prizeBean.getActType() == 1 ? " 获得了  " : "")
                    .setForegroundColor(0x80FFFFFF)
                    .append(prizeBean.getPrizeName())
                    .setForegroundColor(0xFF62D9C2)
                    .append(String.format("X%s", prizeBean.getPrizeNum())).setForegroundColor(0xFF62D9C2)
                    .append(String.format("(价值%s淘乐币)", prizeBean.getPlatformValue() * prizeBean.getPrizeNum()))
                    .setForegroundColor(0xFF62D9C2)
                    .create();
        }

        /**
         * 切换开黑模式提示
         */
        public final void setUpdateAudioMsg(TextView textView) {
            // Without current room info there is no mode to report, so the view is left unchanged.
            if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                SpannableBuilder builder = new SpannableBuilder(textView);
                builder.append("消息：", new ForegroundColorSpan(0xFFFF5C9D))
                        .append(AvRoomDataManager.get().mCurrentRoomInfo.isKaihei() ?
                                        " 房间已切换为开黑语音模式 " : " 房间已切换为K歌语音模式 "
                                , new ForegroundColorSpan(0x80FFFFFF));
                textView.setText(builder.build());
            }
        }

        /**
         * 房间内礼物特效变更信息
         */
        public final void setUpdateGiftEffectMsg(TextView textView) {
            SpannableBuilder builder = new SpannableBuilder(textView);
            builder.append("消息：", new ForegroundColorSpan(0xFFFF5C9D))
                    .append(" 管理员已关闭房间内礼物特效，点击右下角“", new ForegroundColorSpan(0x80FFFFFF))
                    .append(mContext.getResources().getDrawable(R.drawable.ic_room_more), 44, 44)
                    .append("”可开启", new ForegroundColorSpan(0x80FFFFFF));
            textView.setText(builder.build());
        }


        /**
         * 麦位踢人的消息提示
         *
         * @param attachment 房间消息    需要在这里面获取
         */
        public final void setKickMsg(TextView textView, RoomQueueMsgAttachment attachment) {
            String handleNick = RegexUtil.getPrintableString(attachment.handleNick);
            String targetNick = RegexUtil.getPrintableString(attachment.targetNick);
            textView.setText(new SpannableBuilder(textView)
                    .append(targetNick, new ForegroundColorSpan(0xFFFFF580))
                    .append(" 已被抱下麦", new ForegroundColorSpan(0x80FFFFFF))
                    .build());
        }


        /**
         * 房间踢出用户消息提示
         *
         * @param attachment 房间消息    需要在这里面获取
         */
        public final void setKickRoomMsg(TextView textView, RoomQueueMsgAttachment attachment) {
            // The row listener is cleared and the movement method is set after setText, so each
            // nick's OpenUserInfoClickSpan takes the tap.
            textView.setOnClickListener(null);
            String targetNick = RegexUtil.getPrintableString(attachment.targetNick);
            String handleNick = RegexUtil.getPrintableString(attachment.handleNick);
            SpannableBuilder builder = new SpannableBuilder(textView);
            builder.append(targetNick, new ForegroundColorSpan(0xFFFFF580),
                            new OpenUserInfoClickSpan(attachment.uid))
                    .append(" 已被 ", new ForegroundColorSpan(0x80FFFFFF))
                    .append(handleNick, new ForegroundColorSpan(0xFFFFF580),
                            new OpenUserInfoClickSpan(attachment.handleUid))
                    .append(" 移出房间 ", new ForegroundColorSpan(0x80FFFFFF));
            textView.setText(builder.build());
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        /**
         * 加入小黑屋提示
         *
         * @param attachment 房间消息    需要在这里面获取
         */
        public final void setAddBlackMsg(TextView textView, RoomQueueMsgAttachment attachment) {
            // As with the kick message, both nicks open their own user card. The row listener is
            // cleared so it does not compete with the spans.
            textView.setOnClickListener(null);
            String handleNick = RegexUtil.getPrintableString(attachment.handleNick);
            String targetNick = RegexUtil.getPrintableString(attachment.targetNick);
            SpannableBuilder builder = new SpannableBuilder(textView);
            builder.append(targetNick, new ForegroundColorSpan(0xFFFFF580),
                            new OpenUserInfoClickSpan(attachment.uid))
                    .append(" 被 ", new ForegroundColorSpan(Color.WHITE))
                    .append(handleNick, new ForegroundColorSpan(0xFFFFF580),
                            new OpenUserInfoClickSpan(attachment.handleUid))
                    .append(" 关进小黑屋 ", new ForegroundColorSpan(Color.WHITE));
            textView.setText(builder.build());
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Tapping this span posts a ShowUserInfoDialog event on RxBus for the stored account, with -2
     * as the second argument. It does not open a dialog itself.
     */
    public static class OpenUserInfoClickSpan extends ClickableSpan {

        public String account;

        public OpenUserInfoClickSpan(String account) {
            this.account = account;
        }

        /**
         * The uid is stored as its decimal string, so both constructors post the same form of
         * account.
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
            // The underline is turned off. The colour comes from the ForegroundColorSpan attached
            // next to this span.
            ds.setUnderlineText(false);
        }
    }
}
