package com.tordarel.utils

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import java.util.UUID

/**
 * What the base libraries need from the app: its context (set by the Application), the API params
 * key (set once the keys are fetched), the review-mode flag, the channel and a per-install id.
 */
object BasicConfig {
    private var context: Context? = null

    /** Kotlin callers also write `BasicConfig.INSTANCE.x`, as Java does. */
    val INSTANCE: BasicConfig
        get() = this

    /** Setting it with the Application also starts [ActivityLifecycleUtil]'s activity tracking. */
    var appContext: Context
        @JvmName("appContextValue") get() = context ?: throw IllegalStateException("BasicConfig.appContext is not set")
        set(value) {
            context = value
            if (value is Application) application = value
        }

    /** Set once; setting it also sets [appContext]. */
    var application: Application? = null
        set(value) {
            if (value == null || field != null) return
            field = value
            context = value
            value.registerActivityLifecycleCallbacks(ActivityLifecycleUtil)
        }

    var paramsKey: String = ""

    /** True while the app runs in review mode. */
    var isCheck: Boolean = false

    /** A random id made on first use and kept in the app's preferences. */
    val uuid: String by lazy {
        val prefs = appContext.getSharedPreferences("basic_config", Context.MODE_PRIVATE)
        prefs.getString("uuid", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("uuid", it).apply()
        }
    }

    fun getAppContext(): Context = appContext

    @JvmStatic
    fun getContext(): Context = appContext

    /** The UMENG_CHANNEL meta-data of the manifest, or "" when it has none. */
    @JvmStatic
    fun getChannel(): String {
        return try {
            val info = appContext.packageManager.getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get("UMENG_CHANNEL")?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun getLocalVersionName(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
