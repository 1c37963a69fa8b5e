/*
 * Immutable pause notice for a live room, made up of a prompt text plus end and expiry timestamps
 * and made Parcelable.
 */
package com.bravatro.xchat_android_core.room.bean

import android.os.Parcel
import android.os.Parcelable

data class LivePauseInfo(val content:String,//提示内容
                    val endTime:Long,//结束时间戳
                    val expireTime:Long//过期时间戳
) : Parcelable {
    /**
     * Reads content, then endTime, then expireTime, matching writeToParcel. content must have been
     * written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong()
    ) {
    }
    /**
     * Writes the two timestamps as longs after the text so the constructor above gets them back in
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        out.writeLong(endTime)
        out.writeLong(expireTime)
    }
    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<LivePauseInfo> {
        override fun createFromParcel(parcel: Parcel): LivePauseInfo {
            return LivePauseInfo(parcel)
        }
        override fun newArray(size: Int): Array<LivePauseInfo?> {
            return arrayOfNulls(size)
        }
    }
}
