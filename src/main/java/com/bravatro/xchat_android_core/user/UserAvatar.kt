/*
 * Holds two string lists of avatar choices and moves them through Android Parcels. writeToParcel
 * writes comicAvatar then defaultAvatar, and CREATOR reads them back in that same order, so both
 * sides must change together.
 */
package com.bravatro.xchat_android_core.user

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class UserAvatar(
        var comicAvatar: List<String> = ArrayList(), // 漫画头像列表
        val defaultAvatar: List<String> = ArrayList() // 备选头像
) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeStringList(comicAvatar)
                parcel.writeStringList(defaultAvatar)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<UserAvatar> {
                override fun createFromParcel(parcel: Parcel): UserAvatar {
                        // The !! relies on both lists having been written non-null, which holds
                        // because both properties are non-null lists.
                        return UserAvatar(
                                parcel.createStringArrayList()!!,
                                parcel.createStringArrayList()!!)
                }

                override fun newArray(size: Int): Array<UserAvatar?> {
                        return arrayOfNulls(size)
                }
        }
}
