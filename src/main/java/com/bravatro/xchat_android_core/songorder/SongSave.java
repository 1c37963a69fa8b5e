/*
 * Serializable result of saving song requests: success and failure counts, a message, and the
 * failed song name.
 */
package com.bravatro.xchat_android_core.songorder;

import java.io.Serializable;

/**
 * 点歌结果
 */
public class SongSave implements Serializable {
    //成功个数
    public int successCount;
    //失败个数
    public int failCount;
    //错误消息
    public String msg;
    public String failSongName;
}
