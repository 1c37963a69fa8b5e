// Stand-in for SVGAPlayer-Android, which no registry serves: it reads its sources but renders nothing.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.InputStream
import java.net.URL
import java.util.concurrent.Executors

class SVGAParser(context: Context?) {
    private var mContext = context?.applicationContext

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    fun init(context: Context) {
        mContext = context.applicationContext
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion?) {
        val context = mContext
        if (context == null) {
            callback?.let { mainHandler.post { it.onError() } }
            return
        }
        read(callback) { context.assets.open(name) }
    }

    fun decodeFromURL(url: URL, callback: ParseCompletion?) {
        read(callback) { url.openStream() }
    }

    @Deprecated("use decodeFromAssets")
    fun parse(assetsName: String, callback: ParseCompletion?) = decodeFromAssets(assetsName, callback)

    @Deprecated("use decodeFromURL")
    fun parse(url: URL, callback: ParseCompletion?) = decodeFromURL(url, callback)

    private fun read(callback: ParseCompletion?, open: () -> InputStream) {
        threadPool.execute {
            val bytes = try {
                open().use { it.readBytes() }
            } catch (e: Exception) {
                null
            }
            mainHandler.post {
                // Any non-empty stream counts as success here and is handed over as raw bytes
                // without being decoded, unlike SVGAPlayer, which parses the file and reports one
                // it cannot decode through onError.
                if (bytes != null && bytes.isNotEmpty()) callback?.onComplete(SVGAVideoEntity(bytes)) else callback?.onError()
            }
        }
    }

    companion object {
        private val threadPool = Executors.newCachedThreadPool()
        private val mainHandler = Handler(Looper.getMainLooper())
        private val mShareParser = SVGAParser(null)

        fun shareParser(): SVGAParser = mShareParser
    }
}
