/*
 * Null-tolerant helpers that convert dp values to pixels, with null giving 0, and read blocking
 * results, turning any exception into null.
 */
package com.bravatro.xchat_android_core.base

import com.bumptech.glide.request.FutureTarget
import com.tordarel.utils.ScreenUtils
import io.reactivex.Single

fun Float?.getDp(): Int {
    return if (this == null) 0 else ScreenUtils.dp2px(this)
}
fun Int?.getDp(): Int {
    val toFloat = this?.toFloat()
    return if (toFloat == null) 0 else ScreenUtils.dp2px(toFloat)
}

/**
 * 同步从 Single 取值，出现异常时返回 null。
 */
fun <T> Single<T>.blockingGetOrNull(): T? = try { blockingGet() } catch (e: Exception) { null }

/**
 * Blocks until the Glide target completes; any failure yields null instead of throwing.
 */
fun <T> FutureTarget<T>.getOrNull(): T? = try { get() } catch (e: Exception) { null }
