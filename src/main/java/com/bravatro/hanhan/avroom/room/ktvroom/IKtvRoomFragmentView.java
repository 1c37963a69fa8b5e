/*
 * Callbacks a KTV room screen receives for song-list refreshes, lyrics, playback timing and song
 * download progress; the presenter forwards manager events into these methods.
 */
package com.bravatro.hanhan.avroom.room.ktvroom;

import com.bravatro.hanhan.avroom.base.IBaseRoomFragmentView;
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState;

import im.zego.lyricview.model.ZGKTVLyric;

public interface IKtvRoomFragmentView extends IBaseRoomFragmentView {

    // 已点
    void onChooseSongListSuccess();

    void onTopSongListSuccess();

    // 设置歌词
    void setKtvLyric(String songId, ZGKTVLyric sycLyricContent);

    // 更新歌词
    void setLyricCurrentTimeMillis(long currentTimeMillis);

    /**
     * @param position 当前播放进度
     * @param total    整首歌的时长
     */
    void updateTime(long position, long total);

    //准备播放
    void onReadyTime(long time);

    void refreshView();


    /**
     * Reports a song's load state together with its progress rate, song id and local file path.
     */
    void onDownload(ZGKTVSongLoadState zgktvSongLoadState,
                    float progressRate,
                    String songId,
                    String localPath);

}
