/*
 * Holds a quick message's id and text as a serializable and parcelable bean, with both fields
 * nullable and defaulting to null.
 */
package com.bravatro.xchat_android_core.chat.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class QuickMessageBean(
    var id: String? = null,
    var content: String? = null,
) : Parcelable, Serializable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuickMessageBean> = Creator()
    }

    class Creator : Parcelable.Creator<QuickMessageBean> {

        override fun createFromParcel(parcel: Parcel): QuickMessageBean {

            // Reads id and then content, in the order writeToParcel writes them; null strings come
            // back as null instead of throwing.
            return QuickMessageBean(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QuickMessageBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(content)
    }

}
