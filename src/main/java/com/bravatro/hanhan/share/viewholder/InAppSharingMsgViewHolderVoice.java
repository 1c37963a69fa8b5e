/*
 * Shows a shared voice work as a card with the share title and the work's cover, publisher nick
 * and content, and routes on tap. bindContentView resets the card and the stored router target. It
 * fills them only when the attachment, its info and the nested WorksInfo are all present. onClick
 * passes the stored router type and value to RouterHandler.
 */
package com.bravatro.hanhan.share.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.xchat_android_core.friendscircle.WorksInfo;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingVoiceAttachment;
import com.bravatro.xchat_android_core.share.bean.InAppSharingInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class InAppSharingMsgViewHolderVoice extends MsgViewHolderBase implements View.OnClickListener {

    private RelativeLayout layout;
    private TextView title;
    private RoundedImageView avatar;
    private TextView nick;
    private TextView content;

    /**
     * Router target from the last bind; each voice bind resets it to 0 and null first.
     */
    private int routerType;
    private String routerValue;

    public InAppSharingMsgViewHolderVoice(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        // bindContentView uses all five views with no null checks, so every id must exist in the
        // layout that getContentResId returns.
        layout = findViewById(R.id.layout_share);
        title = findViewById(R.id.tv_share_title);
        avatar = findViewById(R.id.iv_share_avatar);
        nick = findViewById(R.id.tv_share_publisher_nick);
        content = findViewById(R.id.tv_share_publish_content);
    }

    @Override
    public void bindContentView() {
        // Any other attachment type leaves the views untouched. The card is cleared first, so a
        // null check below returns with an empty card and no click listener.
        if (message.getAttachment() instanceof InAppSharingVoiceAttachment) {
            InAppSharingVoiceAttachment inAppSharingVoiceAttachment = (InAppSharingVoiceAttachment) message.getAttachment();
            title.setText("");
            avatar.setImageDrawable(null);
            nick.setText("");
            content.setText("");
            layout.setOnClickListener(null);
            routerType = 0;
            routerValue = null;
            if (inAppSharingVoiceAttachment == null)
                return;
            if (inAppSharingVoiceAttachment.getInfo() == null)
                return;
            if (inAppSharingVoiceAttachment.getInfo().getInfo() == null)
                return;
            // The title comes from the outer share info, while the cover, nick and content come
            // from the nested works info.
            InAppSharingInfo info = inAppSharingVoiceAttachment.getInfo();
            WorksInfo worksInfo = inAppSharingVoiceAttachment.getInfo().getInfo();
            title.setText(info.getTitle());

            // The cover image is loaded into the rounded avatar view.
            ImageLoadUtils.loadImage(context, worksInfo.getCover(), avatar);
            nick.setText(worksInfo.getNick());
            content.setText(worksInfo.getContent());

            layout.setOnClickListener(this);

            // onClick routes with what the last bind stored. These are 0 and null if that bind's
            // info was incomplete.
            routerType = info.getRouterType();
            routerValue = info.getRouterValue();
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_in_app_sharing_voice;
    }

    @Override
    public void onClick(View v) {
        RouterHandler.handle(context, routerType, routerValue, true);
    }
}
