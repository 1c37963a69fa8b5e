/*
 * Shows a shared room or team as a card with a title, an avatar and action text, and routes on
 * tap. The attachment's second value picks the type: 223 is read as a team attachment and every
 * other value as a room attachment, and both yield an InAppSharingInfo. bindContentView stores
 * that info's router type and value in fields, and onClick uses them for room shares. For team
 * shares, onClick instead reads the team's family id from the attachment and routes with type 10.
 */
package com.bravatro.hanhan.share.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingRoomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingTeamAttachment;
import com.bravatro.xchat_android_core.share.bean.InAppSharingInfo;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class InAppSharingMsgViewHolder extends MsgViewHolderBase implements View.OnClickListener {

    private View layout;
    private TextView title;
    private ImageView avatar;
    private TextView action;

    /**
     * Router target saved by the last bind that had non-null info; onClick reads it for shares
     * that are not team shares.
     */
    private int routerType;
    private String routerValue;

    public InAppSharingMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void onClick(View v) {
        // No null or type check is made here: the message's attachment must be a CustomAttachment,
        // and for second value 223 it must be an InAppSharingTeamAttachment.
        CustomAttachment attachment = (CustomAttachment) message.getAttachment();
        // 223: 群分享消息
        if (attachment.getSecond() == 223) {
            InAppSharingTeamAttachment inAppSharingTeamAttachment = (InAppSharingTeamAttachment) attachment;
            TeamInfo teamInfo = inAppSharingTeamAttachment.getInfo().getInfo();
            // A team share without team info ignores the tap.
            if (teamInfo == null) return;
            RouterHandler.handle(context, 10, teamInfo.getFamilyId(), true);
        } else {
            RouterHandler.handle(context, routerType, routerValue, true);
        }
    }

    @Override
    public void inflateContentView() {
        layout = findViewById(R.id.ll_in_app_sharing_msg_view_holder);
        title = findViewById(R.id.tv_title);
        avatar = findViewById(R.id.iv_avatar);
        action = findViewById(R.id.tv_action);
    }

    @Override
    public void bindContentView() {
        CustomAttachment attachment = (CustomAttachment) message.getAttachment();
        InAppSharingInfo info = null;
        // Any second value other than 223 is cast as a room attachment.
        if (attachment.getSecond() != 223) {
            InAppSharingRoomAttachment inAppSharingRoomAttachment = (InAppSharingRoomAttachment) attachment;
            info = inAppSharingRoomAttachment.getInfo();
        } else {
            InAppSharingTeamAttachment inAppSharingTeamAttachment = (InAppSharingTeamAttachment) attachment;
            info = inAppSharingTeamAttachment.getInfo();
        }
        // With null info the texts are cleared and the click listener is removed.
        if (info != null) {
            // Received messages get opaque black title and action text; sent ones get opaque
            // white.
            if (isReceivedMessage()) {
                title.setTextColor(0xff000000);
                action.setTextColor(0xff000000);
            } else {
                title.setTextColor(0xffffffff);
                action.setTextColor(0xffffffff);
            }
            title.setText(info.getTitle());
            ImageLoadUtils.loadRectImage(context, info.getAvatar(), avatar, R.drawable.default_avatar, 5);
            action.setText(info.getActionName());
            routerType = info.getRouterType();
            routerValue = info.getRouterValue();
            layout.setOnClickListener(this);
        } else {
            // The avatar keeps its previous image and the router fields keep their last values.
            // With the listener removed, though, the card no longer reaches onClick.
            title.setText(null);
            action.setText(null);
            layout.setOnClickListener(null);
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_in_app_sharing;
    }
}
