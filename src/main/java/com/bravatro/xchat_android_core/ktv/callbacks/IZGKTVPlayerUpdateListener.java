package com.bravatro.xchat_android_core.ktv.callbacks;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

/**
 * Unlike IZGKTVCopyrightedSongCallback, progress and state events also pass the ZegoMediaPlayer,
 * so one listener can tell several players apart. Pitch updates are keyed by songId rather than by
 * player.
 */
public interface IZGKTVPlayerUpdateListener {

    /**
     * 修改歌曲播放进度回调接口
     * Modify song playback progress callback interface
     * @param timestamp <br>\if CHINESE 当前播放的时间戳 \else Current playback timestamp \endif
     */
    void onPlaybackProgressUpdate(ZegoMediaPlayer mediaPlayer, long timestamp);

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
    void onPlaybackStateUpdate(ZegoMediaPlayer mediaPlayer, ZegoMediaPlayerState state, int errorCode);

    /**
     * 当前演唱歌曲实时音准值通知
     * Current singing real-time music accuracy value notification
     * @param songId <br>\if CHINESE 我页面歌曲列表中歌曲唯一标识 \else the unique identifier of the song in the song list \endif
     * @param realTimeScore 当前演唱歌曲实时音准值
     */
    void onCurrentPitchValueUpdate(String songId, int pitchValue, int realTimeScore);

}
