/*
 * Renders public hall chat messages of several item types. Type 3 rows only show a formatted time
 * tip. Other rows show nick, avatar, optional user and charm level badges, and content chosen by
 * message type: 1 is text with emoji rendering, 2 is a gift line with an inline image, and
 * anything else, or empty content, shows a not-supported tip. The public context field must be set
 * before any row is created, because getItemView inflates from it.
 */
package com.bravatro.hanhan.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.common.widget.CustomImageSpan;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.xchat_android_core.public_chat_hall.bean.HomeHallMsgInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class HomeHallAdapter extends BaseMultiItemQuickAdapter<HomeHallMsgInfo, BaseViewHolder> {


    public Context context;


    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // Inflating with a null parent drops the root's layout parameters, which is why convert
        // gives every row MATCH_PARENT by WRAP_CONTENT.
        return LayoutInflater.from(context).inflate(layoutResId, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeHallMsgInfo homeHallMsgInfo) {
        baseViewHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        if (3 == homeHallMsgInfo.getItemType()) {
            baseViewHolder.setText(R.id.tv_tip_text, homeHallMsgInfo.getFormatTime());
            return;
        }
        baseViewHolder.setText(R.id.tv_user_name, homeHallMsgInfo.getNick());

        TextView contentTv = (TextView) baseViewHolder.getView(R.id.tv_content);
        // Empty content is checked first, so it shows the not-supported tip whatever the message
        // type.
        if (TextUtils.isEmpty(homeHallMsgInfo.getContent())) {
            contentTv.setText(contentTv.getResources().getText(R.string.not_support_message_tip));
        } else if (homeHallMsgInfo.getMessageType() == 1) {
            MoonUtil.identifyFaceExpression(context, contentTv, homeHallMsgInfo.getContent().toString(), 0);
        } else if (homeHallMsgInfo.getMessageType() == 2) {
            SpannableStringBuilder builder = new SpannableStringBuilder("赠送 ");
            builder.append(homeHallMsgInfo.getTargetNick()).append("\n");
            // The single "-" is a placeholder that the image span draws over as a 35dp square;
            // without a gift image the word 礼物 is appended instead.
            int spanStartIndex = builder.length();
            if (!TextUtils.isEmpty(homeHallMsgInfo.getGiftImage())) {
                builder.append("-");
                builder.setSpan(
                        new CustomImageSpan(new ColorDrawable(Color.TRANSPARENT), contentTv, homeHallMsgInfo.getGiftImage(), Utils.dip2px(mContext, 35.0F), Utils.dip2px(mContext, 35.0F))
                        , spanStartIndex, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                builder.append("礼物");
            }
            // Only the count suffix gets the color. For target nick Ann and count 3, the text is
            // "赠送 Ann", a line break, then "-x3": the "-" shows the gift image and "x3" is drawn
            // in #FF3D56.
            int spanEndIndex = builder.length();
            builder.append("x").append(String.valueOf(homeHallMsgInfo.getGiftCount()));
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3D56")), spanEndIndex, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            contentTv.setText(builder);
        } else {
            contentTv.setText(contentTv.getResources().getText(R.string.not_support_message_tip));
        }


        ImageLoadUtils.loadImage((CircleImageView) baseViewHolder.getView(R.id.civ_avatar), homeHallMsgInfo.getSenderAvatar(), R.drawable.default_user_head);

        AppCompatImageView userLevelImg = baseViewHolder.getView(R.id.iv_user_level);
        // Badges are hidden first and shown only when a URL exists, so a recycled row does not
        // keep another sender's badge.
        userLevelImg.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(homeHallMsgInfo.getUserLevelUrl())) {
            userLevelImg.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(mContext, homeHallMsgInfo.getUserLevelUrl(), userLevelImg);
        }

        AppCompatImageView charmLevelImg = baseViewHolder.getView(R.id.iv_charm_level);
        charmLevelImg.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(homeHallMsgInfo.getUserCharmLevelUrl())) {
            charmLevelImg.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(mContext, homeHallMsgInfo.getUserCharmLevelUrl(), charmLevelImg);
        }


    }

    /**
     * Starts with no data list; being protected, it can only be called from a subclass or this
     * package.
     */
    protected HomeHallAdapter() {
        super(null);
    }
}
