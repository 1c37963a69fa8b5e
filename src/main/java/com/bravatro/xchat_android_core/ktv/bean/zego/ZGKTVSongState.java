/*
 * Maps integer codes 0 to 5 onto song playback states, with value() and a reverse lookup like the
 * one in ZGKTVSongLoadState.
 */
package com.bravatro.xchat_android_core.ktv.bean.zego;

/**
 * \if ENGLISH
 * state of copyright resources
 * \else
 * 版权资源状态
 * \endif
 */
public enum ZGKTVSongState {

    /** 未加载*/
    NO_LOAD (0),
    /**加载中*/
    LOADING(1),
    /**未播放*/
    NO_PLAY(2),
    /**播放中*/
    PLAYING(3),
    /**暂停*/
    PAUSING(4),
    /**播放结束*/
    PLAY_ENDED(5);

    private int value;
    ZGKTVSongState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * Compares the code against each constant in order and returns null when none match, for
     * example 6. The codes differ from ZGKTVSongLoadState: 1 means LOADING here but WAITING there.
     */
    public static ZGKTVSongState getZGKTVSongState(int playStateEventCode) {
        try {
            if(NO_LOAD.value == playStateEventCode){
                return NO_LOAD;
            }else if (LOADING.value == playStateEventCode) {
                return LOADING;
            } else if ( NO_PLAY.value == playStateEventCode) {
                return NO_PLAY;
            } else if ( PLAYING.value == playStateEventCode) {
                return PLAYING;
            } else if (PAUSING.value == playStateEventCode) {
                return PAUSING;
            } else if (PLAY_ENDED.value == playStateEventCode) {
                return PLAY_ENDED;
            } else {
                return null;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }
}
