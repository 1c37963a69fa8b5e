/*
 * Shows a gift message as the gift image, the gift name and its count. The gift is looked up in
 * the local gift list by id first. If it is not found there or has no image URL, the gift carried
 * inside the message is used instead.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class MsgViewHolderGift extends MsgViewHolderBase {

    private ImageView avatar;
    private TextView number;
    private TextView giftName;
    private LinearLayout container;

    public MsgViewHolderGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    public void inflateContentView() {
        avatar = findViewById(R.id.avatar);
        number = findViewById(R.id.gift_number);
        container = findViewById(R.id.layout_container);
        giftName = findViewById(R.id.gift_name);
    }

    @Override
    public void bindContentView() {
        GiftAttachment giftAttachment = (GiftAttachment) message.getAttachment();
        GiftInfo giftInfo = GiftModel.get().findGiftInfoById(giftAttachment.getGiftReceiveInfo().getGiftId());
        // The lookup result is replaced not only when it is missing but also when its image URL is
        // empty, so a local entry without a picture gives way to the gift sent in the message.
        if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
            giftInfo = giftAttachment.getGiftReceiveInfo().getGift();
        }
        // When neither source yields a gift, the views are cleared.
        if (giftInfo != null) {
            ImageLoadUtils.loadImage(avatar.getContext(), giftInfo.getGiftUrl(), avatar);
            // The count is shown with an X prefix, so a gift number of 5 reads X5.
            number.setText("X" + giftAttachment.getGiftReceiveInfo().getGiftNum());
            giftName.setText(giftInfo.getGiftName());
        } else {
            avatar.setImageDrawable(null);
            number.setText("");
            giftName.setText("");
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_gift;
    }

    @Override
    public int rightBackground() {
        // Received and sent gift messages use the same background value.
        return leftBackground();
    }

    @Override
    public int leftBackground() {
        return 0;
    }
}
