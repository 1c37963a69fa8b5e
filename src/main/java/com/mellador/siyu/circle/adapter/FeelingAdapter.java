/*
 * Binds mood or state options as text on a background. Options with state 0 get a shaped
 * background and all others a plain white one. Null items are skipped.
 */
package com.mellador.siyu.circle.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.circle.bean.FeelingBean;

/**
 * 添加此刻适配器
 */
public class FeelingAdapter extends BaseQuickAdapter<FeelingBean, BaseViewHolder> {

	public FeelingAdapter() {
		super(R.layout.item_feeling_state);
	}

	@Override
	public void convert(BaseViewHolder helper, FeelingBean item) {
		if (item == null) {
			return;
		}

		RelativeLayout rl = helper.getView(R.id.rl_feeling_state);
		// State 0 selects the shaped drawable; every other state falls through to the white color.
		if (item.getState() == 0) {
			rl.setBackgroundResource(R.drawable.shape_see_dialog);
		} else {
			rl.setBackgroundResource(com.chinaums.pppay.R.color.white);
		}

		helper.setText(R.id.tv_feeling_state, item.getName());
	}
}
