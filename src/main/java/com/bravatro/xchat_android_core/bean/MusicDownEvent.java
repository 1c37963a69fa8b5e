package com.bravatro.xchat_android_core.bean;

/**
 * 在线歌曲下载完成
 */
public class MusicDownEvent {
}
