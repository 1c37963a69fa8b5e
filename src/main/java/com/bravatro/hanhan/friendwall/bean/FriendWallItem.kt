/*
 * One friend wall entry: the poster's profile fields, text, labels and like state. isLike and
 * likeNum are var, so a like can change them in place.
 */
package com.bravatro.hanhan.friendwall.bean

import java.io.Serializable
import java.util.ArrayList

data class FriendWallItem(
    val id: Long,
    val age: Int,
    val avatar: String?,
    val background: String?,
    val gender: Int,
    var isLike: Boolean,
    val labelList: ArrayList<FriendWallLabel>?,
    var likeNum: Int,
    val nick: String?,
    val text: String?,
    val uid: Long,
    val status: Int
):Serializable
