/*
 * Shows level-up and medal system messages with an icon, a congratulation line and a tap target.
 * The value returned by getSecond on the LevelUpAttachment selects the icon, the text and where a
 * tap leads. The level cases open the level web page for the current user, and the medal case
 * opens the medal page. Each tap first logs a click event.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.util.Pair;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.user.PersonalMedalActivity;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

/**
 * 升级聊天消息
 */
public class MsgViewHolderLevel extends MsgViewHolderBase {

    private ImageView avatar;
    private TextView giftName;
    private LinearLayout container;

    public MsgViewHolderLevel(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    public void inflateContentView() {
        avatar = findViewById(R.id.avatar);
        container = findViewById(R.id.layout_container);
        giftName = findViewById(R.id.gift_name);
    }

    @Override
    public void bindContentView() {
        LevelUpAttachment levelUpAttachment = (LevelUpAttachment) message.getAttachment();
        // Only the values 243, 242, 245 and 246 are handled; for any other value nothing is set,
        // so the views and the click listener keep whatever an earlier bind left.
        if (levelUpAttachment.getSecond() == 243) {
            avatar.setImageResource(R.drawable.ic_chat_level);
            // The 财富等级 text is followed by the level name from the attachment.
            giftName.setText("恭喜您的财富等级已达到" + levelUpAttachment.levelName);
            container.setOnClickListener(view -> {
                // The logged url and the opened url are both built the same way, the level URL
                // plus the uid query; for uid 1001 that is the level URL followed by ?uid=1001.
                UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", UriProvider.getLevelUrl() + "?uid=" + AuthModel.get().getCurrentUid()));
                CommonWebViewActivity.start(context, UriProvider.getLevelUrl() + "?uid=" + AuthModel.get().getCurrentUid());
            });
        } else if (levelUpAttachment.getSecond() == 242) {
            avatar.setImageResource(R.drawable.ic_chat_charm_level);
            giftName.setText("恭喜您的魅力等级已达到" + levelUpAttachment.levelName);
            container.setOnClickListener(view -> {
                UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", UriProvider.getLevelUrl() + "?uid=" + AuthModel.get().getCurrentUid()));
                CommonWebViewActivity.start(context, UriProvider.getLevelUrl() + "?uid=" + AuthModel.get().getCurrentUid());
            });
        } else if (levelUpAttachment.getSecond() == 245) {
            // Unlike the level cases, the medal case loads its icon from the levelNotice URL
            // instead of a bundled drawable, and its text has no level name.
            ImageLoadUtils.loadImage(avatar, levelUpAttachment.levelNotice);
            giftName.setText("恭喜获得勋章");
            container.setOnClickListener(view -> {
                UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", ""));
                // The current user's uid is passed as both ids, so the medal page opens on the
                // user's own medals.
                PersonalMedalActivity.start(context, AuthModel.get().getCurrentUid(), AuthModel.get().getCurrentUid());
            });
        }else if (levelUpAttachment.getSecond() == 246) {
            // The 246 case uses its own icon and the 财团等级 text but opens the same level web page
            // as 243 and 242.
            avatar.setImageResource(R.drawable.ic_chat_caituan_level);
            giftName.setText("恭喜您的财团等级已达到" + levelUpAttachment.levelName);
            container.setOnClickListener(view -> {
                UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", UriProvider.getLevelUrl() + "?uid=" + AuthModel.get().getCurrentUid()));
                CommonWebViewActivity.start(context, UriProvider.getLevelUrl() + "?uid=" + AuthModel.get().getCurrentUid());
            });
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_level;
    }
}
