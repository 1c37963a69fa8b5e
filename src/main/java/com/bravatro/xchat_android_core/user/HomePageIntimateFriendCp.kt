/*
 * Pairs two nullable HomePageIntimateFriendItem values, l and r, with an ifAnnualCp flag.
 */
package com.bravatro.xchat_android_core.user

import java.io.Serializable

data class HomePageIntimateFriendCp(
    val l: HomePageIntimateFriendItem?,
    val r: HomePageIntimateFriendItem?,
    val ifAnnualCp: Boolean
) : Serializable
