/*
 * Wraps PictureSelector pickers for avatars, single pictures, post content and videos, plus a
 * full-screen picture preview. Each public picker builds a selection model from an Activity or
 * Fragment and applies a shared preset (avatar, circle or video). It then calls start, which sets
 * GlideEngine as the image loader. start also turns the library's LocalMedia results into
 * MediaEntity values through toEntity before passing them to the caller's ImageCallback.
 */
package com.bravatro.xchat_android_library.utils

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Picks pictures and videos with PictureSelector (gallery or camera) and reports the chosen files
 * as [MediaEntity]s; a cancelled pick reports nothing.
 */
object PictureUtil {

    /** A chosen file: its local path (cropped or compressed one when made) and mime type. */
    class MediaEntity(val allPath: String, val mimeType: String)

    /**
     * Receives the picked files once per finished pick; the list is empty, not null, when the
     * library returns no result.
     */
    interface ImageCallback {
        fun onSuccess(result: List<MediaEntity>)
    }

    /** Called when a video in the picker is tapped for preview. */
    fun interface OnPreClick {
        fun onPreClick(media: LocalMedia)
    }

    /**
     * Image loader handed to PictureSelector: every load, whether grid, folder or full image, is a
     * plain Glide load of the url into the given view.
     */
    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(
            context: Context, url: String, imageView: ImageView,
            longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
        ) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }
    }

    /**
     * Picks the local path in this order: crop, compression, real path, the Android Q copy, then
     * the raw path. A flag without a path falls through, so an avatar that was cropped and
     * compressed yields cutPath, while a compressed picture with an empty compressPath yields
     * realPath. A null path or mime type becomes "".
     */
    private fun LocalMedia.toEntity(): MediaEntity {
        val path = when {
            isCut && !cutPath.isNullOrEmpty() -> cutPath
            isCompressed && !compressPath.isNullOrEmpty() -> compressPath
            !realPath.isNullOrEmpty() -> realPath
            !androidQToPath.isNullOrEmpty() -> androidQToPath
            else -> path
        }
        return MediaEntity(path ?: "", mimeType ?: "")
    }

    /**
     * Ends every picker chain by setting the Glide loader and registering the result listener.
     * Cancelling calls nothing, so the callback runs only for a finished pick.
     */
    private fun PictureSelectionModel.start(callback: ImageCallback) {
        imageEngine(GlideEngine).forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                callback.onSuccess(result.orEmpty().map { it.toEntity() })
            }

            override fun onCancel() {}
        })
    }

    /**
     * Avatar preset: one picture, cropped to a square under a round dimmed mask, then compressed;
     * toEntity therefore returns the cropped file.
     */
    private fun PictureSelectionModel.avatar(): PictureSelectionModel =
        selectionMode(PictureConfig.SINGLE).isEnableCrop(true).withAspectRatio(1, 1)
            .circleDimmedLayer(true).isCompress(true)

    fun selectAvatar(activity: Activity, callback: ImageCallback) {
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).avatar().start(callback)
    }

    fun selectAvatarForCamera(activity: Activity, callback: ImageCallback) {
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()).avatar().start(callback)
    }

    fun selectImage(fragment: Fragment, callback: ImageCallback) {
        PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE).isCompress(true).start(callback)
    }

    /**
     * No selection mode is set here, so whatever the library uses by default for camera capture
     * applies.
     */
    fun openCamera(fragment: Fragment, callback: ImageCallback) {
        PictureSelector.create(fragment).openCamera(PictureMimeType.ofImage()).isCompress(true).start(callback)
    }

    /** Up to 9 pictures or videos for a post. */
    fun selectCircleContent(activity: Activity, callback: ImageCallback) =
        selectCircleContent(activity, 9, PictureMimeType.ofAll(), callback)

    /**
     * Same limits as the Activity overload without a count: 9 items of any type.
     */
    fun selectCircleContent(fragment: Fragment, callback: ImageCallback) {
        PictureSelector.create(fragment).openGallery(PictureMimeType.ofAll()).circle(9).start(callback)
    }

    fun selectCircleContent(activity: Activity, maxNum: Int, mimeType: Int, callback: ImageCallback) {
        PictureSelector.create(activity).openGallery(mimeType).circle(maxNum).start(callback)
    }

    /**
     * Circle preset: several items up to maxNum, of which at most one may be a video, all
     * compressed.
     */
    private fun PictureSelectionModel.circle(maxNum: Int): PictureSelectionModel =
        selectionMode(PictureConfig.MULTIPLE).maxSelectNum(maxNum).maxVideoSelectNum(1).isCompress(true)

    /** One video of at most [maxSeconds] seconds. */
    fun selectVideoMax(activity: Activity, maxSeconds: Int, callback: ImageCallback, onPreClick: OnPreClick?) {
        PictureSelector.create(activity).openGallery(PictureMimeType.ofVideo()).video(maxSeconds, onPreClick).start(callback)
    }

    fun selectVideoMax(fragment: Fragment, maxSeconds: Int, callback: ImageCallback, onPreClick: OnPreClick?) {
        PictureSelector.create(fragment).openGallery(PictureMimeType.ofVideo()).video(maxSeconds, onPreClick).start(callback)
    }

    /**
     * The setters change this model in place, which is why their return value is dropped and this
     * is returned. The preview callback is bound only when one is given.
     */
    private fun PictureSelectionModel.video(maxSeconds: Int, onPreClick: OnPreClick?): PictureSelectionModel {
        selectionMode(PictureConfig.SINGLE).videoMaxSecond(maxSeconds)
        if (onPreClick != null) bindCustomPlayVideoCallback { onPreClick.onPreClick(it) }
        return this
    }

    /** Shows the picture at [url] full screen. */
    fun previewImage(activity: FragmentActivity, url: String) {
        // A single LocalMedia is built for the url and marked as JPEG whatever the url holds. The
        // gallery model serves only to reach the external preview, which opens at index 0.
        val media = LocalMedia()
        media.path = url
        media.mimeType = PictureMimeType.ofJPEG()
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine).openExternalPreview(0, listOf(media))
    }
}
