package com.tordarel.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the created, not yet destroyed activities, newest first. It is registered by
 * [BasicConfig] when the Application sets itself as the app context.
 */
object ActivityLifecycleUtil : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()
    private var resumed: Activity? = null

    /** The resumed activity, else the newest one still alive. */
    val topActivity: Activity?
        @JvmName("topActivityOrNull") get() = synchronized(activities) {
            resumed?.takeIf { !it.isFinishing } ?: activities.firstOrNull { !it.isFinishing }
        }

    fun getTopActivity(): Activity? = topActivity

    fun getActivityList(): List<Activity> = synchronized(activities) { ArrayList(activities) }

    fun finishAll() {
        getActivityList().forEach { it.finish() }
    }

    /** Finishes the activities opened after the newest instance of [cls]. */
    fun finishTo(cls: Class<*>) {
        for (activity in getActivityList()) {
            if (cls.isInstance(activity)) return
            activity.finish()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(activities) { activities.add(0, activity) }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        resumed = activity
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumed === activity) resumed = null
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(activities) { activities.remove(activity) }
        if (resumed === activity) resumed = null
    }
}
