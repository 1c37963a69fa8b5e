/*
 * Binds withdrawal options to withdraw_item rows, showing the parsed product name split into two
 * fields and the selection state.
 */
package com.bravatro.hanhan.ui.wallet.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrwaListInfo;

public class WithdrawJewelAdapter extends BaseQuickAdapter<WithdrwaListInfo, BaseViewHolder> {

    public WithdrawJewelAdapter() {
        super(R.layout.withdraw_item);
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrwaListInfo item) {
        if (item == null) return;

        try {
              // For a name like "100钻=￥10" this gives str[0]="100" and str[1]="10"; without the
              // separator str has one element, str[1] throws, and the catch shows the whole name.
              String[] str = item.cashProdName.split("钻=￥");
              helper.setText(R.id.item_charge_gold, str[1]);
              helper.setText(R.id.item_charge_money,"消耗" + str[0] + "星冠");
        }catch (Exception e) {
            helper.setText(R.id.item_charge_gold, item.cashProdName);
        }

        ((RelativeLayout) helper.getView(R.id.select_withdraw)).setSelected(item.isSelected);
    }
}
