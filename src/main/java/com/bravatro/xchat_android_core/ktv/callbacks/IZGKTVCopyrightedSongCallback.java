package com.bravatro.xchat_android_core.ktv.callbacks;

import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

/**
 * Per-song callbacks: load progress as a fraction, player state with an error code, and playback
 * position. A progress of 0.5 means half loaded, not 50 percent expressed as 50.
 */
public interface IZGKTVCopyrightedSongCallback {
    /**
     * 歌曲加载进度回调接口
     * Music track loading progress callback interface
     * @param progress <br>\if CHINESE 加载进度[0.0，1.0] \else load progress[0.0，1.0]. \endif
     */
    void onLoadProgressUpdate(float progress);

    /**
     * 修改歌曲播放状态回调接口
     * Modify song playback status callback interface
     * @param state <br>\if CHINESE 歌曲当前播放状态
     * \else
     * The current playback status of the song
     * \endif
     * @param errorCode <br>\if CHINESE 错误码，0表示PLAY_ENDED事件完成播放，非0值
     * 表示PLAY_ENDED播放事件出错，详见错误码文档
     * \else
     * Error code, 0 indicates that the PLAY_ENDED event has been played,
     * non-zero value
     * Indicates an error in the PLAY_ENDED play event, see the error code document for details
     * \endif
     */
    void onPlaybackStateUpdate( ZegoMediaPlayerState state , int errorCode );

    /**
     * 修改歌曲播放进度回调接口
     * Modify song playback progress callback interface
     * @param timestamp <br>\if CHINESE 当前播放的时间戳 \else Current playback timestamp \endif
     */
    void onPlaybackProgressUpdate(long timestamp);

}
