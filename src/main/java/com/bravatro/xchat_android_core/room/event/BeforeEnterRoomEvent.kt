/*
 * Carries a mutable room uid string and is both Parcelable and Serializable.
 */
package com.bravatro.xchat_android_core.room.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.io.Serializable

@Parcelize
data class BeforeEnterRoomEvent(var roomUid: String) : Parcelable, Serializable
