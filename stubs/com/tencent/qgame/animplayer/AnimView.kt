// Stand-in for Tencent VAP (com.tencent.qgame.animplayer), which no registry serves: it reads its source but decodes
// and draws nothing; a readable source reports config, start and completion, an unreadable one reports failure.
package com.tencent.qgame.animplayer

import android.content.Context
import android.content.res.AssetManager
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.util.IScaleType
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File
import java.io.InputStream

open class AnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var animListener: IAnimListener? = null
    private var fetchResource: IFetchResource? = null
    private var loop = 1
    private var scaleType: ScaleType = ScaleType.FIT_XY
    private var customScaleType: IScaleType? = null
    private var version1 = false
    private var running = false
    private var playId = 0

    fun setAnimListener(animListener: IAnimListener?) {
        this.animListener = animListener
    }

    fun setFetchResource(fetchResource: IFetchResource?) {
        this.fetchResource = fetchResource
    }

    fun setLoop(playLoop: Int) {
        loop = playLoop
    }

    fun setScaleType(type: ScaleType) {
        scaleType = type
    }

    fun setScaleType(scaleType: IScaleType) {
        customScaleType = scaleType
    }

    fun enableVersion1(enable: Boolean) {
        version1 = enable
    }

    fun isRunning(): Boolean = running

    fun startPlay(file: File) {
        play { file.inputStream() }
    }

    fun startPlay(assetManager: AssetManager, assetsPath: String) {
        play { assetManager.open(assetsPath) }
    }

    private fun play(open: () -> InputStream) {
        val id = ++playId
        running = true
        Thread {
            val readable = try {
                open().use { it.read() >= 0 }
            } catch (e: Exception) {
                false
            }
            post {
                if (id != playId) return@post
                val listener = animListener
                if (!readable) {
                    running = false
                    listener?.onFailed(ERROR_TYPE_FILE, "source can't be read")
                    return@post
                }
                if (listener != null && !listener.onVideoConfigReady(AnimConfig())) {
                    running = false
                    return@post
                }
                listener?.onVideoStart()
                running = false
                listener?.onVideoComplete()
                listener?.onVideoDestroy()
            }
        }.start()
    }

    fun stopPlay() {
        playId++
        if (running) {
            running = false
            animListener?.onVideoDestroy()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopPlay()
    }

    private companion object {
        const val ERROR_TYPE_FILE = 10007
    }
}
