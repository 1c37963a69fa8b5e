/*
 * Serializable pair of unread counters, for singing and for song requests.
 */
package com.bravatro.xchat_android_core.songorder;

import java.io.Serializable;

public class SongCount implements Serializable {

    // 未读唱歌数
    public int unreadSingingCount;
    // 未读点歌数
    public int unreadRequestSongCount;

}
