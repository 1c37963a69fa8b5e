/*
 * Renders one unused card row: the name, the remaining count, the validity window as day-formatted
 * start and end, and the remaining days with a day suffix. The count is always shown, even when it
 * is 1.
 */
package com.bravatro.hanhan.recommend;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.recommend.RecommendCard;

import java.text.SimpleDateFormat;

public class RecommendNotUseAdapter extends BaseQuickAdapter<RecommendCard, BaseViewHolder> {

    public SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");

    public RecommendNotUseAdapter() {
        super(R.layout.item_recommend_car_not_use, null);
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendCard recommendCard) {
        String start = format.format(recommendCard.getValidStartTime());
        String end = format.format(recommendCard.getValidEndTime());
        helper.setText(R.id.tv_name, recommendCard.getCardName())
                .setText(R.id.tv_count, recommendCard.getCount() + "")
                .setText(R.id.tv_time, start + " - " + end)
                .setText(R.id.stv_residue_day, recommendCard.getDays() + "天");
    }
}
