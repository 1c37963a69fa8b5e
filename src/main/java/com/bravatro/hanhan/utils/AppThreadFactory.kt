/*
 * Creates threads named DdThread-<type>-<n>, where n counts from 0 for each factory, and logs each
 * name.
 */
package com.bravatro.hanhan.utils

import android.util.Log
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class AppThreadFactory(val type: String) : ThreadFactory{
    val count = AtomicInteger()

    override fun newThread(runnable: Runnable?): Thread {
        Log.i(TAG, "DdThread-$type-${count.get()}")
        return Thread(runnable, "DdThread-$type-${count.andIncrement}")
    }

}
