/*
 * Immutable summary of a finished live session, holding the host, duration, room number and the
 * gift, follower and guardian counts, passed between components as a Parcelable.
 */
package com.bravatro.xchat_android_core.room.bean

import android.os.Parcel
import android.os.Parcelable

data class LiveEndInfo(val nick:String,//房主昵称
                       val liveTime:String,//开播时长
                       val roomSerial:Long,//房号

                       val giftNum:Int,//送出礼物数量
                       val addSubscribeNum:Int,//新增粉丝数量
                       val openNum:Int,//新增守护数量
                       val roomUid:Long,//房主uid
                       val avatar:String,
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. The three strings are asserted non-null,
     * matching their declared types.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!
    ) {}
    /**
     * Field order here defines the Parcel layout, so a new field has to go at the same position in
     * both methods.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nick)
        out.writeString(liveTime)
        out.writeLong(roomSerial)
        out.writeInt(giftNum)
        out.writeInt(addSubscribeNum)
        out.writeInt(openNum)
        out.writeLong(roomUid)
        out.writeString(avatar)
    }
    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<LiveEndInfo> {
        override fun createFromParcel(parcel: Parcel): LiveEndInfo {
            return LiveEndInfo(parcel)
        }

        override fun newArray(size: Int): Array<LiveEndInfo?> {
            return arrayOfNulls(size)
        }
    }
}
