/*
 * Parcelable wrapper carrying one Long time value, generated by Parcelize.
 */
package com.bravatro.xchat_android_core.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TempLeaveInfo(val time: Long) : Parcelable
