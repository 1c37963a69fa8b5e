/*
 * Shows a friend's open-room notice with a nickname and an avatar, and enters that friend's room
 * on tap. When the attachment has a nick, the nick and avatar come from the attachment. Otherwise
 * they are looked up synchronously through the NIM UserService by the attachment's uid, and both
 * are cleared if nothing is found. onClick reads the attachment again from the current message and
 * passes its uid to EnterRoomUtil.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordarel.utils.StringUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.xchat_android_core.im.custom.bean.OpenRoomNotiAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class MsgViewHolderOnline extends MsgViewHolderBase implements View.OnClickListener {

    private ImageView avatar;
    private TextView nick;
    private LinearLayout container;

    public MsgViewHolderOnline(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        avatar = (ImageView) findViewById(R.id.avatar);
        nick = (TextView) findViewById(R.id.nick);
        container = (LinearLayout) findViewById(R.id.layout_container);
    }

    @Override
    public void bindContentView() {
        OpenRoomNotiAttachment attachment = (OpenRoomNotiAttachment) message.getAttachment();
        // A null attachment returns before any view or listener is set, so the views keep whatever
        // was last bound.
        if (attachment == null){
            return;
        }
        if (!StringUtils.isEmpty(attachment.getNick())){
            nick.setText("好友 " + attachment.getNick());
            ImageLoadUtils.loadAvatar(avatar.getContext(),
                    attachment.getAvatar(),
                    avatar);
        }else {

            // The numeric uid is turned into the string account id that the service takes by
            // joining it with an empty string.
            UserInfo userNIMInfo = NIMClient.getService(UserService.class)
                    .getUserInfo(attachment.getUid() + "");
            // With no user info, the nick and avatar are cleared.
            if (userNIMInfo != null){
                nick.setText("好友 " + userNIMInfo.getName());
                ImageLoadUtils.loadAvatar(avatar.getContext(),
                        userNIMInfo.getAvatar(),
                        avatar);
            } else {
                nick.setText("");
                avatar.setImageDrawable(null);
            }
        }
        container.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        OpenRoomNotiAttachment attachment = (OpenRoomNotiAttachment) message.getAttachment();
        // The arguments 0, 28 and -1 are passed as given; only the uid comes from the message.
        EnterRoomUtil.get().enterRoom(v.getContext(), attachment.getUid(), 0, 28, -1);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_online;
    }
}
