/*
 * Shows a row of sign-in days in two layouts chosen by each item's type: type 1 uses the small
 * layout and type 2 the large one. mSignDay, set through setSignDay, is compared with each item's
 * heavenNum minus one. That comparison decides whether a day is past, current or still ahead,
 * which drives the enabled and selected states. A day shows a prize image and name when a prize
 * URL is present, and otherwise a red diamond count with a bundled icon.
 */
package com.bravatro.hanhan.home.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.home.bean.SignInListBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;

public class SignInAdapter extends BaseMultiItemQuickAdapter<SignInListBean, BaseViewHolder> {


    /**
     * Small-layout icons indexed by adapter position in setMin. It has seven entries, covering
     * positions 0 to 6.
     */
    public static int[] sResInts = new int[]{R.drawable.ic_sign_1, R.drawable.ic_sign_2, R.drawable.ic_sign_3, R.drawable.ic_sign_4, R.drawable.ic_sign_5, R.drawable.ic_sign_6, R.drawable.ic_sign_7};

    public static int[] sResBigInts = new int[]{R.drawable.ic_sign_big_1, R.drawable.ic_sign_big_2, R.drawable.ic_sign_big_3, R.drawable.ic_sign_big_4, R.drawable.ic_sign_big_5, R.drawable.ic_sign_big_6, R.drawable.ic_sign_big_7};
    /**
     * 签到到了第几天
     */
    public int mSignDay;

    /**
     * 设置签到多少天
     *
     * @param signDay
     */
    public void setSignDay(int signDay) {
        mSignDay = signDay;
    }

    public SignInAdapter(List<SignInListBean> data) {
        super(data);
        // Item type 1 maps to the small layout and 2 to the large one; convert switches on the
        // same two values.
        addItemType(1, R.layout.list_item_sign_min);
        addItemType(2, R.layout.list_item_sign_max);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // After the base binding, convert runs again with the header count subtracted to turn the
        // adapter position into a data index. For example, with one header, position 3 binds data
        // item 2.
        super.onBindViewHolder(holder, position, payloads);
        // Header rows give a negative data index and get no further binding.
        if (position - getHeaderLayoutCount() < 0) {
            return;
        }
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    @Override
    public void convert(BaseViewHolder helper, SignInListBean item) {
        if (item == null) {
            return;
        }
        // Types other than 1 and 2 leave the row unbound.
        switch (item.getItemType()) {
            case 1:
                setMin(helper, item);
                break;
            case 2:
                setMax(helper, item);
                break;
        }
    }

    public final void setMax(BaseViewHolder helper, SignInListBean item) {
        TextView tvSignDate = helper.getView(R.id.tv_sign_date);
        TextView tvSignDiamond = helper.getView(R.id.tv_sign_diamond);
        ImageView ivSignDiamond = helper.getView(R.id.iv_sign_diamond);
        // A null, empty or whitespace-only prize URL counts as no prize, and the card then shows
        // the red diamond count with a fixed icon.
        if (item.getPrizeUrl() != null && !item.getPrizeUrl().trim().isEmpty()) {
            tvSignDiamond.setText(String.format("%s+1", item.getPrizeName()));
            ImageLoadUtils.loadImage(ivSignDiamond, item.getPrizeUrl());
        } else {
            tvSignDiamond.setText("红钻+" + item.getRedDiamond());
            ivSignDiamond.setImageResource(R.drawable.ic_sign_7);
        }
        // mSignDay counts from zero while heavenNum counts from one. For example, with mSignDay 6
        // the day-7 card is selected.
        helper.itemView.setSelected(mSignDay == (item.getHeavenNum() - 1));

        tvSignDate.setText("第" + item.getHeavenNum() + "天");
    }

    public final void setMin(BaseViewHolder helper, SignInListBean item) {
        FrameLayout flSignItem = helper.getView(R.id.fl_sign_item);
        TextView tvSignDate = helper.getView(R.id.tv_sign_date);
        TextView tvSignDiamond = helper.getView(R.id.tv_sign_diamond);
        ImageView ivSignDiamond = helper.getView(R.id.iv_sign_diamond);
        ViewGroup rlSignItem = helper.getView(R.id.rl_sign_item);
        int heavenNum = item.getHeavenNum();
        // Enabled is reset to true before the branch, because a recycled view may still carry the
        // disabled state of a past day.
        tvSignDate.setEnabled(true);
        tvSignDiamond.setEnabled(true);
        rlSignItem.setEnabled(true);
        // 判断是否签到了
        if (mSignDay > (heavenNum - 1)) {
            // Days before the current one are disabled and unselected. For example, with mSignDay
            // 2, heavenNum 1 and 2 land here, heavenNum 3 is current and 4 onward are ahead.
            tvSignDate.setEnabled(false);
            tvSignDiamond.setEnabled(false);
            rlSignItem.setEnabled(false);
            tvSignDate.setSelected(false);
            tvSignDiamond.setSelected(false);
            rlSignItem.setSelected(false);
            helper.itemView.setSelected(false);
        } else if (mSignDay == (heavenNum - 1)) {
            // The current day is the one whose heavenNum minus one equals mSignDay.
            tvSignDate.setSelected(true);
            tvSignDiamond.setSelected(true);
            rlSignItem.setSelected(true);
            helper.itemView.setSelected(true);
        } else {
            // Days still ahead stay enabled but unselected.
            tvSignDate.setSelected(false);
            tvSignDiamond.setSelected(false);
            rlSignItem.setSelected(false);
            helper.itemView.setSelected(false);
        }

        tvSignDate.setText("第" + heavenNum + "天");
        if (item.getPrizeUrl() != null && !item.getPrizeUrl().trim().isEmpty()) {
            ImageLoadUtils.loadImage(ivSignDiamond, item.getPrizeUrl());
            tvSignDiamond.setText(String.format("%s+1", item.getPrizeName()));
        } else {
            // The fallback icon is picked by adapter position, not by heavenNum.
            ivSignDiamond.setImageResource(sResInts[helper.getAdapterPosition()]);
            tvSignDiamond.setText("红钻+" + item.getRedDiamond());
        }

    }
}
