/*
 * Contract for the music player. It holds a cached local music list and a play list ordered by a
 * serial number from getAddMusicSerialNo, a play state from the three STATE_ constants, playback
 * and microphone volumes, and edit and refresh flags. The ZG methods manage a separate cached play
 * list with its own count. isZegoRtc exposes a flag callers can branch on.
 */
package com.bravatro.xchat_android_core.player;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo;

import java.util.List;

public interface IPlayerModel extends IModel {

    /**
     * The values 0, 1 and 2, which getState() reports for stopped, playing and paused.
     */
    int STATE_STOP = 0;
    int STATE_PLAY = 1;
    int STATE_PAUSE = 2;


    List<LocalMusicInfo> getLocalMusicInfoList();

    /**
     * 全量更新本地音乐
     */
    void refreshLocalMusic();

    /**
     * 以参数list为基准，更新现流程音乐缓存
     */
    void refreshLocalMusic(List<LocalMusicInfo> refreshLocalMusicList);

    /**
     * 开始播放
     */
    int play(LocalMusicInfo playMusic);

    /**
     * Moves playback to the next entry. Like play(), it returns an int status whose values are
     * left to the implementation.
     */
    int playNext();

    /**
     * 停止播放
     */
    void stop();


    /**
     * 暂停
     */
    void pause();

    /**
     * 获取当前的状态  暂停、播放...
     */
    int getState();


    /**
     * 获取当前音量
     */
    int getCurrentVolume();

    /**
     * 获取当前话筒音量
     */
    int getCurrentRecordingVolume();

    /**
     * 设置播放音量
     */
    void seekVolume(int volume);

    /**
     * 设置话筒音量
     */
    void seekRecordingVolume(int volume);

    /**
     * 获取当前音乐文件
     */
    LocalMusicInfo getCurrent();

    /**
     * 添加音乐至播放清单
     */
    void addMusicToPlayerList(LocalMusicInfo playMusic);

    /**
     * 播放清单-将指定音乐删除
     */
    void deleteMusicFromPlayerList(LocalMusicInfo musicInfo);

    /**
     * 播放清单-将指定音乐批量删除
     */
    void batchDeleteMusicFromPlayerList(List<LocalMusicInfo> localMusicInfos);

    /**
     * 查询本地音乐
     */
    List<LocalMusicInfo> requestLocalMusicInfos();

    /**
     * 查询播放清单歌单
     */
    List<LocalMusicInfo> getPlayerListMusicInfos();

    /**
     * The request-named counterpart of getPlayerListMusicInfos, matching how
     * requestLocalMusicInfos pairs with getLocalMusicInfoList.
     */
    List<LocalMusicInfo> requestPlayerListLocalMusicInfos();

    /**
     * 移动指定音乐从fromPosition至toPosition
     */
    void reorderMusicToPlayerList(int fromPosition, int toPosition);

    /**
     * 切换编辑状态
     */
    void switchToEdit(boolean isMusicEdit);

    /**
     * 获取当前是否是音乐编辑状态
     */
    boolean isEdit();

    /**
     * 获取当前是否正在刷新歌单列表
     */
    boolean isRefresh();


    /**
     * 获取记录播放顺序的id
     */
    int getAddMusicSerialNo();

    /**
     * 添加音乐至播放缓存清单
     */
    void addZGMusicToPlayerList(LocalMusicInfo playMusic);

    /**
     * 播放清单-将指定音乐删除
     */
    void deleteZGMusicFromPlayerList(LocalMusicInfo playMusic);


    /**
     * 获取当前缓存列表音乐个数
     */
    int getZGMusicCount();


    /**
     * Reports the RTC engine flag named here, so callers can choose behaviour per engine.
     */
    boolean isZegoRtc();

}
