/*
 * Lists gift spending records. Each type 2 row is filled from the item's gift ExpendInfo with the
 * gold spent, the recipient, the gift name, the time of day and the gift picture.
 */
package com.bravatro.hanhan.bills.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.TimeUtils;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_core.bills.bean.ExpendInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;

/**
 * <p> 礼物消费账单适配器 </p>
 */
public class GiftExpendAdapter extends BillBaseAdapter {

	public GiftExpendAdapter(List<BillItemEntity> data) {
		super(data);
		addItemType(2, R.layout.list_expend_gift_item);
	}


	@Override
	public void convertNormal(BaseViewHolder holder, BillItemEntity item) {
		ExpendInfo billInfo = item.mGiftExpendInfo;
		if (billInfo == null) return;
		// The gold amount is shown with no sign, the recipient gets a fixed label prefix, and the
		// image view is set to the gold coin icon.
		holder.setText(R.id.tv_gift_income, billInfo.getGoldNum() + "")
				.setText(R.id.tv_send_name, "收礼人：" + billInfo.getTargetNick())
				.setText(R.id.tv_user_name, billInfo.getGiftName())
				.setText(R.id.gift_date, TimeUtils.getDateTimeString(billInfo.getRecordTime(), "HH:mm:ss"))
				.setImageResource(R.id.image, R.drawable.ic_gold_coin_small);
		// The gift picture, not a user avatar, is loaded into the img_avatar view.
		ImageView imv_avatar_small = holder.getView(R.id.img_avatar);
		ImageLoadUtils.loadImage(mContext, billInfo.getGiftPic(), imv_avatar_small);
	}
}
