/*
 * Converts song records into LocalMusicInfo entries for the player list and wraps entries in
 * LocalMusicInfoBean holders. Both functions that build new entries read
 * PlayerModel.get().addMusicSerialNo, so they depend on that singleton.
 */
package com.bravatro.xchat_android_core.player.bean

import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.player.PlayerModel
import com.bravatro.xchat_android_library.utils.DeviceUuidUtils

/**
 * These are the codes written to LocalMusicInfo.type. The converter below sets only ZEGO or ADD,
 * never LOCAL.
 */
var MUSIC_TYPE_LOCAL = 0
var MUSIC_TYPE_ZEGO = 1
var MUSIC_TYPE_ADD = 2 // 第三方音乐

fun KtvSongBean.convertToLocalMusicInfo(
    useSongId: Boolean = false
): LocalMusicInfo {
    val localMusicInfo = LocalMusicInfo()
    localMusicInfo.localId = DeviceUuidUtils.getLongUUID()
    // Example: flag 2 with useSongId true takes songId. Flag 2 with useSongId false, or any other
    // flag, takes zgSongId.
    localMusicInfo.songId = if (this.thirdPartyFlag == 2 && useSongId) this.songId else this.zgSongId
    localMusicInfo.songName = this.songName
    // The type follows the flag alone, so flag 2 gives ADD even when zgSongId was chosen above.
    if (this.thirdPartyFlag == 2) {
        localMusicInfo.type = MUSIC_TYPE_ADD
    } else {
        localMusicInfo.type = MUSIC_TYPE_ZEGO
    }
    localMusicInfo.serialNo = PlayerModel.get().addMusicSerialNo
    localMusicInfo.isInPlayerList = true
    localMusicInfo.duration = this.duration
    localMusicInfo.thirdPartyFlag = this.thirdPartyFlag
    val list: MutableList<String> = ArrayList()
    // A null singerName leaves the artist list empty.
    this.singerName?.let {
        list.add(it)
    }
    localMusicInfo.setArtistName(list)
    return localMusicInfo
}

fun convertToLocalMusicInfoBean(
    musicInfo: LocalMusicInfo
): LocalMusicInfoBean {
    val bean = LocalMusicInfoBean()
    bean.localMusicInfo = musicInfo
    return bean
}

fun convertToLocalMusicInfoBeanList(
    musicInfoList: List<LocalMusicInfo>
): List<LocalMusicInfoBean> {
    val beanList: MutableList<LocalMusicInfoBean> = ArrayList()
    val listSize = musicInfoList.size
    for (i in 0 until listSize) {
        beanList.add(convertToLocalMusicInfoBean(musicInfoList[i]))
    }
    return beanList
}

/**
 * Copies each listed field except serialNo, which is read anew from PlayerModel instead of taken
 * from old.
 */
fun copyLocalMusicInfo(old: LocalMusicInfo): LocalMusicInfo {
    val info = LocalMusicInfo()
    info.localId = old.localId
    info.localUri = old.localUri
    info.songId = old.songId
    info.songName = old.songName
    info.year = old.year
    info.duration = old.duration
    info.albumName = old.albumName
    info.type = old.type
    info.isInPlayerList = old.isInPlayerList
    info.serialNo = PlayerModel.get().addMusicSerialNo
    info.setArtistName(old.artistNames)
    return info
}
