/*
 * Holds three optional FunRoomInfo lists (hot, dating, interact) that can go through a Parcel as
 * well as Java serialization. writeToParcel writes the three lists in a fixed order, and
 * Creator.createFromParcel reads them back in that same order. For example, hot=[a,b], dating=null
 * and interact=[] are written as 1,2,a,b then 0, then 1,0. Because null and empty are encoded
 * differently, each comes back as it went in.
 */
package com.bravatro.xchat_android_core.home.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PartyRecommendInfo(
        val hot: List<FunRoomInfo>? = null,
        val dating: List<FunRoomInfo>? = null,
        val interact: List<FunRoomInfo>? = null
) : Parcelable, Serializable {

    // Each list is written as a presence flag (0 = null), then its size and serialized elements.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (hot == null) {
            // Only the flag is written, so the reader must skip the size for this list.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hot.size)
            for (ii in hot) {
                // Each element goes through writeSerializable, so FunRoomInfo must be Serializable
                // for this to compile.
                parcel.writeSerializable(ii)
            }
        }

        // The order hot, dating, interact is fixed and must match the reads in createFromParcel.
        if (dating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dating.size)
            for (ii in dating) {
                parcel.writeSerializable(ii)
            }
        }

        if (interact == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(interact.size)
            for (ii in interact) {
                parcel.writeSerializable(ii)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PartyRecommendInfo> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PartyRecommendInfo {

            var hot: ArrayList<FunRoomInfo>? = null
            // Any nonzero flag counts as present. A zero flag means no size or elements follow for
            // this list.
            var h_size = parcel.readInt()
            if (h_size != 0) {
                var size = parcel.readInt()
                // The list holds Any? because readSerializable returns a nullable Serializable
                // rather than FunRoomInfo.
                var l = ArrayList<Any?>(size)
                for (i in 0 until size) {
                    l.add(parcel.readSerializable())
                }
                // Type erasure means this cast checks nothing at runtime. A wrong element type
                // would only fail later, when an element is used as FunRoomInfo.
                hot = l as ArrayList<FunRoomInfo>
            }

            var dating: ArrayList<FunRoomInfo>? = null
            // h_size is reused for the next flag. The reads must stay in exactly the order that
            // writeToParcel writes.
            h_size = parcel.readInt()
            if (h_size != 0) {
                var size = parcel.readInt()
                var l = ArrayList<Any?>(size)
                for (i in 0 until size) {
                    l.add(parcel.readSerializable())
                }
                dating = l as ArrayList<FunRoomInfo>
            }

            var interact: ArrayList<FunRoomInfo>? = null
            h_size = parcel.readInt()
            if (h_size != 0) {
                var size = parcel.readInt()
                var l = ArrayList<Any?>(size)
                for (i in 0 until size) {
                    l.add(parcel.readSerializable())
                }
                interact = l as ArrayList<FunRoomInfo>
            }

            // The lists passed here are new ArrayLists built from the parcel, not the writer's
            // instances.
            return PartyRecommendInfo(hot, dating, interact)
        }

        override fun newArray(size: Int): Array<PartyRecommendInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartyRecommendInfo> = Creator()
    }
}
