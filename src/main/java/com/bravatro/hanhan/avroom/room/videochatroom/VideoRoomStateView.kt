/*
 * Placeholder for a video room that has no live picture yet. At creation, showLoadingState reads
 * the current room from AvRoomDataManager. If the room's noticePicUrl is non-empty, that address
 * plays on a loop in an ExoPlayer. Otherwise an SVGA loading animation and a waiting message are
 * shown. showLoadingAmin and showAdvertisement switch which of the SVGA container and the player
 * view is visible, and the single player built in init is released when the view detaches.
 */
package com.bravatro.hanhan.avroom.room.videochatroom

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.opensource.svgaplayer.SVGADrawable
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.ViewVideoroomstateBinding
import com.bravatro.hanhan.utils.SvgaParserUtil
import com.bravatro.xchat_android_constants.AnimUrl
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.bean.RoomInfo

class VideoRoomStateView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, style: Int = 0) :
        ConstraintLayout(context, attr, style) {
    lateinit var binding: ViewVideoroomstateBinding
    /**
     * The player is created once in init and released in onDetachedFromWindow.
     */
    lateinit var player: SimpleExoPlayer

    init {
        setBackgroundColor(context.resources.getColor(R.color.color_2D2C40))
         binding =
                ViewVideoroomstateBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_videoroomstate, this))
        // The playback controls are hidden, so the video plays with no user controls.
        binding.playerView.useController = false
        player = SimpleExoPlayer.Builder(binding.playerView.context).build()
        binding.playerView.player = player
        showLoadingState()
    }

    fun showLoadingAmin() {
        binding.clSvga.visibility = View.VISIBLE
        binding.playerView.visibility = View.INVISIBLE
        // Switching back to the loading state halts any video that is playing.
        if (player.isPlaying) {
            player.stop()
        }
      // Decoding is asynchronous. The drawable is set and started only inside the callback, once
      // the item arrives.
      SvgaParserUtil.decodeFromURL(AnimUrl.VideoRoomLoading).subscribe  { videoItem ->
                val drawable = SVGADrawable(videoItem)
                binding.ivState.setImageDrawable(drawable)
                binding.ivState.startAnimation()
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
      player.release()
    }

    fun showAdvertisement() {
        binding.clSvga.visibility = View.INVISIBLE
        binding.ivState.stopAnimation()
        binding.playerView.visibility = View.VISIBLE
        val mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo
        // noticePicUrl is used as the media address. showLoadingState calls this method only after
        // isShowAdvertisement has found that address non-empty.
        val mediaUri = Uri.parse(mCurrentRoomInfo?.noticePicUrl)
        val mediaSource: MediaSource = buildMediaSource(context, mediaUri)
        player.setMediaSource(mediaSource)
        // REPEAT_MODE_ONE replays the single item without end.
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.prepare()
        player.play()
    }

    fun buildMediaSource(context: Context, uri: Uri): MediaSource {
        // A progressive source reads one plain media file through the default data source. It is
        // not for adaptive streams.
        val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, "duoduo"))
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
    }

    fun isShowAdvertisement(): Boolean {
        val mCurrentRoomInfo: RoomInfo? = AvRoomDataManager.get().mCurrentRoomInfo
        // A null room, a null URL or an empty string all give false. For example, "" leads to the
        // loading animation.
        return mCurrentRoomInfo?.noticePicUrl?.isNotEmpty() ?: false
    }

    fun showLoadingState() {
        visibility = View.VISIBLE
        if (isShowAdvertisement()) {
            showAdvertisement()
        } else {
            showLoadingAmin()
            binding.tvDes.text = "主播马上就到，请稍等片刻~"
            // The refresh control stays hidden while waiting.
            binding.tvRefresh.visibility = View.INVISIBLE
        }
    }

}
