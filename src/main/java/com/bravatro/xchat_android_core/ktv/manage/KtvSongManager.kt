/*
 * Process-wide store of the KTV room's song state: the request queue, shared song tokens, pinned
 * songs and tags, all plain ArrayLists changed in place. The first entry of orderSongList is
 * treated as the song now being sung, so the singer and song-id getters read index 0. Removing an
 * order entry also drops the share token with the same songId. The bulk replace methods ignore
 * null or empty input and keep the old contents, so emptying a list needs orderListClear or
 * clear().
 */
package com.bravatro.xchat_android_core.ktv.manage

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTagListBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTopSongBean
import com.bravatro.xchat_android_core.ktv.bean.api.ZegoTokenBean

object KtvSongManager {
    /**
     * 点歌列表
     */
    val orderSongList = ArrayList<KtvSongBean>()

    /**
     * 歌曲共享列表
     */
    val shareTokenList = ArrayList<ZegoTokenBean>()

    /**
     * 歌曲置顶列表
     */
    val songTopList = ArrayList<KtvTopSongBean>()

    /**
     * 标签列表
     */
    val topTagList = ArrayList<KtvTagListBean>()


    /**
     * True only when a song is queued and its requester uid equals the current uid from AuthModel.
     */
    fun isSongSinger(): Boolean {
        val songSinging = getSongSinging() ?: return false
        return songSinging.uid == AuthModel.get().currentUid
    }

    fun getSongSinging(): KtvSongBean? {
        if (orderSongList.isEmpty()) {
            return null;
        }
        return orderSongList[0];
    }

    /**
     * Returns -1 on an empty queue, while getSongSingingUser returns 0 in the same case, so
     * callers must check for the sentinel of the getter they use.
     */
    fun getSingerUid(): Long {
        return getSongSinging()?.uid ?: -1;
    }

    fun getSongSingingUser(): Long {
        if (orderSongList.isEmpty()) {
            return 0;
        }
        return orderSongList[0].uid;
    }

    fun getSongSingingSongId(): String? {
        if (orderSongList.isEmpty()) {
            return null
        }
        return orderSongList[0].songId
    }

    fun getSongSingingZgSongId(): String? {
        if (orderSongList.isEmpty()) {
            return null
        }
        return orderSongList[0].zgSongId
    }

    fun isSingingSongExist(): Boolean {
        return getSongSinging() != null
    }

    /**
     * Returns the first entry whose songId equals s, scanning from the front. Returns null for a
     * null id, an empty list or no match.
     */
    fun getOrder(s: String?): KtvSongBean? {
        if (s == null) {
            return null
        }
        if (orderSongList.isEmpty()) {
            return null
        }
        for (orderSong in orderSongList) {
            if (orderSong.songId == s) return orderSong
        }
        return null
    }

    fun getToken(s: String?): ZegoTokenBean? {
        if (s == null) {
            return null
        }
        if (shareTokenList.isEmpty()) {
            return null
        }
        for (zegoTokenBean in shareTokenList) {
            if (zegoTokenBean.songId == s) return zegoTokenBean
        }
        return null
    }

    /**
     * Counts every queued entry requested by the current user; for example, uids [7, 3, 7] with
     * current uid 7 gives 2.
     */
    fun getMyOrderSize(): Int {
        var size = 0
        if (orderSongList.isEmpty()) {
            return size
        }

        for (songBean in orderSongList) {
            if (AuthModel.get().currentUid == songBean.uid) {
                size++
            }
        }
        return size
    }

    fun orderListAdd(songBean: KtvSongBean?) {
        if (songBean == null) {
            return;
        }
        orderSongList.add(songBean)
    }

    /**
     * Removing and then adding moves an equal token to the end instead of keeping two copies.
     * Equality is whatever ZegoTokenBean's equals defines.
     */
    fun shareListAdd(zegoTokenBean: ZegoTokenBean?) {
        if (zegoTokenBean == null) {
            return;
        }
        val shareListAdd =
            shareTokenList
        shareListAdd.run {
            if (contains(zegoTokenBean))
                remove(zegoTokenBean)
            add(zegoTokenBean)
        }
    }

    /**
     * An index at or past the end appends, so with 3 entries an index of 5 lands at position 3. A
     * negative index reaches ArrayList.add(index) and throws IndexOutOfBoundsException.
     */
    fun orderListAdd(index: Int, orderSong: KtvSongBean?) {
        if (orderSong == null) {
            return;
        }
        if (orderSongList.size <= index) {
            orderSongList.add(orderSong)
        } else {
            orderSongList.add(index, orderSong)
        }
    }

    /**
     * Drops the matching share token first, even when no order entry matches. It then scans from
     * the end and removes only the last entry with this songId.
     */
    fun orderListRemove(songId: String?): Boolean {
        if (songId == null) {
            return false;
        }
        shareListRemove(songId)
        for (i in orderSongList.size - 1 downTo 0) {
            if (orderSongList[i].songId == songId) {
                orderSongList.removeAt(i)
                return true
            }
        }
        return false
    }

    fun shareListRemove(songId: String?): Boolean {
        if (songId == null) {
            return false;
        }
        for (i in shareTokenList.size - 1 downTo 0) {
            if (shareTokenList[i].songId == songId) {
                shareTokenList.removeAt(i)
                return true
            }
        }
        return false
    }

    /**
     * An out-of-range index returns false and leaves both lists untouched. Otherwise the token for
     * that entry's songId is removed before the entry itself.
     */
    fun orderListRemove(index: Int): Boolean {
        if (index < 0 || index >= orderSongList.size) {
            return false
        }
        val orderSong = orderSongList[index];
        shareListRemove(orderSong.songId);
        orderSongList.removeAt(index)
        return true
    }

    /**
     * The parameter shadows the property, so the receiver is qualified with KtvSongManager to
     * reach the stored list.
     */
    fun orderListNewDate(orderSongList: List<KtvSongBean>?) {
        if (orderSongList.isNullOrEmpty()) {
            return;
        }
        KtvSongManager.orderSongList.run {
            clear()
            addAll(orderSongList)
        }
    }

    fun orderListClear() {
        orderSongList.clear()
    }

    fun tagListNewDate(data: List<KtvTagListBean>?) {
        if (data.isNullOrEmpty()) {
            return
        }
        topTagList.run {
            clear()
            addAll(data)
        }
    }

    fun songTopListNewDate(topList: List<KtvTopSongBean>?) {
        if (topList.isNullOrEmpty()) {
            return
        }
        songTopList.run {
            clear()
            addAll(topList)
        }
    }

    /**
     * Empties all four lists, which the bulk replace methods cannot do because they ignore empty
     * input.
     */
    fun clear() {
        orderSongList.clear()
        shareTokenList.clear()
        songTopList.clear()
        topTagList.clear()
    }
}
