/*
 * Shows one row's nick, avatar and vx value in a dialog that can be closed only through its close
 * icon. Its copy icon puts the vx value on the clipboard. mData must be set through setData before
 * the dialog is shown, because initiate reads it to fill the views. setNewData swaps the row and
 * refills the views when the binding exists.
 */
package com.bravatro.hanhan.avroom.widget

import android.view.View
import com.tordarel.toast.SingleToastUtil
import com.netease.nim.uikit.common.util.sys.ClipboardUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.DialogRoomVxNumberBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.room.bean.VxUnlockList
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.dialog_room_vx_number)
class RoomVxNumberDialog : BaseDialogFragment<DialogRoomVxNumberBinding>(), View.OnClickListener {
    var mData: VxUnlockList.RowsBean? = null

    override fun initiate() {
        UploadPointUtils.uploadView(
            "g_room",
            "room",
            "open_exclusive_wechat_window",
        )
        // Disables both back-press and outside-touch cancel, on the fragment as well as on its
        // dialog.
        setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        mBinding.ivClose.setOnClickListener(this)
        mBinding.ivCopy.setOnClickListener(this)
        ImageLoadUtils.loadAvatar(mBinding.ivAvatar, mData?.avatar)
        mBinding.tvNick.text = mData?.nick
        // A null or empty vx value shows the placeholder text instead of a blank field.
        if (mData?.vx.isNullOrEmpty()) {
            mBinding.tvNumber.text = "暂无"
        } else {
            mBinding.tvNumber.text = mData?.vx
        }
    }

    /**
     * Returns this so that callers can chain create().setData(row).show(...).
     */
    fun setData(data: VxUnlockList.RowsBean?): RoomVxNumberDialog {
        mData = data
        return this
    }

    fun setNewData(data: VxUnlockList.RowsBean?) {
        mData = data
        if (mBinding != null) {
            // Rerunning initiate also logs the view event again and reassigns the click listeners.
            initiate()
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.iv_close -> {
                UploadPointUtils.uploadClick(
                    "g_room",
                    "exclusive_wechat_window",
                    "close",
                )
                dismissAllowingStateLoss()
            }
            R.id.iv_copy -> {
                UploadPointUtils.uploadClick(
                    "g_room",
                    "exclusive_wechat_window",
                    "copy",
                )
                // The toast is shown before the copy call runs.
                SingleToastUtil.showToast("复制成功")
                ClipboardUtil.clipboardCopyText(activity, mData?.vx)
            }
        }
    }

    companion object {
        fun create(): RoomVxNumberDialog {
            return RoomVxNumberDialog()
        }
    }
}
