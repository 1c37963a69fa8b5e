/*
 * Shows a risk tip dialog at most once, because a persistent MMKV flag is set as soon as it has
 * been shown. The dialog cannot be cancelled, and only its OK button closes it.
 */
package com.bravatro.hanhan.avroom.room.order

import androidx.fragment.app.FragmentManager
import com.tencent.mmkv.MMKV
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmDialogFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.FragmentOrderRiskTipBinding
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.fragment_order_risk_tip)
class MatchRiskTipDialogFragment : BaseVmDialogFragment<FragmentOrderRiskTipBinding, OrderEndDialogViewModel>() {

	companion object{
		fun show(fragmentManager :FragmentManager){
			if (MMKV.defaultMMKV().getBoolean("match_risk_tip",false)){
				return
			}
			MatchRiskTipDialogFragment().showAllowingStateLoss(fragmentManager)
			// The flag is set right after the show request. Any later call then returns early,
			// even if the user never saw the dialog.
			MMKV.defaultMMKV().putBoolean("match_risk_tip",true)
		}
	}

	override fun creatModel(): OrderEndDialogViewModel {
		return VmProviders.of(this).get(OrderEndDialogViewModel::class.java)
	}

	override fun initiate() {
		super.initiate()
		isCancelable = false
		mBinding.tvDialogOk.setOnClickListener { dismissAllowingStateLoss() }

	}


}
