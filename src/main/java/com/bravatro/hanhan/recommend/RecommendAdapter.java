/*
 * Renders one card row for the in-use, used and expired lists: the name, a count badge, a time
 * range and status images chosen by the card's status. In-use and used cards show their usage
 * window, while expired cards show their validity window.
 */
package com.bravatro.hanhan.recommend;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.recommend.RecommendCard;

import java.text.SimpleDateFormat;

public class RecommendAdapter extends BaseQuickAdapter<RecommendCard, BaseViewHolder> {

    /**
     * The day-only format is for the validity window. The usage window uses a full start stamp and
     * an end with only hour and minute, since the end is printed right after the start.
     */
    public SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
    public SimpleDateFormat useStartTimeFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    public SimpleDateFormat useEndTimeFormat = new SimpleDateFormat("HH:mm");

    @SuppressLint("SimpleDateFormat")
    public RecommendAdapter() {
        super(R.layout.item_recommend_car, null);
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendCard recommendCard) {
        // All four strings are built up front, even though each status shows only one pair.
        String start = format.format(recommendCard.getValidStartTime());
        String end = format.format(recommendCard.getValidEndTime());
        String useStart = useStartTimeFormat.format(recommendCard.getUseStartTime());
        String useEnd = useEndTimeFormat.format(recommendCard.getUseEndTime());
        // The count and its multiplier sign are shown only when the count is above 1, so a single
        // card shows no badge.
        helper.setText(R.id.tv_name, recommendCard.getCardName())
                .setGone(R.id.tv_count, recommendCard.getCount() > 1)
                .setGone(R.id.tv_x, recommendCard.getCount() > 1)
                .setText(R.id.tv_count, recommendCard.getCount() + "");
        ImageView statusTextView = helper.getView(R.id.iv_status_text);
        ImageView statusView = helper.getView(R.id.iv_status);
        switch (recommendCard.getStatus()) { //right top status: 1：未使用 2：使用中 3：已使用 4.已失效
            // Status 1 sets no time text and no status images.
            case 1: //no status
                break;
            // In use: shows the usage window and the in-use label image, and hides the corner
            // stamp.
            case 2: //使用中
                helper.setText(R.id.tv_time, useStart + " - " + useEnd)
                        .setText(R.id.tv_valid_time, "使用日期:");
                statusView.setVisibility(View.GONE);
                statusTextView.setImageResource(R.drawable.ic_recommend_using_text);
                break;
            // Used: same usage window as in use, plus a visible used stamp and label.
            case 3: //已使用
                helper.setText(R.id.tv_time, useStart + " - " + useEnd)
                        .setText(R.id.tv_valid_time,"使用日期:");
                statusView.setVisibility(View.VISIBLE);
                statusView.setImageResource(R.drawable.ic_recommend_used);
                statusTextView.setImageResource(R.drawable.ic_recommend_used_text);
                break;
            // Expired: shows the validity window instead of the usage window, with the expired
            // stamp and label.
            case 4: //已失效
                helper.setText(R.id.tv_time, start + " - " + end)
                        .setText(R.id.tv_valid_time, "有效期:");
                statusView.setVisibility(View.VISIBLE);
                statusView.setImageResource(R.drawable.ic_recommend_expired);
                statusTextView.setImageResource(R.drawable.ic_recommend_expired_text);
                break;
        }
    }
}
