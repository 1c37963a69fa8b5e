/*
 * Serializable result of adding a song, carrying only its name.
 */
package com.bravatro.xchat_android_core.songorder;

import java.io.Serializable;

/**
 * 歌曲添加结果
 */

public class SongAdd implements Serializable {
    public String name;
}
