/*
 * Handles the prompt offering the match hall: confirming finishes the fragment's host activity,
 * and cancelling dismisses the fragment itself.
 */
package com.galvavia.dialog

import com.bravatro.hanhan.common.widget.dialog.DialogManager

class MatchHallDialogListener(private val fragment: OrderAgainDialogFragment) : DialogManager.OkCancelDialogListener {
    override fun onOk() {
        fragment.activity?.finish()
    }

    override fun onCancel() {
        super.onCancel()
        fragment.dismissAllowingStateLoss()
    }
}
