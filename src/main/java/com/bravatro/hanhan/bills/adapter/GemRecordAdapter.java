/*
 * Lists records where gem fragments are converted automatically: each type 2 row shows the
 * fragment count converted, the amount gained and the time of day.
 */
package com.bravatro.hanhan.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.TimeUtils;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.IncomeInfo;

import java.util.List;
import java.util.Locale;

/**
 * <p> 钻石记录 </p>
 */
public class GemRecordAdapter extends BillBaseAdapter {

	public GemRecordAdapter(List<BillItemEntity> data) {
		super(data);
		addItemType(2, R.layout.list_gem_record_item);
	}

	@Override
	public void convertNormal(BaseViewHolder holder, BillItemEntity item) {
		IncomeInfo gemInfo = item.mGemInfo;
		if (gemInfo == null) return;
		// Both numbers go through %.1f with the device locale, so 12.34 shows as 12.3 and the
		// decimal separator follows the locale. Only the time of day is shown because the date
		// comes from the header row.
		holder.setText(R.id.tv_gem_into, String.format(Locale.getDefault(), "%.1f", (gemInfo.getGemNum())) + "碎钻自动转入")
				.setText(R.id.tv_gem_income, "+" + String.format(Locale.getDefault(), "%.1f", gemInfo.getDiamondNum()))
				.setText(R.id.tv_gem_date, TimeUtils.getDateTimeString(gemInfo.getRecordTime(), "HH:mm:ss"));
	}
}
