/*
 * Renders a convene message as a card with a title, description and round avatar taken from a
 * ConveneMessageAttachment, and opens the matching room when the card is tapped. The bind step
 * stores the attachment as the root view's tag, and the click handler reads that tag back to get
 * the room uid and convene id. The click listener is therefore set once when the view is inflated,
 * and each bind only swaps the tag.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.xchat_android_core.im.custom.bean.ConveneMessageAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

/**
 * 召集消息，点击进入对应房间
 */
public class MsgViewHolderConvene extends MsgViewHolderBase implements View.OnClickListener {

    private View mRoomView;
    private TextView mTvTitle;
    private TextView mTvDesc;
    private ImageView mIvAvatar;

    @Override
    public void onClick(View v) {
        // The tag is the attachment stored by bindContentView, so the card must have been bound
        // before a click can supply a room.
        ConveneMessageAttachment attachment = (ConveneMessageAttachment) v.getTag();
        // The room uid and convene id come from the bound attachment; the two literal ints are
        // passed through unchanged to EnterRoomUtil.
        EnterRoomUtil.get().enterRoom(context, attachment.roomUid, 6, 12, attachment.conveneId);
    }

    public MsgViewHolderConvene(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {

        mRoomView = findViewById(R.id.vg_root);
        mTvTitle = findViewById(R.id.tv_title);
        mTvDesc = findViewById(R.id.tv_desc);
        mIvAvatar = findViewById(R.id.iv_avatar);

        // Registered once per inflated view; later binds change only the tag, so the same listener
        // serves whichever message is currently bound.
        mRoomView.setOnClickListener(this);
    }

    @Override
    public void bindContentView() {
        // Both guards return before touching the views, so a null message or an attachment of
        // another type leaves the text, image and tag as they were.
        IMMessage message = this.message;
        if (message == null) {
            return;
        }
        MsgAttachment attachment = message.getAttachment();
        if (!(attachment instanceof ConveneMessageAttachment)) {
            return;
        }
        ConveneMessageAttachment conveneMessageAttachment = (ConveneMessageAttachment) attachment;
        mTvTitle.setText(conveneMessageAttachment.title);
        mTvDesc.setText(conveneMessageAttachment.desc);
        ImageLoadUtils.loadSmallRoundBackground(context, conveneMessageAttachment.avatar, mIvAvatar);
        mRoomView.setTag(conveneMessageAttachment);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_im_convene;
    }

    @Override
    public int rightBackground() {
        // Sent messages use the same background value as received ones, so the card looks the same
        // on both sides.
        return leftBackground();
    }

    @Override
    public int leftBackground() {
        return 0;
    }

}
