/*
 * A help dialog for the gift task that dismisses itself from its close button. Callers open it
 * through show, which builds a new instance and shows it under TAG.
 */
package com.bravatro.hanhan.avroom.authorgift

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentManager
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.DialogAuthorGiftHelpBinding
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.dialog_author_gift_help)
@SuppressLint("NonConstantResourceId")
class AuthorGiftTaskHelpDialog : BaseDialogFragment<DialogAuthorGiftHelpBinding>() {
    override fun initiate() {
        super.initiate()
        // Dismissing with state loss allowed lets the close tap work even after the host has saved
        // its state.
        mBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager): AuthorGiftTaskHelpDialog {
            return AuthorGiftTaskHelpDialog().apply {
                showAllowingStateLoss(fragmentManager, TAG)
            }
        }

        /**
         * The simple class name serves as this dialog's fragment tag.
         */
        val TAG: String = AuthorGiftTaskHelpDialog::class.java.simpleName
    }


}
