/*
 * Attachment 1800/1801 carries HeadlineInfo nested under a "msg" key. parseData maps that object
 * into headlineInfo, and packData nests it back under the same key. It also implements Parcelable,
 * but writes and reads only a single marker int.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.room.bean.HeadlineInfo

class HeadlineAttachment : CustomAttachment(
        1800,
        1801
    ), Parcelable {
    var headlineInfo: HeadlineInfo? = null

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        // A null data object or a missing "msg" returns early, leaving any earlier headlineInfo
        // unchanged.
        val msg = data?.getJSONObject("msg") ?: return
        headlineInfo = JsonUtil.fromJson(msg.toJSONString(), HeadlineInfo::class.java)
    }

    override fun packData(): JSONObject {
        // The fields are packed under "msg", where parseData reads them.
        val data = JSONObject()
        data["msg"] = JSON.parseObject(JsonUtil.toJson(headlineInfo))
        return data
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The only value written; Creator must read exactly one int to stay in step.
        dest.writeInt(1)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which the Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HeadlineAttachment> = Creator()
    }

    class Creator : Parcelable.Creator<HeadlineAttachment> {
        override fun createFromParcel(source: Parcel): HeadlineAttachment {
            // Consumes the marker int; the returned instance starts with headlineInfo null.
            source.readInt()
            return HeadlineAttachment()
        }

        override fun newArray(size: Int): Array<HeadlineAttachment?> {
            return arrayOfNulls(size)
        }
    }
}
