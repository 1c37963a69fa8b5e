/*
 * Menu of bill kinds. Each bill item in the layout gets a title and opens its own bills activity
 * on a tap, all wired through the bind helper.
 */
package com.bravatro.hanhan.bills.activities;

import android.content.Intent;
import android.os.Bundle;

import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.bills.widget.BillItemView;
import com.bravatro.hanhan.databinding.ActivityTotalBillsBinding;

/**
 * All bills: one entry per kind of bill, each opening its list.
 */
public class TotalBillsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view binding is inflated before setContentView so the items are reachable as fields.
        ActivityTotalBillsBinding binding = ActivityTotalBillsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleBar("账单");
        bind(binding.billItemCharge, "充值记录", ChargeBillsActivity.class);
        bind(binding.billItemChat, "聊天记录", ChatBillsActivity.class);
        bind(binding.billItemExpend, "礼物支出", BillGiftExpendActivity.class);
        bind(binding.billItemGem, "碎钻记录", GemBillsActivity.class);
        bind(binding.billItemIncome, "礼物收入", BillGiftInComeActivity.class);
        bind(binding.billItemRed, "红包记录", RedBagBillsActivity.class);
        bind(binding.billItemWithdraw, "提现记录", WithdrawBillsActivity.class);
    }

    private void bind(BillItemView item, String title, Class<?> target) {
        item.setTitle(title);
        // Each tap starts a new instance of the target with a plain intent (no extras or flags),
        // using this activity as the context.
        item.setOnClickListener(v -> startActivity(new Intent(this, target)));
    }
}
