/*
 * Plays SVGA animations by handing a URL or asset name to SvgaParserUtil along with its
 * memory-cache flag.
 */
package com.bravatro.hanhan.common.svga

import android.content.Context
import android.util.AttributeSet

import com.opensource.svgaplayer.SVGAImageView
import com.bravatro.hanhan.utils.SvgaParserUtil

/**
 * SVGA imageView
 */
open class SvgaView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr) {

    /**
     *  是否跳过内存缓存
     */
    var skipMemoryCache: Boolean = true

    fun loadSvga(svgaUrl: String) {
        SvgaParserUtil.loadInto(svgaUrl, this, skipMemoryCache)
    }

    /**
     * 加载svga 资源文件.
     */
    fun loadSvgaAsset(svgaName: String) {
        loadSvga("file:///android_asset/${svgaName}")
    }
}
