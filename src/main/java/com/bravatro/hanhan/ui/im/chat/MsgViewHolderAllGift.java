/*
 * Renders a broadcast chat card saying that a user sent a gift in a room, with the gift name
 * highlighted. Tapping the card enters that room when the message carries a valid room owner id,
 * and otherwise shows a toast.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.xchat_android_core.im.custom.bean.AllGiftAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class MsgViewHolderAllGift extends MsgViewHolderBase implements View.OnClickListener {
    private ImageView ivGift;
    private TextView tvContent;
    private LinearLayout container;

    public MsgViewHolderAllGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        ivGift = (ImageView) findViewById(R.id.iv_gift);
        tvContent = (TextView) findViewById(R.id.tv_content);
        container = (LinearLayout) findViewById(R.id.layout_container);
    }

    @Override
    public void bindContentView() {

        AllGiftAttachment allGiftAttachment = (AllGiftAttachment) message.getAttachment();
        ImageLoadUtils.loadImage(ivGift, allGiftAttachment.allGiftInfo.giftUrl);
        // The text reads "<sender> in <room> sends <gift>". The gift name is always the tail of
        // the string.
        String content = allGiftAttachment.allGiftInfo.sendNick + " 在 " + allGiftAttachment.allGiftInfo.roomTitle + " 送出 " + allGiftAttachment.allGiftInfo.giftName;
        //创建一个 SpannableString对象
        SpannableString sp = new SpannableString(content);
        // The colored span covers exactly the gift name at the end. Example: "A 在 R 送出 Rose" has
        // 13 characters and the gift name has 4, so characters 9 to 13 are colored.
        sp.setSpan(new ForegroundColorSpan(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.color_FF5C9D)), content.length() - allGiftAttachment.allGiftInfo.giftName.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置颜色
        tvContent.setText(sp);

        container.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        AllGiftAttachment attachment = (AllGiftAttachment) message.getAttachment();
        long uid = attachment.getAllGiftInfo().roomUid;
        // A room uid of zero or less means there is no room to jump to, so the user sees the "room
        // can't be opened" toast instead.
        if (uid <= 0) {
            SingleToastUtil.showToast(v.getContext().getString(R.string.room_cant_jump));
            return;
        }
        EnterRoomUtil.get().enterRoom(v.getContext(), uid, 0 , 28, -1);


    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_all_gift;
    }

}
