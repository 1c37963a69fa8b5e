/*
 * Groups stateless helpers for hiding the soft keyboard and for playing SVGA animations with edits
 * made at runtime. modifySVGAImage reuses the video already on the view or decodes the named
 * asset. It then hands a dynamic entity to the suspend callback on the main dispatcher, attaches
 * the entity and starts playback. modifySVGAImageForStar uses that callback to load a circular
 * avatar bitmap off the main thread and place it on one layer. Exceptions in the keyboard helpers
 * and the avatar load are printed, not thrown.
 */
package hzy.app.networklibrary.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.utils.SVGARange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AppUtil {

    fun hideInput(activity: Activity) {
        try {
            //如果该页面的focus不在edittext中也会关闭
            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = activity.currentFocus
            // Nothing happens when no view holds focus, since there is then no window token to
            // pass.
            if (manager.isActive && view != null) {
                manager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideSoft(view: EditText) {
        try {
            // The field is made focusable and given focus first, so it keeps focus after the
            // keyboard is hidden through its window token.
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            view.requestFocus()
            val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun modifySVGAImage(
        svgaImageview: SVGAImageView,
        assetsName: String,
        range: SVGARange? = null,
        reverse: Boolean = false,
        modify: suspend (SVGADynamicEntity) -> Unit
    ) {
        // A view whose drawable is not an SVGADrawable yields a null videoItem and takes the
        // decode path; otherwise the loaded video is reused and assetsName is ignored.
        val drawable = svgaImageview.drawable as? SVGADrawable
        val videoItem = drawable?.videoItem
        val oldDynamicEntity = drawable?.dynamicItem
        if (videoItem == null) {
            val parser = SVGAParser(svgaImageview.context)
            parser.decodeFromAssets(assetsName, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    CoroutineScope(Dispatchers.Main).launch {
                        // An existing dynamic entity is reused, so images set by earlier calls
                        // carry over unless modify replaces them.
                        val newDynamicEntity = oldDynamicEntity ?: SVGADynamicEntity()
                        modify(newDynamicEntity)
                        svgaImageview.setVideoItem(videoItem, newDynamicEntity)
                        svgaImageview.startAnimation(range, reverse)
                    }
                }

                override fun onError() {
                    LogUtils.e("SVGAImageView decodeFromAssets error")
                }
            })
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                val newDynamicEntity = oldDynamicEntity ?: SVGADynamicEntity()
                modify(newDynamicEntity)
                svgaImageview.setVideoItem(videoItem, newDynamicEntity)
                svgaImageview.startAnimation(range, reverse)
            }
        }
    }

    /**
     * 加载头像到 SVGA 的 img_48 图层
     */
    fun modifySVGAImageForStar(
        svgaImageview: SVGAImageView,
        assetsName: String,
        avatarUrl: String?,
        range: SVGARange? = null,
        reverse: Boolean = false
    ) {
        modifySVGAImage(svgaImageview, assetsName, range, reverse) {
            if (avatarUrl.isNullOrEmpty()) return@modifySVGAImage
            // The Glide future's get() blocks, so the load runs on the IO dispatcher while the
            // callback waits. On an empty URL or a failed load the entity is left unchanged and
            // playback still starts.
            withContext(Dispatchers.IO) {
                try {
                    val bm = Glide.with(svgaImageview)
                        .asBitmap()
                        .load(avatarUrl)
                        .circleCrop()
                        .submit(314, 314)
                        .get()
                    it.setDynamicImage(bm, "img_48")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


}
