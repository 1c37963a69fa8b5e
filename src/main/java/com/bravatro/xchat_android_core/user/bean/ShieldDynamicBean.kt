/*
 * Serializable record of a user who blocked me, with avatar and nickname.
 */
package com.bravatro.xchat_android_core.user.bean

import java.io.Serializable

data class ShieldDynamicBean(
    val avatar: String,
    val erbanNo: Int,
    val nick: String,
    val uid: Int //屏蔽我的人uid
) : Serializable
