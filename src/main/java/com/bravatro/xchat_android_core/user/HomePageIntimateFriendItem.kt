/*
 * Holds one person's uid and id, a nullable avatar URL, nick and headwear, gender as an Int, and
 * an ifAnnualCp flag.
 */
package com.bravatro.xchat_android_core.user

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo
import java.io.Serializable

data class HomePageIntimateFriendItem(
    val ifAnnualCp: Boolean,
    val headPicUrl: String?,
    val gender: Int,
    val nick: String?,
    val uid: Long,
    val id: Long,
    val userHeadwear: HeadWearInfo?
) : Serializable
