/*
 * Public fields for syncing video playback, namely rate, position, upload time and index, plus the
 * identity of the current video.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class MovieSyncInfo implements Serializable {
    public float playRate;
    public long playedTime;
    public long uploadTimestamp;
    public int currentIndex;

    public String title;
    public String url;
    public int vid;
    public int tid;
}
