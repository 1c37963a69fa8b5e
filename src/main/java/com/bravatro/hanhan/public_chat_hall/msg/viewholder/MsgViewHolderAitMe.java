/*
 * Displays an @-mention notice as a text bubble with the "@你了" marker highlighted, and routes taps
 * through RouterHandler using the attachment's route type and value. bindContentView first styles
 * the bubble for the message direction through layoutDirection, then builds the coloured text and
 * the click listener. Nothing is bound when the message has no attachment.
 */
package com.bravatro.hanhan.public_chat_hall.msg.viewholder;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitMeAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.bean.AitMeInfo;

/**
 * @describe：点击@我的点击效果
 */
public class MsgViewHolderAitMe extends MsgViewHolderBase {

    private TextView messageView;

    public MsgViewHolderAitMe(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        messageView = findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() != null) {
            // The background and padding are set again on each bind, because the same view may
            // have shown a message from the other side before.
            layoutDirection();
            // The cast assumes the attachment is an AitMeAttachment.
            AitMeInfo aitMeInfo = ((AitMeAttachment) message.getAttachment()).getAitMeInfo();
            // The message's own content takes priority; the attachment's content is used only when
            // StringUtils reports the message content as empty.
            String startContent = message.getContent();
            if (StringUtils.isEmpty(startContent)) {
                startContent = aitMeInfo.getContent();
            }
            SpannableStringBuilder styleFondSpan = new SpannableStringBuilder(startContent);
            // Only the first occurrence is coloured. With content "A@你了", dIndex is 1 and the span
            // covers indices 1 up to 4, which are the three characters of the marker.
            int dIndex = startContent.indexOf("@你了");
            if (dIndex >= 0) {
                // INCLUSIVE_INCLUSIVE makes the colour extend to text inserted at either edge of
                // the span.
                styleFondSpan.setSpan(new ForegroundColorSpan(0xFFFFA900), dIndex, dIndex + 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            messageView.setText(styleFondSpan);
            // The listener is replaced on each bind, so a tap always routes with the route data of
            // the message currently bound.
            messageView.setOnClickListener(v -> {
                RouterHandler.handle(context, aitMeInfo.getRouterType(), aitMeInfo.getRouterValue(), true);
            });
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.view_holder_public_chat_hall_ait_friends ;
    }


    /**
     * Received messages get the left bubble with the wider 15dp padding on the left, and sent
     * messages get the right bubble with 15dp on the right. The opposite side gets 10dp, top and
     * bottom get 8dp, and the text is black on both sides.
     */
    private void layoutDirection() {
        if (isReceivedMessage()) {
            messageView.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            messageView.setTextColor(Color.BLACK);
            messageView.setPadding(ScreenUtils.dp2px(15), ScreenUtils.dp2px(8), ScreenUtils.dp2px(10), ScreenUtils.dp2px(8));
        } else {
            messageView.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            messageView.setTextColor(Color.BLACK);
            messageView.setPadding(ScreenUtils.dp2px(10), ScreenUtils.dp2px(8), ScreenUtils.dp2px(15), ScreenUtils.dp2px(8));
        }
    }
}
