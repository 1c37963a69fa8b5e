/*
 * Dialog for PK overtime and ending. The layout's click variable sends taps to onClick, which logs
 * a click event and passes 0 for adding time or 1 for finishing to the callback set through
 * setOnClickBtnListener.
 */
package com.bravatro.hanhan.avroom.pk

import android.content.Context
import android.view.View
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingBtsDialog
import com.bravatro.hanhan.databinding.DialogPkControllBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.dialog_pk_controll)
class PkControlDialog(context: Context) : BaseBindingBtsDialog<DialogPkControllBinding>(context), View.OnClickListener {
    private var mOnClickListener: ((Int) -> (Unit))? = null
    override fun init() {
        mBinding?.also {
            // Taps reach onClick only from views the layout binds to this click variable.
            it.click = this
        }
    }

    fun setOnClickBtnListener(listener: (Int) -> (Unit)): PkControlDialog {
        mOnClickListener = listener
        // Returns this so the call can be chained right after construction.
        return this
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mIvClose -> closeDialog()
            R.id.mTvPkAddTime, R.id.mIvPkAddTime -> { // 延时
                UploadPointUtils.uploadClick("pk_mode", "pk_function", "pk_overtime")
                // The dialog stays open after sending a code; only mIvClose closes it here.
                mOnClickListener?.invoke(0)
            }
            R.id.mTvPkFinish, R.id.mIvPkFinish ->{// 结束
                UploadPointUtils.uploadClick("pk_mode", "pk_function", "pk_end")
                mOnClickListener?.invoke(1)
            }
        }
    }

    companion object {
    }
}
