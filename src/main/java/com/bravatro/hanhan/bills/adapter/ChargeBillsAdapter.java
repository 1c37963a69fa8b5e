/*
 * Lists coin recharge records: it registers the type 2 row layout and fills it from the item's
 * charge ExpendInfo, while BillBaseAdapter draws the date headers.
 */
package com.bravatro.hanhan.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.TimeUtils;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.ExpendInfo;

import java.util.List;

/**
 * <p> 充币记录Adapter</p>
 */
public class ChargeBillsAdapter extends BillBaseAdapter {

	public ChargeBillsAdapter(List<BillItemEntity> data) {
		super(data);
		addItemType(2, R.layout.list_charge_bills_item);
	}

	@Override
	public void convertNormal(BaseViewHolder holder, BillItemEntity item) {
		ExpendInfo billInfo = item.mChargeExpendInfo;
		// A type 2 row with no charge info gets no text set here.
		if (billInfo == null) return;
		// The gold count is wrapped in a fixed label, so a goldNum of 100 shows as 充值100淘乐币 beside
		// the server-provided showStr and the full timestamp.
		holder.setText(R.id.tv_gold, "充值" + billInfo.getGoldNum() + "淘乐币")
				.setText(R.id.tv_money, billInfo.getShowStr())
				.setText(R.id.tv_charge_time, TimeUtils.getYearMonthDayHourMinuteSecond(billInfo.getRecordTime()));
	}
}
