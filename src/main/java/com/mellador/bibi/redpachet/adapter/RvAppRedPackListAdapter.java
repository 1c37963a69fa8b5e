/*
 * Renders the preset red packet choices in the send dialog's grid. Each row's position picks one
 * of three background tiers, and the item's check flag picks the highlighted or default variant of
 * that tier. The count and amount texts are filled from the item. The send dialog owns the check
 * flags and refreshes the whole adapter when the selection changes.
 */
package com.mellador.bibi.redpachet.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.bean.ResRedPacketList;

/**
 * Class note:发送红包弹窗的列表数据适配器
 */
public class RvAppRedPackListAdapter extends BaseQuickAdapter<ResRedPacketList.DataBean, BaseViewHolder> {

    public RvAppRedPackListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, ResRedPacketList.DataBean item) {
        // Layout position decides the tier, so positions 0, 1 and 2 map to the bronze, silver and
        // golden backgrounds; any later position keeps whatever background the view already has.
        int pos = helper.getLayoutPosition();
        RelativeLayout rl_root = helper.itemView.findViewById(R.id.rl_root);
        TextView tv_redpack_count = helper.itemView.findViewById(R.id.tv_redpack_count);
        TextView tv_jd_count = helper.itemView.findViewById(R.id.tv_jd_count);
        TextView tv_pay_type = helper.itemView.findViewById(R.id.tv_pay_type);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl_root.getLayoutParams();
        boolean isCheck = item.isCheck();
        switch (pos) {
            case 0:
                if (isCheck) {
                    rl_root.setBackgroundResource(R.drawable.room_img_redpacket_bronze);
                } else {
                    rl_root.setBackgroundResource(R.drawable.room_img_redpacket_bronze_default);
                }
                break;
            case 1:
                if (isCheck) {
                    rl_root.setBackgroundResource(R.drawable.room_img_redpacket_sliver);
                } else {
                    rl_root.setBackgroundResource(R.drawable.room_img_redpacket_sliver_default);
                }
                break;
            case 2:
                if (isCheck) {
                    rl_root.setBackgroundResource(R.drawable.room_img_redpacket_golden);
                } else {
                    rl_root.setBackgroundResource(R.drawable.room_img_redpacket_golden_default);
                }
                break;
            default:
        }
        // All three texts take the check flag as their selected state, so they switch together
        // with the background.
        tv_redpack_count.setSelected(isCheck);
        tv_jd_count.setSelected(isCheck);
        tv_pay_type.setSelected(isCheck);
        // A count of 5 is shown as 5个红包; the amount string is set as given.
        tv_redpack_count.setText(item.getCount() + "个红包");
        tv_jd_count.setText(item.getAmount());
    }
}
