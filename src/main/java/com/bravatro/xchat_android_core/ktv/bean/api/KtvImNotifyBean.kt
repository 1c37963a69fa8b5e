/*
 * Carries one user's song details and flags as a Serializable value.
 */
package com.bravatro.xchat_android_core.ktv.bean.api

import java.io.Serializable

/**
 * Every field is var and part of equals and hashCode, so changing an instance kept in a hash set
 * breaks lookup.
 */
data class KtvImNotifyBean(
    var uid: Long,          //用户UID
    var avatar: String?,    //用户头像
    var nick: String?,      //用户名称
    var songId: String?,    //歌曲ID
    var zgSongId: String?,
    var songName: String?,  //歌曲名称
    var singerName: String?,  //歌手名称
    var chose: Boolean,        // 是否是点歌
    var shareToken: String?,
    var krcToken: String?,
    var resourceId: String?,
    var optNick: String?,
    var type: Int

): Serializable
