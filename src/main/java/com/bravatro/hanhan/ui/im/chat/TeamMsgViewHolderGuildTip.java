/*
 * Shows a guild tip in a team chat as a centered line of plain text. The text is the
 * GuildAttachment's content when the attachment is one, and the message's own content otherwise.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.im.custom.bean.GuildAttachment;

public class TeamMsgViewHolderGuildTip extends MsgViewHolderBase {
    public TextView bodyTextView;

    public TeamMsgViewHolderGuildTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    public void bindContentView() {
        bodyTextView.setText(getDisplayText());
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_tip;
    }

    public String getDisplayText() {
        String text = "";
        // Any other attachment, including none, falls back to the message content.
        if (message.getAttachment() instanceof GuildAttachment) {
            GuildAttachment imTeamTipAttachment = (GuildAttachment) message.getAttachment();
            text = imTeamTipAttachment.content;
        } else {
            text = message.getContent();
        }

        return text;
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }
}
