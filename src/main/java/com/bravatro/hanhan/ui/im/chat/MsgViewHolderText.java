/*
 * Shows the text of a CarAttachment as a plain text message and opens the decoration screen on tap
 * for one sub-type. bindContentView records the attachment in mCarAttachment, and onItemClick
 * reads it later, so a tap acts on whichever message was bound last.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.decoration.view.NewMyDecorationActivity;
import com.bravatro.xchat_android_core.im.custom.bean.CarAttachment;

/**
 * 普通文本消息
 */
public class MsgViewHolderText extends MsgViewHolderBase {
    private TextView mTvMsg;
    /**
     * Reset to null on each bind, so it is non-null only while the bound message carries a
     * CarAttachment.
     */
    private CarAttachment mCarAttachment;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        mTvMsg = (TextView) findViewById(R.id.tv_msg);
    }

    @Override
    public void bindContentView() {
        MsgAttachment msgAttachment = message.getAttachment();
        // Any non-car attachment shows empty text instead of text left over from a recycled row.
        String msg = "";
        mCarAttachment = null;
        if (msgAttachment instanceof CarAttachment) {
            mCarAttachment = (CarAttachment) msgAttachment;
            msg = mCarAttachment.msg;
        }
        mTvMsg.setText(msg);
    }

    @Override
    public void onItemClick() {
        // A tap navigates only when mSecond equals 151; any other value, and any non-car message,
        // ignores the tap.
        if (mCarAttachment != null && mCarAttachment.mSecond == 151) {
            NewMyDecorationActivity.starter(context, 0);
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.im_customer_msg_text;
    }
}
