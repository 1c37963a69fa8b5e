/*
 * Renders room ranking rows with nickname, gender icon, avatar, rank marker and an amount labelled
 * as charm or contribution. The constructor passes 0 as the layout id and sets none of the fields;
 * the gender drawables, the colours and the isCharm flag are all read during binding. The top
 * three positions get medal images and their own nickname colours, and every later row shows its
 * 1-based number as text.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.log.L;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.bean.RoomContributeUserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.math.BigDecimal;

/**
 * 房间内榜单列表适配器
 */
public class RoomConsumeListAdapter extends BaseQuickAdapter<RoomContributeUserInfo, BaseViewHolder> {

    public Drawable mManDrawable;
    public Drawable mFemaleDrawable;
    public int firstColor, secondColor, thirdColor, blackColor, whiteColor;
    /**
     * Chooses the charm or contribution suffix for the amount text.
     */
    public boolean isCharm;//魅力榜单

    protected RoomConsumeListAdapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder helper, RoomContributeUserInfo item) {
        if (null == item) {
            return;
        }
        L.i(BaseQuickAdapter.TAG, "convert: " + item, new Object[0]);
        helper.setText(R.id.nick, item.getNick())
                .setImageDrawable(R.id.gender, (item.getGender() == 1 ? mManDrawable : mFemaleDrawable));
        TextView coinText = helper.getView(R.id.coin_text);
        // Amounts from 10000 up are shown in units of ten thousand with one decimal, rounded half
        // up: 123456 becomes 12.3, and 20000 prints as 2.0 because the value passes through a
        // double; 9999 is printed whole.
        if (item.getGoldAmount() >= 10000) {
            BigDecimal bigDecimal = BigDecimal.valueOf(item.getGoldAmount()).divide(BigDecimal.valueOf(10000));
            double number = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            coinText.setText(isCharm ? String.valueOf(number) + "万魅力" : String.valueOf(number) + "万贡献");
        } else {
            coinText.setText(isCharm ? String.valueOf(item.getGoldAmount()) + "魅力" : String.valueOf(item.getGoldAmount()) + "贡献");
        }
        TextView nickText = helper.getView(R.id.nick);
        ImageView avatarView = helper.getView(R.id.avatar);
        ImageLoadUtils.loadAvatar(mContext, item.getAvatar(), avatarView, true);
        TextView auctionNumberText = helper.getView(R.id.auction_number_text);
        // Layout position is 0-based, so 0, 1 and 2 are the first three places.
        int position = helper.getLayoutPosition();
        ImageView auctionNumberImage = helper.getView(R.id.auction_number_image);
        if (position <= 2) {
            auctionNumberImage.setVisibility(View.VISIBLE);
            auctionNumberText.setVisibility(View.GONE);
            if (position == 0) {
                nickText.setTextColor(firstColor);
                auctionNumberImage.setImageResource(R.drawable.list_number_background_first);
            } else if (position == 1) {
                nickText.setTextColor(secondColor);
                auctionNumberImage.setImageResource(R.drawable.list_number_background_second);
            } else {
                nickText.setTextColor(thirdColor);
                auctionNumberImage.setImageResource(R.drawable.list_number_background_third);
            }
        } else {
            auctionNumberImage.setVisibility(View.GONE);
            auctionNumberText.setVisibility(View.VISIBLE);
            auctionNumberText.setTextColor(blackColor);
            auctionNumberText.setBackgroundColor(whiteColor);
            // Rows outside the top three use this fixed colour literal for the nickname instead of
            // a field.
            nickText.setTextColor(0xFF1A1A1A);
            auctionNumberText.setText(String.valueOf(position + 1));
        }

    }
}
