package com.bravatro.hanhan.avroom.room.videochatroom;

/**
 * States: loading, leaving, network error, or in video.
 */
public enum VideoState {
    LOADING,//加载中
    LEAVING,
    NETWORKERROR,//网络错误
    VIDEOING//视频中
}
