/*
 * Shows a dialog fragment asking the user to complete their profile; it cannot be cancelled and is
 * narrower than the screen. Opening it logs a view event under "complete_profile_windwo". Each of
 * the two buttons logs its own click name and dismisses the dialog; only tvGo also opens the
 * profile editor for the current uid.
 */
package com.bravatro.hanhan.home.dialog

import com.tordarel.utils.ActivityUtils
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.UIHelper
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.FragmentInfoCompleteDialogBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.fragment_info_complete_dialog)
class InfoCompleteDialogFragment : BaseDialogFragment<FragmentInfoCompleteDialogBinding>() {

    override fun getWidth(): Int {
        // The dialog is 76 dp narrower than the screen. For example, on a 1080 px wide screen at
        // density 3 it is about 1080 − 228 = 852 px.
        return ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(76)
    }

    override fun initiate() {
        super.initiate()
        UploadPointUtils.uploadView(
            "m_business",
            "complete_profile_windwo",
            "open_window"
        )
        // Back presses and outside touches do not close it, so the dialog closes only through the
        // two buttons.
        isCancelable = false
        mBinding.tvGo.setOnClickListener {
            UploadPointUtils.uploadClick(
                "m_business",
                "complete_profile_windwo",
                "complete_personal_profile"
            )
            // If the host activity is gone, the editor is skipped and the dialog is still
            // dismissed.
            if (ActivityUtils.isActivityAlive(activity)) {
                UIHelper.showUserInfoModifyAct(
                    activity,
                    AuthModel.get().currentUid
                )
            }
            // dismissAllowingStateLoss lets the dialog close even after the host's state has been
            // saved.
            dismissAllowingStateLoss()
        }
        mBinding.tvLate.setOnClickListener {
            UploadPointUtils.uploadClick(
                "m_business",
                "complete_profile_windwo",
                "talk_later"
            )
            dismissAllowingStateLoss()
        }
    }

    companion object {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
