/*
 * Carries a user's uid, nick and avatar on an attachment fixed to 45 and 455, converting them to
 * and from JSON and an Android Parcel. parseData and packData use the same three keys.
 * writeToParcel and Creator must keep the same field order.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.JSONObject

/**
 * 相亲
 * Vip变更信息
 */
class BlindDateVipChangedAttachment(
        var uid: String? = null,
        var nick: String? = null,
        var avatar: String? = null)
    : CustomAttachment(45, 455),
        Parcelable {

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data?.run {
            // Each key is assigned unconditionally, so a key missing from the payload sets its
            // field to null.
            uid = getString("uid")
            nick = getString("nick")
            avatar = getString("avatar")
        }
    }

    override fun packData(): JSONObject {
        val json = JSONObject()
        json["uid"] = uid
        json["nick"] = nick
        json["avatar"] = avatar
        return json
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order uid, nick, avatar must match the three readString calls in Creator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(uid)
            writeString(nick)
            writeString(avatar)
        }
    }

    class Creator : Parcelable.Creator<BlindDateVipChangedAttachment> {
        override fun createFromParcel(parcel: Parcel): BlindDateVipChangedAttachment {
            return parcel.run {
                BlindDateVipChangedAttachment(readString(), readString(), readString())
            }
        }

        override fun newArray(size: Int): Array<BlindDateVipChangedAttachment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlindDateVipChangedAttachment> = Creator()
    }
}
