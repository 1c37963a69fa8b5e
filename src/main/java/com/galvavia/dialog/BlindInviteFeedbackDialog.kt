/*
 * Shows a non-cancelable feedback dialog for a blind invite. show() stores the attachment in the
 * fragment arguments, and initiate() reads it back, binds it to the layout and wires the buttons.
 * OK opens BlindBoxActivity before dismissing.
 */
package com.galvavia.dialog

import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.galvavia.blindbox.BlindBoxActivity
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.DialogBlindInviteFeedbackBinding
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchBlindInviteFeedbackAttachment
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.dialog_blind_invite_feedback)
class BlindInviteFeedbackDialog : BaseDialogFragment<DialogBlindInviteFeedbackBinding>() {

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, workBenchBlindInviteFeedbackAttachment: WorkBenchBlindInviteFeedbackAttachment) {
            BlindInviteFeedbackDialog().let {
                val args = Bundle()
                args.putSerializable("workBenchBlindInviteFeedbackAttachment", workBenchBlindInviteFeedbackAttachment)
                it.arguments = args
                it.showAllowingStateLoss(fragmentManager, "BlindInviteFeedbackDialog")
            }
        }
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }


    override fun initiate() {
        super.initiate()
        // A missing argument, or one of another type, becomes null through the safe cast, and the
        // dialog closes before any listener is set. The early return also lets the attachment be
        // used as non-null below.
        val workBenchBlindInviteFeedbackAttachment = arguments?.getSerializable("workBenchBlindInviteFeedbackAttachment") as? WorkBenchBlindInviteFeedbackAttachment
        workBenchBlindInviteFeedbackAttachment?.let {
            mBinding.setItem(it)
            mBinding.executePendingBindings()
        } ?: run {
            dismissAllowingStateLoss()
            return
        }
        mBinding.btnOk.setOnClickListener { _ ->
            activity?.let { activity1 ->
                BlindBoxActivity.start(activity1, 1, if (workBenchBlindInviteFeedbackAttachment.isAccept) 1 else 0)
                dismissAllowingStateLoss()
            }
        }
        mBinding.vClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Back and outside taps do not close it, so only the two buttons dismiss.
        isCancelable = false
    }
}
