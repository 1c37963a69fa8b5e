/*
 * Describes a circle banner with its text, ordering, category, rich content, picture and jump
 * target, and moves it through an Android Parcel by writing and reading eleven fields in one fixed
 * order.
 */
package com.bravatro.xchat_android_core.circle.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class CircleBannerBean(
    val id: String,
    val text: String,// 文案
    val createTime: Long,// 创建时间，毫秒
    val type: Int,
    val seq: Int,// 排序字段
    val categories: String,// 分区
    val content: String,// 富文本
    val bannerType: Int,// banner类型
    val bannerPicUrl: String,// banner的图片url
    val skipType: Int,// 跳转类型
    val skipUri: String// 跳转地址
) : Parcelable, Serializable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CircleBannerBean> = Creator()
    }

    class Creator : Parcelable.Creator<CircleBannerBean> {

        override fun createFromParcel(parcel: Parcel): CircleBannerBean {

            // The argument order must match writeToParcel exactly, because a Parcel has no field
            // names: string, string, long, int, int, string, string, int, string, int, string.
            // Each string read is asserted non-null, so a null in the parcel throws a
            // NullPointerException.
            return CircleBannerBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CircleBannerBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keep this sequence in step with createFromParcel when adding or reordering fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(text)
        out.writeLong(createTime)
        out.writeInt(type)
        out.writeInt(seq)
        out.writeString(categories)
        out.writeString(content)
        out.writeInt(bannerType)
        out.writeString(bannerPicUrl)
        out.writeInt(skipType)
        out.writeString(skipUri)
    }
}
