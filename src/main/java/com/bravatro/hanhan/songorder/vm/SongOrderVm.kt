/*
 * Exposes the song-order requests of SongOrderModel to screens as RxJava Single results, passing
 * every argument to the model unchanged. Each method takes the model's Single and composes
 * bindToDisposable() from BaseViewModel onto it before returning it, so every subscription goes
 * through that base-class binding. The class holds no state of its own.
 */
package com.bravatro.hanhan.songorder.vm

import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.hanhan.songorder.model.SongOrderModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.songorder.SongCount
import com.bravatro.xchat_android_core.songorder.SongOrderRoot
import com.bravatro.xchat_android_core.songorder.SongPrice
import com.bravatro.xchat_android_core.songorder.SongRecord
import com.bravatro.xchat_android_core.songorder.SongSave
import com.bravatro.xchat_android_core.utils.net.RxHelper
import io.reactivex.Single

class SongOrderVm : BaseViewModel() {

    /**
     * Only page is required; when the others are omitted, songParam and keyword reach the model as
     * null and isFree as false, so requestSongList(page = 1) passes (null, 1, null, false).
     */
    fun requestSongList(songParam: String? = null, page: Int, keyword: String? = null, isFree: Boolean = false): Single<ServiceResult<SongOrderRoot>> {
        return SongOrderModel.requestSongList(songParam, page, keyword, isFree)
                .compose(bindToDisposable())
    }

    fun requestSongSvae(songParam: String): Single<SongSave> {
        return SongOrderModel.requestSongSvae(songParam)
                .compose(bindToDisposable())
    }

    fun requestSongSort(songParam: String): Single<Any> {
        return SongOrderModel.requestSongSort(songParam)
                .compose(bindToDisposable())
    }

    fun requestSongUpdate(page: Int, songParam: String): Single<Any> {
        return SongOrderModel.requestSongUpdate(page, songParam)
                .compose(bindToDisposable())
    }

    /**
     * This is the only method here that also composes RxHelper.handleSchedulers(), and it does so
     * before bindToDisposable(), so the binding wraps the already scheduled Single.
     */
    fun requestSong(requestSong: String): Single<ServiceResult<Any>> {
        return SongOrderModel.requestSong(requestSong)
                .compose(RxHelper.handleSchedulers())
                .compose(bindToDisposable())
    }

    /**
     * songId may be null and is handed to the model as is.
     */
    fun requestSongRemove(songId: Int?): Single<Any> {
        return SongOrderModel.requestSongRemove(songId)
                .compose(bindToDisposable())
    }

    fun requestRoomRecordSong(roomId: Int?, page: Int, pageSize: Int): Single<SongRecord> {
        return SongOrderModel.requestRoomRecordSong(roomId, page, pageSize)
                .compose(bindToDisposable())
    }

    fun requestCount(): Single<SongCount> {
        return SongOrderModel.requestCount()
                .compose(bindToDisposable())
    }

    fun requestSongPrice(): Single<SongPrice> {
        return SongOrderModel.requestSongPrice()
                .compose(bindToDisposable())
    }

    /**
     * The four prices go to the model in the same order: free, writing, two, three.
     */
    fun setSongPrice(free: Int, writing: Int, two: Int, three: Int): Single<String> {
        return SongOrderModel.setSongPrice(free, writing, two, three)
                .compose(bindToDisposable())
    }

}
