/*
 * Carries a resource name and URL as a Parcelable. writeToParcel and CREATOR must handle the two
 * strings in the same order.
 */
package com.bravatro.xchat_android_core.resource.bean

import android.os.Parcel
import android.os.Parcelable

class BigResource() : Parcelable {

    var name: String? = null
    var url: String? = null

    constructor(name: String?, url: String?) : this() {
        this.name = name
        this.url = url
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<BigResource> {
        override fun createFromParcel(parcel: Parcel): BigResource {
            // Arguments are evaluated left to right, so the first string read becomes name and the
            // second becomes url, matching writeToParcel.
            return BigResource(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BigResource?> {
            return arrayOfNulls(size)
        }
    }

}
