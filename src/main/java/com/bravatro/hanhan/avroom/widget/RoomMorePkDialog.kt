/*
 * A dialog of PK modes for the current room, with its buttons set up in init from the room state
 * held by AvRoomDataManager. Each PK button records a click point, calls the matching callback on
 * onActionListener, then closes the dialog. The back arrow closes this dialog and reopens
 * RoomMoreDialog with the same listener, and the help icon shows PkHelpDialog.
 */
package com.bravatro.hanhan.avroom.widget

import android.view.View
import androidx.core.view.isVisible
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingBtsDialog
import com.bravatro.hanhan.databinding.DlgRoomMorePkBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.dlg_room_more_pk)
class RoomMorePkDialog protected constructor() :
        BaseBindingBtsDialog<DlgRoomMorePkBinding>(null) {

    /**点击回调*/
    var onActionListener: RoomMoreDialog.OnActionListener? = null

    override fun init() {
        // Team PK is shown only when all three hold: the room is a home-party room, it is a
        // license room, and the user is a manager.
        mBinding.tvTeamPk.visibility = if (AvRoomDataManager.get().isHomePartyRoom && AvRoomDataManager.get().isLicenseRoom && AvRoomDataManager.get().isManager) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // This reads the team-PK button's visibility, so it must run after the line above.
        // Cross-room PK needs team PK to be visible and is also hidden while live video is
        // started.
        mBinding.tvRoomPk.visibility = if (mBinding.tvTeamPk.isVisible && !AvRoomDataManager.get().isStartLiveVideo) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Both the label and the top icon follow isCrossRoomPKing, so the same button starts a
        // cross-room PK or ends the one that is running.
        mBinding.tvRoomPk.text = if (AvRoomDataManager.get().isCrossRoomPKing) "结束PK" else "跨房PK"
        mBinding.tvRoomPk.setCompoundDrawablesRelativeWithIntrinsicBounds(0, if (AvRoomDataManager.get().isCrossRoomPKing) R.drawable.room_ic_more_roompk_close else R.drawable.room_ic_more_roompk, 0, 0)
        mBinding.tvNormalPk.setOnClickListener {
            onActionListener?.onPKAction()
            closeDialog()
        }
        mBinding.tvTeamPk.setOnClickListener {
            UploadPointUtils.uploadClick("g_room", "pk_mode", "team_PK")
            onActionListener?.onTeamPKAction()
            closeDialog()
        }
        mBinding.tvRoomPk.setOnClickListener {
            // The click point depends on the state. Starting a PK logs one event. Ending one logs
            // an event for the room type, and FM avatar rooms are checked before FM carousel
            // rooms. onRoomPk is called in every case.
            if (!AvRoomDataManager.get().isCrossRoomPKing) {
                UploadPointUtils.uploadClick("g_room", "pk_mode", "party_crossPK")
            } else {
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom) {
                    UploadPointUtils.uploadClick("g_room", "avatar_live_home", "end_pk")
                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom) {
                    UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "end_pk")
                } else {
                    UploadPointUtils.uploadClick("g_room", "pk_mode", "end_PK")
                }
            }
            onActionListener?.onRoomPk()
            closeDialog()
        }
        // This dialog closes before the parent menu opens. The listener is passed on so that
        // actions chosen there still reach the same handler.
        mBinding.ivBack.setOnClickListener {
            closeDialog()
            RoomMoreDialog(context).apply {
                setOnActionListener(this@RoomMorePkDialog.onActionListener)
            }.openDialog()
        }
        mBinding.ivHelp.setOnClickListener {
            PkHelpDialog().show()
        }
    }
}
