/*
 * Confirmation dialog that cannot be cancelled. Its exit button runs the caller's listener and
 * then dismisses, while its continue button only dismisses.
 */
package com.bravatro.hanhan.ui.user.info

import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.FragmentEditInfoExitDialogBinding
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.fragment_edit_info_exit_dialog)
class ExitInfoEditDialog : BaseDialogFragment<FragmentEditInfoExitDialogBinding>() {

    companion object {
        const val TAG = "ExitInfoEditDialog"
    }

    override fun getWidth(): Int {
        // The dialog spans the screen width minus 76 dp, leaving 38 dp on each side.
        return ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(76)
    }

    override fun initiate() {
        super.initiate()
        // Turning off cancelable blocks back and outside-touch dismissal, so only the two buttons
        // can close it.
        isCancelable = false
        mBinding.mTvExit.setOnClickListener {
            // The listener runs before dismissal and may be null, in which case only the dialog
            // closes.
            mClickListener?.invoke()
            dismissAllowingStateLoss()
        }
        mBinding.mTvContinue.setOnClickListener {
            dismissAllowingStateLoss()

        }
    }

    private var mClickListener: (() -> Unit)? = null

    fun setCLickListener(clickListener: (() -> Unit)?){
        mClickListener = clickListener
    }
}
