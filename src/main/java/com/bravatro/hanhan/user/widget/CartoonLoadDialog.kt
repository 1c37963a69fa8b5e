/*
 * Shows a looping SVGA loading animation decoded from the cartoon_load.svga asset. init subscribes
 * to the decode and, once it succeeds, sets the drawable on imgLoad and starts it. The
 * subscription is kept so onDetachedFromWindow can dispose of it. This stops a late callback from
 * touching the binding after the dialog has left the window.
 */
package com.bravatro.hanhan.user.widget

import android.content.Context
import com.opensource.svgaplayer.SVGADrawable
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.databinding.DialogCartoonLoadBinding
import com.bravatro.hanhan.utils.SvgaParserUtil
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import io.reactivex.disposables.Disposable

@ActLayoutRes(R.layout.dialog_cartoon_load)
class CartoonLoadDialog(context: Context) :
    BaseBindingDialog<DialogCartoonLoadBinding>(context) {

    private var subscribe: Disposable?=null

    override fun init() {
        subscribe= SvgaParserUtil.decodeFromAssets("cartoon_load.svga").subscribe { entity ->
            val drawable = SVGADrawable(entity!!)
            mBinding.imgLoad.loops = -1
            mBinding.imgLoad.setImageDrawable(drawable)
            mBinding.imgLoad.startAnimation()
            mBinding.imgLoad.clearsAfterStop = true
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        subscribe?.dispose()
    }
}
