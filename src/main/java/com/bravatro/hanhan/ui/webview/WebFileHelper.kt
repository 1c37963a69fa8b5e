/*
 * Downloads zip packages of web pages into the "web" download folder, unzips them and hands back
 * the File of a start page inside. An already unzipped copy is reused unless a forced update is
 * requested. startWebView() opens such a local file in CommonWebViewActivity. updateZipFile()
 * keeps a JSON list of entries keyed by code in shared preferences. It forces a fresh download
 * when an entry's versionNum differs from the incoming one, and writes the new version back only
 * from the completion callback.
 */
package com.bravatro.hanhan.ui.webview

import android.content.Context
import android.net.Uri
import cn.kymag.common.wrap.gson.GsonWrap
import com.tordarel.downloader.download.DownloadUtils
import com.tordarel.log.L
import com.tordarel.utils.FileUtils
import com.google.gson.reflect.TypeToken
import com.bravatro.xchat_android_core.room.bean.ActionZipBean
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils
import java.io.File

object WebFileHelper {

    const val TAG = "WebFileHelper"
    const val SUB_PATH = "web"

    fun test(context: Context?) {
        if (context == null) return
        downloadZipByUrl(
            "https://res.example/app_resources/h5/test_bibi_activity/foodLoversRestaurant2.zip",
            "foodLoversRestaurant2/index.html",
            isForceUpdate = true
        ) {
            startWebView(context, it)
        }
    }

    fun startWebView(context: Context, file: File) {
        // Only an existing regular file is opened. A missing start page is silently ignored.
        if (file.exists() && file.isFile) {
            val uri = Uri.fromFile(file)
            val url = uri.toString()
            CommonWebViewActivity.start(context, url, true)
        }
    }

    fun downloadZipByUrl(url: String, isForceUpdate: Boolean = false, onComplete: ((File) -> Unit)? = null) {
        // The start page is index.html inside a folder named by FileUtils.getFileNameWithVer(url).
        val startFileName = "${FileUtils.getFileNameWithVer(url)}${File.separator}index.html"
        downloadZipByUrl(url, startFileName, isForceUpdate, onComplete)
    }

    fun downloadZipByUrl(url: String, startFileName: String, isForceUpdate: Boolean = false, onComplete: ((File) -> Unit)? = null) {
        L.d(TAG, "startZipFileByUrl isForceUpdate:${isForceUpdate} url:${url}")
        val filePath = DownloadUtils.getDownloadFilePath(SUB_PATH, null, url)
        val unZipPath = DownloadUtils.getDownloadUnzipPath(SUB_PATH, url)
        L.d(TAG, "startZipFileByUrl filePath:${filePath} unzipPath:${unZipPath}")
        // Forcing deletes both the zip and the unzipped folder so the download starts from
        // scratch. The deleteFile results are only logged.
        if (isForceUpdate) {
            L.d(TAG, "startZipFileByUrl deleteFile: zip${FileUtils.deleteFile(File(filePath))} unzip:${FileUtils.deleteFile(File(unZipPath))}")
        } else {
            // Only the start file is checked. If it exists, the callback runs synchronously and
            // nothing is downloaded.
            val startFile = File(unZipPath, startFileName)
            if (startFile.exists()) {
                L.d(TAG, "startZipFileByUrl:file exists:$startFile")
                onComplete?.invoke(startFile)
                return
            }
        }
        DownloadUtils.download(SUB_PATH, null, url, true, false, true, object : DownloadUtils.IDownload {
            override fun onStart() {
                L.d(TAG, "startZipFileByUrl:${url}")
            }

            override fun onProgressChange(current: Long, total: Long) {
            }

            // On error the callback never runs, so updateZipFile() keeps the old versionNum for
            // that entry.
            override fun onError() {
                L.e(TAG, "error startZipFileByUrl:${url}")
            }

            override fun onComplete(unzipPath: String) {
                // Built from the unzip path reported by the downloader, not from the unZipPath
                // computed above.
                val startFile = File(unzipPath, startFileName)
                L.d(TAG, "startZipFileByUrl:file complete:$startFile")
                onComplete?.invoke(startFile)
            }

        })
    }

    fun updateZipFile(list: List<ActionZipBean>?, onComplete: ((File) -> Unit)? = null) {
        if (list.isNullOrEmpty()) return
        val json = SharedPreferenceUtils.get("key_action_set_json", "")
        // Unparseable stored JSON yields null through the catch, and a null result starts from an
        // empty list.
        val actions = try {
            GsonWrap.gson.fromJson<List<ActionZipBean>>(json, object : TypeToken<List<ActionZipBean>>() {}.type)
        } catch (e: Exception) {
            null
        }
        val newActions = actions?.toMutableList() ?: mutableListOf()
        // 更新本地
        list.forEach { data ->
            val url = data.url
            // Items without a url are skipped: they are neither added nor downloaded.
            if (url.isNullOrEmpty()) return@forEach
            // Entries match by code, and the first match wins.
            val index = newActions.indexOfFirst(fun(it: ActionZipBean): Boolean {
                return it.code == data.code
            })
            (if (index < 0) ActionZipBean(data.code).also { newActions.add(it) } else newActions[index]).let { newData ->
                val update = data.versionNum != newData.versionNum
                downloadZipByUrl(url, update){ file ->
                    newData.versionNum = data.versionNum
                    // Serialises the whole newActions list, including entries appended for other
                    // items in this call.
                    SharedPreferenceUtils.put("key_action_set_json", GsonWrap.toJson(newActions))
                    onComplete?.invoke(file)
                }
            }
        }
    }

    fun updateZipFile(action: ActionZipBean, onComplete: ((File) -> Unit)? = null) {
        if (action.url.isNullOrEmpty()) return
        updateZipFile(listOf(action), onComplete)
    }
}
