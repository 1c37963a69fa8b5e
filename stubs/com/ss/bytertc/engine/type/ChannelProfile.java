// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.type), which no registry serves: room profiles.
package com.ss.bytertc.engine.type;

public enum ChannelProfile {
    CHANNEL_PROFILE_COMMUNICATION, CHANNEL_PROFILE_GAME, CHANNEL_PROFILE_CLOUD_GAME
}
