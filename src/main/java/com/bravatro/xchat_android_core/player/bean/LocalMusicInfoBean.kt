package com.bravatro.xchat_android_core.player.bean

/**
 * @description: localMusicInfo bean
 */
data class LocalMusicInfoBean(var zgSongId: String? = null,
                              var localMusicInfo: LocalMusicInfo? = null,
                              var chose: Boolean = false)
