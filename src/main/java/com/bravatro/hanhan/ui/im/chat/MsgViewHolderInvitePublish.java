/*
 * Shows an invitation card asking the user to publish a post, with the inviter's nick and avatar.
 * Each bind also reports a view event. Tapping the item asks the hosting message activity to start
 * creating a post.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.im.avtivity.BaseMessageActivity;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.im.custom.bean.InvitePublishAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class MsgViewHolderInvitePublish extends MsgViewHolderBase {

    private TextView tvNick;

    private CircleImageView avatar;

    private View container;


    public MsgViewHolderInvitePublish(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        avatar = (CircleImageView) findViewById(R.id.iv_avatar);
        tvNick = findViewById(R.id.tv_nick);
        container = findViewById(R.id.container);
    }

    @Override
    public void bindContentView() {
        // Any exception during binding, such as a cast failure when the attachment is of another
        // type, is caught and dropped, leaving the views as they were.
        try {
            InvitePublishAttachment attachment = (InvitePublishAttachment) message.getAttachment();

            tvNick.setText(attachment.nick);
            ImageLoadUtils.loadAvatar(avatar, attachment.getAvatar());

            // Runs on every bind, so scrolling the card back into view reports the view event
            // again.
            UploadPointUtils.uploadView("chat_m","private_chat","dynamic_publish_invitation");
        } catch (Exception e) {

        }
    }

    @Override
    public void onItemClick() {
        // The base click handling runs first, then the activity's createCircle is called only when
        // the context is a BaseMessageActivity; any other host gets just the base handling.
        super.onItemClick();
        Context context = this.context;
        if (context instanceof BaseMessageActivity) {
            ((BaseMessageActivity) context).createCircle();
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_invite_publish;
    }
}
