/*
 * Hosts a full-size AnimView that plays a fun gift MP4 once. showMp4Anim clears any earlier
 * request and playback, and decrypts the link unless it has an http, https or file scheme. It then
 * posts the link to a main-looper handler after 400 ms. The handler downloads the file with Glide
 * into a VapTarget wrapping the AnimView, and hides this view if the load fails. The animation
 * listener is attached only while the view is in a window.
 */
package com.bravatro.hanhan.avroom.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tordarel.utils.codec.DESUtils
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import com.bravatro.hanhan.support.glide.vap.VapTarget
import com.bravatro.xchat_android_library.utils.ViewUtils
import java.io.File

/**
 * 趣味礼物MP4效果
 */
class FunGiftView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle), IAnimListener {

    private val animView: AnimView =
        AnimView(context, attrs, defStyle).apply {
            // Set to play a single loop, cropped to fill the frame.
            this@apply.enableVersion1(true)
            this@apply.setScaleType(ScaleType.CENTER_CROP)
            this@apply.setLoop(1)
        }
    private val playerHandler: Handler =
        Handler(Looper.getMainLooper(), object : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                // Messages whose obj is not a String are reported as unhandled.
                val url: String = (msg.obj as? String) ?: return false
                Glide.with(animView)
                    .asFile()
                    .load(url)
                    .listener(object : RequestListener<File?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<File?>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Hiding is posted to the view. Returning false leaves Glide's normal
                            // failure handling in place.
                            removeViewInner()
                            return false
                        }

                        override fun onResourceReady(
                            resource: File?,
                            model: Any?,
                            target: Target<File?>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide deliver the file to VapTarget.
                            return false
                        }
                    })
                    .into(VapTarget(animView))
                return true
            }
        })

    /**
     * The playback callbacks are registered but do nothing here.
     */
    override fun onVideoStart() {
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
    }

    override fun onVideoComplete() {
    }

    override fun onVideoDestroy() {
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animView.setAnimListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animView.setAnimListener(null)
        // Stops any pending or running playback once the view leaves the window.
        clear()
    }

    /**
     * detach sets this to true and resetComplete sets it to false. This class never reads it.
     */
    var needReset = true

    init {
        // -1 is MATCH_PARENT for both width and height.
        addView(animView, -1, -1)
    }
    /**
     * 显示MP4动画
     * @param url mp4文件链接
     */
    fun showMp4Anim(url: String) {
        // Clearing first removes any still-queued message, so a call made within 400 ms of another
        // replaces it.
        clear()
        playerHandler.sendMessageDelayed(
            Message.obtain(
                playerHandler, 0,
                decrypt(url)
            ), 400
        )
    }

    fun clear() {
        // The Glide request is cleared before the queued message is removed, and running playback
        // is stopped last.
        Glide.with(this).clear(animView)
        playerHandler.removeMessages(0)
        if (animView.isRunning()) {
            animView.stopPlay()
        }
    }

    private fun decrypt(url: String): String {
        var result = url
        // Links with a known scheme are returned unchanged. Anything else goes through DESUtils,
        // and the input is returned as is if that throws.
        if (url.startsWith("https://").not() && url.startsWith("http://").not() && url.startsWith(
                "file://"
            ).not()
        ) {
            result = try {
                DESUtils.DESAndBase64Decrypt(url)
            } catch (_: Exception) {
                url
            }
        }
        return result
    }


    fun removeViewInner() {
        post { visibility = GONE }
    }


    fun detach() {
        // Marks the view as needing a reset, stops playback and hides it. resetComplete clears the
        // flag and shows it again.
        needReset = true
        clear()
        ViewUtils.setGone(this)
    }

    fun resetComplete() {
        needReset = false
        ViewUtils.setVisible(this)
    }


    companion object {
    }
}
