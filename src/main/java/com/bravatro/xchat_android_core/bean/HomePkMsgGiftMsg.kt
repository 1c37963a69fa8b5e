/*
 * Serializable record pairing two integer codes with nullable user and gift strings.
 */
package com.bravatro.xchat_android_core.bean

import java.io.Serializable

class HomePkMsgGiftMsg(val type: Int, val roleType: Int,
                       val uid: String?, val nick: String?,
                       val giftName: String?, val giftUrl: String?) : Serializable
