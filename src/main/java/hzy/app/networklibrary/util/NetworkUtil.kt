/*
 * Kotlin singleton that hands network-availability checks to the library's NetworkUtils.
 */
package hzy.app.networklibrary.util

import android.content.Context
import com.bravatro.xchat_android_library.utils.NetworkUtils

object NetworkUtil {
    fun isNetworkAvailable(context: Context?): Boolean = NetworkUtils.isNetworkAvailable(context)
}
