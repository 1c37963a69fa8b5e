/*
 * Shows one user's avatar and nick in a dialog, and lets the OK button move toward that user.
 * newInstance packs nick, avatar and uid into the fragment arguments, and initiate reads them back
 * to fill the views. Tapping OK runs follow, which asks AvRoomModel whether the current user can
 * enter a room with that uid. Depending on the returned room id, it opens either a private chat or
 * the room, then dismisses the dialog. On a network error it shows a tip and lets the button be
 * tapped again.
 */
package com.galvavia.tips

import android.os.Bundle
import android.view.View

import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.hanhan.base.BaseVmDialogFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.DialogWorkbenchSinglePlayerBinding
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.room.model.AvRoomModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils

@ActLayoutRes(R.layout.dialog_workbench_single_player)
class WorkBenchSingleDialogFragment : BaseVmDialogFragment<DialogWorkbenchSinglePlayerBinding, BaseViewModel>() {
    override fun creatModel(): BaseViewModel {
        return VmProviders.of(this)[BaseViewModel::class.java]
    }

    override fun initiate() {
        super.initiate()
        // These keys must match the ones written in newInstance. Missing arguments fall back to an
        // empty string and uid 0.
        val nick = arguments?.getString("NICK") ?: ""
        val avatar = arguments?.getString("AVATAR") ?: ""
        val uid = arguments?.getInt("uid") ?: 0
        ImageLoadUtils.loadAvatar(activity, avatar, mBinding.ivAvatar)
        mBinding.tvNick.text = nick
        mBinding.tvDialogOk.setOnClickListener { follow(uid, nick, it) }
    }

    fun follow(uid: Int, nick: String, view: View) {
        // Taps within 600 ms of the previous one are ignored. The button stays unclickable while
        // the request is pending, and only the error path re-enables it because success dismisses
        // the dialog.
        if (!ViewUtils.isFastDoubleClick(600)) {
            view.isClickable = false
            AvRoomModel.get()
                    .checkCanEnterRoom(AuthModel.get().currentUid,uid.toLong())
                    .subscribe({ roomId ->
                        if (roomId == 0L) {
                            // A room id of 0 takes the chat path with the uid as a string. Any
                            // other id enters that room, passing the uid and nick along.
                            NimP2PMessageActivity.start(activity, "$uid")
                        } else {
                            EnterRoomUtil.get()
                                    .followEnterRoom(context, roomId, 107,"$uid",nick)
                        }
                        // The state-loss variant does not throw if the result arrives after the
                        // fragment's state has been saved.
                        dismissAllowingStateLoss()
                    }, { throwable ->
                        ErrorTipUtils.showNetErrorTip(throwable)
                        // Restoring clickability lets the user retry after the failure tip.
                        view.isClickable = true
                    })
        }
    }
    /**
     * The argument keys written here are the ones initiate reads.
     */
    companion object {
        @JvmStatic
        fun newInstance(nick: String, avatar: String, uid: Int): WorkBenchSingleDialogFragment {
            val fragment = WorkBenchSingleDialogFragment()
            val bundle = Bundle()
            bundle.putString("NICK", nick)
            bundle.putString("AVATAR", avatar)
            bundle.putInt("uid", uid)
            fragment.arguments = bundle
            return fragment
        }

    }
}
