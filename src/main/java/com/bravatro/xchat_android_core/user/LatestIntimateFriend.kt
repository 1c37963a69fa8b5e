/*
 * Holds two nullable LatestIntimateFriendItem values, l and r, so either may be absent.
 */
package com.bravatro.xchat_android_core.user

import java.io.Serializable

data class LatestIntimateFriend(
    val l: LatestIntimateFriendItem?,
    val r: LatestIntimateFriendItem?
) : Serializable
