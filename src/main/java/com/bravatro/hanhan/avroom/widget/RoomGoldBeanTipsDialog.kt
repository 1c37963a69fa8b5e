/*
 * Dialog that shows the gold bean description. Its init binds the dialog as the layout's click
 * handler, and tapping mTvKnow records a click point and then closes the dialog.
 */
package com.bravatro.hanhan.avroom.widget

import android.content.Context
import android.view.View
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.databinding.DialogGoldBeanTipsBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

/**
 * @ClassName RoomGoldBeanTipsDialog
 * @Description 金豆信息描述
 */
@ActLayoutRes(R.layout.dialog_gold_bean_tips)
class RoomGoldBeanTipsDialog(context: Context) :
    BaseBindingDialog<DialogGoldBeanTipsBinding?>(context), View.OnClickListener {

    companion object

    public override fun init() {
        mBinding?.click = this
    }

    /**
     * Only mTvKnow is handled; clicks on other views do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvKnow -> {
                UploadPointUtils.uploadClick("room", "description_window", "I_know")
                closeDialog()
            }
        }
    }
}
