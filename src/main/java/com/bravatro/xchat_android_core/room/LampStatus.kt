/*
 * Immutable snapshot of the green and purple lamp states plus a key count, sent through a Parcel
 * as three ints.
 */
package com.bravatro.xchat_android_core.room

import android.os.Parcel
import android.os.Parcelable

data class LampStatus(
    val greenLampStatus: Int,
    val purpleLampStatus: Int,
    val keyNum: Int
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(greenLampStatus)
        out.writeInt(purpleLampStatus)
        out.writeInt(keyNum)
    }

    companion object CREATOR : Parcelable.Creator<LampStatus> {
        override fun createFromParcel(parcel: Parcel): LampStatus {
            // Reads in the order writeToParcel wrote: green, purple, then keyNum. Reordering
            // either side would silently swap values.
            return LampStatus(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<LampStatus?> {
            return arrayOfNulls(size)
        }

        //锁灯状态
        const val ON = 1//开
        const val OFF = 0//关
    }
}
