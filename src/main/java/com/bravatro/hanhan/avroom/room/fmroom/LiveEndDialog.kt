/*
 * Dialog that hands a LiveEndInfo to the dlg_live_end layout through data binding. It dismisses
 * itself when the close icon is tapped.
 */
package com.bravatro.hanhan.avroom.room.fmroom

import android.content.Context
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.databinding.DlgLiveEndBinding
import com.bravatro.xchat_android_core.room.bean.LiveEndInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.dlg_live_end)
class LiveEndDialog(context: Context, val liveEndInfo: LiveEndInfo) : BaseBindingDialog<DlgLiveEndBinding>(context) {
    override fun init() {
        // The layout reads its values from this dynamic variable, so the view shows whatever
        // liveEndInfo holds at bind time.
        mBinding.dynamic = liveEndInfo

        mBinding.ivClose.setOnClickListener { dismiss() }
    }
}
