/*
 * Shows a congratulation dialog that can't be cancelled, with the level taken from vipInfo.vipId
 * and the validity date from vipInfo.expireTime.
 */
package com.bravatro.hanhan.ui.widget.dialog

import android.content.Context
import com.tordarel.utils.TimeUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.databinding.DialogRenewVip3SuccessBinding
import com.bravatro.xchat_android_core.user.bean.UserVipInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.dialog_renew_vip3_success)
class RenewVip3SuccessTipDialog(context: Context, val vipInfo: UserVipInfo) :
    BaseBindingDialog<DialogRenewVip3SuccessBinding>(context) {

    override fun init() {
        // With back press and outside taps both disabled, the tv4 click listener is the only way
        // this dialog closes.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBinding.tv4.setOnClickListener { dismiss() }
        mBinding.tv1.text = "恭喜您成为尊贵的V${vipInfo.vipId}贵族"
        // expireTime is formatted as "yyyy-MM-dd", so the time of day is dropped.
        mBinding.tv3.text =
            "贵族有效期至 " + TimeUtils.getDateTimeString(vipInfo.expireTime, "yyyy-MM-dd")
    }
}
