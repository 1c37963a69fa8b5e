package com.bravatro.xchat_android_core.manager.music

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.tordarel.log.L
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.BasicConfig
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState
import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo
import com.bravatro.xchat_android_core.player.bean.MUSIC_TYPE_ZEGO
import com.bravatro.xchat_android_library.utils.NetworkUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.LinkedList
import java.util.Queue

class ZGMusicDownLoadManager {

    companion object {
        private const val TAG = "ZGMusicDownLoadManager"

        /**
         * Kotlin's lazy is synchronized by default, so get() creates a single shared instance the
         * first time it is called.
         */
        private val instance by lazy {
            ZGMusicDownLoadManager()
        }

        @JvmStatic
        fun get(): ZGMusicDownLoadManager = instance
    }

    /**
     * Entries stay here until downloadNextSong polls them, so a non-empty queue means a download
     * is in progress.
     */
    private val songIdList: Queue<DownloadSongBean> = LinkedList()
    private var currDownloadSong: DownloadSongBean? = null
    private var mLoadCallback: IZGCopyrightedSongLoadCallback? = null
    private var disposable: Disposable? = null

    init {
        // The finishing song's autoPlay is read before downloadNextSong replaces currDownloadSong.
        // It defaults to true when the update is not for the current song.
        ZGCopyrightedMusicManager.get().setLoadCallback { zgSongId, songLoadState, progress ->
            val current = currDownloadSong?.takeIf { it.songId == zgSongId }
            val autoPlay = current?.autoPlay?:true
            if (current != null && (songLoadState == ZGKTVSongLoadState.LOAD_COMPLETE
                || songLoadState == ZGKTVSongLoadState.LOAD_ERROR)
            ) {
                // A completed or failed load of the current song both advance the queue, so one
                // failed song does not block the rest.
                downloadNextSong()
            }
            notifyLoadState(zgSongId, songLoadState, progress,autoPlay)
        }
    }

    /**
     * Synchronized because it runs from the load callback, from download(), and from the IO thread
     * inside downloadInternal. It polls the finished head, then only peeks at the next song so
     * that song stays at the head while it downloads. For example, with the queue [A, B], A
     * completes, A is removed, B becomes current and its download starts.
     */
    @Synchronized
    private fun downloadNextSong() {
        songIdList.poll()
        if (!songIdList.isEmpty()) {
            currDownloadSong = songIdList.peek()
            currDownloadSong?.run {
                downloadInternal(this)
            }
        } else {
            currDownloadSong = null
        }
    }

    fun isZegoCopyrightMusic(music: LocalMusicInfo): Boolean = music.type == MUSIC_TYPE_ZEGO

    fun isZegoCopyrightMusicLoaded(music: LocalMusicInfo): Boolean {
        // Before the manager is initialized this returns false without asking the player manager
        // for the song.
        if (!ZGCopyrightedMusicManager.get().initialized()) {
            return false
        }
        val zgKTVSong = ZGMusicPlayerManager.get().getSong(music.songId)
        return zgKTVSong?.loadState == ZGKTVSongLoadState.LOAD_COMPLETE
    }

    /**
     * For example, while A is downloading, download(B) queues B and returns, and download(A) only
     * shows a toast.
     */
    @Synchronized
    fun download(zgSongId: String, autoPlay: Boolean) {
        //判断网络是否可用
        if (!NetworkUtils.isNetworkAvailable(BasicConfig.INSTANCE.appContext)) {
            SingleToastUtil.showToast("网络错误，请稍后再试...")
            return
        }

        //正在下载当前的
        if (isCurSongDownloading(zgSongId)) {
            L.i(TAG, "isCurSongDownloading zgSongId:$zgSongId")
            SingleToastUtil.showToast("歌曲下载中")
            return
        }

        //已经在下载其他歌曲了，排队
        if (hasSongDownloading()) {
            songIdList.add(DownloadSongBean(zgSongId, autoPlay))
            L.i(TAG, "hasSongDownloading zgSongId:$zgSongId")
            return
        }

        //没有在下载，开始下载
        currDownloadSong = DownloadSongBean(zgSongId, autoPlay)
        // A song started directly is also added to songIdList as its head.
        songIdList.add(currDownloadSong!!)
        downloadInternal(currDownloadSong!!)
    }

    private fun downloadInternal(bean: DownloadSongBean) {
        // The Observable only moves the lookup onto an IO thread, and the observer ignores
        // whatever is emitted.
        Observable.create<String> { emitter ->
            val song = ZGMusicPlayerManager.get().getSong(bean.songId)
            //歌曲已经存在
            if (song != null) {
                // A song that is already loaded is reported complete at 100 and the queue moves
                // on, with no new download request.
                if (song.loadState == ZGKTVSongLoadState.LOAD_COMPLETE) {
                    notifyLoadState(
                        bean.songId,
                        ZGKTVSongLoadState.LOAD_COMPLETE,
                        100f,
                        bean.autoPlay
                    )
                    downloadNextSong()
                } else {
                    ZGCopyrightedMusicManager.get().download(bean.songId)
                }
            } else {
                // A song that is not known locally is requested first. A non-zero error code or
                // missing song info is reported as LOAD_ERROR with progress -1, and the queue then
                // moves on.
                ZGCopyrightedMusicManager.get().requestSong(bean.songId) { errorCode, _, songInfo ->
                    if (errorCode == 0 && songInfo != null) {
                        ZGCopyrightedMusicManager.get().download(bean.songId)
                    } else {
                        notifyLoadState(bean.songId, ZGKTVSongLoadState.LOAD_ERROR, -1f, bean.autoPlay)
                        downloadNextSong()
                    }
                }
            }
            emitter.onNext("")
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    // Only the most recent subscription is kept, so clearData can dispose just
                    // that one.
                    disposable = d
                }

                override fun onNext(s: String) {}
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    fun setLoadCallback(callback: IZGCopyrightedSongLoadCallback?) {
        mLoadCallback = callback
    }

    private fun notifyLoadState(
        zgSongId: String,
        songLoadState: ZGKTVSongLoadState,
        progress: Float,
        autoPlay: Boolean
    ) {
        // Posting to the main looper means the listener runs on the main thread, whether the
        // update comes from the IO thread or from the manager callback.
        Handler(Looper.getMainLooper()).post {
            mLoadCallback?.onLoadUpdate(zgSongId, songLoadState, progress,autoPlay)
        }
    }

    fun isCurSongDownloading(tag: String):Boolean{
        // An empty id never counts as the current download.
        return if (TextUtils.isEmpty(tag)) {
            false
        } else {
            tag == currDownloadSong?.songId
        }
    }

    /**
     * This only checks the queue, whose head is currDownloadSong.
     */
    fun hasSongDownloading():Boolean = !songIdList.isEmpty()

    /**
     * After both the queue and the current song are cleared, the next download() call starts at
     * once instead of queueing.
     */
    fun clearData(){
        disposable?.run {
            if (!isDisposed){
                dispose()
            }
        }
        songIdList.clear()
        currDownloadSong = null
    }

    /**
     * autoPlay is not used by the queue itself. It is only handed to the listener with each load
     * update.
     */
    data class DownloadSongBean(
        var songId: String,
        var autoPlay: Boolean = true
    )

    fun interface IZGCopyrightedSongLoadCallback {
        fun onLoadUpdate(
            zgSongId: String,
            songLoadState: ZGKTVSongLoadState,
            progress: Float,
            autoPlay: Boolean
        )
    }
}
