/*
 * Bottom sheet that offers modify, end or cancel for a mood. Each tap logs a click event and
 * dismisses the sheet; modify and end then call the matching callback method, and cancel only
 * dismisses. The callback is cleared in onDestroyView, so no tap reaches the listener once the
 * view is gone.
 */
package com.mellador.siyu.mood.ui

import android.view.Gravity
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.DialogMoodMoreBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.dialog_mood_more)
class MoodMoreDialog(var callback: OnCallbackListener? = null) : BaseDialogFragment<DialogMoodMoreBinding>() {

    override fun initiate() {
        super.initiate()
        mBinding!!.layoutModify.setOnClickListener {
            UploadPointUtils.uploadClick("message_b", "mood_panel_option", "modify_mood")
            // The dismiss happens before the callback, and the allowing-state-loss variant avoids
            // an IllegalStateException when state is already saved.
            dismissAllowingStateLoss()
            callback?.onModify()
        }
        mBinding!!.layoutEnd.setOnClickListener {
            UploadPointUtils.uploadClick("message_b", "mood_panel_option", "end_mood")
            dismissAllowingStateLoss()
            callback?.onEnd()
        }
        mBinding!!.stvCancel.setOnClickListener {
            UploadPointUtils.uploadClick("message_b", "mood_panel_option", "cancel")
            dismissAllowingStateLoss()
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onDestroyView() {
        // Cleared before the superclass teardown so the fragment keeps no reference to the
        // caller's listener.
        callback = null
        super.onDestroyView()
    }

    companion object {
        fun create(listener: OnCallbackListener): MoodMoreDialog = MoodMoreDialog(listener)
    }

    interface OnCallbackListener {
        fun onModify()
        fun onEnd()
    }

}
