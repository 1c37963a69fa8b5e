/*
 * Bridges Glide futures into coroutines and loads SVGA animations into an SVGAImageView through
 * Glide. getBySuspend blocks the calling thread on the future and resumes with its result or
 * exception, and getOrNullBySuspend turns any exception into null. loadGlideSvga loads from either
 * a remote URL or an asset path, skipping the memory cache.
 */
package com.bravatro.xchat_android_core.utils

import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.tordarel.utils.ActivityUtils
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.glideplugin.asSVGADrawable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

//region IKtApi

/**
 * glide 提供的Future 强制使用同步获取
 */
suspend fun <T> FutureTarget<T>.getBySuspend() = suspendCancellableCoroutine {
    // Cancelling the coroutine also cancels the Glide request, interrupting it if it is running.
    it.invokeOnCancellation { cancel(true) }
    try {
        it.resume(get())
    } catch (e: Exception) {
        it.resumeWithException(e)
    }
}

suspend fun <T> FutureTarget<T>.getOrNullBySuspend() =
    try {
        getBySuspend()
    } catch (e: Exception) {
        null
    }


//endregion

//region IKtOther

/**
 * 加载动态SVGImage
 */
fun SVGAImageView.loadGlideSvga(url :String?){
    if (url == null) return
    if(!ActivityUtils.isValidContext(this.context)) return
    if ( !(url.startsWith("http") || url.startsWith("https")) ) {
        Glide.with(this)
            .asSVGADrawable()
            .skipMemoryCache(true)
            .load("file:///android_asset/$url")
            .into(this)
    }else{
        Glide.with(this)
            .asSVGADrawable()
            .skipMemoryCache(true)
            .load(url)
            .into(this)
    }

}

//endregion
