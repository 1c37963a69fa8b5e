/*
 * Shows a centred notice, without a bubble or read receipt, saying that a voice message was
 * blocked as a violation. The wording depends only on whether the message was received or sent.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;

public class MsgViewHolderImMessageViolation extends MsgViewHolderBase {

    private TextView mTvMsg;

    public MsgViewHolderImMessageViolation(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {

        mTvMsg = findViewById(R.id.tv_msg);
    }

    @Override
    public void bindContentView() {
        // Received messages say the other party's voice message was blocked; sent ones say the
        // user's own was.
        mTvMsg.setText(isReceivedMessage() ? "对方发送的语音消息违规，已被屏蔽" : "你发送的语音消息违规，已被屏蔽");
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }

    @Override
    public int getContentResId() {
        return R.layout.im_customer_msg_im_message_violation;
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public boolean isMiddleItem() {
        // Marks the item as a middle item, which places it apart from the left and right chat
        // sides.
        return true;
    }

    @Override
    public void onItemClick() {

    }
}
