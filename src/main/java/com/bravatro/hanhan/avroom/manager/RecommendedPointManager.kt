/*
 * Tracks one recommended-room visit at a time and reports how long the user stayed. record flushes
 * any earlier visit first, then stores source, module, page, event name and extra fields. update
 * marks the pending type as entered, recharged flags a top-up, and upload sends the stay time and
 * resets the state. A report is sent only when an entered type exists and a current room is known.
 */
package com.bravatro.hanhan.avroom.manager

import android.text.TextUtils
import android.util.ArrayMap
import com.tordarel.utils.TimeUtils
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import org.json.JSONObject

object RecommendedPointManager {
    var RECOMMENDED_TYPE: String? = null
    var RECOMMENDED_TYPE_IN_SUCCESS: String? = null //进入成功后把 来源赋值到这里
    var START_TIME = 0L
    private var EVENT_NAME = ""
    private var CHARGE_STATUS = "not_recharged"//充值状态 是否充值
    private var module = ""
    private var page = ""
    private var extMap = ArrayMap<String, String>()


    /**
     * 记录推荐类型
     *
     * @param recommendedType
     */
    @JvmStatic
    fun record(recommendedType: String?, module: String, page: String, eventName: String, map: Map<String, String>? = null) {
        // Uploading before the fields are overwritten means an earlier visit is reported with its
        // own module, page and event name, not the new ones.
        upload() //先上报
        RECOMMENDED_TYPE = recommendedType
        EVENT_NAME = eventName
        START_TIME = System.currentTimeMillis()
        this.module = module
        this.page = page
        // Entries from an earlier record are dropped, so only the new map is kept.
        extMap.clear()
        map?.let { extMap.putAll(it) }
    }

    /**
     * 将记录的推荐类型标记为进房成功
     */
    @JvmStatic
    fun update() {
        // RECOMMENDED_TYPE is cleared either way, so a second update without a new record keeps
        // the earlier entered type.
        if (!TextUtils.isEmpty(RECOMMENDED_TYPE)) RECOMMENDED_TYPE_IN_SUCCESS = RECOMMENDED_TYPE
        RECOMMENDED_TYPE = ""
    }

    /**
     * 标记为已充值
     */
    @JvmStatic
    fun recharged() {
        // Has no effect unless an entered visit is in a room; the status goes back to
        // not_recharged only when upload resets it.
        if (!TextUtils.isEmpty(RECOMMENDED_TYPE_IN_SUCCESS) && AvRoomDataManager.get().mCurrentRoomInfo != null) {
            CHARGE_STATUS = "recharged"
        }
    }

    /**
     * 上报停留数据并清空记录
     */
    @JvmStatic
    fun upload() {
        //只处理进入房间
        if (!TextUtils.isEmpty(RECOMMENDED_TYPE_IN_SUCCESS) && AvRoomDataManager.get().mCurrentRoomInfo != null) {
            val `object` = JSONObject()
            val uploadExtMap: MutableMap<String, String> = HashMap()
            if (extMap.containsKey("room_uid")) {
                // room_uid is removed so it is sent only at the top level and not repeated inside
                // the ext JSON. The "0" covers a null value stored under that key.
                uploadExtMap["room_uid"] = extMap.remove("room_uid") ?: "0"
            } else {
                // mCurrentRoomInfo was checked non-null above, so this sends the current room's
                // uid.
                uploadExtMap["room_uid"] = AvRoomDataManager.get().mCurrentRoomInfo?.uid.toString()
            }


            /**
             * 房间时长，格式：ms
             */
            val stayTime = System.currentTimeMillis() - START_TIME

            try {
                `object`.put("recommended_type", RECOMMENDED_TYPE_IN_SUCCESS)
                `object`.put("charge_status", CHARGE_STATUS)
                `object`.put("enter_time", TimeUtils.getTimeStr(START_TIME))
                for ((key, value) in extMap) {
                    `object`.put(key, value)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            uploadExtMap["ext"] = `object`.toString()
            // Example: if upload runs 90,000 ms after record set START_TIME, stayTime is sent as
            // 90000 and enter_time holds START_TIME formatted by TimeUtils.
            UploadPointUtils.upload(module, page, EVENT_NAME, 0, stayTime, uploadExtMap)

            //处理完毕清空数据
            RECOMMENDED_TYPE_IN_SUCCESS = ""
            // These resets run only after a report is sent. When the check above fails,
            // RECOMMENDED_TYPE_IN_SUCCESS and CHARGE_STATUS stay as they are, because record does
            // not touch them.
            START_TIME = 0
            RECOMMENDED_TYPE = ""
            extMap.clear()
            CHARGE_STATUS = "not_recharged"
        }
    }
}
