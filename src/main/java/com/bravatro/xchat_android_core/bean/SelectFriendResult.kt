/*
 * Carries a chosen friend's uid and session type between components, either as a Java-serializable
 * object or flattened into an Android Parcel that is written and read in the same field order.
 */
package com.bravatro.xchat_android_core.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class SelectFriendResult(
    var targetUid: String,
    var sessionType: Int
) : Serializable, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectFriendResult> = Creator()
    }

    class Creator : Parcelable.Creator<SelectFriendResult> {
        override fun createFromParcel(parcel: Parcel): SelectFriendResult {
            // Reads the uid and then the int, in the order writeToParcel writes them; a null
            // string in the parcel throws here.
            return SelectFriendResult(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<SelectFriendResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(targetUid)
        out.writeInt(sessionType)
    }
}
