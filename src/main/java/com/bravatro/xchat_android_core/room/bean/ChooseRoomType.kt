/*
 * Holds two tag lists: recently played tags read-only, room play tags mutable.
 */
package com.bravatro.xchat_android_core.room.bean

class ChooseRoomType(
    var recentlyPlayedTags: List<TagBean> = emptyList(),
    var roomPlayTags: MutableList<TagBean> = mutableListOf(),
)
