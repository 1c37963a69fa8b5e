/*
 * Asks the user to accept or refuse a binding request identified by an anchor uid and a record id.
 * newInstance packs the nick, avatar, uid and record into arguments, and initiate reads them back
 * under the same keys. initiate then shows the avatar and nick and wires each button to the
 * matching BlindModel call. Each button fires its request and dismisses at once without waiting
 * for the result, and a failure shows a network error tip. The dialog cannot be cancelled, so only
 * the two buttons close it.
 */
package com.galvavia.tips

import android.os.Bundle
import com.galvavia.model.BlindModel
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.hanhan.base.BaseVmDialogFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.DialogWorkbenchBlindPlayerBinding
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.dialog_workbench_blind_player)
class WorkBenchBlindDialogFragment :
    BaseVmDialogFragment<DialogWorkbenchBlindPlayerBinding, BaseViewModel>() {

    override fun creatModel(): BaseViewModel {
        return VmProviders.of(this).get(BaseViewModel::class.java)
    }

    override fun initiate() {
        super.initiate()

        // These keys must match the ones newInstance writes; a missing RECORD_ID makes the
        // record!! below throw on click.
        val nick = requireArguments().getString("NICK")
        val avatar = requireArguments().getString("AVATAR")
        // getInt yields 0 if the key is absent.
        val anchorId = requireArguments().getInt("ANCHOR_UID")
        val record = requireArguments().getString("RECORD_ID")
        ImageLoadUtils.loadAvatar(activity, avatar, mBinding.ivAvatar)
        mBinding.tvNick.text = nick
        mBinding.tvDialogCancel.setOnClickListener {
            BlindModel
                .refuseBindBlind(anchorId, record!!)
                .doOnError { ErrorTipUtils.showNetErrorTip(it) }
                .subscribe()
            // Dismisses right after subscribing; the state-loss variant still works if the host
            // state has already been saved.
            dismissAllowingStateLoss()
        }
        mBinding.tvDialogOk.setOnClickListener {
            BlindModel
                .acceptBlind(anchorId, record!!)
                .doOnError { ErrorTipUtils.showNetErrorTip(it) }
                .subscribe()
            dismissAllowingStateLoss()
        }
        // Turns off back-press and outside-touch cancellation, leaving only the two buttons to
        // close the dialog.
        isCancelable = false
    }

    companion object {
        /**
         * Static for Java callers; this is the way to build the fragment with the arguments
         * initiate expects.
         */
        @JvmStatic
        fun newInstance(
            nick: String, avatar: String, anchorId: Int, record: String
        ): WorkBenchBlindDialogFragment {
            val fragment = WorkBenchBlindDialogFragment()
            val bundle = Bundle()
            bundle.putString("NICK", nick)
            bundle.putString("AVATAR", avatar)
            bundle.putInt("ANCHOR_UID", anchorId)
            bundle.putString("RECORD_ID", record)
            fragment.arguments = bundle
            return fragment
        }
    }

}
