/*
 * A gift selection dialog anchored at the bottom, 32 dp narrower than the screen and as tall as
 * its content. It offers four options and a cancel. Each option reports its index to the optional
 * callback and then dismisses.
 */
package com.bravatro.hanhan.avroom.pk

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.databinding.DialogPkGiftSelectBinding
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.dialog_pk_gift_select)
class PkSelectGiftDialog(context: Context, private val clickListener: ((Int) -> (Unit))?) : BaseBindingDialog<DialogPkGiftSelectBinding>(context) {
    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(32)
    }

    override fun init() {
        mBinding.mLlCancel.setOnClickListener { dismiss() }
        // mLl1 to mLl4 pass 0 to 3 to the callback before dismissing. Cancel dismisses without
        // calling it, and with a null callback the options only dismiss.
        mBinding.mLl1.setOnClickListener {
            clickListener?.invoke(0)
            dismiss()
        }
        mBinding.mLl2.setOnClickListener {
            clickListener?.invoke(1)
            dismiss()
        }
        mBinding.mLl3.setOnClickListener {
            clickListener?.invoke(2)
            dismiss()
        }
        mBinding.mLl4.setOnClickListener {
            clickListener?.invoke(3)
            dismiss()
        }
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }


}
