/*
 * Describes withdrawn red packets as rows that show the packet number as a coin withdrawal
 * together with the creation time, using the item's RedBagInfo.
 */
package com.bravatro.hanhan.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.TimeUtils;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.RedBagInfo;

/**
 * <p> 提现红包 </p>
 */
public class WithdrawRedBillsAdapter extends BillBaseAdapter {

	/**
	 * The protected constructor passes null as the initial data list and registers no type 2
	 * layout.
	 */
	protected WithdrawRedBillsAdapter() {
		super(null);
	}

	@Override
	public void convertNormal(BaseViewHolder holder, BillItemEntity item) {
		RedBagInfo billInfo = item.mRedBagInfo;
		if (billInfo == null) return;
		// The packet number is wrapped in a withdrawal label, so 3 shows as 提现3淘乐币.
		holder.setText(R.id.tv_diamondNum, "提现" + billInfo.getPacketNum() + "淘乐币")
				.setText(R.id.tv_date, TimeUtils.getYearMonthDayHourMinuteSecond(billInfo.getCreateTime()));
	}
}
