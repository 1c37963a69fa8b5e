/*
 * Supplies two coroutine exception handlers and a launch wrapper that attaches one of them to each
 * coroutine it starts. launchSafely picks one by Env.isRealDebug(): the debug handler shows the
 * network error tip and logs, while the other also posts the exception to Bugly's CrashReport.
 */
package com.bravatro.hanhan.utils.livedata

import com.tordarel.log.L
import com.tencent.bugly.crashreport.CrashReport
import com.bravatro.xchat_android_core.Env
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

//我们可以通过 繼承 AbstractCoroutineContextElement 类 来创建一个 我们自己的全局异常处理器。
val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    // Called for exceptions no one caught: it shows the network error tip first, then reports to
    // Bugly, then logs under the AndroidRuntime tag with the current thread's name.
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorTipUtils.showNetErrorTip(exception)
        CrashReport.postCatchedException(exception)
        L.e("AndroidRuntime", "--->CoroutineException:${Thread.currentThread().name}<---", exception)
        L.uncaughtException(exception)
    }

}
//我们可以通过 繼承 AbstractCoroutineContextElement 类 来创建一个 我们自己的全局异常处理器。
val debugExceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorTipUtils.showNetErrorTip(exception)
        L.e("AndroidRuntime", "--->CoroutineException:${Thread.currentThread().name}<---", exception)
        L.uncaughtException(exception)
    }

}

/**
 * 用全局异常处理器启动协程；调试环境下使用不上报 Bugly 的处理器。
 */
fun CoroutineScope.launchSafely(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
) =
    if (Env.isRealDebug()){
        // Because the handler is added last, it replaces any CoroutineExceptionHandler already in
        // context; like any such handler, it only sees exceptions from root coroutines.
        launch(context + debugExceptionHandler,start,block)
    }else{
        launch(context + exceptionHandler,start,block)
    }
