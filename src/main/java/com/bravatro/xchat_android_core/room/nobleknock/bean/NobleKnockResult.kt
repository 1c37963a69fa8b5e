/*
 * One getKnockList page payload; rows can be replaced or changed in place.
 */
package com.bravatro.xchat_android_core.room.nobleknock.bean

data class NobleKnockResult (
    val total: Int,
    var rows : MutableList<NobleKnockListBean>
)
