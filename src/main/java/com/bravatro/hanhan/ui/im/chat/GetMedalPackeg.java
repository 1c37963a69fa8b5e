/*
 * Renders a chat message announcing a newly earned medal, with its picture and name. Tapping the
 * card records a click event and opens the medal page for the logged-in user.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.user.PersonalMedalActivity;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.GetMedalAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

/**
 * description ： 勋章
 */

public class GetMedalPackeg extends MsgViewHolderBase {

    private ImageView avatar;
    private LinearLayout container;
    private TextView giftName;

    public GetMedalPackeg(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        avatar = (ImageView) findViewById(R.id.avatar);
        container = (LinearLayout) findViewById(R.id.layout_container);
        giftName = (TextView) findViewById(R.id.gift_name);
    }

    @Override
    public void bindContentView() {
        // Assumes the attachment is a GetMedalAttachment; a different type fails the cast.
        GetMedalAttachment attachment = (GetMedalAttachment) message.getAttachment();
        GetMedalAttachment.MedalData medalData = attachment.getMedalData();
        String medalUrl = medalData.getPic();
        // The text reads "Congratulations, you have earned the medal:" followed by the medal name.
        String giftNameStr = "恭喜您获得了勋章:" + medalData.getName();

        giftName.setText(giftNameStr);
        // The placeholder shows until the medal picture loads, and again if loading fails.
        ImageLoadUtils.loadImage(avatar.getContext(), medalUrl, avatar, R.drawable.default_cover_small);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", ""));
                // The current user id is passed for both arguments.
                PersonalMedalActivity.start(context, AuthModel.get().getCurrentUid(), AuthModel.get().getCurrentUid());
            }
        });
    }

    @Override
    public int getContentResId() {
        // Reuses the name-plate message layout for this card.
        return R.layout.layout_msg_view_holder_name_plate;
    }

}
