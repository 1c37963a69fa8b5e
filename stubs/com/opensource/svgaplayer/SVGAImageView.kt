// Stand-in for SVGAPlayer-Android, which no registry serves: it reads its sources but renders nothing.
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.opensource.svgaplayer.utils.SVGARange
import java.net.URL

/** Shows an SVGADrawable; an animation has no frames to play, so a finite one ends at once. */
open class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    enum class FillMode { Backward, Forward }

    var isAnimating = false
        private set
    var loops = 0
    var clearsAfterStop = true
    var clearsAfterDetached = true
    var fillMode: FillMode = FillMode.Forward
    var callback: SVGACallback? = null
    private var playId = 0

    init {
        var source: String? = null
        var autoPlay = true
        for (i in 0 until (attrs?.attributeCount ?: 0)) {
            when (attrs!!.getAttributeName(i)) {
                "loopCount" -> loops = attrs.getAttributeIntValue(i, 0)
                "clearsAfterStop" -> clearsAfterStop = attrs.getAttributeBooleanValue(i, true)
                "clearsAfterDetached" -> clearsAfterDetached = attrs.getAttributeBooleanValue(i, true)
                "autoPlay" -> autoPlay = attrs.getAttributeBooleanValue(i, true)
                "source" -> source = attrs.getAttributeValue(i)
            }
        }
        source?.let { loadSource(it, autoPlay) }
    }

    private fun loadSource(source: String, autoPlay: Boolean) {
        val done = object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                setVideoItem(videoItem)
                if (autoPlay) startAnimation()
            }

            override fun onError() {}
        }
        val parser = SVGAParser(context)
        if (source.startsWith("http://") || source.startsWith("https://")) {
            parser.decodeFromURL(URL(source), done)
        } else {
            parser.decodeFromAssets(source, done)
        }
    }

    fun setVideoItem(videoItem: SVGAVideoEntity?) = setVideoItem(videoItem, SVGADynamicEntity())

    fun setVideoItem(videoItem: SVGAVideoEntity?, dynamicItem: SVGADynamicEntity?) {
        if (videoItem == null) {
            setImageDrawable(null)
            return
        }
        setImageDrawable(SVGADrawable(videoItem, dynamicItem ?: SVGADynamicEntity()))
    }

    fun startAnimation() = startAnimation(null, false)

    fun startAnimation(range: SVGARange?, reverse: Boolean = false) {
        stopAnimation(false)
        val drawable = drawable as? SVGADrawable ?: return
        drawable.cleared = false
        isAnimating = true
        val id = ++playId
        if (loops > 0) {
            post {
                if (id != playId || !isAnimating) return@post
                isAnimating = false
                stopAnimation(clearsAfterStop)
                callback?.onFinished()
            }
        }
    }

    fun pauseAnimation() {
        stopAnimation(false)
        callback?.onPause()
    }

    fun stopAnimation() = stopAnimation(clearsAfterStop)

    fun stopAnimation(clear: Boolean) {
        playId++
        isAnimating = false
        (drawable as? SVGADrawable)?.cleared = clear
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation(clearsAfterDetached)
    }
}
