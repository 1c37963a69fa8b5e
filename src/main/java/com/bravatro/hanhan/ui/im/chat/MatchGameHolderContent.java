/*
 * Renders a chat card for a match-game invite, showing the attachment's icon and title. Tapping
 * the card enters the room of the user id carried in the attachment. The attachment is read again
 * at click time, so the tap uses the message currently bound to this holder.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.xchat_android_core.im.custom.bean.MatchGameAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class MatchGameHolderContent extends MsgViewHolderBase implements View.OnClickListener {

    private ImageView icon;
    private TextView title;
    private TextView tip;
    private View container;

    public MatchGameHolderContent(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        icon = (ImageView) findViewById(R.id.iv_icon);
        title = (TextView) findViewById(R.id.tv_title);
        tip = (TextView) findViewById(R.id.tv_tip);
        container = findViewById(R.id.clLayout);
    }

    @Override
    public void bindContentView() {
        MatchGameAttachment attachment = (MatchGameAttachment) message.getAttachment();
        // With no attachment, the icon and title keep whatever they showed before. The tip view is
        // never filled in here.
        if (attachment != null) {
            ImageLoadUtils.loadImage(icon, attachment.getIcon());
            title.setText(attachment.getTitle());
        }
        // Set even without an attachment; the click handler then returns without doing anything.
        container.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        MatchGameAttachment attachment = (MatchGameAttachment) message.getAttachment();
        if (attachment == null) return;
        // Enters the room identified by the attachment's uid, with the fixed extra arguments used
        // by this card.
        EnterRoomUtil.get().enterRoom(context, attachment.getUid(), 0, 20, -1);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_match_game_holder_content;
    }

    /**
     * Both bubble-background hooks return 0 instead of a drawable id.
     */
    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }
}
