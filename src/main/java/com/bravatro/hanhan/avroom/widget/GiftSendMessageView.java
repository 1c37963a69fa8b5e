/*
 * Shows one chat-room gift message at a time as a coloured line with inline gift icons, and swaps
 * messages with a short slide animation. While attached, it subscribes to the room's message
 * processor. Each arriving message goes into the mData queue and is shown at once unless an
 * animation is running. A message that arrives while the line is blank is written directly. Later
 * messages run setTopAnim: a plain copy of the old line slides up, the new line is written, and
 * setBottomAnim slides it in from below, whose end takes the next queued message. setContent picks
 * a text builder from the attachment's first field.
 */
package com.bravatro.hanhan.avroom.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordarel.log.L;
import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiLuckyGiftAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class GiftSendMessageView extends RelativeLayout {

    public GiftSendMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftSendMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated and both text views are looked up here, so they exist before
        // onAttachedToWindow can deliver any message.
        initView(context);
    }

    /**
     * ARGB colours for the spans: nickColor marks names, actionColor marks action words,
     * numberColor marks counts and prices, and whiteColor, which is white at partial alpha, marks
     * the connecting text.
     */
    public final int nickColor = 0xFFFF5C90;  //昵称颜色
    public final int actionColor = 0xFFFF5C9D;
    public final int whiteColor = 0xE6FFFFFF;
    public final int numberColor = 0xFFFFC564;  //数量颜色

    public TextView mTvContent;

    /**
     * Holds a plain-text copy of the current line, so that copy can slide out while mTvContent is
     * hidden and rewritten.
     */
    public TextView mTvAnim;
    /**
     * Pixel size of the gift icon span, computed once from 14dp and used as both its width and its
     * height.
     */
    public int giftLength;

    /**
     * Queue of messages waiting to be shown, with the head at index 0; a message is removed right
     * after it is handed to start.
     */
    public List<ChatRoomMessage> mData;

    public final void initView(Context context) {
        inflate(context, R.layout.list_item_chatrrom_gift_msg, this);
        mTvContent = findViewById(R.id.tv_content);
        mTvAnim = findViewById(R.id.tv_anim);

        // Both views forward clicks to the same optional listener, so the line stays clickable
        // whether the static view or the animating view is visible.
        mTvContent.setOnClickListener(v -> {
            if (onGiftContentClickListener != null)
                onGiftContentClickListener.onGiftContentClick();
        });
        mTvAnim.setOnClickListener(v -> {
            if (onGiftContentClickListener != null)
                onGiftContentClickListener.onGiftContentClick();
        });

        mData = new ArrayList<>();
        giftLength = Utils.dip2px(context, 14);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribes on every attach; addMessages then runs for each message the processor emits,
        // and the Disposable is kept so detach can stop delivery.
        disposable = AvRoomDataManager.get().getChatRoomMsgProcessor().subscribe(this::addMessages);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only delivery stops here; mData and the shown text are kept, so a view that is attached
        // again continues from them.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * True from the start of setTopAnim until setBottomAnim ends; while it is set, arriving
     * messages only wait in the queue.
     */
    public boolean isAnim;
    public Disposable disposable;

    /**
     * Every message is queued first. It is taken at once only when no animation runs and it is the
     * sole entry; otherwise the end of setBottomAnim takes it. Example: A is shown and B arrives,
     * so B slides in and isAnim is true; C and D then arrive and the queue is [C, D]; after B's
     * slide, C starts and D waits.
     */
    public void addMessages(ChatRoomMessage comingMsg) {
        this.mData.add(comingMsg);
        if (!isAnim) {
            boolean isAdd = mData.size() == 1;
            if (isAdd) {
                start(comingMsg);
                mData.remove(0);
            }
        }
    }

    public final void start(ChatRoomMessage comingMsg) {
        // A blank line (nothing shown yet, or the last message produced no text) leaves nothing to
        // slide out, so the new line is written directly and isAnim stays false.
        boolean textEmpty = TextUtils.isEmpty(this.mTvContent.getText().toString().trim());
        if (!textEmpty) {
            setTopAnim(comingMsg);
        } else {
            setContent(comingMsg);
        }
    }

    /**
     * isAnim is set first so that later messages stay queued. The styled view is then hidden and
     * the plain copy moves from 0 to -15dp over 500 ms. Only at the end of that move is the new
     * message written and slid in.
     */
    private void setTopAnim(ChatRoomMessage comingMsg) {
        this.isAnim = true;
        this.mTvContent.setVisibility(GONE);
        this.mTvAnim.setVisibility(VISIBLE);
        ObjectAnimator objectAnimatorContent = ObjectAnimator.ofFloat(mTvAnim, "translationY", 0f, -ScreenUtils.dp2px(15)).setDuration(500);
        objectAnimatorContent.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimatorContent.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mTvContent.setVisibility(VISIBLE);
                mTvAnim.setVisibility(GONE);
                // The content is written before setBottomAnim, so the view slides in already
                // carrying the new line.
                setContent(comingMsg);
                setBottomAnim();
            }
        });
        objectAnimatorContent.start();
    }

    /**
     * Moves mTvContent from 15dp below its place back to 0 over 500 ms. It then clears isAnim and
     * starts the next queued message, which chains the animations until the queue is empty.
     */
    public final void setBottomAnim() {
        ObjectAnimator objectAnimatorTip = ObjectAnimator.ofFloat(mTvContent, "translationY", ScreenUtils.dp2px(15), 0f).setDuration(500);
        objectAnimatorTip.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimatorTip.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnim = false;
                if (!ListUtils.isListEmpty(mData)) {
                    // The head is handed to start before it is removed; if the current line is
                    // blank, start writes it directly instead of animating.
                    start(mData.get(0));
                    mData.remove(0);
                }
            }
        });
        objectAnimatorTip.start();
    }

    /**
     * Only custom messages are handled. Other message types, and attachments whose first field
     * matches neither listed value, leave the text unchanged. Any exception thrown during the
     * casts or the text building is caught and ignored, which also keeps the previous line.
     */
    private void setContent(ChatRoomMessage chatRoomMessage) {
        if (chatRoomMessage == null) return;
        try {
            if (chatRoomMessage.getMsgType() == MsgTypeEnum.custom) {
                CustomAttachment customAttachment = (CustomAttachment) chatRoomMessage.getAttachment();
                if (customAttachment.getFirst() == 3) { //普通礼物消息
                    setMsgHeaderGift((GiftAttachment) customAttachment);
                } else if (customAttachment.getFirst() == 12) { //全麦礼物消息
                    setMsgMultiGift(customAttachment);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 全麦礼物显示
     */
    private void setMsgMultiGift(CustomAttachment multiGiftMessage) {
        //全麦礼物
        if (multiGiftMessage instanceof MultiGiftAttachment) {
            MultiGiftAttachment multiGiftAttachment = (MultiGiftAttachment) multiGiftMessage;
            // Looks the gift up in the local catalog by id. If the catalog has no entry or no
            // image URL, it falls back to the gift carried in the message; if neither exists,
            // nothing is written.
            GiftInfo giftInfo = GiftModel.get().findGiftInfoById(multiGiftAttachment.getMultiGiftReceiveInfo().getGiftId());
            if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
                giftInfo = multiGiftAttachment.getMultiGiftReceiveInfo().getGift();
            }
            if (giftInfo != null) {
                String nick = multiGiftAttachment.getMultiGiftReceiveInfo().getNick();
                // Nicknames longer than six characters are cut to their first six plus "...", so
                // "abcdefgh" becomes "abcdef...".
                if (!TextUtils.isEmpty(nick) && nick.length() > 6)
                    nick = nick.substring(0, 6) + "...";
                // Builds the line from the sender, the fixed connecting text, the gift icon sized
                // giftLength square, the gift name, and " x" followed by the count, each part with
                // its own colour span.
                MessageView.SpannableBuilder spannableBuilder = new MessageView.SpannableBuilder(mTvContent)
                        .append(nick, new ForegroundColorSpan(nickColor))
                        .append(" 送给 ", new ForegroundColorSpan(whiteColor))

                        .append(" 全麦打赏 ", new ForegroundColorSpan(nickColor))
                        .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                        .append(giftInfo.getGiftName(), new ForegroundColorSpan(whiteColor))
                        .append(" x" + multiGiftAttachment.getMultiGiftReceiveInfo().getGiftNum(), new ForegroundColorSpan(numberColor));
                mTvContent.setText(spannableBuilder.build());
                // This plain copy in mTvAnim is what slides out when the next message arrives.
                mTvAnim.setText(mTvContent.getText().toString());
            }
            //全麦幸运礼物
        } else if (multiGiftMessage instanceof MultiLuckyGiftAttachment) {
            MultiLuckyGiftAttachment multiLuckyAttachment = (MultiLuckyGiftAttachment) multiGiftMessage;
            // The sender nick and the sent gift name come from the first receive entry only; an
            // empty list throws here, setContent catches it, and the old line remains.
            String nick = multiLuckyAttachment.getMultiLuckyGiftReceiveInfos().get(0).getNick();
            if (!TextUtils.isEmpty(nick) && nick.length() > 6)
                nick = nick.substring(0, 6) + "...";
            MessageView.SpannableBuilder spannableBuilder = new MessageView.SpannableBuilder(mTvContent)
                    .append(nick, new ForegroundColorSpan(nickColor))
                    .append(" 送给 ", new ForegroundColorSpan(whiteColor))

                    .append(" 全麦打赏 ", new ForegroundColorSpan(nickColor))
                    .append(multiLuckyAttachment.getMultiLuckyGiftReceiveInfos().get(0).getSendGiftName(), new ForegroundColorSpan(whiteColor))
                    .append(", 爆出了 ", new ForegroundColorSpan(actionColor));
            // Appends one segment per entry, made of the price, the icon and the receiver nick,
            // ending with ";". Entries whose gift cannot be resolved add no segment.
            for (GiftReceiveInfo multiLuckyGiftReceiveInfo : multiLuckyAttachment.getMultiLuckyGiftReceiveInfos()) {
                L.d(multiLuckyGiftReceiveInfo.toString());
                String name = multiLuckyGiftReceiveInfo.getTargetNick();
                if (!TextUtils.isEmpty(name) && name.length() > 6)
                    name = name.substring(0, 6) + "...";
                GiftInfo giftInfo = GiftModel.get().findGiftInfoById(multiLuckyGiftReceiveInfo.getGiftId());
                if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
                    giftInfo = multiLuckyGiftReceiveInfo.getGift();
                }
                if (giftInfo != null) {
                    spannableBuilder
                            .append("价值", new ForegroundColorSpan(actionColor))
                            .append(giftInfo.getGoldPrice() + "淘乐币", new ForegroundColorSpan(numberColor))
                            .append("的礼物", new ForegroundColorSpan(actionColor))
                            .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                            .append("给", new ForegroundColorSpan(whiteColor))
                            .append(name, new ForegroundColorSpan(nickColor))
                            .append(";", new ForegroundColorSpan(whiteColor))
                    ;
                }
            }
            mTvContent.setText(spannableBuilder.build());
            mTvAnim.setText(mTvContent.getText().toString());
        }
        // Reached by both attachment branches, and also when the gift was unresolved; it resets
        // the views to the static state.
        mTvContent.setVisibility(VISIBLE);
        mTvAnim.setVisibility(GONE);

    }

    /**
     * 头部礼物消息显示
     */

    private void setMsgHeaderGift(GiftAttachment giftAttachment) {
        GiftReceiveInfo giftReceiveInfo = giftAttachment.getGiftReceiveInfo();
        // Uses the same catalog-then-message fallback as setMsgMultiGift.
        GiftInfo giftInfo = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
        if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
            giftInfo = giftReceiveInfo.getGift();
        }
        if (giftInfo != null) {
            String nick = giftReceiveInfo.getNick();
            if (!TextUtils.isEmpty(nick) && nick.length() > 6)
                nick = nick.substring(0, 6) + "...";
            String targetNick = giftReceiveInfo.getTargetNick();
            if (!TextUtils.isEmpty(targetNick) && targetNick.length() > 6) {
                targetNick = targetNick.substring(0, 6) + "...";
            }
            // When the second field is 33, the line names the gift that was sent and shows the
            // price and icon of the gift it yielded, instead of the count form below.
            if (giftAttachment.getSecond() == 33) {
                MessageView.SpannableBuilder spannableBuilder = new MessageView.SpannableBuilder(mTvContent)
                        .append(nick, new ForegroundColorSpan(nickColor))
                        .append(" 送给 ", new ForegroundColorSpan(whiteColor))
                        .append(targetNick + " ", new ForegroundColorSpan(nickColor))
                        .append(giftReceiveInfo.getSendGiftName(), new ForegroundColorSpan(whiteColor))
                        .append(", 爆出了价值", new ForegroundColorSpan(actionColor))
                        .append(giftInfo.getGoldPrice() + "淘乐币", new ForegroundColorSpan(numberColor))
                        .append("的礼物", new ForegroundColorSpan(actionColor))
                        .append(giftInfo.getGiftUrl(), giftLength, giftLength);
                mTvContent.setText(spannableBuilder.build());
                mTvAnim.setText(mTvContent.getText().toString());
                // Returns before the visibility reset at the end, so visibility is left as it was
                // when this method was entered.
                return;
            } else { //普通礼物和抽奖礼物
                MessageView.SpannableBuilder spannableBuilder = new MessageView.SpannableBuilder(mTvContent)
                        .append(nick, new ForegroundColorSpan(nickColor))
                        .append(" 送给 ", new ForegroundColorSpan(whiteColor))
                        .append(targetNick + " ", new ForegroundColorSpan(nickColor))

                        .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                        .append(giftInfo.getGiftName(), new ForegroundColorSpan(whiteColor))
                        .append(" x" + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(numberColor));
                // For gift type 5 with a nonzero key count, the lottery type name and the key
                // count are added after the gift count.
                if (giftInfo.getGiftType() == 5 && giftReceiveInfo.getKeyNum() != 0) {
                    spannableBuilder.append(" 并获得 ", new ForegroundColorSpan(whiteColor))
                            .append(giftReceiveInfo.getLotteryTypeName(), new ForegroundColorSpan(actionColor))
                            .append(" x" + giftReceiveInfo.getKeyNum(), new ForegroundColorSpan(numberColor));
                }
                mTvContent.setText(spannableBuilder.build());
                mTvAnim.setText(mTvContent.getText().toString());
            }
        }
        // Reached only by the ordinary-gift branch or when no gift info was found.
        mTvContent.setVisibility(VISIBLE);
        mTvAnim.setVisibility(GONE);
    }

    public OnGiftContentClickListener onGiftContentClickListener;

    /**
     * Holds a single listener: a later call replaces the earlier one, and null turns click
     * handling off.
     */
    public void setOnGiftContentClickListener(OnGiftContentClickListener onGiftContentClickListener) {
        this.onGiftContentClickListener = onGiftContentClickListener;
    }

    public interface OnGiftContentClickListener {
        void onGiftContentClick();
    }
}
