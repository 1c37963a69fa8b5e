package com.bravatro.xchat_android_core.room.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.bravatro.xchat_android_core.room.bean.GiftComboInfo

import java.io.Serializable

/**
 * 连击礼物动画消失事件
 */
@Parcelize
class GiftComboHiddenEvent(var giftComboInfo: GiftComboInfo? = null) : Parcelable, Serializable
