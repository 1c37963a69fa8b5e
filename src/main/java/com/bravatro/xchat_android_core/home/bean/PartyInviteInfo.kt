/*
 * Holds a room uid, banner URL, integer type and skip URL, and can travel as Serializable or
 * through a Parcel via CREATOR.
 */
package com.bravatro.xchat_android_core.home.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class PartyInviteInfo(
        var roomUid: Long = 0,
        var activityBannerUrl: String? = "",
        var type: Int,
        var skipUrl: String? = ""
) : Serializable, Parcelable {

    /**
     * The write order long, string, int, string must match the reads in Creator.createFromParcel,
     * or every later field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(roomUid)
        parcel.writeString(activityBannerUrl)
        parcel.writeInt(type)
        parcel.writeString(skipUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PartyInviteInfo> {
        override fun createFromParcel(parcel: Parcel): PartyInviteInfo {
            return PartyInviteInfo(parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PartyInviteInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartyInviteInfo> = Creator()
    }
}
