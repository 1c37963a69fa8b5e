/*
 * Serializable holder pairing a PCM audio buffer with its byte length, both set by callers.
 */
package com.bravatro.xchat_android_core.room.sud;

import java.io.Serializable;
import java.nio.ByteBuffer;

public class AudioPCMData implements Serializable {
    /**
     * 音频数据的字节长度
     */
    public int dataLength;

    /**
     * 音频数据
     */
    public ByteBuffer data;

}
