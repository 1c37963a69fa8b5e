/*
 * Wraps a mutable ArrayList of HomePageIntimateFriendItem entries as one serializable value.
 */
package com.bravatro.xchat_android_core.user

import java.io.Serializable

data class HomePageIntimateFriendData(
    val dataList: ArrayList<HomePageIntimateFriendItem>
) : Serializable
