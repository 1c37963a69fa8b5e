// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.data): volume of one stream.
package com.ss.bytertc.engine.data;

public class AudioPropertiesInfo {
    public int linearVolume;
    public int nonlinearVolume;
}
