/*
 * Renders a topic system-message card with a title, message text and formatted send time. Both the
 * button and the whole container route taps through RouterHandler with the attachment's routerType
 * and routerValue. bindContentView stores the attachment in topicAttachment for onClick. None of
 * the views are disabled, so every routerType, including 0, is passed to the router.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordarel.utils.TimeUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengTopicAttachment;

public class SysMsgMengShengTopicViewHolder extends MsgViewHolderBase implements View.OnClickListener {
    private RelativeLayout layout;
    private TextView button;
    private TextView title;
    private TextView content;
    private TextView time;
    /**
     * Set only when a matching attachment is bound and never cleared, so it keeps the last topic
     * attachment across non-matching binds.
     */
    private SysMsgMengShengTopicAttachment topicAttachment;


    public SysMsgMengShengTopicViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        layout = (RelativeLayout) findViewById(R.id.ll_container);
        button = (TextView) findViewById(R.id.tv_button);
        title = (TextView) findViewById(R.id.tv_title);
        content = (TextView) findViewById(R.id.tv_content);
        time = (TextView) findViewById(R.id.tv_time);
    }

    @Override
    public void bindContentView() {

        MsgAttachment attachment = message.getAttachment();
        // Any other attachment type skips all updates, so the row keeps the text and listeners
        // from its previous bind.
        if (attachment instanceof SysMsgMengShengTopicAttachment) {
            topicAttachment = (SysMsgMengShengTopicAttachment) attachment;
            title.setText(topicAttachment.title);
            content.setText(topicAttachment.msg);
            // The time comes from the message, not the attachment, so it reflects when the message
            // was sent.
            String showTime = TimeUtils.getTimeShowString(message.getTime(), false);
            time.setText(showTime);
            // Both listeners point at one onClick that ignores the view id, so button and
            // container taps act the same.
            button.setOnClickListener(this);
            layout.setOnClickListener(this);
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_sys_msg_ms_topic_view_holder;
    }


    @Override
    public void onClick(View v) {
        // The null check covers clicks before the first matching bind.
        if (topicAttachment != null) {
            RouterHandler.handle(context, topicAttachment.routerType, topicAttachment.routerValue, true);
        }
    }
}
