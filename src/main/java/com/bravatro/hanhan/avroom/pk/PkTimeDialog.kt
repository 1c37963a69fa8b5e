/*
 * Asks for a PK duration in minutes and opens the keyboard on the input, prefilled with initTime
 * when it is positive. Tapping confirm parses the entry and passes it to onSureClick only when it
 * lies between minTime and 60 inclusive. Otherwise a toast states the limit and nothing is sent.
 */
package com.bravatro.hanhan.avroom.pk

import android.content.Context
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.KeyBoardUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.databinding.DialogPkTimeBinding
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.JavaUtil

@ActLayoutRes(R.layout.dialog_pk_time)
class PkTimeDialog(context: Context, val minTime: Int, val initTime: Int) : BaseBindingDialog<DialogPkTimeBinding>(context) {

    var onSureClick : OnSureClick? = null


    override fun init() {
        if (initTime > 0) {
            mBinding.etTime.setText(initTime.toString())
            // Posting the selection puts the caret after the prefilled text; for example, initTime
            // 15 places it at index 2.
            mBinding.etTime.post {
                mBinding.etTime.setSelection(mBinding.etTime.length())
            }
        }
        mBinding.tvSure.setOnClickListener {
            val time = JavaUtil.str2int(mBinding.etTime.text.toString())
            if (time < minTime) {
                SingleToastUtil.showToast("设置PK时长不能为小于${minTime}分钟")
                return@setOnClickListener
            }
            if (time > 60) {
                SingleToastUtil.showToast("设置PK时长不能超过60分钟")
                return@setOnClickListener
            }

            // Nothing here dismisses the dialog, and with no listener set a valid tap has no
            // effect.
            onSureClick?.onClick(time)
        }

        KeyBoardUtils.showKeyBoard(context,mBinding.etTime)
    }


    interface OnSureClick{
        fun onClick(time: Int)
    }
}
