/*
 * Wraps one VxUnlockList.RowsBean: parseData converts the whole JSON object into it, and packData
 * turns it back into a JSON object.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.room.bean.VxUnlockList

class VxUnlockAttachment : CustomAttachment(
    98,
    981
) {


    var mData: VxUnlockList.RowsBean? = null

    override fun parseData(data: JSONObject) {
        val toStr = data.toJSONString()
        mData = JsonUtil.fromJson(toStr, VxUnlockList.RowsBean::class.java)


    }

    override fun packData(): JSONObject {
        // Returns the base packData result whenever serialization or parsing throws.
        return try {
            val text = JsonUtil.toJson(mData)
            JSON.parseObject(text)
        } catch (e: Exception) {
            super.packData()
        }
    }
}
