package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.SpanUtils;
import com.tordarel.log.L;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiLuckyGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxCritAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomSysMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.XingShiMessageAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftSuitVo;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.RegexUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageView extends RelativeLayout {

    /**
     * Used as both width and height of every inline gift icon, so gift icons are always drawn
     * square.
     */
    public int giftLength;


    public static class OpenUserInfoClickSpan extends ClickableSpan {

        public String account;

        public OpenUserInfoClickSpan(String account) {
            this.account = account;
        }

        /**
         * Stores the uid as its decimal string, so both constructors post the same kind of account
         * value.
         */
        public OpenUserInfoClickSpan(long uid) {
            this.account = String.valueOf(uid);
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Every tap posts a ShowUserInfoDialog event for this account on the RxBus. The span
            // only publishes the event and does not show anything itself.
            RxBus.get().post(new ShowUserInfoDialog(account, -2));
        }

        /**
         * super is not called, so the default link color and underline are not applied. The
         * segment keeps the ForegroundColorSpan color given next to it and only the underline is
         * turned off.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * Inner (non-static) adapter so the binders can read the enclosing view's giftLength. mContext
     * must be set before setUpdateGiftEffectMsg runs, since that method loads a drawable through
     * it.
     */
    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
        public Context mContext;

        /**
         * 设置系统消息
         */
        public final void setRoomSysMsg(ChatRoomMessage chatRoomMessage, TextView tvMessage) {
            RoomSysMsgAttachment sysMsgAttachment = (RoomSysMsgAttachment) chatRoomMessage.getAttachment();
            tvMessage.setText(new SpannableBuilder(tvMessage)
                    .append(RegexUtil.getPrintableString(sysMsgAttachment.getMsg()),
                            new ForegroundColorSpan(0xfffff580))
                    .build());
        }

        //卡车活动通知
        public final void setCarActMsg(TextView tvMessage) {
            tvMessage.setText(new SpannableBuilder(tvMessage)
                    .append(" 通知：", new ForegroundColorSpan(0xfffff580))
                    .append(" 招财猫活动开始", new ForegroundColorSpan(Color.WHITE))
                    .build());
        }

        public final void setCarActEndMsg(TextView tvMessage) {
            tvMessage.setText(new SpannableBuilder(tvMessage)
                    .append(" 通知：", new ForegroundColorSpan(0xfffff580))
                    .append(" 招财猫活动结束", new ForegroundColorSpan(Color.WHITE))
                    .build());
        }


        //暴击通知
        public final void setBoxMeMsg(int type, ChatRoomMessage chatRoomMessage, TextView tvMessage) {
            // Three kinds of attachment share this binder. Anything that is neither
            // MultiGiftAttachment nor RoomBoxCritAttachment is cast to RoomBoxPrizeAttachment, so
            // callers must only pass those three types.
            if (chatRoomMessage.getAttachment() instanceof MultiGiftAttachment) {
                MultiGiftAttachment multiGiftAttachment = (MultiGiftAttachment) chatRoomMessage.getAttachment();
                GiftInfo giftInfo = multiGiftAttachment.getMultiGiftReceiveInfo().getGift();
                // With no gift info this returns without setting text, so the view keeps whatever
                // it showed before.
                if (giftInfo == null) return;
                tvMessage.setText(new SpannableBuilder(tvMessage)
                        .append("厉害了!", new ForegroundColorSpan(0x80ffffff))
                        .append(RegexUtil.getPrintableString(multiGiftAttachment.getMultiGiftReceiveInfo().getNick()) + " ", new ForegroundColorSpan(0xfffff580))
                        .append("触发暴击", new ForegroundColorSpan(0x80ffffff))
                        .append(" 赠送全麦 ", new ForegroundColorSpan(0xffff5c9d))
                        .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                        .append("(价值" + giftInfo.getGoldPrice() + "淘乐币)", new ForegroundColorSpan(0x80ffffff))
                        .append(" X " + multiGiftAttachment.getMultiGiftReceiveInfo().getGiftNum(), new ForegroundColorSpan(0xffFFFFFF))
                        .build());
            } else if (chatRoomMessage.getAttachment() instanceof RoomBoxCritAttachment) {
                RoomBoxCritAttachment roomBoxCritAttachment = (RoomBoxCritAttachment) chatRoomMessage.getAttachment();
                // Only types 267 and 269 set text. Any other type leaves the view unchanged.
                if (type == 267) {
                    tvMessage.setText("暴击活动正在进行，快来抢砸幸运礼物吧！");
                } else if (type == 269) {
                    tvMessage.setText(new SpannableBuilder(tvMessage)
                            .append("恭喜 ", new ForegroundColorSpan(0x80ffffff))
                            .append(roomBoxCritAttachment.getNick() + " ", new ForegroundColorSpan(0xfffff580))
                            .append("开出暴击礼物 ", new ForegroundColorSpan(0x80ffffff))
                            .append(roomBoxCritAttachment.getPrizeName())
                            .append("，真是运气爆棚！！！", new ForegroundColorSpan(0x80ffffff))
                            .build());
                }

            } else {
                RoomBoxPrizeAttachment prizeAttachment = (RoomBoxPrizeAttachment) chatRoomMessage.getAttachment();
                ArrayList<PrizeBean> list = prizeAttachment.getMsgList();
                PrizeBean prizeBean = null;
                // A null or empty list returns early. Only the first prize in the list is ever
                // shown.
                if (!ListUtils.isListEmpty(list)) {
                    prizeBean = list.get(0);
                }
                if (prizeBean == null) return;
                // In SpanUtils each setter styles the segment appended just before it. The click
                // span and gold color apply to the nick only, and the 0x80FFFFFF color applies
                // only to the act-type segment. The " 在 淘礼岸" and pool-name segments keep the
                // default color. When actType is not 1, an empty segment is appended.
                SpanUtils.with(tvMessage)
                        .append("恭喜 ").append(RegexUtil.getPrintableString(prizeBean.getNick())).setForegroundColor(0xfffff580)
                        .setClickSpan(new OpenUserInfoClickSpan(prizeBean.getUid()))
                        .append(" 在 淘礼岸").append(String.format(" %s ", prizeBean.getPoolType() == 1 ? "星愿水晶球" : "幸运魔法球"))
                        .append(prizeBean.getActType() == 1 ? "获得了  " : "").setForegroundColor(0x80FFFFFF)
                        .append(prizeBean.getPrizeName()).setForegroundColor(0xFF62D9C2)
                        .append(String.format("X%s", prizeBean.getPrizeNum())).setForegroundColor(0xFF62D9C2)
                        .create();


            }
        }

        //星食消息
        public final void setXingShiMessage(ChatRoomMessage chatRoomMessage, TextView tvMessage) {
            XingShiMessageAttachment messageAttachment = (XingShiMessageAttachment) chatRoomMessage.getAttachment();
            // Text and color are set only when content is present and non-empty. Otherwise the
            // view is left as it was.
            if (messageAttachment.getDataBean() != null && !TextUtils.isEmpty(messageAttachment.getDataBean().getContent())) {
                tvMessage.setText(messageAttachment.getDataBean().getContent());
                tvMessage.setTextColor(0x80FFFFFF);
            }
        }

        /**
         * 房间会修改信息
         */
        public final void setUpdateAudioMsg(TextView tvMessage) {
            // When there is no current room info the text is not set. isKaihei picks which of the
            // two mode messages is shown.
            if (null != AvRoomDataManager.get().mCurrentRoomInfo) {
                tvMessage.setText(new SpannableBuilder(tvMessage)
                        .append("消息：", new ForegroundColorSpan(0xffff5c9d))
                        .append(AvRoomDataManager.get().mCurrentRoomInfo.isKaihei() ? " 房间已切换为开黑语音模式 " : " 房间已切换为K歌语音模式 ", new ForegroundColorSpan(0x80FFFFFF))
                        .build());
            }

        }

        /**
         * 房间会修改信息
         */
        public final void setUpdateGiftEffectMsg(TextView tvMessage) {
            tvMessage.setText(new SpannableBuilder(tvMessage)
                    .append("消息：", new ForegroundColorSpan(0xffff5c9d))
                    .append(" 管理员已关闭房间内礼物特效，点击右下角“", new ForegroundColorSpan(0x80FFFFFF))
                    .append(mContext.getResources().getDrawable(R.drawable.ic_room_more), 44, 44)
                    .append("”可开启", new ForegroundColorSpan(0x80FFFFFF))
                    .build());

        }

        /**
         * 抱下麦消息
         */
        public final void setKickMsg(TextView tvMessage, RoomQueueMsgAttachment queueMsgAttachment) {
            String adminNick = RegexUtil.getPrintableString(queueMsgAttachment.handleNick);
            String hostNick = RegexUtil.getPrintableString(queueMsgAttachment.targetNick);

            tvMessage.setText(new SpannableBuilder(tvMessage)
                    .append(hostNick, new ForegroundColorSpan(0xfffff580))
                    .append(" 已被抱下麦", new ForegroundColorSpan(0x80FFFFFF))
                    .build());
        }

        public final void setKickRoomMsg(TextView tvMessage, RoomQueueMsgAttachment queueMsgAttachment) {
            // Clears any click listener left on this view, so taps reach the nick spans instead.
            tvMessage.setOnClickListener(null);
            // Here adminNick holds targetNick (the removed user, clickable to uid) and hostNick
            // holds handleNick (the one who acted, clickable to handleUid).
            String adminNick = RegexUtil.getPrintableString(queueMsgAttachment.targetNick);
            String hostNick = RegexUtil.getPrintableString(queueMsgAttachment.handleNick);
            tvMessage.setText(new SpannableBuilder(tvMessage)
                    .append(adminNick, new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(queueMsgAttachment.uid))
                    .append(" 已被 ", new ForegroundColorSpan(0x80FFFFFF))
                    .append(hostNick, new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(queueMsgAttachment.handleUid))
                    .append(" 移出房间 ", new ForegroundColorSpan(0x80FFFFFF))
                    .build());
            // ClickableSpans only receive taps when the TextView has LinkMovementMethod set.
            // Without this line the two nicks would not respond.
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        }

        public final void setAddBlackMsg(TextView tvMessage, RoomQueueMsgAttachment queueMsgAttachment) {
            tvMessage.setOnClickListener(null);
            String hostNick = RegexUtil.getPrintableString(queueMsgAttachment.handleNick);
            String adminNick = RegexUtil.getPrintableString(queueMsgAttachment.targetNick);
            tvMessage.setText(new SpannableBuilder(tvMessage)
                    .append(adminNick, new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(queueMsgAttachment.uid))
                    .append(" 被 ", new ForegroundColorSpan(0xFFFFFFFF))
                    .append(hostNick, new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(queueMsgAttachment.handleUid))
                    .append(" 关进小黑屋 ", new ForegroundColorSpan(0xFFFFFFFF))
                    .build());
            // Same as in setKickRoomMsg: without the movement method the nick spans cannot be
            // tapped.
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        }


        /**
         * 连击全麦打赏
         */
        public final void setMsgComboMultiGift(TextView tvMessage, CustomAttachment customAttachment) {
            L.d(customAttachment.toString());
            String nick;
            if (customAttachment instanceof MultiGiftAttachment) {
                MultiGiftAttachment multiGiftAttachment = ((MultiGiftAttachment) customAttachment);
                //发送方信息
                GiftReceiveInfo multiGiftReceiveInfo = multiGiftAttachment.getMultiGiftReceiveInfo();
                //礼物信息
                GiftInfo giftInfo = multiGiftReceiveInfo.getGift();
                if (giftInfo != null) {
                    nick = RegexUtil.getPrintableString(multiGiftReceiveInfo.getNick());
                    // Nicks longer than 6 characters are cut to 6 plus "...", so "abcdefgh"
                    // becomes "abcdef...". Null, empty, or 6-or-fewer-character nicks are kept as
                    // they are.
                    if (!TextUtils.isEmpty(nick) && nick.length() > 6)
                        nick = nick.substring(0, 6) + "...";
                    tvMessage.setText(new SpannableBuilder(tvMessage)
                            .append(nick, new ForegroundColorSpan(0xfffff580))
                            .append(" 全麦打赏 ", new ForegroundColorSpan(0x80FFFFFF))
                            .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                            .append(" X " + giftInfo.getComboCount(), new ForegroundColorSpan(0xFF62D9C2))
                            .build());
                }
            }
        }

        /**
         * 单个或者全麦打赏
         */
        public final void setMsgMultiGift(TextView tvMessage, CustomAttachment customAttachment) {
            String nick;
            if (customAttachment instanceof MultiGiftAttachment) {
                MultiGiftAttachment multiGiftAttachment = ((MultiGiftAttachment) customAttachment);
                //发送方信息
                GiftReceiveInfo multiGiftReceiveInfo = multiGiftAttachment.getMultiGiftReceiveInfo();
                //礼物信息
                GiftInfo giftInfo = multiGiftReceiveInfo.getGift();
                if (giftInfo != null) {
                    nick = RegexUtil.getPrintableString(multiGiftReceiveInfo.getNick());
                    if (!TextUtils.isEmpty(nick) && nick.length() > 6)
                        nick = nick.substring(0, 6) + "...";
                    // The prize line is shown only to the sender (current uid equals sender uid)
                    // for gift types 5 or 9. If the suit list or target list is null or empty, it
                    // falls through to the plain message below.
                    if (AuthModel.get().getCurrentUid() == multiGiftReceiveInfo.getUid() && (giftInfo.getGiftType() == 5 || giftInfo.getGiftType() == 9)) {
                        List<GiftSuitVo> giftSuitVoList = multiGiftReceiveInfo.getGiftSuitVoList();
                        List<Long> targetUids = multiGiftReceiveInfo.getTargetUids();
                        if (giftSuitVoList != null && giftSuitVoList.size() != 0 && targetUids != null && targetUids.size() != 0) {
                            GiftSuitVo giftSuitVo = giftSuitVoList.get(0);
                            // The total is prize value × items per suit × number of targets. For
                            // example, 10 × 2 × 3 targets = 60. Only the first suit entry is used.
                            int value = giftSuitVo.getPrizeRefValue() * giftSuitVo.getSuitItemNum() * targetUids.size();
                            String prizeName = giftSuitVo.getPrizeName();
                            //触发抽奖活动宝箱
                            tvMessage.setText(new SpannableBuilder(tvMessage)
                                    .append(nick, new ForegroundColorSpan(0xfffff580))
                                    .append(" 全麦打赏 ", new ForegroundColorSpan(0x80FFFFFF))
                                    .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                                    .append(giftInfo.getGiftName() + " X " + multiGiftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xFF62D9C2))
                                    .append("获得了", new ForegroundColorSpan(0x80FFFFFF))
                                    .append(prizeName + "X" + value, new ForegroundColorSpan(0xFF62D9C2))
                                    .build());
                            // Returning here keeps the plain message below from overwriting the
                            // prize line.
                            return;
                        }

                    }
                    // Same rule as above, for gift type 13. The gift name and count become
                    // separate segments, and the prize amount is drawn in white.
                    if (AuthModel.get().getCurrentUid() == multiGiftReceiveInfo.getUid() && giftInfo.getGiftType() == 13) {
                        List<GiftSuitVo> giftSuitVoList = multiGiftReceiveInfo.getGiftSuitVoList();
                        List<Long> targetUids = multiGiftReceiveInfo.getTargetUids();
                        if (giftSuitVoList != null && giftSuitVoList.size() != 0 && targetUids != null && targetUids.size() != 0) {
                            GiftSuitVo giftSuitVo = giftSuitVoList.get(0);
                            int value = giftSuitVo.getPrizeRefValue() * giftSuitVo.getSuitItemNum() * targetUids.size();
                            String prizeName = giftSuitVo.getPrizeName();
                            //触发抽奖活动宝箱
                            tvMessage.setText(new SpannableBuilder(tvMessage)
                                    .append(nick, new ForegroundColorSpan(0xfffff580))
                                    .append(" 全麦打赏 ", new ForegroundColorSpan(0x80FFFFFF))
                                    .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                                    .append(giftInfo.getGiftName(), new ForegroundColorSpan(0xFF62D9C2))
                                    .append(" X " + multiGiftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xFF62D9C2))
                                    .append("获得了", new ForegroundColorSpan(0x80FFFFFF))
                                    .append(prizeName + "X" + value, new ForegroundColorSpan(Color.WHITE))
                                    .build());
                            return;
                        }

                    }
                    // This is the default line, used for all other senders and types, or when no
                    // prize data is present.
                    tvMessage.setText(new SpannableBuilder(tvMessage)
                            .append(nick, new ForegroundColorSpan(0xfffff580))
                            .append(" 全麦打赏 ", new ForegroundColorSpan(0x80FFFFFF))
                            .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                            .append(giftInfo.getGiftName() + " X " + multiGiftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xFF62D9C2))
                            .build());
                }
            } else if (customAttachment instanceof MultiLuckyGiftAttachment) {
                MultiLuckyGiftAttachment multiGiftAttachment = ((MultiLuckyGiftAttachment) customAttachment);
                //发送方信息
                GiftReceiveInfo multiGiftReceiveInfo1 = multiGiftAttachment.getMultiLuckyGiftReceiveInfos().get(0);
                nick = RegexUtil.getPrintableString(multiGiftReceiveInfo1.getNick());
                if (!TextUtils.isEmpty(nick) && nick.length() > 6)
                    nick = nick.substring(0, 6) + "...";
                SpannableBuilder spannableBuilder = new SpannableBuilder(tvMessage);
                for (int i = 0; i < multiGiftAttachment.getMultiLuckyGiftReceiveInfos().size(); i++) {
                    GiftReceiveInfo multiGiftReceiveInfo = multiGiftAttachment.getMultiLuckyGiftReceiveInfos().get(i);
                    //礼物信息
                    String targetNick = multiGiftReceiveInfo.getTargetNick();
                    if (!TextUtils.isEmpty(targetNick) && targetNick.length() > 6)
                        targetNick = targetNick.substring(0, 6) + "...";
                    // The locally known gift for this id is preferred. The message's own gift is
                    // used if the lookup finds nothing or that gift has no icon url. An entry with
                    // neither is skipped.
                    GiftInfo giftFullInfo = GiftModel.get().findGiftInfoById(multiGiftReceiveInfo.getGiftId());
                    if (giftFullInfo == null || TextUtils.isEmpty(giftFullInfo.getGiftUrl())) {
                        giftFullInfo = multiGiftReceiveInfo.getGift();
                    }
                    if (null != giftFullInfo) {
                        GiftInfo giftInfo = giftFullInfo;
                        spannableBuilder.append(nick, new ForegroundColorSpan(0xfffff580))
                                .append(" 打赏 ", new ForegroundColorSpan(0x80FFFFFF))
                                .append(multiGiftReceiveInfo.getSendGiftName(), new ForegroundColorSpan(0xFF62D9C2), new OpenUserInfoClickSpan(multiGiftReceiveInfo.getUid()))
                                .append(" 给 ", new ForegroundColorSpan(0x80FFFFFF))
                                .append(targetNick + " ", new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(multiGiftReceiveInfo.getTargetUid()))
                                .append(" 爆出了 ", new ForegroundColorSpan(0x80FFFFFF))
                                .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                                .append(String.format(" %s；", giftInfo.getGiftName()), new ForegroundColorSpan(0xFF62D9C2));
                        // A line break separates the entries, with none after the last index.
                        if (i != multiGiftAttachment.getMultiLuckyGiftReceiveInfos().size() - 1) {
                            spannableBuilder.append("\n");
                        }
                    }
                }
                tvMessage.setText(spannableBuilder.build());
                // Any listener on the view is cleared, and the movement method is set after the
                // text, so every nick and gift span in the list can be tapped.
                tvMessage.setOnClickListener(null);
                tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }
}
