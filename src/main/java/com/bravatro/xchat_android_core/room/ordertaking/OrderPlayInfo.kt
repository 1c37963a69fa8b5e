/*
 * Order-play item read from JSON, where bigImg comes from the "backgroundImg" key. Its Parcelable
 * path carries only a one-int marker, not the field values.
 */
package com.bravatro.xchat_android_core.room.ordertaking

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName

/**
 * Describe: 接单项目
 */
class OrderPlayInfo() : Parcelable {
    var fee: String = ""
    var id: String = ""
    var name: String = ""
    var playEnum: Int = 0//音视频类型
    var type: Int = 0//娱乐（1），颜值（2），规则（3）
    var icon: String = ""
    /**
     * The annotation is read by fastjson, and the one below by Gson, so both bind the same key.
     */
    @JSONField(name = "backgroundImg") // fastJson
    @SerializedName("backgroundImg") // gson
    var bigImg: String = ""

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a single int and no fields. createFromParcel must read exactly one int to stay
     * aligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }


    class Creator : Parcelable.Creator<OrderPlayInfo> {
        /**
         * Consumes the marker int and returns a default instance, so every field comes back at its
         * initial value.
         */
        override fun createFromParcel(source: Parcel): OrderPlayInfo {
            source.readInt()
            return OrderPlayInfo()
        }

        override fun newArray(size: Int): Array<OrderPlayInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderPlayInfo> = Creator()
    }
}
