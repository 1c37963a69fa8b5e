/*
 * Serializable song-request history: the user's uid, the remaining request quotas for the user and
 * for the room, and a list of ListBean rows, one per request.
 */
package com.bravatro.xchat_android_core.songorder;

import java.io.Serializable;
import java.util.List;

/**
 * 点歌记录
 */
public class SongRecord implements Serializable {

    public int uid;
    // 本人点歌剩余个数
    public int lastMineChooseCount;
    // 房间点歌剩余个数
    public int lastRoomChooseCount;
    public List<ListBean> list;

    /**
     * One history row: order, anchor info, creation time, the songs, and the requesting user, all
     * in public fields set directly.
     */
    public static class ListBean implements Serializable {
        // 顺序
        public int seq;
        // 主播头像
        public String anchorAvatar;
        // 主播昵称
        public String anchorNick;
        // 主播 uid
        public int anchorUid;
        // 创建时间
        public long createTime;
        // 歌曲名称
        public String pastSong;
        // 用户头像
        public String avatar;
        // 用户昵称
        public String nick;
        // 用户id
        public int uid;
        // 点歌的歌曲
        public String songName;

    }
}
