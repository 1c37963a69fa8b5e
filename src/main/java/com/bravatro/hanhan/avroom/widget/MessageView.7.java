package com.bravatro.hanhan.avroom.widget;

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
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.AllGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftComboAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiLuckyGiftAttachment;
import com.bravatro.xchat_android_core.magic.MagicModel;
import com.bravatro.xchat_android_core.magic.bean.MagicInfo;
import com.bravatro.xchat_android_core.magic.bean.MagicReceivedInfo;
import com.bravatro.xchat_android_core.magic.bean.MultiMagicReceivedInfo;
import com.bravatro.xchat_android_core.room.bean.GiftComboInfo;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftSuitVo;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import java.util.List;

public class MessageView extends RelativeLayout {
    /**
     * This is the side length used for every gift and magic icon appended by the adapter below.
     */
    public int giftLength;

    public static class OpenUserInfoClickSpan extends ClickableSpan {
        public String account;

        public OpenUserInfoClickSpan(String account) {
            this.account = account;
        }

        /**
         * Numeric uids are stored as their decimal string, so both constructors feed the same
         * event field.
         */
        public OpenUserInfoClickSpan(long uid) {
            this.account = String.valueOf(uid);
        }

        @Override
        public void onClick(@NonNull View widget) {
            // A tap does not open anything here. It posts the account with -2 on RxBus, and
            // whoever subscribes to ShowUserInfoDialog reacts.
            RxBus.get().post(new ShowUserInfoDialog(account, -2));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * This is an inner (non-static) class so each method can read the outer view's giftLength.
     */
    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  implements View.OnClickListener, View.OnLongClickListener {

        public final void setMsgMultiPepoleGift(TextView roomMsgText, CustomAttachment customAttachment) {
            if (customAttachment instanceof MultiGiftAttachment) {
                MultiGiftAttachment multiGiftAttachment = (MultiGiftAttachment) customAttachment;
                GiftReceiveInfo giftReceiveInfo = multiGiftAttachment.getMultiGiftReceiveInfo();
                GiftInfo giftInfo = giftReceiveInfo.getGift();
                if (giftInfo == null) {
                    return;
                }
                //截取名字
                String sendName = RegexUtil.getPrintableString(giftReceiveInfo.getNick());
                // Names longer than 6 characters are cut to 6 plus "...". For example, "ABCDEFGH"
                // becomes "ABCDEF...", while a 6-character name stays as it is. Empty or null
                // names skip the cut.
                if (!TextUtils.isEmpty(sendName) && sendName.length() > 6) {
                    sendName = sendName.substring(0, 6) + "...";
                }
                //赋值控件
                SpannableBuilder message = new SpannableBuilder(roomMsgText);
                roomMsgText.setText(message.append(sendName, new ForegroundColorSpan(0xFFFFF580))
                        .append(" 多人打赏 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(giftInfo.getGiftUrl(), giftLength, giftLength)

                        .append(" X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xFF62D9C2))

                        .build());
            } else if (customAttachment instanceof MultiLuckyGiftAttachment) {
                MultiLuckyGiftAttachment multiLuckyGiftAttachment = (MultiLuckyGiftAttachment) customAttachment;
                List<GiftReceiveInfo> giftReceiveInfos = multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfos();
                // The sender nick and gift name come only from the first entry, so the list must
                // hold at least one item.
                String sendNick = RegexUtil.getPrintableString(multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfos().get(0).getNick());

                //截取名字
                if (!TextUtils.isEmpty(sendNick) && sendNick.length() > 6)
                    sendNick = sendNick.substring(0, 6) + "...";
                SpannableBuilder spannableBuilder = new SpannableBuilder(roomMsgText)
                        .append(sendNick, new ForegroundColorSpan(0xFFFFF580))
                        .append(" 多人打赏", new ForegroundColorSpan(0x80FFFFFF))
                        .append(giftReceiveInfos.get(0).getSendGiftName(), new ForegroundColorSpan(0xFFFFF580))
                        .append(" 给", new ForegroundColorSpan(0xFF62D9C2));

                // This loop and the next both walk the same list in order, so recipient names and
                // per-recipient prices appear in the same sequence.
                for (int i = 0; i < giftReceiveInfos.size(); i++) {
                    spannableBuilder.append(giftReceiveInfos.get(i).getTargetNick(), new ForegroundColorSpan(0xFFFFF580) + ",");
                }
                spannableBuilder.append(", 爆出了价值", new ForegroundColorSpan(0x80FFFFFF));

                // A recipient's nick is shortened only for the price segment. The earlier
                // recipient loop uses the full target nick.
                for (int i = 0; i < giftReceiveInfos.size(); i++) {
                    GiftReceiveInfo giftReceiveInfo = giftReceiveInfos.get(i);
                    String nick = giftReceiveInfo.getTargetNick();
                    if (!TextUtils.isEmpty(nick) && nick.length() > 6)
                        nick = nick.substring(0, 6) + "...";
                    GiftInfo giftInfo = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
                    // The gift is looked up in the local catalog first. The attachment's own gift
                    // is used when the catalog has no entry or its URL is empty. A recipient with
                    // neither is left out of the text.
                    if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl()))
                        giftInfo = giftReceiveInfo.getGift();
                    if (giftInfo != null) {
                        spannableBuilder.append("价值", new ForegroundColorSpan(0x80FFFFFF))
                                .append(giftInfo.getGoldPrice() + "淘乐币", new ForegroundColorSpan(0xFFFFFFFF))
                                .append("的礼物", new ForegroundColorSpan(0x80FFFFFF))
                                .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                                .append("给", new ForegroundColorSpan(0x80FFFFFF))
                                .append(nick, new ForegroundColorSpan(0xFFFFFFFF))
                                .append(";", new ForegroundColorSpan(0x80FFFFFF));
                    }
                }
                roomMsgText.setText(spannableBuilder
                        .build());
            }
        }

        public final void setMsgHeaderGift(TextView roomMsgText, GiftAttachment giftAttachment) {
            GiftReceiveInfo giftReceiveInfo = giftAttachment.getGiftReceiveInfo();
            GiftInfo giftInfo = giftReceiveInfo.getGift();
            // Clears any click listener the reused TextView may still hold, so taps reach only the
            // spans set below.
            roomMsgText.setOnClickListener(null);

            // With no gift the method returns without calling setText, so the view keeps whatever
            // text it last showed.
            if (giftInfo == null) {
                return;
            }

            //截取名字
            String sendName = RegexUtil.getPrintableString(giftReceiveInfo.getNick());
            if (!TextUtils.isEmpty(sendName) && sendName.length() > 6) {
                sendName = sendName.substring(0, 6) + "...";
            }

            String nick = RegexUtil.getPrintableString(giftReceiveInfo.getTargetNick());
            if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                nick = nick.substring(0, 6) + "...";
            }

            // This branch runs only when getSecond() is 33, before any gift-type check, so such
            // messages never get the suit-prize or key suffixes below. It also returns before the
            // sender check, so every viewer sees the same text.
            if (giftAttachment.getSecond() == 33) {
                SpannableBuilder spannableBuilder = new SpannableBuilder(roomMsgText);
                spannableBuilder.append(sendName, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(giftReceiveInfo.getUid()))
                        .append(" 打赏 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(giftReceiveInfo.getSendGiftName(), new ForegroundColorSpan(0xFF62D9C2))
                        .append(" 给 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(nick + " ", new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(giftReceiveInfo.getTargetUid()))
                        .append(" 爆出了 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                        .append(String.format(" %s", giftInfo.getGiftName()), new ForegroundColorSpan(0xFF62D9C2));

                roomMsgText.setText(spannableBuilder.build());
                // Without LinkMovementMethod the TextView ignores touches on ClickableSpans, so
                // the name links would not respond.
                roomMsgText.setMovementMethod(LinkMovementMethod.getInstance());
                return;
            }

            // The suit-prize text is shown only to the current user and only when they are the
            // sender. Other viewers, and senders with a null or empty suit list, fall through to
            // the default text at the end.
            if (AuthModel.get().getCurrentUid() == giftReceiveInfo.getUid()
                    && (giftInfo.getGiftType() == 5 || giftInfo.getGiftType() == 9)) {
                List<GiftSuitVo> giftSuitVoList = giftReceiveInfo.getGiftSuitVoList();
                if (giftSuitVoList != null && giftSuitVoList.size() != 0) {
                    GiftSuitVo giftSuitVo = giftSuitVoList.get(0);
                    SpannableBuilder spannableBuilder = new SpannableBuilder(roomMsgText);
                    roomMsgText.setText(spannableBuilder.append(sendName, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(giftReceiveInfo.getUid()))
                            .append(" 打赏 ", new ForegroundColorSpan(0x80FFFFFF))
                            .append(nick + " ", new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(giftReceiveInfo.getTargetUid()))
                            .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                            .append(giftInfo.getGiftName(), new ForegroundColorSpan(0xFF62D9C2))
                            .append(" X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xFF62D9C2))
                            .append("获得了", new ForegroundColorSpan(0x80FFFFFF))
                            .append(giftSuitVo.getPrizeName() + "X" + giftSuitVo.getSuitItemNum() * giftSuitVo.getPrizeRefValue(), new ForegroundColorSpan(0xFF62D9C2))
                            .build());
                    roomMsgText.setMovementMethod(LinkMovementMethod.getInstance());
                    return;
                }
            }

            if (AuthModel.get().getCurrentUid() == giftReceiveInfo.getUid()
                    && giftInfo.getGiftType() == 13) {
                List<GiftSuitVo> giftSuitVoList = giftReceiveInfo.getGiftSuitVoList();
                if (giftSuitVoList != null && giftSuitVoList.size() != 0) {
                    GiftSuitVo giftSuitVo = giftSuitVoList.get(0);
                    SpannableBuilder spannableBuilder = new SpannableBuilder(roomMsgText);
                    roomMsgText.setText(spannableBuilder.append(sendName, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(giftReceiveInfo.getUid()))
                            .append(" 打赏 ", new ForegroundColorSpan(0x80FFFFFF))
                            .append(nick + " ", new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(giftReceiveInfo.getTargetUid()))
                            .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                            .append(giftInfo.getGiftName(), new ForegroundColorSpan(0xFF62D9C2))
                            .append(" X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xFF62D9C2))
                            .append("获得", new ForegroundColorSpan(0x80FFFFFF))
                            .append(giftSuitVo.getPrizeName() + "X" + giftSuitVo.getSuitItemNum() * giftSuitVo.getPrizeRefValue(), new ForegroundColorSpan(0xFFFFFFFF))
                            .build());
                    roomMsgText.setMovementMethod(LinkMovementMethod.getInstance());
                    return;
                }
            }

            SpannableBuilder spannableBuilder = new SpannableBuilder(roomMsgText);
            spannableBuilder.append(sendName, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(giftReceiveInfo.getUid()))
                    .append(" 打赏 ", new ForegroundColorSpan(0x80FFFFFF))
                    .append(nick + " ", new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(giftReceiveInfo.getTargetUid()))
                    .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                    .append(giftInfo.getGiftName(), new ForegroundColorSpan(0xFF62D9C2))
                    .append(" X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xFF62D9C2));

            // The key suffix is added only for gift types 5 and 9, and only when keyNum is
            // nonzero. A zero count shows the plain gift line.
            if ((giftInfo.getGiftType() == 5 || giftInfo.getGiftType() == 9)
                    && giftReceiveInfo.getKeyNum() != 0) {
                spannableBuilder
                        .append(" 并获得 ", new ForegroundColorSpan(0xFFFFFFFF))
                        .append(giftReceiveInfo.getLotteryTypeName(), new ForegroundColorSpan(0xFFFF5C9D))
                        .append("x" + giftReceiveInfo.getKeyNum(), new ForegroundColorSpan(0xFFFFFFFF));
            }

            roomMsgText.setText(spannableBuilder.build());
            roomMsgText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        /**
         * Names here are not shortened, and no clickable spans are added, so no movement method is
         * set.
         */
        public final void setFullGift(TextView roomMsgText, AllGiftAttachment allGiftAttachment) {
            AllGiftAttachment.AllGiftInfo allGiftInfo = allGiftAttachment.getAllGiftInfo();
            if (allGiftInfo == null) {
                return;
            }
            String sendName = RegexUtil.getPrintableString(allGiftInfo.getSendNick());
            String roomTitle = RegexUtil.getPrintableString(allGiftInfo.getRoomTitle());
            SpannableBuilder spannableBuilder = new SpannableBuilder(roomMsgText);
            roomMsgText.setText(spannableBuilder.append(sendName, new ForegroundColorSpan(0xFFFFF580))
                    .append(" 在 ", new ForegroundColorSpan(0xFF62D9C2))
                    .append(roomTitle + " ", new ForegroundColorSpan(0xFFFFF580))
                    .append(" 送出了 ", new ForegroundColorSpan(0xFF62D9C2))
                    .append(allGiftInfo.getGiftUrl(), giftLength, giftLength)
                    .append(allGiftInfo.getGiftName() + "x" + allGiftInfo.getGiftNum(), new ForegroundColorSpan(0xFF62D9C2))
                    .build());
        }

        public final void setComboGift(TextView roomMsgText, GiftComboAttachment giftComboAttachment) {
            GiftComboInfo giftComboInfo = giftComboAttachment.getGiftComboInfo();
            //截取名字
            String sendName = RegexUtil.getPrintableString(giftComboInfo.getSenderNick());
            if (!TextUtils.isEmpty(sendName) && sendName.length() > 6)
                sendName = sendName.substring(0, 6) + "...";
            String singleReceiverNick = giftComboInfo.getSingleReceiverNick();
            if (!TextUtils.isEmpty(singleReceiverNick) && singleReceiverNick.length() > 6)
                singleReceiverNick = singleReceiverNick.substring(0, 6) + "...";
            SpannableBuilder spannableBuilder = new SpannableBuilder(roomMsgText)
                    .append(sendName, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(giftComboInfo.getSenderUid()));
            // A send to all mics shows no receiver. Otherwise the single receiver's name is added
            // as a clickable span between the two connecting words.
            if (giftComboInfo.isAll()) {
                spannableBuilder.append(" 全麦打赏 ", new ForegroundColorSpan(0x80FFFFFF));
            } else {
                spannableBuilder
                        .append(" 给 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(singleReceiverNick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(giftComboInfo.getSingleReceiverUid()))
                        .append(" 送出 ", new ForegroundColorSpan(0x80FFFFFF));
            }
            spannableBuilder.append(giftComboInfo.getGiftName() + "x" + giftComboInfo.getGiftNum(), new ForegroundColorSpan(0xFF62D9C2))
                    .append(" " + giftComboInfo.getComboNum() + "连击", new ForegroundColorSpan(0xFFFFFFFF));
            // Clears any click listener the reused TextView may still hold, so taps reach only the
            // name spans.
            roomMsgText.setOnClickListener(null);

            roomMsgText.setText(spannableBuilder.build());
            roomMsgText.setMovementMethod(LinkMovementMethod.getInstance());
        }


        public final void setAllMicMagicMsg(TextView roomMsgText, MagicAllMicAttachment magicAttachment, final ChatRoomMessage message) {
            MultiMagicReceivedInfo multiMagicReceivedInfo = magicAttachment.getMultiMagicReceivedInfo();
            if (multiMagicReceivedInfo == null) {
                return;
            }
            // The magic info may be missing. In that case, or when its icon is empty, an empty
            // string is passed as the icon.
            MagicInfo magicInfo = MagicModel.get().getMagicInfo(multiMagicReceivedInfo.getMagicId());
            String sendNick = RegexUtil.getPrintableString(multiMagicReceivedInfo.getNick());
            boolean isExplosion = multiMagicReceivedInfo.isNeedShowExplode();

            SpannableBuilder spannableBuilder = new SpannableBuilder(roomMsgText);
            roomMsgText.setText(
                    spannableBuilder.append(sendNick, new ForegroundColorSpan(0xFFFFFFFF))
                            .append(" 全麦施魔法 ", new ForegroundColorSpan(0xFFFF5C9D))
                            .append(magicInfo == null || TextUtils.isEmpty(magicInfo.getIcon()) ? "" : magicInfo.getIcon(), giftLength, giftLength)
                            .append(isExplosion ? " 并触发暴击 " : "", new ForegroundColorSpan(0xFFFFFFFF))
                            .build());
        }

        public final void setSingleMagicMsg(TextView roomMsgText, MagicAttachment magicAttachment, final ChatRoomMessage message) {
            MagicReceivedInfo magicReceivedInfo = magicAttachment.getMagicReceivedInfo();
            if (magicReceivedInfo == null) {
                return;
            }
            MagicInfo magicInfo = MagicModel.get().getMagicInfo(magicReceivedInfo.getMagicId());
            boolean isExplosion = magicReceivedInfo.isNeedShowExplodeEffect();
            String sendNick = RegexUtil.getPrintableString(magicReceivedInfo.getNick());
            // Unlike the gift methods, the nicks here are not shortened to 6 characters.
            String targetNick = RegexUtil.getPrintableString(magicReceivedInfo.getTargetNick());

            SpannableBuilder spannableBuilder = new SpannableBuilder(roomMsgText);
            roomMsgText.setText(
                    spannableBuilder.append(sendNick, new ForegroundColorSpan(0xFFFFFFFF))
                            .append(" 给 ", new ForegroundColorSpan(0x80FFFFFF))
                            .append(targetNick, new ForegroundColorSpan(0xFFFFFFFF))
                            .append(" 施魔法 ", new ForegroundColorSpan(0xFFFF5C9D))
                            .append(magicInfo == null || TextUtils.isEmpty(magicInfo.getIcon()) ? "" : magicInfo.getIcon(), giftLength, giftLength)
                            .append(isExplosion ? " 并触发暴击 " : "", new ForegroundColorSpan(0xFFFFFFFF))
                            .build());
        }
    }
}
