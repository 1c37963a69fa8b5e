package com.bravatro.xchat_android_core.manager.music

import android.text.TextUtils
import com.tordarel.log.L
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongState
import com.bravatro.xchat_android_core.ktv.callbacks.IZGKTVPlayerUpdateListener
import com.bravatro.xchat_android_core.ktv.manage.ZGKTVCopyrightedSong
import com.bravatro.xchat_android_core.ktv.model.MusicAddModel
import com.bravatro.xchat_android_core.manager.AudioEngineManager
import com.bravatro.xchat_android_core.manager.ZegoEngineManager
import com.bravatro.xchat_android_core.player.PlayerModel
import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo
import com.bravatro.xchat_android_core.player.bean.MUSIC_TYPE_ADD
import com.bravatro.xchat_android_core.player.bean.MUSIC_TYPE_LOCAL
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoMediaPlayerState
import io.reactivex.disposables.Disposable
import java.io.File

/**
 * ZG专用特殊的播放来源的播放器
 * 本地
 * 中宣部
 * 用户添加
 */
class ZGMusicPlayerManager {

    /**
     * Receives every engine state change, with null as its first argument, even when no cached
     * song matches mResourceID.
     */
    private var mIZGKTVPlayerUpdateListener: IZGKTVPlayerUpdateListener? = null
    // 当前播放的资源ID
    private var mResourceID: String? = null

    // 当前的中宣部歌曲 zgSongid =》 song
    private val mSongs = HashMap<String, ZGKTVCopyrightedSong>()

    //  resourceID -> zgSongId
    private val mResourceIDSongs = HashMap<String, String>()

    // 用户临时添加的歌曲 songId -> url有效期
    private val mAddUrlSongs = HashMap<String, Long>()
    // 用户临时添加的歌曲,因url每次会变，这里临时缓存下
    private var mAddUrl: String? = null

    companion object {
        private const val TAG = "ZGMusicPlayerManager"
        private val instance by lazy { ZGMusicPlayerManager() }
        @JvmStatic
        fun get() = instance
    }

    fun putSong(zgSongID: String, song: ZGKTVCopyrightedSong) {
        L.i(TAG, "putSong : $zgSongID : ${song.loadState}")
        mSongs[zgSongID] = song
    }

    fun getSong(zgSongId: String?): ZGKTVCopyrightedSong? = mSongs[zgSongId]

    fun getSongByResourceID(resourceId: String?): ZGKTVCopyrightedSong? = mSongs[mResourceIDSongs[resourceId]]

    fun putResourceIDSong(resourceId: String?, zgSongId: String?) {
        // The !! operators throw NullPointerException if either ID is null, so callers must pass
        // both.
        mResourceIDSongs[resourceId!!] = zgSongId!!
    }

    /**
     * 初始化，注册播放状态回调
     */
    fun init() {
        // If there is no Zego engine, or the audio engine is not Zego-based, no listener is
        // registered, and songs and mIZGKTVPlayerUpdateListener never receive state updates.
        if (ZegoExpressEngine.getEngine() == null) return
        if (AudioEngineManager.get() !is ZegoEngineManager) {
            L.e(TAG, "init: AudioEngineManager.get():${AudioEngineManager.get().javaClass.simpleName}")
            return
        }
        // 播放状态回调
        AudioEngineManager.get().addOnStateListener { audioType, state ->
            val callbackInfo =
                    "addOnStateListener:state:$state:channel:$audioType"
            L.i(TAG, callbackInfo)
            // mResourceID is only set in playZegoCopyRightMusic and cleared in stop/clearData;
            // when it maps to no cached song, only the shared listener is told, with errorCode 0.
            val zgSong = getSongByResourceID(mResourceID)
            val zegoMediaPlayerState = ZegoMediaPlayerState.getZegoMediaPlayerState(state)
            var errorCode = 0
            zgSong?.let {
                // 非主动停止的播放结束
                if (it.state != ZGKTVSongState.NO_PLAY && zegoMediaPlayerState == ZegoMediaPlayerState.PLAY_ENDED){
                    // -888 flags an end of playback that did not come through stop, because stop
                    // sets NO_PLAY and clears mResourceID first.
                    errorCode = -888
                }

                // Other player states, such as NO_PLAY, leave the song's stored state as it was.
                when (zegoMediaPlayerState) {
                    ZegoMediaPlayerState.PLAYING -> it.state = ZGKTVSongState.PLAYING
                    ZegoMediaPlayerState.PAUSING -> it.state = ZGKTVSongState.PAUSING
                    ZegoMediaPlayerState.PLAY_ENDED -> it.state = ZGKTVSongState.PLAY_ENDED
                    else -> {}
                }

                it.callback?.apply {
                    onPlaybackStateUpdate(zegoMediaPlayerState, errorCode)
                }
            }
            mIZGKTVPlayerUpdateListener?.apply {
                onPlaybackStateUpdate(null, zegoMediaPlayerState, errorCode)
            }
        }
    }

    // 获取用户添加歌曲播放信息的请求
    private var addMusicDisposable: Disposable? = null

    /**
     * 开始播放
     *  1、本地歌曲直接播放
     *  2、如果是用户添加的，事先进行url请求
     *  3、中宣部歌曲通过资源ID播放
     */
    fun start(localMusicInfo: LocalMusicInfo, loop: Boolean): Int {
        L.i(TAG, "start: start :mResourceID:$mResourceID")
        // Return codes: for a local song, the engine result or -1 if the file is missing; for an
        // added song, always -2, because playback starts later in the request callback; otherwise,
        // the engine result or 1 if the song is not cached.
        when (localMusicInfo.type) {
            MUSIC_TYPE_LOCAL -> { // 播放本地歌曲
                return if (File(localMusicInfo.localUri).exists()) {
                    AudioEngineManager.get().startAudioMixing(localMusicInfo.localUri, loop, 1)
                } else {
                    return -1 //文件不存在
                }
            }
            MUSIC_TYPE_ADD -> { // 播放用户添加歌曲
                startAddMusic(localMusicInfo, false, 0)
                return -2  //用户添加的
            }
            else -> {
                // 从缓存中取歌曲
                var song: ZGKTVCopyrightedSong? = getSong(localMusicInfo.songId)
                if (song == null) L.e(TAG, "start error song==null")
                // 直接播放
                song?.let {
                    return playZegoCopyRightMusic(it.zgSongId, 0, loop)
                } ?: kotlin.run {
                    return 1 // 歌曲未加载进来
                }
            }
        }
    }

    /**
     * 暂停当前歌曲
     */
    fun pause() {
        L.i(TAG, "pause: pause :mResourceID:$mResourceID")
        AudioEngineManager.get().pauseAudioMixing()
    }

    /**
     * 继续播放
     */
    fun resume() {
        L.i(TAG, "resume: resume :mResourceID:$mResourceID")
        // A position above 0 is treated as paused mixing to resume; otherwise the queue's current
        // song is restarted from position 0 without looping, chosen by its type.
        if (AudioEngineManager.get().audioMixingCurrentPosition > 0) {
            // 继续播放
            AudioEngineManager.get().resumeAudioMixing()
        } else { // 播放队列中的歌曲,区分歌曲的来源
            val currentMusicInfo = PlayerModel.get().current
            when (currentMusicInfo.type) {
                MUSIC_TYPE_LOCAL ->  // 本地歌曲
                    AudioEngineManager.get().startAudioMixing(currentMusicInfo.localUri, false, 1)
                MUSIC_TYPE_ADD ->  // 用户歌曲
                    playAddMusic(currentMusicInfo, 0, false)
                else -> {
                    // 从缓存中取歌曲
                    var song: ZGKTVCopyrightedSong? = getSong(currentMusicInfo.songId)
                    if (song == null) L.e(TAG, "resume error song==null")
                    // 直接播放
                    song?.let {
                        playZegoCopyRightMusic(it.zgSongId, 0, false)
                    }
                }
            }
        }
    }

    /**
     * 播放添加的歌曲
     * ps:添加歌曲系统都是通过临时的url来播放
     */
    private fun playAddMusic(localMusicInfo: LocalMusicInfo, startTime: Long, loop: Boolean) {
        // 播放之前先检测当前是否有缓存，并校验Url有效期
        if (TextUtils.isEmpty(mAddUrl) && TextUtils.isEmpty(localMusicInfo.songId)) {
            startAddMusic(localMusicInfo, loop, startTime)
        } else {
            // A missing entry gives 0, so any song without a stored expiry is fetched again; for
            // example, an expiry of 1000 checked at time 1500 also triggers a new request.
            val expireTime = mAddUrlSongs[localMusicInfo.songId] ?: 0
            // 过期重新执行
            if (System.currentTimeMillis() > expireTime) {
                startAddMusic(localMusicInfo, loop, startTime)
            } else {
                // 直接开始
                AudioEngineManager.get().startAudioMixingFromUrl(mAddUrl, loop, startTime, null)
            }
        }
    }

    /**
     * 开始播放用户加的歌
     * 先请求播放url，获取成功后开始播放，请求出错时提示网络错误
     */
    private fun startAddMusic(localMusicInfo: LocalMusicInfo, loop: Boolean, startTime: Long) {
        // Disposing the previous request means only the latest request can start playback and
        // overwrite mAddUrl.
        addMusicDisposable?.apply { dispose() }
        addMusicDisposable = MusicAddModel.getPlayInfo(songId = localMusicInfo.songId)
                .subscribe { info, e ->
                    if (e == null && info != null && !info.fileUrl.isNullOrBlank()) {
                        mAddUrl = info.fileUrl
                        mAddUrlSongs[localMusicInfo.songId] = info.expires
                        AudioEngineManager.get().startAudioMixingFromUrl(mAddUrl, loop, startTime, null)
                        // PlayerModel is told that the song started only after the URL arrived and
                        // mixing began.
                        PlayerModel.get().startMusic(localMusicInfo)
                        return@subscribe
                    }
                    if (e != null) {
                        ErrorTipUtils.showNetErrorTip(e)
                    }
                }
    }

    /**
     * 播放中宣部的歌曲
     */
    private fun playZegoCopyRightMusic(zgSongId: String, startTime: Long, loop: Boolean): Int {
        // An uncached zgSongId leaves mResourceID null, and that null is still passed to the
        // engine.
        val zgSong = getSong(zgSongId)
        mResourceID = zgSong?.resourceID
        return AudioEngineManager.get().startAudioMixingFromZegoMusic(mResourceID, loop, startTime, null)
    }

    /**
     * 停止
     */
    fun stop() {
        L.i(TAG, "stop: stop :mResourceID:$mResourceID")
        // Marking the song NO_PLAY and dropping mResourceID before stopping means later engine
        // callbacks no longer update this song or report -888 for it.
        mResourceID?.let {
            getSongByResourceID(it)?.apply {
                state = ZGKTVSongState.NO_PLAY
            }
            mResourceID = null
        }
        AudioEngineManager.get().stopAudioMixing()
    }

    /***** 数据清空*/
    fun clearData() {
        // stop runs before the maps are cleared so the current song can still be found by resource
        // ID and reset.
        stop()
        mResourceID = null
        mSongs.clear()
        mResourceIDSongs.clear()
        mAddUrlSongs.clear()
        mAddUrl = null
        addMusicDisposable?.apply { dispose() }
        addMusicDisposable = null
    }

    fun setOnIZGKTVPlayerUpdateListener(listener: IZGKTVPlayerUpdateListener?){
        mIZGKTVPlayerUpdateListener = listener
    }

    /**
     * 设置混音音量
     */
    fun adjustAudioMixingVolume(volume: Int){
        AudioEngineManager.get().adjustAudioMixingVolume(volume)
    }

    /**
     * 调整recorder的音量
     */
    fun adjustRecordingSignalVolume(volume: Int){
        AudioEngineManager.get().adjustRecordingSignalVolume(volume)
    }
}
