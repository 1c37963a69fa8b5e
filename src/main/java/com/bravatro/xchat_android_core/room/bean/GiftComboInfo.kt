/*
 * Holds one gift-combo event (the gift, its sender, one or more receivers and the combo state
 * flags) and passes it between Android components as a Parcelable. The getSingle helpers and
 * getReceiverNick_2 read the receiver lists for display. clear resets identity fields in place.
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.bravatro.xchat_android_core.room.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Function:礼物连击
 */
class GiftComboInfo(var giftId: String?, var giftName: String?, var giftUrl: String? = null,
                    var giftNum: Int, var giftTotalValue: Int = 0, var senderUid: Long, //送礼者Uid
                    var senderNick: String, var senderAvatar: String,var receiverUid: List<Long>?,
                    var receiverNick: List<String>?, var receiverAvatar: List<String>?,
                    var isAll:Boolean = false,var comboNum: Int = 1, var start: Boolean = true, var over:Boolean = false,
                    var bg:String? = null
                    ) : Parcelable {

    /**
     * Takes the first receiver uid, and a null list yields 0L.
     */
    fun getSingleReceiverUid():Long{
        return receiverUid?.first()?:return 0L
    }

    fun getSingleReceiverNick():String{
        return receiverNick?.first()?:return ""
    }

    fun getSingleReceiverAvatar():String{
        return receiverAvatar?.first()?:return ""
    }

    /**
     * When isAll is set this returns a fixed label. Otherwise it joins the nicknames with commas,
     * so ["A","B"] gives "A,B" and a null list gives an empty string.
     */
    fun getReceiverNick_2():String{
        return if(isAll){
            "全麦打赏"
        } else {
            receiverNick?.joinToString(",")?:""
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The receiver uid list comes
     * back as a presence flag, then a count, then that many longs.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        if(parcel.readInt() == 0 ){
            null
        } else {
            val size = parcel.readInt()
            arrayListOf<Long>().apply {
                repeat(size) {
                    add(parcel.readLong())
                }
            }
        },
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        (parcel.readInt() != 0),
        (parcel.readInt()),
        (parcel.readInt() != 0),
        (parcel.readInt() != 0),
        (parcel.readString())
    )

    /**
     * Resets the gift and sender fields, receiverUid, receiverNick and isAll, and sets start back
     * to true. giftNum, comboNum, avatars, over and bg keep their current values.
     */
    fun clear(){
        giftId = null
        giftName = null
        giftUrl = null
        senderUid = 0L
        senderNick = ""
        receiverUid = null
        receiverNick = null
        isAll = false
        start = true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(giftId)
        parcel.writeString(giftName)
        parcel.writeString(giftUrl)
        parcel.writeInt(giftNum)
        parcel.writeInt(giftTotalValue)
        parcel.writeLong(senderUid)
        parcel.writeString(senderNick)
        parcel.writeString(senderAvatar)
        // Writes a 1 flag, the size and then each uid, so [5, 7] becomes 1, 2, 5, 7. A null list
        // writes a single 0, which the constructor turns back into null.
        receiverUid?.let {
                parcel.writeInt(1)
                parcel.writeInt(receiverUid?.size!!)
            receiverUid?.forEach {
                parcel.writeLong(it)
            }
        } ?: parcel.writeInt(0)
        parcel.writeStringList(receiverNick)
        parcel.writeStringList(receiverAvatar)
        parcel.writeInt(if (isAll) 1 else 0)
        parcel.writeInt(comboNum)
        parcel.writeInt(if (start) 1 else 0)
        parcel.writeInt(if (over) 1 else 0)
        parcel.writeString(bg)
    }

    companion object CREATOR : Parcelable.Creator<GiftComboInfo> {
        override fun createFromParcel(parcel: Parcel): GiftComboInfo {
            return GiftComboInfo(parcel)
        }

        override fun newArray(size: Int): Array<GiftComboInfo?> {
            return arrayOfNulls(size)
        }
    }


}
