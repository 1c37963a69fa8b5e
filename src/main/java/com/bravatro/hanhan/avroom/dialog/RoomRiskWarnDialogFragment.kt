/*
 * Shows one risk-warning dialog with a title and content taken from a RoomRiskWarnAttachment. The
 * companion keeps the live instance, so calling show while it is visible only swaps in the new
 * text. A new dialog is created only when there is no instance or its dialog is not showing. The
 * arguments bundle is saved into the instance state and restored in onViewCreated, so the warning
 * is shown again after the fragment is recreated. onDestroyView clears the kept reference.
 */
package com.bravatro.hanhan.avroom.dialog

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.FragmentRoomRiskWarnBinding
import com.bravatro.xchat_android_core.im.custom.bean.RoomRiskWarnAttachment
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.fragment_room_risk_warn)
class RoomRiskWarnDialogFragment : BaseDialogFragment<FragmentRoomRiskWarnBinding>() {

    override fun getWidth(): Int {
        return ScreenUtils.dp2px(290f)
    }


    /**
     * Needs mBinding to be ready, so it is called only from onViewCreated or on an instance whose
     * dialog is showing. The action view just dismisses, allowing state loss.
     */
    fun updateData(data: RoomRiskWarnAttachment) {
        mBinding.vAction.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.tvTitle.text = data.title
        mBinding.tvContent.text = data.content
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the arguments, including the "data" attachment, under "arg" so onViewCreated can
        // restore them.
        outState.putBundle("arg", arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.apply {
            arguments = getBundle("arg")
        }
        (arguments?.getSerializable("data") as? RoomRiskWarnAttachment)?.apply {
            updateData(this)
        }
    }


    companion object {
        private var roomRiskWarnDialogFragment: RoomRiskWarnDialogFragment? = null

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            roomRiskWarnAttachment: RoomRiskWarnAttachment
        ) {
            roomRiskWarnDialogFragment
                ?.takeIf { it.dialog?.isShowing == true }
                ?.apply {
                    // The stored attachment is replaced as well, so a later recreation shows the
                    // newest warning, not the first one.
                    arguments
                        ?.apply {
                            putSerializable("data", roomRiskWarnAttachment)
                        }
                    updateData(roomRiskWarnAttachment)
                    return
                }
            roomRiskWarnDialogFragment = RoomRiskWarnDialogFragment()
                .apply {
                    val bundle = Bundle()
                    bundle.putSerializable("data", roomRiskWarnAttachment)
                    arguments = bundle
                    showAllowingStateLoss(fragmentManager)
                }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the kept instance makes the next show create a fresh dialog instead of updating
        // one whose view is gone.
        roomRiskWarnDialogFragment = null
    }


}
