package com.bravatro.hanhan.avroom.fragment;

import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.tordarel.log.L;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.RoomMessageVpVm;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentRoomMessageVpBinding;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiLuckyGiftAttachment;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftSuitVo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import java.util.List;

@ActLayoutRes(R.layout.fragment_room_message_vp)
public class NewRoomMessageViewPager extends BaseVmFragment<FragmentRoomMessageVpBinding, RoomMessageVpVm> {

    /**
     * Icon size passed to every gift image append. It is not assigned in this file, so it stays 0
     * until set from outside.
     */
    public int giftLength;


    /**
     * Opens the user-info dialog for the given account. The long constructor stores the uid as its
     * decimal string, e.g. 12345 becomes "12345".
     */
    public static class OpenUserInfoClickSpan extends ClickableSpan {

        public String account;

        public OpenUserInfoClickSpan(String account) {
            this.account = account;
        }

        public OpenUserInfoClickSpan(long uid) {
            this.account = uid + "";
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Posted on RxBus rather than handled here, so a subscriber elsewhere must open the
            // dialog.
            RxBus.get().post(new ShowUserInfoDialog(account, -2));
        }

        /**
         * Skips super, so the span neither switches to the link colour nor underlines; the
         * ForegroundColorSpan appended with it keeps deciding the colour.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * Builds the coloured, clickable text for gift messages in the room message list. Every setter
     * writes its result into the TextView it is given.
     */
    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {

        /**
         * Renders whole-mic gifting. A MultiGiftAttachment with null gift info leaves the TextView
         * untouched, so a recycled view keeps its previous text.
         */
        public final void setMsgMultiGift(TextView textView, final CustomAttachment attachment) {
            if (attachment instanceof MultiGiftAttachment) {
                MultiGiftAttachment multiGiftAttachment = (MultiGiftAttachment) attachment;
                final GiftReceiveInfo giftReceiveInfo = multiGiftAttachment.getMultiGiftReceiveInfo();
                GiftInfo giftInfo = giftReceiveInfo.getGift();
                if (giftInfo != null) {
                    String nick = RegexUtil.getPrintableString(giftReceiveInfo.getNick());
                    if (!TextUtils.isEmpty(nick)) {
                        // Nicknames longer than 6 chars are cut to 6 plus "...", so an 8-char nick
                        // shows 9 chars. Null or empty nicks are left as they are.
                        if (nick.length() > 6) {
                            nick = nick.substring(0, 6) + "...";
                        }
                    }
                    // Lucky gift sent by the current user: also show the prize won
                    if (AuthModel.get().getCurrentUid() == giftReceiveInfo.getUid() && (giftInfo.getGiftType() == 5 || giftInfo.getGiftType() == 9)) {
                        List<GiftSuitVo> giftSuitVoList = giftReceiveInfo.getGiftSuitVoList();
                        List<Long> targetUids = giftReceiveInfo.getTargetUids();
                        if (giftSuitVoList != null && giftSuitVoList.size() != 0 && targetUids != null && targetUids.size() != 0) {
                            GiftSuitVo giftSuit = giftSuitVoList.get(0);
                            // Total prize shown is per-unit value × items per suit × number of
                            // receivers, e.g. 10 × 2 × 3 = 60. Only the first suit entry is used.
                            int allamount = giftSuit.getPrizeRefValue() * giftSuit.getSuitItemNum() * targetUids.size();
                            String prizeName = giftSuit.getPrizeName();
                            // giftLength is passed as both size arguments for the gift icon, so it
                            // is drawn square.
                            CharSequence ssb = new SpannableBuilder(textView).append(nick, new ForegroundColorSpan(0xfffff580))
                                    .append(" 全麦打赏 ", new ForegroundColorSpan(0x80ffffff)).append(giftInfo.getGiftUrl(), giftLength, giftLength)
                                    .append(giftInfo.getGiftName() + " X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xff62d9c2))
                                    .append("获得了", new ForegroundColorSpan(0x80ffffff))
                                    .append(prizeName + "X" + allamount, new ForegroundColorSpan(0xff62d9c2))
                                    .build();
                            textView.setText(ssb);
                            return;
                        }
                    }
                    // Same as the branch above for type 13, except the gift count is a separate
                    // span and the prize text is drawn in opaque white.
                    if (AuthModel.get().getCurrentUid() == giftReceiveInfo.getUid() && giftInfo.getGiftType() == 13) {
                        List<GiftSuitVo> giftSuitVoList = giftReceiveInfo.getGiftSuitVoList();
                        List<Long> targetUids = giftReceiveInfo.getTargetUids();
                        if (giftSuitVoList != null && giftSuitVoList.size() != 0 && targetUids != null && targetUids.size() != 0) {
                            GiftSuitVo giftSuit = giftSuitVoList.get(0);
                            // Same formula as above, e.g. 5 × 1 × 4 = 20.
                            int allamount = giftSuit.getPrizeRefValue() * giftSuit.getSuitItemNum() * targetUids.size();
                            String prizeName = giftSuit.getPrizeName();
                            CharSequence ssb = new SpannableBuilder(textView).append(nick, new ForegroundColorSpan(0xfffff580))
                                    .append(" 全麦打赏 ", new ForegroundColorSpan(0x80ffffff)).append(giftInfo.getGiftUrl(), giftLength, giftLength)
                                    .append(giftInfo.getGiftName(), new ForegroundColorSpan(0xff62d9c2))
                                    .append(" X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xff62d9c2))
                                    .append("获得了", new ForegroundColorSpan(0x80ffffff))
                                    .append(prizeName + "X" + allamount, new ForegroundColorSpan(0xffffffff))
                                    .build();
                            textView.setText(ssb);
                            return;
                        }
                    }
                    // Default line when the sender is someone else, the type has no prize, or the
                    // suit or target data is missing.
                    CharSequence ssb = new SpannableBuilder(textView).append(nick, new ForegroundColorSpan(0xfffff580))
                            .append(" 全麦打赏 ", new ForegroundColorSpan(0x80ffffff)).append(giftInfo.getGiftUrl(), giftLength, giftLength)
                            .append(giftInfo.getGiftName() + " X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xff62d9c2))
                            .build();
                    textView.setText(ssb);
                }
            }
            else if (attachment instanceof MultiLuckyGiftAttachment) {
                MultiLuckyGiftAttachment multiLuckyGiftAttachment = (MultiLuckyGiftAttachment) attachment;
                // Requires at least one receive info, since get(0) is read unchecked. The sender
                // nick comes from the first entry and is repeated on every line.
                String nick = RegexUtil.getPrintableString(multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfos().get(0).getNick());
                if (!TextUtils.isEmpty(nick)) {
                    if (nick.length() > 6) {
                        nick = nick.substring(0, 6) + "...";
                    }
                }
                SpannableBuilder builder = new SpannableBuilder(textView);
                // One line per receive info, each with its own receiver and the gift that came out
                // for them.
                for (int i = 0; i < multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfos().size(); i++) {
                    GiftReceiveInfo multiLuckyGiftReceiveInfo = multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfos().get(i);
                    String targetNick = multiLuckyGiftReceiveInfo.getTargetNick();
                    if (!TextUtils.isEmpty(targetNick)) {
                        if (targetNick.length() > 6) {
                            targetNick = targetNick.substring(0, 6) + "...";
                        }
                    }
                    // Prefers the locally cached gift for this id. Falls back to the gift embedded
                    // in the message when the id is unknown or the cached entry has an empty URL.
                    // If both are null the whole entry is skipped, newline included.
                    GiftInfo giftInfo = GiftModel.get().findGiftInfoById(multiLuckyGiftReceiveInfo.getGiftId());
                    if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
                        giftInfo = multiLuckyGiftReceiveInfo.getGift();
                    }
                    if (giftInfo != null) {
                        // The sent gift name carries the sender's click span, and the receiver
                        // nick carries the receiver's.
                        builder.append(nick, new ForegroundColorSpan(0xfffff580))
                                .append(" 打赏 ", new ForegroundColorSpan(0x80ffffff))
                                .append(multiLuckyGiftReceiveInfo.getSendGiftName(), new ForegroundColorSpan(0xff62d9c2), new OpenUserInfoClickSpan(multiLuckyGiftReceiveInfo.getUid()))
                                .append(" 给 ", new ForegroundColorSpan(0x80ffffff))
                                .append(targetNick + " ", new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(multiLuckyGiftReceiveInfo.getTargetUid()))
                                .append(" 爆出了 ", new ForegroundColorSpan(0x80ffffff))
                                .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                                .append(String.format(" %s；", giftInfo.getGiftName()), new ForegroundColorSpan(0xff62d9c2));
                        // The newline goes only between entries, so three entries give two line
                        // breaks and no trailing one.
                        if (i != multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfos().size() - 1) {
                            builder.append("\n");
                        }
                    }

                }

                textView.setText(builder.build());
                // Clears any listener left on this recycled TextView so a tap reaches the
                // OpenUserInfoClickSpans rather than the row.
                textView.setOnClickListener(null);
                // Without LinkMovementMethod the ClickableSpans in the text never receive taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        /**
         * Logs the whole attachment, then shows the combo count taken from GiftInfo rather than
         * the receive count.
         */
        public final void setMsgComboMultiGift(TextView textView, final CustomAttachment attachment) {
            L.d(attachment.toString());
            if (attachment instanceof MultiGiftAttachment) {
                MultiGiftAttachment multiGiftAttachment = (MultiGiftAttachment) attachment;
                final GiftReceiveInfo giftReceiveInfo = multiGiftAttachment.getMultiGiftReceiveInfo();
                GiftInfo giftInfo = giftReceiveInfo.getGift();
                if (giftInfo != null) {
                    String nick = RegexUtil.getPrintableString(giftReceiveInfo.getNick());
                    if (!TextUtils.isEmpty(nick)) {
                        if (nick.length() > 6) {
                            nick = nick.substring(0, 6) + "...";
                        }
                    }
                    CharSequence ssb = new SpannableBuilder(textView).append(nick, new ForegroundColorSpan(0xfffff580))
                            .append(" 全麦打赏 ", new ForegroundColorSpan(0x80ffffff)).append(giftInfo.getGiftUrl(), giftLength, giftLength)
                            .append(" X " + giftInfo.getComboCount(), new ForegroundColorSpan(0xff62d9c2))
                            .build();

                    textView.setText(ssb);
                }
            }
        }

        /**
         * Renders multi-person gifting. A plain multi-gift shows only sender, icon and count. A
         * lucky attachment lists every receiver, then one prize clause per receiver.
         */
        public final void setMsgMultiPepoleGift(TextView textView, final CustomAttachment attachment) {
            if (attachment instanceof MultiGiftAttachment) {
                MultiGiftAttachment multiGiftAttachment = (MultiGiftAttachment) attachment;
                final GiftReceiveInfo giftReceiveInfo = multiGiftAttachment.getMultiGiftReceiveInfo();
                GiftInfo giftInfo = giftReceiveInfo.getGift();
                if (giftInfo != null) {
                    String nick = RegexUtil.getPrintableString(giftReceiveInfo.getNick());
                    if (!TextUtils.isEmpty(nick)) {
                        if (nick.length() > 6) {
                            nick = nick.substring(0, 6) + "...";
                        }
                    }
                    CharSequence ssb = new SpannableBuilder(textView).append(nick, new ForegroundColorSpan(0xfffff580))
                            .append(" 多人打赏 ", new ForegroundColorSpan(0x80ffffff)).append(giftInfo.getGiftUrl(), giftLength, giftLength)
                            .append(" X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xff62d9c2))
                            .build();

                    textView.setText(ssb);
                }
            } else if (attachment instanceof MultiLuckyGiftAttachment) {
                MultiLuckyGiftAttachment multiLuckyGiftAttachment = (MultiLuckyGiftAttachment) attachment;
                List<GiftReceiveInfo> multiLuckyGiftReceiveInfos = multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfos();
                // Requires a non-empty receive list. Sender nick and sent gift name both come from
                // the first entry.
                String nick = RegexUtil.getPrintableString(multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfos().get(0).getNick());
                if (!TextUtils.isEmpty(nick)) {
                    if (nick.length() > 6) {
                        nick = nick.substring(0, 6) + "...";
                    }
                }
                SpannableBuilder builder = new SpannableBuilder(textView).append(nick, new ForegroundColorSpan(0xfffff580))
                        .append(" 多人打赏", new ForegroundColorSpan(0x80ffffff))
                        .append(multiLuckyGiftReceiveInfos.get(0).getSendGiftName(), new ForegroundColorSpan(0xfffff580))
                        .append(" 给", new ForegroundColorSpan(0xff62d9c2));
                // Receiver nicks here are untruncated and each is followed by a comma, so the last
                // one is followed by the comma from the next append.
                for (int i = 0; i < multiLuckyGiftReceiveInfos.size(); i++) {
                    builder.append(multiLuckyGiftReceiveInfos.get(i).getTargetNick() + ",", new ForegroundColorSpan(0xfffff580));
                }
                builder.append(", 爆出了价值", new ForegroundColorSpan(0x80ffffff));
                for (int i = 0; i < multiLuckyGiftReceiveInfos.size(); i++) {
                    GiftReceiveInfo multiLuckyGiftReceiveInfo = multiLuckyGiftReceiveInfos.get(i);
                    // This loop truncates the nicks again, unlike the list above, because each
                    // appears inside its own prize clause.
                    String targetNick = multiLuckyGiftReceiveInfo.getTargetNick();
                    if (!TextUtils.isEmpty(targetNick)) {
                        if (targetNick.length() > 6) {
                            targetNick = targetNick.substring(0, 6) + "...";
                        }
                    }
                    GiftInfo giftInfo = GiftModel.get().findGiftInfoById(multiLuckyGiftReceiveInfo.getGiftId());
                    if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
                        giftInfo = multiLuckyGiftReceiveInfo.getGift();
                    }
                    if (giftInfo != null) {
                        // The price shown is the looked-up or embedded gift's gold price, not the
                        // receive info's gold number.
                        builder.append("价值", new ForegroundColorSpan(0x80ffffff)).append(giftInfo.getGoldPrice() + "淘乐币", new ForegroundColorSpan(0xffffffff))
                                .append("的礼物", new ForegroundColorSpan(0x80ffffff))
                                .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                                .append("给", new ForegroundColorSpan(0x80ffffff))
                                .append(targetNick, new ForegroundColorSpan(0xffffffff))
                                .append(";", new ForegroundColorSpan(0x80ffffff));
                    }
                }
                textView.setText(builder.build());
            }
        }

        /**
         * Renders a single-target gift row. Branch order matters: the getSecond() == 33 layout
         * wins over the current-user prize layouts, which win over the default.
         */
        public final void setMsgHeaderGift(TextView textView, final GiftAttachment attachment) {
            final GiftReceiveInfo giftReceiveInfo = attachment.getGiftReceiveInfo();
            GiftInfo giftInfo = giftReceiveInfo.getGift();
            // Cleared before the null check, so even a row with no gift info gets no stale click
            // listener.
            textView.setOnClickListener(null);
            if (giftInfo != null) {
                String nick = RegexUtil.getPrintableString(giftReceiveInfo.getNick());
                if (!TextUtils.isEmpty(nick)) {
                    if (nick.length() > 6) {
                        nick = nick.substring(0, 6) + "...";
                    }
                }
                String targetNick = RegexUtil.getPrintableString(giftReceiveInfo.getTargetNick());
                if (!TextUtils.isEmpty(targetNick)) {
                    if (targetNick.length() > 6) {
                        targetNick = targetNick.substring(0, 6) + "...";
                    }
                }
                // Lucky-draw result layout: shows the gift that came out with its count and gold
                // number, and returns before any prize or crit handling.
                if (attachment.getSecond() == 33) {
                    SpannableBuilder builder = new SpannableBuilder(textView);
                    builder.append(nick, new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(giftReceiveInfo.getUid()))
                            .append(" 打赏 ", new ForegroundColorSpan(0x80ffffff))
                            .append(giftReceiveInfo.getSendGiftName(), new ForegroundColorSpan(0xff62d9c2))
                            .append(" 给 ", new ForegroundColorSpan(0x80ffffff))
                            .append(targetNick + " ", new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(giftReceiveInfo.getTargetUid()))
                            .append(" 爆出了 ", new ForegroundColorSpan(0x80ffffff))
                            .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                            .append(String.format(" %s", giftInfo.getGiftName()), new ForegroundColorSpan(0xff62d9c2))
                            .append(String.format(" x%s", giftReceiveInfo.getGiftNum()))
                            .append("(", new ForegroundColorSpan(0xff62d9c2))
                            .append(String.format("%s", giftReceiveInfo.getGoldNum()), new ForegroundColorSpan(0xff62d9c2))
                            .append("淘乐币)", new ForegroundColorSpan(0xff62d9c2));
                    textView.setText(builder.build());
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    return;
                }
                // Only the current user's own type 5 or 9 gifts show the prize. An empty or null
                // suit list falls through to the default layout. Unlike the multi-gift path, the
                // receiver count is not checked here.
                if (AuthModel.get().getCurrentUid() == giftReceiveInfo.getUid() && (giftInfo.getGiftType() == 5 || giftInfo.getGiftType() == 9)) {
                    List<GiftSuitVo> giftSuitVoList = giftReceiveInfo.getGiftSuitVoList();
                    if (giftSuitVoList != null && giftSuitVoList.size() != 0) {
                        GiftSuitVo giftSuit = giftSuitVoList.get(0);
                        CharSequence ssb = new SpannableBuilder(textView)
                                .append(nick, new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(giftReceiveInfo.getUid()))
                                .append(" 打赏 ", new ForegroundColorSpan(0x80ffffff))
                                .append(targetNick + " ", new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(giftReceiveInfo.getTargetUid()))
                                .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                                .append(giftInfo.getGiftName(), new ForegroundColorSpan(0xff62d9c2))
                                .append(" X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xff62d9c2))
                                .append("获得了", new ForegroundColorSpan(0x80ffffff))
                                .append(giftSuit.getPrizeName() + "X" + giftSuit.getSuitItemNum() * giftSuit.getPrizeRefValue(), new ForegroundColorSpan(0xff62d9c2))
                                .build();
                        textView.setText(ssb);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        return;
                    }
                }
                // Type 13 counterpart of the branch above, with "获得" instead of "获得了" and the
                // prize in opaque white.
                if (AuthModel.get().getCurrentUid() == giftReceiveInfo.getUid() && giftInfo.getGiftType() == 13) {
                    List<GiftSuitVo> giftSuitVoList = giftReceiveInfo.getGiftSuitVoList();
                    if (giftSuitVoList != null && giftSuitVoList.size() != 0) {
                        GiftSuitVo giftSuit = giftSuitVoList.get(0);
                        CharSequence ssb = new SpannableBuilder(textView)
                                .append(nick, new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(giftReceiveInfo.getUid()))
                                .append(" 打赏 ", new ForegroundColorSpan(0x80ffffff))
                                .append(targetNick + " ", new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(giftReceiveInfo.getTargetUid()))
                                .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                                .append(giftInfo.getGiftName(), new ForegroundColorSpan(0xff62d9c2))
                                .append(" X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xff62d9c2))
                                .append("获得", new ForegroundColorSpan(0x80ffffff))
                                .append(giftSuit.getPrizeName() + "X" + giftSuit.getSuitItemNum() * giftSuit.getPrizeRefValue(), new ForegroundColorSpan(0xffffffff))
                                .build();
                        textView.setText(ssb);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        return;
                    }
                }
                SpannableBuilder builder = new SpannableBuilder(textView);
                builder.append(nick, new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(giftReceiveInfo.getUid()))
                        .append(" 打赏 ", new ForegroundColorSpan(0x80ffffff))
                        .append(targetNick + " ", new ForegroundColorSpan(0xfffff580), new OpenUserInfoClickSpan(giftReceiveInfo.getTargetUid()))
                        .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                        .append(giftInfo.getGiftName(), new ForegroundColorSpan(0xff62d9c2));
                // A crit row replaces the count and gold suffix with the gold amount alone.
                if (giftReceiveInfo.isCirt()) {
                    builder.append(", 爆出淘乐币x", new ForegroundColorSpan(0xff62d9c2))
                            .append(giftReceiveInfo.getGoldNum(), new ForegroundColorSpan(0xff62d9c2));
                } else {
                    builder.append(" X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xff62d9c2))
                            .append("(", new ForegroundColorSpan(0xff62d9c2))
                            .append(giftReceiveInfo.getGoldNum(), new ForegroundColorSpan(0xff62d9c2))
                            .append("淘乐币)", new ForegroundColorSpan(0xff62d9c2));
                }

                // Applies on top of either crit or non-crit text for types 5 and 9, and only when
                // keyNum is nonzero.
                if ((giftInfo.getGiftType() == 5 || giftInfo.getGiftType() == 9) && giftReceiveInfo.getKeyNum() != 0) {
                    builder.append(" 并获得 ", new ForegroundColorSpan(0xffffffff))
                            .append(giftReceiveInfo.getLotteryTypeName(), new ForegroundColorSpan(0xffff5c9d))
                            .append("x" + giftReceiveInfo.getKeyNum(), new ForegroundColorSpan(0xffffffff));
                }
                textView.setText(builder.build());
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

    }

}
