/*
 * Serializable snapshot of a room's wish state: the wished gifts, contributors and their count,
 * open and finished flags, a running total, and avatar and nick strings.
 */
package com.bravatro.xchat_android_core.room.authorwish.bean

import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import java.io.Serializable

data class AuthorWishBean(
    val roomFmWishVoList: List<GiftInfo>?,
    val usersContributeList: List<WishContributorBean>?,
    val usersContributeListNum: Int,
    val anchorOpenWish: Boolean,
    val finishedWish: Boolean,
    val top1Avatar: String?,
    val nick: String?,
    val total: Long,
    val avatar: String?
) : Serializable
