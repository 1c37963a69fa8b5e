/*
 * Binds red-packet withdrawal options to the same withdraw_item layout, showing only the packet
 * count and switching its text and icon with the selection state.
 */
package com.bravatro.hanhan.ui.wallet.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.redPacket.bean.WithdrawRedListInfo;

public class WithdrawRedListAdapter extends BaseQuickAdapter<WithdrawRedListInfo, BaseViewHolder> {

    public WithdrawRedListAdapter() {
        super(R.layout.withdraw_item);
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawRedListInfo item) {
        if (item == null) return;

        helper.setText(R.id.item_charge_gold,String.valueOf(item.getPacketNum()));
        helper.getView(R.id.item_charge_money).setVisibility(View.GONE);
        // Selection goes to both the row container and the count text so each can show selected
        // styling.
        helper.itemView.findViewById(R.id.select_withdraw).setSelected(item.isSelected);
        TextView goldTv = helper.getView(R.id.item_charge_gold);
        goldTv.setSelected(item.isSelected);
        // Both branches set an icon so a recycled row never keeps the previous item's one.
        if (item.isSelected) {
            goldTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rmb_white,0, 0, 0);
        }else {
            goldTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rmb_black,0, 0, 0);
        }
    }
}
