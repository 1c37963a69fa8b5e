package com.bravatro.xchat_android_core.ktv.callbacks;

import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.entity.ZegoNetworkTimeInfo;

/**
 * Player events; onMediaPlayerLoadStatus gets a raw int code, not an enum, so callers convert it
 * themselves.
 */
public interface IMediaPlayerEventCallback {
    /**
     * music playback progress. millisecond unit
     */
    void onMediaPlayerPlayingProgress(long progress, ZegoNetworkTimeInfo timeInfo);

    /**
     * ktv music play status
     */
    void onMediaPlayerStateUpdate(ZegoMediaPlayerState zegoMediaPlayerState);

    /**
     * ktv music load status
     */
    void onMediaPlayerLoadStatus(int status);

}
