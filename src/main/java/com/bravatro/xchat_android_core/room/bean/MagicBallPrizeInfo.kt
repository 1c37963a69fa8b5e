/*
 * Carries a prize pool list across a Parcel as an int count followed by each prize written through
 * Java serialization, and CREATOR rebuilds it by reading the count and then that many objects in
 * the same order.
 */
package com.bravatro.xchat_android_core.room.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class MagicBallPrizeInfo(
    var poolPrizeList:List<PrizeInfo>
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        with(dest) {
            writeInt(poolPrizeList.size)
            for (prize in poolPrizeList) writeSerializable(prize)
        }

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MagicBallPrizeInfo> {
            override fun createFromParcel(parcel: Parcel): MagicBallPrizeInfo {
                val size = parcel.readInt()
                // A count of 0 rebuilds an empty list; the loop reads exactly as many objects as
                // were written.
                val poolPrizeList = ArrayList<PrizeInfo>(size).apply {
                    for (i in 0 until size) add(parcel.readSerializable() as PrizeInfo)
                }
                return MagicBallPrizeInfo(poolPrizeList)
            }

            override fun newArray(size: Int): Array<MagicBallPrizeInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
