/*
 * Glide target that writes the loaded QR bitmap to the photo album and shows a toast, using the
 * owning dialog's context, only when AlbumUtils reports success; a failed save shows nothing.
 */
package com.bravatro.hanhan.avroom.dialog

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tordarel.toast.SingleToastUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.utils.AlbumUtils

class QrCodeSaveTarget(private val dialog: QuickAllGiftSendDialog) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (AlbumUtils.addBitmapToAlbum(resource)) {
            SingleToastUtil.showToast(dialog.context.getString(R.string.save_qq_qr_code_success))
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

}
