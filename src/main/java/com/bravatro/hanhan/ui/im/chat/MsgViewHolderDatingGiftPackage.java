/*
 * Shows the system message for a prize won after a successful match, with the package picture and
 * a sentence that highlights the package name in colour. It reads the prizes list from a
 * DatingGiftPackageAttachment only to decide whether anything is shown. The image and text come
 * from the attachment's own pic and name fields.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordarel.utils.BasicConfig;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bean.GiftPrizeBean;
import com.bravatro.xchat_android_core.im.custom.bean.DatingGiftPackageAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.ArrayList;

/**
 * 牵手成功奖励的系统消息
 */
public class MsgViewHolderDatingGiftPackage extends MsgViewHolderBase {

    private ImageView ivGift;

    private TextView tvContent;

    private LinearLayout container;

    public MsgViewHolderDatingGiftPackage(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        ivGift = findViewById(R.id.iv_gift);
        tvContent = findViewById(R.id.tv_content);
        container = findViewById(R.id.layout_container);
    }

    @Override
    public void bindContentView() {
        DatingGiftPackageAttachment attachment = (DatingGiftPackageAttachment) message.getAttachment();
        ArrayList<GiftPrizeBean> prizes = attachment.prizes;
        // With no prizes the picture and text are cleared and nothing else is shown.
        if (prizes == null || prizes.size() <= 0) {
            ivGift.setImageDrawable(null);
            tvContent.setText("");
            return;
        }

        GiftPrizeBean giftPrizeBean = attachment.prizes.get(0);
        // The picture is the package-level pic, not an image taken from an individual prize.
        ImageLoadUtils.loadImage(ivGift, attachment.pic);

        String rewardStr = "恭喜你成功牵手，获得 " + attachment.name + " 奖励！";
        SpannableString spannableString = new SpannableString(rewardStr);
        ForegroundColorSpan foreColor ;

        foreColor = new ForegroundColorSpan(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.color_FF5C9D));
        // The span starts at index 11 because the fixed prefix before the name is eleven
        // characters, ten Chinese characters plus one space, so for a name of length 4 the colour
        // covers indices 11 to 15, exactly the name.
        spannableString.setSpan(foreColor, 11, 11 + attachment.name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvContent.setText(spannableString);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_all_gift;
    }
}
