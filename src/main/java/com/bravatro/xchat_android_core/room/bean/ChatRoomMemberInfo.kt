/*
 * Holds a chat room member's uid, role, nick and avatar and passes them between Android components
 * as a Parcelable. Role checks compare the int role against fixed constants, so each check matches
 * one exact value: a super manager (80) is not reported as a manager (60). writeToParcel and
 * Creator must read and write the fields in the same order.
 */
package com.bravatro.xchat_android_core.room.bean

import android.os.Parcel
import android.os.Parcelable

class ChatRoomMemberInfo @JvmOverloads constructor(// 用户uid，不能为空
    var uid: String = "", // 角色
    var role: Int = 0,
    var nick: String = "",
    var avatar: String = ""
) : Parcelable {
    fun isSuperManager(): Boolean {
        return isSuperManager(role)
    }

    fun isManager(): Boolean {
        return isManager(role)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(uid)
        out.writeInt(role)
        out.writeString(nick)
        out.writeString(avatar)
    }

    class Creator : Parcelable.Creator<ChatRoomMemberInfo> {
        override fun createFromParcel(parcel: Parcel): ChatRoomMemberInfo {
            // Reads in the same order writeToParcel writes; !! throws if the parcel holds a null
            // string in any string slot.
            return ChatRoomMemberInfo(
                parcel.readString()!!,  //uid
                parcel.readInt(),  //role
                parcel.readString()!!,  //nick
                parcel.readString()!! //avatar
            )
        }

        override fun newArray(size: Int): Array<ChatRoomMemberInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        // 普通成员
        const val ROLE_NORMAL = 0

        // 房间创建者
        const val ROLE_OWNER = 100

        // 房间管理员
        const val ROLE_MANAGER = 60

        // 房间超级管理员
        const val ROLE_SUPER = 80

        @JvmField
        val CREATOR: Parcelable.Creator<ChatRoomMemberInfo> = Creator()

        @JvmStatic
        fun isRoomOwner(role: Int): Boolean {
            return role == ROLE_OWNER
        }

        @JvmStatic
        fun isSuperManager(role: Int): Boolean {
            return role == ROLE_SUPER
        }

        @JvmStatic
        fun isManager(role: Int): Boolean {
            return role == ROLE_MANAGER
        }
    }
}
