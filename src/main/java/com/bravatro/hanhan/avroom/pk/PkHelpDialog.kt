/*
 * A centered help dialog that sizes itself to its content in both directions. Its only action is
 * tvClose, which closes the dialog.
 */
package com.bravatro.hanhan.avroom.pk

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.databinding.DialogPkHelpBinding
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.dialog_pk_help)
class PkHelpDialog(context: Context) : BaseBindingDialog<DialogPkHelpBinding>(context) {
    override fun init() {
        mBinding.tvClose.setOnClickListener {
            closeDialog()
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
