/*
 * Plays a guide video from videoUrl in a dialog that cannot be cancelled, with a seconds
 * countdown, a mute toggle and a close prompt. init sets the header images by guideType, builds
 * the player and then prepares the URL. The player listener drives the countdown through onResume
 * and onPause, and when playback ends it hands off to GuideVideoResultDialog. totalTime is shared
 * by the listener, the timer and onResume: it holds the seconds still to show, so resuming
 * continues the countdown rather than restarting it. Leaving early through the close prompt stores
 * the current time for this user and guide type in a local SQLite table.
 */
package com.bravatro.hanhan.ui.widget.dialog

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.BasicConfig
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.TimeUtils
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.application.XChatApplication
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.DialogGuideVideoBinding
import com.bravatro.hanhan.ui.utils.GuideVideoSQLiteOpenHelper
import com.bravatro.hanhan.ui.widget.RoundRectOutlineProvider
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.NetworkUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@ActLayoutRes(R.layout.dialog_guide_video)
class GuideVideoDialog(context: Context, var guideType: Int, var videoUrl: String) : BaseBindingDialog<DialogGuideVideoBinding>(context), View.OnClickListener {

    private lateinit var player: SimpleExoPlayer
    /**
     * True while muted; the imgRemote button toggles it.
     */
    private var isRemote = false
    /**
     * Remaining countdown seconds. 0 means the duration has not been read yet, so the next
     * STATE_READY reads it again.
     */
    private var totalTime: Long = 0
    /**
     * Set on STATE_ENDED and cleared on STATE_READY. While it is set, a tap on the video is
     * ignored and the play button prepares the video again.
     */
    private var isPlayerEnd = false
    private var audioManager: AudioManager? = null
    /**
     * The current countdown subscription. It is disposed before each new one starts and whenever
     * playback stops.
     */
    private var mDisposable: Disposable? = null

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun init() {

        setCancelable(false)
        setCanceledOnTouchOutside(false)

        mBinding.setVariable(BR.click, this)

        // Order matters: initPlayer must assign the lateinit player before preparePlayer uses it.
        initView()
        initPlayer()
        preparePlayer(videoUrl)
    }

    private fun initView() {
        when (guideType) {
            1 -> {
                mBinding.imgTopLeft.setImageResource(R.drawable.ic_guide_video_party_left)
                mBinding.imgTopRight.setImageResource(R.drawable.ic_guide_video_party_right)
            }
            2 -> {
                mBinding.imgTopLeft.setImageResource(R.drawable.ic_guide_video_blind_left)
                mBinding.imgTopRight.setImageResource(R.drawable.ic_guide_video_blind_right)
            }
            3 -> {
                mBinding.imgTopLeft.setImageResource(R.drawable.ic_guide_video_person_left)
                mBinding.imgTopRight.setImageResource(R.drawable.ic_guide_video_person_right)
            }
        }
    }

    private fun initPlayer() {
        player = SimpleExoPlayer.Builder(context).build()
        mBinding.playerView.player = player
        mBinding.playerView.outlineProvider = RoundRectOutlineProvider(ScreenUtils.dp2pxToFloat(12f))
        mBinding.playerView.clipToOutline = true

        audioManager = BasicConfig.INSTANCE.appContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

        // With an AudioManager, the volume is set to the music stream's maximum level converted to
        // a float; without one it falls back to 0.5.
        if (audioManager != null) {
            player.volume = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
        } else {
            player.volume = 0.5f
        }

        // Playback does not start until preparePlayer has a media source to play.
        player.playWhenReady = false
        player.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)

                when (playbackState) {
                    Player.STATE_ENDED -> {
                        isPlayerEnd = true
                        // Resetting totalTime lets a replay started by preparePlayer read the
                        // duration again on its next STATE_READY.
                        totalTime = 0
                        mBinding.tvTime.visibility = View.GONE
                        showAndHidePlay(true, false)
                        onPlayFinish()
                    }
                    Player.STATE_READY -> {
                        isPlayerEnd = false
                        // The duration is in milliseconds and is truncated to whole seconds, so
                        // 15800 ms gives 15. Later READY states, such as after buffering, keep the
                        // remaining time already stored.
                        if (totalTime == 0L) {
                            totalTime = player.duration / 1000
                            showTime(totalTime)
                        }
                    }
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                // There are three cases. If the player is actually playing, the countdown
                // restarts. If it is not playing but playWhenReady is still true, it is buffering,
                // so only the timer stops and playback stays requested. Otherwise the user paused,
                // so onPause runs.
                if (isPlaying) {
                    onResume()
                } else if (player.playWhenReady) {
                    mDisposable?.dispose()
                } else {
                    onPause()
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                super.onPlayerError(error)
                // The player is released and detached from the view first. The toast checks
                // network state before the error type, and error types other than source and
                // unexpected show no toast.
                release(mBinding.playerView)
                when {
                    !NetworkUtils.isNetAvailable(XChatApplication.instance()) -> {
                        SingleToastUtil.showToast("网络异常，请检查网络后重试")
                    }
                    error.type == ExoPlaybackException.TYPE_SOURCE -> {
                        SingleToastUtil.showToast("视频源错误，请稍后再试...")
                    }
                    error.type == ExoPlaybackException.TYPE_UNEXPECTED -> {
                        SingleToastUtil.showToast("播放出错了，请稍后再试...")
                    }
                }
            }
        })
    }

    private fun preparePlayer(url: String) {
        // An empty URL leaves the player unprepared and paused.
        if (TextUtils.isEmpty(url)) return
        val uri = Uri.parse(url)
        val mediaSource = buildMediaSource(context, uri) ?: return
        player.prepare(mediaSource)
        player.playWhenReady = true
    }

    private fun onPlayFinish() {
        // Maps the guide type to the source passed on to the result dialog
        val source = when (guideType) {
            3 -> 4
            1 -> 2
            2 -> 3
            else -> 2
        }
        // The result dialog is opened before closeDialog runs, so it follows this one. For
        // example, guide type 3 gives source 4, which the result dialog handles without the gift
        // events.
        GuideVideoResultDialog(context, source).openDialog()
        closeDialog()
    }

    /**
     * Builds a progressive media source on the default data source factory, with a user agent from
     * Util.getUserAgent.
     */
    private fun buildMediaSource(context: Context, uri: Uri): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, "hhyy"))
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
    }

    /**
     * totalTime keeps the last value shown, so onResume can continue from it.
     */
    fun onPause() {
        if (player.playWhenReady) {
            player.playWhenReady = false
        }
        // The timer is disposed whether or not the countdown is shown yet.
        mDisposable?.dispose()
    }

    /**
     * If the countdown is already on screen, its last value has been shown, so the timer restarts
     * one lower. After showing 7S, resuming starts from 6 and shows 6S one second later. Before
     * the first tick, the full totalTime is used.
     */
    fun onResume() {
        player.playWhenReady = true
        if (mBinding.tvTime.visibility == View.VISIBLE) {
            showTime(totalTime - 1)
        } else {
            showTime(totalTime)
        }
    }

    /**
     * Works on whatever player the view holds. The null check makes a second call, for example
     * from onDetachedFromWindow after an error, do nothing.
     */
    private fun release(playerView: PlayerView) {
        val player = playerView.player
        if (player != null) {
            player.stop()
            player.release()
            playerView.player = null
        }
    }

    /**
     * Counts down from second to 1, one step per second, and writes each value into totalTime and
     * the label. interval emits 0, 1, 2 and so on; take keeps the first `second` of them, and map
     * turns them into second, second-1, down to 1. With second = 3 it shows 3S, 2S and 1S at 1, 2
     * and 3 seconds. A zero or negative input starts nothing and leaves any running timer alive.
     */
    private fun showTime(second: Long) {
        if (second <= 0) return
        mDisposable?.dispose()
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .take(second)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { aLong -> second - aLong }
                .subscribe { aLong ->
                    totalTime = aLong
                    mBinding.tvTime.visibility = View.VISIBLE
                    mBinding.tvTime.text = "${aLong}S"
                }
    }

    /**
     * Dispatches on the id of the clicked view. Clicks arrive through the BR.click variable set in
     * init.
     */
    override fun onClick(view: View?) {
        val viewID = view?.id
        when {
            // A tap on the video toggles playback only while the play button is hidden and the
            // video has not ended. It then shows the button with its play icon.
            viewID == mBinding.playerView.id -> {
                if (isPlayerEnd) return
                if (mBinding.imgPlay.visibility == View.VISIBLE) return
                player.playWhenReady = !player.playWhenReady
                showAndHidePlay(true, false)
            }
            // The play button hides itself. After the video has ended it prepares the URL again
            // from the start; otherwise it toggles the play request, and the listener then adjusts
            // the countdown.
            viewID == mBinding.imgPlay.id -> {
                showAndHidePlay(false, true)
                if (isPlayerEnd) {
                    preparePlayer(videoUrl)
                } else {
                    player.playWhenReady = !player.playWhenReady
                }
            }
            // Analytics use the "mine" page for guide type 3 and "g_room" for every other type.
            // The close button and both prompt buttons use the same split.
            viewID == mBinding.imgRemote.id -> {
                if (guideType != 3) {
                    UploadPointUtils.uploadClick("g_room", "guide_new_people_video", "sound")
                } else {
                    UploadPointUtils.uploadClick("mine", "guide_new_people_video", "sound")
                }
                isRemote = !isRemote
                if (isRemote) {
                    mBinding.imgRemote.setImageResource(R.drawable.guide_remote_mute_open)
                    player.volume = 0.0f
                } else {
                    mBinding.imgRemote.setImageResource(R.drawable.guide_remote_mute_close)
                    player.volume = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
                }
            }
            viewID == mBinding.imgClose.id -> {
                if (guideType != 3) {
                    UploadPointUtils.uploadClick("g_room", "guide_new_people_video", "mute")
                } else {
                    UploadPointUtils.uploadClick("mine", "guide_new_people_video", "mute")
                }
                // Playback and the countdown stay paused while the prompt is open; the continue
                // button resumes them through onResume.
                onPause()
                DialogManager(context).showCancelGuideVideo("马上就可以领取奖励了\n 真的要离开吗？", "继续观看", "残忍离开", object : DialogManager.OkCancelDialogListener {
                    override fun onCancel() {
                        super.onCancel()
                        if (guideType != 3) {
                            UploadPointUtils.uploadClick("g_room", "confirm_dialog", "cruel_leave")
                        } else {
                            UploadPointUtils.uploadClick("mine", "confirm_dialog", "cruel_leave")
                        }
                        // Leaving records the current time for the current user and this guide
                        // type, updating the existing row or inserting a new one. Types outside 1
                        // to 3 record nothing but still close the dialog.
                        val helper = GuideVideoSQLiteOpenHelper(context.applicationContext)
                        when (guideType) {
                            1 -> {
                                if (helper.hasData(AuthModel.get().currentUid, 1)) {
                                    helper.updateData(AuthModel.get().currentUid, 1, TimeUtils.getCurrentTimeStr())
                                } else {
                                    helper.insertData(AuthModel.get().currentUid, 1, TimeUtils.getCurrentTimeStr())
                                }
                            }
                            2 -> {
                                if (helper.hasData(AuthModel.get().currentUid, 2)) {
                                    helper.updateData(AuthModel.get().currentUid, 2, TimeUtils.getCurrentTimeStr())
                                } else {
                                    helper.insertData(AuthModel.get().currentUid, 2, TimeUtils.getCurrentTimeStr())
                                }
                            }
                            3 -> {
                                if (helper.hasData(AuthModel.get().currentUid, 3)) {
                                    helper.updateData(AuthModel.get().currentUid, 3, TimeUtils.getCurrentTimeStr())
                                } else {
                                    helper.insertData(AuthModel.get().currentUid, 3, TimeUtils.getCurrentTimeStr())
                                }
                            }
                        }
                        closeDialog()
                    }

                    override fun onOk() {
                        if (guideType != 3) {
                            UploadPointUtils.uploadClick("g_room", "confirm_dialog", "continue_watch")
                        } else {
                            UploadPointUtils.uploadClick("mine", "confirm_dialog", "continue_watch")
                        }
                        onResume()
                    }
                })
            }
        }
    }

    /**
     * Hides the button, or shows it with the stop or play icon chosen by stop. The icon changes
     * only when the button is shown.
     */
    private fun showAndHidePlay(visible: Boolean, stop: Boolean) {
        mBinding.imgPlay.visibility = if (visible) View.VISIBLE else View.GONE
        if (!visible) return
        mBinding.imgPlay.setImageResource(if (stop) R.drawable.guide_video_stop else R.drawable.guide_video_play)
    }

    /**
     * Releases the player and stops the countdown when the dialog leaves the window, however it
     * was closed.
     */
    override fun onDetachedFromWindow() {
        release(mBinding.playerView)
        mDisposable?.dispose()
        super.onDetachedFromWindow()
    }
}
