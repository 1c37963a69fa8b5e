/*
 * Lists gift income records. It uses the same row layout as GiftExpendAdapter but fills it from
 * the item's gift IncomeInfo, so the two lists differ only in the fields read, the labels and the
 * icon.
 */
package com.bravatro.hanhan.bills.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.TimeUtils;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.IncomeInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;

/**
 * <p> 礼物收入账单适配器 </p>
 */
public class GiftIncomeAdapter extends BillBaseAdapter{

	public GiftIncomeAdapter(List<BillItemEntity> data) {
		super(data);
		addItemType(2, R.layout.list_expend_gift_item);
	}

	@Override
	public void convertNormal(BaseViewHolder holder, BillItemEntity item) {
		IncomeInfo billInfo = item.mGiftInComeInfo;
		if (billInfo == null) return;
		// Income gets a plus sign on amount, a sender label instead of a recipient label, and a
		// different small icon from the spending list.
		holder.setText(R.id.tv_gift_income, "+" + billInfo.getAmount())
				.setText(R.id.tv_send_name, "送礼人：" + billInfo.getTargetNick())
				.setText(R.id.tv_user_name, billInfo.getGiftName())
				.setText(R.id.gift_date, TimeUtils.getDateTimeString(billInfo.getRecordTime(), "HH:mm:ss"))
				.setImageResource(R.id.image, R.drawable.ic_jec_small);
		// The gift picture is loaded into the img_avatar view, as in the spending list.
		ImageView imv_avatar_small = holder.getView(R.id.img_avatar);
		ImageLoadUtils.loadImage(mContext, billInfo.getGiftPic(), imv_avatar_small);
	}
}
