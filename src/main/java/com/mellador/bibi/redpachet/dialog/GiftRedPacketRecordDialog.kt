/*
 * Hosts the gift red packet record list in a bottom dialog that slides in from the right and does
 * not dim the screen behind it. The back button logs a click event and then closes the dialog.
 */
package com.mellador.bibi.redpachet.dialog

import android.view.Gravity
import android.view.View

import com.bravatro.hanhan.R
import com.bravatro.hanhan.ui.widget.dialog.CommonFragmentDialog
import com.bravatro.hanhan.utils.UploadPointUtils
import com.mellador.bibi.redpachet.fragment.GiftRedPacketRecordFragment

class GiftRedPacketRecordDialog : CommonFragmentDialog() {

    companion object {
        fun create() = GiftRedPacketRecordDialog()
    }

    override fun setLayout(): Any = R.layout.dialog_red_packet_record

    override fun initView(view: View?) {
        view?.findViewById<View>(R.id.ic_back)?.setOnClickListener(this)
        // The fragment is tagged with its simple class name. Committing with state loss allowed
        // keeps the transaction from throwing if the host's state has already been saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_content, GiftRedPacketRecordFragment.create(), GiftRedPacketRecordFragment::class.java.simpleName).commitAllowingStateLoss()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.ic_back) {
            UploadPointUtils.uploadClick("gift_red_envelope", "g_r_envelop_panel", "return")
            dismiss()
        }
    }

    override fun animtions(): Int {
        return R.style.DialogRightInAnim
    }

    override fun gravity() = Gravity.BOTTOM
    override fun getDimAmount() = 0f
}
