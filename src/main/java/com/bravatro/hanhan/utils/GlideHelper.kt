/*
 * Reads Glide's private engine and disk-cache provider by reflection once, on first use, so
 * getCacheUrl can look up the cached file for a URL.
 */
package com.bravatro.hanhan.utils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.model.GlideUrl
import com.tordarel.utils.BasicConfig
import java.io.File

object GlideHelper {

    private var diskCache: DiskCache? = null

    init {
        val glide = Glide.get(BasicConfig.appContext)
        val engine = glide.javaClass.getDeclaredField("engine").let {
                it.isAccessible = true
                it.get(glide)
            } as Engine

        // If the provider is null or its result is not a DiskCache, diskCache stays null.
        diskCache = engine.javaClass.getDeclaredField("diskCacheProvider").let {
                it.isAccessible = true
                it.get(engine)
            }?.run {
                javaClass.getDeclaredMethod("getDiskCache").let {
                        it.isAccessible = true
                        it.invoke(this)
                    }
            } as? DiskCache
    }

    fun getCacheUrl(url: String): File? {
        // Returns null when no disk cache was found or the URL has no cached entry.
        return diskCache?.get(GlideUrl(url))
    }

}
