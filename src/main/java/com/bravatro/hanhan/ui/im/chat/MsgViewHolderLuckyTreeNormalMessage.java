/*
 * Shows a lucky-tree text message as an ordinary chat bubble with a small source line under it.
 * leftBackground and rightBackground both return 0. Instead, layoutDirection applies the UIKit's
 * left or right bubble resource depending on whether the message was received, and aligns the hint
 * line to the same side. bindContentView calls layoutDirection and then sets the body and source
 * texts.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordarel.utils.ScreenUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyTreeNormalAttachment;

public class MsgViewHolderLuckyTreeNormalMessage extends MsgViewHolderBase {

     public TextView bodyTextView;
     private TextView tipMessageTextView;

    public MsgViewHolderLuckyTreeNormalMessage(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    public void inflateContentView() {
        bodyTextView = (TextView) findViewById(R.id.tv_content);
        tipMessageTextView = (TextView) findViewById(R.id.tv_hint);
    }

    @Override
    public void bindContentView() {
        // Unchecked cast; another attachment type throws ClassCastException.
        LuckyTreeNormalAttachment attachment = (LuckyTreeNormalAttachment) message.getAttachment();
        // Runs on every bind because a reused holder can switch between received and sent
        // messages.
        layoutDirection();
        bodyTextView.setText(attachment.getMsg());
        tipMessageTextView.setText(attachment.getSource());
    }

    private void layoutDirection() {
        LinearLayout.LayoutParams layoutTipParams = (LinearLayout.LayoutParams) tipMessageTextView.getLayoutParams();
        if (isReceivedMessage()) {
            bodyTextView.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            bodyTextView.setTextColor(Color.BLACK);
            // The padding is wider on the bubble's tail side: 15dp on the left for received
            // messages and 15dp on the right for sent ones, with 10dp on the other side and 8dp
            // top and bottom.
            bodyTextView.setPadding(ScreenUtils.dp2px(15), ScreenUtils.dp2px(8), ScreenUtils.dp2px(10), ScreenUtils.dp2px(8));
            layoutTipParams.gravity = Gravity.START;
        } else {
            bodyTextView.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            bodyTextView.setTextColor(Color.BLACK);
            bodyTextView.setPadding(ScreenUtils.dp2px(10), ScreenUtils.dp2px(8), ScreenUtils.dp2px(15), ScreenUtils.dp2px(8));
            layoutTipParams.gravity = Gravity.END;
        }
        // Setting the params back makes the changed gravity take effect.
        tipMessageTextView.setLayoutParams(layoutTipParams);

    }

    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_im_lucky_tree_normal_message;
    }
}
