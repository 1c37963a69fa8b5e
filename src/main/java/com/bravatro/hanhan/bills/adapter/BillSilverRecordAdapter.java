/*
 * Binds BillRecordItemInfo rows through the data-binding BaseAdapter, which is given a layout and
 * a binding variable id; convert adds nothing to the parent's binding.
 */
package com.bravatro.hanhan.bills.adapter;

import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo;

public class BillSilverRecordAdapter extends BaseAdapter<BillRecordItemInfo> {

	public BillSilverRecordAdapter(int layoutResId, int bindingVariableId) {
		super(layoutResId, bindingVariableId);
	}

	@Override
	public void convert(BindingViewHolder helper, BillRecordItemInfo item) {
		super.convert(helper, item);
	}

}
