/*
 * Glide bitmap transformation that redraws an image with zero saturation, giving a grayscale copy
 * the size of the source. Equality, hash and disk cache key are fixed per class, so Glide treats
 * every instance as the same transformation when caching.
 */
package com.bravatro.xchat_android_core.support.glide.transformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class GrayscaleTransformation : BitmapTransformation() {

    public override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Output keeps the source dimensions and ignores outWidth and outHeight; a null config
        // falls back to ARGB_8888.
        val bitmap = pool[toTransform.width, toTransform.height, toTransform.config ?: Bitmap.Config.ARGB_8888]
        val canvas = Canvas(bitmap)
        val colorMatrix = ColorMatrix()
        // Saturation 0 turns each pixel into its luminance.
        colorMatrix.setSaturation(0f)
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        return other is GrayscaleTransformation
    }

    override fun hashCode() = -1117806702

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Key.CHARSET))
    }

    override fun toString() = "GrayscaleTransformation()"

    companion object {
        private const val VERSION = 1
        /**
         * Changing VERSION changes ID and so the disk cache key, which stops earlier cached
         * results from being reused.
         */
        private const val ID = "com.bravatro.xchat_android_core.support.glide.transformation.$VERSION"
    }
}
