/*
 * Holds one tree record linking a user and a target user, which can be serialized, sent through a
 * Parcel, and shown as a list item.
 */
package com.bravatro.xchat_android_core.user.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class LuckyTree(
    var treeId: String = "",
    var treeName: String = "",
    var uid: String = "",
    var targetUid: String = "",
    var nick: String = "",
    var targetNick: String = "",
    var imgUrl: String = "",
    var beginTime: Long = 0,
    var avatar: String = "",
    var targetAvatar: String = ""
) : Serializable, Parcelable, MultiItemEntity {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LuckyTree> = object : Parcelable.Creator<LuckyTree> {
            // Reads the fields in exactly the order writeToParcel writes them, with beginTime as
            // the only long, so reordering either side breaks the round trip; each !! throws if a
            // string comes back null.
            override fun createFromParcel(parcel: Parcel) = LuckyTree(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<LuckyTree?> {
                return Array(size) { null }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(treeId)
        out.writeString(treeName)
        out.writeString(uid)
        out.writeString(targetUid)
        out.writeString(nick)
        out.writeString(targetNick)
        out.writeString(imgUrl)
        // beginTime is written between imgUrl and avatar, which matches the eighth read in
        // createFromParcel.
        out.writeLong(beginTime)
        out.writeString(avatar)
        out.writeString(targetAvatar)
    }

    /**
     * Every tree reports type 0, so a multi-type adapter gives all of them one layout.
     */
    override fun getItemType(): Int {
        return 0
    }

}
