/*
 * Lets the room owner choose between two mic position modes and send the choice to the server. The
 * chosen mode starts from the current room's pattern. Row taps change it, and checked() mirrors it
 * onto two checkboxes that cannot be clicked themselves. The action button sends the mode through
 * FmRoomModel. While the request runs, a progress dialog shows and the button is disabled. On
 * success the caller's block gets the mode that was sent and the sheet closes. The request's
 * Disposable is kept so destroying the view drops a pending result.
 */
package com.bravatro.hanhan.avroom.room.fmroom.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager

import com.tordarel.toast.SingleToastUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.databinding.FragmentFmMicroModeBinding
import com.bravatro.hanhan.utils.dialogfragment.showAllowingStateLoss
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.model.FmRoomModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.utils.ViewUtils

import io.reactivex.disposables.Disposable

/**
 * Bottom sheet for switching the room's mic position mode. Re-created by the framework, it has
 * no caller's block; the room info then follows the server's mode-change notice.
 */
class FmMicroModeDialogFragment(
    val block: (Int) -> Unit = {}
) : BottomSheetDialogFragment() {

    // Assigned in onCreateView, so it must not be read before the view exists.
    lateinit var binding: FragmentFmMicroModeBinding
    // Set in doOnSubscribe so onDestroyView can dispose a request still in flight.
    var disposable: Disposable? = null

    // Holds 1 for guard positions and 2 for normal positions. checked() treats any value other
    // than 2 as guard.
    var type: Int = 1

    init {
        // Read once when the fragment is built; with no current room info it falls back to guard
        // mode.
        type = AvRoomDataManager.get().mCurrentRoomInfo?.wheatPositionPattern ?: 1
    }

    companion object {
        /**
         * Returns true only for 2; every other value counts as guard mode.
         */
        @JvmStatic
        fun isNormalMicroMode(it: Int): Boolean {
            // 1守护位置   2普通位置
            return it == 2
        }

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            block: (Int) -> Unit
        ) {
            // Uses the state-loss-tolerant show so a call after state saving does not throw.
            FmMicroModeDialogFragment(block).showAllowingStateLoss(
                fragmentManager
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFmMicroModeBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window = dialog?.window
        if (window != null) {
            // Clears both the window and bottom-sheet container backgrounds, so only the inflated
            // layout paints.
            window.setBackgroundDrawableResource(R.color.transparent)
            val findViewById = window.findViewById<View>(R.id.design_bottom_sheet)
            findViewById.setBackgroundColor(Color.TRANSPARENT)
        }
        // Only the row taps change type, which keeps the checkboxes always in step with it.
        binding.cbNormal.isClickable = false
        binding.cbGuard.isClickable = false
        checked()
        binding.vgNormal.setOnClickListener {
            type = 2 //2普通位置
            checked()
        }

        binding.vgGuard.setOnClickListener {
            type = 1 //1守护位置
            checked()
        }

        binding.vAction.setOnClickListener {
            // Ignores a second tap within 500 ms.
            if (ViewUtils.isFastDoubleClick(500)) {
                return@setOnClickListener
            }

            // Captured at send time, so a row tapped while the request runs does not change the
            // mode reported to block.
            val requestedType = type
            FmRoomModel.getInstance()
                .changeMicroMode(
                    AvRoomDataManager.get().getRoomUid2Str(),
                    requestedType
                )
                .doOnSubscribe {
                    (activity as? BaseActivity)?.let { baseActivity ->
                        baseActivity.dialogManager.showProgressDialog(baseActivity)
                    }
                    disposable = it
                    // Disabling the button blocks duplicate requests until doFinally re-enables
                    // it.
                    binding.vAction.isEnabled = false
                }
                .doFinally {
                    binding.vAction.isEnabled = true
                    (activity as? BaseActivity)?.let { it.dialogManager.dismissDialog() }
                }
                .subscribe { _, throwable ->
                    if (throwable != null) {
                        // On failure the sheet stays open with the old selection, so the user can
                        // retry.
                        ErrorTipUtils.showNetErrorTip(throwable)
                    } else {
                        SingleToastUtil.showToast("麦位切换成功")
                        // The block is empty unless one came from show().
                        block.invoke(requestedType)
                        dismissAllowingStateLoss()
                    }
                }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    // For example, type 1 checks guard and unchecks normal, and type 2 does the reverse.
    fun checked() {
        if (type == 2) {
            binding.cbNormal.isChecked = true
            binding.cbGuard.isChecked = false
        } else {
            binding.cbNormal.isChecked = false
            binding.cbGuard.isChecked = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Disposing drops a pending result, so the success branch cannot dismiss or call block
        // after the view is gone.
        disposable?.dispose()

        ImmersionBar.destroy(this)
    }
}
