/*
 * Renders a special-focus push card in a chat row. inflateContentView caches the views from the
 * layout named by getContentResId and attaches the click listener once. bindContentView then fills
 * the title, description and avatar from the attachment's PushMsgBean on every bind. Both
 * background methods resolve to 0, so the card has no left or right bubble background.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.im.custom.bean.SpecialFocusPushMsgAttachment;
import com.bravatro.xchat_android_core.msg.sys.PushMsgBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class MsgViewHolderSpecialFocus extends MsgViewHolderBase implements View.OnClickListener {

    private TextView mTvTitle;
    private TextView mTvDesc;
    private ImageView mIvAvatar;
    private View mRoomView;

    public MsgViewHolderSpecialFocus(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Delegates to leftBackground so both sides always match; changing leftBackground changes the
     * right side too.
     */
    @Override
    public int rightBackground() {
        return leftBackground();
    }

    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_im_special_focus;
    }

    @Override
    public void inflateContentView() {
        mRoomView = findViewById(R.id.vg_root);
        mTvTitle = findViewById(R.id.tv_title);
        mTvDesc = findViewById(R.id.tv_desc);
        mIvAvatar = findViewById(R.id.iv_avatar);
        mRoomView.setOnClickListener(this);
    }

    @Override
    public void bindContentView() {
        // A null message returns early, leaving the text, image and tag from the previous bind on
        // a recycled row.
        if (message == null) return;
        // The cast assumes every message routed here carries a SpecialFocusPushMsgAttachment; any
        // other attachment type throws ClassCastException.
        SpecialFocusPushMsgAttachment attachment = (SpecialFocusPushMsgAttachment) message.getAttachment();
        PushMsgBean pushMsgBean = attachment.getPushMsgBean();
        mTvTitle.setText(pushMsgBean.getTitle());
        mTvDesc.setText(pushMsgBean.getMsg());
        ImageLoadUtils.loadSmallRoundBackground(context, pushMsgBean.getPic(), mIvAvatar);
        // The tag is overwritten on every bind, so the root view always carries the attachment of
        // the message currently shown.
        mRoomView.setTag(attachment);
    }

    @Override
    public void onClick(View v) {

    }
}
