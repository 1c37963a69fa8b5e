/*
 * Saves a bitmap through MediaStore into the shared image collection under DCIM and reports
 * success as a Boolean.
 */
package com.bravatro.hanhan.utils

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.tordarel.utils.BasicConfig

object AlbumUtils {

    @JvmStatic
    fun addBitmapToAlbum(
        bitmap: Bitmap?,
        displayName: String = "${System.currentTimeMillis()}.jpg",
        mimeType: String = "image/jpeg",
        compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ): Boolean {
        bitmap ?: return false
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            // From Android Q the row gets a DCIM relative path; older versions get an absolute
            // file path built from external storage, DCIM and the display name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM
                )
            } else {
                put(
                    MediaStore.Images.Media.DATA,
                    "${Environment.getExternalStorageDirectory().path}/${Environment.DIRECTORY_DCIM}/$displayName"
                )
            }
        }
        // Returns true only when the insert and openOutputStream both give non-null results. A
        // null from either falls through to false, and any exception is printed and also gives
        // false.
        return try {
            BasicConfig.appContext.contentResolver.let {
                it.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
                    it.openOutputStream(uri)?.let { fos ->
                        bitmap.compress(compressFormat, 100, fos)
                        fos.close()
                        return@addBitmapToAlbum true
                    }
                }
            }
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
