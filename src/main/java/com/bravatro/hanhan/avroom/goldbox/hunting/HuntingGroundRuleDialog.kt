/*
 * Shows the hunting ground rules as a single image in a bottom popup. onCreate binds the layout,
 * wires the close button to dismiss and then calls getRule, which fetches the rule in a coroutine
 * and loads the returned image.
 */
package com.bravatro.hanhan.avroom.goldbox.hunting

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.DialogHuntingGroundRuleBinding
import com.bravatro.hanhan.ext.clickNoRepeat
import com.bravatro.hanhan.utils.MilkyWayRepo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import kotlinx.coroutines.launch

class HuntingGroundRuleDialog(private val mContext: Context) :
    BottomPopupView(mContext) {

    private lateinit var mBinding: DialogHuntingGroundRuleBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_hunting_ground_rule

    override fun onCreate() {
        super.onCreate()
        // Binding must come before getRule, since the coroutine writes into mBinding.ruleIv and
        // the lateinit field would be uninitialized otherwise.
        mBinding = DialogHuntingGroundRuleBinding.bind(popupImplView)
        mBinding.closeIv.clickNoRepeat {
            dismiss()
        }
        getRule()
    }

    /**
     * 获取猎场规则
     */
    private fun getRule() {
        lifecycleScope.launch {
            val result = MilkyWayRepo.stakeRule()
            // Null data counts as failure, so the server message is toasted and no image is
            // loaded.
            if (result.data == null) {
                SingleToastUtil.showToast(result.message)
                return@launch
            }
            // A null rule passes an empty string to the loader.
            ImageLoadUtils.loadImage(
                mBinding.ruleIv, result.data?.rule ?: ""
            )
        }
    }

}
