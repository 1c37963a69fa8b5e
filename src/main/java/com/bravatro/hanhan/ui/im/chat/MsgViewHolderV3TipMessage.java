/*
 * Displays a centred tip message from an OpenV3TipMessageAttachment; tapping it sends a click
 * event and then opens the charge screen. isMiddleItem returning true marks the row as a middle
 * item instead of a left or right message.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.util.Pair;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.im.custom.bean.OpenV3TipAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OpenV3TipMessageAttachment;

public class MsgViewHolderV3TipMessage extends MsgViewHolderBase {

    private TextView mTvMsg;

    public MsgViewHolderV3TipMessage(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        mTvMsg = (TextView) findViewById(R.id.tv_msg);
    }

    @Override
    public void bindContentView() {
        // A message with any other attachment type throws ClassCastException here, and a null
        // attachment fails at getMsg.
        OpenV3TipAttachment attachment = (OpenV3TipMessageAttachment) message.getAttachment();
        mTvMsg.setText(attachment.getMsg());
    }

    @Override
    public void onItemClick() {
        // The event is sent before the screen starts and uses the same three category keys as the
        // VIP card's click event.
        UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", ""));
        ChargeActivity.start(context);
    }

    @Override
    public int getContentResId() {
        return R.layout.im_customer_msg_v3_tip_message;
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }
}
