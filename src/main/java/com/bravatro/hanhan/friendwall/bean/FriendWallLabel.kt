/*
 * One label on a friend wall item. It is Serializable so FriendWallItem can serialize its
 * labelList.
 */
package com.bravatro.hanhan.friendwall.bean

import java.io.Serializable

data class FriendWallLabel(
    val id: Long,
    val createTime: Long,
    val name: String?,
    val parentId: Int,
    val seqNo: Long,
    val status: Int,
    val type: Int,
    val url: String?
):Serializable
