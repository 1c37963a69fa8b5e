/*
 * Flattens a count and a UserRocketInfo list into a Parcel as num, then the list size, then each
 * entry serialized; CREATOR reads them back in that exact order, so a new field must sit at the
 * same position on both sides.
 */
package com.bravatro.xchat_android_core.room.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class RocketListInfo(
    val num:Int = 0,
    val giftUserRocketVos: ArrayList<UserRocketInfo> = arrayListOf()
): Parcelable, Serializable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(num)
            dest.writeInt(giftUserRocketVos.size)
            for(rocketInfo in giftUserRocketVos) dest.writeSerializable(rocketInfo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RocketListInfo> = object : Parcelable.Creator<RocketListInfo> {
            // Named arguments are evaluated in the order written, so num is read before the list
            // size.
            override fun createFromParcel(parcel: Parcel) = RocketListInfo(
                num = parcel.readInt(),
                giftUserRocketVos = parcel.readInt().let { count ->
                    ArrayList<UserRocketInfo>(count).apply {
                        for (i in 0 until count) add(parcel.readSerializable() as UserRocketInfo)
                    }
                }
            )

            override fun newArray(size: Int): Array<RocketListInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
