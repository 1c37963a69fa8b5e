/*
 * Dialog listener that exits the current room when confirmed and does nothing on cancel.
 */
package com.bravatro.hanhan.ui.user.info

import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.xchat_android_core.room.model.AvRoomModel

class ExitRoomListener : DialogManager.OkCancelDialogListener {
    override fun onCancel() {

    }

    override fun onOk() {
        AvRoomModel.get().exitRoom(null)
    }
}
