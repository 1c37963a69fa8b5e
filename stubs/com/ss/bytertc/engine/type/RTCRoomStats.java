// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.type): statistics of a room session.
package com.ss.bytertc.engine.type;

public class RTCRoomStats {
    public int totalDuration;
    public int users;
}
