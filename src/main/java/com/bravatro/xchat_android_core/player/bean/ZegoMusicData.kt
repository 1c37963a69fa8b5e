package com.bravatro.xchat_android_core.player.bean

import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean

/** Where a LocalMusicInfo comes from (LocalMusicInfo.type). */
val MUSIC_TYPE_LOCAL = 0
val MUSIC_TYPE_ADD = 1
val MUSIC_TYPE_ZEGO = 2

/**
 * A Zego copyright song as a player-list entry: type MUSIC_TYPE_ZEGO, keyed by the Zego song id.
 */
fun KtvSongBean.convertToLocalMusicInfo(fromSearch: Boolean = false): LocalMusicInfo {
    val info = LocalMusicInfo()
    info.type = MUSIC_TYPE_ZEGO
    info.songId = zgSongId
    info.songName = songName
    return info
}
