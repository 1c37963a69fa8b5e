/*
 * Shows a welcome card for a new guild member with their name, avatar and a tip, and opens a
 * one-to-one chat with that member on tap. bindContentView prefers the nickname and avatar carried
 * in the attachment. When the nickname is empty, it falls back to the locally cached user profile
 * for the attachment's uid. onClick reads the attachment again from the bound message, so the chat
 * it opens follows the message bound at click time.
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
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.xchat_android_core.im.custom.bean.WelcomeGuildNewerAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class MsgViewHolderWelGuildNewer extends MsgViewHolderBase implements View.OnClickListener {

    private ImageView avatar;
    private LinearLayout container;
    private TextView nick;
    private TextView tip_text;

    public MsgViewHolderWelGuildNewer(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        avatar = (ImageView) findViewById(R.id.avatar);
        nick = (TextView) findViewById(R.id.nick);
        tip_text = (TextView) findViewById(R.id.tip_text);
        container = (LinearLayout) findViewById(R.id.layout_container);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_wel_guild_newer;
    }

    @Override
    public void bindContentView() {
        WelcomeGuildNewerAttachment attachment = (WelcomeGuildNewerAttachment) message.getAttachment();
        // A null attachment returns before the listener is set, leaving the views from the
        // previous bind in place.
        if (attachment == null) {
            return;
        }
        // The attachment's avatar is used only together with its nickname; if the nickname is
        // empty, both name and avatar come from the profile lookup instead.
        if (!StringUtils.isEmpty(attachment.getNick())) {
            nick.setText("好友 " + attachment.getNick());

            //加载头像
            ImageLoadUtils.loadAvatar(avatar.getContext(), attachment.getAvatar(), avatar);
        } else {
            UserService userService = NIMClient.getService(UserService.class);
            // The uid is turned into a string account id by appending an empty string, e.g. uid
            // 10086 becomes "10086". When the lookup returns null, the name and avatar keep
            // whatever a recycled row showed before.
            UserInfo userInfo = userService.getUserInfo(attachment.getUid() + "");
            if (userInfo != null) {
                nick.setText("好友 " + userInfo.getName());

                //加载头像
                ImageLoadUtils.loadAvatar(avatar.getContext(), userInfo.getAvatar(), avatar);
            }
        }

        // An empty message leaves tip_text unchanged rather than clearing it.
        if (!StringUtils.isEmpty(attachment.getMsg())) {
            tip_text.setText(attachment.getMsg());
        }

        container.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        WelcomeGuildNewerAttachment attachment = (WelcomeGuildNewerAttachment) message.getAttachment();
        // Converts the uid to a string the same way as the profile lookup, so the chat opens with
        // the same account whose profile was shown.
        NimP2PMessageActivity.start(context, attachment.getUid() + "");
    }
}
