/*
 * Renders a community system-message card with a title, message text, formatted send time and
 * cover image. Taps are routed through RouterHandler using the attachment's routerType and
 * routerValue. bindContentView stores the attachment in communityAttachment for onClick, and it
 * disables the container when routerType is 0, so those cards ignore taps. A message whose
 * attachment is another type leaves the views and the stored attachment from the previous bind
 * unchanged.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordarel.utils.TimeUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengCommunityAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class SysMsgMengShengCommunityViewHolder extends MsgViewHolderBase implements View.OnClickListener {
    private LinearLayout layout;
    private TextView title;
    private TextView content;
    private TextView time;
    private ImageView imageView;
    /**
     * Written only by bindContentView and read by onClick; it is not cleared when a non-matching
     * message is bound.
     */
    private SysMsgMengShengCommunityAttachment communityAttachment;


    public SysMsgMengShengCommunityViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        layout = (LinearLayout) findViewById(R.id.ll_container);
        title = (TextView) findViewById(R.id.tv_title);
        content = (TextView) findViewById(R.id.tv_content);
        time = (TextView) findViewById(R.id.tv_time);
        imageView = (ImageView) findViewById(R.id.iv_avatar);
    }

    @Override
    public void bindContentView() {

        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof SysMsgMengShengCommunityAttachment) {
            communityAttachment = (SysMsgMengShengCommunityAttachment) attachment;
            title.setText(communityAttachment.title);
            content.setText(communityAttachment.msg);
            // The time shown comes from the message itself, not from the attachment.
            String showTime = TimeUtils.getTimeShowString(message.getTime(), false);
            time.setText(showTime);
            // default_avatar serves as the placeholder image when the cover is missing or still
            // loading.
            ImageLoadUtils.loadRectImage(context, communityAttachment.cover, imageView, R.drawable.default_avatar, 26);
            // A disabled view does not deliver clicks, so RouterHandler never receives routerType
            // 0 from this card; any other value enables the container again on a recycled row.
            if (((SysMsgMengShengCommunityAttachment) attachment).routerType == 0) {
                layout.setEnabled(false);
            } else {
                layout.setEnabled(true);
            }
            layout.setOnClickListener(this);
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_sys_msg_ms_community_view_holder;
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only the container has this listener in the code shown, so this check matches every
        // click it delivers.
        if (i == R.id.ll_container) {
            if (communityAttachment != null) {
                RouterHandler.handle(context, communityAttachment.routerType, communityAttachment.routerValue, true);
            }
        }
    }

}
