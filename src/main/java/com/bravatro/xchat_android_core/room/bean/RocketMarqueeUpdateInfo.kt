/*
 * Writes a uid, an end time and a room uid to a Parcel as three consecutive longs, with no size or
 * version prefix.
 */
package com.bravatro.xchat_android_core.room.bean

import android.os.Parcel
import android.os.Parcelable

data class RocketMarqueeUpdateInfo(
    val uid: Long,
    val endTime: Long,
    val roomUid: Long
):Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(uid)
        dest.writeLong(endTime)
        dest.writeLong(roomUid)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RocketMarqueeUpdateInfo> = object : Parcelable.Creator<RocketMarqueeUpdateInfo> {
            // Reads the longs in the order writeToParcel wrote them; since all three share a type,
            // swapping two lines would exchange values without any error.
            override fun createFromParcel(parcel: Parcel) = RocketMarqueeUpdateInfo(
                uid = parcel.readLong(),
                endTime = parcel.readLong(),
                roomUid = parcel.readLong()
            )

            override fun newArray(size: Int): Array<RocketMarqueeUpdateInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
