/*
 * Gift task response: a completion flag and an optional task list.
 */
package com.bravatro.xchat_android_core.room.authorGift

data class AuthorGiftBean(var allFinished: Boolean, val giftTaskExtVoList: MutableList<GiftTaskExtVoBean>?)
