/*
 * Renders a chat-room gift message as the target's nickname, a gift icon, the gift name and an "x"
 * count. inflateContentView caches the four views from the layout that getContentResId supplies,
 * and bindContentView fills them from the message's gift attachment. When the attachment carries
 * no gift details, the gift is looked up by id through GiftModel. If neither source yields one,
 * only the nickname and count are set.
 */
package com.bravatro.hanhan.public_chat_hall.msg.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.public_chat_hall.msg.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class ChatRoomMsgViewHolderGiftText extends ChatRoomMsgViewHolderBase {

    private TextView tvNick;

    private ImageView ivGiftIcon;

    private TextView tvGiftNumber;

    private TextView tvGiftName;

    /**
     * Receive record from the most recently bound message, replaced on every bind.
     */
    private GiftReceiveInfo giftReceiveInfo;

    public ChatRoomMsgViewHolderGiftText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        tvNick = findViewById(R.id.tv_nick);
        ivGiftIcon = findViewById(R.id.iv_gift_icon);
        tvGiftNumber = findViewById(R.id.tv_gift_number);
        tvGiftName = findViewById(R.id.tv_gift_name);
    }

    @Override
    public void bindContentView() {
        // The cast assumes this holder is only given messages whose attachment is a
        // GiftAttachment; any other attachment type throws ClassCastException here.
        GiftAttachment giftAttachment = (GiftAttachment) message.getAttachment();
        giftReceiveInfo = giftAttachment.getGiftReceiveInfo();
        if (giftReceiveInfo == null) {
            return;
        }
        tvNick.setText(giftReceiveInfo.getTargetNick());
        GiftInfo giftInfo = giftReceiveInfo.getGift();
        // Fall back to the gift catalogue when the receive record does not embed the gift itself.
        if (giftInfo == null) {
            giftInfo = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
        }

        if (giftInfo != null) {
            ImageLoadUtils.loadImage(context, giftInfo.getGiftUrl(), ivGiftIcon);
            tvGiftName.setText(giftInfo.getGiftName());
        }
        // The count gets an "x" prefix, so a gift number of 3 shows as "x3". This runs whenever
        // receive info exists, even if no gift info was found.
        tvGiftNumber.setText("x" + giftReceiveInfo.getGiftNum());
    }

    @Override
    public void onItemClick() {
        super.onItemClick();
    }

    @Override
    public int leftBackground() {
        return 0;
    }

    /**
     * Sent and received messages share one background value, 0.
     */
    @Override
    public int rightBackground() {
        return leftBackground();
    }

    @Override
    public int getContentResId() {
        return R.layout.view_holder_public_chat_hall_gift_animation;
    }
}
