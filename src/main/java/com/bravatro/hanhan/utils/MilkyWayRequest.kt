/*
 * Wraps suspending MilkyWayApi calls so callers get a ServiceResult instead of an exception.
 */
@file:JvmName("MilkyWayRepoKt")

package com.bravatro.hanhan.utils

import android.util.Log

import com.bravatro.xchat_android_core.bean.response.ServiceResult

suspend fun <T> requestNetWork(
    api: MilkyWayApi,
    msg: String,
    function: suspend MilkyWayApi.() -> ServiceResult<out T?>?
): ServiceResult<T> {
    return try {
        val result = function.invoke(api)
        // Failures keep their message and code but come back via ServiceResult.success with null
        // data.
        if (result != null && !result.isSuccess) {
            ServiceResult.success(null, result.message, result.code)
        } else {
            ServiceResult.success(result?.data)
        }
    } catch (e: Exception) {
        // Exceptions map to code 4000, and msg only labels the log line.
        Log.e("接口异常: ", msg + ": " + e.localizedMessage + " ")
        ServiceResult.success(null, "接口异常: " + e.localizedMessage, 4000)
    }
}

/**
 * Compiled as a static method, this extension would otherwise clash with the top-level function's
 * JVM signature.
 */
@JvmName("requestNetWorkOnApi")
suspend fun <T> MilkyWayApi.requestNetWork(msg: String, function: suspend MilkyWayApi.() -> ServiceResult<out T?>?): ServiceResult<T> =
    requestNetWork(this, msg, function)
