/*
 * Loads the mood list from the mood_config.json asset into a MoodResBean and returns entries by
 * 1-based id, with unKnownMood as the fallback. getJsonData reads the asset through getJson,
 * parses it with JsonUtil and stores the result. Both the init block and the moodModel getter call
 * it, so a model that failed to load is tried again on the next read. getImageId turns a drawable
 * name into a resource id.
 */
package com.mellador.siyu.mood.manager

import android.content.Context
import android.text.TextUtils
import com.tordarel.log.L
import com.tordarel.utils.BasicConfig
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.mood.bean.MoodItemBean
import com.bravatro.xchat_android_core.mood.bean.MoodResBean
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object MoodJsonManager {

    const val TAG = "MoodJsonManager"

    @JvmField
    val unKnownMood = MoodItemBean();

    /**
     * Reading this while it is null re-reads and re-parses the asset, so a missing or unparseable
     * file costs a full load on every access.
     */
    var moodModel: MoodResBean? = null
        get() {
            if (field == null) {
                getJsonData();
            }
            return field
        }
        private set

    val moodResGuildIds = listOf(2, 4, 5, 8)

    fun getMoodItem(id: Int): MoodItemBean {
        // Ids are 1-based: with 5 moods, id 3 returns index 2, while ids 0 and 6 return
        // unKnownMood.
        return if (moodModel?.moods != null && (moodModel?.moods?.isNotEmpty() ?: false) && id > 0 && id <= moodModel!!.moods!!.size) {
            moodModel!!.moods!![id - 1]
        } else {
            unKnownMood
        }
    }

    init {
        getJsonData();
    }

    fun getJsonData() {
        try {
            val appContext = BasicConfig.INSTANCE.appContext
            val json = getJson("mood_config.json", appContext)
            // A blank result leaves moodModel null, so the next read of moodModel tries again.
            if (!json.isNullOrBlank()) {
                val model = JsonUtil.fromJson(json, MoodResBean::class.java);
                moodModel = model;
            }
        } catch (e: Exception) {
            L.d(TAG, "json exception : $e")

        }
    }

    /**
     * Lines are joined without separators. On an IOException the text read so far is returned, and
     * this can be empty, but never null.
     */
    fun getJson(fileName: String?, context: Context): String? {
        //将json数据变成字符串
        val stringBuilder = StringBuilder()
        try { //获取assets资源管理器
            val assetManager = context.assets //通过管理器打开文件并读取
            val bf =
                BufferedReader(InputStreamReader(assetManager.open(fileName!!)))
            bf.use {
                var line: String?
                while (bf.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    /**
     * Returns 0 for an empty name or on an exception; getIdentifier also gives 0 when no drawable
     * has that name.
     */
    fun getImageId(imageName: String?): Int {
        if (TextUtils.isEmpty(imageName)) {
            return 0;
        }
        return try {
            val appContext = BasicConfig.INSTANCE.appContext;
            appContext.resources.getIdentifier(imageName,"drawable",appContext.packageName)
        } catch (e: Exception) {
            0
        }
    }
}
