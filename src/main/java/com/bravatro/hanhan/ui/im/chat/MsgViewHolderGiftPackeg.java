/*
 * Shows a system message for items received from a gift package: a picture, a congratulation line
 * with the package name, and a tap target that logs the click and opens a page. When the package
 * holds exactly one prize, that prize's type picks the destination; any other prize count opens
 * the decoration page with index 0. The click listener is set anew on every bind, so a recycled
 * view never keeps the destination of the message it showed before.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.util.Pair;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.decoration.view.NewMyDecorationActivity;
import com.bravatro.hanhan.user.PersonalMedalActivity;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.GiftPrizeBean;
import com.bravatro.xchat_android_core.im.custom.bean.GiftPackageAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.ArrayList;

/**
 * 获得礼包物品的系统消息
 */
public class MsgViewHolderGiftPackeg extends MsgViewHolderBase {

    private ImageView avatar;
    private TextView giftName;
    private LinearLayout container;

    public MsgViewHolderGiftPackeg(BaseMultiItemFetchLoadAdapter adapter) {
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

        GiftPackageAttachment attachment = (GiftPackageAttachment) message.getAttachment();

        String pic = attachment.pic;

        // The text is the fixed congratulation prefix followed by the package name and is the same
        // in every branch below.
        String name = "恭喜您获得了" + attachment.name;
        ArrayList<GiftPrizeBean> prizes = attachment.prizes;
        // Only a list of exactly one prize uses the prize type; a null list, an empty list or
        // several prizes take the else branch.
        if (prizes != null && prizes.size() == 1) {
            int prizeType = attachment.prizes.get(0).prizeType;
            // Types 3, 4 and 14 open the decoration page with index 0, 1 and 2; type 15 opens the
            // medal page; any other type falls back to index 0.
            switch (prizeType) {
                case 3:
                    container.setOnClickListener(view -> {
                        // Every branch logs the same click event with an empty url before
                        // navigating.
                        UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", ""));
                        NewMyDecorationActivity.starter(context, 0);
                    });
                    break;
                case 4:
                    container.setOnClickListener(view -> {
                        UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", ""));
                        NewMyDecorationActivity.starter(context, 1);
                    });
                    break;
                case 14:
                    container.setOnClickListener(view -> {
                        UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", ""));
                        NewMyDecorationActivity.starter(context, 2);
                    });
                    break;
                case 15:
                    container.setOnClickListener(view -> {
                        UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", ""));
                        // The current user's uid is passed as both ids, so the medal page opens on
                        // the user's own medals.
                        PersonalMedalActivity.start(view.getContext(), AuthModel.get().getCurrentUid(), AuthModel.get().getCurrentUid());
                    });
                    break;
                default:
                    container.setOnClickListener(view -> {
                        UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", ""));
                        NewMyDecorationActivity.starter(context, 0);
                    });
            }
            giftName.setText(name);
            // The default small cover is passed as the fallback image for when pic cannot be
            // shown.
            ImageLoadUtils.loadImage(avatar.getContext(), pic, avatar, R.drawable.default_cover_small);
        } else {
            giftName.setText(name);
            ImageLoadUtils.loadImage(avatar.getContext(), pic, avatar, R.drawable.default_cover_small);
            // With several prizes, and also with none or a null list, the tap opens the decoration
            // page with index 0.
            if (prizes != null && prizes.size() > 1) {
                container.setOnClickListener(view -> {
                    UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", ""));
                    NewMyDecorationActivity.starter(context, 0);
                });
            } else {
                container.setOnClickListener(view -> {
                    UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", ""));
                    NewMyDecorationActivity.starter(context, 0);
                });
            }
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_name_plate;
    }

}
