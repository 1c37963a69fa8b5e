/*
 * Runs a KTV room's song queue and keeps the singer's playback and the listeners' lyrics in step.
 * Room notifications change the order list held by KtvSongManager and then call nextSong, which
 * decides by role whether to download the accompaniment, share a resource token, fetch lyrics
 * only, or skip. A finished download leads to songDownLoadReport, which broadcasts a start time
 * three seconds ahead and applies it locally. While a song plays, the singer sends SEI packets
 * with state, progress and network time, and receivedSEIMsg on other clients uses them to correct
 * player state and lyric position. initListener must be called to wire the player and download
 * callbacks, clear unwires them, and enterRoom loads the queue.
 */
package com.bravatro.xchat_android_core.ktv.manage

import android.annotation.SuppressLint
import android.text.TextUtils

import com.tordarel.log.L
import com.tordarel.toast.SingleToastUtil
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.RoomQueueInfo
import com.bravatro.xchat_android_core.ktv.bean.api.DownLoadSongBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvImNotifyBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSoundEffectBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTagListBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTopSongBean
import com.bravatro.xchat_android_core.ktv.bean.api.ZegoTokenBean
import com.bravatro.xchat_android_core.ktv.bean.zego.HostSEIInfo
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongState
import com.bravatro.xchat_android_core.ktv.callbacks.IKtvApiCallback
import com.bravatro.xchat_android_core.ktv.callbacks.IZGKTVCopyrightedSongLoadCallback
import com.bravatro.xchat_android_core.ktv.callbacks.IZGKTVPlayerUpdateListener
import com.bravatro.xchat_android_core.ktv.model.KtvApiModel
import com.bravatro.xchat_android_core.ktv.utils.CustomProgressTimer
import com.bravatro.xchat_android_core.manager.AudioEngineManager
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.model.AvRoomModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.constants.ZegoAudioRoute
import im.zego.zegoexpress.constants.ZegoMediaPlayerState
import im.zego.zegoexpress.constants.ZegoReverbPreset

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.math.abs

import org.json.JSONException
import org.json.JSONObject

/**
 * Singleton that inherits viewActionListener and the notify* broadcast methods from
 * KtvListenerManager. All of its state is shared by the IM handlers, the Zego player callbacks and
 * the SEI handler below.
 */
object KtvRoomManager : KtvListenerManager() {
    const val TAG = "KtvRoomManager"
    /**
     * Created lazily by addDisposable and set to null in clear, so the next addDisposable starts a
     * fresh container rather than adding to a disposed one, which would dispose the new
     * subscription at once.
     */
    private var compositeDisposable: CompositeDisposable? = null

    /**
     * 当前播放进度
     */
    private var currentProgress: Long = 0
    /**
     * Last progress in milliseconds received from SEI or set by the singer, copied into
     * mPlayerCurrentProgress as the anchor value.
     */
    private var mCurrentSEIProgress = 0L
    /**
     * Wall-clock time at which the anchor progress was valid. Progress is extrapolated as now
     * minus this plus mPlayerCurrentProgress. For example, an anchor of 10000 ms set 2500 ms ago
     * gives 12500 ms. A value of 0 means there is no anchor, and the extrapolating code then skips
     * its update.
     */
    private var mPlayerCurrentTimeMillis = 0L
    /**
     * Song position in milliseconds at the moment mPlayerCurrentTimeMillis was taken, read from
     * the media player or from SEI.
     */
    private var mPlayerCurrentProgress = 0L
    /**
     * Counter that lets lyricSync do its heavier work only on every second progress callback. It
     * starts at 1, so the first call already reaches the threshold.
     */
    private var progressInterval: Int = 1
    /**
     * Highest progress pushed to the lyric view by lyricSyncForAudience while playing, so
     * extrapolated values that step backwards are not shown.
     */
    private var lastSEIProgress = 0L

    /**
     * Progress last recorded by lyricSync. It is sent in SEI by the timer and the state callback,
     * and is the local side of the drift formula in countMsd.
     */
    private var mPlayProgress = 0L

    /**
     * 获取Zego sdk 的当前网络时间
     */
    private var mZegoNetworkTime = 0L
    /**
     * Raw int of the media player state as this client knows it. It is updated from player
     * callbacks and from the singer's SEI. MKState maps it to the Zego enum for listeners.
     */
    private var mKState = 0
    val MKState get() = ZegoMediaPlayerState.getZegoMediaPlayerState(mKState)
    /**
     * Total song length in milliseconds, filled in by lyricSync and sent as kTotalKey in SEI.
     */
    private var duration = 0L

    //接收sei计数
    private var seiCount = 7
    private val MAX_SEI_COUNT = 8
    private val DEF_SEI_COUNT = 7
    /**
     * 获取所有音效
     */
    val soundEffectList by lazy {
        mutableListOf<KtvSoundEffectBean>().apply {
            add(KtvSoundEffectBean("无", ZegoReverbPreset.NONE.value()))
            add(KtvSoundEffectBean("小房间", ZegoReverbPreset.SOFT_ROOM.value()))
            add(KtvSoundEffectBean("大房间", ZegoReverbPreset.LARGE_ROOM.value()))
            add(KtvSoundEffectBean("音乐厅", ZegoReverbPreset.CONCERT_HALL.value()))
            add(KtvSoundEffectBean("山谷", ZegoReverbPreset.VALLEY.value()))
            add(KtvSoundEffectBean("录音室", ZegoReverbPreset.RECORDING_STUDIO.value()))
            add(KtvSoundEffectBean("地下室", ZegoReverbPreset.BASEMENT.value()))
            add(KtvSoundEffectBean("KTV", ZegoReverbPreset.KTV.value()))
            add(KtvSoundEffectBean("流行", ZegoReverbPreset.POPULAR.value()))
            add(KtvSoundEffectBean("摇滚", ZegoReverbPreset.ROCK.value()))
            add(KtvSoundEffectBean("演唱会", ZegoReverbPreset.VOCAL_CONCERT.value()))
            add(KtvSoundEffectBean("留声机", ZegoReverbPreset.GRAMO_PHONE.value()))
        }
    }

    /**
     * 清除Sei 进度
     */
    fun clearLastSeiProgress() {
        // Resetting to 0 lets the next extrapolated progress of any size reach the lyric view, for
        // example when a new song starts near zero.
        lastSEIProgress = 0
    }

    /**
     * Sei 发送计时器
     */
    private val seiRunnable = Runnable {
        // Runs only for the room owner on mic who is also the current singer. The timer runs this
        // while the player is paused, so listeners keep getting SEI with the frozen mPlayProgress
        // and the current network time.
        if (AvRoomDataManager.get().isOwnerOnMic() && KtvSongManager.isSongSinger()) {
            //Zego sdk 歌词播放进度时间戳
            mZegoNetworkTime = getZegoNetworkTime()
            //发送Sei
            startDataMonitorSync(mPlayProgress, mZegoNetworkTime, duration)
            ktvSingerLyricRefresh()
        }
    }
    /**
     * Lazy, so the timer exists only once playback first needs it. clear and nextSong cancel it.
     */
    private val seiSendTimer by lazy {
        CustomProgressTimer(seiRunnable)
    }

    /**
     * Must run before playback. Without it, player state, progress and download results never
     * reach this object. clear passes null to both managers to detach.
     */
    fun initListener() {
        ZGKTVPlayerManager.getInstance().setOnIZGKTVPlayerUpdateListener(musicCallback)
        KtvDownloadManager.getInstance().setLoadCallback(onLoadCallback)
    }

    /**
     * Stops the SEI timer, detaches callbacks, disposes all tracked and order-list subscriptions,
     * clears song state, and resets the list-fetch throttle so the next room entry fetches
     * immediately.
     */
    override fun clear() {
        super.clear()
        seiSendTimer.cancel()
        ZGKTVPlayerManager.getInstance().setOnIZGKTVPlayerUpdateListener(null)
        KtvDownloadManager.getInstance().setLoadCallback(null)
        compositeDisposable?.dispose()
        compositeDisposable = null
        disposableOrder?.dispose()
        KtvSongManager.clear()
        clearChooseSongApiTime()
    }

    /**
     * Resets the 30-second throttle first. Otherwise getChooseSongFormApi could return without
     * fetching after a recent call made in another room.
     */
    fun enterRoom() {
        chooseSongApiTime = 0
        getChooseSongFormApi()
        getKtvTopTagList()
    }

    /**
     * 添加 disposable
     */
    fun addDisposable(disposable: Disposable) {
        // Lazy creation pairs with clear nulling the field, so a disposed container is never
        // reused.
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable?.add(disposable)
    }

    /**
     * 演唱者刷新歌词与进度
     */
    private fun ktvSingerLyricRefresh() {
        // Called from the SEI timer while paused. It pushes the cached lyric, or requests it when
        // missing, then re-anchors extrapolation at mPlayProgress with the current time so the
        // lyric position shown matches what was just sent in SEI.
        val zgSongId = KtvSongManager.getSongSingingZgSongId()
        val lyric = ZGKTVLyricManager.getInstance().getLyric(zgSongId)
        if (lyric != null) {
            viewActionListener?.setLyricView(zgSongId, lyric)
        } else {
            //强制重新获取歌词
            ZGKTVCopyrightedMusicManager.getInstance().getKrcLyricForSongID(zgSongId, null)
        }
        //歌曲进度
        mCurrentSEIProgress = mPlayProgress
        // Anchor pair: progress equals mPlayProgress at this instant. lyricSyncForAudience
        // extrapolates from here.
        mPlayerCurrentTimeMillis = System.currentTimeMillis()
        mPlayerCurrentProgress = mCurrentSEIProgress
        lyricSyncForAudience()
        notifyMediaTimeUpdate(mPlayProgress, duration)
    }

    /**
     * 歌词进度同步
     */
    private fun lyricSync() {
        // Driven by onPlaybackProgressUpdate. Users off mic only extrapolate the lyric position.
        // Users on mic use the player anchor that the callback has just set, so currentProgress is
        // about the player's own position.
        if (!AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) {
            lyricSyncForAudience()
        } else {
            //当前正在播放演唱
            if (mPlayerCurrentTimeMillis == 0L || !ZGKTVPlayerManager.getInstance()
                    .isPlaying
            ) return
            // Example: anchor taken 5 ms ago at 42000 ms gives currentProgress 42005.
            currentProgress =
                System.currentTimeMillis() - mPlayerCurrentTimeMillis + mPlayerCurrentProgress
            KtvSongManager.isSingingSongExist()
            val zgSongId = KtvSongManager.getSongSingingZgSongId()
            //歌词不存在过滤
            ZGKTVLyricManager.getInstance().getLyric(zgSongId)?.let {
                viewActionListener?.setLyricView(zgSongId, it)
                viewActionListener?.setLyricCurrentTimeMillis(currentProgress)
            }
            // With the counter starting at 1, calls alternate: 2 proceeds and resets to 0, then 1
            // returns, then 2 proceeds again. So duration refresh, time notification and SEI run
            // on half of the progress callbacks.
            progressInterval++
            if (progressInterval < 2) return
            ZGKTVPlayerManager.getInstance().getSong(zgSongId)?.let {
                duration = it.duration
            }
            // Falls back to the player's total duration when the song object has no duration or is
            // not found.
            if (duration == 0L) {
                duration = ZGKTVPlayerManager.getInstance().totalDuration
            }
            notifyMediaTimeUpdate(currentProgress, duration)
            // Stores the computed progress in mPlayProgress so the SEI timer and countMsd see the
            // same value that is sent here.
            mZegoNetworkTime = getZegoNetworkTime()
            mPlayProgress = currentProgress
            startDataMonitorSync(currentProgress, mZegoNetworkTime, duration)
            progressInterval = 0
        }
    }

    /**
     * 歌词进度同步用户端
     */
    private fun lyricSyncForAudience() {
        // Playing branch: progress only moves forward in the view. If it falls more than 3000 ms
        // below the last shown value, the mark is cleared so the next call shows it. For example,
        // last 60000 and current 56000 gives a difference of -4000, so the mark resets. Current
        // 59000 gives -1000 and nothing is shown.
        if (mPlayerCurrentTimeMillis != 0L && mKState == ZegoMediaPlayerState.PLAYING.value()) {
            currentProgress =
                System.currentTimeMillis() - mPlayerCurrentTimeMillis + mPlayerCurrentProgress
            L.i(TAG, "SEI ProgressUpdate:$currentProgress")
            if (currentProgress - lastSEIProgress > 0) {
                lastSEIProgress = currentProgress
                viewActionListener?.setLyricCurrentTimeMillis(currentProgress)
            } else if (currentProgress - lastSEIProgress < -3000) { //延迟超过三秒
                lastSEIProgress = 0
            }
        } else if (mPlayerCurrentTimeMillis != 0L && mKState == ZegoMediaPlayerState.PAUSING.value()) {
            currentProgress =
                System.currentTimeMillis() - mPlayerCurrentTimeMillis + mPlayerCurrentProgress
            L.i(TAG, "SEI ProgressUpdate:$currentProgress")
            viewActionListener?.setLyricCurrentTimeMillis(currentProgress)
        } else {
            // No anchor or another state, such as ended: the forward-only mark is cleared for the
            // next song.
            lastSEIProgress = 0
        }
    }

    /**
     * 切歌：播放下一首
     */
    internal fun nextSong() {
        // Marks the state NO_PLAY first so the UI stops showing playback. Only users on mic run a
        // local player, so only they stop it and the SEI timer.
        mKState = ZegoMediaPlayerState.NO_PLAY.value()
        notifyMediaStateUpdate(MKState)
        if (AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) {
            ZGKTVPlayerManager.getInstance().stopTimerTask()
            ZGKTVPlayerManager.getInstance().stop()
            seiSendTimer.cancel()
        }
        // The head of the order list is the song now due. An empty list just refreshes the view.
        val ktvSongBean = KtvSongManager.getSongSinging()
        if (ktvSongBean == null) {
            viewActionListener?.refreshView()
            return
        }
        //当前点歌者
        val uid = AuthModel.get().getCurrentUid()
        if (uid == ktvSongBean.uid) {
            if (AvRoomDataManager.get().isOnMic(uid)) {
                val tokenBean = KtvSongManager.getToken(ktvSongBean.songId)
                val ktvSong = ZGKTVPlayerManager.getInstance().getSong(ktvSongBean.zgSongId)
                if (ktvSong != null && tokenBean != null) {
                    if (ktvSong.loadState == ZGKTVSongLoadState.LOAD_COMPLETE && ktvSong.lyric != null) {
                        songDownLoadReport(ktvSongBean.songId, ktvSongBean.zgSongId)
                    } else {
                        KtvDownloadManager.getInstance()
                            .downloadFile(ktvSongBean.songId, ktvSongBean.zgSongId)
                    }
                } else if (tokenBean != null) {
                    KtvDownloadManager.getInstance()
                        .downloadFile(ktvSongBean.songId, ktvSongBean.zgSongId)
                } else {
                    //未有资源
                    getZgSongInfoForId(ktvSongBean.songId, ktvSongBean.zgSongId, true)
                }
            } else if (KtvSongManager.isSongSinger()) {
                skipSong(false, null)
            }
        } else {
            // Other users. On mic they download by the singer's share token to play along. Off mic
            // they only need lyrics. Without a token nothing happens here, and
            // receivedShareTokenMsg handles the token when it arrives.
            val tokenBean = KtvSongManager.getToken(ktvSongBean.songId)
            if (AvRoomDataManager.get().isOnMic(uid)) {
                tokenBean?.let {
                    KtvDownloadManager.getInstance()
                        .downloadFileByToken(
                            ktvSongBean.songId,
                            ktvSongBean.zgSongId,
                            it.shareToken
                        )
                }
            } else {
                //根据token 获取歌词
                tokenBean?.let {
                    getZgSongInfoForTokenByLyric(
                        ktvSongBean.songId,
                        it.shareToken,
                        ktvSongBean.zgSongId
                    )
                }
            }
        }
        // Prefetches the following song after handling the current one.
        nextSongCache()
    }

    /**
     * 缓存歌曲，实现快速切换
     */
    private fun nextSongCache() {
        // Runs only when two or more songs are queued. Index 0 is the song being sung and index
        // 1 is the next one, which is fetched ahead of time.
        if (KtvSongManager.orderSongList.size > 1) {
            val ktvSongBean = KtvSongManager.orderSongList[1]
            val uid = AuthModel.get().getCurrentUid()
            // Same decision as nextSong for the queued song, but it never broadcasts play and
            // passes isSkip false, so a failed request for the next song cannot skip the one being
            // sung. A requester who is off mic does nothing.
            if (uid == ktvSongBean.uid) {
                if (AvRoomDataManager.get().isOnMic(uid)) {
                    val token = KtvSongManager.getToken(ktvSongBean.songId)
                    val ktvSong = ZGKTVPlayerManager.getInstance().getSong(ktvSongBean.zgSongId)
                    if (token != null && ktvSong != null) {
                        if (ktvSong.loadState != ZGKTVSongLoadState.LOAD_COMPLETE || ktvSong.lyric == null) {
                            KtvDownloadManager.getInstance()
                                .downloadFile(ktvSongBean.songId, ktvSongBean.zgSongId)
                        }
                    } else if (token != null) {
                        KtvDownloadManager.getInstance()
                            .downloadFile(ktvSongBean.songId, ktvSongBean.zgSongId)
                    } else {
                        //未有资源
                        getZgSongInfoForId(ktvSongBean.songId, ktvSongBean.zgSongId, false)
                    }
                }
            } else {
                val tokenBean = KtvSongManager.getToken(ktvSongBean.songId)
                if (AvRoomDataManager.get().isOnMic(uid)) {
                    tokenBean?.let {
                        KtvDownloadManager.getInstance()
                            .downloadFileByToken(
                                ktvSongBean.songId,
                                ktvSongBean.zgSongId,
                                it.shareToken
                            )
                    }
                } else {
                    //根据token 获取歌词
                    tokenBean?.let {
                        getZgSongInfoForTokenByLyric(
                            ktvSongBean.songId,
                            it.shareToken,
                            ktvSongBean.zgSongId
                        )
                    }
                }
            }
        }
    }

    /**
     * Both ids are required. On success the song goes to the view, its tokens are posted to the
     * server for others to download, and the download starts, with completion reported through
     * onLoadCallback. On failure a toast is shown for SDK codes. The song is skipped only if
     * isSkip is set and it is still this user's singing song, since the queue may have moved on
     * while the request was in flight.
     */
    private fun getZgSongInfoForId(songId: String, zgSongId: String, isSkip: Boolean) {
        if (TextUtils.isEmpty(songId) || TextUtils.isEmpty(zgSongId)) return
        ZGKTVCopyrightedMusicManager.getInstance()
            .requestAccompaniment(zgSongId, true) { errorCode, _, song ->
                if (errorCode == 0) {
                    viewActionListener?.zgSongUpdate(song)
                    sendShareToken(songId, song)
                    KtvDownloadManager.getInstance().downloadFile(songId, zgSongId)
                } else {
                    if (ZGKTVCopyrightedMusicManager.isMusicSDKErrorCode(errorCode)) {
                        SingleToastUtil.showToast(ZGKTVCopyrightedMusicManager.getErrorInfo(errorCode))
                    }
                    if (isSkip && KtvSongManager.isSongSinger() && songId == KtvSongManager.getSongSingingSongId()) {
                        skipSong(false, null)
                    }
                }
            }
    }

    /**
     * Returns early when the lyric is already cached. A song known locally has its lyric fetched
     * by id. Otherwise the share token is first resolved to a song and the lyric is requested from
     * its id.
     */
    private fun getZgSongInfoForTokenByLyric(songId: String, shareToken: String, zgSongId: String) {
        if (TextUtils.isEmpty(songId) || TextUtils.isEmpty(shareToken) || TextUtils.isEmpty(
                zgSongId
            )
        ) return
        if (ZGKTVLyricManager.getInstance().getLyric(zgSongId) != null) return
        val ktvSong = ZGKTVPlayerManager.getInstance().getSong(zgSongId)
        if (ktvSong != null) {
            ZGKTVCopyrightedMusicManager.getInstance()
                .getKrcLyricForSongID(ktvSong.zgSongId, null)
        } else {
            ZGKTVCopyrightedMusicManager.getInstance()
                .getMusicByToken(shareToken) { errorCode, _, song ->
                    if (errorCode == 0) {
                        viewActionListener?.zgSongUpdate(song)
                        //强制重新获取歌词
                        ZGKTVCopyrightedMusicManager.getInstance()
                            .getKrcLyricForSongID(song.zgSongId, null)
                    }
                }
        }
    }

    /**
     * 发送Token,主播获取到的资源
     */
    fun sendShareToken(songId: String?, zgSong: ZGKTVCopyrightedSong?) {
        // Posts the song's token, krcToken and resourceID for the room, so other clients can later
        // load the same resource through the share token. The result is only logged, and the
        // subscription is tracked for clear.
        if (zgSong == null) return
        songId ?: return
        KtvApiModel.sendToken(
            AvRoomDataManager.get().roomUid,
            songId,
            zgSong.zgSongId,
            zgSong.token,
            zgSong.krcToken,
            zgSong.resourceID
        ).subscribe(object : SingleObserver<String> {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: String) {
                L.i(TAG, "--sendShareToken success--$t")
            }

            override fun onError(e: Throwable) {
                L.e(TAG, "--sendShareToken failed--" + e.message)
            }
        })
    }

    /**
     * 接收Token
     */
    fun receivedShareTokenMsg(bean: ZegoTokenBean?) {
        // The token is stored first so later getToken lookups in nextSong and receivedSEIMsg find
        // it. Users on mic who are not the singer download the accompaniment. Everyone else,
        // including the singer who already holds the resource, only fetches lyrics.
        bean ?: return
        KtvSongManager.shareListAdd(bean);
        if (AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid) && !KtvSongManager.isSongSinger()) {
            KtvDownloadManager.getInstance().downloadFileByToken(
                bean.songId,
                bean.zgSongId,
                bean.shareToken
            );
        } else {
            //请求歌词
            getZgSongInfoForTokenByLyric(bean.songId, bean.shareToken, bean.zgSongId);
        }
    }

    /**
     * 下载完成，演唱者广播播放指令
     *
     * @param songId
     * @param zgSongId
     */
    private fun songDownLoadReport(songId: String?, zgSongId: String?) {
        // Only the user whose song is at the head and who is its singer may start playback. The
        // start time is network time plus 3000 ms, giving every client three seconds to get the
        // broadcast and prepare. For example, 1000000 becomes 1003000. The singer applies it
        // locally through receivedPlayMsg instead of waiting for its own broadcast.
        if (TextUtils.isEmpty(zgSongId)) return
        if (AuthModel.get().currentUid == KtvSongManager.getSongSingingUser() && KtvSongManager.isSongSinger()) {
            val playTime: Long = (getZegoNetworkTime() + 3000)
            //发送播放指令
            sendPlayMsg(AuthModel.get().currentUid, playTime, zgSongId, songId)
            receivedPlayMsg(songId, playTime, zgSongId)
        }
    }

    /**
     * 发送播放歌曲指令
     *
     * @param uid      用户Id
     * @param playTime 开始播放时间戳
     * @param zgSongId
     * @param songId
     */
    fun sendPlayMsg(uid: Long, playTime: Long, zgSongId: String?, songId: String?) {
        // Sends the start time and song ids through the server for every client. A failure is only
        // logged, with no retry.
        zgSongId ?: return
        songId ?: return
        KtvApiModel.sendBroadcastSong(playTime, zgSongId, songId)
            .subscribe(object : SingleObserver<String> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: String) {
                    L.i(TAG, "--sendPlayMsg success--")
                }

                override fun onError(e: Throwable) {
                    L.e(TAG, "--sendPlayMsg success--" + e.message)
                }
            })
    }

    /**
     * 移除第一首演唱过的歌播放下一首
     *
     * @param bean
     */
    fun nextSongForNotify(bean: KtvImNotifyBean?) {
        // Removing the finished song makes the next one the head, and nextSong then prepares it.
        bean ?: return
        KtvSongManager.orderListRemove(bean.songId);
        notifyOrderListUpdate();
        viewActionListener?.refreshView()
        nextSong()
    }

    /**
     * 添加点过的歌
     *
     * @param bean
     */
    fun addOrderList(bean: KtvImNotifyBean?) {
        // Builds a queue entry from the notification fields. nextSong runs only when nothing is
        // playing or paused locally and the known state is not PLAYING, so adding a song never
        // interrupts the current one, while the first song in an idle room starts.
        bean ?: return
        val songBean = KtvSongBean()
        songBean.songId = bean.songId
        songBean.zgSongId = bean.zgSongId
        songBean.songName = bean.songName
        songBean.singerName = bean.singerName
        songBean.nick = bean.nick
        songBean.avatar = bean.avatar
        songBean.uid = bean.uid
        KtvSongManager.orderListAdd(songBean)
        notifyOrderListUpdate();
        if (mKState != ZegoMediaPlayerState.PLAYING.value() && !ZGKTVPlayerManager.getInstance().isPlaying && !ZGKTVPlayerManager.getInstance().isPause) {
            nextSong()
        }
    }

    /**
     * 删除用户的点歌
     *
     * @param bean
     * @param isUpdate
     */
    fun deleteOrder(bean: KtvImNotifyBean?, isUpdate: Boolean) {
        bean ?: return
        // Removing the head changes which song is due, so nextSong follows. Other removals only
        // shrink the list. isUpdate decides whether listeners hear about the list change here.
        if (KtvSongManager.getSongSingingSongId() == bean.songId) {
            KtvSongManager.orderListRemove(bean.songId);
            nextSong()
        } else {
            KtvSongManager.orderListRemove(bean.songId);
        }
        if (isUpdate) {
            notifyOrderListUpdate()
        }
    }

    /**
     * 置顶歌曲
     *
     * @param bean
     */
    fun topOrder(bean: KtvImNotifyBean?) {
        // Removes any existing copy first so the song appears once. It then goes to index 1, right
        // after the song being sung. For example, topping C in [A, B, C] gives [A, C, B]. If
        // nothing else is queued, it becomes the head and starts.
        bean ?: return
        val songBean = KtvSongBean()
        songBean.songId = bean.songId
        songBean.zgSongId = bean.zgSongId
        songBean.songName = bean.songName
        songBean.singerName = bean.singerName
        songBean.nick = bean.nick
        songBean.avatar = bean.avatar
        songBean.uid = bean.uid
        KtvSongManager.orderListRemove(bean.songId);
        if (KtvSongManager.orderSongList.isEmpty()) {
            KtvSongManager.orderListAdd(0, songBean)
            nextSong()
        } else {
            KtvSongManager.orderListAdd(1, songBean);
        }
        notifyOrderListUpdate()
    }

    /**
     * 删除歌曲id集合
     *
     * @param removeList 所删除歌曲Songid集合
     */
    fun deleteOrderList(removeList: List<String>?) {
        // Scans each list backwards so removeAt does not shift indexes still to be visited, and
        // every copy of an id is removed. Removing index 0 means the singing song is gone, so
        // nextSong runs after listeners are notified.
        if (removeList.isNullOrEmpty()) return
        var isRemoveSing = false
        for (songId in removeList) {
            for (i in KtvSongManager.orderSongList.size - 1 downTo 0) {
                if (KtvSongManager.orderSongList[i].songId == songId) {
                    KtvSongManager.orderSongList.removeAt(i);
                    if (i == 0) {
                        isRemoveSing = true;
                    }
                }
            }
        }
        notifyOrderListUpdate();
        //判断歌曲是否在演唱
        if (isRemoveSing) {
            nextSong()
        }
    }

    /**
     * @param skipSong  是否切歌给观众，（false，切歌）
     * @param callBack
     */
    fun skipSong(skipSong: Boolean, callBack: IKtvApiCallback?) {
        // Sends 1 when skipSong is true, otherwise 0. retry(3) resubscribes up to three more times
        // on error, so the request is tried up to four times before the callback hears of a
        // failure.
        KtvApiModel.skipSong(AvRoomDataManager.get().roomUid, AuthModel.get().currentUid, if (skipSong) 1 else 0)
            .retry(3).subscribe(object : SingleObserver<String> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: String) {
                    callBack?.onSuccess(t)
                    L.i(TAG, "---skipSong--success-- t")
                }

                override fun onError(e: Throwable) {
                    callBack?.onFailed(e)
                    L.i(TAG, "---skipSong--failed-- t:" + e.message)
                }
            })
    }

    /**
     * 点歌
     *
     * @param bean
     * @return
     */
    private fun orderSong(bean: KtvSongBean?): Single<String> {
        // Checks run in order: a null bean, then being on mic, then a limit of three songs per
        // user. Each failure is an error Single with a message shown to the user, and the server
        // is called only when all pass.
        return if (bean == null) {
            Single.error(Throwable("点歌失败"))
        } else if (!AvRoomDataManager.get().isOnMic(AuthModel.get().getCurrentUid())) {
            Single.error(Throwable("上麦后才能点歌"))
        } else if (KtvSongManager.getMyOrderSize() >= 3) {
            Single.error(Throwable("同一时间只能点3首歌哟"))
        } else {
            KtvApiModel.chooseSong(
                AvRoomDataManager.get().roomUid,
                AuthModel.get().currentUid,
                bean.zgSongId,
                bean.songName,
                bean.singerName,
                bean.channel
            )
        }
    }

    @SuppressLint("CheckResult")
    fun orderSongUpMic(bean: KtvSongBean?): Single<String> {
        // The three-song limit is checked before taking a seat, so a user at the limit is not
        // moved onto the mic for nothing. Users off mic take a seat first, and the order call runs
        // only after upMic succeeds.
        return if (bean == null) {
            Single.error(Throwable("点歌失败"))
        } else if (KtvSongManager.getMyOrderSize() >= 3) {
            Single.error(Throwable("同一时间只能点3首歌哟"))
        } else {
            if (AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) {
                orderSong(bean)
            } else {
                upMic().flatMap { orderSong(bean) }
            }
        }
    }

    /**
     * 上麦
     *
     * @return
     */
    fun upMic(): Single<String> {
        // Already on mic succeeds without a server call. Otherwise the checks inside create run at
        // subscription time, not when upMic is called.
        return if (AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) {
            Single.just("已经在麦上")
        } else {
            Single.create { emitter: SingleEmitter<String> ->
                if (AvRoomDataManager.get().isMuteWord) {
                    emitter.onError(Throwable("您已经被禁言"))
                    return@create
                }
                // Only positions -1 through 4 are taken as usable. Any other result is reported as
                // seats being full.
                val position = AvRoomDataManager.get().findFreePositionByKtv()
                if (position in -1..4) {
                    val roomQueueInfo: RoomQueueInfo? =
                        AvRoomDataManager.get().mMicQueueMemberMap[position]
                    // The seat must exist, have mic info, have no member in it, and not be locked
                    // unless the user is a manager. Every failing check emits the same seat error
                    // and stops.
                    if (roomQueueInfo == null) {
                        emitter.onError(Throwable("点歌失败：上麦失败"))
                        return@create
                    }
                    val mChatRoomMember = roomQueueInfo.mChatRoomMember
                    val micInfo = roomQueueInfo.mRoomMicInfo
                    if (micInfo == null) {
                        emitter.onError(Throwable("点歌失败：上麦失败"))
                        return@create
                    }
                    if (mChatRoomMember != null) {
                        emitter.onError(Throwable("点歌失败：上麦失败"))
                        return@create
                    }
                    if (micInfo.isMicLock && !AvRoomDataManager.get().isManager) {
                        emitter.onError(Throwable("点歌失败：上麦失败"))
                        return@create
                    }
                    val loginUser = UserModel.get().cacheLoginUserInfo
                    // The cached login user is sent with the queue update, so without it the
                    // request cannot be made.
                    loginUser ?: let {
                        emitter.onError(Throwable("点歌失败：上麦失败"))
                        return@create
                    }
                    // The Single completes only when the server callback runs, with success or the
                    // server's error text.
                    AvRoomModel.get()
                        .updateQueueEx(position,
                            AvRoomDataManager.get().roomId.toString(),
                            object : CallBack<String> {
                                override fun onSuccess(data: String?) {
                                    emitter.onSuccess("上麦成功")
                                }

                                override fun onFail(code: Int, error: String?) {
                                    emitter.onError(Throwable(error))
                                }
                            },
                            loginUser
                        )
                } else {
                    emitter.onError(Throwable("麦位已满，无法继续上麦"))
                }
            }
        }
    }

    /**
     * 置顶
     *
     * @param bean
     * @return
     */
    fun topSong(bean: KtvSongBean?): Single<String> {
        // A null bean fails at once. Otherwise the server request is returned unsubscribed for the
        // caller to run.
        return if (bean == null) {
            Single.error(Throwable("置顶失败"))
        } else {
            KtvApiModel.setTopSong(AvRoomDataManager.get().roomUid, AuthModel.get().currentUid, bean.songId)
        }
    }

    /**
     * 删除
     *
     * @param bean
     * @return
     */
    fun deleteSong(bean: KtvSongBean?): Single<String> {
        return if (bean == null) {
            Single.error(Throwable("置顶失败"))
        } else {
            KtvApiModel.removeSong(AvRoomDataManager.get().roomUid, AuthModel.get().currentUid, bean.songId)
        }
    }

    //观众、主播点击暂停
    fun receivedPauseMsg(songId: String?, pointTime: Long, zgSongId: String?) {
        // Only the singer's player acts. Other clients follow through the state sent in SEI. A
        // time already passed on the network clock pauses now, and a future one is scheduled for
        // that moment.
        if (KtvSongManager.isSongSinger()) {
            if (getZegoNetworkTime() > pointTime) {
                ZGKTVPlayerManager.getInstance().pause()
            } else {
                ZGKTVPlayerManager.getInstance().pauseInFuture(pointTime)
            }
        }
    }

    //观众、主播点击播放
    fun receivedResumeMsg(songId: String?, pointTime: Long, zgSongId: String?) {
        // Mirror of receivedPauseMsg: the singer resumes now if the point time has passed, or at
        // that network time otherwise.
        if (KtvSongManager.isSongSinger()) {
            if (getZegoNetworkTime() > pointTime) {
                ZGKTVPlayerManager.getInstance().resume()
            } else {
                ZGKTVPlayerManager.getInstance().resumeInFuture(pointTime)
            }
        }
    }

    /**
     * 主播点击伴奏
     *
     * @param songId
     * @param zgSongId
     */
    fun receivedSongAccompany(songId: String?, zgSongId: String?) {
        // Applies only to the song being sung. originPlay becomes false while setAudioOrigin gets
        // true. The same inverse pairing is used in receivedSongOriginal and when
        // startImmediateAfterLoad is passed !isOriginPlay.
        songId ?: return
        if (songId == KtvSongManager.getSongSingingSongId()) {
            val ktvSongBean = KtvSongManager.getSongSinging()
            ktvSongBean?.originPlay = false;
            ZGKTVPlayerManager.getInstance().setAudioOrigin(true)
            notifyOrderListUpdate()
        }
    }

    /**
     * 播放原唱
     *
     * @param songId
     * @param zgSongId
     */
    fun receivedSongOriginal(songId: String?, zgSongId: String?) {
        // Sets originPlay true and passes false to setAudioOrigin, then notifies list listeners so
        // the toggle shows the new mode.
        songId ?: return
        if (songId == KtvSongManager.getSongSingingSongId()) {
            val ktvSongBean = KtvSongManager.getSongSinging()
            ktvSongBean?.originPlay = true;
            ZGKTVPlayerManager.getInstance().setAudioOrigin(false)
            notifyOrderListUpdate()
        }
    }

    /**
     * @param songId
     * @param playTime 开始播放时间戳
     * @param zgSongId
     */
    fun receivedPlayMsg(songId: String?, playTime: Long, zgSongId: String?) {
        // Ignores messages for anything but the current head. Every user gets readyTime for the
        // countdown, but only users on mic play. A start time already passed, by network time or
        // by device time when network time is not positive, returns, so late messages never start
        // mid-song and such clients catch up through SEI. For example, playTime 1003000 at now
        // 1001200 is scheduled, and at now 1003500 it is dropped.
        zgSongId ?: return
        if (!KtvSongManager.isSingingSongExist()) {
            return
        } else if (zgSongId != KtvSongManager.getSongSingingZgSongId()) {
            return
        }
        viewActionListener?.readyTime(playTime)
        //如果不在麦上，则不播放歌曲
        if (!AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) {
            return
        }
        val networkTime = getZegoNetworkTime()
        if ((if (networkTime <= 0) System.currentTimeMillis() else networkTime) > playTime) return
        AudioEngineManager.get().restartMvStream();
        ZGKTVPlayerManager.getInstance()
            .startInFuture(
                songId,
                zgSongId,
                true,
                playTime,
                KtvSongManager.isSongSinger()
            )
        // Sends an initial SEI with progress and total 0, which startDataMonitorSync sends only
        // when this user is the singer.
        mZegoNetworkTime = getZegoNetworkTime()
        startDataMonitorSync(0, mZegoNetworkTime, 0)
    }

    /**
     * 开启定时器
     */
    private fun startTimer(startTime: Long) {
        // Sends a zero-progress SEI once, startTime milliseconds after subscription, with the
        // subscription tracked for clear.
        Observable.timer(startTime, TimeUnit.MILLISECONDS)
            .doOnSubscribe { disposable: Disposable? -> addDisposable(disposable!!) }
            .doOnNext {
                mZegoNetworkTime = getZegoNetworkTime()
                startDataMonitorSync(0, mZegoNetworkTime, 0)
            }.subscribe()
    }

    /**
     * 设置SEI数据
     *
     * @param progress        歌曲进度
     * @param zgNetworkTime   zego网络时间戳
     * @param totalDuration
     */
    private fun startDataMonitorSync(
        progress: Long,
        zgNetworkTime: Long,
        totalDuration: Long
    ) {
        // Only the singer of an existing song sends. kState comes from the local player: playing,
        // paused, or anything else as PLAY_ENDED. kRole 3 is the value receivers require before
        // trusting a packet. The JSON text is sent as UTF-8 bytes, the Kotlin default for
        // toByteArray, and a JSON error is only logged.
        if (!KtvSongManager.isSingingSongExist()) return
        if (!KtvSongManager.isSongSinger()) return
        try {
            val hostInfo = JSONObject()
            if (KtvSongManager.isSongSinger()) {
                if (ZGKTVPlayerManager.getInstance().isPlaying) {
                    hostInfo.put("kState", ZegoMediaPlayerState.PLAYING.value())
                } else if (ZGKTVPlayerManager.getInstance().isPause) {
                    hostInfo.put("kState", ZegoMediaPlayerState.PAUSING.value())
                } else {
                    hostInfo.put("kState", ZegoMediaPlayerState.PLAY_ENDED.value())
                }
                hostInfo.put("kRole", 3)
            }
            if (!TextUtils.isEmpty(KtvSongManager.getSongSingingSongId())) {
                hostInfo.put("songId", KtvSongManager.getSongSingingSongId());
            }
            if (!TextUtils.isEmpty(KtvSongManager.getSongSingingZgSongId())) {
                hostInfo.put("zgSongId", KtvSongManager.getSongSingingZgSongId())
            }
            hostInfo.put("kProgressKey", progress)
            //ms
            hostInfo.put("kTotalKey", totalDuration)
            hostInfo.put("kPointTimeKey", zgNetworkTime)
            // Sending is skipped when the engine is not created, so no SEI is queued before
            // joining audio.
            if (ZegoExpressEngine.getEngine() != null)
                ZegoExpressEngine.getEngine().sendSEI(hostInfo.toString().toByteArray())
        } catch (e: JSONException) {
            L.i("SEI", "startDataMonitorSync: JSONException: $e")
        }
    }

    /**
     * 收到Sei
     *
     * @param streamId
     * @param info
     */
    fun receivedSEIMsg(streamId: String, info: HostSEIInfo) {
        // Two paths. Users on mic ignore mixed streams and use the singer's stream to keep their
        // own player in step. Users off mic use only the mixed stream to drive the lyric and
        // progress display.
        if (AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) {
            if (streamId.endsWith("_mix")) return
            if (TextUtils.isEmpty(info.zgSongId)) {
                return
            }
            val zgSongId = KtvSongManager.getSongSingingZgSongId()
            // The packet is for the song this client thinks is current. Drift correction runs
            // first, whatever the state.
            if (info.zgSongId == zgSongId) {
                countMsd(streamId, info, zgSongId)
                // A state change forces processing right away: with seiCount at 0 the check below
                // passes. Otherwise only the packet on which countMsd resets the counter passes,
                // which is one in every MAX_SEI_COUNT singer packets.
                if (mKState != info.state) {
                    seiCount = 0
                }
                if (info.role != 3 || seiCount != 0) return
                if (mKState != info.state) {
                    mKState = info.state
                    notifyMediaStateUpdate(MKState)
                }
                val ktvSong = ZGKTVPlayerManager.getInstance().getSong(zgSongId)
                val lyric = ZGKTVLyricManager.getInstance().getLyric(zgSongId)
                if (lyric != null) {
                    viewActionListener?.setLyricView(zgSongId, lyric)
                } else {
                    //强制重新获取歌词
                    ZGKTVCopyrightedMusicManager.getInstance()
                        .getKrcLyricForSongID(info.zgSongId, null)
                }
                // A song that is unknown or not loaded is downloaded by share token when a token
                // is held. Without one, it waits for receivedShareTokenMsg.
                if (ktvSong == null || ktvSong.loadState == ZGKTVSongLoadState.NO_LOAD) {
                    val token = KtvSongManager.getToken(info.mySongId)
                    if (token != null) {
                        L.e(TAG, "SEI 未获取到歌曲信息token")
                        KtvDownloadManager.getInstance().downloadFileByToken(
                            info.mySongId,
                            info.zgSongId,
                            token.shareToken
                        )
                    }
                }
                if (ktvSong != null) {
                    // A non-singer paused along with the singer re-anchors to the singer's frozen
                    // progress, so lyrics and the time display match it exactly.
                    if (mKState == ZegoMediaPlayerState.PAUSING.value() && !KtvSongManager.isSongSinger()) {
                        mCurrentSEIProgress = info.processMillis
                        mPlayerCurrentTimeMillis = System.currentTimeMillis()
                        mPlayerCurrentProgress = mCurrentSEIProgress
                        lyricSyncForAudience()
                        notifyMediaTimeUpdate(info.processMillis, info.totalDuration)
                    }
                    // Player commands run only once the accompaniment and lyric are both ready, so
                    // a half-loaded song is never started.
                    if (ktvSong.loadState == ZGKTVSongLoadState.LOAD_COMPLETE && ktvSong.lyric != null) {
                        when (ZegoMediaPlayerState.getZegoMediaPlayerState(info.state)) {
                            ZegoMediaPlayerState.PLAYING -> {
                                if (ZGKTVPlayerManager.getInstance().isPause && !KtvSongManager.isSongSinger()) {
                                    ZGKTVPlayerManager.getInstance().resume()
                                } else if (
                                //视频流重启
                                    ktvSong.state.value() - ZegoMediaPlayerState.PAUSING.value() != info.state &&
                                    !ZGKTVPlayerManager.getInstance().isLoadingCopyrightedMusicResource
                                ) {
                                    AudioEngineManager.get().restartMvStream();
                                    val isOriginPlay = KtvSongManager.getSongSinging()?.originPlay ?: false;
                                    ZGKTVPlayerManager.getInstance()
                                        .startImmediateAfterLoad(
                                            ktvSong.zgSongId,
                                            !isOriginPlay,
                                            info.pointTimeKey,
                                            info.processMillis
                                        )
                                }
                            }
                            // Follow the singer into pause only when the local player is actually
                            // playing.
                            ZegoMediaPlayerState.PAUSING -> {
                                if (ZGKTVPlayerManager.getInstance().isPlaying) {
                                    ZGKTVPlayerManager.getInstance().pause()
                                }
                            }
                            // On the singer's end the local player, its timer task and the SEI
                            // timer stop, the same teardown nextSong does.
                            ZegoMediaPlayerState.PLAY_ENDED -> {
                                if (AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) {
                                    ZGKTVPlayerManager.getInstance().stopTimerTask()
                                    ZGKTVPlayerManager.getInstance().stop()
                                    seiSendTimer.cancel()
                                }
                            }
                            else -> {}
                        }
                    }
                }
            } else {//不是当前歌曲信息，重新获取点歌列表
                // A singer packet with state 1 for a song this client doesn't have as current
                // means its queue is stale. A refetch is tried only while disposableOrder is set
                // and not disposed, and getChooseSongFormApi still applies its 30-second throttle.
                if (info.role == 3 && !TextUtils.isEmpty(info.zgSongId) && info.state == 1) {//获取新接口数据
                    if (disposableOrder != null && !disposableOrder!!.isDisposed) {
                        getChooseSongFormApi()
                    }
                }
            }
        } else if (streamId.endsWith("_mix")) {
            // Off-mic path: only singer packets with a song id count.
            if (info.role != 3) return
            if (TextUtils.isEmpty(info.zgSongId)) return
            val zgSongId = KtvSongManager.getSongSingingZgSongId()
            // Another song started, seen as state 1 with a different id: the queue is refetched
            // under the same conditions as on mic, and the packet is otherwise dropped.
            if (info.zgSongId != zgSongId && info.state == 1 && !TextUtils.isEmpty(info.zgSongId)) {//获取新接口数据
                if (disposableOrder != null && !disposableOrder!!.isDisposed) {
                    getChooseSongFormApi()
                }
                return
            }
            // A state change updates the known state, tells listeners and refreshes the view,
            // since playing or paused controls changes.
            if (mKState != info.state) {
                mKState = info.state
                notifyMediaStateUpdate(MKState)
                viewActionListener?.refreshView()
            }
            val lyric = ZGKTVLyricManager.getInstance().getLyric(zgSongId)
            if (lyric != null) {
                // Lyrics are shown only while the singer is playing or paused, not after the song
                // ends or before it starts.
                if (mKState == ZegoMediaPlayerState.PLAYING.value() || mKState == ZegoMediaPlayerState.PAUSING.value()) {
                    viewActionListener?.setLyricView(zgSongId, lyric)
                }
            }
            // Playing or paused anchors extrapolation at the singer's progress now. Any other
            // state clears the anchor, so lyricSyncForAudience resets its forward-only mark.
            mCurrentSEIProgress = info.processMillis
            if (mKState == ZegoMediaPlayerState.PLAYING.value() || mKState == ZegoMediaPlayerState.PAUSING.value()) {
                mPlayerCurrentTimeMillis = System.currentTimeMillis()
                mPlayerCurrentProgress = mCurrentSEIProgress
            } else {
                mPlayerCurrentTimeMillis = 0L
                mPlayerCurrentProgress = 0L
            }
            lyricSyncForAudience()
            notifyMediaTimeUpdate(info.processMillis, info.totalDuration)
        }
    }

    //统计接收到的主播sei次数，每MAX_SEI_COUNT次校正一次进度
    private fun countMsd(type: String?, hostSEIInfo: HostSEIInfo, zgSongId: String?) {
        // Singer packets are counted, and the drift check runs only on the packet that reaches
        // MAX_SEI_COUNT, so once per 8 packets. Packets from other roles skip counting, and the
        // correction below still needs role 3.
        zgSongId ?: return
        if (hostSEIInfo.role == 3) {
            seiCount++
            if (seiCount < MAX_SEI_COUNT) return
            seiCount = 0
            L.e("SEI", "countMsd:$mZegoNetworkTime")
            L.e("SEI", "countMsd:$mPlayProgress")
            L.e("SEI", "countMsd:${hostSEIInfo.pointTimeKey}")
            L.e("SEI", "countMsd:${hostSEIInfo.processMillis}")
        }
        // Either side lacking a network timestamp would make the start-time comparison
        // meaningless.
        if (hostSEIInfo.pointTimeKey == 0L) return
        if (mZegoNetworkTime == 0L) return
        // Compares the implied song start times: local network time minus local progress, against
        // the singer's point time minus the singer's progress. For example, (1010000 - 9950) -
        // (1010000 - 10000) = 50.
        val endTime: Long =
            mZegoNetworkTime - mPlayProgress - (hostSEIInfo.pointTimeKey - hostSEIInfo.processMillis)
        if (hostSEIInfo.role == 3) {
            L.e("SEI", "countMsd:$endTime")
        }
        //是主播才根据进度差异调整进度
        if (hostSEIInfo.role == 3 && abs(endTime) > 30) {
            L.i("SEI", "syncProgress:$mZegoNetworkTime")
            L.i("SEI", "syncProgress:$mPlayProgress")
            L.i("SEI", "syncProgress:${hostSEIInfo.pointTimeKey}")
            L.i("SEI", "syncProgress:${hostSEIInfo.processMillis}")
            ZGKTVPlayerManager.getInstance().syncProgress(zgSongId, endTime)
        }
    }

    /**
     * Player callbacks for the local Zego media player, registered in initListener. State changes
     * are mirrored into mKState for every listener before error handling.
     */
    private val musicCallback: IZGKTVPlayerUpdateListener =
        object : IZGKTVPlayerUpdateListener {
            override fun onPlaybackStateUpdate(
                mediaPlayer: ZegoMediaPlayer?, state: ZegoMediaPlayerState?, errorCode: Int
            ) {
                state?.let { zegoMediaPlayerState ->
                    mKState = zegoMediaPlayerState.value()
                    notifyMediaStateUpdate(MKState)
                }

                when (errorCode) {
                    // For these listed error codes the current song's accompaniment is downloaded
                    // again, and the singer also broadcasts a fresh start time 3000 ms ahead so
                    // every client restarts together.
                    1017013,
                    1017014,
                    1017015,
                    1017034,
                    1017044,
                    1017045 -> {
                        //重新获取播放地址
                        val songSinging = KtvSongManager.getSongSinging()
                        if (songSinging != null) {
                            KtvDownloadManager.getInstance()
                                .downloadFile(
                                    songSinging.songId,
                                    songSinging.zgSongId
                                )
                            if (KtvSongManager.isSongSinger()) {
                                val timeMillis = getZegoNetworkTime() + 3000
                                sendPlayMsg(
                                    AuthModel.get().currentUid,
                                    timeMillis,
                                    songSinging.zgSongId,
                                    songSinging.songId
                                )
                            }
                        }
                    }
                }
                // On success, a state other than playing clears the anchor, because progress no
                // longer advances. A pause starts seiSendTimer with arguments 0 and 100L so
                // listeners keep receiving the paused position. Playing stops the timer and
                // anchors at the player's current progress. Either way one SEI is sent at once
                // with the new state.
                if (errorCode == 0) {
                    if (state != ZegoMediaPlayerState.PLAYING) {
                        //歌曲播放状态不是播放时，播放进度为未播放进度
                        mPlayerCurrentTimeMillis = 0
                        mPlayerCurrentProgress = 0
                        if (state == ZegoMediaPlayerState.PAUSING) {
                            //暂停播放时发送SEI
                            seiSendTimer.scheduleAtFixedRate(0, 100L)
                        }
                    } else {
                        //歌曲播放时间戳，用于计算当前播放位置
                        seiSendTimer.cancel()
                        mPlayerCurrentTimeMillis = System.currentTimeMillis()
                        mPlayerCurrentProgress = mediaPlayer!!.currentProgress
                    }
                    //获取Zego sdk 的时间戳
                    mZegoNetworkTime = getZegoNetworkTime()
                    //发送播放进度
                    startDataMonitorSync(mPlayProgress, mZegoNetworkTime, duration)
                } else {
                    //其它情况不需要发SEI
                    seiSendTimer.cancel()
                }
                //播放状态变化刷新歌词等界面             -888 BEGIN
                if (errorCode == -888 || errorCode == 0) {
                    if (!KtvSongManager.isSingingSongExist()) return
                    val zgSongId = KtvSongManager.getSongSingingZgSongId()
                    //播放状态刷新歌词
                    if (state == ZegoMediaPlayerState.PLAYING) {
                        ZGKTVLyricManager.getInstance().getLyric(zgSongId)?.let {
                            viewActionListener?.setLyricView(zgSongId, it)
                        }
                        viewActionListener?.refreshView()
                    } else if (state == ZegoMediaPlayerState.PLAY_ENDED && errorCode == -888) {
                        //播放结束切歌给观众
                        if (KtvSongManager.isSongSinger()) {
                            skipSong(true, null)
                        }
                    }
                }
                //播放状态变化刷新歌词等界面               -888 END
            }

            // Re-anchors at the player's reported progress and then runs lyricSync, which
            // therefore computes about the player's own position.
            override fun onPlaybackProgressUpdate(mediaPlayer: ZegoMediaPlayer?, millisecond: Long) {
                //歌曲播放时间戳，用于计算当前播放位置
                mPlayerCurrentTimeMillis = System.currentTimeMillis()
                mPlayerCurrentProgress = mediaPlayer!!.currentProgress

                lyricSync()
            }

            override fun onCurrentPitchValueUpdate(streamID: String?, time: Int, currentValue: Int) {}
        }

    /**
     * Download progress from KtvDownloadManager. Only users on mic for the current song see
     * progress, with the fraction scaled to percent, for example 0.42 becomes 42. Error and
     * completion remove the download key so the song can be fetched again later. An error makes
     * the singer skip the song, and completion makes the singer broadcast the start through
     * songDownLoadReport.
     */
    private val onLoadCallback =
        IZGKTVCopyrightedSongLoadCallback { zgSongId, state, progress ->
            when (state) {
                ZGKTVSongLoadState.LOADING -> {
                    if (zgSongId == KtvSongManager.getSongSingingZgSongId() &&
                        AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)
                    ) {
                        viewActionListener?.onDownload(state, progress * 100, "伴奏下载中...", zgSongId)
                    }
                }
                ZGKTVSongLoadState.LOAD_ERROR -> {
                    KtvDownloadManager.getInstance().removeKey(zgSongId)
                    if (zgSongId == KtvSongManager.getSongSingingZgSongId() &&
                        AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)
                    ) {
                        viewActionListener?.onDownload(state, -1f, "伴奏下载失败", zgSongId)
                    }
                    if (KtvSongManager.isSongSinger() && zgSongId == KtvSongManager.getSongSingingZgSongId()) {
                        skipSong(false, null)
                    }
                }
                ZGKTVSongLoadState.LOAD_COMPLETE -> {
                    KtvDownloadManager.getInstance().removeKey(zgSongId)
                    if (zgSongId == KtvSongManager.getSongSingingZgSongId() &&
                        AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)
                    ) {
                        viewActionListener?.onDownload(state, 100f, "伴奏下载成功", zgSongId)
                    }
                    if (zgSongId == KtvSongManager.getSongSingingZgSongId() && KtvSongManager.isSongSinger()) {
                        songDownLoadReport(KtvSongManager.getSongSingingSongId(), zgSongId)
                    }
                }
                else -> {
                    if (zgSongId == KtvSongManager.getSongSingingSongId() && AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) {
                        viewActionListener?.onDownload(state, -1f, "伴奏下载出错", zgSongId)
                    }
                }
            }
        }

    /**
     * 上次调用请求歌曲时间
     */
    private var chooseSongApiTime: Long = 0
    /**
     * Subscription of the latest order-list request. receivedSEIMsg checks it before refetching,
     * and clear disposes it.
     */
    internal var disposableOrder: Disposable? = null
    fun clearChooseSongApiTime() {
        chooseSongApiTime = 0
    }

    /**
     * 刷新已下载歌曲与已点歌曲
     */
    fun refreshChooseSong() {
        // Stores the downloaded-song list on the room info only when it is non-empty. On success
        // or failure the throttle is reset and the queue is fetched, so getChooseSongFormApi can
        // turn any stored downloads into share tokens.
        getKtvDownLoadSongList().subscribe(object : SingleObserver<List<DownLoadSongBean>> {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(beans: List<DownLoadSongBean>) {
                if (beans.isNotEmpty()) {
                    AvRoomDataManager.get().mCurrentRoomInInfo?.downLoadSongList = beans
                }
                chooseSongApiTime = 0;
                getChooseSongFormApi()
            }

            override fun onError(e: Throwable) {
                chooseSongApiTime = 0;
                getChooseSongFormApi()
            }
        })
    }

    /**
     * 获取已点歌曲
     */
    internal fun getChooseSongFormApi() {
        // Throttle: the time is stamped at subscription, so a call at t=0 blocks calls until
        // t=30000, for example a call at t=20000 returns and one at t=31000 proceeds. onError
        // resets the stamp so a failed fetch can retry at once.
        if (System.currentTimeMillis() - chooseSongApiTime < 30000) return
        KtvApiModel.getChoseSongList(AvRoomDataManager.get().roomUid)
            .subscribe(object : SingleObserver<List<KtvSongBean>> {
                override fun onSubscribe(d: Disposable) {
                    disposableOrder = d;
                    chooseSongApiTime = System.currentTimeMillis();
                }

                override fun onSuccess(list: List<KtvSongBean>) {
                    // An empty server list clears the local queue, and nextSong then just
                    // refreshes the view.
                    if (list.isNullOrEmpty()) {
                        KtvSongManager.orderListClear();
                    } else {
                        // Keeps the local original/accompaniment choice for the song being sung
                        // when the server's head is the same song, so a refresh cannot flip the
                        // audio mode mid-song.
                        val ktvSongBean = KtvSongManager.getSongSinging()
                        //保证第一首歌在演唱时不会因为刷新演唱状态变化
                        if (ktvSongBean != null
                            && ktvSongBean.songId == list[0].songId
                            && ktvSongBean.zgSongId == list[0].zgSongId) {
                            if (list[0].originPlay != ktvSongBean.originPlay) {
                                list[0].originPlay = ktvSongBean.originPlay
                            }
                        }
                        KtvSongManager.orderListNewDate(list);
                    }
                    notifyOrderListUpdate()
                    // Each downloaded song on the room info becomes a share token. The list is
                    // then set to null so the same entries are imported only once.
                    val zegoTokenBeans = AvRoomDataManager.get().mCurrentRoomInInfo
                    if (zegoTokenBeans != null) {
                        if (!zegoTokenBeans.downLoadSongList.isNullOrEmpty()) {
                            for (bean in zegoTokenBeans.downLoadSongList) {
                                val zegoTokenBean = ZegoTokenBean()
                                zegoTokenBean.songId = bean.songId
                                zegoTokenBean.zgSongId = bean.zgSongId
                                zegoTokenBean.shareToken = bean.shareToken
                                zegoTokenBean.krcToken = bean.krcToken
                                zegoTokenBean.resourceId = bean.resourceId
                                KtvSongManager.shareListAdd(zegoTokenBean);
                            }
                        }
                        zegoTokenBeans.downLoadSongList = null;
                    }
                    //如果正在演唱
                    if (KtvSongManager.isSongSinger()) {
                        //检测是否正在播放歌曲
                        ZGKTVPlayerManager.getInstance()
                            .getSong(KtvSongManager.getSongSingingZgSongId())
                            ?.let {
                                if (it.state == ZGKTVSongState.PLAYING || it.state == ZGKTVSongState.PAUSING)
                                    return
                            }
                    }
                    nextSong()
                }

                override fun onError(e: Throwable) {
                    chooseSongApiTime = 0;
                    L.e(TAG, "--getChooseSongFormApi--" + e.message)
                }
            })
    }

    /**
     * 获取所有已下载歌曲
     */
    private fun getKtvDownLoadSongList() = KtvApiModel.getDownLoadSongList()

    /**
     * 获取榜单类型
     */
    fun getKtvTopTagList() {
        // Only the first tag's songs are loaded. An empty tag list leaves the top-song list
        // unchanged.
        KtvApiModel.getKtvTopTagList().subscribe(object : SingleObserver<List<KtvTagListBean>> {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(list: List<KtvTagListBean>) {
                if (list.isNotEmpty()) {
                    getTopSongList(list[0]);
                }
            }

            override fun onError(e: Throwable) {
                L.e(TAG, "--getKtvTopTagList--" + e.message)
            }
        })
    }

    /**
     * 获取榜单类型下的歌曲
     *
     * @param tagBean 榜单类型
     */
    internal fun getTopSongList(tagBean: KtvTagListBean) {
        // Requests the tag's songs with the arguments 1 and 60. The stored top list is replaced
        // and listeners notified only when the result is non-empty.
        KtvApiModel.getKtvTopSongList(tagBean.topId, 1, 60)
            .subscribe(object : SingleObserver<List<KtvTopSongBean>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(list: List<KtvTopSongBean>) {
                    if (list.isNotEmpty()) {
                        KtvSongManager.songTopListNewDate(list);
                        notifyTagListUpdate();
                    }
                }

                override fun onError(e: Throwable) {
                    L.e(TAG, "--getTopSongList--" + e.message)
                }
            })
    }

    /**
     * All start, pause and SEI timestamps use this clock. Outside a room it falls back to the
     * device clock, which other clients don't share.
     */
    fun getZegoNetworkTime(): Long {
        return if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            System.currentTimeMillis()
        } else AudioEngineManager.get().networkTime
    }

    fun onAudioRoute(zegoAudioRoute: ZegoAudioRoute) {

    }

    override fun notifyOrderListUpdate() {
        super.notifyOrderListUpdate()
    }
}
