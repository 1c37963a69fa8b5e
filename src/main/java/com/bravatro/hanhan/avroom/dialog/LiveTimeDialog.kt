/*
 * Shows a non-cancellable hour and minute picker with both wheels preselected to the given values,
 * and passes the chosen pair to the callback only on confirm.
 */
package com.bravatro.hanhan.avroom.dialog

import android.content.Context
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.databinding.DialogLiveTimeBinding
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.dialog_live_time)
class LiveTimeDialog(
    context: Context,
    private val hours: Int,
    private val minutes: Int,
    private val onConfirmAction: (hour: Int, minute: Int) -> Unit,
) : BaseBindingDialog<DialogLiveTimeBinding>(context){

    companion object{
        /**
         * A null context makes this a silent no-op, so callers need no null check of their own.
         */
        fun showDialog(context: Context?, hours: Int, minutes: Int, onConfirmAction: (hour: Int, minute: Int) -> Unit){
            context ?: return
            LiveTimeDialog(context, hours, minutes, onConfirmAction).show()
        }
    }

    override fun init() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // Both adapters start at 0, so a wheel's item index equals the number it shows: hours 14
        // selects the item showing 14, and currentItem is read back on confirm as the hour itself.
        mBinding.wvHours.adapter = NumericWheelAdapter(0, 23)
        mBinding.wvHours.setItemsVisibleCount(3)
        mBinding.wvHours.currentItem = hours

        mBinding.wvMinutes.adapter = NumericWheelAdapter(0, 59)
        mBinding.wvMinutes.setItemsVisibleCount(3)
        mBinding.wvMinutes.currentItem = minutes

        mBinding.tvCancel.setOnClickListener { dismiss() }
        mBinding.tvConfirm.setOnClickListener {
            onConfirmAction.invoke(mBinding.wvHours.currentItem, mBinding.wvMinutes.currentItem)
            dismiss()
        }
    }

}
