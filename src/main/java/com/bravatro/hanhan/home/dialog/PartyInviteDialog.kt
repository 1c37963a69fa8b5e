/*
 * Shows an invite dialog fragment that only logs analytics. It logs a view event on open and the
 * same event with the elapsed display time when its view is destroyed. Each of the three buttons
 * logs a distinct click name and dismisses the dialog; none of them navigates anywhere.
 */
package com.bravatro.hanhan.home.dialog

import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.PartyInviteDialogBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.party_invite_dialog)
class PartyInviteDialog : BaseDialogFragment<PartyInviteDialogBinding>() {

    companion object {
    }

    /**
     * Wall-clock time in milliseconds at which initiate ran; onDestroyView subtracts it to get the
     * display duration.
     */
    private var showTime = 0L

    override fun initiate() {
        super.initiate()
        UploadPointUtils.uploadView(
            "party_b", "enter_room_invite",
            "enter_enter_room_invite"
        )
        // For example, a dialog shown at 10:00:00.000 whose view is destroyed at 10:00:07.500
        // reports 7500.
        showTime = System.currentTimeMillis()
        mBinding.mIvClose.setOnClickListener {
            UploadPointUtils.uploadClick(
                "party_b", "enter_room_invite",
                "close_button"
            )
            // The three handlers differ only in the click name they log.
            dismissAllowingStateLoss()
        }
        mBinding.mTvLeave.setOnClickListener {
            UploadPointUtils.uploadClick(
                "party_b", "enter_room_invite",
                "leave_button"
            )
            dismissAllowingStateLoss()
        }
        mBinding.mTvGo.setOnClickListener {
            UploadPointUtils.uploadClick(
                "party_b", "enter_room_invite",
                "go_see_button"
            )
            dismissAllowingStateLoss()
        }
    }

    override fun getWidth(): Int {
        // The dialog is 134 dp narrower than the screen, about 67 dp on each side.
        return ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(134f)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This reuses the open event's names, and the fourth argument carries the milliseconds
        // since initiate.
        UploadPointUtils.uploadView(
            "party_b", "enter_room_invite",
            "enter_enter_room_invite",
            System.currentTimeMillis() - showTime
        )
    }


}
