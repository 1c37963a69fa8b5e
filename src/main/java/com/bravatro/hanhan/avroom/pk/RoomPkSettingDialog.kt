/*
 * A PK settings dialog with two switches that block PK invites: sbUnAccept holds the lasting flag,
 * and unAcceptThis holds the temporary flag. Both flags are loaded through vm.getPkSetting, and
 * every toggle sends the pair to setCanAcceptPkInvite. A failed request flips the toggled switch
 * back and shows a network error. Any click on a registered view closes the dialog.
 */
package com.bravatro.hanhan.avroom.pk

import android.content.Context
import android.view.View
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.viewmodel.RoomPkVm
import com.bravatro.hanhan.base.BaseBindingBtsDialog
import com.bravatro.hanhan.databinding.RoomPkSettingBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.room_pk_setting)
class RoomPkSettingDialog(context: Context) : BaseBindingBtsDialog<RoomPkSettingBinding>(context), View.OnClickListener {
    /**
     * Mirrors the server's pkInviteFlag and is shown by sbUnAccept.
     */
    private var isUnAccept = false
    /**
     * Mirrors isTemporaryPkInviteFlag and is shown by unAcceptThis.
     */
    private var isUnAcceptTemp = false
    private val vm = RoomPkVm()
    override fun init() {
        mBinding.click = this
        // The temporary switch is made visible only in FM PK rooms, and elsewhere it keeps its
        // layout visibility.
        if (AvRoomDataManager.get().isFmAndFmPkRoom()) mBinding.clUnAcceptThis.visibility = View.VISIBLE
        // Until this result arrives, both switches show their layout defaults.
        vm.getPkSetting()
            .subscribe {
                isUnAccept = it.isPkInviteFlag
                isUnAcceptTemp = it.isTemporaryPkInviteFlag;
                mBinding.sbUnAccept.isChecked = isUnAccept
                mBinding.unAcceptThis.isChecked = isUnAcceptTemp
            }
        mBinding.sbUnAccept.setOnClickListener {

            // Saved so that a failed request can restore the temporary flag.
            val lastTemp = isUnAcceptTemp
            isUnAccept = mBinding.sbUnAccept.isChecked
            UploadPointUtils.uploadClick("cross_pk","cross_pk_reset","set_invite_always")
            // Outside FM PK rooms the temporary flag is always sent as false. Inside them, turning
            // the lasting flag on also turns the temporary one on, and turning it off leaves it
            // unchanged. For example, with temporary false, switching on sends (true, true).
            if (AvRoomDataManager.get().isFmAndFmPkRoom().not()){
                isUnAcceptTemp = false
            }else{
                if (isUnAccept)isUnAcceptTemp = isUnAccept
            }
           vm
                   .setCanAcceptPkInvite(isUnAccept,isUnAcceptTemp)
                   .doOnError {
                       // The click has already toggled the switch, so the error handler undoes it
                       // by flipping it back.
                       mBinding.sbUnAccept.isChecked = !mBinding.sbUnAccept.isChecked
                       isUnAccept = mBinding.sbUnAccept.isChecked
                       isUnAcceptTemp = lastTemp
                       ErrorTipUtils.showNetErrorTip(it)
                   }
                   .doOnSuccess {
                       // The temporary switch is shown checked only after the server accepts the
                       // change.
                       if (isUnAccept && AvRoomDataManager.get().isFmAndFmPkRoom()){
                           isUnAcceptTemp = isUnAccept
                           mBinding.unAcceptThis.isChecked = isUnAcceptTemp
                       }
                   }
                   .subscribe()
        }
        mBinding.unAcceptThis.setOnClickListener {

            // Sends the current lasting flag together with the new temporary value.
            isUnAcceptTemp = mBinding.unAcceptThis.isChecked
            vm
                    .setCanAcceptPkInvite(isUnAccept,isUnAcceptTemp)
                    .doOnError {
                        mBinding.unAcceptThis.isChecked = !mBinding.unAcceptThis.isChecked
                        ErrorTipUtils.showNetErrorTip(it)
                    }
                    .doOnSuccess {
                        isUnAcceptTemp = mBinding.unAcceptThis.isChecked
                    }
                    .subscribe()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The return button reopens RoomPkInviteDialog before this dialog closes.
            R.id.iv_return -> RoomPkInviteDialog(context).openDialog()
        }
        closeDialog()
    }
}
