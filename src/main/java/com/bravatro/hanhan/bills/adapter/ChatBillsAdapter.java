/*
 * Lists voice-call bill records: each type 2 row is filled from the item's chat IncomeInfo with
 * both nicknames, the time, a gold or amount figure with its label, and two avatars.
 */
package com.bravatro.hanhan.bills.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.TimeUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.IncomeInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;

/**
 * <p> 语音通话账单 </p>
 */
public class ChatBillsAdapter extends BillBaseAdapter {

	public ChatBillsAdapter(List<BillItemEntity> data) {
		super(data);
		addItemType(2, R.layout.list_order_bills_item);
	}

	@Override
	public void convertNormal(BaseViewHolder holder, BillItemEntity item) {
		IncomeInfo billInfo = item.mChatInComeInfo;
		// Items without chat income info leave the row untouched.
		if (null == billInfo) return;
		// goldNum chooses the case. If it is nonzero, the row shows goldNum with no sign and the
		// expend label. If it is zero, it shows amount with a plus sign and the income label, so
		// goldNum 0 and amount 5 gives +5.
		holder.setVisible(R.id.rly_gold, true)
				.setText(R.id.tv_user_pro, billInfo.getTargetNick() + "&" + billInfo.getUserNick())
				.setText(R.id.tv_date, TimeUtils.getYearMonthDayHourMinuteSecond(billInfo.getRecordTime()))
				.setText(R.id.tv_gold, (billInfo.getGoldNum() != 0 ? String.valueOf(billInfo.getGoldNum()) : "+" + billInfo.getAmount()))
				.setText(R.id.tv_bill_type, billInfo.getGoldNum() != 0 ? mContext.getString(R.string.gift_expend_gold) : mContext.getString(R.string.gift_income_gold));
		// Two separate avatar views are loaded, one for the user and one for the target.
		CircleImageView imv_user_avatar = holder.getView(R.id.user_avatar);
		CircleImageView imv_pro_avatar = holder.getView(R.id.pro_avatar);
		ImageLoadUtils.loadAvatar(mContext, billInfo.getUserAvatar(), imv_user_avatar);
		ImageLoadUtils.loadAvatar(mContext, billInfo.getTargetAvatar(), imv_pro_avatar);
	}
}
