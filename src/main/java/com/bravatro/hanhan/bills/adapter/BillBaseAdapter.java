/*
 * Base adapter for the bill lists. Each BillItemEntity's item type picks its row: type 1 is a date
 * header drawn here with the shared header layout, and type 2 is a record row. Each subclass
 * registers the layout for the record row and fills it in convertNormal.
 */
package com.bravatro.hanhan.bills.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.TimeUtils;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;

import java.util.List;

/**
 * <p>  账单基础 Adapter </p>
 */
public abstract class BillBaseAdapter extends BaseMultiItemQuickAdapter<BillItemEntity, BaseViewHolder> {

	public BillBaseAdapter(List<BillItemEntity> data) {
		super(data);
		// Only the header layout is registered here, so each subclass adds its own type 2 layout
		// in its constructor.
		addItemType(1, R.layout.list_income_gift_title);
	}

	@Override
	public void convert(BaseViewHolder holder, BillItemEntity item) {
		if (item == null) return;
		switch (item.getItemType()) {
			case 1:
				// item.time must be a numeric string of epoch milliseconds, because Long.parseLong
				// throws on anything else.
				holder.setText(R.id.tv_date, TimeUtils.getDateTimeString(Long.parseLong(item.time), "yyyy-MM-dd"));
				break;
			case 2:
				convertNormal(holder, item);
				break;
		}
	}

	/**
	 * This is called only for type 2 rows, and the item is already known to be non-null.
	 */
	public abstract void convertNormal(BaseViewHolder holder, BillItemEntity item);

}
