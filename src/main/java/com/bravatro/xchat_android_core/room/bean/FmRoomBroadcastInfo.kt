/*
 * Carries a three-state broadcast flag (true, false or null) through a Parcel; the writer and the
 * Creator share one encoding.
 */
package com.bravatro.xchat_android_core.room.bean

import android.os.Parcel
import android.os.Parcelable

data class FmRoomBroadcastInfo(val broadcast: Boolean?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // 0 marks a null value, otherwise 1 followed by the boolean as an int
        if (broadcast == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (broadcast) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<FmRoomBroadcastInfo> {
        /**
         * Reading the marker first is what tells null apart from false: a parcel holding 1 and
         * then 0 gives false, while a lone 0 gives null.
         */
        override fun createFromParcel(parcel: Parcel) = FmRoomBroadcastInfo(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<FmRoomBroadcastInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FmRoomBroadcastInfo> = Creator()
    }
}
