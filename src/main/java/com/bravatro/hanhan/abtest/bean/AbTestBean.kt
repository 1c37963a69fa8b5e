/*
 * Holds one AB test number and its group number, and can be passed as Serializable or through a
 * Parcel.
 */
package com.bravatro.hanhan.abtest.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class AbTestBean(
  var labNum: String = "", //AB测试编号
  var groupNum: Int = 0,//AB测试组编号
) : Serializable, Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(labNum)
    parcel.writeInt(groupNum)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<AbTestBean> {
    override fun createFromParcel(parcel: Parcel): AbTestBean {
      // Fields are read in the order writeToParcel writes them, string then int; readString must
      // not return null here.
      return AbTestBean(parcel.readString()!!, parcel.readInt())
    }

    override fun newArray(size: Int): Array<AbTestBean?> {
      return arrayOfNulls(size)
    }
  }
}
