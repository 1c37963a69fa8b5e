/*
 * Renders a moment-comment custom IM message as a centred notice with no bubble, avatar or read
 * receipt. The attachment's message text fills the tips view, and the tv_btn button opens the
 * moment's detail page using the moment id and uid from the same attachment.
 */
package com.bravatro.hanhan.ui.im;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.im.custom.bean.MomentCommentAttachment;
import com.mellador.siyu.circle.activity.CircleDetailActivity;

public class MsgViewHolderMomentComment extends MsgViewHolderBase {
    public MsgViewHolderMomentComment(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        // The cast expects the message's attachment to be a MomentCommentAttachment; any other
        // type throws ClassCastException.
        MomentCommentAttachment attachment = (MomentCommentAttachment) message.getAttachment();
        TextView tips = findViewById(R.id.tips);
        tips.setText(attachment.getMomentMsgBean().getMsg());
        findViewById(R.id.tv_btn).setOnClickListener(v -> {
            // The moment id and uid are read when the button is clicked, from the attachment
            // captured at inflate time.
            String momentId = attachment.getMomentMsgBean().getMomentId();
            CircleDetailActivity.start(context, momentId, attachment.getMomentMsgBean().getUid());
        });
    }

    /**
     * All content is set in inflateContentView, so nothing is done here.
     */
    @Override
    public void bindContentView() {

    }

    @Override
    public int getContentResId() {
        // Shares its layout with the other moment notices; it must contain the ids tips and
        // tv_btn.
        return R.layout.layout_msg_view_holder_moment_pass;
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }

    @Override
    public boolean isShowHeadImage() {
        return false;
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }
}
