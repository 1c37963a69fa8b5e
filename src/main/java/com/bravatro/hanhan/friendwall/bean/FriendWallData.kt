/*
 * Pairs a list of friend wall items with a total count.
 */
package com.bravatro.hanhan.friendwall.bean

import java.io.Serializable
import java.util.ArrayList

data class FriendWallData(
    val list: ArrayList<FriendWallItem> = ArrayList(),
    val total: Int
):Serializable
