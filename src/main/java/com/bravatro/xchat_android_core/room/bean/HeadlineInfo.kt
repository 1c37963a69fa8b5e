/*
 * Carries one headline record (its content, timestamps, gold amount and sender details) through a
 * Parcel. The nullable headlineStatus and erbanNo are written with a leading presence flag so the
 * Parcel constructor can restore null. Both sides must keep the same field order.
 */
package com.bravatro.xchat_android_core.room.bean

import android.os.Parcel
import android.os.Parcelable

class HeadlineInfo(
        var id:Long = 0,//主键
        var headlineContent:String ="",//标题内容
        var createTime: Long = 0,//创建时间
        var updateTime: Long = 0,//更新时间
        var headlineStatus:Int? = 0,//头条状态
        var goldNum:Long = 0,//金币数
        var erbanNo: Long? = 0,//靓号
        var uid:Long = 0,//用户uid
        var senderName:String? = "",//送礼人名字
        var senderGender:Int,//1男，2女
        var senderAvatar:String? = ""//用户头像

) : Parcelable {
    /**
     * Each nullable number is read as a flag and then, only when the flag is non-zero, as its
     * value. headlineContent must have been written non-null, or the assertion fails.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(headlineContent)
        parcel.writeLong(createTime)
        parcel.writeLong(updateTime)
        // Copying to a local lets the null check smart-cast the mutable property. Null writes 0,
        // and a value such as 2 writes 1 then 2.
        val status = headlineStatus
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeLong(goldNum)
        // Uses the same flag-then-value layout as headlineStatus but with a long, so a value of
        // 123 is written as 1 then 123.
        val number = erbanNo
        if (number == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(number)
        }
        parcel.writeLong(uid)
        parcel.writeString(senderName)
        parcel.writeInt(senderGender)
        parcel.writeString(senderAvatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeadlineInfo> {
        override fun createFromParcel(parcel: Parcel): HeadlineInfo {
            return HeadlineInfo(parcel)
        }

        override fun newArray(size: Int): Array<HeadlineInfo?> {
            return arrayOfNulls(size)
        }
    }

}
