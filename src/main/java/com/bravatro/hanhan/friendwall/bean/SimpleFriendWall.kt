/*
 * Serializable holder for avatar and text strings plus an integer localAvatar, defaulting to empty
 * or zero.
 */
package com.bravatro.hanhan.friendwall.bean

import java.io.Serializable

data class SimpleFriendWall(
    var avatar: String = "",
    var text: String = "",
    var localAvatar: Int = 0
) : Serializable
