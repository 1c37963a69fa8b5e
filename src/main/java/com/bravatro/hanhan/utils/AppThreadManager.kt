/*
 * Holds shared executors for background, network and IO work, sized from the CPU count, plus a
 * main-looper Handler for posting work to the UI thread.
 */
package com.bravatro.hanhan.utils

import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

const val TAG = "AppThreadManager"
/**
 * @Description: 线程切换，负责数据业务的线程
 */
object AppThreadManager {
    @JvmField
    val uiThread = Handler(Looper.getMainLooper())
    /**
     * With 8 processors the pools get 20, 16 and 8 threads.
     */
    @JvmField
    val backGroundThread: ExecutorService =
        Executors.newFixedThreadPool(
            getCpuCount() * 2 + 4,
            AppThreadFactory("bg")
        )
    @JvmField
    val networkThread: ExecutorService =
        Executors.newFixedThreadPool(
            getCpuCount() * 2,
            AppThreadFactory("network")
        )
    @JvmField
    val ioThread: ExecutorService =
        Executors.newFixedThreadPool(
            getCpuCount(),
            AppThreadFactory("io")
        )
    @JvmStatic
    fun runOnUiThread(task: Runnable, delay: Long) {
        uiThread.postDelayed(task, delay)
    }

    @JvmStatic
    fun runOnBackGroundThread(task:Runnable){
        backGroundThread.execute(task)
    }

    /**
     * This initializer runs after the pools are built, so the count cached while creating them is
     * reset to 0 and worked out again on the next call.
     */
    @JvmField
    var cpuCount: Int = 0
    @JvmStatic
    fun getCpuCount():Int{
        Log.i(TAG,"cpuCount: $cpuCount")
        if (cpuCount == 0){
            cpuCount = Runtime.getRuntime().availableProcessors()
        }
        // Falls back to 4 when the runtime reports zero processors.
        if (cpuCount == 0){
            cpuCount = 4
        }
        return cpuCount
    }
}
