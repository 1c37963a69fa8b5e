/*
 * Confirmation dialog shown before sending the sugar gift, whose tip text uses the configured gift
 * name twice and its gold price.
 */
package com.bravatro.hanhan.avroom.room.theone

import android.content.Context
import android.view.View

import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.databinding.DlgSendCandyTipBinding
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.dlg_send_candy_tip)
class SendCandyTipDlg(context: Context, val okListener: View.OnClickListener) : BaseBindingDialog<DlgSendCandyTipBinding>(context) {


    override fun init() {
        // If the config or its sugarGift is null, the tip keeps the layout's default text.
        TheOneRoomUtils.getConfig()?.sugarGift?.let {
            mBinding.tvTip.setText(context.getString(R.string.the_one_send_candy_tip, it.giftName, it.giftName, it.goldPrice))
        }
        mBinding.btnOk.setOnClickListener {
            // OK runs the caller's listener first, then both buttons store the inverse of the
            // checkbox, so a checked "don't show" box saves false.
            okListener.onClick(it)
            TheOneRoomFragment.setShowSendCandyTip(!mBinding.cbDontShow.isChecked)
            closeDialog()
        }

        mBinding.btnCancel.setOnClickListener {
            TheOneRoomFragment.setShowSendCandyTip(!mBinding.cbDontShow.isChecked)
            closeDialog()
        }
    }
}
