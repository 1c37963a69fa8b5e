/*
 * Lists withdrawal records. Each type 2 row is filled from the item's withdraw IncomeInfo with the
 * full timestamp, the crown amount withdrawn and the money received.
 */
package com.bravatro.hanhan.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.TimeUtils;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.IncomeInfo;

import java.util.List;

/**
 * <p> 提现账单 </p>
 */
public class WithdrawBillsAdapter extends BillBaseAdapter {

	public WithdrawBillsAdapter(List<BillItemEntity> data) {
		super(data);
		addItemType(2, R.layout.list_withdraw_bills_item);
	}

	@Override
	public void convertNormal(BaseViewHolder holder, BillItemEntity item) {
		IncomeInfo billInfo = item.mWithdrawInfo;
		if (billInfo == null) return;
		// The amount and the money are wrapped in fixed labels, so amount 50 and money 5 show as
		// 提现50星冠 and +5元.
		holder.setText(R.id.tv_date, TimeUtils.getYearMonthDayHourMinuteSecond(billInfo.getRecordTime()))
				.setText(R.id.tv_diamondNum, "提现" + billInfo.getAmount() + "星冠")
				.setText(R.id.tv_money, "+" + billInfo.getMoney() + "元");
	}
}
