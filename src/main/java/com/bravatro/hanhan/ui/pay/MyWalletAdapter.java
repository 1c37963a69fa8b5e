/*
 * Binds one charge product per grid cell: an optional gift tag, the coin amount taken from the
 * product name, and the price.
 */
package com.bravatro.hanhan.ui.pay;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.pay.bean.ChargeBean;

public class MyWalletAdapter extends BaseQuickAdapter<ChargeBean, BaseViewHolder> {

    public MyWalletAdapter() {
        super(R.layout.list_item_my_wallet);
    }

    @Override
    public void convert(BaseViewHolder helper, ChargeBean item) {
        if (item == null) {
            return;
        }
        // setGone's second argument is the visibility flag, so the tag shows only when a gift pack
        // name exists. The coin-name text is stripped from prodName, and the money gets a ¥
        // prefix.
        helper.setGone(R.id.tv_tag, !TextUtils.isEmpty(item.getGiftPackName()))
                .setText(R.id.tv_tag, item.getGiftPackName())
                .setText(R.id.item_charge_gold, item.prodName.replace("淘乐币", ""))
                .setText(R.id.item_charge_money, "¥" + item.money);
    }
}
