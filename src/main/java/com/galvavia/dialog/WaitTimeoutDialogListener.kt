/*
 * Handles the wait-timeout prompt: confirming finishes the host activity, while cancelling or
 * closing sets the fragment's timeCount to zero, so the 60-tick prompt can come back.
 */
package com.galvavia.dialog

import android.content.DialogInterface
import com.bravatro.hanhan.common.widget.dialog.DialogManager

class WaitTimeoutDialogListener(private val fragment:OrderAgainDialogFragment): DialogManager.OkCancelDialogListener {
    override fun onOk() {
        fragment.activity?.finish()
    }

    override fun onCancel() {
        super.onCancel()
        fragment.timeCount = 0
    }

    override fun onCloseClick(di: DialogInterface?): Boolean {
        fragment.timeCount = 0
        return super.onCloseClick(di)
    }
}
