package com.bravatro.xchat_android_core.songorder;

import java.util.List;

/**
 * 播放列表实体
 */

public class SongOrderRoot{
    //演唱歌曲列表长度
    public int songPlaylistCount;
    //是否具备播放权限
    public boolean isSinger;
    //房主Uid
    public long uid;
    //演唱歌曲列表
    public List<SongOrder> songPlaylistList;
}
