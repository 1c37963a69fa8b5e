// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.data): volume of a remote stream.
package com.ss.bytertc.engine.data;

public class RemoteAudioPropertiesInfo {
    public RemoteStreamKey streamKey;
    public AudioPropertiesInfo audioPropertiesInfo = new AudioPropertiesInfo();
}
