/*
 * Carries just a uid, a nullable avatar URL and nullable headwear, fewer fields than
 * HomePageIntimateFriendItem.
 */
package com.bravatro.xchat_android_core.user

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo
import java.io.Serializable

data class LatestIntimateFriendItem(
    val headPicUrl: String?,
    val uid: Long,
    val userHeadwear: HeadWearInfo?
) : Serializable
