package com.bravatro.xchat_android_core.manager.music

import com.tordarel.log.L
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.ktv.bean.ZegoMusicApiEvent
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVRequestSong
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongState
import com.bravatro.xchat_android_core.ktv.callbacks.IRTCCommonCallback
import com.bravatro.xchat_android_core.ktv.callbacks.IZGKTVCopyrightedSongLoadCallback
import com.bravatro.xchat_android_core.ktv.callbacks.IZGKTVRequestMusicCallback
import com.bravatro.xchat_android_core.ktv.manage.ZGKTVCopyrightedSong
import im.zego.zegoexpress.ZegoCopyrightedMusic
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicEventHandler
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicBillingMode
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig
import im.zego.zegoexpress.entity.ZegoUser
import org.greenrobot.eventbus.EventBus

class ZGCopyrightedMusicManager {

    companion object {

        private const val TAG = "ZGCopyrightedMusicManager"

        /**
         * Created lazily on the first get(), so every caller shares one instance and its module,
         * flag and callback.
         */
        private val instance by lazy {
            ZGCopyrightedMusicManager()
        }

        @JvmStatic
        fun get(): ZGCopyrightedMusicManager {
            return instance
        }
    }

    /**
     * Set only inside the success branch of the init callback and cleared by destory.
     */
    private var initialized = false
    private var mCopyrightedMusic: ZegoCopyrightedMusic? = null
    private var mUserInfo: ZegoUser? = null

    /**
     * The callback gets errorCode 0 right away, without any SDK work, both when already
     * initialized and when no engine exists yet.
     */
    fun init(userInfo: ZegoUser, callback: IRTCCommonCallback?) {
        val engine = ZegoExpressEngine.getEngine()
        if (initialized || engine == null) {
            callback?.onRTCCallback(0)
            return
        }
        mUserInfo = userInfo
        // initialized flips only when the SDK callback succeeds, so a second init before that
        // point destroys the earlier module and builds a new one.
        mCopyrightedMusic?.let { engine.destroyCopyrightedMusic(it) }
        mCopyrightedMusic = engine.createCopyrightedMusic()
        val config = ZegoCopyrightedMusicConfig()
        config.user = mUserInfo
        L.i(TAG, "ZGCopyrightedMusicManager init start: ${System.currentTimeMillis()}")
        // Only on success does this start ZGMusicPlayerManager; the caller gets the raw SDK
        // errorCode either way.
        mCopyrightedMusic?.initCopyrightedMusic(config){ errorCode ->
            L.i(TAG, "ZGCopyrightedMusicManager init end: ${System.currentTimeMillis()}")
            if (errorCode == 0) {
                initialized = true
                ZGMusicPlayerManager.get().init()
                L.i(TAG, "Init ZegoCopyrightedMusic success")
            } else {
                L.i(TAG, "Init ZegoCopyrightedMusic fail, errorCode:%d$errorCode")
            }
            callback?.onRTCCallback(errorCode)
        }

        // The handler is attached right after the init request, not after its result, so progress
        // events can arrive before initialized is true.
        mCopyrightedMusic?.setEventHandler(object : IZegoCopyrightedMusicEventHandler() {
            override fun onCurrentPitchValueUpdate(
                copyrightedMusic: ZegoCopyrightedMusic,
                resourceID: String,
                pitchValue: Int,
                status: Int
            ) {
                super.onCurrentPitchValueUpdate(copyrightedMusic, resourceID, pitchValue, status)
            }

            override fun onDownloadProgressUpdate(
                copyrightedMusic: ZegoCopyrightedMusic,
                resourceID: String,
                progressRate: Float
            ) {
                super.onDownloadProgressUpdate(copyrightedMusic, resourceID, progressRate)
                // Maps the SDK resource ID back to a song through the index that the request
                // methods filled in; unknown IDs are ignored.
                val song = ZGMusicPlayerManager.get().getSongByResourceID(resourceID)
                song?.let {
                    if (song.callback != null) {
                        // Moves only a song still in NO_LOAD, and only when it has a callback. For
                        // example, rate 0.3 gives LOADING, rate 1.0 passes through LOADING to
                        // NO_PLAY, and rate 0 leaves it unchanged.
                        if (it.state == ZGKTVSongState.NO_LOAD) {
                            if (progressRate != 0F) {
                                it.state = ZGKTVSongState.LOADING
                                if (progressRate == 1F) {
                                    it.state = ZGKTVSongState.NO_PLAY
                                }
                            }
                        }
                        song.callback?.onLoadProgressUpdate(progressRate)
                    }
                }
                // Runs for any known song, with or without its own callback, and feeds the shared
                // loadState and loadCallback path.
                if (song != null) {
                    loading(song.zgSongId, progressRate)
                }
            }
        })
    }

    fun destory() {
        val engine = ZegoExpressEngine.getEngine()
        // Without an engine or a created module, only the flag is reset. The download, player and
        // song caches are cleared only after a real destroy.
        if (engine == null || mCopyrightedMusic == null)  {
            initialized = false
            return
        }
        engine.destroyCopyrightedMusic(mCopyrightedMusic)
        mCopyrightedMusic = null
        initialized = false
        clearData()
    }

    /**
     * Empties the download, player and song caches, so records from the destroyed module are not
     * reused after a later init.
     */
    private fun clearData() {
        ZGMusicDownLoadManager.get().clearData()
        ZGMusicPlayerManager.get().clearData()
        ZGSongManager.get().clearData()
    }

    /**
     * Only replaces the stored user; the module already created keeps the user it was initialized
     * with until init runs again.
     */
    fun setUserID(userInfo: ZegoUser) {
        mUserInfo = userInfo
    }

    fun initialized(): Boolean {
        return initialized
    }

    /**
     * Uses count billing mode. The result arrives asynchronously, and on success the song is
     * cached before the callback fires.
     */
    fun requestAccompaniment(zgSongId: String, callback: IZGKTVRequestMusicCallback?) {
        val config = ZegoCopyrightedMusicRequestConfig()
        config.songID = zgSongId
        config.mode = ZegoCopyrightedMusicBillingMode.COUNT
        L.i(TAG, "requestAccompaniment")
        // Without a created module, the request fails at once with code 200000 and never reaches
        // the SDK.
        if (mCopyrightedMusic == null) {
            callback?.onRequestMusicCallback(200000, "音乐初始化失败，请重新进房", null)
            return
        }
        mCopyrightedMusic?.requestAccompaniment(config) { errorCode, info ->
            L.i(TAG, "requestAccompaniment:errorCode:$errorCode:info:$info")
            if (errorCode == 0) {
                val zgKTVRequestSong = JsonUtil.fromJson(info,
                        ZGKTVRequestSong::class.java)
                // Success needs both SDK errorCode 0 and code 0 in the parsed body with non-null
                // data; a parse that yields null falls to the else branch.
                if (zgKTVRequestSong?.code == 0 && zgKTVRequestSong.data != null) {
                    val zgKTVRequestSongData = zgKTVRequestSong.data
                    // Reuses a cached record so fields such as loadState and progressRate survive
                    // a repeated request, and only the fields below are overwritten.
                    var zgKTVCopyrightedSong = ZGMusicPlayerManager.get().getSong(zgSongId)
                    if (zgKTVCopyrightedSong == null) {
                        zgKTVCopyrightedSong = ZGKTVCopyrightedSong()
                    }
                    // The record's zgSongId comes from the reply, while the cache key below stays
                    // the requested zgSongId.
                    zgKTVCopyrightedSong.zgSongId = zgKTVRequestSongData.songId
                    val resourcesBeans = zgKTVRequestSongData.resources
                    if (resourcesBeans != null && resourcesBeans.size > 0) {
                        // Only the first resource is used; with an empty or null list, resourceID
                        // and token keep their earlier values, and download then does nothing for
                        // a new record.
                        zgKTVCopyrightedSong.resourceID = resourcesBeans[0].resourceId
                        zgKTVCopyrightedSong.token = resourcesBeans[0].shareToken
                    }

                    zgKTVCopyrightedSong.duration = zgKTVRequestSongData.duration
                    // Unlike requestSong, this path also copies krcToken.
                    zgKTVCopyrightedSong.krcToken = zgKTVRequestSongData.krcToken

                    if (zgKTVRequestSongData.isAccompany == 0) {
                        //没有伴奏
                        zgKTVCopyrightedSong.isHasOriginal = true
                        zgKTVCopyrightedSong.isHasAccompany = false
                    } else {
                        //有伴奏
                        zgKTVCopyrightedSong.isHasAccompany = true
                        zgKTVCopyrightedSong.isHasOriginal =
                                zgKTVRequestSongData.hasOriginal != 0
                    }
                    L.i("songId", "putSong555 :  : : " + zgKTVCopyrightedSong.loadState)
                    ZGMusicPlayerManager.get().putSong(
                            zgSongId, zgKTVCopyrightedSong)
                    // The resource-ID index maps to the requested id, which is what
                    // onDownloadProgressUpdate later uses to find the song.
                    if (resourcesBeans != null && resourcesBeans.size > 0) ZGMusicPlayerManager.get().putResourceIDSong(
                            resourcesBeans[0].resourceId, zgSongId)
                    callback?.onRequestMusicCallback(errorCode, "", zgKTVCopyrightedSong)
                } else {
                    // Reports the response's own code when it parsed; when parsing gave null, it
                    // falls back to the SDK errorCode, here 0.
                    callback?.onRequestMusicCallback(zgKTVRequestSong?.code ?: errorCode, "requestSongErrorCode()", null)
                }
            } else {
                callback?.onRequestMusicCallback(errorCode, "errorCode:$errorCode", null)
            }
        }
    }


    /**
     * Same flow as requestAccompaniment, except krcToken is not copied and a ZegoMusicApiEvent is
     * posted first.
     */
    fun requestSong(zgSongId: String, callback: IZGKTVRequestMusicCallback?) {
        val config = ZegoCopyrightedMusicRequestConfig()
        config.songID = zgSongId
        config.mode = ZegoCopyrightedMusicBillingMode.COUNT
        L.i(TAG, "requestSong")
        if (mCopyrightedMusic == null) {
            callback?.onRequestMusicCallback(200000, "音乐初始化失败，请重新进房", null)
            return
        }
        mCopyrightedMusic?.requestSong(config) { errorCode, info ->
            EventBus.getDefault().post(ZegoMusicApiEvent(1, false))
            L.i(TAG, "requestSong:errorCode:$errorCode:info:$info")
            if (errorCode == 0) {
                val zgKTVRequestSong = JsonUtil.fromJson(info, ZGKTVRequestSong::class.java)
                if (zgKTVRequestSong?.code == 0 && zgKTVRequestSong.data != null) {
                    val zgKTVRequestSongData = zgKTVRequestSong.data
                    var zgKTVCopyrightedSong = ZGMusicPlayerManager.get().getSong(zgSongId)
                    if (zgKTVCopyrightedSong == null) {
                        zgKTVCopyrightedSong = ZGKTVCopyrightedSong()
                    }
                    zgKTVCopyrightedSong.zgSongId = zgKTVRequestSongData.songId
                    val resourcesBeans = zgKTVRequestSongData.resources
                    if (resourcesBeans != null && resourcesBeans.size > 0) {
                        zgKTVCopyrightedSong.resourceID = resourcesBeans[0].resourceId
                        zgKTVCopyrightedSong.token = resourcesBeans[0].shareToken
                    }
                    zgKTVCopyrightedSong.duration = zgKTVRequestSongData.duration
                    if (zgKTVRequestSongData.isAccompany == 0) {
                        //没有伴奏
                        zgKTVCopyrightedSong.isHasOriginal = true
                        zgKTVCopyrightedSong.isHasAccompany = false
                    } else {
                        //有伴奏
                        zgKTVCopyrightedSong.isHasAccompany = true
                        zgKTVCopyrightedSong.isHasOriginal = zgKTVRequestSongData.hasOriginal != 0
                    }
                    L.i(TAG, "putSong loadState: ${zgKTVCopyrightedSong.loadState}")
                    ZGMusicPlayerManager.get().putSong(zgSongId, zgKTVCopyrightedSong)
                    if (resourcesBeans != null && resourcesBeans.size > 0) ZGMusicPlayerManager.get().putResourceIDSong( resourcesBeans[0].resourceId, zgSongId)
                    callback?.onRequestMusicCallback(errorCode, "", zgKTVCopyrightedSong)
                } else {
                    callback?.onRequestMusicCallback(zgKTVRequestSong?.code ?: errorCode, "requestSongErrorCode()", null)
                }
            } else {
                callback?.onRequestMusicCallback(errorCode, "errorCode:$errorCode", null)
            }
        }
    }

    /**
     * Needs a song that a request method has already cached. It logs an error and stops when the
     * id is unknown.
     */
    fun download(zgSongID: String) {
        val song = ZGMusicPlayerManager.get().getSong(zgSongID)
        if (song == null) {
            L.e(TAG, "Load Error: zgSongID $zgSongID is NULL")
            return
        }
        // A missing resourceID skips both the state change and the download, and no callback
        // fires.
        song.resourceID?.let {
            startLoad(zgSongID)
            // If the module is null, startLoad has already marked the song WAITING but no download
            // runs. Only failures come back here, because success and progress arrive through
            // onDownloadProgressUpdate.
            mCopyrightedMusic?.download(it) { errorCode ->
                if (errorCode != 0) {
                    loadError(zgSongID, errorCode)
                }
            }
        }
    }

    /**
     * A single listener shared by all songs; setting a new one replaces the old one.
     */
    private var loadCallback: IZGKTVCopyrightedSongLoadCallback? = null

    fun setLoadCallback(callback: IZGKTVCopyrightedSongLoadCallback?) {
        loadCallback = callback
    }

    /**
     * Marks a known song WAITING and reports its current progressRate; unknown ids are ignored
     * without a log entry beyond the first line.
     */
    fun startLoad(zgSongID: String) {
        L.i(TAG, "startLoad:songID:$zgSongID")
        ZGMusicPlayerManager.get().getSong(zgSongID)?.apply {
            loadState = ZGKTVSongLoadState.WAITING
            loadCallback?.onLoadUpdate(zgSongID, loadState, progressRate)
        }
    }

    fun loading(zgSongID: String, progressRate: Float) {
        L.i(TAG, "loading:songID:$zgSongID:progressRate:$progressRate")
        ZGMusicPlayerManager.get().getSong(zgSongID)?.apply {
            // Rates of 1 or more count as done. For example, 0.4 gives LOADING and 1.0 gives
            // LOAD_COMPLETE, and the rate is then saved on the record.
            if (progressRate >= 1) {
                loadState = ZGKTVSongLoadState.LOAD_COMPLETE
            } else {
                loadState = ZGKTVSongLoadState.LOADING
            }
            this.progressRate = progressRate
            loadCallback?.onLoadUpdate(zgSongID, loadState, this.progressRate)
        }

    }

    /**
     * Keeps the last progressRate on the record and reports it along with LOAD_ERROR.
     */
    fun loadError(zgSongID: String, errorCode: Int) {
        L.i(TAG, "loadError:songID:$zgSongID errorCode:$errorCode")
        ZGMusicPlayerManager.get().getSong(zgSongID)?.apply {
            loadState = ZGKTVSongLoadState.LOAD_ERROR
            loadCallback?.onLoadUpdate(zgSongID, loadState, progressRate)
        }

    }

}
