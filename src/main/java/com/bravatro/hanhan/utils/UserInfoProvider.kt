/*
 * Exposes the logged-in user's number and nickname plus the app name to other processes as a
 * one-row read-only cursor. Only the forLeakReport path under the package-derived authority
 * matches, and every write operation is a no-op.
 */
package com.bravatro.hanhan.utils

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

import com.bravatro.hanhan.R
import com.bravatro.hanhan.application.XChatApplication
import com.bravatro.xchat_android_core.user.UserModel

class UserInfoProvider : ContentProvider() {

    /**
     * Nothing to set up, because queries read the user model on demand.
     */
    override fun onCreate(): Boolean {
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        //uri匹配
        val match = uriMatcher.match(uri)
        return if (match == 1) {
            // The jenkinsBuildCode column is always filled with an empty string.
            val arrayOf = arrayOf("erbanNo", "nick", "appName", "jenkinsBuildCode")
            val matrixCursor = MatrixCursor(arrayOf, 1)
            matrixCursor.addRow(
                arrayOf(
                    UserModel.get().cacheLoginUserInfo?.erbanNo.toString(),
                    UserModel.get().cacheLoginUserInfo?.nick.toString(),
                    XChatApplication.instance()
                        .getString(R.string.app_name), ""
                )
            )
            matrixCursor
        } else {
            // Unmatched URIs get null rather than an empty cursor.
            null
        }
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }

    /**
     * 用UriMatcher.addURI(String authority, String path, int code)。参数说明：
     * authority：授权者，这里用包名前缀
     * path：路径, 例如用来区分不同的表的访问请求
     * code：返回值 用于匹配uri成功后返回的值
     */
    val uriMatcher: UriMatcher by lazy {
        // Lazy so the provider context exists when the authority is built; if it were still null,
        // the authority would contain the text null.
        UriMatcher(UriMatcher.NO_MATCH).also {
            it.addURI("${context?.applicationInfo?.packageName}.UserInfoProvider", "forLeakReport", 1)
        }
    }

    companion object
}
