/*
 * Maps integer codes 0 to 4 onto load-state constants, with value() giving the code back and
 * getZGKTVSongLoadState doing the reverse lookup.
 */
package com.bravatro.xchat_android_core.ktv.bean.zego;

/**
 * \if ENGLISH
 * Copyright resources load status
 * \else
 * 版权资源加载状态
 * \endif
 */
public enum ZGKTVSongLoadState {

    /* 未加载. */
    NO_LOAD(0),
    /* 等待加载*/
    WAITING(1),
    /* 正在加载*/
    LOADING(2),
    /* 加载完成*/
    LOAD_COMPLETE(3),
    /* 加载出错*/
    LOAD_ERROR(4);

    /**
     * Fixed per constant at declaration, and it is the only field the lookup compares.
     */
    private int value;

    ZGKTVSongLoadState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * Checks each constant's code in turn; a code with no match, such as 5 or -1, returns null, so
     * callers must handle null rather than expect an exception.
     */
    public static ZGKTVSongLoadState getZGKTVSongLoadState(int playStateEventCode) {
        try {
            if (NO_LOAD.value == playStateEventCode) {
                return NO_LOAD;
            } else if (WAITING.value == playStateEventCode) {
                return WAITING;
            } else if (LOADING.value == playStateEventCode) {
                return LOADING;
            } else if (LOAD_COMPLETE.value == playStateEventCode) {
                return LOAD_COMPLETE;
            } else if (LOAD_ERROR.value == playStateEventCode) {
                return LOAD_ERROR;
            } else {
                return null;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    private String message;
}
