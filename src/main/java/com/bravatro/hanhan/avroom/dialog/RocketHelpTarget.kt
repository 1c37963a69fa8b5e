/*
 * Sizes the help image view from the scroll view's width and the bitmap's aspect ratio, then shows
 * the bitmap.
 */
package com.bravatro.hanhan.avroom.dialog

import android.graphics.Bitmap
import android.view.ViewGroup
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.math.roundToInt

class RocketHelpTarget(private val dialog: RocketHelpBottomDialog) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Posted so that sv has been measured before its width is read. For example, a 750x1500
        // bitmap gives ratio 2.0, so a 1000 px wide sv makes ivHelp 1000x2000.
        dialog.mBinding.sv.post {
            val bmpW = resource.width
            val bmpH = resource.height
            val ratio = bmpH.toFloat() / bmpW
            val targetWidth: Int = dialog.mBinding.sv.measuredWidth
            val targetHeight: Int = (targetWidth.toFloat() * ratio).roundToInt()
            val layoutParams: ViewGroup.LayoutParams = dialog.mBinding.ivHelp.layoutParams
            layoutParams.width = targetWidth
            layoutParams.height = targetHeight
            dialog.mBinding.ivHelp.layoutParams = layoutParams
            dialog.mBinding.ivHelp.setImageBitmap(resource)
        }
    }


}
