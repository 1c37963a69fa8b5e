/*
 * Bottom sheet that lets the user choose what to publish and reports the choice through
 * OnSelectCallBack. The mood option reports 2 and the dynamic option reports 1, each after logging
 * a click and dismissing. The close button and roomView only dismiss. The sheet is two thirds of
 * the screen tall, with no dim and a transparent window background, and the callback is dropped
 * when the view is destroyed.
 */
package com.mellador.siyu.circle.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity

import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.DialogPublishSelectBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

/**
 * 圈子发布选择弹框
 */
@ActLayoutRes(R.layout.dialog_publish_select)
class PublishSelectDialog(var callBack: OnSelectCallBack? = null) : BaseDialogFragment<DialogPublishSelectBinding>() {

    companion object {
        fun create(callBack: OnSelectCallBack?) =
            PublishSelectDialog(callBack)
    }

    override fun getHeight(): Int {
        // Dividing as a float before truncating, a 1920 px screen gives 1920 / 3 * 2 = 1280 px.
        return (ScreenUtils.getScreenHeight().toFloat() / 3 * 2).toInt()
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    interface OnSelectCallBack {
        fun onSelect(type: Int)
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart after super so the shown dialog's window gets the change; 0 leaves
        // the screen behind undimmed.
        dialog?.window?.attributes?.dimAmount = 0f
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroyView() {
        // Cleared so the dialog stops holding the caller's callback once its view is gone.
        callBack = null
        super.onDestroyView()
    }

    override fun initiate() {
        super.initiate()
        mBinding.layoutMood.setOnClickListener {
            UploadPointUtils.uploadClick("publish", "publish", "mood")
            dismissAllowingStateLoss()
            // The dismiss is requested before the callback runs; dismissAllowingStateLoss does not
            // throw when state has already been saved.
            callBack?.onSelect(2)
        }
        mBinding.layoutDynamic.setOnClickListener {
            UploadPointUtils.uploadClick("publish", "publish", "dynamic")
            dismissAllowingStateLoss()
            callBack?.onSelect(1)
        }

        mBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.roomView.setOnClickListener {
            dismissAllowingStateLoss()
        }

    }

}
