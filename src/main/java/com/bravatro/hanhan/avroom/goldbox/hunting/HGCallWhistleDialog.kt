/*
 * A bottom confirmation popup for buying keys. On creation it fills the title with the price and
 * the exchange text with keyNum from the optional NeedCallWhistleData. Confirm launches a
 * coroutine that calls MilkyWayRepo.stakeBuyKey and shows a result overlay. A result data of 1
 * counts as success: it shows the success image, runs onExchange and dismisses after a second. Any
 * other value shows the fail image for a second and then hides the overlay, so the user can
 * confirm again. Cancel just dismisses.
 */
package com.bravatro.hanhan.avroom.goldbox.hunting

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.DialogHuntingGroundCallWhistleBinding
import com.bravatro.hanhan.ext.clickNoRepeat
import com.bravatro.hanhan.utils.MilkyWayRepo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HGCallWhistleDialog(
    private val mContext: Context,
    private val data: NeedCallWhistleData?,
    private val onExchange: () -> Unit
) : BottomPopupView(mContext) {
    private lateinit var mBinding: DialogHuntingGroundCallWhistleBinding
    override fun onCreate() {
        super.onCreate()
        mBinding = DialogHuntingGroundCallWhistleBinding.bind(popupImplView)
        // With null data the two texts keep whatever the layout defines.
        data?.let {
            mBinding.titleTv.text = String.format("是否确认花费%s", it.price)
            mBinding.exchangeNumTv.text = String.format("兑换%s个", it.keyNum)
        }

        mBinding.confirmIv.clickNoRepeat {
            startExchange()
        }
        mBinding.cancelIv.clickNoRepeat {
            dismiss()
        }
    }

    /**
     * Each call launches a new coroutine in the popup's lifecycleScope, which is cancelled if that
     * lifecycle is destroyed.
     */
    fun startExchange() {
        lifecycleScope.launch {
            // The key count is sent as a string; without data it falls back to buying "1".
            val result = MilkyWayRepo.stakeBuyKey(data?.keyNum ?: "1")
            mBinding.resultCon.visibility = VISIBLE
            if (result.data == 1) {
                mBinding.resultIv.setImageResource(R.drawable.icon_hg_exchange_success)
                // The caller's callback runs before the delayed dismiss starts, while the success
                // image is showing.
                onExchange.invoke()
                delayDismiss(1000L)
            } else {
                mBinding.resultIv.setImageResource(R.drawable.icon_hg_exchange_fail)
                // delay suspends only this coroutine, so the popup stays responsive while the fail
                // image shows.
                delay(1000L)
                mBinding.resultCon.visibility = GONE
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_hunting_ground_call_whistle
    }

}
