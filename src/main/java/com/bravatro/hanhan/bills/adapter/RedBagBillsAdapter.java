/*
 * Lists red packet records. It reuses the recharge row layout and fills it from the item's
 * RedBagInfo with a type string, the amount in yuan and the creation time.
 */
package com.bravatro.hanhan.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.TimeUtils;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.RedBagInfo;

import java.util.List;

/**
 * <p> 红包领取记录 </p>
 */
public class RedBagBillsAdapter extends BillBaseAdapter {

	public RedBagBillsAdapter(List<BillItemEntity> data) {
		super(data);
		addItemType(2, R.layout.list_charge_bills_item);
	}

	@Override
	public void convertNormal(BaseViewHolder holder, BillItemEntity item) {
		RedBagInfo billInfo = item.mRedBagInfo;
		if (billInfo == null) return;
		// The packet number is shown as a positive yuan value, so 3 shows as +3元; the time comes
		// from createTime rather than a record time.
		holder.setText(R.id.tv_gold, billInfo.getTypeStr())
				.setText(R.id.tv_money, "+" + billInfo.getPacketNum() + "元")
				.setText(R.id.tv_charge_time, TimeUtils.getYearMonthDayHourMinuteSecond(billInfo.getCreateTime()));
	}
}
