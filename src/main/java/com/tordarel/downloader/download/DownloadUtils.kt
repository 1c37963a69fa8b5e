/*
 * Builds the on-disk locations for files fetched from a url, and starts a Downloader only when the
 * expected result is missing. The path helpers share one layout: the app's Downloads files
 * directory, then appKey, then an optional sub path, then a name from FileUtils with a version
 * taken from the url's query. download picks either the unzip directory or the plain file path for
 * its existence check. It then either configures a resumable Downloader whose callback forwards
 * events to an IDownload, or reports completion at once. Exceptions thrown by the caller's
 * callback are caught and passed to L.e rather than rethrown.
 */
package com.tordarel.downloader.download

import android.os.Environment
import android.text.TextUtils
import com.tordarel.downloader.download.downloader.Downloader
import com.tordarel.downloader.download.downloader.IDownloadCallback
import com.tordarel.downloader.download.http.OkHttpClientUtils
import com.tordarel.downloader.download.util.DownloadStringUtils
import com.tordarel.log.L
import com.tordarel.utils.BasicConfig
import com.tordarel.utils.FileUtils
import java.io.File
import okhttp3.OkHttpClient

object DownloadUtils {
    /**
     * Passes the client, null included, straight to the shared OkHttpClientUtils instance.
     */
    @JvmStatic
    fun setOkHttpClient(okHttpClient: OkHttpClient?) {
        OkHttpClientUtils.getInstance().setOkHttpClient(okHttpClient)
    }

    /**
     * Shortest form: no sub path, no progress reporting, and an existing result is reused.
     */
    @JvmStatic
    fun downloadIfNotExist(
        appKey: String?,
        url: String?,
        unzip: Boolean,
        callback: IDownload?
    ) {
        downloadIfNotExist(appKey, "", url, unzip, false, callback)
    }

    /**
     * Same as download with goOn false, so anything already at the target path ends the call with
     * onComplete instead of a download.
     */
    @JvmStatic
    fun downloadIfNotExist(
        appKey: String?,
        path: String?,
        url: String?,
        unzip: Boolean,
        needProgress: Boolean,
        callback: IDownload?
    ) {
        download(appKey, path, url, unzip, needProgress, false, callback)
    }

    /**
     * goOn forces the Downloader to run even when the target already exists; callback may be null,
     * so every forwarding step checks it first.
     */
    @JvmStatic
    fun download(
        appKey: String?,
        path: String?,
        url: String?,
        unzip: Boolean,
        needProgress: Boolean,
        goOn: Boolean,
        callback: IDownload?
    ) {
        // root is the directory handed to the Downloader; an empty or null path keeps files
        // directly under the appKey directory, otherwise path is appended with a trailing
        // separator.
        val root: String = if (TextUtils.isEmpty(path)) {
            getDownloadRootPath(appKey)
        } else {
            getDownloadRootPath(appKey) + path + File.separator
        }
        val unzipPath: String = getDownloadUnzipPath(appKey, path, url)
        val fileName: String = FileUtils.getFileName(url)
        // With unzip set, the extracted directory is what must exist; otherwise the downloaded
        // file itself.
        val target: String =
            if (unzip) unzipPath else getDownloadFilePath(appKey, path, url)

        // Example: with unzip false and goOn false, a file already at getDownloadFilePath sends
        // control to the else branch, which reports onComplete without any network work.
        if (goOn || !FileUtils.isFileExist(target)) {
            val downloader: Downloader = Downloader.Builder(
                url,
                root,
                fileName
            )
                .setUnizipFlag(unzip)
                .setUnzipDelFlag(unzip)
                .setNeedProgress(needProgress)
                .setUnizipPath(unzipPath)
                .setSupportContinueTransfer(true)
                .setCallBack(object : IDownloadCallback {
                    override fun onStart(downloader: Downloader) {
                        // 开启下载
                        L.i(
                            "DownloadUtils",
                            "onStart Downloader start url: " + downloader.url
                        )
                        if (callback != null) {
                            callback.onStart()
                        }
                    }

                    override fun onProgressChange(
                        downloader: Downloader,
                        totalSize: Long,
                        curSize: Long
                    ) {
                        // 下载进度
                        L.d(
                            "DownloadUtils",
                            "onProgressChange url:" + downloader.url + ", totalSize: " + totalSize + ", curSize: " + curSize
                        )
                        if (callback != null) {
                            callback.onProgressChange(totalSize, curSize)
                        }
                    }

                    // onComplete receives unzipPath whether or not unzip is set, matching the
                    // early-exit branch; exceptions from the caller's callback are caught here, so
                    // they do not reach the Downloader.
                    override fun onComplete(downloader: Downloader) {
                        // 下载完成
                        L.i(
                            "DownloadUtils",
                            "onComplete url: " + downloader.url
                        )
                        try {
                            if (callback != null) {
                                callback.onComplete(unzipPath)
                            }
                        } catch (e: Exception) {
                            L.e("DownloadUtils", "downloadIfNotExist", e)
                        }
                    }

                    // Every error type other than -5 reaches callback.onError; the type and info
                    // only go to L.e, since IDownload.onError takes no arguments.
                    override fun onError(
                        downloader: Downloader,
                        errorType: Int,
                        errorInfo: String
                    ) {
                        // 下载失败
                        L.e(
                            "DownloadUtils",
                            "onError url: " + downloader.url + ";errorType:" + errorType + "; errorInfo: " + errorInfo
                        )
                        // -5 is treated as an already present file
                        if (errorType == -5) {
                            // On -5 the caller gets onComplete with unzipPath, just as after a
                            // normal finish.
                            try {
                                if (callback != null) {
                                    callback.onComplete(unzipPath)
                                }
                            } catch (e: Exception) {
                                try {
                                    L.e("DownloadUtils", "downloadIfNotExist", e)
                                } catch (e1: Exception) {
                                    L.e("DownloadUtils", e1)
                                    try {
                                        if (callback != null) {
                                            callback.onError()
                                        }
                                    } catch (e2: Exception) {
                                        L.e("DownloadUtils", "downloadIfNotExist", e2)
                                    }
                                }
                            }
                        } else {
                            try {
                                if (callback != null) {
                                    callback.onError()
                                }
                            } catch (e: Exception) {
                                L.e("DownloadUtils", "downloadIfNotExist", e)
                            }
                        }
                    }
                })
                .build()
            downloader.start()
        } else {
            // Nothing is downloaded on this path, so onStart and onProgressChange are never
            // called; only onComplete is.
            try {
                L.i(
                    "DownloadUtils",
                    "download Exist path: $unzipPath"
                )
                if (callback != null) {
                    callback.onComplete(unzipPath)
                }
            } catch (e: Exception) {
                L.e("DownloadUtils", "downloadIfNotExist", e)
            }
        }
    }

    @JvmStatic
    fun getDownloadUnzipPath(appKey: String?, url: String?): String {
        return getDownloadUnzipPath(appKey, "", url)
    }

    /**
     * Example: root ending in appKey/, path "sub" and a url whose version is "3" give root +
     * "sub/" + FileUtils.getFileNameWithVer(url) + "v3"; without a version, nothing is appended
     * after the name.
     */
    fun getDownloadUnzipPath(
        appKey: String?,
        path: String?,
        url: String?
    ): String {
        val root: String = getDownloadRootPath(appKey)
        val unzipPath: String
        unzipPath = if (TextUtils.isEmpty(path)) {
            root
        } else {
            root + path + File.separator
        }
        return (unzipPath + FileUtils.getFileNameWithVer(url)) + (if (TextUtils.isEmpty(getVersion(url))) "" else "v" + getVersion(
            url
        ))
    }

    /**
     * Built like getDownloadUnzipPath plus the url's file extension, so the plain file and the
     * extraction directory share the same stem.
     */
    fun getDownloadFilePath(
        appKey: String?,
        path: String?,
        url: String?
    ): String {
        val root: String = getDownloadRootPath(appKey)
        val downloadFilePath: String
        val v: String = if (TextUtils.isEmpty(path)) {
            root
        } else {
            root + path + File.separator
        }
        val version: String = if (TextUtils.isEmpty(getVersion(url))) "" else "v" + getVersion(
            url
        )
        var suffix: String? = FileUtils.getFileExtension(url)
        if (suffix == null) {
            suffix = ""
        }
        // Drops any query text the extension picked up: an extension returned as "zip?ver=3"
        // becomes "zip"; a null extension counts as empty.
        val separator = suffix.indexOf('?')
        if (separator >= 0) {
            suffix = suffix.substring(0, separator)
        }
        downloadFilePath = v + FileUtils.getFileNameWithVer(url) + version + suffix
        return downloadFilePath
    }

    /**
     * The result always ends with a separator, so callers append names directly; a null appKey
     * adds nothing, leaving two separators in a row.
     */
    fun getDownloadRootPath(appKey: String?): String {
        return FileUtils.getRootFilesDir(
            BasicConfig.getContext(),
            Environment.DIRECTORY_DOWNLOADS
        ).absolutePath + File.separator + (appKey ?: "") + File.separator
    }

    // Takes the value of the first query parameter of the url as its version
    fun getVersion(url: String?): String {
        // Example: "h/a.zip?ver=3&x=1" splits into "h/a.zip" and "ver=3&x=1", keeps "ver=3" and
        // returns "3"; a first parameter without '=' or a url without '?' returns "".
        if (DownloadStringUtils.isNotNullOrEmpty(url) && url != null && url.contains("?")) {
            val urls: Array<String> = url.split("?").toTypedArray()
            if (urls.size <= 1) {
                return ""
            }
            if (DownloadStringUtils.isNotNullOrEmpty(urls[1])) {
                val tmpUrls: Array<String> = urls[1].substringBefore('&').split("=").toTypedArray()
                if (tmpUrls.size > 1) {
                    return tmpUrls[1]
                }
            }
        }
        return ""
    }

    /**
     * Caller-side callback; in download, every onComplete call passes the unzip path built by
     * getDownloadUnzipPath.
     */
    interface IDownload {
        fun onStart()
        fun onProgressChange(totalSize: Long, curSize: Long)
        fun onComplete(path: String)
        fun onError()
    }
}
