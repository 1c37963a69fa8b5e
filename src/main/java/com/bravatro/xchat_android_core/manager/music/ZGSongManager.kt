/*
 * Singleton that remembers the last top tag list, so a new list can be compared by size and by
 * topId at each index. It also checks whether a song is already in the PlayerModel queue.
 */
package com.bravatro.xchat_android_core.manager.music

import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTagListBean
import com.bravatro.xchat_android_core.player.PlayerModel
import com.bravatro.xchat_android_core.player.bean.MUSIC_TYPE_ZEGO
import java.util.ArrayList

/**
 * ZG的歌曲管理
 */
class ZGSongManager {

    //  用来检测topTagList是否改变了
    val topTagList = ArrayList<KtvTagListBean>()

    companion object {
        private const val TAG = "ZGSongManager"
        private val instance by lazy { ZGSongManager() }
        @JvmStatic
        fun get() = instance
    }

    /**
     * 更新tagList
     */
    fun tagListNewDate(musicList: List<KtvTagListBean>?) {
        // A null list keeps the stored tags unchanged.
        if (musicList == null) return
        topTagList.clear()
        topTagList.addAll(musicList)
    }

    /**
     * Example: stored topIds [1,2] against new [2,1] gives true, because order counts; [1,2]
     * against [1,2] gives false, and null always gives false.
     */
    fun hasNewTagList(musicList: List<KtvTagListBean>?): Boolean {
        if (musicList == null) return false
        if (musicList.size != topTagList.size) return true
        for (index in topTagList.indices) {
            if (topTagList[index].topId != musicList[index].topId) {
                return true
            }
        }
        return false
    }

    /**
     * 播放队列中已经存在这首歌
     */
    fun isMusicInPlayerList(ktvSongBean: KtvSongBean): Boolean {
        // 比较 zgSongId 与 songId 以及歌曲名
        PlayerModel.get().playerListMusicInfos.forEach {
            // An entry counts only if it is of type MUSIC_TYPE_ZEGO, its songId equals zgSongId,
            // and its song name matches too.
            if (it.type == MUSIC_TYPE_ZEGO && ktvSongBean.zgSongId == it.songId && ktvSongBean.songName == it.songName) return true
        }
        return false
    }

    fun clearData() {
        topTagList.clear()
    }
}
